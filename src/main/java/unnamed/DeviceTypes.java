package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

/**
 * Form-factor checks from system features and the UI mode. The phone-like answer and the hinge,
 * ARC and XR feature lookups are cached here for the life of the process by their callers.
 */
public final class DeviceTypes {
    public static Boolean phoneLike;
    public static Boolean hingeSensor;
    public static Boolean arcDevice;
    public static Boolean xrPeripheral;

    private DeviceTypes() {
    }

    public static boolean isTablet(Context context) {
        return DeviceUtil.isTablet(context);
    }

    public static boolean isWatch(Context context) {
        return DeviceUtil.isWatch(context);
    }

    public static boolean isAutomotive(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    public static boolean isTelevision(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean hasLeanback(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public static boolean isChromebook(Context context) {
        return context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }

    public static boolean isEmulator(Context context) {
        return Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu");
    }

    public static boolean isDesktop(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PC);
    }

    /** The phone's screen is shown on a car display: car UI mode without being a car itself. */
    public static boolean isProjected(Context context) {
        int type = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return type == Configuration.UI_MODE_TYPE_CAR && !isAutomotive(context);
    }

    public static DeviceType getDeviceType(Context context) {
        return DeviceTypeUtil.getDeviceType(context);
    }
}
