/*
 * Wraps one private SharedPreferences file, with typed getters and a put that picks the stored
 * type from the value. Writes use apply, so the in-memory copy changes at once and the disk write
 * follows in the background.
 */
package com.galritia.platform.module.common.SharedPre;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, all in one preferences file.
 */
public class SharedPreHelper {
    static final String FILE_NAME = "platform";
    private final SharedPreferences preferences;

    public SharedPreHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public int getSPreInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public int getSPreInteger(String key, int defValue) {
        return getSPreInt(key, defValue);
    }

    public String getShString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Integers stay integers; anything else is stored as its text.
     */
    public void put(String key, Object value) {
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else {
            // Any value that is not an Integer is stored as text; for example, 5L becomes "5".
            // Such a key must be read back with getShString, because getSPreInt on it throws
            // ClassCastException. A null value removes the key.
            preferences.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
        }
    }
}
