package com.fensato.classicSudoku.game;

import java.util.Arrays;
import java.util.List;

/**
 * Board sizes. Each carries its box shape, because a 6x6 or 12x12 box is not square.
 */
public enum GameType {
    Unspecified(1, 1),
    Default_6x6(2, 3),
    Default_9x9(3, 3),
    Default_12x12(3, 4);

    private final int sectionHeight;
    private final int sectionWidth;

    GameType(int sectionHeight, int sectionWidth) {
        this.sectionHeight = sectionHeight;
        this.sectionWidth = sectionWidth;
    }

    /**
     * The playable types, smallest first: the level pickers index this list (0, 1, 2).
     */
    public static List<GameType> getValidGameTypes() {
        return Arrays.asList(Default_6x6, Default_9x9, Default_12x12);
    }

    public int getSize() {
        return sectionHeight * sectionWidth;
    }

    /** Rows in one box. */
    public int getSectionHeight() {
        return sectionHeight;
    }

    /** Columns in one box. */
    public int getSectionWidth() {
        return sectionWidth;
    }
}
