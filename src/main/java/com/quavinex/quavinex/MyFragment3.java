/*
 * Shows four sound images (fan, whitenoise, pinknoise, brownnoise), each paired with a slider, and
 * turns those sounds on and off and sets their volume through PageViewActivity. onCreateView
 * builds or reuses the view, registers this object as touch and slider listener, and waits for the
 * first global layout so ResizeScreen can size everything from the screen height and the fanbar's
 * measured size. A lifted touch flips an image between 0.6 and full opacity: full opacity shows
 * its slider and calls musicstart, dim hides it and calls musicstop. Slider moves made by the user
 * become a logarithmic volume and are saved in PageViewActivity.progressarr at indexes 12 to 15,
 * the same indexes used in hiddencombosboolean. Static fields and getInstance expose the latest
 * instance and its views.
 */
package com.quavinex.quavinex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import java.util.ArrayList;

public class MyFragment3 extends Fragment implements OnTouchListener,
		OnSeekBarChangeListener {

	/**
	 * Loaded in onCreateView; ResizeScreen gives it square bounds of 3.125% of the usable height.
	 */
	Drawable thumb;

	protected float alp;

	final float alpha = (float) 0.6; // Semi transparent value
	final int alphai = 1; // Opaque value

	/**
	 * Static, so these hold the views of whichever instance ran onCreateView last; timeoutmusic
	 * and disselectcombos act on them.
	 */
	static ImageView fan, whitenoise, pinknoise, brownnoise;

	/**
	 * Public and static like the images; their progress runs 0 to 99 once ResizeScreen has set the
	 * maximum.
	 */
	public static SeekBar fanbar, whitenoisebar, pinknoisebar, brownnoisebar;

	MyFragment mf;

	/**
	 * Activity taken from PageViewActivity.getInstance in onCreateView; onTouch and
	 * onProgressChanged send music and volume calls to it, so onCreateView must have run first.
	 */
	PageViewActivity pg;

	Musicmanager mng;

	/**
	 * Set to this in onCreateView and returned by getInstance; null until the first view is built.
	 */
	public static MyFragment3 mf3;

	private RelativeLayout linearlayout3;

	PageViewActivity pgactivity;

	/**
	 * Root view kept across recreation because the instance is retained; onCreateView inflates
	 * only while it is null.
	 */
	View v;

	String tag = "Quavinex";

	PageViewActivity obj = new PageViewActivity();

	/**
	 * Sliders in the order fan, whitenoise, pinknoise, brownnoise, matching imageViews.
	 */
	public ArrayList<SeekBar> seekBar;

	ViewGroup container;

	ArrayList<ImageView> imageViews;

	int x; // Width of fanbar
	int y; // Height of fanbar

	/**
	 * Bundle key under which newInstance stores its message.
	 */
	public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

	/**
	 * Each holds its slider's progress as read at the moment onTouch turned that sound on.
	 */
	static int fanbar1, whitenoisebar1, pinknoisebar1, brownnoisebar1;

	public void myFragment12(PageViewActivity pgactivity) {
		this.pgactivity = pgactivity;
	}

	public void myFragment13(Musicmanager mng) {
		this.mng = mng;
	}

	/**
	 * Catches any Throwable, so a null focused view or a missing service only prints a stack trace
	 * instead of crashing the caller.
	 */
	public static void hideSoftKeyboard(Activity activity) {
		try {
			InputMethodManager inm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);

			inm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), 0);
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * Create a new instance of MyFragment3 that will be initialized with the
	 * 'String message' passed as parameter
	 */
	public static Fragment newInstance(String message) {

		/*
		 * creating a View Fragment object
		 */
		MyFragment3 f = new MyFragment3();

		// Supply input arguments as an argument.

		Bundle bdl = new Bundle(1);

		bdl.putString(EXTRA_MESSAGE, message);

		f.setArguments(bdl);
		return f;
	}

	/**
	 * Runs each time the view is needed; since fields survive through setRetainInstance, the
	 * static views, lists and listeners are reset from v every time. The fragment must carry an
	 * arguments bundle, as newInstance gives it, because getArguments is dereferenced below.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DisplayMetrics displayMetrics = new DisplayMetrics();

		WindowManager wm = (WindowManager) PageViewActivity.getInstance()
				.getSystemService(Context.WINDOW_SERVICE);

		wm.getDefaultDisplay().getMetrics(displayMetrics);

		int screenWidth = displayMetrics.widthPixels; // TotalWidth of Screen
		int screenHeight = displayMetrics.heightPixels; // totalHeight of screen

		Log.e("",
				"////////////////My Fragment3 greated/////////////////");

		// Getting the arguments passed to this fragment

		getArguments().getString(EXTRA_MESSAGE);

		// With setRetainInstance the same view is reused when the fragment is recreated. If it
		// still has its old parent it must be detached before being returned, since a View may
		// have only one parent.
		if (v == null) {

			// attachToRoot is false because the fragment machinery adds the returned view to the
			// container itself.
			v = inflater.inflate(R.layout.myfragment3_layout, container, false);

			linearlayout3 = (RelativeLayout) v.findViewById(R.id.linearlayout3);

			Log.e("",
					"////////////////view  null/////////////////");

		} else {

			Log.e("",
					"////////////////view not null/////////////////");
			if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
		}

		pg = PageViewActivity.getInstance();
		mf = new MyFragment();

		mf3 = this;
		// Keeps this instance, and with it v, across activity recreation, which is why v can
		// already be set above.
		setRetainInstance(true);

		fan = (ImageView) v.findViewById(R.id.fan);
		whitenoise = (ImageView) v.findViewById(R.id.whitenoise);
		pinknoise = (ImageView) v.findViewById(R.id.pinknoise);
		brownnoise = (ImageView) v.findViewById(R.id.brownnoise);

		thumb = getActivity().getResources().getDrawable(R.drawable.thumb2);

		// For Storing all imageviews in the array
		ImageView[] views = new ImageView[] { fan, whitenoise, pinknoise,
				brownnoise };

		imageViews = new ArrayList<ImageView>();

		imageViews.add(fan);
		imageViews.add(whitenoise);
		imageViews.add(pinknoise);
		imageViews.add(brownnoise);

		// Every image starts at 0.6 alpha, so the first lifted touch in onTouch raises it to 1.0
		// and starts its sound.
		for (int i = 0; i < imageViews.size(); i++) {

			imageViews.get(i).setOnTouchListener(this);
			imageViews.get(i).setAlpha(alpha); // For setting all imageview
			// minily transparent at
			// beginning

		}

		fanbar = (SeekBar) v.findViewById(R.id.fanbar);
		whitenoisebar = (SeekBar) v.findViewById(R.id.whitenoisebar);
		pinknoisebar = (SeekBar) v.findViewById(R.id.pinknoisebar);
		brownnoisebar = (SeekBar) v.findViewById(R.id.brownnoisebar);

		// For Storing all seekbars in the list
		seekBar = new ArrayList<SeekBar>();

		seekBar.add(fanbar);
		seekBar.add(whitenoisebar);
		seekBar.add(pinknoisebar);
		seekBar.add(brownnoisebar);

		// One listener serves all four sliders; onProgressChanged tells them apart by view id.
		fanbar.setOnSeekBarChangeListener(this);
		whitenoisebar.setOnSeekBarChangeListener(this);
		pinknoisebar.setOnSeekBarChangeListener(this);
		brownnoisebar.setOnSeekBarChangeListener(this);

		// Sizes are not known before layout, so resizing waits for the first global layout pass.
		ViewTreeObserver vto = fanbar.getViewTreeObserver();

		vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {

				Log.d("TEST", "Height = " + fanbar.getHeight() + " Width = "
						+ fanbar.getWidth());

				// A fresh observer is fetched because the one captured in onCreateView may no
				// longer be alive when the callback runs.
				ViewTreeObserver obs = fanbar.getViewTreeObserver();
				// x and y are the fanbar's measured width and height before ResizeScreen replaces
				// its layout params; ResizeScreen divides by x.
				x = fanbar.getWidth();
				y = fanbar.getHeight();

				// Removed after the first pass so the layout that ResizeScreen's new params
				// trigger does not call ResizeScreen again.
				obs.removeGlobalOnLayoutListener(this);

				ResizeScreen();
			}
		});
		return v;

	}

	// Sizes and positions the images and sliders relative to the screen size

	public void ResizeScreen() {
		// Everything is scaled from the usable height H and from ratioscreenwidth = H / 1.78, with
		// horizontal places measured from the screen centre. For H = 1845 on a 1080 px wide
		// screen, ratioscreenwidth is about 1036.5 and each slider is (int)(1036.5 × 0.3389) = 351
		// px wide.
		DisplayMetrics displayMetrics = new DisplayMetrics();

		WindowManager wm = (WindowManager) PageViewActivity.getInstance()
				.getSystemService(Context.WINDOW_SERVICE);

		wm.getDefaultDisplay().getMetrics(displayMetrics);

		float screenWidth = displayMetrics.widthPixels; // TotalWidth of Screen
		float screenHeight = displayMetrics.heightPixels; // totalHeight of
															// screen
		getStatusBarHeight();

		float updatescreenheight;

		// Usable height is the screen height minus the value from getStatusBarHeight. For
		// example, 1920 - 75 = 1845, which gives icons of 1845 / 6 = 307 px and thumbs of about 52
		// px.
		updatescreenheight = screenHeight - getStatusBarHeight();

		/*
		 * It will set the ratio of all the elements on the screen when screen
		 * width and height will vary on different phones.
		 */
		float ratioscreenwidth;

		// ALL DEVICES

		ratioscreenwidth = (float) (updatescreenheight / 1.78);

		// /////////////////For Seekbar//////////////////////

		thumb.setBounds(0, 0, (int) (updatescreenheight * (0.03125)),
				(int) (updatescreenheight * (0.03125)));
		thumb.setDither(true);

		// Each slider gets its own white oval ShapeDrawable, intrinsic size and bounds both 2.825%
		// of H, rather than four views sharing one drawable object.
		ShapeDrawable thumb13 = new ShapeDrawable(new OvalShape());
		thumb13.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb13.setIntrinsicHeight((int) (updatescreenheight * (0.02825)));
		thumb13.setIntrinsicWidth((int) (updatescreenheight * (0.02825)));
		thumb13.setBounds(new Rect(0, 0, (int) (updatescreenheight * (0.02825)),
				(int) (updatescreenheight * (0.02825))));

		ShapeDrawable thumb14 = new ShapeDrawable(new OvalShape());
		thumb14.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb14.setIntrinsicHeight((int) (updatescreenheight * (0.02825)));
		thumb14.setIntrinsicWidth((int) (updatescreenheight * (0.02825)));
		thumb14.setBounds(new Rect(0, 0, (int) (updatescreenheight * (0.02825)),
				(int) (updatescreenheight * (0.02825))));

		ShapeDrawable thumb15 = new ShapeDrawable(new OvalShape());
		thumb15.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb15.setIntrinsicHeight((int) (updatescreenheight * (0.02825)));
		thumb15.setIntrinsicWidth((int) (updatescreenheight * (0.02825)));
		thumb15.setBounds(new Rect(0, 0, (int) (updatescreenheight * (0.02825)),
				(int) (updatescreenheight * (0.02825))));

		ShapeDrawable thumb16 = new ShapeDrawable(new OvalShape());
		thumb16.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb16.setIntrinsicHeight((int) (updatescreenheight * (0.02825)));
		thumb16.setIntrinsicWidth((int) (updatescreenheight * (0.02825)));
		thumb16.setBounds(new Rect(0, 0, (int) (updatescreenheight * (0.02825)),
				(int) (updatescreenheight * (0.02825))));

		//////////////////////

		Log.i(tag, "screenHeight/screenWidth "
				+ screenHeight / screenWidth);

		Log.i(tag, "screenHeight/screenWidth "
				+ updatescreenheight / screenWidth);

		Log.i(tag, "screenHeight " + screenHeight);
		Log.i(tag, "screenWidth " + screenWidth);
		Log.i(tag,
				"getNavigationBarHeight " + getStatusBarHeight());

		// Setting the width and height and location of fan
		LayoutParams fanparams = new LayoutParams(
				(int) (updatescreenheight / 6), (int) (updatescreenheight / 6));

		// Each image is a square H / 6 wide. The left column ends ratioscreenwidth × 0.0972 left
		// of centre and the right column starts that far right of it: in the example fan lands at
		// (int)(540 − 307.5 − 100.75) = 131 and whitenoise at 640.
		fan.setLayoutParams(fanparams); // set the height and width

		fan.setX((int) ((screenWidth / 2) - (updatescreenheight / 6)
				- (ratioscreenwidth * .0972)));
		// H minus H / 1.06 truncated, 1845 − 1740 = 105 in the example; the second row uses 1.544
		// and 1.549, giving 651 and 654.
		fan.setY(updatescreenheight - (int) (updatescreenheight / 1.06));

		LayoutParams fanbarparams = new LayoutParams(
				(int) (ratioscreenwidth * (0.3389)),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		fanbar.setLayoutParams(fanbarparams);

		Log.v("TEST", "RATIOSCREENWIDTH  "
				+ (ratioscreenwidth * (0.3389)));

		// Left sliders start ratioscreenwidth × 0.4167 left of centre, 540 − 431.9 = 108 in the
		// example; right sliders start 0.08 × ratioscreenwidth right of centre, about 623.
		fanbar.setX((int) ((screenWidth / 2) - (ratioscreenwidth * (0.4167))));
		// Centres the bar on 28.15% of H (57.89% for the second row): the measured height y is
		// scaled by new width over measured width x, then halved. x and y must already be set by
		// the layout listener, since they are zero until then.
		fanbar.setY((float) ((updatescreenheight * (0.2815))
				- (y * (ratioscreenwidth * (0.3389)) / x / 2.0)));

		// A maximum of 99 keeps 100 − progress at 1 or more in onProgressChanged, so the logarithm
		// never gets zero.
		fanbar.setMax(99);
		fanbar.setThumb(thumb13);
		// ResizeScreen runs after every onCreateView, so each bar is set to its saved level
		// (75 for fan and 25 for the others at first launch) each time the view is built.
		fanbar.setProgress(PageViewActivity.progressarr.get(12));
		// Integer division: a 52 px thumb gives an offset of 52 / 50 = 1.
		fanbar.setThumbOffset((int) (updatescreenheight * (0.02825)) / 50);
		// Bottom padding of 6.5% of H, 119 px for H = 1845.
		fanbar.setPadding(0, 0, 0, (int) (updatescreenheight * (0.065)));

		// Setting the width and height and location of whitenoise
		LayoutParams whitenoiseparams = new LayoutParams(
				(int) (updatescreenheight / 6), (int) (updatescreenheight / 6));

		whitenoise.setLayoutParams(whitenoiseparams); // set the height and width
														// to output
		whitenoise
				.setX((int) ((screenWidth / 2) + (ratioscreenwidth * (.0972))));
		whitenoise.setY(updatescreenheight
				- (int) (updatescreenheight / 1.057));

		LayoutParams whitenoisebarparams = new LayoutParams(
				(int) (ratioscreenwidth * (0.3389)),
				ViewGroup.LayoutParams.WRAP_CONTENT);

		whitenoisebar.setLayoutParams(whitenoisebarparams);
		whitenoisebar.setX((float) ((screenWidth / 2) + (0.08 * (ratioscreenwidth))));

		whitenoisebar.setY((float) (updatescreenheight * (0.2815) - (y
				* (ratioscreenwidth * (0.3389)) / x / 2.0)));

		whitenoisebar.setMax(99);
		whitenoisebar.setProgress(PageViewActivity.progressarr.get(13));

		whitenoisebar.setThumb(thumb14);
		whitenoisebar.setThumbOffset((int) (updatescreenheight * (0.02825)) / 50);

		whitenoisebar.setPadding(0, 0, 0,
				(int) (updatescreenheight * (0.065)));

		// Setting the width and height and location of pinknoise
		LayoutParams pinknoiseparams = new LayoutParams(
				(int) (updatescreenheight / 6), (int) (updatescreenheight / 6));

		pinknoise.setLayoutParams(pinknoiseparams); // set the height and width
													// to output
		pinknoise.setX((float) ((screenWidth / 2) - (updatescreenheight / 6)
				- (ratioscreenwidth * (.0972))));
		pinknoise.setY(updatescreenheight - (int) (updatescreenheight / 1.544));

		LayoutParams pinknoisebarparams = new LayoutParams(
				(int) (ratioscreenwidth * (0.3389)),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		pinknoisebar.setLayoutParams(pinknoisebarparams);
		pinknoisebar.setX((int) ((screenWidth / 2) - (ratioscreenwidth * (0.4167))));
		pinknoisebar
				.setY((float) ((updatescreenheight * (0.5789)) - (y
						* (ratioscreenwidth * (0.3389)) / x / 2.0)));
		pinknoisebar.setMax(99);
		pinknoisebar.setProgress(PageViewActivity.progressarr.get(14));
		pinknoisebar.setThumb(thumb15);
		pinknoisebar
				.setThumbOffset((int) (updatescreenheight * (0.02825)) / 50);
		pinknoisebar.setPadding(0, 0, 0,
				(int) (updatescreenheight * (0.065)));

		// Setting the width and height and location of brownnoise
		LayoutParams brownnoiseparams = new LayoutParams(
				(int) (updatescreenheight / 6), (int) (updatescreenheight / 6));

		brownnoise.setLayoutParams(brownnoiseparams); // set the height and
														// width to output
		brownnoise
				.setX((int) ((screenWidth / 2) + (ratioscreenwidth * .0972)));
		brownnoise.setY(updatescreenheight - (int) (updatescreenheight / 1.549));
		LayoutParams brownnoisebarparams = new LayoutParams(
				(int) (ratioscreenwidth * (0.3389)),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		brownnoisebar.setLayoutParams(brownnoisebarparams);
		brownnoisebar
				.setX((float) ((screenWidth / 2) + (0.08 * ratioscreenwidth)));
		brownnoisebar
				.setY((float) ((updatescreenheight * (0.5789)) - (y
						* (ratioscreenwidth * (0.3389)) / x / 2.0)));
		brownnoisebar.setMax(99);
		brownnoisebar.setProgress(PageViewActivity.progressarr.get(15));
		brownnoisebar.setThumb(thumb16);
		brownnoisebar
				.setThumbOffset((int) (updatescreenheight * (0.02825)) / 50);
		brownnoisebar.setPadding(0, 0, 0,
				(int) (updatescreenheight * (0.065)));

	}

	/**
	 * Reads the platform's status_bar_height dimension in pixels; getIdentifier returns 0 when no
	 * such resource exists, and then 0 is returned so the full screen height is used.
	 */
	private float getStatusBarHeight() {
		Resources resources = getResources();
		int resourceId = resources.getIdentifier("status_bar_height", "dimen",
				"android");
		if (resourceId > 0) {
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	/**
	 * Returns the instance recorded by the last onCreateView, or null before any.
	 */
	public static MyFragment3 getInstance() {
		return mf3;
	}

	/**
	 * Returning true for every event, ACTION_DOWN included, is what lets the view receive the
	 * later ACTION_UP where the toggle happens.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int id = v.getId();
		// This local shadows the 0.6 field only inside this method.
		float alpha = (float) 0.0;

		// Read below for the pause flag before a slider's level is restored.
		TinyDB tinyDB = new TinyDB(PageViewActivity.getInstance());

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;

		case MotionEvent.ACTION_UP:

			// Exact float comparison holds because alpha is only ever set to exactly 1.0 or 0.6 in
			// this class; any other value counts as dim and is raised to 1.0.
			if (v.getAlpha() == 1.0f) {

				alpha = (float) 0.6;
				v.setAlpha(alpha);
				
			} else {

				alpha = (float) 1.0;
				v.setAlpha(alpha);
				v.setVisibility(View.VISIBLE);

			}
			// Reads the alpha just set, so 1.0 means the sound was just turned on and 0.6 that it
			// was just turned off. Each on path clears MyFragment.edittext, marks
			// hiddencombosboolean, sets disselectcombo and starts music; each off path hides the
			// slider, clears the mark and stops music.
			switch (id) {

			case R.id.fan:
				if (v.getAlpha() == 1.0f) {
					MyFragment.edittext.setText("");
					fanbar.setVisibility(View.VISIBLE);

					fanbar1 = fanbar.getProgress();

					// hiddencombosboolean are boolean array which
					// keep check that any element in imageviews have been play by user
					PageViewActivity.hiddencombosboolean[12] = true;

					// progressarr is an ArrayList of Integer which keeps
					// the value of each slider
					if (fanbar.getProgress() == 0
							&& tinyDB.getBoolean("pause") == false) {

						// Restores the saved level only when the slider reads 0 and TinyDB's pause
						// flag is false. setProgress from code reaches onProgressChanged with
						// fromUser false, so no volume call is made and progressarr is not
						// rewritten there.
						fanbar.setProgress(PageViewActivity.progressarr.get(12));
					}

					// disselect all combos
					new TinyDB(PageViewActivity.getInstance()).putBoolean(
							"disselectcombo", true);

					// musicstart receives the image's id, while onProgressChanged passes the
					// slider's id to volumecontrol.
					pg.musicstart(id);

					obj.MaintainComboState();

				} else {
					
					fanbar.setVisibility(View.INVISIBLE);

					PageViewActivity.hiddencombosboolean[12] = false;

					MyFragment.edittext.setText("");

					// disselect all combos
					new TinyDB(PageViewActivity.getInstance()).putBoolean(
							"disselectcombo", true);
					
					// Slider progress is left as it is, so turning the sound on again shows the
					// same level.
					pg.musicstop(id);
				}

				break;

			case R.id.whitenoise:
				if (v.getAlpha() == 1.0f) {
					
					MyFragment.edittext.setText("");

					whitenoisebar.setVisibility(View.VISIBLE);

					whitenoisebar1 = whitenoisebar.getProgress();

					PageViewActivity.hiddencombosboolean[13] = true;

					if (whitenoisebar.getProgress() == 0
							&& tinyDB.getBoolean("pause") == false) {

						whitenoisebar
								.setProgress(PageViewActivity.progressarr.get(13));
					}

					// disselect all combos
					new TinyDB(PageViewActivity.getInstance()).putBoolean(
							"disselectcombo", true);

					pg.musicstart(id);

					obj.MaintainComboState();

				} else {
					
					whitenoisebar.setVisibility(View.INVISIBLE);

					PageViewActivity.hiddencombosboolean[13] = false;

					MyFragment.edittext.setText("");

					// disselect all combos
					new TinyDB(PageViewActivity.getInstance()).putBoolean(
							"disselectcombo", true);
					
					pg.musicstop(id);

				}

				break;

			// Same steps as the fan case with index 14, except the text field is cleared after
			// musicstart instead of before.
			case R.id.pinknoise:
				if (v.getAlpha() == 1.0f) {
					
					pinknoisebar.setVisibility(View.VISIBLE);

					pinknoisebar1 = pinknoisebar.getProgress();

					PageViewActivity.hiddencombosboolean[14] = true;

					if (pinknoisebar.getProgress() == 0
							&& tinyDB.getBoolean("pause") == false) {

						pinknoisebar
								.setProgress(PageViewActivity.progressarr.get(14));
					}

					// disselect all combos
					new TinyDB(PageViewActivity.getInstance()).putBoolean(
							"disselectcombo", true);

					pg.musicstart(id);

					MyFragment.edittext.setText("");

					obj.MaintainComboState();

				} else {
					
					pinknoisebar.setVisibility(View.INVISIBLE);

					PageViewActivity.hiddencombosboolean[14] = false;

					MyFragment.edittext.setText("");

					// disselect all combos
					new TinyDB(PageViewActivity.getInstance()).putBoolean(
							"disselectcombo", true);
					
					pg.musicstop(id);

				}

				break;

			case R.id.brownnoise:
				if (v.getAlpha() == 1.0f) {
					
					MyFragment.edittext.setText("");

					brownnoisebar.setVisibility(View.VISIBLE);

					brownnoisebar1 = brownnoisebar.getProgress();

					PageViewActivity.hiddencombosboolean[15] = true;

					if (brownnoisebar.getProgress() == 0
							&& tinyDB.getBoolean("pause") == false) {

						brownnoisebar
								.setProgress(PageViewActivity.progressarr.get(15));
					}

					// disselect all combos
					new TinyDB(PageViewActivity.getInstance()).putBoolean(
							"disselectcombo", true);

					pg.musicstart(id);

					obj.MaintainComboState();

				} else {

					brownnoisebar.setVisibility(View.INVISIBLE);

					PageViewActivity.hiddencombosboolean[15] = false;

					MyFragment.edittext.setText("");

					// disselect all combos
					new TinyDB(PageViewActivity.getInstance()).putBoolean(
							"disselectcombo", true);
					
					pg.musicstop(id);

				}

				break;

			default:
				break;
			}

		}

		return true;
	}

	/*
	 * Dims the given sound's image, hides its slider and stops its music.
	 */
	public void timeoutmusic(int id) {

		// Same look and music result as dimming in onTouch, but hiddencombosboolean, the edit text
		// and the disselectcombo flag are left unchanged. Uses the 0.6 alpha field.
		switch (id) {

		case R.id.fan:
			fan.setAlpha(alpha);
			fanbar.setVisibility(View.INVISIBLE);

			// This local shadows the pg field; declared in the first case, it stays in scope for
			// the later cases, which assign it before use.
			PageViewActivity pg = PageViewActivity.getInstance();

			pg.musicstop(id);
			break;
		case R.id.whitenoise:
			whitenoise.setAlpha(alpha);
			whitenoisebar.setVisibility(View.INVISIBLE);

			pg = PageViewActivity.getInstance();

			pg.musicstop(id);
			break;
		case R.id.pinknoise:
			pinknoise.setAlpha(alpha);
			pinknoisebar.setVisibility(View.INVISIBLE);

			pg = PageViewActivity.getInstance();

			pg.musicstop(id);
			break;
		case R.id.brownnoise:
			brownnoise.setAlpha(alpha);
			brownnoisebar.setVisibility(View.INVISIBLE);

			pg = PageViewActivity.getInstance();

			pg.musicstop(id);
			break;

		default:
			break;
		}

	}

	/*
	 * Dims the imageview and hides the slider of the element given by id.
	 */

	public void disselectcombos(int id) {
		// Changes only appearance: no music call and no stored state change, so a sound that is
		// playing keeps playing.
		switch (id) {

		case R.id.fan:
			fan.setAlpha(alpha);
			fanbar.setVisibility(View.INVISIBLE);

			break;
		case R.id.whitenoise:
			whitenoise.setAlpha(alpha);
			whitenoisebar.setVisibility(View.INVISIBLE);

			break;
		case R.id.pinknoise:
			pinknoise.setAlpha(alpha);
			pinknoisebar.setVisibility(View.INVISIBLE);

			break;
		case R.id.brownnoise:
			brownnoise.setAlpha(alpha);
			brownnoisebar.setVisibility(View.INVISIBLE);

			break;

		default:
			break;
		}

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		int id = seekBar.getId();

		// Maps progress p to 1 − ln(100 − p) / ln(100). p = 0 gives 0, p = 50 about 0.15, p = 75
		// about 0.30 and p = 99 gives 1, so most of the rise sits at the top of the slider.
		float volume = (float) (1 - (Math.log(100 - progress) / Math.log(100)));

		new TinyDB(PageViewActivity.getInstance());

		// Only user drags change volume and saved levels; setProgress calls from ResizeScreen and
		// onTouch are ignored here.
		if (fromUser) {

			pg.volumecontrol(id, volume, 0);

			switch (id) {

			case R.id.fanbar:
				// Indexes 12 to 15 are the same slots ResizeScreen and onTouch read back.
				PageViewActivity.progressarr.set(12, fanbar.getProgress());
				break;
			case R.id.whitenoisebar:
				PageViewActivity.progressarr.set(13, whitenoisebar.getProgress());
				break;
			case R.id.pinknoisebar:
				PageViewActivity.progressarr.set(14, pinknoisebar.getProgress());
				break;
			case R.id.brownnoisebar:
				PageViewActivity.progressarr.set(15, brownnoisebar.getProgress());
				break;

			default:
				break;
			}

		}

	}

	/**
	 * Required by the interface; all slider handling is in onProgressChanged.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
