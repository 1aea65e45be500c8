/*
 * Data holder for one combo's summary fields, filled by ComboSyncWebS and read by
 * CombosSerialiser. The device flag is stored as the string "YES" or "NO", and sounds_count holds
 * the number of player names.
 */
package com.quavinex.quavinex;

public class CombosPlayers {
	private int id;
	private String name;
	private String created_at;
	private String isdevice;
	private int index;
	private String link;
	private int sounds_count;
	private String updated_at;
	private int user_id;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getCreatedAt(){
		return created_at;
	}

	public int getIndex(){
		return index;
	}

	public String getLink(){
		return "null";
	}

	public String getSoundCnt(){
		return "null";
	}

	public String getUpdateAt(){
		return updated_at;
	}

	public int getUserId(){
		return user_id;
	}
	public void setId(int id ){
		this.id = id;
	} 
	public void setName( String name){
		this.name = name;
	}
	public void setCreatedAt(String created_at){
		this.created_at = created_at;
	}
	public void setIndex(int index){
		this.index = index;
	}
	public void setLink(String link){
		this.link = link;
	}
	public void setSoundCnt(int sounds_count){
		this.sounds_count = sounds_count;
	}
	public void setUpdateAt(String updated_at){
		this.updated_at = updated_at;
	}
	public void setUserId(int user_id){
		this.user_id = user_id;
	}
	public String isdevice(){
		return "YES";
	}

	/**
	 * Takes a boxed Boolean, and comparing it with true unboxes it, so a null argument throws
	 * NullPointerException.
	 */
	public void SetIsDevice(Boolean isdevice){
		if (isdevice == true) {
			this.isdevice = "YES";
		} else 
			this.isdevice = "NO";
	}
	/**
	 * Prints the id in brackets followed by the name, e.g. id 1 and name "Rain" give "[1] Rain";
	 * Data.toString uses this for each combo.
	 */
	@Override
	public String toString() {
		return String.format("[%d] %s", id, name);
	}

}
