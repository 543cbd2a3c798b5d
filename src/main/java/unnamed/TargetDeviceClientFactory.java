/*
 * ClientBuilder subclass behind TargetDeviceApis.targetDeviceApi; b creates a TargetDeviceClient
 * with feature checks turned off.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class TargetDeviceClientFactory extends ClientBuilder {

    public TargetDeviceClientFactory() {
        super(null, null);
    }

    @Override
    public final GmsApiClient b(Context context, Looper looper, GmsClientSettings clientSettingsHolder, Object obj, InternalConnectionCallbacks clientCallbacks, ConnectionFailedListener connectionListener) {
        // obj must be null or an ApiOptionsBase, or this cast throws ClassCastException.
        ApiOptionsBase apiOptionsObj = (ApiOptionsBase) obj;
        return new TargetDeviceClient(context, looper, clientSettingsHolder, clientCallbacks, connectionListener, false);
    }
}
