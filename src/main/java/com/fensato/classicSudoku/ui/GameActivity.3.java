package com.fensato.classicSudoku.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.game.listener.IGameSolvedListener;
import com.fensato.classicSudoku.game.listener.ITimerListener;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.ui.listener.IHintDialogFragmentListener;
import com.fensato.classicSudoku.ui.listener.IResetDialogFragmentListener;

public class GameActivity extends BaseActivity implements IGameSolvedListener, ITimerListener, IHintDialogFragmentListener, IResetDialogFragmentListener, RewardedVideoAdListener {

    GameController gameController;
    TextView one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve;
    TextView lvlName;
    TextView timerView;
    ImageView hintBtn;
    ImageView deleteBtn;
    ImageView notBtn;
    ImageView pause, back, menu, theme;
    RelativeLayout pauseLayout, themeLayout,backLayout,menuLayout;
    RelativeLayout hintlayout;
    TextView hintText, scoreGame;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    // Set once an interstitial was offered in place of a rewarded video
    boolean flaggggg = false;
    private SoundPool soundPool;
    ImageView picOne, picTwo, picThree, picFour, picFive, picSix, picSeven, picEight, picNine, picTen, picEleven, picTwelve;
    LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, layoutSeven, layoutEight, layoutNine, layoutTen, layoutEleven, layoutTwelve;

    private int clickSound;
    ConstraintLayout gameView;



    /**
     * Shows a full-screen dialog where the player can buy one hint with coins or watch an ad.
     * Every button dismisses the dialog after acting.
     */
    public void اhintDialog() {
        final Dialog dg = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dg.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dg.setContentView(R.layout.dialog_get_hint);
        dg.setCancelable(true);
        // Both values are read once, when the dialog is built, and the coin click handler works
        // from these snapshots rather than re-reading the preferences. 300 is the starting coin
        // balance used wherever KEY_SCORE is read.
        int balance = Application.sp.getInt("KEY_SCORE", 300);
        int ready = Application.sp.getInt("KEY_HINT", 0);
        ImageView fool = dg.findViewById(R.id.cancel);
        LinearLayout MyBtn = dg.findViewById(R.id.coin_layout);

        LinearLayout showAds = dg.findViewById(R.id.show_ads);

        // Buy one hint for 100 coins
        MyBtn.setOnClickListener(view -> {
            if (balance < 100) {
                showToast(getResources().getString(R.string.no_coin));
                // The click sound plays only when the SOUND preference is on, which is the
                // default.
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                }
            } else {
                // The score and the hint count are committed separately. For example, a balance of
                // 300 and 0 hints become 200 and 1.
                Application.sp.edit().putInt("KEY_SCORE", balance - 100).commit();
                Application.sp.edit().putInt("KEY_HINT", ready + 1).commit();
                // The label is refreshed from the stored value, so it shows what was actually
                // committed.
                scoreGame.setText(String.valueOf(Application.sp.getInt("KEY_SCORE", 300)));
                // Only the day theme tints the empty-hint icon with the cell text colour; any
                // other theme tints it white. A non-empty count gets the orange icon in both
                // cases.
                if (Application.preferenceManager.getValue(KeyString.THEME, "day").equals("day")) {
                    if (Application.sp.getInt("KEY_HINT", 0) == 0) {
                        hintText.setVisibility(View.GONE);
                        hintBtn.setImageResource(R.drawable.ic_hint_blue);
                        hintBtn.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));
                    } else {
                        hintBtn.setImageResource(R.drawable.ic_hint);
                        hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                        hintText.setVisibility(View.VISIBLE);
                        hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
                    }

                } else {
                    if (Application.sp.getInt("KEY_HINT", 0) == 0) {
                        hintText.setVisibility(View.GONE);
                        hintBtn.setImageResource(R.drawable.ic_hint_blue);
                        hintBtn.setColorFilter(getResources().getColor(R.color.white));
                    } else {
                        hintBtn.setImageResource(R.drawable.ic_hint);
                        hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                        hintText.setVisibility(View.VISIBLE);
                        hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
                    }

                }


            }
            dg.dismiss();
        });

        showAds.setOnClickListener(view -> {


            // A loaded rewarded video always takes priority. Without one, a single interstitial
            // attempt is made, guarded by flaggggg.
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();

            } else if (!flaggggg) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    }
                    showToast(getResources().getString(R.string.no_ads));
                }

                // The flag is set and the countdown is started even when no interstitial was
                // loaded. After that, this handler only shows the no-ads toast unless a rewarded
                // video becomes ready.
                flaggggg = true;
                setCountDownTimer();
            } else {
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                }
                showToast(getResources().getString(R.string.no_ads));
            }
            dg.dismiss();
        });

        fool.setOnClickListener(v -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }
            dg.dismiss();
        });


        dg.show();
    }


    /**
     * Hides the keys, images and containers beyond the board size. Size 6 keeps keys one to six
     * and size 9 keeps one to nine. Any other size leaves all twelve visible. This method must run
     * after init(), because these fields are assigned there.
     */
    public void setUpKeyboard() {

        if (gameController.getSize() == 6) {
            seven.setVisibility(View.GONE);
            eight.setVisibility(View.GONE);
            nine.setVisibility(View.GONE);
            ten.setVisibility(View.GONE);
            eleven.setVisibility(View.GONE);
            twelve.setVisibility(View.GONE);
            picSeven.setVisibility(View.GONE);
            picEight.setVisibility(View.GONE);
            picNine.setVisibility(View.GONE);
            picTen.setVisibility(View.GONE);
            picEleven.setVisibility(View.GONE);
            picTwelve.setVisibility(View.GONE);

            layoutSeven.setVisibility(View.GONE);
            layoutEight.setVisibility(View.GONE);
            layoutNine.setVisibility(View.GONE);
            layoutTen.setVisibility(View.GONE);
            layoutEleven.setVisibility(View.GONE);
            layoutTwelve.setVisibility(View.GONE);

        } else if (gameController.getSize() == 9) {
            ten.setVisibility(View.GONE);
            eleven.setVisibility(View.GONE);
            twelve.setVisibility(View.GONE);
            picTen.setVisibility(View.GONE);
            picEleven.setVisibility(View.GONE);
            picTwelve.setVisibility(View.GONE);
            layoutTen.setVisibility(View.GONE);
            layoutEleven.setVisibility(View.GONE);
            layoutTwelve.setVisibility(View.GONE);

        }

    }


    /**
     * gameController must already be set before this runs, because the note icon below depends on
     * it. The hint icon and the score label are set from the stored preferences at this point.
     */
    public void init() {
        gameView = findViewById(R.id.game_view);
        hintlayout = findViewById(R.id.hintlayout);
        hintBtn = findViewById(R.id.hint);
        deleteBtn = findViewById(R.id.delete);
        notBtn = findViewById(R.id.note);
        timerView = findViewById(R.id.timerView);
        lvlName = findViewById(R.id.lvl_name_game);
        scoreGame = findViewById(R.id.score_game);
        scoreGame.setText(String.valueOf(Application.sp.getInt("KEY_SCORE", 300)));
        pause = findViewById(R.id.pause);
        pauseLayout = findViewById(R.id.pauseLayout);
        themeLayout = findViewById(R.id.themeLayout);
        backLayout = findViewById(R.id.backLayout);
        menuLayout = findViewById(R.id.menuLayout);

        back = findViewById(R.id.back);
        menu = findViewById(R.id.menu);
        theme = findViewById(R.id.theme);

        hintText = findViewById(R.id.hinttext);
        // With zero stored hints, the count is hidden and the blue icon is used. Otherwise the
        // orange icon is shown together with the count.
        if (Application.sp.getInt("KEY_HINT", 0) == 0) {
            hintText.setVisibility(View.GONE);
            hintBtn.setImageResource(R.drawable.ic_hint_blue);
        } else {
            hintBtn.setImageResource(R.drawable.ic_hint);
            hintBtn.setColorFilter(getResources().getColor(R.color.orange));
            hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
        }

        // The note icon reflects the controller's current note mode.
        if (gameController.getNoteStatus()) {
            notBtn.setImageResource(R.drawable.ic_note);
        } else {
            notBtn.setImageResource(R.drawable.ic_note_blue);
        }

        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        six = findViewById(R.id.six);
        seven = findViewById(R.id.seven);
        eight = findViewById(R.id.eight);
        nine = findViewById(R.id.nine);
        ten = findViewById(R.id.ten);
        eleven = findViewById(R.id.eleven);
        twelve = findViewById(R.id.twelve);

        picOne = findViewById(R.id.pic_one);
        picTwo = findViewById(R.id.pic_two);
        picThree = findViewById(R.id.pic_three);
        picFour = findViewById(R.id.pic_four);
        picFive = findViewById(R.id.pic_five);
        picSix = findViewById(R.id.pic_six);
        picSeven = findViewById(R.id.pic_seven);
        picEight = findViewById(R.id.pic_eight);
        picNine = findViewById(R.id.pic_nine);
        picTen = findViewById(R.id.pic_ten);
        picEleven = findViewById(R.id.pic_eleven);
        picTwelve = findViewById(R.id.pic_twelve);

        layoutOne = findViewById(R.id.layout_one);
        layoutTwo = findViewById(R.id.layout_two);
        layoutThree = findViewById(R.id.layout_three);
        layoutFour = findViewById(R.id.layout_four);
        layoutFive = findViewById(R.id.layout_five);
        layoutSix = findViewById(R.id.layout_six);
        layoutSeven = findViewById(R.id.layout_seven);
        layoutEight = findViewById(R.id.layout_eight);
        layoutNine = findViewById(R.id.layout_nine);
        layoutTen = findViewById(R.id.layout_ten);
        layoutEleven = findViewById(R.id.layout_eleven);
        layoutTwelve = findViewById(R.id.layout_twelve);


    }

}
