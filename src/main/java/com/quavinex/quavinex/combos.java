/*
 * Restores and plays saved combinations of ambient sounds, and silences them again, keeping each
 * sound's icon and volume bar in step with its playback. musicstart and musicstartif both read the
 * three parallel lists for a combo name, call musicstops to silence every sound whose bar is
 * showing, and then light, set and start each listed sound through PageViewActivity. musicstop
 * reads the same lists and dims and stops only the named combo's sounds. The views are static
 * fields of the fragment classes: isTablet picks the two large fragments on large or xlarge
 * screens and the three phone fragments otherwise. These views and PageViewActivity.getInstance()
 * must already exist before any of these methods runs. PlayMedia stands apart: it loads one track
 * from the expansion file into a new player.
 */
package com.quavinex.quavinex;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * A saved sound combination and the operations that start and stop it. A combo is stored through
 * TinyDB under keys built from its name: name + "playername", name + "volume", name + "progress"
 * and name + "date", plus the bare name for the display name. The three lists are parallel, so
 * entry j of playersname belongs with entry j of volume and of progress. Whoever writes them has
 * to keep them the same length and order. Sound names follow one fixed order: rain, thunderstorm,
 * wind, forest, leaves, waterstream, seaside, water, fire, summernight, coffee, train, fan,
 * whitenoise, pinknoise, brownnoise. The numeric ids 1 to 16 use that order, and so do
 * hiddencombosboolean and the barVisible flags at id minus 1, and PageViewActivity.player through
 * player15. Reordering one of these without the others pairs sounds with the wrong slot. A sound
 * is shown as on with icon alpha 1.0 and a VISIBLE bar, and as off with alpha 0.60 and an
 * INVISIBLE bar.
 */
public class combos implements Serializable{
    int counter = 0;
    public ArrayList<MediaPlayer> playing = new ArrayList<>();
    /**
     * Volume per sound as a Float, parallel to playersname. In this file only the non-mute
     * branches of cases 9 to 16 of musicstart read it, passing the value straight to
     * volumecontrol.
     */
    public ArrayList<Float> volume = new ArrayList<>();
    /**
     * Seek bar position per sound, parallel to playersname. It sets the bar's progress, and in the
     * mute branches it is also the input to the logarithmic volume curve and the value written
     * into PageViewActivity.progressarr.
     */
    public ArrayList<Integer> progress = new ArrayList<>();
    /**
     * Sound names of the loaded combo, in the order they were saved. Each loop in this class walks
     * this list, and its index j is also used to read volume and progress, so those lists must be
     * at least this long.
     */
    public ArrayList<String> playersname = new ArrayList<String>();
    /**
     * Every saved combo name, read from the "listofcombos" key. Only the one-argument constructor
     * fills it; the play and stop methods leave it as it is.
     */
    public ArrayList<String> comboarraylist = new ArrayList<String>();
    /**
     * Display name, read from the key that is the bare combo name. It is set only by the
     * one-argument constructor and stays null after the no-argument one.
     */
    public String comboname;
    public String combo;
    /**
     * Set to the moment this object was constructed; nothing in this class updates it afterwards.
     */
    Date now = new Date();
    /**
     * A SimpleDateFormat built with no arguments uses the default pattern and locale of the
     * device.
     */
    SimpleDateFormat formatter = new SimpleDateFormat();
    /**
     * Saved date text, read from name + "date" in the one-argument constructor.
     */
    public String date;

    /**
     * Filled only by the no-argument constructor; the one-argument constructor leaves it null.
     */
    private Context context;
    /**
     * Preferences file opened from PREFS_NAME in the no-argument constructor; combo data itself
     * goes through TinyDB.
     */
    private SharedPreferences mSharedPrefs;
    /**
     * Name of the SharedPreferences file that the no-argument constructor opens.
     */
    public  final static String PREFS_NAME = "ArrayListFile";
    private ArrayList<Boolean> list;
    /**
     * Log tag used by the "is started" messages in musicstart; the other log calls in this class
     * pass their own tags.
     */
    private String tag = "Quavinex";

    //constructor
    public combos(){
        // The context comes from PageViewActivity.pg, so that static must be set before this
        // constructor runs, or the dereference throws a NullPointerException.
        context = PageViewActivity.pg.context;

        // MODE_PRIVATE makes the file readable only by this app; the same name always returns the
        // same preferences object within a process.
        mSharedPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }


    /**
     * Builds a combo populated from storage. addcombotext is the prefix for every key, so "Calm"
     * reads "Calmplayername", "Calmvolume", "Calmprogress", "Calmdate" and "Calm".
     */
    public combos(String addcombotext) {

        // TinyDB is built on the activity instance, so PageViewActivity.getInstance() must be
        // non-null when this runs.
        TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());

        // clear() empties the list object held before, which also empties it for any other holder
        // of that reference; the field is then replaced by the list TinyDB returns.
        this.comboarraylist.clear();
        // The master list of combo names is a single key shared by all combos, not prefixed by
        // addcombotext.
        this.comboarraylist = tinydb.getList("listofcombos");

        this.playersname.clear();
        // The field now refers to the list returned by TinyDB, not to the one created at field
        // initialisation.
        this.playersname = tinydb.getList(addcombotext + "playername");

        this.volume.clear();
        // Read as floats, so the value stored under this key must have been written as a float
        // list for entries to parse.
        this.volume = tinydb.getListFloat(addcombotext + "volume");

        this.progress.clear();
        // Integer bar positions; entry j must line up with playersname entry j for the right bar
        // to receive it.
        this.progress = tinydb.getListInt(addcombotext + "progress");
        this.date = "";
        // The empty assignment just before is overwritten at once; the field ends with whatever
        // TinyDB returns for the date key.
        this.date = tinydb.getString(addcombotext + "date");
        this.comboname = "";
        // The bare combo name is itself a key, holding the display name for that combo.
        this.comboname = tinydb.getString(addcombotext);

    }


    /**
     * Starts a combo by passing each sound's views, list index and icon id to turningonandoff.
     * Unlike musicstart it takes the view references from getInstance() on each fragment class and
     * does not set any hiddencombosboolean slot.
     */
    public void musicstartif(String Comboname) {
        // A fresh TinyDB is built on every call; all reads go through it before any sound starts.
        TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());


        this.playersname.clear();
        this.playersname = tinydb.getList(Comboname + "playername");


        this.volume.clear();
        this.volume = tinydb.getListFloat(Comboname + "volume");


        this.progress.clear();
        this.progress = tinydb.getListInt(Comboname + "progress");

        // Runs after the lists are loaded but before the loop, so every sound whose bar is showing
        // is dimmed and stopped first and the combo starts from silence. Sounds of the previous
        // combo that are not in this one therefore stay off.
        this.musicstops();


        // j is the list position, not the sound id; turningonandoff uses it to read progress and
        // to write progressarr, so progress needs an entry for every name here.
        for (int j = 0; j < playersname.size(); j++) {

            //for rain
            String player = playersname.get(j);

            // The ifs are independent rather than chained, but a name matches at most one because
            // all sixteen strings differ. A name matching none of them is skipped without effect.
            if (player.equals("rain")) {

                // isTablet is re-evaluated for each sound; the result picks which fragment class
                // supplies the icon and bar.
                if (isTablet(PageViewActivity.getInstance())) {
                    // R.id.rain goes to the activity's musicstart and musicstop, R.id.rainbar to
                    // volumecontrol. The last argument is the player slot from the fixed sound
                    // order.
                    turningonandoff(MyFragment1large.getInstance().rain, MyFragment1large.getInstance().rainbar, j, R.id.rain, R.id.rainbar, PageViewActivity.player);


                } else {
                    turningonandoff(MyFragment1.getInstance().rain, MyFragment1.getInstance().rainbar, j, R.id.rain, R.id.rainbar, PageViewActivity.player);


                }
            }

            //for thunderstorm

            if (player.equals("thunderstorm")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment1large.getInstance().thunderstorm, MyFragment1large.getInstance().thunderstormbar, j, R.id.thunderstorm, R.id.thunderstormbar, PageViewActivity.player1);

                } else {
                    turningonandoff(MyFragment1.getInstance().thunderstorm, MyFragment1.getInstance().thunderstormbar, j, R.id.thunderstorm, R.id.thunderstormbar, PageViewActivity.player1);

                }
            }



            //for wind

            if (player.equals("wind")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment1large.getInstance().wind, MyFragment1large.getInstance().windbar, j, R.id.wind, R.id.windbar, PageViewActivity.player2);


                } else {
                    turningonandoff(MyFragment1.getInstance().wind, MyFragment1.getInstance().windbar, j, R.id.wind, R.id.windbar, PageViewActivity.player2);


                }
            }

            //for forest
            if (player.equals("forest")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment1large.getInstance().forest, MyFragment1large.getInstance().forestbar, j, R.id.forest, R.id.forestbar, PageViewActivity.player3);


                } else {
                    turningonandoff(MyFragment1.getInstance().forest, MyFragment1.getInstance().forestbar, j, R.id.forest, R.id.forestbar, PageViewActivity.player3);


                }
            }

            //for leaves
            if (player.equals("leaves")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment1large.getInstance().leaves, MyFragment1large.getInstance().leavesbar, j, R.id.leaves, R.id.leavesbar, PageViewActivity.player4);

                } else {
                    turningonandoff(MyFragment1.getInstance().leaves, MyFragment1.getInstance().leavesbar, j, R.id.leaves, R.id.leavesbar, PageViewActivity.player4);

                }
            }

            //for waterstream
            if (player.equals("waterstream")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment1large.getInstance().waterstream, MyFragment1large.getInstance().waterstreambar, j, R.id.waterstream, R.id.waterstreambar, PageViewActivity.player5);

                } else {
                    turningonandoff(MyFragment1.getInstance().waterstream, MyFragment1.getInstance().waterstreambar, j, R.id.waterstream, R.id.waterstreambar, PageViewActivity.player5);

                }
            }

            //for seaside
            if (player.equals("seaside")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    // On large screens seaside and water still live in MyFragment1large, while on
                    // phones they move to MyFragment2, so the split between fragments differs by
                    // screen size.
                    turningonandoff(MyFragment1large.getInstance().seaside, MyFragment1large.getInstance().seasidebar, j, R.id.seaside, R.id.seasidebar, PageViewActivity.player6);

                } else {
                    // Phone layout: MyFragment2 holds sounds 7 to 12, seaside through train.
                    turningonandoff(MyFragment2.getInstance().seaside, MyFragment2.getInstance().seasidebar, j, R.id.seaside, R.id.seasidebar, PageViewActivity.player6);

                }
            }
            //for water
            if (player.equals("water")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment1large.getInstance().water, MyFragment1large.getInstance().waterbar, j, R.id.water, R.id.waterbar, PageViewActivity.player7);

                } else {
                    turningonandoff(MyFragment2.getInstance().water, MyFragment2.getInstance().waterbar, j, R.id.water, R.id.waterbar, PageViewActivity.player7);

                }
            }
            //for fire
            if (player.equals("fire")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    // From fire onward the large layout uses MyFragment2large, which holds sounds
                    // 9 to 16.
                    turningonandoff(MyFragment2large.getInstance().fire, MyFragment2large.getInstance().firebar, j, R.id.fire, R.id.firebar, PageViewActivity.player8);

                } else {
                    turningonandoff(MyFragment2.getInstance().fire, MyFragment2.getInstance().firebar, j, R.id.fire, R.id.firebar, PageViewActivity.player8);

                }
            }
            //for summernight
            if (player.equals("summernight")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment2large.getInstance().summernight, MyFragment2large.getInstance().summernightbar, j, R.id.summernight, R.id.summernightbar, PageViewActivity.player9);

                } else {
                    turningonandoff(MyFragment2.getInstance().summernight, MyFragment2.getInstance().summernightbar, j, R.id.summernight, R.id.summernightbar, PageViewActivity.player9);

                }
            }
            //for coffee
            if (player.equals("coffee")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment2large.getInstance().coffee, MyFragment2large.getInstance().coffeebar, j, R.id.coffee, R.id.coffeebar, PageViewActivity.player10);

                } else {
                    turningonandoff(MyFragment2.getInstance().coffee, MyFragment2.getInstance().coffeebar, j, R.id.coffee, R.id.coffeebar, PageViewActivity.player10);

                }
            }
            //for train
            if (player.equals("train")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment2large.getInstance().train, MyFragment2large.getInstance().trainbar, j, R.id.train, R.id.trainbar, PageViewActivity.player11);

                } else {
                    turningonandoff(MyFragment2.getInstance().train, MyFragment2.getInstance().trainbar, j, R.id.train, R.id.trainbar, PageViewActivity.player11);

                }
            }
            //for fan
            if (player.equals("fan")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment2large.getInstance().fan, MyFragment2large.getInstance().fanbar, j, R.id.fan, R.id.fanbar, PageViewActivity.player12);

                } else {
                    // Phone layout: MyFragment3 holds sounds 13 to 16, fan through brownnoise.
                    turningonandoff(MyFragment3.getInstance().fan, MyFragment3.getInstance().fanbar, j, R.id.fan, R.id.fanbar, PageViewActivity.player12);

                }
            }

            //for whitenoise
            if (player.equals("whitenoise")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment2large.getInstance().whitenoise, MyFragment2large.getInstance().whitenoisebar, j, R.id.whitenoise, R.id.whitenoisebar, PageViewActivity.player13);

                } else {
                    turningonandoff(MyFragment3.getInstance().whitenoise, MyFragment3.getInstance().whitenoisebar, j, R.id.whitenoise, R.id.whitenoisebar, PageViewActivity.player13);

                }
            }

            //for pinknoise
            if (player.equals("pinknoise")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment2large.getInstance().pinknoise, MyFragment2large.getInstance().pinknoisebar, j, R.id.pinknoise, R.id.pinknoisebar, PageViewActivity.player14);

                } else {
                    turningonandoff(MyFragment3.getInstance().pinknoise, MyFragment3.getInstance().pinknoisebar, j, R.id.pinknoise, R.id.pinknoisebar, PageViewActivity.player14);

                }
            }

            //for brownnoise
            if (player.equals("brownnoise")) {

                if (isTablet(PageViewActivity.getInstance())) {
                    turningonandoff(MyFragment2large.getInstance().brownnoise, MyFragment2large.getInstance().brownnoisebar, j, R.id.brownnoise, R.id.brownnoisebar, PageViewActivity.player15);

                } else {
                    turningonandoff(MyFragment3.getInstance().brownnoise, MyFragment3.getInstance().brownnoisebar, j, R.id.brownnoise, R.id.brownnoisebar, PageViewActivity.player15);

                }
            }



        }



    }
    /**
     * Turns one sound on for musicstartif. The icon and bar updates are handed to the UI thread,
     * while the bar progress and the start call run on the calling thread. j indexes progress, id
     * is the icon id the activity uses for start and stop, and barid is passed to volumecontrol.
     */
    public void turningonandoff(final ImageView imageview,final SeekBar seekbar, int j,int id,int barid,MediaPlayer mp){
        // Reads the "mute" flag from a new TinyDB on each call, so a change to that flag is seen
        // by the next sound in the same loop.
        TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());
        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it, so the icon may brighten after the code below has run.
        PageViewActivity.getInstance().runOnUiThread(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             imageview.setAlpha((float) 1.0);
                                                             seekbar.setVisibility(View.VISIBLE);
                                                         }
                                                     }

        );

        // Mute mode still starts the sound so that its state and volume are set up, then stops it
        // at once, leaving the icon lit with no audio.
        if(tinydb.getBoolean("mute")){
            // The bar is shown at zero under mute, while the saved position is written into
            // progressarr instead of the bar.
            seekbar.setProgress(0);
            PageViewActivity.getInstance();
            // progressarr is written at index j, the combo list position, not at the sound's id
            // minus 1.
            PageViewActivity.progressarr.set(j, (progress.get(j)));

            PageViewActivity.getInstance().musicstart(id);

            // The bar value p maps to 1 minus ln(100 minus p) divided by ln(100). For example, p =
            // 50 gives 1 minus 3.912/4.605, which is about 0.15; p = 0 gives 0 and p = 99 gives 1,
            // so the curve stays low until the bar nears its end.
            PageViewActivity.getInstance().volumecontrol(barid,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

            // The stop comes after volumecontrol so that the volume is already applied when the
            // sound is unmuted later.
            PageViewActivity.getInstance().musicstop(id);


        }

        else {

            // Without mute the bar shows the saved position before the sound starts.
            seekbar.setProgress((progress.get(j)));

            // Only the start is requested here; no volumecontrol call follows on this path.
            PageViewActivity.getInstance().musicstart(id);

        }
    }


    /**
     * Starts a combo by name. It logs and reloads the three lists, silences whatever is playing
     * through musicstops, then maps each saved name to an id from 1 to 16 and runs that sound's
     * case. All the view calls in the cases happen on the calling thread, which Android expects to
     * be the main thread.
     */
    public void musicstart(String Comboname){

        TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());

        this.playersname.clear();
        this.playersname = tinydb.getList(Comboname + "playername");
        // Log.e is used for trace output, so these lines show at error level in logcat.
        Log.e("Quavinex", "/////////////////////////ArrayList<String> this.playersname//////////////" + this.playersname);

        this.volume.clear();
        this.volume = tinydb.getListFloat(Comboname + "volume");
        Log.e("Quavinex", "/////////////////////////ArrayList<Double> this.volume//////////////" + this.volume);

        this.progress.clear();
        this.progress = tinydb.getListInt(Comboname + "progress");
        // Must come before the loop: musicstops decides what to stop from bar visibility, and the
        // loop below makes this combo's bars visible, so reversing the order would stop the sounds
        // just started.
        this.musicstops();


        Log.e("", "////////////////MUSIC START CALLED//////////");
        Log.e("", "/////////////////MUSIC START PLAYERSNAME SIZE///////" + this.playersname.size());



        // Each name is handled in list order; a name that appears twice is started twice and reads
        // its own entries of progress and volume.
        for(int j=0;j<this.playersname.size();j++)
        {
            // A new TinyDB for each sound, so the mute flag is read once per sound rather than
            // once per call.
            TinyDB mutetinydb = new TinyDB(PageViewActivity.getInstance());

            Log.e("", "//////////////////////COMBOS MUSICSTART CALLED ////////////");

            // This evaluates volume.get(j) for every entry, so volume must hold at least as many
            // entries as playersname, or the get throws IndexOutOfBoundsException.
            Float.valueOf(this.volume.get(j).toString()).floatValue();

            // Zero matches no case, so a name outside the sixteen known sounds leaves the switch
            // without any change.
            int id = 0;

            String player = this.playersname.get(j);
            Log.e("", "/////////////////PLAYERSNAME//////////" + player);



            // This chain fixes the shared sound order. The id minus 1 is the slot in
            // hiddencombosboolean, and it must agree with the barVisible indices in musicstops.
            if (player.equals("rain"))
            {
                Log.e("", "////////////////MUSIC START IF//////////");
                id = 1;
            }
            else if (player.equals("thunderstorm")) {
                id = 2;
            }
            else if (player.equals("wind")) {
                id = 3;
            }
            else if (player.equals("forest")) {
                id = 4;
            }
            else if (player.equals("leaves")) {
                id = 5;
            }
            else if (player.equals("waterstream")) {
                id = 6;
            }

            else if (player.equals("seaside")) {
                id = 7;
            }
            else if (player.equals("water")) {
                id = 8;
            }
            else if (player.equals("fire")) {
                id = 9;
            }
            else if (player.equals("summernight")) {
                id = 10;
            }
            else if (player.equals("coffee")) {
                id = 11;
            }
            else if (player.equals("train")) {
                id = 12;
            }
            else if (player.equals("fan")) {
                id = 13;
            }
            else if (player.equals("whitenoise")) {
                id = 14;
            }
            else if (player.equals("pinknoise")) {
                id = 15;
            }
            else if (player.equals("brownnoise")) {
                id = 16;
            }

            // Every case follows one pattern: mark the slot in hiddencombosboolean, brighten the
            // icon, show the bar, then either start, set volume and stop (mute) or set the bar and
            // start.
            switch (id) {
                case 1:
                    Log.v(this.tag, "Rain is started ");
                    // Slot 0 is rain; the slot is always the case id minus 1, and it must agree
                    // with barVisible in musicstops.
                    PageViewActivity.hiddencombosboolean[0] = true;

                    // rain and rainbar are static fields reached through the class name, so the
                    // getInstance() calls before them do not change which view is touched.
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.rain.setAlpha((float) 1.0);
                        MyFragment1large.getInstance();
                        MyFragment1large.rainbar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.rain.setAlpha((float) 1.0);
                        MyFragment1.getInstance();
                        MyFragment1.rainbar.setVisibility(View.VISIBLE);
                    }

                    // Same mute path as in turningonandoff, but the bar progress is not reset to
                    // zero here and R.id.rain, not the bar id, is passed to volumecontrol.
                    if(mutetinydb.getBoolean("mute")){

                        PageViewActivity.getInstance();
                        // Written at index j, the combo list position, rather than at the sound
                        // slot.
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.rain);

                        // Uses the same log curve as turningonandoff; p = 75 gives 1 minus
                        // ln(25)/ln(100), about 0.30.
                        PageViewActivity.getInstance().volumecontrol(R.id.rain,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        // Stopping right after starting leaves the sound prepared with its volume
                        // set but silent.
                        PageViewActivity.getInstance().musicstop(R.id.rain);


                    }

                    else{


                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment1large();
                            // rainbar is static, so it is the bar shared by every MyFragment1large
                            // instance that receives the progress, not a bar of the fragment just
                            // constructed.
                            MyFragment1large.rainbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment1();
                            MyFragment1.rainbar.setProgress((progress.get(j)));
                        }

                        // runs on the current thread
                        Runnable aRunnable=new  Runnable() {
                            @Override
                            public void run() {
                                PageViewActivity.getInstance().musicstart(R.id.rain);

                            }
                        };
                        // Calling run() directly executes the block at once on this thread, the
                        // same as calling musicstart inline.
                        aRunnable.run();
                    }

                    break;


                case 2:
                    Log.v(this.tag, "Thunderstorm is started ");
                    // Slot 1 is thunderstorm; the case repeats case 1 with thunderstorm's icon,
                    // bar and id.
                    PageViewActivity.hiddencombosboolean[1] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.thunderstorm.setAlpha((float) 1.0);
                        MyFragment1large.getInstance();
                        MyFragment1large.thunderstormbar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.thunderstorm.setAlpha((float) 1.0);
                        MyFragment1.getInstance();
                        MyFragment1.thunderstormbar.setVisibility(View.VISIBLE);
                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.thunderstorm);

                        PageViewActivity.getInstance().volumecontrol(R.id.thunderstorm,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.thunderstorm);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment1large();
                            MyFragment1large.thunderstormbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment1();
                            MyFragment1.thunderstormbar.setProgress((progress.get(j)));
                        }

                        // runs on the current thread
                        Runnable aRunnable=new  Runnable() {
                            @Override
                            public void run() {
                                PageViewActivity.getInstance().musicstart(R.id.thunderstorm);

                            }
                        };
                        aRunnable.run();
                    }

                    break;


                case 3:
                    Log.v(this.tag, "Wind is started ");
                    PageViewActivity.hiddencombosboolean[2] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.wind.setAlpha((float) 1.0);
                        MyFragment1large.getInstance();
                        MyFragment1large.windbar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.wind.setAlpha((float) 1.0);
                        MyFragment1.getInstance();
                        MyFragment1.windbar.setVisibility(View.VISIBLE);
                    }

                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.wind);

                        PageViewActivity.getInstance().volumecontrol(R.id.wind,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.wind);


                    }

                    else{


                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment1large();
                            MyFragment1large.windbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment1();
                            MyFragment1.windbar.setProgress((progress.get(j)));
                        }

                        // From wind onward the start is called inline, with the same effect as the
                        // Runnable in cases 1 and 2.
                        PageViewActivity.getInstance().musicstart(R.id.wind);
                    }

                    break;



                case 4:
                    Log.v(this.tag, "Forest is started ");
                    PageViewActivity.hiddencombosboolean[3] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.forest.setAlpha((float) 1.0);
                        MyFragment1large.getInstance();
                        MyFragment1large.forestbar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.forest.setAlpha((float) 1.0);
                        MyFragment1.getInstance();
                        MyFragment1.forestbar.setVisibility(View.VISIBLE);
                    }

                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.forest);

                        PageViewActivity.getInstance().volumecontrol(R.id.forest,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.forest);

                    }
                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment1large();
                            MyFragment1large.forestbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment1();
                            MyFragment1.forestbar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.forest);
                    }
                    break;


                case 5:
                    Log.v(this.tag, "Leaves is started ");
                    PageViewActivity.hiddencombosboolean[4] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.leaves.setAlpha((float) 1.0);
                        MyFragment1large.getInstance();
                        MyFragment1large.leavesbar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.leaves.setAlpha((float) 1.0);
                        MyFragment1.getInstance();
                        MyFragment1.leavesbar.setVisibility(View.VISIBLE);
                    }

                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.leaves);

                        PageViewActivity.getInstance().volumecontrol(R.id.leaves,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.leaves);

                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment1large();
                            MyFragment1large.leavesbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment1();
                            MyFragment1.leavesbar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.leaves);
                    }
                    break;



                case 6:
                    Log.v(this.tag, "Waterstream is started ");
                    PageViewActivity.hiddencombosboolean[5] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.waterstream.setAlpha((float) 1.0);
                        MyFragment1large.getInstance();
                        MyFragment1large.waterstreambar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.waterstream.setAlpha((float) 1.0);
                        MyFragment1.getInstance();
                        MyFragment1.waterstreambar.setVisibility(View.VISIBLE);
                    }

                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.waterstream);

                        PageViewActivity.getInstance().volumecontrol(R.id.waterstream,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.waterstream);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment1large();
                            MyFragment1large.waterstreambar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment1();
                            MyFragment1.waterstreambar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.waterstream);

                    }

                    break;



                case 7:
                    Log.v(this.tag, "Seaside is started ");
                    // Seaside is slot 6. Its views come from MyFragment1large on large screens and
                    // from MyFragment2 on phones, matching musicstops.
                    PageViewActivity.hiddencombosboolean[6] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.seaside.setAlpha((float) 1.0);
                        MyFragment1large.getInstance();
                        MyFragment1large.seasidebar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.seaside.setAlpha((float) 1.0);
                        MyFragment2.getInstance();
                        MyFragment2.seasidebar.setVisibility(View.VISIBLE);

                    }

                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.seaside);

                        PageViewActivity.getInstance().volumecontrol(R.id.seaside,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.seaside);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment1large();
                            MyFragment1large.seasidebar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment2();
                            MyFragment2.seasidebar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.seaside);

                    }
                    break;


                case 8:
                    Log.v(this.tag, "Water is started ");
                    PageViewActivity.hiddencombosboolean[7] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.water.setAlpha((float) 1.0);
                        MyFragment1large.getInstance();
                        MyFragment1large.waterbar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.water.setAlpha((float) 1.0);
                        MyFragment2.getInstance();
                        MyFragment2.waterbar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.water);

                        PageViewActivity.getInstance().volumecontrol(R.id.water,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.water);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment1large();
                            MyFragment1large.waterbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment2();
                            MyFragment2.waterbar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.water);
                    }

                    break;



                case 9:
                    Log.v(this.tag, "Fire is started ");
                    // Fire is slot 8, the first sound held by MyFragment2large on large screens.
                    PageViewActivity.hiddencombosboolean[8] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.fire.setAlpha((float) 1.0);
                        MyFragment2large.getInstance();
                        MyFragment2large.firebar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.fire.setAlpha((float) 1.0);
                        MyFragment2.getInstance();
                        MyFragment2.firebar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.fire);

                        PageViewActivity.getInstance().volumecontrol(R.id.fire,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.fire);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment2large();
                            MyFragment2large.firebar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment2();
                            MyFragment2.firebar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.fire);
                        // Cases 9 to 16 also apply the saved volume after starting, passing volume
                        // entry j and progress entry j; cases 1 to 8 start without this call.
                        PageViewActivity.getInstance().volumecontrol(R.id.fire, (volume.get(j)), (progress.get(j)));
                    }

                    break;



                case 10:
                    Log.v(this.tag, "Summernight is started ");
                    PageViewActivity.hiddencombosboolean[9] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.summernight.setAlpha((float) 1.0);
                        MyFragment2large.getInstance();
                        MyFragment2large.summernightbar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.summernight.setAlpha((float) 1.0);
                        MyFragment2.getInstance();
                        MyFragment2.summernightbar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.summernight);

                        PageViewActivity.getInstance().volumecontrol(R.id.summernight,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.summernight);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment2large();
                            MyFragment2large.summernightbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment2();
                            MyFragment2.summernightbar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.summernight);
                        PageViewActivity.getInstance().volumecontrol(R.id.summernight, (volume.get(j)), (progress.get(j)));
                    }

                    break;



                case 11:
                    Log.v(this.tag, "Coffee is started ");
                    PageViewActivity.hiddencombosboolean[10] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.coffee.setAlpha((float) 1.0);
                        MyFragment2large.getInstance();
                        MyFragment2large.coffeebar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.coffee.setAlpha((float) 1.0);
                        MyFragment2.getInstance();
                        MyFragment2.coffeebar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.coffee);

                        PageViewActivity.getInstance().volumecontrol(R.id.coffee,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.coffee);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment2large();
                            MyFragment2large.coffeebar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment2();
                            MyFragment2.coffeebar.setProgress((progress.get(j)));
                        }
                        PageViewActivity.getInstance().musicstart(R.id.coffee);
                        PageViewActivity.getInstance().volumecontrol(R.id.coffee, (volume.get(j)), (progress.get(j)));
                    }
                    break;



                case 12:
                    Log.v(this.tag, "Train is started ");
                    PageViewActivity.hiddencombosboolean[11] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.train.setAlpha((float) 1.0);
                        MyFragment2large.getInstance();
                        MyFragment2large.trainbar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.train.setAlpha((float) 1.0);
                        MyFragment2.getInstance();
                        MyFragment2.trainbar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.train);

                        PageViewActivity.getInstance().volumecontrol(R.id.train,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.train);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment2large();
                            MyFragment2large.trainbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment2();
                            MyFragment2.trainbar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.train);
                        PageViewActivity.getInstance().volumecontrol(R.id.train, (volume.get(j)), (progress.get(j)));
                    }

                    break;



                case 13:
                    Log.v(this.tag, "Fan is started ");
                    PageViewActivity.hiddencombosboolean[12] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.fan.setAlpha((float) 1.0);
                        MyFragment2large.getInstance();
                        MyFragment2large.fanbar.setVisibility(View.VISIBLE);
                    } else {
                        // On phones fan is the first sound in MyFragment3.
                        MyFragment3.getInstance();
                        MyFragment3.fan.setAlpha((float) 1.0);
                        MyFragment3.getInstance();
                        MyFragment3.fanbar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.fan);

                        PageViewActivity.getInstance().volumecontrol(R.id.fan,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.fan);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment2large();
                            MyFragment2large.fanbar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment3();
                            MyFragment3.fanbar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.fan);
                        PageViewActivity.getInstance().volumecontrol(R.id.fan, (volume.get(j)), (progress.get(j)));
                    }

                    break;



                case 14:
                    Log.v(this.tag, "Whitenoise is started ");
                    PageViewActivity.hiddencombosboolean[13] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.whitenoise.setAlpha((float) 1.0);
                        MyFragment2large.getInstance();
                        MyFragment2large.whitenoisebar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment3.getInstance();
                        MyFragment3.whitenoise.setAlpha((float) 1.0);
                        MyFragment3.getInstance();
                        MyFragment3.whitenoisebar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.whitenoise);

                        PageViewActivity.getInstance().volumecontrol(R.id.whitenoise,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.whitenoise);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment2large();
                            MyFragment2large.whitenoisebar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment3();
                            MyFragment3.whitenoisebar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.whitenoise);
                        PageViewActivity.getInstance().volumecontrol(R.id.whitenoise, (volume.get(j)), (progress.get(j)));

                    }
                    break;



                case 15:
                    Log.v(this.tag, "Pinknoise is started ");
                    PageViewActivity.hiddencombosboolean[14] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.pinknoise.setAlpha((float) 1.0);
                        MyFragment2large.getInstance();
                        MyFragment2large.pinknoisebar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment3.getInstance();
                        MyFragment3.pinknoise.setAlpha((float) 1.0);
                        MyFragment3.getInstance();
                        MyFragment3.pinknoisebar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.pinknoise);

                        PageViewActivity.getInstance().volumecontrol(R.id.pinknoise,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.pinknoise);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment2large();
                            MyFragment2large.pinknoisebar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment3();
                            MyFragment3.pinknoisebar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.pinknoise);

                        PageViewActivity.getInstance().volumecontrol(R.id.pinknoise, (volume.get(j)), (progress.get(j)));

                    }
                    break;



                case 16:
                    Log.v(this.tag, "Brownnoise is started ");
                    PageViewActivity.hiddencombosboolean[15] = true;
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.brownnoise.setAlpha((float) 1.0);
                        MyFragment2large.getInstance();
                        MyFragment2large.brownnoisebar.setVisibility(View.VISIBLE);
                    } else {
                        MyFragment3.getInstance();
                        MyFragment3.brownnoise.setAlpha((float) 1.0);
                        MyFragment3.getInstance();
                        MyFragment3.brownnoisebar.setVisibility(View.VISIBLE);

                    }
                    if(mutetinydb.getBoolean("mute")){
                        PageViewActivity.getInstance();
                        PageViewActivity.progressarr.set(j, (progress.get(j)));

                        PageViewActivity.getInstance().musicstart(R.id.brownnoise);

                        PageViewActivity.getInstance().volumecontrol(R.id.brownnoise,  ((float) (1 - (Math.log(100 - (progress.get(j)))) / (Math.log(100)))), (progress.get(j)));

                        PageViewActivity.getInstance().musicstop(R.id.brownnoise);


                    }

                    else{

                        if (isTablet(PageViewActivity.getInstance())) {
                            new MyFragment2large();
                            MyFragment2large.brownnoisebar.setProgress((progress.get(j)));
                        } else {
                            new MyFragment3();
                            MyFragment3.brownnoisebar.setProgress((progress.get(j)));
                        }

                        PageViewActivity.getInstance().musicstart(R.id.brownnoise);
                        PageViewActivity.getInstance().volumecontrol(R.id.brownnoise, (volume.get(j)), (progress.get(j)));
                    }
                    // The last case, slot 15. After the loop the hiddencombosboolean slots of
                    // every started sound are true; slots of other sounds keep their earlier
                    // values.
                    break;
            }


        }






    }


    public void musicstopcomboplay(String Comboname){


    }


    /**
     * Stops only the sounds named in the given combo, reloading the three lists from storage
     * first. Each known name dims its icon, hides its bar and asks the activity to stop it;
     * unknown names are skipped. Sounds playing outside this combo are not touched, unlike
     * musicstops.
     */
    public void musicstop(String Comboname)
    {


        // TinyDB is built on the activity instance, so the activity must exist when this runs.
        TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());



        // The volume and progress lists are reloaded here too, though stopping needs only the
        // names.
        playersname.clear();
        this.playersname= tinydb.getList(Comboname+"playername");


        volume.clear();
        this.volume= tinydb.getListFloat(Comboname+"volume");


        progress.clear();
        this.progress=tinydb.getListInt(Comboname+"progress");


        // Visits every saved name; a name saved twice is dimmed and stopped twice, which leaves
        // the same result.
        for(int j=0;j<this.playersname.size();j++)
        {

            // Zero falls through the switch, so an unknown name changes nothing.
            int id = 0;
            String player = this.playersname.get(j);
            if (player.equals("rain"))
            {
                id = 1;
            }
            else if (player.equals("thunderstorm")) {
                id = 2;
            }
            else if (player.equals("wind")) {
                id = 3;
            }
            else if (player.equals("forest")) {
                id = 4;
            }
            else if (player.equals("leaves")) {
                id = 5;
            }
            else if (player.equals("waterstream")) {
                id = 6;
            }
            else if (player.equals("seaside")) {
                id = 7;
            }
            else if (player.equals("water")) {
                id = 8;
            }
            else if (player.equals("fire")) {
                id = 9;
            }
            else if (player.equals("summernight")) {
                id = 10;
            }
            else if (player.equals("coffee")) {
                id = 11;
            }
            else if (player.equals("train")) {
                id = 12;
            }
            else if (player.equals("fan")) {
                id = 13;
            }
            else if (player.equals("whitenoise")) {
                id = 14;
            }
            else if (player.equals("pinknoise")) {
                id = 15;
            }
            else if (player.equals("brownnoise")) {
                id = 16;
            }
            // The ids match the chain in musicstart, so a sound started by one method is stopped
            // by the same case number here.
            switch (id) {
                case 1:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.rain.setAlpha((float) 0.60);
                        MyFragment1large.getInstance();
                        MyFragment1large.rainbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.rain.setAlpha((float) 0.60);
                        MyFragment1.getInstance();
                        MyFragment1.rainbar.setVisibility(View.INVISIBLE);
                    }

                    // The bar is hidden before the activity stops the sound, so musicstops will no
                    // longer treat rain as playing.
                    PageViewActivity.getInstance().musicstop(R.id.rain);
                    break;


                case 2:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.thunderstorm.setAlpha((float) 0.60);
                        MyFragment1large.getInstance();
                        MyFragment1large.thunderstormbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.thunderstorm.setAlpha((float) 0.60);
                        MyFragment1.getInstance();
                        MyFragment1.thunderstormbar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.thunderstorm);
                    break;


                case 3:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.wind.setAlpha((float) 0.60);
                        MyFragment1large.getInstance();
                        MyFragment1large.windbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.wind.setAlpha((float) 0.60);
                        MyFragment1.getInstance();
                        MyFragment1.windbar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.wind);
                    break;





                case 4:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.forest.setAlpha((float) 0.60);
                        MyFragment1large.getInstance();
                        MyFragment1large.forestbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.forest.setAlpha((float) 0.60);
                        MyFragment1.getInstance();
                        MyFragment1.forestbar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.forest);
                    break;





                case 5:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.leaves.setAlpha((float) 0.60);
                        MyFragment1large.getInstance();
                        MyFragment1large.leavesbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.leaves.setAlpha((float) 0.60);
                        MyFragment1.getInstance();
                        MyFragment1.leavesbar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.leaves);
                    break;





                case 6:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.waterstream.setAlpha((float) 0.60);
                        MyFragment1large.getInstance();
                        MyFragment1large.waterstreambar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment1.getInstance();
                        MyFragment1.waterstream.setAlpha((float) 0.60);
                        MyFragment1.getInstance();
                        MyFragment1.waterstreambar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.waterstream);
                    break;






                case 7:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.seaside.setAlpha((float) 0.60);
                        MyFragment1large.getInstance();
                        MyFragment1large.seasidebar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.seaside.setAlpha((float) 0.60);
                        MyFragment2.getInstance();
                        MyFragment2.seasidebar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.seaside);
                    break;



                case 8:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment1large.getInstance();
                        MyFragment1large.water.setAlpha((float) 0.60);
                        MyFragment1large.getInstance();
                        MyFragment1large.waterbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.water.setAlpha((float) 0.60);
                        MyFragment2.getInstance();
                        MyFragment2.waterbar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.water);
                    break;



                case 9:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.fire.setAlpha((float) 0.60);
                        MyFragment2large.getInstance();
                        MyFragment2large.firebar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.fire.setAlpha((float) 0.60);
                        MyFragment2.getInstance();
                        MyFragment2.firebar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.fire);
                    break;




                case 10:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.summernight.setAlpha((float) 0.60);
                        MyFragment2large.getInstance();
                        MyFragment2large.summernightbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.summernight.setAlpha((float) 0.60);
                        MyFragment2.getInstance();
                        MyFragment2.summernightbar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.summernight);
                    break;





                case 11:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.coffee.setAlpha((float) 0.60);
                        MyFragment2large.getInstance();
                        MyFragment2large.coffeebar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.coffee.setAlpha((float) 0.60);
                        MyFragment2.getInstance();
                        MyFragment2.coffeebar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.coffee);
                    break;



                case 12:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.train.setAlpha((float) 0.60);
                        MyFragment2large.getInstance();
                        MyFragment2large.trainbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment2.getInstance();
                        MyFragment2.train.setAlpha((float) 0.60);
                        MyFragment2.getInstance();
                        MyFragment2.trainbar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.train);
                    break;



                case 13:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.fan.setAlpha((float) 0.60);
                        MyFragment2large.getInstance();
                        MyFragment2large.fanbar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment3.getInstance();
                        MyFragment3.fan.setAlpha((float) 0.60);
                        MyFragment3.getInstance();
                        MyFragment3.fanbar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.fan);
                    break;



                case 14:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.whitenoise.setAlpha((float) 0.60);
                        MyFragment2large.getInstance();
                        MyFragment2large.whitenoisebar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment3.getInstance();
                        MyFragment3.whitenoise.setAlpha((float) 0.60);
                        MyFragment3.getInstance();
                        MyFragment3.whitenoisebar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.whitenoise);
                    break;



                case 15:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.pinknoise.setAlpha((float) 0.60);
                        MyFragment2large.getInstance();
                        MyFragment2large.pinknoisebar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment3.getInstance();
                        MyFragment3.pinknoise.setAlpha((float) 0.60);
                        MyFragment3.getInstance();
                        MyFragment3.pinknoisebar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.pinknoise);
                    break;




                case 16:
                    if (isTablet(PageViewActivity.getInstance())) {
                        MyFragment2large.getInstance();
                        MyFragment2large.brownnoise.setAlpha((float) 0.60);
                        MyFragment2large.getInstance();
                        MyFragment2large.brownnoisebar.setVisibility(View.INVISIBLE);
                    } else {
                        MyFragment3.getInstance();
                        MyFragment3.brownnoise.setAlpha((float) 0.60);
                        MyFragment3.getInstance();
                        MyFragment3.brownnoisebar.setVisibility(View.INVISIBLE);
                    }

                    PageViewActivity.getInstance().musicstop(R.id.brownnoise);
                    break;






            }
        }
    }


    /**
     * Stops every sound whose bar is currently visible, whichever combo started it. The first pass
     * records visibility for all sixteen slots, the second dims, hides and stops each visible one.
     * Because bar visibility is the only record read, a sound playing with a hidden bar is not
     * stopped here.
     */
    public void musicstops() {
        // Sixteen slots in the fixed sound order; barVisible[0] is rain and barVisible[15] is
        // brownnoise.
        Boolean[] barVisible = {false, false,false,false,false,false,false, false ,false, false,false,false,false, false ,false,false};



        // The large layout reads slots 0 to 7 from MyFragment1large and 8 to 15 from
        // MyFragment2large.
        if (isTablet(PageViewActivity.getInstance())) {

            // rainbar is a static field, so its visibility is the one shared by all instances,
            // whatever instance it is read through.
            MyFragment1large myFragment1large = new MyFragment1large();
            if (myFragment1large.rainbar.getVisibility() == View.VISIBLE) {
                barVisible[0] = true;
            } else {
                barVisible[0] = false;
            }

            myFragment1large = new MyFragment1large();

            if (myFragment1large.thunderstormbar.getVisibility() == View.VISIBLE) {
                barVisible[1] = true;
            } else {
                barVisible[1] = false;
            }

            myFragment1large = new MyFragment1large();
            if (myFragment1large.windbar.getVisibility() == View.VISIBLE) {
                barVisible[2] = true;
            } else {
                barVisible[2] = false;
            }

            myFragment1large = new MyFragment1large();
            if (myFragment1large.forestbar.getVisibility() == View.VISIBLE) {
                barVisible[3] = true;
            } else {
                barVisible[3] = false;
            }


            myFragment1large = new MyFragment1large();
            if (myFragment1large.leavesbar.getVisibility() == View.VISIBLE) {
                barVisible[4] = true;
            } else {
                barVisible[4] = false;
            }


            myFragment1large = new MyFragment1large();
            if (myFragment1large.waterstreambar.getVisibility() == View.VISIBLE) {
                barVisible[5] = true;
            } else {
                barVisible[5] = false;
            }


            myFragment1large = new MyFragment1large();
            if (myFragment1large.seasidebar.getVisibility() == View.VISIBLE) {
                barVisible[6] = true;
            } else {
                barVisible[6] = false;
            }


            myFragment1large = new MyFragment1large();
            if (myFragment1large.waterbar.getVisibility() == View.VISIBLE) {
                barVisible[7] = true;
            } else {
                barVisible[7] = false;
            }


            // Slots 8 to 15, fire through brownnoise, come from MyFragment2large.
            MyFragment2large myFragment2large = new MyFragment2large();
            if (myFragment2large.firebar.getVisibility() == View.VISIBLE) {
                barVisible[8] = true;
            } else {
                barVisible[8] = false;
            }


            myFragment2large = new MyFragment2large();
            if (myFragment2large.summernightbar.getVisibility() == View.VISIBLE) {
                barVisible[9] = true;
            } else {
                barVisible[9] = false;
            }


            myFragment2large = new MyFragment2large();
            if (myFragment2large.coffeebar.getVisibility() == View.VISIBLE) {
                barVisible[10] = true;
            } else {
                barVisible[10] = false;
            }


            myFragment2large = new MyFragment2large();
            if (myFragment2large.trainbar.getVisibility() == View.VISIBLE) {
                barVisible[11] = true;
            } else {
                barVisible[11] = false;
            }


            myFragment2large = new MyFragment2large();
            if (myFragment2large.fanbar.getVisibility() == View.VISIBLE) {
                barVisible[12] = true;
            } else {
                barVisible[12] = false;
            }


            myFragment2large = new MyFragment2large();

            if (myFragment2large.whitenoisebar.getVisibility() == View.VISIBLE) {
                barVisible[13] = true;
            } else {
                barVisible[13] = false;
            }


            myFragment2large = new MyFragment2large();

            if (myFragment2large.pinknoisebar.getVisibility() == View.VISIBLE) {
                barVisible[14] = true;
            } else {
                barVisible[14] = false;
            }


            myFragment2large = new MyFragment2large();

            if (myFragment2large.brownnoisebar.getVisibility() == View.VISIBLE) {
                barVisible[15] = true;
            } else {
                barVisible[15] = false;
            }



            }

            else{

            // The phone layout reads slots 0 to 5 from MyFragment1, 6 to 11 from MyFragment2 and
            // 12 to 15 from MyFragment3.
            MyFragment1 myFragment1 = new MyFragment1();
            if (myFragment1.rainbar.getVisibility() == View.VISIBLE) {
                barVisible[0] = true;
            } else {
                barVisible[0] = false;
            }

            myFragment1 = new MyFragment1();
            if (myFragment1.thunderstormbar.getVisibility() == View.VISIBLE) {
                barVisible[1] = true;
            } else {
                barVisible[1] = false;
            }

            myFragment1 = new MyFragment1();
            if (myFragment1.windbar.getVisibility() == View.VISIBLE) {
                barVisible[2] = true;
            } else {
                barVisible[2] = false;
            }

            myFragment1 = new MyFragment1();
            if (myFragment1.forestbar.getVisibility() == View.VISIBLE) {
                barVisible[3] = true;
            } else {
                barVisible[3] = false;
            }


            myFragment1 = new MyFragment1();
            if (myFragment1.leavesbar.getVisibility() == View.VISIBLE) {
                barVisible[4] = true;
            } else {
                barVisible[4] = false;
            }


            myFragment1 = new MyFragment1();
            if (myFragment1.waterstreambar.getVisibility() == View.VISIBLE) {
                barVisible[5] = true;
            } else {
                barVisible[5] = false;
            }

            // Seaside is the first phone sound held by MyFragment2.
            MyFragment2 myFragment2 = new MyFragment2();

            if (myFragment2.seasidebar.getVisibility() == View.VISIBLE) {
                barVisible[6] = true;
            } else {
                barVisible[6] = false;
            }


            myFragment2 = new MyFragment2();
            if (myFragment2.waterbar.getVisibility() == View.VISIBLE) {
                barVisible[7] = true;
            } else {
                barVisible[7] = false;
            }


            myFragment2 = new MyFragment2();
            if (myFragment2.firebar.getVisibility() == View.VISIBLE) {
                barVisible[8] = true;
            } else {
                barVisible[8] = false;
            }


            myFragment2 = new MyFragment2();
            if (myFragment2.summernightbar.getVisibility() == View.VISIBLE) {
                barVisible[9] = true;
            } else {
                barVisible[9] = false;
            }


            myFragment2 = new MyFragment2();
            if (myFragment2.coffeebar.getVisibility() == View.VISIBLE) {
                barVisible[10] = true;
            } else {
                barVisible[10] = false;
            }


            myFragment2 = new MyFragment2();

            if (myFragment2.trainbar.getVisibility() == View.VISIBLE) {
                barVisible[11] = true;
            } else {
                barVisible[11] = false;
            }


            // Fan, whitenoise, pinknoise and brownnoise are held by MyFragment3 on phones.
            MyFragment3 myFragment3 = new MyFragment3();

            if (myFragment3.fanbar.getVisibility() == View.VISIBLE) {
                barVisible[12] = true;
            } else {
                barVisible[12] = false;
            }

            myFragment3 = new MyFragment3();
            if (myFragment3.whitenoisebar.getVisibility() == View.VISIBLE) {
                barVisible[13] = true;
            } else {
                barVisible[13] = false;
            }

            myFragment3 = new MyFragment3();
            if (myFragment3.pinknoisebar.getVisibility() == View.VISIBLE) {
                barVisible[14] = true;
            } else {
                barVisible[14] = false;
            }

            myFragment3 = new MyFragment3();
            if (myFragment3.brownnoisebar.getVisibility() == View.VISIBLE) {
                barVisible[15] = true;
            } else {
                barVisible[15] = false;
            }


        }
        // Visibility is collected before anything changes, so hiding one bar inside this loop
        // cannot affect which others are stopped.
        for(int i=0;i<16;i++){

            if(barVisible[i]){
                // Shifts the zero-based slot back to the ids 1 to 16 used by the switches in
                // musicstart and musicstop; for example barVisible[8] becomes case 9, fire.
                int j = i + 1;

                // The cases repeat musicstop's: dim to 0.60, hide the bar, then stop through the
                // activity. A second call finds no visible bars and does nothing.
                switch (j) {
                    case 1:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment1large.getInstance();
                            MyFragment1large.rain.setAlpha((float) 0.60);
                            MyFragment1large.getInstance();
                            MyFragment1large.rainbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment1.getInstance();
                            MyFragment1.rain.setAlpha((float) 0.60);
                            MyFragment1.getInstance();
                            MyFragment1.rainbar.setVisibility(View.INVISIBLE);
                        }

                        // After this the bar is hidden, so a later musicstops call skips rain
                        // until something shows the bar again.
                        PageViewActivity.getInstance().musicstop(R.id.rain);
                        break;


                    case 2:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment1large.getInstance();
                            MyFragment1large.thunderstorm.setAlpha((float) 0.60);
                            MyFragment1large.getInstance();
                            MyFragment1large.thunderstormbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment1.getInstance();
                            MyFragment1.thunderstorm.setAlpha((float) 0.60);
                            MyFragment1.getInstance();
                            MyFragment1.thunderstormbar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.thunderstorm);
                        break;


                    case 3:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment1large.getInstance();
                            MyFragment1large.wind.setAlpha((float) 0.60);
                            MyFragment1large.getInstance();
                            MyFragment1large.windbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment1.getInstance();
                            MyFragment1.wind.setAlpha((float) 0.60);
                            MyFragment1.getInstance();
                            MyFragment1.windbar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.wind);
                        break;

                    case 4:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment1large.getInstance();
                            MyFragment1large.forest.setAlpha((float) 0.60);
                            MyFragment1large.getInstance();
                            MyFragment1large.forestbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment1.getInstance();
                            MyFragment1.forest.setAlpha((float) 0.60);
                            MyFragment1.getInstance();
                            MyFragment1.forestbar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.forest);
                        break;

                    case 5:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment1large.getInstance();
                            MyFragment1large.leaves.setAlpha((float) 0.60);
                            MyFragment1large.getInstance();
                            MyFragment1large.leavesbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment1.getInstance();
                            MyFragment1.leaves.setAlpha((float) 0.60);
                            MyFragment1.getInstance();
                            MyFragment1.leavesbar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.leaves);
                        break;


                    case 6:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment1large.getInstance();
                            MyFragment1large.waterstream.setAlpha((float) 0.60);
                            MyFragment1large.getInstance();
                            MyFragment1large.waterstreambar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment1.getInstance();
                            MyFragment1.waterstream.setAlpha((float) 0.60);
                            MyFragment1.getInstance();
                            MyFragment1.waterstreambar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.waterstream);
                        break;



                    case 7:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment1large.getInstance();
                            MyFragment1large.seaside.setAlpha((float) 0.60);
                            MyFragment1large.getInstance();
                            MyFragment1large.seasidebar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment2.getInstance();
                            MyFragment2.seaside.setAlpha((float) 0.60);
                            MyFragment2.getInstance();
                            MyFragment2.seasidebar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.seaside);
                        break;




                    case 8:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment1large.getInstance();
                            MyFragment1large.water.setAlpha((float) 0.60);
                            MyFragment1large.getInstance();
                            MyFragment1large.waterbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment2.getInstance();
                            MyFragment2.water.setAlpha((float) 0.60);
                            MyFragment2.getInstance();
                            MyFragment2.waterbar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.water);
                        break;




                    case 9:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment2large.getInstance();
                            MyFragment2large.fire.setAlpha((float) 0.60);
                            MyFragment2large.getInstance();
                            MyFragment2large.firebar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment2.getInstance();
                            MyFragment2.fire.setAlpha((float) 0.60);
                            MyFragment2.getInstance();
                            MyFragment2.firebar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.fire);
                        break;



                    case 10:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment2large.getInstance();
                            MyFragment2large.summernight.setAlpha((float) 0.60);
                            MyFragment2large.getInstance();
                            MyFragment2large.summernightbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment2.getInstance();
                            MyFragment2.summernight.setAlpha((float) 0.60);
                            MyFragment2.getInstance();
                            MyFragment2.summernightbar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.summernight);
                        break;




                    case 11:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment2large.getInstance();
                            MyFragment2large.coffee.setAlpha((float) 0.60);
                            MyFragment2large.getInstance();
                            MyFragment2large.coffeebar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment2.getInstance();
                            MyFragment2.coffee.setAlpha((float) 0.60);
                            MyFragment2.getInstance();
                            MyFragment2.coffeebar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.coffee);
                        break;





                    case 12:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment2large.getInstance();
                            MyFragment2large.train.setAlpha((float) 0.60);
                            MyFragment2large.getInstance();
                            MyFragment2large.trainbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment2.getInstance();
                            MyFragment2.train.setAlpha((float) 0.60);
                            MyFragment2.getInstance();
                            MyFragment2.trainbar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.train);
                        break;

                    case 13:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment2large.getInstance();
                            MyFragment2large.fan.setAlpha((float) 0.60);
                            MyFragment2large.getInstance();
                            MyFragment2large.fanbar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment3.getInstance();
                            MyFragment3.fan.setAlpha((float) 0.60);
                            MyFragment3.getInstance();
                            MyFragment3.fanbar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.fan);
                        break;


                    case 14:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment2large.getInstance();
                            MyFragment2large.whitenoise.setAlpha((float) 0.60);
                            MyFragment2large.getInstance();
                            MyFragment2large.whitenoisebar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment3.getInstance();
                            MyFragment3.whitenoise.setAlpha((float) 0.60);
                            MyFragment3.getInstance();
                            MyFragment3.whitenoisebar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.whitenoise);
                        break;


                    case 15:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment2large.getInstance();
                            MyFragment2large.pinknoise.setAlpha((float) 0.60);
                            MyFragment2large.getInstance();
                            MyFragment2large.pinknoisebar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment3.getInstance();
                            MyFragment3.pinknoise.setAlpha((float) 0.60);
                            MyFragment3.getInstance();
                            MyFragment3.pinknoisebar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.pinknoise);
                        break;





                    case 16:
                        if (isTablet(PageViewActivity.getInstance())) {
                            MyFragment2large.getInstance();
                            MyFragment2large.brownnoise.setAlpha((float) 0.60);
                            MyFragment2large.getInstance();
                            MyFragment2large.brownnoisebar.setVisibility(View.INVISIBLE);
                        } else {
                            MyFragment3.getInstance();
                            MyFragment3.brownnoise.setAlpha((float) 0.60);
                            MyFragment3.getInstance();
                            MyFragment3.brownnoisebar.setVisibility(View.INVISIBLE);
                        }

                        PageViewActivity.getInstance().musicstop(R.id.brownnoise);
                        break;


                }
            }
        }

    }

    /**
     * Treats large and xlarge screens as tablets; small, normal and undefined sizes return false
     * and so select the phone fragments.
     */
    public boolean isTablet(Context context) {
        // The mask keeps only the size bits, because screenLayout packs other fields alongside
        // them.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE);
        // One match is enough, since a screen's size bits hold exactly one size value.
        return (xlarge || large);
    }



    /*
	* Function to play a track; returns the playing player, or null if it could not be loaded
	*/
    public MediaPlayer PlayMedia(final MediaPlayer oldPlayer, int trackid, final float vol  )
    {

        // Any exception in loading or preparing, including a trackid outside SoundNames, is caught
        // below and printed; the player is then released, the descriptor closed and null returned.
        MediaPlayer mediaPlayer = null;
        // Kept outside the try so that the catch block can close it if loading fails part way.
        AssetFileDescriptor fd = null;
        try
        {

			/* Allocate MediaPlayer */
            mediaPlayer = new MediaPlayer();

            // STREAM_MUSIC ties playback to the device's media volume rather than the ringer or
            // alarm volume.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

			/*
			 * Load track from the APK expansion file
			 */
            fd = PageViewActivity.expansionFile.getAssetFileDescriptor(PageViewActivity.SoundNames[trackid]);
            // The offset and length select this track's slice inside the expansion file, so only
            // that track's bytes are read.
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){

                @Override

                //Player listener prepared event, do start to playback

                public void onPrepared(final MediaPlayer mp) {

                    // The prepared player starts, with vol on both the left and right channels.
                    mp.start();
                    mp.setVolume(vol, vol);

                }

            });
            // prepare() is synchronous and blocks the calling thread until the data source is
            // ready; the listener is set before it so that it hears the prepared event.
            mediaPlayer.prepare();

			/* Close the file descriptor */
            fd.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaPlayer != null) mediaPlayer.release();
            try { if (fd != null) fd.close(); } catch (Exception ignored) { }
            return null;
        }
        // The returned player is already playing; the caller owns it and is the one to release it.
        return mediaPlayer;
    }


}
