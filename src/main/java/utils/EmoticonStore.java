/*
 * Stores and restores a list of EmoticonItem as one JSON string under a fixed key in a private
 * preferences file; each save overwrites the whole list.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import models.EmoticonItem;

/** The favourite emoticons, kept in SharedPreferences as Gson JSON. */
public class EmoticonStore {
    private static final String PREFS = "emoticon_favourites";
    private static final String KEY = "favourites";

    /** The stored favourites, or null when nothing is stored. */
    public List<EmoticonItem> load(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        // The TypeToken keeps the element type that erasure would lose, so Gson builds
        // EmoticonItem objects rather than maps.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<EmoticonItem>>() {}.getType());
    }

    public void save(Context context, List<EmoticonItem> items) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // apply writes to disk in the background, while a load made right after still sees the new
        // value from memory.
        prefs.edit().putString(KEY, new Gson().toJson(items)).apply();
    }
}
