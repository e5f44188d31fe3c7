/*
 * Opens SettingActivity and clicks its three switch rows, the guide row and the rate row, checking
 * both the stored preference and what the screen shows. assertShown reads each switch's icon
 * resource and label colour, so a toggle passes only if the view and the preference change
 * together. The first test toggles all three, then opens a second screen to show the stored values
 * are read back on create and can be switched back.
 */
package com.fensato.classicSudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensato.classicSudoku.helper.KeyString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: three switches stored and shown, the guide and the store page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity settings;

    @Test
    public void switchesStoreTheirValuesAndShowThem() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Values on a fresh install: day theme, screen kept on, sound on.
        assertShown(false, true, true);
        settings.findViewById(R.id.on_off_theme).performClick();
        settings.findViewById(R.id.on_off_screen).performClick();
        settings.findViewById(R.id.on_off_sound).performClick();
        assertShown(true, false, false);
        // The theme is stored as a string. Passing the opposite value as default makes the check
        // fail if nothing was written.
        assertEquals("night", Application.preferenceManager.getStringValue(KeyString.THEME, "day"));
        assertFalse(Application.preferenceManager.getValue(KeyString.SCREEN, true));
        assertFalse(Application.preferenceManager.getValue(KeyString.SOUND, true));

        // A new screen reads them back; started with sound off, it makes its click sound once sound is on again.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertShown(true, false, false);
        settings.findViewById(R.id.on_off_sound).performClick();
        settings.findViewById(R.id.on_off_theme).performClick();
        settings.findViewById(R.id.on_off_screen).performClick();
        assertShown(false, true, true);
        // The defaults are now the opposite ones, so each value must have been written back.
        assertEquals("day", Application.preferenceManager.getStringValue(KeyString.THEME, "night"));
        assertTrue(Application.preferenceManager.getValue(KeyString.SCREEN, false));
        assertTrue(Application.preferenceManager.getValue(KeyString.SOUND, false));
    }

    @Test
    public void guideMarksTheMedalAndOpensTheIntro() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.guide_txt).performClick();
        // The guide click also sets the GUIDE flag, which MedalsActivityTest seeds as an earned
        // medal.
        assertTrue(Application.preferenceManager.getValue(KeyString.GUIDE, false));
        assertEquals(IntroActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Settings finishes instead of staying under the intro.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateOpensTheStorePage() {
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rate_txt).performClick();
        // RATE is set by the click itself.
        assertTrue(Application.preferenceManager.getValue(KeyString.RATE, false));
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page URI is built from the app's package id.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.fensato.classicSudoku"), store.getData());
    }

    /**
     * Arguments follow the three rows: theme, screen, sound. For theme, true means night.
     */
    private void assertShown(boolean night, boolean screenOn, boolean soundOn) {
        assertSwitch(R.id.on_off_theme, R.id.theme_mode_txt, night);
        assertSwitch(R.id.on_off_screen, R.id.screen_mode_txt, screenOn);
        assertSwitch(R.id.on_off_sound, R.id.sound_mode_txt, soundOn);
    }

    private void assertSwitch(int icon, int text, boolean on) {
        // getCreatedFromResId tells which drawable resource the icon came from, so on and off are
        // told apart by resource rather than by pixels.
        assertEquals(on ? R.drawable.ic_switch_on : R.drawable.ic_switch_off,
                shadowOf(((ImageView) settings.findViewById(icon)).getDrawable()).getCreatedFromResId());
        // An on switch highlights its label with intro_txt_cell_color; an off one uses
        // intro_txt_color.
        int color = settings.getResources().getColor(on ? R.color.intro_txt_cell_color : R.color.intro_txt_color);
        assertEquals(color, ((TextView) settings.findViewById(text)).getCurrentTextColor());
    }
}
