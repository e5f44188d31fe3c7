package com.fensato.classicSudoku.ui;
import android.widget.ImageView;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.controller.GameController;
import com.fensato.classicSudoku.game.listener.IGameSolvedListener;
import com.fensato.classicSudoku.game.listener.ITimerListener;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.ui.listener.IHintDialogFragmentListener;
import com.fensato.classicSudoku.ui.listener.IResetDialogFragmentListener;

/**
 * Game screen activity. The code here keeps a row of twelve number images, one per value 1 to 12,
 * in step with the board held by gameController. Each image shows a count drawable and a tint that
 * marks which value is selected.
 */
public class GameActivity extends BaseActivity implements IGameSolvedListener, ITimerListener, IHintDialogFragmentListener, IResetDialogFragmentListener, RewardedVideoAdListener {


    /**
     * picOne always shows value 1, picTwo value 2, and so on up to picTwelve for value 12. The
     * pairs are declared in swapped order, but every view is addressed by name, so the order
     * carries no meaning. All twelve must be bound before changePicNumber runs, because every
     * matched branch dereferences every one of them.
     */
    ImageView picTwo, picOne, picFour, picThree, picSix, picFive, picEight, picSeven, picTen, picNine, picTwelve, picEleven;

    /**
     * This must be set before changePicNumber is called. Its getSize() and getValueCount(n) are
     * read again for every one of the twelve images on every call, so nothing here caches a count.
     */
    GameController gameController;





    /**
     * Redraws all twelve number images and their tints for the given selection. selectedNum must
     * be 1 to 12. Any other value, including 0 or a negative, matches no branch and leaves every
     * image and tint as it was, so the counts also stay stale. Every matched branch rewrites all
     * twelve drawables and all twelve filters, so one call refreshes the counts and moves the
     * highlight together. A caller that only wants fresh counts must still pass the current
     * selection, or the highlight jumps to whatever number it passes. The theme preference is read
     * on each call, with "day" as the default. Only a stored value exactly equal to "day"
     * (case-sensitive) takes the day colors; any other stored value falls through to the night
     * chain below. A theme change therefore shows on the next call and never repaints on its own.
     */
    public void changePicNumber(int selectedNum) {
        /**
         * pic'az/drawable/size[0]-[numberCount[0]] migire
         */
        if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")) {
            // Day theme. Here the tints come from R.color.intro_txt_cell_color and
            // R.color.intro_txt_color. The night chain uses white and gray_jadval instead, so
            // editing one palette never affects the other.
            if (selectedNum == 1) {
                // The drawable name is "ic_grid_" plus getSize() minus getValueCount(1). With
                // getSize() at 9 and value 1 placed 4 times, the name is "ic_grid_5". When the
                // count equals getSize() the name is "ic_grid_0", so a drawable with that suffix
                // has to exist for every result that can occur. getIdentifier returns 0 when no
                // drawable has that name, and that 0 is what reaches setImageResource. A count
                // above getSize() gives a negative suffix such as "ic_grid_-1", and '-' cannot
                // appear in an Android resource name.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                // setColorFilter(int) tints with PorterDuff SRC_ATOP, so only the drawable's
                // opaque pixels take this color. The drawable's own colors do not show through,
                // which is why one tint per view is enough to mark the selection.
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                // Every other value gets intro_txt_color here. Because each branch writes all
                // twelve filters, a highlight left on another view by an earlier call is cleared,
                // and no separate "previous selection" needs to be tracked.
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 2) {
                // Day theme, value 2 selected. The image names follow the same rule as in branch
                // 1. With getSize() at 9 and getValueCount(2) at 9, picTwo loads "ic_grid_0".
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                // picTwo is the view that gets intro_txt_cell_color in this branch. picOne, which
                // the branch above highlighted, is set back to intro_txt_color just before.
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 3) {
                // Day theme, value 3 selected. With getSize() at 9 and getValueCount(3) at 2,
                // picThree loads "ic_grid_7".
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                // picThree gets intro_txt_cell_color. picOne and picTwo above, and picFour to
                // picTwelve below, all take intro_txt_color.
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 4) {
                // Day theme, value 4 selected. With getSize() at 9 and getValueCount(4) at 0,
                // picFour loads "ic_grid_9", the largest suffix a count of zero can give.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                // picFour gets intro_txt_cell_color. The eleven other day-branch filters in this
                // block use intro_txt_color.
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 5) {
                // Day theme, value 5 selected. All twelve images are reloaded even though only the
                // tint of picFive differs from the other branches. A count that changed since the
                // last call is therefore picked up here as well.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                // picFive gets intro_txt_cell_color. The other eleven filters in this block use
                // intro_txt_color.
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 6) {
                // Day theme, value 6 selected. The image half of each pair is identical across
                // branches; only the filter choice depends on selectedNum.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                // picSix gets intro_txt_cell_color. The other eleven filters in this block use
                // intro_txt_color.
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 7) {
                // Day theme, value 7 selected. With getSize() at 9 and getValueCount(7) at 8,
                // picSeven loads "ic_grid_1".
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                // picSeven gets intro_txt_cell_color. The other eleven filters in this block use
                // intro_txt_color.
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 8) {
                // Day theme, value 8 selected. Same image rule as above, with every count read
                // again from gameController.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                // picEight gets intro_txt_cell_color. The other eleven filters in this block use
                // intro_txt_color.
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 9) {
                // Day theme, value 9 selected. The views for 10, 11 and 12 are still redrawn from
                // getValueCount(10) to getValueCount(12), so the controller must answer for those
                // values too.
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                // picNine gets intro_txt_cell_color. The other eleven filters in this block use
                // intro_txt_color.
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 10) {
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 11) {
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_color));


            } else if (selectedNum == 12) {
                picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
                picOne.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

                picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
                picTwo.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
                picThree.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
                picFour.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
                picFive.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
                picSix.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
                picSeven.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
                picEight.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
                picNine.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
                picTen.setColorFilter(getResources().getColor(R.color.intro_txt_color));
                picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
                picEleven.setColorFilter(getResources().getColor(R.color.intro_txt_color));

                picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
                picTwelve.setColorFilter(getResources().getColor(R.color.intro_txt_cell_color));

            }
        // night theme: the selected number is white, the others gray
        } else if (selectedNum == 1) {
            // Night theme, value 1 selected. Image names follow the same rule as the day chain.
            // With getSize() at 12 and getValueCount(1) at 5, picOne loads "ic_grid_7". Only the
            // tint colors differ from the day chain.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.white));

            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            // Each non-selected view is set to gray_jadval explicitly. This is what removes white
            // from whichever view an earlier call had selected.
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 2) {
            // Night theme, value 2 selected. All twelve images are reloaded, so counts stay
            // current even when the selection is unchanged.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            // picTwo is the only view set to white in this block.
            picTwo.setColorFilter(getResources().getColor(R.color.white));

            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 3) {
            // Night theme, value 3 selected. With getSize() at 9 and getValueCount(3) at 9,
            // picThree loads "ic_grid_0".
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            // picThree is the only view set to white in this block.
            picThree.setColorFilter(getResources().getColor(R.color.white));

            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 4) {
            // Night theme, value 4 selected. With getSize() at 9 and getValueCount(4) at 3,
            // picFour loads "ic_grid_6".
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            // picFour is the only view set to white in this block.
            picFour.setColorFilter(getResources().getColor(R.color.white));

            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 5) {
            // Night theme, value 5 selected. The image half is identical to every other branch;
            // only which filter is white differs.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            // picFive is the only view set to white in this block.
            picFive.setColorFilter(getResources().getColor(R.color.white));

            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 6) {
            // Night theme, value 6 selected. With getSize() at 9 and getValueCount(6) at 0, picSix
            // loads "ic_grid_9".
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            // picSix is the only view set to white in this block.
            picSix.setColorFilter(getResources().getColor(R.color.white));

            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 7) {
            // Night theme, value 7 selected. Counts for all twelve values are read again here, not
            // only the count for 7.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            // picSeven is the only view set to white in this block.
            picSeven.setColorFilter(getResources().getColor(R.color.white));

            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 8) {
            // Night theme, value 8 selected. With getSize() at 9 and getValueCount(8) at 4,
            // picEight loads "ic_grid_5".
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            // picEight is the only view set to white in this block.
            picEight.setColorFilter(getResources().getColor(R.color.white));

            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 9) {
            // Night theme, value 9 selected. The views for 10, 11 and 12 are still redrawn from
            // their own counts, so the controller must answer getValueCount for those values.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            // picNine is the only view set to white in this block.
            picNine.setColorFilter(getResources().getColor(R.color.white));

            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 10) {
            // Night theme, value 10 selected. With getSize() at 12 and getValueCount(10) at 12,
            // picTen loads "ic_grid_0".
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            // picTen is the only view set to white in this block.
            picTen.setColorFilter(getResources().getColor(R.color.white));

            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 11) {
            // Night theme, value 11 selected. With getSize() at 12 and getValueCount(11) at 1,
            // picEleven loads "ic_grid_11".
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            // picEleven is the only view set to white in this block.
            picEleven.setColorFilter(getResources().getColor(R.color.white));

            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            picTwelve.setColorFilter(getResources().getColor(R.color.gray_jadval));


        } else if (selectedNum == 12) {
            // Night theme, value 12 selected. This is the last branch. A selectedNum above 12
            // matches nothing in either chain and changes nothing.
            picOne.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", getPackageName()));
            picOne.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTwo.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", getPackageName()));
            picTwo.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picThree.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", getPackageName()));
            picThree.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFour.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", getPackageName()));
            picFour.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picFive.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", getPackageName()));
            picFive.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSix.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", getPackageName()));
            picSix.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picSeven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", getPackageName()));
            picSeven.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEight.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", getPackageName()));
            picEight.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picNine.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", getPackageName()));
            picNine.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picTen.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", getPackageName()));
            picTen.setColorFilter(getResources().getColor(R.color.gray_jadval));
            picEleven.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", getPackageName()));
            picEleven.setColorFilter(getResources().getColor(R.color.gray_jadval));

            picTwelve.setImageResource(getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", getPackageName()));
            // picTwelve is the only view set to white in this block.
            picTwelve.setColorFilter(getResources().getColor(R.color.white));

        }


    }
}
