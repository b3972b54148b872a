/*
 * Exercises the app's background components: the authenticator service, the sync service, the
 * content provider, the job service and the manifest receivers. Services are created with
 * setupService or buildService and their callbacks are called directly. The provider is registered
 * under the authority from EyiAccountProvider.getAuthority, so resolver calls reach it. Effects
 * that may be posted to the main looper are checked only after the test idles that looper.
 */
package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemComponentsTest {
    /**
     * JUnit makes a new instance for each test, so this holds the Application Robolectric set up
     * for that test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void authenticationServiceBindsTheAuthenticator() throws Exception {
        EyiAuthenticationService service = Robolectric.setupService(EyiAuthenticationService.class);
        IBinder binder = service.onBind(null);
        // assertSame proves that onBind returns the authenticator's own binder, and that it does
        // so even for a null intent.
        assertSame(service.getAuthenticator().getIBinder(), binder);
        // The account type is the package name plus ".account": package a.b gives a.b.account.
        assertEquals(app.getPackageName() + ".account", EyiAccountProvider.getAccountType(app));
        Bundle added = service.getAuthenticator().addAccount(null, EyiAccountProvider.getAccountType(app), null, null, null);
        // With every other argument null, addAccount must not throw. It must also return an empty
        // Bundle rather than null.
        assertTrue(added.isEmpty());
    }

    @Test
    public void syncNotifiesTheDataUri() {
        EyiAccountSyncService service = Robolectric.setupService(EyiAccountSyncService.class);
        // syncAdapter is static, so the test can reach the adapter the service binds without
        // binding it.
        assertSame(EyiAccountSyncService.syncAdapter.getSyncAdapterBinder(), service.onBind(null));
        // A one-element array lets the anonymous observer hand its result back, since captured
        // locals must be effectively final.
        final Uri[] changed = new Uri[1];
        app.getContentResolver().registerContentObserver(EyiAccountProvider.getDataUri(app), false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        changed[0] = uri;
                    }
                });
        // The account and provider client are null, so onPerformSync must not use them.
        EyiAccountSyncService.syncAdapter.onPerformSync(null, Bundle.EMPTY,
                EyiAccountProvider.getAuthority(app), null, new SyncResult());
        // Runs anything posted to the paused main looper, so any notification has been delivered
        // before changed[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("content://" + app.getPackageName() + ".provide/data"), changed[0]);
    }

    @Test
    public void providerAnswersAtItsAuthority() throws Exception {
        // Creates the provider and registers it under this authority, so the resolver's client
        // reaches this instance.
        Robolectric.setupContentProvider(EyiAccountProvider.class, EyiAccountProvider.getAuthority(app));
        // This reads the manifest, so it checks on its own that the declared authority maps to
        // this class.
        ProviderInfo info = app.getPackageManager().resolveContentProvider(EyiAccountProvider.getAuthority(app), 0);
        assertEquals(EyiAccountProvider.class.getName(), info.name);
        try (ContentProviderClient client = app.getContentResolver()
                .acquireContentProviderClient(EyiAccountProvider.getDataUri(app))) {
            // A null cursor, an empty type string (not null) and 0 deleted rows: the provider
            // answers but holds no data.
            assertNull(client.query(EyiAccountProvider.getDataUri(app), null, null, null, null));
            assertEquals("", client.getType(EyiAccountProvider.getDataUri(app)));
            assertEquals(0, client.delete(EyiAccountProvider.getDataUri(app), null, null));
        }
    }

    @Test
    public void startedJobIsFinishedAndStoppedJobIsNot() {
        ServiceController<EyiJobSchedulerService> controller = Robolectric.buildService(EyiJobSchedulerService.class).create();
        EyiJobSchedulerService service = controller.get();
        // Returning true means the job's work goes on after onStartJob returns. Finished turns
        // true only after the looper runs, so jobFinished is called later.
        assertTrue(service.onStartJob(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).getIsJobFinished());

        // A second instance keeps the first one's finished flag out of this case.
        EyiJobSchedulerService stopped = Robolectric.buildService(EyiJobSchedulerService.class).create().get();
        stopped.onStartJob(null);
        // The test requires that after onStopJob, the finish started by onStartJob never runs,
        // even once the looper idles.
        assertFalse(stopped.onStopJob(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(stopped).getIsJobFinished());
    }

    @Test
    public void manifestReceiversTakeTheirBroadcasts() {
        // Each row pairs a broadcast action with the receiver class expected to answer it first.
        String[][] receivers = {
                {"android.net.conn.CONNECTIVITY_CHANGE", EyiNtReceiver.class.getName()},
                {"android.intent.action.USER_PRESENT", EyiScReceiver.class.getName()},
                {"android.intent.action.PACKAGE_ADDED", EyiPkReceiver.class.getName()}};
        for (String[] receiver : receivers) {
            // setPackage limits the query to this app's receivers, so no other installed receiver
            // can match first.
            Intent intent = new Intent(receiver[0]).setPackage(app.getPackageName());
            if (receiver[0].endsWith("PACKAGE_ADDED")) {
                // PACKAGE_ADDED filters usually declare the package data scheme, and an intent
                // without data would not match them.
                intent.setData(Uri.parse("package:" + app.getPackageName()));
            }
            List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(intent, 0);
            // Only the first match is checked. An empty result throws IndexOutOfBoundsException.
            assertEquals(receiver[1], found.get(0).activityInfo.name);
        }
        // A bare intent with no action or extras must not make onReceive throw. Nothing is
        // asserted after it.
        new EyiNtReceiver().onReceive(app, new Intent());
    }
}
