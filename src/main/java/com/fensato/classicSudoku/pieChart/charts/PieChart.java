package com.fensato.classicSudoku.pieChart.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fensato.classicSudoku.pieChart.animation.Easing;
import com.fensato.classicSudoku.pieChart.components.Description;
import com.fensato.classicSudoku.pieChart.components.Legend;
import com.fensato.classicSudoku.pieChart.data.PieData;
import com.fensato.classicSudoku.pieChart.data.PieDataSet;
import com.fensato.classicSudoku.pieChart.data.PieEntry;
import com.fensato.classicSudoku.pieChart.highlight.Highlight;
import com.fensato.classicSudoku.pieChart.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A pie chart: one slice per entry, its angle in proportion to the entry's value, in the data set's
 * colours with gaps of its slice space between them. A tap highlights a slice and tells the
 * listener; a drag turns the pie. Sizes given in setters are in dp, angles in degrees clockwise
 * from three o'clock.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Clears the gaps between slices out of the layer the slices are drawn in. */
    private final Paint cut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float density;
    private final int touchSlop;
    private PieData data;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float rotationAngle = 270f;
    private float friction = 0.9f;
    private final float[] extraOffsets = new float[4];
    /** Part of each slice's angle drawn so far; animateY runs it from 0 to 1. */
    private float phaseY = 1f;
    /** Where the pie sits, worked out again before every draw and touch. */
    private float centerX, centerY, radius;
    private float downX, downY, lastAngle, spin;
    private boolean dragging;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(12 * density);
        cut.setStyle(Paint.Style.STROKE);
        cut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Highlights the first of the given values; null or none clears the highlight. */
    public void highlightValues(Highlight[] highlights) {
        highlight = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    /** Grows every slice from nothing to its full angle over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** This chart writes each slice's value, never its share in percent. */
    public void setUsePercentValues(boolean usePercentValues) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Share of its speed a flung pie keeps from frame to frame; 0 stops it with the finger. */
    public void setDragDecelerationFrictionCoef(float friction) {
        this.friction = friction;
    }

    /** This chart draws a full pie with no hole or ring, so the hole setters change nothing. */
    public void setDrawHoleEnabled(boolean drawHole) {
    }

    public void setHoleColor(int holeColor) {
    }

    public void setTransparentCircleColor(int transparentCircleColor) {
    }

    public void setTransparentCircleAlpha(int transparentCircleAlpha) {
    }

    public void setHoleRadius(float holeRadius) {
    }

    public void setTransparentCircleRadius(float transparentCircleRadius) {
    }

    /** This chart takes no centre text, so there is none to show or hide. */
    public void setDrawCenterText(boolean drawCenterText) {
    }

    /** Where the first slice starts. */
    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTap) {
        this.highlightPerTap = highlightPerTap;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Legend width and height in px: a column of a square per entry, then the data set's label. */
    private float[] legendSize() {
        if (data == null) {
            return new float[2];
        }
        int n = data.getDataSet().getEntries().size();
        String label = data.getDataSet().getLabel();
        float text = label == null ? 0 : paint.measureText(label);
        float line = paint.getTextSize();
        return new float[]{Math.max(line, text), (n + 1) * line + n * legend.getYEntrySpace() * density};
    }

    /**
     * Centres the pie in the view less its extra offsets. A legend drawn outside keeps its side
     * of the pie free, and the selection shift is kept free so a highlighted slice stays inside.
     */
    private void place() {
        float left = extraOffsets[0] * density;
        float top = extraOffsets[1] * density;
        float width = getWidth() - left - extraOffsets[2] * density;
        float height = getHeight() - top - extraOffsets[3] * density;
        centerX = left + width / 2;
        centerY = top + height / 2;
        radius = Math.min(width, height) / 2;
        if (!legend.isDrawInside()) {
            radius = Math.min(radius, width / 2 - legendSize()[0]);
        }
        if (data != null) {
            radius -= data.getDataSet().getSelectionShift() * density;
        }
    }

    /** Each slice's full angle, or null when there is no data or its values add up to nothing. */
    private float[] sweeps() {
        if (data == null) {
            return null;
        }
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        if (total <= 0) {
            return null;
        }
        float[] sweeps = new float[entries.size()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = entries.get(i).getY() / total * 360f;
        }
        return sweeps;
    }

    private boolean isHighlighted(int index) {
        return highlight != null && (int) highlight.getX() == index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        place();
        float[] sweeps = sweeps();
        if (sweeps != null) {
            drawSlices(canvas, sweeps);
        }
        if (data != null) {
            drawLegend(canvas);
        }
    }

    private void drawSlices(Canvas canvas, float[] sweeps) {
        PieDataSet set = data.getDataSet();
        float shift = set.getSelectionShift() * density;
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        int shown = 0;
        float angle = rotationAngle;
        for (int i = 0; i < sweeps.length; i++) {
            float r = isHighlighted(i) ? radius + shift : radius;
            oval.set(centerX - r, centerY - r, centerX + r, centerY + r);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweeps[i] * phaseY, true, paint);
            angle += sweeps[i] * phaseY;
            if (sweeps[i] > 0) {
                shown++;
            }
        }
        // A gap along the start edge of every slice that shows; a lone slice is a whole circle.
        if (shown > 1 && set.getSliceSpace() > 0) {
            cut.setStrokeWidth(set.getSliceSpace() * density);
            angle = rotationAngle;
            for (float sweep : sweeps) {
                double a = Math.toRadians(angle);
                if (sweep > 0) {
                    canvas.drawLine(centerX, centerY, centerX + (radius + shift) * (float) Math.cos(a),
                            centerY + (radius + shift) * (float) Math.sin(a), cut);
                }
                angle += sweep * phaseY;
            }
        }
        canvas.restoreToCount(layer);
        // Values sit on each slice's middle, seven tenths of the way to the rim.
        float valueRadius = radius * 0.7f;
        paint.setColor(data.getValueTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < sweeps.length; i++) {
            double mid = Math.toRadians(angle + sweeps[i] * phaseY / 2);
            String text = String.valueOf(Math.round(set.getEntries().get(i).getY()));
            if (sweeps[i] > 0) {
                canvas.drawText(text, centerX + valueRadius * (float) Math.cos(mid),
                        centerY + valueRadius * (float) Math.sin(mid), paint);
            }
            angle += sweeps[i] * phaseY;
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawLegend(Canvas canvas) {
        float[] size = legendSize();
        float left = extraOffsets[0] * density;
        float top = extraOffsets[1] * density;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT
                ? left : getWidth() - extraOffsets[2] * density - size[0];
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? top + legend.getYOffset() * density
                : getHeight() - extraOffsets[3] * density - legend.getYOffset() * density - size[1];
        float line = paint.getTextSize();
        float form = line * 2 / 3;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (line - form) / 2, x + form, y + (line + form) / 2, paint);
            y += line + legend.getYEntrySpace() * density;
        }
        if (set.getLabel() != null) {
            paint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), x, y + line - paint.descent(), paint);
        }
    }

    /** Angle of a point around the pie's centre. */
    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        place();
        float x = event.getX();
        float y = event.getY();
        float angle = angleAt(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastAngle = angle;
                dragging = false;
                removeCallbacks(fling);
                // Keeps a scrolling parent from taking the finger while the pie turns.
                if (rotationEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    if (rotationEnabled) {
                        // The turn since the last move, taken the short way round.
                        spin = ((angle - lastAngle) % 360 + 540) % 360 - 180;
                        rotationAngle += spin;
                        lastAngle = angle;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (rotationEnabled) postOnAnimation(fling);
                } else if (highlightPerTap) {
                    select(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Keeps a dragged pie turning, slower by the friction coefficient each frame. */
    private final Runnable fling = new Runnable() {
        @Override
        public void run() {
            spin *= friction;
            if (Math.abs(spin) < 0.1f) return;
            rotationAngle += spin;
            invalidate();
            postOnAnimation(this);
        }
    };

    /**
     * Highlights the slice under a tap and tells the listener. A tap off the pie, or on the slice
     * already highlighted, clears the highlight instead.
     */
    private void select(float x, float y) {
        float[] sweeps = sweeps();
        Highlight h = null;
        if (sweeps != null && Math.hypot(x - centerX, y - centerY) <= radius) {
            float a = ((angleAt(x, y) - rotationAngle) % 360 + 360) % 360;
            for (int i = 0; i < sweeps.length && h == null; i++) {
                if (a < sweeps[i]) h = new Highlight(i, 0);
                a -= sweeps[i];
            }
        }
        if (h != null && isHighlighted((int) h.getX())) h = null;
        highlight = h;
        invalidate();
        if (listener == null) return;
        if (h == null) listener.onNothingSelected();
        else listener.onValueSelected(data.getDataSet().getEntries().get((int) h.getX()), h);
    }
}
