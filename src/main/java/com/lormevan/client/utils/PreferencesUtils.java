/*
 * Each call opens the same app-private file named PREFERENCE_NAME. WebAboutActivity also reads
 * that file directly by this name.
 */
package com.lormevan.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存储
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "lormevan_client";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background; later reads in this process see the new value at
        // once.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // Returns defaultValue when the key has never been stored.
        return getPreferences(context).getBoolean(key, defaultValue);
    }
}
