package com.fensato.classicSudoku.controller;

/**
 * The sets of symbols a board can be drawn with; the settings store one by name.
 */
public enum Symbol {
    Default;

    /**
     * The text of value index+1, as the number keys show it (1 to 12).
     */
    public static String getSymbol(Symbol symbol, int index) {
        return String.valueOf(index + 1);
    }
}
