package com.tomergoldst.tooltips;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the tooltips library com.tomergoldst.tooltips (not served by any registry here):
 * shows a tooltip as a rounded bubble added to its root above the anchor, and removes them all,
 * telling the listener of each.
 */
public class ToolTipsManager {

    public interface TipListener {
        void onTipDismissed(View view, int anchorViewId, boolean byUser);
    }

    private final TipListener listener;
    private final Map<View, ToolTip> shown = new LinkedHashMap<>();

    public ToolTipsManager(TipListener listener) {
        this.listener = listener;
    }

    public View show(final ToolTip tip) {
        float dp = tip.context.getResources().getDisplayMetrics().density;
        final TextView bubble = new TextView(tip.context);
        bubble.setText(tip.message);
        bubble.setGravity(tip.gravity);
        bubble.setTypeface(tip.typeface);
        bubble.setTextColor(Color.WHITE);
        bubble.setPadding((int) (10 * dp), (int) (6 * dp), (int) (10 * dp), (int) (6 * dp));
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(tip.backgroundColor);
        shape.setCornerRadius(8 * dp);
        bubble.setBackground(shape);
        // Placed once its size is known; moving it by x/y needs no new layout pass.
        bubble.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                Rect a = new Rect();
                tip.anchor.getDrawingRect(a);
                tip.root.offsetDescendantRectToMyCoords(tip.anchor, a);
                int w = r - l;
                int x = tip.align == ToolTip.ALIGN_RIGHT ? a.right - w : a.centerX() - w / 2;
                v.setX(Math.max(0, Math.min(x, tip.root.getWidth() - w)));
                v.setY(a.top - (b - t));
            }
        });
        tip.root.addView(bubble, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shown.put(bubble, tip);
        return bubble;
    }

    public void dismissAll() {
        for (Map.Entry<View, ToolTip> e : shown.entrySet()) {
            e.getValue().root.removeView(e.getKey());
            listener.onTipDismissed(e.getKey(), e.getValue().anchor.getId(), false);
        }
        shown.clear();
    }
}
