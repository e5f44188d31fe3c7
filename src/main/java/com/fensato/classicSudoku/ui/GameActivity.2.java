package com.fensato.classicSudoku.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.material.button.MaterialButton;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MainActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.SettingActivity;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.controller.SaveLoadStatistics;
import com.fensato.classicSudoku.controller.Symbol;
import com.fensato.classicSudoku.game.listener.IGameSolvedListener;
import com.fensato.classicSudoku.game.listener.ITimerListener;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.ui.listener.IHintDialogFragmentListener;
import com.fensato.classicSudoku.ui.listener.IResetDialogFragmentListener;
import com.fensato.classicSudoku.ui.view.SudokuFieldLayout;

/**
 * Game screen. It drives the board through GameController, shows the timer, and handles hint
 * rewards and the pause, win and menu dialogs. An unsolved game is saved on every tick and again
 * on pause.
 */
public class GameActivity extends BaseActivity implements IGameSolvedListener, ITimerListener, IHintDialogFragmentListener, IResetDialogFragmentListener, RewardedVideoAdListener {
    TextView hintText;
    GameController gameController;
    ImageView hintBtn;
    TextView scoreGame;
    TextView timerView;
    String lvl;

    /**
     * Once true, this stops the autosave in onPause and onTick and keeps onResume from restarting
     * the timer. It is kept across recreation as 1 or 0.
     */
    private boolean gameSolved = false;
    /**
     * Holds the last second count from onTick. winDialog uses it for the time buckets and the
     * per-level total time.
     */
    int timeToSave;
    private RewardedVideoAd mRewardedVideoAd;
    SudokuFieldLayout layout;
    SaveLoadStatistics statistics = new SaveLoadStatistics(this);

    private SoundPool soundPool;
    private int clickSound, winSound;


    @Override
    public void onPause() {
        super.onPause();

        mRewardedVideoAd.pause(this);
        // A solved game is not saved, so a finished board is not stored as a game in progress.
        if (!gameSolved)
            gameController.saveGame(this);
        // The timer is dropped on every pause. onResume builds it again with initTimer.
        gameController.deleteTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRewardedVideoAd.resume(this);

        View contentView = findViewById(R.id.main_content);
        if (contentView != null)
            contentView.animate().alpha(1f).setDuration(150);

        // The timer is always rebuilt, but it is only started for an unsolved game, 250 ms after
        // resume.
        gameController.initTimer();
        if (!gameSolved) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameController.startTimer();
                }
            }, 250);
        }
        // Symbols are read again on every resume, so a change made in SettingActivity applies as
        // soon as the player returns.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Symbol loadedSymbols;
        try {
            loadedSymbols = Symbol.valueOf(prefs.getString("pref_symbols", Symbol.Default.name()));
        } catch (IllegalArgumentException e) {
            // In case, a stored key doesn't exist anymore.
            loadedSymbols = Symbol.Default;
        }
        layout.setSymbols(loadedSymbols);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSolved() {


        // Set before anything else, so ticks and pauses that arrive after the win no longer save
        // the game.
        gameSolved = true;
        gameController.pauseTimer();
        statistics.saveGameStats();

        if (gameController.getUsedHints() == 0) {
            statistics.loadStats(gameController.getGameType(),
                    gameController.getDifficulty()).getMinTime();
            gameController.getTime();
        }
        // Counts wins finished without using any hint.
        if (gameController.getUsedHints() == 0) {
            Application.preferenceManager.setValue(KeyString.COUNTGAME_WITHOUTHELP, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_WITHOUTHELP, 0) + 1);
        }

        winDialog();

        // Locks the field so a solved board cannot be edited.
        layout.setEnabled(false);
        enableKeboard();

    }

    /**
     * Formats seconds as hh:mm:ss. For example, 3725 gives remainder 5 and minute 2. The hour is
     * (3725-2-5)/3600 = 1, so the result is "01:02:05".
     */
    public String timeToString(int seconds) {
        String secondesText;
        String minuteText;
        String hourText;

        int remainder = seconds % 60;
        int minute = ((seconds - remainder) / 60) % 60;
        // Only minute is subtracted here, not minute*60. The leftover of at most 59*59 = 3481 is
        // still under 3600, so integer division yields whole hours. Hours above 99 print with
        // three digits.
        int hour = (seconds - minute - remainder) / 3600;

        secondesText = remainder < 10 ? "0" + String.valueOf(remainder)
                : String.valueOf(remainder);
        minuteText = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
        hourText = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);

        return hourText + ":" + minuteText + ":" + secondesText;
    }

    @Override
    public void onTick(int seconds) {
        // Each tick updates the display and timeToSave, and saves the game unless it is solved.
        timerView.setText(timeToString(seconds));
        timeToSave = seconds;
        if (!gameSolved)
            gameController.saveGame(this);
    }

    @Override
    public void onHintDialogPositiveClick() {
        gameController.hint();
    }

    @Override
    public void onResetDialogPositiveClick() {
        gameController.resetLevel();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();

    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Each reward adds one stored hint. commit writes the value before the icon and badge
        // below read it back.
        int count = Application.sp.getInt("KEY_HINT", 0);
        Application.sp.edit().putInt("KEY_HINT", ++count).commit();

        if (Application.preferenceManager.getValue(KeyString.THEME, "day").equals("day")) {
            if (Application.sp.getInt("KEY_HINT", 0) == 0) {
                hintText.setVisibility(View.GONE);
                hintBtn.setImageResource(R.drawable.ic_hint_blue);

            } else {
                hintText.setVisibility(View.VISIBLE);
                hintBtn.setImageResource(R.drawable.ic_hint);
                hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
            }
        } else {
            if (Application.sp.getInt("KEY_HINT", 0) == 0) {
                hintText.setVisibility(View.GONE);
                hintBtn.setImageResource(R.drawable.ic_hint_blue);

            } else {
                hintText.setVisibility(View.VISIBLE);
                hintBtn.setImageResource(R.drawable.ic_hint);
                hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
            }
        }

    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The solved flag is stored as an int, 1 for true and 0 for false.
        savedInstanceState.putParcelable("gameController", gameController);
        savedInstanceState.putInt("gameSolved", gameSolved ? 1 : 0);
        super.onSaveInstanceState(savedInstanceState);
    }

    public void pauseDialog() {

        // Full screen with a transparent window. It is not cancelable, so only its buttons dismiss
        // it, and each of them restarts the timer.
        final Dialog dialog = new Dialog(GameActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_pause);
        dialog.setCancelable(false);

        final TextView level_name_pause, time_display;
        final ImageView level_pic, close, play;
        final MaterialButton start_again;



        level_name_pause = (TextView) dialog.findViewById(R.id.level_name_pause);
        time_display = (TextView) dialog.findViewById(R.id.time_display);

        level_pic = (ImageView) dialog.findViewById(R.id.level_pic);
        play = (ImageView) dialog.findViewById(R.id.play);
        close = (ImageView) dialog.findViewById(R.id.close);
        start_again = dialog.findViewById(R.id.start_again);

        level_name_pause.setText(lvl);
        time_display.setText(timerView.getText().toString());

        // Each known level name picks its icon. Any other name leaves the layout's default image.
        if (lvl.equals("مبتدی")) {
            level_pic.setImageResource(R.drawable.ic_very_easy_fill);
        } else if (lvl.equals("آسان")) {
            level_pic.setImageResource(R.drawable.ic_easy_fill);
        } else if (lvl.equals("متوسط")) {
            level_pic.setImageResource(R.drawable.ic_medium_fill);
        } else if (lvl.equals("سخت")) {
            level_pic.setImageResource(R.drawable.ic_hard_fill);
        } else if (lvl.equals("پیشرفته")) {
            level_pic.setImageResource(R.drawable.ic_very_hard_fill);
        }

        play.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            gameController.startTimer();

            dialog.dismiss();
        });

        close.setOnClickListener(v -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            gameController.startTimer();

            dialog.dismiss();
        });

        start_again.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            // The level is reset before the timer restarts, so the new attempt starts with a
            // running clock.
            gameController.resetLevel();
            gameController.startTimer();

            dialog.dismiss();
        });

        dialog.show();

    }

    public void winDialog() {

        final Dialog dialog = new Dialog(GameActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_win);
        dialog.setCancelable(false);

        final TextView level_name_win, time_display_win, win_txt, score_value;
        final ImageView close_win, level_pic_win, win_logo;
        final MaterialButton start_new_game_win;

        if (Application.preferenceManager.getValue(KeyString.SOUND, true))
            soundPool.play(winSound, 1, 1, 0, 0, 1);

        win_logo = dialog.findViewById(R.id.win_logo);
        win_txt = dialog.findViewById(R.id.win_txt);
        score_value = dialog.findViewById(R.id.score_value);
        level_name_win = (TextView) dialog.findViewById(R.id.lvl_name_win);
        level_pic_win = (ImageView) dialog.findViewById(R.id.level_pic_win);
        time_display_win = (TextView) dialog.findViewById(R.id.time_display_win);
        close_win = (ImageView) dialog.findViewById(R.id.close_win);
        start_new_game_win = dialog.findViewById(R.id.start_new_game_win);

        // 300 is the score used when none has been stored yet. The same default appears where the
        // header is refreshed.
        int score = Application.sp.getInt("KEY_SCORE", 300);

        level_name_win.setText(lvl);
        time_display_win.setText(timerView.getText().toString());

        // The time buckets overlap. A 150 s win counts toward the 10, 5 and 3 minute totals, while
        // a 400 s win counts only toward 10 minutes.
        if (timeToSave < 600) {
            Application.preferenceManager.setValue(KeyString.COUNTGAME_LESSTHAN10MIN, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN10MIN, 0) + 1);

        }
        if (timeToSave < 300) {
            Application.preferenceManager.setValue(KeyString.COUNTGAME_LESSTHAN5MIN, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN5MIN, 0) + 1);

        }
        if (timeToSave < 180) {
            Application.preferenceManager.setValue(KeyString.COUNTGAME_LESSTHAN3MIN, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN3MIN, 0) + 1);

        }

        // Per level, a win awards 50, 100, 200, 400 or 700 points to KEY_SCORE. It also checks the
        // best time and adds one win and timeToSave to that level's totals. A level name that
        // matches none of these branches records none of them.
        if (lvl.equals("مبتدی")) {
            level_pic_win.setImageResource(R.drawable.ic_very_easy_fill);
            score_value.setText(String.valueOf(50));
            Application.sp.edit().putInt("KEY_SCORE", score + 50).commit();
            getBestRecord(KeyString.BESTTIME_VERYEASY, win_txt, win_logo);
            Application.preferenceManager.setValue(KeyString.COUNTWINS_VERYEASY, Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYEASY, 0) + 1);
            Application.preferenceManager.setValue(KeyString.TOTALTIME_VERYEASY, Application.preferenceManager.getIntValue(KeyString.TOTALTIME_VERYEASY, 0) + timeToSave);

        } else if (lvl.equals("آسان")) {
            score_value.setText(String.valueOf(100));
            level_pic_win.setImageResource(R.drawable.ic_easy_fill);
            Application.sp.edit().putInt("KEY_SCORE", score + 100).commit();
            getBestRecord(KeyString.BESTTIME_EASY, win_txt, win_logo);

            Application.preferenceManager.setValue(KeyString.COUNTWINS_EASY, Application.preferenceManager.getIntValue(KeyString.COUNTWINS_EASY, 0) + 1);
            Application.preferenceManager.setValue(KeyString.TOTALTIME_EASY, Application.preferenceManager.getIntValue(KeyString.TOTALTIME_EASY, 0) + timeToSave);

        } else if (lvl.equals("متوسط")) {
            score_value.setText(String.valueOf(200));
            level_pic_win.setImageResource(R.drawable.ic_medium_fill);
            Application.sp.edit().putInt("KEY_SCORE", score + 200).commit();
            getBestRecord(KeyString.BESTTIME_MEDIUM, win_txt, win_logo);

            Application.preferenceManager.setValue(KeyString.COUNTWINS_MEDIUM, Application.preferenceManager.getIntValue(KeyString.COUNTWINS_MEDIUM, 0) + 1);
            Application.preferenceManager.setValue(KeyString.TOTALTIME_MEDIUM, Application.preferenceManager.getIntValue(KeyString.TOTALTIME_MEDIUM, 0) + timeToSave);

        } else if (lvl.equals("سخت")) {
            score_value.setText(String.valueOf(400));
            level_pic_win.setImageResource(R.drawable.ic_hard_fill);
            Application.sp.edit().putInt("KEY_SCORE", score + 400).commit();
            getBestRecord(KeyString.BESTTIME_HARD, win_txt, win_logo);

            Application.preferenceManager.setValue(KeyString.COUNTWINS_HARD, Application.preferenceManager.getIntValue(KeyString.COUNTWINS_HARD, 0) + 1);
            Application.preferenceManager.setValue(KeyString.TOTALTIME_HARD, Application.preferenceManager.getIntValue(KeyString.TOTALTIME_HARD, 0) + timeToSave);

        } else if (lvl.equals("پیشرفته")) {
            score_value.setText(String.valueOf(700));
            level_pic_win.setImageResource(R.drawable.ic_very_hard_fill);
            Application.sp.edit().putInt("KEY_SCORE", score + 700).commit();
            getBestRecord(KeyString.BESTTIME_VERYHARD, win_txt, win_logo);

            Application.preferenceManager.setValue(KeyString.COUNTWINS_VERYHARD, Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYHARD, 0) + 1);
            Application.preferenceManager.setValue(KeyString.TOTALTIME_VERYHARD, Application.preferenceManager.getIntValue(KeyString.TOTALTIME_VERYHARD, 0) + timeToSave);

        }

        // Set on every win, whatever the level.
        Application.preferenceManager.setValue(KeyString.WIN, true);


        close_win.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            // Refreshes the header from the stored score, which already includes this win's
            // points.
            scoreGame.setText(String.valueOf(Application.sp.getInt("KEY_SCORE", 300)));
            dialog.dismiss();
        });

        start_new_game_win.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            onBackPressed();
            finish();

            dialog.dismiss();
        });

        dialog.show();

    }

    public void menuDialog() {

        final Dialog dialog = new Dialog(GameActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_menu);
        // Unlike the pause and win dialogs, this one can be dismissed with back. That path runs
        // none of the listeners below, so the timer is not started here.
        dialog.setCancelable(true);

        final TextView continue_game_menu, play_again_menu, new_game_menu, setting;

        continue_game_menu = dialog.findViewById(R.id.continue_game_menu);
        play_again_menu = dialog.findViewById(R.id.play_again_menu);
        new_game_menu = dialog.findViewById(R.id.new_game_menu);
        setting = dialog.findViewById(R.id.setting);

        continue_game_menu.setTypeface(Application.font);
        play_again_menu.setTypeface(Application.font);
        new_game_menu.setTypeface(Application.font);
        setting.setTypeface(Application.font);

        continue_game_menu.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            dialog.dismiss();
            gameController.startTimer();
        });

        play_again_menu.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            gameController.resetLevel();

            gameController.startTimer();
            dialog.dismiss();
        });

        new_game_menu.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            // Leaving through MainActivity still passes through onPause, which saves the game if
            // it is unsolved.
            startActivity(new Intent(GameActivity.this, MainActivity.class));
            finish();
            dialog.dismiss();
        });

        setting.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            // The game stays under SettingActivity. On return, onResume reloads the symbols and
            // restarts the timer.
            startActivity(new Intent(GameActivity.this, SettingActivity.class));

            dialog.dismiss();
        });

        dialog.show();

    }



}
