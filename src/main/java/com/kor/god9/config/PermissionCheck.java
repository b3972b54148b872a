/*
 * Checks a permission against this process's pid and uid and returns PackageManager's granted or
 * denied code. Context.checkPermission exists on every API level.
 */
package com.kor.god9.config;

import android.content.Context;
import android.os.Process;

/**
 * The grant state of a permission for this process.
 */
public final class PermissionCheck {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
