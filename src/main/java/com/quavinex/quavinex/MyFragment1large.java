/*
 * Builds a page of eight sound icons, each paired with a volume SeekBar, and places them by hand
 * inside a 2:3 area of the screen. newInstance creates the fragment with its arguments.
 * onCreateView inflates the layout, or reuses the retained view, binds the widgets to static
 * fields and registers this object as the touch and seek listener. A one-shot layout listener then
 * measures rainbar and calls ResizeScreen. Tapping an icon starts or stops its sound through
 * PageViewActivity, and dragging a bar sets that sound's volume; both write PageViewActivity's
 * static arrays at indices 0 to 7, in icon order rain, thunderstorm, wind, forest, leaves,
 * waterstream, seaside, water.
 */
package com.quavinex.quavinex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.util.ArrayList;

public class MyFragment1large extends Fragment implements View.OnTouchListener,SeekBar.OnSeekBarChangeListener{
	/**
	 * Built with new, so it is a separate PageViewActivity object and not the running instance
	 * that pg gets from getInstance(); onTouch calls MaintainComboState on it after each
	 * selection.
	 */
	PageViewActivity obj= new PageViewActivity();
	ArrayList<MediaPlayer> arraylist;
	/**
	 * Set to the newest fragment in every onCreateView, so getInstance() returns null until the
	 * first view has been created.
	 */
	public static MyFragment1large mf1;
	PageViewActivity pg;
	MyFragment mf;
	View v;
	public static final String EXTRA_MESSAGE="EXTRA_MESSAGE";
	/**
	 * Static, so each onCreateView overwrites these with the widgets of the latest view, and every
	 * reader, in this class or elsewhere, sees that view.
	 */
	public static ImageView rain,thunderstorm,wind,forest,leaves,waterstream,seaside,water,Backg;
	/**
	 * The bar for each icon; onTouch shows or hides it as its icon is selected or dimmed, and
	 * onProgressChanged finds which bar moved by comparing ids with these.
	 */
	public static SeekBar rainbar,thunderstormbar,windbar,forestbar,leavesbar,waterstreambar,seasidebar,waterbar;
	ArrayList<ImageView> imageViews;
	ArrayList<SeekBar> seekBar;
	MediaPlayer player,player1,player2,player3,player4,player5;
	ViewGroup container;
	LinearLayout linearlayout1;
	/**
	 * Alpha of a dimmed, deselected icon; onTouch compares getAlpha() with exactly this float,
	 * which matches because the same value was set.
	 */
	final float alpha=0.6f;
	/**
	 * Alpha of a selected icon; the int widens to 1.0f when it is passed to setAlpha.
	 */
	final int alphai=1;
	String tag="Quavinex";
	/**
	 * Width and height of rainbar, in pixels, recorded by the layout listener; ResizeScreen
	 * divides by x, so it must run after they are set, as it does when called from that listener.
	 */
	int x,y;
	/**
	 * Each holds its bar's progress, read at the moment the icon is selected.
	 */
	static int seasidebar1,rainbar1,thunderstormbar1,forestbar1,leavesbar1,waterstreambar1,waterbar1,windbar1;
	protected float alp;
	/**
	 * Declared with a void return type, so this is an ordinary method and not a constructor; the
	 * list is stored only when a caller invokes it by name.
	 */
	public void MyFragment1large(ArrayList<MediaPlayer> arraylist)
	{
		this.arraylist = arraylist;
		}
	/**
	 * Factory method for this Fragment.
	 * 
	 * @param message
	 *            Stored in the Fragment's arguments.
	 * @return An instance of MyFragment1large holding the message
	 */
	public static Fragment newInstance(String message) {
		// The no-argument constructor is used, and data travels in the arguments Bundle so that it
		// survives when the system re-creates the fragment.
		MyFragment1large f = new MyFragment1large();
		// Grab a new bundle
		Bundle bdl = new Bundle(1);
		// Store the message to the bundle
		bdl.putString(EXTRA_MESSAGE, message);
		// then set the f's arguments to bdl
		f.setArguments(bdl);
		return f;
	}

	/**
	 * This is where we inflate our layout for real. Using our base view as a
	 * starting point, we fill in all our ImageView's and set any other extra
	 * data we need.
	 */
	public  View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceStates) {

		// The fragment must come from newInstance, because getArguments() returns null for a
		// fragment built without arguments, and this call would then throw.
		getArguments().getString(EXTRA_MESSAGE);
		// The inflated view is kept across calls, since the instance is retained. On reuse a view
		// that still has its old parent must be detached first, or adding it to the new container
		// throws IllegalStateException; after the old page is destroyed it has no parent.
		if(v==null){
			v = inflater.inflate(R.layout.myfragment1large_layout, container,
					false);
			linearlayout1=(LinearLayout)v.findViewById(R.id.linearlayout);
			pg=PageViewActivity.getInstance();
			// Created only on the first inflate; a reused view keeps the MyFragment made at that
			// time.
			mf= new MyFragment(); 
		} else if (v.getParent() != null) {
		    ((ViewGroup)v.getParent()).removeView(v);
		}
		// A retained fragment survives activity re-creation with its fields intact, which is what
		// lets the v == null test above reuse the old view.
		this.setRetainInstance(true);
		// Looked up again on every call so the field holds the layout of the current view, whether
		// newly inflated or reused.
		linearlayout1=(LinearLayout)v.findViewById(R.id.linearlayout);
		// To be able to change their properties, assign the icons to ImageView's
		rain = (ImageView)v.findViewById(R.id.rain);
		thunderstorm = (ImageView)v.findViewById(R.id.thunderstorm);
		wind = (ImageView)v.findViewById(R.id.wind);
		forest = (ImageView)v.findViewById(R.id.forest);
		leaves = (ImageView)v.findViewById(R.id.leaves);
		waterstream = (ImageView)v.findViewById(R.id.waterstream);
		seaside = (ImageView)v.findViewById(R.id.seaside);
		water = (ImageView)v.findViewById(R.id.water);
		Backg=(ImageView)v.findViewById(R.id.disp1);
		// Published before the listeners are attached, so any callback that reaches the fragment
		// through getInstance() finds this object.
		mf1=this;
		ImageView[] arr={rain,thunderstorm,wind,forest,leaves,waterstream};
		// The list order fixes the index each icon uses in hiddencombosboolean and progressarr:
		// rain 0, thunderstorm 1, wind 2, forest 3, leaves 4, waterstream 5, seaside 6, water 7.
		imageViews=new ArrayList<ImageView> ();
		imageViews.add(rain);
		imageViews.add(thunderstorm);
		imageViews.add(wind);
		imageViews.add(forest);
		imageViews.add(leaves);
		imageViews.add(waterstream);
		imageViews.add(seaside);
		imageViews.add(water);
		
		// All eight icons share this fragment as their touch listener; onTouch tells them apart by
		// view id.
		for(int i=0;i< imageViews.size();i++){
			imageViews.get(i).setOnTouchListener(this);
		}
		
			rainbar = (SeekBar) v.findViewById(R.id.rainbar);
			thunderstormbar=(SeekBar)v.findViewById(R.id.thunderstormbar);
			windbar=(SeekBar)v.findViewById(R.id.windbar);
			forestbar=(SeekBar)v.findViewById(R.id.forestbar);
			leavesbar=(SeekBar)v.findViewById(R.id.leavesbar);
			waterstreambar=(SeekBar)v.findViewById(R.id.waterstreambar);
			seasidebar=(SeekBar)v.findViewById(R.id.seasidebar);
			waterbar=(SeekBar)v.findViewById(R.id.waterbar);
			
			
			// Built in the same order as imageViews, so the bar at each index belongs to the icon
			// at that index.
			seekBar=new ArrayList<SeekBar>();
			seekBar.add(rainbar);
			seekBar.add(thunderstormbar);
			seekBar.add(windbar);
			seekBar.add(forestbar);
			seekBar.add(leavesbar);
			seekBar.add(waterstreambar);
			seekBar.add(seasidebar);
			seekBar.add(waterbar);
			rainbar.setOnSeekBarChangeListener(this);
			thunderstormbar.setOnSeekBarChangeListener(this);
			windbar.setOnSeekBarChangeListener(this);
			forestbar.setOnSeekBarChangeListener(this);
			leavesbar.setOnSeekBarChangeListener(this);
			waterstreambar.setOnSeekBarChangeListener(this);
			seasidebar.setOnSeekBarChangeListener(this);
			waterbar.setOnSeekBarChangeListener(this);
			
//This code is to get the height and width of the bar
		
			ViewTreeObserver vto = rainbar.getViewTreeObserver(); 
		    // Sizes are zero until layout has run, so the bar is measured in the first global
		    // layout pass; the listener removes itself first and then calls ResizeScreen once.
		    // Because a new listener is added on every onCreateView, a reused view is also
		    // re-measured and laid out again.
		    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
		        @Override 
		        public void onGlobalLayout() { 
		        	Log.d("TEST","Height = " + rainbar.getHeight() + " Width = " + rainbar.getWidth());
		            ViewTreeObserver obs = rainbar.getViewTreeObserver(); 
		            x=rainbar.getWidth();
		            y=rainbar.getHeight();
		            obs.removeGlobalOnLayoutListener(this);
		            ResizeScreen();
		         }                 
		    });
		    
		return v;
	}
	
	//Height of the status bar, or 0 if it is not defined
	private float getStatusBarHeight() {
	    Resources resources = getResources();
	    // Looks up the system dimension by name in the android package; getIdentifier returns 0
	    // when no such resource exists, which is why only a positive id is read.
	    int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
	    if (resourceId > 0) {
	        return resources.getDimensionPixelSize(resourceId);
	    }
	    return 0;
	}

	/**
	 * Sizes and places the backdrop, the eight icons and the eight bars from the screen size, and
	 * sets up each bar's range, thumb and padding. It reads x and y, so it has to run after the
	 * layout listener has measured rainbar.
	 */
	public void ResizeScreen(){
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager)PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		float screenHeight = displayMetrics.heightPixels;
		float screenWidth = displayMetrics.widthPixels;
		float ratioscreenwidth = 0,availableScreenHeight = 0;
		// Treats the display as portrait: the shorter side becomes the width, so a 1920x1080
		// landscape reading is handled as 1080 wide and 1920 tall.
		if(screenWidth>screenHeight){
			float temp=screenWidth;
			screenWidth=screenHeight;
			screenHeight=temp;
		}
		getStatusBarHeight();
		availableScreenHeight=screenHeight-getStatusBarHeight();
		// Fit a 2:3 area into the screen
		if ((availableScreenHeight/screenWidth)>=1.5){
			Log.v(tag,"Screen Ratio is Narrower");
			ratioscreenwidth=screenWidth;
			availableScreenHeight = (float)(ratioscreenwidth * 1.5);
			Log.v(tag,"ratioscreenwidth "+ratioscreenwidth);
			Log.v(tag,"availableScreenHeight "+availableScreenHeight);

		}else {
			Log.v(tag,"Screen Ratio is Wider");
			ratioscreenwidth = (float) (availableScreenHeight / 1.5);
			Log.v(tag,"ratioscreenwidth "+ratioscreenwidth);
			Log.v(tag,"availableScreenHeight "+availableScreenHeight);

		}
			
		// Each bar gets its own ShapeDrawable because a Drawable holds a single set of bounds and
		// one callback view, so one shared thumb would be resized and redrawn by all eight bars.
		// The diameter is 1.825% of the area height, 29 px when availableScreenHeight is 1620.
		ShapeDrawable thumb1 = new ShapeDrawable(new OvalShape());
		 thumb1.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb1.setIntrinsicHeight((int)((availableScreenHeight*0.01825)));
		thumb1.setIntrinsicWidth((int)(availableScreenHeight*0.01825));
		thumb1.setBounds(new Rect(0, 0, (int)((availableScreenHeight*0.01825)),(int) (availableScreenHeight*0.01825)));
		ShapeDrawable thumb2 = new ShapeDrawable(new OvalShape());
		 thumb2.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb2.setIntrinsicHeight((int) (availableScreenHeight * 0.01825));
		thumb2.setIntrinsicWidth((int) (availableScreenHeight * 0.01825));
		thumb2.setBounds(new Rect(0, 0, (int) (availableScreenHeight * 0.01825), (int) (availableScreenHeight * 0.01825)));
		ShapeDrawable thumb3 = new ShapeDrawable(new OvalShape());
		 thumb3.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb3.setIntrinsicHeight((int) (availableScreenHeight * 0.01825));
		thumb3.setIntrinsicWidth((int) (availableScreenHeight * 0.01825));
		thumb3.setBounds(new Rect(0, 0, (int) (availableScreenHeight * 0.01825), (int) (availableScreenHeight * 0.01825)));
		ShapeDrawable thumb4 = new ShapeDrawable(new OvalShape());
		 thumb4.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb4.setIntrinsicHeight((int) (availableScreenHeight * 0.01825));
		thumb4.setIntrinsicWidth((int) (availableScreenHeight * 0.01825));
		thumb4.setBounds(new Rect(0, 0, (int) (availableScreenHeight * 0.01825), (int) (availableScreenHeight * 0.01825)));
		ShapeDrawable thumb5 = new ShapeDrawable(new OvalShape());
		 thumb5.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb5.setIntrinsicHeight((int) (availableScreenHeight * 0.01825));
		thumb5.setIntrinsicWidth((int) (availableScreenHeight * 0.01825));
		thumb5.setBounds(new Rect(0, 0, (int) (availableScreenHeight * 0.01825), (int) (availableScreenHeight * 0.01825)));
		ShapeDrawable thumb6 = new ShapeDrawable(new OvalShape());
		 thumb6.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb6.setIntrinsicHeight((int) (availableScreenHeight * 0.01825));
		thumb6.setIntrinsicWidth((int) (availableScreenHeight * 0.01825));
		thumb6.setBounds(new Rect(0, 0, (int) (availableScreenHeight * 0.01825), (int) (availableScreenHeight * 0.01825)));
		ShapeDrawable thumb7 = new ShapeDrawable(new OvalShape());
		 thumb7.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb7.setIntrinsicHeight((int) (availableScreenHeight * 0.01825));
		thumb7.setIntrinsicWidth((int) (availableScreenHeight * 0.01825));
		thumb7.setBounds(new Rect(0, 0, (int) (availableScreenHeight * 0.01825), (int) (availableScreenHeight * 0.01825)));
		ShapeDrawable thumb8 = new ShapeDrawable(new OvalShape());
		 thumb8.getPaint().setColor(getResources().getColor(android.R.color.white));
		thumb8.setIntrinsicHeight((int) (availableScreenHeight * 0.01825));
		thumb8.setIntrinsicWidth((int) (availableScreenHeight * 0.01825));
		thumb8.setBounds(new Rect(0, 0, (int) (availableScreenHeight * 0.01825), (int) (availableScreenHeight * 0.01825)));
		
		Log.i(tag, "screenHeight/screenWidth "+screenHeight/screenWidth);
		Log.i(tag, "screenHeight/screenWidth "+availableScreenHeight/screenWidth);
		Log.i(tag, "screenHeight "+screenHeight);
		Log.i(tag, "screenWidth "+screenWidth);
		Log.i(tag, "getNavigationBarHeight "+getStatusBarHeight());
		
		// The backdrop takes the whole 2:3 area, pinned to the top and centered horizontally, so
		// the icon and bar positions below, which are fractions of the same two sizes, line up
		// with it.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ratioscreenwidth, (int) (availableScreenHeight));
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
 	    Backg.setLayoutParams(params);
 	        
		// Icons are square, with a side of availableScreenHeight / 12.53, about 129 px for a 1620
		// px area.
		RelativeLayout.LayoutParams rainparams=new RelativeLayout.LayoutParams((int)(availableScreenHeight/12.53), (int)(availableScreenHeight/12.53));
		rain.setLayoutParams(rainparams);
		// Left-column icons end 0.1442 of the area width left of the screen center; with a 1080 px
		// screen and a 1620 px area that is 540 - 129.3 - 155.7 ≈ 255 px.
		rain.setX((int)((screenWidth/2 ) -(availableScreenHeight/(12.53))-(ratioscreenwidth*0.1442)));
		// The top row sits at availableScreenHeight * (1 - 1/1.078), about 7.2% down the area; the
		// later rows use the same form with 1.42, 2.09 and 3.94, about 29.7%, 52.1% and 74.7%.
		rain.setY(availableScreenHeight- (int)(availableScreenHeight/(1.078)));
		
		// Every bar is 23.45% of the area width wide, 253 px for 1080, with its height left to its
		// content.
		RelativeLayout.LayoutParams rainbarparams=new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.2345), RelativeLayout.LayoutParams.WRAP_CONTENT);
		rainbar.setLayoutParams(rainbarparams);
		Log.v("TEST", "RATIOSCREENWIDTH  "+(ratioscreenwidth*0.3389));
		// Left-column bars start 0.3206 of the area width left of center: 540 - 346.2 ≈ 193 px for
		// 1080.
		rainbar.setX((int)(screenWidth/2 -(ratioscreenwidth*0.3206)));
		// The row line, 22.03% of the area height, is moved up by half of the bar height measured
		// in the layout listener, after that height is scaled by the ratio of 0.3389 × area width
		// to the measured width x.
		rainbar.setY((float)((availableScreenHeight * 0.2203)-(y*(ratioscreenwidth*0.3389)/x)/2.0));
		// A maximum of 99 keeps 100 - progress at 1 or more in onProgressChanged, so the logarithm
		// there stays finite.
		rainbar.setMax(99);
		// Only the rain and thunderstorm bars get a starting level here: the saved level, so a
		// rebuilt page keeps the user's level.
		rainbar.setProgress(PageViewActivity.progressarr.get(0));
		rainbar.setThumb(thumb1);
		// Integer division: with a 1620 px area, (int) 45.77 = 45, and 45 / 50 = 0; the offset
		// reaches 1 only once availableScreenHeight × 0.02825 reaches 50, at about 1770 px.
		rainbar.setThumbOffset((int)(availableScreenHeight*0.02825)/50);
		// The bottom padding is 6.5% of the area height, 105 px for 1620, while 5 px are kept on
		// each side.
		rainbar.setPadding(5, 0, 5,(int)(availableScreenHeight*0.065));
		
		RelativeLayout.LayoutParams thunderstormparams=new RelativeLayout.LayoutParams((int)(availableScreenHeight/(12.83)), (int)(availableScreenHeight/(12.83)));
		thunderstorm.setLayoutParams(thunderstormparams);
		// Right-column icons start 0.1472 of the area width right of center; forest uses 0.1462,
		// and waterstream and water use 0.1442.
		thunderstorm.setX((int)((screenWidth/2 )+(ratioscreenwidth*0.1472)));
		thunderstorm.setY(availableScreenHeight- (int)(availableScreenHeight/(1.078)));
		RelativeLayout.LayoutParams thunderstormbarparams=new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.2345), RelativeLayout.LayoutParams.WRAP_CONTENT);
		thunderstormbar.setLayoutParams(thunderstormbarparams);
		// Right-column bars start 0.087 of the area width right of center, 540 + 94 ≈ 634 px for
		// 1080.
		thunderstormbar.setX( (float)((screenWidth/2)+(0.087*ratioscreenwidth)));
		thunderstormbar.setY( (float)((availableScreenHeight * 0.2203)-(y*(ratioscreenwidth*0.3389)/x)/2.0));
		thunderstormbar.setMax(99);	
		thunderstormbar.setThumb(thumb2);
		thunderstormbar.setProgress(PageViewActivity.progressarr.get(1));
		thunderstormbar.setThumbOffset((int)(availableScreenHeight*0.02825)/50);
		thunderstormbar.setPadding(5, 0, 5,(int)(availableScreenHeight*0.065));
		RelativeLayout.LayoutParams windparams=new RelativeLayout.LayoutParams((int)(availableScreenHeight/(12.53)), (int)(availableScreenHeight/(12.53)));
		wind.setLayoutParams(windparams);
		wind.setX((float)((screenWidth/2 )  -(availableScreenHeight/(12.53))-(ratioscreenwidth*0.1442)));
		wind.setY(availableScreenHeight- (int)(availableScreenHeight/(1.423)) );
		
		RelativeLayout.LayoutParams windbarparams=new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.2345), RelativeLayout.LayoutParams.WRAP_CONTENT);
		windbar.setLayoutParams(windbarparams);
		windbar.setX((int)(screenWidth/2 -(ratioscreenwidth*0.3206)));
		// Second row of bars, on the line at 44.58% of the area height; the third and fourth rows
		// below use 67.58% and 89.43%.
		windbar.setY((float)((availableScreenHeight * 0.4458)-(y*(ratioscreenwidth*0.3389)/x)/2.0));
		windbar.setMax(99);
		windbar.setThumb(thumb3);
		windbar.setThumbOffset((int)(availableScreenHeight*0.02825)/50);
		windbar.setPadding(5, 0, 5,(int)(availableScreenHeight*0.065));
		
		RelativeLayout.LayoutParams forestparams=new RelativeLayout.LayoutParams((int)(availableScreenHeight/(12.53)), (int)(availableScreenHeight/(12.53)));
		forest.setLayoutParams(forestparams);
		forest.setX((int)((screenWidth/2 ) +(ratioscreenwidth*0.1462)));
		forest.setY(availableScreenHeight- (int)(availableScreenHeight/(1.422)) );
		
		RelativeLayout.LayoutParams forestbarparams=new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.2345), RelativeLayout.LayoutParams.WRAP_CONTENT);
		forestbar.setLayoutParams(forestbarparams);
		forestbar.setX((float)((screenWidth/2) + (0.087*ratioscreenwidth)));
		forestbar.setY((float)((availableScreenHeight * 0.4458)-(y*(ratioscreenwidth*0.3389)/x)/2.0));
		forestbar.setMax(99);
		forestbar.setThumb(thumb4);
		forestbar.setThumbOffset((int)(availableScreenHeight*0.02825)/50);
		forestbar.setPadding(5, 0, 5,(int)(availableScreenHeight*0.065));
		
		
		RelativeLayout.LayoutParams leavesparams=new RelativeLayout.LayoutParams((int)(availableScreenHeight/(12.53)), (int)(availableScreenHeight/(12.53)));
		leaves.setLayoutParams(leavesparams);
		leaves.setX((int)((screenWidth/2 )  -(availableScreenHeight/(12.53))-(ratioscreenwidth*0.1442)));
		leaves.setY(availableScreenHeight-(int)(availableScreenHeight/(2.0881)));
		
		RelativeLayout.LayoutParams leavesbarparams=new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.2345), RelativeLayout.LayoutParams.WRAP_CONTENT);
		leavesbar.setLayoutParams(leavesbarparams);
		leavesbar.setX((int)(screenWidth/2 -(ratioscreenwidth*0.3206)));
		leavesbar.setY((float)((availableScreenHeight * 0.6758)-(y*(ratioscreenwidth*0.3389)/x)/2.0));
		leavesbar.setMax(99);
		leavesbar.setThumb(thumb5);
		leavesbar.setThumbOffset((int)(availableScreenHeight*0.02825)/50);
		leavesbar.setPadding(5, 0, 5,(int)(availableScreenHeight*0.065));
		
		RelativeLayout.LayoutParams waterstreamparams=new RelativeLayout.LayoutParams((int)(availableScreenHeight/(12.53)), (int)(availableScreenHeight/(12.53)));
		waterstream.setLayoutParams(waterstreamparams);
		waterstream.setX((int)((screenWidth/2 ) +(ratioscreenwidth*0.1442)));
		waterstream.setY(availableScreenHeight- (int)(availableScreenHeight/(2.0944)));
		
		RelativeLayout.LayoutParams waterstreambarparams=new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.2345), RelativeLayout.LayoutParams.WRAP_CONTENT);
		waterstreambar.setLayoutParams(waterstreambarparams);
		waterstreambar.setX((float)((screenWidth/2) +(0.087*ratioscreenwidth)));
		waterstreambar.setY((float)((availableScreenHeight*0.6758)-(y*(ratioscreenwidth*0.3389)/x)/2.0));
		waterstreambar.setMax(99);
		waterstreambar.setPadding(5, 0, 5,(int)(availableScreenHeight*0.065));
		waterstreambar.setThumb(thumb6);
		waterstreambar.setThumbOffset((int)(availableScreenHeight*0.02825)/50);
		
		
		RelativeLayout.LayoutParams seasideparams=new RelativeLayout.LayoutParams((int)(availableScreenHeight/(12.53)), (int)(availableScreenHeight/(12.53)));
		
		seaside.setLayoutParams(seasideparams);
		seaside.setX((int)((screenWidth/2 )  -(availableScreenHeight/(12.53))-(ratioscreenwidth*0.1442)));
		seaside.setY(availableScreenHeight- (int)(availableScreenHeight/(3.9505)));
		
		RelativeLayout.LayoutParams seasidebarparams=new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.2345), RelativeLayout.LayoutParams.WRAP_CONTENT);
		seasidebar.setLayoutParams(seasidebarparams);
		seasidebar.setX((int)(screenWidth/2 -(ratioscreenwidth*0.3206)));
		seasidebar.setY((float)((availableScreenHeight*0.8943)-(y*(ratioscreenwidth*0.3389)/x)/2.0));
		seasidebar.setPadding(5, 0, 5,(int)(availableScreenHeight*0.065));
		seasidebar.setMax(99);
		seasidebar.setThumb(thumb7);
		seasidebar.setThumbOffset((int)(availableScreenHeight*0.02825)/50);
		
		RelativeLayout.LayoutParams waterparams=new RelativeLayout.LayoutParams((int)(availableScreenHeight/(12.53)), (int)(availableScreenHeight/(12.53)));
		water.setLayoutParams(waterparams);
		water.setX((int)((screenWidth/2 ) +(ratioscreenwidth*0.1442)));
		water.setY(availableScreenHeight- (int)(availableScreenHeight/(3.9384)));
		
		RelativeLayout.LayoutParams waterbarparams=new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.2345), RelativeLayout.LayoutParams.WRAP_CONTENT);
		waterbar.setLayoutParams(waterbarparams);
		waterbar.setX((float)((screenWidth/2) +(0.087*ratioscreenwidth)));
		waterbar.setY((float)((availableScreenHeight*0.8943)-(y*(ratioscreenwidth*0.3389)/x)/2.0));
		waterbar.setMax(99);
		waterbar.setThumb(thumb8);
		waterbar.setThumbOffset((int)(availableScreenHeight*0.02825)/50);
		waterbar.setPadding(5, 0, 5,(int)(availableScreenHeight*0.065));
		
	}
	/**
	 * Returns the fragment from the latest onCreateView, or null before any view exists.
	 */
	public static MyFragment1large getInstance()
	{
		return mf1;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The icon's view id picks the case below and is passed on to musicstart and musicstop.
		int id=v.getId();
		// Read for the "pause" flag, which decides whether a selected icon gets its saved level
		// back.
		TinyDB tinyDB = new TinyDB(PageViewActivity.getInstance());
		// Only ACTION_UP acts, so a tap toggles once, when the finger lifts, and not again on each
		// move.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:	  
			
				// Toggle the icon between selected and dimmed
				if(v.getAlpha()==1.0)
				{
					v.setAlpha(alpha);
				}
				else{
					
					v.setAlpha(alphai);
					v.setVisibility(View.VISIBLE);
					
					}
				// The alpha just set tells which way the toggle went: 1.0 means the icon was just
				// selected, and 0.6f means it was just dimmed.
				switch(id)
			{
							case R.id.rain:
								// The index written to hiddencombosboolean matches the icon's
								// position in imageViews.
								if(v.getAlpha()==1.0)
								{
									
									MyFragment.edittext.setText("");
									rainbar.setVisibility(View.VISIBLE);
									rainbar1=(rainbar.getProgress());
									PageViewActivity.hiddencombosboolean[0]=true;  
									// A bar still at 0 takes the level saved in progressarr,
									// unless "pause" is set; setProgress here is not from the
									// user, so onProgressChanged does not call volumecontrol for
									// it.
									if (rainbar.getProgress() == 0 && !tinyDB.getBoolean("pause")) {
										rainbar.setProgress(PageViewActivity.progressarr.get(0));
									}
									// Stores "disselectcombo" as true on every toggle, whether the
									// icon was selected or dimmed.
									TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
									discombo.putBoolean("disselectcombo", true);
									// Playback starts only after the bar, the flag and the saved
									// level are in place, so the code that starts it can read
									// them.
									pg.musicstart(id);
									obj.MaintainComboState();
								}
								else if(v.getAlpha()==alpha)
								{
									MyFragment.edittext.setText("");
									rainbar.setVisibility(View.INVISIBLE);
									PageViewActivity.hiddencombosboolean[0]=false;  
									TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
									discombo.putBoolean("disselectcombo", true);
									pg.musicstop(id);
								}
								break;
						
					case R.id.thunderstorm:
						{
							Log.i("","thunderstorm");
							if(v.getAlpha()==1.0)
							{
								Log.i("","thunderstorm");
								MyFragment.edittext.setText("");
								thunderstormbar.setVisibility(View.VISIBLE);
								thunderstormbar1=(thunderstormbar.getProgress());
								PageViewActivity.hiddencombosboolean[1]=true;
								if (thunderstormbar.getProgress() == 0 && !tinyDB.getBoolean("pause")) {
									thunderstormbar.setProgress(PageViewActivity.progressarr.get(1));
									
								}
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstart(id);
								
								obj.MaintainComboState();
								
							}
							else
							{
								Log.i("","thunderstorm");
								MyFragment.edittext.setText("");
								thunderstormbar.setVisibility(View.INVISIBLE);
								PageViewActivity.hiddencombosboolean[1]=false;
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstop(id);
								
							}
							
							break;
							}
				
			
					case R.id.wind:
						{
							if(v.getAlpha()==1.0)
							{
								MyFragment.edittext.setText("");
								windbar.setVisibility(View.VISIBLE);
								windbar1=(windbar.getProgress());
								PageViewActivity.hiddencombosboolean[2]=true; 
							
								if (windbar.getProgress() == 0 && !tinyDB.getBoolean("pause")) {
									windbar.setProgress(PageViewActivity.progressarr.get(2));
									
								}
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstart(id);
								obj.MaintainComboState();
							}
							
							else
							{
								windbar.setVisibility(View.INVISIBLE);
								PageViewActivity.hiddencombosboolean[2]=false;  
								Log.e("","/////////////hiddencombosboolean[0]///////"	+PageViewActivity.hiddencombosboolean[2]);
								MyFragment.edittext.setText("");
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstop(id);
							}
							break;
						}
							
						
					case R.id.forest:
						{
							if(v.getAlpha()==1.0)
							{
								MyFragment.edittext.setText("");
								forestbar.setVisibility(View.VISIBLE);
								forestbar1=(forestbar.getProgress());
								PageViewActivity.hiddencombosboolean[3]=true;  
							
								if (forestbar.getProgress() == 0 && !tinyDB.getBoolean("pause")) {
									forestbar.setProgress(PageViewActivity.progressarr.get(3));
									
								}
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstart(id);
								obj.MaintainComboState();
							}
							
							else
							{
								forestbar.setVisibility(View.INVISIBLE);
								PageViewActivity.hiddencombosboolean[3]=false;  
								MyFragment.edittext.setText("");
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstop(id);
							}
							break;
						}
							
					
					case R.id.leaves:
					 {
						 if(v.getAlpha()==1.0)
						{
							MyFragment.edittext.setText("");
							leavesbar.setVisibility(View.VISIBLE);
							leavesbar1=(leavesbar.getProgress());
							PageViewActivity.hiddencombosboolean[4]=true;  
						
							if (leavesbar.getProgress() == 0 && !tinyDB.getBoolean("pause")) {
								leavesbar.setProgress(PageViewActivity.progressarr.get(4));
							}
							
							TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
							discombo.putBoolean("disselectcombo", true);
							// Passes R.id.leaves, which equals id in this case, so it acts the
							// same as the other cases.
							pg.musicstart(R.id.leaves);
							obj.MaintainComboState();
						}
						
						else
						{
							leavesbar.setVisibility(View.INVISIBLE);
							PageViewActivity.hiddencombosboolean[4]=false;  
							MyFragment.edittext.setText("");
							TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
							discombo.putBoolean("disselectcombo", true);
							pg.musicstop(id);
							
						}
						break;
						
					}
							
						
					case R.id.waterstream:
					 {
							if(v.getAlpha()==1.0)
							{
								MyFragment.edittext.setText("");
								waterstreambar.setVisibility(View.VISIBLE);
								waterstreambar1=(waterstreambar.getProgress());
								PageViewActivity.hiddencombosboolean[5]=true; 
								
								if (waterstreambar.getProgress() == 0 && !tinyDB.getBoolean("pause")) {
									waterstreambar.setProgress(PageViewActivity.progressarr.get(5));	
								}
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstart(id);
								obj.MaintainComboState();
							}
								
							
							
							else
							{
								
								Log.e("","????////////STOPPING PLAYER //////?????");
								waterstreambar.setVisibility(View.INVISIBLE);
								PageViewActivity.hiddencombosboolean[5]=false;  
								MyFragment.edittext.setText("");
								
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstop(id);
								
							}
							break;
						}
							
						
					case R.id.seaside:
					 {
							if(v.getAlpha()==1.0)
							{
								MyFragment.edittext.setText("");
								seasidebar.setVisibility(View.VISIBLE);
								seasidebar1=(seasidebar.getProgress());
								PageViewActivity.hiddencombosboolean[6]=true; 
								if (seasidebar.getProgress() == 0 && !tinyDB.getBoolean("pause")) {
									seasidebar.setProgress(PageViewActivity.progressarr.get(6));									
								}
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstart(id);
								obj.MaintainComboState();
							}
								
							
							
							else
							{
								
								Log.e("","????////////STOPPING PLAYER //////?????");
								seasidebar.setVisibility(View.INVISIBLE);
								PageViewActivity.hiddencombosboolean[6]=false; 
								MyFragment.edittext.setText("");
								
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstop(id);
							}
							break;
						}
							
					case R.id.water:
					{
						if(v.getAlpha()==1.0)
						{
							MyFragment.edittext.setText("");
							waterbar.setVisibility(View.VISIBLE);
							waterbar1=(waterbar.getProgress());
							PageViewActivity.hiddencombosboolean[7]=true; 
							if (waterbar.getProgress() == 0 && !tinyDB.getBoolean("pause")) {
								waterbar.setProgress(PageViewActivity.progressarr.get(7));								
							}
							TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
							discombo.putBoolean("disselectcombo", true);
							pg.musicstart(id);
							obj.MaintainComboState();
						}
							
						
						
						else
						{
							
							Log.e("","????////////STOPPING PLAYER //////?????");
							waterbar.setVisibility(View.INVISIBLE);
							PageViewActivity.hiddencombosboolean[7]=false;  
								MyFragment.edittext.setText("");
								
								TinyDB discombo = new TinyDB(PageViewActivity.getInstance()); 
								discombo.putBoolean("disselectcombo", true);
								pg.musicstop(id);
								
							}
							break;
						}
							
			}
			
		// ACTION_UP has no break after the inner switch, so control falls into this case, which
		// only breaks.
		case MotionEvent.ACTION_DOWN:
			break;
	}
	// Returns true for every event, including ACTION_DOWN, so the icon keeps receiving the gesture
	// up to its ACTION_UP.
	return true;
			
}
	
	/**
	 * Maps a bar position to a volume and, for user drags only, sends it to the activity and saves
	 * the level so a later reselect can restore it.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
		new TinyDB(PageViewActivity.getInstance());
		
		
		
			// The bar's own id, not the icon id, is passed to volumecontrol.
			int id=seekBar.getId();
			// Logarithmic volume curve
			float volume = (float) (1 - Math.log(100 - progress) / Math.log(100));
		
			// Progress set from code, as in ResizeScreen or onTouch, skips this block, so
			// restoring a level neither changes the volume nor rewrites progressarr.
			if(fromUser) {
				PageViewActivity.getInstance().volumecontrol(id, volume, progress);
				switch(id){

				case R.id.rainbar: 
					// Each bar writes its own slot, in the same index order as imageViews, so
					// onTouch and ResizeScreen read back the level the user last set.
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
				case R.id.seasidebar:
					PageViewActivity.progressarr.set(6, seasidebar.getProgress());
					break;
				case R.id.waterbar:
					PageViewActivity.progressarr.set(7, waterbar.getProgress());
					break;
				
				}
					
			}
		
		
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
		
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
		
	}
	@Override
	 public void onSaveInstanceState(Bundle outState) {
	   super.onSaveInstanceState(outState);
	   // Stores a reference to this fragment under "mContent" so the activity can look it up again
	   // on restore; putFragment throws IllegalStateException when the fragment is not in this
	   // FragmentManager.
	   getActivity().getSupportFragmentManager().putFragment(outState, "mContent", this);
	 }

	}
