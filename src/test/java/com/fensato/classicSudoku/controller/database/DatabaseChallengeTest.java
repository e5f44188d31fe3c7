/*
 * Checks DatabaseChallenge's reads and updates against three rows added before each test: two days
 * in one month and one day in another, two of them with the same day number. That shared day shows
 * whether updates match on month and day together.
 */
package com.fensato.classicSudoku.controller.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fensato.classicSudoku.controller.database.model.Challenge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseChallengeTest {

    private DatabaseChallenge db;

    // Three days as DailyChallengeFragment adds them; addChallenge also creates the file that
    // openDatabase (used by updateWin/updateStart) expects.
    @Before
    public void addDays() {
        db = new DatabaseChallenge(RuntimeEnvironment.getApplication());
        db.addChallenge(new Challenge(2, "مهر", "7", "0", "200", "start"));
        // The same month on another day; this is the row rowIdExists finds by date "8".
        db.addChallenge(new Challenge(0, "مهر", "8", "0", "50", "start"));
        // Day 7 again in another month, so an update keyed on the day alone would also reach this
        // row.
        db.addChallenge(new Challenge(3, "آبان", "7", "0", "400", "start"));
    }

    // The shared handle is static: close it so the next test opens its own file.
    @After
    public void close() {
        DatabaseChallenge.closeDatabase();
        db.close();
    }

    @Test
    public void addChallengeIsReadBackByListAndWins() {
        ArrayList<Challenge> all = db.challengeArrayList();
        assertEquals(3, all.size());
        // The first row added is read back first.
        Challenge first = all.get(0);
        assertEquals(2, first.getDifficulty());
        assertEquals("مهر", first.getMonth());
        assertEquals("7", first.getDate());
        assertEquals("0", first.getWin());
        assertEquals("200", first.getScore());
        assertEquals("start", first.getStart());
        // The win column holds strings, with "0" for not won; both rows of that month match.
        assertEquals(2, db.getWins("مهر", "0").size());
        assertTrue(db.getWins("مهر", "1").isEmpty());
    }

    @Test
    public void updatesTouchOnlyTheirMonthAndDay() {
        // The day goes in as an int, while the rows hold it as a string.
        db.updateWin("مهر", 7);
        ArrayList<Challenge> won = db.getWins("مهر", "1");
        assertEquals(1, won.size());
        assertEquals("7", won.get(0).getDate());
        assertTrue(db.getWins("آبان", "1").isEmpty());
        // The other day of the same month stays unwon.
        assertEquals(1, db.getWins("مهر", "0").size());

        db.updateStart("آبان", 7);
        for (Challenge c : db.challengeArrayList()) {
            boolean match = c.getMonth().equals("آبان") && c.getDate().equals("7");
            // Only the matching row changes from "start" to "started".
            assertEquals(match ? "started" : "start", c.getStart());
        }
    }

    @Test
    public void rowIdExistsLooksUpTheDate() {
        assertTrue(db.rowIdExists("8"));
        // The lookup goes by the date value: no row has date "9".
        assertFalse(db.rowIdExists("9"));
    }
}
