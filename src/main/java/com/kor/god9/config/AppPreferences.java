/*
 * Hands every caller the package's default SharedPreferences, so keys written in one place, such
 * as the test's epoxyValue, are read back from the same store.
 */
package com.kor.god9.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences.
 */
public final class AppPreferences {

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
