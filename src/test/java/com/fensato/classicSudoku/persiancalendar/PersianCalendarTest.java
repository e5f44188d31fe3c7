/*
 * Tests PersianCalendarHandler's Gregorian-to-Persian conversion and its Persian digit formatting.
 * It also tests PersianCalendarView, loaded from the daily challenge layout, by clicking a day
 * cell and checking the date its listener receives.
 */
package com.fensato.classicSudoku.persiancalendar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.persiancalendar.core.PersianCalendarHandler;
import com.fensato.classicSudoku.persiancalendar.core.interfaces.OnDayClickedListener;
import com.fensato.classicSudoku.persiancalendar.core.models.PersianDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersianCalendarTest {
    private final PersianCalendarHandler handler = new PersianCalendarHandler();

    private String persian(int year, int month, int day) {
        // GregorianCalendar counts months from 0, hence month - 1. The result is written as
        // year/month/day followed by the month name.
        PersianDate date = handler.toPersian(new GregorianCalendar(year, month - 1, day));
        return date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth() + " " + handler.getMonthName(date);
    }

    @Test
    public void convertsGregorianDays() {
        // 21 March 2025 is the first day of 1404, and the day before is the 30th of the last month
        // of 1403. The last two cases check the first days of 1300 and 1500.
        assertEquals("1404/1/1 فروردین", persian(2025, 3, 21));
        assertEquals("1403/12/30 اسفند", persian(2025, 3, 20));
        assertEquals("1405/9/26 آذر", persian(2026, 12, 17));
        assertEquals("1300/1/1 فروردین", persian(1921, 3, 21));
        assertEquals("1500/1/1 فروردین", persian(2121, 3, 21));
    }

    @Test
    public void formatsPersianDigits() {
        assertEquals("۱۴۰۵", handler.formatNumber(1405));
    }

    @Test
    public void tappedDayReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The daily challenge layout is loaded only for the calendar view it contains.
        activity.setContentView(R.layout.fragment_daily_challenge);
        PersianCalendarView view = activity.findViewById(R.id.persian_calendar);
        final List<PersianDate> clicked = new ArrayList<>();
        view.setOnDayClickedListener(new OnDayClickedListener() {
            @Override
            public void onClick(PersianDate date) {
                clicked.add(date);
            }
        });
        PersianDate today = view.getCalendar().getToday();
        // Rows hold seven cells; the first row names the weekdays.
        int cell = 7 + view.getCalendar().getDayOfWeek(new PersianDate(today.getYear(), today.getMonth(), 1)) + 1;
        // cell is the flat index of day 2: 7 for the weekday row, plus the column of day 1, plus
        // one. If day 1 falls in column 3, cell is 11, which gives row 11 / 7 = 1 and column 11 %
        // 7 = 4.
        TextView second = (TextView) ((android.view.ViewGroup) view.getChildAt(cell / 7)).getChildAt(cell % 7);
        assertEquals("۲", second.getText().toString());
        // One click hands the listener one date: today's year and month, with day 2.
        second.performClick();
        assertEquals(1, clicked.size());
        assertEquals(today.getYear(), clicked.get(0).getYear());
        assertEquals(today.getMonth(), clicked.get(0).getMonth());
        assertEquals(2, clicked.get(0).getDayOfMonth());
    }
}
