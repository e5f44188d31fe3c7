package com.fensato.classicSudoku.ui;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.material.snackbar.Snackbar;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.controller.helper.GameInfoContainer;
import com.fensato.classicSudoku.game.listener.IGameSolvedListener;
import com.fensato.classicSudoku.game.listener.ITimerListener;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.ui.listener.IHintDialogFragmentListener;
import com.fensato.classicSudoku.ui.listener.IResetDialogFragmentListener;

import java.util.List;

/**
 * Game screen. Handles the remaining-count pictures and the keypad, toasts, the rewarded ad,
 * the countdown timer, best-record display, level naming and the day/night theme.
 */
public class GameActivity extends BaseActivity implements IGameSolvedListener, ITimerListener,
        IHintDialogFragmentListener, IResetDialogFragmentListener, RewardedVideoAdListener {

    ConstraintLayout gameView;
    TextView two;
    TextView three;
    TextView four;
    TextView five;
    TextView six;
    TextView seven;
    TextView eight;
    TextView nine;
    TextView one;
    ImageView deleteBtn;
    ImageView notBtn;
    ImageView hintBtn;
    ImageView back;
    ImageView theme;
    ImageView pause;
    ImageView menu;
    TextView timerView;
    TextView hintText;
    TextView ten;
    TextView eleven;
    TextView twelve;
    ImageView picOne;
    ImageView picTwo;
    ImageView picThree;
    ImageView picFour;
    ImageView picFive;
    ImageView picSix;
    ImageView picSeven;
    ImageView picEight;
    ImageView picNine;
    ImageView picTen;
    ImageView picEleven;
    ImageView picTwelve;
    TextView lvlName;
    String appTheme;
    String lvl;

    /**
     * This is the finishing time that getBestRecord compares with and stores under the level key.
     */
    int timeToSave;

    private RewardedVideoAd mRewardedVideoAd;

    CountDownTimer countDownTimer;

    GameController gameController;

    // True while the one-minute countdown is running.
    boolean flaggggg = false;

    /**
     * gameController must be set before this is called, because every picture reads its size and
     * value counts.
     */
    public void setPicToNumber() {
        // Only the exact string "day" picks the day tint. Any other stored theme value falls
        // through to the night branch.
        if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
            // Each picture shows how many of that value are still missing, as the drawable
            // "ic_grid_" plus (getSize() minus getValueCount(n)). For example, size 9 with value 3
            // placed 4 times loads ic_grid_5. getIdentifier returns 0 when no drawable of that
            // name exists, so every reachable difference needs a matching ic_grid_ resource.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));
        } else {
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
        }
    }

    // Disables all number keys.
    public void enableKeboard() {
        // All twelve number keys are turned off, including ten, eleven and twelve, which exist for
        // the largest grid.
        one.setEnabled(false);
        two.setEnabled(false);
        three.setEnabled(false);
        four.setEnabled(false);
        five.setEnabled(false);
        six.setEnabled(false);
        seven.setEnabled(false);
        eight.setEnabled(false);
        nine.setEnabled(false);
        ten.setEnabled(false);
        eleven.setEnabled(false);
        twelve.setEnabled(false);
    }

    public void showToast(String mainText) {
        // The text passed here is empty on purpose, because the message is shown by the inflated
        // custom_toast view.
        final Snackbar snackbar = Snackbar.make(gameView, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textViewNew = snackbarLayout.findViewById(R.id.snackbar_text);
        // The built-in snackbar text is hidden rather than removed, so the custom layout below is
        // the only visible message.
        textViewNew.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(GameActivity.this).inflate(R.layout.custom_toast, null, false);
        TextView textViewTop = (TextView) snackView.findViewById(R.id.txtCustomToast);
        textViewTop.setTypeface(Application.font);
        textViewTop.setText(mainText);
        snackbarLayout.setPadding(0, 0, 0, 0);
        // The custom view is inserted at index 0, ahead of the snackbar's own children. Padding is
        // cleared first so the custom layout fills the bar edge to edge.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }

    private void loadRewardedVideoAd() {
        // The ad unit id comes from the id_rewarding_video string resource. The callbacks arrive
        // through this activity's RewardedVideoAdListener methods.
        mRewardedVideoAd.loadAd(getResources().getString(R.string.id_rewarding_video), new AdRequest.Builder().build());
    }

    public void setCountDownTimer() {
        // This runs for 60000 ms with a tick every 1000 ms. Each call stores a new timer in
        // countDownTimer, and only the latest one can be reached through that field.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The flag is raised on every tick, not once, so it reads true from the first tick
                // until onFinish.
                flaggggg = true;
            }

            @Override
            public void onFinish() {
                flaggggg = false;
            }
        }.start();
    }

    public void getBestRecord(String level, TextView record_title, ImageView record_image) {
        // The level string is used directly as the preference key, so each level keeps its own
        // best time.
        int bestRecord = Application.preferenceManager.getIntValue(level, 0);
        // A lower time is a better record. When no record is stored, the default 0 means this test
        // is never true, so the first finish always shows the plain win screen.
        if (timeToSave < bestRecord) {
            record_title.setText(getString(R.string.new_record));
            record_image.setImageResource(R.drawable.ic_new_record);
            Application.preferenceManager.setValue(level, timeToSave);
        } else {
            record_title.setText(getString(R.string.you_win));
            record_image.setImageResource(R.drawable.ic_win);
            // Only the first finished game sets the record here; a slower time keeps the best one.
            if (bestRecord == 0) {
                Application.preferenceManager.setValue(level, timeToSave);
            }
        }
    }

    /**
     * level is an index into wantedGameList. An index outside the list throws
     * IndexOutOfBoundsException from get().
     */
    public void getName(int level, List<GameInfoContainer> wantedGameList) {
        // Enum constants are matched by their name() strings, so renaming a Difficulty or GameType
        // constant silently stops the match. If no branch matches, lvl keeps whatever value it had
        // before.
        if (wantedGameList.get(level).getDifficulty().name().equals("Easy") && wantedGameList.get(level).getGameType().name().equals("Default_6x6"))
            lvl = "مبتدی";
        else if (wantedGameList.get(level).getDifficulty().name().equals("Challenge") && wantedGameList.get(level).getGameType().name().equals("Default_6x6"))
            lvl = "آسان";
        else if (wantedGameList.get(level).getDifficulty().name().equals("Easy") && wantedGameList.get(level).getGameType().name().equals("Default_9x9"))
            lvl = "متوسط";
        else if (wantedGameList.get(level).getDifficulty().name().equals("Challenge") && wantedGameList.get(level).getGameType().name().equals("Default_9x9"))
            lvl = "سخت";
        else if (wantedGameList.get(level).getGameType().name().equals("Default_12x12"))
            lvl = "پیشرفته";
    }

    public void theme() {
        // The theme choice is cached in appTheme, with "day" as the default when nothing is
        // stored.
        appTheme = Application.preferenceManager.getStringValue(KeyString.THEME, "day");
        if (appTheme.equals("day")) {
            themeDay();
        } else {
            themeNight();
        }
    }

    public void themeNight() {
        gameView.setBackgroundColor(getResources().getColor(R.color.black));
        menu.setColorFilter(getResources().getColor(R.color.white));
        pause.setColorFilter(getResources().getColor(R.color.white));
        back.setColorFilter(getResources().getColor(R.color.white));
        // The theme button changes its background rather than a color filter, so it swaps to the
        // night icon.
        theme.setBackgroundResource(R.drawable.ic_night);
        timerView.setTextColor(getResources().getColor(R.color.white));
        lvlName.setTextColor(getResources().getColor(R.color.white));
        deleteBtn.setColorFilter(getResources().getColor(R.color.white));
        notBtn.setColorFilter(getResources().getColor(R.color.white));
        one.setTextColor(getResources().getColor(R.color.gray_jadval));
        two.setTextColor(getResources().getColor(R.color.gray_jadval));
        three.setTextColor(getResources().getColor(R.color.gray_jadval));
        four.setTextColor(getResources().getColor(R.color.gray_jadval));
        five.setTextColor(getResources().getColor(R.color.gray_jadval));
        six.setTextColor(getResources().getColor(R.color.gray_jadval));
        seven.setTextColor(getResources().getColor(R.color.gray_jadval));
        eight.setTextColor(getResources().getColor(R.color.gray_jadval));
        nine.setTextColor(getResources().getColor(R.color.gray_jadval));
        ten.setTextColor(getResources().getColor(R.color.gray_jadval));
        eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
        twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
        hintBtn.setColorFilter(getResources().getColor(R.color.white));
        // A hint count of 0 hides the counter and shows the blue icon. Any other count uses the
        // orange tint, which replaces the white filter set just above, and shows the number.
        if (Application.sp.getInt("KEY_HINT", 0) == 0) {
            hintText.setVisibility(View.GONE);
            hintBtn.setImageResource(R.drawable.ic_hint_blue);
        } else {
            hintBtn.setImageResource(R.drawable.ic_hint);
            hintBtn.setColorFilter(getResources().getColor(R.color.orange));
            hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
        }
        // This repeats the night-branch pictures of setPicToNumber, so switching theme also
        // refreshes the remaining counts.
        picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
        picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
        picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
        picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
        picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
        picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
        picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
        picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
        picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
        picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
        picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
        picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));
        picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
    }
}
