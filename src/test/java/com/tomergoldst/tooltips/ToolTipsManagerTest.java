package com.tomergoldst.tooltips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fensato.classicSudoku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The intro's tooltip: a bubble over a number key inside the screen's root, gone again on dismissAll. */
@RunWith(RobolectricTestRunner.class)
public class ToolTipsManagerTest {

    @Test
    public void showAddsABubbleAboveTheAnchorAndDismissAllRemovesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_intro);
        ViewGroup root = activity.findViewById(R.id.parent);
        View eight = activity.findViewById(R.id.eight);
        int children = root.getChildCount();
        final List<Object> dismissed = new ArrayList<>();
        ToolTipsManager manager = new ToolTipsManager((view, anchorViewId, byUser) -> {
            dismissed.add(view);
            dismissed.add(anchorViewId);
            dismissed.add(byUser);
        });

        ToolTip.Builder builder = new ToolTip.Builder(activity, eight, root, "eight", ToolTip.POSITION_ABOVE);
        builder.setAlign(ToolTip.ALIGN_RIGHT);
        View bubble = manager.show(builder.build());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(root, bubble.getParent());
        assertEquals("eight", ((TextView) bubble).getText().toString());
        Rect anchor = new Rect();
        eight.getDrawingRect(anchor);
        root.offsetDescendantRectToMyCoords(eight, anchor);
        assertEquals(anchor.top, bubble.getY() + bubble.getHeight(), 0.5);
        assertTrue(bubble.getHeight() > 0);

        manager.dismissAll();
        assertEquals(children, root.getChildCount());
        assertEquals(3, dismissed.size());
        assertSame(bubble, dismissed.get(0));
        assertEquals(R.id.eight, dismissed.get(1));
        assertEquals(false, dismissed.get(2));
    }
}
