package com.fensato.classicSudoku.persiancalendar.core.interfaces;

import com.fensato.classicSudoku.persiancalendar.core.models.PersianDate;

/**
 * Told which day of PersianCalendarView was tapped.
 */
public interface OnDayClickedListener {
    void onClick(PersianDate date);
}
