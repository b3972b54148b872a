/*
 * Content provider whose data operations do no work: query and insert return null, update and
 * delete report 0 rows, and getType returns an empty string. The static helpers build names from
 * the package name at call time: the authority adds ".provide", the account type adds ".account",
 * and getDataUri wraps the authority in a content URI ending in "/data", which the sync adapter
 * notifies on each sync.
 */
package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stub content provider for the sync adapter. None of the
 * content provider operations are implemented.
 */

public class EyiAccountProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; nothing is set up here, so no other method
        // depends on it.
        return true;
    }

    @Override
    public Cursor query(Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        // Queries are not supported
        return null;
    }

    @Override
    public int update(Uri uri,
                      ContentValues values,
                      String selection,
                      String[] selectionArgs) {
        // Updates are not supported
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts are not supported
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Return an empty string
        return "";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes are not supported
        return 0;
    }

    public static Uri getDataUri(Context context) {
        return Uri.parse("content://" + getAuthority(context) + "/data");
    }

    public static String getAppLabel(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static String getAccountType(Context context) {
        return context.getPackageName() + ".account";
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".provide";
    }
}
