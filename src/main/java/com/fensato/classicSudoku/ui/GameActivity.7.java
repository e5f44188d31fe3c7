package com.fensato.classicSudoku.ui;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Game screen. It receives solve, timer, hint-dialog, reset-dialog and rewarded-ad callbacks. The
 * package-private view fields must be set before any theming method runs.
 */
public class GameActivity extends BaseActivity implements IGameSolvedListener, ITimerListener, IHintDialogFragmentListener, IResetDialogFragmentListener, RewardedVideoAdListener {

	ConstraintLayout gameView;
	/**
	 * picOne to picTwelve show the remaining count for values 1 to 12 in that order, as themeDay
	 * builds them.
	 */
	ImageView back, menu, theme, pause, picOne, picTwo, picThree, picFour, picFive, picSix, picSeven, picEight, picNine, picTen, picEleven, picTwelve;
	TextView one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve, hintText, timerView, lvlName;

	private SoundPool soundPool;
	/**
	 * Sound IDs returned by soundPool.load. They stay 0 until playSound runs.
	 */
	private int clickSound, hintSound, eraseSound, winSound, noteOff, noteOn;
	

	GameController gameController;

	ImageView deleteBtn;
	ImageView notBtn;
	ImageView hintBtn;

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {

	}





	/**
	 * Applies the day colors to every control and refreshes the value indicators. The views and
	 * gameController must already be assigned, or the first dereference throws
	 * NullPointerException.
	 */
	public void themeDay() {
		gameView.setBackgroundColor(this.getResources().getColor(R.color.white));
		menu.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
		theme.setBackgroundResource(R.drawable.ic_day);

		pause.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
		back.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
		timerView.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));
		lvlName.setTextColor(this.getResources().getColor(R.color.intro_txt_cell_color));

		deleteBtn.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
		notBtn.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));

		// These match the day branch of changeTextNumbers; change both together.
		one.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		two.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		three.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		four.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		five.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		six.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		seven.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		eight.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		nine.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		ten.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		eleven.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		twelve.setTextColor(this.getResources().getColor(R.color.intro_txt_color));

		hintBtn.setColorFilter(this.getResources().getColor(R.color.intro_txt_cell_color));
		// A missing "KEY_HINT" counts as zero hints, which hides the counter and shows the blue
		// icon. That branch keeps the tint set just above; the other branch replaces it with
		// orange.
		if (Application.sp.getInt("KEY_HINT", 0) == 0) {
			hintText.setVisibility(View.GONE);
			hintBtn.setImageResource(R.drawable.ic_hint_blue);
		} else {
			hintBtn.setImageResource(R.drawable.ic_hint);
			hintBtn.setColorFilter(this.getResources().getColor(R.color.orange));
			// The stored count is read again rather than cached, so the label shows the current
			// value each time the theme is applied.
			hintText.setText(String.valueOf(Application.sp.getInt("KEY_HINT", 0)));
		}
		// Each indicator's drawable is named from how many of that value are still unplaced:
		// getSize() minus its count, e.g. size 12 with five 1s placed gives "ic_grid_7". A
		// drawable must exist for every difference that can occur, because getIdentifier returns 0
		// when no name matches.
		picOne.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(1)), "drawable", this.getPackageName()));
		picOne.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picTwo.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(2)), "drawable", this.getPackageName()));
		picTwo.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picThree.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(3)), "drawable", this.getPackageName()));
		picThree.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picFour.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(4)), "drawable", this.getPackageName()));
		picFour.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picFive.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(5)), "drawable", this.getPackageName()));
		picFive.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picSix.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(6)), "drawable", this.getPackageName()));
		picSix.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picSeven.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(7)), "drawable", this.getPackageName()));
		picSeven.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picEight.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(8)), "drawable", this.getPackageName()));
		picEight.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picNine.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(9)), "drawable", this.getPackageName()));
		picNine.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picTen.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(10)), "drawable", this.getPackageName()));
		picTen.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picEleven.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(11)), "drawable", this.getPackageName()));
		picEleven.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
		picTwelve.setImageResource(this.getResources().getIdentifier("ic_grid_" + (gameController.getSize() - gameController.getValueCount(12)), "drawable", this.getPackageName()));
		picTwelve.setColorFilter(this.getResources().getColor(R.color.intro_txt_color));
	}





	/**
	 * Builds a new pool and loads the clips but plays nothing. The stored IDs belong to this pool,
	 * so each call replaces every ID along with the pool.
	 */
	public void playSound() {
		// SoundPool.Builder and AudioAttributes exist only from API 21. Older devices use the
		// constructor on the music stream.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.build();
			// At most six clips sound at once. Starting a seventh stops one already playing.
			soundPool = new SoundPool.Builder()
					.setMaxStreams(6)
					.setAudioAttributes(audioAttributes)
					.build();
		} else {
			// Arguments are max streams, stream type and sample-rate quality. The last is passed
			// as 0.
			soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
		}

		// load returns immediately and decodes in the background, so a clip played right after
		// this may be silent until loading finishes.
		clickSound = soundPool.load(this, R.raw.sound_button, 1);
		hintSound = soundPool.load(this, R.raw.sound_hint, 1);
		eraseSound = soundPool.load(this, R.raw.sound_erase, 1);
		noteOff = soundPool.load(this, R.raw.sound_pencil_off, 1);
		noteOn = soundPool.load(this, R.raw.sound_pencil_on, 1);
		winSound = soundPool.load(this, R.raw.sound_win, 1);
	}



	/**
	 * The theme defaults to "day" when unset. Any stored value other than exactly "day" takes the
	 * white branch.
	 */
	public void changeTextNumbers() {
		if (Application.preferenceManager.getValue(KeyString.THEME, "day").equals("day")) {
			one.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			two.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			three.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			four.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			five.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			six.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			seven.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			eight.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			nine.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			ten.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			eleven.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
			twelve.setTextColor(this.getResources().getColor(R.color.intro_txt_color));
		} else {
			one.setTextColor(this.getResources().getColor(R.color.white));
			two.setTextColor(this.getResources().getColor(R.color.white));
			three.setTextColor(this.getResources().getColor(R.color.white));
			four.setTextColor(this.getResources().getColor(R.color.white));
			five.setTextColor(this.getResources().getColor(R.color.white));
			six.setTextColor(this.getResources().getColor(R.color.white));
			seven.setTextColor(this.getResources().getColor(R.color.white));
			eight.setTextColor(this.getResources().getColor(R.color.white));
			nine.setTextColor(this.getResources().getColor(R.color.white));
			ten.setTextColor(this.getResources().getColor(R.color.white));
			eleven.setTextColor(this.getResources().getColor(R.color.white));
			twelve.setTextColor(this.getResources().getColor(R.color.white));
		}
	}

	/**
	 * This and the following ad callbacks are required by RewardedVideoAdListener and take no
	 * action.
	 */
	@Override
	public void onRewardedVideoAdLoaded() {

	}

	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewardedVideoStarted() {

	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int i) {

	}

	@Override
	public void onRewardedVideoCompleted() {

	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	@Override
	public void onDialogNegativeClick() {

	}
}
