package com.fensato.classicSudoku.level;

import com.fensato.classicSudoku.R;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the five levels in the picker's order, easiest first; GameFragment starts on index 2.
 * Coins are what a win of each level brings, and the difficulty bar grows with the level.
 */
public class LevelStation {
    private static LevelStation levelStation;
    private final List<Level> level = Arrays.asList(
            new Level(Level.LevelName.VERY_EASY, 50, R.drawable.ic_veryeasy, 50),
            new Level(Level.LevelName.EASY, 100, R.drawable.ic_easy, 100),
            new Level(Level.LevelName.MEDIUM, 200, R.drawable.ic_medium, 150),
            new Level(Level.LevelName.HARD, 400, R.drawable.ic_hard, 200),
            new Level(Level.LevelName.VERY_HARD, 700, R.drawable.ic_veryhard, 250));

    public static LevelStation get() {
        if (levelStation == null) {
            levelStation = new LevelStation();
        }
        return levelStation;
    }

    public List<Level> getLevel() {
        return level;
    }
}
