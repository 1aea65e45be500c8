/*
 * Downloads the user's combos from the synchronise_combos path and writes them into TinyDB, then
 * asks MyFragment to redraw. doInBackground gets the reply text from ComboSyncWebS and ignores it
 * when it is null or an HTML page. Otherwise it walks the parallel "combos" and "sounds" arrays
 * and saves, for each combo, its sound names, volumes, volume percentages, a creation date and an
 * isdevice flag of false, keyed by the combo name plus a suffix. The full list of names is saved
 * under "listofcombos". onPostExecute calls updatecombo and CurrentPlayingCombo on new MyFragment
 * objects, and displayCombos reads the same keys back for each name in combosNameArray and logs
 * them.
 */
package com.quavinex.quavinex;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GetCombos extends AsyncTask<Void, Void, Void> {
    MyFragment myfragment1;
    private ProgressDialog pDialog;
    // Base address of the Quavinex API: a setting (system property "quavinex.api")
    static String api = System.getProperty("quavinex.api", "https://www.quavinex.com/api");
    private MyFragment comboFragment;
    // JSON Node names
    private static final String TAG_COMBOS = "combos";
    private static final String TAG_COMBO_NAME = "listofcombos";
    private static final String TAG_PLAYER_NAME = "playername";
    private static final String TAG_NAME = "name";
    private static final String TAG_PROGRESS = "progress";
    private static final String TAG_VOLUME = "volume";
    private static final String TAG_DATE = "date";
    private static final String TAG_RESPONCE = "JSON RESP";
    private TextView hello;
    private static final String TAG_SOUNDS = "sounds";

    private JSONArray comboArray = null;
    private JSONArray soundArray = null;
    private Context context;
    /**
     * Filled only by doInBackground, so displayCombos logs nothing on a task whose background pass
     * has not run.
     */
    ArrayList<String> combosNameArray = new ArrayList<String>(5);
    ArrayList<String> comboArrayList = new ArrayList<String>();
    ArrayList<String> soundArrayList;
    ArrayList<String> dateArrayList;
    ArrayList<Float> volumeArrayList;
    ArrayList<Integer> progressArrayList;

    private String tag = "Quavinex";

    public GetCombos(Context c) {
        context = c;

    }

    /**
     * This field initializer runs before the constructor body, so PageViewActivity's instance must
     * exist when a GetCombos is created.
     */
    TinyDB tinydb = TinyDB.getInstance(PageViewActivity.getInstance());

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        Log.i("jaga", "onPostExecute " + result + "comboFragment " + comboFragment);
        new MyFragment().updatecombo();
        new MyFragment().CurrentPlayingCombo();
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        ComboSyncWebS csw = new ComboSyncWebS(context);
        // Making a request to url and getting response
        String jsonStr = csw.makeServiceCall(api + "/synchronise_combos", 2);
        Log.e("dfsdf", String.valueOf(jsonStr));
        // A reply containing "<html>" is handled like no reply at all: TinyDB is left unchanged
        // and only an error is logged.
        if (jsonStr != null && !jsonStr.contains("<html>")) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // "combos" and "sounds" are parallel arrays: sounds[i] holds the sound objects for
                // combos[i]. If sounds is shorter or a key is missing, getJSONArray or getString
                // throws, and the list of combos held before the sync is stored again.
                comboArray = jsonObj.getJSONArray(TAG_COMBOS);
                soundArray = jsonObj.getJSONArray(TAG_SOUNDS);
                TinyDB tinydb = TinyDB.getInstance(PageViewActivity.getInstance());
                // Name list from before the sync, kept so it can be written back if parsing fails
                // partway through.
                ArrayList<String> heldNames = tinydb.getList(TAG_COMBO_NAME);
                try {
                    // combosNameArray is still empty here, so the stored name list is first
                    // cleared and then rewritten after each combo; on success it ends up holding
                    // the names in server order.
                    tinydb.putList(TAG_COMBO_NAME, combosNameArray);
                    for (int i = 0; i < comboArray.length(); i++) {
                        JSONObject ca = comboArray.getJSONObject(i);
                        String pn = ca.getString(TAG_NAME);
                        combosNameArray.add(pn);
                        JSONArray comboSounds = soundArray.getJSONArray(i);
                        soundArrayList = new ArrayList<String>();
                        volumeArrayList = new ArrayList<Float>();
                        progressArrayList = new ArrayList<Integer>();
                        dateArrayList = new ArrayList<String>();
                        for (int j = 0; j < comboSounds.length(); j++) {
                            JSONObject sao = comboSounds.getJSONObject(j);
                            soundArrayList.add(sao.getString(TAG_NAME));
                            volumeArrayList.add(Float.valueOf(sao.getString(TAG_VOLUME)));
                            Log.v(tag, "volumeArrayList " + " " + volumeArrayList);
                            // Percentage for a progress control: a volume of 0.75 gives 75, and
                            // the cast truncates toward zero, so 0.333 gives 33.
                            progressArrayList.add((int) (volumeArrayList.get(j) * 100));
                            Log.v(tag, "progressArrayList1  " + progressArrayList);

                            float f = progressArrayList.get(j);
                            Integer in = new Integer((int) (f));
                            progressArrayList.set(j, in);
                            Log.v(tag, "progressArrayList2  " + progressArrayList);
                            // These three keys are written once per sound, so the stored date is
                            // the created_at of the combo's last sound, and a combo with no sounds
                            // gets none of them.
                            tinydb.putString(combosNameArray.get(i), ca.getString(TAG_NAME));
                            tinydb.putString(combosNameArray.get(i) + TAG_DATE, sao.getString("created_at"));
                            tinydb.putBoolean(combosNameArray.get(i) + "isdevice", false);
                        }
                        tinydb.putList(TAG_COMBO_NAME, combosNameArray);
                        // Each per-combo key is the combo name plus a suffix; for example "Rain"
                        // gives "Rainplayername", "Rainvolume", "Rainwebvolume" and
                        // "Rainprogress", and the volume list is saved under both volume keys.
                        tinydb.putList(combosNameArray.get(i) + TAG_PLAYER_NAME, soundArrayList);
                        tinydb.putListFloat(combosNameArray.get(i) + TAG_VOLUME, volumeArrayList);
                        tinydb.putListFloat(combosNameArray.get(i) + "webvolume", volumeArrayList);
                        tinydb.putListInt(combosNameArray.get(i) + TAG_PROGRESS, progressArrayList);
                        Log.v(tag, "combosNameArray " + " " + combosNameArray);
                        tinydb.putList(TAG_COMBO_NAME, combosNameArray);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Puts back the names from before the sync; per-combo keys already written for
                    // earlier combos stay in TinyDB.
                    tinydb.putList(TAG_COMBO_NAME, heldNames);
                }

            } catch (final JSONException e) {
                e.printStackTrace();
            }

        } else {
            Log.e("GetCombos", "Couldn't get any data from the responce");
        }

        return null;
    }

    public void displayCombos() {
        ArrayList<String> iscombolist = null;
        ArrayList<String> issoundarray = null;
        ArrayList<Float> isvolumearray = null;
        String isdate = null;
        Boolean isdevice;
        // Reads back, for each name this task stored, the same keys doInBackground wrote, so the
        // logs show what TinyDB holds after the sync.
        for (int i = 0; i < combosNameArray.size(); i++) {
            iscombolist = tinydb.getList(TAG_COMBO_NAME);
            Log.e(TAG_RESPONCE, "//////////////////////////////combo LIST===ITEM " + combosNameArray.get(i) + "    " + iscombolist);

            issoundarray = tinydb.getList(combosNameArray.get(i) + TAG_PLAYER_NAME);
            Log.e(TAG_RESPONCE, "//////////////////////////////combo SOUND===ITEM " + combosNameArray.get(i) + "    " + issoundarray);

            isvolumearray = tinydb.getListFloat(combosNameArray.get(i) + TAG_VOLUME);
            Log.e(TAG_RESPONCE, "//////////////////////////////combo isvolumearray===ITEM " + combosNameArray.get(i) + "    " + isvolumearray);

            isdate = tinydb.getString(combosNameArray.get(i) + TAG_DATE);
            Log.e(TAG_RESPONCE, "//////////////////////////////combo isdate===ITEM " + combosNameArray.get(i) + "    " + isdate);

            isdevice = tinydb.getBoolean(combosNameArray.get(i) + "isdevice");
            Log.e(TAG_RESPONCE, "//////////////////////////////combo isdevice===ITEM " + combosNameArray.get(i) + "    " + isdevice);

        }
    }

    /**
     * Copies each element of a JSON array into a raw ArrayList in index order; an empty array
     * gives an empty list.
     */
    private ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0, l = array.length(); i < l; i++) {
            Object o = array.get(i);
            list.add(o);
        }
        return list;
    }
}
