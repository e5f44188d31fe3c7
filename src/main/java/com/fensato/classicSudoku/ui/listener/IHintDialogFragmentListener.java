/*
 * Callbacks a hint dialog uses to report a positive or negative click.
 */
package com.fensato.classicSudoku.ui.listener;

public interface IHintDialogFragmentListener {

    void onHintDialogPositiveClick();

    void onDialogNegativeClick();
}
