package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Service that hands the system a sync adapter which moves no data.
 */
public class EyiAccountSyncService extends Service {

    /**
     * The sync adapter whose binder is returned from onBind.
     * It does nothing besides notifying the content resolver that the data has changed.
     * {@link EyiAccountSyncService.SyncAdapter} is the implementation of the sync adapter.
     */
    public static SyncAdapter syncAdapter = null;
    // The lock used to ensure threads don't try to set up a new sync adapter at the same time
    public static final Object lock = new Object();

    /**
     * Android runs onCreate before onBind, so the adapter is already set here.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Returning the sync adapter's binder
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        // The adapter is static and guarded by the lock, so all instances of the service in the
        // process share one adapter.
        synchronized (lock) {
            if (syncAdapter == null) {
                // Initialise the sync Adapter
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }


    /**
     * Implementing the actual sync Adapter, which is based on the inbuilt AbstractThreadedSyncAdapter
     * This class does not transfer any data.
     */
    class SyncAdapter extends AbstractThreadedSyncAdapter {


        public SyncAdapter(Context context, boolean autoInitialize) {
            super(context, autoInitialize);
        }

        @Override
        public void onPerformSync(Account account,
                                  Bundle extras,
                                  String authority,
                                  ContentProviderClient provider,
                                  SyncResult syncResult) {

            // Notifies the content resolver the data has changed
            getContext().getContentResolver().notifyChange(EyiAccountProvider.getDataUri(getContext()), null, false);
        }
    }
}
