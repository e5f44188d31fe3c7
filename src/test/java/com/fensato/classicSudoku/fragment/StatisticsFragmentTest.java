/*
 * Tests StatisticsFragment, hosted alone in a FragmentActivity, against per-level counters that
 * storeGames writes to preferences before the fragment is shown. The asserts check the totals tab,
 * a single level tab, the state with no games, the medals button and the pie chart. In the chart
 * test the chart is drawn onto a bitmap, and then taps at computed points must report the slice
 * they land in through the "VAL SELECTED" log tag. Every figure checked follows from the four rows
 * of stored values.
 */
package com.fensato.classicSudoku.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.MedalsActivity;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.pieChart.charts.PieChart;
import com.fensato.classicSudoku.pieChart.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {

    private FragmentActivity activity;

    /** Hosts the fragment and lets layout and the 1400 ms chart animation run. */
    private void show() {
        // commitNow adds the fragment at once, so its views exist before the two-second idle runs
        // layout and the chart animation.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new StatisticsFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 12 games (very easy 2, easy 3, medium 1, daily 6), 6 wins, 1440 s in all. */
    private void storeGames() {
        // Each row of values lines up with a row of keys: games, wins, total seconds and best
        // seconds. Levels that are not listed stay unset.
        int[][] values = {{2, 1, 300, 0}, {3, 2, 600, 95}, {1, 0, 0, 0}, {6, 3, 540, 80}};
        String[][] keys = {
                {KeyString.COUNTGAMES_VERYEASY, KeyString.COUNTWINS_VERYEASY, KeyString.TOTALTIME_VERYEASY, KeyString.BESTTIME_VERYEASY},
                {KeyString.COUNTGAMES_EASY, KeyString.COUNTWINS_EASY, KeyString.TOTALTIME_EASY, KeyString.BESTTIME_EASY},
                {KeyString.COUNTGAMES_MEDIUM, KeyString.COUNTWINS_MEDIUM, KeyString.TOTALTIME_MEDIUM, KeyString.BESTTIME_MEDIUM},
                {KeyString.COUNTGAMES_DAILY, KeyString.COUNTWINS_DAILY, KeyString.TOTALTIME_DAILY, KeyString.BESTTIME_DAILY}};
        // All 16 values are written before show(), so they are already stored when the fragment is
        // shown.
        for (int i = 0; i < keys.length; i++)
            for (int j = 0; j < 4; j++) Application.preferenceManager.setValue(keys[i][j], values[i][j]);
    }

    @Test
    public void totalTabSumsTheLevelsAndALevelTabShowsItsOwn() {
        storeGames();
        show();

        assertEquals(activity.getString(R.string.total_title), text(R.id.title));
        // The totals sum the four rows. There are 2+3+1+6 = 12 games and 1+2+0+3 = 6 wins, which
        // gives 50%. The time is 300+600+0+540 = 1440 s, and 1440 / 12 = 120 s per game, shown as
        // 02:00.
        assertEquals("12", text(R.id.total_games_result));
        assertEquals("6", text(R.id.total_wins_result));
        assertEquals("50%", text(R.id.total_wins_percentage_result));
        assertEquals("02:00", text(R.id.total_time_average_result));
        // The best time 01:20 is the daily 80 s; the zeros stored for very easy and medium are not
        // taken as a best.
        assertEquals("01:20", text(R.id.best_time_result));
        // Each level's share is counted against all 12 games: easy has 3 / 12 = 25% and daily has
        // 6 / 12 = 50%.
        assertEquals("25%", text(R.id.easy_percentage));
        assertEquals("50%", text(R.id.daily_percentage));
        assertEquals("1 / 1", text(R.id.count_first_win_tazekar));
        assertEquals("1 / 1", text(R.id.count_win_bazi_rooz));

        // Tapping the easy row switches every figure to that level. 2 wins in 3 games shows 66%
        // (66.7 rounded down), 600 s over 3 games is 200 s or 03:20, and the best of 95 s is
        // 01:35.
        activity.findViewById(R.id.easy_Layout).performClick();
        assertEquals(activity.getString(R.string.easy_title), text(R.id.title));
        assertEquals("3", text(R.id.total_games_result));
        assertEquals("2", text(R.id.total_wins_result));
        assertEquals("66%", text(R.id.total_wins_percentage_result));
        assertEquals("03:20", text(R.id.total_time_average_result));
        assertEquals("01:35", text(R.id.best_time_result));
        // The chosen level's icon becomes fully opaque while the total icon fades to 0.4.
        assertEquals(1.0f, activity.findViewById(R.id.easy_img).getAlpha(), 0);
        assertEquals(0.4f, activity.findViewById(R.id.total_img).getAlpha(), 0.001);
    }

    @Test
    public void noGamesShowZeroAndTheMedalsButtonOpensMedals() {
        // With nothing stored every figure reads zero, and a level tab with no games still shows
        // 0% even though its percentage would divide by zero.
        show();

        assertEquals("0", text(R.id.total_games_result));
        assertEquals("0%", text(R.id.total_wins_percentage_result));
        assertEquals("00:00", text(R.id.best_time_result));
        assertEquals("0%", text(R.id.very_hard_percentage));
        activity.findViewById(R.id.hard_Layout).performClick();
        assertEquals("0%", text(R.id.total_wins_percentage_result));

        // The medals button starts MedalsActivity.
        activity.findViewById(R.id.go_to_medals).performClick();
        assertEquals(MedalsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chartHoldsTheGamesPerLevelAndATapReportsItsSlice() {
        storeGames();
        show();
        PieChart chart = activity.findViewById(R.id.chart);
        List<PieEntry> entries = chart.getData().getDataSet().getEntries();
        // There are six entries, one per level, with daily last. Levels that were never stored
        // give 0.
        float[] games = {2, 3, 1, 0, 0, 6};
        assertEquals(6, entries.size());
        for (int i = 0; i < 6; i++) assertEquals(games[i], entries.get(i).getY(), 0);
        // One draw onto a bitmap lays out the slices that touch handling looks up.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));

        // The pie is centred between the extra offsets (5, 10, 5, 5 dp) and starts at three o'clock,
        // clockwise: very easy 0-60 degrees, easy 60-150, medium 150-180, daily 180-360.
        float d = chart.getResources().getDisplayMetrics().density;
        float x = chart.getWidth() / 2f;
        // y is the pie's vertical centre: the 10 dp top offset plus half of the height left after
        // the 10 dp top and 5 dp bottom offsets.
        float y = 10 * d + (chart.getHeight() - 15 * d) / 2;
        // In screen coordinates, 30 dp straight below the centre sits at 90 degrees, inside easy's
        // 60 to 150. 30 dp above sits at 270, inside daily's 180 to 360.
        tap(chart, x, y + 30 * d);
        tap(chart, x, y - 30 * d);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VAL SELECTED");
        // The slices come back in tap order: easy is index 1 with value 3, and daily is index 5
        // with value 6.
        assertEquals("Value: 3.0, index: 1.0, DataSet index: 0", logs.get(0).msg);
        assertEquals("Value: 6.0, index: 5.0, DataSet index: 0", logs.get(1).msg);
    }

    /**
     * A down and an up at the same point, 50 ms apart, count as a tap and not a drag.
     */
    private static void tap(PieChart chart, float x, float y) {
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
