/*
 * Builds the intro layout in a plain AppCompatActivity, fills its pager with IntroViewPagerAdapter
 * over five labels, and reads each page's views directly. The setup sorts the pager's laid-out
 * children into pages by adapter position. Small helpers then read box 5 as a string, find the
 * marked target cells by walking a page's view tree, and check that a group of cells holds 1 to 9.
 */
package com.fensato.classicSudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The intro's pages as its pager shows them: a board solved one marked cell per page, from page 4 down to 0. */
@RunWith(RobolectricTestRunner.class)
public class IntroViewPagerAdapterTest {
    /**
     * Indexed by adapter position once showAllPages has placed the pager's children.
     */
    private final View[] pages = new View[5];
    private AppCompatActivity activity;

    @Before
    public void showAllPages() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_intro);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // A limit of 4 around the current page 4 keeps all five pages created at once, which the
        // child count check below relies on.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(new IntroViewPagerAdapter(activity, new String[]{"0", "1", "2", "3", "4"}));
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, pager.getChildCount());
        // The pager lays the pages out side by side, page 4 (the current one) where it is scrolled to.
        for (int i = 0; i < 5; i++) {
            View page = pager.getChildAt(i);
            // Page p sits p widths from the pager's origin and the pager is scrolled to page 4, so
            // the offset in widths plus 4 gives p: a page with left w while scrollX is 4w maps to
            // 4 - 3 = 1.
            pages[4 + (page.getLeft() - pager.getScrollX()) / pager.getWidth()] = page;
        }
    }

    @Test
    public void firstPageShowsTheDescriptionAndTheGivenCells() {
        View page = pages[4];
        assertEquals(View.VISIBLE, page.findViewById(R.id.desc_box1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.img).getVisibility());
        // On the first page box 5 holds its given digits, the empty target cell and three empty
        // cells that page 3 fills.
        assertEquals("3694_7___", table5(page));
        int given = activity.getResources().getColor(R.color.intro_txt_cell_color);
        assertEquals(given, cell(page, R.id.table5_cell6).getCurrentTextColor());
        assertEquals(Arrays.asList(R.id.table5_cell5), targets(page));
    }

    @Test
    public void eachPageMarksTheCellThatTheNextPageFills() {
        assertEquals("3694_7152", table5(pages[3]));
        assertEquals(View.GONE, pages[3].findViewById(R.id.desc_box1).getVisibility());
        assertEquals(View.GONE, pages[3].findViewById(R.id.img).getVisibility());
        int filled = activity.getResources().getColor(R.color.cell_filled_color);
        // A cell filled on a later page has a plain colour background, which targets does not
        // count as a target.
        assertEquals(filled, ((ColorDrawable) cell(pages[3], R.id.table5_cell9).getBackground()).getColor());
        assertEquals(Arrays.asList(R.id.table5_cell5), targets(pages[3]));
        assertEquals(Arrays.asList(R.id.table6_cell5), targets(pages[2]));
        // The cell that page 3 marks holds its digit on page 2, and so on down the pages.
        assertEquals("8", text(pages[2], R.id.table5_cell5));
        assertEquals(Arrays.asList(R.id.table9_cell2), targets(pages[1]));
        assertEquals("3", text(pages[1], R.id.table6_cell5));
        // The target on page 1 is still empty there and is filled only on page 0.
        assertEquals("", text(pages[1], R.id.table9_cell2));
    }

    @Test
    public void lastPageShowsTheSolvedCellsWithNoTarget() {
        View page = pages[0];
        // Page 0 is the solved board, so no cell is left to mark.
        assertTrue(targets(page).isEmpty());
        assertEquals(View.GONE, page.findViewById(R.id.desc_box1).getVisibility());
        // The deductions hold: box 5, the middle row and the right stack's middle column each read 1 to 9.
        assertOneToNine(page, R.id.table5_cell1, R.id.table5_cell2, R.id.table5_cell3, R.id.table5_cell4,
                R.id.table5_cell5, R.id.table5_cell6, R.id.table5_cell7, R.id.table5_cell8, R.id.table5_cell9);
        assertOneToNine(page, R.id.table4_cell4, R.id.table4_cell5, R.id.table4_cell6, R.id.table5_cell4,
                R.id.table5_cell5, R.id.table5_cell6, R.id.table6_cell4, R.id.table6_cell5, R.id.table6_cell6);
        assertOneToNine(page, R.id.table3_cell2, R.id.table3_cell5, R.id.table3_cell8, R.id.table6_cell2,
                R.id.table6_cell5, R.id.table6_cell8, R.id.table9_cell2, R.id.table9_cell5, R.id.table9_cell8);
    }

    private static TextView cell(View page, int id) {
        // The generic findViewById casts to TextView, so an id of any other kind of view fails
        // here with ClassCastException.
        return page.findViewById(id);
    }

    private static String text(View page, int id) {
        return cell(page, id).getText().toString();
    }

    /** Box 5 as one string, "_" for an empty cell. */
    private static String table5(View page) {
        int[] ids = {R.id.table5_cell1, R.id.table5_cell2, R.id.table5_cell3, R.id.table5_cell4, R.id.table5_cell5,
                R.id.table5_cell6, R.id.table5_cell7, R.id.table5_cell8, R.id.table5_cell9};
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // An empty cell becomes "_" so that each of the nine cells takes exactly one place in
            // the string.
            s.append(text(page, id).isEmpty() ? "_" : text(page, id));
        }
        return s.toString();
    }

    /** Ids of the cells drawn with white_cell, the only bitmap background on the board. */
    private static List<Integer> targets(View page) {
        List<Integer> found = new ArrayList<>();
        // Ids come out in depth-first layout order, which the single-element list comparisons
        // depend on.
        collectTargets(page, found);
        return found;
    }

    private static void collectTargets(View v, List<Integer> found) {
        // Only a TextView with a bitmap background counts; the ColorDrawable background of a
        // filled cell does not.
        if (v instanceof TextView && v.getBackground() instanceof BitmapDrawable) {
            found.add(v.getId());
        }
        // The recursion goes through every nested group, so cells are found whatever their depth
        // in the page.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectTargets(((android.view.ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    private static void assertOneToNine(View page, int... ids) {
        List<String> digits = new ArrayList<>();
        for (int id : ids) {
            digits.add(text(page, id));
        }
        // Once sorted, the texts must equal 1 to 9, so the nine cells hold nine distinct digits
        // and none is blank.
        Collections.sort(digits);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9"), digits);
        assertFalse(digits.contains(""));
    }
}
