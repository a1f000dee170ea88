/*
 * Wraps SharedPreferences for string and int settings, and reopens the one private file through
 * the given context on each call, so no instance keeps state of its own.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String and int settings. Every instance reads and writes the same SharedPreferences file, so a
 * value one screen or dialog stores is seen by all the others. A missing string reads "", a
 * missing int 0.
 */
public class PreferenceStore {
    private static final String FILE_NAME = "word_search_prefs";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and saves to disk in the background, so a
        // read made right after already sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /** Returns the stored value as text, whatever its type ("my_theme", an int, is read this way too). */
    public String getString(Context context, String key) {
        Object value = preferences(context).getAll().get(key);
        // getAll() hands back the raw entry, so an int such as 3 comes back as "3" instead of
        // failing as SharedPreferences.getString does on a type mismatch.
        return value == null ? "" : String.valueOf(value);
    }

    public int getInt(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }
}
