package com.fensato.classicSudoku.pieChart.listener;

import com.fensato.classicSudoku.pieChart.data.Entry;
import com.fensato.classicSudoku.pieChart.highlight.Highlight;

/**
 * Told when a tap selects a slice, or clears the selection.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
