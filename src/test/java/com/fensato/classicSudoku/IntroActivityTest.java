/*
 * Drives IntroActivity under Robolectric by clicking its buttons. It checks the pager page, the
 * back and next icons, the visibility of skip, start and the final guide, and which activity is
 * launched. click drains the main looper after each click, so work the click posted is done before
 * any assertion.
 */
package com.fensato.classicSudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The intro runs from page 4 down to 0: next/back move the pager and their icons follow; skip and start lead on. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private IntroActivity intro;

    @Test
    public void nextAndBackWalkThePagesAndStartLeadsToTheMainScreen() {
        // setup() takes the activity through create, start and resume, so its views and pager are
        // ready.
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        assertEquals(4, pager.getCurrentItem());

        click(R.id.next);
        assertEquals(3, pager.getCurrentItem());
        assertIcons(R.drawable.ic_back_on, R.drawable.ic_next_on);
        // Next at the last page stays there: next is off, start replaces skip, the final guide shows.
        for (int i = 0; i < 4; i++) {
            click(R.id.next);
        }
        assertEquals(0, pager.getCurrentItem());
        assertIcons(R.drawable.ic_back_on, R.drawable.ic_next_off);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.start).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.skip_txt).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.final_guide).getVisibility());

        click(R.id.back);
        // Back moves the other way, from page 0 to 1, and the final guide hides again.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, intro.findViewById(R.id.final_guide).getVisibility());
        // From page 1, four backs reach page 4 with one to spare, which shows that back stops at
        // page 4 and its icon turns off there.
        for (int i = 0; i < 4; i++) {
            click(R.id.back);
        }
        assertEquals(4, pager.getCurrentItem());
        assertIcons(R.drawable.ic_back_off, R.drawable.ic_next_on);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.skip_icon).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.start).getVisibility());

        for (int i = 0; i < 4; i++) {
            click(R.id.next);
        }
        // Start shows only on page 0, so the four nexts above return there first.
        click(R.id.start);
        assertLeftForTheMainScreen();
    }

    @Test
    public void skipTextAndSkipIconLeadToTheMainScreen() {
        for (int id : new int[]{R.id.skip_txt, R.id.skip_icon}) {
            // Each button gets a fresh activity, since a click finishes the one before.
            intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
            click(id);
            assertLeftForTheMainScreen();
        }
    }

    private void click(int id) {
        intro.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLeftForTheMainScreen() {
        // The activity must both have started MainActivity and be finishing itself.
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    private void assertIcons(int backIcon, int nextIcon) {
        // Robolectric records the resource id each drawable was built from, which tells which icon
        // the button shows.
        assertEquals(backIcon, shadowOf(((ImageView) intro.findViewById(R.id.back)).getDrawable()).getCreatedFromResId());
        assertEquals(nextIcon, shadowOf(((ImageView) intro.findViewById(R.id.next)).getDrawable()).getCreatedFromResId());
    }
}
