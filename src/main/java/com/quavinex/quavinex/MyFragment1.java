/*
 * Shows six sound icons (rain, thunderstorm, wind, forest, leaves, waterstream), each with a
 * volume SeekBar and a line image, and turns those sounds on and off through PageViewActivity.
 * onCreateView binds the views into static fields and waits for the first layout pass, then
 * ResizeScreen places everything inside a 1:1.78 area and restores each bar's saved level from
 * PageViewActivity.progressarr. A tap on an icon toggles it between alpha 1 (on) and 0.6 (off),
 * shows or hides its bar and line, sets its slot in PageViewActivity.hiddencombosboolean, and
 * calls pg.musicstart or pg.musicstop. Dragging a bar turns its level into a logarithmic volume
 * for pg.volumecontrol and stores the level in progressarr at the same index. Other classes reach
 * the fragment through the static mf1 handle, for example to call timeoutmusic or disselectcombo,
 * which only work once onCreateView has set the static views.
 */
package com.quavinex.quavinex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.util.ArrayList;

public class MyFragment1 extends Fragment implements View.OnTouchListener,SeekBar.OnSeekBarChangeListener{
	
	/**
	 * Static so that getInstance callers and the helper methods reach the current views. They are
	 * reassigned on every onCreateView run, so they always point at the latest view tree. line to
	 * line5 are shown only while the sound in the matching row is on.
	 */
	static ImageView rain, thunderstorm, wind, forest, leaves, waterstream,seaside,water,line,line1,line2,line3,line4,line5;
	public static SeekBar rainbar, thunderstormbar, windbar, forestbar, leavesbar, waterstreambar,seasidebar,waterbar;

	/**
	 * onTouch stores in thunderstormbar1 through waterstreambar1 the progress their bar had at the
	 * moment its sound was switched on.
	 */
	static int rainbar1, thunderstormbar1, windbar1, forestbar1, leavesbar1, waterstreambar1, seasidebar1, waterbar1;
	ImageView Backg;
	protected float alp;
	RelativeLayout linearlayout1;
	MediaPlayer player, player1, player2, player3, player4, player5;
	View v;
	View parent, parent2;
	 ViewGroup container; 
	 static LayoutInflater inflater1;
	PageViewActivity pg;
	ArrayList<MediaPlayer>arraylist;
	MyFragment mf;
	public static MyFragment1 mf1;

	public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
	ArrayList<ImageView> imageViews;
	/**
	 * alpha marks an icon as off and alphai as on. onTouch tells the two states apart by testing
	 * getAlpha() against 1.
	 */
	final float alpha = 0.6f; 
	final int alphai = 1;
	ArrayList<SeekBar> seekBar;
	public void myFragment1(){
		
	}
	/**
	 * Width and height of rainbar as laid out from XML, captured in onGlobalLayout. ResizeScreen
	 * uses them to keep each bar's aspect ratio when it sets a new width.
	 */
	int x,y;
	/**
	 * onTouch calls MaintainComboState on this object after each sound is switched on.
	 * onCreateView replaces it with a fresh instance.
	 */
	PageViewActivity obj = new PageViewActivity();
	SetterGetter objs = new SetterGetter();
	String tag = "Quavinex";
	Drawable thumb;	
	 /**
	  * getCurrentFocus() returns null when no view has focus. The exception that follows is caught
	  * and printed, so in that case the call just does nothing.
	  */
	 public static void hideSoftKeyboard(Activity activity) {
         try {
             InputMethodManager inputMethodManager = 
                     (InputMethodManager) activity.getSystemService(
                         Activity.INPUT_METHOD_SERVICE);
             inputMethodManager.hideSoftInputFromWindow(
                     activity.getCurrentFocus().getWindowToken(), 0);
         } catch (Throwable e) {
             e.printStackTrace();
         }
     }

	/**
	 * The message goes into the argument Bundle rather than a constructor field, because the
	 * framework keeps fragment arguments when it re-creates the fragment.
	 */
	public static Fragment newInstance(String message) {
		MyFragment1 f = new MyFragment1();

		Bundle bdl = new Bundle(1);
		bdl.putString(EXTRA_MESSAGE, message);

		f.setArguments(bdl);

		return f;
	}
	  
	/**
	 * Resets the bars and then detaches and re-attaches the fragment. Re-attaching makes the
	 * framework run onCreateView again, which reuses the retained v and lets ResizeScreen lay it
	 * out again. The max of 100 and progress of 75 set here are replaced there by setMax(99) and
	 * the saved levels.
	 */
	private void updateview(View v){
		 linearlayout1 = (RelativeLayout)v.findViewById(R.id.linearlayout1);
		 rainbar = (SeekBar)v.findViewById(R.id.rainbar);
			thunderstormbar = (SeekBar)v.findViewById(R.id.thunderstormbar);
			windbar = (SeekBar)v.findViewById(R.id.windbar);
			forestbar = (SeekBar)v.findViewById(R.id.forestbar);
			leavesbar = (SeekBar)v.findViewById(R.id.leavesbar);
			waterstreambar = (SeekBar)v.findViewById(R.id.waterstreambar);
			rainbar.setMax(100);
			rainbar.setProgress(75);
			rainbar.setVisibility(View.INVISIBLE);
			rainbar.bringToFront();
				 
				thunderstormbar.setProgress(0);
				windbar.setProgress(0);
				forestbar.setProgress(0);
				leavesbar.setProgress(0);
				waterstreambar.setProgress(0);
		 
		     linearlayout1 = (RelativeLayout)v.findViewById(R.id.linearlayout1);
		    
		     v.requestFocus();
		 v.bringToFront();
		 // Detach tears down the fragment's view and attach rebuilds it. The transaction is
		 // committed asynchronously, so the rebuild happens after this method returns.
		 pg.getInstance().getSupportFragmentManager().beginTransaction().detach(this).attach(this).commit();
	 }
	 /**
	  * getView() is null before onCreateView has returned or after the view is destroyed, so
	  * callers must invoke this only while the view exists.
	  */
	 public void updateview(){
		 updateview(getView());
	 }
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStates) {
		obj = new PageViewActivity();
		
		inflater1 = inflater;
		// With setRetainInstance the fragment keeps v across re-creation and reuses it. A view that
		// still has its old parent first leaves it, because a View can belong to only one parent;
		// once the old page is destroyed the view has none.
		if (v == null) {

			// First creation only; later calls reuse the same inflated tree together with pg and
			// mf.
			v = inflater.inflate(R.layout.myfragment1_layout, container, false);
			 linearlayout1 = (RelativeLayout)v.findViewById(R.id.linearlayout1);
			 pg = PageViewActivity.getInstance();
			 mf = new MyFragment();
		} else if (v.getParent() != null) {
			((ViewGroup) v.getParent()).removeView(v);
		}thumb =getActivity().getResources().getDrawable(R.drawable.thumb2);
		this.parent = (View) v.getParent();
		// Keeps this instance, and with it v, across configuration changes. That is what lets the
		// reuse branch above apply.
		setRetainInstance(true);
		linearlayout1 = (RelativeLayout) v.findViewById(R.id.linearlayout);
		rain = (ImageView) v.findViewById(R.id.rain);
		thunderstorm = (ImageView) v.findViewById(R.id.thunderstorm);
		wind = (ImageView) v.findViewById(R.id.wind);
		forest = (ImageView) v.findViewById(R.id.forest);
		leaves = (ImageView) v.findViewById(R.id.leaves);
		waterstream = (ImageView) v.findViewById(R.id.waterstream);
		 line = (ImageView)v.findViewById(R.id.line);
		 line1 = (ImageView)v.findViewById(R.id.line1);
		 line2 = (ImageView)v.findViewById(R.id.line2);
		 line3 = (ImageView)v.findViewById(R.id.line3);
		 line4 = (ImageView)v.findViewById(R.id.line4);
		 line5 = (ImageView)v.findViewById(R.id.line5);
		 Backg = (ImageView)v.findViewById(R.id.disp1);
		// Publishes this instance for the static getInstance. Until a first onCreateView it
		// returns null.
		mf1=this;
	
		
		ImageView im[] = { rain, thunderstorm, wind,  forest, leaves, waterstream };

		this.imageViews = new ArrayList<ImageView>();
		imageViews.add(rain);
		imageViews.add(thunderstorm);
		imageViews.add(wind);
		imageViews.add(forest);
		imageViews.add(leaves);
		imageViews.add(waterstream);
		// One listener serves all six icons; onTouch branches on the touched view's id.
		for (int i = 0; i < imageViews.size(); i++) {
			imageViews.get(i).setOnTouchListener(this);
		}

		rainbar = (SeekBar) v.findViewById(R.id.rainbar);
		thunderstormbar = (SeekBar) v.findViewById(R.id.thunderstormbar);
		windbar = (SeekBar) v.findViewById(R.id.windbar);
		forestbar = (SeekBar) v.findViewById(R.id.forestbar);
		leavesbar = (SeekBar) v.findViewById(R.id.leavesbar);
		waterstreambar = (SeekBar) v.findViewById(R.id.waterstreambar);
		
		// This fragment also handles every bar's changes; onProgressChanged tells them apart by
		// SeekBar id.
		rainbar.setOnSeekBarChangeListener(this);
		thunderstormbar.setOnSeekBarChangeListener(this);
		windbar.setOnSeekBarChangeListener(this);
		forestbar.setOnSeekBarChangeListener(this);
		leavesbar.setOnSeekBarChangeListener(this);
		waterstreambar.setOnSeekBarChangeListener(this);

		// lay out the screen once the seekbar size is known
		ViewTreeObserver vto = rainbar.getViewTreeObserver(); 
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
		    @Override 
		    public void onGlobalLayout() { 
		        ViewTreeObserver obs = rainbar.getViewTreeObserver(); 
		        	// The bar's size is only known after layout, which is why it is read here and
		        	// not right after inflation.
		        	x = rainbar.getWidth();
		    		y = rainbar.getHeight();
		            // The listener is removed before ResizeScreen runs. ResizeScreen changes
		            // layout params and triggers another layout pass, and a listener still
		            // registered would then rerun it again and again.
		            obs.removeGlobalOnLayoutListener(this); 
		            ResizeScreen();
		    		}
		});
		 
		return v;
	}	
	
	public void ResizeScreen(){		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// Reads the whole display, not the fragment's parent, so positions are computed in screen
		// pixels relative to the screen centre.
		WindowManager wm = (WindowManager) pg.getInstance().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
	 float screenWidth = displayMetrics.widthPixels; 
     float screenHeight = displayMetrics.heightPixels; 
    
   // always measure in portrait orientation
   if(screenWidth>screenHeight){      
       float temp =screenWidth;
       screenWidth=screenHeight;
       screenHeight=temp;

      }  
   this.getStatusBarHeight();
   
	// Status bar height is taken off so the fitted area covers only the space the app can draw in.
	float appHeight=screenHeight-getStatusBarHeight();
	
	float width,height;
	 
   // fit an area with a height of 1.78 times its width
   float r=appHeight/screenWidth;   
   // Example: a 1080×1920 screen with a 63 px status bar gives appHeight 1857 and r = 1857/1080 ≈
   // 1.72, below 1.78. Height then stays 1857 and width becomes 1857/1.78 ≈ 1043. At 1080×2340 r ≈
   // 2.11, so width stays 1080 and height becomes 1922.
   if(r>=1.78){
	   width = screenWidth;
	   height = (float)(width*1.78);
	   
     }else{
	  height = appHeight;
	  width = (float)(height/1.78);
     }


   ShapeDrawable line1i = new ShapeDrawable(new RectShape());        
   line1i.getPaint().setColor(getResources().getColor(android.R.color.white));
   line1i.setIntrinsicHeight(1);            
   line1i.setIntrinsicWidth((int)(height*0.19025));
   line1i.setBounds(new Rect(0, 0, (int)(height*0.00425), (int)(height*0.19025)));

   
   ShapeDrawable line1j = new ShapeDrawable(new RectShape());        
   line1j.getPaint().setColor(getResources().getColor(android.R.color.white));
   line1j.setIntrinsicHeight((int)(height*0.00425));            
   line1j.setIntrinsicWidth((int)(height*0.19025));
   line1j.setBounds(new Rect(0, 0, (int)(height*0.00425),1));
   line1j.setPadding(0,(int)(height*0.02825/2),0,0);
 
   // Lines sit at the same x as their bars: the left column at centre − 0.4167·width and the right
   // column at centre + 0.0802·width. Their y values are derived from height, for example 1857 −
   // (int)(1857/1.359) = 491 for the top row.
   line.setX((int)((screenWidth/2)-(width*0.4167)));
   line.setY(height-(int)(height/1.359));   
   
   line1.setX((int)((screenWidth/2)+(width*0.0802)));
   line1.setY(height-(int)(height/1.359));
   
   line2.setX((int)((screenWidth/2)-(width*0.4167)));
   line2.setY(height-(int)(height/2.284));
   
   line3.setX((int)((screenWidth/2)+(width*0.0802)));
   line3.setY(height-(int)(height/2.284));
   
   line4.setX((int)((screenWidth/2)-(width*0.4167)));
   line4.setY(height-(int)(height/7.059));
   
   line5.setX((int)((screenWidth/2)+(width*0.0802)));
   line5.setY(height-(int)(height/7.059));
   
   
   thumb.setBounds(0,0,(int)(height*0.01525),(int)(height*0.01525));
   thumb.setDither(true);

   
   // Each bar gets its own oval. A SeekBar positions its thumb by changing the thumb drawable's
   // bounds, so one drawable shared by several bars would make their thumbs interfere.
   ShapeDrawable thumb1 = new ShapeDrawable(new OvalShape()); 
   thumb1.getPaint().setColor(getResources().getColor(android.R.color.white));
   thumb1.setIntrinsicHeight((int)(height*0.02825));          
   thumb1.setIntrinsicWidth((int)(height*0.02825));
   thumb1.setBounds(new Rect(0, 0, (int)(height*0.02825),(int)(height*0.02825)));

   ShapeDrawable thumb2 = new ShapeDrawable(new OvalShape()); 
   thumb2.getPaint().setColor(getResources().getColor(android.R.color.white));
   thumb2.setIntrinsicHeight((int)(height*0.02825));          
   thumb2.setIntrinsicWidth((int)(height*0.02825));
   thumb2.setBounds(new Rect(0, 0, (int)(height*0.02825),(int)(height*0.02825)));

   ShapeDrawable thumb3 = new ShapeDrawable(new OvalShape()); 
   thumb3.getPaint().setColor(getResources().getColor(android.R.color.white));
   thumb3.setIntrinsicHeight((int)(height*0.02825));          
   thumb3.setIntrinsicWidth((int)(height*0.02825));
   thumb3.setBounds(new Rect(0, 0, (int)(height*0.02825),(int)(height*0.02825)));
   
   
   ShapeDrawable thumb4 = new ShapeDrawable(new OvalShape()); 
   thumb4.getPaint().setColor(getResources().getColor(android.R.color.white));
   thumb4.setIntrinsicHeight((int)(height*0.02825));          
   thumb4.setIntrinsicWidth((int)(height*0.02825));
   thumb4.setBounds(new Rect(0, 0, (int)(height*0.02825),(int)(height*0.02825)));
 
   ShapeDrawable thumb5 = new ShapeDrawable(new OvalShape()); 
   thumb5.getPaint().setColor(getResources().getColor(android.R.color.white));
   thumb5.setIntrinsicHeight((int)(height*0.02825));          
   thumb5.setIntrinsicWidth((int)(height*0.02825));
   thumb5.setBounds(new Rect(0, 0, (int)(height*0.02825),(int)(height*0.02825)));
   
   
   ShapeDrawable thumb6 = new ShapeDrawable(new OvalShape()); 
   thumb6.getPaint().setColor(getResources().getColor(android.R.color.white));
   thumb6.setIntrinsicHeight((int)(height*0.02825));          
   thumb6.setIntrinsicWidth((int)(height*0.02825));
   thumb6.setBounds(new Rect(0, 0, (int)(height*0.02825),(int)(height*0.02825)));
   
   
   // The background fills exactly the fitted width×height area, centred, so every offset below is
   // measured against its visible box.
   RelativeLayout.LayoutParams backgparams = new RelativeLayout.LayoutParams((int)width, (int)height);
   backgparams.addRule(RelativeLayout.CENTER_IN_PARENT);
  Backg.setLayoutParams(backgparams);
   
   // Icons are height/6 squares. A left-column icon ends 0.0972·width before the screen centre and
   // a right-column icon starts 0.0972·width after it, which leaves a gap of about 0.194·width
   // between the two columns.
   RelativeLayout.LayoutParams rainparams = new RelativeLayout.LayoutParams((int)(height/6), (int)(height/6));
   rain.setLayoutParams(rainparams);
   rain.setX((int)(((screenWidth/2)-((height/6))-(width*0.0972))));
   rain.setY(height-(int)(height/1.060));
     
   RelativeLayout.LayoutParams rainbarparams = new RelativeLayout.LayoutParams((int)(width*0.3389),ViewGroup.LayoutParams.WRAP_CONTENT);
   rainbar.setLayoutParams(rainbarparams);
   rainbar.setX((int)((screenWidth/2)-(width*0.4167)));
   // Centres the bar vertically on height·0.2815. y·(width·0.3389)/x is the bar's height scaled to
   // its new width. Example: x=400, y=40 and width 1043 give 35.4, so the top is 522.7 − 17.7 ≈
   // 505 for height 1857.
   rainbar.setY((float)(((height*0.2815))-((((y*(width*0.3389))/x))/2)));
   // The bottom padding of 0.065·height is applied the same way to all six bars.
   rainbar.setPadding(0, 0, 0, (int)(height*0.0650));
   // With a maximum of 99, 100 − progress in the volume formula never drops below 1, so the
   // logarithm stays finite.
   rainbar.setMax(99);
   rainbar.setThumb(thumb1);
   // Integer division: (int)(1857·0.02825) = 52, and 52/50 = 1, so the offset is only a pixel or
   // two on common screens.
   rainbar.setThumbOffset((int)(height*0.02825)/50);
   
   RelativeLayout.LayoutParams thunderstormparams = new RelativeLayout.LayoutParams((int)(height/6), (int)(height/6));
   thunderstorm.setLayoutParams(thunderstormparams);
   thunderstorm.setX((int)(((screenWidth/2)+(width*0.0972))));
   thunderstorm.setY(height-(int)(height/1.057));
   
   RelativeLayout.LayoutParams thunderstormbarparams = new RelativeLayout.LayoutParams((int)(width*0.3389),ViewGroup.LayoutParams.WRAP_CONTENT);
   thunderstormbar.setLayoutParams(thunderstormbarparams);
   thunderstormbar.setX((float)(((screenWidth/2)+(0.08*width))));
   thunderstormbar.setY((float)(((height*0.2815))-((((y*(width*0.3389))/x))/2)));
   thunderstormbar.setMax(99);
   thunderstormbar.setThumb(thumb2);
   thunderstormbar.setThumbOffset((int)(height*0.02825)/50);
   thunderstormbar.setPadding(0,0, 0, (int)(height*0.0650));
  
   
   RelativeLayout.LayoutParams windparams = new RelativeLayout.LayoutParams((int)(height/6), (int)(height/6));
   wind.setLayoutParams(windparams);
   wind.setX((float)(((screenWidth/2)-(height/6)-(width*0.0972))));
   wind.setY(height-(int)(height/1.544));
   
   RelativeLayout.LayoutParams windbarparams = new RelativeLayout.LayoutParams((int)(width*0.3389),ViewGroup.LayoutParams.WRAP_CONTENT);
   windbar.setLayoutParams(windbarparams);
   windbar.setX((int)((screenWidth/2)-(width*0.4167)));
   // Second row: bars centred on 0.5789·height. The third row below uses 0.8758·height, so each
   // row lies about 0.297·height below the one before it.
   windbar.setY((float)((height*0.5789)-((((y*(width*0.3389))/x))/2)));
   windbar.setMax(99);
   windbar.setThumb(thumb3);   
   windbar.setThumbOffset((int)(height*0.02825)/50);
   windbar.setPadding(0,0, 0, (int)(height*0.0650));
   
   
   RelativeLayout.LayoutParams forestparams = new RelativeLayout.LayoutParams((int)(height/6), (int)(height/6));
   forest.setLayoutParams(forestparams);
   forest.setX((int)(((screenWidth/2)+(width*0.0972))));
   forest.setY(height-(int)(height/1.549));
   
   RelativeLayout.LayoutParams forestbarparams = new RelativeLayout.LayoutParams((int)(width*0.3389),ViewGroup.LayoutParams.WRAP_CONTENT);
   forestbar.setLayoutParams(forestbarparams);
   forestbar.setX((float)(((screenWidth/2)+(0.08*width))));
   forestbar.setY((float)((height*0.5789)-((((y*(width*0.3389))/x))/2)));
   forestbar.setMax(99);
   forestbar.setThumb(thumb4);
   forestbar.setThumbOffset((int)(height*0.02825)/50);
   forestbar.setPadding(0,0, 0, (int)(height*0.0650));
   
   
   RelativeLayout.LayoutParams leavesparams = new RelativeLayout.LayoutParams((int)(height/6), (int)(height/6));
   leaves.setLayoutParams(leavesparams);
   leaves.setX((int)(((screenWidth/2)-(height/6)-(width*0.0972))));
   leaves.setY(height-(int)(height/2.850));
   
   RelativeLayout.LayoutParams leavesbarparams = new RelativeLayout.LayoutParams((int)(width*0.3389),ViewGroup.LayoutParams.WRAP_CONTENT);
   leavesbar.setLayoutParams(leavesbarparams);
   leavesbar.setX((int)((screenWidth/2)-(width*0.4167)));
   leavesbar.setY((float)((height*0.8758)-((((y*(width*0.3389))/x))/2)));
   leavesbar.setMax(99);
   leavesbar.setThumb(thumb5);   
   leavesbar.setThumbOffset((int)(height*0.02825)/50);
   leavesbar.setPadding(0,0, 0, (int)(height*0.0650));
   
   RelativeLayout.LayoutParams waterstreamparams = new RelativeLayout.LayoutParams((int)(height/6), (int)(height/6));
   waterstream.setLayoutParams(waterstreamparams);
   waterstream.setX((int)(((screenWidth/2)+(width*0.0972))));
   waterstream.setY(height-(int)(height/2.860));
   
   RelativeLayout.LayoutParams waterstreambarparams = new RelativeLayout.LayoutParams((int)(width*0.3389),ViewGroup.LayoutParams.WRAP_CONTENT);
   waterstreambar.setLayoutParams(waterstreambarparams);
   waterstreambar.setX((float)(((screenWidth/2)+(0.08*width))));
   waterstreambar.setY((float)((height*0.8758)-((((y*(width*0.3389))/x))/2)));
   waterstreambar.setMax(99);
   waterstreambar.setThumb(thumb6);
   waterstreambar.setThumbOffset((int)(height*0.02825)/50);
   waterstreambar.setPadding(0,0, 0, (int)(height*0.0650));
   
   // The saved level is set after setMax(99), so it is applied against the final range.
   rainbar.setProgress(PageViewActivity.progressarr.get(0));
   thunderstormbar.setProgress(PageViewActivity.progressarr.get(1));
   windbar.setProgress(PageViewActivity.progressarr.get(2));
   forestbar.setProgress(PageViewActivity.progressarr.get(3));
   leavesbar.setProgress(PageViewActivity.progressarr.get(4));
   waterstreambar.setProgress(PageViewActivity.progressarr.get(5));
}

	
@Override
public void onStart() {
		super.onStart();
	}


/**
 * Looks up the system dimension for the given orientation. getIdentifier returns 0 when no such
 * resource exists, and then the method returns 0.
 */
private int getNavigationBarHeight(Context context, int orientation) {
    Resources resources = context.getResources();

    int id = resources.getIdentifier(
            orientation == Configuration.ORIENTATION_PORTRAIT ?
                    "navigation_bar_height" :
                    "navigation_bar_height_landscape",
            "dimen", "android");
    if (id > 0) {
        return resources.getDimensionPixelSize(id);
    }
    return 0;
}


// returns the status bar height
private float getStatusBarHeight() {
	
    // Returns 0 when the system has no status_bar_height resource, which makes appHeight the full
    // screen height.
    Resources resources = getResources();

    int resourceId = resources.getIdentifier("status_bar_height", "dimen",
            "android");
    if (resourceId > 0) {

        return resources.getDimensionPixelSize(resourceId);
       
    }
    return 0;
}


public static MyFragment1 getInstance(){
	return mf1;
	
}
@Override
	public boolean onTouch(View v1, MotionEvent event) {
		int id = v1.getId();// gets the view id

		// Returning true below consumes ACTION_DOWN as well. Without that the view would not
		// receive the ACTION_UP this method acts on.
		int action = event.getAction();
		// Created for each touch event, using the activity instance as the context.
		final TinyDB tinyDB = new TinyDB(PageViewActivity.getInstance());
		switch (action) {
		case MotionEvent.ACTION_UP:

			// toggle the sound between active and inactive
			if(v1.getAlpha()==1){
				v1.setAlpha(alpha);
			}else{
				v1.setAlpha(alphai);
				v1.setVisibility(View.VISIBLE);
			}
			
			switch(id){

			case R.id.rain:
				
				
				 if(v1.getAlpha() == 1)
				 {
					 rainbar.setVisibility(View.VISIBLE);
					 line.setVisibility(View.VISIBLE);
					 PageViewActivity.hiddencombosboolean[0] = true;
					// A bar left at 0 gets back its saved level unless the stored "pause" flag is
					// true. Because progress is set in code, onProgressChanged will not store it
					// again.
					if(rainbar.getProgress()==0 && tinyDB.getBoolean("pause") !=true){
								rainbar.setProgress(PageViewActivity.progressarr.get(0));
							}
					// Every on or off change sets "disselectcombo" to true and clears
					// MyFragment.edittext, whichever sound changed.
					tinyDB.putBoolean("disselectcombo", true);
					 pg.musicstart(id);
					MyFragment.edittext.setText("");
					 
					 obj.MaintainComboState();
					 
				 }else if(v1.getAlpha() == alpha){
					 rainbar.setVisibility(View.INVISIBLE);
					 line.setVisibility(View.INVISIBLE);
					 PageViewActivity.hiddencombosboolean[0] = false;
					 tinyDB.putBoolean("disselectcombo", true);
					 MyFragment.edittext.setText("");
					 pg.musicstop(id);
					}
				 break;
			 
			case R.id.thunderstorm:
				 if(v1.getAlpha() == 1){
					MyFragment.edittext.setText("");
					 thunderstormbar.setVisibility(View.VISIBLE);
					 line1.setVisibility(View.VISIBLE);
					 thunderstormbar1 = thunderstormbar.getProgress();
					 PageViewActivity.hiddencombosboolean[1] = true;
					 Log.i("","/////////////hiddencombosboolean[1]///////"+PageViewActivity.hiddencombosboolean[1]);
					 // Same restore rule as for rain, using progressarr index 1. Each icon's index
					 // matches its slot in hiddencombosboolean.
					 if(thunderstormbar.getProgress()==0 && tinyDB.getBoolean("pause") !=true){
								thunderstormbar.setProgress(PageViewActivity.progressarr.get(1));
							}
					 tinyDB.putBoolean("disselectcombo", true);
					 pg.musicstart(id);
					 obj.MaintainComboState();
					 
				 }else{
					 thunderstormbar.setVisibility(View.INVISIBLE);
					 line1.setVisibility(View.INVISIBLE);
					 PageViewActivity.hiddencombosboolean[1] = false;
					 MyFragment.edittext.setText("");
					 tinyDB.putBoolean("disselectcombo", true);
					 pg.musicstop(id);
					
				 }
				 break;	
			case R.id.wind:
				if(v1.getAlpha() == 1){
					MyFragment.edittext.setText("");
					 windbar.setVisibility(View.VISIBLE);
					 line2.setVisibility(View.VISIBLE);
					 windbar1 = windbar.getProgress();
					PageViewActivity.hiddencombosboolean[2] = true;
					 
					if(windbar.getProgress()==0 && tinyDB.getBoolean("pause") !=true){
										windbar.setProgress(PageViewActivity.progressarr.get(2));
									}
					new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
					pg.musicstart(id);
					
					obj.MaintainComboState();

				}else{
					windbar.setVisibility(View.INVISIBLE);
					line2.setVisibility(View.INVISIBLE);
					PageViewActivity.hiddencombosboolean[2] = false;
					TinyDB ti = new TinyDB(PageViewActivity.getInstance());
					ti.putBoolean("disselectcombo", true);
					 pg.musicstop(id);
					 MyFragment.edittext.setText("");
				}
				break;		
			case R.id.forest:
				 
				 if(v1.getAlpha() == 1)
				 {
					MyFragment.edittext.setText("");
					 forestbar.setVisibility(View.VISIBLE);
					 line3.setVisibility(View.VISIBLE);
					 forestbar1 = forestbar.getProgress();
					 PageViewActivity.hiddencombosboolean[3] = true;
					if(forestbar.getProgress()==0 && tinyDB.getBoolean("pause") !=true){
										forestbar.setProgress(PageViewActivity.progressarr.get(3));
									}
					new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
					pg.musicstart(id);
					 obj.MaintainComboState();
				 }else{
					 forestbar.setVisibility(View.INVISIBLE);
					 line3.setVisibility(View.INVISIBLE);
					 PageViewActivity.hiddencombosboolean[3] = false;
					 MyFragment.edittext.setText("");
					new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
					pg.musicstop(id);
				 }
				 break;
				
				 
			case R.id.leaves:
				 if(v1.getAlpha()==1){
					MyFragment.edittext.setText("");					 

					leavesbar.setVisibility(View.VISIBLE);
					 line4.setVisibility(View.VISIBLE);
					 leavesbar1 = leavesbar.getProgress();
					 PageViewActivity.hiddencombosboolean[4] = true;
					 if(leavesbar.getProgress()==0 && tinyDB.getBoolean("pause") !=true){
											leavesbar.setProgress(PageViewActivity.progressarr.get(4));
									}
					new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
					 obj.MaintainComboState();
					// Here MaintainComboState runs before musicstart; for the other icons
					// musicstart comes first.
					pg.musicstart(R.id.leaves);
				 
					 }else{
					leavesbar.setVisibility(View.INVISIBLE);
					 line4.setVisibility(View.INVISIBLE);
					 PageViewActivity.hiddencombosboolean[4] = false;
					 MyFragment.edittext.setText("");
					 new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
					 pg.musicstop(id);
					}
				 break;	
				 
			case R.id.waterstream:
				 if(v1.getAlpha() == 1)
				 {
					MyFragment.edittext.setText("");
					 waterstreambar.setVisibility(View.VISIBLE);
					 line5.setVisibility(View.VISIBLE);
					 waterstreambar1 = waterstreambar.getProgress();
					 PageViewActivity.hiddencombosboolean[5] = true;
					 if(waterstreambar.getProgress()==0 && tinyDB.getBoolean("pause") !=true){
												waterstreambar.setProgress(PageViewActivity.progressarr.get(5));
									}
					 new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
					pg.musicstart(id);
					 obj.MaintainComboState();
				 }else{
					 waterstreambar.setVisibility(View.INVISIBLE);
					 line5.setVisibility(View.INVISIBLE);
					 PageViewActivity.hiddencombosboolean[5] = false;
					 	new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
					 
					 pg.musicstop(id);
					 MyFragment.edittext.setText("");
					 }
				 break;	
			
				default:
					break;
				}
			

			break;
		default:
			break;}
			return true;}

/**
 * Switches a sound off without a tap: it dims the icon, hides its bar and stops playback. The line
 * image and hiddencombosboolean are left as they are. Ids outside the six icons fall through and
 * nothing happens.
 */
public void timeoutmusic(int id){

	switch(id){
	case R.id.rain:{
			
		rain.setAlpha(alpha);
		rainbar.setVisibility(View.INVISIBLE);
		pg.getInstance().musicstop(id);
	}
		
		break;
	case R.id.thunderstorm:{
		
		thunderstorm.setAlpha(alpha);
		thunderstormbar.setVisibility(View.INVISIBLE);
		pg.getInstance().musicstop(id);
	}
		break;
	case R.id.wind:{
		
	wind.setAlpha(alpha);
	windbar.setVisibility(View.INVISIBLE);
	pg.getInstance().musicstop(id);
	}
	break;
	case R.id.forest:{
		
	forest.setAlpha(alpha);
	forestbar.setVisibility(View.INVISIBLE);
	pg.getInstance().musicstop(id);
	}
	break;
	case R.id.leaves:{
		
	leaves.setAlpha(alpha);
	leavesbar.setVisibility(View.INVISIBLE);
	pg.getInstance().musicstop(id);
	}
	break;
	case R.id.waterstream:{
		
	waterstream.setAlpha(alpha);
	waterstreambar.setVisibility(View.INVISIBLE);
	pg.getInstance().musicstop(id);
	}
	break;
	
	
	}
	
	}
/**
 * Does the same visual switch-off as timeoutmusic but does not stop playback, so stopping the
 * sound is up to the caller.
 */
public void disselectcombo(int id){
	switch(id){
	case R.id.rain:{
			
		rain.setAlpha(alpha);
		rainbar.setVisibility(View.INVISIBLE);
	}
		
		break;
	case R.id.thunderstorm:{
		
		thunderstorm.setAlpha(alpha);
		thunderstormbar.setVisibility(View.INVISIBLE);
	}
		break;
	case R.id.wind:{
		
	wind.setAlpha(alpha);
	windbar.setVisibility(View.INVISIBLE);
	}
	break;
	case R.id.forest:{
		
	forest.setAlpha(alpha);
	forestbar.setVisibility(View.INVISIBLE);
	}
	break;
	case R.id.leaves:{
		
	leaves.setAlpha(alpha);
	leavesbar.setVisibility(View.INVISIBLE);
	}
	break;
	case R.id.waterstream:{
		
	waterstream.setAlpha(alpha);
	waterstreambar.setVisibility(View.INVISIBLE);
	}
	break;
	
	
	}
}
@Override
public void onProgressChanged(SeekBar seekbar, int progress,
		boolean fromUser) {
	int id = seekbar.getId();

    // logarithmic volume curve
    final float volume = (float) (1 - (Math.log(100 - progress) / Math.log(100)));
	new TinyDB(PageViewActivity.getInstance());
    // Only user drags change playback and saved state; progress set in code (restores, resets) is
    // ignored here.
    if(fromUser){
	pg.volumecontrol(id, volume,progress);
	switch(id){
	case R.id.rainbar:
			// progressarr uses one slot per sound, in the order rain, thunderstorm, wind, forest,
			// leaves, waterstream. ResizeScreen and onTouch read levels back from the same
			// indexes.
			PageViewActivity.progressarr.set(0, rainbar.getProgress());
	break;
	case R.id.thunderstormbar:
			PageViewActivity.progressarr.set(1, thunderstormbar.getProgress());
	 break;
	case R.id.windbar:
			PageViewActivity.progressarr.set(2, windbar.getProgress());
	 break;
	case R.id.forestbar:
			PageViewActivity.progressarr.set(3, forestbar.getProgress());
	 break;
	case R.id.leavesbar:
			PageViewActivity.progressarr.set(4, leavesbar.getProgress());
	 break;
	case R.id.waterstreambar:
			PageViewActivity.progressarr.set(5, waterstreambar.getProgress());
	 break;
	default:
	 break;
}
}
}

@Override
public void onStartTrackingTouch(SeekBar seekbar) {
	
	
}


@Override
public void onStopTrackingTouch(SeekBar seekBar) {
	
}


@Override
public void onSaveInstanceState(Bundle savedState){
	super.onSaveInstanceState(savedState);
	// Stores a reference to this fragment under "mContent", so the activity can get the same
	// instance back from the saved Bundle through getFragment.
	getActivity().getSupportFragmentManager().putFragment(savedState, "mContent", this);
}


}
