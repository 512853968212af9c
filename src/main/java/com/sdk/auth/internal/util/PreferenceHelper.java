/*
 * Reads and writes the SDK's settings in one private SharedPreferences file. The file is looked up
 * from the given context on every call, so any context of the app reaches the same file.
 */
package com.sdk.auth.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings, in one SharedPreferences file.
 */
public class PreferenceHelper {

    private static final String FILE_NAME = "drarano_auth";

    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(Context context, String key, int defValue) {
        // Returns defValue when the key was never written.
        return prefs(context).getInt(key, defValue);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public void putInt(Context context, String key, int value) {
        // apply updates the in-memory values at once, so a read right after it sees the new value.
        // The file is written to disk in the background, and no write failure is reported.
        prefs(context).edit().putInt(key, value).apply();
    }

    public void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
