/*
 * Stand-in for the ad service, which can't be had here: each request gives a listener that only
 * writes to the log that an interstitial would show.
 */
package com.kor.god9.config;

import android.content.Context;

public final class AdProvider {
    private static AdProvider instance;

    public static AdProvider get(Context context) {
        if (instance == null) {
            instance = new AdProvider();
        }
        return instance;
    }

    public ProgressListener request(AdCallback callback, int slot) {
        return new ProgressListener(slot);
    }
}
