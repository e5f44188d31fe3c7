/*
 * Builds a month grid in code from PersianCalendarHandler: a row of seven weekday labels, then
 * blank cells up to the weekday of day 1, then one numbered cell per day. update throws away every
 * child and rebuilds, and the constructor calls it once, so changes to the handler's background or
 * highlight setting, or a new day, show only after update runs again. The day listener is read
 * when a cell is tapped, so it may be set after the grid is built.
 */
package com.fensato.classicSudoku.persiancalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.persiancalendar.core.PersianCalendarHandler;
import com.fensato.classicSudoku.persiancalendar.core.interfaces.OnDayClickedListener;
import com.fensato.classicSudoku.persiancalendar.core.interfaces.OnMonthChangedListener;
import com.fensato.classicSudoku.persiancalendar.core.models.PersianDate;

/**
 * Shows the current Persian month as rows of seven days under the weekday names, today marked.
 * The layout gives it a right-to-left direction so the week starts with Saturday on the right.
 */
public class PersianCalendarView extends LinearLayout {
    /**
     * One label per column in grid order; column i must be the weekday getDayOfWeek numbers i, or
     * days land under the wrong label.
     */
    private static final String[] WEEK_DAYS = {"ش", "ی", "د", "س", "چ", "پ", "ج"};
    private final PersianCalendarHandler calendar = new PersianCalendarHandler();
    private OnDayClickedListener onDayClickedListener;
    /**
     * Month of the last build; 0 means no build yet, so the first update never reports a change.
     */
    private int shownMonth;

    public PersianCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        update();
    }

    public PersianCalendarHandler getCalendar() {
        return calendar;
    }

    public void setOnDayClickedListener(OnDayClickedListener onDayClickedListener) {
        this.onDayClickedListener = onDayClickedListener;
    }

    /**
     * Rebuilds the grid from the handler for today's month, telling the month listener first when
     * today has moved on since the last build.
     */
    public void update() {
        PersianDate today = calendar.getToday();
        OnMonthChangedListener monthListener = calendar.getOnMonthChangedListener();
        // The listener hears of the new month before the old grid is removed.
        if (shownMonth != 0 && shownMonth != today.getMonth() && monthListener != null) {
            monthListener.onChanged(today);
        }
        shownMonth = today.getMonth();
        // Without this each update would stack a second grid under the first.
        removeAllViews();
        setBackgroundColor(calendar.getColorBackground());
        int first = calendar.getDayOfWeek(new PersianDate(today.getYear(), today.getMonth(), 1));
        // With 7 header cells, e.g. first = 6 and a 31-day month give 44 cells: seven rows, the
        // last holding two days.
        int cells = 7 + first + calendar.getMonthLength(today);
        int padding = getResources().getDimensionPixelSize(R.dimen._6sdp);
        LinearLayout row = null;
        for (int cell = 0; cell < cells; cell++) {
            if (cell % 7 == 0) {
                // Cell 0 always starts a row, so row is never null when a cell is added to it.
                row = new LinearLayout(getContext());
                // Keeps the cells of a short last row as wide as the others.
                row.setWeightSum(7);
                addView(row);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, padding, 0, padding);
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // Cell 7 + first is day 1; header and padding cells get a day below 1 and stay blank.
            // With first = 2, cell 9 gives 9 - 7 - 2 + 1 = 1.
            int day = cell - 7 - first + 1;
            if (cell < 7) {
                text.setText(WEEK_DAYS[cell]);
            } else if (day >= 1) {
                text.setText(calendar.formatNumber(day));
                // Today's accent takes precedence, so today in the last column is not drawn red.
                if (day == today.getDayOfMonth()) {
                    text.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    text.setTextColor(Color.WHITE);
                } else if (cell % 7 == 6 && calendar.isHighlightOfficialEvents()) {
                    text.setTextColor(Color.RED);
                }
                // A new date for each cell, so each click listener reports its own day.
                final PersianDate date = new PersianDate(today.getYear(), today.getMonth(), day);
                text.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onDayClickedListener != null) {
                            onDayClickedListener.onClick(date);
                        }
                    }
                });
            }
        }
    }
}
