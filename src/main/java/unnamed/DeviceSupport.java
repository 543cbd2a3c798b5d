package unnamed;

import android.content.Context;

/** Whether this device can take a phone's data: call logs (and the iPhone Wi-Fi copy) need telephony. */
public final class DeviceSupport {
    private DeviceSupport() {
    }

    // guess: the app's graph behind a context (DataFlavorRepository asks it for the install helper,
    // the package store and calendar access), as AppComponents.requireComponent finds it.
    public static AppComponent getAppComponent(Context context) {
        return AppComponents.requireComponent(context);
    }

    public static boolean isSupported(Context context) {
        return Preconditions.hasTelephony(context);
    }
}
