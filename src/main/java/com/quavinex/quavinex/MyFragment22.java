/*
 * Lays out a page of fixed text lines over a background image inside a fragment, placing every
 * view by pixel arithmetic on the current display. onCreateView inflates the layout into the field
 * v and then runs one of two sizing methods, picked by the screen-size bucket that isTablet reads.
 * Each sizing method turns the display into portrait width and height, takes the status bar off
 * the height, and fits a box of fixed height-to-width ratio into what remains. The background
 * image is given exactly that box, and each text line gets a size, x, y and font size as fractions
 * of the box. Both methods look views up through v, so they must run only after inflation.
 * Resources and the window service come from PageViewActivity's static instance, not from the
 * fragment's own context.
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
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

/**
 * Each onCreateView builds a new view tree, and the sizing method rebinds all view fields below to
 * it.
 */
public class MyFragment22 extends Fragment {
    /**
     * Bundle key under which newInstance stores the caller's message argument.
     */
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    TextView tx2231;
    TextView tx2232;
    /**
     * Background image. Both sizing methods give it the fitted box's exact width and height and
     * center it in the parent RelativeLayout.
     */
    ImageView disptabout;
    /**
     * Title line. It is looked up through the id textView22, not through a field name that matches
     * it, and gets a fixed heading string.
     */
    TextView messageTextView;
    /**
     * Text line fields. The phone method looks up textView23 to textView34. The tablet method also
     * fills textView35, which the phone method never looks up, so that field stays null after a
     * phone layout.
     */
    TextView textView23;
    TextView textView24;
    TextView textView25;
    TextView textView26;
    TextView textView27;
    TextView textView28;
    TextView textView29;
    TextView textView30;
    TextView textView31;
    TextView textView32;
    TextView textView33;
    TextView textView34;
    TextView textView35;
    /**
     * Log tag. Only the tablet method's verbose logging uses it.
     */
    String tag = "Quavinex";
    /**
     * Root view from onCreateView. Every findViewById in the sizing methods goes through it, so it
     * must be set before they run.
     */
    View v;
    /**
     * Stores the message in a one-entry arguments Bundle under EXTRA_MESSAGE. onCreateView calls
     * getArguments() and dereferences the result, so instances are expected to come from here.
     */
    public static Fragment newInstance(String message) {
        MyFragment22 f = new MyFragment22();
        // The 1 is only an initial capacity for the single entry.
        Bundle bdl = new Bundle(1);
        bdl.putString(EXTRA_MESSAGE, message);
        f.setArguments(bdl);
        return f;
    }
    // Reads the system "status_bar_height" dimension, or 0 if it is not defined
    private float getStatusBarHeight() {
        // This uses the activity's static instance, which must exist when this runs.
        Resources resources = PageViewActivity.getInstance().getResources();
        // getIdentifier returns 0 when the platform defines no such resource, and the check below
        // maps that case to a zero height.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // The size comes back as whole pixels, the same unit as the display metrics it is
            // subtracted from.
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across activity re-creation, for example on rotation.
        // onCreateView still runs again for the new view, so every view field is rebound each
        // time.
        setRetainInstance(true);
        getArguments().getString(EXTRA_MESSAGE);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        v = inflater.inflate(R.layout.activity_my_fragment22, container, false);
        // Picks one of two complete layouts. Tablets fit a 1.5 box and phones a 1.78 box, and each
        // method sets text, size, position and font for every line it uses.
        if(isTablet( PageViewActivity.getInstance())){
            ResizeScreentab();
        } else {
            ResizeScreen();
        }
        return v;
    }
    /**
     * Phone layout. The fitted box has height 1.78 × width, and every view is sized and placed as
     * a fraction of that box.
     */
    void ResizeScreen(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        // getMetrics fills displayMetrics with the default display's size in pixels.
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        // Swapping makes width always the shorter side, so the same portrait arithmetic also runs
        // in landscape. For example, 1920 × 1080 becomes width 1080 and height 1920.
        if(screenWidth > screenHeight){
            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }
        float ratioscreenwidth,
                availableScreenHeight;
        getStatusBarHeight();
        // The status bar comes off the taller side only. Example: 1080 × 1920 with a 63 px bar
        // gives 1857 available, and 1857 / 1080 ≈ 1.719, which is below 1.78.
        availableScreenHeight = screenHeight - getStatusBarHeight();
        float ratioOriginalScreen = availableScreenHeight / screenWidth;
        // Fit a 1.78 height/width area into the available screen
        if(ratioOriginalScreen >= 1.78){
            // This branch is reached when the available height is at least 1.78 × the width. The
            // full width is kept and the height becomes 1.78 × width, so 1000 px wide gives 1780.
            ratioscreenwidth = screenWidth;
            availableScreenHeight = (float) (ratioscreenwidth * 1.78);
        } else {
            // The screen is wider than 1.78 here, so the full available height is kept and the
            // width shrinks to height / 1.78. The 1857 px example gives 1857 / 1.78 ≈ 1043.3 px.
            ratioscreenwidth = (float) (availableScreenHeight / 1.78 );
        }
        // findViewById runs again on every call, so the fields always point into the current v.
        messageTextView = (TextView)v. findViewById(R.id.textView22);
        messageTextView.setText("QUAVINEX");
        disptabout = (ImageView)v. findViewById(R.id.disptabout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)ratioscreenwidth, (int)availableScreenHeight);
        // CENTER_IN_PARENT centers the image box. In the 1043.3 px example inside a 1080 px wide
        // parent, that leaves about 18.4 px on each side.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        disptabout.setLayoutParams(params);
        // The title box is 0.3238 × box width by 0.1094 × box height. In the example that is about
        // 337.8 by 203.2 px.
        RelativeLayout.LayoutParams messageTextViewparams = new RelativeLayout.LayoutParams((int)( ratioscreenwidth * 0.3238), (int)( availableScreenHeight * 0.1094));
        messageTextView.setLayoutParams(messageTextViewparams);
        // x is the screen center minus 0.1109 × box width, truncated to int. With 1080 and 1043.3
        // that gives 540 − 115.7 ≈ 424.3, so 424.
        messageTextView.setX((int)( screenWidth/2-( ratioscreenwidth) * 0.2218/2));
        // The y factor works out to 0.074563 × box height, measured from the parent's top. At 1857
        // that is about 138.5 px.
        messageTextView.setY((float) (availableScreenHeight  * 0.083813 - 0.00925 * availableScreenHeight));
        // The font size in pixels is 0.0469 / 1.205 ≈ 0.03892 × box height, about 72.3 px at 1857.
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(0.0469 * availableScreenHeight  /1.205));
        // Without font padding, the glyph tops start at the computed y under Gravity.TOP, with no
        // extra ascent space above them.
        messageTextView.setIncludeFontPadding(false);
        // A scale of 1 leaves the title unstretched, while the tablet method compresses it to
        // 0.95.
        messageTextView.setScaleX(1);
        messageTextView.setGravity(Gravity.TOP);
        textView23 = (TextView)v. findViewById(R.id.textView23);
        // With WRAP_CONTENT, this first line's height follows its text. The other lines get a
        // fixed height of 0.5563 × height, and only their top edge matters. The width is
        // 0.9376 × area width. Example: 0.9376 × 1038.2 ≈ 973.4 px.
        RelativeLayout.LayoutParams textView23params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),ViewGroup.LayoutParams.WRAP_CONTENT);
        textView23.setLayoutParams(textView23params);
        textView23.setText("Quavinex is a fantastic background");
        // CENTER_HORIZONTAL centers the text inside each wide box, so every line shares one x
        // formula whatever its length.
        textView23.setGravity(Gravity.CENTER_HORIZONTAL);
        // This first line uses 0.02967 × box height with no 1.205 divisor, about 55.1 px at 1857.
        // The other lines use 0.03611 / 1.205 ≈ 0.02997 × height, about 55.7 px.
        textView23.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02967 * availableScreenHeight ));
        // The left edge sits 0.4667 × box width left of the screen center: 540 − 486.9 ≈ 53.1 px
        // in the example. Against the 0.9376 width, the box's center falls about 2.2 px right of
        // the screen center.
        textView23.setX((float) (screenWidth/2 - 0.4667*(ratioscreenwidth)));
        // Each y is its own fraction of box height, so the on-screen order follows these fractions
        // and not the order of the code: 23, 27, 28, 24, 29, 30, 31, 32, 25, 33, 26, 34.
        textView23.setY((float) (availableScreenHeight * 0.2120 ));
        textView24 = (TextView)v. findViewById(R.id.textView24);

        RelativeLayout.LayoutParams textView24params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView24.setLayoutParams(textView24params);
        textView24.setText("It includes many high-quality");
        textView24.setGravity(Gravity.CENTER_HORIZONTAL);
        textView24.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView24.setX((float)( screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView24.setY((float) (availableScreenHeight * 0.3653 ));
        textView25 = (TextView)v. findViewById(R.id.textView25);

        RelativeLayout.LayoutParams textView25params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView25.setLayoutParams(textView25params);
        textView25.setText("Be careful with loud noises, they can");
        textView25.setGravity(Gravity.CENTER_HORIZONTAL);
        textView25.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView25.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView25.setY((float) (availableScreenHeight * 0.5900 ));
        textView26 = (TextView)v. findViewById(R.id.textView26);

        RelativeLayout.LayoutParams textView26params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView26.setLayoutParams(textView26params);
        textView26.setText("Copyright © 2014-2016 Quavinex Ltd");
        textView26.setGravity(Gravity.CENTER_HORIZONTAL);
        textView26.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView26.setX((float) (screenWidth / 2 - 0.4667*(ratioscreenwidth)));
        textView26.setY((float) (availableScreenHeight * 0.7028 ));
        textView27 = (TextView)v. findViewById(R.id.textView27);

        RelativeLayout.LayoutParams textView27params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView27.setLayoutParams(textView27params);
        textView27.setText("noise and color generator ideal for");
        textView27.setGravity(Gravity.CENTER_HORIZONTAL);
        textView27.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView27.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        // 27 at 0.2500 and 28 at 0.2900 are 0.04 × 1857 ≈ 74.3 px apart, which leaves room for the
        // ≈55.7 px text.
        textView27.setY((float) (availableScreenHeight * 0.2500 ));
        textView28 = (TextView)v. findViewById(R.id.textView28);

        RelativeLayout.LayoutParams textView28params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView28.setLayoutParams(textView28params);
        textView28.setText("working and relaxing.");
        textView28.setGravity(Gravity.CENTER_HORIZONTAL);
        textView28.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView28.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        // From 28 at 0.2900 to 24 at 0.3653 the step is 0.0753, nearly twice the 0.04 step above,
        // so a wider gap opens in the middle of the text.
        textView28.setY((float) (availableScreenHeight * 0.2900 ));
        textView29 = (TextView)v. findViewById(R.id.textView29);

        RelativeLayout.LayoutParams textView29params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView29.setLayoutParams(textView29params);
        textView29.setText("sounds to help you focus while");
        textView29.setGravity(Gravity.CENTER_HORIZONTAL);
        textView29.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView29.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView29.setY((float) (availableScreenHeight * 0.4018 ));
        textView30 = (TextView)v. findViewById(R.id.textView30);

        RelativeLayout.LayoutParams textView30params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView30.setLayoutParams(textView30params);
        textView30.setText("working, relieve anxiety or to just");
        textView30.setGravity(Gravity.CENTER_HORIZONTAL);
        textView30.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView30.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView30.setY((float) (availableScreenHeight * 0.4400 ));
        textView31 = (TextView)v. findViewById(R.id.textView31);

        RelativeLayout.LayoutParams textView31params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView31.setLayoutParams(textView31params);
        textView31.setText("relax while reading or before");
        textView31.setGravity(Gravity.CENTER_HORIZONTAL);
        textView31.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView31.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView31.setY((float) (availableScreenHeight * 0.4788 ));
        textView32 = (TextView)v. findViewById(R.id.textView32);

        RelativeLayout.LayoutParams textView32params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView32.setLayoutParams(textView32params);
        textView32.setText("going to sleep.");
        textView32.setGravity(Gravity.CENTER_HORIZONTAL);
        textView32.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView32.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView32.setY((float) (availableScreenHeight * 0.5153 ));
        textView33 = (TextView)v. findViewById(R.id.textView33);

        RelativeLayout.LayoutParams textView33params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView33.setLayoutParams(textView33params);
        textView33.setText("be harmful to your hearing!");
        textView33.setGravity(Gravity.CENTER_HORIZONTAL);
        textView33.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView33.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView33.setY((float) (availableScreenHeight * 0.6288 ));
        textView34 = (TextView)v. findViewById(R.id.textView34);

        RelativeLayout.LayoutParams textView34params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView34.setLayoutParams(textView34params);
        textView34.setText("All Rights Reserved");
        textView34.setGravity(Gravity.CENTER_HORIZONTAL);
        textView34.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.03611 * availableScreenHeight / 1.205));
        textView34.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        // 26 at 0.7028 and 34 at 0.7409 form the lowest pair, about 70.8 px apart at 1857.
        textView34.setY((float) (availableScreenHeight * 0.7409 ));

        // The font is loaded through getActivity(), so the fragment must be attached when this
        // runs. One Typeface object is then shared by all thirteen views below.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway-Light.ttf");

        textView23.setTypeface(custom_font);
        textView24.setTypeface(custom_font);
        textView25.setTypeface(custom_font);
        textView26.setTypeface(custom_font);
        textView27.setTypeface(custom_font);
        textView28.setTypeface(custom_font);
        textView29.setTypeface(custom_font);
        textView30.setTypeface(custom_font);
        textView31.setTypeface(custom_font);
        textView32.setTypeface(custom_font);
        textView33.setTypeface(custom_font);
        textView34.setTypeface(custom_font);
        messageTextView.setTypeface(custom_font);
    }
    /**
     * Tablet layout. It takes the same steps as ResizeScreen but fits a 1.5 box, logs the branch
     * it takes, sizes the text by 1/1.18, sets each line visible, and also places textView35.
     */
    void ResizeScreentab(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) PageViewActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        if(screenWidth > screenHeight){
            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }
        float ratioscreenwidth,
                availableScreenHeight;
        getStatusBarHeight();
        availableScreenHeight = screenHeight - getStatusBarHeight();
        // Example: 1600 × 2560 with a 48 px bar gives 2512 available, and 2512 / 1600 = 1.57 ≥
        // 1.5. The width stays 1600 and the height becomes 1600 × 1.5 = 2400.
        float ratioOriginalScreen = availableScreenHeight / screenWidth;
        // Fit a 1.5 height/width area into the available screen
        if(ratioOriginalScreen >= 1.5){
            // Verbose logs record which branch ran and both fitted sizes, under tag. The phone
            // method has no such logging.
            Log.v(tag, "Screen Ratio is Narrower");
            ratioscreenwidth = screenWidth;
            availableScreenHeight = (float) (ratioscreenwidth * 1.5);
            Log.v(tag, "ratioscreenwidth "+ratioscreenwidth);
            Log.v(tag, "availableScreenHeight "+availableScreenHeight);
        } else {
            Log.v(tag, "Screen Ratio is Wider");
            // Example: 1536 × 2048 with a 48 px bar gives 2000, and 2000 / 1536 ≈ 1.30 < 1.5. The
            // height stays 2000 and the width becomes 2000 / 1.5 ≈ 1333.3.
            ratioscreenwidth = (float) (availableScreenHeight / 1.5 );
            Log.v(tag, "ratioscreenwidth "+ratioscreenwidth);
            Log.v(tag, "availableScreenHeight "+availableScreenHeight);
        }
        messageTextView = (TextView)v. findViewById(R.id.textView22);
        messageTextView.setText("QUAVINEX");
        disptabout = (ImageView)v. findViewById(R.id.disptabout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)ratioscreenwidth, (int)availableScreenHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        disptabout.setLayoutParams(params);
        // The tablet title box is narrower than the phone one: 0.2228 × box width, or about 356.5
        // px at width 1600.
        RelativeLayout.LayoutParams messageTextViewparams = new RelativeLayout.LayoutParams((int)( ratioscreenwidth * 0.2228), (int)( availableScreenHeight * 0.1094));
        messageTextView.setLayoutParams(messageTextViewparams);
        // x is the center minus 0.0419 × box width. At width 1600 that is 800 − 67.04 = 732.96,
        // truncated to 732.
        messageTextView.setX((int) (screenWidth  / 2 - ratioscreenwidth * 0.0419));
        // The factor works out to 0.073363 × box height, about 176.1 px at 2400.
        messageTextView.setY((float) (availableScreenHeight  * 0.082613 - 0.00925 * availableScreenHeight));
        // The title size is 0.0262 / 1.18 ≈ 0.02220 × box height, about 53.3 px at 2400.
        messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.0262 * availableScreenHeight  / 1.18));
        messageTextView.setIncludeFontPadding(false);
        // Shrinks the title to 95% of its width around its pivot, which by default is the view's
        // center.
        messageTextView.setScaleX((float) 0.95);
        messageTextView.setGravity(Gravity.TOP);

        textView23 = (TextView) v.findViewById(R.id.textView23);
        LayoutParams textView23params = new RelativeLayout.LayoutParams((int) (ratioscreenwidth * 0.4688 * 2), ViewGroup.LayoutParams.WRAP_CONTENT);
        textView23.setLayoutParams(textView23params);
        // The tablet text is about 0.0270 × box width (0.01799 × 1.5), against about 0.0533 × box
        // width on phones. Each tablet line therefore holds more words, and the sentences break at
        // other points than in ResizeScreen.
        textView23.setText("Quavinex is a fantastic background noise");
        textView23.setGravity(Gravity.CENTER_HORIZONTAL);
        // Every tablet line shares one size: 0.02123 / 1.18 ≈ 0.01799 × box height, about 43.2 px
        // at 2400.
        textView23.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView23.setX((float) (screenWidth / 2 - 0.4667 * (ratioscreenwidth)));
        // Tablet y order is 23, 27, 28, 24, 29, 30, 31, 32, 35, 25, 33, 26, 34. Close neighbors
        // such as 0.1620 and 0.1840 sit 0.022 × 2400 = 52.8 px apart against 43.2 px of text.
        textView23.setY((float) (availableScreenHeight * 0.1620));
        // Each tablet line is made VISIBLE here. The phone method makes no such call, so there the
        // lines keep the visibility of the inflated layout.
        textView23.setVisibility(View.VISIBLE);

        textView24 = (TextView)v. findViewById(R.id.textView24);
        LayoutParams textView24params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView24.setLayoutParams(textView24params);
        textView24.setText("It includes many high-quality sounds");
        textView24.setGravity(Gravity.CENTER_HORIZONTAL);
        textView24.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView24.setX((float)( screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView24.setY((float) (availableScreenHeight * 0.2490 ));
        textView24.setVisibility(View.VISIBLE);

        textView25 = (TextView)v. findViewById(R.id.textView25);
        LayoutParams textView25params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView25.setLayoutParams(textView25params);
        textView25.setText("Be careful with loud noises, they can");
        textView25.setGravity(Gravity.CENTER_HORIZONTAL);
        textView25.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView25.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView25.setY((float) (availableScreenHeight * 0.4228 ));
        textView25.setVisibility(View.VISIBLE);

        textView26 = (TextView)v. findViewById(R.id.textView26);
        LayoutParams textView26params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView26.setLayoutParams(textView26params);
        textView26.setText("Copyright © 2014-2016 Quavinex Ltd");
        textView26.setGravity(Gravity.CENTER_HORIZONTAL);
        textView26.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView26.setX((float) (screenWidth / 2 - 0.4667*(ratioscreenwidth)));
        textView26.setY((float) (availableScreenHeight * 0.50939 ));
        textView26.setVisibility(View.VISIBLE);

        textView27 = (TextView)v. findViewById(R.id.textView27);
        LayoutParams textView27params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView27.setLayoutParams(textView27params);
        textView27.setText("and color generator ideal for working");
        textView27.setGravity(Gravity.CENTER_HORIZONTAL);
        textView27.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView27.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView27.setY((float) (availableScreenHeight * 0.1840 ));
        textView27.setVisibility(View.VISIBLE);

        textView28 = (TextView)v. findViewById(R.id.textView28);
        LayoutParams textView28params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView28.setLayoutParams(textView28params);
        textView28.setText("and relaxing.");
        textView28.setGravity(Gravity.CENTER_HORIZONTAL);
        textView28.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView28.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView28.setY((float) (availableScreenHeight * 0.2070 ));
        textView28.setVisibility(View.VISIBLE);

        textView29 = (TextView)v. findViewById(R.id.textView29);
        LayoutParams textView29params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView29.setLayoutParams(textView29params);
        textView29.setText("to help you focus while working,");
        textView29.setGravity(Gravity.CENTER_HORIZONTAL);
        textView29.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView29.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView29.setY((float) (availableScreenHeight * 0.2718 ));
        textView29.setVisibility(View.VISIBLE);

        textView30 = (TextView)v. findViewById(R.id.textView30);
        LayoutParams textView30params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView30.setLayoutParams(textView30params);
        textView30.setText("relieve anxiety or to just relax while");
        textView30.setGravity(Gravity.CENTER_HORIZONTAL);
        textView30.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView30.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView30.setY((float) (availableScreenHeight * 0.2928 ));
        textView30.setVisibility(View.VISIBLE);

        textView31 = (TextView)v. findViewById(R.id.textView31);
        LayoutParams textView31params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView31.setLayoutParams(textView31params);
        textView31.setText("reading or before going to sleep.");
        textView31.setGravity(Gravity.CENTER_HORIZONTAL);
        textView31.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView31.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView31.setY((float) (availableScreenHeight * 0.3158 ));
        textView31.setVisibility(View.VISIBLE);

        textView32 = (TextView)v. findViewById(R.id.textView32);
        LayoutParams textView32params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView32.setLayoutParams(textView32params);
        textView32.setText("Our Planet is a wonderful place");
        textView32.setGravity(Gravity.CENTER_HORIZONTAL);
        textView32.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView32.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView32.setY((float) (availableScreenHeight * 0.3588 ));
        textView32.setVisibility(View.VISIBLE);

        // Only the tablet layout fills textView35, at 0.3798, between 32 and 25. Without this
        // lookup the field would stay null when the font is set below.
        textView35 = (TextView)v. findViewById(R.id.textView35);
        LayoutParams textView35params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView35.setLayoutParams(textView35params);
        textView35.setText("Go out and enjoy nature :)");
        textView35.setGravity(Gravity.CENTER_HORIZONTAL);
        textView35.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView35.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView35.setY((float) (availableScreenHeight * 0.3798 ));
        textView35.setVisibility(View.VISIBLE);

        textView33 = (TextView)v. findViewById(R.id.textView33);
        LayoutParams textView33params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView33.setLayoutParams(textView33params);
        textView33.setText("be harmful to your hearing!");
        textView33.setGravity(Gravity.CENTER_HORIZONTAL);
        textView33.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView33.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView33.setY((float) (availableScreenHeight * 0.4458 ));
        textView33.setVisibility(View.VISIBLE);

        textView34 = (TextView)v. findViewById(R.id.textView34);
        LayoutParams textView34params = new RelativeLayout.LayoutParams((int)(ratioscreenwidth * 0.4688 * 2),(int)( availableScreenHeight * 0.5563));
        textView34.setLayoutParams(textView34params);
        textView34.setText("All Rights Reserved");
        textView34.setGravity(Gravity.CENTER_HORIZONTAL);
        textView34.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.02123 * availableScreenHeight / 1.18));
        textView34.setX((float) (screenWidth /2 - 0.4667*(ratioscreenwidth)));
        textView34.setY((float) (availableScreenHeight * 0.5319 ));
        textView34.setVisibility(View.VISIBLE);


        // The same single Typeface object is shared by all fourteen views below, which includes
        // textView35.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway-Light.ttf");

        textView23.setTypeface(custom_font);
        textView24.setTypeface(custom_font);
        textView25.setTypeface(custom_font);
        textView26.setTypeface(custom_font);
        textView27.setTypeface(custom_font);
        textView28.setTypeface(custom_font);
        textView29.setTypeface(custom_font);
        textView30.setTypeface(custom_font);
        textView31.setTypeface(custom_font);
        textView32.setTypeface(custom_font);
        textView33.setTypeface(custom_font);
        textView34.setTypeface(custom_font);
        textView35.setTypeface(custom_font);
        messageTextView.setTypeface(custom_font);
    }
    /**
     * Reads the screen-size bucket of the context it is given. onCreateView passes the activity's
     * static instance, not getActivity().
     */
    public boolean isTablet(Context context) {
        // Large and xlarge screens count as tablets, and small, normal or undefined sizes use the
        // phone layout.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
