/*
 * Shows a splash layout with an image and a text label, fits the image to a fixed height-to-width
 * ratio inside the portrait screen, then after 1500 ms finishes itself and starts PageViewActivity
 * with a fade-out. onCreate picks ResizeScreentab or ResizeScreen from isTablet. Both take the
 * shorter display side as width and subtract getStatusBarHeight from the longer side. They then
 * derive a centred image box at ratio 1.5 or 1.78 and size and place the text from that box. A
 * static field exposes the live instance, and onDestroy clears it and drops the pending hand-over.
 */
package com.quavinex.quavinex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SplashScreen extends Activity{
	
	TextView splashid;
	ImageView splashimageid;
	Handler handler;     
    RelativeLayout relativesplash;
    static SplashScreen activityInstance;
    private static boolean splashLoaded = false;
    private static int SPLASH_TIME_OUT = 800;
    boolean tab;
    String tag1 = "Quavinex";
	
	 /**
	  * The splash from its onCreate to its onDestroy, else null.
	  */
	 public static SplashScreen getInstance() {
	        return activityInstance;
	    }
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        tab = isTablet(this);
	        setContentView(R.layout.splash);
	        relativesplash = (RelativeLayout) findViewById(R.id.relativesplash);
	        // Created in onCreate on the main thread, so it uses that thread's Looper and the
	        // delayed hand-over runs on the UI thread.
	        handler = new Handler();
	        splashid = (TextView) findViewById(R.id.splashid);
	        splashimageid = (ImageView) findViewById(R.id.splashimageid);
	        Log.v("splashid", " "+splashid);
	        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                     "fonts/Raleway-Light.ttf");
	        splashid.setTypeface(custom_font);
	        activityInstance = this;
	          if (isTablet(this)) {
	        	  ResizeScreentab();
			} else {
				ResizeScreen();
			}
	        // After 1500 ms the splash finishes and opens the next page. Passing 0 as the enter
	        // animation leaves only this activity's fade-out.
	        handler.postDelayed(new Runnable() {
	            public void run() {
	            	Intent intent = new Intent(SplashScreen.this, PageViewActivity.class);
	                finish();
	                startActivity(intent);
	                overridePendingTransition(0, android.R.anim.fade_out);
	            }
	        }, 1500);
	      splashLoaded = true;
	 }  
	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // A splash recreated in the delay posts its own hand-over; this one's must not run too.
	        handler.removeCallbacksAndMessages(null);
	        activityInstance = null;
	    }
	    public void ResizeScreentab() 
		 {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(displayMetrics);
			float sw = displayMetrics.widthPixels;
			float sh = displayMetrics.heightPixels;
			float ratioscreenwidth ; 
			float availableScreenHeight ;		
			// Swapping makes sw the shorter side and sh the longer one in either orientation, so
			// the box is always computed as if in portrait.
			if (sw > sh ) {
				float temp = sw;
				sw = sh;
				sh = temp;
			} 
				getStatusBarHeight();
				availableScreenHeight = sh-getStatusBarHeight();	// we got space available screen height
			// Ratio at least 1.5 means the usable height is at least 1.5 times the width, so the
			// width is kept and the height is derived from it; otherwise the width is derived from
			// the height.
			if ((availableScreenHeight/sw) >= 1.5) {
				      Log.v(tag1, "Screen Ratio is Narrower");
				      			
				      ratioscreenwidth = sw;
				      availableScreenHeight = (float) (ratioscreenwidth*1.5);
				      Log.v(tag1, "ratioscreenwidth "+ratioscreenwidth);
				      Log.v(tag1, "availableScreenHeight "+availableScreenHeight);
				     
			} else {				
					Log.v(tag1, "Screen Ratio is Wider");
					ratioscreenwidth = (float) (availableScreenHeight/1.5);
					 Log.v(tag1, "ratioscreenwidth "+ratioscreenwidth);
					 Log.v(tag1, "availableScreenHeight "+availableScreenHeight);
			}			
			splashimageid = (ImageView)findViewById(R.id.splashimageid);	
			// Truncates the float sizes to whole pixels, and CENTER_IN_PARENT leaves equal margins
			// around the box on the axis that was shrunk.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ratioscreenwidth, (int) availableScreenHeight);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			splashimageid.setLayoutParams(params);			
			
		 
			 /////******** Align text****** ///////// 
			 splashid = (TextView)findViewById(R.id.splashid);
			 // Text size and position are fractions of the image box. For example, a 1200x1920
			 // tablet with a 50 px bar gives 1870/1200, about 1.56, which is at least 1.5. The box
			 // is then 1200x1800, so the label is 376x196 px.
			 RelativeLayout.LayoutParams splashidparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.314), (int) (availableScreenHeight*0.1094));
			 splashid.setLayoutParams(splashidparams);
				 
			 // setX and setY place the label relative to the parent, not to the image box. In the
			 // 1200 px example, x = 600 - 142.5, truncated to 457. y = 1800 * 0.45025, about 810.
			 float leftspaceofpuls =  (float) (sw/2 - ratioscreenwidth*0.11879);
			 splashid.setX((int) leftspaceofpuls);
			 float topspaceofpuls = (float) (availableScreenHeight*0.4595 - 0.00925*availableScreenHeight);
			 splashid.setY(topspaceofpuls);
				 
			 float fontsizetext = (float) (0.063275*availableScreenHeight);
			 // A pixel unit makes the font follow the box height and ignore the user's font scale.
			 // In the 1800 px example it is about 114 px.
			 splashid.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizetext);
			 // With font padding off and top gravity, the glyphs start at the computed y and not
			 // below extra ascent space.
			 splashid.setIncludeFontPadding(false);
			 splashid.setGravity(Gravity.TOP);
			 splashid.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_dark));
			 
			 		 
		}

	 public void ResizeScreen() 
	 {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		float sw = displayMetrics.widthPixels;
		float sh = displayMetrics.heightPixels;
		float ratioscreenwidth ; 
		float availableScreenHeight ;		
		if (sw > sh ) {
			float temp = sw;
			sw = sh;
			sh = temp;
		} 
			getStatusBarHeight();
			// Usable height excludes the dimension returned by getStatusBarHeight, or nothing
			// when that returns 0.
			availableScreenHeight = sh-getStatusBarHeight();	// we got space available screen height
		// Phones use a 1.78 height-to-width ratio, e.g. 1080x1920 with a 63 px bar: 1857/1080 is
		// about 1.72, which is below 1.78, so the width is 1857/1.78, about 1043 px.
		if ((availableScreenHeight/sw) >= 1.78) {
			      			
			      ratioscreenwidth = sw;
			      availableScreenHeight = (float) (ratioscreenwidth*1.78);			     
		} else {			
				ratioscreenwidth = (float) (availableScreenHeight/1.78);					 
		}			
		splashimageid = (ImageView)findViewById(R.id.splashimageid);	
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ratioscreenwidth, (int) availableScreenHeight);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		splashimageid.setLayoutParams(params);			
		
     /////******** Align text****** ///////// 
		 splashid = (TextView)findViewById(R.id.splashid);
		 // Continuing the 1080x1920 example, the box is about 1043x1857. The label is then 640x574
		 // px.
		 RelativeLayout.LayoutParams splashidparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.614), (int) (availableScreenHeight*0.3094));
		 splashid.setLayoutParams(splashidparams);
			 
		 // In that example, x = 540 - 207.4, truncated to 332. y = 1857 * 0.44325, about 823. The
		 // font is about 162 px.
		 float leftspaceofpuls =  (float) (sw/2 - ratioscreenwidth*0.19879);
		 splashid.setX((int) leftspaceofpuls);
		 float topspaceofpuls = (float) (availableScreenHeight*0.4525 - 0.00925*availableScreenHeight);
		 splashid.setY(topspaceofpuls);
			 
		 float fontsizetext = (float) (0.087275*availableScreenHeight);
		 splashid.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizetext);
		 splashid.setIncludeFontPadding(false);
		 splashid.setGravity(Gravity.TOP);
		 splashid.setBackgroundColor(getResources().getColor(android.R.color.holo_green_light));
		
	 }
	   /**
	    * Looks up the platform's status_bar_height dimension by name. It returns 0 when
	    * getIdentifier finds no such resource, so the full height is used.
	    */
	   private float getStatusBarHeight() 
	    {
	        Resources resources = getResources();
	        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
	        return (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : 0;
	    }
	   
	   public boolean isTablet(Context context) {
		   // Large and xlarge screens both count as tablets.
		   boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		   // Masking screenLayout leaves only the size class, so it can be compared for equality
		   // with the large and xlarge constants.
		   boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		   return (xlarge || large);
		}

	 
}
