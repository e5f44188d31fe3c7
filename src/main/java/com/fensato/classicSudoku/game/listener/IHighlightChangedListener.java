package com.fensato.classicSudoku.game.listener;

/**
 * Told when the selection or a cell changed, so a board view redraws its cells.
 */
public interface IHighlightChangedListener {
    void onHighlightChanged();
}
