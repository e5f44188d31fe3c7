/*
 * Drives MainActivity under Robolectric through its tabs, coin counter, settings button and
 * back-press dialog. Tab taps go through tap(), which idles the main looper so fragment
 * transactions have committed before shown() reads frame_container. The coin test and the sound
 * test write preferences directly, then pause and resume the activity so the screen picks up the
 * new values. The sound test has no assertion: it passes as long as the clicks do not throw.
 */
package com.fensato.classicSudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fensato.classicSudoku.fragment.DailyChallengeFragment;
import com.fensato.classicSudoku.fragment.GameFragment;
import com.fensato.classicSudoku.fragment.StatisticsFragment;
import com.fensato.classicSudoku.helper.KeyString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: tabs in frame_container, the coin count, the settings button and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test sets this before calling shown() or tap(), since both helpers read it.
     */
    private MainActivity main;

    @Test
    public void tabsSwitchTheFragmentAndRetappingKeepsIt() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment game = shown();
        assertTrue(game instanceof GameFragment);
        tap(R.id.game);
        // The same instance after re-tapping the current tab means no replacing transaction was
        // made.
        assertSame(game, shown());

        tap(R.id.daily_challenge);
        Fragment daily = shown();
        assertTrue(daily instanceof DailyChallengeFragment);
        tap(R.id.daily_challenge);
        assertSame(daily, shown());

        tap(R.id.statistics);
        assertTrue(shown() instanceof StatisticsFragment);
        tap(R.id.game);
        assertTrue(shown() instanceof GameFragment);
        // Coming back to the game tab builds a fresh GameFragment, so the first one is not reused.
        assertNotSame(game, shown());
    }

    @Test
    public void coinShowsTheScoreAndSetOpensSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        TextView coin = main.findViewById(R.id.coin);
        // A fresh install shows 300 coins, and the text matches the stored KEY_SCORE.
        assertEquals("300", coin.getText().toString());
        assertEquals(300, Application.sp.getInt("KEY_SCORE", -1));
        // A score earned on another screen shows on return.
        Application.sp.edit().putInt("KEY_SCORE", 1250).commit();
        // commit() writes synchronously, so the resume that follows already sees 1250.
        controller.pause().resume();
        assertEquals("1250", coin.getText().toString());

        main.findViewById(R.id.set).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksFirstNoStaysYesLeaves() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back does not finish at once. It shows a confirm dialog, which getLatestDialog picks up.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void soundSwitchedOnInTheSettingsClicksInEveryTabOnReturn() {
        Application.preferenceManager.setValue(KeyString.SOUND, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Each pair is a tab id and a clickable view inside that tab's fragment, clicked after the
        // resume.
        int[][] tabsAndButtons = {{R.id.game, R.id.start_game}, {R.id.daily_challenge, R.id.start_game_challenge},
                {R.id.statistics, R.id.daily_Layout}};
        for (int[] tabAndButton : tabsAndButtons) {
            // Sound is reset to off before each tab switch, so every fragment is created with
            // sound off and meets sound on only after the resume.
            Application.preferenceManager.setValue(KeyString.SOUND, false);
            tap(tabAndButton[0]);
            // Back from SettingActivity with sound switched on there.
            Application.preferenceManager.setValue(KeyString.SOUND, true);
            controller.pause().resume();
            main.findViewById(tabAndButton[1]).performClick();
        }
    }

    private Fragment shown() {
        // Returns the fragment now in frame_container, or null if there is none.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private void tap(int tab) {
        main.findViewById(tab).performClick();
        // Runs queued main-thread work so the tab's fragment transaction has finished before the
        // caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
