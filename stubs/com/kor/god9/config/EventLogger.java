/*
 * Stand-in for the analytics service, which can't be had here: it writes each event and its
 * parameter to the Android log.
 */
package com.kor.god9.config;

import android.content.Context;
import android.util.Log;

public final class EventLogger {

    public static void log(Context context, String category, String param, String event) {
        Log.i("EventLogger", event + " " + category + param);
    }
}
