// Stand-in for a Play services client (GmsClient) of the remote key-value store service that ServiceRequest's
// store kinds call through: only the cast and the inherited service lookup are used.
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class RemoteStoreClient extends GmsClient {
    protected RemoteStoreClient(Context context, Looper looper, int serviceId, GmsClientSettings settings, ClientConnectionCallbacks callbacks, ClientConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }
}
