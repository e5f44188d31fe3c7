package com.fensato.classicSudoku.pieChart.animation;

import android.animation.TimeInterpolator;

/**
 * Easing curves for chart animations. An EasingFunction is a TimeInterpolator, so PieChart hands
 * it straight to its ValueAnimator.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Slow start, fast middle, slow end: quadratic in each half. */
    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input * 2f;
            return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
        }
    };
}
