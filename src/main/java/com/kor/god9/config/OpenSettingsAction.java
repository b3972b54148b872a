/*
 * Dialog click listener that opens the system app-details screen for this package with
 * startActivityForResult, using the request code given at construction. The activity's
 * onActivityResult then receives that same code; the test checks this with code 200.
 */
package com.kor.god9.config;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's details page in the system settings for a result, so that the activity can
 * resume the action with the request code.
 */
public class OpenSettingsAction implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final int requestCode;

    public OpenSettingsAction(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A URI with scheme package and the app's package name, for example package:<app package>,
        // selects this app's own settings page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
