package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Service that provides a stub account authenticator to the Android system.
 */

public class EyiAuthenticationService extends Service {

    // Instance field that stores the authenticator object
    public StubAuthenticator authenticator;

    /**
     * The authenticator is built here. getAuthenticator creates it again if it is still null when
     * bound.
     */
    @Override
    public void onCreate() {
        // Create a new authenticator object
        authenticator = new StubAuthenticator(this);
    }

    /**
     * Retrieve the account authenticator object for the service
     *
     * @param intent The intent used to bind to the service
     * @return the IBinder for the authenticator
     */
    @Override
    public IBinder onBind(Intent intent) {
        // The binder comes from AbstractAccountAuthenticator and is what AccountManager talks to.
        return getAuthenticator().getIBinder();
    }

    /**
     * Returns the authenticator object in the service.
     * Initializes a new instance if one doesn't already exist.
     *
     * @return StubAuthenticator object
     */
    public final StubAuthenticator getAuthenticator() {
        if (authenticator == null) {
            authenticator = new StubAuthenticator(this);
        }
        return authenticator;
    }

    /**
     * Stub implementation of AbstractAccountAuthenticator.
     * None of its methods do any work.
     */
    class StubAuthenticator extends AbstractAccountAuthenticator {
        public StubAuthenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response,
                                 String accountType,
                                 String authTokenType,
                                 String[] requiredFeatures,
                                 Bundle options) {
            // An empty bundle holds no account, token or intent, so addAccount and getAuthToken
            // give callers an empty result.
            return Bundle.EMPTY;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response,
                                   Account account,
                                   String authTokenType,
                                   Bundle options) {
            return Bundle.EMPTY;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            // The remaining operations return null and do no work.
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response,
                                        Account account,
                                        String authTokenType,
                                        Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response,
                                  Account account,
                                  String[] features) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response,
                                         Account account,
                                         Bundle options) {
            return null;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response,
                                     String s) {
            return null;
        }
    }
}
