/*
 * Every instance reads and writes one private SharedPreferences file taken from the application
 * context, so it makes no difference which Context or which instance is used. Writes go through
 * apply(), which updates the in-memory values at once and saves to disk in the background. Doubles
 * and lists are stored as strings, lists as JSON arrays, so a list can also be read back with
 * getString.
 */
package com.quavinex.quavinex;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * A small key-value store over the app's SharedPreferences. A missing key reads as "", 0, false,
 * 0.0 or an empty list. Lists are kept in order as JSON arrays.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
    }

    public static TinyDB getInstance(Context context) {
        // Makes a new wrapper on each call; none is cached, and all of them share the same
        // preferences.
        return new TinyDB(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public double getDouble(String key) {
        // A missing key reads as "0" and gives 0.0; a stored string that is not a number throws
        // NumberFormatException.
        return Double.parseDouble(preferences.getString(key, "0"));
    }

    public void putDouble(String key, double value) {
        putString(key, String.valueOf(value));
    }

    public ArrayList<String> getList(String key) {
        ArrayList<String> list = new ArrayList<String>();
        JSONArray array = getArray(key);
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public void putList(String key, ArrayList<String> list) {
        // For example, the list a, b is stored as the string ["a","b"], which keeps its order.
        putString(key, new JSONArray(list).toString());
    }

    public ArrayList<Float> getListFloat(String key) {
        ArrayList<Float> list = new ArrayList<Float>();
        JSONArray array = getArray(key);
        for (int i = 0; i < array.length(); i++) {
            // optDouble gives NaN for an element that is not a number.
            list.add((float) array.optDouble(i));
        }
        return list;
    }

    public void putListFloat(String key, ArrayList<Float> list) {
        putString(key, new JSONArray(list).toString());
    }

    public ArrayList<Integer> getListInt(String key) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        JSONArray array = getArray(key);
        for (int i = 0; i < array.length(); i++) {
            // optInt gives 0 for an element that cannot be read as a number.
            list.add(array.optInt(i));
        }
        return list;
    }

    public void putListInt(String key, ArrayList<Integer> list) {
        putString(key, new JSONArray(list).toString());
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    private JSONArray getArray(String key) {
        try {
            // A missing key gives "[]", and a value that is not a JSON array is caught below, so
            // both read as an empty list.
            return new JSONArray(preferences.getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
