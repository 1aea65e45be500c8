/*
 * Gson serializer that writes a ComboInfo as an object with "combo", "index", "name" and
 * "user_id". The combo value is the position-keyed map from getPlayerIds, passed back to the
 * context so Gson serializes the nested maps itself.
 */
package com.quavinex.quavinex;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ComboInfoSerialiser
implements JsonSerializer<ComboInfo>
{

	@Override
	public JsonElement serialize(ComboInfo comboInfo, Type typeOfSrc,
			JsonSerializationContext context) {

		JsonObject jsonObject = new JsonObject();
		JsonElement jsonCombo = context.serialize(comboInfo.getPlayerIds());
		jsonObject.add("combo", jsonCombo); 
		jsonObject.addProperty("index", comboInfo.getIndex()); 
		jsonObject.addProperty("name", comboInfo.getName());
		jsonObject.addProperty("user_id", comboInfo.getUserId());
		return jsonObject;
	}

}
