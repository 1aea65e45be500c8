/*
 * Holds one combo's user id, name and paired player-name and volume lists, which
 * ComboInfoSerialiser writes out for Gson. setPlayerIds must be called before getPlayerIds,
 * because getPlayerIds reads both lists directly.
 */
package com.quavinex.quavinex;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ComboInfo {
	public CombosPlayers[] getCombos() {
		return playersOld;
	}

	private int user_id;
	private int index; 
	private String name;
	private CombosPlayers[] playersOld;
	private ArrayList<String> players;
	private ArrayList<Float> volume;
	

	/**
	 * Pairs names and volumes by position, e.g. players [a, b] with volumes [0.5, 1.0] yield
	 * {"0":{volume:"0.5",name:"a"},"1":{volume:"1.0",name:"b"}}; volume needs at least
	 * players.size() entries.
	 */
	public Map<String, Map<String,String>> getPlayerIds() {
		
		 Log.v("ComboInfo", "tinydb" +players + " "+volume);
	     // keyed by player position, each entry holding the player's name and volume
	     final Map<String,Map<String,String>> playersByPosition = new HashMap<String, Map<String,String>>();
	     for(int i=0;i<players.size();i++){
	        final Map<String,String> innerData = new HashMap<String,String>();
	        innerData.put("volume",volume.get(i).toString());
	        innerData.put("name",players.get(i));
	        Log.v("tinydb","each innerMap" + innerData);
		     playersByPosition.put(Integer.toString(i), innerData);
			     Log.v("tinydb","each outerMap" + playersByPosition);
	     	}

	     Log.v("ComboInfo", "ComboINfo "+ playersByPosition);
			return playersByPosition;
	}

	/**
	 * Keeps references to the caller's lists, so later changes to those lists show up in
	 * getPlayerIds.
	 */
	public void setPlayerIds( ArrayList<String> player, ArrayList<Float> volume ) {
		this.players = player;
		this.volume = volume;
	}

	public int getUserId() {
		return user_id;
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return 0;
	}


	public void setUserId(int user_id) {
		this.user_id = user_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIndex(int index) {
		this.index = index;
	}


	/**
	 * Formats the name, the user id in brackets, then one line per playersOld entry.
	 */
	@Override
	public String toString() {
		StringBuilder formatted = new StringBuilder();
		formatted.append(name);
		formatted.append(" [").append(user_id).append("]\n");
		formatted.append("Written by:");
		for(CombosPlayers player : playersOld) {
			formatted.append("\n  >> ").append(player);
		}
		
		return formatted.toString();
	}

}
