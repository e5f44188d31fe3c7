package com.fensato.classicSudoku.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.fensato.classicSudoku.controller.helper.GameInfoContainer;
import com.fensato.classicSudoku.game.GameBoard;
import com.fensato.classicSudoku.game.GameCell;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;
import com.fensato.classicSudoku.game.listener.IGameSolvedListener;
import com.fensato.classicSudoku.game.listener.IHighlightChangedListener;
import com.fensato.classicSudoku.game.listener.ITimerListener;
import com.fensato.classicSudoku.ui.view.CellHighlightTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * One game in play: the board, the selected cell, note mode, hints used and the clock. The screen
 * talks to the game only through this, and it is Parcelable so the game survives recreation.
 */
public class GameController implements Parcelable {
    private Context context;
    private SharedPreferences settings;
    /** Read by GameStateManager when it saves. */
    GameBoard board;
    private GameDifficulty difficulty = GameDifficulty.Unspecified;
    /** The save's id; -1 until the game is first saved. */
    int gameID = -1;
    private int time;
    private int usedHints;
    private boolean noteStatus;
    /** Set once the board is solved, so the listeners hear of it only once. */
    private boolean solved;
    private int selectedRow = -1;
    private int selectedCol = -1;
    private final List<IGameSolvedListener> solvedListeners = new ArrayList<>();
    private final List<ITimerListener> timerListeners = new ArrayList<>();
    private final List<IHighlightChangedListener> highlightListeners = new ArrayList<>();
    private Handler timerHandler;
    private boolean timerRunning;
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            time++;
            notifyTimerListener(time);
            timerHandler.postDelayed(this, 1000);
        }
    };

    public GameController(SharedPreferences settings, Context context) {
        setContextAndSettings(context, settings);
        initTimer();
    }

    public void setContextAndSettings(Context context, SharedPreferences settings) {
        this.context = context;
        this.settings = settings;
    }

    public void loadNewLevel(GameType type, GameDifficulty difficulty) {
        start(NewLevelManager.getInstance(context, settings).loadLevel(type, difficulty), difficulty, -1, 0, 0);
    }

    public void loadLevel(GameInfoContainer game) {
        start(game.getBoard(), game.getDifficulty(), game.getID(), game.getTimePlayed(), game.getUsedHints());
    }

    private void start(GameBoard board, GameDifficulty difficulty, int id, int time, int usedHints) {
        this.board = board;
        this.difficulty = difficulty;
        this.gameID = id;
        this.time = time;
        this.usedHints = usedHints;
        solved = false;
        selectedRow = -1;
        selectedCol = -1;
    }

    public GameType getGameType() {
        return board.getType();
    }

    public GameDifficulty getDifficulty() {
        return difficulty;
    }

    /** 6, 9 or 12. */
    public int getSize() {
        return board.getType().getSize();
    }

    public GameCell getGameCell(int row, int col) {
        return board.getCell(row, col);
    }

    /** How many cells hold value (1..12), given or entered. */
    public int getValueCount(int value) {
        return board.getValueCount(value);
    }

    public int getTime() {
        return time;
    }

    public int getUsedHints() {
        return usedHints;
    }

    public boolean getNoteStatus() {
        return noteStatus;
    }

    public void setNoteStatus(boolean noteStatus) {
        this.noteStatus = noteStatus;
    }

    public void selectCell(int row, int col) {
        selectedRow = row;
        selectedCol = col;
        notifyHighlightChangedListeners();
    }

    public void resetSelects() {
        selectCell(-1, -1);
    }

    /** A cell is selected and the player may change it (it is not a given). */
    public boolean isValidCellSelected() {
        return selectedRow >= 0 && !board.getCell(selectedRow, selectedCol).isFixed();
    }

    /** The selected cell's value; 0 when it is empty or nothing is selected. */
    public int getSelectedCellsValue() {
        return selectedRow < 0 ? 0 : board.getCell(selectedRow, selectedCol).getValue();
    }

    /**
     * Enters value into the selected cell, or in note mode toggles that note of an empty cell.
     */
    public void selectValue(int value) {
        if (!isValidCellSelected()) {
            return;
        }
        GameCell cell = board.getCell(selectedRow, selectedCol);
        if (!noteStatus) {
            cell.setValue(value);
        } else if (cell.getValue() == 0) {
            cell.toggleNote(value);
        }
        onModelChange(cell);
    }

    /** Erases the selected cell's value and notes. */
    public void deleteSelectedCellsValue() {
        if (isValidCellSelected()) {
            GameCell cell = board.getCell(selectedRow, selectedCol);
            cell.setValue(0);
            onModelChange(cell);
        }
    }

    /** Puts the solution's value into the selected cell and counts the hint. */
    public void hint() {
        if (isValidCellSelected()) {
            GameCell cell = board.getCell(selectedRow, selectedCol);
            cell.setValue(board.getSolution(selectedRow, selectedCol));
            usedHints++;
            onModelChange(cell);
        }
    }

    /** Starts the same puzzle over: entries, notes, time and hints back to nothing. */
    public void resetLevel() {
        board.reset();
        time = 0;
        usedHints = 0;
        solved = false;
        notifyTimerListener(time);
        onModelChange(null);
    }

    /**
     * How the board view shows a cell: the selection first, then clashes, then cells with the
     * selected value, then the selected cell's row, column and box.
     */
    public CellHighlightTypes getHighlightType(int row, int col) {
        GameCell cell = board.getCell(row, col);
        if (row == selectedRow && col == selectedCol) {
            return CellHighlightTypes.Selected;
        } else if (board.hasConflict(cell)) {
            return CellHighlightTypes.Error;
        } else if (selectedRow < 0) {
            return CellHighlightTypes.Default;
        }
        GameCell selected = board.getCell(selectedRow, selectedCol);
        if (selected.getValue() != 0 && cell.getValue() == selected.getValue()) {
            return CellHighlightTypes.Value_Highlighted;
        } else if (board.isConnected(selected, cell)) {
            return CellHighlightTypes.Connected;
        }
        return CellHighlightTypes.Default;
    }

    /**
     * A cell changed (null: the whole board may have). Redraws; if this change finished the board,
     * clears the selection so the solved board can't be edited and tells the solved listeners.
     */
    public void onModelChange(GameCell cell) {
        notifyHighlightChangedListeners();
        if (!solved && board.isSolved()) {
            solved = true;
            resetSelects();
            for (IGameSolvedListener listener : new ArrayList<>(solvedListeners)) {
                listener.onSolved();
            }
        }
    }

    public void registerGameSolvedListener(IGameSolvedListener listener) {
        solvedListeners.add(listener);
    }

    public void registerTimerListener(ITimerListener listener) {
        timerListeners.add(listener);
    }

    public void registerHighlightChangedListener(IHighlightChangedListener listener) {
        highlightListeners.add(listener);
    }

    /** Drops every listener, e.g. those of an activity that was recreated. */
    public void removeAllListeners() {
        solvedListeners.clear();
        timerListeners.clear();
        highlightListeners.clear();
    }

    public void notifyHighlightChangedListeners() {
        for (IHighlightChangedListener listener : highlightListeners) {
            listener.onHighlightChanged();
        }
    }

    public void notifyTimerListener(int seconds) {
        for (ITimerListener listener : timerListeners) {
            listener.onTick(seconds);
        }
    }

    /** Makes the clock, which ticks on the main thread; startTimer does nothing without it. */
    public void initTimer() {
        if (timerHandler == null) {
            timerHandler = new Handler(Looper.getMainLooper());
        }
    }

    public void startTimer() {
        if (timerHandler != null && !timerRunning) {
            timerRunning = true;
            timerHandler.postDelayed(timerTick, 1000);
        }
    }

    public void pauseTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerTick);
        }
        timerRunning = false;
    }

    public void deleteTimer() {
        pauseTimer();
        timerHandler = null;
    }

    /**
     * Saves the game so it can be continued; a solved game is not, as there is nothing left to
     * continue.
     */
    public void saveGame(Context context) {
        if (!solved) {
            new GameStateManager(context, settings).saveGameState(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(board.getType().name());
        dest.writeString(board.encode());
        dest.writeString(difficulty.name());
        dest.writeIntArray(new int[]{gameID, time, usedHints, noteStatus ? 1 : 0, solved ? 1 : 0, selectedRow, selectedCol});
    }

    private GameController(Parcel in) {
        board = new GameBoard(GameType.valueOf(in.readString()), in.readString());
        difficulty = GameDifficulty.valueOf(in.readString());
        int[] state = in.createIntArray();
        gameID = state[0];
        time = state[1];
        usedHints = state[2];
        noteStatus = state[3] == 1;
        solved = state[4] == 1;
        selectedRow = state[5];
        selectedCol = state[6];
        initTimer();
    }

    public static final Creator<GameController> CREATOR = new Creator<GameController>() {
        @Override
        public GameController createFromParcel(Parcel in) {
            return new GameController(in);
        }

        @Override
        public GameController[] newArray(int size) {
            return new GameController[size];
        }
    };
}
