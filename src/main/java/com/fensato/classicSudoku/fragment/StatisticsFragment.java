/*
 * Shows the player's saved game statistics, read from Application.preferenceManager, on one screen
 * with a row for each mode (very easy, easy, medium, hard, very hard, daily) plus a total row.
 * init binds the views and opens on the total row. Tapping a row recolors the rows, then one count
 * method overwrites the shared fields totalGame, totalWins, bestTime and averageTime and writes
 * them into one set of result views. countTotal also decides which achievement rows appear
 * unlocked, and infoChart draws a pie of games per mode. A click sound and an interstitial ad go
 * with some taps.
 */
package com.fensato.classicSudoku.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MedalsActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.pieChart.animation.Easing;
import com.fensato.classicSudoku.pieChart.charts.PieChart;
import com.fensato.classicSudoku.pieChart.components.Legend;
import com.fensato.classicSudoku.pieChart.data.Entry;
import com.fensato.classicSudoku.pieChart.data.PieData;
import com.fensato.classicSudoku.pieChart.data.PieDataSet;
import com.fensato.classicSudoku.pieChart.data.PieEntry;
import com.fensato.classicSudoku.pieChart.highlight.Highlight;
import com.fensato.classicSudoku.pieChart.listener.OnChartValueSelectedListener;
import com.fensato.classicSudoku.pieChart.utils.MPPointF;

import java.util.ArrayList;

/**
 * Acts as its own click listener for the seven mode rows and the medals button, and as the pie
 * chart's selection listener.
 */
public class StatisticsFragment extends Fragment implements View.OnClickListener, OnChartValueSelectedListener{

    /**
     * Created and loaded in onCreateView and requested again after each close. It is shown from
     * the medium row and the medals button only when isLoaded reports true.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Null when sound was off at view creation and after onDestroyView. createSoundPool fills it
     * and onDestroyView releases it.
     */
    private SoundPool soundPool;
    /**
     * Sound ID returned by SoundPool.load and passed to play on every tap.
     */
    private int clickSound;

    /**
     * Header text, switched to the selected mode's title string on each row tap.
     */
    private TextView title;
    /**
     * Seven selectable rows. The selected one gets the white_gray background and all the others
     * get white.
     */
    private RelativeLayout daily_Layout;
    private RelativeLayout very_hard_Layout;
    private RelativeLayout hard_Layout;
    private RelativeLayout medium_Layout;
    private RelativeLayout easy_Layout;
    private RelativeLayout very_easy_Layout;
    private RelativeLayout totalLayout;
    /**
     * Row images. The selected row's image is drawn at alpha 1.0 and the rest at 0.4.
     */
    private ImageView daily_img;
    private ImageView very_hard_img;
    private ImageView hard_img;
    private ImageView medium_img;
    private ImageView easy_img;
    private ImageView very_easy_img;
    private ImageView total_img;
    /**
     * Result views shared by every mode: each count method overwrites these five with its own
     * figures.
     */
    private TextView totalGameResult;
    private TextView totalWinsResult;
    private TextView totalWinsPercentageResult;
    private TextView totalTimeAverageResult;
    private TextView bestTimeResult;
    /**
     * Share of all games for each mode, written once by infoChart and left unchanged by row taps.
     */
    private TextView veryEasyPercentage;
    private TextView easyPercentage;
    private TextView mediumPercentage;
    private TextView hardPercentage;
    private TextView veryHardPercentage;
    /**
     * Mode icons, tinted in setColorIcon with the same colors, in the same order, as the pie
     * slices.
     */
    private ImageView veryEasyIcon;
    private ImageView easyIcon;
    private ImageView mediumIcon;
    private ImageView hardIcon;
    private ImageView veryHardIcon;
    private ImageView dailyIcon;
    /**
     * Pie of game counts per mode, configured in infoChart and filled in setData.
     */
    private PieChart chart;


    private TextView dailyPercentage;

    /**
     * Achievement rows, each made of an icon, a title and an "x / 1" count, updated by countTotal
     * and addGuide.
     */
    private ImageView firstWinIcon,winUnder10Icon,winWithoutHelpIcon, winBaziRoozIcon, addGuideIcon;
    TextView one, firstWinTitle,winBaziRoozIconTitle, winUnder10Title,winWithoutHelpIconTitle, addGuideIconTitle,
            countFirstWin, countwinBaziRooz, countWinUnder10,countwinWithoutHelpIcon, countAddGuide;
    /**
     * Shared by all count methods, so these hold the figures of the mode displayed last rather
     * than of one fixed mode.
     */
    int totalGame;
    int totalWins;
    int bestTime;
    /**
     * Average seconds per game, truncated by integer division. It is 0 when no games were played.
     */
    int averageTime;
    /**
     * Medals button, which opens MedalsActivity.
     */
    ConstraintLayout goMedals;


    public StatisticsFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new fragment with an empty arguments Bundle. Everything the screen shows is read
     * from preferences when the view is created.
     */
    public static StatisticsFragment newInstance(String param1, String param2) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only defers to the superclass; all setup happens in onCreateView.
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // After each close a fresh ad is requested, so the next tap that checks isLoaded can show
        // one again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Must run after inflation, because it looks views up in this layout and immediately
        // writes statistics into them.
        init(view);

        // The sound pool is built only when sound is on, here or on resume. The click handlers
        // play through it only under the same SOUND check.
        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) createSoundPool();
        // The pool may still be null here when sound is off. onResume builds it later if the
        // setting changes.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // sound may have been switched on in the settings after the pool was skipped
        if (soundPool == null && Application.preferenceManager.getValue(KeyString.SOUND, true)) createSoundPool();
    }

    /**
     * Releases the pool's native audio resources. The field is nulled so onResume or the next
     * onCreateView builds a new pool instead of using the released one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (soundPool != null) soundPool.release();
        soundPool = null;
    }

    /**
     * Binds every view, wires the click listeners, and shows the total row as the starting
     * selection before filling results, achievements, icon tints and the chart.
     */
    public void init(View view){
        title = view.findViewById(R.id.title);
        daily_Layout = view.findViewById(R.id.daily_Layout);
        very_hard_Layout = view.findViewById(R.id.very_hard_Layout);
        hard_Layout = view.findViewById(R.id.hard_Layout);
        medium_Layout = view.findViewById(R.id.medium_Layout);
        easy_Layout = view.findViewById(R.id.easy_Layout);
        very_easy_Layout = view.findViewById(R.id.very_easy_Layout);
        totalLayout = view.findViewById(R.id.totalLayout);
        // All seven rows route to onClick, which tells them apart by view ID.
        daily_Layout.setOnClickListener(this);
        very_hard_Layout.setOnClickListener(this);
        hard_Layout.setOnClickListener(this);
        medium_Layout.setOnClickListener(this);
        easy_Layout.setOnClickListener(this);
        very_easy_Layout.setOnClickListener(this);
        totalLayout.setOnClickListener(this);
        daily_img = view.findViewById(R.id.daily_img);
        very_hard_img = view.findViewById(R.id.very_hard_img);
        hard_img = view.findViewById(R.id.hard_img);
        medium_img = view.findViewById(R.id.medium_img);
        easy_img = view.findViewById(R.id.easy_img);
        very_easy_img = view.findViewById(R.id.very_easy_img);
        total_img = view.findViewById(R.id.total_img);
        totalGameResult = view.findViewById(R.id.total_games_result);
        totalWinsResult = view.findViewById(R.id.total_wins_result);
        totalWinsPercentageResult = view.findViewById(R.id.total_wins_percentage_result);
        totalTimeAverageResult = view.findViewById(R.id.total_time_average_result);
        bestTimeResult = view.findViewById(R.id.best_time_result);
        veryEasyPercentage = view.findViewById(R.id.very_easy_percentage);
        easyPercentage = view.findViewById(R.id.easy_percentage);
        mediumPercentage = view.findViewById(R.id.medium_percentage);
        hardPercentage = view.findViewById(R.id.hard_percentage);
        veryHardPercentage = view.findViewById(R.id.very_hard_percentage);
        dailyPercentage = view.findViewById(R.id.daily_percentage);
        veryEasyIcon = view.findViewById(R.id.icon_very_easy);
        easyIcon = view.findViewById(R.id.icon_easy);
        mediumIcon = view.findViewById(R.id.icon_medium);
        hardIcon = view.findViewById(R.id.icon_hard);
        veryHardIcon = view.findViewById(R.id.icon_very_hard);
        dailyIcon = view.findViewById(R.id.icon_daily);
        chart = view.findViewById(R.id.chart);
        firstWinIcon = view.findViewById(R.id.first_win_icon_tazekar);
        one = view.findViewById(R.id.one_tazekar);
        firstWinTitle = view.findViewById(R.id.first_win_title_tazekar);
        countFirstWin = view.findViewById(R.id.count_first_win_tazekar);
        winUnder10Icon = view.findViewById(R.id.win_under10_icon);
        countWinUnder10 = view.findViewById(R.id.count_win_under10);
        winUnder10Title = view.findViewById(R.id.win_under10_title);
        winWithoutHelpIcon = view.findViewById(R.id.win_without_help_icon);
        countwinWithoutHelpIcon = view.findViewById(R.id.count_win_without_help);
        winWithoutHelpIconTitle = view.findViewById(R.id.win_without_help_title);
        winBaziRoozIcon = view.findViewById(R.id.win_bazi_rooz_icon);
        countwinBaziRooz = view.findViewById(R.id.count_win_bazi_rooz);
        winBaziRoozIconTitle = view.findViewById(R.id.win_bazi_rooz_title);
        addGuideIcon = view.findViewById(R.id.add_guide_icon);
        countAddGuide = view.findViewById(R.id.count_add_guide);
        addGuideIconTitle = view.findViewById(R.id.add_guide_title);

        goMedals = view.findViewById(R.id.go_to_medals);
        goMedals.setOnClickListener(this);

        // This starting state matches what onClick sets for the total row, except that the other
        // row images keep their layout alpha instead of being set to 0.4.
        totalLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white_gray));
        total_img.setAlpha((float) 1.0);
        title.setText(getContext().getString(R.string.total_title));
        // Order here is results and achievements, then icon tints, then the chart. Each step needs
        // the views bound above.
        countTotal();
        setColorIcon();
        infoChart();

    }

    /**
     * Each mode case follows the same steps: optional click sound, title, background and alpha
     * switch, then the matching count method. Only the result views change; the per-mode
     * percentages and the chart keep their all-mode values.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.daily_Layout:
                // Plays at full volume on both channels, priority 0, no loop, normal rate.
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) soundPool.play(clickSound, 1, 1, 0, 0, 1);
                title.setText(getContext().getString(R.string.daily_title));
                daily_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white_gray));
                very_hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                medium_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                totalLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                daily_img.setAlpha((float) 1.0);
                very_hard_img.setAlpha((float) 0.4);
                hard_img.setAlpha((float) 0.4);
                medium_img.setAlpha((float) 0.4);
                easy_img.setAlpha((float) 0.4);
                very_easy_img.setAlpha((float) 0.4);
                total_img.setAlpha((float) 0.4);
                // Overwrites the shared totals and the five result views with the daily figures.
                countDailyLevel();
                break;
            case R.id.very_hard_Layout:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) soundPool.play(clickSound, 1, 1, 0, 0, 1);
                title.setText(getContext().getString(R.string.very_hard_title));
                daily_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white_gray));
                hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                medium_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                totalLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                daily_img.setAlpha((float) 0.4);
                very_hard_img.setAlpha((float) 1.0);
                hard_img.setAlpha((float) 0.4);
                medium_img.setAlpha((float) 0.4);
                easy_img.setAlpha((float) 0.4);
                very_easy_img.setAlpha((float) 0.4);
                total_img.setAlpha((float) 0.4);
                countVeryHardLevel();
                break;
            case R.id.hard_Layout:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) soundPool.play(clickSound, 1, 1, 0, 0, 1);
                title.setText(getContext().getString(R.string.hard_title));
                daily_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white_gray));
                medium_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                totalLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                daily_img.setAlpha((float) 0.4);
                very_hard_img.setAlpha((float) 0.4);
                hard_img.setAlpha((float) 1.0);
                medium_img.setAlpha((float) 0.4);
                easy_img.setAlpha((float) 0.4);
                very_easy_img.setAlpha((float) 0.4);
                total_img.setAlpha((float) 0.4);
                countHardLevel();
                break;
            case R.id.medium_Layout:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) soundPool.play(clickSound, 1, 1, 0, 0, 1);
                title.setText(getContext().getString(R.string.medium_title));
                daily_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                medium_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white_gray));
                very_easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                totalLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                daily_img.setAlpha((float) 0.4);
                very_hard_img.setAlpha((float) 0.4);
                hard_img.setAlpha((float) 0.4);
                medium_img.setAlpha((float) 1.0);
                easy_img.setAlpha((float) 0.4);
                very_easy_img.setAlpha((float) 0.4);
                total_img.setAlpha((float) 0.4);
                countMediumLevel();
                // Only this mode row shows the interstitial, and it is skipped without notice when
                // no ad has finished loading.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            case R.id.easy_Layout:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) soundPool.play(clickSound, 1, 1, 0, 0, 1);
                title.setText(getContext().getString(R.string.easy_title));
                daily_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                medium_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white_gray));
                totalLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                daily_img.setAlpha((float) 0.4);
                very_hard_img.setAlpha((float) 0.4);
                hard_img.setAlpha((float) 0.4);
                medium_img.setAlpha((float) 0.4);
                easy_img.setAlpha((float) 1.0);
                very_easy_img.setAlpha((float) 0.4);
                total_img.setAlpha((float) 0.4);
                countEasyLevel();
                break;
            case R.id.very_easy_Layout:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) soundPool.play(clickSound, 1, 1, 0, 0, 1);
                title.setText(getContext().getString(R.string.very_easy_title));
                daily_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                medium_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white_gray));
                easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                totalLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                daily_img.setAlpha((float) 0.4);
                very_hard_img.setAlpha((float) 0.4);
                hard_img.setAlpha((float) 0.4);
                medium_img.setAlpha((float) 0.4);
                easy_img.setAlpha((float) 0.4);
                very_easy_img.setAlpha((float) 1.0);
                total_img.setAlpha((float) 0.4);
                countVeryEasyLevel();
                break;
            case R.id.totalLayout:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) soundPool.play(clickSound, 1, 1, 0, 0, 1);
                title.setText(getContext().getString(R.string.total_title));
                daily_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                hard_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                medium_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                very_easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                easy_Layout.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                totalLayout.setBackgroundColor(getContext().getResources().getColor(R.color.white_gray));
                daily_img.setAlpha((float) 0.4);
                very_hard_img.setAlpha((float) 0.4);
                hard_img.setAlpha((float) 0.4);
                medium_img.setAlpha((float) 0.4);
                easy_img.setAlpha((float) 0.4);
                very_easy_img.setAlpha((float) 0.4);
                total_img.setAlpha((float) 1.0);
                // Also reapplies the achievement rows, since countTotal ends by refreshing them
                // and the guide row.
                countTotal();
                break;
            case R.id.go_to_medals:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) soundPool.play(clickSound, 1, 1, 0, 0, 1);
                // The medals activity is requested first, and the ad, when loaded, is shown right
                // after in the same tap.
                Intent activity = new Intent(getContext(), MedalsActivity.class);
                startActivity(activity);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads the daily counters and writes games, wins, best time, win rate and average time.
     * Example: 4 games, 3 wins and 1000 seconds in total give 75% and an average of 250, shown as
     * "04:10". A best time of 0, the default for a missing key, shows "00:00".
     */
    public void countDailyLevel() {
        totalGame = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_DAILY, 0);
        totalWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_DAILY, 0);
        bestTime = Application.preferenceManager.getIntValue(KeyString.BESTTIME_DAILY, 0);
        totalGameResult.setText(String.valueOf(totalGame));
        totalWinsResult.setText(String.valueOf(totalWins));
        timeFormat(bestTime, bestTimeResult);
        int totalTimeAverage = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_DAILY, 0);
        // Zero games would divide by zero in the else branch, so both figures are forced to 0.
        if (totalGame == 0){
            averageTime = 0;
            totalWinsPercentageResult.setText("0%");
        } else {
            averageTime = totalTimeAverage / totalGame;
            // Integer math truncates: 2 wins in 3 games gives 200 / 3 = 66%.
            totalWinsPercentageResult.setText(String.valueOf(totalWins  * 100 / totalGame) + "%");
        }
        timeFormat(averageTime, totalTimeAverageResult);
    }

    /**
     * Same steps as countDailyLevel, on the very easy keys.
     */
    public void countVeryEasyLevel() {
        totalGame = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYEASY, 0);
        totalWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYEASY, 0);
        bestTime = Application.preferenceManager.getIntValue(KeyString.BESTTIME_VERYEASY, 0);
        totalGameResult.setText(String.valueOf(totalGame));
        totalWinsResult.setText(String.valueOf(totalWins));
        timeFormat(bestTime, bestTimeResult);
        int totalTimeAverage = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_VERYEASY, 0);
        if (totalGame == 0){
            averageTime = 0;
            totalWinsPercentageResult.setText("0%");
        } else {
            averageTime = totalTimeAverage / totalGame;
            totalWinsPercentageResult.setText(String.valueOf(totalWins  * 100 / totalGame) + "%");
        }
        timeFormat(averageTime, totalTimeAverageResult);
    }

    /**
     * Same steps as countDailyLevel, on the easy keys.
     */
    public void countEasyLevel() {
        totalGame = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_EASY, 0);
        totalWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_EASY, 0);
        bestTime = Application.preferenceManager.getIntValue(KeyString.BESTTIME_EASY, 0);
        totalGameResult.setText(String.valueOf(totalGame));
        totalWinsResult.setText(String.valueOf(totalWins));
        timeFormat(bestTime, bestTimeResult);
        int totalTimeAverage = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_EASY, 0);
        if (totalGame == 0){
            averageTime = 0;
            totalWinsPercentageResult.setText("0%");
        } else {
            averageTime = totalTimeAverage / totalGame;
            totalWinsPercentageResult.setText(String.valueOf(totalWins  * 100 / totalGame) + "%");
        }
        timeFormat(averageTime, totalTimeAverageResult);
    }

    /**
     * Same steps as countDailyLevel, on the medium keys.
     */
    public void countMediumLevel() {
        totalGame = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_MEDIUM, 0);
        totalWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_MEDIUM, 0);
        bestTime = Application.preferenceManager.getIntValue(KeyString.BESTTIME_MEDIUM, 0);
        totalGameResult.setText(String.valueOf(totalGame));
        totalWinsResult.setText(String.valueOf(totalWins));
        timeFormat(bestTime, bestTimeResult);
        int totalTimeAverage = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_MEDIUM, 0);
        if (totalGame == 0){
            averageTime = 0;
            totalWinsPercentageResult.setText("0%");
        } else {
            averageTime = totalTimeAverage / totalGame;
            totalWinsPercentageResult.setText(String.valueOf(totalWins  * 100 / totalGame) + "%");
        }
        timeFormat(averageTime, totalTimeAverageResult);
    }

    /**
     * Same steps as countDailyLevel, on the hard keys.
     */
    public void countHardLevel() {
        totalGame = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_HARD, 0);
        totalWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_HARD, 0);
        bestTime = Application.preferenceManager.getIntValue(KeyString.BESTTIME_HARD, 0);
        totalGameResult.setText(String.valueOf(totalGame));
        totalWinsResult.setText(String.valueOf(totalWins));
        timeFormat(bestTime, bestTimeResult);
        int totalTimeAverage = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_HARD, 0);
        if (totalGame == 0){
            averageTime = 0;
            totalWinsPercentageResult.setText("0%");
        } else {
            averageTime = totalTimeAverage / totalGame;
            totalWinsPercentageResult.setText(String.valueOf(totalWins  * 100 / totalGame) + "%");
        }
        timeFormat(averageTime, totalTimeAverageResult);
    }

    /**
     * Marks the guide achievement as done when the boolean GUIDE preference is true (default
     * false). Otherwise only the count text is set, and color and alpha stay as the layout or an
     * earlier call left them.
     */
    public void addGuide(){
        if (Application.preferenceManager.getValue(KeyString.GUIDE, false)){
            addGuideIconTitle.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countAddGuide.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countAddGuide.setText("1 / 1");
            addGuideIcon.setAlpha((float) 1.0);
        } else {
            countAddGuide.setText("0 / 1");
        }
    }


    /**
     * Same steps as countDailyLevel, on the very hard keys.
     */
    public void countVeryHardLevel() {
        totalGame = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYHARD, 0);
        totalWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYHARD, 0);
        bestTime = Application.preferenceManager.getIntValue(KeyString.BESTTIME_VERYHARD, 0);
        totalGameResult.setText(String.valueOf(totalGame));
        totalWinsResult.setText(String.valueOf(totalWins));
        timeFormat(bestTime, bestTimeResult);
        int totalTimeAverage = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_VERYHARD, 0);
        if (totalGame == 0){
            averageTime = 0;
            totalWinsPercentageResult.setText("0%");
        } else {
            averageTime = totalTimeAverage / totalGame;
            totalWinsPercentageResult.setText(String.valueOf(totalWins  * 100 / totalGame) + "%");
        }
        timeFormat(averageTime, totalTimeAverageResult);
    }

    /**
     * Sums the six per-mode counters for games, wins and total time, then derives win rate and
     * average the same way as the per-mode methods. Example: 2 very easy and 3 daily games with
     * 300 and 900 seconds give 5 games and an average of 1200 / 5 = 240, shown as "04:00".
     */
    public void countTotal() {
        int veryEasyGames = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYEASY, 0);
        int easyGames =  Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_EASY, 0);
        int mediumGames = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_MEDIUM, 0);
        int hardGames =  Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_HARD, 0);
        int veryHardGames =  Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYHARD, 0);
        int dailyGames = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_DAILY, 0);
        totalGame = veryEasyGames + easyGames + mediumGames + hardGames + veryHardGames + dailyGames;
        totalGameResult.setText(String.valueOf(totalGame));
        int veryEasyWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYEASY, 0);
        int easyWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_EASY, 0);
        int mediumWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_MEDIUM, 0);
        int hardWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_HARD, 0);
        int veryHardWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYHARD, 0);
        int dailyWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_DAILY, 0);
        totalWins = dailyWins + veryHardWins + hardWins + mediumWins + easyWins + veryEasyWins;
        totalWinsResult.setText(String.valueOf(totalWins));
        int veryEasyTime = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_VERYEASY, 0);
        int easyTime = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_EASY, 0);
        int mediumTime = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_MEDIUM, 0);
        int hardTime = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_HARD, 0);
        int veryHardTime = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_VERYHARD, 0);
        int dailyTime = Application.preferenceManager.getIntValue(KeyString.TOTALTIME_DAILY, 0);
        // Total seconds across all modes, divided below by the number of games, not by the number
        // of wins.
        int totalTimeAverage = dailyTime + veryHardTime + hardTime + mediumTime + easyTime + veryEasyTime;
        if (totalGame == 0){
            averageTime = 0;
            totalWinsPercentageResult.setText("0%");
        } else {
            averageTime = totalTimeAverage / totalGame;
            totalWinsPercentageResult.setText(String.valueOf(totalWins  * 100 / totalGame) + "%");
        }
        timeFormat(averageTime, totalTimeAverageResult);
        // Best times in mode order. A value of 0 marks a mode without a recorded best, and
        // findSmallest skips it.
        int[] bestTimeArray = {
                Application.preferenceManager.getIntValue(KeyString.BESTTIME_VERYEASY, 0),
                Application.preferenceManager.getIntValue(KeyString.BESTTIME_EASY, 0),
                Application.preferenceManager.getIntValue(KeyString.BESTTIME_MEDIUM, 0),
                Application.preferenceManager.getIntValue(KeyString.BESTTIME_HARD, 0),
                Application.preferenceManager.getIntValue(KeyString.BESTTIME_VERYHARD, 0),
                Application.preferenceManager.getIntValue(KeyString.BESTTIME_DAILY, 0)
        };
        // MAX_VALUE means no mode has a positive best time, so "00:00" is shown. Example: {0, 95,
        // 0, 40, 0, 0} gives 40, shown as "00:40".
        if (findSmallest(bestTimeArray) == Integer.MAX_VALUE){
            timeFormat(0, bestTimeResult);
        } else {
            timeFormat(findSmallest(bestTimeArray), bestTimeResult);
        }

        if (totalGame == 0){
            averageTime = 0;
            totalWinsPercentageResult.setText("0%");
        } else {
            averageTime = totalTimeAverage / totalGame;
            totalWinsPercentageResult.setText(String.valueOf(totalWins  * 100 / totalGame) + "%");
        }
        timeFormat(averageTime, totalTimeAverageResult);

        // The first-win row unlocks once any mode has a win. The locked branch sets only the count
        // text.
        if (totalWins > 0){
            firstWinTitle.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countFirstWin.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            one.setTextColor(getResources().getColor(R.color.black));
            countFirstWin.setText("1 / 1");
            firstWinIcon.setAlpha((float) 1.0);
        } else {
            countFirstWin.setText("0 / 1");
        }

        // This achievement depends only on the daily mode's wins.
        if (dailyWins > 0){
            winBaziRoozIconTitle.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countwinBaziRooz.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countwinBaziRooz.setText("1 / 1");
            winBaziRoozIcon.setAlpha((float) 1.0);
        } else {
            countwinBaziRooz.setText("0 / 1");
        }

        // Unlocks when the COUNTGAME_WITHOUTHELP counter is positive; the locked branch again sets
        // only the text.
        if (Application.preferenceManager.getIntValue(KeyString.COUNTGAME_WITHOUTHELP, 0) > 0){
            winWithoutHelpIconTitle.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countwinWithoutHelpIcon.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countwinWithoutHelpIcon.setText("1 / 1");
            winWithoutHelpIcon.setAlpha((float) 1.0);
        } else {
            countwinWithoutHelpIcon.setText("0 / 1");
        }


        // Unlocks when the COUNTGAME_LESSTHAN10MIN counter is positive.
        if (Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN10MIN, 0) > 0){
            winUnder10Title.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countWinUnder10.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            countWinUnder10.setText("1 / 1");
            winUnder10Icon.setAlpha((float) 1.0);
        } else {
            countWinUnder10.setText("0 / 1");
        }

        // The guide row is refreshed with the others, at start and on each tap of the total row.
        addGuide();

    }

    /**
     * Formats a count of seconds into the given text view; it is used for both best and average
     * times. Under one hour it prints "mm:ss", otherwise "hh:mm:ss". Hours are padded to two
     * digits only below 10, so 100 hours prints three digits.
     */
    public void timeFormat(int time, TextView text) {
        // Example: 59 gives seconds 59, minutes 0 and hours 0, shown as "00:59".
        int seconds = time % 60;
        int minute = (time - seconds) / 60 % 60;
        // time - minute - seconds equals 3600 * hours + 59 * minutes, and 59 * 59 stays below 3600,
        // so the integer division still yields whole hours. Example: 3725 gives seconds 5, minutes
        // 3720 / 60 = 62 and 62 % 60 = 2, hours 3718 / 3600 = 1, shown as "01:02:05".
        int houre = (time - minute - seconds) / 3600 ;
        String seconds2;
        String minute2;
        String houre2;
        // Each part is padded with one zero below 10, so 7 becomes "07".
        if (seconds < 10) {
            seconds2 = "0" + String.valueOf(seconds);
        } else {
            seconds2 = String.valueOf(seconds);
        }
        if (minute < 10) {
            minute2 = "0" + String.valueOf(minute);
        } else {
            minute2 = String.valueOf(minute);
        }
        if (houre < 10) {
            houre2 = "0" + String.valueOf(houre);
        } else {
            houre2 = String.valueOf(houre);
        }
        // The hour part is left out only when it is zero, so 3600 prints "01:00:00".
        if (houre == 0){
            text.setText(minute2 + ":" + seconds2);
        } else {
            text.setText(houre2 + ":" + minute2 + ":" + seconds2);
        }
    }

    /**
     * Returns the smallest strictly positive element, skipping zero and negative values. It
     * returns Integer.MAX_VALUE when there is none, including for an empty array. Example: {0, 95,
     * 0, 40} gives 40.
     */
    public static int findSmallest(int[] arr) {
        int smallest = Integer.MAX_VALUE;
        for (int i = 0; i < arr.length; i ++) {
            if ((arr[i] < smallest) && (arr[i] > 0)) {
                smallest = arr[i];
            }
        }
        return smallest;
    }

    /**
     * Starts from the first element whatever its value and lowers it only with later non-zero
     * elements, so a leading 0 is returned as is. Examples: {7, 0, 3} gives 3 and {0, 5, 3} gives
     * 0. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public static int getMinValue(int[] numbers){
        int minValue = numbers[0];
        for(int i=1;i<numbers.length;i++){
            if (numbers[i] != 0 && numbers[i] < minValue) {
                minValue = numbers[i];
            }
        }
        return minValue;
    }

    /**
     * Tints the mode icons with the same six colors that setData gives the pie slices, so each
     * icon matches its slice.
     */
    public void setColorIcon() {
        veryEasyIcon.setColorFilter(getResources().getColor(R.color.blue_lvl));
        easyIcon.setColorFilter(getResources().getColor(R.color.green_lvl));
        mediumIcon.setColorFilter(getResources().getColor(R.color.purple_lvl));
        hardIcon.setColorFilter(getResources().getColor(R.color.orange_lvl));
        veryHardIcon.setColorFilter(getResources().getColor(R.color.pink_lvl));
        dailyIcon.setColorFilter(getResources().getColor(R.color.black_lvl));
    }

    /**
     * Writes each mode's share of all games, then configures the pie and fills it with the raw
     * counts through setData. The counts are read again here rather than taken from countTotal.
     */
    public void infoChart() {
        int veryEasyGames = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYEASY, 0);
        int easyGames =  Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_EASY, 0);
        int mediumGames = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_MEDIUM, 0);
        int hardGames =  Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_HARD, 0);
        int veryHardGames =  Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_VERYHARD, 0);
        int dailyGames = Application.preferenceManager.getIntValue(KeyString.COUNTGAMES_DAILY, 0);
        int totalGameCount = dailyGames + veryHardGames + hardGames + mediumGames + easyGames + veryEasyGames;
        // With no games every share shows 0% and the division below is skipped.
        if (totalGameCount == 0) {
            veryEasyPercentage.setText("0%");
            easyPercentage.setText("0%");
            mediumPercentage.setText("0%");
            hardPercentage.setText("0%");
            veryHardPercentage.setText("0%");
            dailyPercentage.setText("0%");
        } else {
            // Truncated shares need not add up to 100: one game each in three modes shows 33%
            // three times.
            veryEasyPercentage.setText(String.valueOf(veryEasyGames * 100 / totalGameCount) + "%");
            easyPercentage.setText(String.valueOf(easyGames * 100 / totalGameCount) + "%");
            mediumPercentage.setText(String.valueOf(mediumGames * 100 / totalGameCount) + "%");
            hardPercentage.setText(String.valueOf(hardGames * 100 / totalGameCount) + "%");
            veryHardPercentage.setText(String.valueOf(veryHardGames * 100 / totalGameCount) + "%");
            dailyPercentage.setText(String.valueOf(dailyGames * 100 / totalGameCount) + "%");
        }
        // The order must match the color list in setData: very easy, easy, medium, hard, very
        // hard, daily.
        int[] totalArray = new int[]{veryEasyGames, easyGames, mediumGames, hardGames, veryHardGames, dailyGames};

        // Slices are sized by raw game counts, not converted to percent.
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        // Drawn as a full pie with no hole and no center text.
        chart.setDrawHoleEnabled(false);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(1f);
        chart.setTransparentCircleRadius(1f);

        chart.setDrawCenterText(false);

        // The first slice starts at angle 0.
        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // add a selection listener
        chart.setOnChartValueSelectedListener(this);

        // The data is set before the animation starts, so the animation has entries to draw.
        setData(totalArray);

        // Animates the Y axis over 1400 ms with ease-in-out.
        chart.animateY(1400, Easing.EaseInOutQuad);


        // The legend sits at the top right, stacked vertically outside the pie area.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }

    /**
     * Only logs the tapped slice's value and index; nothing on screen changes.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Returns before reading fields of a null entry.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    /**
     * Left empty, since a selection changes nothing that would need undoing.
     */
    @Override
    public void onNothingSelected() {
    }

    /**
     * Builds one unlabeled entry per count and pairs the i-th entry with the i-th color. counts
     * should hold six values in color order so that each slice matches its mode icon.
     */
    private void setData(int[] counts) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();

        colors.add(getResources().getColor(R.color.blue_lvl));
        colors.add(getResources().getColor(R.color.green_lvl));
        colors.add(getResources().getColor(R.color.purple_lvl));
        colors.add(getResources().getColor(R.color.orange_lvl));
        colors.add(getResources().getColor(R.color.pink_lvl));
        colors.add(getResources().getColor(R.color.black_lvl));

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setDrawIcons(false);

        // Sets the gap between slices and how far a tapped slice is shifted out.
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);
        for (int i = 0; i < counts.length; i++) {
            entries.add(new PieEntry(counts[i]));
        }

        PieData data = new PieData(dataSet);
        // Values are drawn in a transparent color, so slice numbers stay hidden and only the
        // colors show the split.
        data.setValueTextColor(getResources().getColor(android.R.color.transparent));

        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Forces a redraw with the new data.
        chart.invalidate();
    }

    /**
     * Builds the click-sound pool and loads the button sound into clickSound. It is called from
     * onCreateView and onResume only when the SOUND preference is on.
     */
    public void createSoundPool(){
        // From API 21 the builder is used with sonification attributes. Older devices fall back to
        // the stream-type constructor on STREAM_MUSIC. Both allow up to six simultaneous streams.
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
        // Loading runs asynchronously, so a tap right after creation may play nothing until the
        // sound is ready.
        clickSound = soundPool.load(getActivity(), R.raw.sound_button, 1);
    }
}
