package com.fensato.classicSudoku.ui;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MainActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.controller.GameStateManager;
import com.fensato.classicSudoku.controller.SaveLoadStatistics;
import com.fensato.classicSudoku.controller.helper.GameInfoContainer;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;
import com.fensato.classicSudoku.game.listener.IGameSolvedListener;
import com.fensato.classicSudoku.game.listener.ITimerListener;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.ui.listener.IHintDialogFragmentListener;
import com.fensato.classicSudoku.ui.listener.IResetDialogFragmentListener;
import com.fensato.classicSudoku.ui.view.SudokuFieldLayout;

import java.util.List;

/**
 * Game screen: shows the board and the number keys 1 to 12, runs the timer, spends and grants
 * hints, and hosts banner, rewarded and interstitial ads.
 */
public class GameActivity extends BaseActivity implements IGameSolvedListener, ITimerListener,
        IHintDialogFragmentListener, IResetDialogFragmentListener, RewardedVideoAdListener {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // A solved game keeps its timer paused. Otherwise the timer starts 250 ms after creation
        // finishes.
        if (gameSolved) {
            //game already solved
            gameController.pauseTimer();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameController.startTimer();
                }
            }, 250);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The screen stays on only when both the app setting and "pref_keep_screen_on" allow it.
        // Each defaults to true, so an unset setting keeps the screen on.
        if (Application.preferenceManager.getValue(KeyString.SCREEN, true)) {
            if (mSharedPreferences.getBoolean("pref_keep_screen_on", true)) {
                getWindow()
                        .addFlags(
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        // These placeholders are used only if the intent has no extras. When extras exist, a
        // missing key falls back to Default_9x9 and Easy.
        GameType gameType = GameType.Unspecified;
        GameDifficulty gameDifficulty = GameDifficulty.Unspecified;
        boolean loadLevel = false;
        this.loadLevelID = 0;

        if (savedInstanceState == null) {
            extras = getIntent().getExtras();

            if (extras != null) {
                String gameT = extras.getString("gameType", GameType.Default_9x9.name());
                // valueOf throws IllegalArgumentException if the string is not an exact enum
                // constant name.
                gameType = GameType.valueOf(gameT);
                String gameD = extras.getString("gameDifficulty", GameDifficulty.Easy.name());
                gameDifficulty = GameDifficulty.valueOf(gameD);
                loadLevel = extras.getBoolean("loadLevel", false);
                if (loadLevel) {
                    this.loadLevelID = extras.getInt("loadLevelID");
                }
            }

            gameController = new GameController(mSharedPreferences, getApplicationContext());
            List<GameInfoContainer> loadableGameList = GameStateManager.getLoadableGameList();

            // A saved game is loaded only if the index is inside the list. For example, with 2
            // saved games, index 2 starts a new level instead.
            if (loadLevel && loadableGameList.size() > this.loadLevelID) {
                gameController.loadLevel(loadableGameList.get(this.loadLevelID));
                getName(loadLevelID, loadableGameList);
            } else {
                gameController.loadNewLevel(gameType, gameDifficulty);
                state = extras.getString("state");
                lvl = extras.getString("lvl");
            }

        } else {
            // Restored after recreation, for example after a rotation.
            gameController = savedInstanceState.getParcelable("gameController");

            if (gameController != null) {
                // Listeners from the previous activity instance are dropped before this instance
                // registers itself below, so events don't go to a dead activity.
                gameController.removeAllListeners();
                gameController.setContextAndSettings(getApplicationContext(), mSharedPreferences);
            } else {
                // No controller can be restored, so go back to MainActivity and clear the activity
                // stack above it. Execution still continues below after finish().
                Intent intentBack = new Intent(GameActivity.this, MainActivity.class);
                intentBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentBack);
                this.finish();
                overridePendingTransition(0, 0);
            }

            // The solved flag is saved as an int, 1 for solved. A missing key reads as 0, which
            // means unsolved.
            gameSolved = (savedInstanceState.getInt("gameSolved") == 1);
        }

        setContentView(R.layout.activity_game_view);

        mAdView = findViewById(R.id.adView_game);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        AdRequest requestInterstitial = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(requestInterstitial);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Start loading the next interstitial as soon as this one closes, so one is ready
                // for the next show.
                AdRequest requestInter = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(requestInter);
                // Closing an interstitial grants one hint. The count is written with commit() so
                // the badge below reads the new value.
                int hint2 = Application.sp.getInt("KEY_HINT", 0);
                Application.sp.edit().putInt("KEY_HINT", hint2 + 1).commit();

                if (Application.preferenceManager.getValue(KeyString.THEME, "day").equals("day")) {
                    // Zero hints: hide the badge and show the plain icon. Otherwise show the
                    // orange icon with the count.
                    if (Application.sp.getInt("KEY_HINT", 0) == 0) {
                        hintText.setVisibility(View.GONE);
                        hintBtn.setImageResource(R.drawable.ic_hint_blue);
                        hintBtn.setColorFilter(getResources().getColor(R.color.white));
                    } else {
                        hintText.setVisibility(View.VISIBLE);
                        hintBtn.setImageResource(R.drawable.ic_hint);
                        hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                        hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
                    }
                } else if (Application.sp.getInt("KEY_HINT", 0) == 0) {
                    hintText.setVisibility(View.GONE);
                    hintBtn.setImageResource(R.drawable.ic_hint_blue);
                    hintBtn.setColorFilter(getResources().getColor(R.color.white));
                } else {
                    hintText.setVisibility(View.VISIBLE);
                    hintBtn.setImageResource(R.drawable.ic_hint);
                    hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                    hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
                }
            }
        });

        layout = findViewById(R.id.sudokuLayout);

        // Listeners must be registered before the notify calls at the end of this method, or the
        // first update is lost.
        gameController.registerGameSolvedListener(this);
        gameController.registerTimerListener(this);

        statistics.setGameController(gameController);
        layout.setSettingsAndGame(mSharedPreferences, gameController);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        SharedPreferences.Editor editor = Application.sp.edit();
        // Seeds 3 hints the first time the key is missing. An existing count, including 0, is
        // written back unchanged.
        editor.putInt("KEY_HINT", Application.sp.getInt("KEY_HINT", 3)).commit();

        // The click listeners below are attached straight to the view fields, so those fields must
        // already be set when this runs.
        init();
        theme();
        setUpKeyboard();

        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
            playSound();
        }

        // Each key passes its own digit to selectValue and then refreshes the key colours and
        // pictures. Keys run from 1 to 12.
        layoutOne.setOnClickListener(view -> {
            gameController.selectValue(1);
            changeTextColor(1);
            setPicToNumber();
            changePicNumber(1);
        });

        layoutTwo.setOnClickListener(view -> {
            gameController.selectValue(2);
            changeTextColor(2);
            setPicToNumber();
            changePicNumber(2);
        });

        layoutThree.setOnClickListener(view -> {
            gameController.selectValue(3);
            changeTextColor(3);
            setPicToNumber();
            changePicNumber(3);
        });

        layoutFour.setOnClickListener(view -> {
            gameController.selectValue(4);
            changeTextColor(4);
            setPicToNumber();
            changePicNumber(4);
        });

        layoutFive.setOnClickListener(view -> {
            gameController.selectValue(5);
            changeTextColor(5);
            setPicToNumber();
            changePicNumber(5);
        });

        layoutSix.setOnClickListener(view -> {
            gameController.selectValue(6);
            changeTextColor(6);
            setPicToNumber();
            changePicNumber(6);
        });

        layoutSeven.setOnClickListener(view -> {
            gameController.selectValue(7);
            changeTextColor(7);
            setPicToNumber();
            changePicNumber(7);
        });

        layoutEight.setOnClickListener(view -> {
            gameController.selectValue(8);
            changeTextColor(8);
            setPicToNumber();
            changePicNumber(8);
        });

        layoutNine.setOnClickListener(view -> {
            gameController.selectValue(9);
            changeTextColor(9);
            setPicToNumber();
            changePicNumber(9);
        });

        layoutTen.setOnClickListener(view -> {
            gameController.selectValue(10);
            changeTextColor(10);
            setPicToNumber();
            changePicNumber(10);
        });

        layoutEleven.setOnClickListener(view -> {
            gameController.selectValue(11);
            changeTextColor(11);
            setPicToNumber();
            changePicNumber(11);
        });

        layoutTwelve.setOnClickListener(view -> {
            gameController.selectValue(12);
            changeTextColor(12);
            setPicToNumber();
            changePicNumber(12);
        });

        hintBtn.setOnClickListener(view -> {
            // The hint count is read on every click, so hints granted by ads count at once.
            int hint = Application.sp.getInt("KEY_HINT", 0);

            if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
                if (gameController.isValidCellSelected()) {
                    // The lowered count is saved before the hint is applied, so one hint is spent
                    // per successful use.
                    if (hint >= 1) {
                        SharedPreferences.Editor editor1 = Application.sp.edit();
                        editor1.putInt("KEY_HINT", hint - 1).commit();
                        gameController.hint();
                        setPicToNumber();
                        hintText.setText(String.valueOf(hint - 1));
                        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                            soundPool.play(hintSound, 1, 1, 0, 0, 1);
                        }
                        // The count just went from 1 to 0: hide the badge and grey out the icon.
                        // Only the tint differs between the two themes.
                        if (hint == 1) {
                            hintText.setVisibility(View.GONE);
                            hintBtn.setImageResource(R.drawable.ic_hint_blue);
                            hintBtn.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));
                        }
                    } else {
                        // No hints are left: play the click sound and open the hint dialog.
                        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                            soundPool.play(clickSound, 1, 1, 0, 0, 1);
                        }
                        اhintDialog();
                    }
                } else {
                    showToast(getString(R.string.selectcell));
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    }
                }
            } else {
                if (gameController.isValidCellSelected()) {
                    if (hint >= 1) {
                        SharedPreferences.Editor editor1 = Application.sp.edit();
                        editor1.putInt("KEY_HINT", hint - 1).commit();
                        gameController.hint();
                        setPicToNumber();
                        hintText.setText(String.valueOf(hint - 1));
                        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                            soundPool.play(hintSound, 1, 1, 0, 0, 1);
                        }
                        if (hint == 1) {
                            hintText.setVisibility(View.GONE);
                            hintBtn.setImageResource(R.drawable.ic_hint_blue);
                            hintBtn.setColorFilter(getResources().getColor(R.color.white));
                        }
                    } else {
                        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                            soundPool.play(clickSound, 1, 1, 0, 0, 1);
                        }
                        اhintDialog();
                    }
                } else {
                    showToast(getString(R.string.selectcell));
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    }
                }
            }
        });

        deleteBtn.setOnClickListener(view -> {
            // Erasing needs a selected cell. The four branches together cover every mix of empty
            // or filled cell with note mode on or off, and each one erases.
            if (gameController.isValidCellSelected()) {
                if (gameController.getSelectedCellsValue() == 0 && gameController.getNoteStatus()) {
                    gameController.deleteSelectedCellsValue();
                    setPicToNumber();
                    changeTextNumbers();
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(eraseSound, 1, 1, 0, 0, 1);
                    }
                } else if (gameController.getSelectedCellsValue() != 0 && !gameController.getNoteStatus()) {
                    gameController.deleteSelectedCellsValue();
                    setPicToNumber();
                    changeTextNumbers();
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(eraseSound, 1, 1, 0, 0, 1);
                    }
                } else if (gameController.getSelectedCellsValue() != 0 && gameController.getNoteStatus()) {
                    gameController.deleteSelectedCellsValue();
                    setPicToNumber();
                    changeTextNumbers();
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(eraseSound, 1, 1, 0, 0, 1);
                    }
                } else if (gameController.getSelectedCellsValue() == 0 && !gameController.getNoteStatus()) {
                    gameController.deleteSelectedCellsValue();
                    setPicToNumber();
                    changeTextNumbers();
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(eraseSound, 1, 1, 0, 0, 1);
                    }
                } else {
                    showToast(getString(R.string.selectemptycell));
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    }
                }
            } else {
                showToast(getString(R.string.selectcell));
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                }
            }
        });

        notBtn.setOnClickListener(view -> {
            if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
                notBtn.setImageResource(R.drawable.ic_note);
                notBtn.setColorFilter(getResources().getColor(R.color.orange));

                // The icon and sound follow the mode being switched to. The status is read before
                // it is flipped at the end: off goes to on (orange), on goes to off (blue).
                if (!gameController.getNoteStatus()) {
                    notBtn.setImageResource(R.drawable.ic_note);
                    notBtn.setColorFilter(getResources().getColor(R.color.orange));
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(noteOn, 1, 1, 0, 0, 1);
                    }
                } else {
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(noteOff, 1, 1, 0, 0, 1);
                    }
                    notBtn.setImageResource(R.drawable.ic_note_blue);
                    notBtn.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));
                }

                gameController.setNoteStatus(!gameController.getNoteStatus());
            } else {
                notBtn.setImageResource(R.drawable.ic_note);
                notBtn.setColorFilter(getResources().getColor(R.color.orange));

                if (!gameController.getNoteStatus()) {
                    notBtn.setImageResource(R.drawable.ic_note);
                    notBtn.setColorFilter(getResources().getColor(R.color.orange));
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(noteOn, 1, 1, 0, 0, 1);
                    }
                } else {
                    notBtn.setImageResource(R.drawable.ic_note_blue);
                    notBtn.setColorFilter(getResources().getColor(R.color.white));
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(noteOff, 1, 1, 0, 0, 1);
                    }
                }

                gameController.setNoteStatus(!gameController.getNoteStatus());
            }
        });

        themeLayout.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }

            // The stored theme is read on every click, so it alternates between "day" and "night".
            // Selections are reset after each switch.
            appTheme = Application.preferenceManager.getStringValue(KeyString.THEME, "day");

            if (appTheme.equals("day")) {
                themeNight();
                Application.preferenceManager.setValue(KeyString.THEME, "night");
                gameController.resetSelects();
            } else {
                Application.preferenceManager.setValue(KeyString.THEME, "day");
                themeDay();
                gameController.resetSelects();
            }
        });

        backLayout.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }
            onBackPressed();
        });

        pauseLayout.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }
            // The timer is paused before the dialog opens, so time spent in the dialog is not
            // counted.
            gameController.pauseTimer();
            pauseDialog();
        });

        menuLayout.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }
            gameController.pauseTimer();
            menuDialog();
        });

        lvlName.setText(lvl);
        // A solved game comes back with board input disabled.
        if (gameSolved) {
            layout.setEnabled(false);
            enableKeboard();
        }

        // These calls push the current highlight, time and board to the listeners registered
        // above, so the views show the loaded or restored state right away.
        gameController.notifyHighlightChangedListeners();
        gameController.notifyTimerListener(gameController.getTime());
        gameController.onModelChange(null);

        // Turns off the enter animation. The finish path above does the same.
        overridePendingTransition(0, 0);
    }

    private AdView mAdView;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    /**
     * Starts false and is not read in this code.
     */
    boolean flaggggg = false;
    private int hintSound;
    private int clickSound;
    private int eraseSound;
    private int winSound;
    private int noteOn;
    private int noteOff;
    private SoundPool soundPool;
    Bundle extras;
    String state;
    String lvl;
    int loadLevelID;
    GameController gameController;
    /**
     * Set only from the saved state in onCreate. It decides whether onPostCreate starts or pauses
     * the timer.
     */
    private boolean gameSolved = false;
    SudokuFieldLayout layout;
    /**
     * Built at field initialisation with this activity, so it exists before onCreate passes it the
     * controller.
     */
    SaveLoadStatistics statistics = new SaveLoadStatistics(this);

    int timeToSave;
    RelativeLayout backLayout, pauseLayout, menuLayout, themeLayout;
    ImageView back, pause, menu, theme, hintBtn, deleteBtn, notBtn;
    TextView timerView, lvlName;
    TextView scoreGame;
    TextView hintText;
    RelativeLayout hintlayout;
    ConstraintLayout gameView;
    ImageView picOne, picTwo, picThree, picFour, picFive, picSix, picSeven, picEight, picNine, picTen, picEleven, picTwelve;
    TextView one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve;
    LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, layoutSeven, layoutEight, layoutNine,
            layoutTen, layoutEleven, layoutTwelve;
    String appTheme;
    CountDownTimer countDownTimer;

}
