package unnamed;

import android.content.Context;

/** Builds the service components' device helper (AppComponent.getDeviceHelper, DeviceHelperFactory). */
public final class HelperFactories {
    private HelperFactories() {}

    public static DeviceHelper createDeviceHelper(Context context) {
        return new DeviceHelper();
    }
}
