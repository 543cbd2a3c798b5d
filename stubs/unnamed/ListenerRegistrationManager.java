// Stand-in for com.google.android.gms.common.api.internal.GoogleApiManager's listener registration:
// Play services is not part of this host, so a registration completes its callback with an
// ApiException (service missing) and gives that failed task.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ListenerRegistrationManager {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;

    /** Message 14 carries a KeyMessage: release the connection kept for that API key. */
    private static final int RELEASE_KEY = 14;

    /** The manager's handler (main thread). No API client connects on this host, so a released key finds nothing to close. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> message.what == RELEASE_KEY);

    public Task register(GoogleApi api, ListenerRegistrar registrar, ListenerUnregistrar unregistrar, RegistrationCallback callback) {
        ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
        callback.setException(new ApiException(new Status(missing, api.api.name + " is not available on this device")));
        return callback.getTask();
    }
}
