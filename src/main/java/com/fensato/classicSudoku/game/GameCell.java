package com.fensato.classicSudoku.game;

import java.util.Arrays;

/**
 * One square of the board: its place, its value (0 = empty), whether it is a given, and the
 * pencil notes, one flag per value (index value-1).
 */
public class GameCell {
    private final int row;
    private final int col;
    private final boolean fixed;
    private final boolean[] notes;
    private int value;

    public GameCell(int row, int col, int value, boolean fixed, int size) {
        this.row = row;
        this.col = col;
        this.value = value;
        this.fixed = fixed;
        this.notes = new boolean[size];
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public boolean isFixed() {
        return fixed;
    }

    public int getValue() {
        return value;
    }

    public boolean[] getNotes() {
        return notes;
    }

    /**
     * A value, or 0 to erase, replaces the notes: they were only guesses at the value.
     */
    public void setValue(int value) {
        this.value = value;
        Arrays.fill(notes, false);
    }

    public void toggleNote(int value) {
        notes[value - 1] = !notes[value - 1];
    }
}
