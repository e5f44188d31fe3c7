package com.fensato.classicSudoku.pieChart.components;

/**
 * The text a chart may write in its corner. PieChart writes none, so switching it changes nothing.
 */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
