/*
 * Seeds win counts, the guide flag and the score, then opens MedalsActivity and checks each
 * medal's progress text, its icon alpha and the per-tier counters. Earned medals show at full
 * alpha and highlighted titles; locked ones are dimmed to 0.4.
 */
package com.fensato.classicSudoku;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.fensato.classicSudoku.helper.KeyString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MedalsActivityTest {

    private MedalsActivity activity;

    /**
     * Returns the shown text of the view with this id; the cast fails if that view is not a
     * TextView.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Alpha separates earned medals (1.0) from locked ones (0.4).
     */
    private float alpha(int id) {
        return activity.findViewById(id).getAlpha();
    }

    @Test
    public void countsAndUnlockedLookFollowThePreferences() {
        // Together with the next two lines these add up to 4 + 3 + 2 = 9, one short of ten.
        Application.preferenceManager.setValue(KeyString.COUNTWINS_EASY, 4);
        Application.preferenceManager.setValue(KeyString.COUNTWINS_MEDIUM, 3);
        Application.preferenceManager.setValue(KeyString.COUNTWINS_DAILY, 2);
        Application.preferenceManager.setValue(KeyString.GUIDE, true);
        // 2500 lies between the 2000 and 5000 targets: one score medal is earned and the next
        // shows partial progress.
        Application.sp.edit().putInt("KEY_SCORE", 2500).commit();
        activity = Robolectric.buildActivity(MedalsActivity.class).setup().get();

        // 9 wins in all: the first-win medal is earned, the ten-win one is not yet.
        assertEquals("1 / 1", text(R.id.count_first_win_tazekar));
        assertEquals(1.0f, alpha(R.id.first_win_icon_tazekar), 0);
        assertEquals("9 / 10", text(R.id.count_ten_win_karbalad));
        // 0.4 is compared with a small tolerance because it is not exact as a float.
        assertEquals(0.4f, alpha(R.id.ten_win_icon_karbalad), 0.001);
        // The medium medal counts only its own 3 wins, not the total of 9.
        assertEquals("3 / 10", text(R.id.count_medium_karbalad));
        // The score comes from Application.sp: 2000 reached, 5000 not.
        assertEquals("2000 / 2000", text(R.id.count_score_2000_karbalad));
        assertEquals(1.0f, alpha(R.id.score_2000_icon_karbalad), 0);
        // An earned medal shows its target reached (2000 / 2000 at a score of 2500). A locked one
        // shows the raw score over its target.
        assertEquals("2500 / 5000", text(R.id.count_score5000_motakhases));
        // The title of an earned medal takes intro_txt_cell_color.
        assertEquals(activity.getResources().getColor(R.color.intro_txt_cell_color),
                ((TextView) activity.findViewById(R.id.score_2000_title_karbalad)).getCurrentTextColor());
        // Tier counters add the earned medals: first win, daily win and guide; score 2000.
        assertEquals("3 / 5", text(R.id.shomaresh_tazekar));
        assertEquals(1.0f, alpha(R.id.tazekar), 0);
        assertEquals("1 / 5", text(R.id.shomaresh_karbalad));
        assertEquals("0 / 5", text(R.id.shomaresh_motakhases));
        // The top tier's icon stays dimmed while none of its medals is earned.
        assertEquals(0.4f, alpha(R.id.motakhases_icon), 0.001);
    }
}
