/*
 * Shows the player's medal progress in four groups of five medals each. Saved win counters, a
 * guide flag, a rate flag and a score are read from app preferences. For each medal the activity
 * either prints a "progress / target" count or, once the target is met, recolors the title and
 * count, raises the icon to full opacity, shows the capped count and sets that medal's item flag.
 * onCreate runs everything in a fixed order: init binds the views, the counters are loaded into
 * fields, the medal methods set their flags, and only then do the four group methods sum the flags
 * into "n / 5" headers. A click sound plays on the back button when sound is on, and a banner ad
 * is loaded on start.
 */
package com.fensato.classicSudoku;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fensato.classicSudoku.helper.KeyString;

public class MedalsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Back arrow in the header. init tints it white and registers this activity as its click
     * listener, and onClick matches the view by its id.
     */
    private ImageView backMedals;

    // tazekar LEVELS FIND IDS

    TextView titleTazekar;
    /**
     * Tazekar group views. The title and shomaresh header show the group total from tazekarLevels.
     * Each medal has an icon, a count text and a title, and all three are restyled when the medal
     * is earned.
     */
    TextView shomareshTazekar;
    private ImageView tazekarIcon;
    private ImageView firstWinIconTazekar;
    TextView oneTzekar;
    TextView countFirstWinTazekar;
    TextView firstWinTitleTazekar;
    private ImageView winUnder10IconTazekar;
    TextView countWinUnder10Tazekar;
    TextView winUnder10TitleTazekar;
    private ImageView winWithoutHelpIconTazekar;
    TextView countWinWithoutHelpTazekar;
    TextView winWithoutHelpTitleTazekar;
    private ImageView winBaziRoozIconTazekar;
    TextView countWinBaziRoozTazekar;
    TextView winBaziRoozTitleTazekar;
    private ImageView addGuideIconTazekar;
    TextView countAddGuideTazekar;
    TextView AddGuideTitleTazekar;

    // KARBALAD LEVELS FIND IDS

    TextView titleKarbalad;
    /**
     * Karbalad group views. The ten-win medal is set by firstWinTazekar and the 2000-score medal
     * by score. The rate, three-under-10-minutes and medium medals are set by rate, winUnder10 and
     * winMediumGames.
     */
    TextView shomareshKarbalad;
    private ImageView karbaladIcon;
    private ImageView tenWinIconKarbalad;
    TextView tenKarbalad;
    TextView countTenWinKarbalad;
    TextView tenWinTitleKarbalad;
    private ImageView rateIcon;
    TextView countRate;
    TextView rateTitle;
    TextView score2000TitleKarbalad;
    TextView countScore2000Karbalad;
    private ImageView score2000IconKarbalad;
    private ImageView winLess103IconKarbalad;
    TextView countWinLess103Karbalad;
    TextView winLess103TitleKarbalad;
    private ImageView mediumIconKarbalad;
    TextView countMediumKarbalad;
    TextView mediumTitleKarbalad;

    // MOTAKHASES LEVELS FIND IDS

    private ImageView motakhasesIcon;
    /**
     * Motakhases group views. The fifty-win, ten-no-help, hard, five-minute and 5000-score medals
     * are set by firstWinTazekar, winWithoutHelp, winHardGames, winUnder5 and score, in that
     * order.
     */
    TextView motakhasesTitle;
    TextView shomareshMotakhases;
    private ImageView f50taeeIconMotakhases;
    TextView f50taeeMotakhases;
    TextView countF50taeeMotakhases;
    TextView f50taeeTitleMotakhases;
    private ImageView winNoHelp10IconMotakhases;
    TextView countWinNoHelp10Motakhases;
    TextView winNoHelp10TitleMotakhases;
    private ImageView hardIconMotakhases;
    TextView countHardMotakhases;
    TextView hardTitleMotakhases;
    private ImageView win5MinIconMotakhases;
    TextView countWin5MinMotakhases;
    TextView win5MinTitleMotakhases;
    private ImageView score5000IconMotakhases;
    TextView countScore5000Motakhases;
    TextView score5000TitleMotakhases;

    // NABEGHEH LEVELS FIND IDS

    TextView nabeghehTitle;
    /**
     * Nabegheh group views. They are filled by firstWinTazekar (100 wins), score (10000),
     * winDailysGame (20 daily wins), winVeryHardGames (10 very hard wins) and winUnder3 (10 wins
     * under 3 minutes).
     */
    TextView shomareshNabegheh;
    private ImageView nabaghehIcon;
    private ImageView f100taeeIconNabeghe;
    TextView f100taeeNabeghe;
    TextView f100taeeTitleNabeghe;
    TextView countF100taeeNabeghe;
    private ImageView score10000IconNabaghe;
    TextView countScore10000Nabaghe;
    TextView score10000TitleNabaghe;
    private ImageView dailyNabaghehIcon;
    TextView countDailyNabagheh;
    TextView dailyNabaghehTitle;
    private ImageView veryHardNabegheIcon;
    TextView countVeryHardNabeghe;
    TextView veryHardNabegheTitle;
    private ImageView winLess3IconNabegheh;
    TextView countWinLess3Nabegheh;
    TextView winLess3TitleNabegheh;

    // DECLARED INT NUMBER FOR WINS IN  SINGLE GAMES

    int countWinLess3Game, countWinLess5Game, countWinLess10Game, countWithoutHelp, countDailyWin, hardCountWins, mediumCountWins, veryHardCountWins;

    // DECLARED INT NUMBER FOR WINS IN LEVELS

    int totalWins, totalScore, totalTazekar, totalKarbalad, totalmotakhases, totalnabeghe;

    // DECLARED INT NUMBER FOR MEDALS

    int item1 = 0;
    int item2 = 0;
    int item3 = 0;
    int item4 = 0;
    int item5 = 0;
    int item6 = 0;
    int item7 = 0;
    int item8 = 0;
    int item9 = 0;
    int item10 = 0;
    int item11 = 0;
    int item12 = 0;
    int item13 = 0;
    int item14 = 0;
    int item15 = 0;
    int item16 = 0;
    int item17 = 0;
    int item18 = 0;
    int item19 = 0;
    /**
     * Each itemN starts at 0 and is only ever set to 1, when its medal is earned during onCreate.
     * Each group total adds five flags, so a group counter is always between 0 and 5. Tazekar uses
     * item1 to item5, karbalad item6 to item10, motakhases item11 to item15, and nabegheh item16
     * to item20.
     */
    int item20 = 0;

    //SOUND DECLARED
    private SoundPool soundPool;
    /**
     * soundPool and clickSound are set only by createSoundPool, which runs only when the sound
     * preference is on in onCreate.
     */
    private int clickSound;

    /**
     * Banner ad view bound to adView_medal. onCreate builds a default AdRequest and loads it once
     * per creation.
     */
    private AdView mAdView;

    // ON CREATE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window. The flag is applied before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_medals);

        mAdView = findViewById(R.id.adView_medal);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The click sound is prepared only when the sound preference, which defaults to on, is
        // true. When it is off, soundPool stays null and onDestroy skips releasing it.
        if (Application.preferenceManager.getValue(KeyString.SOUND, true))
            createSoundPool();

        // init must run before any method that writes to views. toTotalWins must run before
        // firstWinTazekar, which reads totalWins.
        init();
        toTotalWins();

        //SINGLE GAMES WINS
        countWinUnder10();
        countWinUnder5();
        countWinUnder3();
        countWinWithoutHelp();
        countWinsDaily();
        addGuide();
        countWinVeryHardGames();
        countWinMediumGames();
        countHardWinGame();

        // Methods For Medals Counting

        // TAZEKAR LEVELS
        firstWinTazekar();
        winUnder10();
        winUnder5();
        winUnder3();
        winWithoutHelp();
        winDailysGame();
        // addGuide is also called above. It reads the guide flag directly and sets the same views
        // and item5, so the second call leaves the same result.
        addGuide();

        // KARBALAD LEVELS
        rate();
        // countScore must run before score, which compares totalScore against 2000, 5000 and
        // 10000.
        countScore();
        score(); // SCORE 2000, 5000 AND 10000 MEDALS
        winMediumGames();

        // MOTAKHASES AND NABEGHEH LEVELS
        winVeryHardGames();
        winHardGames();

//      METHODS FOR TOTAL MEDALS NUMBER

        tazekarLevels();
        karbaladLevels();
        motakhasesLevels();
        nabeghehLevels();
    }


    // FIND IDS BY THEIR ID !

    public void init() {
        // Binds every view field by id from activity_medals. A field whose id is not in that
        // layout would be null, and the later setText, setTextColor or setAlpha calls on it would
        // throw.
        backMedals = findViewById(R.id.back_medals);
        backMedals.setOnClickListener(this);
        backMedals.setColorFilter(this.getResources().getColor(R.color.white));

        titleTazekar = findViewById(R.id.title_tazekar);
        shomareshTazekar = findViewById(R.id.shomaresh_tazekar);
        tazekarIcon = findViewById(R.id.tazekar);
        firstWinIconTazekar = findViewById(R.id.first_win_icon_tazekar);
        oneTzekar = findViewById(R.id.one_tazekar);
        countFirstWinTazekar = findViewById(R.id.count_first_win_tazekar);
        firstWinTitleTazekar = findViewById(R.id.first_win_title_tazekar);
        winUnder10IconTazekar = findViewById(R.id.win_under10_icon_tazekar);
        countWinUnder10Tazekar = findViewById(R.id.count_win_under10_tazekar);
        winUnder10TitleTazekar = findViewById(R.id.win_under10_title_tazekar);
        winWithoutHelpIconTazekar = findViewById(R.id.win_without_help_icon_tazekar);
        countWinWithoutHelpTazekar = findViewById(R.id.count_win_without_help_tazekar);
        winWithoutHelpTitleTazekar = findViewById(R.id.win_without_help_title_tazekar);
        winBaziRoozIconTazekar = findViewById(R.id.win_bazi_rooz_icon_tazekar);
        countWinBaziRoozTazekar = findViewById(R.id.count_win_bazi_rooz_tazekar);
        winBaziRoozTitleTazekar = findViewById(R.id.win_bazi_rooz_title_tazekar);
        addGuideIconTazekar = findViewById(R.id.add_guide_icon_tazekar);
        countAddGuideTazekar = findViewById(R.id.count_add_guide_tazekar);
        AddGuideTitleTazekar = findViewById(R.id.add_guide_title_tazekar);

        titleKarbalad = findViewById(R.id.title_karbalad);
        shomareshKarbalad = findViewById(R.id.shomaresh_karbalad);
        karbaladIcon = findViewById(R.id.karbalad_icon);
        tenWinIconKarbalad = findViewById(R.id.ten_win_icon_karbalad);
        tenKarbalad = findViewById(R.id.ten_karbalad);
        countTenWinKarbalad = findViewById(R.id.count_ten_win_karbalad);
        tenWinTitleKarbalad = findViewById(R.id.ten_win_title_karbalad);
        rateIcon = findViewById(R.id.rate_icon);
        countRate = findViewById(R.id.count_rate);
        rateTitle = findViewById(R.id.rate_title);
        score2000TitleKarbalad = findViewById(R.id.score_2000_title_karbalad);
        countScore2000Karbalad = findViewById(R.id.count_score_2000_karbalad);
        score2000IconKarbalad = findViewById(R.id.score_2000_icon_karbalad);
        winLess103IconKarbalad = findViewById(R.id.win_less_103_icon_karbalad);
        countWinLess103Karbalad = findViewById(R.id.count_win_less_103_karbalad);
        winLess103TitleKarbalad = findViewById(R.id.win_less_103_title_karbalad);
        mediumIconKarbalad = findViewById(R.id.medium_icon_karbalad);
        countMediumKarbalad = findViewById(R.id.count_medium_karbalad);
        mediumTitleKarbalad = findViewById(R.id.medium_title_karbalad);

        motakhasesIcon = findViewById(R.id.motakhases_icon);
        motakhasesTitle = findViewById(R.id.motakhases_title);
        shomareshMotakhases = findViewById(R.id.shomaresh_motakhases);
        f50taeeIconMotakhases = findViewById(R.id.f50taee_icon_motakhases);
        f50taeeMotakhases = findViewById(R.id.f50taee_motakhases);
        countF50taeeMotakhases = findViewById(R.id.count_f50taee_motakhases);
        f50taeeTitleMotakhases = findViewById(R.id.f50taee_title_motakhases);
        winNoHelp10IconMotakhases = findViewById(R.id.win_no_help_10_icon_motakhases);
        countWinNoHelp10Motakhases = findViewById(R.id.count_win_no_help_10_motakhases);
        winNoHelp10TitleMotakhases = findViewById(R.id.win_no_help_10_title_motakhases);
        hardIconMotakhases = findViewById(R.id.hard_icon_motakhases);
        countHardMotakhases = findViewById(R.id.count_hard_motakhases);
        hardTitleMotakhases = findViewById(R.id.hard_title_motakhases);
        win5MinIconMotakhases = findViewById(R.id.win5_min_icon_motakhases);
        countWin5MinMotakhases = findViewById(R.id.count_win5_min_motakhases);
        win5MinTitleMotakhases = findViewById(R.id.win5_min_title_motakhases);
        score5000IconMotakhases = findViewById(R.id.score5000_icon_motakhases);
        countScore5000Motakhases = findViewById(R.id.count_score5000_motakhases);
        score5000TitleMotakhases = findViewById(R.id.score5000_title_motakhases);

        nabeghehTitle = findViewById(R.id.nabegheh_title);
        shomareshNabegheh = findViewById(R.id.shomaresh_nabegheh);
        nabaghehIcon = findViewById(R.id.nabagheh_icon);
        f100taeeIconNabeghe = findViewById(R.id.f100taee_icon_nabeghe);
        f100taeeNabeghe = findViewById(R.id.f100taee_nabeghe);
        f100taeeTitleNabeghe = findViewById(R.id.f100taee_title_nabeghe);
        countF100taeeNabeghe = findViewById(R.id.count_f100taee_nabeghe);
        score10000IconNabaghe = findViewById(R.id.score_10000_icon_nabaghe);
        countScore10000Nabaghe = findViewById(R.id.count_score_10000_nabaghe);
        score10000TitleNabaghe = findViewById(R.id.score_10000_title_nabaghe);

        dailyNabaghehIcon = findViewById(R.id.daily_nabagheh_icon);
        countDailyNabagheh = findViewById(R.id.count_daily_nabagheh);
        dailyNabaghehTitle = findViewById(R.id.daily_nabagheh_title);
        veryHardNabegheIcon = findViewById(R.id.very_hard_nabeghe_icon);
        countVeryHardNabeghe = findViewById(R.id.count_very_hard_nabeghe);
        veryHardNabegheTitle = findViewById(R.id.very_hard_nabeghe_title);
        winLess3IconNabegheh = findViewById(R.id.win_less_3_icon_nabegheh);
        countWinLess3Nabegheh = findViewById(R.id.count_win_less_3__nabegheh);
        winLess3TitleNabegheh = findViewById(R.id.win_less_3_title_nabegheh);

    }

    @Override
    public void onClick(View view) {
        // Only the back arrow uses this listener. The sound preference is checked again before the
        // click plays at full volume on both channels, priority 0, no loop and normal rate.
        if (view.getId() == R.id.back_medals) {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            onBackPressed();
        }
    }

    // METHOD FOR BACK TO MENU
    @Override
    public void onBackPressed() {
        // Defers to the default back behavior, which finishes this activity and returns to the
        // previous screen.
        super.onBackPressed();
    }

//    SINGLE GAMES LEVELS

    public void toTotalWins() {
        // Sums the six stored win counters (very easy, easy, medium, hard, very hard and daily),
        // each defaulting to 0. A player with 4 easy and 2 daily wins gets totalWins 6. Daily wins
        // are also read on their own into countDailyWin.
        totalWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYEASY, 0)
                + Application.preferenceManager.getIntValue(KeyString.COUNTWINS_EASY, 0)
                + Application.preferenceManager.getIntValue(KeyString.COUNTWINS_MEDIUM, 0)
                + Application.preferenceManager.getIntValue(KeyString.COUNTWINS_HARD, 0)
                + Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYHARD, 0)
                + Application.preferenceManager.getIntValue(KeyString.COUNTWINS_DAILY, 0);
    }

    public void countScore() {
        // Read straight from Application.sp under KEY_SCORE rather than through preferenceManager.
        // When no score is stored the default is 300, so a new player sees 300 / 2000, 300 / 5000
        // and 300 / 10000.
        totalScore = Application.sp.getInt("KEY_SCORE", 300);
    }

    // SCORES LEVELS //
    public void score() {
        // The three thresholds are checked on their own, so one score can earn several medals. A
        // score of 3500 sets item8 and shows 3500 / 5000 and 3500 / 10000. Below a threshold the
        // raw score is printed; at or above it the text is capped at the target.
        if (totalScore < 2000) {
            countScore2000Karbalad.setText(totalScore + " / 2000");
        } else if (totalScore >= 2000) {
            score2000TitleKarbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countScore2000Karbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countScore2000Karbalad.setText("2000" + " / 2000");
            // Full opacity marks the icon as earned. Unearned icons keep whatever alpha the layout
            // gives them.
            score2000IconKarbalad.setAlpha(1.0f);
            item8 = 1;
        }
        if (totalScore < 5000) {
            countScore5000Motakhases.setText(totalScore + " / 5000");
        } else if (totalScore >= 5000) {
            score5000TitleMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countScore5000Motakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countScore5000Motakhases.setText("5000" + " / 5000");
            score5000IconMotakhases.setAlpha(1.0f);
            item15 = 1;
        }
        if (totalScore < 10000) {
            countScore10000Nabaghe.setText(totalScore + " / 10000");
        } else if (totalScore >= 10000) {
            score10000TitleNabaghe.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countScore10000Nabaghe.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countScore10000Nabaghe.setText("10000" + " / 10000");
            score10000IconNabaghe.setAlpha(1.0f);
            item17 = 1;
        }
    }

    /**
     * This and the count methods below each read a counter with a default of 0. On a fresh install
     * every threshold medal therefore shows 0 / its target.
     */
    public void countWinUnder5() {
        countWinLess5Game = Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN5MIN, 0);
    }

    public void countWinUnder3() {
        countWinLess3Game = Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN3MIN, 0);
    }

    public void countWinUnder10() {
        countWinLess10Game = Application.preferenceManager.getIntValue(KeyString.COUNTGAME_LESSTHAN10MIN, 0);
    }

    public void countWinWithoutHelp() {
        countWithoutHelp = Application.preferenceManager.getIntValue(KeyString.COUNTGAME_WITHOUTHELP, 0);
    }

    public void countWinsDaily() {
        countDailyWin = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_DAILY, 0);
    }

    public void countHardWinGame() {
        hardCountWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_HARD, 0);
    }

    public void countWinMediumGames() {
        mediumCountWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_MEDIUM, 0);
    }

    public void countWinVeryHardGames() {
        veryHardCountWins = Application.preferenceManager.getIntValue(KeyString.COUNTWINS_VERYHARD, 0);
    }

    // TAZEKAR LEVELS

    public void firstWinTazekar() {
        // One pass over totalWins grades four medals in different groups: item1 at 1 win, item6 at
        // 10, item11 at 50 and item16 at 100. With totalWins 12 it shows 1 / 1, 10 / 10, 12 / 50
        // and 12 / 100, and sets item1 and item6.
        if (totalWins > 0) {
            firstWinTitleTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countFirstWinTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            // The number label next to each win-total medal turns black only once that medal is
            // earned. The 10, 50 and 100 branches below do the same.
            oneTzekar.setTextColor(this.getResources().getColor(R.color.black));
            countFirstWinTazekar.setText("1 / 1");
            firstWinIconTazekar.setAlpha(1.0f);
            item1 = 1;
        } else countFirstWinTazekar.setText("0 / 1");
        if (totalWins < 10) {
            countTenWinKarbalad.setText(totalWins + " / 10");
        } else {
            tenWinTitleKarbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countTenWinKarbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            tenKarbalad.setTextColor(this.getResources().getColor(R.color.black));
            countTenWinKarbalad.setText("10 / 10");
            tenWinIconKarbalad.setAlpha(1.0f);
            item6 = 1;
        }
        if (totalWins < 50) {
            countF50taeeMotakhases.setText(totalWins + " / 50");
        } else {
            f50taeeTitleMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countF50taeeMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            f50taeeMotakhases.setTextColor(this.getResources().getColor(R.color.black));
            countF50taeeMotakhases.setText("50 / 50");
            f50taeeIconMotakhases.setAlpha(1.0f);
            item11 = 1;
        }
        if (totalWins < 100) {
            countF100taeeNabeghe.setText(totalWins + " / 100");
        } else if (totalWins >= 100) {
            f100taeeTitleNabeghe.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countF100taeeNabeghe.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            f100taeeNabeghe.setTextColor(this.getResources().getColor(R.color.black));
            countF100taeeNabeghe.setText("100" + " / 100");
            f100taeeIconNabeghe.setAlpha(1.0f);
            item16 = 1;
        }
    }

    public void winUnder10() {
        // countWinLess10Game feeds two medals. Any single win under 10 minutes earns item2, and
        // three such wins earn item9 in the karbalad group. A count of 2 shows 1 / 1 and 2 / 3.
        if (countWinLess10Game > 0) {
            winUnder10TitleTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinUnder10Tazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinUnder10Tazekar.setText("1 / 1");
            winUnder10IconTazekar.setAlpha(1.0f);
            item2 = 1;
        } else countWinUnder10Tazekar.setText("0 / 1");
        if (countWinLess10Game < 3) {
            countWinLess103Karbalad.setText(countWinLess10Game + " / 3");
        } else if (countWinLess10Game >= 3) {
            winLess103TitleKarbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinLess103Karbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinLess103Karbalad.setText("3 / 3");
            winLess103IconKarbalad.setAlpha(1.0f);
            item9 = 1;
        }
    }

    public void winUnder5() {
        // Five wins under 5 minutes earn item14 in the motakhases group. Below that the current
        // count is shown out of 5.
        if (countWinLess5Game < 5) {
            countWin5MinMotakhases.setText(countWinLess5Game + " / 5");
        } else if (countWinLess5Game >= 5) {
            win5MinTitleMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWin5MinMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWin5MinMotakhases.setText("5 / 5");
            win5MinIconMotakhases.setAlpha(1.0f);
            item14 = 1;
        }
    }

    public void winUnder3() {
        // Ten wins under 3 minutes set item20, the fifth flag of the nabegheh group.
        if (countWinLess3Game < 10) {
            countWinLess3Nabegheh.setText(countWinLess3Game + " / 10");
        } else if (countWinLess3Game >= 10) {
            winLess3TitleNabegheh.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinLess3Nabegheh.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinLess3Nabegheh.setText("10 / 10");
            winLess3IconNabegheh.setAlpha(1.0f);
            item20 = 1;
        }

    }

    public void winWithoutHelp() {
        // The no-help counter drives a one-win tazekar medal (item3) and a ten-win motakhases
        // medal (item12). A count of 7 shows 1 / 1 and 7 / 10.
        if (countWithoutHelp > 0) {
            winWithoutHelpTitleTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinWithoutHelpTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinWithoutHelpTazekar.setText("1 / 1");
            winWithoutHelpIconTazekar.setAlpha(1.0f);
            item3 = 1;
        } else countWinWithoutHelpTazekar.setText("0 / 1");
        if (countWithoutHelp < 10) {
            countWinNoHelp10Motakhases.setText(countWithoutHelp + " / 10");
        } else if (countWithoutHelp >= 10) {
            winNoHelp10TitleMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinNoHelp10Motakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinNoHelp10Motakhases.setText("10 / 10");
            winNoHelp10IconMotakhases.setAlpha(1.0f);
            item12 = 1;
        }
    }

    public void winDailysGame() {
        // Daily wins drive the one-win tazekar medal (item4) and a twenty-win nabegheh medal
        // (item18). A count of 5 shows 1 / 1 and 5 / 20.
        if (countDailyWin > 0) {
            winBaziRoozTitleTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinBaziRoozTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countWinBaziRoozTazekar.setText("1 / 1");
            winBaziRoozIconTazekar.setAlpha(1.0f);
            item4 = 1;
        } else countWinBaziRoozTazekar.setText("0 / 1");
        if (countDailyWin < 20) {
            countDailyNabagheh.setText(countDailyWin + " / 20");
        } else if (countDailyWin >= 20) {
            dailyNabaghehTitle.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countDailyNabagheh.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countDailyNabagheh.setText("20 / 20");
            dailyNabaghehIcon.setAlpha(1.0f);
            item18 = 1;
        }
    }

    public void addGuide() {
        // The guide medal reads a boolean flag that defaults to false, not a counter, so it is all
        // or nothing: 1 / 1 or 0 / 1.
        if (Application.preferenceManager.getValue(KeyString.GUIDE, false)) {
            AddGuideTitleTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countAddGuideTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countAddGuideTazekar.setText("1 / 1");
            addGuideIconTazekar.setAlpha(1.0f);
            item5 = 1;
        } else countAddGuideTazekar.setText("0 / 1");
    }

    // KARBALAD LEVELS

    public void rate() {
        // Same boolean pattern as addGuide, using the rate flag (default false) to set item7 in
        // the karbalad group.
        if (Application.preferenceManager.getValue(KeyString.RATE, false)) {
            rateTitle.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countRate.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countRate.setText("1 / 1");
            rateIcon.setAlpha(1.0f);
            item7 = 1;
        } else countRate.setText("0 / 1");
    }

    public void winMediumGames() {
        // Ten medium wins set item10. mediumCountWins must already be loaded by
        // countWinMediumGames.
        if (mediumCountWins < 10) {
            countMediumKarbalad.setText(mediumCountWins + " / 10");
        } else if (mediumCountWins >= 10) {
            mediumTitleKarbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countMediumKarbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countMediumKarbalad.setText("10 / 10");
            mediumIconKarbalad.setAlpha(1.0f);
            item10 = 1;
        }
    }

    //    NABEGHEH AND MOTAKHASES LEVELS
    public void winVeryHardGames() {
        // Ten very hard wins set item19, a nabegheh flag. veryHardCountWins comes from
        // countWinVeryHardGames.
        if (veryHardCountWins < 10) {
            countVeryHardNabeghe.setText(veryHardCountWins + " / 10");
        } else if (veryHardCountWins >= 10) {
            veryHardNabegheTitle.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countVeryHardNabeghe.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countVeryHardNabeghe.setText("10 / 10");
            veryHardNabegheIcon.setAlpha(1.0f);
            item19 = 1;
        }
    }

    public void winHardGames() {
        // Three hard wins set item13 in the motakhases group. A count of 1 shows 1 / 3.
        if (hardCountWins < 3) {
            countHardMotakhases.setText(hardCountWins + " / 3");
        } else if (hardCountWins >= 3) {
            hardTitleMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countHardMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            countHardMotakhases.setText("3 / 3");
            hardIconMotakhases.setAlpha(1.0f);
            item13 = 1;
        }
    }

//    NUMBER FOR TOTAL MEDALS

    public void tazekarLevels() {
        // Sums five flags that are each 0 or 1. Any earned medal lights the group icon and title:
        // with item1 and item5 set the header reads 2 / 5. With none earned, only the 0 / 5 text
        // is written and the header keeps its layout styling.
        totalTazekar = item1 + item2 + item3 + item4 + item5;
        if (totalTazekar != 0) {
            shomareshTazekar.setText(String.valueOf(totalTazekar) + " / 5");
            tazekarIcon.setAlpha(1.0f);
            titleTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            shomareshTazekar.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
        } else shomareshTazekar.setText("0" + " / 5");
    }

    public void karbaladLevels() {
        // Same pattern for karbalad over item6 to item10. The header lights up as soon as one flag
        // is 1.
        totalKarbalad = item6 + item7 + item8 + item9 + item10;
        if (totalKarbalad != 0) {
            shomareshKarbalad.setText(String.valueOf(totalKarbalad) + " / 5");
            karbaladIcon.setAlpha(1.0f);
            titleKarbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            shomareshKarbalad.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
        } else shomareshKarbalad.setText("0" + " / 5");
    }

    public void motakhasesLevels() {
        // Same pattern for motakhases over item11 to item15. The flags are set by firstWinTazekar,
        // winWithoutHelp, winHardGames, winUnder5 and score.
        totalmotakhases = item11 + item12 + item13 + item14 + item15;
        if (totalmotakhases != 0) {
            shomareshMotakhases.setText(String.valueOf(totalmotakhases) + " / 5");
            motakhasesIcon.setAlpha(1.0f);
            motakhasesTitle.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            shomareshMotakhases.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
        } else shomareshMotakhases.setText("0" + " / 5");
    }

    public void nabeghehLevels() {
        // Nabegheh total: adds item16 to item20.
        totalnabeghe = item16 + item17 + item18 + item19 + item20;
        // Same pattern for nabegheh. A full 5 / 5 needs 100 total wins, a 10000 score, 20 daily
        // wins, 10 very hard wins and 10 wins under 3 minutes.
        if (totalnabeghe != 0) {
            shomareshNabegheh.setText(String.valueOf(totalnabeghe) + " / 5");
            nabaghehIcon.setAlpha(1.0f);
            nabeghehTitle.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
            shomareshNabegheh.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
        } else shomareshNabegheh.setText("0" + " / 5");
    }

    @Override
    protected void onDestroy() {
        // soundPool is null when the sound preference was off at creation, which is why it is
        // checked. Releasing frees the loaded click sample before the activity goes away.
        if (soundPool != null)
            soundPool.release();
        super.onDestroy();
    }

    //Method for Sound Pool//
    public void createSoundPool() {
        // On API 21 and later the builder is used with sonification usage and content type. Older
        // versions use the constructor on the music stream. Both allow six sounds to play at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(6)
                    .setAudioAttributes(attributes)
                    .build();
        } else {
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }
        // The returned sample id is kept in clickSound, which onClick passes to play.
        clickSound = soundPool.load(this, R.raw.sound_button, 1);
    }
}
