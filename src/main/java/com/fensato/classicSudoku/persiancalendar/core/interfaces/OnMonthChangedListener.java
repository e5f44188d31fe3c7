package com.fensato.classicSudoku.persiancalendar.core.interfaces;

import com.fensato.classicSudoku.persiancalendar.core.models.PersianDate;

/**
 * Told when PersianCalendarView moves on to another month, with the day it now shows as today.
 */
public interface OnMonthChangedListener {
    void onChanged(PersianDate date);
}
