/*
 * Reads and writes the window's screenBrightness attribute. set passes the params back through
 * setAttributes, because changing the returned object alone does not update the window. Values run
 * from 0 to 1; a negative value follows the system setting.
 */
package com.kor.god9.config;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The screen brightness of an activity's window.
 */
public final class ScreenBrightness {

    public static float get(Activity activity) {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    public static void set(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }
}
