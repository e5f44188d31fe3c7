package com.fensato.classicSudoku.pieChart.components;

/**
 * The text a chart writes in its lower right corner while enabled.
 */
public class Description {
    private boolean enabled = true;
    private final String text = "Description";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }
}
