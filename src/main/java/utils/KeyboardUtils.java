/*
 * Forces the soft keyboard on for a view, and keeps a growing list of recent texts as one JSON
 * string in a private preferences file. saveRecent reads the whole list through loadRecent,
 * appends to it and writes it all back.
 */
package utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import models.TextHistoryItem;

/** Soft keyboard toggle, and the recent texts kept in "font_rcloudapp" as Gson JSON. */
public class KeyboardUtils {
    private static final String PREFS = "font_rcloudapp";
    private static final String KEY = "recent_texts";

    public static void toogle(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus goes to the view first, so the keyboard that appears types into it.
        view.requestFocus();
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /** The recent texts, oldest first and newest last; empty when none are saved. */
    public static List<TextHistoryItem> loadRecent(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        List<TextHistoryItem> items = json == null ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<TextHistoryItem>>() {}.getType());
        // Also covers stored JSON that Gson reads as null, so callers get an empty list instead of
        // null.
        return items == null ? new ArrayList<>() : items;
    }

    public void saveRecent(Context context, String text) {
        List<TextHistoryItem> items = loadRecent(context);
        // New text goes to the end, keeping the newest last. Repeats are kept, and the list has no
        // cap.
        items.add(new TextHistoryItem(text));
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, new Gson().toJson(items)).apply();
    }
}
