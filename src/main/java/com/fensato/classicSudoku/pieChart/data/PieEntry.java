package com.fensato.classicSudoku.pieChart.data;

/**
 * One slice of a pie; its share of the circle is its value over the sum of all values.
 */
public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(value);
    }
}
