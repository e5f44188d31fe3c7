/*
 * Runs a five-page intro that teaches the game on a sample grid and then opens MainActivity. A
 * ViewPager over the numbers array opens on its last index, 4, and the user moves toward index 0.
 * Each page change plays a click and can recolour one cell of the sample grid and point a tooltip
 * at it. Index 0 hides the grid and shows the final guide text. Scroll-state changes and button
 * taps keep the back and next icons and the skip and start controls in step with the current page.
 * The click SoundPool exists only when the sound setting was on at creation, and every play call
 * checks that setting first.
 */
package com.fensato.classicSudoku;

import android.content.Intent;
import android.content.res.Configuration;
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
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.fensato.classicSudoku.helper.KeyString;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.util.Locale;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener, ToolTipsManager.TipListener {
    private ViewPager viewPager;
    private PageIndicatorView pageIndicatorView;
    private IntroViewPagerAdapter myPager;
    /**
     * Page labels handed to the adapter; the length, 5, sets both the page count and the indicator
     * count, so valid indices are 0 to 4.
     */
    String[] numbers = {"0", "1", "2", "3", "4"};
    private TextView one, two, three, four, five, six, seven, eight, nine;
    private ImageView skipIcon, back, next;
    private TextView txtSkip, guide4;
    private ConstraintLayout parent;
    private MaterialButton startBtn;
    private SoundPool soundPool;
    /**
     * Sample id returned by SoundPool.load and passed to play for every click.
     */
    private int clickSound;
    int mAlign = 0;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Holds the tooltips being shown; each page change calls dismissAll first, so at most one
     * guide bubble is visible.
     */
    ToolTipsManager mToolTipsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set before setContentView so the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        Locale myLocale = new Locale("en");
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getApplicationContext().getResources().updateConfiguration(config,
                getApplicationContext().getResources().getDisplayMetrics());
        // With sound off, soundPool stays null; every play call below repeats this same preference
        // check before touching it.
        if (Application.preferenceManager.getValue(KeyString.SOUND, true))
            createSoundPool();
        initViews();
        mToolTipsManager = new ToolTipsManager(this);
        myPager = new IntroViewPagerAdapter(this, numbers);
        viewPager.setAdapter(myPager);
        // 5 is past the last index, 4, and ViewPager clamps it to 4, so the intro opens on the
        // last page. The listener is attached afterwards, so this first selection does not fire
        // it.
        viewPager.setCurrentItem(numbers.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1f, 1f, 0, 0, 1f);
                }
                // Index 4 is the opening page: no tooltip, and all three highlightable cells
                // return to the plain colour.
                if (i == 4) {
                    mToolTipsManager.dismissAll();
                    makeVisibleButtons();
                    seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                }
                // Highlights the cell "eight" and anchors the first guide text above it,
                // right-aligned within the parent layout.
                if (i == 3) {
                    mToolTipsManager.dismissAll();
                    makeVisibleButtons();
                    eight.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                    three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    ToolTip.Builder builder = new ToolTip.Builder(IntroActivity.this, eight, parent, getResources().getString(R.string.text_guide1), ToolTip.POSITION_ABOVE);
                    builder.setAlign(ToolTip.ALIGN_RIGHT);
                    builder.setGravity(ToolTip.GRAVITY_CENTER);
                    builder.setTypeface(Application.font);
                    builder.setBackgroundColor(getResources().getColor(R.color.orange));
                    mToolTipsManager.show(builder.build());
                }
                // Same pattern as index 3, but for the cell "three" with the second guide text,
                // centred.
                if (i == 2) {
                    mToolTipsManager.dismissAll();
                    makeVisibleButtons();
                    three.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                    eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    ToolTip.Builder builder = new ToolTip.Builder(IntroActivity.this, three, parent, getResources().getString(R.string.text_guide2), ToolTip.POSITION_ABOVE);
                    builder.setAlign(ToolTip.ALIGN_CENTER);
                    builder.setGravity(ToolTip.GRAVITY_CENTER);
                    builder.setTypeface(Application.font);
                    builder.setBackgroundColor(getResources().getColor(R.color.orange));
                    mToolTipsManager.show(builder.build());
                }
                // Index 1 highlights the cell "seven" and shows the third guide text above it.
                if (i == 1) {
                    mToolTipsManager.dismissAll();
                    makeVisibleButtons();
                    seven.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                    three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    ToolTip.Builder builder = new ToolTip.Builder(IntroActivity.this, seven, parent, getResources().getString(R.string.text_guide3), ToolTip.POSITION_ABOVE);
                    builder.setAlign(ToolTip.ALIGN_CENTER);
                    builder.setGravity(ToolTip.GRAVITY_CENTER);
                    builder.setTypeface(Application.font);
                    builder.setBackgroundColor(getResources().getColor(R.color.orange));
                    mToolTipsManager.show(builder.build());
                }
                if (i == 1) {
                    makeVisibleButtons();
                    mToolTipsManager.dismissAll();
                    seven.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                    three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    ToolTip.Builder builder = new ToolTip.Builder(IntroActivity.this, seven, parent, getResources().getString(R.string.text_guide3), ToolTip.POSITION_ABOVE);
                    builder.setAlign(ToolTip.ALIGN_CENTER);
                    builder.setGravity(ToolTip.GRAVITY_CENTER);
                    builder.setTypeface(Application.font);
                    builder.setBackgroundColor(getResources().getColor(R.color.orange));
                    mToolTipsManager.show(builder.build());
                }
                // The last step hides the whole sample grid and shows the final guide text
                // instead; makeVisibleButtons restores the grid if the user swipes back.
                if (i == 0) {
                    mToolTipsManager.dismissAll();
                    makeGoneButtons();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Refreshing here, rather than in onPageSelected, also updates the icons when a
                // swipe starts, settles or is cancelled.
                updateBackNextBtn();
            }
        });
        pageIndicatorView.setCount(numbers.length); // specify total count of indicators
        pageIndicatorView.setAnimationType(AnimationType.WORM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Next lowers the index because the intro runs from 4 down to 0, and back raises it;
            // ViewPager clamps at both ends, so next on page 0 stays on page 0.
            case R.id.next:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                // Updates the icons right away instead of waiting for the scroll-state callback.
                updateBackNextBtn();
                break;
            case R.id.back:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                updateBackNextBtn();
                break;
            // The skip text and the start button go through skip(), which plays the click; the
            // skip icon plays it inline before leaving.
            case R.id.skip_txt:
                skip();
                break;
            case R.id.skip_icon:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundPool.play(clickSound, 1f, 1f, 0, 0, 1f);
                }
                skipIntro();
                break;
            case R.id.start:
                skip();
                break;
        }
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; every
     * listener set here routes to onClick.
     */
    private void initViews() {
        guide4 = findViewById(R.id.final_guide);
        parent = findViewById(R.id.parent);
        viewPager = findViewById(R.id.view_pager);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        skipIcon = findViewById(R.id.skip_icon);
        txtSkip = findViewById(R.id.skip_txt);
        back = findViewById(R.id.back);
        next = findViewById(R.id.next);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        six = findViewById(R.id.six);
        seven = findViewById(R.id.seven);
        eight = findViewById(R.id.eight);
        nine = findViewById(R.id.nine);
        startBtn = findViewById(R.id.start);
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        skipIcon.setOnClickListener(this);
        txtSkip.setOnClickListener(this);
        startBtn.setOnClickListener(this);
    }

    /**
     * finish() removes the intro from the back stack, so pressing back in MainActivity does not
     * return here.
     */
    private void skipIntro() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onTipDismissed(View view, int anchorViewId, boolean byUser) {

    }

    /**
     * Three states, keyed on the page index: at 4 (the opening page) back is dimmed; at 0 (the
     * final page) next is dimmed and the start button replaces both skip controls; any other page
     * enables both arrows and shows skip.
     */
    private void updateBackNextBtn() {
        if (viewPager.getCurrentItem() == 4) {
            back.setImageResource(R.drawable.ic_back_off);
            next.setImageResource(R.drawable.ic_next_on);
            skipIcon.setVisibility(View.VISIBLE);
            txtSkip.setVisibility(View.VISIBLE);
            startBtn.setVisibility(View.GONE);
        } else if (viewPager.getCurrentItem() == 0) {
            back.setImageResource(R.drawable.ic_back_on);
            next.setImageResource(R.drawable.ic_next_off);
            skipIcon.setVisibility(View.GONE);
            txtSkip.setVisibility(View.GONE);
            startBtn.setVisibility(View.VISIBLE);
        } else {
            back.setImageResource(R.drawable.ic_back_on);
            next.setImageResource(R.drawable.ic_next_on);
            skipIcon.setVisibility(View.VISIBLE);
            txtSkip.setVisibility(View.VISIBLE);
            startBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all nine sample cells and shows the final guide; makeVisibleButtons undoes exactly
     * this, so the two always toggle the same ten views.
     */
    private void makeGoneButtons() {
        guide4.setVisibility(View.VISIBLE);
        one.setVisibility(View.GONE);
        two.setVisibility(View.GONE);
        three.setVisibility(View.GONE);
        four.setVisibility(View.GONE);
        five.setVisibility(View.GONE);
        six.setVisibility(View.GONE);
        seven.setVisibility(View.GONE);
        eight.setVisibility(View.GONE);
        nine.setVisibility(View.GONE);
    }

    private void makeVisibleButtons() {
        one.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        three.setVisibility(View.VISIBLE);
        four.setVisibility(View.VISIBLE);
        five.setVisibility(View.VISIBLE);
        six.setVisibility(View.VISIBLE);
        seven.setVisibility(View.VISIBLE);
        eight.setVisibility(View.VISIBLE);
        nine.setVisibility(View.VISIBLE);
        guide4.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // soundPool is null when sound was off at creation, so it is released only if it was
        // built.
        if (soundPool != null)
            soundPool.release();
        super.onDestroy();
    }

    /**
     * Uses SoundPool.Builder from API 21 and the older constructor below that; both allow up to
     * six streams at once. Loading is asynchronous, so a play call made before the sample finishes
     * loading produces no sound.
     */
    public void createSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attr = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(attr).build();
        } else {
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }
        clickSound = soundPool.load(this, R.raw.sound_button, 1);
    }

    /**
     * Plays the click, when sound is on, before leaving; the activity finishes right after, and
     * onDestroy then releases the pool.
     */
    public void skip() {
        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
            soundPool.play(clickSound, 1f, 1f, 0, 0, 1f);
        }
        skipIntro();
    }

}
