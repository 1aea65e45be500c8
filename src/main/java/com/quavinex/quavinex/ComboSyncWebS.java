/*
 * Synchronizes the stored combos with a web service over HTTP. makeServiceCall reads the combo
 * list from TinyDB and builds the request body with Buildjson. It also assembles CombosPlayers and
 * ComboInfo arrays into a Data object and renders that with Gson and the custom serializers for
 * logging. For POST it sends the Buildjson string, parses the reply, and saves the username found
 * in the reply's "log" array back into TinyDB. isConnected lets callers check for an active
 * network first.
 */
package com.quavinex.quavinex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ComboSyncWebS {
	/**
	 * Cleared at the start of each call, so a failed call returns null.
	 */
	static String response = null;
	/**
	 * Method codes for makeServiceCall's method parameter.
	 */
	public final static int GET = 1;
	public final static int POST = 2;
	private Context context;
	private String buildjson;
	private TextView hello;
	private ArrayList<String> comboarraylist;


	/**
	 * Keeps the context for TinyDB access and for the connectivity service in isConnected.
	 */
	public ComboSyncWebS(Context mContext) {
		comboarraylist = new ArrayList<String>();	
		this.context = mContext;

	}

	/**
	 * Only POST issues a request. For any other method, httpResponse stays null, reading it
	 * throws, the last catch absorbs the exception, and null is returned.
	 */
	public String makeServiceCall(String url, int method) {
		// Making HTTP request
		response = null;
		// Every exception is caught and printed, including JSON parsing of the reply. A failure
		// before response is assigned returns null, while a parse failure afterwards returns the
		// raw reply text.
		try {

			DefaultHttpClient client = new DefaultHttpClient();
			HttpResponse httpResponse = null;
			Data data = null;
			GsonBuilder builder = new GsonBuilder();

			TinyDB tinydb = TinyDB.getInstance(context);
			Buildjson jsonbuild = new Buildjson(); 
			buildjson = jsonbuild.send(tinydb);
			comboarraylist = tinydb.getList("listofcombos");
			Log.v("tinydb", "comboarraylist " + comboarraylist.size());

			int userId = tinydb.getInt("UserId");
			Log.v("Userid", "///////////"+tinydb.getInt("UserId"));

			// Both arrays are sized to the combo list, so position i in each refers to the same
			// combo key.
			CombosPlayers[] userCombos = new CombosPlayers[comboarraylist.size()];
			ComboInfo[] userComboInfo = new ComboInfo[comboarraylist.size()];
			for(int i=0;i<comboarraylist.size();i++ ){
				userComboInfo[i] = new ComboInfo();
				userComboInfo[i].setUserId(userId);
				userComboInfo[i].setIndex(0);
				userComboInfo[i].setName(tinydb.getString(comboarraylist.get(i)));
				// Player names and volumes come from the combo key plus "playername" and
				// "webvolume"; ComboInfo pairs them later by position.
				userComboInfo[i].setPlayerIds(tinydb.getList(comboarraylist.get(i)+"playername"), tinydb.getListFloat(comboarraylist.get(i)+"webvolume"));

			}

			for ( int i = 0; i < comboarraylist.size(); i++) {

				final String addcombotext = comboarraylist.get(i);


				userCombos[i] = new CombosPlayers();

				userCombos[i].setId(1);
				userCombos[i].setCreatedAt(tinydb.getString( addcombotext  + "date"));
				userCombos[i].setIndex(0);
				userCombos[i].SetIsDevice(tinydb.getBoolean(addcombotext  + "isdevice"));
				userCombos[i].setLink("null");
				userCombos[i].setName(tinydb.getString(addcombotext));
				userCombos[i].setSoundCnt(tinydb.getList(comboarraylist.get(i) + "playername").size());
				userCombos[i].setUpdateAt(tinydb.getString( addcombotext  + "date"));
				userCombos[i].setUserId(userId);

			}
			// Copies element by element into new arrays of the same length; the objects themselves
			// are shared, not cloned.
			CombosPlayers[] combos = new CombosPlayers[userCombos.length];
			ComboInfo[] comboInfo = new ComboInfo[userCombos.length];

			for (int i = 0; i < userCombos.length; i++) {
				combos[i]= userCombos[i];
				comboInfo[i] = userComboInfo[i];
			}
			// The registered adapters decide the JSON keys for ComboInfo and CombosPlayers instead
			// of Gson's reflection over their fields. Pretty printing only shapes the logged text.
			builder.registerTypeAdapter(ComboInfo.class, new ComboInfoSerialiser());
			builder.registerTypeAdapter(CombosPlayers.class, new CombosSerialiser());
			builder.setPrettyPrinting();
			Gson gson = builder.create();
			data = new Data(userId);
			data.setCombos(combos);
			data.setCombosInfo(comboInfo);
			// This Gson output is only logged; the POST body below is the Buildjson string.
			String json = gson.toJson(data);
			Log.v("tinydb", "Start Request Code \n" +json+"\nEnd Request Code ");
			if(method == POST){

				HttpPost request = new HttpPost(url);
				if(data != null) {
					StringEntity params = new StringEntity(buildjson);
					request.setEntity(params);
					request.setHeader("Accept", "application/json");
					request.setHeader("Content-Type", "application/json");
				}

				Log.v("httpPost","httpPost  "+request);
				Log.v("tinydb","Execute Code ");
				// allow the network request on the calling thread
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
				httpResponse = client.execute(request);
			}
			// The body is read before the connection manager is shut down, because shutting down
			// first would release the connection the entity is read from.
			response = EntityUtils.toString(httpResponse.getEntity());
			client.getConnectionManager().shutdown();
			JSONObject jsonObj = new JSONObject(response);

			// Expects a "log" array whose element at index 1 is a string holding a JSON object
			// with "username". A missing key or a shorter array throws JSONException, which the
			// catch-all absorbs, and then no username is saved.
			JSONArray log=jsonObj.getJSONArray("log"); 
			final String logEntry= log.getString(1);
			final JSONObject user = new JSONObject(logEntry);
			final String usernamefromweb= user.getString("username");
			tinydb.putString("usernamefromweb",usernamefromweb);
			Log.v("tinydb", "Json responce "+ response);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return response;
	}

	/**
	 * Joins lines without their line terminators, so a body "a\nb" comes back as "ab".
	 */
	private static String convertInputStreamToString(InputStream inputStream) throws IOException {
		BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
		String result = "";
		String line = "";
		while ((line = bufferedReader.readLine()) != null) {
			result += line;
		}
		/* Close Stream */
		inputStream.close();
		return result;
	}

	/**
	 * True only when an active network exists and reports itself connected. With no active
	 * network, getActiveNetworkInfo returns null and this returns false.
	 */
	public boolean isConnected(){
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();   
	}
}
