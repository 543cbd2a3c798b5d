package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells the form factor of this device from its system features and screen width. */
public final class DeviceTypeUtil {
    private DeviceTypeUtil() {
    }

    public static DeviceType getDeviceType(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature("android.hardware.type.pc")) {
            return DeviceType.DESKTOP;
        }
        if (packageManager.hasSystemFeature("android.hardware.sensor.hinge_angle")) {
            return DeviceType.FOLDABLE;
        }
        return DeviceUtil.isTablet(context) ? DeviceType.TABLET : DeviceType.PHONE;
    }
}
