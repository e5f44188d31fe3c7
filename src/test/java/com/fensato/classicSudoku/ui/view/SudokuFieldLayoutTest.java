package com.fensato.classicSudoku.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.game.GameCell;
import com.fensato.classicSudoku.game.GameDifficulty;
import com.fensato.classicSudoku.game.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SudokuFieldLayoutTest {

    private static void touch(SudokuFieldLayout layout, int row, int col) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, col * 50 + 25, row * 50 + 25, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, col * 50 + 25, row * 50 + 25, 0));
    }

    private static CellHighlightTypes type(SudokuFieldLayout layout, int row, int col) {
        return ((SudokuCellView) layout.getChildAt(row * 9 + col)).highlightType;
    }

    @Test
    public void touchesSelectCellsAndTheViewsShowSelectionConnectionsAndErrors() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SudokuFieldLayout layout = new SudokuFieldLayout(activity, null);
        activity.setContentView(layout);
        GameController controller = new GameController(null, activity);
        controller.loadNewLevel(GameType.Default_9x9, GameDifficulty.Easy);
        layout.setSettingsAndGame(null, controller);
        layout.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        layout.layout(0, 0, 450, 450);
        assertEquals(450, layout.getMeasuredHeight());

        // An empty cell with a given in its row.
        GameCell empty = null;
        GameCell fixed = null;
        for (int i = 0; fixed == null; i++) {
            empty = controller.getGameCell(i / 9, i % 9);
            for (int c = 0; c < 9 && empty.getValue() == 0; c++) {
                if (controller.getGameCell(empty.getRow(), c).isFixed()) {
                    fixed = controller.getGameCell(empty.getRow(), c);
                }
            }
        }
        touch(layout, empty.getRow(), empty.getCol());
        assertTrue(controller.isValidCellSelected());
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                boolean connected = r == empty.getRow() || c == empty.getCol()
                        || (r / 3 == empty.getRow() / 3 && c / 3 == empty.getCol() / 3);
                CellHighlightTypes expected = r == empty.getRow() && c == empty.getCol() ? CellHighlightTypes.Selected
                        : connected ? CellHighlightTypes.Connected : CellHighlightTypes.Default;
                assertEquals(expected, type(layout, r, c));
            }
        }

        // The value of a given in the same row clashes: both cells show the error.
        controller.selectValue(fixed.getValue());
        assertEquals(fixed.getValue(), empty.getValue());
        assertEquals(CellHighlightTypes.Error, type(layout, fixed.getRow(), fixed.getCol()));
        touch(layout, fixed.getRow(), fixed.getCol());
        assertEquals(CellHighlightTypes.Error, type(layout, empty.getRow(), empty.getCol()));
        assertEquals(CellHighlightTypes.Selected, type(layout, fixed.getRow(), fixed.getCol()));
        int given = fixed.getValue();
        controller.selectValue(given % 9 + 1);
        assertEquals(given, fixed.getValue());

        layout.setEnabled(false);
        touch(layout, empty.getRow(), empty.getCol());
        assertEquals(CellHighlightTypes.Selected, type(layout, fixed.getRow(), fixed.getCol()));
        assertEquals(CellHighlightTypes.Error, type(layout, empty.getRow(), empty.getCol()));
    }
}
