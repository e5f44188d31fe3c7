package com.tomergoldst.tooltips;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the tooltips library com.tomergoldst.tooltips (not served by any registry here):
 * what one tooltip shows and where; ToolTipsManager draws it. Only the members the intro uses.
 */
public class ToolTip {
    /** The only position the intro uses: the bubble sits on top of its anchor. */
    public static final int POSITION_ABOVE = 0;
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_RIGHT = 1;
    /** Text gravity inside the bubble, handed straight to TextView.setGravity. */
    public static final int GRAVITY_CENTER = Gravity.CENTER;

    final Context context;
    final View anchor;
    final ViewGroup root;
    final CharSequence message;
    final int align;
    final int gravity;
    final Typeface typeface;
    final int backgroundColor;

    private ToolTip(Builder b) {
        context = b.context;
        anchor = b.anchor;
        root = b.root;
        message = b.message;
        align = b.align;
        gravity = b.gravity;
        typeface = b.typeface;
        backgroundColor = b.backgroundColor;
    }

    public static class Builder {
        private final Context context;
        private final View anchor;
        private final ViewGroup root;
        private final CharSequence message;
        private int align = ALIGN_CENTER;
        private int gravity = GRAVITY_CENTER;
        private Typeface typeface;
        private int backgroundColor = 0xFF333333;

        /** root must hold the anchor; position is always POSITION_ABOVE here. */
        public Builder(Context context, View anchor, ViewGroup root, CharSequence message, int position) {
            this.context = context;
            this.anchor = anchor;
            this.root = root;
            this.message = message;
        }

        public Builder setAlign(int align) {
            this.align = align;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
