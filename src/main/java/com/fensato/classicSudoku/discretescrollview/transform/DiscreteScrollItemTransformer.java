package com.fensato.classicSudoku.discretescrollview.transform;

import android.view.View;

/**
 * Changes how an item of a DiscreteScrollView looks by where it is.
 */
public interface DiscreteScrollItemTransformer {
    /** position is the item's distance from the centre in item widths: 0 when centred. */
    void transformItem(View item, float position);
}
