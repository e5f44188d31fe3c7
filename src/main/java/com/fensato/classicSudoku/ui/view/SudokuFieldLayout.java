/*
 * Builds a square board of cell views from a GameController and keeps them sized, highlighted and
 * touch-driven. setSettingsAndGame must come first: it creates the grid, registers the highlight
 * listener and paints the current highlights, and until then measuring, drawing and touches skip
 * the board. placeCells sets cellSize, the width divided by the board size, and dispatchDraw and
 * onTouchEvent use it to draw box lines and to map a touch to a cell.
 */
package com.fensato.classicSudoku.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.controller.Symbol;
import com.fensato.classicSudoku.game.listener.IHighlightChangedListener;

/**
 * The board: a square of SudokuCellViews as wide as this layout. A touch selects the cell under
 * it in the controller, and every change there recolours the cells.
 */
public class SudokuFieldLayout extends RelativeLayout implements IHighlightChangedListener {
    private GameController gameController;
    private SudokuCellView[][] cells;
    private int cellSize;
    private final Paint boxPaint = new Paint();

    public SudokuFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
        boxPaint.setStrokeWidth(3);
    }

    public void setSettingsAndGame(SharedPreferences settings, GameController gameController) {
        this.gameController = gameController;
        removeAllViews();
        int size = gameController.getSize();
        cells = new SudokuCellView[size][size];
        // Reset so that placeCells cannot skip the new cells just because the old size happens to
        // match.
        cellSize = 0;
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                cells[row][col] = new SudokuCellView(getContext());
                addView(cells[row][col]);
            }
        }
        // Before the first layout getWidth() is 0, so this places nothing and onMeasure does it
        // once the width is known.
        placeCells(getWidth() / size);
        gameController.registerHighlightChangedListener(this);
        // Applies the controller's current highlights at once rather than waiting for the first
        // change.
        onHighlightChanged();
    }

    /**
     * Gives every cell its square of the board, once the width is known and whenever it changes.
     */
    private void placeCells(int size) {
        if (size == cellSize) {
            return;
        }
        cellSize = size;
        for (int row = 0; row < cells.length; row++) {
            for (int col = 0; col < cells.length; col++) {
                // One cells.length serves for rows and columns because the board is square.
                cells[row][col].setValues(size, size, gameController.getGameType().getSectionHeight(),
                        gameController.getGameType().getSectionWidth(), gameController.getGameCell(row, col), cells.length);
            }
        }
    }

    public void setSymbols(Symbol symbol) {
        for (SudokuCellView[] row : cells) {
            for (SudokuCellView cell : row) {
                cell.setSymbols(symbol);
                cell.invalidate();
            }
        }
    }

    @Override
    public void onHighlightChanged() {
        for (int row = 0; row < cells.length; row++) {
            for (int col = 0; col < cells.length; col++) {
                cells[row][col].setHighlightType(gameController.getHighlightType(row, col));
                cells[row][col].invalidate();
            }
        }
    }

    /** Square: the board is as high as it is wide. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (cells != null) {
            // Integer division drops the remainder: a 1000 px width on a 9-wide board gives 111 px
            // cells and a 999 px board.
            placeCells(width / cells.length);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
    }

    /** Thick lines between the boxes, over the cells. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The cells draw first, so the box lines land on top of them.
        super.dispatchDraw(canvas);
        if (cells == null) {
            return;
        }
        int size = cells.length;
        // A line is drawn at every section boundary, both edges included: a 9-wide board with
        // sections 3 wide draws at columns 0, 3, 6 and 9.
        for (int i = 0; i <= size; i += gameController.getGameType().getSectionWidth()) {
            canvas.drawLine(i * cellSize, 0, i * cellSize, size * cellSize, boxPaint);
        }
        for (int i = 0; i <= size; i += gameController.getGameType().getSectionHeight()) {
            canvas.drawLine(0, i * cellSize, size * cellSize, i * cellSize, boxPaint);
        }
    }

    /** Selects the touched cell; a disabled board (a solved game) takes no touch. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cells == null || cellSize == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Truncation maps a point to its cell: with 111 px cells, y = 250 gives row 2.
            int row = (int) (event.getY() / cellSize);
            int col = (int) (event.getX() / cellSize);
            // A touch in the strip left over by the integer division lies past the last cell and
            // is ignored.
            if (row < cells.length && col < cells.length) {
                gameController.selectCell(row, col);
            }
        }
        // Only the down event selects, but every event is claimed on an enabled board.
        return true;
    }
}
