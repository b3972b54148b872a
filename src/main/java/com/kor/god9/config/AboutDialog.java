/*
 * Builds an alert dialog that shows the app name and the about text, with one OK button that only
 * dismisses it. Each show() call creates and shows a new dialog from the same stored builder.
 */
package com.kor.god9.config;

import android.app.Activity;
import android.app.AlertDialog;

import gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp.R;

/**
 * The app's name and a short text about it.
 */
public class AboutDialog {
    private final AlertDialog.Builder builder;

    public AboutDialog(Activity activity) {
        builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null);
    }

    public void show() {
        builder.show();
    }
}
