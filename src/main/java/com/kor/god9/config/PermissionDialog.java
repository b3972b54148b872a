/*
 * Builds the dialog that explains why the camera permission is needed, with a cancel button that
 * only dismisses. setAction adds the positive button that opens settings. It must be called before
 * show, because show creates the dialog from the builder's state at that moment.
 */
package com.kor.god9.config;

import android.app.Activity;
import android.app.AlertDialog;

import gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp.R;

/**
 * Tells that the camera permission is needed and offers the settings page.
 */
public class PermissionDialog {
    private final AlertDialog.Builder builder;

    public PermissionDialog(Activity activity) {
        builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_message)
                .setNegativeButton(android.R.string.cancel, null);
    }

    public void setAction(OpenSettingsAction action) {
        builder.setPositiveButton(R.string.open_settings, action);
    }

    public void show() {
        builder.show();
    }
}
