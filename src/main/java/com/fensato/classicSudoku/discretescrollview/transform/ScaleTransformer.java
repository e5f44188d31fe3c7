package com.fensato.classicSudoku.discretescrollview.transform;

import android.view.View;

/**
 * Shows the centred item at full size and shrinks the others down to a minimum scale, which
 * items one item width or more from the centre get.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale;

    @Override
    public void transformItem(View item, float position) {
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
