/*
 * Runs one Sudoku game screen. onCreate builds or restores a GameController, binds the views,
 * loads ads and sounds, and wires every button; taps then go through the controller and come back
 * as timer ticks and a solved callback. Each tick shows the clock and keeps the second count in
 * timeToSave, which onSolved and winDialog turn into score, statistics and best times. The hint
 * count lives in Application.sp under hintKey: use lowers it, and coins or ads raise it. Colour
 * code rereads KeyString.THEME on every repaint, and init must bind the views before any repaint
 * runs.
 */
package com.fensato.classicSudoku.ui;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MainActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.SettingActivity;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.controller.GameStateManager;
import com.fensato.classicSudoku.controller.SaveLoadStatistics;
import com.fensato.classicSudoku.controller.Symbol;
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
 * hints, and hosts banner, rewarded and interstitial ads. An unsolved game is saved on every tick
 * and again on pause.
 */
public class GameActivity extends BaseActivity implements IGameSolvedListener, ITimerListener,
        IHintDialogFragmentListener, IResetDialogFragmentListener, RewardedVideoAdListener {

    /**
     * Runs once onCreate has finished. A game restored as solved keeps its clock stopped.
     * Otherwise the timer start is posted through mHandler with a 250 ms delay instead of being
     * started directly.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // gameSolved has already been read back from the saved bundle in onCreate, so an activity
        // recreated after a win keeps its timer paused here instead of counting on.
        if (gameSolved) {
            //game already solved
            gameController.pauseTimer();
        } else {
            // onResume posts the same delayed start, so for an unsolved game both the create path
            // and the resume path end with gameController.startTimer being called.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameController.startTimer();
                }
            }, 250);
        }
    }

    /**
     * Sets up the screen in a fixed order. First the window flags, then the controller, either new
     * from the intent or restored from the bundle. Then the layout, the ads, the views, the theme
     * and the keyboard, then the listeners, and last a push of the current state to the views. The
     * controller must exist before init, theme and setUpKeyboard run, because all three read its
     * size, value counts or note status.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag is set before setContentView, so the layout is inflated into a
        // window that already hides the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The default preferences hold the player's settings, such as pref_keep_screen_on and
        // pref_symbols. The same object is handed to the controller and to the board view below.
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The screen is kept on only when both switches allow it: the app's KeyString.SCREEN value
        // and the pref_keep_screen_on setting, each true by default. If either is false, no flag
        // is added and the system may dim the display as usual.
        if (Application.preferenceManager.getValue(KeyString.SCREEN, true)) {
            if (mSharedPreferences.getBoolean("pref_keep_screen_on", true)) {
                getWindow()
                        .addFlags(
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        // Unspecified stands as the type and difficulty until intent extras replace them. Only
        // loadNewLevel consumes these two values.
        GameType gameType = GameType.Unspecified;
        GameDifficulty gameDifficulty = GameDifficulty.Unspecified;
        // loadLevel and loadLevelID select a saved game from GameStateManager's loadable list
        // instead of generating a fresh puzzle.
        boolean loadLevel = false;
        this.loadLevelID = 0;

        // A null bundle means a fresh start from an intent. A non-null bundle means the system is
        // recreating the activity, and the controller comes back from the Parcelable written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();

            if (extras != null) {
                // Type and difficulty arrive as enum constant names. valueOf throws
                // IllegalArgumentException for a name that matches no constant, so the sender must
                // pass exact names such as Default_9x9 or Easy.
                String gameT = extras.getString("gameType", GameType.Default_9x9.name());
                gameType = GameType.valueOf(gameT);
                String gameD = extras.getString("gameDifficulty", GameDifficulty.Easy.name());
                gameDifficulty = GameDifficulty.valueOf(gameD);
                // loadLevelID is read only when loadLevel is true. Otherwise it keeps the 0 set
                // just before this block.
                loadLevel = extras.getBoolean("loadLevel", false);
                if (loadLevel) {
                    this.loadLevelID = extras.getInt("loadLevelID");
                }
            }

            // A new controller is created only on this fresh-start path. Recreation reuses the
            // parcelled controller instead.
            gameController = new GameController(mSharedPreferences, getApplicationContext());
            // The loadable list is fetched on every fresh start, even when no saved game is
            // requested, because the size check below reads it.
            List<GameInfoContainer> loadableGameList = GameStateManager.getLoadableGameList();

            // The stored index must fall inside the list. With three loadable games, loadLevelID 2
            // loads the third one, while 3 fails the size check and falls through to a new level
            // of the requested type and difficulty.
            if (loadLevel && loadableGameList.size() > this.loadLevelID) {
                gameController.loadLevel(loadableGameList.get(this.loadLevelID));
                // getName derives the header text lvl from the loaded game's difficulty and type,
                // because this path reads no lvl extra.
                getName(loadLevelID, loadableGameList);
            } else {
                // A new puzzle is generated for the chosen type and difficulty.
                gameController.loadNewLevel(gameType, gameDifficulty);
                // state and lvl come from the intent only when a new level is generated. A loaded
                // level gets lvl from getName, and state keeps its previous value.
                state = extras.getString("state");
                lvl = extras.getString("lvl");
            }

        } else {
            // This key must match the one written in onSaveInstanceState. A missing or unreadable
            // entry leaves gameController null and takes the branch that returns to MainActivity.
            gameController = savedInstanceState.getParcelable("gameController");

            if (gameController != null) {
                // Listeners carried by the restored controller are cleared, so only the ones
                // registered further down remain: this activity and the board layout. The Context
                // and SharedPreferences are then handed over again from this new activity
                // instance.
                gameController.removeAllListeners();
                gameController.setContextAndSettings(getApplicationContext(), mSharedPreferences);
            } else {
                // No controller can be restored, so go back to MainActivity and clear the activity
                // stack above it; nothing below can run without the controller.
                Intent intentBack = new Intent(GameActivity.this, MainActivity.class);
                intentBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentBack);
                this.finish();
                // Passing zero for both animations makes the jump back to MainActivity happen
                // without a transition.
                overridePendingTransition(0, 0);
                // Returning here skips setContentView and all the ad and sound setup. This is why
                // onDestroy checks mRewardedVideoAd and soundPool for null.
                return;
            }

            // gameSolved travels as 1 or 0. Any other stored integer, including the 0 returned for
            // a missing key, reads as false.
            gameSolved = (savedInstanceState.getInt("gameSolved") == 1);
            state = savedInstanceState.getString("state");
            // state and lvl come back exactly as written, so the header and the dialogs show the
            // same level name as before recreation.
            lvl = savedInstanceState.getString("lvl");
        }

        // The content view is set only after a controller exists, because everything below binds
        // views and reads controller state.
        setContentView(R.layout.activity_game_view);

        // The banner is requested right away. Its result arrives asynchronously, and nothing in
        // onCreate waits for it.
        mAdView = findViewById(R.id.adView_game);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The rewarded video instance reports to this activity through the RewardedVideoAdListener
        // methods further down. onRewarded grants the hint, and onRewardedVideoAdClosed loads the
        // next video.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // The interstitial is loaded once here and reloaded each time it closes, so hintDialog can
        // find a fresh ad ready when the network allows.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        AdRequest requestInterstitial = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(requestInterstitial);
        // The listener reacts only to onAdClosed, so it does not matter that it is attached after
        // loadAd has already been called.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each close starts the next interstitial load before the hint is granted.
                AdRequest requestInter = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(requestInter);
                // Closing the interstitial grants one hint whether or not the ad was watched to
                // the end. Example: 2 stored hints become 3. commit writes the value
                // synchronously, so the reads below see 3.
                int hint2 = Application.sp.getInt(hintKey, 0);
                Application.sp.edit().putInt(hintKey, hint2 + 1).commit();

                // Both theme branches repaint the hint button the same way. A count of 0 shows the
                // blue icon with a white tint and no number. Any other count shows the orange icon
                // and the number.
                if (Application.preferenceManager.getValue(KeyString.THEME, "day").equals("day")) {
                    if (Application.sp.getInt(hintKey, 0) == 0) {
                        hintText.setVisibility(View.GONE);
                        hintBtn.setImageResource(R.drawable.ic_hint_blue);
                        hintBtn.setColorFilter(getResources().getColor(R.color.white));
                    } else {
                        hintText.setVisibility(View.VISIBLE);
                        hintBtn.setImageResource(R.drawable.ic_hint);
                        hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                        hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
                    }
                } else if (Application.sp.getInt(hintKey, 0) == 0) {
                    hintText.setVisibility(View.GONE);
                    hintBtn.setImageResource(R.drawable.ic_hint_blue);
                    hintBtn.setColorFilter(getResources().getColor(R.color.white));
                } else {
                    hintText.setVisibility(View.VISIBLE);
                    hintBtn.setImageResource(R.drawable.ic_hint);
                    hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                    hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
                }
            }
        });

        // sudokuLayout is the board view. It receives the settings and the controller below.
        layout = findViewById(R.id.sudokuLayout);

        // Registering here makes onSolved and onTick run on this instance. On the restore path
        // this follows removeAllListeners, so the callbacks reach only the current activity.
        gameController.registerGameSolvedListener(this);
        gameController.registerTimerListener(this);

        // statistics was built with this activity when the fields were initialised. It learns only
        // now which controller saveGameStats should read when onSolved runs.
        statistics.setGameController(gameController);
        layout.setSettingsAndGame(mSharedPreferences, gameController);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        // Writes back the stored hint count, or 3 when no count is stored, so a first game starts
        // with three hints. Example: a missing key becomes 3, while a stored 0 stays 0, because
        // the default applies only when the key is absent.
        SharedPreferences.Editor editor = Application.sp.edit();
        editor.putInt(hintKey, Application.sp.getInt(hintKey, 3)).commit();

        // init binds every view and must come first. theme then colours those views, and
        // setUpKeyboard hides the keys that the board size does not use.
        init();
        theme();
        setUpKeyboard();

        // With sound off, no pool is created and soundPool stays null. Every play call in this
        // class sits behind the same KeyString.SOUND check, and onResume builds the pool later if
        // sound has been switched on.
        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
            createSoundPool();
        }

        // Every number key runs the same four steps with its own value: pass the value to the
        // controller, highlight the key label, repaint all counts in the base colour, then repaint
        // them with this key's count highlighted.
        layoutOne.setOnClickListener(view -> {
            gameController.selectValue(1);
            changeTextColor(1);
            setPicToNumber();
            changePicNumber(1);
        });

        // Key 2 follows the same sequence. The counts are read after selectValue, so the images
        // reflect whatever the controller did with the value.
        layoutTwo.setOnClickListener(view -> {
            gameController.selectValue(2);
            changeTextColor(2);
            setPicToNumber();
            changePicNumber(2);
        });

        // Key 3. Because changePicNumber runs after selectValue, picThree shows the count at that
        // moment. Example: if the size is 9 and getValueCount(3) returns 5, picThree gets
        // ic_grid_4.
        layoutThree.setOnClickListener(view -> {
            gameController.selectValue(3);
            changeTextColor(3);
            setPicToNumber();
            changePicNumber(3);
        });

        // Key 4 is visible on every board size, since setUpKeyboard hides only values from 7 up.
        layoutFour.setOnClickListener(view -> {
            gameController.selectValue(4);
            changeTextColor(4);
            setPicToNumber();
            changePicNumber(4);
        });

        // Key 5 is also present on 6x6, 9x9 and 12x12 boards alike.
        layoutFive.setOnClickListener(view -> {
            gameController.selectValue(5);
            changeTextColor(5);
            setPicToNumber();
            changePicNumber(5);
        });

        // Key 6 is the highest key on a size-6 board, where setUpKeyboard hides layoutSeven to
        // layoutTwelve.
        layoutSix.setOnClickListener(view -> {
            gameController.selectValue(6);
            changeTextColor(6);
            setPicToNumber();
            changePicNumber(6);
        });

        // Key 7 and above exist only on boards of size 9 or 12. On a size-6 board layoutSeven is
        // GONE, so this listener never receives a tap there.
        layoutSeven.setOnClickListener(view -> {
            gameController.selectValue(7);
            changeTextColor(7);
            setPicToNumber();
            changePicNumber(7);
        });

        // Key 8 is hidden together with 7 and 9 through 12 on a size-6 board.
        layoutEight.setOnClickListener(view -> {
            gameController.selectValue(8);
            changeTextColor(8);
            setPicToNumber();
            changePicNumber(8);
        });

        // Key 9 is the highest key on a size-9 board.
        layoutNine.setOnClickListener(view -> {
            gameController.selectValue(9);
            changeTextColor(9);
            setPicToNumber();
            changePicNumber(9);
        });

        // Keys 10 to 12 appear only when the controller size is 12. setUpKeyboard hides them for
        // sizes 6 and 9.
        layoutTen.setOnClickListener(view -> {
            gameController.selectValue(10);
            changeTextColor(10);
            setPicToNumber();
            changePicNumber(10);
        });

        // Key 11 follows the same four steps. Only a 12x12 board shows it.
        layoutEleven.setOnClickListener(view -> {
            gameController.selectValue(11);
            changeTextColor(11);
            setPicToNumber();
            changePicNumber(11);
        });

        // Key 12 is the highest value any board here uses.
        layoutTwelve.setOnClickListener(view -> {
            gameController.selectValue(12);
            changeTextColor(12);
            setPicToNumber();
            changePicNumber(12);
        });

        // The hint button reads the stored count first. A hint is spent only when a cell is
        // selected and the count is at least 1. With 0 left it opens the purchase dialog, and with
        // no cell selected it only shows a message. The two theme branches differ only in the tint
        // given to an emptied button.
        hintBtn.setOnClickListener(view -> {
            int hint = Application.sp.getInt(hintKey, 0);

            if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
                // isValidCellSelected gates every outcome, so a tap with nothing selected never
                // opens the purchase dialog and never spends a hint.
                if (gameController.isValidCellSelected()) {
                    if (hint >= 1) {
                        // The count is lowered and committed before gameController.hint runs.
                        // Example: 3 stored becomes 2, and the label shows 2.
                        SharedPreferences.Editor editor1 = Application.sp.edit();
                        editor1.putInt(hintKey, hint - 1).commit();
                        gameController.hint();
                        setPicToNumber();
                        hintText.setText(String.valueOf(hint - 1));
                        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                            soundPool.play(hintSound, 1, 1, 0, 0, 1);
                        }
                        // hint holds the count read before the decrement, so 1 here means none are
                        // left now. The label is hidden and the button switches to the blue icon
                        // with the day cell colour.
                        if (hint == 1) {
                            hintText.setVisibility(View.GONE);
                            hintBtn.setImageResource(R.drawable.ic_hint_blue);
                            hintBtn.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));
                        }
                    } else {
                        // With no hints left, the click sound plays and hintDialog offers coins or
                        // an ad instead.
                        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                            soundPool.play(clickSound, 1, 1, 0, 0, 1);
                        }
                        hintDialog();
                    }
                } else {
                    // With no cell selected, a snackbar asks for a cell and nothing is spent.
                    showToast(getString(R.string.selectcell));
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    }
                }
            } else {
                // The night branch takes the same steps as the day branch. The only difference is
                // that an emptied button is tinted white instead of the day cell colour.
                if (gameController.isValidCellSelected()) {
                    if (hint >= 1) {
                        SharedPreferences.Editor editor1 = Application.sp.edit();
                        editor1.putInt(hintKey, hint - 1).commit();
                        gameController.hint();
                        setPicToNumber();
                        hintText.setText(String.valueOf(hint - 1));
                        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                            soundPool.play(hintSound, 1, 1, 0, 0, 1);
                        }
                        // At zero, the white tint matches the other night-theme icons painted by
                        // themeNight.
                        if (hint == 1) {
                            hintText.setVisibility(View.GONE);
                            hintBtn.setImageResource(R.drawable.ic_hint_blue);
                            hintBtn.setColorFilter(getResources().getColor(R.color.white));
                        }
                    } else {
                        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                            soundPool.play(clickSound, 1, 1, 0, 0, 1);
                        }
                        hintDialog();
                    }
                } else {
                    // The night branch also refuses without a selected cell and only plays the
                    // click sound.
                    showToast(getString(R.string.selectcell));
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    }
                }
            }
        });

        // Delete acts only when a cell is selected. Each of the four value and note combinations
        // below calls deleteSelectedCellsValue, repaints the counts, resets the key colours and
        // plays the erase sound.
        deleteBtn.setOnClickListener(view -> {
            if (gameController.isValidCellSelected()) {
                // An empty value with note mode on. The counts are redrawn after the deletion,
                // like in the other branches.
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
                // With no cell selected, only the message and the click sound occur, and the board
                // is left as it was.
                showToast(getString(R.string.selectcell));
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                }
            }
        });

        // The note button shows the mode being switched to. It first sets the orange note icon,
        // then reads the current status. Off means the mode is turning on, so orange stays and
        // noteOn plays. On means it is turning off, so the blue icon and noteOff play.
        notBtn.setOnClickListener(view -> {
            if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
                notBtn.setImageResource(R.drawable.ic_note);
                notBtn.setColorFilter(getResources().getColor(R.color.orange));

                // The test reads the old status, because the flip happens only at the end of the
                // branch.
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
                    // Turning note mode off gives the blue icon with the day cell colour.
                    notBtn.setImageResource(R.drawable.ic_note_blue);
                    notBtn.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));
                }

                // Flipped only after the icon and the sound were chosen from the old status.
                // Moving this call above the test would invert the icon shown.
                gameController.setNoteStatus(!gameController.getNoteStatus());
            } else {
                // The night branch uses identical logic, but the off state is tinted white to
                // match the night icons.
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

                // The night toggle also flips last, after the icon and sound have been chosen.
                gameController.setNoteStatus(!gameController.getNoteStatus());
            }
        });

        // The theme toggle reads the stored theme, repaints every control for the other theme and
        // stores the new value. Both directions then call resetSelects on the controller.
        themeLayout.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }

            appTheme = Application.preferenceManager.getStringValue(KeyString.THEME, "day");

            // Only the exact value "day" switches to night. Any other stored value, including an
            // unknown one, takes the else branch and switches to day.
            if (appTheme.equals("day")) {
                // themeNight repaints before the new value is stored. It reads no theme setting
                // itself, so the order of these two calls does not change the result.
                themeNight();
                Application.preferenceManager.setValue(KeyString.THEME, "night");
                gameController.resetSelects();
            } else {
                // day is stored before themeDay runs. themeDay likewise reads no theme setting.
                Application.preferenceManager.setValue(KeyString.THEME, "day");
                themeDay();
                gameController.resetSelects();
            }
        });

        // The back control plays the click sound and defers to onBackPressed, which only calls the
        // superclass.
        backLayout.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }
            onBackPressed();
        });

        // Pause stops the clock before the dialog opens. Each of the pause dialog's buttons starts
        // the clock again.
        pauseLayout.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }
            gameController.pauseTimer();
            pauseDialog();
        });

        // Menu also stops the clock. Continue and play again restart it, while new game leaves the
        // screen and settings opens over it.
        menuLayout.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }
            gameController.pauseTimer();
            menuDialog();
        });

        // lvl comes from getName, from the intent extra or from the saved bundle, depending on how
        // the activity started.
        lvlName.setText(lvl);
        // A game restored after being solved keeps the board and the keys disabled, as onSolved
        // left them.
        if (gameSolved) {
            layout.setEnabled(false);
            disableKeyboard();
        }

        // These three calls run after the listeners are registered, so this activity and the board
        // view receive the controller's current highlight, time and model state once without
        // waiting for a change. notifyTimerListener hands getTime to the timer listener, so the
        // clock is filled in before the first tick.
        gameController.notifyHighlightChangedListeners();
        gameController.notifyTimerListener(gameController.getTime());
        gameController.onModelChange(null);

        // No enter animation is played for this screen.
        overridePendingTransition(0, 0);
    }

    /**
     * The banner view loads once in onCreate and is not touched again in this class.
     */
    private AdView mAdView;
    /**
     * Receives pause, resume and destroy from the matching lifecycle methods, and reloads after
     * each close.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * A single instance serves the whole activity and reloads itself from its own onAdClosed.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set once an interstitial was offered in place of a rewarded video, and true while the
     * one-minute countdown is running.
     */
    boolean adCountdownRunning = false;
    // Sound IDs returned by soundPool.load. They stay 0 until createSoundPool runs.
    private int hintSound;
    private int clickSound;
    private int eraseSound;
    private int winSound;
    private int noteOn;
    private int noteOff;
    /**
     * Null while sound is off. It is created by createSoundPool in onCreate or onResume and
     * released in onDestroy.
     */
    private SoundPool soundPool;
    /**
     * The intent extras from a fresh start. On recreation this field stays null, because the
     * restore path reads only the bundle.
     */
    Bundle extras;
    /**
     * state is carried through the intent and the saved bundle alongside lvl.
     */
    String state;
    /**
     * lvl holds one of the five level names produced by getName. pauseDialog and winDialog choose
     * icons and coins by comparing against those exact strings, so any other text keeps the
     * layout's default icon and awards no coins.
     */
    String lvl;
    /**
     * Index into GameStateManager's loadable list, valid only when loadLevel was requested.
     */
    int loadLevelID;
    /**
     * Application.sp key of the hints left; ChallengeActivity keeps its own.
     */
    String hintKey = "KEY_HINT";
    /**
     * Holds the puzzle, the timer and the selection. The activity only forwards taps to it and
     * repaints from its getters.
     */
    GameController gameController;
    /**
     * Once true, this stops the autosave in onPause and onTick and keeps onResume from restarting
     * the timer. It is kept across recreation as 1 or 0, and decides whether onPostCreate starts or
     * pauses the timer.
     */
    private boolean gameSolved = false;
    /**
     * The board view, disabled together with the keys once the game is solved.
     */
    SudokuFieldLayout layout;
    /**
     * Created when the fields are initialised. onCreate gives it the controller before any game
     * can be solved.
     */
    SaveLoadStatistics statistics = new SaveLoadStatistics(this);

    /**
     * Holds the last second count from onTick. winDialog uses it for the time buckets and the
     * per-level total time, and getBestRecord compares it with and stores it under the level key.
     */
    int timeToSave;
    /**
     * Header controls. Each layout carries a click listener, and the ImageView inside it is only
     * recoloured by the theme methods.
     */
    RelativeLayout backLayout, pauseLayout, menuLayout, themeLayout;
    /**
     * back, pause, menu and theme are only tinted. hintBtn, deleteBtn and notBtn carry their own
     * listeners and change icon with state.
     */
    ImageView back, pause, menu, theme, hintBtn, deleteBtn, notBtn;
    /**
     * timerView's text is copied into the pause and win dialogs when they open.
     */
    TextView timerView, lvlName;
    /**
     * scoreGame shows KEY_SCORE and is refreshed after a win or a coin purchase.
     */
    TextView scoreGame;
    /**
     * hintText shows the remaining hint count and is hidden when the count is zero.
     */
    TextView hintText;
    RelativeLayout hintlayout;
    /**
     * gameView is the root that the theme methods recolour and the anchor for showToast's
     * snackbar.
     */
    ConstraintLayout gameView;
    /**
     * picOne to picTwelve show the remaining count for values 1 to 12 in that order, as themeDay
     * builds them. All twelve must be bound before changePicNumber runs, because every matched
     * branch dereferences every one of them.
     */
    ImageView picOne, picTwo, picThree, picFour, picFive, picSix, picSeven, picEight, picNine, picTen, picEleven, picTwelve;
    /**
     * one to twelve are the key labels recoloured by changeTextColor, changeTextNumbers and the
     * theme methods, and disabled by disableKeyboard.
     */
    TextView one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve;
    /**
     * layoutOne to layoutTwelve carry the number-key click listeners. setUpKeyboard hides the ones
     * a board size does not use.
     */
    LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix, layoutSeven, layoutEight, layoutNine,
            layoutTen, layoutEleven, layoutTwelve;
    /**
     * The theme last read by theme() or by the toggle listener.
     */
    String appTheme;
    /**
     * Holds the most recent 60-second ad countdown started from hintDialog.
     */
    CountDownTimer countDownTimer;

    /**
     * Pauses the rewarded video, saves an unsolved game, then deletes the controller's timer.
     * onResume recreates the timer with initTimer before starting it again.
     */
    @Override
    public void onPause() {
        super.onPause();

        mRewardedVideoAd.pause(this);
        // After a win no save happens here, so the finished board is not stored by this method.
        if (!gameSolved)
            gameController.saveGame(this);
        gameController.deleteTimer();
    }

    /**
     * Resumes the rewarded video, makes sure a sound pool exists when sound is on, fades the
     * content in, restarts the clock for an unsolved game and reapplies the chosen symbol set.
     */
    @Override
    public void onResume() {
        super.onResume();
        mRewardedVideoAd.resume(this);
        // sound may have been switched on in the settings after the pool was skipped
        if (soundPool == null && Application.preferenceManager.getValue(KeyString.SOUND, true))
            createSoundPool();

        // main_content is faded to full opacity over 150 ms if the layout has such a view. Without
        // it, the fade is skipped.
        View contentView = findViewById(R.id.main_content);
        if (contentView != null)
            contentView.animate().alpha(1f).setDuration(150);

        // initTimer recreates the timer that onPause deleted. The start is then posted 250 ms
        // later, and only for an unsolved game.
        gameController.initTimer();
        if (!gameSolved) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gameController.startTimer();
                }
            }, 250);
        }
        // The symbol set chosen in settings is reapplied on every resume, so a change made in
        // SettingActivity takes effect on return.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Symbol loadedSymbols;
        try {
            loadedSymbols = Symbol.valueOf(prefs.getString("pref_symbols", Symbol.Default.name()));
        } catch (IllegalArgumentException e) {
            // In case, a stored key doesn't exist anymore.
            loadedSymbols = Symbol.Default;
        }
        // The board view redraws its values with the loaded symbol set.
        layout.setSymbols(loadedSymbols);

    }


    /**
     * Delegates straight to the superclass. The back layout and the win dialog both reach it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called by the controller when the board is solved. It marks the game solved first, so later
     * ticks and onPause stop saving, then pauses the clock, writes statistics, counts a game
     * without hints, shows winDialog and finally locks the board and keys.
     */
    @Override
    public void onSolved() {


        gameSolved = true;
        gameController.pauseTimer();
        // saveGameStats reads from the controller given to statistics in onCreate.
        statistics.saveGameStats();

        if (gameController.getUsedHints() == 0) {
            statistics.loadStats(gameController.getGameType(),
                    gameController.getDifficulty()).getMinTime();
            gameController.getTime();
        }
        // A game finished with getUsedHints() == 0 adds one to COUNTGAME_WITHOUTHELP.
        if (gameController.getUsedHints() == 0) {
            Application.preferenceManager.setValue(KeyString.COUNTGAME_WITHOUTHELP, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_WITHOUTHELP, 0) + 1);
        }

        // winDialog reads timeToSave, which holds the count from the last tick before the clock
        // was paused.
        winDialog();

        // Disabling the board and the keys after the dialog is built still happens within this
        // same call, before the player can interact with the dialog.
        layout.setEnabled(false);
        disableKeyboard();

    }

    /**
     * Formats a second count as hh:mm:ss with two-digit padding. Example: 3725 gives remainder 5,
     * minute (3720 / 60) % 60 = 2 and hour (3725 - 2 - 5) / 3600 = 1, so the result is 01:02:05.
     */
    public String timeToString(int seconds) {
        String secondesText;
        String minuteText;
        String hourText;

        int remainder = seconds % 60;
        int minute = ((seconds - remainder) / 60) % 60;
        // Subtracting minute and remainder leaves 3600 * h + 59 * minute. Since 59 * 59 = 3481
        // stays below 3600, integer division still yields the hours. Hours above 99 print with
        // three digits.
        int hour = (seconds - minute - remainder) / 3600;

        // Values under 10 get a leading zero, so 5 becomes "05". Larger values print as they are.
        secondesText = remainder < 10 ? "0" + String.valueOf(remainder)
                : String.valueOf(remainder);
        minuteText = minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute);
        hourText = hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour);

        return hourText + ":" + minuteText + ":" + secondesText;
    }

    /**
     * Called by the controller's timer with the elapsed seconds. It updates the clock text and
     * records the count for winDialog.
     */
    @Override
    public void onTick(int seconds) {
        timerView.setText(timeToString(seconds));
        // timeToSave keeps the last tick value, which is what winDialog and getBestRecord use once
        // the game is solved.
        timeToSave = seconds;
        if (!gameSolved)
            gameController.saveGame(this);
    }

    /**
     * Asks the controller for a hint directly. The stored hint count is not changed on this path.
     */
    @Override
    public void onHintDialogPositiveClick() {
        gameController.hint();
    }

    /**
     * Resets the level through the controller. The count images are not repainted here.
     */
    @Override
    public void onResetDialogPositiveClick() {
        gameController.resetLevel();
    }

    /**
     * Loads the next rewarded video as soon as one closes, so the next hintDialog can show it.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();

    }

    /**
     * Grants one hint per reward and repaints the hint button. Example: 0 stored becomes 1, so the
     * orange icon with the label 1 is shown.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        // The count is read, incremented and committed in one step, and then read back from
        // storage for the label.
        int count = Application.sp.getInt(hintKey, 0);
        Application.sp.edit().putInt(hintKey, ++count).commit();

        // The two theme branches are identical. The button follows the stored count regardless of
        // the theme.
        if (Application.preferenceManager.getValue(KeyString.THEME, "day").equals("day")) {
            if (Application.sp.getInt(hintKey, 0) == 0) {
                hintText.setVisibility(View.GONE);
                hintBtn.setImageResource(R.drawable.ic_hint_blue);

            } else {
                hintText.setVisibility(View.VISIBLE);
                hintBtn.setImageResource(R.drawable.ic_hint);
                hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
            }
        } else {
            if (Application.sp.getInt(hintKey, 0) == 0) {
                hintText.setVisibility(View.GONE);
                hintBtn.setImageResource(R.drawable.ic_hint_blue);

            } else {
                hintText.setVisibility(View.VISIBLE);
                hintBtn.setImageResource(R.drawable.ic_hint);
                hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
            }
        }

    }

    @Override
    public void onDestroy() {
        // Null when onCreate stopped early for want of a controller.
        if (mRewardedVideoAd != null)
            mRewardedVideoAd.destroy(this);
        // Releasing the pool frees the six loaded sounds.
        if (soundPool != null)
            soundPool.release();
        super.onDestroy();

    }

    /**
     * Writes the four values that onCreate reads back when recreating: the controller as a
     * Parcelable, gameSolved as 1 or 0, state and lvl.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable("gameController", gameController);
        savedInstanceState.putInt("gameSolved", gameSolved ? 1 : 0);
        savedInstanceState.putString("state", state);
        savedInstanceState.putString("lvl", lvl);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a full-screen pause dialog with the level name, the clock text and the level icon. It
     * cannot be cancelled, so play, close and start again are the only ways out, and each restarts
     * the timer that the pause button stopped.
     */
    public void pauseDialog() {

        // Uses a black full-screen theme with a transparent window background, so only the dialog
        // layout's own drawing covers the game.
        final Dialog dialog = new Dialog(GameActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_pause);
        // Not cancelable, so the back key cannot close the dialog without restarting the clock.
        dialog.setCancelable(false);

        final TextView level_name_pause, time_display;
        final ImageView level_pic, close, play;
        final MaterialButton start_again;



        level_name_pause = dialog.findViewById(R.id.level_name_pause);
        time_display = dialog.findViewById(R.id.time_display);

        level_pic = dialog.findViewById(R.id.level_pic);
        play = dialog.findViewById(R.id.play);
        close = dialog.findViewById(R.id.close);
        start_again = dialog.findViewById(R.id.start_again);

        level_name_pause.setText(lvl);
        // Copies the text shown at the moment of pausing. It does not change while the dialog is
        // open, because the clock is stopped.
        time_display.setText(timerView.getText().toString());

        // The five names are the ones getName assigns: Easy 6x6, Challenge 6x6, Easy 9x9,
        // Challenge 9x9 and any 12x12, in that order, each with its own icon.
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

        // Play restarts the clock and closes the dialog.
        play.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            gameController.startTimer();

            dialog.dismiss();
        });

        // Close behaves exactly like play.
        close.setOnClickListener(v -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            gameController.startTimer();

            dialog.dismiss();
        });

        // Start again resets the level, repaints the counts for the reset board, then restarts the
        // clock.
        start_again.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            gameController.resetLevel();
            setPicToNumber();
            gameController.startTimer();

            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Shows the result and records the win. Before the dialog appears it adds to the speed
     * counters from timeToSave, awards coins by level name, checks the best time and adds the win
     * and its time to the level totals.
     */
    public void winDialog() {

        final Dialog dialog = new Dialog(GameActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_win);
        dialog.setCancelable(false);

        final TextView level_name_win, time_display_win, win_txt, score_value;
        final ImageView close_win, level_pic_win, win_logo;
        final MaterialButton start_new_game_win;

        // The win sound plays only under the same sound setting that created the pool.
        if (Application.preferenceManager.getValue(KeyString.SOUND, true))
            soundPool.play(winSound, 1, 1, 0, 0, 1);

        win_logo = dialog.findViewById(R.id.win_logo);
        win_txt = dialog.findViewById(R.id.win_txt);
        score_value = dialog.findViewById(R.id.score_value);
        level_name_win = dialog.findViewById(R.id.lvl_name_win);
        level_pic_win = dialog.findViewById(R.id.level_pic_win);
        time_display_win = dialog.findViewById(R.id.time_display_win);
        close_win = dialog.findViewById(R.id.close_win);
        start_new_game_win = dialog.findViewById(R.id.start_new_game_win);

        // KEY_SCORE defaults to 300, so a player with no stored score starts from 300 coins.
        int score = Application.sp.getInt("KEY_SCORE", 300);

        level_name_win.setText(lvl);
        // The dialog shows the frozen clock text, which matches timeToSave up to formatting.
        time_display_win.setText(timerView.getText().toString());

        // The three thresholds nest. Example: 250 seconds counts toward under 10 and under 5
        // minutes but not under 3, while 170 seconds counts toward all three.
        if (timeToSave < 600) {
            Application.preferenceManager.setValue(KeyString.COUNTGAME_LESSTHAN10MIN, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN10MIN, 0) + 1);

        }
        if (timeToSave < 300) {
            Application.preferenceManager.setValue(KeyString.COUNTGAME_LESSTHAN5MIN, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN5MIN, 0) + 1);

        }
        if (timeToSave < 180) {
            Application.preferenceManager.setValue(KeyString.COUNTGAME_LESSTHAN3MIN, Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN3MIN, 0) + 1);

        }

        // Coins per level are 50, 100, 200, 400 and 700 for the five names in getName's order.
        // Example: 300 stored plus a win at the Easy 9x9 name gives 500.
        if (lvl.equals("مبتدی")) {
            level_pic_win.setImageResource(R.drawable.ic_very_easy_fill);
            // The first level name adds 50 coins, and its best time is kept under
            // BESTTIME_VERYEASY.
            score_value.setText(String.valueOf(50));
            Application.sp.edit().putInt("KEY_SCORE", score + 50).commit();
            getBestRecord(KeyString.BESTTIME_VERYEASY, win_txt, win_logo);
            addWin(KeyString.COUNTWINS_VERYEASY, KeyString.TOTALTIME_VERYEASY);

        } else if (lvl.equals("آسان")) {
            // The Challenge 6x6 name adds 100 coins and checks BESTTIME_EASY.
            score_value.setText(String.valueOf(100));
            level_pic_win.setImageResource(R.drawable.ic_easy_fill);
            Application.sp.edit().putInt("KEY_SCORE", score + 100).commit();
            getBestRecord(KeyString.BESTTIME_EASY, win_txt, win_logo);

            addWin(KeyString.COUNTWINS_EASY, KeyString.TOTALTIME_EASY);

        } else if (lvl.equals("متوسط")) {
            // The Easy 9x9 name adds 200 coins and checks BESTTIME_MEDIUM.
            score_value.setText(String.valueOf(200));
            level_pic_win.setImageResource(R.drawable.ic_medium_fill);
            Application.sp.edit().putInt("KEY_SCORE", score + 200).commit();
            getBestRecord(KeyString.BESTTIME_MEDIUM, win_txt, win_logo);

            addWin(KeyString.COUNTWINS_MEDIUM, KeyString.TOTALTIME_MEDIUM);

        } else if (lvl.equals("سخت")) {
            // The Challenge 9x9 name adds 400 coins and checks BESTTIME_HARD.
            score_value.setText(String.valueOf(400));
            level_pic_win.setImageResource(R.drawable.ic_hard_fill);
            Application.sp.edit().putInt("KEY_SCORE", score + 400).commit();
            getBestRecord(KeyString.BESTTIME_HARD, win_txt, win_logo);

            addWin(KeyString.COUNTWINS_HARD, KeyString.TOTALTIME_HARD);

        } else if (lvl.equals("پیشرفته")) {
            // The 12x12 name adds 700 coins and checks BESTTIME_VERYHARD.
            score_value.setText(String.valueOf(700));
            level_pic_win.setImageResource(R.drawable.ic_very_hard_fill);
            Application.sp.edit().putInt("KEY_SCORE", score + 700).commit();
            getBestRecord(KeyString.BESTTIME_VERYHARD, win_txt, win_logo);

            addWin(KeyString.COUNTWINS_VERYHARD, KeyString.TOTALTIME_VERYHARD);

        }

        // WIN is set after every win, whatever the level name.
        Application.preferenceManager.setValue(KeyString.WIN, true);


        // Close refreshes the header score from storage, since the award above was committed but
        // not yet shown there.
        close_win.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            scoreGame.setText(String.valueOf(Application.sp.getInt("KEY_SCORE", 300)));
            dialog.dismiss();
        });

        // New game leaves this screen through onBackPressed and finish, then dismisses the dialog.
        start_new_game_win.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            onBackPressed();
            finish();

            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Shows the menu dialog. Unlike the pause and win dialogs it can be cancelled, and each option
     * either restarts the clock or leaves for another screen.
     */
    public void menuDialog() {

        final Dialog dialog = new Dialog(GameActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_menu);
        dialog.setCancelable(true);

        final TextView continue_game_menu, play_again_menu, new_game_menu, setting;

        continue_game_menu = dialog.findViewById(R.id.continue_game_menu);
        play_again_menu = dialog.findViewById(R.id.play_again_menu);
        new_game_menu = dialog.findViewById(R.id.new_game_menu);
        setting = dialog.findViewById(R.id.setting);

        // Applies the app-wide font held by Application to all four entries.
        continue_game_menu.setTypeface(Application.font);
        play_again_menu.setTypeface(Application.font);
        new_game_menu.setTypeface(Application.font);
        setting.setTypeface(Application.font);

        // Continue closes the dialog and restarts the clock that the menu button stopped.
        continue_game_menu.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            dialog.dismiss();
            gameController.startTimer();
        });

        // Play again resets the level, repaints the counts, restarts the clock, then closes the
        // dialog.
        play_again_menu.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            gameController.resetLevel();
            setPicToNumber();

            gameController.startTimer();
            dialog.dismiss();
        });

        // Starts a new MainActivity and finishes this one. On the way out, onPause saves a game
        // that is not yet solved.
        new_game_menu.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            startActivity(new Intent(GameActivity.this, MainActivity.class));
            finish();
            dialog.dismiss();
        });

        // Settings opens over this activity with the clock stopped. On return, onResume starts the
        // clock again and reapplies the symbol setting.
        setting.setOnClickListener(v -> {

            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);

            startActivity(new Intent(GameActivity.this, SettingActivity.class));

            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Offers two ways to get a hint: pay 100 coins or watch an ad. balance and hints are read once
     * when the dialog is built, and the click handlers use those captured values.
     */
    public void hintDialog() {
        final Dialog dg = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dg.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dg.setContentView(R.layout.dialog_get_hint);
        dg.setCancelable(true);
        int balance = Application.sp.getInt("KEY_SCORE", 300);
        int hints = Application.sp.getInt(hintKey, 0);
        ImageView cancel = dg.findViewById(R.id.cancel);
        LinearLayout coinLayout = dg.findViewById(R.id.coin_layout);

        LinearLayout showAds = dg.findViewById(R.id.show_ads);

        // Buy one hint for 100 coins
        coinLayout.setOnClickListener(view -> {
            // With fewer than 100 coins only a message appears. Example: 80 coins is refused,
            // while 250 coins becomes 150 and 0 hints become 1.
            if (balance < 100) {
                showToast(getResources().getString(R.string.no_coin));
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                }
            } else {
                // Coins and hints are written in two separate commits, coins first.
                Application.sp.edit().putInt("KEY_SCORE", balance - 100).commit();
                Application.sp.edit().putInt(hintKey, hints + 1).commit();
                // The header score is refreshed from storage right after the purchase.
                scoreGame.setText(String.valueOf(Application.sp.getInt("KEY_SCORE", 300)));
                // Repaints the hint button with the theme's colours. An empty button uses the cell
                // colour by day and white by night.
                if (Application.preferenceManager.getValue(KeyString.THEME, "day").equals("day")) {
                    if (Application.sp.getInt(hintKey, 0) == 0) {
                        hintText.setVisibility(View.GONE);
                        hintBtn.setImageResource(R.drawable.ic_hint_blue);
                        hintBtn.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));
                    } else {
                        hintBtn.setImageResource(R.drawable.ic_hint);
                        hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                        hintText.setVisibility(View.VISIBLE);
                        hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
                    }

                } else {
                    if (Application.sp.getInt(hintKey, 0) == 0) {
                        hintText.setVisibility(View.GONE);
                        hintBtn.setImageResource(R.drawable.ic_hint_blue);
                        hintBtn.setColorFilter(getResources().getColor(R.color.white));
                    } else {
                        hintBtn.setImageResource(R.drawable.ic_hint);
                        hintBtn.setColorFilter(getResources().getColor(R.color.orange));
                        hintText.setVisibility(View.VISIBLE);
                        hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
                    }

                }


            }
            // The dialog closes after either outcome, including a refused purchase.
            dg.dismiss();
        });

        showAds.setOnClickListener(view -> {


            // A loaded rewarded video always takes priority. Without one, a single interstitial
            // attempt is made, guarded by adCountdownRunning.
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();

            } else if (!adCountdownRunning) {
                // On the first attempt an interstitial is shown if one is loaded; otherwise the
                // no_ads message appears. Either way the 60-second countdown then starts, so
                // another tap within that minute gets no_ads unless a rewarded video has loaded.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    }
                    showToast(getResources().getString(R.string.no_ads));
                }

                // The flag is set before the countdown starts. The countdown's own ticks keep it
                // true until onFinish clears it.
                adCountdownRunning = true;
                setCountDownTimer();
            } else {
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                }
                showToast(getResources().getString(R.string.no_ads));
            }
            // The dialog closes in every branch, whether an ad was shown or not.
            dg.dismiss();
        });

        // Cancel closes the dialog without changing coins or hints.
        cancel.setOnClickListener(v -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            }
            dg.dismiss();
        });


        dg.show();
    }


    /**
     * Hides the number keys a board size cannot use. Size 6 hides 7 to 12, size 9 hides 10 to 12,
     * and any other size, such as 12, leaves all twelve visible. For each hidden value, the label,
     * the count image and the clickable layout are hidden together.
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
     * Binds every view by id and sets the initial hint and note icons from stored state. It must
     * run after setContentView and before theme, setUpKeyboard and the listeners in onCreate,
     * since all of them use the fields bound here.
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
        // The score shows KEY_SCORE, or the default 300 when none is stored.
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
        // A count of 0 hides the number and shows the blue icon. Otherwise the orange icon and the
        // count show. theme() runs right afterwards and repaints the button with the theme's
        // colours.
        if (Application.sp.getInt(hintKey, 0) == 0) {
            hintText.setVisibility(View.GONE);
            hintBtn.setImageResource(R.drawable.ic_hint_blue);
        } else {
            hintBtn.setImageResource(R.drawable.ic_hint);
            hintBtn.setColorFilter(getResources().getColor(R.color.orange));
            hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
        }

        // The note icon follows the controller's mode, which can already be on for a restored or
        // loaded game.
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

    /**
     * Colours the twelve number views: the highlighted view takes the
     * cell colour and the others take the base colour, chosen by the current theme.
     */
    public void changeTextColor(int value) {
        if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")){
            // Day theme: intro_txt_cell_color marks the chosen label and intro_txt_color marks the
            // rest. Each branch writes all twelve labels, so the previous highlight disappears.
            // Example: tapping 1 after 7 highlights one and returns seven to plain.
            if (value == 1) {
                // Value 1. The eleven other labels are written too, including those setUpKeyboard
                // hid.
                one.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 2) {
                // Value 2. one is reset to the base colour, because it may still carry the
                // highlight from an earlier tap of 1.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 3) {
                // Value 3. The branches differ only in which single label receives the cell
                // colour.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 4) {
                // Value 4. Labels 1 to 3 and 5 to 12 go back to intro_txt_color.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 5) {
                // Value 5. Example: after a tap on 2, this branch turns two back to
                // intro_txt_color and five to intro_txt_cell_color.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 6) {
                // Value 6, the largest on a size-6 board. Labels seven to twelve are still written
                // even though they are hidden there.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 7) {
                // Value 7 is reachable only when layoutSeven is visible, which means a board size
                // of 9 or 12.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 8) {
                // Value 8 follows the same pattern with eight highlighted.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 9) {
                // Value 9, the largest on a size-9 board.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 10) {
                // Value 10 is reachable only on a size-12 board.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 11) {
                // Value 11, again only on a size-12 board.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 12) {
                // Value 12 is the last day branch. A value outside 1 to 12 matches no branch and
                // leaves every label as it was.
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));

            }

        }else {
            // Night theme: white marks the chosen label and gray_jadval marks the rest, the same
            // colours themeNight gives all labels.
            if (value == 1) {
                // Value 1 at night. The eleven others return to gray_jadval.
                one.setTextColor(getResources().getColor(R.color.white));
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
            } else if (value == 2) {
                // Value 2 at night. one is returned to gray_jadval in case it held the white
                // highlight.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.white));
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
            } else if (value == 3) {
                // Value 3 at night, with only three in white.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.white));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 4) {
                // Value 4 at night.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.white));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 5) {
                // Value 5 at night. Example: after a tap on 9, nine turns gray and five turns
                // white.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.white));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 6) {
                // Value 6 at night, the top key on a size-6 board.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.white));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 7) {
                // Value 7 at night, available on 9x9 and 12x12 boards.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.white));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 8) {
                // Value 8 at night.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.white));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 9) {
                // Value 9 at night, the top key on a size-9 board.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.white));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 10) {
                // Value 10 at night, reachable only when the size is 12.
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.white));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 11) {
                // Value 11 at night.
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
                eleven.setTextColor(getResources().getColor(R.color.white));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 12) {
                // Value 12 at night, the last branch. Values outside 1 to 12 change nothing.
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
                twelve.setTextColor(getResources().getColor(R.color.white));
            }

        }
    }

    /**
     * Repaints all twelve count images and tints the one for selectedNum with the highlight
     * colour. Each image is the drawable named ic_grid_ followed by the board size minus
     * getValueCount for that value, looked up by name at run time. Example: size 9 and
     * getValueCount(5) = 7 give ic_grid_2.
     */
    public void changePicNumber(int selectedNum) {
        /**
         * pic'az/drawable/size[0]-[numberCount[0]] migire
         */
        if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
            // Day branches use intro_txt_cell_color for the selected value and intro_txt_color for
            // the other eleven.
            if (selectedNum == 1) {
                // selectedNum 1. Example: size 9 with getValueCount(1) = 9 names ic_grid_0 for
                // picOne, tinted with the cell colour.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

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


            } else if (selectedNum == 2) {
                // selectedNum 2. All twelve images are recomputed, so the count left after
                // selectValue(2) is shown, and only picTwo differs in tint.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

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


            } else if (selectedNum == 3) {
                // selectedNum 3. Example: size 6 with getValueCount(3) = 4 gives ic_grid_2 for
                // picThree.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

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


            } else if (selectedNum == 4) {
                // selectedNum 4. Only picFour takes the cell colour. The images for values 7 to 12
                // are computed even when setUpKeyboard has hidden them.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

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


            } else if (selectedNum == 5) {
                // selectedNum 5. Example: size 12 with getValueCount(5) = 10 gives ic_grid_2.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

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


            } else if (selectedNum == 6) {
                // selectedNum 6. On a size-6 board, getValueCount(6) = 0 gives ic_grid_6.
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
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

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


            } else if (selectedNum == 7) {
                // selectedNum 7, only on boards of size 9 or 12. Example: size 12 with
                // getValueCount(7) = 3 gives ic_grid_9.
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
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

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


            } else if (selectedNum == 8) {
                // selectedNum 8. picEight takes the cell colour and the others the base colour.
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
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 9) {
                // selectedNum 9, the top value on a size-9 board. Example: size 9 with
                // getValueCount(9) = 1 gives ic_grid_8.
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
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 10) {
                // selectedNum 10, reachable only when the size is 12. Example: getValueCount(10) =
                // 12 gives ic_grid_0.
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
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 11) {
                // selectedNum 11. Only picEleven is tinted with the cell colour.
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
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 12) {
                // selectedNum 12, the last day branch. Any other value repaints nothing.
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
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

            }
        // night theme: the selected number is white, the others gray
        } else if (selectedNum == 1) {
            // selectedNum 1 at night. Example: size 9 with getValueCount(1) = 4 gives ic_grid_5
            // for picOne, tinted white.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.white));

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
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 2) {
            // selectedNum 2 at night, with the same images as the day branch and only the tint
            // changed.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.white));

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
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 3) {
            // selectedNum 3 at night. Example: size 6 with getValueCount(3) = 6 gives ic_grid_0.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.white));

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
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 4) {
            // selectedNum 4 at night.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.white));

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
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 5) {
            // selectedNum 5 at night. The other eleven images get gray_jadval.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.white));

            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 6) {
            // selectedNum 6 at night, the top value on a size-6 board.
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
            picSix.setColorFilter(getResources().getColor(R.color.white));

            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 7) {
            // selectedNum 7 at night. Example: size 9 with getValueCount(7) = 2 gives ic_grid_7.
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
            picSeven.setColorFilter(getResources().getColor(R.color.white));

            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 8) {
            // selectedNum 8 at night.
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
            picEight.setColorFilter(getResources().getColor(R.color.white));

            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 9) {
            // selectedNum 9 at night, the top value on a size-9 board.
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
            picNine.setColorFilter(getResources().getColor(R.color.white));

            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 10) {
            // selectedNum 10 at night, size 12 only. Example: getValueCount(10) = 5 gives
            // ic_grid_7.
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
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.white));

            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 11) {
            // selectedNum 11 at night.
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
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.white));

            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 12) {
            // selectedNum 12 at night, the last branch. Any other value leaves the images
            // unchanged.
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
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));

            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.white));

        }


    }

    /**
     * Repaints every count image in the theme's base colour with no highlight. It runs after a
     * value changes, and the number keys follow it with changePicNumber to add the highlight back.
     */
    public void setPicToNumber() {
        // Day uses intro_txt_color for all twelve images, and night uses gray_jadval.
        if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
            // Each image name is built from the size and getValueCount. Example: size 6 with
            // getValueCount(1) = 2 gives ic_grid_4.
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
            // The night branch recomputes the same images as the day branch and differs only in
            // tint.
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
            // For ten to twelve the tint is set before the image, while the other values set the
            // image first. Both orders end in the same state.
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
        }
    }

    // Disables all number keys.
    public void disableKeyboard() {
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

    /**
     * Shows a long snackbar on gameView. Its stock text is hidden and replaced by the custom_toast
     * view set in the app font.
     */
    public void showToast(String mainText) {
        final Snackbar snackbar = Snackbar.make(gameView, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textViewNew = snackbarLayout.findViewById(R.id.snackbar_text);
        // The stock text is hidden rather than removed, so the custom view added below is the only
        // visible text.
        textViewNew.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(GameActivity.this).inflate(R.layout.custom_toast, null, false);
        TextView textViewTop = snackView.findViewById(R.id.txtCustomToast);
        textViewTop.setTypeface(Application.font);
        textViewTop.setText(mainText);
        snackbarLayout.setPadding(0, 0, 0, 0);
        // Index 0 places the custom view first in the snackbar layout, which has had its padding
        // set to zero just before.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }

    /**
     * Requests the next rewarded video with a new AdRequest, using the ad unit id from resources.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getResources().getString(R.string.id_rewarding_video), new AdRequest.Builder().build());
    }

    /**
     * Runs a 60-second countdown with one-second ticks. Every tick keeps adCountdownRunning true,
     * and onFinish clears it, which allows the interstitial attempt in hintDialog again. Each call
     * starts a new timer, and countDownTimer keeps only the latest one.
     */
    public void setCountDownTimer() {
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                adCountdownRunning = true;
            }

            @Override
            public void onFinish() {
                adCountdownRunning = false;
            }
        }.start();
    }

    /**
     * Adds one win and this game's time to the level's totals.
     */
    public void addWin(String winsKey, String timeKey) {
        // Example: 4 wins and 1200 seconds stored, plus a 300-second game, become 5 wins and 1500
        // seconds.
        Application.preferenceManager.setValue(winsKey, Application.preferenceManager.getIntValue(winsKey, 0) + 1);
        Application.preferenceManager.setValue(timeKey, Application.preferenceManager.getIntValue(timeKey, 0) + timeToSave);
    }

    /**
     * Compares timeToSave with the stored best for the level, where 0 means no best yet. A time
     * faster than a stored best shows the new-record text and icon and stores the time. Otherwise
     * the plain win text and icon show. Example: best 240 and a 200-second game store 200, while a
     * 300-second game keeps 240.
     */
    public void getBestRecord(String level, TextView record_title, ImageView record_image) {
        int bestRecord = Application.preferenceManager.getIntValue(level, 0);
        // With no record stored, bestRecord is 0 and no non-negative time is smaller, so a first
        // win goes to the else branch.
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
     * Sets lvl from the difficulty and type names of the game at index level. Easy and Challenge
     * on 6x6 give the first two names, on 9x9 the next two, and any 12x12 gives the fifth. Other
     * pairs leave lvl unchanged.
     */
    public void getName(int level, List<GameInfoContainer> wantedGameList) {
        // Enum names are compared as strings, so renaming a constant such as Default_6x6 changes
        // which branch matches.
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

    /**
     * Applies the stored theme to every control. It is used once in onCreate, while the toggle
     * calls themeDay or themeNight directly.
     */
    public void theme() {
        // day is the default when no theme is stored.
        appTheme = Application.preferenceManager.getStringValue(KeyString.THEME, "day");
        if (appTheme.equals("day")) {
            themeDay();
        } else {
            themeNight();
        }
    }

    /**
     * Colours every control for night: black background, white header icons and text, gray_jadval
     * key labels and count images, and a hint button that depends on the count.
     */
    public void themeNight() {
        gameView.setBackgroundColor(getResources().getColor(R.color.black));
        menu.setColorFilter(getResources().getColor(R.color.white));
        pause.setColorFilter(getResources().getColor(R.color.white));
        back.setColorFilter(getResources().getColor(R.color.white));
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
        // The white tint applies when no hints are left. A positive count replaces it with orange
        // below.
        hintBtn.setColorFilter(getResources().getColor(R.color.white));
        if (Application.sp.getInt(hintKey, 0) == 0) {
            hintText.setVisibility(View.GONE);
            hintBtn.setImageResource(R.drawable.ic_hint_blue);
        } else {
            hintText.setVisibility(View.VISIBLE);
            hintBtn.setImageResource(R.drawable.ic_hint);
            hintBtn.setColorFilter(getResources().getColor(R.color.orange));
            hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
        }
        // The count images are recomputed here as well, so a theme toggle during play shows the
        // current counts.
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

    /**
     * Empty override. The bundle is read in onCreate instead.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }





    /**
     * Colours every control for day: white background, the cell colour for header icons, text,
     * delete and note, intro_txt_color for key labels and count images, and a hint button that
     * depends on the count.
     */
    public void themeDay() {
        gameView.setBackgroundColor(this.getResources().getColor(R.color.white));
        menu.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
        // The theme button shows the day drawable as its background, and themeNight swaps in the
        // night drawable.
        theme.setBackgroundResource(R.drawable.ic_day);

        pause.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
        back.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
        timerView.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
        lvlName.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));

        deleteBtn.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
        notBtn.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));

        one.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        two.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        three.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        four.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        five.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        six.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        seven.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        eight.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        nine.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        ten.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        eleven.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        twelve.setTextColor(this.getResources().getColor(R.color.intro_txt_color));

        hintBtn.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
        // A missing hint count counts as zero hints, which hides the counter and shows the blue
        // icon. That branch keeps the tint set just above; the other branch replaces it with
        // orange.
        if (Application.sp.getInt(hintKey, 0) == 0) {
            hintText.setVisibility(View.GONE);
            hintBtn.setImageResource(R.drawable.ic_hint_blue);
        } else {
            hintText.setVisibility(View.VISIBLE);
            hintBtn.setImageResource(R.drawable.ic_hint);
            hintBtn.setColorFilter(this.getResources().getColor(R.color.orange));
            hintText.setText(String.valueOf(Application.sp.getInt(hintKey, 0)));
        }
        // The count images are rebuilt with the same ic_grid_ naming as changePicNumber and tinted
        // with the day base colour.
        picOne.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", this.getPackageName()));
        picOne.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picTwo.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", this.getPackageName()));
        picTwo.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picThree.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", this.getPackageName()));
        picThree.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picFour.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", this.getPackageName()));
        picFour.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picFive.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", this.getPackageName()));
        picFive.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picSix.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", this.getPackageName()));
        picSix.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picSeven.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", this.getPackageName()));
        picSeven.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picEight.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", this.getPackageName()));
        picEight.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picNine.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", this.getPackageName()));
        picNine.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picTen.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", this.getPackageName()));
        picTen.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picEleven.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", this.getPackageName()));
        picEleven.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
        picTwelve.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", this.getPackageName()));
        picTwelve.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
    }





    /**
     * Builds a pool of up to six simultaneous streams and loads the six effects. load returns
     * sound IDs straight away while decoding continues in the background.
     */
    public void createSoundPool() {
        // LOLLIPOP is API 21, where SoundPool.Builder and AudioAttributes first exist. There the
        // sounds are tagged as sonification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(6)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            // The pre-21 constructor takes 6 streams, the music stream and quality 0.
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }

        // Every effect is loaded with priority 1, and the play calls pass 0 as their stream
        // priority.
        clickSound = soundPool.load(this, R.raw.sound_button, 1);
        hintSound = soundPool.load(this, R.raw.sound_hint, 1);
        eraseSound = soundPool.load(this, R.raw.sound_erase, 1);
        noteOff = soundPool.load(this, R.raw.sound_pencil_off, 1);
        noteOn = soundPool.load(this, R.raw.sound_pencil_on, 1);
        winSound = soundPool.load(this, R.raw.sound_win, 1);
    }



    /**
     * Resets all twelve labels to one colour with no key highlighted: intro_txt_color by day,
     * white by night. The delete button calls it after each deletion.
     */
    public void changeTextNumbers() {
        if (Application.preferenceManager.getValue(KeyString.THEME, "day").equals("day")) {
            one.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            two.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            three.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            four.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            five.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            six.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            seven.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            eight.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            nine.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            ten.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            eleven.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
            twelve.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
        } else {
            one.setTextColor(this.getResources().getColor(R.color.white));
            two.setTextColor(this.getResources().getColor(R.color.white));
            three.setTextColor(this.getResources().getColor(R.color.white));
            four.setTextColor(this.getResources().getColor(R.color.white));
            five.setTextColor(this.getResources().getColor(R.color.white));
            six.setTextColor(this.getResources().getColor(R.color.white));
            seven.setTextColor(this.getResources().getColor(R.color.white));
            eight.setTextColor(this.getResources().getColor(R.color.white));
            nine.setTextColor(this.getResources().getColor(R.color.white));
            ten.setTextColor(this.getResources().getColor(R.color.white));
            eleven.setTextColor(this.getResources().getColor(R.color.white));
            twelve.setTextColor(this.getResources().getColor(R.color.white));
        }
    }

    /**
     * The rewarded callbacks from here to the end need no action. Loading happens on close, and
     * the hint is granted in onRewarded.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * A failed load is not retried here. The next attempt happens only after a video closes.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * The negative choice of a dialog needs no action here.
     */
    @Override
    public void onDialogNegativeClick() {

    }
}
