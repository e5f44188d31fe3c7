/*
 * Hosts the main screen: a bottom navigation bar swaps three fragments in one container, a
 * settings button opens SettingActivity, and back asks for confirmation before closing. Each tap
 * first checks the SOUND preference and, when it is on, plays the one click sound loaded into a
 * shared SoundPool. That pool is built in onCreate or later in onResume, and released in
 * onDestroy. A banner ad loads once in onCreate, while the interstitial is reloaded after each
 * close so a fresh one is ready for the next settings tap. The coin view shows the score stored in
 * Application.sp under "KEY_SCORE", defaulting to 300.
 */
package com.fensato.classicSudoku;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fensato.classicSudoku.fragment.DailyChallengeFragment;
import com.fensato.classicSudoku.fragment.GameFragment;
import com.fensato.classicSudoku.fragment.StatisticsFragment;
import com.fensato.classicSudoku.helper.CustomTypefaceSpan;
import com.fensato.classicSudoku.helper.KeyString;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stays null when sound was off at creation; onResume fills it once sound is enabled.
     */
    private SoundPool soundPool;
    /**
     * Sample ID returned by SoundPool.load and passed to every play call.
     */
    private int clickSound;
    BottomNavigationView navigation;
    private TextView coin;
    RelativeLayout set;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Each tab plays the click, then replaces the container only when the shown fragment is of
     * another class, so tapping the current tab keeps its state. Returning true marks the item
     * selected; any other id returns false and leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Read before the switch so the class check compares against what the container holds
            // right now.
            Fragment activeFragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            switch (item.getItemId()) {
                case R.id.game:
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    if (!(activeFragment instanceof GameFragment)) {
                        Fragment fragment = new GameFragment();
                        loadFragment(fragment);
                    }
                    return true;
                case R.id.daily_challenge:
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    if (!(activeFragment instanceof DailyChallengeFragment)) {
                        Fragment fragment = new DailyChallengeFragment();
                        loadFragment(fragment);
                    }
                    return true;
                case R.id.statistics:
                    if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                        soundPool.play(clickSound, 1, 1, 0, 0, 1);
                    if (!(activeFragment instanceof StatisticsFragment)) {
                        Fragment fragment = new StatisticsFragment();
                        loadFragment(fragment);
                    }
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Forces right-to-left layout for the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        if (Application.preferenceManager.getValue(KeyString.SOUND, true))
            createSoundPool();

        mAdView = findViewById(R.id.adView_main);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloads after each close, so the next settings tap can show a new ad rather than the one
        // already shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // Must come before the listener is set, since navigation is only assigned inside
        // initViews.
        initViews();
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        applyFontToMenuItem();
        // Marks the game tab so the bar agrees with the GameFragment loaded next.
        navigation.getMenu().findItem(R.id.game).setChecked(true);
        loadFragment(new GameFragment());
    }

    /**
     * replace removes whatever fragment the container holds; nothing goes on the back stack, so
     * back never steps through tabs and reaches onBackPressed instead.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commit();
    }

    private void applyFontToMenuItem(MenuItem mi) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span runs from index 0 to the title length, so the whole label uses
        // Application.font.
        mNewTitle.setSpan(new CustomTypefaceSpan("", Application.font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sound may have been switched on in the settings after the pool was skipped
        if (soundPool == null && Application.preferenceManager.getValue(KeyString.SOUND, true))
            createSoundPool();
        // Refreshes the coin count each time the screen returns, picking up score changes made in
        // other screens.
        coin.setText(String.valueOf(Application.sp.getInt("KEY_SCORE", 300)));
    }

    private void applyFontToMenuItem() {
        Menu m = navigation.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            applyFontToMenuItem(mi);
        }
    }

    private void initViews() {
        coin = findViewById(R.id.coin);
        SharedPreferences.Editor editor = Application.sp.edit();
        // Writes the score back under the same key, so on a fresh install the default 300 is
        // stored and later readers find a saved value; an existing score is rewritten unchanged.
        // commit writes synchronously before the text is set.
        editor.putInt("KEY_SCORE", Application.sp.getInt("KEY_SCORE", 300));
        editor.commit();
        coin.setText(String.valueOf(Application.sp.getInt("KEY_SCORE", 300)));
        navigation = findViewById(R.id.navigation);
        set = findViewById(R.id.set);
        set.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                startActivity(new Intent(this, SettingActivity.class));
                // The ad is shown only once one has finished loading; otherwise the tap just opens
                // settings.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press.
        Dialog dialog = createExitDialog(MainActivity.this);
        RelativeLayout yes = dialog.findViewById(R.id.yes);
        RelativeLayout no = dialog.findViewById(R.id.no);
        no.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            dialog.dismiss();
        });
        yes.setOnClickListener(view -> {
            if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                soundPool.play(clickSound, 1, 1, 0, 0, 1);
            // Closes the activity; the dialog is dismissed afterwards so its window does not
            // outlive it.
            finish();
            dialog.dismiss();
        });
        dialog.show();

    }

    private Dialog createExitDialog(MainActivity context) {
        Dialog dialog = new Dialog(context, R.style.DialogAnimation);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_exit);
        // Back or a touch outside dismisses it, the same as "no".
        dialog.setCancelable(true);
        return dialog;
    }


    @Override
    protected void onDestroy() {
        // The pool may never have been built if sound stayed off.
        if (soundPool != null)
            soundPool.release();
        super.onDestroy();
    }

    public void createSoundPool() {

        // API 21 and later use the builder with sonification attributes; older versions use the
        // deprecated constructor on the music stream. Both allow six overlapping streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttributes =
                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(audioAttributes).build();

        } else {
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }
        // Loading is asynchronous; the returned ID is kept for play calls.
        clickSound = soundPool.load(this, R.raw.sound_button, 1);
    }

    static {
        // Runs once when the class loads, letting AppCompat inflate vector drawables from
        // resources on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

}
