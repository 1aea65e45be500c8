package com.quavinex.quavinex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that lists saved combos, saves the currently playing sounds as a new combo when the
 * plus icon is touched, and plays or deletes a combo from its row buttons.
 */
public class MyFragment extends Fragment implements View.OnTouchListener, AdapterView.OnItemClickListener, ListAdapter.customButtonListener {

    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    static ImageView pluscombo;
    ImageView elementback;

    /**
     * These three lists are filled side by side during one save, one entry per playing player, and
     * are cleared at the start of every touch.
     */
    ArrayList<MediaPlayer> isplaying=new ArrayList<>();
    ArrayList<String> isplayersname=new ArrayList<>();
    ArrayList<Float> isvolume=new ArrayList<>();
    TextView tv1,tv10,tv20,tv30,tv40,tv50,tv2,tv3,tv4,tv5,tv;
    ArrayAdapter<String> adapter;
    public String addcombotext;
    public static File cacheDir;
    String comboname;
    combos assignobject;
    combos combo1,combo2,combo3,combo4,combo5;
    /**
     * The array is filled with the field values at construction time, which are all null;
     * assigning combo1 to combo5 later does not change its slots.
     */
    combos[] comboobject={combo1,combo2,combo3,combo4,combo5};
    ArrayList<combos> comboarrays=new ArrayList<>(5);
    public static MyFragment mf;
    ArrayList<String> comboarraylist=new ArrayList<>(5);
    ListAdapter listAdapter;
    combos currentCombo;

    View v;
    Boolean mark=true;

    /**
     * Fixed when the fragment object is created, so every combo saved by this instance records
     * that same moment as its date.
     */
    Date now = new Date();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    String path = Environment.getExternalStorageDirectory().toString() + "/Pictures";
    LinearLayout combolist,listelement;

    ListAdapter adapter1;
    private ListView listView;
    ListView combos_list;
    static Context mContext;
    PageViewActivity pg;
    static EditText edittext;
    /** One flag per saved combo row; true while that row is not the playing combo. */
    static boolean[] ClickEvent = new boolean[5];
    static View combointruptconvertView;
    static ViewGroup combointruptparent;
    static ArrayList<String> isplayersnametemp = new ArrayList<>();
    static ArrayList<Float> isvolumetemp = new ArrayList<>();
    private int position;
    TextView childTextView;
    RelativeLayout relativelayout1;
    String isdate;



    public void Maincontext(PageViewActivity pg)
    {
        this.pg=pg;
    }
    /**
     * Stores the message under EXTRA_MESSAGE in a one-entry argument bundle; onCreateView reads it
     * back with getArguments(), so it needs these arguments to be set.
     */
    public static Fragment newInstance(String message)
    {
        MyFragment f = new MyFragment();
        Bundle bdl = new Bundle(1);
        bdl.putString(EXTRA_MESSAGE, message);
        f.setArguments(bdl);
        return f;
    }

    private String SOME_VALUE_KEY;
    private static int someStateValue=5;

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(SOME_VALUE_KEY, someStateValue);
        Log.e("","////////////////onSaveInstanceState of MyFragment created/////////////////");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("","////////////////My Fragment greated/////////////////");
        getArguments().getString(EXTRA_MESSAGE);
        currentCombo = new combos();


        // The inflated view is kept and reused when the fragment view is recreated. A view can
        // have only one parent, so the reused view is first detached from its old container before
        // it is returned again.
        if(v==null)
        {  v = inflater.inflate(R.layout.myfragment_layout, container, false);
            relativelayout1=(RelativeLayout)v.findViewById(R.id.relativelayout1);

            Log.e("","////////////////view  null/////////////////");


            edittext=(EditText)v.findViewById(R.id.edittext);
            edittext.setHint("Add combo");
        }
        else
        {
            Log.e("","////////////////view not null/////////////////");
            ((ViewGroup)v.getParent()).removeView(v);

            Log.e("","///////////hiddencombostring1111111111111///////"+((PageViewActivity) getActivity()).hiddencombostring);


            // Shows the text held in the activity's hiddencombostring as the hint, then resets
            // that field to "Add combo" so the text is used once.
            edittext.setText("Add combo");
            edittext.setHint(""+((PageViewActivity) getActivity()).hiddencombostring);

            ((PageViewActivity) getActivity()).hiddencombostring="Add combo";
        }
        // Static handle read through getInstance(); it points to the fragment whose view was
        // created most recently.
        mf=this;
        if (savedInstanceState != null) {
            // someStateValue is static, so a restored value is shared by every instance of this
            // fragment.
            someStateValue = savedInstanceState.getInt(SOME_VALUE_KEY);
            Log.e("", "////////////////someStateValue/////////"+someStateValue);
        }
        restore(savedInstanceState);

        combolist=(LinearLayout)v.findViewById(R.id.combolist);

        pluscombo=(ImageView)v.findViewById(R.id.pluscombo);
        TextView tx=(TextView)v.findViewById(R.id.combostext);
        TextView etx=(TextView)v.findViewById(R.id.edittext);
        tv=(TextView)v.findViewById(R.id.tv);
        combos_list=(ListView)v.findViewById(R.id.combos_list);

        listView=(ListView)v.findViewById(R.id.combos_list);
        childTextView=(TextView)v.findViewById(R.id.childTextView);

        /////////////////Get ComboList from Tinydb and Add to ArrayList "comboarraylist"

        comboarraylist=new TinyDB(PageViewActivity.getInstance()).getList("listofcombos");
        Log.e("","//////////PREVIOUS LIST OF COMBOS////////////");

        listAdapter=new ListAdapter(getActivity(),R.layout.combotext,comboarraylist);

        adapter1=new ListAdapter((PageViewActivity)getActivity(),R.layout.child_listview,comboarraylist);
        adapter1.setCustomButtonListner(MyFragment.this);
        combos_list.setAdapter(adapter1);

        Typeface custom_font= Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway-Light.ttf");
        tx.setTypeface(custom_font);
        etx.setTypeface(custom_font);


        pluscombo.setOnTouchListener(this);

        tv10=new TextView(getActivity());
        tv10.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        tv20=new TextView(getActivity());
        tv30=new TextView(getActivity());
        tv40=new TextView(getActivity());
        tv50=new TextView(getActivity());

        return v;
    }
    private void restore(Bundle savedInstanceState) {
    }

    public static MyFragment getInstance()
    {
        return mf;
    }

    /**
     * Reloads the live page's list from "listofcombos". Callers may use a new, unattached
     * fragment, so the work is done on the page whose view exists (mf).
     */
    public void updatecombo()
    {
        mf.comboarraylist.clear();
        mf.comboarraylist.addAll(new TinyDB(PageViewActivity.getInstance()).getList("listofcombos"));
        mf.adapter1.notifyDataSetChanged();
    }

    /** Shows the row named by "CurrentPlayingCombo" as playing and every other row as not. */
    public void CurrentPlayingCombo()
    {
        String playing = new TinyDB(PageViewActivity.getInstance()).getString("CurrentPlayingCombo");
        mf.mark = true;
        for (int i = 0; i < mf.combos_list.getChildCount(); i++) {
            TextView row = (TextView) mf.combos_list.getChildAt(i).findViewById(R.id.childTextView);
            boolean isplaying = row.getText().toString().equals(playing);
            row.setBackgroundResource(isplaying ? R.drawable.fadelarge : R.drawable.fadelarge_01);
            mf.mark = mf.mark && !isplaying;
        }
    }

    /** Shows every row, from position on, as not playing; the next row tap plays its combo. */
    public void onTextViewClick(int position)
    {
        for (int i = position; i < mf.combos_list.getChildCount(); i++) {
            mf.combos_list.getChildAt(i).findViewById(R.id.childTextView).setBackgroundResource(R.drawable.fadelarge_01);
        }
        mf.mark = true;
    }
    /**
     * Returning false leaves the event to the view's own touch handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        isplaying.clear();
        isplayersname.clear();
        isvolume.clear();
        isdate="";

        int id=v.getId();

        switch (id)
        {
            case R.id.pluscombo:
                // Caps the list at five combos. With 4 saved, a touch adds the fifth; with 5
                // saved, the touch does nothing, not even the analytics event.
                if(comboarraylist.size()<=4)
                {
                    Map<String, String> articleParams = new HashMap<String, String>();
                    articleParams.put("Android", "EVENT ACTION");
                    articleParams.put("Save", "EVENT LABEL");
                    FlurryAgent.logEvent("Combo", articleParams);
                    Tracker t = ((PageViewActivity)getActivity()).getTracker();
                    t.send(new HitBuilders.EventBuilder()
                                    .setCategory("Combo")
                                    .setAction("Android")
                                    .setLabel("Save")
                                    .build()
                    );

                edittext.setHint("Add combo");

                // A name already in the list is added a second time, and its stored keys below are
                // overwritten.
                comboname = edittext.getText().toString();
                    addcombotext=comboname;
                edittext.setText("");

                    isdate=formatter.format(now);
                // The player index fixes both the sound name and the PageViewActivity.volumeN
                // field read below, so this order must match the order of
                // PageViewActivity.mediaplayer.
                for (int i = 0; i <PageViewActivity.mediaplayer.size() ; i++) {
                    if (PageViewActivity.mediaplayer.get(i).isPlaying()) {
                        isplaying.add(PageViewActivity.mediaplayer.get(i));

                        // Names and volumes are only added for indices 0 to 15.
                        switch (i) {
                            case 0:
                                isplayersname.add("Rain");
                                break;
                            case 1:
                                isplayersname.add("Thunderstrom");
                                break;
                            case 2:
                                isplayersname.add("Wind");
                                break;
                            case 3:
                                isplayersname.add("Forest");
                                break;
                            case 4:
                                isplayersname.add("Leaves");
                                break;
                            case 5:
                                isplayersname.add("Waterstream");
                                break;
                            case 6:
                                isplayersname.add("Seaside");
                                break;
                            case 7:
                                isplayersname.add("Water");
                                break;
                            case 8:
                                isplayersname.add("Fire");
                                break;
                            case 9:
                                isplayersname.add("Summernights");
                                break;
                            case 10:
                                isplayersname.add("Coffee");
                                break;
                            case 11:
                                isplayersname.add("Train");
                                break;
                            case 12:
                                isplayersname.add("Fan");
                                break;
                            case 13:
                                isplayersname.add("Whitenoise");
                                break;
                            case 14:
                                isplayersname.add("Pinknoise");
                                break;
                            case 15:
                                isplayersname.add("Brownnoise");
                                break;
                        }
                        switch (i) {
                            case 0:
                                Log.e("", "//////////////////////Rainbar Mediaplayer & Volume copied///////////");
                                // Logs 1 - ln(100 - bar) / ln(100). A bar of 0 gives 0, and a bar
                                // of 90 gives 1 - ln 10 / ln 100 = 0.5.
                                Log.e("", "////////MyFragment1.rainbar1/////////" + (float) (1.0 - (Math.log(100 - MyFragment1.rainbar1)/Math.log(100))));
                                if (PageViewActivity.volume0 == 0.0f) {
                                    // A stored volume of exactly 0.0f is saved as the fixed
                                    // default 0.30103f instead.
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                    isvolume.add(PageViewActivity.volume0);
                                    break;
                                }
                            case 1:
                                if (PageViewActivity.volume1 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume1);
                                    break;
                                }
                            case 2:
                                if (PageViewActivity.volume2 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume2);
                                    break;
                                }
                            case 3:
                                if (PageViewActivity.volume3 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume3);
                                    break;
                                }
                            case 4:
                                if (PageViewActivity.volume4 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume4);
                                    break;
                                }
                            case 5:
                                if (PageViewActivity.volume5 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume5);
                                    break;
                                }
                            case 6:
                                if (PageViewActivity.volume6 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume6);
                                    break;
                                }
                            case 7:
                                if (PageViewActivity.volume7 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume7);
                                    break;
                                }
                            case 8:
                                if (PageViewActivity.volume8 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume8);
                                    break;
                                }
                            case 9:
                                if (PageViewActivity.volume9 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume9);
                                    break;
                                }
                            case 10:
                                if (PageViewActivity.volume10 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume10);
                                    break;
                                }
                            case 11:
                                if (PageViewActivity.volume11 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume11);
                                    break;
                                }
                            case 12:
                                if (PageViewActivity.volume12 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume12);
                                    break;
                                }
                            case 13:
                                if (PageViewActivity.volume13 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume13);
                                    break;
                                }
                            case 14:
                                if (PageViewActivity.volume14 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume14);
                                    break;
                                }
                            case 15:
                                if (PageViewActivity.volume15 == 0.0f) {
                                    isvolume.add(0.30103f);
                                    break;
                                } else {
                                     isvolume.add(PageViewActivity.volume15);
                                    break;
                                }

                        }

                    }
                }

                edittext.setHint("Add combo");
                    // Each combo is stored under four keys: the name plus "playername", plus
                    // "volume", plus "date", and the bare name. Deletion in onButtonClickListner
                    // removes the same four keys, so both places must stay in step.
                    comboarraylist.add(addcombotext);
                    adapter1.notifyDataSetChanged();
                    TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());
                    Log.e("", "//////////////Adding combo element/////////");
                    // The full list of names is written again each time, so TinyDB always holds
                    // the current order.
                    tinydb.putList("listofcombos", comboarraylist);
                    tinydb.putList(addcombotext+"playername",isplayersname);
                    tinydb.putListFloat(addcombotext+"volume",isvolume);
                    tinydb.putString(addcombotext+"date",isdate);
                    tinydb.putString(addcombotext,addcombotext);
                    Log.e("", "//////////////Completed Adding combo element/////////");
                    edittext.setText("");
                }
                break;

        }
        return false;
    }

    private InputMethodManager getSystemService(String inputMethodService) {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * A null button means the row itself was tapped and the combo is played. Any other button
     * means the combo at this position is deleted.
     */
    @Override
    public void onButtonClickListner(View v,int position, String value, Button button,TextView text) {
        if (button==null)
        {
            // mark is a single flag for the whole list, not one per row. A tap on any row takes
            // the other branch from the previous tap, whichever row that was.
            if (mark)
            {
                Map<String, String> articleParams = new HashMap<String, String>();
                articleParams.put("Play", "EVENT ACTION");
                articleParams.put("Android", "EVENT LABEL");
                FlurryAgent.logEvent("Combo", articleParams);
                Tracker t = ((PageViewActivity)getActivity()).getTracker();
                t.send(new HitBuilders.EventBuilder()
                                .setCategory("Combo")
                                .setAction("Play")
                                .setLabel("Android")
                                .build()
                );
                mark=false;
                v.setBackgroundResource(R.drawable.fadelarge);
                // The new object is not kept; only the constructor runs, with the combo name.
                new combos(comboarraylist.get(position));
                Log.e("", "//////////////////////COMBOS GETOBJECT CALLED ////////////");
            }
            else {
                mark=true;
                new combos(comboarraylist.get(position));
                v.setBackgroundResource(R.drawable.fadelarge_01);
            }

        }
        else
        {
            TinyDB tinydb=new TinyDB(PageViewActivity.getInstance());
            // The name is read before the entry is removed, because the keys to delete are built
            // from it.
            addcombotext=comboarraylist.get(position);
            tinydb.remove(addcombotext+"playername");
            tinydb.remove(addcombotext+"volume");
            tinydb.remove(addcombotext+"date");
            tinydb.remove(addcombotext);

            comboarraylist.remove(position);
            // Writes the shortened list so the stored order matches the adapter.
            tinydb.putList("listofcombos",comboarraylist);
            adapter1.notifyDataSetChanged();
            if (tinydb.getInt("UserId") > 0) {
                new DeleteCombo(tinydb.getInt("UserId"), addcombotext).execute();
            }
        }

    }
    /**
     * Needs a focused view in the activity; the window token comes from getCurrentFocus().
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }
}
