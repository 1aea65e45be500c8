/*
 * Deletes one named combo for the user on the server, then asks the fragment to refresh its combo
 * list. The constructor stores the combo name and a TinyDB handle. doInBackground reads the user
 * id from TinyDB and sends an HTTP DELETE to the delete_combo path under GetCombos.api, with both
 * values in the query string, and logs the "success" field of the JSON reply. onPostExecute then
 * calls updatecombo on MyFragment's instance on the UI thread. The refresh runs whether or not the
 * request worked, because every exception here is only printed.
 */
package com.quavinex.quavinex;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

class DeleteCombo extends AsyncTask<Void, Void, Void> {
    MyFragment myfragment1;
    /**
     * The name this task deletes, set by its constructor.
     */
    String combo;
    private MyFragment comboFragment;
    private static final String TAG_RESPONCE = "JSON RESP";
    /**
     * Static, so every DeleteCombo shares one value; doInBackground replaces the constructor's id
     * with the stored "UserId" before sending.
     */
    static int userId;

    ArrayList<String> combosNameArray = new ArrayList<String>(5);
    ArrayList<String> comboArrayList = new ArrayList<String>();
    ArrayList<String> soundArrayList;
    ArrayList<String> dateArrayList;
    ArrayList<Float> volumeArrayList;
    TinyDB tinydb;

    public DeleteCombo(int id, String mcombo) {
        userId = id;
        combo = mcombo;
        // Uses PageViewActivity's instance as the context, so that activity must already exist
        // when a DeleteCombo is constructed.
        tinydb = TinyDB.getInstance(PageViewActivity.getInstance());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        MyFragment.getInstance().updatecombo();
    }

    public class deletCombo {
        public int user_id;
        public String comboname;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            userId = tinydb.getInt("UserId");
            // The name is URL-encoded so spaces or ampersands cannot split the query; for example
            // "My Mix" is sent as comboname=My+Mix.
            String par = "?user_id=" + userId + "&comboname=" + URLEncoder.encode(combo, "UTF-8");
            HttpDelete httpDelete = new HttpDelete(GetCombos.api + "/delete_combo" + par);

            httpDelete.setHeader("Accept", "application/json");
            httpDelete.setHeader("Content-Type", "application/json");


            HttpResponse httpResponse = httpClient.execute(httpDelete);
            String json_string = EntityUtils.toString(httpResponse.getEntity());
            // The body has already been read into a string, so shutting the connection manager
            // here releases its connections before the reply is parsed.
            httpClient.getConnectionManager().shutdown();
            Log.i("delete", "mSignInClicked 2 " + json_string.toString());


            Log.d("Response: ", "> " + httpResponse);
            if (httpResponse != null) {
                try {
                    JSONObject jsonObj = new JSONObject(json_string);
                    // getString throws JSONException when the reply has no "success" key, and the
                    // catch below only prints it.
                    String s = jsonObj.getString("success");
                    Log.i("Signup", "get valuses " + s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
