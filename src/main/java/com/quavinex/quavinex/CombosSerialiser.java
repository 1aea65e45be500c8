/*
 * Gson serializer that writes a CombosPlayers as a flat JSON object with the keys created_at, id,
 * index, isdevice, link, name, sounds_count, updated_at and user_id. Each value comes from the
 * matching getter, so whatever a getter returns is exactly what appears in the output.
 */
package com.quavinex.quavinex;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CombosSerialiser implements JsonSerializer<CombosPlayers>{

	@Override public JsonElement serialize( final CombosPlayers combos, final Type type,
			final JsonSerializationContext context ) {  
		
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("created_at", combos.getCreatedAt());
		jsonObject.addProperty("id", combos.getId());
		jsonObject.addProperty("index", combos.getIndex());
		jsonObject.addProperty("isdevice", combos.isdevice());
		jsonObject.addProperty("link", combos.getLink());
		jsonObject.addProperty("name", combos.getName());
		jsonObject.addProperty("sounds_count", combos.getSoundCnt());
		jsonObject.addProperty("updated_at", combos.getUpdateAt());
		jsonObject.addProperty("user_id", combos.getUserId());
		

	return jsonObject;

}}
