package unnamed;

import android.content.Context;

/**
 * The device-support check the component hands to the restore screens (AppComponent.deviceSupportChecker,
 * read as activity.deviceSupportChecker.isSupported(activity)). guess: it asks DeviceSupport.
 */
public final class DeviceSupportChecker {
    public final boolean isSupported(Context context) {
        return DeviceSupport.isSupported(context);
    }
}
