/*
 * Shows a page of eight sound buttons, each paired with a volume seekbar, and keeps them in step
 * with playback and with state shared through PageViewActivity. onCreateView inflates or reuses
 * the view, publishes the buttons and bars through static fields, and waits for the first layout
 * pass so that ResizeScreen can size and place everything from the screen's dimensions and the
 * measured fan seekbar. A tap flips a button between alpha 1 (on) and 0.6 (off). onTouch then
 * starts or stops its sound, shows or hides its bar, and records the choice in
 * PageViewActivity.hiddencombosboolean slots 8 to 15 and in a TinyDB flag. Moving a bar by hand
 * turns its progress into a logarithmic volume, passes it to PageViewActivity and stores the
 * progress in progressarr slots 8 to 15, from which onTouch restores it later. timeoutmusic and
 * disselectcombo switch a button off without a tap, and only the first of them also stops its
 * sound.
 */
package com.quavinex.quavinex;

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
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import java.util.ArrayList;

/**
 * The fragment is its own touch listener for the buttons and its own change listener for the bars,
 * so each callback tells the views apart by id.
 */
public class MyFragment2large extends Fragment  implements OnTouchListener,OnSeekBarChangeListener {
    /**
     * Alpha 0.6 marks a switched-off button and alphai (1) marks a switched-on one. onTouch tests
     * getAlpha() against exactly 1.0f, so alphai must stay 1.
     */
    final float alpha=(float) 0.6;
    final int alphai=1;
	/** Sound button **/
	public static ImageView seaside,water, fire, summernight, coffee, train, fan,whitenoise,brownnoise,pinknoise;

	/**
	 * Key under which newInstance stores the message in the arguments bundle; onCreateView reads
	 * it back under the same key.
	 */
	public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
	/**
	 * Static, so all instances share one set: each onCreateView overwrites them with the views of
	 * the layout it has just inflated, and timeoutmusic and disselectcombo act on whatever was
	 * assigned last.
	 */
	public static SeekBar seasidebar,waterbar,firebar,summernightbar,coffeebar,trainbar,fanbar,whitenoisebar,pinknoisebar,brownnoisebar;
	/** Progress of each seekbar when its sound was switched on **/
	static int seasidebar1,waterbar1,firebar1,summernightbar1,coffeebar1,trainbar1,fanbar1,whitenoisebar1,pinknoisebar1,brownnoisebar1;
	protected float alp;
	/**
	 * Set only by myFragment12; the start and stop calls in onTouch go through pg instead.
	 */
	PageViewActivity pgactivity;
	MyFragment mf;
	/**
	 * Created afresh in each onCreateView; onTouch and timeoutmusic call musicstart and musicstop
	 * on this object rather than on PageViewActivity.getInstance().
	 */
	PageViewActivity pg;
	/**
	 * Created together with the fragment and used only for MaintainComboState after a sound is
	 * switched on.
	 */
	PageViewActivity obj = new PageViewActivity();
	/** Measured width and height of the fan seekbar **/
	int x,y;
	private RelativeLayout linearlayout2;
	ArrayList<ImageView>imageViews;
	/**
	 * Set to this in onCreateView and returned by getInstance; it stays null until the first
	 * onCreateView.
	 */
	public static MyFragment2large mf2;
	
    ViewGroup container;
    View v;
    Drawable thumb;


	public void myFragment12(PageViewActivity p) {
	  this.pgactivity = p;
	}

	Musicmanager mng;
	public void myFragment13(Musicmanager m){
		this.mng=m;
	}

	/**Create new instance and initiate the variable**/
	public static Fragment newInstance(String message) {
		// onCreateView calls getArguments() without a null check, so a fragment that reaches
		// onCreateView must carry the arguments bundle that this factory sets.
		MyFragment2large f = new MyFragment2large();
		Bundle bdl = new Bundle(1);
		bdl.putString(EXTRA_MESSAGE, message);
		f.setArguments(bdl);
		return f;
	}
	String tag="Quavinex";
	/**
	 * Work happens in a fixed order: find the buttons, give them the listener and the off alpha,
	 * find the bars and register them, then defer sizing to the first layout pass, because
	 * ResizeScreen needs the fan bar's measured size and that size is zero before layout.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		/**Read message from bundle**/
		getArguments().getString(EXTRA_MESSAGE);
		/** Inflate this layout to this fragment, or reuse the retained view **/
	    if (v == null) {
	        // The view is inflated only once per retained instance. On later calls the old view is
	        // taken off its previous parent, if it still has one, because adding a view that still
	        // has a parent throws.
	        v = inflater.inflate(R.layout.myfragment2large_layout, container, false);
	         // linearlayout2 is looked up only when the view is inflated; a reused view keeps the
	         // reference from that first pass.
	         linearlayout2 = (RelativeLayout) v.findViewById(R.id.linearlayout2);
	    } else if (v.getParent() != null) {
	        ((ViewGroup) v.getParent()).removeView(v);
	    }
	    // New pg and mf objects are made on every call, including when the view is reused, so
	    // onTouch works with the ones from the latest onCreateView.
	    pg=new PageViewActivity();
	    mf=new MyFragment();
	    /**Keep a static reference and retain this fragment across configuration changes**/
	    mf2=this;
	    // A retained instance keeps its fields across configuration changes, which is why v can
	    // already be set on entry and is then reused instead of inflated again.
	    this.setRetainInstance(true);
	    
        /**Initiate all sound button by the matching button in layout**/
		seaside = (ImageView) v.findViewById(R.id.seaside);
		water= (ImageView) v.findViewById(R.id.water);
		fire = (ImageView) v.findViewById(R.id.fire);
		summernight = (ImageView) v.findViewById(R.id.summernight);
		coffee = (ImageView) v.findViewById(R.id.coffee);
		train= (ImageView) v.findViewById(R.id.train);
		fan= (ImageView) v.findViewById(R.id.fan);
		whitenoise= (ImageView) v.findViewById(R.id.whitenoise);
		pinknoise= (ImageView) v.findViewById(R.id.pinknoise);
		brownnoise= (ImageView) v.findViewById(R.id.brownnoise);


        /**Sound buttons shown on this page**/
		imageViews=new ArrayList<ImageView>();

		// Only these eight go into the list, so only they get the touch listener and the starting
		// alpha; seaside and water are looked up but keep what the layout gives them.
		imageViews.add(fire);
		imageViews.add(summernight);
		imageViews.add(coffee);
		imageViews.add(train);
		imageViews.add(fan);
		imageViews.add(whitenoise);
		imageViews.add(pinknoise);
		imageViews.add(brownnoise);

		/**Set onTouchListener and start every button in the disabled alpha**/
		for (int i = 0; i < imageViews.size(); i++) {
	     imageViews.get(i).setOnTouchListener(this);
	     imageViews.get(i).setAlpha(alpha);
		}
		

	
		firebar = (SeekBar)v.findViewById(R.id.firebar);
		summernightbar = (SeekBar)v.findViewById(R.id.summernightbar);
		coffeebar = (SeekBar)v.findViewById(R.id.coffeebar);
		trainbar = (SeekBar)v.findViewById(R.id.trainbar);
		fanbar = (SeekBar)v.findViewById(R.id.fanbar);
		whitenoisebar = (SeekBar)v.findViewById(R.id.whitenoisebar);
		brownnoisebar = (SeekBar)v.findViewById(R.id.brownnoisebar);
		pinknoisebar = (SeekBar)v.findViewById(R.id.pinknoisebar);
		
	    // All eight bars report to onProgressChanged, which tells them apart by view id.
	    firebar.setOnSeekBarChangeListener(this);
		summernightbar.setOnSeekBarChangeListener(this);
		coffeebar.setOnSeekBarChangeListener(this);
		trainbar.setOnSeekBarChangeListener(this);	
		fanbar.setOnSeekBarChangeListener(this);
		whitenoisebar.setOnSeekBarChangeListener(this);
		brownnoisebar.setOnSeekBarChangeListener(this);
		pinknoisebar.setOnSeekBarChangeListener(this);

		/**Measure the seekbar once it is laid out, then position all components**/
		ViewTreeObserver vto = fanbar.getViewTreeObserver();
        // The callback runs after the next layout pass, when fanbar has a real measured width and
        // height.
        vto.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
        @Override
         public void onGlobalLayout() {
   Log.d("TEST", "Height = " + fanbar.getHeight() + " Width = " + fanbar.getWidth());
            ViewTreeObserver obs = fanbar.getViewTreeObserver();
             // x and y keep fanbar's size from this pass, before ResizeScreen gives it a new
             // width. ResizeScreen divides by x, and with x at 0 that floating-point division
             // yields an infinite or NaN offset instead of an exception.
             x=fanbar.getWidth();
            y=fanbar.getHeight();
            // The listener is removed before ResizeScreen runs. ResizeScreen sets new layout
            // params, which cause another layout pass, and a listener still in place would measure
            // and resize again on each of those passes.
            obs.removeGlobalOnLayoutListener(this);
            ResizeScreen();
   }
  });

		

		return v;
	}
    /**
     * Computes a 2:3 portrait reference box from the display and places the eight buttons and bars
     * in two columns and four rows inside it. Button and thumb sizes scale with ratioscreenheight,
     * bar widths and horizontal offsets scale with ratioscreenwidth, and horizontal centring uses
     * the real screen width. It needs x and y from the layout callback.
     */
    public void ResizeScreen() {
        
		DisplayMetrics displayMetrics = new DisplayMetrics();
	    // Display metrics come through PageViewActivity.getInstance(), so that instance must exist
	    // when this runs.
	    WindowManager wm = (WindowManager) PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		float screenWidth =displayMetrics.widthPixels;
		float screenHeight =displayMetrics.heightPixels;
		
		float temp_screenHeight;
		// Swapping puts the shorter side in screenWidth, so the layout is always computed for
		// portrait: a 1920 x 1080 reading becomes width 1080 and height 1920.
		if(screenWidth>screenHeight){
	        temp_screenHeight=screenWidth;
	        screenWidth = screenHeight;
	        screenHeight=temp_screenHeight;
	    }
		getStatusBarHeight();

  // The status bar is taken off so the box fits below it; without a status_bar_height resource the
  // helper returns 0 and the full height is used.
  float availableScreenHeight = screenHeight - getStatusBarHeight();

  
  /**ratioscreenwidth is the main measure of component**/
  float ratioscreenwidth;
  float ratioscreenheight;
  /**Screen width/height ratio**/
 if ( ( availableScreenHeight/screenWidth) >=(float) (1.5)){
       Log.v(tag, "Screen Ratio is Narrower");
       ratioscreenwidth=screenWidth;
       ratioscreenheight=(float) (ratioscreenwidth*1.5);
       Log.v(tag, "ratioscreenwidth " + ratioscreenwidth);
       Log.v(tag, "availableScreenHeight " + ratioscreenheight);
 }
 else{
       Log.v(tag, "Screen Ratio is Wider");
       ratioscreenheight=availableScreenHeight;
       // Example for a 1536 x 2048 screen with a 50 px bar: the available height is 1998 and the
       // ratio is 1.30, so ratioscreenheight = 1998 and ratioscreenwidth = 1998 / 1.5 = 1332.
       ratioscreenwidth = (float) (ratioscreenheight/1.5);
       Log.v(tag, "ratioscreenwidth " + ratioscreenwidth);
       Log.v(tag, "availableScreenHeight " + ratioscreenheight);
 }
  /**For seekbar thumb: each seekbar gets its own drawable**/
  ShapeDrawable thumb9 = new ShapeDrawable(new OvalShape());
  // Each bar needs its own ShapeDrawable because a Drawable holds one set of bounds and one
  // callback, so a shared thumb would be moved and redrawn by whichever bar used it last.
  thumb9.getPaint().setColor(getResources().getColor(android.R.color.white));
  // The thumb is a white circle whose side is 1.825 % of ratioscreenheight: 1620 × 0.01825 =
  // 29.57, cast to 29 px.
  thumb9.setIntrinsicHeight((int) (ratioscreenheight*0.01825));
  thumb9.setIntrinsicWidth((int)(ratioscreenheight*0.01825));
   thumb9 .setBounds(new Rect(0, 0, (int)(ratioscreenheight*0.01825), (int)(ratioscreenheight*0.01825)));
   // thumb10 to thumb16 repeat the same circle for the other seven bars, in the order they are
   // assigned below.
   ShapeDrawable thumb10 = new ShapeDrawable(new OvalShape());
   thumb10.getPaint().setColor(getResources().getColor(android.R.color.white));
   thumb10.setIntrinsicHeight((int) (ratioscreenheight*0.01825));
   thumb10.setIntrinsicWidth((int)(ratioscreenheight*0.01825));
    thumb10.setBounds(new Rect(0, 0, (int)(ratioscreenheight*0.01825), (int)(ratioscreenheight*0.01825)));
    ShapeDrawable thumb11 = new ShapeDrawable(new OvalShape());
    thumb11.getPaint().setColor(getResources().getColor(android.R.color.white));
    thumb11.setIntrinsicHeight((int) (ratioscreenheight*0.01825));
    thumb11.setIntrinsicWidth((int)(ratioscreenheight*0.01825));
     thumb11.setBounds(new Rect(0, 0, (int)(ratioscreenheight*0.01825), (int)(ratioscreenheight*0.01825)));
     ShapeDrawable thumb12 = new ShapeDrawable(new OvalShape());
     thumb12.getPaint().setColor(getResources().getColor(android.R.color.white));
     thumb12.setIntrinsicHeight((int) (ratioscreenheight*0.01825));
     thumb12.setIntrinsicWidth((int)(ratioscreenheight*0.01825));
      thumb12.setBounds(new Rect(0, 0, (int)(ratioscreenheight*0.01825), (int)(ratioscreenheight*0.01825)));
      ShapeDrawable thumb13 = new ShapeDrawable(new OvalShape());
      thumb13.getPaint().setColor(getResources().getColor(android.R.color.white));
      thumb13.setIntrinsicHeight((int) (ratioscreenheight*0.01825));
      thumb13.setIntrinsicWidth((int)(ratioscreenheight*0.01825));
       thumb13.setBounds(new Rect(0, 0, (int)(ratioscreenheight*0.01825), (int)(ratioscreenheight*0.01825)));
       ShapeDrawable thumb14 = new ShapeDrawable(new OvalShape());
       thumb14.getPaint().setColor(getResources().getColor(android.R.color.white));
       thumb14.setIntrinsicHeight((int) (ratioscreenheight*0.01825));
       thumb14.setIntrinsicWidth((int)(ratioscreenheight*0.01825));
        thumb14.setBounds(new Rect(0, 0, (int)(ratioscreenheight*0.01825), (int)(ratioscreenheight*0.01825)));
        ShapeDrawable thumb15 = new ShapeDrawable(new OvalShape());
        thumb15.getPaint().setColor(getResources().getColor(android.R.color.white));
        thumb15.setIntrinsicHeight((int) (ratioscreenheight*0.01825));
        thumb15.setIntrinsicWidth((int)(ratioscreenheight*0.01825));
         thumb15.setBounds(new Rect(0, 0, (int)(ratioscreenheight*0.01825), (int)(ratioscreenheight*0.01825)));
         ShapeDrawable thumb16 = new ShapeDrawable(new OvalShape());
         thumb16.getPaint().setColor(getResources().getColor(android.R.color.white));
         thumb16.setIntrinsicHeight((int) (ratioscreenheight*0.01825));
         thumb16.setIntrinsicWidth((int)(ratioscreenheight*0.01825));
          thumb16.setBounds(new Rect(0, 0, (int)(ratioscreenheight*0.01825), (int)(ratioscreenheight*0.01825)));
	    
          Log.i(tag,"screenHeight/screenWidth "+screenHeight/screenWidth);
          Log.i(tag,"screenHeight/screenWidth "+ratioscreenheight/screenWidth);
          Log.i(tag,"screenHeight "+screenHeight);
          Log.i(tag,"screenWidth "+screenWidth);
          Log.i(tag,"getNavigationBarHeight "+getStatusBarHeight());
 /**By using layoutparams with relative layout, set width and height of each imageview then set their X and Y position**/
          RelativeLayout.LayoutParams fireparams = new RelativeLayout.LayoutParams((int) (ratioscreenheight/12.53), (int) (ratioscreenheight/12.53));
          fire.setLayoutParams(fireparams);	
          		// Left-column buttons subtract their own size so their right edge sits 0.1442 ×
          		// ratioscreenwidth left of the screen centre: 540 − 129.29 − 155.74 = 254.97, cast
          		// to 254.
          		fire.setX((int) (screenWidth/2-ratioscreenheight/12.53-(ratioscreenwidth*0.1442)));
               // Y is measured from the top of the parent. ratioscreenheight − ratioscreenheight /
               // 1.078 puts the top at about 7.2 % of the box: 1620 − 1502 = 118.
               fire.setY(ratioscreenheight-(int) (ratioscreenheight/1.078));
 
                
              // Every bar is 0.2345 × ratioscreenwidth wide (253 px for 1080) and keeps its own
              // height.
              RelativeLayout.LayoutParams firebarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.2345), LayoutParams.WRAP_CONTENT);
               firebar.setLayoutParams(firebarparams);
               Log.v("TEST","RATIOSCREENWIDTH  "+(ratioscreenwidth*0.3389));
               // Left-column bars start 0.3206 × ratioscreenwidth left of centre (540 − 346.25 =
               // 193.75, cast to 193). With their width they end about 0.0861 × ratioscreenwidth
               // left of centre, which mirrors the right column, whose bars start 0.087 ×
               // ratioscreenwidth right of it.
               firebar.setX((int) (screenWidth/2-(ratioscreenwidth*0.3206)));
               
                /**Row position minus half of the seekbar height scaled to its new width**/
                firebar.setY((float) ((ratioscreenheight*0.2203)-((y*(ratioscreenwidth*0.3389))/x/2)));

	    	     
                // A maximum of 99 keeps 100 − progress at 1 or more, so the log in
                // onProgressChanged stays finite; at 100 it would be the log of 0 and the volume
                // would be infinite.
                firebar.setMax(99);
                firebar.setThumb(thumb9);
                // The cast happens before the division by 50, so this is integer division. For
                // 1620, 45.77 becomes 45 and 45 / 50 gives 0; the offset reaches 1 only once
                // ratioscreenheight × 0.02825 reaches 50, at about 1770.
                int thumbOffset = (int) (ratioscreenheight*0.02825)/50;
                // The fire bar gets 3 px of side padding, and the other seven bars get 5 px.
                int leftPadding = 3;
                int rightPadding = 3;
                // Bottom padding is 6.5 % of ratioscreenheight, 105 px for 1620, and under
                // WRAP_CONTENT it adds to the bar's measured height.
                int bottomPadding=(int) (ratioscreenheight*0.065);
                
                firebar.setThumbOffset(thumbOffset);
                firebar.setPadding(leftPadding, 0, rightPadding, bottomPadding);
              
 
       
        // summernight is fire's right-column partner in the first row. It is slightly smaller, at
        // ratioscreenheight / 12.83 (126 px for 1620), and its left edge sits 0.1472 ×
        // ratioscreenwidth right of centre (540 + 158.98 = 698.98).
        RelativeLayout.LayoutParams summernightparams = new RelativeLayout.LayoutParams((int) (ratioscreenheight/12.83), (int) (ratioscreenheight/12.83));
        summernight.setLayoutParams(summernightparams);
        summernight.setX((int) (screenWidth/2+(ratioscreenwidth*0.1472)));
             summernight.setY(ratioscreenheight-(int) (ratioscreenheight/1.078));
       
        RelativeLayout.LayoutParams summernightbarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.2345), LayoutParams.WRAP_CONTENT);
            summernightbar.setLayoutParams(summernightbarparams);
            // Right-column bars start 0.087 × ratioscreenwidth right of centre: 540 + 93.96 =
            // 633.96 for 1080.
            summernightbar.setX((float)(screenWidth/2+(ratioscreenwidth*0.087)));
            // Uses the same vertical expression as firebar, so both bars of a row line up.
            summernightbar.setY((float) ((ratioscreenheight*0.2203)-((y*(ratioscreenwidth*0.3389))/x/2)));

           summernightbar.setMax(99);
           summernightbar.setThumb(thumb10);
           thumbOffset = (int) (ratioscreenheight*0.02825)/50;
           leftPadding = 5;
           rightPadding = 5;
           bottomPadding=(int) (ratioscreenheight*0.065);
           summernightbar.setThumbOffset(thumbOffset);
           summernightbar.setPadding(leftPadding, 0, rightPadding, bottomPadding);
        	
        	
            // Second row: coffee on the left and train on the right, with their bars centred at
            // 44.58 % of ratioscreenheight.
            RelativeLayout.LayoutParams coffeeparams = new RelativeLayout.LayoutParams((int)(ratioscreenheight/12.53), (int) (ratioscreenheight/12.53));
	    	coffee.setLayoutParams(coffeeparams);
	    	coffee.setX((float)(screenWidth/2-ratioscreenheight/12.53-(ratioscreenwidth*0.1442)));
	    	 // For 1620 the top of coffee is 1620 − (int)(1620 / 1.423) = 1620 − 1138 = 482.
	    	 coffee.setY(ratioscreenheight-(int) (ratioscreenheight/1.423));
	    	
	    	
	    	  RelativeLayout.LayoutParams coffeebarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.2345), LayoutParams.WRAP_CONTENT);
			   coffeebar.setLayoutParams(coffeebarparams);
			   coffeebar.setX((int) (screenWidth/2-ratioscreenwidth*0.3206));
	    	   coffeebar.setY((float) ((ratioscreenheight*0.4458)-((y*(ratioscreenwidth*0.3389))/x/2)));

	    	    coffeebar.setMax(99);
	    	    coffeebar.setThumb(thumb11);
	    	    thumbOffset = (int) (ratioscreenheight*0.02825)/50;
	    		leftPadding = 5;
	    		rightPadding = 5;
	    		bottomPadding=(int) (ratioscreenheight*0.065);
	        	coffeebar.setThumbOffset(thumbOffset);
	        	coffeebar.setPadding(leftPadding, 0, rightPadding, bottomPadding);
	    	    	
	    	
	    	
	    	RelativeLayout.LayoutParams trainparams = new RelativeLayout.LayoutParams((int) (ratioscreenheight/12.53), (int) (ratioscreenheight/12.53));
	    	train.setLayoutParams(trainparams);
	    	train.setX((int) (screenWidth/2+(ratioscreenwidth*0.1462)));
	    	       // train divides by 1.422 rather than 1.423, which for 1620 gives 1620 − 1139 =
	    	       // 481, one pixel above coffee.
	    	       train.setY(ratioscreenheight-(int)(ratioscreenheight/1.422));

	    	    
	    	    
	    	     RelativeLayout.LayoutParams trainbarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.2345), LayoutParams.WRAP_CONTENT);
	    		   trainbar.setLayoutParams(trainbarparams);
	    		   trainbar.setX((float)(screenWidth/2+(ratioscreenwidth*0.087)));
	    	    trainbar.setY((float) ((ratioscreenheight*0.4458)-((y*(ratioscreenwidth*0.3389))/x/2)));

	    	    trainbar.setMax(99);
	    	    trainbar.setThumb(thumb12);
	    	    thumbOffset = (int) (ratioscreenheight*0.02825)/50;
	    		leftPadding = 5;
	    		rightPadding = 5;
	    		bottomPadding=(int) (ratioscreenheight*0.065);
	        	trainbar.setThumbOffset(thumbOffset);
	        	trainbar.setPadding(leftPadding, 0, rightPadding, bottomPadding);
	    	    	    
	    
	    	// Third row: fan and whitenoise, with their bars centred at 67.58 % of
	    	// ratioscreenheight. For 1620, fan's top is 1620 − 775 = 845.
	    	RelativeLayout.LayoutParams fanparams = new RelativeLayout.LayoutParams((int) (ratioscreenheight/12.53), (int) (ratioscreenheight/12.53));
	    	fan.setLayoutParams(fanparams);
	    	fan.setX((int) (screenWidth/2-ratioscreenheight/12.53-(ratioscreenwidth*0.1442)));
	        fan.setY(ratioscreenheight-(int) (ratioscreenheight/2.0881));
	        
	               
	    	     RelativeLayout.LayoutParams fanbarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.2345), LayoutParams.WRAP_CONTENT);
	    		   // fanbar, whose earlier size gave x and y, now gets the same width as the other
	    		   // bars; its layout listener is already gone, so the new size is not measured
	    		   // again.
	    		   fanbar.setLayoutParams(fanbarparams);
	    		   fanbar.setX((int) (screenWidth/2-ratioscreenwidth*0.3206));
	    	          fanbar.setY((float) ((ratioscreenheight*0.6758)-((y*(ratioscreenwidth*0.3389))/x/2)));
	    	    fanbar.setMax(99);
	    	    fanbar.setThumb(thumb13);
	    	    thumbOffset = (int) (ratioscreenheight*0.02825)/50;
	    		leftPadding = 5;
                rightPadding = 5;
                bottomPadding=(int) (ratioscreenheight*0.065);
	        	fanbar.setThumbOffset(thumbOffset);	        	
	        	fanbar.setPadding(leftPadding, 0, rightPadding, bottomPadding);	    	    
	    	    
	         RelativeLayout.LayoutParams whitenoiseparams = new RelativeLayout.LayoutParams((int) (ratioscreenheight/12.53), (int) (ratioscreenheight/12.53));
		    	whitenoise.setLayoutParams(whitenoiseparams);
		    	whitenoise.setX((int) (screenWidth/2+(ratioscreenwidth*0.1442)));
		    	 whitenoise.setY(ratioscreenheight-(int) (ratioscreenheight/2.0944));

                    
		    	   RelativeLayout.LayoutParams whitenoisebarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.2345), LayoutParams.WRAP_CONTENT);
			    		   whitenoisebar.setLayoutParams(whitenoisebarparams);
			    		   whitenoisebar.setX((float)(screenWidth/2+(ratioscreenwidth*0.087)));
			    	            whitenoisebar.setY((float) ((ratioscreenheight*0.6758)-((y*(ratioscreenwidth*0.3389))/x/2)));

			    	    whitenoisebar.setMax(99);
			    	    whitenoisebar.setThumb(thumb14);
			    	    
			    	    thumbOffset = (int) (ratioscreenheight*0.02825)/50;
			    		leftPadding = 5;
		                rightPadding = 5;
		                bottomPadding=(int) (ratioscreenheight*0.065);
			        	whitenoisebar.setThumbOffset(thumbOffset);	        	
					    	whitenoisebar.setPadding(leftPadding, 0, rightPadding, bottomPadding);	    	    
				    	    	        
			    	   
		    // Fourth row: pinknoise and brownnoise, with their bars centred at 89.43 % of
		    // ratioscreenheight. For 1620, pinknoise's top is 1620 − 410 = 1210.
		    RelativeLayout.LayoutParams pinknoiseparams = new RelativeLayout.LayoutParams((int) (ratioscreenheight/12.53), (int) (ratioscreenheight/12.53));
			pinknoise.setLayoutParams(pinknoiseparams);
			pinknoise.setX((int) (screenWidth/2-ratioscreenheight/12.53-(ratioscreenwidth*0.1442)));
			       pinknoise.setY(ratioscreenheight-(int) (ratioscreenheight/3.9505));

			       RelativeLayout.LayoutParams pinknoisebarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.2345), LayoutParams.WRAP_CONTENT);
		    		   pinknoisebar.setLayoutParams(pinknoisebarparams);
		    		   pinknoisebar.setX((int) (screenWidth/2-ratioscreenwidth*0.3206));
			       pinknoisebar.setY((float) ((ratioscreenheight*0.8943)-((y*(ratioscreenwidth*0.3389))/x/2)));

		    	    pinknoisebar.setMax(99);
		    	    pinknoisebar.setThumb(thumb15);
		    	    
		    	    thumbOffset = (int) (ratioscreenheight*0.02825)/50;
		    		leftPadding = 5;
	                rightPadding = 5;
	                bottomPadding=(int) (ratioscreenheight*0.065);
		        	pinknoisebar.setThumbOffset(thumbOffset);	        	
				    	pinknoisebar.setPadding(leftPadding, 0, rightPadding, bottomPadding);	    	    
					    	    
			    	
			    	
			    	
			    		 RelativeLayout.LayoutParams brownnoiseparams = new RelativeLayout.LayoutParams((int) (ratioscreenheight/12.53), (int) (ratioscreenheight/12.53));
				    	brownnoise.setLayoutParams(brownnoiseparams);
				    	brownnoise.setX((int) (screenWidth/2+(ratioscreenwidth*0.1442)));
				    	   brownnoise.setY(ratioscreenheight-(int) (ratioscreenheight/3.9384));

				   	     RelativeLayout.LayoutParams brownnoisebarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.2345), LayoutParams.WRAP_CONTENT);
				    		   brownnoisebar.setLayoutParams(brownnoisebarparams);
				    		   brownnoisebar.setX((float)(screenWidth/2+(ratioscreenwidth*0.087)));
				    	            brownnoisebar.setY((float) ((ratioscreenheight*0.8943)-((y*(ratioscreenwidth*0.3389))/x/2)));

				    	    brownnoisebar.setMax(99);
				    	    brownnoisebar.setThumb(thumb16);
				    	    
				    	    thumbOffset = (int) (ratioscreenheight*0.02825)/50;
				    		leftPadding = 5;
			                rightPadding = 5;
			                bottomPadding=(int) (ratioscreenheight*0.065);
				        	brownnoisebar.setThumbOffset(thumbOffset);	        	
						    	brownnoisebar.setPadding(leftPadding, 0, rightPadding, bottomPadding);	    	
						    		   
						    	

    }

	/**Reads the status bar height from the system dimensions**/
	private float getStatusBarHeight() {
	    Resources resources = getResources();
	    // getIdentifier returns 0 when the platform has no such dimension, and the conditional
	    // turns that into a height of 0 rather than a lookup with an invalid id.
	    int id = resources.getIdentifier("status_bar_height", "dimen", "android");
	    return id > 0 ? (float) resources.getDimensionPixelSize(id) : 0;
	}

    /**
     * Returns the instance last stored by onCreateView, or null before that; because the fragment
     * is retained, it stays the same object across configuration changes.
     */
    public static MyFragment2large getInstance() {
     return mf2;
    }

	/**
	 * Only ACTION_UP changes anything, so a tap toggles once, when the finger lifts; other actions
	 * fall through to the return.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
      int id = v.getId();
		int action=event.getAction();
		// Built for every event on the PageViewActivity singleton. Only its pause flag is read
		// here, to decide whether a switched-on bar at 0 gets its saved progress back.
		TinyDB db= new TinyDB(PageViewActivity.getInstance());
    
        
		
	    switch(action){
			case MotionEvent.ACTION_UP:
                /** Check Current Alpha, if 1.0, when click will be 0.6 (ie: when click will be disable)
                 * if not 1  when click will be 1.0(which is enable)
                 */
				if(v.getAlpha() == 1.0f){
					v.setAlpha(alpha);
					Log.e("06","06");
				}else{ v.setAlpha(alphai);
				   // Switching on sets VISIBLE as well as full alpha; switching off leaves
				   // visibility as it was.
				   v.setVisibility(View.VISIBLE);
				
			    	
				}  
				
				/**Switch-case when click the each imageview: then start or stop its sound with musicstart/musicstop and show or hide its seekbar**/
                switch(id){
	  
					
				
				// Each case reads the alpha set just above: 1.0 means the tap switched the sound
				// on, and 0.6 means it switched it off. fire uses slot 8, and summernight to
				// brownnoise follow in order with slots 9 to 15.
				case R.id.fire:
					  if(v.getAlpha()==1.0f){
							  mf.edittext.setText("");

							Log.i("","fire");
							firebar.setVisibility(View.VISIBLE);
							// firebar1 keeps the progress the bar had at switch-on, before any
							// restore below changes it.
							firebar1=firebar.getProgress();
						    PageViewActivity.hiddencombosboolean[8]=true;
							// A bar at 0 gets the progress saved by onProgressChanged unless the
							// pause flag is set. setProgress here fires onProgressChanged with
							// fromUser false, so it neither calls volumecontrol nor rewrites
							// progressarr.
							if( firebar.getProgress()==0&&!db.getBoolean("pause")){
								firebar.setProgress(PageViewActivity.progressarr.get(8));
							}
							
							TinyDB db3= new TinyDB(PageViewActivity.getInstance());
							// Both paths set the disselectcombo flag to true; only the switch-on
							// path goes on to MaintainComboState.
							db3.putBoolean("disselectcombo", true);
						  // musicstart gets the button's id, the same id that timeoutmusic passes
						  // to musicstop.
						  pg.musicstart(id);
                        obj.MaintainComboState();
							
						}
						 else if(v.getAlpha()==alpha){		
							 // This branch runs only when the alpha equals 0.6 exactly; the other
							 // cases use a plain else, so any alpha other than 1.0 stops their
							 // sound.
							 Log.i("","firebar");
							// INVISIBLE hides the bar but keeps its space, so the layout placed by
							// ResizeScreen does not shift.
							firebar.setVisibility(View.INVISIBLE);
							PageViewActivity.hiddencombosboolean[8]=false;
                            mf.edittext.setText("");

							TinyDB db4= new TinyDB(PageViewActivity.getInstance());
							db4.putBoolean("disselectcombo", true);
						  pg.musicstop(id);

						}
			
				 	break;
					
				case R.id.summernight:
					Log.i("","summernight");
					if(v.getAlpha()==1.0f){
						  mf.edittext.setText("");

						Log.i("","summernight");
						summernightbar.setVisibility(View.VISIBLE);
						summernightbar1=summernightbar.getProgress();
						PageViewActivity.hiddencombosboolean[9]=true;
						if(summernightbar.getProgress()==0&&!db.getBoolean("pause")){						   
							summernightbar.setProgress(PageViewActivity.progressarr.get(9));
						}
						
						TinyDB db3= new TinyDB(PageViewActivity.getInstance());
						db3.putBoolean("disselectcombo", true);
						  pg.musicstart(id);
                            obj.MaintainComboState();
							 
					} else {
						Log.i("","summernight");
						summernightbar.setVisibility(View.INVISIBLE);
						PageViewActivity.hiddencombosboolean[9]=false;
                        mf.edittext.setText("");

						TinyDB db4= new TinyDB(PageViewActivity.getInstance());
						db4.putBoolean("disselectcombo", true);
						  pg.musicstop(id);					}

					break;
				
				// coffee, train, fan, whitenoise, pinknoise and brownnoise repeat these steps with
				// slots 10 to 15 and their own bars.
				case R.id.coffee:
					if(v.getAlpha()==1.0f){
						  mf.edittext.setText("");

						coffeebar.setVisibility(View.VISIBLE);
						coffeebar1=coffeebar.getProgress();
						PageViewActivity.hiddencombosboolean[10]=true;
						if(coffeebar.getProgress()==0&&!db.getBoolean("pause")){
							coffeebar.setProgress(PageViewActivity.progressarr.get(10));
						}
					
						TinyDB db3= new TinyDB(PageViewActivity.getInstance());
						db3.putBoolean("disselectcombo", true);
						  pg.musicstart(id);
                            obj.MaintainComboState();
					} else {
  						coffeebar.setVisibility(View.INVISIBLE);
  						PageViewActivity.hiddencombosboolean[10]=false;
   						  mf.edittext.setText("");

   						TinyDB db4= new TinyDB(PageViewActivity.getInstance());
 						db4.putBoolean("disselectcombo", true);
 						  pg.musicstop(id);
  					}
				
					break;
				case R.id.train:
					if(v.getAlpha()==1.0f){
						  mf.edittext.setText("");

						trainbar.setVisibility(View.VISIBLE);
						trainbar1=trainbar.getProgress();
						PageViewActivity.hiddencombosboolean[11]=true;
						if(trainbar.getProgress()==0&&!db.getBoolean("pause")){
							trainbar.setProgress(PageViewActivity.progressarr.get(11));
						}
						
						TinyDB db3= new TinyDB(PageViewActivity.getInstance());
						db3.putBoolean("disselectcombo", true);
						  pg.musicstart(id);
                            obj.MaintainComboState();
							 
					} else {
						trainbar.setVisibility(View.INVISIBLE);
						PageViewActivity.hiddencombosboolean[11]=false;
						  mf.edittext.setText("");

						TinyDB db4= new TinyDB(PageViewActivity.getInstance());
						db4.putBoolean("disselectcombo", true);
						  pg.musicstop(id);
					}				
					break;
				case R.id.fan:
					if(v.getAlpha()==1.0f){
						  mf.edittext.setText("");

						fanbar.setVisibility(View.VISIBLE);
						fanbar1=fanbar.getProgress();
						PageViewActivity.hiddencombosboolean[12]=true;
						if(fanbar.getProgress()==0&&!db.getBoolean("pause")){
							fanbar.setProgress(PageViewActivity.progressarr.get(12));
						}
						
						TinyDB db3= new TinyDB(PageViewActivity.getInstance());
						db3.putBoolean("disselectcombo", true);
						  pg.musicstart(id);
                            obj.MaintainComboState();
					} else {
						fanbar.setVisibility(View.INVISIBLE);
						PageViewActivity.hiddencombosboolean[12]=false;
						  mf.edittext.setText("");

						TinyDB db4= new TinyDB(PageViewActivity.getInstance());
						db4.putBoolean("disselectcombo", true);
						  pg.musicstop(id);

					}				
					break;
				case R.id.whitenoise:
					if(v.getAlpha()==1.0f){
						  mf.edittext.setText("");

						whitenoisebar.setVisibility(View.VISIBLE);
						whitenoisebar1=whitenoisebar.getProgress();
						PageViewActivity.hiddencombosboolean[13]=true;
						if(whitenoisebar.getProgress()==0&&!db.getBoolean("pause")){
							whitenoisebar.setProgress(PageViewActivity.progressarr.get(13));
						}
					
						TinyDB db3= new TinyDB(PageViewActivity.getInstance());
						db3.putBoolean("disselectcombo", true);
						  pg.musicstart(id);
                          obj.MaintainComboState();
					} else {
						whitenoisebar.setVisibility(View.INVISIBLE);
						PageViewActivity.hiddencombosboolean[13]=false;
						  mf.edittext.setText("");

						TinyDB db4= new TinyDB(PageViewActivity.getInstance());
						db4.putBoolean("disselectcombo", true);
						  pg.musicstop(id);

					}				
					break;
				case R.id.pinknoise:
					if(v.getAlpha()==1.0f){
						  mf.edittext.setText("");

						  	pinknoisebar.setVisibility(View.VISIBLE);
						  	pinknoisebar1=pinknoisebar.getProgress();
							PageViewActivity.hiddencombosboolean[14]=true;
							if(pinknoisebar.getProgress()==0&&!db.getBoolean("pause")){
								pinknoisebar.setProgress(PageViewActivity.progressarr.get(14));
							}
					
							TinyDB db3= new TinyDB(PageViewActivity.getInstance());
							db3.putBoolean("disselectcombo", true);
							  pg.musicstart(id);
                            obj.MaintainComboState();
					} else {
							pinknoisebar.setVisibility(View.INVISIBLE);
							PageViewActivity.hiddencombosboolean[14]=false;
							  mf.edittext.setText("");

							TinyDB db4= new TinyDB(PageViewActivity.getInstance());
							db4.putBoolean("disselectcombo", true);
							  pg.musicstop(id);

					}				
					break;
				case R.id.brownnoise:
					if(v.getAlpha()==1.0f){
						  mf.edittext.setText("");

						  	brownnoisebar.setVisibility(View.VISIBLE);
						  	brownnoisebar1=brownnoisebar.getProgress();
							PageViewActivity.hiddencombosboolean[15]=true;
							if(brownnoisebar.getProgress()==0&&!db.getBoolean("pause")){
								brownnoisebar.setProgress(PageViewActivity.progressarr.get(15));
							}
						
							TinyDB db3= new TinyDB(PageViewActivity.getInstance());
							db3.putBoolean("disselectcombo", true);
							  pg.musicstart(id);
                            obj.MaintainComboState();
					} else {
						  mf.edittext.setText("");

						  	brownnoisebar.setVisibility(View.INVISIBLE);
						  	PageViewActivity.hiddencombosboolean[15]=false;
							TinyDB db4= new TinyDB(PageViewActivity.getInstance());
							db4.putBoolean("disselectcombo",true);
							  pg.musicstop(id);


					}				
					break;
				// Any other id only gets its alpha flipped above.
				default:break;
                }
		}
// Returning true consumes every event, ACTION_DOWN included; otherwise an ImageView that is not
// clickable would not receive the ACTION_UP that does the work.
return true;
}  



	
	/**
	 * Switches the button with this id off, hides its bar and stops its sound. It skips the tap's
	 * bookkeeping, so hiddencombosboolean, progressarr and the TinyDB flags stay as they are. It
	 * needs onCreateView to have run, because it uses the views and pg assigned there.
	 */
	public void timeoutmusic(int id) {
		switch(id){
	
		case R.id.fire:
		
			
			        fire.setAlpha(alpha);
			
				Log.i("","firebar");
				firebar.setVisibility(View.INVISIBLE);
				pg.musicstop(id);
			 	
		 	break;
				
		case R.id.summernight:
				Log.i("","summernight");
				summernight.setAlpha(alpha);
				summernightbar.setVisibility(View.INVISIBLE);
				pg.musicstop(id);			
				break;
		case R.id.coffee:
					
					coffee.setAlpha(alpha);
							coffeebar.setVisibility(View.INVISIBLE);
						  pg.musicstop(id);
						
					break;
		case R.id.train:
						
						train.setAlpha(alpha);
							trainbar.setVisibility(View.INVISIBLE);
						  pg.musicstop(id);
					
					break;
		case R.id.fan:
							
							fan.setAlpha(alpha);
							fanbar.setVisibility(View.INVISIBLE);
						  pg.musicstop(id);
						
						break;
		case R.id.whitenoise:		
					whitenoise.setAlpha(alpha);
							whitenoisebar.setVisibility(View.INVISIBLE);
						  pg.musicstop(id);										
					break;
		case R.id.pinknoise:
							pinknoise.setAlpha(alpha);
							  	pinknoisebar.setVisibility(View.INVISIBLE);
							  pg.musicstop(id);

						
						break;
		case R.id.brownnoise:		
							brownnoise.setAlpha(alpha);
							  	brownnoisebar.setVisibility(View.INVISIBLE);
							  pg.musicstop(id);
						
						break;	
// Unknown ids do nothing.
default:break;
		}
	}
	/**
	 * Puts the button in the off state and hides its bar, but does not call musicstop or change
	 * any shared flags or arrays.
	 */
	public void disselectcombo(int id) {
		switch(id){
		
		case R.id.fire:
			fire.setAlpha(alpha);
			Log.i("","firebar");
			firebar.setVisibility(View.INVISIBLE);
		 	break;
				
		case R.id.summernight:
				Log.i("","summernight");
				summernight.setAlpha(alpha);
				summernightbar.setVisibility(View.INVISIBLE);
		
				break;
		case R.id.coffee:
					coffee.setAlpha(alpha);
					coffeebar.setVisibility(View.INVISIBLE);
					break;
		case R.id.train:
						train.setAlpha(alpha);
						trainbar.setVisibility(View.INVISIBLE);
					
					break;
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
					
	
		default:break;
		}
	}




	/**
	 * Runs for every progress change, whether from a drag or from setProgress in code; fromUser
	 * tells the two apart.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		TinyDB s=new TinyDB(PageViewActivity.getInstance());

		
       // The volume on the next lines rises slowly at low progress and quickly near the top:
       // progress 0 gives 1 − log 100 / log 100 = 0, 90 gives 1 − log 10 / log 100 = 0.5, and 99
       // gives 1 − 0 = 1.
       int id=seekBar.getId();
         /**Logarithmic volume curve over the 0-99 progress range**/
         float volume =(float) (1-(Math.log(100- progress)/Math.log(100.0)));
    
		// Only drags by the user change the volume or the saved progress; restores made by onTouch
		// arrive with fromUser false.
		if (fromUser) {
		    // The bar's view id is passed, not its button's, together with the computed volume and
		    // the raw progress.
		    PageViewActivity.getInstance().volumecontrol(id,volume, progress);
         	// The new progress goes into the bar's progressarr slot, which onTouch reads when the
         	// sound is next switched on with the bar at 0.
         	switch(id)
    		{



			case R.id.firebar:
				/** Indices 8 to 15 of progressarr belong to the seekbars of this page **/
			   PageViewActivity.progressarr.set(8, firebar.getProgress());
			   break;

			case R.id.summernightbar:
				PageViewActivity.progressarr.set(9, summernightbar.getProgress());

		       break;

			case R.id.coffeebar:
				PageViewActivity.progressarr.set(10, coffeebar.getProgress());

     break;
			case R.id.trainbar:
				PageViewActivity.progressarr.set(11, trainbar.getProgress());

				break;

			case R.id.fanbar:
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
	}
		}
	
		
	}
	/**
	 * Nothing happens at the start or end of a drag; each step of the drag is handled in
	 * onProgressChanged.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
		
	}
	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
		
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// putFragment stores a reference to this fragment under mContent so the activity can fetch
		// it with getFragment when it is recreated; it throws IllegalStateException if the
		// fragment is not currently in the manager.
		getActivity().getSupportFragmentManager().putFragment(outState, "mContent", this);
	}

}
