/*
 * Factory that ClientBuilder uses to create the TargetDeviceClient connection behind TargetClient,
 * passing through its arguments plus a fixed true flag.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class TargetClientBuilder extends ClientBuilder {
    public TargetClientBuilder() {
        super(null, null);
    }

    @Override
    public final GmsApiClient b(Context application, Looper handler, GmsClientSettings clientSettings, Object options, InternalConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        ApiOptions apiOptions = (ApiOptions) options;
        return new TargetDeviceClient(application, handler, clientSettings, connectionCallbacks, connectionFailedListener, true);
    }
}
