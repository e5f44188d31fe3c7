/*
 * Runs a daily Sudoku challenge screen: a Persian calendar, a card showing today's level and
 * score, and a start button. When the view is built, the stored last day and month are compared
 * with today; on a new day a random level is picked, shown on the card and saved as a new
 * challenge row, otherwise the card is rebuilt from the last stored row. The start button reads
 * that last row to decide whether to begin a new challenge game, report that today's game is
 * already won, or resume the saved one. A click sound pool is created only while the sound
 * preference is on and is released with the view.
 */
package com.fensato.classicSudoku.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.controller.GameStateManager;
import com.fensato.classicSudoku.controller.NewLevelManager;
import com.fensato.classicSudoku.controller.database.DatabaseChallenge;
import com.fensato.classicSudoku.controller.database.model.Challenge;
import com.fensato.classicSudoku.controller.helper.GameInfoContainer;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.persiancalendar.PersianCalendarView;
import com.fensato.classicSudoku.persiancalendar.core.PersianCalendarHandler;
import com.fensato.classicSudoku.persiancalendar.core.interfaces.OnDayClickedListener;
import com.fensato.classicSudoku.persiancalendar.core.interfaces.OnMonthChangedListener;
import com.fensato.classicSudoku.persiancalendar.core.models.PersianDate;
import com.fensato.classicSudoku.ui.ChallengeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DailyChallengeFragment extends Fragment implements View.OnClickListener {
    private ImageView lvlIcon;
    private TextView lvlNameChallenge;
    private TextView scoreChallenge;
    private MaterialButton startChallnge;
    private MaterialButton startContinueChallenge;
    ConstraintLayout challenge_layout;
    private SoundPool soundPool;
    private int clickSound;
    GameDifficulty gameDifficulty;
    GameType gameType;
    private GameController gameController;
    /**
     * Filled by refreshContinueButton from GameStateManager; when a new challenge starts, its size
     * is saved under LASTCHALESH and later sent as loadLevelID to resume that game.
     */
    List<GameInfoContainer> loadableGameList;
    private SharedPreferences settings;
    /**
     * Rows from DatabaseChallenge; the code treats the last row as today's challenge, so the list
     * is re-read after every insert or update that must be seen.
     */
    private ArrayList<Challenge> challenges;
    private DatabaseChallenge mDatabase;
    PersianCalendarView persianCalendarView;
    PersianDate today;
    public static String monthName;
    /**
     * Read once in onCreateView and written back plus one when a new challenge starts, so the
     * stored count grows by one per started challenge.
     */
    int countNewChallenge;
    PersianCalendarHandler calendar;
    int[] level;
    /**
     * Bounds of the random level index: nextInt((3 - 0) + 1) + 0 yields 0, 1, 2 or 3.
     */
    int min = 0;
    int max = 3;
private TextView showMonthYear;
    /**
     * score, lvl and difficulty are set together by makeRandomGame or getGameFromDb; score and
     * difficulty go into the stored row, and lvl is passed to ChallengeActivity.
     */
    String score = "";
    String lvl="";
    int difficulty=0;

    public static DailyChallengeFragment newInstance(String param1, String param2) {
        // Both parameters are ignored and the arguments bundle stays empty.
        DailyChallengeFragment fragment = new DailyChallengeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Redraws the calendar when a child fragment attaches; this relies on init having already
        // assigned persianCalendarView.
        persianCalendarView.update();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_daily_challenge, container, false);
        // Views must be looked up first, because the calendar, the level card and the buttons are
        // all used below.
        init(view);
        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
            createSoundPool();
        }
        // The calendar handler and today's date drive both the new-day check and the month name
        // stored with each challenge.
        calendar = persianCalendarView.getCalendar();
        today = calendar.getToday();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        mDatabase = new DatabaseChallenge(getContext());
        challenges = mDatabase.challengeArrayList();
        gameController = new GameController(sharedPref, getContext());
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        countNewChallenge = Application.preferenceManager.getIntValue(KeyString.COUNTNEWCHALLENGE, 0);
        // A new day is detected when either the day number or the month name differs from the
        // stored values. For example, stored day 5 of month A against today, day 5 of month B,
        // gives a new game, because the day number alone repeats every month.
        if (Application.preferenceManager.getIntValue(KeyString.LASTDAY, 0) != today.getDayOfMonth()
                || !Application.preferenceManager.getStringValue(KeyString.LASTMONTH, "default").equals(calendar.getMonthName(today))) {
            // When the last game day was not today, it creates a new game and stores it.
            Random random = new Random();
            int random_max_min = random.nextInt((max - min) + 1) + min;
            makeRandomGame(random_max_min);
            // Re-read so that the row just inserted is the last one, which the start button
            // inspects.
            challenges = mDatabase.challengeArrayList();
            // Saved after the insert so that reopening the screen on the same day takes the else
            // branch and adds no second row.
            Application.preferenceManager.setValue(KeyString.LASTDAY, today.getDayOfMonth());
            Application.preferenceManager.setValue(KeyString.LASTMONTH, calendar.getMonthName(today));
        } else {
            challenges = mDatabase.challengeArrayList();
            // Relies on the row stored on the earlier visit today; its difficulty rebuilds the
            // same card without drawing a new random level.
            int index = challenges.get(challenges.size() - 1).getDifficulty();
            getGameFromDb(index);

        }

        startChallnge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same preference gated creating soundPool in onCreateView and onResume.
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1.f, 1.f, 0, 0, 1.f);
                }
                NewLevelManager.getInstance(getContext(), settings);
                // A row is created with start "start", meaning the challenge has not begun; this
                // branch runs only on the first tap for that row.
                if (challenges.get(challenges.size() - 1).getStart().equals("start")) {
                    // Clears the stored challenge hint key before a fresh challenge begins.
                    Application.sp.edit().remove("KEY_HINT_CHALLENGE").commit();
                    // Marks today's row by month name and day, so later taps go to the resume
                    // branch instead of starting again.
                    mDatabase.updateStart(calendar.getMonthName(today), today.getDayOfMonth());
                    Intent loadLevelManager = new Intent(getContext(), ChallengeActivity.class);
                    loadLevelManager.putExtra("gameType", gameType.name());
                    loadLevelManager.putExtra("gameDifficulty", gameDifficulty.name());
                    loadLevelManager.putExtra("lvl", lvl);
                    loadLevelManager.putExtra("state", "challenge");
                    Application.preferenceManager.setValue(KeyString.CHALESHISLAST, true);
                    // The current number of saved games is stored as the id used later to reload
                    // this challenge.
                    Application.preferenceManager.setValue(KeyString.LASTCHALESH, loadableGameList.size());
                    Application.preferenceManager.setValue(KeyString.COUNTNEWCHALLENGE, countNewChallenge + 1);
                    startActivity(loadLevelManager);
                } else {
                    // Rows are created with win "0"; "1" means today's challenge is finished, so
                    // only a message is shown.
                    if (challenges.get(challenges.size() - 1).getWin().equals("1")) {
                        showToast(getResources().getString(R.string.finish_daily_game));
                    } else {
                        Intent loadLevelManager = new Intent(getContext(), ChallengeActivity.class);
                        loadLevelManager.putExtra("loadLevel", true);
                        // Resumes the game whose id was saved under LASTCHALESH when the challenge
                        // started.
                        loadLevelManager.putExtra("loadLevelID", Application.preferenceManager.getIntValue(KeyString.LASTCHALESH, 0));
                        loadLevelManager.putExtra("lvl", lvl);
                        loadLevelManager.putExtra("state", "challenge");
                        startActivity(loadLevelManager);
                    }
                }


            }
        });


        // Month changes are received but trigger no action.
        calendar.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onChanged(PersianDate persianDate) {

            }
        });
        persianCalendarView.setOnDayClickedListener(new OnDayClickedListener() {
            @Override
            public void onClick(PersianDate clickedDay) {
                // Clicking a day only redraws the calendar.
                persianCalendarView.update();
            }
        });

        calendar.setHighlightOfficialEvents(false);
        // The header shows today's month name and the year formatted by the calendar handler,
        // separated by two spaces.
        showMonthYear.setText(calendar.getMonthName(today) +"  " + calendar.formatNumber(today.getYear()));
        calendar.setColorBackground(getResources().getColor(R.color.white_gray));
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("savesChanged", true);
        editor.apply();

        // Loads the saved game list now, so loadableGameList is set before the start button can be
        // tapped.
        refreshContinueButton();

        return view;
    }

    /**
     * Re-reads the challenge rows and the saved game list; both the view setup and onResume call
     * it, so the click handler sees current data after returning from a game.
     */
    private void refreshContinueButton() {
        challenges = mDatabase.challengeArrayList();
        GameStateManager gameStateManager = new GameStateManager(getContext(), settings);
        loadableGameList = gameStateManager.loadGameStateInfo();
        if (loadableGameList.size() > 0) {
            startChallnge.setVisibility(View.VISIBLE);

        } else {
            startChallnge.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // sound may have been switched on in the settings after the pool was skipped
        if (soundPool == null && Application.preferenceManager.getValue(KeyString.SOUND, true))
            createSoundPool();
        // Any exception from the calendar redraw is ignored so that resuming still goes on to
        // refresh the lists.
        try {
            persianCalendarView.update();
        } catch (Exception e) {

        }
        // Picks up games saved while ChallengeActivity was in front, keeping the size stored under
        // LASTCHALESH in step.
        refreshContinueButton();

    }

    /**
     * Binds every view field used by the fragment; onCreateView calls it before anything else
     * touches these views.
     */
    public void init(View view) {
        persianCalendarView = view.findViewById(R.id.persian_calendar);
        showMonthYear=view.findViewById(R.id.show_month_year);
        scoreChallenge = view.findViewById(R.id.score_challenge);
        lvlNameChallenge = view.findViewById(R.id.lvl_name_challenge);
        lvlIcon = view.findViewById(R.id.level_icon_challenge);
        startChallnge = view.findViewById(R.id.start_game_challenge);
        startContinueChallenge = view.findViewById(R.id.start_game_challenge_continue);
        challenge_layout=view.findViewById(R.id.challenge_layout);

    }


    /**
     * Maps the index to a game type and difficulty pair, icon, level name and score: 0 gives type
     * 0 with difficulty 0 at 50, 1 gives type 0 with difficulty 1 at 100, 2 gives type 1 with
     * difficulty 0 at 200, 3 gives type 1 with difficulty 1 at 400, 4 gives type 2 with difficulty
     * 1 at 700. An index outside 0 to 4 leaves the previous field values in place.
     */
    public void makeRandomGame(int random_max_min) {
        if (random_max_min == 0) {
            gameType = GameType.getValidGameTypes().get(0);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(0);
            lvlIcon.setImageResource(R.drawable.ic_veryeasy);
            lvlNameChallenge.setText("مبتدی");
            difficulty=0;
            score="50";
            lvl="مبتدی";
            scoreChallenge.setText("50\n امتیاز " );
        } else if (random_max_min == 1) {
            gameType = GameType.getValidGameTypes().get(0);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
            lvlIcon.setImageResource(R.drawable.ic_easy);
            lvlNameChallenge.setText("آسان");
            score="100";
            difficulty=1;
            lvl="آسان";
            scoreChallenge.setText("100\n امتیاز " );
        } else if (random_max_min == 2) {
            gameType = GameType.getValidGameTypes().get(1);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(0);
            lvlIcon.setImageResource(R.drawable.ic_medium);
            lvlNameChallenge.setText("متوسط");
            score="200";
            difficulty=2;
            lvl="متوسط";
            scoreChallenge.setText("200\n امتیاز " );
        } else if (random_max_min == 3) {
            gameType = GameType.getValidGameTypes().get(1);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
            lvlIcon.setImageResource(R.drawable.ic_hard);
            lvlNameChallenge.setText("سخت");
            score="400";
            lvl="سخت";
            difficulty=3;
            scoreChallenge.setText("400\n امتیاز ");
        } else if (random_max_min == 4) {
            gameType = GameType.getValidGameTypes().get(2);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
            lvlIcon.setImageResource(R.drawable.ic_veryhard);
            lvlNameChallenge.setText("پیشرفته");
            score="700";
            lvl="پیشرفته";
            difficulty=4;
            scoreChallenge.setText("700\n امتیاز " );
        }
        // Counts generated daily challenges, raised by one for each new row inserted below.
        int value = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_DAILY, 0);
        value = value + 1;
        Application.preferenceManager.setValue(KeyString.COUNTGAMES_DAILY, value);
        // The row holds difficulty, month name, day as text, win "0", score and start "start", the
        // values the start button later tests.
        Challenge challenge = new Challenge(difficulty, calendar.getMonthName(today), String.valueOf(today.getDayOfMonth()),"0",score,"start");
        mDatabase.addChallenge(challenge);
    }

    /**
     * Applies the same index mapping as makeRandomGame, but without the counter or the insert; the
     * two must stay in step, or a reloaded card would not match the stored row.
     */
    public void getGameFromDb(int random_max_min) {
        if (random_max_min == 0) {
            gameType = GameType.getValidGameTypes().get(0);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(0);
            lvlIcon.setImageResource(R.drawable.ic_veryeasy);
            lvlNameChallenge.setText("مبتدی");
            difficulty=0;
            score="50";
            lvl="مبتدی";
            scoreChallenge.setText("50\n امتیاز " );
        } else if (random_max_min == 1) {
            gameType = GameType.getValidGameTypes().get(0);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
            lvlIcon.setImageResource(R.drawable.ic_easy);
            lvlNameChallenge.setText("آسان");
            score="100";
            difficulty=1;
            lvl="آسان";
            scoreChallenge.setText("100\n امتیاز " );
        } else if (random_max_min == 2) {
            gameType = GameType.getValidGameTypes().get(1);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(0);
            lvlIcon.setImageResource(R.drawable.ic_medium);
            lvlNameChallenge.setText("متوسط");
            score="200";
            difficulty=2;
            lvl="متوسط";
            scoreChallenge.setText("200\n امتیاز " );
        } else if (random_max_min == 3) {
            gameType = GameType.getValidGameTypes().get(1);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
            lvlIcon.setImageResource(R.drawable.ic_hard);
            lvlNameChallenge.setText("سخت");
            score="400";
            lvl="سخت";
            difficulty=3;
            scoreChallenge.setText("400\n امتیاز ");
        } else if (random_max_min == 4) {
            gameType = GameType.getValidGameTypes().get(2);
            gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
            lvlIcon.setImageResource(R.drawable.ic_veryhard);
            lvlNameChallenge.setText("پیشرفته");
            score="700";
            difficulty=4;
            lvl="پیشرفته";
            scoreChallenge.setText("700\n امتیاز " );
        }

    }


    public void showToast(String message) {
        // The snackbar is created with empty text, and its own text view is hidden so that only
        // the custom layout shows.
        Snackbar snackbar = Snackbar.make(challenge_layout, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Inflated without a parent because it is added to the snackbar layout by hand below.
        @SuppressLint("InflateParams") View snackView = mInflater.inflate(R.layout.custom_toast, null, false);
        TextView txtCustomToast = snackView.findViewById(R.id.txtCustomToast);
        txtCustomToast.setTypeface(Application.font);
        txtCustomToast.setText(message);
        snackbarLayout.setPadding(0, 0, 0, 0);
        // Inserted at index 0 with the padding removed, so the custom view fills the snackbar.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pool is released with the view and set to null, so onResume or the next onCreateView
        // can create a new one.
        if (soundPool != null)
            soundPool.release();
        soundPool = null;
    }

    /**
     * Builds a pool of up to six streams, using the builder with sonification attributes on API 21
     * and later and the older constructor otherwise.
     */
    public void createSoundPool() {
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
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }

        // The returned sound id is what the start button passes to play.
        clickSound = soundPool.load(getActivity(), R.raw.sound_button, 1);
    }


}
