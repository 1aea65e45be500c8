/*
 * Runs a page with six image toggles, each paired with a seek bar; tapping a toggle starts or
 * stops its sound and a bar sets its volume. onCreateView inflates or reuses the retained view,
 * wires this fragment as the touch and seek listener, and waits for the first layout pass.
 * ResizeScreen then sizes and places every view from the screen height and loads each bar's level
 * from PageViewActivity.progressarr at indices 6 to 11. On release, onTouch flips the toggle's
 * alpha between 0.6 and 1, shows or hides its bar, updates PageViewActivity.hiddencombosboolean at
 * the same index, and calls musicstart or musicstop. Dragging a bar passes a logarithmic volume to
 * volumecontrol and writes the level back to progressarr, and other classes reach the views
 * through the static getInstance reference.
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
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.util.ArrayList;

/**
 * Views, bars and the current fragment are held in static fields, so each onCreateView overwrites
 * what other classes see through them, and getInstance returns the fragment that ran it last.
 */
public class MyFragment2 extends android.support.v4.app.Fragment implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public final static String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    /**
     * Each of these holds a bar's progress at the moment its toggle was last selected in onTouch.
     * The value is read before any restore from progressarr.
     */
    static int firebar1, trainbar1, summernightbar1, coffeebar1, waterbar1, seasidebar1;
    /**
     * These six bars are listed in the seekBar list and use progressarr and hiddencombosboolean at
     * indices 6 to 11, in the order seaside, water, fire, summernight, coffee, train.
     */
    public static SeekBar firebar, trainbar, summernightbar, coffeebar, waterbar, seasidebar;
    static ImageView fire, train, summernight, coffee, water, seaside;
    ViewGroup container;
    View v;
    /**
     * Alpha doubles as the selection state: 0.6 means unselected and 1 (alphai) means selected.
     * onTouch compares against these exact values, so any other alpha set on a toggle breaks the
     * toggle.
     */
    final float alpha = 0.6f;
    final int alphai = 1;
    String tag = "Quavinex";
    protected float alp;
    PageViewActivity pg, pgactivity;
    MyFragment mf;
    ArrayList<ImageView> imageViews;
    private RelativeLayout linearlayout2;
    Musicmanager mng;
    Drawable thumb;


    /**
     * Stores the activity in pgactivity. onTouch calls musicstart and musicstop through pg, which
     * onCreateView sets from PageViewActivity.getInstance.
     */
    public void myFragment12(PageViewActivity pg) {
        this.pgactivity = pg;
    }

    public void myFragment13(Musicmanager mng) {
        this.mng = mng;
    }

    /**
     * If nothing has focus, getCurrentFocus returns null and the NullPointerException is caught
     * and printed, so the call then only logs a stack trace.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * onCreateView reads getArguments(), so create instances here: a fragment made with the bare
     * constructor has null arguments and fails on that read.
     */
    public static Fragment newInstance(String message) {
        MyFragment2 fragment = new MyFragment2();
        Bundle args = new Bundle(1);
        args.putString(EXTRA_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    int x, y;

    /**
     * Used only to call MaintainComboState after a toggle is selected in onTouch.
     */
    PageViewActivity obj = new PageViewActivity();

    /**
     * Null until the first onCreateView runs, so getInstance returns null before then.
     */
    public static MyFragment2 mf2;

    /**
     * Needs PageViewActivity.getInstance() to be non-null, because both the window service lookup
     * and pg come from it.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {


        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(displaymetrics);
        int width1 = displaymetrics.widthPixels;
        int height1 = displaymetrics.heightPixels;

        getArguments().getString(EXTRA_MESSAGE);


        // With setRetainInstance(true) the fragment object outlives the activity, so v can already
        // exist. Then it is detached from its old parent, because adding a view that still has a
        // parent throws IllegalStateException.
        if (v == null) {
            v = inflater.inflate(R.layout.myfragment2_layout, container, false);
            linearlayout2 = (RelativeLayout) v.findViewById(R.id.linearlayout2);

            Log.e("", "////////////////view  null/////////////////");
        } else if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }


        pg = PageViewActivity.getInstance();
        mf = new MyFragment();
        mf2 = this;
        // Keeps this object and its fields across configuration changes. That is why v can be
        // non-null on a later call.
        setRetainInstance(true);

        if (savedInstanceState != null) {
            Log.e("", "////////////////My Fragment1 savedInstanceStates greated/////////////////");
        }


        Resources res = getActivity().getResources();
        thumb = res.getDrawable(R.drawable.thumb2);

        seaside = (ImageView) v.findViewById(R.id.seaside);
        water = (ImageView) v.findViewById(R.id.water);
        fire = (ImageView) v.findViewById(R.id.fire);
        summernight = (ImageView) v.findViewById(R.id.summernight);
        coffee = (ImageView) v.findViewById(R.id.coffee);
        train = (ImageView) v.findViewById(R.id.train);




        // The list holds eight entries because seaside and water are added twice; setting the same
        // listener and alpha on them again changes nothing. Every toggle starts dimmed at 0.6.
        imageViews = new ArrayList<ImageView>();
        imageViews.add(seaside);
        imageViews.add(water);
        imageViews.add(fire);
        imageViews.add(summernight);
        imageViews.add(coffee);
        imageViews.add(train);
        imageViews.add(seaside);
        imageViews.add(water);


        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setOnTouchListener(this);
            imageViews.get(i).setAlpha(alpha);
        }


        seasidebar = (SeekBar) v.findViewById(R.id.seasidebar);
        waterbar = (SeekBar) v.findViewById(R.id.waterbar);
        firebar = (SeekBar) v.findViewById(R.id.firebar);
        summernightbar = (SeekBar) v.findViewById(R.id.summernightbar);
        coffeebar = (SeekBar) v.findViewById(R.id.coffeebar);
        trainbar = (SeekBar) v.findViewById(R.id.trainbar);


        // Same order as the first six toggles above, so index i of this list is the bar for
        // imageViews index i.
        seekBar = new ArrayList<SeekBar>();

        seekBar.add(seasidebar);
        seekBar.add(waterbar);
        seekBar.add(firebar);
        seekBar.add(summernightbar);
        seekBar.add(coffeebar);
        seekBar.add(trainbar);

        seasidebar.setOnSeekBarChangeListener(this);
        waterbar.setOnSeekBarChangeListener(this);
        firebar.setOnSeekBarChangeListener(this);
        summernightbar.setOnSeekBarChangeListener(this);
        coffeebar.setOnSeekBarChangeListener(this);
        trainbar.setOnSeekBarChangeListener(this);


        // Lay out the views once the seek bar has been measured
        ViewTreeObserver vto = seasidebar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                Log.d("TEST", "Height = " + seasidebar.getHeight() + " Width = " +
                        seasidebar.getWidth());
                ViewTreeObserver obs = seasidebar.getViewTreeObserver();
                // x and y are the bar's measured size from the layout file. ResizeScreen uses
                // their ratio to find the height of the resized bar.
                x= seasidebar.getWidth();
                y= seasidebar.getHeight();
                // Removed before ResizeScreen so the method runs once. ResizeScreen changes layout
                // params, which causes more layout passes, and a listener left in place would run
                // it again on each one.
                obs.removeGlobalOnLayoutListener(this);
                ResizeScreen();
            }
        });

        return v;
    }

/**
 * Depends on onCreateView having set thumb and the view fields, and on the layout listener having
 * set x and y. Called before that, it throws on the null thumb or works with zero sizes.
 */
public void ResizeScreen() {
    DisplayMetrics metrics = new DisplayMetrics();

    WindowManager wm = (WindowManager) PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(metrics);
    float width1 = (float) metrics.widthPixels;
    float height1 = (float) metrics.heightPixels;
    float statusbarheight;
    statusbarheight=getStatusBarHeight();


    // Usable height is the full display height minus the bar height returned by
    // getStatusBarHeight. Example: 1920 - 75 = 1845. Sizes and positions below scale from this
    // navk value, so the layout follows screen height.
    float navk = height1 - statusbarheight;

    // This is a width derived from the usable height at a 1.78 height-to-width ratio. Horizontal
    // offsets use it so they follow height, not the real width. With navk 1845 it is about 1036.5.
    float ratioscreenwidth = (float) (navk / 1.78);


    // Square of navk * 0.03125 pixels, e.g. (int) 57.65 = 57 for navk 1845.
    thumb.setBounds(0, 0, (int) (navk * 0.03125), (int) (navk * 0.03125));
    thumb.setDither(true);


    // Each bar gets its own white oval of navk * 0.02825 pixels (52 for navk 1845). A Drawable
    // keeps its own bounds and state, so one shared instance would be reset by every bar that drew
    // it.
    final ShapeDrawable thumb7 = new ShapeDrawable(new OvalShape());
    thumb7.getPaint().setColor(getResources().getColor(android.R.color.white));
    thumb7.setIntrinsicHeight((int)(navk*0.02825));
    thumb7.setIntrinsicWidth((int)(navk*0.02825));
    thumb7.setBounds(new Rect(0, 0,(int)(navk*0.02825) , (int)(navk*0.02825)));

    final ShapeDrawable thumb8 = new ShapeDrawable(new OvalShape());
    thumb8.getPaint().setColor(getResources().getColor(android.R.color.white));
    thumb8.setIntrinsicHeight((int)(navk*0.02825));
    thumb8.setIntrinsicWidth((int)(navk*0.02825));
    thumb8.setBounds(new Rect(0, 0,(int)(navk*0.02825) , (int)(navk*0.02825)));

    final ShapeDrawable thumb9 = new ShapeDrawable(new OvalShape());
    thumb9.getPaint().setColor(getResources().getColor(android.R.color.white));
    thumb9.setIntrinsicHeight((int)(navk*0.02825));
    thumb9.setIntrinsicWidth((int)(navk*0.02825));
    thumb9.setBounds(new Rect(0, 0,(int)(navk*0.02825) , (int)(navk*0.02825)));

    final ShapeDrawable thumb10 = new ShapeDrawable(new OvalShape());
    thumb10.getPaint().setColor(getResources().getColor(android.R.color.white));
    thumb10.setIntrinsicHeight((int)(navk*0.02825));
    thumb10.setIntrinsicWidth((int)(navk*0.02825));
    thumb10.setBounds(new Rect(0, 0,(int)(navk*0.02825) , (int)(navk*0.02825)));

    final ShapeDrawable thumb11 = new ShapeDrawable(new OvalShape());
    thumb11.getPaint().setColor(getResources().getColor(android.R.color.white));
    thumb11.setIntrinsicHeight((int)(navk*0.02825));
    thumb11.setIntrinsicWidth((int)(navk*0.02825));
    thumb11.setBounds(new Rect(0, 0,(int)(navk*0.02825) , (int)(navk*0.02825)));

    final ShapeDrawable thumb12 = new ShapeDrawable(new OvalShape());
    thumb12.getPaint().setColor(getResources().getColor(android.R.color.white));
    thumb12.setIntrinsicHeight((int)(navk*0.02825));
    thumb12.setIntrinsicWidth((int)(navk*0.02825));
    thumb12.setBounds(new Rect(0, 0,(int)(navk*0.02825) , (int)(navk*0.02825)));



    Log.i(tag, "screenHeight/screenWidth " + height1 / width1);
    Log.i(tag, "screenHeight/screenWidth " + navk / width1);
    Log.i(tag, "screenHeight " + height1);
    Log.i(tag, "screenWidth " + width1);
    Log.i(tag, "getNavigationBarHeight " + getStatusBarHeight());


    // Toggles are squares of navk / 6, e.g. 307 pixels for navk 1845.
    final RelativeLayout.LayoutParams seasideparams = new RelativeLayout.LayoutParams((int) (navk / 6), (int) (navk / 6));
    seaside.setLayoutParams(seasideparams);
    // The left column ends 0.0972 * ratioscreenwidth to the left of the screen center. For width
    // 1080 and navk 1845: 540 - 307.5 - 100.7 = 131.8, set as 131.
    seaside.setX((int) ((width1) / 2 - (navk) / 6f - ratioscreenwidth * 0.0972));
    // Top offset is navk minus the truncated navk / 1.06: 1845 - 1740 = 105. Smaller divisors
    // further down push later rows lower.
    seaside.setY((navk - (int) ((navk / 1.06))));


    // Bar width is 0.3389 * ratioscreenwidth, about 351 for navk 1845, and its height stays
    // wrap_content.
    final RelativeLayout.LayoutParams seasidebarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth * 0.3389), ViewGroup.LayoutParams.WRAP_CONTENT);
    seasidebar.setLayoutParams(seasidebarparams);


    Log.v("TEST", "RATIOSCREENWIDTH  " + ratioscreenwidth * 0.3389);

    // Left bars start at center minus 0.4167 * ratioscreenwidth: 540 - 431.9, about 108.
    seasidebar.setX((int) ((width1 / 2) - ((ratioscreenwidth * 0.4167))));
    // This centers the bar on navk * 0.2815 (about 519) by subtracting half of its height scaled
    // to the new width, y * newWidth / x / 2. Because the operands are double, x of 0 gives
    // infinity or NaN here instead of an exception.
    seasidebar.setY((float) ((navk * 0.2815) - ((y * (ratioscreenwidth * 0.3389) / x) / 2)));

    // Every run sets each bar to its saved level in progressarr (75 of 99 at first launch).
    seasidebar.setMax(99);
    seasidebar.setProgress(PageViewActivity.progressarr.get(6));
    seasidebar.setThumb(thumb7);
    // Integer division makes the offset 52 / 50 = 1 for navk 1845, and 0 when the thumb is under
    // 50 pixels.
    seasidebar.setThumbOffset((int) (navk * 0.02825) / 50);


    // Bottom padding of navk * 0.065 (119 for navk 1845) moves the track above the center that
    // setY places.
    seasidebar.setPadding(0,0,0, (int) (navk * 0.065));


    // Right column starts 0.0972 * ratioscreenwidth right of center: 540 + 100.7, set as 640. It
    // mirrors the left column's gap.
    final RelativeLayout.LayoutParams waterparams = new RelativeLayout.LayoutParams((int) (navk / 6), (int) (navk / 6));
    water.setLayoutParams(waterparams);
    water.setX((int) ((width1 / 2) + (ratioscreenwidth * 0.0972)));
    water.setY((navk - (int) (navk / 1.057)));

    final RelativeLayout.LayoutParams waterbarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth * 0.3389), ViewGroup.LayoutParams.WRAP_CONTENT);
    waterbar.setLayoutParams(waterbarparams);
    // Right bars start 0.08 * ratioscreenwidth (about 83) right of center and share the same row
    // height as the left bar.
    waterbar.setX((float) (width1 / 2 + (0.08 * ratioscreenwidth)));
    waterbar.setY((float) ((navk * 0.2815) - (((y * (ratioscreenwidth * 0.3389) / x) / 2))));

    waterbar.setMax(99);
    waterbar.setProgress(PageViewActivity.progressarr.get(7));
    waterbar.setThumb(thumb8);
    waterbar.setThumbOffset((int) (navk * 0.02825) / 50);

    waterbar.setPadding(0,0,0, (int) (navk * 0.065));


    // Second row: 1845 - (int) (1845 / 1.544) = 1845 - 1194 = 651. Its bars are centered on navk *
    // 0.5789.
    final RelativeLayout.LayoutParams fireparams = new RelativeLayout.LayoutParams((int) (navk / 6), (int) (navk / 6));
    fire.setLayoutParams(fireparams);
    fire.setX((int) ((width1 / 2) - (navk) / 6f - (ratioscreenwidth * 0.0972)));
    fire.setY((navk - (int) (navk / 1.544)));
    final RelativeLayout.LayoutParams firebarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth * 0.3389), ViewGroup.LayoutParams.WRAP_CONTENT);
    firebar.setLayoutParams(firebarparams);
    firebar.setX((int) ((width1 / 2) - ((ratioscreenwidth * 0.4167))));
    firebar.setY((float) ((navk * 0.5789) - (((y * (ratioscreenwidth * 0.3389) / x) / 2))));

    firebar.setMax(99);
    firebar.setProgress(PageViewActivity.progressarr.get(8));
    firebar.setThumb(thumb9);
    firebar.setThumbOffset((int) (navk * 0.02825) / 50);


    firebar.setPadding(0,0,0, (int) (navk * 0.065));


    final RelativeLayout.LayoutParams summernightparams = new RelativeLayout.LayoutParams((int) (navk / 6), (int) (navk / 6));
    summernight.setLayoutParams(summernightparams);
    summernight.setX((int) ((width1 / 2) + (ratioscreenwidth * 0.0972)));
    summernight.setY((navk - (int) (navk / 1.549)));

    final RelativeLayout.LayoutParams summernightbarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth * 0.3389), ViewGroup.LayoutParams.WRAP_CONTENT);
    summernightbar.setLayoutParams(summernightbarparams);
    summernightbar.setX((float) (width1 / 2 + (0.08 * ratioscreenwidth)));
    summernightbar.setY((float) ((navk * 0.5789) - (((y * (ratioscreenwidth * 0.3389) / x) / 2))));

    summernightbar.setMax(99);
    summernightbar.setProgress(PageViewActivity.progressarr.get(9));
    summernightbar.setThumb(thumb10);
    summernightbar.setThumbOffset((int) (navk * 0.02825) / 50);


    summernightbar.setPadding(0,0,0, (int) (navk * 0.065));


    // Third row: 1845 - (int) (1845 / 2.85) = 1845 - 647 = 1198. Its bars are centered on navk *
    // 0.8758.
    final RelativeLayout.LayoutParams coffeeparams = new RelativeLayout.LayoutParams((int) (navk / 6), (int) (navk / 6));
    coffee.setLayoutParams(coffeeparams);
    coffee.setX((int) ((width1 / 2) - (navk) / 6f - (ratioscreenwidth * 0.0972)));
    coffee.setY((navk - (int) (navk / 2.85)));


    final RelativeLayout.LayoutParams coffeebarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth * 0.3389), ViewGroup.LayoutParams.WRAP_CONTENT);
    coffeebar.setLayoutParams(coffeebarparams);
    coffeebar.setX((int) ((width1 / 2) - ((ratioscreenwidth * 0.4167))));
    coffeebar.setY((float) ((navk * 0.8758) - (((y * (ratioscreenwidth * 0.3389) / x) / 2))));

    coffeebar.setMax(99);
    coffeebar.setProgress(PageViewActivity.progressarr.get(10));
    coffeebar.setThumb(thumb11);
    coffeebar.setThumbOffset((int) (navk * 0.02825) / 50);


    coffeebar.setPadding(0,0,0, (int) (navk * 0.065));


    final RelativeLayout.LayoutParams trainparams = new RelativeLayout.LayoutParams((int) (navk / 6), (int) (navk / 6));
    train.setLayoutParams(trainparams);
    train.setX((int) ((width1 / 2) + (ratioscreenwidth * 0.0972)));
    train.setY((navk - (int) (navk / 2.86)));


    final RelativeLayout.LayoutParams trainbarparams = new RelativeLayout.LayoutParams((int) (ratioscreenwidth * 0.3389), ViewGroup.LayoutParams.WRAP_CONTENT);
    trainbar.setLayoutParams(trainbarparams);
    trainbar.setX((float) (width1 / 2 + (0.08 * ratioscreenwidth)));
    trainbar.setY((float) ((navk * 0.8758) - (((y * (ratioscreenwidth * 0.3389) / x) / 2))));
    trainbar.setMax(99);
    trainbar.setProgress(PageViewActivity.progressarr.get(11));

    trainbar.setThumb(thumb12);
    trainbar.setThumbOffset((int) (navk * 0.02825) / 50);


    trainbar.setPadding(0,0,0, (int) (navk * 0.065));



}

    /**
     * Looks up the platform "status_bar_height" dimension by name and returns its pixel size. If
     * the identifier lookup returns 0 it returns 0, so navk becomes the full display height.
     */
    private float getStatusBarHeight() {

        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height","dimen","android");

        if(resourceId > 0)
        {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;

    }





    public static MyFragment2 getInstance() {
        return mf2;
    }


    /**
     * putFragment stores a reference to this fragment in the bundle under "mContent" so the
     * activity can fetch it back with getFragment. The fragment must be attached to that manager,
     * or the call throws.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


        getActivity().getSupportFragmentManager().putFragment(outState, "mContent", this);

    }


    /**
     * Only ACTION_UP does anything. ACTION_DOWN is still consumed by returning true, because a
     * view that rejects the down event does not receive the matching up.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        int action = event.getAction();

        // Read only for the "pause" flag when a toggle is selected.
        final TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());


        switch (action) {


            case MotionEvent.ACTION_DOWN:
                break;


            case MotionEvent.ACTION_UP:


                // Flips between 1 and 0.6. The checks below read the new alpha, so 1 there means
                // the toggle was just selected.
                if (v.getAlpha() == 1) {


                    v.setAlpha(alpha);
                } else {
                    v.setAlpha(alphai);
                    v.setVisibility(View.VISIBLE);
                }


                switch (id) {


                    case R.id.seaside:


                        // Each case below follows the same steps with its own index: 6 seaside, 7
                        // water, 8 fire, 9 summernight, 10 coffee, 11 train.
                        if (v.getAlpha() == 1) {

                            MyFragment.edittext.setText("");
                            seasidebar.setVisibility(View.VISIBLE);

                            // Snapshot taken before the possible restore below, so it can be 0.
                            seasidebar1 = seasidebar.getProgress();


                            PageViewActivity.hiddencombosboolean[6] = true;


                            // A bar is refilled from its saved level only when it sits at 0 and
                            // "pause" is false. The setProgress call reaches onProgressChanged
                            // with fromUser false, so it does not call volumecontrol or write
                            // progressarr.
                            if (seasidebar.getProgress() != 0 || tinydb.getBoolean("pause")) {


                            } else {

                                seasidebar.setProgress(PageViewActivity.progressarr.get(6));

                            }

                            Log.e("Quavinex", "xc" + String.valueOf(PageViewActivity.progressarr.get(3)));

                            // The "disselectcombo" flag is set to true before both musicstart and
                            // musicstop, on every toggle path.
                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstart(id);

                            obj.MaintainComboState();
                        } else {

                            // Deselecting hides the bar but keeps its progress, so selecting again
                            // starts at the same level unless it was at 0.
                            seasidebar.setVisibility(View.INVISIBLE);

                            PageViewActivity.hiddencombosboolean[6] = false;

                            MyFragment.edittext.setText("");
                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstop(id);


                        }


                        break;


                    // Same steps as seaside, using waterbar and index 7.
                    case R.id.water:


                        if (v.getAlpha() == 1) {

                            MyFragment.edittext.setText("");
                            waterbar.setVisibility(View.VISIBLE);
                            waterbar1 = waterbar.getProgress();

                            PageViewActivity.hiddencombosboolean[7] = true;

                            if (waterbar.getProgress() != 0 || tinydb.getBoolean("pause")) {


                            } else {
                                waterbar.setProgress(PageViewActivity.progressarr.get(7));


                            }


                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstart(id);

                            obj.MaintainComboState();
                        } else {

                            MyFragment.edittext.setText("");
                            waterbar.setVisibility(View.INVISIBLE);
                            PageViewActivity.hiddencombosboolean[7] = false;
                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstop(id);
                        }


                        break;


                    case R.id.fire:


                        if (v.getAlpha() == 1) {
                            Log.i("", "fire");

                            firebar.setVisibility(View.VISIBLE);
                            MyFragment.edittext.setText("");

                            firebar1 = firebar.getProgress();


                            PageViewActivity.hiddencombosboolean[8] = true;

                            if (firebar.getProgress() != 0 || tinydb.getBoolean("pause")) {


                            } else {
                                firebar.setProgress(PageViewActivity.progressarr.get(8));


                            }


                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstart(id);

                            obj.MaintainComboState();
                        } else if (v.getAlpha() == alpha) {

                            Log.i("", "firebar");
                            MyFragment.edittext.setText("");
                            firebar.setVisibility(View.INVISIBLE);

                            PageViewActivity.hiddencombosboolean[8] = false;
                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstop(id);


                        }


                        break;


                    // Logs before the alpha check, so it logs on both select and deselect.
                    case R.id.summernight:

                        Log.i("", "summernight");
                        if (v.getAlpha() == 1) {

                            MyFragment.edittext.setText("");
                            Log.i("", "summernight");

                            summernightbar.setVisibility(View.VISIBLE);
                            summernightbar1 = summernightbar.getProgress();


                            PageViewActivity.hiddencombosboolean[9] = true;


                            if (summernightbar.getProgress() != 0 || tinydb.getBoolean("pause")) {


                            } else {
                                summernightbar.setProgress(PageViewActivity.progressarr.get(9));

                            }


                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstart(id);


                            obj.MaintainComboState();
                        } else {

                            MyFragment.edittext.setText("");

                            summernightbar.setVisibility(View.INVISIBLE);
                            PageViewActivity.hiddencombosboolean[9] = false;
                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstop(id);

                        }


                        break;

                    // Same steps as seaside, using coffeebar and index 10.
                    case R.id.coffee:


                        if (v.getAlpha() == 1) {

                            MyFragment.edittext.setText("");
                            coffeebar.setVisibility(View.VISIBLE);
                            coffeebar1 = coffeebar.getProgress();


                            PageViewActivity.hiddencombosboolean[10] = true;


                            if (coffeebar.getProgress() != 0 || tinydb.getBoolean("pause")) {


                            } else {
                                coffeebar.setProgress(PageViewActivity.progressarr.get(10));

                            }


                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstart(id);

                            obj.MaintainComboState();
                        } else {
                            coffeebar.setVisibility(View.INVISIBLE);
                            PageViewActivity.hiddencombosboolean[10] = false;

                            MyFragment.edittext.setText("");
                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstop(id);
                        }


                        break;


                    // Same steps as seaside, using trainbar and index 11.
                    case R.id.train:


                        if (v.getAlpha() == 1) {
                            MyFragment.edittext.setText("");

                            trainbar.setVisibility(View.VISIBLE);
                            trainbar1 = trainbar.getProgress();


                            PageViewActivity.hiddencombosboolean[11] = true;

                            if (trainbar.getProgress() != 0 || tinydb.getBoolean("pause")) {


                            } else {
                                trainbar.setProgress(PageViewActivity.progressarr.get(11));
                            }


                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstart(id);


                            obj.MaintainComboState();
                        } else {

                            trainbar.setVisibility(View.INVISIBLE);
                            PageViewActivity.hiddencombosboolean[11] = false;
                            MyFragment.edittext.setText("");
                            new TinyDB(PageViewActivity.getInstance()).putBoolean("disselectcombo", true);
                            pg.musicstop(id);

                        }


                        break;


                }


                break;


        }

        // Consuming every event means the toggles get no click or long-click handling from the
        // default touch path.
        return true;
    }


    /**
     * Resets one toggle to the dimmed state, hides its bar and stops its sound through the
     * activity instance. Unlike onTouch, it leaves hiddencombosboolean and the TinyDB flags
     * unchanged. An id outside the six toggles does nothing.
     */
    public void timeoutmusic(int id) {
        switch (id) {
            case R.id.seaside:
                seaside.setAlpha(alpha);
                seasidebar.setVisibility(View.INVISIBLE);
                PageViewActivity.getInstance().musicstop(id);
                break;


            case R.id.water:
                water.setAlpha(alpha);
                waterbar.setVisibility(View.INVISIBLE);
                PageViewActivity.getInstance().musicstop(id);
                break;


            case R.id.fire:
                Log.i("", "firebar");
                fire.setAlpha(alpha);
                firebar.setVisibility(View.INVISIBLE);
                PageViewActivity.getInstance().musicstop(id);
                break;


            case R.id.summernight:
                Log.i("", "summernight");
                summernight.setAlpha(alpha);
                summernightbar.setVisibility(View.INVISIBLE);
                PageViewActivity.getInstance().musicstop(id);
                break;


            case R.id.coffee:

                coffee.setAlpha(alpha);
                coffeebar.setVisibility(View.INVISIBLE);
                PageViewActivity.getInstance().musicstop(id);
                break;


            case R.id.train:


                train.setAlpha(alpha);
                trainbar.setVisibility(View.INVISIBLE);
                PageViewActivity.getInstance().musicstop(id);
                break;


        }

    }


    /**
     * Only the visual reset of timeoutmusic: it dims the toggle and hides the bar but does not
     * stop the sound or touch hiddencombosboolean.
     */
    public void disselectcombo(int id) {
        switch (id) {


            case R.id.seaside:
                seaside.setAlpha(alpha);
                seasidebar.setVisibility(View.INVISIBLE);
                break;


            case R.id.water:
                water.setAlpha(alpha);
                waterbar.setVisibility(View.INVISIBLE);

                break;


            case R.id.fire:
                Log.i("", "firebar");
                fire.setAlpha(alpha);
                firebar.setVisibility(View.INVISIBLE);
                break;


            case R.id.summernight:
                Log.i("", "summernight");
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

        }

    }

    /**
     * The parameter of onProgressChanged has the same name and hides this list inside that method.
     */
    public ArrayList<SeekBar> seekBar;


    /**
     * Also runs for the setProgress calls in ResizeScreen and onTouch, which arrive with fromUser
     * false.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        // Traced values for log1: progress 0 gives 0, 90 gives 1 - log 10 / log 100 = 0.5, and 99
        // gives 1. The max of 99 set in ResizeScreen keeps 100 - progress at 1 or more, so the
        // logarithm stays finite.
        int id = seekBar.getId();
        // Logarithmic volume curve over the 0..99 progress range
        float log1 = (float) (1 - (Math.log(100 - progress) / Math.log(100)));


        final TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());
        // Only drags by the user change volume and stored levels. The programmatic setProgress
        // calls (the saved level in ResizeScreen, the restore in onTouch) also land here, and
        // they must not overwrite the saved values in progressarr.
        if (fromUser) {
            pg.volumecontrol(id, log1, progress);

            // Each bar writes its own progressarr slot, 6 to 11, which ResizeScreen and onTouch
            // read back later. Ids of other bars fall through and store nothing.
            switch (id) {


                case R.id.seasidebar:
                    PageViewActivity.progressarr.set(6, seasidebar.getProgress());
                    break;
                case R.id.waterbar:
                    PageViewActivity.progressarr.set(7, waterbar.getProgress());
                    break;
                case R.id.firebar:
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


            }


        }

    }

    /**
     * Empty because volume is applied during the drag in onProgressChanged, not when it starts or
     * ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
