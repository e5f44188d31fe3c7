/*
 * Highlight states from which SudokuCellView picks a cell's background and text colours.
 */
package com.fensato.classicSudoku.ui.view;

public enum CellHighlightTypes {
    Default,
    Selected,
    Error,
    Connected,
    Value_Highlighted,
    Value_Highlighted_Selected,
}
