/*
 * Settings screen with three on/off switches (theme, screen, sound) and two links (guide, rate),
 * all backed by Application.preferenceManager. onCreate wires the views, then checkTheme,
 * checkScreen and checkSound paint each switch from the stored values. A click plays the shared
 * click sound when SOUND is on, then flips the stored value and repaints that switch. On shows
 * ic_switch_on with intro_txt_cell_color, and off shows ic_switch_off with intro_txt_color. The
 * SoundPool exists only once sound is on and is released in onDestroy.
 */
package com.fensato.classicSudoku;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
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

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * onOff is the theme switch image.
     */
    private ImageView back, onOff, onOffSound, onOffScreen;
    private TextView guide, rate, themeModeText, soundText, screenText;
    /**
     * Null until sound is on; created in onCreate, or lazily when sound is turned on or back is
     * tapped.
     */
    private SoundPool soundPool;
    private int clickSound;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_setting);

        back = findViewById(R.id.back_setting);
        onOff = findViewById(R.id.on_off_theme);
        themeModeText = findViewById(R.id.theme_mode_txt);
        onOffScreen = findViewById(R.id.on_off_screen);
        screenText = findViewById(R.id.screen_mode_txt);
        onOffSound = findViewById(R.id.on_off_sound);
        soundText = findViewById(R.id.sound_mode_txt);
        rate = findViewById(R.id.rate_txt);
        guide = findViewById(R.id.guide_txt);

        // Skipping the pool while sound is off avoids loading a sample that would never play.
        if (Application.preferenceManager.getValue(KeyString.SOUND, true))
            createSoundPool();

        mAdView = findViewById(R.id.adView_setting);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        back.setOnClickListener(this);
        onOff.setOnClickListener(this);
        guide.setOnClickListener(this);
        rate.setOnClickListener(this);
        onOffSound.setOnClickListener(this);
        onOffScreen.setOnClickListener(this);

        checkTheme();
        checkScreen();
        checkSound();
    }

    @Override
    protected void onDestroy() {
        // Covers the case where sound stayed off and no pool was made.
        if (soundPool != null)
            soundPool.release();
        super.onDestroy();
    }

    public void createSoundPool() {

        // Same set-up as the main screen: sonification attributes on API 21 and later, the music
        // stream before that, six streams either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            AudioAttributes audioAttributes =
                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            soundPool = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(audioAttributes).build();

        } else {
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }
        clickSound = soundPool.load(this, R.raw.sound_button, 1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_setting:
                // Builds the pool here if it is missing, so back always clicks when sound is on.
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    if (soundPool == null)
                        createSoundPool();
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                }
                // Goes through the plain override, so this button behaves like the system back key
                // and closes the screen.
                onBackPressed();
                break;
            case R.id.on_off_screen:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                // SCREEN counts as on when it was never stored.
                if (Application.preferenceManager.getValue(KeyString.SCREEN, true)) {
                    screenText.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    onOffScreen.setImageResource(R.drawable.ic_switch_off);
                    Application.preferenceManager.setValue(KeyString.SCREEN, false);
                } else {
                    screenText.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                    onOffScreen.setImageResource(R.drawable.ic_switch_on);
                    Application.preferenceManager.setValue(KeyString.SCREEN, true);
                }
                break;

            case R.id.on_off_sound:
                // The click plays with the old value: turning sound off still clicks, while
                // turning it on is silent.
                if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                // Re-reads a value the play above left unchanged, so this branch runs when sound
                // was on.
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    soundText.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    onOffSound.setImageResource(R.drawable.ic_switch_off);
                    Application.preferenceManager.setValue(KeyString.SOUND, false);
                } else {
                    soundText.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                    onOffSound.setImageResource(R.drawable.ic_switch_on);
                    Application.preferenceManager.setValue(KeyString.SOUND, true);
                    // the pool is not created when sound was off at start
                    if (soundPool == null)
                        createSoundPool();
                }
                break;
            case R.id.on_off_theme:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                // "day" or no stored value counts as off; any other stored string is treated as
                // night, and the toggle then writes "day".
                if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
                    themeModeText.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                    onOff.setImageResource(R.drawable.ic_switch_on);
                    Application.preferenceManager.setValue(KeyString.THEME, "night");

                } else {
                    themeModeText.setTextColor(getResources().getColor(R.color.intro_txt_color));
                    onOff.setImageResource(R.drawable.ic_switch_off);
                    Application.preferenceManager.setValue(KeyString.THEME, "day");
                }
                break;
            case R.id.guide_txt:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                // The GUIDE flag is only ever set to true here and never cleared.
                if (!Application.preferenceManager.getValue(KeyString.GUIDE, false)) {
                    Application.preferenceManager.setValue(KeyString.GUIDE, true);
                }
                // Finishing first takes settings off the stack, so leaving IntroActivity returns
                // past this screen.
                finish();
                startActivity(new Intent(this, IntroActivity.class));
                break;
            case R.id.rate_txt:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true))
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                // RATE records that the rate link was used at least once.
                if (!Application.preferenceManager.getValue(KeyString.RATE, false)) {
                    Application.preferenceManager.setValue(KeyString.RATE, true);
                }
                // Builds the store listing address from this app's package name and hands it to
                // whichever app handles ACTION_VIEW for it.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }

    /**
     * Paints the screen switch from SCREEN without changing it; checkSound and checkTheme do the
     * same for their own values.
     */
    public void checkScreen() {
        if (Application.preferenceManager.getValue(KeyString.SCREEN, true)) {
            screenText.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            onOffScreen.setImageResource(R.drawable.ic_switch_on);
        } else {
            screenText.setTextColor(getResources().getColor(R.color.intro_txt_color));
            onOffScreen.setImageResource(R.drawable.ic_switch_off);
        }
    }

    public void checkSound() {
        if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
            soundText.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            onOffSound.setImageResource(R.drawable.ic_switch_on);
        } else {
            soundText.setTextColor(getResources().getColor(R.color.intro_txt_color));
            onOffSound.setImageResource(R.drawable.ic_switch_off);
        }
    }

    public void checkTheme() {
        // Matches the theme toggle: "day" or an unset value shows the switch off.
        if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
            themeModeText.setTextColor(getResources().getColor(R.color.intro_txt_color));
            onOff.setImageResource(R.drawable.ic_switch_off);
        } else {
            themeModeText.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
            onOff.setImageResource(R.drawable.ic_switch_on);

        }
    }

}
