package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Names this app and this device for the screens, and tells the device's form factor. */
public final class AppNameProvider {
    private AppNameProvider() {
    }

    /** The app's label as the launcher shows it. */
    public static CharSequence getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    /** The name that the user gave this device, else its model. */
    public static String getDeviceName(Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        return name == null || name.isEmpty() ? Build.MODEL : name;
    }

    public static String getName(Context context) {
        return getDeviceName(context);
    }

    /** The string resource, formatted with this device's name. */
    public static String format(Context context, int resId) {
        return context.getString(resId, getDeviceName(context));
    }

    public static DeviceType getDeviceType(Context context) {
        return DeviceTypeUtil.getDeviceType(context);
    }

    public static DeviceType getFormFactor(Context context) {
        return getDeviceType(context);
    }

    public static boolean isDesktopMode(Context context) {
        return getDeviceType(context) == DeviceType.DESKTOP;
    }

    public static boolean isDesktop(Activity activity) {
        return isDesktopMode(activity);
    }

    public static boolean isSupported(Context context) {
        return isDesktopMode(context);
    }

    /** Animated illustrations play where animations are on. */
    public static boolean supportsDynamicIllustration(Context context) {
        return DeviceUtil.isAnimationEnabled(context);
    }
}
