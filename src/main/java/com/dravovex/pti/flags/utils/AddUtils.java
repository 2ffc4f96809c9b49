/*
 * Keeps an "app_count" counter in AppPrefrences, which incrementAdCount raises by one and
 * isAppCountForAdd compares against MAX_APP_COUNT.
 */
package com.dravovex.pti.flags.utils;

import android.content.Context;
import android.util.Log;

import com.dravovex.pti.flags.prefs.AppPrefrences;

public class AddUtils {

    public static final int MAX_APP_COUNT = 5;

    public static boolean isAppCountForAdd(Context context) {
        // Starting from the default 0, this turns true after five increments, and nothing here
        // resets the count.
        return (getAppCount(context) >= MAX_APP_COUNT);
    }

    public static void incrementAdCount(Context context) {
        int countApp = getAppCount(context);
        Log.e("Add", String.valueOf(countApp));
        countApp++;
        AppPrefrences prefrences = AppPrefrences.getInstance(context);
        prefrences.saveIntegerPrefs("app_count", countApp);
    }

    private static int getAppCount(Context context) {
        AppPrefrences prefrences = AppPrefrences.getInstance(context);
        return prefrences.getIntegerPrefs("app_count", 0);
    }
}
