package unnamed;

import android.content.Context;

/** Whether this device can take a phone's data: call logs (and the iPhone Wi-Fi copy) need telephony. */
public final class DeviceSupport {
    private DeviceSupport() {
    }

    public static boolean isSupported(Context context) {
        return Preconditions.hasTelephony(context);
    }
}
