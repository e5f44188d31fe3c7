package com.fensato.classicSudoku.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.fensato.classicSudoku.controller.database.DatabaseChallenge;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.persiancalendar.core.PersianCalendarHandler;
import com.fensato.classicSudoku.persiancalendar.core.models.PersianDate;

/**
 * The day's challenge, started by DailyChallengeFragment with the extras GameActivity takes. Only
 * what differs is here: its hints are counted under KEY_HINT_CHALLENGE, and a win marks today's
 * row won and goes to the daily statistics in place of the level's (its points are the row's).
 */
public class ChallengeActivity extends GameActivity {

    {
        hintKey = "KEY_HINT_CHALLENGE";
    }

    @Override
    public void getBestRecord(String level, TextView record_title, ImageView record_image) {
        super.getBestRecord(KeyString.BESTTIME_DAILY, record_title, record_image);
    }

    @Override
    public void addWin(String winsKey, String timeKey) {
        super.addWin(KeyString.COUNTWINS_DAILY, KeyString.TOTALTIME_DAILY);
        // The row is keyed as DailyChallengeFragment keys it: today's Persian month name and day.
        PersianCalendarHandler calendar = new PersianCalendarHandler();
        PersianDate today = calendar.getToday();
        new DatabaseChallenge(this).updateWin(calendar.getMonthName(today), today.getDayOfMonth());
    }
}
