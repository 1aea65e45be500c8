/*
 * Builds a credits page as a support-library fragment whose text is laid over a credits image and
 * scaled to the screen. onCreateView inflates the layout into v, then runs either a phone pass or
 * a tablet pass, chosen by the screen-size bucket. Each pass applies a bundled light font to
 * thirteen labels and reads the display size in pixels, treating it as portrait. It then removes
 * the status bar height and fits a fixed-ratio area into what remains: 1.78 height/width on
 * phones, 1.5 on tablets. The image is sized to that area, and each label's box, position and
 * pixel text size are fractions of the area, so text stays aligned with the image at any
 * resolution.
 */
package com.quavinex.quavinex;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MyFragment23 extends Fragment {

	/**
	 * Root view inflated in onCreateView; both resize passes look up every label through it, so
	 * they only work after inflation has set it.
	 */
	View v;

	/**
	 * Log tag for the verbose size messages written by the tablet pass.
	 */
	String tag = "Humwell";
	/**
	 * Bundle key under which newInstance stores its message argument.
	 */
	public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

	/**
	 * Factory that stores the message in the fragment's arguments bundle; the 1 passed to Bundle
	 * is only an initial capacity hint for the single entry.
	 */
	public static Fragment newInstance(String message) {
		MyFragment23 f = new MyFragment23();
		Bundle bdl = new Bundle(1);
		bdl.putString(EXTRA_MESSAGE, message);
		f.setArguments(bdl);
		return f;
	}

	// Reads the status bar height, 0 if the resource is not available
	private float getStatusBarHeight() {
		// Resources come from the activity returned by PageViewActivity.getInstance(), not from
		// this fragment, so that activity must exist when this runs.
		Resources resources = PageViewActivity.getInstance().getResources();
		int resourceId = resources.getIdentifier("status_bar_height", "dimen",
				"android");
		// getIdentifier returns 0 when no matching resource exists, hence the positive check
		// before reading the size in pixels.
		if (resourceId > 0) {
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this fragment instance across configuration changes instead of recreating it.
		setRetainInstance(true);
		getArguments().getString(EXTRA_MESSAGE);

		v = inflater.inflate(R.layout.activity_my_fragment23, container,
				false);

		// Exactly one pass runs; both write the same views, differing only in aspect ratio,
		// fractions and line breaks of the text.
		if(isTablet(PageViewActivity.getInstance())){

			ResizeScreentab();
			
			}
			else{
			
			ResizeScreen();	
			
			}
		
		return v;

	}
	
	/**
	 * Masks screenLayout down to its size bucket and treats large and xlarge as tablet; small,
	 * normal and undefined buckets return false.
	 */
	public boolean isTablet(Context context) {
	    boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	    boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
	    return (xlarge || large);
	}

	
	/**
	 * Phone layout pass: every size and offset below is a fraction of the 1.78-ratio area computed
	 * first, so changing a fraction moves one label without affecting the others.
	 */
	void ResizeScreen() {

		// findViewById returns null for an id missing from the inflated layout, and the
		// setTypeface calls below would then throw, so all thirteen ids must exist in the layout.
		TextView textView51 = (TextView) v.findViewById(R.id.textView51);
		TextView textView52 = (TextView) v.findViewById(R.id.textView52);
		
		TextView textView53 = (TextView) v.findViewById(R.id.textView53);
		TextView textView54 = (TextView) v.findViewById(R.id.textView54);
		TextView textView55 = (TextView) v.findViewById(R.id.textView55);
		TextView textView56 = (TextView) v.findViewById(R.id.textView56);
		TextView textView57 = (TextView) v.findViewById(R.id.textView57);
		
		TextView textView58 = (TextView) v.findViewById(R.id.textView58);
		TextView textView59 = (TextView) v.findViewById(R.id.textView59);
		TextView textView60 = (TextView) v.findViewById(R.id.textView60);
		TextView textView61 = (TextView) v.findViewById(R.id.textView61);
		
		TextView textView62 = (TextView) v.findViewById(R.id.textView62);
		TextView textView63 = (TextView) v.findViewById(R.id.textView63);

		// The font is loaded from the assets on every call; getActivity() is attached during
		// onCreateView, which is where this pass is called from.
		Typeface custom_font = Typeface.createFromAsset(getActivity()
				.getAssets(), "fonts/Raleway-Light.ttf");

		textView51.setTypeface(custom_font);
		textView52.setTypeface(custom_font);
		textView53.setTypeface(custom_font);
		textView54.setTypeface(custom_font);
		textView55.setTypeface(custom_font);
		textView56.setTypeface(custom_font);
		textView57.setTypeface(custom_font);
		textView58.setTypeface(custom_font);
		textView59.setTypeface(custom_font);
		textView60.setTypeface(custom_font);
		textView61.setTypeface(custom_font);
		textView62.setTypeface(custom_font);
		textView63.setTypeface(custom_font);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) PageViewActivity.getInstance()
				.getSystemService(Context.WINDOW_SERVICE);
		// Fills the metrics with the default display's size in pixels; widthPixels and
		// heightPixels follow the current orientation, which the swap below normalises.
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		float screenWidth = displayMetrics.widthPixels;
		float screenHeight = displayMetrics.heightPixels;

		float ratioscreenwidth;
		float availableScreenHeight;
		
		// Always work in portrait orientation
		if (screenWidth > screenHeight) {
			// Example: a 1920x1080 landscape reading becomes width 1080 and height 1920, so the
			// same fractions apply in either orientation.
			float temp = screenWidth;
			screenWidth = screenHeight;
			screenHeight = temp;
		}
		
		getStatusBarHeight();
		
		// This leaves the height below the status bar. The first branch runs when this height is
		// at least 1.78 times the width. For 1080x1920 with a 63 px status bar,
		// 1857/1080 = 1.72 takes the second branch: the area is 1857 px tall and 1857/1.78 ≈ 1043
		// px wide.
		float appScreenHeight = screenHeight - getStatusBarHeight();
		
		// Fit a 1.78 height/width area into the available screen
		if ((appScreenHeight / screenWidth) >= 1.78f) {

			// Tall screens keep the full width and cap the height. Example: 1080x2340 with a 63 px
			// bar leaves 2277 px; 2277/1080 ≈ 2.11 ≥ 1.78, so the area is 1080 wide and 1080 ×
			// 1.78 ≈ 1922 px tall.
			ratioscreenwidth = screenWidth;
			availableScreenHeight = (float) (ratioscreenwidth * 1.78);
			
		} 

		else {

			// Shorter screens keep the full height below the bar and narrow the width, so the area
			// is then narrower than the screen.
			availableScreenHeight = appScreenHeight;
			ratioscreenwidth = (float) (availableScreenHeight / 1.78);
			
		}

			// Same view as textView51 above; findViewById returns the one instance, so the font
			// already set on it still applies.
			TextView textView511 = (TextView) v
					.findViewById(R.id.textView51);
			
			textView511.setText("CREDITS");
						
				ImageView disptcredits = (ImageView) v.findViewById(R.id.disptcredits);

				// The image takes exactly the area's size and is centred in its parent, which is
				// why every label below is placed from the screen's horizontal centre.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						(int) ratioscreenwidth,
						(int) availableScreenHeight);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);

				disptcredits.setLayoutParams(params);
				
				// Title box in the example: 0.3238 × 1043 ≈ 337 px wide and 0.1094 × 1857 ≈ 203 px
				// tall.
				RelativeLayout.LayoutParams textView51params = new RelativeLayout.LayoutParams(
						(int) (ratioscreenwidth * 0.3238),
						(int) (availableScreenHeight * 0.1094));

				textView511.setLayoutParams(textView51params);
				// Left edge = half the screen width minus 0.3328/2.5 of the area width; in the
				// example 540 − 138.9 ≈ 401, with the int cast truncating before widening back to
				// float.
				textView511.setX((int) ((screenWidth / 2)
						- (ratioscreenwidth * 0.3328 / 2.5)));
				// The two terms combine to 0.074563 of the area height, about 138 px down in the
				// example.
				textView511.setY((float)(availableScreenHeight *0.083813 - 0.00925 * availableScreenHeight));
				// COMPLEX_UNIT_PX sizes are raw pixels, so the size scales with the area height
				// and is not affected by the user's font scale. In the example: 0.0469 × 1857 /
				// 1.205 ≈ 72 px.
				textView511.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.0469 * availableScreenHeight / 1.205));
				// Dropping font padding and using top gravity puts the glyph tops at the Y set
				// above, so the title's position does not depend on font metrics.
				textView511.setIncludeFontPadding(false);
				// Explicit 1.0 keeps the phone title unstretched; the tablet pass compresses it
				// instead.
				textView511.setScaleX(1.0f);
				textView511.setGravity(Gravity.TOP);
				 

				TextView textView521 = (TextView) v.findViewById(R.id.textView52);
				 
				// Every body label below shares this box, 0.9376 of the area wide and 0.4625 tall,
				// and the same X; only the text and Y differ. In the example each box is about 978
				// × 858 px.
				RelativeLayout.LayoutParams textView52params = new RelativeLayout.LayoutParams(
						(int) (ratioscreenwidth * 0.4688*2),
						(int) (availableScreenHeight * 0.4625));

				textView521.setLayoutParams(textView52params);
				textView521.setText("Copyright \u00a9 2014-2016 Humwell Ltd");
				textView521.setGravity(Gravity.CENTER_HORIZONTAL);
				// Body text is 0.03611 of the area height over 1.205, about 55.6 px in the 1857 px
				// example, used for every phone body line.
				textView521.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
				// The left offset of 0.4667 of the area width is just under half of the 0.9376 box
				// width, so the box sits close to centred. In the example it is 540 − 486.9 ≈ 53
				// px.
				textView521.setX((float) ((screenWidth / 2)
						- 0.4667 * ratioscreenwidth));
				// Screen order follows Y, not id: 52, 55, 53, 56, 57, 58, 54, 59, 60, 61, 62, 63.
				// The split sentences read correctly only in that order, so a change to one Y can
				// reorder the text.
				textView521.setY((float)(0.212 * availableScreenHeight));
				// A 0.94 multiplier with no extra spacing tightens lines if a string wraps inside
				// its box.
				textView521.setLineSpacing(0, .94f);
				
				TextView textView531 = (TextView) v.findViewById(R.id.textView53);
				
				RelativeLayout.LayoutParams textView53params = new RelativeLayout.LayoutParams(
						(int) (ratioscreenwidth * 0.4688*2),
						(int) (availableScreenHeight * 0.4625));

			textView531.setLayoutParams(textView53params);
			textView531.setText("All the materials, sounds and");
			textView531.setGravity(Gravity.CENTER_HORIZONTAL);
			textView531.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView531.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			// Lands between the "All Rights Reserved" line at 0.248 and the line at 0.348,
			// continuing the sentence started here.
			textView531.setY((float)(0.3155 * availableScreenHeight));
			textView531.setLineSpacing(0, .94f);
			
			TextView textView541 = (TextView) v.findViewById(R.id.textView54);
			
			RelativeLayout.LayoutParams textView54params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView541.setLayoutParams(textView54params);
			
			textView541.setText("Humwell is using sound sources");

			textView541.setGravity(Gravity.CENTER_HORIZONTAL);
			textView541.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView541.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			// Placed after the line at 0.4153, so this string starts the second sentence even
			// though its id comes earlier.
			textView541.setY((float)(0.48 * availableScreenHeight));
			textView541.setLineSpacing(0, .94f);
			
			
			TextView textView551 = (TextView) v.findViewById(R.id.textView55);
			
			RelativeLayout.LayoutParams textView55params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView551.setLayoutParams(textView55params);
			
			textView551.setText("All Rights Reserved");

			textView551.setGravity(Gravity.CENTER_HORIZONTAL);
			textView551.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView551.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView551.setY((float)(0.248 * availableScreenHeight));
			textView551.setLineSpacing(0, .94f);
			
			
			
			TextView textView561 = (TextView) v.findViewById(R.id.textView56);
			
			RelativeLayout.LayoutParams textView56params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView561.setLayoutParams(textView56params);
			
			textView561.setText("graphics are copyright of Humwell");

			textView561.setGravity(Gravity.CENTER_HORIZONTAL);
			textView561.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView561.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView561.setY((float)(0.348 * availableScreenHeight));
			textView561.setLineSpacing(0, .94f);
			
			TextView textView571 = (TextView) v.findViewById(R.id.textView57);
			
			RelativeLayout.LayoutParams textView57params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView571.setLayoutParams(textView57params);
			
			textView571.setText("Ltd. Any use without permission is");

			textView571.setGravity(Gravity.CENTER_HORIZONTAL);
			textView571.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView571.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView571.setY((float)(0.38 * availableScreenHeight));
			textView571.setLineSpacing(0, .94f);			
			
			
			TextView textView581 = (TextView) v.findViewById(R.id.textView58);
			
			RelativeLayout.LayoutParams textView58params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView581.setLayoutParams(textView58params);
			
			textView581.setText("prohibited.");
			
			textView581.setGravity(Gravity.CENTER_HORIZONTAL);
			textView581.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView581.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			// Ends the first sentence; about 0.033 of the area height separates each line in this
			// run, roughly 61 px in the example.
			textView581.setY((float)(0.4153 * availableScreenHeight));
			textView581.setLineSpacing(0, .94f);	
			
			
			TextView textView591 = (TextView) v.findViewById(R.id.textView59);
			
			RelativeLayout.LayoutParams textView59params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView591.setLayoutParams(textView59params);
			
			textView591.setText("which have been edited and");
			
			textView591.setGravity(Gravity.CENTER_HORIZONTAL);
			textView591.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView591.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView591.setY((float)(0.5153 * availableScreenHeight));
			textView591.setLineSpacing(0, .94f);	
			
			

			TextView textView601 = (TextView) v.findViewById(R.id.textView60);
			
			RelativeLayout.LayoutParams textView60params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView601.setLayoutParams(textView60params);
			
			textView601.setText("rearranged from originals from");
			
			textView601.setGravity(Gravity.CENTER_HORIZONTAL);
			textView601.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView601.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView601.setY((float)(0.548 * availableScreenHeight));
			textView601.setLineSpacing(0, .94f);	
			
			
			TextView textView611 = (TextView) v.findViewById(R.id.textView61);
			
			RelativeLayout.LayoutParams textView61params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView611.setLayoutParams(textView61params);
			
			textView611.setText("Freesound.org users Ambiwave,");
			
			textView611.setGravity(Gravity.CENTER_HORIZONTAL);
			textView611.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView611.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView611.setY((float)(0.5815 * availableScreenHeight));
			textView611.setLineSpacing(0, .94f);	
			
			TextView textView621 = (TextView) v.findViewById(R.id.textView62);
			
			RelativeLayout.LayoutParams textView62params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView621.setLayoutParams(textView62params);
			
			textView621.setText("TeoR, Brookhale, KLowell,");
			textView621.setGravity(Gravity.CENTER_HORIZONTAL);
			textView621.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView621.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView621.setY((float)(0.6153 * availableScreenHeight));
			textView621.setLineSpacing(0, .94f);
			
			TextView textView631 = (TextView) v.findViewById(R.id.textView63);
			
			RelativeLayout.LayoutParams textView63params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView631.setLayoutParams(textView63params);
			textView631.setText("fernquiet, oblo.");
			
			textView631.setGravity(Gravity.CENTER_HORIZONTAL);
			textView631.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView631.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			// Last line, at about 0.648 × 1857 ≈ 1203 px down in the example.
			textView631.setY((float)(0.648 * availableScreenHeight));
			textView631.setLineSpacing(0, .94f);  
 	

	}

	/**
	 * Tablet layout pass: the same steps as the phone pass, but with a 1.5 area ratio, smaller
	 * text fractions, a compressed title and longer text lines, so fewer labels carry text.
	 */
	void ResizeScreentab() {

		TextView textView51 = (TextView) v.findViewById(R.id.textView51);
		TextView textView52 = (TextView) v.findViewById(R.id.textView52);
		
		TextView textView53 = (TextView) v.findViewById(R.id.textView53);
		TextView textView54 = (TextView) v.findViewById(R.id.textView54);
		TextView textView55 = (TextView) v.findViewById(R.id.textView55);
		TextView textView56 = (TextView) v.findViewById(R.id.textView56);
		TextView textView57 = (TextView) v.findViewById(R.id.textView57);
		
		TextView textView58 = (TextView) v.findViewById(R.id.textView58);
		TextView textView59 = (TextView) v.findViewById(R.id.textView59);
		TextView textView60 = (TextView) v.findViewById(R.id.textView60);
		TextView textView61 = (TextView) v.findViewById(R.id.textView61);
		
		TextView textView62 = (TextView) v.findViewById(R.id.textView62);
		TextView textView63 = (TextView) v.findViewById(R.id.textView63);

		// Loads the same font asset again; nothing from the phone pass is reused because only one
		// pass runs.
		Typeface custom_font = Typeface.createFromAsset(getActivity()
				.getAssets(), "fonts/Raleway-Light.ttf");

		textView51.setTypeface(custom_font);
		textView52.setTypeface(custom_font);
		textView53.setTypeface(custom_font);
		textView54.setTypeface(custom_font);
		textView55.setTypeface(custom_font);
		textView56.setTypeface(custom_font);
		textView57.setTypeface(custom_font);
		textView58.setTypeface(custom_font);
		textView59.setTypeface(custom_font);
		textView60.setTypeface(custom_font);
		textView61.setTypeface(custom_font);
		textView62.setTypeface(custom_font);
		textView63.setTypeface(custom_font);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) PageViewActivity.getInstance()
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		float screenWidth = displayMetrics.widthPixels;
		float screenHeight = displayMetrics.heightPixels;

		float ratioscreenwidth;
		float availableScreenHeight;
		
		// Always work in portrait orientation
		if (screenWidth > screenHeight) {
			float temp = screenWidth;
			screenWidth = screenHeight;
			screenHeight = temp;
		}
		
		// The value is discarded; the status bar height used below comes from the next call.
		getStatusBarHeight();
		
		float appScreenHeight = screenHeight - getStatusBarHeight();
		
		// Fit a 1.5 height/width area into the available screen
		if ((appScreenHeight / screenWidth) >= 1.5f) {

			// Verbose logs under the tag record which branch ran and the resulting area size.
			Log.v(tag, "Screen Ratio is Narrower");
			// Example: 1600x2560 with a 50 px bar leaves 2510 px; 2510/1600 ≈ 1.57 ≥ 1.5, so the
			// area is 1600 wide and 2400 tall.
			ratioscreenwidth = screenWidth;
			availableScreenHeight = (float) (ratioscreenwidth * 1.5);

			Log.v(tag, "ratioscreenwidth " + ratioscreenwidth);
			Log.v(tag, "availableScreenHeight " + availableScreenHeight);
			
		} 

		else {

			Log.v(tag, "Screen Ratio is Wider");
			// Example: 1536x2048 with a 48 px bar leaves 2000 px; 2000/1536 ≈ 1.30 < 1.5, so the
			// area is 2000 tall and about 1333 wide.
			availableScreenHeight = appScreenHeight;
			ratioscreenwidth = (float) (availableScreenHeight / 1.5);

			Log.v(tag, "ratioscreenwidth " + ratioscreenwidth);
			Log.v(tag, "availableScreenHeight " + availableScreenHeight);			
			
		}

			TextView textView511 = (TextView) v
					.findViewById(R.id.textView51);
			
			textView511.setText("CREDITS");
						
				ImageView disptcredits = (ImageView) v.findViewById(R.id.disptcredits);

				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						(int) ratioscreenwidth,
						(int) availableScreenHeight);
				// As on phones, the image is exactly the area and centred, and the labels'
				// fractions refer to it.
				params.addRule(RelativeLayout.CENTER_IN_PARENT);

				disptcredits.setLayoutParams(params);
				
				// The tablet title box is narrower, 0.2228 of the area width, about 356 px in the
				// 1600 px example.
				RelativeLayout.LayoutParams textView51params = new RelativeLayout.LayoutParams(
						(int) (ratioscreenwidth * 0.2228),
						(int) (availableScreenHeight * 0.1094));

				textView511.setLayoutParams(textView51params);
				// Left edge = centre minus 0.0549 of the area width: 800 − 87.8 ≈ 712 px in the
				// 1600 px example, after the int truncation.
				textView511.setX((int) ((screenWidth / 2)
						- (ratioscreenwidth * 0.0549)));
				// The two terms combine to 0.073363 of the area height, about 176 px down for a
				// 2400 px area.
				textView511.setY((float)(availableScreenHeight *0.082613 - 0.00925 * availableScreenHeight));
				// 0.0262 × 2400 / 1.18 ≈ 53 px in the example.
				textView511.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.0262 * availableScreenHeight / 1.18));
				textView511.setIncludeFontPadding(false);
				// Compresses the title horizontally to 95% around its centre without changing its
				// layout box.
				textView511.setScaleX(0.95f);
				textView511.setGravity(Gravity.TOP);
				 

				TextView textView521 = (TextView) v.findViewById(R.id.textView52);
				 
				RelativeLayout.LayoutParams textView52params = new RelativeLayout.LayoutParams(
						(int) (ratioscreenwidth * 0.4688*2),
						(int) (availableScreenHeight * 0.4625));

				textView521.setLayoutParams(textView52params);
				textView521.setText("Copyright \u00a9 2014-2016 Humwell Ltd");
				textView521.setGravity(Gravity.CENTER_HORIZONTAL);
				// Body lines use 0.02123 of the area height, divided by 1.18 on some lines and by
				// 1.205 on others. For a 2400 px area that gives about 43.2 px and 42.3 px
				// respectively.
				textView521.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.18));
				textView521.setX((float) ((screenWidth / 2)
						- 0.4667 * ratioscreenwidth));
				textView521.setY((float)(0.1620 * availableScreenHeight));
				textView521.setLineSpacing(0, .94f);
				
				TextView textView531 = (TextView) v.findViewById(R.id.textView53);
				
				RelativeLayout.LayoutParams textView53params = new RelativeLayout.LayoutParams(
						(int) (ratioscreenwidth * 0.4688*2),
						(int) (availableScreenHeight * 0.4625));

			textView531.setLayoutParams(textView53params);
			
			textView531.setText("All the materials, sounds and graphics");
			textView531.setGravity(Gravity.CENTER_HORIZONTAL);
			textView531.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.18));
			textView531.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			// The tablet lines are about 0.02 of the area height apart, roughly 48 px in the 2400
			// px example, just above the 42 to 43 px text size.
			textView531.setY((float)(0.2255 * availableScreenHeight));
			textView531.setLineSpacing(0, .94f);
			
			TextView textView541 = (TextView) v.findViewById(R.id.textView54);
			
			RelativeLayout.LayoutParams textView54params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView541.setLayoutParams(textView54params);
			
			textView541.setText("Humwell is using sound sources which");

			textView541.setGravity(Gravity.CENTER_HORIZONTAL);
			textView541.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.205));
			textView541.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			// A gap of about 0.04 after the line at 0.2665 separates the rights sentence from the
			// sound-source sentence that starts here.
			textView541.setY((float)(0.3065 * availableScreenHeight));
			textView541.setLineSpacing(0, .94f);
			
			
			TextView textView551 = (TextView) v.findViewById(R.id.textView55);
			
			RelativeLayout.LayoutParams textView55params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView551.setLayoutParams(textView55params);
			
			textView551.setText("All Rights Reserved");

			textView551.setGravity(Gravity.CENTER_HORIZONTAL);
			textView551.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.18));
			textView551.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView551.setY((float)(0.1840 * availableScreenHeight));
			textView551.setLineSpacing(0, .94f);
			
			
			
			TextView textView561 = (TextView) v.findViewById(R.id.textView56);
			
			RelativeLayout.LayoutParams textView56params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView561.setLayoutParams(textView56params);
			
			textView561.setText("are copyright of Humwell Ltd. Any use");

			textView561.setGravity(Gravity.CENTER_HORIZONTAL);
			textView561.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.205));
			textView561.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView561.setY((float)(0.2455 * availableScreenHeight));
			textView561.setLineSpacing(0, .94f);
			
			TextView textView571 = (TextView) v.findViewById(R.id.textView57);
			
			RelativeLayout.LayoutParams textView57params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView571.setLayoutParams(textView57params);
			
			textView571.setText("without permission is prohibited.");

			textView571.setGravity(Gravity.CENTER_HORIZONTAL);
			textView571.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.205));
			textView571.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView571.setY((float)(0.2665 * availableScreenHeight));
			textView571.setLineSpacing(0, .94f);			
			
			
			TextView textView581 = (TextView) v.findViewById(R.id.textView58);
			
			RelativeLayout.LayoutParams textView58params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView581.setLayoutParams(textView58params);
			
			// This label is blanked on tablets, so its phone-sized text fraction and position have
			// no visible effect.
			textView581.setText("");
			
			textView581.setGravity(Gravity.CENTER_HORIZONTAL);
			textView581.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.03611 * availableScreenHeight / 1.205));
			textView581.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView581.setY((float)(0.4153 * availableScreenHeight));
			textView581.setLineSpacing(0, .94f);	
			
			
			TextView textView591 = (TextView) v.findViewById(R.id.textView59);
			
			RelativeLayout.LayoutParams textView59params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView591.setLayoutParams(textView59params);
			
			textView591.setText("have been edited and rearranged");
			
			textView591.setGravity(Gravity.CENTER_HORIZONTAL);
			textView591.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.205));
			textView591.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView591.setY((float)(0.3265 * availableScreenHeight));
			textView591.setLineSpacing(0, .94f);	
			
			

			TextView textView601 = (TextView) v.findViewById(R.id.textView60);
			
			RelativeLayout.LayoutParams textView60params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView601.setLayoutParams(textView60params);
			
			textView601.setText("from originals from Freesound.org");
			
			textView601.setGravity(Gravity.CENTER_HORIZONTAL);
			textView601.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.205));
			textView601.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView601.setY((float)(0.3468 * availableScreenHeight));
			textView601.setLineSpacing(0, .94f);	
			
			
			TextView textView611 = (TextView) v.findViewById(R.id.textView61);
			
			RelativeLayout.LayoutParams textView61params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView611.setLayoutParams(textView61params);
			
			textView611.setText("users Ambiwave, TeoR, Brookhale,");
			
			textView611.setGravity(Gravity.CENTER_HORIZONTAL);
			textView611.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.205));
			textView611.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView611.setY((float)(0.3685 * availableScreenHeight));
			textView611.setLineSpacing(0, .94f);	
			
			TextView textView621 = (TextView) v.findViewById(R.id.textView62);
			
			RelativeLayout.LayoutParams textView62params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));

			textView621.setLayoutParams(textView62params);
			
			textView621.setText("KLowell, fernquiet, oblo.");
			textView621.setGravity(Gravity.CENTER_HORIZONTAL);
			textView621.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.205));
			textView621.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			textView621.setY((float)(0.3885  * availableScreenHeight));
			textView621.setLineSpacing(0, .94f);
			
			TextView textView631 = (TextView) v.findViewById(R.id.textView63);
			
			RelativeLayout.LayoutParams textView63params = new RelativeLayout.LayoutParams(
					(int) (ratioscreenwidth * 0.4688*2),
					(int) (availableScreenHeight * 0.4625));
			textView631.setLayoutParams(textView63params);
			// Also blanked, leaving only the ten earlier body lines visible on tablets.
			textView631.setText("");
			
			textView631.setGravity(Gravity.CENTER_HORIZONTAL);
			textView631.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.02123 * availableScreenHeight / 1.205));
			textView631.setX((float) ((screenWidth / 2)
					- 0.4667 * ratioscreenwidth));
			// Keeps the phone fraction; with empty text only the label's box occupies this spot.
			textView631.setY((float)(0.648 * availableScreenHeight));
			textView631.setLineSpacing(0, .94f);  
 	

	}

}
