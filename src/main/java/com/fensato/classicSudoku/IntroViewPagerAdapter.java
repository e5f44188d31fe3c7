/*
 * Supplies the pages of an intro ViewPager, each a fresh copy of one layout showing a partly
 * solved sample Sudoku board. instantiateItem inflates a page, calls init to bind its cell views
 * into fields, then fills and colors the cells chosen by the page position. Counting down from
 * position 4 to 0, each page keeps every digit of the next higher position and adds more, until
 * the shown part of the board is complete. The cell fields are instance state that every
 * instantiateItem call overwrites, so they only ever refer to the page inflated last. The page
 * count comes from the length of the array given to the constructor, while the branches cover
 * positions 0 to 4.
 */
package com.fensato.classicSudoku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.tomergoldst.tooltips.ToolTipsManager;

/**
 * Implements the tooltip listener so that this adapter can be passed as the listener when each
 * page's ToolTipsManager is built.
 */
public class IntroViewPagerAdapter extends PagerAdapter implements ToolTipsManager.TipListener {

    /**
     * Used both to inflate each page and to look up the color resources applied to the cells.
     */
    private Context context;
    /**
     * Only its length is read, through getCount; the strings themselves never reach the pages.
     */
    private String[] numbers;

    /**
     * Bound again for each page; the position 4 page makes it visible and positions 0 to 3 set it
     * to GONE.
     */
    private ImageView img;
    /**
     * One field per board cell the pages touch, named by box (tableN) and cell index; init assigns
     * each from the matching R.id.tableN_cellM id, and descBox1 is toggled together with img.
     */
    private TextView cell1_table5,cell2_table5,cell3_table5,cell4_table5,cell5_table5,cell6_table5,cell7_table5,cell8_table5,cell9_table5,cell4_table4,cell5_table4,cell6_table4,cell4_table6,cell5_table6,cell6_table6,cell2_table6,cell8_table6,cell2_table9,cell5_table9,cell8_table9,cell2_table3,cell5_table3,cell8_table3,descBox1;

    /**
     * Root view of the page inflated last, found by R.id.intro_item in init.
     */
    ConstraintLayout constraintLayout;

    /**
     * Replaced by a new manager on every instantiateItem call, so it holds the one made for the
     * page inflated last.
     */
    ToolTipsManager mToolTipsManager;

    /**
     * Stores both references as given; getCount reads numbers.length each time it is called.
     */
    public IntroViewPagerAdapter(Context context, String[] numbers) {
        this.context = context;
        this.numbers = numbers;
    }

    // Each page shows a different stage of the sample board; lower positions show more filled cells.
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with no parent, so the view is not attached yet; it joins the container only
        // through addView at the end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.intro_item, null);
        // Must run before the position branches, because they dereference the cell fields that
        // init assigns from this new view; without it they would still point at the previous
        // page's views, or be null on the first page.
        init(view);
        // A fresh manager for each page, with this adapter as its dismissal listener.
        mToolTipsManager = new ToolTipsManager(this);

        // Starting stage: five digits in box 5 (3, 6, 9, 4, 7) in the intro text color, their
        // backgrounds left as the layout defines them, and the description box and image shown.
        if(position == 4) {
            cell1_table5.setText("3");
            cell2_table5.setText("6");
            cell3_table5.setText("9");
            cell4_table5.setText("4");
            cell6_table5.setText("7");

            // Cell 5 of box 5 is the empty cell given the white_cell drawable here and at position
            // 3; it receives its digit at position 2.
            cell5_table5.setBackgroundResource(R.drawable.white_cell);
            cell1_table5.setTextColor(context.getResources().getColor(R.color.intro_txt_cell_color));
            cell2_table5.setTextColor(context.getResources().getColor(R.color.intro_txt_cell_color));
            cell3_table5.setTextColor(context.getResources().getColor(R.color.intro_txt_cell_color));
            cell4_table5.setTextColor(context.getResources().getColor(R.color.intro_txt_cell_color));
            cell6_table5.setTextColor(context.getResources().getColor(R.color.intro_txt_cell_color));

            // Only this branch shows descBox1 and img; positions 0 to 3 set both to GONE.
            descBox1.setVisibility(View.VISIBLE);
            img.setVisibility(View.VISIBLE);
        }

        else if(position == 3) {
            // Box 5 now holds 3, 6, 9, 4, 7, 1, 5, 2; of the digits 1 to 9 only 8 is absent, and 8
            // is what cell 5 receives at position 2.
            cell1_table5.setText("3");
            cell2_table5.setText("6");
            cell3_table5.setText("9");
            cell4_table5.setText("4");
            cell6_table5.setText("7");
            cell7_table5.setText("1");
            cell8_table5.setText("5");
            cell9_table5.setText("2");

            // From this stage on, filled cells use white text on the cell_filled_color background
            // instead of the intro text color used at position 4.
            cell1_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell2_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell3_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell4_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table5.setTextColor(context.getResources().getColor(R.color.white));

            cell7_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell9_table5.setTextColor(context.getResources().getColor(R.color.white));

            // Cell 5 gets no digit here and keeps the white_cell drawable, so it stands out as the
            // single gap in box 5.
            cell5_table5.setBackgroundResource(R.drawable.white_cell);


            // Backgrounds are set cell by cell, so any cell not listed keeps the background from
            // the layout.
            cell1_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell2_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell3_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell4_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));


            cell7_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell8_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell9_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            // GONE rather than INVISIBLE, so the description box and image take no layout space on
            // this page.
            descBox1.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        }

        else if(position == 2) {
            // Box 5 is completed with cell 5 set to 8, and digits are added to box 4 (cells 4 to
            // 6) and box 6 (cells 4 and 6).
            cell1_table5.setText("3");
            cell2_table5.setText("6");
            cell3_table5.setText("9");
            cell4_table5.setText("4");
            cell6_table5.setText("7");
            cell7_table5.setText("1");
            cell8_table5.setText("5");
            cell9_table5.setText("2");
            cell5_table5.setText("8");

            // Worked check: box 4 cells 4 to 6 (6, 9, 5), box 5 cells 4 to 6 (4, 8, 7) and box 6
            // cells 4 and 6 (2, 1) hold eight different digits; 3 is the one absent, and box 6
            // cell 5 receives it at position 1.
            cell4_table4.setText("6");
            cell5_table4.setText("9");
            cell6_table4.setText("5");

            cell4_table6.setText("2");
            cell6_table6.setText("1");

            cell1_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell2_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell3_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell4_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell7_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell9_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table5.setTextColor(context.getResources().getColor(R.color.white));

            cell4_table4.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table4.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table4.setTextColor(context.getResources().getColor(R.color.white));

            cell4_table6.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table6.setTextColor(context.getResources().getColor(R.color.white));

            // Box 6 cell 5 is left empty with the white_cell drawable as this page's gap.
            cell5_table6.setBackgroundResource(R.drawable.white_cell);

            cell5_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell1_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell2_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell3_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell4_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));


            cell7_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell8_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell9_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell4_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell4_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            descBox1.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        }

        else if(position == 1) {
            // Carries over everything from position 2, fills box 6 cell 5 with 3, and adds digits
            // in cells 2, 5 and 8 of boxes 3, 6 and 9.
            cell1_table5.setText("3");
            cell2_table5.setText("6");
            cell3_table5.setText("9");
            cell4_table5.setText("4");
            cell6_table5.setText("7");
            cell7_table5.setText("1");
            cell8_table5.setText("5");
            cell9_table5.setText("2");
            cell5_table5.setText("8");

            cell4_table4.setText("6");
            cell5_table4.setText("9");
            cell6_table4.setText("5");

            cell4_table6.setText("2");
            cell6_table6.setText("1");

            // Worked check: cells 2, 5 and 8 of box 3 (1, 2, 9) and box 6 (4, 3, 6), plus box 9
            // cells 5 and 8 (5, 8), hold eight different digits; 7 is absent, and box 9 cell 2
            // receives it at position 0.
            cell2_table6.setText("4");
            cell5_table6.setText("3");
            cell8_table6.setText("6");

            cell8_table9.setText("8");
            cell5_table9.setText("5");

            cell2_table3.setText("1");
            cell5_table3.setText("2");
            cell8_table3.setText("9");

            cell1_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell2_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell3_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell4_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell7_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell9_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table5.setTextColor(context.getResources().getColor(R.color.white));

            cell4_table4.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table4.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table4.setTextColor(context.getResources().getColor(R.color.white));

            cell4_table6.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table6.setTextColor(context.getResources().getColor(R.color.white));

            cell2_table6.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table6.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table6.setTextColor(context.getResources().getColor(R.color.white));

            cell5_table9.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table9.setTextColor(context.getResources().getColor(R.color.white));

            cell2_table3.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table3.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table3.setTextColor(context.getResources().getColor(R.color.white));

            // Box 9 cell 2 is the only cell of that set left empty, marked with white_cell as this
            // page's gap.
            cell2_table9.setBackgroundResource(R.drawable.white_cell);

            cell5_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell1_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell2_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell3_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell4_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));


            cell7_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell8_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell9_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell4_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell4_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell2_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell8_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell8_table9.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table9.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));


            cell2_table3.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table3.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell8_table3.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            descBox1.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        }

        else if(position == 0) {
            // Final stage: every cell that any page fills holds its digit, with box 9 cell 2 now
            // set to 7 and no setBackgroundResource call made.
            cell1_table5.setText("3");
            cell2_table5.setText("6");
            cell3_table5.setText("9");
            cell4_table5.setText("4");
            cell6_table5.setText("7");
            cell7_table5.setText("1");
            cell8_table5.setText("5");
            cell9_table5.setText("2");
            cell5_table5.setText("8");

            cell4_table4.setText("6");
            cell5_table4.setText("9");
            cell6_table4.setText("5");

            cell4_table6.setText("2");
            cell6_table6.setText("1");

            cell2_table6.setText("4");
            cell5_table6.setText("3");
            cell8_table6.setText("6");

            cell8_table9.setText("8");
            cell5_table9.setText("5");

            cell2_table3.setText("1");
            cell5_table3.setText("2");
            cell8_table3.setText("9");

            cell2_table9.setText("7");

            cell1_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell2_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell3_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell4_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell7_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell9_table5.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table5.setTextColor(context.getResources().getColor(R.color.white));

            cell4_table4.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table4.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table4.setTextColor(context.getResources().getColor(R.color.white));

            cell4_table6.setTextColor(context.getResources().getColor(R.color.white));
            cell6_table6.setTextColor(context.getResources().getColor(R.color.white));

            cell2_table6.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table6.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table6.setTextColor(context.getResources().getColor(R.color.white));

            cell5_table9.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table9.setTextColor(context.getResources().getColor(R.color.white));

            cell2_table3.setTextColor(context.getResources().getColor(R.color.white));
            cell5_table3.setTextColor(context.getResources().getColor(R.color.white));
            cell8_table3.setTextColor(context.getResources().getColor(R.color.white));

            cell2_table9.setTextColor(context.getResources().getColor(R.color.white));

            // Box 9 cell 2 gets the filled background color here, replacing the white_cell
            // drawable it shows at position 1.
            cell2_table9.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell1_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell2_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell3_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell4_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));


            cell7_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell8_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell9_table5.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell4_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table4.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell4_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell6_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell2_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell8_table6.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            cell8_table9.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table9.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));


            cell2_table3.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell5_table3.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));
            cell8_table3.setBackgroundColor(context.getResources().getColor(R.color.cell_filled_color));

            descBox1.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        }

        // A position outside 0 to 4, reachable when numbers has more than five entries, skips
        // every branch and is added with the layout as inflated.
        container.addView(view);
        return view;
    }

    /**
     * Undoes the addView made in instantiateItem for the page leaving the pager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page view itself, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Page count equals numbers.length; an empty array gives zero pages, so no page is ever
        // instantiated.
        return numbers.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns, as the key, the very view it
        // added to the container.
        return object == view;
    }

    /**
     * Called by the tooltip managers when a tip is dismissed; the body is empty, so dismissals
     * change nothing on the pages.
     */
    @Override
    public void onTipDismissed(View view, int anchorViewId, boolean byUser) {

    }


    static {
        // Runs once when the class is initialized, so AppCompat's support for vector drawables
        // referenced through resources is on before any page is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Binds every cell field, descBox1, img and constraintLayout from the given page view; because
     * it reassigns shared fields, after each call they belong to that page only.
     */
    private void init(View itemView)
    {
        constraintLayout = itemView.findViewById(R.id.intro_item);

        cell1_table5 = itemView.findViewById(R.id.table5_cell1);
        cell2_table5 = itemView.findViewById(R.id.table5_cell2);
        cell3_table5 = itemView.findViewById(R.id.table5_cell3);
        cell4_table5 = itemView.findViewById(R.id.table5_cell4);
        cell6_table5 = itemView.findViewById(R.id.table5_cell6);
        cell7_table5 = itemView.findViewById(R.id.table5_cell7);
        cell8_table5 = itemView.findViewById(R.id.table5_cell8);
        cell9_table5 = itemView.findViewById(R.id.table5_cell9);
        cell5_table5 = itemView.findViewById(R.id.table5_cell5);

        cell4_table4 = itemView.findViewById(R.id.table4_cell4);
        cell5_table4 = itemView.findViewById(R.id.table4_cell5);
        cell6_table4 = itemView.findViewById(R.id.table4_cell6);

        cell4_table6 = itemView.findViewById(R.id.table6_cell4);
        cell6_table6 = itemView.findViewById(R.id.table6_cell6);

        cell5_table6 = itemView.findViewById(R.id.table6_cell5);
        cell2_table6 = itemView.findViewById(R.id.table6_cell2);
        cell8_table6 = itemView.findViewById(R.id.table6_cell8);

        cell2_table9 = itemView.findViewById(R.id.table9_cell2);
        cell5_table9 = itemView.findViewById(R.id.table9_cell5);
        cell8_table9 = itemView.findViewById(R.id.table9_cell8);

        cell2_table3 = itemView.findViewById(R.id.table3_cell2);
        cell5_table3 = itemView.findViewById(R.id.table3_cell5);
        cell8_table3 = itemView.findViewById(R.id.table3_cell8);



        // Bound on every page because every branch sets their visibility, even though only
        // position 4 makes them visible.
        descBox1 = itemView.findViewById(R.id.desc_box1);
        img=itemView.findViewById(R.id.img);
    }
}
