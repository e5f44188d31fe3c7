/*
 * Exercises GameController together with the level generator, solver and save-state manager it
 * uses, under Robolectric so parcels, files and the main looper are available. Tests build games
 * with newGame and reach cells by a flat index i, with row i / size and column i % size. They then
 * act through the controller's select, value, hint, timer and save calls. Saved games are read
 * back through a fresh GameStateManager, so the checks see what was stored rather than what is
 * still held in memory.
 */
package com.fensato.classicSudoku.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import com.fensato.classicSudoku.controller.helper.GameInfoContainer;
import com.fensato.classicSudoku.game.GameBoard;
import com.fensato.classicSudoku.game.GameCell;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;
import com.fensato.classicSudoku.ui.view.CellHighlightTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameControllerTest {
    /**
     * The application context used for level loading and save files in every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private GameController newGame(GameType type, GameDifficulty difficulty) {
        GameController controller = new GameController(null, context);
        controller.loadNewLevel(type, difficulty);
        return controller;
    }

    private GameCell firstEmpty(GameController controller) {
        // Has no bound other than finding a cell: the new board must hold at least one empty cell.
        for (int i = 0; ; i++) {
            GameCell cell = controller.getGameCell(i / controller.getSize(), i % controller.getSize());
            if (cell.getValue() == 0) {
                return cell;
            }
        }
    }

    /**
     * Counts fixed cells, that is the givens. On 6x6 it scans 36 cells.
     */
    private int givens(GameBoard board, int size) {
        int count = 0;
        for (int i = 0; i < size * size; i++) {
            count += board.getCell(i / size, i % size).isFixed() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void generatedPuzzlesHaveOneSolutionAndTheirBoxShape() {
        // Box rows by columns for sizes 6, 9 and 12 (2x3, 3x3, 3x4). This relies on
        // getValidGameTypes listing those types in that order.
        int[][] boxes = {{2, 3}, {3, 3}, {3, 4}};
        for (int t = 0; t < 3; t++) {
            GameType type = GameType.getValidGameTypes().get(t);
            int n = type.getSize();
            GameBoard board = NewLevelManager.getInstance(context, null).loadLevel(type, GameDifficulty.Challenge);
            int[] givens = new int[n * n];
            int[] solution = new int[n * n];
            for (int i = 0; i < n * n; i++) {
                int r = i / n, c = i % n;
                solution[i] = board.getSolution(r, c);
                givens[i] = board.getCell(r, c).getValue();
                // Each given is either empty (0) or equal to the stored solution.
                assertTrue(givens[i] == 0 || givens[i] == solution[i]);
                // Checks against every earlier cell j, whose row is j / n and column j % n.
                for (int j = 0; j < i; j++) {
                    // Example on 6x6 with 2x3 boxes: i = 14 is row 2, column 2, box (1, 0). j = 19
                    // is row 3, column 1, box (1, 0). The two share a box, so their solutions must
                    // differ.
                    boolean sameBox = r / boxes[t][0] == j / n / boxes[t][0] && c / boxes[t][1] == j % n / boxes[t][1];
                    if (r == j / n || c == j % n || sameBox) {
                        assertNotEquals(solution[i], solution[j]);
                    }
                }
            }
            // The solver gets only the givens, so it finds solutions without help from the
            // generator.
            NewLevelManager.Solver solver = new NewLevelManager.Solver(type, givens, null);
            // A count of 1 means the givens allow one solution only, and first holds that grid.
            assertEquals(1, solver.count(2, Integer.MAX_VALUE));
            assertArrayEquals(solution, solver.first);
            GameBoard easy = NewLevelManager.getInstance(context, null).loadLevel(type, GameDifficulty.Easy);
            // An Easy puzzle of the same type has more givens than the Challenge one.
            assertTrue(givens(board, n) < givens(easy, n));
        }
        assertFalse(NewLevelManager.getInstance(context, null).isLevelLoadable(GameType.Unspecified, GameDifficulty.Easy));
    }

    @Test
    public void conflictsAreFlaggedInRowColumnAndBoxAndClearedByErasing() {
        GameController controller = newGame(GameType.Default_9x9, GameDifficulty.Easy);
        for (int kind = 0; kind < 3; kind++) {
            // An empty cell and a filled one in the same row, column or box.
            GameCell empty = null;
            GameCell peer = null;
            for (int i = 0; peer == null; i++) {
                // The index walks pairs of cells. i / 81 picks the candidate empty cell and i % 81
                // picks the cell compared with it. For example, i = 100 pairs (0, 1) with (2, 1),
                // which share a column.
                empty = controller.getGameCell(i / 729, i / 81 % 9);
                GameCell cell = controller.getGameCell(i / 9 % 9, i % 9);
                boolean related = kind == 0 ? cell.getRow() == empty.getRow() : kind == 1 ? cell.getCol() == empty.getCol()
                        : cell.getRow() / 3 == empty.getRow() / 3 && cell.getCol() / 3 == empty.getCol() / 3;
                if (empty.getValue() == 0 && related && cell.getValue() != 0) {
                    peer = cell;
                }
            }
            controller.selectCell(empty.getRow(), empty.getCol());
            // Writing the peer's value into the empty cell makes a duplicate in that row, column
            // or box.
            controller.selectValue(peer.getValue());
            assertEquals(CellHighlightTypes.Error, controller.getHighlightType(peer.getRow(), peer.getCol()));
            controller.resetSelects();
            // The entered cell still shows Error after the selection is cleared, so the conflict
            // marks both cells and outlasts the selection.
            assertEquals(CellHighlightTypes.Error, controller.getHighlightType(empty.getRow(), empty.getCol()));
            controller.selectCell(empty.getRow(), empty.getCol());
            // Erasing the duplicate ends the conflict, and the peer drops back to Connected
            // relative to the reselected cell.
            controller.deleteSelectedCellsValue();
            assertEquals(CellHighlightTypes.Connected, controller.getHighlightType(peer.getRow(), peer.getCol()));
        }
    }

    @Test
    public void aSolvedBoardIsReportedOnceAndNotSaved() {
        GameController controller = newGame(GameType.Default_6x6, GameDifficulty.Easy);
        // A one-slot array lets the lambda change the count.
        int[] solved = new int[1];
        controller.registerGameSolvedListener(() -> solved[0]++);
        for (int i = 0; i < 36; i++) {
            controller.selectCell(i / 6, i % 6);
            // Only empty, selectable cells are filled; givens are skipped.
            if (controller.isValidCellSelected() && controller.getSelectedCellsValue() == 0) {
                controller.selectValue(controller.board.getSolution(i / 6, i % 6));
            }
        }
        // A further change notice on the already full board still leaves the count at 1, so the
        // solve is reported once.
        controller.onModelChange(null);
        assertEquals(1, solved[0]);
        // A solved game is not saved for "continue".
        controller.saveGame(context);
        // A fresh manager finds no saved game, so nothing was stored for the solved board.
        assertEquals(0, new GameStateManager(context, null).loadGameStateInfo().size());
    }

    @Test
    public void savedGamesLoadBackInOrderWithBoardTimeAndHints() {
        GameController controller = newGame(GameType.Default_9x9, GameDifficulty.Challenge);
        // Collects each value the timer listener receives.
        List<Integer> ticks = new ArrayList<>();
        controller.registerTimerListener(ticks::add);
        GameCell cell = firstEmpty(controller);
        controller.selectCell(cell.getRow(), cell.getCol());
        controller.hint();
        controller.startTimer();
        // idleFor moves the shadow main looper's clock forward, so three seconds of ticks run at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pauseTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList(1, 2, 3), ticks);
        controller.saveGame(context);
        // Two saves of this game plus one of another give two entries below, so a repeated save
        // replaces the earlier one instead of adding.
        controller.saveGame(context);
        newGame(GameType.Default_6x6, GameDifficulty.Easy).saveGame(context);

        List<GameInfoContainer> games = new GameStateManager(context, null).loadGameStateInfo();
        // The static loadable list equals what was just loaded.
        assertEquals(games, GameStateManager.getLoadableGameList());
        assertEquals(2, games.size());
        // The 6x6 game saved last comes second, after the game saved first.
        assertEquals(GameType.Default_6x6, games.get(1).getGameType());
        GameController loaded = new GameController(null, context);
        loaded.loadLevel(games.get(0));
        assertEquals(controller.board.encode(), loaded.board.encode());
        assertEquals(GameDifficulty.Challenge, loaded.getDifficulty());
        // The time is the three seconds counted before the pause, not the six seconds idled.
        assertEquals(3, loaded.getTime());
        assertEquals(1, loaded.getUsedHints());
    }

    @Test
    public void parcelRoundTripKeepsTheGame() {
        // On a 12x12 board, value 11 is in range.
        GameController controller = newGame(GameType.Default_12x12, GameDifficulty.Easy);
        GameCell cell = firstEmpty(controller);
        controller.selectCell(cell.getRow(), cell.getCol());
        // In note mode, selecting a value sets a note instead of the cell's value, as the last
        // check shows.
        controller.setNoteStatus(true);
        controller.selectValue(11);
        Parcel parcel = Parcel.obtain();
        controller.writeToParcel(parcel, 0);
        // Rewind before reading, or createFromParcel would start at the end of the written data.
        parcel.setDataPosition(0);
        GameController copy = GameController.CREATOR.createFromParcel(parcel);
        assertEquals(controller.board.encode(), copy.board.encode());
        assertEquals(GameType.Default_12x12, copy.getGameType());
        assertTrue(copy.getNoteStatus());
        assertTrue(copy.isValidCellSelected());
        // Notes are indexed from 0, so value 11 sits at index 10.
        assertTrue(copy.getGameCell(cell.getRow(), cell.getCol()).getNotes()[10]);
    }
}
