/*
 * Callbacks for a delete dialog's two buttons, each passed the selected position.
 */
package com.fensato.classicSudoku.ui.listener;

public interface IDeleteDialogFragmentListener {

    void onDialogPositiveClick(int selectedPosition);

    void onDialogNegativeClick(int selectedPosition);
}
