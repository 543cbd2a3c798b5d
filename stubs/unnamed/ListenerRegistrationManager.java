// Stand-in for com.google.android.gms.common.api.internal.GoogleApiManager's listener registration:
// Play services is not part of this host, so a registration completes its callback with an
// ApiException (service missing) and gives that failed task.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ListenerRegistrationManager {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;

    public khh register(jar api, ListenerRegistrar registrar, ListenerUnregistrar unregistrar, RegistrationCallback callback) {
        ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
        callback.setException(new ApiException(new Status(missing, api.api.name + " is not available on this device")));
        return callback.getTask();
    }
}
