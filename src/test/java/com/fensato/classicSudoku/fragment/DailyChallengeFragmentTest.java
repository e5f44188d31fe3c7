/*
 * Tests the daily challenge tab of MainActivity under Robolectric, checking the challenge database
 * row it keeps for today, the preferences it writes and the intents its start button sends.
 * openDailyTab and rows are static so ChallengeActivityTest can reuse them. Each test reads the
 * database again after acting, so it sees what the tab wrote. The @After hook closes the shared
 * database handle between tests.
 */
package com.fensato.classicSudoku.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MainActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.database.DatabaseChallenge;
import com.fensato.classicSudoku.controller.database.model.Challenge;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.persiancalendar.core.PersianCalendarHandler;
import com.fensato.classicSudoku.persiancalendar.core.models.PersianDate;
import com.fensato.classicSudoku.ui.ChallengeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DailyChallengeFragmentTest {

    /** MainActivity with its daily challenge tab selected. */
    public static ActivityController<MainActivity> openDailyTab() {
        // setup() creates, starts and resumes MainActivity. The daily tab is then picked through
        // the bottom navigation, as a user would pick it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.daily_challenge);
        // Idling the main looper runs the work posted while the tab opens, so the row and the
        // preferences exist before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Opens a DatabaseChallenge on the application context and returns every challenge row. Tests
     * call it again after each action, so the list reflects the latest writes.
     */
    public static List<Challenge> rows() {
        return new DatabaseChallenge(RuntimeEnvironment.getApplication()).challengeArrayList();
    }

    // updateWin/updateStart keep a static handle; close it so the next test opens its own file.
    @After
    public void close() {
        DatabaseChallenge.closeDatabase();
    }

    @Test
    public void theTabMakesOneRowForTodayAndShowsItAgainTheSameDay() {
        MainActivity first = openDailyTab().get();
        PersianCalendarHandler calendar = new PersianCalendarHandler();
        PersianDate today = calendar.getToday();
        // On a clean database the first opening makes exactly one row, for today's Persian month
        // name and day number. The row is not yet won ("0") and not yet started ("start"), and its
        // difficulty index is at most 3.
        List<Challenge> rows = rows();
        assertEquals(1, rows.size());
        assertEquals(calendar.getMonthName(today), rows.get(0).getMonth());
        assertEquals(String.valueOf(today.getDayOfMonth()), rows.get(0).getDate());
        assertEquals("0", rows.get(0).getWin());
        assertEquals("start", rows.get(0).getStart());
        assertTrue(rows.get(0).getDifficulty() <= 3);
        // The first opening also counts one daily game and stores the day and month the row was
        // made for.
        assertEquals(1, Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_DAILY, 0));
        assertEquals(today.getDayOfMonth(), Application.preferenceManager.getIntValue(KeyString.LASTDAY, 0));
        assertEquals(calendar.getMonthName(today), Application.preferenceManager.getStringValue(KeyString.LASTMONTH, ""));
        // The level label is kept so the second opening can be compared with it.
        String level = ((TextView) first.findViewById(R.id.lvl_name_challenge)).getText().toString();

        // A second opening on the same day reuses the row: there is no second row, no second count
        // and no change to the level label.
        MainActivity again = openDailyTab().get();
        assertEquals(1, rows().size());
        assertEquals(1, Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_DAILY, 0));
        assertEquals(level, ((TextView) again.findViewById(R.id.lvl_name_challenge)).getText().toString());
    }

    @Test
    public void startOpensTheChallengeAndASecondPressResumesIt() {
        // The hint key is seeded with 0 so the check after the press shows that start removes it.
        Application.sp.edit().putInt("KEY_HINT_CHALLENGE", 0).commit();
        ActivityController<MainActivity> main = openDailyTab();
        String level = ((TextView) main.get().findViewById(R.id.lvl_name_challenge)).getText().toString();
        main.get().findViewById(R.id.start_game_challenge).performClick();

        Intent start = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ChallengeActivity.class.getName(), start.getComponent().getClassName());
        // The extras follow the row's difficulty index. An index below 2 gives a 6x6 game and any
        // other index gives 9x9; an even index gives Easy and an odd one gives Challenge. Index 3,
        // for example, expects Default_9x9 with Challenge.
        int index = rows().get(0).getDifficulty();
        assertEquals(index < 2 ? "Default_6x6" : "Default_9x9", start.getStringExtra("gameType"));
        assertEquals(index % 2 == 0 ? "Easy" : "Challenge", start.getStringExtra("gameDifficulty"));
        assertEquals(level, start.getStringExtra("lvl"));
        assertEquals("challenge", start.getStringExtra("state"));
        // Starting the game marks the row "started", records that a challenge was the last game
        // played and stores 0 as its saved game id.
        assertEquals("started", rows().get(0).getStart());
        assertFalse(Application.sp.contains("KEY_HINT_CHALLENGE"));
        assertTrue(Application.preferenceManager.getValue(KeyString.CHALESHISLAST, false));
        assertEquals(0, Application.preferenceManager.getIntValue(KeyString.LASTCHALESH, -1));

        // Back from the game: the tab reads the row again and resumes the saved game.
        Application.preferenceManager.setValue(KeyString.LASTCHALESH, 2);
        // Pausing and resuming the same activity, instead of building a new one, drives the tab's
        // resume path while its views stay in place.
        main.pause().resume();
        main.get().findViewById(R.id.start_game_challenge).performClick();
        Intent resume = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ChallengeActivity.class.getName(), resume.getComponent().getClassName());
        // The row is now "started", so the press loads the saved game under the id just stored (2)
        // and does not open a new one.
        assertTrue(resume.getBooleanExtra("loadLevel", false));
        assertEquals(2, resume.getIntExtra("loadLevelID", -1));
        assertEquals("challenge", resume.getStringExtra("state"));
    }
}
