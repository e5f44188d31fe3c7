/*
 * Callbacks a reset dialog uses to report a positive or negative click.
 */
package com.fensato.classicSudoku.ui.listener;

public interface IResetDialogFragmentListener {

    void onResetDialogPositiveClick();
    void onDialogNegativeClick();
}
