package com.fensato.classicSudoku.pieChart.utils;

/**
 * A point or offset in chart coordinates.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
