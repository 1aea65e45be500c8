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
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Fragment that lists saved combos, saves the currently playing sounds as a new combo when the
 * plus icon is touched, and plays or deletes a combo from its row buttons.
 */
public class MyFragment extends Fragment implements View.OnTouchListener, AdapterView.OnItemClickListener, ListAdapter.customButtonListener {

    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    static ImageView pluscombo;
    ImageView elementback;

    /**
     * isplayersname and isvolume are filled side by side during one save, one entry per playing
     * sound, and are cleared at the start of every touch.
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

    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    // The 'Z' in the pattern marks UTC, so the combo's date is written in UTC.
    {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    String path = Environment.getExternalStorageDirectory().toString() + "/Pictures";
    LinearLayout combolist,listelement;

    ListAdapter adapter1;
    private ListView listView;
    ListView combos_list;
    static Context mContext;
    PageViewActivity pg;
    static EditText edittext;
    /** One flag per saved combo row; true while that row is not the playing combo. */
    static boolean[] ClickEvent = {true, true, true, true, true};
    static View combointruptconvertView;
    static ViewGroup combointruptparent;
    static ArrayList<String> isplayersnametemp = new ArrayList<>();
    static ArrayList<Float> isvolumetemp = new ArrayList<>();
    static ArrayList<Integer> isprogresstemp = new ArrayList<>();
    static ArrayList<Float> webvolumetemp = new ArrayList<>();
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
        // have only one parent, so the reused view is first detached from its old container, if
        // it still has one, before it is returned again.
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
            if (v.getParent() != null) ((ViewGroup)v.getParent()).removeView(v);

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

    /**
     * Takes the combo named by "CurrentPlayingCombo" as the playing one: its row is the one
     * MaintainComboState checks, and the rows, bound again, show it as playing.
     */
    public void CurrentPlayingCombo()
    {
        String playing = new TinyDB(PageViewActivity.getInstance()).getString("CurrentPlayingCombo");
        for (int i = 0; i < ClickEvent.length; i++) {
            ClickEvent[i] = i >= mf.comboarraylist.size() || !mf.comboarraylist.get(i).equals(playing);
        }
        mf.adapter1.notifyDataSetChanged();
    }

    /** Shows every row, from position on, as not playing; the next tap on one of them plays its combo. */
    public void onTextViewClick(int position)
    {
        for (int i = position; i < mf.combos_list.getChildCount(); i++) {
            mf.combos_list.getChildAt(i).findViewById(R.id.childTextView).setBackgroundResource(R.drawable.fadelarge_01);
        }
        Arrays.fill(ClickEvent, position, ClickEvent.length, true);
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
                // saved, or a name already in the list, the touch does nothing, not even the
                // analytics event.
                if(comboarraylist.size()<=4 && !comboarraylist.contains(edittext.getText().toString()))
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

                comboname = edittext.getText().toString();
                    addcombotext=comboname;
                edittext.setText("");

                    isdate=formatter.format(new Date());
                // MaintainComboState hands over the sounds on, in SoundNames order: their names,
                // curve volumes, bar levels and web volumes, one entry per sound in each list.
                isplayersname.addAll(isplayersnametemp);
                isvolume.addAll(isvolumetemp);

                edittext.setHint("Add combo");
                    // Each combo is stored under seven keys: the name plus "playername", "volume",
                    // "progress", "webvolume", "date" and "isdevice", and the bare name. Deletion in
                    // onButtonClickListner removes the same keys, so both places must stay in step.
                    comboarraylist.add(addcombotext);
                    adapter1.notifyDataSetChanged();
                    TinyDB tinydb = new TinyDB(PageViewActivity.getInstance());
                    Log.e("", "//////////////Adding combo element/////////");
                    // The full list of names is written again each time, so TinyDB always holds
                    // the current order.
                    tinydb.putList("listofcombos", comboarraylist);
                    tinydb.putList(addcombotext+"playername",isplayersname);
                    tinydb.putListFloat(addcombotext+"volume",isvolume);
                    tinydb.putListInt(addcombotext+"progress",isprogresstemp);
                    tinydb.putListFloat(addcombotext+"webvolume",webvolumetemp);
                    tinydb.putString(addcombotext+"date",isdate);
                    tinydb.putBoolean(addcombotext+"isdevice",true);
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
            // A tap on a row that is not the playing combo plays it; a tap on the playing row stops it.
            if (ClickEvent[position])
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
                v.setBackgroundResource(R.drawable.fadelarge);
                // Stops what plays and plays this combo; only its row is left for
                // MaintainComboState to check.
                new combos(comboarraylist.get(position)).musicstartif(comboarraylist.get(position));
                new TinyDB(PageViewActivity.getInstance()).putString("CurrentPlayingCombo", comboarraylist.get(position));
                for (int i = 0; i < ClickEvent.length; i++) {
                    ClickEvent[i] = i != position;
                }
                // Bound again, only this row shows as playing.
                adapter1.notifyDataSetChanged();
                Log.e("", "//////////////////////COMBOS GETOBJECT CALLED ////////////");
            }
            else {
                new combos(comboarraylist.get(position)).musicstop(comboarraylist.get(position));
                v.setBackgroundResource(R.drawable.fadelarge_01);
                new TinyDB(PageViewActivity.getInstance()).putString("CurrentPlayingCombo", "");
                ClickEvent[position] = true;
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
            tinydb.remove(addcombotext+"progress");
            tinydb.remove(addcombotext+"webvolume");
            tinydb.remove(addcombotext+"date");
            tinydb.remove(addcombotext+"isdevice");
            tinydb.remove(addcombotext);

            comboarraylist.remove(position);
            // Writes the shortened list so the stored order matches the adapter.
            tinydb.putList("listofcombos",comboarraylist);
            System.arraycopy(ClickEvent, position + 1, ClickEvent, position, ClickEvent.length - position - 1);
            ClickEvent[ClickEvent.length - 1] = true;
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
