package com.fensato.classicSudoku.persiancalendar.core.models;

/**
 * A day of the Persian (Solar Hijri) calendar. Month 1 is Farvardin, 12 is Esfand.
 */
public class PersianDate {
    private final int year;
    private final int month;
    private final int dayOfMonth;

    public PersianDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }
}
