package unnamed;

import android.content.Context;
import android.os.Looper;

final class TargetDeviceClientFactory extends ClientBuilder {

    public TargetDeviceClientFactory() {
        super(null, null);
    }

    @Override
    public final ClientInstance buildClient(Context context, Looper looper, ClientSettingsHolder clientSettingsHolder, Object obj, ConnectionListener clientCallbacks, ConnectionFailedListener connectionListener) {
        ClientOptions apiOptionsObj = (ClientOptions) obj;
        return new TargetDeviceClient(context, looper, clientSettingsHolder, clientCallbacks, connectionListener, false);
    }
}
