/*
 * Builds the JSON request body for combo sync from values stored in TinyDB. The list under
 * "listofcombos" names each combo key, and per-combo values are read from that key plus suffixes
 * such as "date", "isdevice", "playername" and "webvolume". Two arrays are produced in the same
 * combo order: "combos" holds summary fields per combo, and "comboInfo" holds each combo's player
 * names and volumes. If a JSONException is thrown, the returned value is whatever json held
 * before, which is null on a fresh instance.
 */
package com.quavinex.quavinex;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Buildjson {


	/**
	 * Static, so each send call overwrites it with the current combo key list, and every Buildjson
	 * instance sees that same list.
	 */
	public static ArrayList<String> comboarraylist ;
	
	private String json;
	public String send(TinyDB tinydb){
		comboarraylist = tinydb.getList("listofcombos");
		Log.v("Json", "JSON DISPLAY comboarraylist " + comboarraylist);

			try{

				JSONObject objDisplay = new JSONObject();
				objDisplay.put("user_id", tinydb.getInt("UserId")); 
				
				JSONArray arrComboDisplay = new JSONArray();

					for ( int i = 0; i < comboarraylist.size(); i++) {
						
						final String addcombotext = comboarraylist.get(i);

						JSONObject comboobjDisplay = new JSONObject();
						
						comboobjDisplay.put("created_at", tinydb.getString( addcombotext  + "date"));
						comboobjDisplay.put("id", 1 ); 
						comboobjDisplay.put("index", "0");
						comboobjDisplay.put("link", "null");
						// The isdevice key is added only when the stored flag is true; otherwise
						// the object has no isdevice key at all.
						if(tinydb.getBoolean(addcombotext  + "isdevice"))
						comboobjDisplay.put("isdevice", "YES");
						// The name is the value stored under the combo key, not the key itself.
						comboobjDisplay.put("name",  tinydb.getString(comboarraylist.get(i))); 
						comboobjDisplay.put("sounds_count", tinydb.getList(comboarraylist.get(i) + "playername").size()); 
						comboobjDisplay.put("updated_at", tinydb.getString( addcombotext  + "date"));
						comboobjDisplay.put("user_id", tinydb.getInt("UserId")); 
						arrComboDisplay.put(comboobjDisplay);
						
					}
					
					JSONArray arrComboInfoDisplay = new JSONArray();

					for(int i=0;i<comboarraylist.size();i++){

						JSONObject comboinfoobjDisplay = new JSONObject();
						comboinfoobjDisplay.put("user_id", tinydb.getInt("UserId")); 

						JSONObject obj = new JSONObject();

						ArrayList<String> playerlist = tinydb.getList(comboarraylist.get(i)+"playername");
						ArrayList<Float> volumelist = tinydb.getListFloat(comboarraylist.get(i)+"webvolume");
						
						Log.v("Json", "JSON DISPLAY comboarraylist playername " + playerlist);
						Log.v("Json", "JSON DISPLAY comboarraylist playername size " + tinydb.getList(comboarraylist.get(i)+"playername").size());
						Log.v("Json", "JSON DISPLAY comboarraylist volumename " + volumelist);
						Log.v("Json", "JSON DISPLAY comboarraylist webvolume size " + tinydb.getListFloat(comboarraylist.get(i)+"webvolume").size());


						// Players are keyed by position as strings, so two players give
						// {"0":{name,volume},"1":{name,volume}}. volumelist is read at the same
						// index, so it needs at least as many entries as playerlist.
						for(int j=0;j<playerlist.size();j++){
	
							JSONObject objs = new JSONObject();
							objs.put("name", playerlist.get(j));
							objs.put("volume", volumelist.get(j));
							obj.put(""+j,objs);
							
						}
						
						comboinfoobjDisplay.put("combo", obj); 

						comboinfoobjDisplay.put("name", tinydb.getString(comboarraylist.get(i)));
						// Index is the combo's position in listofcombos, so entry i here matches
						// entry i in arrComboDisplay.
						comboinfoobjDisplay.put("index", i); 
						
						arrComboInfoDisplay.put(comboinfoobjDisplay);
						
					}
					
					objDisplay.put("combos", arrComboDisplay); 
					objDisplay.put("comboInfo", arrComboInfoDisplay); 
		
			json = objDisplay.toString();

			Log.v("Json", "JSON DISPLAY " + json);
			
			}catch (JSONException e) {
				e.printStackTrace();
			}
			return json;

	}		

	
}
