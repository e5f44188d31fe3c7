/*
 * Inflates fragment_game into a bare activity and drives its DiscreteScrollView with the level
 * adapter, as a listener for both item changes and scroll state. Each callback adds a "kind
 * position" string to events and its holder to holders at the same index. Tests move the picker,
 * let the main looper run for two simulated seconds, then compare the callback sequence with the
 * centred item's place and scale.
 */
package com.fensato.classicSudoku.discretescrollview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.discretescrollview.transform.ScaleTransformer;
import com.fensato.classicSudoku.level.LevelAdapter;
import com.fensato.classicSudoku.level.LevelStation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Drives the level picker of fragment_game as GameFragment sets it up. */
@RunWith(RobolectricTestRunner.class)
public class DiscreteScrollViewTest implements DiscreteScrollView.ScrollStateChangeListener<LevelAdapter.ViewHolder>,
        DiscreteScrollView.OnItemChangedListener<LevelAdapter.ViewHolder> {
    /**
     * The callback log. The holder for each entry sits at the same index in holders.
     */
    private final List<String> events = new ArrayList<>();
    private final List<LevelAdapter.ViewHolder> holders = new ArrayList<>();
    private DiscreteScrollView picker;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.fragment_game);
        picker = activity.findViewById(R.id.level_picker);
        // With this set, the fling test below lands two items away, on 4.
        picker.setSlideOnFling(true);
        picker.setAdapter(new LevelAdapter(LevelStation.get().getLevel()));
        picker.addOnItemChangedListener(this);
        picker.addScrollStateChangeListener(this);
    }

    @Test
    public void scrollToPositionCentresAndReportsTheItem() {
        // Jumping without animation reports a change only, with no start or end.
        picker.scrollToPosition(3);
        picker.setItemTransitionTimeMillis(100);
        // Items off centre scale down to 0.5; the centred one stays at 1.
        picker.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.5f).build());
        idle();

        assertEquals(Collections.singletonList("changed 3"), events);
        View centred = holders.get(0).itemView;
        // The item must sit within one pixel of the picker's centre line.
        assertEquals(picker.getWidth() / 2f, (centred.getLeft() + centred.getRight()) / 2f, 1);
        assertEquals(1f, centred.getScaleX(), 0.01);
        // Position 1 is two items from the centred 3 and is shown at the minimum scale.
        assertEquals(0.5f, picker.findViewHolderForAdapterPosition(1).itemView.getScaleX(), 0.01);
    }

    @Test
    public void aFlingStartsEndsAndSettlesOnAnotherCentredItem() {
        picker.scrollToPosition(2);
        idle();
        // The holder centred after the jump, kept to compare with the one the fling starts from.
        LevelAdapter.ViewHolder start = holders.get(0);
        events.clear();
        holders.clear();

        picker.fling(3000, 0);
        idle();

        assertEquals(Arrays.asList("start 2", "end 4", "changed 4"), events);
        // The scroll starts from the holder that was centred before.
        assertSame(start, holders.get(0));
        View centred = holders.get(1).itemView;
        // End and change report the same view, the one now centred.
        assertSame(centred, holders.get(2).itemView);
        assertEquals(picker.getWidth() / 2f, (centred.getLeft() + centred.getRight()) / 2f, 1);
    }

    private static void idle() {
        // Two simulated seconds on the main looper give the scroll and its transition time to
        // finish in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Override
    public void onCurrentItemChanged(@Nullable LevelAdapter.ViewHolder viewHolder, int adapterPosition) {
        events.add("changed " + adapterPosition);
        holders.add(viewHolder);
    }

    @Override
    public void onScrollStart(@NonNull LevelAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        events.add("start " + adapterPosition);
        holders.add(currentItemHolder);
    }

    @Override
    public void onScrollEnd(@NonNull LevelAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        events.add("end " + adapterPosition);
        holders.add(currentItemHolder);
    }

    /**
     * Intermediate progress is not recorded, so events holds only starts, ends and changes.
     */
    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition,
                         @Nullable LevelAdapter.ViewHolder currentHolder, @Nullable LevelAdapter.ViewHolder newCurrent) {
    }
}
