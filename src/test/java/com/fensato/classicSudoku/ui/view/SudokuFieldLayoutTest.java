/*
 * Robolectric tests that drive a 9x9 SudokuFieldLayout with synthetic taps. They check how
 * selection, connected cells, clashing values and a disabled board show up, through each cell
 * view's highlightType and the colour its text is drawn in. board() builds a fresh activity,
 * layout and GameController and keeps the activity and controller in fields for the tests to
 * query. Cell contents come from loadNewLevel rather than fixed data, so the tests search for
 * suitable cells instead of fixed coordinates.
 */
package com.fensato.classicSudoku.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.fensato.classicSudoku.R;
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
        // Taps the centre of a 50px cell: row 2, column 3 is hit at x 175, y 125.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, col * 50 + 25, row * 50 + 25, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, col * 50 + 25, row * 50 + 25, 0));
    }

    private static CellHighlightTypes type(SudokuFieldLayout layout, int row, int col) {
        // Relies on the layout holding its 81 cell views in row-major order, so row 2, column 3 is
        // child 21.
        return ((SudokuCellView) layout.getChildAt(row * 9 + col)).highlightType;
    }

    private Activity activity;
    private GameController controller;

    /** A 9x9 board of 50px cells. */
    private SudokuFieldLayout board() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SudokuFieldLayout layout = new SudokuFieldLayout(activity, null);
        activity.setContentView(layout);
        controller = new GameController(null, activity);
        controller.loadNewLevel(GameType.Default_9x9, GameDifficulty.Easy);
        layout.setSettingsAndGame(null, controller);
        // Width is forced to 450 while height is left unspecified. The first test asserts the
        // height still comes out as 450, which the 50px arithmetic in touch depends on.
        layout.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        layout.layout(0, 0, 450, 450);
        return layout;
    }

    /** The colour the cell draws its value in. */
    private static int textColour(SudokuFieldLayout layout, GameCell cell) {
        // A one-element array, because the anonymous Canvas can only write through an effectively
        // final local. It keeps the colour of the last drawText call and stays 0 if the cell draws
        // no text.
        final int[] colour = {0};
        layout.getChildAt(cell.getRow() * 9 + cell.getCol()).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                colour[0] = paint.getColor();
            }
        });
        return colour[0];
    }

    @Test
    public void touchesSelectCellsAndTheViewsShowSelectionConnectionsAndErrors() {
        SudokuFieldLayout layout = board();
        assertEquals(450, layout.getMeasuredHeight());

        // An empty cell with a given in its row.
        GameCell empty = null;
        GameCell fixed = null;
        // Walks the cells in row-major order until an empty cell has a given in its row. Filled
        // cells skip the inner loop, which keeps the last given it finds, so the level must
        // contain such a pair.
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
                // For example, with (4,7) selected, every cell in row 4, column 7, or the box of
                // rows 3-5 and columns 6-8 is expected to be Connected.
                CellHighlightTypes expected = r == empty.getRow() && c == empty.getCol() ? CellHighlightTypes.Selected
                        : connected ? CellHighlightTypes.Connected : CellHighlightTypes.Default;
                assertEquals(expected, type(layout, r, c));
            }
        }

        // The value of a given in the same row clashes: both cells show the error.
        controller.selectValue(fixed.getValue());
        // selectValue writes into the selected cell, here the empty one.
        assertEquals(fixed.getValue(), empty.getValue());
        assertEquals(CellHighlightTypes.Error, type(layout, fixed.getRow(), fixed.getCol()));
        touch(layout, fixed.getRow(), fixed.getCol());
        assertEquals(CellHighlightTypes.Error, type(layout, empty.getRow(), empty.getCol()));
        // The selected given shows Selected rather than Error, while the cell it clashes with
        // keeps Error.
        assertEquals(CellHighlightTypes.Selected, type(layout, fixed.getRow(), fixed.getCol()));
        int given = fixed.getValue();
        // given % 9 + 1 is always a different digit in 1..9, for example 9 becomes 1, and the
        // given must keep its value.
        controller.selectValue(given % 9 + 1);
        assertEquals(given, fixed.getValue());

        // Once the layout is disabled, the tap is ignored and the highlights stay as they were.
        layout.setEnabled(false);
        touch(layout, empty.getRow(), empty.getCol());
        assertEquals(CellHighlightTypes.Selected, type(layout, fixed.getRow(), fixed.getCol()));
        assertEquals(CellHighlightTypes.Error, type(layout, empty.getRow(), empty.getCol()));
    }

    @Test
    public void aValueEnteredInACellThatWasConnectedWhileEmptyIsDrawnInTheTextColour() {
        SudokuFieldLayout layout = board();
        GameCell empty = null;
        GameCell away = null;
        for (int i = 0; away == null; i++) {
            empty = controller.getGameCell(i / 9, i % 9);
            for (int j = 0; j < 81 && empty.getValue() == 0; j++) {
                GameCell other = controller.getGameCell(j / 9, j % 9);
                // Differing in both the box row band and the box column band puts away outside
                // empty's row, column and box, so selecting it later leaves empty at Default.
                if (other.getValue() == 0 && other.getRow() / 3 != empty.getRow() / 3 && other.getCol() / 3 != empty.getCol() / 3) {
                    away = other;
                }
            }
        }
        // Connected to a selected neighbour while empty, then selected and filled by a hint.
        touch(layout, empty.getRow(), (empty.getCol() + 1) % 9);
        // The returned colours are discarded; these calls only make the cell draw in each state it
        // passes through.
        textColour(layout, empty);
        touch(layout, empty.getRow(), empty.getCol());
        textColour(layout, empty);
        controller.hint();
        textColour(layout, empty);
        touch(layout, away.getRow(), away.getCol());
        assertEquals(CellHighlightTypes.Default, type(layout, empty.getRow(), empty.getCol()));
        // textColour returns 0 if nothing was drawn, so this also proves the hint put a value in
        // the cell.
        assertEquals(activity.getResources().getColor(R.color.intro_txt_cell_color), textColour(layout, empty));
    }
}
