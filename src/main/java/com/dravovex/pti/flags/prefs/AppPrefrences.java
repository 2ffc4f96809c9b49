package com.dravovex.pti.flags.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's own values, kept in its default SharedPreferences.
 */
public class AppPrefrences {

    private SharedPreferences prefs;

    public AppPrefrences(Context mContext) {
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * The one shared instance, as PrefsSingleton hands it out.
     */
    public static AppPrefrences getInstance(Context mContext) {
        return PrefsSingleton.getInstance(mContext);
    }

    public void saveIntegerPrefs(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getIntegerPrefs(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
