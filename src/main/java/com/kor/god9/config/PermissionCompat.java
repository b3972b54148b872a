/*
 * Wraps the runtime permission calls so that devices below API 23, which grant permissions at
 * install, get no request and never a rationale.
 */
package com.kor.god9.config;

import android.app.Activity;
import android.os.Build;

/**
 * The runtime permission calls, which exist from API 23 on.
 */
public final class PermissionCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 the request is skipped entirely, so no onRequestPermissionsResult callback
        // follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.shouldShowRequestPermissionRationale(permission);
    }
}
