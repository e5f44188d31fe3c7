/*
 * Tests ChallengeActivity as the daily tab starts it, reusing DailyChallengeFragmentTest's helpers
 * to press start and read the challenge rows. One test solves the whole puzzle by copying the
 * GameController through a Parcel and taking each missing value from the copy's hint. It then
 * checks the daily row, the coins, the daily statistics keys and the tab's message that the day's
 * game is done. The other test checks which preference key pays for hints.
 */
package com.fensato.classicSudoku.ui;

import static com.fensato.classicSudoku.fragment.DailyChallengeFragmentTest.openDailyTab;
import static com.fensato.classicSudoku.fragment.DailyChallengeFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MainActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.controller.database.DatabaseChallenge;
import com.fensato.classicSudoku.helper.KeyString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChallengeActivityTest {

    /**
     * Kept so the test can pause and resume the same MainActivity after playing.
     */
    private ActivityController<MainActivity> main;

    /** Presses start in the daily tab and opens the ChallengeActivity it asks for. */
    private ChallengeActivity startChallenge() {
        main = openDailyTab();
        main.get().findViewById(R.id.start_game_challenge).performClick();
        // The intent the tab started is used unchanged, so the game gets the same extras a user's
        // press would send.
        return Robolectric.buildActivity(ChallengeActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    /** The first cell the player may fill. */
    private static int firstOpen(GameController game) {
        // Cells are scanned row by row (row i / size, column i % size), and the found cell is left
        // selected. The loop has no bound, so the game must have at least one cell the player may
        // fill.
        for (int i = 0; ; i++) {
            game.selectCell(i / game.getSize(), i % game.getSize());
            if (game.isValidCellSelected()) {
                return i;
            }
        }
    }

    @After
    public void close() {
        DatabaseChallenge.closeDatabase();
    }

    @Test
    public void aWinMarksTodaysRowAndRecordsTheDailyKeysThenTheTabSaysDone() {
        // The balance is read before play, with 300 as the default, so the final check expects
        // exactly this balance plus the row's points.
        int score = Application.sp.getInt("KEY_SCORE", 300);
        ChallengeActivity activity = startChallenge();
        // The row's score, read before play, is the number of points a win adds.
        int points = Integer.parseInt(rows().get(0).getScore());
        // Three seconds on the main looper give the challenge a play time above zero to record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Enter every missing value; a copy of the game gives the solution through hint().
        GameController game = activity.gameController;
        Parcel parcel = Parcel.obtain();
        // Writing the game into a Parcel and reading it back makes a second controller with the
        // same puzzle. setDataPosition(0) rewinds the parcel so reading starts at the first byte
        // written.
        game.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GameController solution = GameController.CREATOR.createFromParcel(parcel);
        int n = game.getSize();
        // Both games select each cell. Only cells that are open to the player and still empty get
        // a value: hint() fills the copy's selected cell, and its value is entered in the real
        // game. The last entry completes the puzzle and wins.
        for (int i = 0; i < n * n; i++) {
            game.selectCell(i / n, i % n);
            solution.selectCell(i / n, i % n);
            if (game.isValidCellSelected() && game.getSelectedCellsValue() == 0) {
                solution.hint();
                game.selectValue(solution.getGameCell(i / n, i % n).getValue());
            }
        }

        // The win dialog shows the points taken from the row.
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.score_value);
        assertEquals(String.valueOf(points), shown.getText().toString());
        assertEquals("1", rows().get(0).getWin());
        assertEquals(score + points, Application.sp.getInt("KEY_SCORE", 0));
        assertTrue(activity.timeToSave > 0);
        assertEquals(1, Application.preferenceManager.getIntValue(KeyString.COUNTWINS_DAILY, 0));
        // This is the first daily win, so the daily total and best time both equal the saved play
        // time. The loop then checks that no other level's keys changed.
        assertEquals(activity.timeToSave, Application.preferenceManager.getIntValue(KeyString.TOTALTIME_DAILY, 0));
        assertEquals(activity.timeToSave, Application.preferenceManager.getIntValue(KeyString.BESTTIME_DAILY, 0));
        for (String level : new String[]{KeyString.COUNTWINS_VERYEASY, KeyString.COUNTWINS_EASY, KeyString.COUNTWINS_MEDIUM,
                KeyString.COUNTWINS_HARD, KeyString.BESTTIME_VERYEASY, KeyString.BESTTIME_EASY, KeyString.BESTTIME_MEDIUM,
                KeyString.BESTTIME_HARD, KeyString.TOTALTIME_VERYEASY, KeyString.TOTALTIME_HARD}) {
            assertEquals(level, 0, Application.preferenceManager.getIntValue(level, 0));
        }

        // Back in the daily tab, start only says the day's game is done.
        main.pause().resume();
        // After the win the press starts nothing. Idling lets the custom toast appear with the
        // finished-game message.
        main.get().findViewById(R.id.start_game_challenge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        TextView snack = main.get().findViewById(R.id.txtCustomToast);
        assertEquals(main.get().getString(R.string.finish_daily_game), snack.getText().toString());
    }

    @Test
    public void hintsAreSpentFromTheChallengeKeyAndKeyHintIsLeftAlone() {
        // KEY_HINT is set to 5 and the challenge hint key to 0; the tab's start press clears the
        // challenge key.
        Application.sp.edit().putInt("KEY_HINT", 5).putInt("KEY_HINT_CHALLENGE", 0).commit();
        ChallengeActivity activity = startChallenge();
        // The tab cleared the challenge's hints, so the game seeds its own three.
        assertEquals("3", activity.hintText.getText().toString());
        // firstOpen leaves this cell selected, so the hint press fills it.
        int cell = firstOpen(activity.gameController);
        activity.hintBtn.performClick();

        // One hint of the three is spent from the challenge key, which drops to 2, while KEY_HINT
        // stays at 5.
        assertEquals(2, Application.sp.getInt("KEY_HINT_CHALLENGE", 0));
        assertEquals(5, Application.sp.getInt("KEY_HINT", 0));
        assertEquals("2", activity.hintText.getText().toString());
        int n = activity.gameController.getSize();
        assertTrue(activity.gameController.getGameCell(cell / n, cell % n).getValue() > 0);
    }
}
