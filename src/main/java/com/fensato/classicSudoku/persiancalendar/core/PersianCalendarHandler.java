package com.fensato.classicSudoku.persiancalendar.core;

import com.fensato.classicSudoku.persiancalendar.core.interfaces.OnMonthChangedListener;
import com.fensato.classicSudoku.persiancalendar.core.models.PersianDate;

import java.util.Calendar;

/**
 * The calendar behind PersianCalendarView: turns the device's Gregorian date into the Persian one,
 * names months, writes Persian digits, and keeps the settings the view draws with.
 */
public class PersianCalendarHandler {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /**
     * Gregorian days from 0001-01-01 to 1 Farvardin 1 as counted by daysBefore. It is fixed by
     * Nowruz 1404 falling on 2025-03-21.
     */
    private static final long EPOCH = 226894;

    private int colorBackground;
    private boolean highlightOfficialEvents;
    private OnMonthChangedListener onMonthChangedListener;

    public PersianDate getToday() {
        return toPersian(Calendar.getInstance());
    }

    /**
     * The Persian date of the calendar's local day. Its Gregorian day count is turned into days
     * since 1 Farvardin 1, then into year, month and day.
     */
    public PersianDate toPersian(Calendar gregorian) {
        int y = gregorian.get(Calendar.YEAR) - 1;
        long days = 365L * y + y / 4 - y / 100 + y / 400 + gregorian.get(Calendar.DAY_OF_YEAR) - 1 - EPOCH;
        // days / 366 is at most a few years short, so the loop walks up to the right one.
        int year = (int) (days / 366) + 1;
        while (daysBefore(year + 1) <= days) {
            year++;
        }
        int dayOfYear = (int) (days - daysBefore(year));
        // The first six months have 31 days (186 in all), the next five 30, Esfand 29 or 30.
        if (dayOfYear < 186) {
            return new PersianDate(year, dayOfYear / 31 + 1, dayOfYear % 31 + 1);
        }
        return new PersianDate(year, (dayOfYear - 186) / 30 + 7, (dayOfYear - 186) % 30 + 1);
    }

    /**
     * Days from 1 Farvardin 1 to 1 Farvardin of year. A year is leap when (8 * year + 29) % 33 < 8:
     * eight leap years spread evenly over each 33, which keeps Nowruz on the day of the March
     * equinox at the 52.5°E meridian (before noon, else the next day) throughout 1300-1500. The
     * number of such years before year telescopes to (8 * year + 21) / 33.
     */
    private static long daysBefore(int year) {
        return 365L * (year - 1) + (8L * year + 21) / 33;
    }

    public int getMonthLength(PersianDate date) {
        if (date.getMonth() < 12) {
            return date.getMonth() <= 6 ? 31 : 30;
        }
        return (int) (daysBefore(date.getYear() + 1) - daysBefore(date.getYear())) - 336;
    }

    /**
     * The weekday of date, 0 for Saturday (the first day of the Persian week) to 6 for Friday.
     * 1 Farvardin 1404 was a Friday.
     */
    public int getDayOfWeek(PersianDate date) {
        int month = date.getMonth() - 1;
        long days = daysBefore(date.getYear()) + (month <= 6 ? 31 * month : 30 * month + 6) + date.getDayOfMonth() - 1;
        return (int) ((days + 5) % 7);
    }

    public String getMonthName(PersianDate date) {
        return MONTH_NAMES[date.getMonth() - 1];
    }

    /**
     * Writes number with the Persian digits ۰ to ۹.
     */
    public String formatNumber(int number) {
        char[] chars = String.valueOf(number).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                chars[i] = (char) ('۰' + chars[i] - '0');
            }
        }
        return new String(chars);
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    public boolean isHighlightOfficialEvents() {
        return highlightOfficialEvents;
    }

    /**
     * Whether the view marks holidays. Without an events list these are the Fridays.
     */
    public void setHighlightOfficialEvents(boolean highlightOfficialEvents) {
        this.highlightOfficialEvents = highlightOfficialEvents;
    }

    public OnMonthChangedListener getOnMonthChangedListener() {
        return onMonthChangedListener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
        this.onMonthChangedListener = onMonthChangedListener;
    }
}
