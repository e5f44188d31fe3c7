/*
 * Tests the Game tab that MainActivity shows first: the level picker, the labels it drives, the
 * start button and the continue button for a saved game. show() builds the activity and waits on
 * the main looper, and text() reads labels from the activity it stored. Robolectric's looper clock
 * also drives GameController's timer, so idling a set time gives a known play time. The second
 * test saves a game before showing the tab, reopens it in GameActivity and then hides the continue
 * button after a win.
 */
package com.fensato.classicSudoku.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MainActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.discretescrollview.DiscreteScrollView;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.ui.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The Game tab as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    /**
     * Set by show(), so text() and view lookups use the most recently built MainActivity.
     */
    private MainActivity activity;

    /**
     * After setup, one second of main looper time lets the level picker and the labels settle
     * before the asserts run.
     */
    private ActivityController<MainActivity> show() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(1000);
        return controller;
    }

    /**
     * Advances the main looper clock by the given time and runs every task that falls due, timer
     * ticks included.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void thePickedLevelDrivesTheLabelsAndStartOpensItsGame() {
        show();
        // Before any pick the tab shows level "متوسط" worth 200 with a 150 px difficulty bar.
        // Continue stays hidden because no game has been saved.
        assertEquals("متوسط", text(R.id.level_name));
        assertEquals("200", text(R.id.score));
        assertEquals(150, activity.findViewById(R.id.difficulty).getLayoutParams().width);
        assertEquals(View.GONE, activity.findViewById(R.id.continue_game).getVisibility());

        ((DiscreteScrollView) activity.findViewById(R.id.level_picker)).scrollToPosition(4);
        // After the picker moves to position 4 and the wait ends, the labels follow it: "پیشرفته",
        // 700 and a 250 px bar.
        idle(1000);
        assertEquals("پیشرفته", text(R.id.level_name));
        assertEquals("700", text(R.id.score));
        assertEquals(250, activity.findViewById(R.id.difficulty).getLayoutParams().width);

        // KEY_HINT is seeded with 1 so the check after the press shows that start removes it.
        Application.sp.edit().putInt("KEY_HINT", 1).commit();
        activity.findViewById(R.id.start_game).performClick();
        // Start counts a game only for the picked level: the very hard counter reaches 1, while
        // medium, the level shown first, stays at 0.
        assertEquals(1, Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYHARD, 0));
        assertEquals(0, Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_MEDIUM, 0));
        assertFalse(Application.sp.contains("KEY_HINT"));
        // The intent carries the type and difficulty for position 4, the level name and state
        // "game".
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Default_12x12", intent.getStringExtra("gameType"));
        assertEquals("Challenge", intent.getStringExtra("gameDifficulty"));
        assertEquals("پیشرفته", intent.getStringExtra("lvl"));
        assertEquals("game", intent.getStringExtra("state"));
    }

    @Test
    public void continueOpensTheLastSavedGameAndHidesAfterAWin() {
        // A 6x6 Challenge ("آسان") game played for 2 min 5 s, saved as the screen saves it.
        GameController game = new GameController(PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
        game.loadNewLevel(GameType.Default_6x6, GameDifficulty.Challenge);
        // With the timer started, idling 125 000 ms lets the controller count 125 s, which later
        // reads 02:05.
        game.startTimer();
        idle(125_000);
        game.saveGame(RuntimeEnvironment.getApplication());

        // The tab is shown only after the save, so it finds the saved game when it is created.
        ActivityController<MainActivity> controller = show();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.continue_game).getVisibility());
        assertEquals("ادامه 02:05", text(R.id.continue_game));
        activity.findViewById(R.id.continue_game).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Continue asks for the saved game by id 0 and sends no game type. The game screen must
        // therefore restore type, level and time from the save.
        assertTrue(intent.getBooleanExtra("loadLevel", false));
        assertEquals(0, intent.getIntExtra("loadLevelID", -1));
        assertNull(intent.getStringExtra("gameType"));

        // Opening GameActivity with that exact intent shows that the saved level name and the 2
        // min 5 s come back.
        GameActivity screen = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        assertEquals("آسان", ((TextView) screen.findViewById(R.id.lvl_name_game)).getText().toString());
        assertEquals("00:02:05", ((TextView) screen.findViewById(R.id.timerView)).getText().toString());

        // Setting WIN to true marks the game as won; after a resume the tab hides continue.
        Application.preferenceManager.setValue(KeyString.WIN, true);
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.continue_game).getVisibility());
    }
}
