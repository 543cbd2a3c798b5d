package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;

/** What kind of device and screen the app runs on. */
public final class DeviceUtil {
  private DeviceUtil() {}

  /** A tablet: the screen is at least 600dp wide in its smallest direction. */
  public static boolean isTablet(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  /** A screen of the large or extra-large size class. */
  public static boolean isLargeScreen(Context context) {
    int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /** The window is at least 600dp wide as it is now turned. */
  public static boolean isWideScreen(Context context) {
    return context.getResources().getConfiguration().screenWidthDp >= 600;
  }

  public static boolean isWatch(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
  }

  /** Whether animations run: the system's animator duration scale is not zero. */
  public static boolean isAnimationEnabled(Context context) {
    return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
  }

  public static boolean isDeviceProvisioned(Context context) {
    return CollectionUtils.isDeviceProvisioned(context);
  }
}
