/*
 * Runs a sleep-timer screen. The user drags two numbers to pick hours and minutes and starts a
 * one-second countdown. When it reaches 00:00:00, every sound whose volume bar is showing is faded
 * out over 0, 5, 15 or 30 seconds and then stopped. onCreateView inflates or reuses a static root
 * view, sizes every widget through ResizeScreen or ResizeScreentab, and restores the chosen time
 * and fade settings from TinyDB keys such as "totaltimehrs", "totaltimemin", "fadeoutselect" and
 * "fadeouttimeselect". onClick and onTouch change that state, and starttimer builds a CounterClass
 * whose onTick repaints the hh:mm:ss digits and, at zero, calls fadingDisplaynew and then resets
 * the screen through onFinish. Almost all widgets, timers and counters are static, so every
 * fragment instance and both inner timer classes share one copy, and the lifecycle callbacks write
 * the chosen time and remaining milliseconds back to the store.
 */
package com.quavinex.quavinex;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own touch, click and gesture listener. The four gesture callbacks are empty, so only
 * onTouch (the two time digits and the fade-out button) and onClick (start, pause, fade-out and
 * the three fade lengths) do any work.
 */
public class MyFragment21 extends Fragment implements View.OnTouchListener,GestureOverlayView.OnGestureListener,View.OnClickListener{

	/**
	 * Bundle key under which newInstance stores its message argument; onCreateView looks it up
	 * again with the same key.
	 */
	public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
	public static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";

	/**
	 * Chosen countdown hours, kept within 0..23 by the drag handler and stored under
	 * "totaltimehrs". Being static, one value is shared by every instance and by the inner timer
	 * classes.
	 */
	public static int totaltimemin;
	/**
	 * Chosen minutes, wrapped within 0..59 by the drag handler and stored under "totaltimemin".
	 * Whenever hours and minutes would both be zero, it is forced to 1.
	 */
	public static int totaltimehrs;
	FrameLayout totaltimeframe;
	FrameLayout cancellayout;
	FrameLayout resumelayout;
	FrameLayout timeplayframe;
	TextView textViewTime;
	/**
	 * The widgets are static so the CounterClass and fade timers can reach them. Each onCreateView
	 * call points them at views inside the shared root view v.
	 */
	static Button btnstopinvisible;
	static ImageView dispti; 
	static ImageView timerbackground;
	/**
	 * Digits of the running display: tp1 holds hours, tp2 minutes and tp3 seconds, with colon1 and
	 * colon2 between them. They are visible only while a countdown is running.
	 */
	static TextView  tp1,tp2,tp3,colon1,colon2;
	static TextView totaltime1,totaltime2,pausetext,resumetext,canceltext;
	static TextView ct,pt,rt,st;
	static Button btnStart,btnStop;
	static Button  fadeout,fadetime1,fadetime2,fadetime3 ;
	static TextView starttext;

	/**
	 * Panel behind the running digits. It and timerbackground are swapped in and out together;
	 * onClick checks timerbackground's visibility to tell setup mode from a running countdown.
	 */
	static ImageView timerplaybackground;
	static ImageView fadeoutbackground;

	static LinearLayout ll3;

	/**
	 * Activity taken from PageViewActivity.getInstance() in onCreateView. The code reads the
	 * sixteen stored volumes from it and passes it to TinyDB and isTablet.
	 */
	static PageViewActivity pg;
	static TextView fot;
	static TextView ft1,ft2,ft3;
	/**
	 * Cleared at the end of timerstop.
	 */
	public static boolean fadeoutbooleen=false;

	private static TimerTask timerTask;
	/**
	 * The running countdown. starttimer and the Resume click replace it, while Pause, Cancel,
	 * stoptimer and fadingDisplaynew cancel it. Those calls dereference it, so a timer must
	 * already have been created before they run.
	 */
	static CounterClass timer;
	static CounterClass timer1;
	static CounterClass timer2;
	static CounterClass timer3;
	private static CounterClass timerfade;

	/**
	 * Pixels-per-dp factor, set by ResizeScreen or ResizeScreentab, with exactly 1 replaced by
	 * 1.1. onTouch uses it as the modulus that shrinks each drag step.
	 */
	static float mobiledensity;
	/**
	 * Running sums of per-move drag distance for the hours digits (without 2) and the minutes
	 * digits (with 2). Once a sum passes +1 or -1, the value changes by one and the sum restarts
	 * at 0. The reverse sums are only accumulated and logged.
	 */
	static float floatingincrement;
	static float floatingincrement2;
	static float floatingincrementreverse;
	static float floatingincrementreverse2;
	/**
	 * Receives every touch on the time digits; the minutes ACTION_DOWN handler clears it so each
	 * new gesture starts fresh.
	 */
	static VelocityTracker mVelocityTracker;

	static float speed = (float) 0.5;
	/**
	 * Fade length in milliseconds: 5000, 15000 or 30000 from the length buttons, or 0 after the
	 * fade option is switched off. fadingDisplaynew uses it both as the fade duration and as the
	 * divisor of the volume ramp.
	 */
	static long fadeouttime=0;
	/**
	 * Toggle state of the fade-out button. true means the next click turns fading on; false means
	 * it turns fading off. onCreateView derives it from the stored "fadeoutselect" flag.
	 */
	static boolean click=true;
	/**
	 * Filled at 00:00:00 with the sixteen volumes from pg. add(index, value) inserts rather than
	 * replaces: on an empty list, indices 0..15 simply append in order, and a later run puts its
	 * sixteen values in front of the earlier ones.
	 */
	static ArrayList<Float> volumebeforefadeout= new ArrayList<Float>();
	/**
	 * Remaining milliseconds last shown by the countdown. onPause and onDestroy store it as
	 * "millisleft" while "timerplaying" is set, onDetach stores it unconditionally, and each of
	 * them then zeroes it.
	 */
	public static long millisdone;
	/**
	 * Milliseconds of fade elapsed. fadingDisplaynew resets it to 1000 and adds 1000 on every
	 * tick, so the first tick already computes with 2000.
	 */
	public float x=1000;
	/**
	 * Starting level for VolumeFader, taken from pg.volume13 when the fragment instance is built
	 * and lowered on each of that fader's ticks.
	 */
	float currentvol=pg.volume13;

	/**
	 * Last touch y on the hours (1) and minutes (2) digits. Each ACTION_MOVE measures its distance
	 * from this value and then replaces it.
	 */
	static int previousy1,previousy2;
	static int y1;
	static int y2;
	static int yy2;
	static int yy1;
	static int yyy2;
	static int prevy2;
	static int prevy22;
	private static int range1;
	private static int range2;
	/**
	 * Remaining time read from the "millisleft" key on view creation and on resume. Pause,
	 * starttimer and the zero tick set it back to 0.
	 */
	private static long millisleft;
	/**
	 * Last non-negative remaining time seen by CounterClass.onTick. The Resume click restarts the
	 * countdown from this value, so it has to outlive a Pause.
	 */
	static long copymillis;
	/**
	 * Remaining time minus one second, rewritten on every tick. The Resume click overwrites it
	 * with copymillis before building the new timer.
	 */
	static long millis;
	static MediaPlayer player,player1,player2,player3,player4,player5,player6,player7,player8,player9,player10,player11,player12,player13,player14,player15;
	static ArrayList<MediaPlayer> mediaplayer;

	/**
	 * Per-sound volumes copied from pg when the view is created. Each fade tick scales the
	 * matching player from this level towards zero; value belongs to sound 0 and valueN to sound
	 * N.
	 */
	static float value;
	static float value1;
	static float value2;
	static float value3;
	static float value4;
	static float value5;
	static float value6;
	static float value7;
	static float value8;
	static float value9;
	static float value10;
	static float value11;
	static float value12;
	static float value13;
	static float value14;
	static float value15;

	/**
	 * Set only by the Resume click, which then copies copymillis into millis. Fade ticks and
	 * CounterClass.onFinish clear it.
	 */
	static boolean resume=false;

	TextView h;
	TextView m;
	static TextView ti2;
	static TextView tt1;
	static TextView tt2;

	public MixpanelAPI mixpanel;

	/**
	 * Root view kept across onCreateView calls. It is inflated once and reused afterwards, so
	 * widget text and visibility carry over to a new fragment instance.
	 */
	static View v;
	static TextView timeplay1;

	/**
	 * Log tag used by most messages in this class.
	 */
	static String tag="Quavinex";

	static long reducemillis;

	static final Handler handler=new Handler();


	/**
	 * Creates the fragment with its message in the argument bundle; the one-entry Bundle matches
	 * the single key stored.
	 */
	public static Fragment newInstance(String message) {

		MyFragment21 f = new MyFragment21();
		Bundle bdl = new Bundle(1);
		bdl.putString(EXTRA_MESSAGE, message);				
		f.setArguments(bdl);

		return f;
	}


	/**
	 * Builds the screen. It prepares or reuses the root view, binds and styles the widgets, lays
	 * them out for phone or tablet, then restores the chosen time and the fade settings from the
	 * store. It must run before any click, touch or timer code, because those read the static
	 * widgets it assigns.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState1) {
		super.onCreate(savedInstanceState1);				
		// Keeps this fragment instance across configuration changes such as rotation, so the host
		// does not build a new one.
		setRetainInstance(true);
		
		// These metrics only feed the ratio log below; the layout methods measure the screen again
		// themselves.
		DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
    	wm.getDefaultDisplay().getMetrics(displaymetrics);
       float screenWidth = displaymetrics.widthPixels;
       float screenHeight = displaymetrics.heightPixels;


		Log.v(tag,"ON CREATE VIEW ");
		
		// A new tracker is obtained for every created view; onTouch adds each event on the time
		// digits to it.
		mVelocityTracker = VelocityTracker.obtain();
		// Caches the activity for later use as a context and as the source of the sound volumes.
		pg = PageViewActivity.getInstance();
		getArguments().getString(EXTRA_MESSAGE);		

		try {

			// Only the first call inflates. Because v is static, later calls reuse the same tree
			// together with its current state.
			if (v == null) {

				Log.v("RATIO", "screenHeight/screenWidth "+ screenHeight
						/ screenWidth);		
				v = inflater.inflate(R.layout.activity_my_fragment21,
						container, false);
				
				
			} 

			else {
				// A reused view may still belong to its old container. It is then removed from that
				// parent first, because adding a view that already has a parent throws
				// IllegalStateException.
				Log.e("", "////////////////view not null/////////////////");
				if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		
		// Every lookup reads from v, so on a reused view the widgets keep the text and visibility
		// they had.
		totaltimeframe = (FrameLayout) v.findViewById(R.id.totaltimeframe);
		timeplayframe = (FrameLayout) v.findViewById(R.id.timeplayframe);
		dispti = (ImageView) v.findViewById(R.id.dispti);
		timerbackground = (ImageView) v.findViewById(R.id.timerbackground);
		tp1 = (TextView) v.findViewById(R.id.tp1);
		tp2 = (TextView) v.findViewById(R.id.tp2);
		tp3 = (TextView) v.findViewById(R.id.tp3);
		colon1 = (TextView) v.findViewById(R.id.colon1);
		colon2 = (TextView) v.findViewById(R.id.colon2);
		totaltime1 =(TextView)v.findViewById(R.id.totaltime1);
		totaltime2 =(TextView)v.findViewById(R.id.totaltime2);
	    cancellayout = (FrameLayout)v.findViewById(R.id.cancellayout);
		resumelayout = (FrameLayout)v.findViewById(R.id.resumelayout);
	    fadeout = (Button)v.findViewById(R.id.fadeout);
        fadetime1 = (Button)v.findViewById(R.id.fadetime1);
        fadetime2 = (Button)v.findViewById(R.id.fadetime2);
        fadetime3 = (Button)v.findViewById(R.id.fadetime3);
		timerplaybackground = (ImageView) v.findViewById(R.id.timerplaybackground);	
		fadeoutbackground = (ImageView) v.findViewById(R.id.fadeoutbackground);
		ll3 = (LinearLayout)v.findViewById(R.id.ll3);


		// The hours and minutes digits are changed by dragging. The fade-out button also gets this
		// touch listener, but its id matches no case in onTouch, which then returns false so the
		// click still fires.
		totaltime2.setOnTouchListener(this);
		totaltime1.setOnTouchListener(this);
	 	fadeout.setOnTouchListener(this);
	    
	 	// The fade-out toggle and the three fade-length buttons handle clicks from now on. btnStop
	 	// gets its listener only when a countdown starts, so Pause does nothing before that.
	 	fadeout.setOnClickListener(this);
       fadetime1.setOnClickListener(this);
       fadetime2.setOnClickListener(this);
       fadetime3.setOnClickListener(this);
		
		
		// getActivity() is cast to TimerView here, so this fragment expects to be hosted by a
		// TimerView.
		final TinyDB tinym = new TinyDB((TimerView) getActivity());

		Log.v(tag,"ON CREATE");
		// Loads the stored time and writes the same values straight back under the same keys.
		totaltimemin = tinym.getInt("totaltimemin");
		totaltimehrs = tinym.getInt("totaltimehrs");
		tinym.putInt("totaltimemin", totaltimemin);
		tinym.putInt("totaltimehrs", totaltimehrs);
  
		
		h = (TextView) v.findViewById(R.id.h);
		m = (TextView) v.findViewById(R.id.m);
		ti2 = (TextView) v.findViewById(R.id.timer2);
		tt1 = (TextView) v.findViewById(R.id.totaltime1);
		tt2 = (TextView) v.findViewById(R.id.totaltime2);
		// fot and ft1..ft3 point at the same views as fadeout and fadetime1..3, just as tt1 and
		// tt2 point at totaltime1 and totaltime2.
		fot = (Button) v.findViewById(R.id.fadeout);
		ft1 = (TextView) v.findViewById(R.id.fadetime1);
		ft2 = (TextView) v.findViewById(R.id.fadetime2);
		ft3 = (TextView) v.findViewById(R.id.fadetime3);
		
		
        // A single typeface loaded from the app's assets is applied to every text widget on the
        // screen.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(),  "fonts/Raleway-Light.ttf");
        ti2.setTypeface(custom_font);
        tt1.setTypeface(custom_font);
        tt2.setTypeface(custom_font);
        fadeout.setTypeface(custom_font);
        ft1.setTypeface(custom_font);
        ft2.setTypeface(custom_font);
        ft3.setTypeface(custom_font);
		h.setTypeface(custom_font);
		m.setTypeface(custom_font);
		tp1.setTypeface(custom_font);
		tp2.setTypeface(custom_font);
		tp3.setTypeface(custom_font);
		colon1.setTypeface(custom_font);
		colon2.setTypeface(custom_font);
		

		// Snapshot of the sixteen volumes at view creation. These are copied floats, so later
		// changes in pg are not seen until the view is created again.
		value = pg.volume0;
		value1 = pg.volume1;
		value2 = pg.volume2;
		value3 = pg.volume3;
		value4 = pg.volume4;
		value5 = pg.volume5;
		value6 = pg.volume6;
		value7 = pg.volume7;
		value8 = pg.volume8;
		value9 = pg.volume9;
		value10 = pg.volume10;
		value11 =pg.volume11;
		value12 =pg.volume12;
		value13 =pg.volume13;
		value14 =pg.volume14;
		value15 =pg.volume15;
		
		btnStart= (Button) v.findViewById(R.id.button);
		btnstopinvisible=(Button) v.findViewById(R.id.button1);
		btnStop = (Button) v.findViewById(R.id.button2);	
		// Tag 1 together with the 0.6 alpha marks the Pause button as idle; starting the countdown
		// raises its alpha to 1.
		btnStop.setTag(1);
		btnStart.setTypeface(custom_font);
		btnStop.setTypeface(custom_font);
		btnStop.setTextColor(Color.WHITE);
		btnStop.setAlpha(0.6f);

		// btnStart switches between Start and Cancel; see the R.id.button case in onClick.
		btnStart.setOnClickListener(this);
		
		new TinyDB(TimerView.getInstance());
		

		if(btnStop.getText().equals("Pause"))
		{
			
		}
		
		// Tablets (large or extra-large size bucket) get the layout with the 1.5 design ratio,
		// phones the one with 1.78.
		if(isTablet(PageViewActivity.getInstance()))
		{
			ResizeScreentab(); 
		 }

		else 
		{
			ResizeScreen();
		}

		Log.v(tag, "On Create totaltime view");

		Log.v(tag, "totaltimemin  " + totaltimemin);
		Log.v(tag, "totaltimehrs  " + totaltimehrs);

		// The time is read again after layout and shown with two digits, so 5 hours appears as
		// "05".
		TinyDB tinym1 = new TinyDB((TimerView) getActivity());
		totaltimemin = tinym1.getInt("totaltimemin");
		totaltimehrs = tinym1.getInt("totaltimehrs");

		String ttmin = String.format("%02d", totaltimemin);
		tt2.setText(ttmin);
		String tthrs = String.format("%02d", totaltimehrs);
		tt1.setText(tthrs);

		final TinyDB tii = new TinyDB(PageViewActivity.getInstance());
		// The store keeps the remaining time as a double; it is cast back to whole milliseconds
		// here.
		millisleft= (long)tii.getDouble("millisleft");
		Log.v(tag,"millisleft " +millisleft);
		
		final TinyDB tdbi = new TinyDB(PageViewActivity.getInstance());
	      
	        // When neither a fade flag nor a fade length is stored, fading is switched on with 5
	        // seconds, so a fresh store starts with fading enabled.
	        if(!tdbi.getBoolean("fadeoutselect")&&tdbi.getInt("fadeouttimeselect")==0)   
	        {
                            tdbi.putBoolean("fadeoutselect", true);
		                    tdbi.putInt("fadeouttimeselect", 5);	
                       
	        }
	        
		
// With fading on, the length buttons are shown and the next fade-out click is set to turn fading
// off. The stored length is then re-selected through performClick, which runs the onClick case
// that sets fadeouttime and highlights that button.
if(tdbi.getBoolean("fadeoutselect"))   
{
	 click=false;
fadetime1.setVisibility(View.VISIBLE);
 fadetime2.setVisibility(View.VISIBLE);
 fadetime3.setVisibility(View.VISIBLE);

if(isTablet(pg))
{
fadeout.setBackgroundResource(R.drawable.fadeoutbutton);
}
else
{
fadeout.setBackgroundResource(R.drawable.fadeoutbuttonphone);	
}

Log.v(tag, "Fadeout Select  " + tdbi.getBoolean("fadeoutselect"));

// Only 5, 15 or 30 select a button. Any other stored number leaves fadeouttime at its previous
// static value.
if(tdbi.getInt("fadeouttimeselect")==5)
{
tdbi.putInt("fadeouttimeselect", 5);
fadetime1.performClick();
}
else if(tdbi.getInt("fadeouttimeselect")==15)
{
tdbi.putInt("fadeouttimeselect", 15);
fadetime2.performClick();	
}
else if(tdbi.getInt("fadeouttimeselect")==30)
{
tdbi.putInt("fadeouttimeselect", 30);
fadetime3.performClick();	
}

if(tdbi.getBoolean("paused")&&btnStop.getText().equals("Pause"))
{
}
		 
}
else
{
	// With fading off, the next fade-out click turns it on; fadeouttime keeps whatever value it
	// already had.
	click=true;
}


		// Returns the shared view, which the branch above has already detached from any old
		// parent.
		return v;
	}
	

	/**
	 * Saves the chosen time. While the countdown is running, it also saves the remaining
	 * milliseconds as "millisleft" and clears millisdone. onPause runs the same steps earlier in a
	 * normal teardown.
	 */
	@Override
	public void onDestroy() 
	{
	super.onDestroy();
	Log.v(tag, "ON DESTROY Fragment");
	Log.v(tag, "totaltimemin  " + totaltimemin);
	Log.v(tag, "totaltimehrs  " + totaltimehrs);

	final TinyDB tiny = new TinyDB(PageViewActivity.getInstance());
	tiny.putInt("totaltimemin", totaltimemin);
	tiny.putInt("totaltimehrs", totaltimehrs);

	final TinyDB ti = new TinyDB(PageViewActivity.getInstance());

	     if(ti.getBoolean("timerplaying"))
	     {
	     // The double store receives the long value of millisdone, the last remaining time a tick
	     // displayed.
	     ti.putDouble("millisleft", millisdone);
	     millisdone=0;
	     }

	}

	
	/**
	 * Performs the same saving as onDestroy. Since this zeroes millisdone, a following onDestroy
	 * stores 0 unless a countdown tick updates millisdone in between.
	 */
	@Override
	public void onPause() 
	{
	super.onPause();
	Log.v(tag, "ON PAUSE Fragment");
	Log.v(tag, "totaltimemin  " + totaltimemin);
	Log.v(tag, "totaltimehrs  " + totaltimehrs);

	final TinyDB tiny = new TinyDB(PageViewActivity.getInstance());
	tiny.putInt("totaltimemin", totaltimemin);
	tiny.putInt("totaltimehrs", totaltimehrs);

	final TinyDB ti = new TinyDB(PageViewActivity.getInstance());
        
	if(ti.getBoolean("timerplaying"))
	{	  
	 ti.putDouble("millisleft", millisdone);
	millisdone=0;
	}

	}
	/**
	 * Brings the widgets back in line with the stored state. It redisplays the chosen time,
	 * reloads "millisleft", re-selects the stored fade length and sets the Pause/Resume button's
	 * look from the labels that the shared view kept.
	 */
	@Override
	public void onResume() {
	super.onResume();
	Log.v(tag, "ON RESUME Fragment");
	Log.v(tag, "totaltimemin  " + totaltimemin);
	Log.v(tag, "totaltimehrs  " + totaltimehrs);

	final TinyDB tinym1 = new TinyDB((TimerView) getActivity());
	totaltimemin = tinym1.getInt("totaltimemin");
	totaltimehrs = tinym1.getInt("totaltimehrs");

	String ttmin = String.format("%02d", totaltimemin);
	tt2.setText(ttmin);
	String tthrs = String.format("%02d", totaltimehrs);
	tt1.setText(tthrs);
	    
	final TinyDB ti = new TinyDB(PageViewActivity.getInstance());
	// Cast from the stored double to whole milliseconds, as in onCreateView.
	millisleft= (long)ti.getDouble("millisleft");
	Log.v(tag,"millisleft " +millisleft);

	if(ti.getDouble("millisleft")>0&&ti.getBoolean("paused")&&btnStop.getText().equals("Pause"))
	{
	}
	
	final TinyDB tdbi = new TinyDB(PageViewActivity.getInstance());
	
	
	// Unlike onCreateView, this block leaves click unchanged, so the fade-out toggle keeps its
	// current direction.
	if(tdbi.getBoolean("fadeoutselect"))   
	{
	fadetime1.setVisibility(View.VISIBLE);
	 fadetime2.setVisibility(View.VISIBLE);
	 fadetime3.setVisibility(View.VISIBLE);

	if(isTablet(pg))
	{
	fadeout.setBackgroundResource(R.drawable.fadeoutbutton);
	}
	else
	{
	fadeout.setBackgroundResource(R.drawable.fadeoutbuttonphone);	
	}


	Log.v(tag, "Fadeout Select  " + tdbi.getBoolean("fadeoutselect"));
	 
	// performClick re-runs the length button's onClick case, which sets fadeouttime and the
	// highlight and rewrites the stored length unchanged.
	if(tdbi.getInt("fadeouttimeselect")==5)
	{
	fadetime1.performClick();
	}
	else if(tdbi.getInt("fadeouttimeselect")==15)
	{
	fadetime2.performClick();	
	}
	else if(tdbi.getInt("fadeouttimeselect")==30)
	{
	fadetime3.performClick();	
	}


	Log.v(tag,"PAUSE SELECTION   "+  btnStop.getText());
	 // A Cancel label on btnStart means a countdown was started, so the Pause button is drawn
	 // fully opaque again.
	 if(btnStart.getText().toString().equalsIgnoreCase("Cancel"))
	 {	 	
	 	btnStop.setAlpha(1.0f);
	 }
	// A Resume label means the countdown is paused; the button keeps white text at full alpha.
	if(btnStop.getText().toString().equalsIgnoreCase("Resume"))
	{
	 	btnStop.setTextColor(Color.WHITE);
		btnStop.setAlpha(1.0f);
	}
	if(btnStop.getText().equals("Pause"))
	{
	}

	} 	
	
	}

	/**
	 * Saves the chosen time and writes millisdone as "millisleft" whether or not "timerplaying" is
	 * set, then clears millisdone.
	 */
	@Override
	public void onDetach() 
	{
	super.onDetach();
	Log.v(tag, "ON DETACH FRAGMENT");
	Log.v(tag, "totaltimemin  " + totaltimemin);
	Log.v(tag, "totaltimehrs  " + totaltimehrs);

	final TinyDB tiny = new TinyDB(PageViewActivity.getInstance());
	tiny.putInt("totaltimemin", totaltimemin);
	tiny.putInt("totaltimehrs", totaltimehrs);
	
	    final TinyDB ti = new TinyDB(PageViewActivity.getInstance());
	    if(ti.getBoolean("timerplaying"))
	    {
	   
	    }
	       
	    ti.putDouble("millisleft", millisdone);
	    millisdone=0;


	}
	

	// Returns the status bar height, or 0 if the resource is not found.
	private float getStatusBarHeight() {
		Resources resources = getResources();
		// getIdentifier returns 0 when the platform has no such dimension, which is why only a
		// positive id is looked up.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen","android");
		if (resourceId > 0) {
			return resources.getDimensionPixelSize(resourceId);
		}
		return 0;
	}
	
	/**
	 * Lays out the phone screen by hand. It fits a design area with a 1.78 height-to-width ratio
	 * into the screen below the status bar, then places each widget at fixed fractions of that
	 * area's width (ratioscreenwidth) and height (availableScreenHeight), measured from the
	 * horizontal centre of the real screen.
	 */
	public void ResizeScreen()
	{
	
	DisplayMetrics displaymetrics = new DisplayMetrics();
    WindowManager wm = (WindowManager)PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
	wm.getDefaultDisplay().getMetrics(displaymetrics);
	
	// The density is kept in mobiledensity for onTouch's drag scaling.
	mobiledensity= getResources().getDisplayMetrics().density;

	   if(mobiledensity==1)
	   {
		   mobiledensity=1.1f;
	   }

		float screenWidth = displaymetrics.widthPixels;
		float screenHeight = displaymetrics.heightPixels;

		// Width and height are swapped when the device is in landscape, so the calculations always
		// treat the short side as the width.
		if (screenWidth > screenHeight) {
			float temp = screenWidth;
			screenWidth = screenHeight;
			screenHeight = temp;
		}		
	
		float ratioscreenwidth;
		float availableScreenHeight;
		
		getStatusBarHeight();

		
		// Example: a 1920 px tall screen with a 63 px status bar leaves 1857 px.
		availableScreenHeight= screenHeight-getStatusBarHeight();
		
		
		
		// Screens at least 1.78 times as tall as wide use the full width and derive the height;
		// wider screens derive the width from the height. Example: 1080x1920 with a 63 px status
		// bar gives a height of 1857 and a width of 1857 / 1.78 ≈ 1043.
		if(availableScreenHeight/screenWidth>=1.78f)
		{
	
			ratioscreenwidth =screenWidth;	    
			availableScreenHeight=(float) (ratioscreenwidth*1.78);
			
		}
		
		else
		{
			
			// A wider screen keeps its height and narrows the design width; 1440x1920 with a 63 px
			// bar gives a width of 1857 / 1.78 ≈ 1043 px.
			ratioscreenwidth =(float) (availableScreenHeight/1.78);
		}
		

		Log.i(tag, "screenHeight/screenWidth " + screenHeight
				/ screenWidth);

		Log.i(tag, "screenHeight/screenWidth " + availableScreenHeight/ screenWidth);


		Log.i(tag, "screenHeight " + screenHeight);

		
		Log.i(tag, "screenWidth " + screenWidth);

		Log.i(tag, "getNavigationBarHeight " + getStatusBarHeight());

    // The background image fills the whole design area and is centred in the parent.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)ratioscreenwidth,(int)availableScreenHeight);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
	dispti.setLayoutParams(params);
	
	// The x offset uses 0.2028 of the design width while the layout width uses 0.2228, so the
	// label sits right of exact centre. With 1043 px that is about 10 px: x is 434 instead of 424
	// on a 1080 px screen.
	RelativeLayout.LayoutParams ti2params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.22280),(int) (availableScreenHeight*0.10940));
	ti2.setLayoutParams(ti2params);
	ti2.setX((int) ((screenWidth / 2)- ratioscreenwidth*0.20280/2));
	ti2.setY((float) ((availableScreenHeight*0.082813-availableScreenHeight*0.0092500)));
	// Text sizes are given in raw pixels derived from the design height, so text scales with the
	// screen rather than with density. At 1857 px this gives 1857 * 0.0469 / 1.205 ≈ 72 px.
	ti2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float) ((availableScreenHeight*0.046900)/1.205));
	ti2.setIncludeFontPadding(false);
	ti2.setGravity(Gravity.TOP);
	ti2.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_dark));
	
	
	float tthpad =(float) (availableScreenHeight*0.00000000);
    float tthpadtop=(float) (4*tthpad);
    // The setup panel is 0.9167 of the design width wide and starts at 20% of the design height.
    // Start, Pause and the fade-out toggle share its left edge, screenWidth/2 - 0.9167*width/2: on
    // a 1080 px screen with a 1043 px design width, that is a 956 px panel starting at x ≈ 62.
    timerbackground.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.9167/2));
    timerbackground.setY((float)(availableScreenHeight*0.20000));
    RelativeLayout.LayoutParams timerbackgroundparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.9167),(int) (availableScreenHeight*0.11094));
    timerbackground.setLayoutParams(timerbackgroundparams);
    timerbackground.setBackgroundResource(R.drawable.settimerbackgroundphone);
    
    
    // The height is 0.04063 of the design height, truncated to an int and then doubled: 1857 gives
    // 75, then 150 px.
    RelativeLayout.LayoutParams totaltime1params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.1461),(int) (availableScreenHeight*0.04063)*2);
    totaltime1.setLayoutParams(totaltime1params);
    totaltime1.setX( (float) ((screenWidth / 2)- ratioscreenwidth*0.3169));
    // The hour and minute digits share the same y, 0.2355 minus 0.01875 of the design height,
    // about 402 px at 1857.
    totaltime1.setY((float)((availableScreenHeight*0.23550-availableScreenHeight*0.01875)));
    totaltime1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.14310)/2.2));
    totaltime1.setGravity(Gravity.TOP);
    
    RelativeLayout.LayoutParams totaltime2params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.1461),(int) (availableScreenHeight*0.04063)*2);
    totaltime2.setLayoutParams(totaltime2params);
    // The minutes digits sit right of centre by 0.1109 of the design width, mirroring the hours at
    // -0.3169.
    totaltime2.setX((float) ((screenWidth / 2)+ ratioscreenwidth*0.1109));
    totaltime2.setY((float)((availableScreenHeight*0.23550-availableScreenHeight*0.01875)));
    totaltime2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.14310)/2.2)); 
    
    
    // h and m are the small unit labels next to the hours and minutes digits; their text is 1.1
    // times 0.02969 of the design height.
    RelativeLayout.LayoutParams hparams = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.030560),(int) (availableScreenHeight*0.029690));   
    h.setLayoutParams(hparams);
    h.setX((float) ((screenWidth / 2)- 0.1306*ratioscreenwidth));
    h.setY((float)(availableScreenHeight*0.2422-availableScreenHeight*0.00625));
    h.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.029690)*1.1));
    
    
    RelativeLayout.LayoutParams mparams = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.055560),(int) (availableScreenHeight*0.055560));
    m.setLayoutParams(mparams);
    m.setX((float) ((screenWidth / 2)+ 0.2861*ratioscreenwidth));
    m.setY((float)(availableScreenHeight*0.25-availableScreenHeight*0.01250));
    m.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.029690)*1.1));
    

    
    // Button widths are 6.6 times their height, so they follow the design height rather than the
    // width. At 1857 px this gives 954 by 144 px.
    RelativeLayout.LayoutParams btnStartparams = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.077896*6.6),(int) (availableScreenHeight*0.077896));
    btnStart.setLayoutParams(btnStartparams);
    btnStart.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.9167/2));
    btnStart.setY((float) (availableScreenHeight*0.3739));
    btnStart.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.046900)/1.249));
    

    
    RelativeLayout.LayoutParams btnStopparams = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.077896*6.6),(int) (availableScreenHeight*0.077896));
    btnStop.setLayoutParams(btnStopparams);
    btnStop.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.9167/2));
    // Pause sits one tenth of the design height below Start.
    btnStop.setY((float) (availableScreenHeight*0.4739));
    btnStop.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.046900)/1.249));
   
    
    
    // The three fade-length buttons are 2.2 button heights wide and sit in a row at 74% of the
    // design height, offset from centre by -0.4583, -0.1528 and +0.1528 of the design width.
    RelativeLayout.LayoutParams fadetime1params = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.077896*2.2),(int) (availableScreenHeight*0.077896));
    fadetime1.setLayoutParams(fadetime1params);
    fadetime1.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.4583));
    fadetime1.setY((float) (availableScreenHeight*0.7422));
    fadetime1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.046900)/1.249));
  
    
    RelativeLayout.LayoutParams fadetime2params = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.077896*2.2),(int) (availableScreenHeight*0.077896));
    fadetime2.setLayoutParams(fadetime2params);
    fadetime2.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.1528));
    fadetime2.setY((float) (availableScreenHeight*0.7422));
    fadetime2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.046900)/1.249));
    
    
    RelativeLayout.LayoutParams fadetime3params = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.077896*2.2),(int) (availableScreenHeight*0.077896));
    fadetime3.setLayoutParams(fadetime3params);
    fadetime3.setX((float) ((screenWidth / 2)+ ratioscreenwidth*0.1528));
    fadetime3.setY((float) (availableScreenHeight*0.7422));
    fadetime3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.046900)/1.249));

    
    
    RelativeLayout.LayoutParams fadeoutparams = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.077896*6.6),(int) (availableScreenHeight*0.077896));
    fadeout.setLayoutParams(fadeoutparams);
    fadeout.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.9167/2));
    // The fade-out toggle sits between Pause (0.4739) and the length row (0.7422).
    fadeout.setY((float) (availableScreenHeight*0.6438));
    fadeout.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.046900)/1.249));
      
    
    // The running-timer panel has the same size and position as the setup panel, so switching
    // their visibility swaps one for the other in place.
    RelativeLayout.LayoutParams timerplaybackgroundparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.9167),(int) (availableScreenHeight*0.11094));

     timerplaybackground.setLayoutParams(timerplaybackgroundparams);
     timerplaybackground.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.9167/2));
     timerplaybackground.setY((float) (availableScreenHeight*0.20000));
     timerplaybackground.setBackgroundResource(R.drawable.playingtimerbackgroundphone);
     
     
     // The running digits use the same y as the setup digits, with hours at -0.3512, minutes at
     // -0.0727 and seconds at +0.2063 of the design width from centre.
     RelativeLayout.LayoutParams tp1params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.1561),(int) (availableScreenHeight*0.04063)*2);
     tp1.setLayoutParams(tp1params);
     tp1.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.3512));
     tp1.setY((float)((availableScreenHeight*0.23550-availableScreenHeight*0.01875)));
     tp1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.14310)/2.2));
     
     RelativeLayout.LayoutParams colon1params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.0560),(int) (availableScreenHeight*0.03590)*2);
     colon1.setLayoutParams(colon1params);
     colon1.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.1488));
     colon1.setY((float)((availableScreenHeight*0.23550-availableScreenHeight*0.01875)));
     colon1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.14310)/2.2));
     
     RelativeLayout.LayoutParams colon2params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.0560),(int) (availableScreenHeight*0.03590)*2);
     colon2.setLayoutParams(colon2params);
     colon2.setX((float) ((screenWidth / 2)+ ratioscreenwidth*0.1289));
     colon2.setY((float)((availableScreenHeight*0.23550-availableScreenHeight*0.01875)));
     colon2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.14310)/2.2));
     
     
     RelativeLayout.LayoutParams tp2params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.1561),(int) (availableScreenHeight*0.04063)*2);
     tp2.setLayoutParams(tp2params);
     tp2.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.0727));
     tp2.setY((float)((availableScreenHeight*0.23550-availableScreenHeight*0.01875)));
     tp2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.14310)/2.2));
     
     
     RelativeLayout.LayoutParams tp3params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.1561),(int) (availableScreenHeight*0.04063)*2);
     tp3.setLayoutParams(tp3params);
     tp3.setX((float) ((screenWidth / 2)+ ratioscreenwidth*0.2063));
     tp3.setY((float)((availableScreenHeight*0.23550-availableScreenHeight*0.01875)));
     tp3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.14310)/2.2));
      
	}
	/**
	 * Tablet counterpart of ResizeScreen. The design area uses a 1.5 height-to-width ratio with
	 * its own set of fractions. Both timer panels are sized from the design height (0.06728 of it,
	 * times 5.3529 for the width) rather than the width, and no panel drawables are assigned here.
	 */
	public void ResizeScreentab()
	{
	
	DisplayMetrics displaymetrics = new DisplayMetrics();
    WindowManager wm = (WindowManager)PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
	wm.getDefaultDisplay().getMetrics(displaymetrics);
		
	mobiledensity= getResources().getDisplayMetrics().density;

	   if(mobiledensity==1)
	   {
		   mobiledensity=1.1f;
	   }

		float screenWidth = displaymetrics.widthPixels;
		float screenHeight = displaymetrics.heightPixels;

		if (screenWidth > screenHeight) {
			float temp = screenWidth;
			screenWidth = screenHeight;
			screenHeight = temp;
		}		
	
		float ratioscreenwidth;
		float availableScreenHeight;
		
		getStatusBarHeight();

		
		availableScreenHeight= screenHeight-getStatusBarHeight();
		
		
		
		if(availableScreenHeight/screenWidth>=1.5f)
		{
            Log.v(tag, "Screen Ratio is Narrower");
			ratioscreenwidth =screenWidth;	    
			// Example: 1200x1920 with a 50 px status bar leaves 1870, a ratio of about 1.56, so
			// the width stays 1200 and the height becomes 1200 * 1.5 = 1800.
			availableScreenHeight=(float) (ratioscreenwidth*1.5);
			
			Log.v(tag, "ratioscreenwidth " +  ratioscreenwidth);
			Log.v(tag, "availableScreenHeight " +  availableScreenHeight);
		}
		
		else
		{
			 Log.v(tag, "Screen Ratio is Wider");
			// Example: a 1536x2048 screen with a 48 px bar leaves 2000 px, a ratio of about 1.30,
			// so the width becomes 2000 / 1.5 ≈ 1333.
			ratioscreenwidth =(float) (availableScreenHeight/1.5);
			
			 Log.v(tag, "ratioscreenwidth " +  ratioscreenwidth);
				Log.v(tag, "availableScreenHeight " +  availableScreenHeight);
		}
		

		Log.i(tag, "screenHeight/screenWidth " + screenHeight
				/ screenWidth);

		Log.i(tag, "screenHeight/screenWidth " + availableScreenHeight/ screenWidth);


		Log.i(tag, "screenHeight " + screenHeight);

		
		Log.i(tag, "screenWidth " + screenWidth);

		Log.i(tag, "getNavigationBarHeight " + getStatusBarHeight());


    // As on phones, the background fills the design area and is centred.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)ratioscreenwidth,(int)availableScreenHeight);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
	dispti.setLayoutParams(params);
	
	RelativeLayout.LayoutParams ti2params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.22280),(int) (availableScreenHeight*0.10940));
	ti2.setLayoutParams(ti2params);
	ti2.setX((int) ((screenWidth / 2)- ratioscreenwidth*0.04780));
	ti2.setY((float) ((availableScreenHeight*0.082613-availableScreenHeight*0.0092500)));
	ti2.setTextSize(TypedValue
			.COMPLEX_UNIT_PX,
			(float) ((availableScreenHeight*0.026200)/1.18));
	ti2.setIncludeFontPadding(false);
	ti2.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_dark));
	
	
	float tthpad =(float) (availableScreenHeight*0.00000000);
    float tthpadtop=(float) (4*tthpad);
    timerbackground.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.26865));
    timerbackground.setY((float)(availableScreenHeight*0.15570));
    // At an 1800 px design height the panel comes out at 648 by 121 px.
    RelativeLayout.LayoutParams timerbackgroundparams = new RelativeLayout.LayoutParams((int) (availableScreenHeight*0.06728*5.3529),(int) (availableScreenHeight*0.06728));
    timerbackground.setLayoutParams(timerbackgroundparams);
    
    
    
    // The time digits use plain fractions of the design height for their text size, 0.0389 here,
    // with no divisor as on phones.
    RelativeLayout.LayoutParams totaltime1params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.1461),(int) (availableScreenHeight*0.04063)*2);
    totaltime1.setLayoutParams(totaltime1params);
    totaltime1.setX( (float) ((screenWidth / 2)- ratioscreenwidth*0.1739));
    totaltime1.setY((float)((availableScreenHeight*0.1667)));
    totaltime1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.03890)));
   
    
    RelativeLayout.LayoutParams totaltime2params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.1461),(int) (availableScreenHeight*0.04063)*2);
    totaltime2.setLayoutParams(totaltime2params);
    totaltime2.setX((float) ((screenWidth / 2)+ ratioscreenwidth*0.0639));
    totaltime2.setY((float)((availableScreenHeight*0.1667)));
    totaltime2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.038900)));
   
    
    RelativeLayout.LayoutParams hparams = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.030560),(int) (availableScreenHeight*0.029690));   
    h.setLayoutParams(hparams);
    h.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.0846));
    h.setY((float)(availableScreenHeight*0.1767));
    h.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.024900)));
    
    
    RelativeLayout.LayoutParams mparams = new RelativeLayout.LayoutParams((int)(ratioscreenwidth*0.055560),(int) (availableScreenHeight*0.055560));
    m.setLayoutParams(mparams);
    m.setX((float) ((screenWidth / 2)+ 0.1529*ratioscreenwidth));
    m.setY((float)(availableScreenHeight*0.1767));
    m.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.024900)));
    
    
    // Buttons are 8.2727 heights wide and 0.043148 of the design height tall, which is 642 by 77
    // px at 1800.
    RelativeLayout.LayoutParams btnStartparams = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.043148*8.2727),(int) (availableScreenHeight*0.043148));
    btnStart.setLayoutParams(btnStartparams);
    btnStart.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.2667));
    btnStart.setY((float) (availableScreenHeight*0.2625));
    btnStart.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.021900)));
    
    RelativeLayout.LayoutParams btnStopparams = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.043148*8.2727),(int) (availableScreenHeight*0.043148));
    btnStop.setLayoutParams(btnStopparams);
    btnStop.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.2667));
    btnStop.setY((float) (availableScreenHeight*0.32265));
    btnStop.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.02190)));
   
    
    
    // Length buttons are 2.7272 heights wide, about 211 px at 1800, in a row at 56% of the design
    // height.
    RelativeLayout.LayoutParams fadetime1params = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.043148*2.7272),(int) (availableScreenHeight*0.043148));
    fadetime1.setLayoutParams(fadetime1params);
    fadetime1.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.2663));
    fadetime1.setY((float) (availableScreenHeight*0.5614));
    fadetime1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.021900)));
  
    
    RelativeLayout.LayoutParams fadetime2params = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.043148*2.7272),(int) (availableScreenHeight*0.043148));
    fadetime2.setLayoutParams(fadetime2params);
    fadetime2.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.0886));
    fadetime2.setY((float) (availableScreenHeight*0.5614));
    fadetime2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.021900)));
    
    
    RelativeLayout.LayoutParams fadetime3params = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.043148*2.7272),(int) (availableScreenHeight*0.043148));
    fadetime3.setLayoutParams(fadetime3params);
    fadetime3.setX((float) ((screenWidth / 2)+ ratioscreenwidth*0.0928));
    fadetime3.setY((float) (availableScreenHeight*0.5614));
    fadetime3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.021900)));

    
    
    RelativeLayout.LayoutParams fadeoutparams = new RelativeLayout.LayoutParams((int)(availableScreenHeight*0.043148*8.2727),(int) (availableScreenHeight*0.043148));
    fadeout.setLayoutParams(fadeoutparams);
    fadeout.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.2667));
    fadeout.setY((float) (availableScreenHeight*0.5008));
    fadeout.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.021900)));
    
    // The running panel takes the same position and size as the setup panel.
    timerplaybackground.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.26865));
    timerplaybackground.setY((float)(availableScreenHeight*0.15570));
    RelativeLayout.LayoutParams timerplaybackgroundparams = new RelativeLayout.LayoutParams((int) (availableScreenHeight*0.06728*5.3529),(int) (availableScreenHeight*0.06728));
    timerplaybackground.setLayoutParams(timerplaybackgroundparams);
 
   
    // The running digits are 0.1361 of the design width wide and sit at 0.1647 of the height,
    // slightly above the colons at 0.1667.
    RelativeLayout.LayoutParams tp1params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.1361),(int) (availableScreenHeight*0.04063)*2);
    tp1.setLayoutParams(tp1params);
    tp1.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.15765));
    tp1.setY((float)((availableScreenHeight*0.1647)));
    tp1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.038900)));
  
    RelativeLayout.LayoutParams colon1params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.0560),(int) (availableScreenHeight*0.03590)*2);
    colon1.setLayoutParams(colon1params);
    colon1.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.0588));
    colon1.setY((float)((availableScreenHeight*0.1667)));
    colon1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.038900)));

    RelativeLayout.LayoutParams colon2params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.0560),(int) (availableScreenHeight*0.03590)*2);
    colon2.setLayoutParams(colon2params);
    colon2.setX((float) ((screenWidth / 2)+ ratioscreenwidth*0.0548));
    colon2.setY((float)((availableScreenHeight*0.1667)));
    colon2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.038900)));

    
    RelativeLayout.LayoutParams tp2params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.1361),(int) (availableScreenHeight*0.04063)*2);
    tp2.setLayoutParams(tp2params);
    tp2.setX((float) ((screenWidth / 2)- ratioscreenwidth*0.0337));
    tp2.setY((float)((availableScreenHeight*0.1647)));
    tp2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.038900)));
   
    RelativeLayout.LayoutParams tp3params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth*0.1361),(int) (availableScreenHeight*0.04063)*2);
    tp3.setLayoutParams(tp3params);
    tp3.setX((float) ((screenWidth / 2)+ ratioscreenwidth*0.0833));
    tp3.setY((float)((availableScreenHeight*0.1647)));
    tp3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ((availableScreenHeight*0.038900)));
 
	}	

	
	// Lowers the volume of every playing sound over fadeouttime, then stops them.
	private void fadingDisplaynew() 
	{
	Log.v(tag, "fadingDisplaynew ");
	// The countdown that triggered the fade is cancelled first, so it produces no further ticks
	// while the fade runs.
	timer.cancel();
	x = 1000;
	// Runs for fadeouttime milliseconds with one tick per second. Each tick recomputes the volume
	// of every visible sound from its stored level, and onFinish stops those sounds.
	new CountDownTimer(fadeouttime, 1000) 
	{
		
	
		@Override
		public void onTick(long millisUntilFinished) {
			long l = (millisUntilFinished / 500) + 1;
			// x advances by one second per tick, so the first tick already uses 2000.
			x = x + 1000;
			Log.e("sds","lol"+x);
			
			// Tablets keep sounds 0..7 in MyFragment1large and 8..15 in MyFragment2large; the
			// phone branch spreads them over MyFragment1 (0..5), MyFragment2 (6..11) and
			// MyFragment3 (12..15).
			if(isTablet(PageViewActivity.getInstance()))
			{	
				new MyFragment1large();
				// Only sounds whose seek bar is showing are faded.
				if (MyFragment1large.rainbar.getVisibility() == View.VISIBLE) {
					float valuex = value;
					// A stored volume of exactly 0 is replaced by the fixed start level 0.30103,
					// so that sound is still ramped down from a non-zero value.
					if (value == 0) 
						{
							valuex = (float) 0.30103;
						}
					// Linear ramp from the stored level. With fadeouttime 5000 and value 0.5, the
					// first tick (x = 2000) sets 3000 * 0.5 / 5000 = 0.3, the next 0.2 and the one
					// after 0.1.
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					// The same level goes to the left and right channels.
					PageViewActivity.player.setVolume(valuee, valuee);
				}

				new MyFragment1large();
				if (MyFragment1large.thunderstormbar.getVisibility() == View.VISIBLE) {
					float valuex = value1;
					if (value1 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player1.setVolume(valuee, valuee);
				}

				new MyFragment1large();
				if (MyFragment1large.windbar.getVisibility() == View.VISIBLE) {
					float valuex = value2;
					if (value2 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player2.setVolume(valuee, valuee);
				}

				new MyFragment1large();
				if (MyFragment1large.forestbar.getVisibility() == View.VISIBLE) {
					float valuex = value3;
					if (value3 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player3.setVolume(valuee, valuee);
				}

				new MyFragment1large();
				if (MyFragment1large.leavesbar.getVisibility() == View.VISIBLE) {
					float valuex = value4;
					if (value4 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player4.setVolume(valuee, valuee);
				}

				new MyFragment1large();
				if (MyFragment1large.waterstreambar.getVisibility() == View.VISIBLE) {
					float valuex = value5;
					if (value5 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player5.setVolume(valuee, valuee);
				}

				new MyFragment1large();
				if (MyFragment1large.seasidebar.getVisibility() == View.VISIBLE) {
					float valuex = value6;
					if (value6 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player6.setVolume(valuee, valuee);
				}

				new MyFragment1large();
				if (MyFragment1large.waterbar.getVisibility() == View.VISIBLE) {
					float valuex = value7;
					if (value7 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player7.setVolume(valuee, valuee);
				}

				new MyFragment2large();
				if (MyFragment2large.firebar.getVisibility() == View.VISIBLE) {
					float valuex = value8;
					if (value8 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player8.setVolume(valuee, valuee);
				}

				new MyFragment2large();
				if (MyFragment2large.summernightbar.getVisibility() == View.VISIBLE) {
					float valuex = value9;
					if (value9 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player9.setVolume(valuee, valuee);
				}

				new MyFragment2large();
				if (MyFragment2large.coffeebar.getVisibility() == View.VISIBLE) {
					float valuex = value10;
					if (value10 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player10.setVolume(valuee, valuee);
				}

				new MyFragment2large();
				if (MyFragment2large.trainbar.getVisibility() == View.VISIBLE) {
					float valuex = value11;
					if (value11 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player11.setVolume(valuee, valuee);
				}

				new MyFragment2large();
				if (MyFragment2large.fanbar.getVisibility() == View.VISIBLE) {
					float valuex = value12;
					if (value12 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player12.setVolume(valuee, valuee);
				}

				new MyFragment2large();
				if (MyFragment2large.whitenoisebar.getVisibility() == View.VISIBLE) {
					float valuex = value13;
					if (value13 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player13.setVolume(valuee, valuee);
				}

				new MyFragment2large();
				if (MyFragment2large.pinknoisebar.getVisibility() == View.VISIBLE) {
					float valuex = value14;
					if (value14 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player14.setVolume(valuee, valuee);
				}

				new MyFragment2large();
				if (MyFragment2large.brownnoisebar.getVisibility() == View.VISIBLE) {
					float valuex = value15;
					if (value15 == 0) {
						valuex = (float) 0.30103;
					}
					float valuee = (fadeouttime - x) * valuex / fadeouttime;
					PageViewActivity.player15.setVolume(valuee, valuee);
				}
				

			}
			else
			{	new MyFragment1();
			// Same ramp as in the tablet branch, reading the bars from the phone fragments.
			if (MyFragment1.rainbar.getVisibility() == View.VISIBLE) {
				float valuex = value;
				if (value == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player.setVolume(valuee, valuee);
			}

			new MyFragment1();
			if (MyFragment1.thunderstormbar.getVisibility() == View.VISIBLE) {
				float valuex = value1;
				if (value1 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player1.setVolume(valuee, valuee);
			}

			new MyFragment1();
			if (MyFragment1.windbar.getVisibility() == View.VISIBLE) {
				float valuex = value2;
				if (value2 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player2.setVolume(valuee, valuee);
			}

			new MyFragment1();
			if (MyFragment1.forestbar.getVisibility() == View.VISIBLE) {
				float valuex = value3;
				if (value3 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player3.setVolume(valuee, valuee);
			}

			new MyFragment1();
			if (MyFragment1.leavesbar.getVisibility() == View.VISIBLE) {
				float valuex = value4;
				if (value4 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player4.setVolume(valuee, valuee);
			}

			new MyFragment1();
			if (MyFragment1.waterstreambar.getVisibility() == View.VISIBLE) {
				float valuex = value5;
				if (value5 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				Log.e("sds","lol"+valuee);
				PageViewActivity.player5.setVolume(valuee, valuee);
			}

			// From seaside on, the phone bars are in MyFragment2.
			new MyFragment2();
			if (MyFragment2.seasidebar.getVisibility() == View.VISIBLE) {
				float valuex = value6;
				if (value6 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player6.setVolume(valuee, valuee);
			}

			new MyFragment2();
			if (MyFragment2.waterbar.getVisibility() == View.VISIBLE) {
				float valuex = value7;
				if (value7 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player7.setVolume(valuee, valuee);
			}

			new MyFragment2();
			if (MyFragment2.firebar.getVisibility() == View.VISIBLE) {
				float valuex = value8;
				if (value8 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player8.setVolume(valuee, valuee);
			}

			new MyFragment2();
			if (MyFragment2.summernightbar.getVisibility() == View.VISIBLE) {
				float valuex = value9;
				if (value9 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player9.setVolume(valuee, valuee);
			}

			new MyFragment2();
			if (MyFragment2.coffeebar.getVisibility() == View.VISIBLE) {
				float valuex = value10;
				if (value10 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player10.setVolume(valuee, valuee);
			}

			new MyFragment2();
			if (MyFragment2.trainbar.getVisibility() == View.VISIBLE) {
				float valuex = value11;
				if (value11 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player11.setVolume(valuee, valuee);
			}

			// On phones, the last four sounds come from MyFragment3.
			new MyFragment3();
			if (MyFragment3.fanbar.getVisibility() == View.VISIBLE) {
				float valuex = value12;
				if (value12 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player12.setVolume(valuee, valuee);
			}

			new MyFragment3();
			if (MyFragment3.whitenoisebar.getVisibility() == View.VISIBLE) {
				float valuex = value13;
				if (value13 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player13.setVolume(valuee, valuee);
			}

			new MyFragment3();
			if (MyFragment3.pinknoisebar.getVisibility() == View.VISIBLE) {
				float valuex = value14;
				if (value14 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player14.setVolume(valuee, valuee);
			}

			new MyFragment3();
			if (MyFragment3.brownnoisebar.getVisibility() == View.VISIBLE) {
				float valuex = value15;
				if (value15 == 0) {
					valuex = (float) 0.30103;
				}
				float valuee = (fadeouttime - x) * valuex / fadeouttime;
				PageViewActivity.player15.setVolume(valuee, valuee);
			}
			

			}

			// Each tick clears resume.
			resume = false;

		}

		// Stops every sound whose bar is still visible once the fade is over. It first records
		// which bars are showing; then, for each one, it dims the icon to 0.6 alpha, hides the bar
		// and asks PageViewActivity.musicstop to stop that sound by its view id.
		@Override
		public void onFinish() {
			
			
			// Entry i becomes true when sound i's bar is visible. All sixteen are recorded before
			// any is hidden, so the checks are not affected by the hiding done in the loop.
			Boolean[] HiddenBool = { false, false, false, false, false, false,
					false, false, false, false, false, false, false, false,
					false, false };

          // The tablet check decides which fragments hold the sixteen bars, the same split as in
          // onTick.
          if(isTablet(PageViewActivity.getInstance()))
      			{								
          		new MyFragment1large();
          		if (MyFragment1large.rainbar.getVisibility() == View.VISIBLE) 
          		HiddenBool[0]=true;          		
          		new MyFragment1large();
          		if (MyFragment1large.thunderstormbar.getVisibility() == View.VISIBLE) 
                HiddenBool[1]=true;     			
      			
      			new MyFragment1large();
      			if (MyFragment1large.windbar.getVisibility() == View.VISIBLE) 
                HiddenBool[2]=true;     			
      			
      			new MyFragment1large();
      			if (MyFragment1large.forestbar.getVisibility() == View.VISIBLE) 
                HiddenBool[3]=true;     			
      			
      			new MyFragment1large();
      			if (MyFragment1large.leavesbar.getVisibility() == View.VISIBLE) 
                HiddenBool[4]=true;     			
      			
      			new MyFragment1large();
      			if (MyFragment1large.waterstreambar.getVisibility() == View.VISIBLE) 
                HiddenBool[5]=true;     			
      			
      			new MyFragment1large();
      			if (MyFragment1large.seasidebar.getVisibility() == View.VISIBLE) 
                HiddenBool[6]=true;     			
      			
      			new MyFragment1large();
      			if (MyFragment1large.waterbar.getVisibility() == View.VISIBLE) 
                HiddenBool[7]=true;     			
      			
      			new MyFragment2large();
      			if (MyFragment2large.firebar.getVisibility() == View.VISIBLE) 
                HiddenBool[8]=true;     			
      			
      			new MyFragment2large();
      			if (MyFragment2large.summernightbar.getVisibility() == View.VISIBLE) 
                HiddenBool[9]=true;     			
      			
      			new MyFragment2large();
      			if (MyFragment2large.coffeebar.getVisibility() == View.VISIBLE) 
                HiddenBool[10]=true;     			
      			
      			new MyFragment2large();
      			if (MyFragment2large.trainbar.getVisibility() == View.VISIBLE) 
                HiddenBool[11]=true;     			
      			
      			new MyFragment2large();
      			if (MyFragment2large.fanbar.getVisibility() == View.VISIBLE) 
                HiddenBool[12]=true;     			
      			
      			new MyFragment2large();
      			if (MyFragment2large.whitenoisebar.getVisibility() == View.VISIBLE) 
                HiddenBool[13]=true;     			
      			
      			new MyFragment2large();
      			if (MyFragment2large.pinknoisebar.getVisibility() == View.VISIBLE) 
                HiddenBool[14]=true;     			
      			
      			new MyFragment2large();
      			if (MyFragment2large.brownnoisebar.getVisibility() == View.VISIBLE) 
                HiddenBool[15]=true;     			
      		

      			}      		
          
          else
			{
			
          	new MyFragment1();
			if (MyFragment1.rainbar.getVisibility() == View.VISIBLE) 
       		HiddenBool[0]=true;          		
       		new MyFragment1();
       		if (MyFragment1.thunderstormbar.getVisibility() == View.VISIBLE) 
             HiddenBool[1]=true;     			
   			
   			new MyFragment1();
   			if (MyFragment1.windbar.getVisibility() == View.VISIBLE) 
             HiddenBool[2]=true;     			
   			
   			new MyFragment1();
   			if (MyFragment1.forestbar.getVisibility() == View.VISIBLE) 
             HiddenBool[3]=true;     			
   			
   			new MyFragment1();
   			if (MyFragment1.leavesbar.getVisibility() == View.VISIBLE) 
             HiddenBool[4]=true;     			
   			
   			new MyFragment1();
   			if (MyFragment1.waterstreambar.getVisibility() == View.VISIBLE) 
             HiddenBool[5]=true;     			
   			
   			new MyFragment2();
   			if (MyFragment2.seasidebar.getVisibility() == View.VISIBLE) 
             HiddenBool[6]=true;     			
   			
   			new MyFragment2();
   			if (MyFragment2.waterbar.getVisibility() == View.VISIBLE) 
             HiddenBool[7]=true;     			
   			
   			new MyFragment2();
   			if (MyFragment2.firebar.getVisibility() == View.VISIBLE) 
             HiddenBool[8]=true;     			
   			
   			new MyFragment2();
   			if (MyFragment2.summernightbar.getVisibility() == View.VISIBLE) 
             HiddenBool[9]=true;     			
   			
   			new MyFragment2();
   			if (MyFragment2.coffeebar.getVisibility() == View.VISIBLE) 
             HiddenBool[10]=true;     			
   			
   			new MyFragment2();
   			if (MyFragment2.trainbar.getVisibility() == View.VISIBLE) 
             HiddenBool[11]=true;     			
   			
   			new MyFragment3();
   			if (MyFragment3.fanbar.getVisibility() == View.VISIBLE) 
             HiddenBool[12]=true;     			
   			
   			new MyFragment3();
   			if (MyFragment3.whitenoisebar.getVisibility() == View.VISIBLE) 
             HiddenBool[13]=true;     			
   			
   			new MyFragment3();
   			if (MyFragment3.pinknoisebar.getVisibility() == View.VISIBLE) 
             HiddenBool[14]=true;     			
   			
   			new MyFragment3();
   			if (MyFragment3.brownnoisebar.getVisibility() == View.VISIBLE) 
             HiddenBool[15]=true;     			
	

			}

				// i + 1 maps the array index to cases 1..16: 1 is rain and 16 is brown noise, in
				// the same order as value..value15 and player..player15.
				for (int i = 0; i < 16; i++) 
				{

					if (HiddenBool[i]) 
					{
						switch (i + 1) {
						case 1:
							
		          // The tablet branch reaches the icon and bar through
		          // MyFragment1large.getInstance(), the phone branch through
		          // MyFragment1.getInstance().
		          if(isTablet(PageViewActivity.getInstance()))
						{
						MyFragment1large.getInstance().rain.setAlpha(0.6f);
						MyFragment1large.getInstance().rainbar.setVisibility(SeekBar.INVISIBLE);						

						}
		          else
		          {
		        	  MyFragment1.getInstance().rain.setAlpha(0.6f);
						MyFragment1.getInstance().rainbar.setVisibility(SeekBar.INVISIBLE);		        	 
		          }
		          // The sound is stopped through the activity, identified by its icon's view id.
		          PageViewActivity.getInstance().musicstop(R.id.rain);

				
							break;

						case 2:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment1large.getInstance().thunderstorm.setAlpha(0.6f);
							MyFragment1large.getInstance().thunderstormbar.setVisibility(SeekBar.INVISIBLE);						
                            
							}
		          else
		          {
		        	  MyFragment1.getInstance().thunderstorm.setAlpha(0.6f);
						MyFragment1.getInstance().thunderstormbar.setVisibility(SeekBar.INVISIBLE);		        	 
		          }			
		          PageViewActivity.getInstance().musicstop(R.id.thunderstorm);							
							
							break;

						case 3:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment1large.getInstance().wind.setAlpha(0.6f);
							MyFragment1large.getInstance().windbar.setVisibility(SeekBar.INVISIBLE);	
												
							}
		          else
		          {
							 MyFragment1.getInstance().wind.setAlpha(0.6f);
							MyFragment1.getInstance().windbar.setVisibility(SeekBar.INVISIBLE);
		        	  
		          }
		          PageViewActivity.getInstance().musicstop(R.id.wind);							
							
		        
							break;
						case 4:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment1large.getInstance().forest.setAlpha(0.6f);
							MyFragment1large.getInstance().forestbar.setVisibility(SeekBar.INVISIBLE);
														
							}
		          else
		          {
		        	  MyFragment1.getInstance().forest.setAlpha(0.6f);
						MyFragment1.getInstance().forestbar.setVisibility(SeekBar.INVISIBLE);		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.forest);	
							
							break;
						case 5:
						
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment1large.getInstance().leaves.setAlpha(0.6f);
							MyFragment1large.getInstance().leavesbar.setVisibility(SeekBar.INVISIBLE);		
							
							
							}
		          else
		          {
		        	  MyFragment1.getInstance().leaves.setAlpha(0.6f);
						MyFragment1.getInstance().leavesbar.setVisibility(SeekBar.INVISIBLE); 
						
		          }
							
		          PageViewActivity.getInstance().musicstop(R.id.leaves);		
							break;
						case 6:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment1large.getInstance().waterstream.setAlpha(0.6f);
							MyFragment1large.getInstance().waterstreambar.setVisibility(SeekBar.INVISIBLE);	
							
							
							}
		          else
		          {
		        	  MyFragment1.getInstance().waterstream.setAlpha(0.6f);
						MyFragment1.getInstance().waterstreambar.setVisibility(SeekBar.INVISIBLE);
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.waterstream);	
							break;
						// On tablets, seaside still belongs to MyFragment1large; on phones it is
						// in MyFragment2.
						case 7:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment1large.getInstance().seaside.setAlpha(0.6f);
							MyFragment1large.getInstance().seasidebar.setVisibility(SeekBar.INVISIBLE);	
							
							
							}
		          else
		          {
		        	  MyFragment2.getInstance().seaside.setAlpha(0.6f);
						MyFragment2.getInstance().seasidebar.setVisibility(SeekBar.INVISIBLE);	
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.seaside);
							break;
						case 8:
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment1large.getInstance().water.setAlpha(0.6f);
							MyFragment1large.getInstance().waterbar.setVisibility(SeekBar.INVISIBLE);	
							
							
							}
		          else
		          {
		        	  MyFragment2.getInstance().water.setAlpha(0.6f);
						MyFragment2.getInstance().waterbar.setVisibility(SeekBar.INVISIBLE);
		        	 
		          }	
		          PageViewActivity.getInstance().musicstop(R.id.water);
							break;
						// From fire on, tablets use MyFragment2large.
						case 9:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment2large.getInstance().fire.setAlpha(0.6f);
							MyFragment2large.getInstance().firebar.setVisibility(SeekBar.INVISIBLE);					
							
							
							}
		          else
		          {
		        	  MyFragment2.getInstance().fire.setAlpha(0.6f);
						MyFragment2.getInstance().firebar.setVisibility(SeekBar.INVISIBLE);
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.fire);		
							break;
						case 10:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment2large.getInstance().summernight.setAlpha(0.6f);
							MyFragment2large.getInstance().summernightbar.setVisibility(SeekBar.INVISIBLE);		
						
							
							}
		          else
		          {
		        	  MyFragment2.getInstance().summernight.setAlpha(0.6f);
						MyFragment2.getInstance().summernightbar.setVisibility(SeekBar.INVISIBLE);	
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.summernight);		
							Log.e("Come Here","Testing");
							break;

						case 11:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment2large.getInstance().coffee.setAlpha(0.6f);
							MyFragment2large.getInstance().coffeebar.setVisibility(SeekBar.INVISIBLE);	
														
							}
		          else
		          {
		        	  MyFragment2.getInstance().coffee.setAlpha(0.6f);
						MyFragment2.getInstance().coffeebar.setVisibility(SeekBar.INVISIBLE);
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.coffee);		
							
							break;
						case 12:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment2large.getInstance().train.setAlpha(0.6f);
							MyFragment2large.getInstance().trainbar.setVisibility(SeekBar.INVISIBLE);														
						
							}
		          else
		          {
		        	  MyFragment2.getInstance().train.setAlpha(0.6f);
						MyFragment2.getInstance().trainbar.setVisibility(SeekBar.INVISIBLE);
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.train);		
							
							break;

						// On phones, the fan and the three noise sounds are in MyFragment3.
						case 13:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment2large.getInstance().fan.setAlpha(0.6f);
							MyFragment2large.getInstance().fanbar.setVisibility(SeekBar.INVISIBLE);
														
							}
		          else
		          {
		        	  MyFragment3.getInstance().fan.setAlpha(0.6f);
						MyFragment3.getInstance().fanbar.setVisibility(SeekBar.INVISIBLE);		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.fan);		
							
							break;

						case 14:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment2large.getInstance().whitenoise.setAlpha(0.6f);
							MyFragment2large.getInstance().whitenoisebar.setVisibility(SeekBar.INVISIBLE);			
							
							}
		          else
		          {
		        	  MyFragment3.getInstance().whitenoise.setAlpha(0.6f);
						MyFragment3.getInstance().whitenoisebar.setVisibility(SeekBar.INVISIBLE);
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.whitenoise);		
							
							break;

						case 15:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment2large.getInstance().pinknoise.setAlpha(0.6f);
							MyFragment2large.getInstance().pinknoisebar.setVisibility(SeekBar.INVISIBLE);
							}
		          else
		          {
		        	  MyFragment3.getInstance().pinknoise.setAlpha(0.6f);
						MyFragment3.getInstance().pinknoisebar.setVisibility(SeekBar.INVISIBLE);
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.pinknoise);		
							
							break;

						case 16:
							
							if(isTablet(PageViewActivity.getInstance()))
							{
							MyFragment2large.getInstance().brownnoise.setAlpha(0.6f);
							MyFragment2large.getInstance().brownnoisebar.setVisibility(SeekBar.INVISIBLE);			
							
							}
		          else
		          {
		        	  MyFragment3.getInstance().brownnoise.setAlpha(0.6f);
						MyFragment3.getInstance().brownnoisebar.setVisibility(SeekBar.INVISIBLE);
		        	 
		          }
		          PageViewActivity.getInstance().musicstop(R.id.brownnoise);		
							
							break;

						}

					}

				}

		}

	}.start();

	}
	

	/**
	 * Consumes the settings item and hands any other item to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	int id = item.getItemId();
	if (id == R.id.action_settings) 
	{
		return true;
	}
	return super.onOptionsItemSelected(item);
	}


	/**
	 * Turns vertical drags on the hours and minutes digits into single steps. ACTION_DOWN records
	 * the start y and returns true so the view keeps receiving the gesture. Each ACTION_MOVE adds
	 * a density-reduced distance to an accumulator, steps the value once the accumulator passes
	 * ±1, clamps or wraps it, then shows and stores it. Dragging down lowers the value and
	 * dragging up raises it.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		int viewid = (v.getId());

		int pointerIndex1 = event.getActionIndex();
		event.getActionMasked();
		event.getPointerId(pointerIndex1);
		// Every event, on any of the three views, is added before the switch.
		mVelocityTracker.addMovement(event);
		mVelocityTracker.computeCurrentVelocity(1000);

		switch (viewid) {

		case R.id.totaltime1:

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
                previousy1 = (int) event.getY();
				yy1 = (int) event.getY();
				
				Log.v("Quavinex1", "TinyDB totaltimehrs yy1 " + yy1);							
				
				return true;
			}
			  else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				  
				  Log.v(tag,"mobiledensity "+mobiledensity);

				int currenty1 = (int) event.getY();

				// Java's float % keeps the sign of the distance and a magnitude below
				// mobiledensity. With density 3.0, a 4 px move adds 1.0 and a 2 px move adds 2.0,
				// while a 6 px move adds 0, so the number of steps depends on how a drag is split
				// into moves.
				floatingincrement+=(currenty1 - previousy1) % mobiledensity;
				floatingincrementreverse+=(previousy1 - currenty1) % mobiledensity;
				
				Log.v("Quavinex1", "floatingincrement  " + floatingincrement);
				Log.v("Quavinex1", "floatingincrementreverse  " + floatingincrementreverse);

				// At most one step is taken per move, however large the sum, and the sum then
				// restarts at 0.
				if (floatingincrement > 1) {
					totaltimehrs=(totaltimehrs-1);
					floatingincrement = 0;
				}

				else if (floatingincrement < -1) {
					totaltimehrs=(totaltimehrs+1);
					floatingincrement = 0;
				}
				// Hours are clamped, not wrapped: dragging past 23 or below 0 stays at the limit.
				if(totaltimehrs>23)
				{
						totaltimehrs=23;
					
				}

				if(totaltimehrs<0)
				{
						totaltimehrs=0;
					
				}
									
				

				// The current y becomes the reference for the next move.
				previousy1 = currenty1;

				String tthrs = String.format("%02d", totaltimehrs);
				TinyDB n = new TinyDB(pg);
				
	            // 00:00 is never allowed: with hours at 0 and stored minutes at 0, minutes are set
	            // to 1 and shown as "01".
	            if ((totaltimehrs==0)&&(n.getInt("totaltimemin")==0)) 
	   			{
					tt2.setText("01");
					totaltimemin = 1;
					n.putInt("totaltimemin", 1);
	   			}
	         tt1.setText(tthrs);
				// Each move is written to the store immediately, so starttimer and the lifecycle
				// callbacks read the latest value.
				n.putInt("totaltimehrs", totaltimehrs);

			}

			break;
		case R.id.totaltime2:

			// Same start as the hours case, except that it also resets the velocity tracker for
			// the new gesture.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				previousy2 = (int) event.getY();
				yy1 = (int) event.getY();

				Log.v("Quavinex1", "TinyDB totaltimemin yy1 " + yy1);

				if (mVelocityTracker == null) {
					mVelocityTracker = VelocityTracker.obtain();
				} else {
					mVelocityTracker.clear();
				}

				mVelocityTracker.addMovement(event);		
				
				
				return true;
			}
			  else if (event.getAction() == MotionEvent.ACTION_MOVE) {

				int currenty2 = (int) event.getY();
				
				floatingincrement2+=(currenty2 - previousy2) % mobiledensity;
				floatingincrementreverse2+=(previousy2 - currenty2) % mobiledensity;
				 
				Log.v("Quavinex1", "floatingincrement2  " + floatingincrement2+"MobileDensity"+mobiledensity+"previous2"+previousy2);
				Log.v("Quavinex1", "floatingincrementreverse2  " + floatingincrementreverse2+"cuurre"+currenty2+"previous2");

				if (floatingincrement2 > 1) {
					totaltimemin = (totaltimemin - 1);
					floatingincrement2 = 0;
				}

				else if (floatingincrement2 < -1) {
					totaltimemin = (totaltimemin + 1);
					floatingincrement2 = 0;
				}

				// Minutes wrap instead of clamping: stepping up from 59 gives 0, and stepping down
				// from 0 gives 59.
				if (totaltimemin > 59) {
					totaltimemin = 0;
				}

				if (totaltimemin < 0) {
					totaltimemin = 59;
				}				
					
				previousy2 = currenty2;

				String ttmin = String.format("%02d", totaltimemin);
				TinyDB n = new TinyDB(pg);
				
				
				
				// The zero check uses the stored hours. With 0 hours the minutes cannot land on 0,
				// so a wrap from 59 to 0 shows "01" instead.
				if((n.getInt("totaltimehrs")==0)&&(totaltimemin==0))
				{
					ttmin = "01";	
					totaltimemin = 1;
					n.putInt("totaltimemin", 1);
				}
				else
				{
					n.putInt("totaltimemin", totaltimemin);
				}
				
				
				tt2.setText(ttmin);
				
				Log.v("Quavinex1", "floatingincrementreverse2  " + floatingincrementreverse2+ttmin);
				
				 }

			break;	
		}

		// Moves, and any view not matched above (the fade-out button included), return false, so
		// the click listener still receives the fade-out touch.
		return false;

	}


	@Override
	public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) {
	}


	/**
	 * Handles the three fade-length buttons, Start/Cancel (R.id.button), Pause/Resume
	 * (R.id.button2) and the fade-out toggle. Within this method, the v parameter is the clicked
	 * button and hides the static root view v.
	 */
	@Override
	public void onClick(View v) {

		int buttonid = v.getId();

		switch (buttonid) {
		
		
		
    // Each length button highlights itself, clears the other two, sets fadeouttime in milliseconds
    // and stores the length in seconds (5, 15 or 30) under "fadeouttimeselect".
    case R.id.fadetime1:
    if(isTablet(PageViewActivity.getInstance()))		
		{
		fadetime1.setBackgroundResource(R.drawable.fadeoutbutton5s);
		}
    else
    {
    fadetime1.setBackgroundResource(R.drawable.fadeoutbutton5sphone);	
    }
    fadetime2.setBackgroundColor(Color.TRANSPARENT);
    fadetime3.setBackgroundColor(Color.TRANSPARENT);
    fadeouttime=5000;
    final TinyDB tdf1 = new TinyDB(PageViewActivity.getInstance());
    tdf1.putInt("fadeouttimeselect", 5);
    
    break;
    
    case R.id.fadetime2:
    if(isTablet(PageViewActivity.getInstance()))		
	{
	fadetime2.setBackgroundResource(R.drawable.fadeoutbutton5s);
	}
    else
    {
    fadetime2.setBackgroundResource(R.drawable.fadeoutbutton5sphone);	
    }
    fadetime1.setBackgroundColor(Color.TRANSPARENT);
    fadetime3.setBackgroundColor(Color.TRANSPARENT);
    // Same pattern for 15 seconds.
    fadeouttime=15000;
    final TinyDB tdf2 = new TinyDB(PageViewActivity.getInstance());
    tdf2.putInt("fadeouttimeselect", 15);
    break;
    
    
    
    case R.id.fadetime3:
    if(isTablet(PageViewActivity.getInstance()))		
	{
	fadetime3.setBackgroundResource(R.drawable.fadeoutbutton5s);
	}
    else
    {
    fadetime3.setBackgroundResource(R.drawable.fadeoutbutton5sphone);	
    }
    fadetime1.setBackgroundColor(Color.TRANSPARENT);
    fadetime2.setBackgroundColor(Color.TRANSPARENT);
    // Same pattern for 30 seconds.
    fadeouttime=30000;
    final TinyDB tdf3 = new TinyDB(PageViewActivity.getInstance());
    tdf3.putInt("fadeouttimeselect", 30);
    break;
		
		case R.id.button:

			// A visible setup panel means no countdown is running, so this click starts one;
			// otherwise it cancels the running one.
			if (timerbackground.getVisibility() == View.VISIBLE) {

				// Records a play event, labelled tablet or phone, with the analytics trackers
				// before starting.
				Tracker t = (PageViewActivity.getInstance()).getTracker();
				PageViewActivity.MixPanelStuff("Play Timer App");

				if (isTablet(PageViewActivity.getInstance())) {
				    t.send(new HitBuilders.EventBuilder().setCategory("Timer").setAction("Play").setLabel("Android Tablet").build());
					Map<String, String> eventParams = new HashMap<String, String>();
					eventParams.put("EVENT ACTION", "Play");
					eventParams.put("EVENT LABEL", "Android Tablet");					
					FlurryAgent.logEvent("Timer", eventParams);
				}

				else {
					Map<String, String> eventParams = new HashMap<String, String>();
					eventParams.put("EVENT ACTION", "Play");
					eventParams.put("EVENT LABEL", "Android Phone");					
					FlurryAgent.logEvent("Timer", eventParams);
					t.send(new HitBuilders.EventBuilder().setCategory("Timer").setAction("Play").setLabel("Android Phone").build());

				}

				// Swaps the setup panel and digits for the running panel and the hh:mm:ss digits,
				// which occupy the same place.
				timerbackground.setVisibility(View.INVISIBLE);
			    totaltime1.setVisibility(View.INVISIBLE);			    
				totaltime2.setVisibility(View.INVISIBLE);
				h.setVisibility(View.INVISIBLE);
				m.setVisibility(View.INVISIBLE);

				timerplaybackground.setVisibility(View.VISIBLE);

				tp1.setVisibility(View.VISIBLE);
				colon1.setVisibility(View.VISIBLE);
				tp2.setVisibility(View.VISIBLE);
				colon2.setVisibility(View.VISIBLE);
				tp3.setVisibility(View.VISIBLE);
				
				 // From now on this button cancels the countdown.
				 btnStart.setText("Cancel");
				
				btnStop.setAlpha(1.0f);
				
			if(isTablet(pg))
					
					{
					btnStart.setBackgroundResource(R.drawable.fadeoutbutton);
					}
			else
			{
			btnStart.setBackgroundResource(R.drawable.fadeoutbuttonphone);	
			}
			    // The countdown starts after the view switch, and its first tick fills tp1..tp3.
			    starttimer();
			    
			    v.setTag(0);
			    // Pause becomes clickable only from here; the Cancel branch and the zero tick
			    // remove the listener again.
			    btnStop.setOnClickListener(this);
			    btnStop.setTag(1);
				
			} 
			
			
			else {

				// Cancel: restores the setup panel, stops the countdown, marks it as not playing
				// and resets both buttons.
				timerbackground.setVisibility(View.VISIBLE);
				totaltime1.setVisibility(View.VISIBLE);
				totaltime2.setVisibility(View.VISIBLE);
				h.setVisibility(View.VISIBLE);
				m.setVisibility(View.VISIBLE);

				TinyDB ti = new TinyDB(PageViewActivity.getInstance());

				timerplaybackground.setVisibility(View.INVISIBLE);
				tp1.setVisibility(View.INVISIBLE);
				colon1.setVisibility(View.INVISIBLE);
				tp2.setVisibility(View.INVISIBLE);
				colon2.setVisibility(View.INVISIBLE);
				tp3.setVisibility(View.INVISIBLE);
				// The timer is cancelled here and again inside stoptimer, which also writes 0 to
				// "millisleft".
				timer.cancel();
				ti.putBoolean("timerplaying", false);
				
				millisdone=0;			
		
				btnStart.setText("Start");
			btnStop.setAlpha(0.6f);
			if(isTablet(pg))
				
			{
			btnStart.setBackgroundResource(R.drawable.fadeoutbuttont);
			}
			else
			{
			btnStart.setBackgroundResource(R.drawable.fadeoutbuttonphonet);
			}
	
			// Here v is the clicked Start button, so the tag goes on that button rather than on
			// the root view.
			v.setTag(1);
		
			// The second button is reset to Pause so the next countdown begins in the running
			// state.
			btnStop.setText("Pause");
			if(isTablet(pg))
				
			{
			
			btnStop.setBackgroundResource(R.drawable.fadeoutbuttont);	
			}
	     else
	    {
	    btnStop.setBackgroundResource(R.drawable.fadeoutbuttonphonet);	
	    }
			
			
			stoptimer();			
		
			// Removing the listener makes Pause inert until the next Start.
			btnStop.setOnClickListener(null);
			}

			break;
			
		// Pause and Resume are told apart by the button's current label.
		case R.id.button2:

			((Integer) v.getTag()).intValue();
			
			if (btnStop.getText().toString().equalsIgnoreCase("Pause")) {
				
				// Pause cancels the countdown but keeps copymillis, the last remaining time, which
				// Resume restarts from. The stored "millisleft" and millisdone are zeroed and
				// "paused" is set.
				timer.cancel();
				Log.e("", "//////////button2///////");
				
				btnStop.setTextColor(Color.WHITE);
				btnStop.setText("Resume");
				btnStop.setAlpha(1.0f);

				TinyDB ti12 = new TinyDB(PageViewActivity.getInstance());
				
				ti12.putDouble("millisleft", 0);
				millisdone=0;		
				
				ti12.putBoolean("paused", true);
				
				millisleft=0;				

		     	if(isTablet(pg))
			
			{
			
			btnStop.setBackgroundResource(R.drawable.fadeoutbutton);	
			}
		     else
		    {
		    btnStop.setBackgroundResource(R.drawable.fadeoutbuttonphone);	
		    }
				v.setTag(0);
			}

			else {

				
				// resume is set just before it is tested, so millis always takes copymillis on
				// this path.
				resume=true;
				
				TinyDB ti12 = new TinyDB(PageViewActivity.getInstance());
				ti12.putBoolean("paused", false);
				

				Log.e("", "///////////////resumelayout  //////////" + resumelayout);

				if (resume)

				{

					millis = copymillis;

				}

				// One second is added because onTick subtracts 1000. Example: paused with
				// copymillis 604990, shown as 00:10:04, the new timer runs 605990 ms and its first
				// tick yields millis just under 604990, so the display picks up at about the same
				// second.
				timer = new CounterClass(millis+1000, 1000);

				timer.start();
				
				btnStop.setText("Pause");
				btnStop.setAlpha(1.0f);
				if(isTablet(pg))
				{
				btnStop.setBackgroundResource(R.drawable.fadeoutbuttont);	
				}
		     else
		    {
		    btnStop.setBackgroundResource(R.drawable.fadeoutbuttonphonet);	
		    }
				// Tag 1 marks the running state again, matching the Pause label.
				v.setTag(1);

			}

			break;

		// Toggles fading. Turning it on highlights the button, shows the three lengths and
		// re-selects the stored one; turning it off is handled in the else branch.
		case R.id.fadeout:		 
			
			
			final TinyDB tt = new TinyDB(TimerView.getInstance());			
			new TinyDB(TimerView.getInstance());
			
			if(click)
			{
				if(isTablet(pg))
				{
				fadeout.setBackgroundResource(R.drawable.fadeoutbutton);	
				}
		     else
		    {
		    fadeout.setBackgroundResource(R.drawable.fadeoutbuttonphone);	
		    }
				
				
				fadetime1.setVisibility(View.VISIBLE);
				fadetime2.setVisibility(View.VISIBLE);
				fadetime3.setVisibility(View.VISIBLE);		
				
				tt.getInt("fadeouttimeselect");
				// performClick already sets fadeouttime, so the assignment after it repeats the
				// same value.
				if(tt.getInt("fadeouttimeselect")==5)
				{
				fadetime1.performClick();	
				fadeouttime=5000;
				}
				
				else if(tt.getInt("fadeouttimeselect")==15)
					
				{
				fadetime2.performClick();	
				fadeouttime=15000;
				}
				
				
				else if(tt.getInt("fadeouttimeselect")==30)
				{
				fadetime3.performClick();	
				fadeouttime=30000;
					
				}
				
				// The flag is stored so that onCreateView and onResume can restore the choice.
				tt.putBoolean("fadeoutselect", true);
					
				click=false;
				
					
			}
			
			else
			{
			
			fadetime1.setVisibility(View.INVISIBLE);
			fadetime2.setVisibility(View.INVISIBLE);
			fadetime3.setVisibility(View.INVISIBLE);		

			if(isTablet(pg))
			{
			fadeout.setBackgroundResource(R.drawable.fadeoutbuttont);	
			}
			
			else
			{
			fadeout.setBackgroundResource(R.drawable.fadeoutbuttonphonet);	
			}
						
			// Turning the option off hides the buttons, and with fadeouttime 0 the sounds stop at once.
			fadeouttime=0;
			tt.putBoolean("fadeoutselect", false);			
					
			click=true;
			}
		
			break;
		}

	}


	@Override
	public void onGesture(GestureOverlayView overlay, MotionEvent event) {
	}


	@Override
	public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {
	}
	
		
	@Override
	public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {
	}
	

	/**
	 * Starts the countdown from the chosen hours and minutes. The duration is hours*3600000 +
	 * minutes*60000 + 2000 ms, computed in int arithmetic, which stays within range up to 23:59
	 * (86,342,000). Example: 1:30 gives 5,402,000 ms; the first tick arrives just under that, and
	 * onTick's minus 1000 leaves just under 5,401,000, shown as 01:30:00.
	 */
	public void starttimer()
	 {

		 TinyDB tii = new TinyDB(PageViewActivity.getInstance());
		 
		 Log.v(tag,"millisleft STARTTIMER " +tii.getDouble("millisleft"));
		 
		 // Both branches time the same length. This one uses the current static hours and minutes
		 // and then clears the stored remaining time; the other first reloads hours and minutes
		 // from the store.
		 if(tii.getDouble("millisleft")>0)
		 {
			 Log.v(tag,"millisleft STARTTIMER IF " +tii.getDouble("millisleft"));
			timer = new CounterClass(((totaltimehrs*60*60*1000)+(totaltimemin*60*1000)+2000),1000);
			timer.start();
			
			tii.putDouble("millisleft", 0);
			millisdone=0;
			millisleft=0;	
			 
		 }
		 else
		 {
			 totaltimemin = tii.getInt("totaltimemin");
		        totaltimehrs = tii.getInt("totaltimehrs");
		 	 Log.v(tag,"millisleft STARTTIMER ELSE " +tii.getDouble("millisleft"));
			Log.v(tag,"totaltimehrs "+totaltimehrs);
			Log.v(tag,"totaltimemin "+totaltimemin);
		 	
			timer = new CounterClass(((totaltimehrs*60*60*1000)+(totaltimemin*60*1000)+2000),1000);
			timer.start();
			
			 }
	 
	 }
	  
	  /**
	   * Cancels the countdown and zeroes the stored remaining time; timer must already exist.
	   */
	  public void stoptimer()
	  {
		 timer.cancel();
		 TinyDB tii = new TinyDB(PageViewActivity.getInstance());		 
		 tii.putDouble("millisleft", 0);	
		
	  }

	
	/**
	 * Tablet means the large or extra-large screen-size bucket. Tablet and phone use different
	 * drawables, layout maths and sound fragments throughout.
	 */
	public boolean isTablet(Context context) {
	    // SIZE_MASK isolates the size bits of screenLayout before they are compared.
	    boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	    boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
	    return (xlarge || large);
	}
	  
		/**
		 * One-second countdown behind the hh:mm:ss display. Each tick shows the remaining time
		 * minus one second. At 00:00:00 it snapshots the volumes, starts the fade and resets the
		 * screen by calling onFinish itself.
		 */
		public class CounterClass extends CountDownTimer {

			private boolean fadingDisplaynewcalled=true;
			public CounterClass(long millisInFuture, long countDownInterval) {

				super(millisInFuture, countDownInterval);
			}

			@Override
			public void onTick(long millisUntilFinished) {

				// Subtracting 1000 makes 00:00:00 appear while about one second is still left on
				// the timer, and that tick is the one that starts the fade.
				millis = (millisUntilFinished - 1000);

				
				
				// A tick with less than 1000 ms left gives a negative value and is skipped.
				if (millis >= 0) {
					
					copymillis = millis;
					// Example: millis 3723000 gives hours 1, minutes 62 - 60 = 2 and seconds 3723
					// - 3720 = 3, shown as 01, 02 and 03.
					String fir = String.format(
							"%1$02d",
							TimeUnit.MILLISECONDS.toHours(millis));
					String mid = String
							.format("%1$02d",
									TimeUnit.MILLISECONDS.toMinutes(millis)
											- TimeUnit.HOURS
													.toMinutes(TimeUnit.MILLISECONDS
															.toHours(millis)));
					String sec = String
							.format("%1$02d",
									TimeUnit.MILLISECONDS.toSeconds(millis)
											- TimeUnit.MINUTES
													.toSeconds(TimeUnit.MILLISECONDS
															.toMinutes(millis)));

					tp1.setText("" + fir);
					tp2.setText("" + mid);
					tp3.setText("" + sec);
					// millisdone and the "timerplaying" flag are refreshed on every tick for the
					// lifecycle callbacks.
					millisdone=millis; 
					
				    final TinyDB ti = new TinyDB(PageViewActivity.getInstance());
					ti.putBoolean("timerplaying", true);
					
						

					// Any millis from 0 to 999 formats as 00:00:00, so this branch runs on the
					// first such tick.
					if (fir.equals("00")&&(mid.equals("00"))&&(sec.equals("00"))) 										
					{
						
						// Pause is detached so it cannot restart a finished countdown.
						btnStop.setOnClickListener(null);
						
						// The sixteen volumes are captured before the fade lowers the players.
						volumebeforefadeout.add(0, pg.volume0);
						volumebeforefadeout.add(1, pg.volume1);
						volumebeforefadeout.add(2, pg.volume2);
						volumebeforefadeout.add(3, pg.volume3);
						volumebeforefadeout.add(4, pg.volume4);
						volumebeforefadeout.add(5, pg.volume5);
						volumebeforefadeout.add(6, pg.volume6);
						volumebeforefadeout.add(7, pg.volume7);
						volumebeforefadeout.add(8, pg.volume8);
						volumebeforefadeout.add(9, pg.volume9);
						volumebeforefadeout.add(10, pg.volume10);
						volumebeforefadeout.add(11, pg.volume11);
						volumebeforefadeout.add(12, pg.volume12);
						volumebeforefadeout.add(13, pg.volume13);
						volumebeforefadeout.add(14, pg.volume14);
						volumebeforefadeout.add(15, pg.volume15);					

					Log.v(tag, "sec.equals(00)  " + sec.equals("00"));
					
					millisleft=0;					
					
					TinyDB ti1 = new TinyDB(PageViewActivity.getInstance());
					ti1.putDouble("millisleft", millisleft);
					// The same store object clears the playing flag set earlier in this tick.
					ti.putBoolean("timerplaying", false);
					
					// fadingDisplaynew cancels this timer and starts the fade; onFinish is then
					// called directly, so the screen resets at once rather than at the timer's own
					// finish.
					fadingDisplaynew(); 					
					
					timer.onFinish();
										
					}
				}

			}

			/**
			 * Returns the screen to setup mode: setup panel and digits visible, running digits
			 * hidden, and Start and Pause reset. Unlike the Cancel path, it sets the same
			 * fadelarge_01 background on both buttons for phones and tablets.
			 */
			@Override
			public void onFinish() 
			{
				
				resume = false;
				timerbackground.setVisibility(View.VISIBLE);
				totaltime1.setVisibility(View.VISIBLE);
				totaltime2.setVisibility(View.VISIBLE);
				h.setVisibility(View.VISIBLE);
				m.setVisibility(View.VISIBLE);

				timerplaybackground.setVisibility(View.INVISIBLE);
				tp1.setVisibility(View.INVISIBLE);
				colon1.setVisibility(View.INVISIBLE);
				tp2.setVisibility(View.INVISIBLE);
				colon2.setVisibility(View.INVISIBLE);
				tp3.setVisibility(View.INVISIBLE);
				timer.cancel();
				
				btnStart.setText("Start");
			btnStart.setBackgroundResource(R.drawable.fadelarge_01);
	
			// Inside this inner class, v resolves to the static root view, so the tag lands on the
			// root and not on the Start button.
			v.setTag(1);
		
			btnStop.setText("Pause");
			
			btnStop.setTextColor(Color.WHITE);
			// Pause returns to its dimmed idle look, as after Cancel.
			btnStop.setAlpha(0.6f);
			btnStop.setBackgroundResource(R.drawable.fadelarge_01);
			
					timer.cancel();
				
			}		
		/**
		 * Lowers player13 over 30 seconds, ticking every 500 ms. Each tick subtracts
		 * pg.volume13/600 from currentvol, so about 60 ticks remove roughly a tenth of the level:
		 * 0.5 ends near 0.45.
		 */
		public void VolumeFader()
		{
			new CountDownTimer(30000, 500) {
			    @Override
			    public void onTick(long millisUntilFinished)
			    {
			    	Log.v("","orignal"+pg.volume13);
			    	float reducevol=pg.volume13/600;
			    	Log.v("","volfactor"+reducevol);
			    	currentvol-=reducevol;
			    	pg.player13.setVolume(currentvol,currentvol);
			    	Log.v("","currentvol"+currentvol);
			    }
			    @Override
			    public void onFinish() 
			    {
			    }

			}.start();
			
		}
			
		/**
		 * When the stored fade length is 0, immediately stops every sound whose bar is visible,
		 * using the same marking and stopping steps as the fade's onFinish. In every case it then
		 * clears fadeoutbooleen.
		 */
		public void timerstop()
		{
			final TinyDB ti = new TinyDB(TimerView.getInstance());
			
			Log.v(tag, "Fading method ");

                
					// A stored length of 5, 15 or 30 skips the immediate stop.
					if(ti.getInt("fadeouttimeselect")==0)
					{
					// As in the fade's onFinish, entry i is true when sound i's bar is showing.
					Boolean[] HiddenBool = { false, false, false, false, false, false,
							false, false, false, false, false, false, false, false,
							false, false };

             // The same tablet and phone split of the sixteen bars as in the fade.
             if(isTablet(PageViewActivity.getInstance()))
                 {								
             	new MyFragment1large();
             	if (MyFragment1large.rainbar.getVisibility() == View.VISIBLE) 
             	HiddenBool[0]=true;          		
             	new MyFragment1large();
             	if (MyFragment1large.thunderstormbar.getVisibility() == View.VISIBLE) 
                   HiddenBool[1]=true;     			
         			
         			new MyFragment1large();
         			if (MyFragment1large.windbar.getVisibility() == View.VISIBLE) 
                   HiddenBool[2]=true;     			
         			
         			new MyFragment1large();
         			if (MyFragment1large.forestbar.getVisibility() == View.VISIBLE) 
                   HiddenBool[3]=true;     			
         			
         			new MyFragment1large();
         			if (MyFragment1large.leavesbar.getVisibility() == View.VISIBLE) 
                   HiddenBool[4]=true;     			
         			
         			new MyFragment1large();
         			if (MyFragment1large.waterstreambar.getVisibility() == View.VISIBLE) 
                   HiddenBool[5]=true;     			
         			
         			new MyFragment1large();
         			if (MyFragment1large.seasidebar.getVisibility() == View.VISIBLE) 
                   HiddenBool[6]=true;     			
         			
         			new MyFragment1large();
         			if (MyFragment1large.waterbar.getVisibility() == View.VISIBLE) 
                   HiddenBool[7]=true;     			
         			
         			new MyFragment2large();
         			if (MyFragment2large.firebar.getVisibility() == View.VISIBLE) 
                   HiddenBool[8]=true;     			
         			
         			new MyFragment2large();
         			if (MyFragment2large.summernightbar.getVisibility() == View.VISIBLE) 
                   HiddenBool[9]=true;     			
         			
         			new MyFragment2large();
         			if (MyFragment2large.coffeebar.getVisibility() == View.VISIBLE) 
                   HiddenBool[10]=true;     			
         			
         			new MyFragment2large();
         			if (MyFragment2large.trainbar.getVisibility() == View.VISIBLE) 
                   HiddenBool[11]=true;     			
         			
         			new MyFragment2large();
         			if (MyFragment2large.fanbar.getVisibility() == View.VISIBLE) 
                   HiddenBool[12]=true;     			
         			
         			new MyFragment2large();
         			if (MyFragment2large.whitenoisebar.getVisibility() == View.VISIBLE) 
                   HiddenBool[13]=true;     			
         			
         			new MyFragment2large();
         			if (MyFragment2large.pinknoisebar.getVisibility() == View.VISIBLE) 
                   HiddenBool[14]=true;     			
         			
         			new MyFragment2large();
         			if (MyFragment2large.brownnoisebar.getVisibility() == View.VISIBLE) 
                   HiddenBool[15]=true;     			
         		

         			}      		
             
             else
   			{
   			
             	new MyFragment1();
   			if (MyFragment1.rainbar.getVisibility() == View.VISIBLE) 
          		HiddenBool[0]=true;          		
          		new MyFragment1();
          		if (MyFragment1.thunderstormbar.getVisibility() == View.VISIBLE) 
                HiddenBool[1]=true;     			
      			
      			new MyFragment1();
      			if (MyFragment1.windbar.getVisibility() == View.VISIBLE) 
                HiddenBool[2]=true;     			
      			
      			new MyFragment1();
      			if (MyFragment1.forestbar.getVisibility() == View.VISIBLE) 
                HiddenBool[3]=true;     			
      			
      			new MyFragment1();
      			if (MyFragment1.leavesbar.getVisibility() == View.VISIBLE) 
                HiddenBool[4]=true;     			
      			
      			new MyFragment1();
      			if (MyFragment1.waterstreambar.getVisibility() == View.VISIBLE) 
                HiddenBool[5]=true;     			
      			
      			new MyFragment2();
      			if (MyFragment2.seasidebar.getVisibility() == View.VISIBLE) 
                HiddenBool[6]=true;     			
      			
      			new MyFragment2();
      			if (MyFragment2.waterbar.getVisibility() == View.VISIBLE) 
                HiddenBool[7]=true;     			
      			
      			new MyFragment2();
      			if (MyFragment2.firebar.getVisibility() == View.VISIBLE) 
                HiddenBool[8]=true;     			
      			
      			new MyFragment2();
      			if (MyFragment2.summernightbar.getVisibility() == View.VISIBLE) 
                HiddenBool[9]=true;     			
      			
      			new MyFragment2();
      			if (MyFragment2.coffeebar.getVisibility() == View.VISIBLE) 
                HiddenBool[10]=true;     			
      			
      			new MyFragment2();
      			if (MyFragment2.trainbar.getVisibility() == View.VISIBLE) 
                HiddenBool[11]=true;     			
      			
      			new MyFragment3();
      			if (MyFragment3.fanbar.getVisibility() == View.VISIBLE) 
                HiddenBool[12]=true;     			
      			
      			new MyFragment3();
      			if (MyFragment3.whitenoisebar.getVisibility() == View.VISIBLE) 
                HiddenBool[13]=true;     			
      			
      			new MyFragment3();
      			if (MyFragment3.pinknoisebar.getVisibility() == View.VISIBLE) 
                HiddenBool[14]=true;     			
      			
      			new MyFragment3();
      			if (MyFragment3.brownnoisebar.getVisibility() == View.VISIBLE) 
                HiddenBool[15]=true;     			
   	

   			}
						
						Log.e("","//////////////////////Killing Sounds ////////////");

							// Case numbers are index + 1, in the same sound order as in the fade.
							for (int i = 0; i < 16; i++) 
							{

								if (HiddenBool[i]) 
								{
									
									switch (i + 1) {
									case 1:
										
				          if(isTablet(PageViewActivity.getInstance()))
									{
									MyFragment1large.getInstance().rain.setAlpha(0.6f);
									MyFragment1large.getInstance().rainbar.setVisibility(SeekBar.INVISIBLE);						

									}
				          else
				          {
				        	  MyFragment1.getInstance().rain.setAlpha(0.6f);
									MyFragment1.getInstance().rainbar.setVisibility(SeekBar.INVISIBLE);		        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.rain);

								
											break;

									case 2:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment1large.getInstance().thunderstorm.setAlpha(0.6f);
										MyFragment1large.getInstance().thunderstormbar.setVisibility(SeekBar.INVISIBLE);						
			                            
										}
				          else
				          {
				        	  MyFragment1.getInstance().thunderstorm.setAlpha(0.6f);
									MyFragment1.getInstance().thunderstormbar.setVisibility(SeekBar.INVISIBLE);		        	 
				          }			
				          PageViewActivity.getInstance().musicstop(R.id.thunderstorm);							
										
										break;

									case 3:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment1large.getInstance().wind.setAlpha(0.6f);
										MyFragment1large.getInstance().windbar.setVisibility(SeekBar.INVISIBLE);	
															
										}
				          else
				          {
									 MyFragment1.getInstance().wind.setAlpha(0.6f);
									MyFragment1.getInstance().windbar.setVisibility(SeekBar.INVISIBLE);
				        	  
				          }
				          PageViewActivity.getInstance().musicstop(R.id.wind);							
										
				        
											break;
									case 4:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment1large.getInstance().forest.setAlpha(0.6f);
										MyFragment1large.getInstance().forestbar.setVisibility(SeekBar.INVISIBLE);
																	
										}
				          else
				          {
				        	  MyFragment1.getInstance().forest.setAlpha(0.6f);
									MyFragment1.getInstance().forestbar.setVisibility(SeekBar.INVISIBLE);		        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.forest);	
										
										break;
									case 5:
									
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment1large.getInstance().leaves.setAlpha(0.6f);
										MyFragment1large.getInstance().leavesbar.setVisibility(SeekBar.INVISIBLE);		
										
										
										}
				          else
				          {
				        	  MyFragment1.getInstance().leaves.setAlpha(0.6f);
									MyFragment1.getInstance().leavesbar.setVisibility(SeekBar.INVISIBLE); 
									
				          }
										
				          PageViewActivity.getInstance().musicstop(R.id.leaves);		
										break;
									case 6:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment1large.getInstance().waterstream.setAlpha(0.6f);
										MyFragment1large.getInstance().waterstreambar.setVisibility(SeekBar.INVISIBLE);	
										
										
										}
				          else
				          {
				        	  MyFragment1.getInstance().waterstream.setAlpha(0.6f);
									MyFragment1.getInstance().waterstreambar.setVisibility(SeekBar.INVISIBLE);
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.waterstream);	
										break;
									case 7:
										
										// On tablets, seaside belongs to MyFragment1large; on
										// phones it is in MyFragment2.
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment1large.getInstance().seaside.setAlpha(0.6f);
										MyFragment1large.getInstance().seasidebar.setVisibility(SeekBar.INVISIBLE);	
										
										
										}
				          else
				          {
				        	  MyFragment2.getInstance().seaside.setAlpha(0.6f);
									MyFragment2.getInstance().seasidebar.setVisibility(SeekBar.INVISIBLE);	
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.seaside);
										break;
									case 8:
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment1large.getInstance().water.setAlpha(0.6f);
										MyFragment1large.getInstance().waterbar.setVisibility(SeekBar.INVISIBLE);	
										
										
										}
				          else
				          {
				        	  MyFragment2.getInstance().water.setAlpha(0.6f);
									MyFragment2.getInstance().waterbar.setVisibility(SeekBar.INVISIBLE);
				        	 
				          }	
				          PageViewActivity.getInstance().musicstop(R.id.water);
										break;
									case 9:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment2large.getInstance().fire.setAlpha(0.6f);
										MyFragment2large.getInstance().firebar.setVisibility(SeekBar.INVISIBLE);					
										
										
										}
				          else
				          {
				        	  MyFragment2.getInstance().fire.setAlpha(0.6f);
									MyFragment2.getInstance().firebar.setVisibility(SeekBar.INVISIBLE);
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.fire);		
										break;
									case 10:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment2large.getInstance().summernight.setAlpha(0.6f);
										MyFragment2large.getInstance().summernightbar.setVisibility(SeekBar.INVISIBLE);		
									
										
										}
				          else
				          {
				        	  MyFragment2.getInstance().summernight.setAlpha(0.6f);
									MyFragment2.getInstance().summernightbar.setVisibility(SeekBar.INVISIBLE);	
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.summernight);		
										
										break;

									case 11:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment2large.getInstance().coffee.setAlpha(0.6f);
										MyFragment2large.getInstance().coffeebar.setVisibility(SeekBar.INVISIBLE);	
																	
										}
				          else
				          {
				        	  MyFragment2.getInstance().coffee.setAlpha(0.6f);
									MyFragment2.getInstance().coffeebar.setVisibility(SeekBar.INVISIBLE);
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.coffee);		
										
										break;
									case 12:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment2large.getInstance().train.setAlpha(0.6f);
										MyFragment2large.getInstance().trainbar.setVisibility(SeekBar.INVISIBLE);														
									
										}
				          else
				          {
				        	  MyFragment2.getInstance().train.setAlpha(0.6f);
									MyFragment2.getInstance().trainbar.setVisibility(SeekBar.INVISIBLE);
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.train);		
										
										break;

									case 13:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment2large.getInstance().fan.setAlpha(0.6f);
										MyFragment2large.getInstance().fanbar.setVisibility(SeekBar.INVISIBLE);
																	
										}
				          else
				          {
				        	  MyFragment3.getInstance().fan.setAlpha(0.6f);
									MyFragment3.getInstance().fanbar.setVisibility(SeekBar.INVISIBLE);		        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.fan);		
										
										break;

									case 14:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment2large.getInstance().whitenoise.setAlpha(0.6f);
										MyFragment2large.getInstance().whitenoisebar.setVisibility(SeekBar.INVISIBLE);			
										
										}
				          else
				          {
				        	  MyFragment3.getInstance().whitenoise.setAlpha(0.6f);
									MyFragment3.getInstance().whitenoisebar.setVisibility(SeekBar.INVISIBLE);
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.whitenoise);		
										
										break;

									case 15:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment2large.getInstance().pinknoise.setAlpha(0.6f);
										MyFragment2large.getInstance().pinknoisebar.setVisibility(SeekBar.INVISIBLE);
										}
				          else
				          {
				        	  MyFragment3.getInstance().pinknoise.setAlpha(0.6f);
									MyFragment3.getInstance().pinknoisebar.setVisibility(SeekBar.INVISIBLE);
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.pinknoise);		
										
										break;

									case 16:
										
										if(isTablet(PageViewActivity.getInstance()))
										{
										MyFragment2large.getInstance().brownnoise.setAlpha(0.6f);
										MyFragment2large.getInstance().brownnoisebar.setVisibility(SeekBar.INVISIBLE);			
										
										}
				          else
				          {
				        	  MyFragment3.getInstance().brownnoise.setAlpha(0.6f);
									MyFragment3.getInstance().brownnoisebar.setVisibility(SeekBar.INVISIBLE);
				        	 
				          }
				          PageViewActivity.getInstance().musicstop(R.id.brownnoise);		
										
										break;

									}

								}

							}
						
					}	
					
					// Cleared whether or not any sounds were stopped.
					fadeoutbooleen=false;
			 
		}
	}
	 
}
