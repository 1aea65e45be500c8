/*
 * Runs the main screen of a sound mixer that loops up to sixteen ambient sounds at once. Each
 * sound is read from the APK expansion zip into its own static MediaPlayer and paired with a
 * SeekBar on one of the pager's sound pages. musicstart, volumecontrol and musicstop turn a sound
 * on, set its level through a logarithmic curve, and release it. pauseit and resumeit implement
 * mute by parking each bar's level in progressarr and restoring it later. The TinyDB flag "mute"
 * is the switch shared by musicstart, volumecontrol, MaintainComboState and the audio-focus
 * handler, so when it is written matters, as in onTouch and resumeit. onCreate sets the static
 * instance, the audio manager and the expansion zip that later calls rely on; it also lays out the
 * controls, starts the background colour cycle and sends analytics events.
 */
package com.quavinex.quavinex;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaExtractor;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.vending.expansion.zipfile.APKExpansionSupport;
import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the touch listener for the mute, timer and settings icons. It is also the error
 * listener that musicstart registers on every sound player, and the audio-focus listener passed to
 * requestAudioFocus in onCreate and onResume.
 */
public class PageViewActivity extends FragmentActivity implements View.OnTouchListener,
        MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Token handed to MixpanelAPI.getInstance both in onCreate and in every MixPanelStuff call.
     */
    public static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
    /**
     * True on large or xlarge screens. It is set once in onCreate, and onPageSelected uses it to
     * decide whether img3 exists.
     */
    boolean tab;
    public static SeekBar brownnoisebar, seekBar, thunderstormbar, windbar, leavesbar, firebar, coffeebar, forestbar,
            rainbar, waterbar, trainbar, fanbar, pinknoisebar, summernightbar, seasidebar, waterstreambar,
            whitenoisebar;
    /**
     * Scratch slot for getSourceAttached. It holds the player being built and is what that method
     * returns, or null after a failure.
     */
    MediaPlayer mpp = null;
    /**
     * Instance set in onCreate and returned by getInstance. Static helpers such as MixPanelStuff
     * and AudioFocusInternalMethod reach the activity through it, so it refers to the most
     * recently created instance.
     */
    static PageViewActivity pg;
    private String STATE_LEVEL;
    private String STATE_SCORE;
    private int mCurrentScore = 5;
    private int mCurrentLevel = 6;
    public String date;
    public String comboname;
    MyFragment1 fragment1;
    MyFragment2large fragment2large;
    MyFragment1large fragment1large;
    MyFragment2 fragment2;
    MyFragment mf;
    MyFragment3 fragment3;
    static ArrayList<String> isplayersname = new ArrayList<String>();
    static ArrayList<Float> isvolume = new ArrayList<Float>();
    ArrayList<Integer> isprogress = new ArrayList<Integer>();
    ArrayList<Float> webvolume = new ArrayList<Float>();
    /**
     * One looping player per sound: playerN plays SoundNames[N], and player (no number) plays
     * index 0. Null means the player is not built yet. musicstart builds them, musicstop and
     * onError null them. Being static, they outlive an instance until the next onCreate releases
     * them.
     */
    public static MediaPlayer player, player1, player2, player3, player4, player5, player6, player7, player8,
            player9, player10, player11, player12, player13, player14, player15;
    /**
     * Set in onCreate. onResume calls requestAudioFocus on it, so it must exist before the first
     * resume.
     */
    public static AudioManager mAudioManager;
    private AudioTrack mAudioTrack, mAudioTrack1;
    /**
     * Mirrors the stored "mute" flag for this process. onTouch flips it, and pauseit sets it.
     */
    public static boolean muteboolean, muteboolean2;
    public static int PlayingSounds = 0;
    RelativeLayout mainLayout;
    RelativeLayout relativesplash;
    TextView splashid;
    ImageView splashimageid;
    ImageView settingsbutton, mute, timer, img1, pluspage;
    ImageView img2, img3;
    int z = 0;
    Boolean Flag = true;
    int counter = 0;
    int a = 1;
    int count, count1, count2, count3, count4, count5, count6, count7, count8, count9;
    int position;
    public SetterGetter obj = new SetterGetter();
    TimerView tv;
    /**
     * Last raw bar level per sound, written by volumecontrol; the suffix follows the SoundNames
     * index.
     */
    static int progress, progress1, progress2, progress3, progress4, progress5, progress6, progress7, progress8,
            progress9, progress10, progress11, progress12, progress13, progress14, progress15;
    /**
     * Player volume last computed by musicstart for each sound, from the bar's progress through
     * the log curve.
     */
    float value, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12,
            value13, value14, value15;
    /**
     * Player volume last passed to volumecontrol for each sound. onCreate resets every one to the
     * level of a bar at 75.
     */
    static float volume0, volume1, volume2, volume3, volume4, volume5, volume6, volume7, volume8, volume9, volume10,
            volume11, volume12, volume13, volume14, volume15;
    /**
     * Entry names inside the expansion zip. The position of each name is the sound index used
     * everywhere: playerN, progressarr, the hidden-combo patterns and the flag arrays built from
     * bar visibility.
     */
    static String[] SoundNames =  {"rain.ogg",
            "thunderstorm.ogg", "wind.ogg", "forest.ogg", "leaves.ogg",
            "waterstream.ogg", "seaside.ogg", "water.ogg", "fire.ogg",
            "summernight.ogg", "coffee.ogg", "train.ogg", "fan.ogg",
            "whitenoise.ogg", "pinknoise.ogg", "brownnoise.ogg"
    };
    /**
     * Default bar level per sound index: 75 for the first thirteen sounds, 25 for the three noise
     * sounds. Only volumecontrol's rain case writes back into it.
     */
    public static int[] progressofbar = {75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 25, 25, 25};
    /**
     * Visible-bar flags from the last hiddencomboscheck, in SoundNames order. musicstop clears
     * index 3 when forest stops.
     */
    public static Boolean[] hiddencombosboolean = {false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false};
    /**
     * Saved level per sound index. onCreate fills it when empty; muteunmute writes to it when
     * muting; resumeit and MaintainComboState read it while muted; onDestroy empties it.
     */
    public static ArrayList<Integer> progressarr = new ArrayList<Integer>();

    MediaExtractor extractor;
    MediaStore.Audio.Media mv;
    public static Musicmanager musicmng;
    public static Boolean[] unhide = {false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false};
    TinyDB tinyDbInst;
    Context musicmngcontext;
    /**
     * Set to the instance on each onPause.
     */
    private static PageViewActivity lastPausedActivity = null;
    static boolean trigger1, trigger2, trigger3, trigger4, trigger5, trigger6, trigger7, trigger8, trigger9,
            trigger10, trigger11, trigger12, trigger13, trigger14, trigger15, trigger;
    /**
     * Adapter built in onCreate over the list from getfragments or getfragmentslarge.
     */
    public static MyPageAdapter pageAdapter;
    /**
     * Expansion zip opened in onCreate and again after storage permission is granted. While it is
     * null, getSourceAttached returns null and no sound can start.
     */
    public static ZipResourceFile expansionFile;
    public static ViewPager pager;
    static int length;
    static boolean combointrupt = false;
    String tag = "Quavinex";
    /**
     * Pages in pager order, rebuilt by getfragments or getfragmentslarge; its index is the page
     * number that onPageSelected receives.
     */
    public List<Fragment> flist;
    public FragmentManager fm;
    static ArrayList<MediaPlayer> mediaplayer;
    public static int mixpanelsession = 0;
    static File cacheDir;
    boolean disselectcombo;
    public ArrayList<MediaPlayer> playing = new ArrayList<MediaPlayer>();
    public ArrayList<Integer> volumearr = new ArrayList<Integer>();
    public ArrayList<String> playersname = new ArrayList<String>();
    public ArrayList<Boolean> comboselect1 = new ArrayList<Boolean>(), comboselect2 = new ArrayList<Boolean>();
    public boolean ispaused = false, timerboolean = false;
    public String hiddencombostring = "";
    AudioManager mgr = null;
    /**
     * TinyDB bound to this instance; onTouch writes the mute flag through it.
     */
    TinyDB m;
    EditText edittext;
    /**
     * Shared by onCreate and MixPanelStuff to stamp the Last Session App property.
     */
    public static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    // The 'Z' in the pattern marks UTC, so the time is written in UTC.
    static {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    Context context;
    /**
     * timercalled becomes 1 once the timer icon is used. In this class nothing sets it back, so
     * from then on onResumeFragments changes the background on every resume.
     */
    int i = 0, timercalled = 0;
    /**
     * Mixpanel handle set in onCreate; MixPanelStuff fetches its own handle with the same token.
     */
    public static MixpanelAPI mixpanel;
    public Tracker t;
    /**
     * Background palette of 59 colours, filled in onCreate and read by onResumeFragments and
     * MyTimer.
     */
    ArrayList<Object> color;
    /**
     * Drives MyTimer every 30 s. onDestroy cancels it.
     */
    Timer colourtimer;
    ArrayList<String> names;
    ArrayList<SeekBar> seekbararray;

    // Which sounds (by index in SoundNames) make up each hidden combo
    Boolean[] NoiseWiz = {false, false, false, false, false, false, false, false, false, false, false, false, false,
            true, true, true};
    /**
     * Matches only when all sixteen bars are visible.
     */
    Boolean[] Seriously = {true, true, true, true, true, true, true, true, true, true, true, true, true, true, true,
            true};
    /**
     * True at indices 5, 6 and 7: waterstream, seaside and water.
     */
    Boolean[] GodoftheWater = {false, false, false, false, false, true, true, true, false, false, false, false, false,
            false, false, false};
    /**
     * True at indices 0 to 9, rain through summernight; the coffee, train, fan and noise bars must
     * be hidden.
     */
    Boolean[] MotherNature = {true, true, true, true, true, true, true, true, true, true, false, false, false, false,
            false, false};
    /**
     * True at indices 3, 5 and 8: forest, waterstream and fire.
     */
    Boolean[] LittleRanger = {false, false, false, true, false, true, false, false, true, false, false, false, false,
            false, false, false};
    /**
     * True at indices 5, 8 and 9: waterstream, fire and summernight.
     */
    Boolean[] CampingExpert = {false, false, false, false, false, true, false, false, true, true, false, false, false,
            false, false, false};
    /**
     * True at indices 1, 2 and 11: thunderstorm, wind and train.
     */
    Boolean[] SpookyTrainRider = {false, true, true, false, false, false, false, false, false, false, false, true,
            false, false, false, false};
    /**
     * Forest alone, index 3.
     */
    Boolean[] Birdwatching = {false, false, false, true, false, false, false, false, false, false, false, false, false,
            false, false, false};
    /**
     * True at indices 1, 2 and 4: thunderstorm, wind and leaves.
     */
    Boolean[] BraveHero = {false, true, true, false, true, false, false, false, false, false, false, false, false,
            false, false, false};
    /**
     * True at indices 9 and 12: summernight and fan.
     */
    Boolean[] HotSummerNight = {false, false, false, false, false, false, false, false, false, true, false, false, true,
            false, false, false};

    // @formatter:off
    int[][] color1 = { { 234, 91, 77 }, { 155, 89, 182 }, { 52, 73, 94 },
            { 22, 160, 133 }, { 39, 174, 96 }, { 41, 128, 185 },
            { 241, 196, 15 }, { 230, 126, 34 }, { 231, 76, 60 },
            { 243, 156, 18 },

            { 211, 84, 0 }, { 192, 57, 43 }, { 192, 57, 43 }, { 6, 179, 219 },
            { 227, 182, 61 }, { 220, 61, 102 }, { 189, 53, 89 },
            { 0, 130, 200 },

            { 22, 82, 142 }, { 229, 75, 75 }, { 241, 196, 15 },
            { 162, 197, 191 }, { 22, 124, 128 }, { 114, 97, 110 },
            { 114, 189, 194 }, { 249, 152, 153 }, { 44, 154, 153 },
            { 82, 186, 213 },

            { 109, 197, 220 }, { 117, 224, 236 }, { 68, 154, 136 },
            { 114, 193, 176 }, { 149, 209, 196 }, { 197, 229, 222 },
            { 254, 190, 18 }, { 254, 190, 18 }, { 219, 58, 27 },
            { 232, 92, 65 },

            { 238, 131, 110 }, { 102, 204, 153 }, { 138, 155, 177 },
            { 204, 137, 162 }, { 194, 103, 135 }, { 100, 174, 96 },

            { 39, 105, 94 }, { 153, 51, 102 }, { 142, 54, 139 },
            { 52, 87, 115 },

            { 232, 117, 92 }, { 219, 51, 78 }, { 152, 174, 96 },
            { 120, 173, 69 },

            { 84, 123, 48 }, { 82, 125, 90 }, { 216, 57, 68 },
            { 153, 51, 102 }, { 120, 35, 68 }, { 145, 207, 161 } };
    // @formatter:on

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.v("BACKSTACK", "ONDETACHED FROM WINDOW");
    }

    /**
     * Sends the user to the launcher instead of calling super. The default back handling would
     * finish the activity, so this way the activity and its static players stay in place.
     * FLAG_ACTIVITY_NEW_TASK lets the home intent start as its own task from here.
     */
    @Override
    public void onBackPressed() {
        // Go to the home screen instead of closing the activity
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
    }

    @Override
    protected void onResume() {
        Log.e(tag, "the new on resume from pageview");
        // Focus is requested again on every resume, not only in onCreate, so it is asked for each
        // time the screen comes back.
        int result = mAudioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        Log.e("PageViewResume", "" + result);
        // requestAudioFocus returns AUDIOFOCUS_REQUEST_GRANTED or AUDIOFOCUS_REQUEST_FAILED, not a
        // focus-change code. Passing it on still works because GRANTED has the same value, 1, as
        // AUDIOFOCUS_GAIN. A granted request therefore starts every built player unless the stored
        // mute flag is true, while FAILED (0) matches no case and changes nothing.
        AudioFocusInternalMethod(result);
        super.onResume();
        try {
            // Both checks are independent, so LoginPage and TimerView can both be started in turn
            // when both static flags are set. Any exception is only printed, and the resume
            // completes.
            if (LoginPage.LoginPageView) {
                Intent myIntent = new Intent(this, LoginPage.class);
                startActivity(myIntent);
            }
            if (TimerView.timerviewon == true) {
                Intent myIntent = new Intent(this, TimerView.class);
                startActivity(myIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        lastPausedActivity = this;
    }

    /**
     * Keys for the tracker cache. getTracker only ever uses APP_TRACKER.
     */
    public enum TrackerName {
        APP_TRACKER, // Tracker used only in this app.
        GLOBAL_TRACKER, // Tracker used by all the apps from a company. eg:
        // roll-up tracking.
        E_COMMERCE_TRACKER, // Tracker used by all ecommerce transactions from a
        // company.
    }

    /**
     * Cache used by getTracker so each key gets a single Tracker for the life of this instance.
     */
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    /**
     * Builds the Google Analytics tracker on the first call and returns the cached one afterwards.
     * synchronized ensures two threads calling at the same moment still create only one. Every
     * call site reaches it through getInstance(), so it uses the tracker of the most recently
     * created instance.
     */
    synchronized public Tracker getTracker() {
        if (!mTrackers.containsKey(TrackerName.APP_TRACKER)) {

            Tracker t = GoogleAnalytics.getInstance(this).newTracker(
                    "YOUR_GA_TRACKING_ID");
            mTrackers.put(TrackerName.APP_TRACKER, t);

        }
        return mTrackers.get(TrackerName.APP_TRACKER);
    }

    /**
     * No mixer state goes into the bundle. Levels, players and flags live in static fields and
     * TinyDB, so they survive without it.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Returns the instance set in the latest onCreate, or null before any onCreate has run. Static
     * helpers, analytics code and the resize methods use it as their Context.
     */
    public static PageViewActivity getInstance() {
        return pg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flurry is set up first and inside a try, so a failure there only prints a trace and the
        // screen is still built.
        try {
            FlurryAgent.setLogEnabled(false);
            FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must come before every findViewById below, including the one in splashscreen.
        setContentView(R.layout.activity_page_view);
        // An activity made with new is never started by the system; the timer screen itself is
        // opened through an intent in onTouch.
        tv = new TimerView();
        // Players are static and would survive from a previous instance. They are released and
        // dropped here so that musicstart builds new ones for this instance.
        for (MediaPlayer old : new MediaPlayer[]{player, player1, player2, player3, player4, player5, player6,
                player7, player8, player9, player10, player11, player12, player13, player14, player15}) {
            if (old != null)
                old.release();
        }
        player15 = null;
        player14 = null;
        player13 = null;
        player12 = null;
        player11 = null;
        player10 = null;
        player9 = null;
        player8 = null;
        player7 = null;
        player6 = null;
        player5 = null;
        player4 = null;
        player3 = null;
        player2 = null;
        player1 = null;
        player = null;
        // .30103 is what musicstart's curve gives for the default bar level: 1 − ln(100 − 75) /
        // ln(100) = 1 − 3.2189 / 4.6052 ≈ 0.30103. Both the value and the volume fields therefore
        // start where a bar at 75 would put them.
        value15 = (float) .30103;
        value14 = (float) .30103;
        value13 = (float) .30103;
        value12 = (float) .30103;
        value11 = (float) .30103;
        value10 = (float) .30103;
        value9 = (float) .30103;
        value8 = (float) .30103;
        value7 = (float) .30103;
        value6 = (float) .30103;
        value5 = (float) .30103;
        value4 = (float) .30103;
        value3 = (float) .30103;
        value2 = (float) .30103;
        value1 = (float) .30103;
        value = (float) .30103;
        volume15 = (float) .30103;
        volume14 = (float) .30103;
        volume13 = (float) .30103;
        volume12 = (float) .30103;
        volume11 = (float) .30103;
        volume10 = (float) .30103;
        volume9 = (float) .30103;
        volume8 = (float) .30103;
        volume7 = (float) .30103;
        volume6 = (float) .30103;
        volume5 = (float) .30103;
        volume4 = (float) .30103;
        volume3 = (float) .30103;
        volume2 = (float) .30103;
        volume1 = (float) .30103;
        volume0 = (float) .30103;
        trigger15 = true;
        trigger14 = true;
        trigger13 = true;
        trigger12 = true;
        trigger11 = true;
        trigger10 = true;
        trigger9 = true;
        trigger8 = true;
        trigger7 = true;
        trigger6 = true;
        trigger5 = true;
        trigger4 = true;
        trigger3 = true;
        trigger2 = true;
        trigger1 = true;
        trigger = true;

        // Filled only while empty, which holds on the first launch and after onDestroy has cleared
        // it; otherwise the previous instance's levels are kept. Indices follow SoundNames: 0 to
        // 12 start at 75, and the noise sounds 13 to 15 at 25.
        if (progressarr.size() == 0) {
            progressarr.add(0, 75);
            progressarr.add(1, 75);
            progressarr.add(2, 75);
            progressarr.add(3, 75);
            progressarr.add(4, 75);
            progressarr.add(5, 75);
            progressarr.add(6, 75);
            progressarr.add(7, 75);
            progressarr.add(8, 75);
            progressarr.add(9, 75);
            progressarr.add(10, 75);
            progressarr.add(11, 75);
            progressarr.add(12, 75);
            progressarr.add(13, 25);
            progressarr.add(14, 25);
            progressarr.add(15, 25);

            progressarr.set(0, 75);
            progressarr.set(1, 75);
            progressarr.set(2, 75);
            progressarr.set(3, 75);
            progressarr.set(4, 75);
            progressarr.set(5, 75);
            progressarr.set(6, 75);
            progressarr.set(7, 75);
            progressarr.set(8, 75);
            progressarr.set(9, 75);
            progressarr.set(10, 75);
            progressarr.set(11, 75);
            progressarr.set(12, 75);
            progressarr.set(13, 25);
            progressarr.set(14, 25);
            progressarr.set(15, 25);
        }

        // Runs before pg is set. It uses this activity directly and never getInstance(), so that
        // order is safe.
        splashscreen();

        tinyDbInst = new TinyDB(this);
        // Must precede everything below that calls getInstance(): the resize methods, getTracker
        // and the expansion-zip call.
        pg = this;

        m = new TinyDB(pg);
        // Every new instance starts unmuted, whatever the stored flag said before.
        m.putBoolean("mute", false);
        muteboolean = false;
        tab = isTablet(this);
        List<Fragment> fragments;
        // Tablets get three pages (the MyFragment page plus two sound pages) and phones get four
        // (the MyFragment page plus three sound pages).
        if (tab)
            fragments = getfragmentslarge();
        else {
            fragments = getfragments();
        }

        // Must be set before the expansion zip is opened below, which reads getInstance().context.
        context = getApplicationContext();
        edittext = (EditText) findViewById(R.id.edittext);
        img1 = (ImageView) findViewById(R.id.img1);
        img1.setAlpha(1f);
        mainLayout = (RelativeLayout) findViewById(R.id.relativelayouts);
        mute = (ImageView) findViewById(R.id.mute);
        settingsbutton = (ImageView) findViewById(R.id.settingsbutton);
        timer = (ImageView) findViewById(R.id.timer);
        mute.setOnTouchListener(this);
        timer.setOnTouchListener(this);
        settingsbutton.setOnTouchListener(this);
        colourtimer = new Timer();
        MyTimer mt = new MyTimer();
        // The first colour change comes 30 s after start, then one every 30 s; onDestroy cancels
        // the timer.
        colourtimer.schedule(mt, 30000, 30000);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The result is only logged here. onResume requests focus again and acts on its result.
        int result = mAudioManager.requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Log.e("PageViewCreate", "" + result);

        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);

        fm = getSupportFragmentManager();
        pager = (ViewPager) findViewById(R.id.viewPager);
        // Keeping four pages on each side of the current one covers every page of either layout,
        // so no page is torn down while another is shown. The rest of this class reads the sound
        // bars from all pages.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(pageAdapter);
        // Opens on page 1, the first sound page; page 0 is the MyFragment page.
        pager.setCurrentItem(1);
        // These fragments are separate objects from the ones in the pager, which were made by
        // newInstance in getfragments or getfragmentslarge.
        fragment1 = new MyFragment1();
        fragment2 = new MyFragment2();
        fragment3 = new MyFragment3();
        fragment1large = new MyFragment1large();
        fragment2large = new MyFragment2large();
        t = getInstance().getTracker();
        // The stored current combo name starts empty on each create.
        tinyDbInst.putString("CurrentPlayingCombo", "");

        // Its only job is to schedule the splash fade-out and, after it, the storage-permission
        // check.
        new AsyncTaskPlay().execute();

        try {
            // Opens main expansion version 5 and patch version 1. On IOException the static field
            // keeps its old value, which is null on a first launch, and getSourceAttached then
            // returns null, so no sound starts. onRequestPermissionsResult tries again once
            // storage permission is granted.
            expansionFile = APKExpansionSupport.getAPKExpansionZipFile(getInstance().context, 5, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        color = new ArrayList<Object>();
        color.add(Color.rgb(234, 91, 77));
        color.add(Color.rgb(138, 220, 179));
        color.add(Color.rgb(155, 89, 182));
        color.add(Color.rgb(52, 73, 94));
        color.add(Color.rgb(22, 160, 133));
        color.add(Color.rgb(39, 174, 96));
        color.add(Color.rgb(41, 128, 185));
        color.add(Color.rgb(241, 196, 15));
        color.add(Color.rgb(230, 126, 34));
        color.add(Color.rgb(231, 76, 60));
        color.add(Color.rgb(243, 156, 18));
        color.add(Color.rgb(211, 84, 0));
        color.add(Color.rgb(192, 57, 43));
        color.add(Color.rgb(192, 57, 43));
        color.add(Color.rgb(6, 179, 219));
        color.add(Color.rgb(227, 182, 61));
        color.add(Color.rgb(220, 61, 102));
        color.add(Color.rgb(189, 53, 89));
        color.add(Color.rgb(0, 130, 200));
        color.add(Color.rgb(22, 82, 142));
        color.add(Color.rgb(229, 75, 75));
        color.add(Color.rgb(241, 196, 15));
        color.add(Color.rgb(162, 197, 191));
        color.add(Color.rgb(22, 124, 128));
        color.add(Color.rgb(114, 97, 110));
        color.add(Color.rgb(114, 189, 194));
        color.add(Color.rgb(249, 152, 153));
        color.add(Color.rgb(44, 154, 153));
        color.add(Color.rgb(82, 186, 213));
        color.add(Color.rgb(109, 197, 220));
        color.add(Color.rgb(117, 224, 236));
        color.add(Color.rgb(68, 154, 136));
        color.add(Color.rgb(114, 193, 176));
        color.add(Color.rgb(149, 209, 196));
        color.add(Color.rgb(197, 229, 222));
        color.add(Color.rgb(254, 190, 18));
        color.add(Color.rgb(254, 190, 18));
        color.add(Color.rgb(219, 58, 27));
        color.add(Color.rgb(232, 92, 65));
        color.add(Color.rgb(238, 131, 110));
        color.add(Color.rgb(102, 204, 153));
        color.add(Color.rgb(138, 155, 177));
        color.add(Color.rgb(204, 137, 162));
        color.add(Color.rgb(194, 103, 135));
        color.add(Color.rgb(100, 174, 96));
        color.add(Color.rgb(39, 105, 94));
        color.add(Color.rgb(153, 51, 102));
        color.add(Color.rgb(142, 54, 139));
        color.add(Color.rgb(52, 87, 115));
        color.add(Color.rgb(232, 117, 92));
        color.add(Color.rgb(219, 51, 78));
        color.add(Color.rgb(152, 174, 96));
        color.add(Color.rgb(120, 173, 69));
        color.add(Color.rgb(84, 123, 48));
        color.add(Color.rgb(82, 125, 90));
        color.add(Color.rgb(216, 57, 68));
        color.add(Color.rgb(153, 51, 102));
        color.add(Color.rgb(120, 35, 68));
        color.add(Color.rgb(145, 207, 161));
        // Set as a plain colour so the background is a ColorDrawable, which MyTimer casts it to.
        // Index 1 is the second entry of the list.
        mainLayout.setBackgroundColor((Integer) color.get(1));

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                try {
                    // The keyboard is hidden on every page change. Any failure, such as a null
                    // edittext, only prints a trace.
                    InputMethodManager immx = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    immx.hideSoftInputFromWindow(
                            MyFragment.edittext.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // All page dots are dimmed to 0.6 first, and the switch below lights the current
                // one to 1. img3 is looked up only on phones because tablets have three pages.
                pluspage = (ImageView) findViewById(R.id.pluspage);
                pluspage.setAlpha(0.6f);
                img1.setAlpha(0.6f);
                img2 = (ImageView) findViewById(R.id.img2);
                img2.setAlpha(0.6f);
                if (!tab) {
                    img3 = (ImageView) findViewById(R.id.img3);
                    img3.setAlpha(0.6f);
                }

                switch (page) {
                    case 0:
                        pluspage.setAlpha(1f);
                        // The hidden-combo name is written into the combo text first;
                        // MaintainComboState then checks the saved combos against the bars.
                        hiddencomboscheck();
                        MyFragment.pluscombo.setAlpha(0.6f);
                        MyFragment.edittext.setCursorVisible(false);

                        MaintainComboState();
                        // On page 0 the settings icon takes the mute icon's place; ResizeScreen
                        // and ResizeScreentab give both the same position, so only one is shown at
                        // a time.
                        mute.setVisibility(View.GONE);
                        settingsbutton.setVisibility(View.VISIBLE);

                        // record page view
                        String eventaction;
                        if (isTablet(PageViewActivity.getInstance()) == true) {
                            eventaction = "Android Tablet";
                        } else {
                            eventaction = "Android Phone";
                        }

                        Tracker t = getInstance().getTracker();
                        Map<String, String> articleParams = new HashMap<>();
                        articleParams.put("EVENT ACTION", eventaction);
                        articleParams.put("EVENT LABEL", "Open");
                        FlurryAgent.logEvent("Settings", articleParams);

                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("Settings").setAction(eventaction)
                                .setLabel("Open").build());

                        // GetCombos runs only for a stored UserId above 0 and a connected network.
                        if (m.getInt("UserId") > 0 && isNetworkAvailable(PageViewActivity.getInstance())) {
                            GetCombos obj = new GetCombos(getInstance());
                            obj.execute();
                        }

                        break;
                    case 1:
                        img1.setAlpha(1f);
                        MyFragment.pluscombo.setAlpha(0.6f);
                        // INVISIBLE keeps the settings icon's space while mute shows in the same
                        // spot.
                        mute.setVisibility(View.VISIBLE);
                        settingsbutton.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        img2.setAlpha(1f);
                        break;
                    // Only phones have a fourth page, so img3, which only phones look up, is set
                    // here.
                    case 3:
                        img3.setAlpha(1f);
                        break;

                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        if (isTablet(this)) {
            // The tablet layout uses a 1.5 frame and the phone layout a 1.78 frame.
            ResizeScreentab();
        } else {
            ResizeScreen();
        }

        // MIXPANEL Part to track who the signed in users are
        TinyDB tinydb = new TinyDB(getInstance());
        mixpanel = MixpanelAPI.getInstance(getInstance(), MIXPANEL_TOKEN);
        // A stored UserId above 0 is treated as signed in. Only then is the Mixpanel profile
        // identified, its Session App counter increased and the last session stamped in UTC
        // through formatter.
        if (tinydb.getInt("UserId") > 0) {

            String mixid = String.valueOf(tinydb.getInt("UserId"));
            mixpanel.getPeople().identify(mixid);
            mixpanel.getPeople().increment("Session App", 1);
            mixpanel.getPeople().set("Used on Android", "Yes");

            Date now = new Date();

            mixpanel.getPeople().set("Last Session App", formatter.format(now));
            // Sent now rather than waiting for the library's batching.
            mixpanel.flush();

            // GA Part for signed in users
            Tracker t = getInstance().getTracker();
            Map<String, String> articleParams1 = new HashMap<>();

            // The same Pageviews event goes to both Flurry and Google Analytics, labelled Android
            // Tablet or Android Phone.
            if (isTablet(this) == true) {
                Map<String, String> articleParams2 = new HashMap<>();
                articleParams2.put("EVENT ACTION", "Logged in");
                articleParams2.put("EVENT LABEL", "Android Tablet");
                FlurryAgent.logEvent("Pageviews", articleParams2);
                t.send(new HitBuilders.EventBuilder().setCategory("Pageviews")
                        .setAction("Logged in").setLabel("Android Tablet")
                        .build());

            } else {
                articleParams1.put("EVENT ACTION", "Logged in");
                articleParams1.put("EVENT LABEL", "Android Phone");
                FlurryAgent.logEvent("Pageviews", articleParams1);
                t.send(new HitBuilders.EventBuilder().setCategory("Pageviews")
                        .setAction("Logged in").setLabel("Android Phone")
                        .build());

            }
        }
    }

    @Override
    protected void onResumeFragments() {

        super.onResumeFragments();
        // Once the timer icon has been used in this instance, every resume jumps to a random
        // colour. nextInt(58) + 1 gives indices 1 to 58 of the 59 colours, so index 0 is never
        // picked here; MyTimer draws from the whole list.
        if (timercalled == 1) {
            mainLayout
                    .setBackgroundColor((Integer) color.get(new Random().nextInt(58) + 1));
        }
    }

    @Override
    protected void onPostResume() {

        super.onPostResume();

    }

    /**
     * Phone pages: the MyFragment page, then the three sound pages. The order here fixes the page
     * numbers that onPageSelected switches on.
     */
    private List<Fragment> getfragments() {
        flist = new ArrayList<Fragment>();
        flist.add(MyFragment.newInstance("1"));
        flist.add(MyFragment1.newInstance("2"));
        flist.add(com.quavinex.quavinex.MyFragment2.newInstance("3"));
        flist.add(MyFragment3.newInstance("4"));
        return flist;
    }

    /**
     * Tablet pages: the MyFragment page and two sound pages, so page 3 never occurs.
     */
    private List<Fragment> getfragmentslarge() {
        flist = new ArrayList<Fragment>();
        flist.add(MyFragment.newInstance("1"));

        flist.add(MyFragment1large.newInstance("2"));
        flist.add(com.quavinex.quavinex.MyFragment2large.newInstance("3"));
        return flist;
    }

    /**
     * Reads the platform dimen status_bar_height. When the identifier is not found it returns 0,
     * and the full screen height is used as the app height.
     */
    private float getStatusBarHeight() {
        Resources resources = getResources();
        int resourceId = resources
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Places mute, settings, timer and the four page dots inside a portrait frame whose size comes
     * from the ratio check below. Dot x positions are offsets from the screen centre scaled by the
     * frame width, and y positions are measured down from the top to the bottom of the frame. Each
     * size is cast to int, so fractions are dropped.
     */
    public void ResizeScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getInstance().getSystemService(
                Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        Log.v(tag, "screenWidth pageactivity " + screenWidth);
        Log.v(tag, "screenHeight pageactivity " + screenHeight);

        // Swapping makes width always the shorter side, so the same portrait layout is computed in
        // either orientation.
        if (screenWidth > screenHeight) {
            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }

        getStatusBarHeight();
        float appScreenHeight = screenHeight - getStatusBarHeight();
        float availableScreenHeight;
        float ratioscreenwidth;
        Log.v(tag, "appScreenHeight/screenWidth" + appScreenHeight
                / screenWidth);

        // Fits a frame with height = 1.78 × width inside the screen. If the usable height is at
        // least 1.78 × the width, the frame is derived from the width. Otherwise it is derived from
        // the height. Example: 1080 × 1920 with a 63 px status bar gives appScreenHeight 1857 and
        // ratio 1.72, so the frame is 1043.3 × 1857.
        if (appScreenHeight / screenWidth >= 1.78) {
            ratioscreenwidth = screenWidth;
            availableScreenHeight = (float) ((ratioscreenwidth * 1.78));
            Log.v(tag, "Screen Ratio is Narrower ");
        } else {
            availableScreenHeight = appScreenHeight;
            ratioscreenwidth = (float) ((availableScreenHeight / 1.78));
            Log.v(tag, "Screen Ratio is Wider ");
        }

        // With the 1043.3 × 1857 frame from the example above, the side is 0.0375 × 1857 +
        // 0.053125 × 1857 / 3.5 = 69.6 + 28.2, cast to 97 px. x = 0.02344 × 1080 = 25.3 and y =
        // 1857 − (116.1 + 16.4) = 1724.5.
        RelativeLayout.LayoutParams muteparams = new RelativeLayout.LayoutParams(
                (int) ((0.0375 * availableScreenHeight) + (0.053125 * availableScreenHeight) / 3.5),
                (int) ((0.0375 * availableScreenHeight) + (0.053125 * availableScreenHeight) / 3.5));
        mute.setLayoutParams(muteparams);
        mute.setX((float) (0.02344 * screenWidth));
        mute.setY((float) (availableScreenHeight - ((0.0625 * availableScreenHeight) + ((0.053125 * availableScreenHeight) / 6))));

        // Same size and position as mute; onPageSelected shows only one of the two at a time.
        RelativeLayout.LayoutParams settingsbuttonparams = new RelativeLayout.LayoutParams(
                (int) ((0.0375 * availableScreenHeight) + (0.053125 * availableScreenHeight) / 3.5),
                (int) ((0.0375 * availableScreenHeight) + (0.053125 * availableScreenHeight) / 3.5));
        settingsbutton.setLayoutParams(settingsbuttonparams);

        settingsbutton.setX((float) (0.02344 * screenWidth));
        settingsbutton.setY((float) (availableScreenHeight - ((0.0625 * availableScreenHeight) + ((0.053125 * availableScreenHeight) / 6))));
        settingsbutton.setAlpha(0.6f);

        // In the same example the side is 69.6 + 0.053125 × 1857 × 2 / 3.3 = 69.6 + 59.8, cast to
        // 129 px. x = 1080 − 0.111 × 1080 = 960.1 puts the timer near the right edge.
        RelativeLayout.LayoutParams timerparams = new RelativeLayout.LayoutParams(
                (int) ((0.0375 * availableScreenHeight) + (0.053125 * availableScreenHeight * 2) / 3.3),
                (int) ((0.0375 * availableScreenHeight) + (0.053125 * availableScreenHeight * 2) / 3.3));
        timer.setLayoutParams(timerparams);

        timer.setX((float) (screenWidth - (0.111 * screenWidth)));
        timer.setY((float) (availableScreenHeight - (0.0625 * availableScreenHeight + ((0.053125 * availableScreenHeight * 2) / 6.5))));

        // With frame width 1043.3 and screen centre 540, the dots sit at pluspage 540 − 110.6 =
        // 429.4, img1 at 487.4, img2 at 547.4 and img3 at 605.4.
        pluspage = (ImageView) findViewById(R.id.pluspage);
        RelativeLayout.LayoutParams pluspageparams = new RelativeLayout.LayoutParams(
                (int) (0.023 * availableScreenHeight),
                (int) (0.023 * availableScreenHeight));
        pluspage.setLayoutParams(pluspageparams);
        pluspage.setX((float) ((screenWidth / 2) - (0.106 * ratioscreenwidth)));
        pluspage.setY((float) (availableScreenHeight - (0.055125) * availableScreenHeight));

        // 0.025 × 1857 = 46.4, so img1 to img3 are 46 px squares; pluspage at 0.023 × 1857 comes
        // to 42 px.
        RelativeLayout.LayoutParams img1params = new RelativeLayout.LayoutParams(
                (int) (0.025 * availableScreenHeight),
                (int) (0.025 * availableScreenHeight));
        img1.setLayoutParams(img1params);
        img1.setX((float) ((screenWidth / 2) - (0.0504 * ratioscreenwidth)));
        img1.setY((float) (availableScreenHeight - (0.056125) * availableScreenHeight));

        img2 = (ImageView) findViewById(R.id.img2);
        RelativeLayout.LayoutParams img2params = new RelativeLayout.LayoutParams(
                (int) (0.025 * availableScreenHeight),
                (int) (0.025 * availableScreenHeight));
        img2.setLayoutParams(img2params);
        img2.setX((float) ((screenWidth / 2) + (0.00711 * ratioscreenwidth)));
        img2.setY((float) (availableScreenHeight - (0.056125) * availableScreenHeight));

        img3 = (ImageView) findViewById(R.id.img3);
        RelativeLayout.LayoutParams img3params = new RelativeLayout.LayoutParams(
                (int) (0.025 * availableScreenHeight),
                (int) (0.025 * availableScreenHeight));
        img3.setLayoutParams(img3params);
        img3.setX((float) ((screenWidth / 2) + (0.0627 * ratioscreenwidth)));
        img3.setY((float) (availableScreenHeight - (0.056125) * availableScreenHeight));

    }

    /**
     * Tablet version of ResizeScreen, with a 1.5 frame ratio. Example: 1600 × 2560 with a 48 px
     * status bar leaves 2512 (ratio 1.57), so the frame is 1600 × 2400. Mute is then 90 × 78 px at
     * x ≈ 91.9, and the timer is (int)(86.4 + 13.93) = 100 px.
     */
    public void ResizeScreentab() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getInstance().getSystemService(
                Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;

        if (screenWidth > screenHeight) {
            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }

        getStatusBarHeight();
        float appScreenHeight = screenHeight - getStatusBarHeight();
        float availableScreenHeight;
        float ratioscreenwidth;

        if (appScreenHeight / screenWidth >= 1.5) {
            Log.v(tag, "Screen Ratio is Narrower");
            ratioscreenwidth = screenWidth;
            availableScreenHeight = (float) ((ratioscreenwidth * 1.5));
            Log.v(tag, "ratioscreenwidth " + ratioscreenwidth);
            Log.v(tag, "availableScreenHeight " + availableScreenHeight);
        } else {
            Log.v(tag, "Screen Ratio is Wider");
            availableScreenHeight = appScreenHeight;
            ratioscreenwidth = (float) ((availableScreenHeight / 1.5));
            Log.v(tag, "ratioscreenwidth " + ratioscreenwidth);
            Log.v(tag, "availableScreenHeight " + availableScreenHeight);
        }

        RelativeLayout.LayoutParams muteparams = new RelativeLayout.LayoutParams(
                (int) (0.0375 * availableScreenHeight),
                (int) (0.0325 * availableScreenHeight));
        mute.setLayoutParams(muteparams);
        mute.setX((float) (0.05744 * screenWidth));
        mute.setY((float) (availableScreenHeight - (0.0545 * availableScreenHeight)));

        RelativeLayout.LayoutParams settingsbuttonparams = new RelativeLayout.LayoutParams(
                (int) (0.0385 * availableScreenHeight),
                (int) (0.0335 * availableScreenHeight));
        settingsbutton.setLayoutParams(settingsbuttonparams);
        settingsbutton.setX((float) (0.05744 * screenWidth));
        settingsbutton.setY((float) (availableScreenHeight - (0.0545 * availableScreenHeight)));
        settingsbutton.setAlpha(0.6f);

        RelativeLayout.LayoutParams timerparams = new RelativeLayout.LayoutParams(
                (int) ((0.036 * availableScreenHeight) + (0.053125 * availableScreenHeight * 2) / 18.3),
                (int) ((0.036 * availableScreenHeight) + (0.053125 * availableScreenHeight * 2) / 18.3));
        timer.setLayoutParams(timerparams);

        // For the 1600-wide example the timer sits at x = 1600 − 168 = 1432.
        timer.setX((float) (screenWidth - (0.105 * screenWidth)));
        timer.setY((float) (availableScreenHeight - (0.0595 * availableScreenHeight)));

        // For the 2400 frame, pluspage is 33 px at x = 800 − 61.6 = 738.4; img1 is 36 px at 781.8
        // and img2 at 829.0.
        pluspage = (ImageView) findViewById(R.id.pluspage);
        RelativeLayout.LayoutParams pluspageparams = new RelativeLayout.LayoutParams(
                (int) (0.014 * availableScreenHeight),
                (int) (0.014 * availableScreenHeight));
        pluspage.setLayoutParams(pluspageparams);
        pluspage.setX((float) ((screenWidth / 2) - (0.0385 * ratioscreenwidth)));
        pluspage.setY((float) (availableScreenHeight - (0.045225 * availableScreenHeight)));

        RelativeLayout.LayoutParams img1params = new RelativeLayout.LayoutParams(
                (int) (0.015 * availableScreenHeight),
                (int) (0.015 * availableScreenHeight));
        img1.setLayoutParams(img1params);
        img1.setX((float) ((screenWidth / 2) - (0.0114 * ratioscreenwidth)));
        img1.setY((float) (availableScreenHeight - (0.046425 * availableScreenHeight)));

        img2 = (ImageView) findViewById(R.id.img2);
        RelativeLayout.LayoutParams img2params = new RelativeLayout.LayoutParams(
                (int) (0.015 * availableScreenHeight),
                (int) (0.015 * availableScreenHeight));
        img2.setLayoutParams(img2params);
        img2.setX((float) ((screenWidth / 2) + (0.01811 * ratioscreenwidth)));
        img2.setY((float) (availableScreenHeight - (0.046425 * availableScreenHeight)));

        img3 = (ImageView) findViewById(R.id.img3);
        RelativeLayout.LayoutParams img3params = new RelativeLayout.LayoutParams(
                (int) (0.015 * availableScreenHeight),
                (int) (0.015 * availableScreenHeight));
        img3.setLayoutParams(img3params);
        img3.setX((float) ((screenWidth / 2) + (0.0667 * ratioscreenwidth)));
        img3.setY((float) (availableScreenHeight - (0.053125 * availableScreenHeight)));
        // Hidden because the tablet pager has only three pages, so a fourth dot would have no
        // page.
        img3.setVisibility(View.GONE);


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        switch (id) {
            case R.id.mute:
                // The stored flag is set before pauseit. volumecontrol does nothing while the flag
                // is true, so if the bars' listeners reach it when pauseit drags them to 0, the
                // saved levels are left alone.
                if (muteboolean == false) {
                    m.putBoolean("mute", true);
                    muteboolean = true;
                    pauseit(id);
                    Log.e("Hello", "Its nay bug " + String.valueOf(progressarr.get(15)));
                    mute.setAlpha(1f);
                    // Keeps TimerView's own mute icon in step. When no TimerView instance exists
                    // the call throws, and the trace is only printed.
                    try {
                        TimerView.getInstance().mute2.setAlpha(1f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    muteboolean = false;
                    m.putBoolean("mute", false);
                    // The flag is stored as false before resumeit, so the musicstart calls inside
                    // it apply real volumes instead of 0; resumeit writes the same flags again.
                    resumeit(id);
                    try {
                        TimerView.getInstance().mute2.setAlpha(0.6f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mute.setAlpha(0.6f);
                }
                break;


            case R.id.timer:

                Intent myIntent = new Intent(this, TimerView.class);
                Log.e("",
                        "/////////////////////////TIMER timerboolean//////////////"
                                + timerboolean);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(R.anim.timerview_slide_in,
                        R.anim.pageactivity_slide_out);
                try {
                    // Marks the timer as used on the TimerView instance when one exists. When none
                    // exists yet the Throwable is caught and logged, and only this activity's
                    // timercalled is set below.
                    TimerView.getInstance().timercalled = 1;
                } catch (Throwable e) {

                    e.printStackTrace();
                    Log.e(tag, "Activity Called First time");
                }

                timercalled = 1;

                break;
            case R.id.settingsbutton:

                // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK to
                // start an activity.
                Intent myIntentt = new Intent(getApplicationContext(),
                        LoginPage.class);
                myIntentt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(myIntentt);
                overridePendingTransition(R.anim.timerview_slide_in,
                        R.anim.pageactivity_slide_out);
                break;
        }
        return false;

    }

    /**
     * Starts looping the sound whose toggle id is given, building its player from the zip on first
     * use. Analytics are sent before the player is checked, so the play is logged even when no
     * player can be built. The volume comes from the sound's bar through a log curve and is forced
     * to 0 while muted.
     */
    public void musicstart(int id) {
        new TinyDB(getInstance());
        TinyDB tinydb = new TinyDB(getInstance());
        Tracker t = getInstance().getTracker();
        // Every call counts once as a generic Sounds App play and, for a known id, once more under
        // the sound's own name.
        MixPanelStuff("Sounds App");

        switch (id) {
            case R.id.rain: {
                MixPanelStuff("rain App");
                Map<String, String> articleParams = new HashMap<>();
                articleParams.put("EVENT ACTION", "Android");
                articleParams.put("EVENT LABEL", "rain");
                FlurryAgent.logEvent("Player", articleParams);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("rain").build());
                // A player paused by pauseit is reused here, and start() resumes it. A null one is
                // built from SoundNames[0].
                if (player == null)
                    player = getSourceAttached(0);
                // With no expansion zip or an unreadable entry the player stays null, and the
                // sound is skipped without any message.
                if (player == null)
                    break;
                // Registered on every start so onError can recognise this player and show the No
                // more sounds dialog.
                player.setOnErrorListener(this);
                // Which fragment class owns each bar depends on the layout. On tablets, sounds 0
                // to 7 are on MyFragment1large and 8 to 15 on MyFragment2large. On phones, 0 to 5
                // are on MyFragment1, 6 to 11 on MyFragment2 and 12 to 15 on MyFragment3.
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment1large();
                    // Curve: volume = 1 − ln(100 − p) / ln(100). Bar 0 gives 0, bar 50 gives 1 −
                    // 3.912 / 4.605 ≈ 0.15, bar 75 gives 0.30103 and bar 90 gives 0.5. Low bar
                    // settings therefore stay quiet, and volume rises steeply near the top.
                    value = (float) (1 - (Math.log(100
                            - MyFragment1large.rainbar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment1();
                    value = (float) (1 - (Math.log(100
                            - MyFragment1.rainbar.getProgress()) / Math
                            .log(100)));
                }

                // While muted the player still starts and loops at volume 0, so it runs silently
                // until resumeit sets a real volume.
                if (tinydb.getBoolean("mute") == false) {
                    player.setVolume(value, value);
                } else {
                    player.setVolume(0, 0);
                }

                player.setLooping(true);
                player.start();
                break;
            }
            // Same steps as rain, for index 1.
            case R.id.thunderstorm: {
                MixPanelStuff("thunderstorm App");
                Map<String, String> articleParams2 = new HashMap<>();
                articleParams2.put("EVENT ACTION", "Android");
                articleParams2.put("EVENT LABEL", "thunderstorm");
                FlurryAgent.logEvent("Player", articleParams2);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("thunderstorm").build());
                if (player1 == null)
                    player1 = getSourceAttached(1);
                if (player1 == null)
                    break;
                player1.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment1large();
                    value1 = (float) (1 - (Math.log(100
                            - MyFragment1large.thunderstormbar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment1();
                    value1 = (float) (1 - (Math.log(100
                            - MyFragment1.thunderstormbar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player1.setVolume(value1, value1);
                } else {
                    player1.setVolume(0, 0);
                }
                player1.setLooping(true);
                player1.start();
                break;
            }
            // Same steps for index 2, wind.
            case R.id.wind: {
                MixPanelStuff("wind App");
                Map<String, String> articleParams3 = new HashMap<>();
                articleParams3.put("EVENT ACTION", "Android");
                articleParams3.put("EVENT LABEL", "wind");
                FlurryAgent.logEvent("Player", articleParams3);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("wind").build());
                if (player2 == null)
                    player2 = getSourceAttached(2);
                if (player2 == null)
                    break;
                player2.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment1large();
                    value2 = (float) (1 - (Math.log(100
                            - MyFragment1large.windbar.getProgress()) / Math.log(100)));
                } else {
                    new MyFragment1();
                    value2 = (float) (1 - (Math.log(100
                            - MyFragment1.windbar.getProgress()) / Math.log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player2.setVolume(value2, value2);
                } else {
                    player2.setVolume(0, 0);
                }
                player2.setLooping(true);
                player2.start();
                break;
            }
            // Index 3, forest. musicstop also clears hiddencombosboolean[3] for this sound.
            case R.id.forest: {
                MixPanelStuff("forest App");
                Map<String, String> articleParams4 = new HashMap<>();
                articleParams4.put("EVENT ACTION", "Android");
                articleParams4.put("EVENT LABEL", "forest");
                FlurryAgent.logEvent("Player", articleParams4);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("forest").build());
                if (player3 == null)
                    player3 = getSourceAttached(3);
                if (player3 == null)
                    break;
                player3.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment1large();
                    value3 = (float) (1 - (Math.log(100
                            - MyFragment1large.forestbar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment1();
                    value3 = (float) (1 - (Math.log(100
                            - MyFragment1.forestbar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player3.setVolume(value3, value3);
                } else {
                    player3.setVolume(0, 0);
                }
                player3.setLooping(true);
                player3.start();
                break;
            }
            case R.id.leaves: {
                MixPanelStuff("leaves App");
                Map<String, String> articleParams5 = new HashMap<>();
                articleParams5.put("EVENT ACTION", "Android");
                articleParams5.put("EVENT LABEL", "leaves");
                FlurryAgent.logEvent("Player", articleParams5);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("leaves").build());
                if (player4 == null)
                    player4 = getSourceAttached(4);
                if (player4 == null)
                    break;
                player4.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment1large();
                    value4 = (float) (1 - (Math.log(100
                            - MyFragment1large.leavesbar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment1();
                    value4 = (float) (1 - (Math.log(100
                            - MyFragment1.leavesbar.getProgress()) / Math.log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player4.setVolume(value4, value4);
                } else {
                    player4.setVolume(0, 0);
                }
                player4.setLooping(true);
                player4.start();
                break;
            }
            // Index 5, waterstream: the last sound whose phone bar is on MyFragment1.
            case R.id.waterstream: {
                MixPanelStuff("waterstream App");
                Map<String, String> articleParams6 = new HashMap<>();
                articleParams6.put("EVENT ACTION", "Android");
                articleParams6.put("EVENT LABEL", "waterstream");
                FlurryAgent.logEvent("Player", articleParams6);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("waterstream").build());
                if (player5 == null)
                    player5 = getSourceAttached(5);
                if (player5 == null)
                    break;
                player5.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment1large();
                    value5 = (float) (1 - (Math.log(100
                            - MyFragment1large.waterstreambar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment1();
                    value5 = (float) (1 - (Math.log(100
                            - MyFragment1.waterstreambar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player5.setVolume(value5, value5);
                } else {
                    player5.setVolume(0, 0);
                }
                player5.setLooping(true);
                player5.start();
                break;
            }
            // Index 6, seaside. On phones its bar is the first one read from MyFragment2, while
            // tablets still read MyFragment1large.
            case R.id.seaside: {
                MixPanelStuff("seaside App");
                Map<String, String> articleParams8 = new HashMap<>();
                articleParams8.put("EVENT ACTION", "Android");
                articleParams8.put("EVENT LABEL", "seaside");
                FlurryAgent.logEvent("Player", articleParams8);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("seaside").build());

                if (player6 == null)
                    player6 = getSourceAttached(6);
                if (player6 == null)
                    break;
                player6.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment1large();
                    value6 = (float) (1 - (Math.log(100
                            - MyFragment1large.seasidebar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment2();
                    value6 = (float) (1 - (Math.log(100
                            - MyFragment2.seasidebar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player6.setVolume(value6, value6);
                } else {
                    player6.setVolume(0, 0);
                }
                player6.setLooping(true);
                player6.start();
                break;
            }
            case R.id.water: {
                MixPanelStuff("water App");
                Map<String, String> articleParams9 = new HashMap<>();
                articleParams9.put("EVENT ACTION", "Android");
                articleParams9.put("EVENT LABEL", "water");
                FlurryAgent.logEvent("Player", articleParams9);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("water").build());
                if (player7 == null)
                    player7 = getSourceAttached(7);
                if (player7 == null)
                    break;
                player7.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment1large();
                    value7 = (float) (1 - (Math.log(100
                            - MyFragment1large.waterbar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment2();
                    value7 = (float) (1 - (Math.log(100
                            - MyFragment2.waterbar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player7.setVolume(value7, value7);
                } else {
                    player7.setVolume(0, 0);
                }
                player7.setLooping(true);
                player7.start();
                break;
            }
            // Index 8, fire: the first sound whose tablet bar is on MyFragment2large.
            case R.id.fire: {
                MixPanelStuff("fire App");
                Map<String, String> articleParams10 = new HashMap<>();
                articleParams10.put("EVENT ACTION", "Android");
                articleParams10.put("EVENT LABEL", "fire");
                FlurryAgent.logEvent("Player", articleParams10);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("fire").build());
                if (player8 == null)
                    player8 = getSourceAttached(8);
                if (player8 == null)
                    break;
                player8.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment2large();
                    value8 = (float) (1 - (Math.log(100
                            - MyFragment2large.firebar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment2();
                    value8 = (float) (1 - (Math.log(100
                            - MyFragment2.firebar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player8.setVolume(value8, value8);
                } else {
                    player8.setVolume(0, 0);
                }
                player8.setLooping(true);
                player8.start();
                break;
            }
            case R.id.summernight: {
                MixPanelStuff("summernight App");
                Map<String, String> articleParams11 = new HashMap<>();
                articleParams11.put("EVENT ACTION", "Android");
                articleParams11.put("EVENT LABEL", "summernight");
                FlurryAgent.logEvent("Player", articleParams11);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("summernight").build());
                if (player9 == null)
                    player9 = getSourceAttached(9);
                if (player9 == null)
                    break;
                player9.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment2large();
                    value9 = (float) (1 - (Math.log(100
                            - MyFragment2large.summernightbar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment2();
                    value9 = (float) (1 - (Math.log(100
                            - MyFragment2.summernightbar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player9.setVolume(value9, value9);
                } else {
                    player9.setVolume(0, 0);
                }
                player9.setLooping(true);
                player9.start();
                break;
            }
            case R.id.coffee: {
                MixPanelStuff("coffee App");
                Map<String, String> articleParams12 = new HashMap<>();
                articleParams12.put("EVENT ACTION", "Android");
                articleParams12.put("EVENT LABEL", "coffee");
                FlurryAgent.logEvent("Player", articleParams12);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("coffee").build());
                if (player10 == null)
                    player10 = getSourceAttached(10);
                if (player10 == null)
                    break;
                player10.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment2large();
                    value10 = (float) (1 - (Math.log(100
                            - MyFragment2large.coffeebar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment2();
                    value10 = (float) (1 - (Math.log(100
                            - MyFragment2.coffeebar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player10.setVolume(value10, value10);
                } else {
                    player10.setVolume(0, 0);
                }
                player10.setLooping(true);
                player10.start();
                break;
            }
            case R.id.train: {
                MixPanelStuff("train App");
                Map<String, String> articleParams13 = new HashMap<>();
                articleParams13.put("EVENT ACTION", "Android");
                articleParams13.put("EVENT LABEL", "train");
                FlurryAgent.logEvent("Player", articleParams13);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("train").build());
                if (player11 == null)
                    player11 = getSourceAttached(11);
                if (player11 == null)
                    break;
                player11.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment2large();
                    value11 = (float) (1 - (Math.log(100
                            - MyFragment2large.trainbar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment2();
                    value11 = (float) (1 - (Math.log(100
                            - MyFragment2.trainbar.getProgress()) / Math
                            .log(100)));
                }

                if (tinydb.getBoolean("mute") == false) {
                    player11.setVolume(value11, value11);
                } else {
                    player11.setVolume(0, 0);
                }
                player11.setLooping(true);
                player11.start();
                break;
            }
            // Index 12, fan: the first sound whose phone bar is on MyFragment3.
            case R.id.fan: {
                MixPanelStuff("fan App");
                Map<String, String> articleParams14 = new HashMap<>();
                articleParams14.put("EVENT ACTION", "Android");
                articleParams14.put("EVENT LABEL", "fan");
                FlurryAgent.logEvent("Player", articleParams14);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("fan").build());
                if (player12 == null)
                    player12 = getSourceAttached(12);
                if (player12 == null)
                    break;
                player12.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment2large();
                    value12 = (float) (1 - (Math.log(100
                            - MyFragment2large.fanbar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment3();
                    value12 = (float) (1 - (Math.log(100
                            - MyFragment3.fanbar.getProgress()) / Math
                            .log(100)));
                }
                if (tinydb.getBoolean("mute") == false) {
                    player12.setVolume(value12, value12);
                } else {
                    player12.setVolume(0, 0);
                }
                player12.setLooping(true);
                player12.start();
                break;
            }
            // Index 13, whitenoise: the first of the three noise sounds whose default level in
            // progressarr is 25.
            case R.id.whitenoise: {
                MixPanelStuff("whitenoise App");
                Map<String, String> articleParams15 = new HashMap<>();
                articleParams15.put("EVENT ACTION", "Android");
                articleParams15.put("EVENT LABEL", "whitenoise");
                FlurryAgent.logEvent("Player", articleParams15);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("whitenoise").build());
                if (player13 == null)
                    player13 = getSourceAttached(13);
                if (player13 == null)
                    break;
                player13.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment2large();
                    value13 = (float) (1 - (Math.log(100
                            - MyFragment2large.whitenoisebar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment3();
                    value13 = (float) (1 - (Math.log(100
                            - MyFragment3.whitenoisebar.getProgress()) / Math
                            .log(100)));
                }

                if (tinydb.getBoolean("mute") == false) {
                    player13.setVolume(value13, value13);
                } else {
                    player13.setVolume(0, 0);
                }
                player13.setLooping(true);
                player13.start();
                break;
            }
            case R.id.pinknoise: {
                MixPanelStuff("pinknoise App");
                Map<String, String> articleParams16 = new HashMap<>();
                articleParams16.put("EVENT ACTION", "Android");
                articleParams16.put("EVENT LABEL", "pinknoise");
                FlurryAgent.logEvent("Player", articleParams16);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("pinknoise").build());
                if (player14 == null)
                    player14 = getSourceAttached(14);
                if (player14 == null)
                    break;
                player14.setOnErrorListener(this);
                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment2large();
                    value14 = (float) (1 - (Math.log(100
                            - MyFragment2large.pinknoisebar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment3();
                    value14 = (float) (1 - (Math.log(100
                            - MyFragment3.pinknoisebar.getProgress()) / Math
                            .log(100)));
                }

                if (tinydb.getBoolean("mute") == false) {
                    player14.setVolume(value14, value14);
                } else {
                    player14.setVolume(0, 0);
                }
                player14.setLooping(true);
                player14.start();
                break;
            }
            case R.id.brownnoise: {
                MixPanelStuff("brownnoise App");
                Map<String, String> articleParams17 = new HashMap<>();
                articleParams17.put("EVENT ACTION", "Android");
                articleParams17.put("EVENT LABEL", "brownnoise");
                FlurryAgent.logEvent("Player", articleParams17);
                t.send(new HitBuilders.EventBuilder().setCategory("Player")
                        .setAction("Android").setLabel("brownnoise").build());
                if (player15 == null)
                    player15 = getSourceAttached(15);
                if (player15 == null)
                    break;
                player15.setOnErrorListener(this);

                if (isTablet(PageViewActivity.getInstance()) == true) {
                    new MyFragment2large();
                    value15 = (float) (1 - (Math.log(100
                            - MyFragment2large.brownnoisebar.getProgress()) / Math
                            .log(100)));
                } else {
                    new MyFragment3();
                    value15 = (float) (1 - (Math.log(100
                            - MyFragment3.brownnoisebar.getProgress()) / Math
                            .log(100)));
                }

                if (tinydb.getBoolean("mute") == false) {
                    player15.setVolume(value15, value15);
                } else {
                    player15.setVolume(0, 0);
                }
                player15.setLooping(true);
                player15.start();
                break;
            }
            // An unknown id still counted the generic Sounds App event above but starts nothing.
            default:
                break;
        }
    }

    /**
     * Applies a bar change to the sound's player. volume is the player volume and
     * actualprogress the raw bar value. Nothing happens at all while muted, so the stored levels
     * stay as they were before the mute. Only the rain case also updates progressofbar.
     */
    public void volumecontrol(int id, float volume, int actualprogress) {
        TinyDB tinydb = new TinyDB(getInstance());
        if (tinydb.getBoolean("mute") == false) {
            switch (id) {
                // Cases match bar ids, not the sound ids musicstart takes. Each case records the
                // raw level in progressN and the volume in volumeN, then applies the volume to
                // that sound's player.
                case R.id.rainbar:
                    progress = actualprogress;
                    volume0 = volume;
                    progressofbar[0] = actualprogress;
                    player.setVolume(volume, volume);
                    break;
                case R.id.thunderstormbar:
                    progress1 = actualprogress;
                    volume1 = volume;

                    player1.setVolume(volume, volume);
                    break;
                case R.id.windbar:
                    progress2 = actualprogress;
                    volume2 = volume;
                    player2.setVolume(volume, volume);
                    break;
                case R.id.forestbar:
                    progress3 = actualprogress;
                    volume3 = volume;
                    player3.setVolume(volume, volume);
                    break;
                case R.id.leavesbar:
                    progress4 = actualprogress;
                    volume4 = volume;
                    player4.setVolume(volume, volume);
                    break;
                case R.id.waterstreambar:
                    progress5 = actualprogress;
                    volume5 = volume;
                    player5.setVolume(volume, volume);
                    break;
                case R.id.seasidebar:
                    progress6 = actualprogress;
                    volume6 = volume;
                    player6.setVolume(volume, volume);
                    break;
                case R.id.waterbar:
                    progress7 = actualprogress;
                    volume7 = volume;
                    player7.setVolume(volume, volume);
                    break;
                case R.id.firebar:
                    progress8 = actualprogress;
                    volume8 = volume;
                    player8.setVolume(volume, volume);
                    break;
                case R.id.summernightbar:
                    progress9 = actualprogress;
                    volume9 = volume;
                    player9.setVolume(volume, volume);
                    break;
                case R.id.coffeebar:
                    progress10 = actualprogress;
                    volume10 = volume;
                    player10.setVolume(volume, volume);
                    break;
                case R.id.trainbar:
                    progress11 = actualprogress;
                    volume11 = volume;
                    player11.setVolume(volume, volume);
                    break;
                case R.id.fanbar:
                    progress12 = actualprogress;
                    volume12 = volume;
                    player12.setVolume(volume, volume);
                    break;
                case R.id.whitenoisebar:
                    progress13 = actualprogress;
                    volume13 = volume;
                    player13.setVolume(volume, volume);
                    break;
                case R.id.pinknoisebar:
                    progress14 = actualprogress;
                    volume14 = volume;
                    player14.setVolume(volume, volume);
                    break;
                case R.id.brownnoisebar:
                    progress15 = actualprogress;
                    volume15 = volume;
                    player15.setVolume(volume, volume);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stops, resets and releases the sound's player, then nulls the field, so the next musicstart
     * for that id builds a fresh player from the zip.
     */
    public void musicstop(int id) {
        switch (id) {
            case R.id.rain:
                // A null player throws inside the try and the generic catch prints it, so stopping
                // a sound that has no player has no other effect. If any step throws, the steps
                // after it in the try, including the nulling, do not run.
                try {
                    player.stop();
                    player.reset();
                    player.release();
                    player = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.thunderstorm:
                try {
                    player1.stop();
                    player1.reset();
                    player1.release();
                    player1 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wind:
                try {
                    player2.stop();
                    player2.reset();
                    player2.release();
                    player2 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.forest:
                // Forest is the only sound whose stop also clears its flag in hiddencombosboolean.
                hiddencombosboolean[3] = false;

                try {
                    player3.stop();
                    player3.reset();
                    player3.release();
                    player3 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.leaves:
                try {
                    player4.stop();
                    player4.reset();
                    player4.release();
                    player4 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.waterstream:
                try {
                    player5.stop();
                    player5.reset();
                    player5.release();
                    player5 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.seaside:
                try {
                    player6.stop();
                    player6.reset();
                    player6.release();
                    player6 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.water:
                try {
                    player7.stop();
                    player7.reset();
                    player7.release();
                    player7 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.fire:
                try {
                    player8.stop();
                    player8.reset();
                    player8.release();
                    player8 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.summernight:
                try {
                    player9.stop();
                    player9.reset();
                    player9.release();
                    player9 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.coffee:
                try {
                    player10.stop();
                    player10.reset();
                    player10.release();
                    player10 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.train:
                try {
                    player11.stop();

                    player11.reset();
                    player11.release();
                    player11 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.fan:
                try {
                    player12.stop();
                    player12.reset();
                    player12.release();
                    player12 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.whitenoise:
                try {
                    player13.stop();
                    player13.reset();
                    player13.release();
                    player13 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pinknoise:
                try {
                    player14.stop();
                    player14.reset();
                    player14.release();
                    player14 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.brownnoise:
                try {
                    player15.stop();
                    player15.reset();
                    player15.release();
                    player15 = null;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Mutes by walking all sixteen bars in SoundNames order. Each visible bar's player is paused
     * and its level parked in progressarr before the bar drops to 0. The stored flags are written
     * only after every bar has been handled.
     */
    public void pauseit(int id) {
        Log.e("Pause it", "Called Pause");
        if (isTablet(PageViewActivity.getInstance()) == true) {

            new MyFragment1large();
            muteunmute(0, MyFragment1large.rainbar, player);

            new MyFragment1large();
            muteunmute(1, MyFragment1large.thunderstormbar, player1);

            new MyFragment1large();
            muteunmute(2, MyFragment1large.windbar, player2);

            new MyFragment1large();
            muteunmute(3, MyFragment1large.forestbar, player3);

            new MyFragment1large();
            muteunmute(4, MyFragment1large.leavesbar, player4);

            new MyFragment1large();
            muteunmute(5, MyFragment1large.waterstreambar, player5);

            new MyFragment1large();
            muteunmute(6, MyFragment1large.seasidebar, player6);

            new MyFragment1large();
            muteunmute(7, MyFragment1large.waterbar, player7);

            new MyFragment2large();
            muteunmute(8, MyFragment2large.firebar, player8);

            new MyFragment2large();
            muteunmute(9, MyFragment2large.summernightbar, player9);

            new MyFragment2large();
            muteunmute(10, MyFragment2large.coffeebar, player10);

            new MyFragment2large();
            muteunmute(11, MyFragment2large.trainbar, player11);

            new MyFragment2large();
            muteunmute(12, MyFragment2large.fanbar, player12);

            new MyFragment2large();
            muteunmute(13, MyFragment2large.whitenoisebar, player13);

            new MyFragment2large();
            muteunmute(14, MyFragment2large.pinknoisebar, player14);

            new MyFragment2large();
            muteunmute(15, MyFragment2large.brownnoisebar, player15);

        } else {
            new MyFragment1();
            muteunmute(0, MyFragment1.rainbar, player);

            new MyFragment1();
            muteunmute(1, MyFragment1.thunderstormbar, player1);

            new MyFragment1();
            muteunmute(2, MyFragment1.windbar, player2);

            new MyFragment1();
            muteunmute(3, MyFragment1.forestbar, player3);

            new MyFragment1();
            muteunmute(4, MyFragment1.leavesbar, player4);

            new MyFragment1();
            muteunmute(5, MyFragment1.waterstreambar, player5);

            new MyFragment2();
            muteunmute(6, MyFragment2.seasidebar, player6);

            new MyFragment2();
            muteunmute(7, MyFragment2.waterbar, player7);

            new MyFragment2();
            muteunmute(8, MyFragment2.firebar, player8);

            new MyFragment2();
            muteunmute(9, MyFragment2.summernightbar, player9);

            new MyFragment2();
            muteunmute(10, MyFragment2.coffeebar, player10);

            new MyFragment2();
            muteunmute(11, MyFragment2.trainbar, player11);

            new MyFragment3();
            muteunmute(12, MyFragment3.fanbar, player12);

            new MyFragment3();
            muteunmute(13, MyFragment3.whitenoisebar, player13);

            new MyFragment3();
            muteunmute(14, MyFragment3.pinknoisebar, player14);

            new MyFragment3();
            muteunmute(15, MyFragment3.brownnoisebar, player15);
        }
        // onTouch has already stored mute as true before calling this; here muteboolean, mute and
        // pause are all recorded.
        muteboolean = true;
        tinyDbInst.putBoolean("muteboolean", true);
        tinyDbInst.putBoolean("mute", true);
        tinyDbInst.putBoolean("pause", true);
    }

    /**
     * For a visible bar, pauses mp, stores the bar's level in progressarr[index] and sets the bar
     * to 0. For a hidden bar it only sets the bar to 0, and the set writes back the value already
     * stored. Example: rain at 60 leaves progressarr[0] = 60 with the bar at 0, and resumeit later
     * puts 60 back. A visible bar needs a built player, since pause is called without a null
     * check.
     */
    public void muteunmute(int index, SeekBar sb, MediaPlayer mp) {
        if (sb.getVisibility() == View.VISIBLE) {
            mp.pause();

            int level = sb.getProgress();
            sb.setProgress(0);
            progressarr.set(index, level);
        } else {
            sb.setProgress(0);
            progressarr.set(index, progressarr.get(index));
        }
    }

    /**
     * Cancels the colour timer so MyTimer stops posting to this instance's layout, and empties
     * progressarr so the next onCreate refills the defaults. The static players are left as they
     * are; the next onCreate releases them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        colourtimer.cancel();

        try {
            Log.v(tag, "On DESTROY PAgeactivity");
            progressarr.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unmutes by writing the flags first. Then, for every visible bar in SoundNames order, it
     * restores the parked level from progressarr and calls musicstart. Hidden bars are skipped, so
     * sounds that were off stay off. A bar restored to 60 makes musicstart compute 1 − ln 40 / ln
     * 100 ≈ 0.20 and apply it to the reused paused player.
     */
    public void resumeit(int id) {
        Log.e("Resume it", "Called Resume");
        tinyDbInst.putBoolean("pause", false);
        tinyDbInst.putBoolean("mute", false);
        tinyDbInst.putBoolean("muteboolean", false);
        if (isTablet(PageViewActivity.getInstance()) == true) {
            new MyFragment1large();
            if (MyFragment1large.rainbar.getVisibility() == View.VISIBLE) {
                new MyFragment1large();
                // Set before musicstart, which takes the volume from this bar's progress; the
                // reverse order would use the 0 left by pauseit.
                MyFragment1large.rainbar.setProgress(progressarr.get(0));

                musicstart(R.id.rain);
            }

            new MyFragment1large();
            if (MyFragment1large.thunderstormbar.getVisibility() == View.VISIBLE) {
                new MyFragment1large();
                MyFragment1large.thunderstormbar.setProgress(progressarr
                        .get(1));

                musicstart(R.id.thunderstorm);
            }

            new MyFragment1large();
            if (MyFragment1large.windbar.getVisibility() == View.VISIBLE) {
                new MyFragment1large();
                MyFragment1large.windbar.setProgress(progressarr.get(2));

                musicstart(R.id.wind);
            }
            new MyFragment1large();
            if (MyFragment1large.forestbar.getVisibility() == View.VISIBLE) {
                new MyFragment1large();
                MyFragment1large.forestbar.setProgress(progressarr.get(3));

                musicstart(R.id.forest);
            }
            new MyFragment1large();
            if (MyFragment1large.leavesbar.getVisibility() == View.VISIBLE) {
                new MyFragment1large();
                MyFragment1large.leavesbar.setProgress(progressarr.get(4));

                musicstart(R.id.leaves);
            }

            new MyFragment1large();
            if (MyFragment1large.waterstreambar.getVisibility() == View.VISIBLE) {
                new MyFragment1large();
                MyFragment1large.waterstreambar.setProgress(progressarr
                        .get(5));

                musicstart(R.id.waterstream);
            }

            new MyFragment1large();
            if (MyFragment1large.seasidebar.getVisibility() == View.VISIBLE) {
                new MyFragment1large();
                MyFragment1large.seasidebar
                        .setProgress(progressarr.get(6));

                musicstart(R.id.seaside);
            }

            new MyFragment1large();
            if (MyFragment1large.waterbar.getVisibility() == View.VISIBLE) {
                new MyFragment1large();
                MyFragment1large.waterbar.setProgress(progressarr.get(7));

                musicstart(R.id.water);
            }

            new MyFragment2large();
            if (MyFragment2large.firebar.getVisibility() == View.VISIBLE) {
                new MyFragment2large();
                MyFragment2large.firebar.setProgress(progressarr.get(8));

                musicstart(R.id.fire);
            }

            new MyFragment2large();
            if (MyFragment2large.summernightbar.getVisibility() == View.VISIBLE) {
                new MyFragment2large();
                MyFragment2large.summernightbar
                        .setProgress(progressarr.get(9));

                musicstart(R.id.summernight);
            }

            new MyFragment2large();
            if (MyFragment2large.coffeebar.getVisibility() == View.VISIBLE) {
                new MyFragment2large();
                MyFragment2large.coffeebar
                        .setProgress(progressarr.get(10));

                musicstart(R.id.coffee);
            }

            new MyFragment2large();
            if (MyFragment2large.trainbar.getVisibility() == View.VISIBLE) {
                new MyFragment2large();
                MyFragment2large.trainbar
                        .setProgress(progressarr.get(11));

                musicstart(R.id.train);
            }

            new MyFragment2large();
            if (MyFragment2large.fanbar.getVisibility() == View.VISIBLE) {
                new MyFragment2large();
                MyFragment2large.fanbar.setProgress(progressarr.get(12));

                musicstart(R.id.fan);
            }

            new MyFragment2large();
            if (MyFragment2large.whitenoisebar.getVisibility() == View.VISIBLE) {
                new MyFragment2large();
                MyFragment2large.whitenoisebar.setProgress(progressarr
                        .get(13));

                musicstart(R.id.whitenoise);
            }

            new MyFragment2large();
            if (MyFragment2large.pinknoisebar.getVisibility() == View.VISIBLE) {
                new MyFragment2large();
                MyFragment2large.pinknoisebar.setProgress(progressarr
                        .get(14));

                musicstart(R.id.pinknoise);
            }

            new MyFragment2large();
            if (MyFragment2large.brownnoisebar.getVisibility() == View.VISIBLE) {
                new MyFragment2large();
                MyFragment2large.brownnoisebar.setProgress(progressarr
                        .get(15));

                musicstart(R.id.brownnoise);
            }
        } else {

            new MyFragment1();
            if (MyFragment1.rainbar.getVisibility() == View.VISIBLE) {
                new MyFragment1();
                MyFragment1.rainbar.setProgress(progressarr.get(0));

                musicstart(R.id.rain);
            }

            new MyFragment1();
            if (MyFragment1.thunderstormbar.getVisibility() == View.VISIBLE) {
                new MyFragment1();
                MyFragment1.thunderstormbar.setProgress(progressarr.get(1));

                musicstart(R.id.thunderstorm);
            }

            new MyFragment1();
            if (MyFragment1.windbar.getVisibility() == View.VISIBLE) {
                new MyFragment1();
                MyFragment1.windbar.setProgress(progressarr.get(2));

                musicstart(R.id.wind);
            }
            new MyFragment1();
            if (MyFragment1.forestbar.getVisibility() == View.VISIBLE) {
                new MyFragment1();
                MyFragment1.forestbar.setProgress(progressarr.get(3));

                musicstart(R.id.forest);
            }
            new MyFragment1();
            if (MyFragment1.leavesbar.getVisibility() == View.VISIBLE) {
                new MyFragment1();
                MyFragment1.leavesbar.setProgress(progressarr.get(4));

                musicstart(R.id.leaves);
            }

            new MyFragment1();
            if (MyFragment1.waterstreambar.getVisibility() == View.VISIBLE) {
                new MyFragment1();
                MyFragment1.waterstreambar.setProgress(progressarr.get(5));

                musicstart(R.id.waterstream);
            }

            new MyFragment2();
            if (MyFragment2.seasidebar.getVisibility() == View.VISIBLE) {
                new MyFragment2();
                MyFragment2.seasidebar.setProgress(progressarr.get(6));
                Log.e("Progress Resume it", "" + String.valueOf(progressarr.get(6)));
                musicstart(R.id.seaside);
            }

            new MyFragment2();
            if (MyFragment2.waterbar.getVisibility() == View.VISIBLE) {
                new MyFragment2();
                MyFragment2.waterbar.setProgress(progressarr.get(7));

                musicstart(R.id.water);
            }

            new MyFragment2();
            if (MyFragment2.firebar.getVisibility() == View.VISIBLE) {
                new MyFragment2();
                MyFragment2.firebar.setProgress(progressarr.get(8));

                musicstart(R.id.fire);
            }

            new MyFragment2();
            if (MyFragment2.summernightbar.getVisibility() == View.VISIBLE) {
                new MyFragment2();
                MyFragment2.summernightbar.setProgress(progressarr.get(9));

                musicstart(R.id.summernight);
            }

            new MyFragment2();
            if (MyFragment2.coffeebar.getVisibility() == View.VISIBLE) {
                new MyFragment2();
                MyFragment2.coffeebar.setProgress(progressarr.get(10));

                musicstart(R.id.coffee);
            }

            new MyFragment2();
            if (MyFragment2.trainbar.getVisibility() == View.VISIBLE) {
                new MyFragment2();
                MyFragment2.trainbar.setProgress(progressarr.get(11));

                musicstart(R.id.train);
            }

            new MyFragment3();
            if (MyFragment3.fanbar.getVisibility() == View.VISIBLE) {
                new MyFragment3();
                MyFragment3.fanbar.setProgress(progressarr.get(12));

                musicstart(R.id.fan);
            }

            new MyFragment3();
            if (MyFragment3.whitenoisebar.getVisibility() == View.VISIBLE) {
                new MyFragment3();
                MyFragment3.whitenoisebar.setProgress(progressarr.get(13));

                musicstart(R.id.whitenoise);
            }

            new MyFragment3();
            if (MyFragment3.pinknoisebar.getVisibility() == View.VISIBLE) {
                new MyFragment3();
                MyFragment3.pinknoisebar.setProgress(progressarr.get(14));
                musicstart(R.id.pinknoise);
            }

            new MyFragment3();
            if (MyFragment3.brownnoisebar.getVisibility() == View.VISIBLE) {
                new MyFragment3();
                MyFragment3.brownnoisebar.setProgress(progressarr.get(15));

                musicstart(R.id.brownnoise);
            }

        }
        Log.e("Hello", "Its nay bug " + String.valueOf(progressarr.get(15)));
    }

    /**
     * Builds a 16-flag array of the visible bars in SoundNames order and compares it with each
     * hidden pattern. A match writes the combo name into MyFragment's text at 0.6 alpha. Matching
     * is exact, so any extra or missing sound means no name. The ten patterns are pairwise
     * different, so at most one matches. When none matches, the text is left as it was unless the
     * loop at the end clears it.
     */
    public void hiddencomboscheck() {

        Boolean[] HiddenBool = {false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false,
                false};

        if (isTablet(PageViewActivity.getInstance()) == true) {
            new MyFragment1large();
            if (MyFragment1large.rainbar.getVisibility() == View.VISIBLE) {
                HiddenBool[0] = true;
            }
            new MyFragment1large();
            if (MyFragment1large.thunderstormbar.getVisibility() == View.VISIBLE) {
                HiddenBool[1] = true;
            }
            new MyFragment1large();
            if (MyFragment1large.windbar.getVisibility() == View.VISIBLE) {
                HiddenBool[2] = true;
            }
            new MyFragment1large();
            if (MyFragment1large.forestbar.getVisibility() == View.VISIBLE) {
                HiddenBool[3] = true;
            }
            new MyFragment1large();
            if (MyFragment1large.leavesbar.getVisibility() == View.VISIBLE) {
                HiddenBool[4] = true;
            }
            new MyFragment1large();
            if (MyFragment1large.waterstreambar.getVisibility() == View.VISIBLE) {
                HiddenBool[5] = true;
            }
            new MyFragment1large();
            if (MyFragment1large.seasidebar.getVisibility() == View.VISIBLE) {
                HiddenBool[6] = true;
            }
            new MyFragment1large();
            if (MyFragment1large.waterbar.getVisibility() == View.VISIBLE) {
                HiddenBool[7] = true;
            }
            new MyFragment2large();
            if (MyFragment2large.firebar.getVisibility() == View.VISIBLE) {
                HiddenBool[8] = true;
            }
            new MyFragment2large();
            if (MyFragment2large.summernightbar.getVisibility() == View.VISIBLE) {
                HiddenBool[9] = true;
            }
            new MyFragment2large();
            if (MyFragment2large.coffeebar.getVisibility() == View.VISIBLE) {
                HiddenBool[10] = true;
            }
            new MyFragment2large();
            if (MyFragment2large.trainbar.getVisibility() == View.VISIBLE) {
                HiddenBool[11] = true;
            }
            new MyFragment2large();
            if (MyFragment2large.fanbar.getVisibility() == View.VISIBLE) {
                HiddenBool[12] = true;
            }
            new MyFragment2large();
            if (MyFragment2large.whitenoisebar.getVisibility() == View.VISIBLE) {
                HiddenBool[13] = true;
            }
            new MyFragment2large();
            if (MyFragment2large.pinknoisebar.getVisibility() == View.VISIBLE) {
                HiddenBool[14] = true;
            }
            new MyFragment2large();
            if (MyFragment2large.brownnoisebar.getVisibility() == View.VISIBLE) {
                HiddenBool[15] = true;
            }

        } else {

            new MyFragment1();
            if (MyFragment1.rainbar.getVisibility() == View.VISIBLE) {
                HiddenBool[0] = true;
            }
            new MyFragment1();
            if (MyFragment1.thunderstormbar.getVisibility() == View.VISIBLE) {
                HiddenBool[1] = true;
            }
            new MyFragment1();
            if (MyFragment1.windbar.getVisibility() == View.VISIBLE) {
                HiddenBool[2] = true;
            }
            new MyFragment1();
            if (MyFragment1.forestbar.getVisibility() == View.VISIBLE) {
                HiddenBool[3] = true;
            }
            new MyFragment1();
            if (MyFragment1.leavesbar.getVisibility() == View.VISIBLE) {
                HiddenBool[4] = true;
            }
            new MyFragment1();
            if (MyFragment1.waterstreambar.getVisibility() == View.VISIBLE) {
                HiddenBool[5] = true;
            }
            new MyFragment2();
            if (MyFragment2.seasidebar.getVisibility() == View.VISIBLE) {
                HiddenBool[6] = true;
            }
            new MyFragment2();
            if (MyFragment2.waterbar.getVisibility() == View.VISIBLE) {
                HiddenBool[7] = true;
            }
            new MyFragment2();
            if (MyFragment2.firebar.getVisibility() == View.VISIBLE) {
                HiddenBool[8] = true;
            }
            new MyFragment2();
            if (MyFragment2.summernightbar.getVisibility() == View.VISIBLE) {
                HiddenBool[9] = true;
            }
            new MyFragment2();
            if (MyFragment2.coffeebar.getVisibility() == View.VISIBLE) {
                HiddenBool[10] = true;
            }
            new MyFragment2();
            if (MyFragment2.trainbar.getVisibility() == View.VISIBLE) {
                HiddenBool[11] = true;
            }
            new MyFragment3();
            if (MyFragment3.fanbar.getVisibility() == View.VISIBLE) {
                HiddenBool[12] = true;
            }
            new MyFragment3();
            if (MyFragment3.whitenoisebar.getVisibility() == View.VISIBLE) {
                HiddenBool[13] = true;
            }
            new MyFragment3();
            if (MyFragment3.pinknoisebar.getVisibility() == View.VISIBLE) {
                HiddenBool[14] = true;
            }
            new MyFragment3();
            if (MyFragment3.brownnoisebar.getVisibility() == View.VISIBLE) {
                HiddenBool[15] = true;
            }

        }

        ArrayList<String> comboarraylist = new ArrayList<String>(5);
        // A local, so the field of the same name keeps its value; it stays empty when no pattern
        // matches.
        String hiddencombostring = "";

        // Example: with only white, pink and brown noise visible, flags 13 to 15 are true and the
        // array equals NoiseWiz.
        if (Arrays.equals(HiddenBool, (NoiseWiz))) {
            hiddencombostring = "Noise Wiz";
            MyFragment.edittext.setText("Noise Wiz");
            MyFragment.edittext.setAlpha(.6f);

        }

        if (Arrays.equals(HiddenBool, (Seriously))) {
            Log.e("",
                    "///////////////// hidden combo boolean Seriously ////////////");
            hiddencombostring = "Seriously?";

            MyFragment.edittext.setText("Seriously?");
            MyFragment.edittext.setAlpha(.6f);

        }

        if (Arrays.equals(HiddenBool, (GodoftheWater))) {
            Log.e("",
                    "///////////////// hidden combo boolean GodoftheWater ////////////");
            MyFragment.edittext.setAlpha(.6f);
            hiddencombostring = "God of the Water";
            MyFragment.edittext.setText("God of the Water");

        }

        if (Arrays.equals(HiddenBool, (MotherNature))) {
            MyFragment.edittext.setAlpha(.6f);
            hiddencombostring = "Mother Nature";
            MyFragment.edittext.setText("Mother Nature");

        }

        if (Arrays.equals(HiddenBool, (LittleRanger))) {
            MyFragment.edittext.setAlpha(.6f);
            MyFragment.edittext.setText("Little Ranger");

            hiddencombostring = "Little Ranger";
        }

        if (Arrays.equals(HiddenBool, (CampingExpert))) {
            MyFragment.edittext.setAlpha(.6f);

            MyFragment.edittext.setText("Camping Expert");
            hiddencombostring = "Camping Expert";

        }

        if (Arrays.equals(HiddenBool, (SpookyTrainRider))) {
            MyFragment.edittext.setAlpha(.6f);
            hiddencombostring = "Spooky Train Rider";
            MyFragment.edittext.setText("Spooky Train Rider");

        }

        if (Arrays.equals(HiddenBool, (Birdwatching))) {
            MyFragment.edittext.setAlpha(.6f);
            MyFragment.edittext.setText("Birdwatching");
            hiddencombostring = "Birdwatching";

        }

        if (Arrays.equals(HiddenBool, (BraveHero))) {
            Log.e("",
                    "///////////////// hidden combo boolean BraveHero ////////////");
            hiddencombostring = "BraveHero";
            MyFragment.edittext.setAlpha(.6f);
            MyFragment.edittext.setText("BraveHero");

        }

        if (Arrays.equals(HiddenBool, (HotSummerNight))) {
            Log.e("",
                    "///////////////// hidden combo boolean HotSummerNight ////////////");
            hiddencombostring = "Hot Summer Night";
            MyFragment.edittext.setAlpha(.6f);
            MyFragment.edittext.setText("Hot Summer Night");

        }

        // The field now points at this call's fresh array.
        hiddencombosboolean = HiddenBool;

        TinyDB tinydb = new TinyDB(getInstance());
        comboarraylist = tinydb.getList("listofcombos");

        // A hidden combo already saved as the playing user combo is not shown by name
        for (int i = 0; i < comboarraylist.size(); i++) {
            if (!MyFragment.ClickEvent[i]) {
                // Case is ignored in this comparison, so a saved combo named "noise wiz" also
                // clears the shown name.
                if (comboarraylist.get(i).equalsIgnoreCase(hiddencombostring)) {
                    MyFragment.edittext.setText("");
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.page_view, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each Flurry session started here is closed in onStop.
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);

    }

    public boolean isTablet(Context context) {
        // Large and xlarge screens get the tablet fragments and layout.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return ((xlarge) || (large));
    }

    /**
     * Builds and prepares a player for SoundNames[x], read from inside the expansion zip. Returns
     * null when expansionFile is null or the entry cannot be read or prepared.
     */
    public MediaPlayer getSourceAttached(int x) {
        // Cleared first, so when expansionFile is null the method returns null without building
        // anything.
        mpp = null;
        AssetFileDescriptor fd = null;
        try {

            if (expansionFile != null) {
                mpp = new MediaPlayer();
                mpp.reset();
                mpp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Looked up by file name inside the zip, so SoundNames[x] must be an entry there
                // and x must be 0 to 15.
                fd = expansionFile
                        .getAssetFileDescriptor(SoundNames[x]);
                // The offset and length select the entry's bytes within the zip file, so the
                // player reads the sound in place without extracting it.
                mpp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(),
                        fd.getLength());
                // prepare() is synchronous: the calling thread waits until the sound is ready,
                // which happens when musicstart first turns a sound on.
                mpp.prepare();
            }
        } catch (Exception e) {
            // The half-built player is released and no player is returned.
            e.printStackTrace();
            if (mpp != null)
                mpp.release();
            mpp = null;
        } finally {
            try {
                // Closing the descriptor once setDataSource has returned is allowed by
                // MediaPlayer, so it is closed on success and failure alike.
                if (fd != null)
                    fd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mpp;
    }

    public void DelayPlaySeek(MediaPlayer playerx) {
    }

    public void createaudi() {

    }

    /**
     * Handles only errors whose extra code is -19; every other error is just logged. The failing
     * player is found by identity among the sixteen fields. Its sound's icon and bar go to
     * ShowDialog, and the field is nulled at once so the next musicstart builds a new player.
     * Returning true marks the error as handled, so MediaPlayer does not go on to call an
     * OnCompletionListener.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("Testing", "w" + what + "e" + extra);

        if (extra == -19) {
            if (mp == player) {
                // Tablet and phone differ only in which fragment class owns the icon and bar,
                // following the same mapping as musicstart.
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player, MyFragment1large.rain,
                            MyFragment1large.rainbar);
                    player = null;
                } else {
                    ShowDialog(player, MyFragment1.rain, MyFragment1.rainbar);
                    player = null;
                }
            }

            if (mp == player1) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player1, MyFragment1large.thunderstorm,
                            MyFragment1large.thunderstormbar);
                    player1 = null;

                } else {
                    ShowDialog(player1, MyFragment1.thunderstorm,
                            MyFragment1.thunderstormbar);
                    player1 = null;

                }
            }

            if (mp == player2) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player2, MyFragment1large.wind,
                            MyFragment1large.windbar);
                    player2 = null;

                } else {
                    ShowDialog(player2, MyFragment1.wind, MyFragment1.windbar);
                    player2 = null;

                }
            }

            if (mp == player3) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player3, MyFragment1large.forest,
                            MyFragment1large.forestbar);
                    player3 = null;

                } else {
                    ShowDialog(player3, MyFragment1.forest, MyFragment1.forestbar);
                    player3 = null;

                }
            }

            if (mp == player4) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player4, MyFragment1large.leaves,
                            MyFragment1large.leavesbar);
                    player4 = null;

                } else {
                    ShowDialog(player4, MyFragment1.leaves, MyFragment1.leavesbar);
                    player4 = null;

                }
            }

            if (mp == player5) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player5, MyFragment1large.waterstream,
                            MyFragment1large.waterstreambar);
                    player5 = null;

                } else {
                    ShowDialog(player5, MyFragment1.waterstream,
                            MyFragment1.waterstreambar);
                    player5 = null;

                }
            }

            if (mp == player6) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player6, MyFragment1large.seaside,
                            MyFragment1large.seasidebar);
                    player6 = null;

                } else {
                    ShowDialog(player6, MyFragment2.seaside, MyFragment2.seasidebar);
                    player6 = null;

                }
            }

            if (mp == player7) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player7, MyFragment1large.water,
                            MyFragment1large.waterbar);
                    player7 = null;

                } else {
                    ShowDialog(player7, MyFragment2.water, MyFragment2.waterbar);
                    player7 = null;

                }
            }

            if (mp == player8) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player8, MyFragment2large.fire,
                            MyFragment2large.firebar);
                    player8 = null;

                } else {
                    ShowDialog(player8, MyFragment2.fire, MyFragment2.firebar);
                    player8 = null;

                }
            }

            if (mp == player9) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player9, MyFragment2large.summernight,
                            MyFragment2large.summernightbar);
                    player9 = null;

                } else {
                    ShowDialog(player9, MyFragment2.summernight,
                            MyFragment2.summernightbar);
                    player9 = null;

                }
            }

            if (mp == player10) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player10, MyFragment2large.coffee,
                            MyFragment2large.coffeebar);
                    player10 = null;

                } else {
                    ShowDialog(player10, MyFragment2.coffee, MyFragment2.coffeebar);
                    player10 = null;

                }
            }

            if (mp == player11) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player11, MyFragment2large.train,
                            MyFragment2large.trainbar);
                    player11 = null;

                } else {
                    ShowDialog(player11, MyFragment2.train, MyFragment2.trainbar);
                    player11 = null;

                }
            }

            if (mp == player12) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player12, MyFragment2large.fan,
                            MyFragment2large.fanbar);
                    player12 = null;

                } else {
                    ShowDialog(player12, MyFragment3.fan, MyFragment3.fanbar);
                    player12 = null;

                }
            }

            if (mp == player13) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player13, MyFragment2large.whitenoise,
                            MyFragment2large.whitenoisebar);
                    player13 = null;

                } else {
                    ShowDialog(player13, MyFragment3.whitenoise,
                            MyFragment3.whitenoisebar);
                    player13 = null;

                }
            }

            if (mp == player14) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player14, MyFragment2large.pinknoise,
                            MyFragment2large.pinknoisebar);
                    player14 = null;

                } else {
                    ShowDialog(player14, MyFragment3.pinknoise,
                            MyFragment3.pinknoisebar);
                    player14 = null;

                }
            }

            if (mp == player15) {
                if (isTablet(getInstance().context) == true) {
                    ShowDialog(player15, MyFragment2large.brownnoise,
                            MyFragment2large.brownnoisebar);
                    player15 = null;

                } else {
                    ShowDialog(player15, MyFragment3.brownnoise,
                            MyFragment3.brownnoisebar);
                    player15 = null;

                }
            }

        }

        return true;
    }

    /**
     * Shows a dialog that only its Ok button can close. Ok dims the icon, hides the bar, and
     * stops, resets and releases the player captured here, which onError has already removed from
     * its field. Hiding the bar also drops the sound from hiddencomboscheck, MaintainComboState
     * and resumeit, which all go by bar visibility.
     */
    public void ShowDialog(final MediaPlayer mp, final ImageView im,
                           final SeekBar sb) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(getInstance(), R.style.Theme));
        builder.setCancelable(false);
        builder.setTitle("Oops!");
        builder.setMessage("No more sounds can be played.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                im.setAlpha(.6f);
                sb.setVisibility(View.INVISIBLE);
                mp.stop();
                mp.reset();
                mp.release();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the storage-permission dialog that onRequestPermissionsResult shows. It cannot be
     * cancelled by tapping outside, so one of its two buttons must be used.
     */
    public void ShowDialog(String title, String msg, Boolean flag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(getInstance(), R.style.Theme));
        builder.setCancelable(false);
        builder.setMessage(msg);
        // if flag is true give the option to allow, otherwise point to the app settings
        if (flag) {
            builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    isStoragePermissionGranted();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            String text1 = "Due to the size of the app, Quavinex requires storage permission in order to correctly play.";
            String text2 = "Go to Settings > Device > Apps > Quavinex > Permissions and manually grant Storage permission.";
            // Replaces the msg set above with a fixed text; Html.fromHtml turns the br tags into a
            // blank line between the two sentences.
            builder.setMessage(Html.fromHtml(text1 + "<br/><br/>" + text2));
            builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    Intent i = new Intent();
                    // Opens this package's application details page. NEW_TASK is needed because
                    // context is the application context, and NO_HISTORY with EXCLUDE_FROM_RECENTS
                    // keeps that page out of the back stack and the recent apps list.
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    i.setData(Uri.parse("package:" + getInstance().getPackageName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    context.startActivity(i);
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reads the current mix from the bars and checks it against the saved combos. For each visible
     * bar, in SoundNames order, it appends the sound's name, raw level, level / 100 and log-curve
     * volume to four lists at the same index. While muted the bars sit at 0, so the levels come
     * from progressarr instead.
     */
    public void MaintainComboState() {
        // These locals shadow the fields of the same names, so the fields are not updated here.
        // The four lists leave this method through MyFragment, for a save.
        ArrayList<String> isplayersname = new ArrayList<String>();
        ArrayList<Integer> isprogress = new ArrayList<Integer>();
        ArrayList<Float> webvolume = new ArrayList<Float>();
        ArrayList<Float> isvolume = new ArrayList<Float>();
        TinyDB tinydb = new TinyDB(getInstance());

        if (isTablet(PageViewActivity.getInstance()) == true) {
            new MyFragment1large();
            if (MyFragment1large.rainbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("rain");
                // Example: a bar or stored level of 75 gives progress 75, web volume 0.75 and
                // player volume 0.30103.
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(0));
                    webvolume.add((float) (progressarr.get(0) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(0)) / Math.log(100))));
                } else {
                    new MyFragment1large();
                    isprogress.add(MyFragment1large.rainbar.getProgress());
                    new MyFragment1large();
                    webvolume.add((float) (MyFragment1large.rainbar
                            .getProgress() / 100.0));
                    new MyFragment1large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1large.rainbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1large();
            if (MyFragment1large.thunderstormbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("thunderstorm");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(1));
                    webvolume.add((float) (progressarr.get(1) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(1)) / Math.log(100))));
                } else {
                    new MyFragment1large();
                    isprogress.add(MyFragment1large.thunderstormbar
                            .getProgress());
                    new MyFragment1large();
                    webvolume.add((float) (MyFragment1large.thunderstormbar
                            .getProgress() / 100.0));
                    new MyFragment1large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1large.thunderstormbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1large();
            if (MyFragment1large.windbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("wind");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(2));
                    webvolume.add((float) (progressarr.get(2) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(2)) / Math.log(100))));
                } else {
                    new MyFragment1large();
                    isprogress.add(MyFragment1large.windbar.getProgress());
                    new MyFragment1large();
                    webvolume.add((float) (MyFragment1large.windbar
                            .getProgress() / 100.0));
                    new MyFragment1large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1large.windbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1large();
            if (MyFragment1large.forestbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("forest");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(3));
                    webvolume.add((float) (progressarr.get(3) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(3)) / Math.log(100))));
                } else {
                    new MyFragment1large();
                    isprogress.add(MyFragment1large.forestbar.getProgress());
                    new MyFragment1large();
                    webvolume.add((float) (MyFragment1large.forestbar
                            .getProgress() / 100.0));
                    new MyFragment1large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1large.forestbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1large();
            if (MyFragment1large.leavesbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("leaves");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(4));
                    webvolume.add((float) (progressarr.get(4) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(4)) / Math.log(100))));
                } else {
                    new MyFragment1large();
                    isprogress.add(MyFragment1large.leavesbar.getProgress());
                    new MyFragment1large();
                    webvolume.add((float) (MyFragment1large.leavesbar
                            .getProgress() / 100.0));
                    new MyFragment1large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1large.leavesbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1large();
            if (MyFragment1large.waterstreambar.getVisibility() == View.VISIBLE) {
                isplayersname.add("waterstream");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(5));
                    webvolume.add((float) (progressarr.get(5) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(5)) / Math.log(100))));
                } else {
                    new MyFragment1large();
                    isprogress.add(MyFragment1large.waterstreambar.getProgress());
                    new MyFragment1large();
                    webvolume.add((float) (MyFragment1large.waterstreambar
                            .getProgress() / 100.0));
                    new MyFragment1large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1large.waterstreambar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1large();
            if (MyFragment1large.seasidebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("seaside");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(6));
                    webvolume.add((float) (progressarr.get(6) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(6)) / Math.log(100))));
                } else {
                    new MyFragment1large();
                    isprogress.add(MyFragment1large.seasidebar.getProgress());
                    new MyFragment1large();
                    webvolume.add((float) (MyFragment1large.seasidebar
                            .getProgress() / 100.0));
                    new MyFragment1large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1large.seasidebar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1large();
            if (MyFragment1large.waterbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("water");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(7));
                    webvolume.add((float) (progressarr.get(7) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(7)) / Math.log(100))));
                } else {
                    new MyFragment1large();
                    isprogress.add(MyFragment1large.waterbar.getProgress());
                    new MyFragment1large();
                    webvolume.add((float) (MyFragment1large.waterbar
                            .getProgress() / 100.0));
                    new MyFragment1large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1large.waterbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2large();
            if (MyFragment2large.firebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("fire");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(8));
                    webvolume.add((float) (progressarr.get(8) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(8)) / Math.log(100))));
                } else {
                    new MyFragment2large();
                    isprogress.add(MyFragment2large.firebar.getProgress());
                    new MyFragment2large();
                    webvolume.add((float) (MyFragment2large.firebar
                            .getProgress() / 100.0));
                    new MyFragment2large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2large.firebar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2large();
            if (MyFragment2large.summernightbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("summernight");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(9));
                    webvolume.add((float) (progressarr.get(9) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(9)) / Math.log(100))));
                } else {
                    new MyFragment2large();
                    isprogress.add(MyFragment2large.summernightbar.getProgress());
                    new MyFragment2large();
                    webvolume.add((float) (MyFragment2large.summernightbar
                            .getProgress() / 100.0));
                    new MyFragment2large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2large.summernightbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2large();
            if (MyFragment2large.coffeebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("coffee");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(10));
                    webvolume.add((float) (progressarr.get(10) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(10)) / Math.log(100))));
                } else {
                    new MyFragment2large();
                    isprogress.add(MyFragment2large.coffeebar.getProgress());
                    new MyFragment2large();
                    webvolume.add((float) (MyFragment2large.coffeebar
                            .getProgress() / 100.0));
                    new MyFragment2large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2large.coffeebar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2large();
            if (MyFragment2large.trainbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("train");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(11));
                    webvolume.add((float) (progressarr.get(11) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(11)) / Math.log(100))));
                } else {
                    new MyFragment2large();
                    isprogress.add(MyFragment2large.trainbar.getProgress());
                    new MyFragment2large();
                    webvolume.add((float) (MyFragment2large.trainbar
                            .getProgress() / 100.0));
                    new MyFragment2large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2large.trainbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2large();
            if (MyFragment2large.fanbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("fan");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(12));
                    webvolume.add((float) (progressarr.get(12) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(12)) / Math.log(100))));
                } else {
                    new MyFragment2large();
                    isprogress.add(MyFragment2large.fanbar.getProgress());
                    new MyFragment2large();
                    webvolume.add((float) (MyFragment2large.fanbar.getProgress() / 100.0));
                    new MyFragment2large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2large.fanbar.getProgress()) / Math.log(100))));
                }
            }

            new MyFragment2large();
            if (MyFragment2large.whitenoisebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("whitenoise");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(13));
                    webvolume.add((float) (progressarr.get(13) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(13)) / Math.log(100))));
                } else {
                    new MyFragment2large();
                    isprogress.add(MyFragment2large.whitenoisebar.getProgress());
                    new MyFragment2large();
                    webvolume.add((float) (MyFragment2large.whitenoisebar.getProgress() / 100.0));
                    new MyFragment2large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2large.whitenoisebar.getProgress()) / Math.log(100))));
                }
            }

            new MyFragment2large();
            if (MyFragment2large.pinknoisebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("pinknoise");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(14));
                    webvolume.add((float) (progressarr.get(14) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(14)) / Math.log(100))));
                } else {
                    new MyFragment2large();
                    isprogress.add(MyFragment2large.pinknoisebar.getProgress());
                    new MyFragment2large();
                    webvolume.add((float) (MyFragment2large.pinknoisebar.getProgress() / 100.0));
                    new MyFragment2large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2large.pinknoisebar.getProgress()) / Math.log(100))));
                }
            }

            new MyFragment2large();
            if (MyFragment2large.brownnoisebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("brownnoise");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(15));
                    webvolume.add((float) (progressarr.get(15) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(15)) / Math.log(100))));
                } else {
                    new MyFragment2large();
                    isprogress.add(MyFragment2large.brownnoisebar.getProgress());
                    new MyFragment2large();
                    webvolume.add((float) (MyFragment2large.brownnoisebar.getProgress() / 100.0));
                    new MyFragment2large();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2large.brownnoisebar.getProgress()) / Math.log(100))));
                }
            }

        } else {

            new MyFragment1();
            if (MyFragment1.rainbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("rain");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(0));
                    webvolume.add((float) (progressarr.get(0) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(0)) / Math.log(100))));
                } else {
                    new MyFragment1();
                    isprogress.add(MyFragment1.rainbar.getProgress());
                    new MyFragment1();
                    webvolume.add((float) (MyFragment1.rainbar
                            .getProgress() / 100.0));
                    new MyFragment1();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1.rainbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1();
            if (MyFragment1.thunderstormbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("thunderstorm");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(1));
                    webvolume.add((float) (progressarr.get(1) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(1)) / Math.log(100))));
                } else {
                    new MyFragment1();
                    isprogress.add(MyFragment1.thunderstormbar
                            .getProgress());
                    new MyFragment1();
                    webvolume.add((float) (MyFragment1.thunderstormbar
                            .getProgress() / 100.0));
                    new MyFragment1();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1.thunderstormbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1();
            if (MyFragment1.windbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("wind");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(2));
                    webvolume.add((float) (progressarr.get(2) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(2)) / Math.log(100))));
                } else {
                    new MyFragment1();
                    isprogress.add(MyFragment1.windbar.getProgress());
                    new MyFragment1();
                    webvolume.add((float) (MyFragment1.windbar
                            .getProgress() / 100.0));
                    new MyFragment1();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1.windbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1();
            if (MyFragment1.forestbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("forest");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(3));
                    webvolume.add((float) (progressarr.get(3) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(3)) / Math.log(100))));
                } else {
                    new MyFragment1();
                    isprogress.add(MyFragment1.forestbar.getProgress());
                    new MyFragment1();
                    webvolume.add((float) (MyFragment1.forestbar
                            .getProgress() / 100.0));
                    new MyFragment1();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1.forestbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1();
            if (MyFragment1.leavesbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("leaves");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(4));
                    webvolume.add((float) (progressarr.get(4) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(4)) / Math.log(100))));
                } else {
                    new MyFragment1();
                    isprogress.add(MyFragment1.leavesbar.getProgress());
                    new MyFragment1();
                    webvolume.add((float) (MyFragment1.leavesbar
                            .getProgress() / 100.0));
                    new MyFragment1();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1.leavesbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment1();
            if (MyFragment1.waterstreambar.getVisibility() == View.VISIBLE) {
                isplayersname.add("waterstream");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(5));
                    webvolume.add((float) (progressarr.get(5) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(5)) / Math.log(100))));
                } else {
                    new MyFragment1();
                    isprogress.add(MyFragment1.waterstreambar.getProgress());
                    new MyFragment1();
                    webvolume.add((float) (MyFragment1.waterstreambar
                            .getProgress() / 100.0));
                    new MyFragment1();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment1.waterstreambar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2();
            if (MyFragment2.seasidebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("seaside");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(6));
                    webvolume.add((float) (progressarr.get(6) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(6)) / Math.log(100))));
                } else {
                    new MyFragment2();
                    isprogress.add(MyFragment2.seasidebar.getProgress());
                    new MyFragment2();
                    webvolume.add((float) (MyFragment2.seasidebar
                            .getProgress() / 100.0));
                    new MyFragment2();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2.seasidebar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2();
            if (MyFragment2.waterbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("water");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(7));
                    webvolume.add((float) (progressarr.get(7) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(7)) / Math.log(100))));
                } else {
                    new MyFragment2();
                    isprogress.add(MyFragment2.waterbar.getProgress());
                    new MyFragment2();
                    webvolume.add((float) (MyFragment2.waterbar
                            .getProgress() / 100.0));
                    new MyFragment2();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2.waterbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2();
            if (MyFragment2.firebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("fire");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(8));
                    webvolume.add((float) (progressarr.get(8) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(8)) / Math.log(100))));
                } else {
                    new MyFragment2();
                    isprogress.add(MyFragment2.firebar.getProgress());
                    new MyFragment2();
                    webvolume.add((float) (MyFragment2.firebar
                            .getProgress() / 100.0));
                    new MyFragment2();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2.firebar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2();
            if (MyFragment2.summernightbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("summernight");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(9));
                    webvolume.add((float) (progressarr.get(9) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(9)) / Math.log(100))));
                } else {
                    new MyFragment2();
                    isprogress.add(MyFragment2.summernightbar.getProgress());
                    new MyFragment2();
                    webvolume.add((float) (MyFragment2.summernightbar
                            .getProgress() / 100.0));
                    new MyFragment2();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2.summernightbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2();
            if (MyFragment2.coffeebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("coffee");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(10));
                    webvolume.add((float) (progressarr.get(10) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(10)) / Math.log(100))));
                } else {
                    new MyFragment2();
                    isprogress.add(MyFragment2.coffeebar.getProgress());
                    new MyFragment2();
                    webvolume.add((float) (MyFragment2.coffeebar
                            .getProgress() / 100.0));
                    new MyFragment2();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2.coffeebar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment2();
            if (MyFragment2.trainbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("train");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(11));
                    webvolume.add((float) (progressarr.get(11) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(11)) / Math.log(100))));
                } else {
                    new MyFragment2();
                    isprogress.add(MyFragment2.trainbar.getProgress());
                    new MyFragment2();
                    webvolume.add((float) (MyFragment2.trainbar
                            .getProgress() / 100.0));
                    new MyFragment2();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment2.trainbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment3();
            if (MyFragment3.fanbar.getVisibility() == View.VISIBLE) {
                isplayersname.add("fan");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(12));
                    webvolume.add((float) (progressarr.get(12) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(12)) / Math.log(100))));
                } else {
                    new MyFragment3();
                    isprogress.add(MyFragment3.fanbar.getProgress());
                    new MyFragment3();
                    webvolume.add((float) (MyFragment3.fanbar
                            .getProgress() / 100.0));
                    new MyFragment3();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment3.fanbar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment3();
            if (MyFragment3.whitenoisebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("whitenoise");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(13));
                    webvolume.add((float) (progressarr.get(13) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(13)) / Math.log(100))));
                } else {
                    new MyFragment3();
                    isprogress.add(MyFragment3.whitenoisebar.getProgress());
                    new MyFragment3();
                    webvolume.add((float) (MyFragment3.whitenoisebar
                            .getProgress() / 100.0));
                    new MyFragment3();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment3.whitenoisebar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment3();
            if (MyFragment3.pinknoisebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("pinknoise");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(14));
                    webvolume.add((float) (progressarr.get(14) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(14)) / Math.log(100))));
                } else {
                    new MyFragment3();
                    isprogress.add(MyFragment3.pinknoisebar.getProgress());
                    new MyFragment3();
                    webvolume.add((float) (MyFragment3.pinknoisebar
                            .getProgress() / 100.0));
                    new MyFragment3();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment3.pinknoisebar.getProgress()) / Math
                            .log(100))));
                }
            }

            new MyFragment3();
            if (MyFragment3.brownnoisebar.getVisibility() == View.VISIBLE) {
                isplayersname.add("brownnoise");
                if (tinydb.getBoolean("mute")) {
                    isprogress.add(progressarr.get(15));
                    webvolume.add((float) (progressarr.get(15) / 100.0));
                    isvolume.add((float) (1 - (Math.log(100
                            - progressarr.get(15)) / Math.log(100))));
                } else {
                    new MyFragment3();
                    isprogress.add(MyFragment3.brownnoisebar.getProgress());
                    new MyFragment3();
                    webvolume.add((float) (MyFragment3.brownnoisebar
                            .getProgress() / 100.0));
                    new MyFragment3();
                    isvolume.add((float) (1 - (Math.log(100
                            - MyFragment3.brownnoisebar.getProgress()) / Math
                            .log(100))));
                }
            }

        }

        MyFragment.isplayersnametemp = isplayersname;
        MyFragment.isvolumetemp = isvolume;
        MyFragment.isprogresstemp = isprogress;
        MyFragment.webvolumetemp = webvolume;

        ArrayList<Integer> progressc = new ArrayList<Integer>();
        ArrayList<String> playersnamec = new ArrayList<String>();
        ArrayList<String> comboarraylist = new ArrayList<String>(5);

        // Deselect a saved combo whose sounds or levels no longer match what is playing;
        // stops at the first error (e.g. fewer than 5 saved combos)
        int i = 0;
        while (i < 5) {
            try {
                if (!MyFragment.ClickEvent[i]) {
                    // Re-read on every pass. The i-th saved name selects its keys: the name plus
                    // "playername" and the name plus "progress".
                    comboarraylist = tinydb.getList("listofcombos");
                    if (comboarraylist.size() > 0) {
                        playersnamec.clear();
                        playersnamec = tinydb.getList(comboarraylist
                                .get(i) + "playername");

                        progressc.clear();
                        progressc = tinydb.getListInt((comboarraylist
                                .get(i) + "progress"));

                        // The names test passes when every playing sound is in the combo, even if
                        // the combo has more. The levels must match exactly and in the same order.
                        // Example: a saved rain 75 plus wind 75 against rain 75 alone passes the
                        // names test, but [75] differs from [75, 75], so the combo is deselected.
                        if (!playersnamec.containsAll(isplayersname) || !progressc.equals(isprogress)) {
                            // onTextViewClick(0) is called on a new MyFragment, and the stored
                            // current combo name is cleared.
                            new MyFragment().onTextViewClick(0);
                            tinydb.putString("CurrentPlayingCombo", "");
                        }
                    }
                }
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

    }

    /**
     * Applies a font from the assets folder to the splash title and sizes the splash with the
     * tablet or phone variant. It uses only this activity and never getInstance(), which is why
     * onCreate can call it before pg is set.
     */
    public void splashscreen() {
        relativesplash = (RelativeLayout) findViewById(R.id.relativesplash);
        splashid = (TextView) findViewById(R.id.splashid);
        splashimageid = (ImageView) findViewById(R.id.splashimageid);
        Log.v("splashid", " " + splashid);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Light.ttf");
        splashid.setTypeface(custom_font);
        if (isTablet(this)) {
            ResizeScreentabs();
        } else {
            ResizeScreens();
        }
    }

    /**
     * Uses the same 1.5 frame as ResizeScreentab, applied to the splash. The image fills the
     * frame, centred, and the title box and text size follow the frame. For a 1600 × 2400 frame
     * the text is 0.063275 × 2400 = 151.9 px and the title starts 0.11879 × 1600 = 190.1 px left
     * of centre.
     */
    public void ResizeScreentabs() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;

        if (screenWidth > screenHeight) {
            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }

        getStatusBarHeight();
        float appScreenHeight = screenHeight - getStatusBarHeight();
        float availableScreenHeight;
        float ratioscreenwidth;

        if (appScreenHeight / screenWidth >= 1.5) {
            ratioscreenwidth = screenWidth;
            availableScreenHeight = (float) ((ratioscreenwidth * 1.5));
        } else {
            availableScreenHeight = appScreenHeight;
            ratioscreenwidth = (float) ((availableScreenHeight / 1.5));
        }

        splashimageid = (ImageView) findViewById(R.id.splashimageid);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) ratioscreenwidth, (int) availableScreenHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        splashimageid.setLayoutParams(params);

        splashid = (TextView) findViewById(R.id.splashid);
        RelativeLayout.LayoutParams splashidparams = new RelativeLayout.LayoutParams(
                (int) (ratioscreenwidth * 0.314),
                (int) (availableScreenHeight * 0.1094));
        splashid.setLayoutParams(splashidparams);
        splashid.setX((int) ((screenWidth / 2) - (ratioscreenwidth * 0.11879)));
        splashid.setY((float) ((availableScreenHeight * 0.4595) - (0.00925 * availableScreenHeight)));
        splashid.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (0.063275 * availableScreenHeight));
        // Without font padding and with top gravity, the text starts at the box's top edge, so the
        // y set above places the glyphs directly.
        splashid.setIncludeFontPadding(false);
        splashid.setGravity(android.view.Gravity.TOP);
    }

    /**
     * Phone splash on the 1.78 frame. For the 1043.3 × 1857 frame the image is 1043 × 1857. The
     * title box is 640 × 574 at x = (int)(540 − 207.4) = 332 and y = 1857 × 0.44325 = 823.1, and
     * the text is 162.1 px.
     */
    public void ResizeScreens() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;

        if (screenWidth > screenHeight) {
            float temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }

        getStatusBarHeight();
        float appScreenHeight = screenHeight - getStatusBarHeight();
        float availableScreenHeight;
        float ratioscreenwidth;

        if (appScreenHeight / screenWidth >= 1.78) {
            ratioscreenwidth = screenWidth;
            availableScreenHeight = (float) ((ratioscreenwidth * 1.78));
        } else {
            availableScreenHeight = appScreenHeight;
            ratioscreenwidth = (float) ((availableScreenHeight / 1.78));
        }

        splashimageid = (ImageView) findViewById(R.id.splashimageid);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) ratioscreenwidth, (int) availableScreenHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        splashimageid.setLayoutParams(params);

        splashid = (TextView) findViewById(R.id.splashid);
        RelativeLayout.LayoutParams splashidparams = new RelativeLayout.LayoutParams(
                (int) (ratioscreenwidth * 0.614),
                (int) (availableScreenHeight * 0.3094));
        splashid.setLayoutParams(splashidparams);
        splashid.setX((int) ((screenWidth / 2) - (ratioscreenwidth * 0.19879)));
        splashid.setY((float) ((availableScreenHeight * 0.4525) - (0.00925 * availableScreenHeight)));
        splashid.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (0.087275 * availableScreenHeight));
        splashid.setIncludeFontPadding(false);
        splashid.setGravity(android.view.Gravity.TOP);
    }

    /**
     * The background step is empty, so the task serves only to reach onPostExecute on the main
     * thread, where the splash fade-out is scheduled.
     */
    public class AsyncTaskPlay extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {


            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // fade out the splash screen after a short delay
            Handler handler = new Handler();
            // 1200 ms after the task finishes, the splash starts fading. When the fade ends the
            // splash is removed from layout, and only then, on API 23 and up, is storage
            // permission checked, so any request dialog appears over the main screen.
            handler.postDelayed(new Runnable() {
                public void run() {
                    Animation fadeout = AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.fadeout);
                    relativesplash.startAnimation(fadeout);
                    fadeout.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            relativesplash.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                isStoragePermissionGranted();
                            }
                        }
                    });
                }
            }, 1200);


        }
    }

    /**
     * Static, so it reaches the activity through getInstance(); it does nothing unless a UserId
     * above 0 is stored. For a signed-in user it increments the counter named by EventText, stamps
     * Last Session App in UTC and flushes at once. musicstart calls it twice per start, for
     * example with Sounds App and then rain App.
     */
    public static void MixPanelStuff(String EventText) {
        TinyDB tinydb = new TinyDB(getInstance());
        // MIXPANEL Part to track who the signed in users are
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(getInstance(),
                MIXPANEL_TOKEN);
        if (tinydb.getInt("UserId") > 0) {

            String mixid = String.valueOf(tinydb.getInt("UserId"));
            mixpanel.getPeople().identify(mixid);
            mixpanel.getPeople().increment(EventText, 1);

            Date now = new Date();

            mixpanel.getPeople().set("Last Session App",
                    formatter.format(now));
            mixpanel.flush();

        }

    }


    /**
     * Fires on the Timer's background thread and moves to the UI thread, since views may only be
     * changed there. Each run animates from the current background colour to a random one of all
     * 59 colours over 10 s. The 30 s period means one fade ends before the next begins. The cast
     * to ColorDrawable relies on the background having been set with setBackgroundColor, as
     * onCreate does.
     */
    class MyTimer extends TimerTask {
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    Random rand = new Random();
                    ColorDrawable background = (ColorDrawable) mainLayout.getBackground();
                    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                            background.getColor(),
                            (Integer) color.get(rand.nextInt(color.size())));
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            mainLayout.setBackgroundColor((Integer) animator.getAnimatedValue());
                        }
                    });
                    colorAnimation.setDuration(10000).start();
                }
            });

        }
    }

    @SuppressLint("NewApi")
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Quavinex", "Permission is granted");
                return true;
            } else {
                Log.v("Quavinex", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { // permission is granted at install time below API 23
            Log.v("Quavinex", "Permission is granted");
            return true;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The arrays are empty when the request was interrupted, and then nothing is done.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, matching the single permission requested. On a grant the
        // expansion zip is opened again, which lets getSourceAttached build players from then on.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("Quavinex", "Permission: " + permissions[0] + "was " + grantResults[0]);
            try {
                expansionFile = APKExpansionSupport.getAPKExpansionZipFile(getInstance().context, 5, 1);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } else {
            // shouldShowRequestPermissionRationale is true after a plain denial, so the dialog
            // with Allow can ask again. It is false when the system will no longer show the
            // request, and then only the route to the settings page is offered.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ShowDialog("", "Due to the size of the app, Quavinex requires storage permission in order to correctly play. Denying permission may cause Quavinex to not function as intended.", true);

            } else {
                ShowDialog("", "", false);
            }
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.e("onAudioFocusChange", "" + focusChange);
        AudioFocusInternalMethod(focusChange);
    }

    /**
     * Pauses only a player that is currently playing, so paused players and null slots are left
     * alone.
     */
    public static void methodForCallPause(MediaPlayer mp) {
        if (mp != null && mp.isPlaying()) {
            mp.pause();
        }
    }


    /**
     * Starts any built player, whether it was paused or already playing; null slots are skipped.
     */
    public static void methodForCallStart(MediaPlayer mp) {
        if (mp != null) {
            mp.start();
        }
    }

    /**
     * True only when there is an active network and it reports being connected; with no active
     * network the result is false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Takes focus-change codes and, from onResume, the request result. Gain starts every built
     * player unless the stored mute flag is true, so a muted mix stays silent. A full or transient
     * loss pauses every player that is playing. Other codes change nothing.
     */
    public static void AudioFocusInternalMethod(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (!new TinyDB(getInstance()).getBoolean("mute")) {

                    methodForCallStart(player);
                    methodForCallStart(player1);
                    methodForCallStart(player2);
                    methodForCallStart(player3);
                    methodForCallStart(player4);
                    methodForCallStart(player5);
                    methodForCallStart(player6);
                    methodForCallStart(player7);
                    methodForCallStart(player8);
                    methodForCallStart(player9);
                    methodForCallStart(player10);
                    methodForCallStart(player11);
                    methodForCallStart(player12);
                    methodForCallStart(player13);
                    methodForCallStart(player14);
                    methodForCallStart(player15);

                }
                break;
            // On a loss that allows ducking, the players keep playing at their set volumes.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                methodForCallPause(player);
                methodForCallPause(player1);
                methodForCallPause(player2);
                methodForCallPause(player3);
                methodForCallPause(player4);
                methodForCallPause(player5);
                methodForCallPause(player6);
                methodForCallPause(player7);
                methodForCallPause(player8);
                methodForCallPause(player9);
                methodForCallPause(player10);
                methodForCallPause(player11);
                methodForCallPause(player12);
                methodForCallPause(player13);
                methodForCallPause(player14);
                methodForCallPause(player15);

                break;
        }
    }
}
