package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

/**
 * How GcoreAccountNameWithForceSyncImpl forces an account's sync before it looks the account up: a
 * manual, expedited sync request of the account for the authority named here. In no file; written from
 * its callers (GcoreAccountNameWithForceSyncImplProvider hands it over, resolveAccount uses it).
 */
public final class ForceSyncSettings {
    /** guess: the account type the synced accounts have (the device's Google accounts). */
    public static final String ACCOUNT_TYPE = "com.google";

    public final String authority;

    public ForceSyncSettings(String authority) {
        this.authority = authority;
    }

    /** Asks the sync framework to sync accountName's data now, past any backoff. */
    public void requestSync(String accountName) {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(new Account(accountName, ACCOUNT_TYPE), authority, extras);
    }
}
