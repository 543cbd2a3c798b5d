package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeUtils {

  private static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/common/ui/ThemeUtils");

  /**
   * force=true makes the chosen style override attributes already in the theme.
   */
  public static void applyTheme(Resources.Theme theme, Context context) {
    if (DeviceUtil.isTablet(context) && DeviceUtil.isDayNightEnabled(context)) {
      theme.applyStyle(R.style.AppTheme_LightTheme_Tablet, true);
    } else {
      theme.applyStyle(R.style.AppTheme, true);
    }
  }

  public static void fixNightMode(Activity activity) {
    logger.atInfo().withLocation("com/google/android/apps/pixelmigrate/common/ui/ThemeUtils", "ensureCorrectNightMode", 73, "ThemeUtils.java").log("ensureCorrectNightMode");
    // Forces light only for setup-wizard launches, and only when day/night is off.
    if (CollectionUtils.isSetupIntent(activity.getIntent()) && !DeviceUtil.isDayNightEnabled(activity)) {
      logger.atInfo().withLocation("com/google/android/apps/pixelmigrate/common/ui/ThemeUtils", "ensureCorrectNightMode", 78, "ThemeUtils.java").log("SUW day/night is not enabled, force system to light theme");
      Configuration uiCfg = activity.getResources().getConfiguration();
      // Clears both night bits before setting NO. For example, uiMode 0x21 (normal, night yes)
      // becomes 0x11 (normal, night no).
      uiCfg.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
      uiCfg.uiMode |= Configuration.UI_MODE_NIGHT_NO;
      activity.getResources().updateConfiguration(uiCfg, activity.getResources().getDisplayMetrics());
    }
  }

  /**
   * Same rule as SetupFragment.isNightModeEnabled.
   */
  public static boolean isNightMode(Context context) {
    int currentNightMode =
        context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return DeviceUtil.isDayNightEnabled(context)
        && currentNightMode == Configuration.UI_MODE_NIGHT_YES;
  }
}
