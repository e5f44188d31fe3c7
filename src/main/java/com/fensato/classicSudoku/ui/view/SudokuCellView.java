/*
 * Renders a single board cell as a View placed absolutely inside a RelativeLayout. setValues
 * stores the cell size, the GameCell and the board size, and turns the row and column into
 * margins. It must run before the first draw, since the background branches read the GameCell.
 * Each draw first paints a background chosen from the highlight type and the theme preference,
 * then either the pencil notes or the value symbol. The background pass leaves three flags that
 * the symbol pass reads to pick the text colour. When sound is on, a Selected cell plays a click
 * through a SoundPool that is built lazily.
 */
package com.fensato.classicSudoku.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.Symbol;
import com.fensato.classicSudoku.game.GameCell;
import com.fensato.classicSudoku.helper.KeyString;

public class SudokuCellView extends View {

    /**
     * Cell width and height in pixels; they size the layout params and scale the notes and symbol.
     */
    int mWidth;
    /**
     * Number of symbols per row, such as 9; its integer square root sets how many notes fit across
     * the cell.
     */
    int size;
    int mHeight;
    int mSectionHeight;
    int mSectionWidth;

    /**
     * Copied from the GameCell in setValues and multiplied by the cell size to get the margins.
     */
    int mRow;
    int mCol;

    boolean selected;

    GameCell mGameCell;

    /**
     * Last font built by setTypeFaceCells; drawInfo puts it on the background paint, and it stays
     * null until setTypeFaceCells has first run.
     */
    Typeface typeface;
    /**
     * Sample ID returned by SoundPool.load and passed to play.
     */
    private int clickSound;

    CellHighlightTypes highlightType = CellHighlightTypes.Default;
    /**
     * Symbol set through which Symbol.getSymbol turns an index into the drawn text.
     */
    Symbol symbolsToUse = Symbol.Default;

    /**
     * Created once, then updated in place on later setValues calls.
     */
    RelativeLayout.LayoutParams params;
    /**
     * These are cleared and set in drawInfo and read in drawValue, so they carry state from the
     * background pass to the symbol pass of the same draw.
     */
    Boolean connectedFlag = false;
    Boolean valueHighlighted = false;
    Boolean selectedCell = false;
    private SoundPool soundPool;

    public SudokuCellView(Context context) {
        super(context);
    }

    public SudokuCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only records the flag; View's own selected state is unchanged because super is not called.
     */
    @Override
    public void setSelected(boolean select) {
        selected = select;
    }

    public void setValues(int width, int height, int sectionHeight, int sectionWidth, GameCell gameCell, int size) {
        mSectionHeight = sectionHeight;
        mSectionWidth = sectionWidth;
        mGameCell = gameCell;
        mWidth = width;
        mHeight = height;
        mRow = gameCell.getRow();
        mCol = gameCell.getCol();
        this.size = size;


        // The first call with sound on builds the SoundPool and loads the click that the Selected
        // highlight plays.
        if (soundPool == null && Application.preferenceManager.getValue(KeyString.SOUND, true)) {
            createSoundPool();
        }

        initLayoutParams();
    }

    /**
     * Positions the cell through margins: with a 100-pixel cell at row 2, column 3, topMargin is
     * 200 and leftMargin 300.
     */
    private void initLayoutParams() {
        if (params == null) {
            this.params = new RelativeLayout.LayoutParams(mWidth, mHeight);
        }
        params.width = mWidth;
        params.height = mHeight;
        params.topMargin = mHeight * mRow;
        params.leftMargin = mWidth * mCol;

        this.setLayoutParams(params);

    }


    public void setSymbols(Symbol symbolsToUse) {
        this.symbolsToUse = symbolsToUse;
    }

    /**
     * Only stores the type; it changes the colours on the next draw.
     */
    public void setHighlightType(CellHighlightTypes highlightType) {
        this.highlightType = highlightType;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * All painting is delegated to drawInfo, which in turn calls drawValue.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawInfo(canvas);
    }

    /**
     * Paints the background for the current highlight type, then hands over to drawValue for the
     * text.
     */
    private void drawInfo(final Canvas canvas) {
        // Paint object for drawing with
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        // Reset on every draw so a flag left by an earlier highlight cannot change this draw's
        // text colour.
        connectedFlag = valueHighlighted = selectedCell = false;
        switch (this.highlightType) {
            case Default:
                // The theme preference defaults to "day", and any other value takes the second
                // palette; in both palettes fixed cells get a different fill from editable ones.
                if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
                    if (mGameCell.isFixed()) {
                        paint.setColor(getResources().getColor(R.color.bg_selected));
                    } else {
                        paint.setColor(getResources().getColor(R.color.table_bg));
                    }
                } else {
                    if (mGameCell.isFixed()) {
                        paint.setColor(getResources().getColor(R.color.theme_bg_selected));
                    } else {
                        paint.setColor(getResources().getColor(R.color.gray_jadval));
                    }

                }
                break;
            // Because this runs inside onDraw, the click plays on every redraw of a Selected cell,
            // not only when the selection changes.
            case Selected:
                if (Application.preferenceManager.getValue(KeyString.SOUND, true)) {
                    // sound may have been switched on in the settings after setValues
                    if (soundPool == null)
                        createSoundPool();
                    // Arguments: sample, left and right volume 1, priority 0, no loop, normal
                    // rate.
                    soundPool.play(clickSound, 1, 1, 0, 0, 1);
                }
                selectedCell = true;
                // Only the last style and colour set here count, so in the day theme the selected
                // cell gets a 2-pixel blue outline rather than a fill.
                if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.BLUE);
                    paint.setStrokeWidth(2);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                } else {
                    paint.setColor(Color.WHITE);
                }
                break;
            case Connected:
                connectedFlag = true;
                paint.setColor(Color.WHITE);
                paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                if (mGameCell.isFixed()) {
                    // Alpha is out of 255, so fixed cells get a stronger tint (140) than editable
                    // ones (90).
                    paint.setAlpha(140);
                } else {
                    paint.setAlpha(90);
                }
                drawBackground(canvas, 3, 3, this.mWidth - 3, this.mHeight - 3, paint);

                break;
            // Error and Value_Highlighted_Selected use the same tint as Value_Highlighted but set
            // no flag, so their text is coloured as for an unhighlighted cell.
            case Error:
                paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                paint.setAlpha(140);
                break;
            case Value_Highlighted:
                valueHighlighted = true;
                paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                paint.setAlpha(140);

                break;
            case Value_Highlighted_Selected:
                paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                paint.setAlpha(140);
                break;
            default:
                paint.setColor(Color.WHITE);
                break;
        }
        // Inset 3 pixels on the top and left but 1 on the right and bottom; for a Selected
        // day-theme cell this draws the outline.
        drawBackground(canvas, 3, 3, this.mWidth - 1, this.mHeight - 1, paint);
        // Text is drawn only when a GameCell has been set.
        if (mGameCell != null) {
            drawValue(canvas);
        }
    }

    public void drawBackground(final Canvas canvas, final int left, final int top, final int right, final int bottom, Paint p) {
        canvas.drawRect(new RectF(left, top, right, bottom), p);
    }

    /**
     * Draws either the pencil notes, when the value is 0, or the value's symbol centred in the
     * cell.
     */
    public void drawValue(final Canvas canvas) {
        Paint paint = new Paint();
        // For a size of 9, sqrt is 3 and startNumber 4.
        int sqrt = (int) Math.sqrt(this.size);
        int startNumber = sqrt + 1;
        //draw notes
        int value = mGameCell.getValue();
        if (value == 0) {
            // Notes sit on a sqrt-by-sqrt grid: x steps through 3, 7 and 11, and once it would
            // pass size + sqrt (12) it wraps back to 3 while y moves from 4 to 8 and then 12.
            int x = sqrt;
            int y = startNumber;
            for (int i = 0; i < mGameCell.getNotes().length; i++) {
                if (mGameCell.getNotes()[i]) {
                    // Note text is a quarter of the cell width, which is 30 for a 120-pixel cell.
                    paint.setTextSize(this.mWidth / 4);
                    paint.setTextAlign(Align.RIGHT);

                    setTypeFaceCells(paint);
                    paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                    // Note index i shows symbol i, the same symbol that a value of i + 1 shows.
                    String symbol = Symbol.getSymbol(this.symbolsToUse, i);
                    // With a 120-pixel cell the x unit is 120/12 = 10 and the y unit 120/13 = 9
                    // after integer division, so the first note is right-aligned at x 30 with its
                    // baseline at 36.
                    canvas.drawText(symbol, (this.mWidth * 1 / (this.size + sqrt)) * x, (this.mWidth * 1 / (this.size + sqrt + 1)) * y, paint);
                }
                x += startNumber;
                if (x > this.size + sqrt) {
                    y += startNumber;
                    x = sqrt;
                }
            }
            // Returning here keeps notes and value from being drawn together.
            return;
        }
        //draw symbol
        if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
            // Connected and highlighted values are drawn white, the selected one and the rest blue.
            if (connectedFlag || valueHighlighted) {
                if (selectedCell) {
                    selectedCell = false;
                    paint.setTextSize(getResources().getDimension(R.dimen._14sdp));
                    paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                } else {
                    paint.setTextSize(getResources().getDimension(R.dimen._14sdp));
                    paint.setColor(getResources().getColor(R.color.white));
                    connectedFlag = false;
                    valueHighlighted = false;
                    selectedCell = false;
                }
            } else {

                selectedCell = false;
                paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                paint.setTextSize(getResources().getDimension(R.dimen._14sdp));

            }
        } else {
            if (connectedFlag || valueHighlighted) {
                if (selectedCell) {
                    paint.setTextSize(getResources().getDimension(R.dimen._14sdp));
                    paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                    selectedCell = false;
                } else {
                    paint.setTextSize(getResources().getDimension(R.dimen._14sdp));
                    paint.setColor(getResources().getColor(R.color.white));
                    connectedFlag = false;
                    valueHighlighted = false;
                    selectedCell = false;
                }
            } else {
                // In the night palette an unflagged fixed cell uses its own colour, and editable
                // cells are white unless selectedCell is set.
                if (mGameCell.isFixed()) {
                    paint.setColor(getResources().getColor(R.color.ggg));
                    paint.setTextSize(getResources().getDimension(R.dimen._14sdp));
                } else {
                    if (selectedCell) {
                        paint.setColor(getResources().getColor(R.color.intro_txt_cell_color));
                        paint.setTextSize(getResources().getDimension(R.dimen._14sdp));
                    } else {
                        paint.setColor(getResources().getColor(R.color.white));
                        paint.setTextSize(getResources().getDimension(R.dimen._14sdp));
                    }
                }
            }

        }

        // The horizontal centre is also taken from half the height, so the symbol lands in the
        // middle only for square cells; a 120-pixel cell draws it at x 60 with its baseline at 90.
        paint.setAntiAlias(true);
        paint.setTextAlign(Align.CENTER);
        setTypeFaceCells(paint);
        // Values run from 1 to size, so value - 1 is the symbol index.
        String symbol = Symbol.getSymbol(this.symbolsToUse, mGameCell.getValue() - 1);
        canvas.drawText(symbol, this.mHeight / 2, (this.mHeight / 2) + this.mHeight / 4, paint);
    }


    public int getRow() {
        return mRow;
    }

    public int getCol() {
        return mCol;
    }

    /**
     * Loads the font resource on every call and, from Android 9, derives a weight-700 variant; the
     * result is also kept in the typeface field for the next background paint.
     */
    public void setTypeFaceCells(Paint paint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface typeface = ResourcesCompat.getFont(Application.context, R.font.font);
            // weight 700 is bold
            this.typeface = Typeface.create(typeface, 700, false);
        } else {
            this.typeface = ResourcesCompat.getFont(Application.context, R.font.font);
        }
        paint.setTypeface(this.typeface);
    }

    //Sound
    public void createSoundPool() {
        // Builds a pool of up to six streams, using sonification attributes from Android 5 and the
        // music stream before that, then loads the click sample.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(6)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }
        // load returns the ID at once while decoding continues in the background, so a play issued
        // before it finishes may be silent.
        clickSound = soundPool.load(Application.context, R.raw.sound_button, 1);
    }
}
