// Stand-in for the Play services client that reads the synced account profile (the profile sync
// service). Play services is not part of this host, so a read gives a task that fails with an
// ApiException whose status says the service is missing.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ProfileDataClient {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;

    /** Reads the store's value for the key; the task fails, since the sync service is not here. */
    public Task read(byte[] key, ReadOptions options, StoreKey store) {
        ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
        return TasksClientBuilder.v(new ApiException(new Status(missing, "Profile sync is not available on this device")));
    }
}
