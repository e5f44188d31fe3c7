package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fensato.classicSudoku.R;
import com.rd.animation.type.AnimationType;

/**
 * Stand-in for the page indicator library com.rd (not served by any registry here): a row of
 * {@code count} dots with the current page's dot marked. The intro never hands it the pager, so
 * it finds the ViewPager named by its {@code app:piv_viewPager} attribute (declared in
 * res/values/intro.xml) once attached, and follows it from then on.
 */
public class PageIndicatorView extends View {
    private static final int DOT_COLOR = Color.parseColor("#C8CCD2");
    private static final int SELECTED_COLOR = Color.parseColor("#3F7DE0");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private final int viewPagerId;
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        viewPagerId = a.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, View.NO_ID);
        a.recycle();
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
    }

    /** The stand-in moves the mark without animating it, so the type changes nothing. */
    public void setAnimationType(AnimationType type) {
    }

    // The pager is a sibling, so it can be looked up only once both sit in the same window.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewPager pager = getRootView().findViewById(viewPagerId);
        if (pager == null) {
            return;
        }
        selection = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selection = position;
                invalidate();
            }
        });
    }

    // Each dot takes a cell four radii wide: the dot and a gap of the same size.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (count * 4 * radius), widthMeasureSpec),
                resolveSize((int) (4 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - count * 4 * radius) / 2 + 2 * radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED_COLOR : DOT_COLOR);
            canvas.drawCircle(x + i * 4 * radius, getHeight() / 2f, i == selection ? radius * 1.5f : radius, paint);
        }
    }
}
