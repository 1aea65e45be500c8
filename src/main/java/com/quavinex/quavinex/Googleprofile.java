/*
 * Fetches the signed-in account's profile from Google's OAuth2 userinfo end point, using the
 * access token stored in TinyDB under "token". It saves the id, email, full name, given name,
 * family name and a fixed provider string under "Auth" keys. doInBackground does both steps on the
 * worker thread: the request fills the response field, and parsing is skipped when no body
 * arrived. onPostExecute is not overridden, so callers see the result only by reading those TinyDB
 * keys afterwards.
 */
package com.quavinex.quavinex;

import android.net.ParseException;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Googleprofile extends AsyncTask<Void, Void, Void> {
    /** Base address of Google's userinfo end point: a setting (system property "googleapis"). */
    static String googleapis = System.getProperty("googleapis", "https://www.googleapis.com");
    private String url;
    private BufferedReader reader;
    private URLConnection conn;
    private URLConnection urlConn;
    private String line;
    private String response;
    private String email, first_name, last_name, provider, token, id, name;
    private InputStream inputStream;
    private String outputString;

    @Override
    protected Void doInBackground(Void... params) {
        String json1 = null;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // Uses LoginPage's instance as the TinyDB context, so that activity must have been
            // created before this task runs.
            token = TinyDB.getInstance(LoginPage.getInstance()).getString("token");
            url = googleapis + "/oauth2/v1/userinfo?access_token=" + token;
            // the access token is left out of the logs
            Log.v("URL ", "httpPost " + " " + url.substring(0, url.indexOf('?')));
            HttpGet httpGet = new HttpGet(url);
            httpGet.setHeader("Accept", "application/json");
            httpGet.setHeader("Content-Type", "application/json");
            Log.v("httpPost", "httpPost " + " " + httpGet.getMethod());
            Log.v("tinydb", "Execute Code ");
            HttpResponse httpResponse = httpClient.execute(httpGet);
            response = EntityUtils.toString(httpResponse.getEntity());
            Log.v("tinydb", "Json responce   " + json1);
            Log.v("tinydb", "Json responce   " + response);
            Log.v("tinydb", "Json responce " + httpResponse);
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (ParseException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // response keeps its initial null when any caught exception was thrown before it was set,
        // and parsing is then skipped.
        if (response == null) {
            return null;
        }
        try {
            JSONObject jresponse = new JSONObject(response);
            // Each getString throws JSONException when its key is missing, for example a profile
            // with no family_name; all the puts come after every read, so a failure leaves every
            // Auth key as it was.
            id = jresponse.getString("id");
            email = jresponse.getString("email");
            name = jresponse.getString("name");
            first_name = jresponse.getString("given_name");
            last_name = jresponse.getString("family_name");
            // The provider is a fixed value and is not read from the reply.
            provider = "google-oauth2";
            Log.v("Google", "ID " + id);
            Log.v("Google", "email " + email);
            Log.v("Google", "name " + name);
            Log.v("Google", "provider " + provider);
            Log.v("Google", "first_name" + " " + first_name);
            Log.v("Google", "last_name " + last_name);
            TinyDB tinydb = TinyDB.getInstance(LoginPage.getInstance());
            tinydb.putString("Authid", id);
            tinydb.putString("Authemail", email);
            tinydb.putString("Authname", name);
            tinydb.putString("Authprovider", provider);
            tinydb.putString("Authfirst_name", first_name);
            tinydb.putString("Authlast_name", last_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
