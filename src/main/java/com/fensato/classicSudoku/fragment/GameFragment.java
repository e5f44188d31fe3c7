/*
 * Shows a level picker carousel and launches GameActivity, either for a new puzzle or to resume a
 * saved one. The view is built in onCreateView and starts on the third level. Scroll callbacks
 * then keep pos, lvl and the name, coin and difficulty labels in step with the centred item, and
 * onClick reads lvl to choose the game type and difficulty. Each resume reloads saved games into
 * loadableGameList, which both the continue button label and the continue click read. The sound
 * pool is created, used for click sounds and released in step with the view lifecycle, and an
 * interstitial ad is shown after each launch when one has loaded.
 */
package com.fensato.classicSudoku.fragment;

import android.app.ActivityManager;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameStateManager;
import com.fensato.classicSudoku.controller.NewLevelManager;
import com.fensato.classicSudoku.controller.helper.GameInfoContainer;
import com.fensato.classicSudoku.discretescrollview.DiscreteScrollView;
import com.fensato.classicSudoku.discretescrollview.transform.ScaleTransformer;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.level.Level;
import com.fensato.classicSudoku.level.LevelAdapter;
import com.fensato.classicSudoku.level.LevelStation;
import com.fensato.classicSudoku.ui.GameActivity;

import java.util.List;

/**
 * Acts as its own carousel listener and click handler, so the callbacks below share the fields set
 * while the view is built.
 */
public class GameFragment extends Fragment implements DiscreteScrollView.ScrollStateChangeListener
        <LevelAdapter.ViewHolder>, DiscreteScrollView.OnItemChangedListener<LevelAdapter.ViewHolder>, View.OnClickListener {
    private InterstitialAd mInterstitialAd;
    private DiscreteScrollView discreteScrollView;
    LevelAdapter levelAdapter;
    private TextView score;
    private TextView levelName;
    private TextView difficulty;
    private TextView startGame;
    private TextView continueGame;
    /**
     * Level list from LevelStation, indexed by adapter position, so positions from the carousel
     * must stay within its size.
     */
    private List<Level> level;
    /**
     * Saved games as returned by GameStateManager, refreshed on every resume; the continue click
     * takes its id from this list's size.
     */
    List<GameInfoContainer> loadableGameList;
    /**
     * Saved game whose played time labels the continue button.
     */
    GameInfoContainer gameInfoContainer;
    /**
     * Display name of the centred level; onClick compares it to fixed names to pick the game
     * settings.
     */
    String lvl;
    int pos;
    GameType gameType;
    GameDifficulty gameDifficulty;
    SharedPreferences settings;
    private SoundPool soundPool;
    /**
     * Sound id returned by SoundPool.load and passed to every play call.
     */
    private int clickSound;




    /**
     * Returns a fragment with an empty argument bundle; neither parameter is stored.
     */
    public static GameFragment newInstance(String title,String subtitle) {
        Bundle args = new Bundle();
        GameFragment mFragment = new GameFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_game, container, false);
        // The sound pool is built only when SOUND is on, here or on resume. Every later play
        // checks SOUND again.
        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
            createSoundPool();
        }
        // Default shared preferences, reused for the saved-state and level managers and for the
        // last chosen game.
        settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        // The first ad is requested as soon as the view is built, so it may be ready by the first
        // launch.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad when one closes, since a shown interstitial cannot be shown
                // again.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        score=view.findViewById(R.id.score);
        levelName=view.findViewById(R.id.level_name);
        difficulty=view.findViewById(R.id.difficulty);
        startGame=view.findViewById(R.id.start_game);
        continueGame=view.findViewById(R.id.continue_game);
        startGame.setOnClickListener(this);
        continueGame.setOnClickListener(this);

        // Starts on index 2, so the level list needs at least three entries; pos and lvl are
        // seeded here because onCurrentItemChanged may not run until the carousel settles.
        level = LevelStation.get().getLevel();
        score.setText(level.get(2).getCoinNumber()+"");
        lvl=level.get(2).getLevelName().getDisplayName();
        pos=2;
        levelName.setText(level.get(2).getLevelName().getDisplayName());
        discreteScrollView=view.findViewById(R.id.level_picker);
        discreteScrollView.setSlideOnFling(true);

        levelAdapter = new LevelAdapter(level);
        discreteScrollView.setAdapter(levelAdapter);
        discreteScrollView.addOnItemChangedListener(this);
        discreteScrollView.addScrollStateChangeListener(this);
        // Matches the index used above so the labels agree with the centred item.
        discreteScrollView.scrollToPosition(2);
        discreteScrollView.setItemTransitionTimeMillis(100);
        discreteScrollView.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.5f)
                .build());
        // Marks saved games as changed each time the view is built.
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("savesChanged", true);
        editor.apply();
        return view;
    }

    @Override
    public void onCurrentItemChanged(@Nullable LevelAdapter.ViewHolder viewHolder, int adapterPosition) {
        // A null holder gives no update, so the labels keep the last centred level.
        if (viewHolder != null) {
            pos=adapterPosition;
            lvl=level.get(adapterPosition).getLevelName().getDisplayName();
            levelName.setText(level.get(adapterPosition).getLevelName().getDisplayName());
            score.setText(level.get(adapterPosition).getCoinNumber()+"");
            ConstraintLayout.LayoutParams layoutParams=(ConstraintLayout.LayoutParams) difficulty.getLayoutParams();
            // The bar's width in pixels comes straight from the level's degree value, so a larger
            // degree draws a longer bar.
            layoutParams.width=level.get(adapterPosition).getDifficultlyDegree();
            difficulty.setLayoutParams(layoutParams);
            viewHolder.showText();
        }    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition,
                         @Nullable LevelAdapter.ViewHolder currentHolder, LevelAdapter.ViewHolder newCurrent) {

    }

    @Override
    public void onScrollStart(@NonNull LevelAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        // Text is hidden while the carousel moves and shown again for the new centre in
        // onCurrentItemChanged.
        currentItemHolder.hideText();
    }

    @Override
    public void onScrollEnd(@NonNull LevelAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        // Plays the click once each time scrolling settles.
        if (Application.preferenceManager.getValue(KeyString.SOUND, true))
            soundPool.play(clickSound, 1, 1, 0, 0, 1);

    }

    @Override
    public void onClick(View v) {
        // Both buttons play the click when SOUND is on and clear WIN before starting GameActivity.
        switch (v.getId()) {
            case R.id.start_game:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                Application.preferenceManager.setValue(KeyString.CHALESHISLAST, false); // dar chale akhe nabashi
                Application.preferenceManager.setValue(KeyString.WIN, false);
                Application.sp.edit().remove("KEY_HINT").commit();
                // Maps the display name to settings: the first two names use game type 0 with
                // difficulty 0 and 1, the next two use type 1 with difficulty 0 and 1, and the
                // last uses type 2 with difficulty 1. Each branch also adds one to its own play
                // counter.
                if(lvl.equals("مبتدی")) {
                    gameType = GameType.getValidGameTypes().get(0);
                    gameDifficulty = GameDifficulty.getValidDifficultyList().get(0);
                    int countGame =Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYEASY,0);
                    Application.preferenceManager.setValue(KeyString.COUNTGAMES_VERYEASY,countGame+1);

                }
                else
                if(lvl.equals("آسان")){
                    gameType = GameType.getValidGameTypes().get(0);
                    gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
                    int countGame =Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_EASY,0);
                    Application.preferenceManager.setValue(KeyString.COUNTGAMES_EASY,countGame+1);
                }
                else
                if(lvl.equals("متوسط")) {
                    gameType = GameType.getValidGameTypes().get(1);
                    gameDifficulty = GameDifficulty.getValidDifficultyList().get(0);
                    int countGame =Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_MEDIUM,0);
                    Application.preferenceManager.setValue(KeyString.COUNTGAMES_MEDIUM,countGame+1);
                }
                else
                if(lvl.equals("سخت")) {
                    gameType = GameType.getValidGameTypes().get(1);
                    gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
                    int countGame =Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_HARD,0);
                    Application.preferenceManager.setValue(KeyString.COUNTGAMES_HARD,countGame+1);
                }
                else
                if(lvl.equals("پیشرفته")){
                    gameType = GameType.getValidGameTypes().get(2);
                    gameDifficulty = GameDifficulty.getValidDifficultyList().get(1);
                    int countGame =Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYHARD,0);
                    Application.preferenceManager.setValue(KeyString.COUNTGAMES_VERYHARD,countGame+1);

                }
                // The counters and flags above are already written when this runs, so they change
                // even when only the toast is shown.
                if (NewLevelManager.getInstance(getContext(), settings).isLevelLoadable(gameType, gameDifficulty)) {
                    // Records the choice under fixed keys in default preferences.
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("lastChosenGameType", gameType.name());
                    editor.putString("lastChosenDifficulty", gameDifficulty.name());
                    editor.apply();

                    Intent intent = new Intent(getContext(), GameActivity.class);
                    intent.putExtra("gameType", gameType.name());
                    intent.putExtra("gameDifficulty", gameDifficulty.name());
                    intent.putExtra("lvl", lvl);
                    intent.putExtra("state", "game");
                    startActivity(intent);
                    // Shown after the activity is started, so the ad appears over the new game.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.generating, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.continue_game:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                Application.preferenceManager.setValue(KeyString.WIN, false);

                // Unlike a new game, this intent carries loadLevel and an id but no type or
                // difficulty.
                Intent intent = new Intent(getContext(), GameActivity.class);
                intent.putExtra("loadLevel", true);
                // Chooses which saved game to resume: with CHALESHISLAST set, the second-to-last
                // entry is used unless only one exists; otherwise the last is used. For example,
                // with three saved games the id is 1 when the flag is set and 2 when not.
                if(Application.preferenceManager.getValue(KeyString.CHALESHISLAST,false)){ //dar chale akhy
                    if((loadableGameList.size()-2)==-1)
                        intent.putExtra("loadLevelID", loadableGameList.size() - 1);
                    else
                        intent.putExtra("loadLevelID", loadableGameList.size() - 2);
                }
                else{
                        intent.putExtra("loadLevelID", loadableGameList.size() - 1);
                }
                intent.putExtra("state", "game");
                startActivity(intent);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // sound may have been switched on in the settings after the pool was skipped
        if (soundPool == null && Application.preferenceManager.getValue(KeyString.SOUND, true))
            createSoundPool();
        // Rebinds the carousel so level data changed while away is shown.
        levelAdapter.notifyDataSetChanged();
        refreshContinueButton();
    }

    /**
     * Reloads saved games and decides which one labels the continue button and whether the button
     * is shown.
     */
    private void refreshContinueButton() {
        GameStateManager gameStateManager = new GameStateManager(getContext(), settings);
        loadableGameList = gameStateManager.loadGameStateInfo();
        if(loadableGameList.size()>0) {
            // With CHALESHISLAST set, a single saved game hides the button, a WIN also hides it,
            // and otherwise it is shown. The second-to-last game is used whenever two or more
            // exist.
            if(Application.preferenceManager.getValue(KeyString.CHALESHISLAST,false)){
                if((loadableGameList.size()-2)==-1)
                {
                    continueGame.setVisibility(View.GONE);
                    gameInfoContainer=loadableGameList.get(loadableGameList.size()-1);
                }
                else
                if(Application.preferenceManager.getValue(KeyString.WIN,false))
                {
                    continueGame.setVisibility(View.GONE);
                    gameInfoContainer = loadableGameList.get(loadableGameList.size() - 2);
                }
                else {
                    continueGame.setVisibility(View.VISIBLE);
                    gameInfoContainer = loadableGameList.get(loadableGameList.size() - 2);
                }
            }
            else {
                // Without the flag, the last saved game labels the button, which is hidden only
                // after a WIN.
                if(Application.preferenceManager.getValue(KeyString.WIN,false))
                {
                    continueGame.setVisibility(View.GONE);
                    gameInfoContainer = loadableGameList.get(loadableGameList.size() - 1);
                }
                else
                {
                    continueGame.setVisibility(View.VISIBLE);
                    gameInfoContainer = loadableGameList.get(loadableGameList.size() - 1);
                }
            }

            // Splits seconds played into parts; for 3725 s: second 5, minute 3720 / 60 = 62, then
            // 62 % 60 = 2, hour 3718 / 3600 = 1 in integer division, giving 01:02:05.
            int s = gameInfoContainer.getTimePlayed();
            int timerSecond = s % 60;
            int timerMinute = (((s - timerSecond) / 60) % 60);
            int timerHour = ((s - timerMinute - timerSecond) / 3600);
            String timerSecondString;
            if (timerSecond < 10)
                timerSecondString = "0" + String.valueOf(timerSecond);
            else
                timerSecondString = String.valueOf(timerSecond);
            String timerMinuteString;
            if (timerMinute < 10)
                timerMinuteString = "0" + String.valueOf(timerMinute);
            else
                timerMinuteString = String.valueOf(timerMinute);
            String timerHourString;
            if (timerHour < 10)
                timerHourString = "0" + String.valueOf(timerHour);
            else
                timerHourString = String.valueOf(timerHour);

            // Hours are left out when zero, so 125 s reads 02:05.
            if (timerHour == 0) {
                continueGame.setText("ادامه " + timerMinuteString + ":" + timerSecondString);
            } else {
                // The label is set even when the button is hidden, so it is ready if a later
                // resume shows it.
                continueGame.setText("ادامه " + timerHourString + ":" + timerMinuteString + ":" + timerSecondString);
            }
        }
        else
        {
            // No saved games leaves nothing to resume.
            continueGame.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when a running service's class name equals the given class's name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) Application.context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released and nulled so onResume builds a new pool for the next view.
        if (soundPool != null)
            soundPool.release();
        soundPool = null;
    }

    public void createSoundPool() {
        // API 21 and up use the builder with sonification attributes; older releases use the
        // legacy constructor on the music stream. Both allow six streams at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            SoundPool.Builder builder= new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(6);
            this.soundPool = builder.build();
        }
        else {
            this.soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }
        // Loads the raw resource through the fragment's activity with priority 1.
        this.clickSound = this.soundPool.load(getActivity(), R.raw.sound_button,1);
    }
}
