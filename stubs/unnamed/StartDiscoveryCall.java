// Stand-in for a Play services Nearby Connections remote call (the register step of starting discovery).
// Nearby is not part of this host, so when run it fails its task with an
// ApiException (service missing) instead of reaching a service.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StartDiscoveryCall implements RemoteCall {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    private final int kind;

    public StartDiscoveryCall(Object client, Object listenerHolder, Object options, Object callback, int kind) {
        this.a = client;
        this.b = listenerHolder;
        this.c = options;
        this.d = callback;
        this.kind = kind;
    }

    /** The failure that a Nearby call gives here: the API's service is missing. */
    static ApiException serviceMissing() {
        ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
        return new ApiException(new Status(missing, "Nearby.CONNECTIONS_API is not available on this device"));
    }

    /** Fails the call's task (a TaskCompletion) since no Nearby service is here. */
    static void fail(Object completion) {
        if (completion instanceof TaskCompletion) {
            ((TaskCompletion<?>) completion).setException(serviceMissing());
            return;
        }
        throw new IllegalStateException(serviceMissing());
    }

    @Override
    public void accept(Object client, Object completion) {
        fail(completion);
    }
}
