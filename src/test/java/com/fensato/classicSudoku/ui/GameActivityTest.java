/*
 * Tests GameActivity started the way GameFragment starts it, mostly as a 6x6 Easy game driven by
 * touches on the board and clicks on the keys and menus. Helpers build the intent, advance the
 * main looper clock, find empty cells and read the solution through the controller's private board
 * field. Tests cover values, notes, erase and key pictures, then hints and buying hints with
 * coins. They also cover the timer, the pause and menu dialogs and the theme switch, then winning
 * and the locked solved board, restoring with no game, sound, key marking on a 12x12 board and
 * hints granted by ads. Hint and coin counts are read straight from Application.sp.
 */
package com.fensato.classicSudoku.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MainActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.SettingActivity;
import com.fensato.classicSudoku.game.GameBoard;
import com.fensato.classicSudoku.game.GameCell;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.ui.view.SudokuFieldLayout;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** The game screen as GameFragment starts it: a new 6x6 Easy game of the level "مبتدی". */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * These are the key layouts for values 1 to 6 in order, so KEYS[v - 1] enters v. PICS holds
     * their pictures at the same indices.
     */
    private static final int[] KEYS = {R.id.layout_one, R.id.layout_two, R.id.layout_three, R.id.layout_four,
            R.id.layout_five, R.id.layout_six};
    private static final int[] PICS = {R.id.pic_one, R.id.pic_two, R.id.pic_three, R.id.pic_four, R.id.pic_five, R.id.pic_six};
    private GameActivity activity;
    private ActivityController<GameActivity> controller;

    private void start() {
        start("Default_6x6", "مبتدی");
    }

    /**
     * The intent carries the extras GameFragment sends: type, Easy difficulty, level name and
     * state "game". idle(0) then runs the tasks already posted.
     */
    private void start(String gameType, String lvl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("gameType", gameType).putExtra("gameDifficulty", "Easy")
                .putExtra("lvl", lvl).putExtra("state", "game");
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        activity = controller.get();
        idle(0);
    }

    /**
     * Advances the main looper clock, running the timer ticks and posted tasks that fall due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int hints() {
        // The default of -1 tells a missing key apart from a count of zero.
        return Application.sp.getInt("KEY_HINT", -1);
    }

    /** Touches the cell on the board as a finger would. */
    private GameCell touch(GameCell cell) {
        SudokuFieldLayout board = activity.findViewById(R.id.sudokuLayout);
        // Board width / 6 gives one cell's side, which holds only on a 6x6 board. The touch lands
        // in the cell's centre; for example, with a 600 px board, row 2 and column 3 give x = 350
        // and y = 250.
        int side = board.getWidth() / 6;
        float x = cell.getCol() * side + side / 2f;
        float y = cell.getRow() * side + side / 2f;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        return cell;
    }

    private GameCell emptyCell(int skip) {
        // Cells are scanned row by row, and skip counts down only on empty cells, so emptyCell(1)
        // returns the second empty cell. The result is null once every cell holds a value.
        for (int i = 0; i < 36; i++) {
            GameCell cell = activity.gameController.getGameCell(i / 6, i % 6);
            if (cell.getValue() == 0 && skip-- == 0) {
                return cell;
            }
        }
        return null;
    }

    private GameBoard board() throws Exception {
        // The solution is read from the controller's private "board" field through reflection.
        Field board = activity.gameController.getClass().getDeclaredField("board");
        board.setAccessible(true);
        return (GameBoard) board.get(activity.gameController);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** The key picture shows how many of the value are still to place. */
    private void assertKeyPicture(int value) {
        // The expected drawable is ic_grid_ followed by 6 minus the value's count on the board. If
        // 3 is placed 4 times, the picture is ic_grid_2.
        int left = activity.getResources().getIdentifier("ic_grid_" + (6 - activity.gameController.getValueCount(value)),
                "drawable", activity.getPackageName());
        assertEquals(left, shadowOf(((ImageView) activity.findViewById(PICS[value - 1])).getDrawable()).getCreatedFromResId());
    }

    private static Dialog dialog() {
        // Idling first lets a dialog shown from a posted task exist before the latest one is
        // taken.
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void keysEnterValuesAndNotesAndEraseClearsThem() throws Exception {
        start();
        assertEquals("مبتدی", text(R.id.lvl_name_game));
        // Touching an empty cell selects it for the keys.
        GameCell cell = touch(emptyCell(0));
        assertTrue(activity.gameController.isValidCellSelected());
        int value = board().getSolution(cell.getRow(), cell.getCol());

        // The key for the cell's solution enters that value, and the key picture updates to one
        // fewer still to place.
        click(KEYS[value - 1]);
        assertEquals(value, cell.getValue());
        assertKeyPicture(value);

        click(R.id.delete);
        assertEquals(0, cell.getValue());
        // In note mode the keys for 2 and 4 set notes[1] and notes[3] (zero-based) and leave the
        // value at 0. Erase then clears both notes.
        click(R.id.note);
        assertTrue(activity.gameController.getNoteStatus());
        click(R.id.layout_two);
        click(R.id.layout_four);
        assertEquals(0, cell.getValue());
        assertTrue(cell.getNotes()[1] && cell.getNotes()[3] && !cell.getNotes()[0]);
        click(R.id.delete);
        assertFalse(cell.getNotes()[1] || cell.getNotes()[3]);
        click(R.id.note);
        assertFalse(activity.gameController.getNoteStatus());
    }

    @Test
    public void aHintFillsTheSolutionAndWithNoneLeftTheDialogBuysOneForCoins() throws Exception {
        // One hint and 50 coins are set up: enough to use the hint but too few to buy another.
        Application.sp.edit().putInt("KEY_HINT", 1).putInt("KEY_SCORE", 50).commit();
        start();
        assertEquals("1", text(R.id.hinttext));
        GameCell cell = touch(emptyCell(0));
        click(R.id.hint);
        // The hint enters the cell's solution, and with none left the count label is hidden.
        assertEquals(board().getSolution(cell.getRow(), cell.getCol()), cell.getValue());
        assertEquals(0, hints());
        assertEquals(View.GONE, activity.findViewById(R.id.hinttext).getVisibility());

        // No hints left: the dialog opens, the cell stays empty, and 50 coins buy nothing.
        GameCell next = touch(emptyCell(0));
        click(R.id.hint);
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, next.getValue());
        // At 50 coins, pressing the coin option changes neither the hints nor the balance, and the
        // cell stays empty.
        dialog.findViewById(R.id.coin_layout).performClick();
        assertEquals(0, hints());
        assertEquals(50, Application.sp.getInt("KEY_SCORE", 0));

        // At 300 coins, buying closes the dialog and leaves 1 hint and 200 coins, so a hint costs
        // 100. Both labels update.
        Application.sp.edit().putInt("KEY_SCORE", 300).commit();
        click(R.id.hint);
        dialog = dialog();
        dialog.findViewById(R.id.coin_layout).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, hints());
        assertEquals(200, Application.sp.getInt("KEY_SCORE", 0));
        assertEquals("200", text(R.id.score_game));
        assertEquals("1", text(R.id.hinttext));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hinttext).getVisibility());
    }

    @Test
    public void timerPauseAndMenuDialogsAndTheThemeSwitch() {
        start();
        // After 3.5 s the clock shows whole seconds, 00:00:03.
        idle(3500);
        assertEquals("00:00:03", text(R.id.timerView));

        click(R.id.pauseLayout);
        Dialog pause = dialog();
        assertEquals("مبتدی", ((TextView) pause.findViewById(R.id.level_name_pause)).getText().toString());
        assertEquals("00:00:03", ((TextView) pause.findViewById(R.id.time_display)).getText().toString());
        // The clock does not move during the 5 s the pause dialog is open, and it counts again
        // once play resumes.
        idle(5000);
        assertEquals("00:00:03", text(R.id.timerView));
        pause.findViewById(R.id.play).performClick();
        assertFalse(pause.isShowing());
        idle(1500);
        assertEquals("00:00:04", text(R.id.timerView));

        // Play again starts the same puzzle over with the clock at zero and the key pictures redrawn.
        GameCell cell = touch(emptyCell(0));
        // Whatever value key 3 enters in the cell, play again clears it, resets the clock and
        // redraws the picture for 3.
        click(R.id.layout_three);
        click(R.id.menuLayout);
        dialog().findViewById(R.id.play_again_menu).performClick();
        assertEquals(0, cell.getValue());
        assertEquals("00:00:00", text(R.id.timerView));
        assertKeyPicture(3);
        click(R.id.menuLayout);
        dialog().findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        View gameView = activity.findViewById(R.id.game_view);
        // Each press flips the stored theme between night and day and repaints the game background
        // black or white.
        click(R.id.themeLayout);
        assertEquals("night", Application.preferenceManager.getStringValue(KeyString.THEME, "day"));
        assertEquals(activity.getResources().getColor(R.color.black), ((ColorDrawable) gameView.getBackground()).getColor());
        click(R.id.themeLayout);
        assertEquals("day", Application.preferenceManager.getStringValue(KeyString.THEME, "night"));
        assertEquals(activity.getResources().getColor(R.color.white), ((ColorDrawable) gameView.getBackground()).getColor());
    }

    @Test
    public void theLastCellEnteredWinsAndRecordsTheLevelsKeysAndPoints() throws Exception {
        Application.sp.edit().putInt("KEY_SCORE", 300).commit();
        // A stored best of 100 s lets the 5 s finish count as a new record.
        Application.preferenceManager.setValue(KeyString.BESTTIME_VERYEASY, 100);
        start();
        idle(5500);
        GameBoard board = board();
        // emptyCell(0) is called again after each entry because the filled cell is no longer
        // empty. The loop stops at null, with the last correct value winning the game.
        for (GameCell cell = emptyCell(0); cell != null; cell = emptyCell(0)) {
            touch(cell);
            click(KEYS[board.getSolution(cell.getRow(), cell.getCol()) - 1]);
        }

        Dialog win = dialog();
        assertTrue(win.isShowing());
        assertEquals("مبتدی", ((TextView) win.findViewById(R.id.lvl_name_win)).getText().toString());
        assertEquals(activity.getString(R.string.new_record), ((TextView) win.findViewById(R.id.win_txt)).getText().toString());
        // The win adds 50 to the 300 coins. It also records a very easy win, 5 s of total and best
        // time, one game without help and WIN, and it disables the board.
        assertEquals(350, Application.sp.getInt("KEY_SCORE", 0));
        assertEquals(1, Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYEASY, 0));
        assertEquals(5, Application.preferenceManager.getIntValue(KeyString.TOTALTIME_VERYEASY, 0));
        assertEquals(5, Application.preferenceManager.getIntValue(KeyString.BESTTIME_VERYEASY, 0));
        assertEquals(1, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_WITHOUTHELP, 0));
        assertTrue(Application.preferenceManager.getValue(KeyString.WIN, false));
        assertFalse(activity.findViewById(R.id.sudokuLayout).isEnabled());
        // The clock stops at the win.
        idle(3000);
        assertEquals("00:00:05", text(R.id.timerView));
        // Closing the win dialog refreshes the coin label.
        win.findViewById(R.id.close_win).performClick();
        assertEquals("350", text(R.id.score_game));

        // The solved board can't be edited: a key, erase and hint change nothing, and no hint is spent.
        String solved = board.encode();
        // Board encodings from before and after show that the key, erase and hint presses left the
        // solved board as it was, and the hint count stays at 3.
        click(R.id.layout_one);
        click(R.id.delete);
        click(R.id.hint);
        assertEquals(solved, board.encode());
        assertEquals(3, hints());

        // Recreated (say after the process was reclaimed), the solved game keeps its level and its
        // stopped clock.
        controller.recreate();
        // recreate() replaces the activity instance, so the field is reassigned before views are
        // looked up.
        activity = controller.get();
        idle(3000);
        assertEquals("مبتدی", text(R.id.lvl_name_game));
        assertEquals("00:00:05", text(R.id.timerView));
    }

    @Test
    public void aRestoredStateWithoutAGameGoesBackToTheMainScreen() {
        // An empty Bundle with no game extras makes the screen finish and start MainActivity;
        // destroy then ends the controller's lifecycle.
        controller = Robolectric.buildActivity(GameActivity.class).create(new Bundle());
        assertTrue(controller.get().isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void soundSwitchedOnInTheSettingsPlaysOnReturn() {
        // Sound is off when the game starts and is switched on before a pause and resume, standing
        // in for a change made in the settings.
        Application.preferenceManager.setValue(KeyString.SOUND, false);
        Application.sp.edit().putInt("KEY_HINT", 0).commit();
        start();
        Application.preferenceManager.setValue(KeyString.SOUND, true);
        controller.pause().resume();
        // The selected cell clicks as it is drawn.
        touch(emptyCell(0));
        View board = activity.findViewById(R.id.sudokuLayout);
        // Drawing the board with a cell selected runs the sound that plays for the selection.
        board.draw(new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888)));
        // With KEY_HINT at 0 the hint press opens the dialog, and cancel closes it.
        click(R.id.hint);
        Dialog dialog = dialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inTheDayThemeOnlyTheChosenKeyOfTenToTwelveIsMarked() {
        // A 12x12 game shows keys 10 to 12. Each key clicked takes the cell color filter, while
        // key 1 keeps the plain text color.
        start("Default_12x12", "پیشرفته");
        int[] keys = {R.id.layout_ten, R.id.layout_eleven, R.id.layout_twelve};
        int[] pics = {R.id.pic_ten, R.id.pic_eleven, R.id.pic_twelve};
        for (int i = 0; i < keys.length; i++) {
            click(keys[i]);
            assertEquals(filter(R.color.intro_txt_cell_color), ((ImageView) activity.findViewById(pics[i])).getColorFilter());
            assertEquals(filter(R.color.intro_txt_color), ((ImageView) activity.findViewById(R.id.pic_one)).getColorFilter());
        }
    }

    private ColorFilter filter(int color) {
        // This builds an SRC_ATOP filter of the given color, so the result can be compared with
        // the filter an ImageView holds.
        return new PorterDuffColorFilter(activity.getResources().getColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    @Test
    public void aClosedInterstitialAndARewardEachGrantAHint() throws Exception {
        Application.sp.edit().putInt("KEY_HINT", 0).commit();
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.hinttext).getVisibility());

        // The interstitial is read from its private field so its listener can be called directly,
        // the way a closed ad would call it.
        Field field = GameActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        ((InterstitialAd) field.get(activity)).getAdListener().onAdClosed();
        assertEquals(1, hints());
        assertEquals("1", text(R.id.hinttext));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hinttext).getVisibility());

        // A reward grants a further hint, bringing the count to 2.
        activity.onRewarded(null);
        assertEquals(2, hints());
        assertEquals("2", text(R.id.hinttext));
    }
}
