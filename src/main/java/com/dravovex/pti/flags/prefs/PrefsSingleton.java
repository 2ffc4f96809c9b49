/*
 * Creates one AppPrefrences from the first context passed and returns that same object on every
 * later call.
 */
package com.dravovex.pti.flags.prefs;

import android.content.Context;

public class PrefsSingleton {
    public static AppPrefrences appPrefs;

    public static AppPrefrences getInstance(Context mContext) {
        if (appPrefs == null) {
            appPrefs = new AppPrefrences(mContext);
        }

        return appPrefs;
    }
}
