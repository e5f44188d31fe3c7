package com.fensato.classicSudoku.controller.helper;

import com.fensato.classicSudoku.game.GameBoard;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;

/**
 * One saved game as GameStateManager read it: what it is, how long it ran, the hints it used and
 * its board.
 */
public class GameInfoContainer {
    private final int id;
    private final GameType gameType;
    private final GameDifficulty difficulty;
    private final int timePlayed;
    private final int usedHints;
    private final String board;

    /** board is {@link GameBoard#encode()}. */
    public GameInfoContainer(int id, GameType gameType, GameDifficulty difficulty, int timePlayed, int usedHints, String board) {
        this.id = id;
        this.gameType = gameType;
        this.difficulty = difficulty;
        this.timePlayed = timePlayed;
        this.usedHints = usedHints;
        this.board = board;
    }

    /** The save's stable id: saving the same game again replaces this entry. */
    public int getID() {
        return id;
    }

    public GameType getGameType() {
        return gameType;
    }

    public GameDifficulty getDifficulty() {
        return difficulty;
    }

    /** Seconds played. */
    public int getTimePlayed() {
        return timePlayed;
    }

    public int getUsedHints() {
        return usedHints;
    }

    /** A fresh board each call, so playing a loaded game never changes this saved one. */
    public GameBoard getBoard() {
        return new GameBoard(gameType, board);
    }
}
