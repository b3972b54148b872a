/*
 * Stand-in for the ad service's request, which can't be had here: show only writes to the log
 * that an interstitial of the set type would show.
 */
package com.kor.god9.config;

import android.util.Log;

public class ProgressListener {
    private final int slot;
    private int type;

    public ProgressListener(int slot) {
        this.slot = slot;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void show() {
        Log.i("AdProvider", "interstitial of type " + type + " for slot " + slot + " would show");
    }
}
