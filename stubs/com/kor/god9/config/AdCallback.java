/*
 * Stand-in for the ad service's callback, which can't be had here: it holds the activity that
 * asked for the ad.
 */
package com.kor.god9.config;

import android.app.Activity;

public class AdCallback {
    public final Activity activity;

    public AdCallback(Activity activity) {
        this.activity = activity;
    }
}
