package com.fensato.classicSudoku.ui;

import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.fensato.classicSudoku.Application;
import com.fensato.classicSudoku.R;
import com.fensato.classicSudoku.game.listener.IGameSolvedListener;
import com.fensato.classicSudoku.game.listener.ITimerListener;
import com.fensato.classicSudoku.helper.KeyString;
import com.fensato.classicSudoku.ui.listener.IHintDialogFragmentListener;
import com.fensato.classicSudoku.ui.listener.IResetDialogFragmentListener;

/**
 * Game screen activity. It implements the game-solved, timer, hint-dialog, reset-dialog and
 * rewarded video ad listener interfaces, so one instance can be handed wherever any of those
 * listeners is expected. The twelve TextView fields below are the number views recoloured by
 * changeTextColor.
 */
public class GameActivity extends BaseActivity implements IGameSolvedListener, ITimerListener, IHintDialogFragmentListener, IResetDialogFragmentListener, RewardedVideoAdListener {

    /**
     * All twelve views are dereferenced in every branch of changeTextColor, so each must be
     * assigned before that method is first called. A single null field throws a
     * NullPointerException there even when its own number is not the one being highlighted. The
     * argument maps to them in order: 1 to one, through 12 to twelve.
     */
    TextView one;
    TextView two;
    TextView three;
    TextView four;
    TextView five;
    TextView six;
    TextView seven;
    TextView eight;
    TextView nine;
    TextView ten;
    TextView eleven;
    TextView twelve;

    /**
     * Colours the twelve number views: the highlighted view takes the
     * cell colour and the others take the base colour, chosen by the current theme.
     */
    public void changeTextColor(int value) {
        // The theme is read from preferences on every call, so a theme switch shows up the next
        // time this method runs. A missing key defaults to "day". The comparison is an exact,
        // case-sensitive match, so any stored value other than "day" selects the white and
        // gray_jadval palette below.
        if (Application.preferenceManager.getStringValue(KeyString.THEME, "day").equals("day")){
            // Only values 1 to 12 match a branch. Any other value, such as 0, a negative number or
            // 13, fails every test and leaves all twelve colours as the previous call set them. An
            // out-of-range value neither clears nor moves the highlight.
            if (value == 1) {
                // Every branch writes all twelve views, not just the highlighted one, and that is
                // what clears the previous highlight. After a call with 1 to 12, exactly one view
                // has the cell colour. Dropping a line from a branch would leave that view with
                // whatever colour an earlier call gave it.
                one.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                // Colours are looked up from resources on every setTextColor call rather than
                // cached, so each call uses the resource values in effect at that moment.
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 2) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                // Worked example: value 2 gives two the intro_txt_cell_color and the other eleven
                // intro_txt_color. The highlighted view is always the one whose position equals
                // value.
                two.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 3) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 4) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 5) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 6) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 7) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 8) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 9) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 10) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 11) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_color));

            } else if (value == 12) {
                one.setTextColor(getResources().getColor(R.color.intro_txt_color));
                two.setTextColor(getResources().getColor(R.color.intro_txt_color));
                three.setTextColor(getResources().getColor(R.color.intro_txt_color));
                four.setTextColor(getResources().getColor(R.color.intro_txt_color));
                five.setTextColor(getResources().getColor(R.color.intro_txt_color));
                six.setTextColor(getResources().getColor(R.color.intro_txt_color));
                seven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eight.setTextColor(getResources().getColor(R.color.intro_txt_color));
                nine.setTextColor(getResources().getColor(R.color.intro_txt_color));
                ten.setTextColor(getResources().getColor(R.color.intro_txt_color));
                eleven.setTextColor(getResources().getColor(R.color.intro_txt_color));
                // Value 12 is the highest number that highlights anything. Raising the view count
                // needs a new branch here and a matching one in the other palette.
                twelve.setTextColor(getResources().getColor(R.color.intro_txt_cell_color));

            }

        }else {
            // In this palette the selected view is white and the other eleven are gray_jadval. The
            // layout mirrors the day block branch for branch. Adding or removing a number view
            // therefore means editing both blocks: a line in each of the twelve branches of each
            // block, plus a new branch in each block for the new value.
            if (value == 1) {
                one.setTextColor(getResources().getColor(R.color.white));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 2) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                // Same pattern in the other palette: value 2 makes two white and leaves the
                // remaining eleven gray_jadval.
                two.setTextColor(getResources().getColor(R.color.white));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 3) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.white));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 4) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.white));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 5) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.white));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 6) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.white));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 7) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.white));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 8) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.white));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 9) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.white));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 10) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.white));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 11) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.white));
                twelve.setTextColor(getResources().getColor(R.color.gray_jadval));
            } else if (value == 12) {
                one.setTextColor(getResources().getColor(R.color.gray_jadval));
                two.setTextColor(getResources().getColor(R.color.gray_jadval));
                three.setTextColor(getResources().getColor(R.color.gray_jadval));
                four.setTextColor(getResources().getColor(R.color.gray_jadval));
                five.setTextColor(getResources().getColor(R.color.gray_jadval));
                six.setTextColor(getResources().getColor(R.color.gray_jadval));
                seven.setTextColor(getResources().getColor(R.color.gray_jadval));
                eight.setTextColor(getResources().getColor(R.color.gray_jadval));
                nine.setTextColor(getResources().getColor(R.color.gray_jadval));
                ten.setTextColor(getResources().getColor(R.color.gray_jadval));
                eleven.setTextColor(getResources().getColor(R.color.gray_jadval));
                // Last branch of the second palette. Its conditions must stay equal to the day
                // block's, so that both themes accept the same range of values.
                twelve.setTextColor(getResources().getColor(R.color.white));
            }

        }
    }

}
