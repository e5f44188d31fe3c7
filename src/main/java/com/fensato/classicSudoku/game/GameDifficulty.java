package com.fensato.classicSudoku.game;

import java.util.Arrays;
import java.util.List;

/**
 * How many givens a new puzzle keeps: Easy keeps half the board, Challenge as few as stay unique.
 */
public enum GameDifficulty {
    Unspecified,
    Easy,
    Challenge;

    /**
     * The playable difficulties, easiest first: the level pickers index this list (0, 1).
     */
    public static List<GameDifficulty> getValidDifficultyList() {
        return Arrays.asList(Easy, Challenge);
    }
}
