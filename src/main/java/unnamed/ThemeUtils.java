/*
 * Static helpers, holding no state apart from a logger, that choose between light and day/night
 * styling from tablet status, DeviceUtil.isDayNightEnabled and the configuration's night bits,
 * plus one that copies a map into WorkManager Data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeUtils {

  private static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/common/ui/ThemeUtils");

  public static void applyTheme(Resources.Theme theme, Context context) {
    // Only tablets with day/night enabled get the tablet light style; phones, and tablets without
    // it, get AppTheme. Passing true lets the style override attributes already in the theme.
    if (DeviceUtil.isTablet(context) && DeviceUtil.isDayNightEnabled(context)) {
      theme.applyStyle(R.style.AppTheme_LightTheme_Tablet, true);
    } else {
      theme.applyStyle(R.style.AppTheme, true);
    }
  }

  /**
   * The theme a setup screen wears: the setup-wizard glif theme that the intent's "theme" extra
   * names (a "_light" name is the light one), else {@code defaultTheme}.
   */
  public static int getTheme(Intent intent, int defaultTheme, Context context) {
    String name = intent == null ? null : intent.getStringExtra("theme");
    if (name == null || !name.startsWith("glif")) {
      return defaultTheme;
    }
    // For example, "glif_v3_light" gives Light, "glif_v3" gives DayNight only when day/night is
    // enabled, and "material" or a missing extra gives defaultTheme.
    return name.endsWith("_light") || !DeviceUtil.isDayNightEnabled(context)
        ? R.style.SudThemeGlif_Light
        : R.style.SudThemeGlif_DayNight;
  }

  public static void fixNightMode(Activity activity) {
    logger.atInfo().withLocation("com/google/android/apps/pixelmigrate/common/ui/ThemeUtils", "ensureCorrectNightMode", 73, "ThemeUtils.java").log("ensureCorrectNightMode");
    if (CollectionUtils.isSetupIntent(activity.getIntent()) && !DeviceUtil.isDayNightEnabled(activity)) {
      logger.atInfo().withLocation("com/google/android/apps/pixelmigrate/common/ui/ThemeUtils", "ensureCorrectNightMode", 78, "ThemeUtils.java").log("SUW day/night is not enabled, force system to light theme");
      Configuration uiCfg = activity.getResources().getConfiguration();
      // The night bits are cleared first because OR-ing NIGHT_NO alone would leave a NIGHT_YES bit
      // set.
      uiCfg.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
      uiCfg.uiMode |= Configuration.UI_MODE_NIGHT_NO;
      activity.getResources().updateConfiguration(uiCfg, activity.getResources().getDisplayMetrics());
    }
  }

  public static boolean isNightMode(Context context) {
    int currentNightMode =
        context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return DeviceUtil.isDayNightEnabled(context)
        && currentNightMode == Configuration.UI_MODE_NIGHT_YES;
  }

    /** The worker input holding the map's entries (AppDataHelperImpl's cleaner input). */
    public static androidx.work.Data toWorkData(java.util.Map map) {
        androidx.work.Data.Builder builder = new androidx.work.Data.Builder();
        for (Object entry : map.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            // Keys must be Strings; a null map throws, and an empty one yields empty Data.
            builder.put((String) e.getKey(), e.getValue());
        }
        return builder.build();
    }
}
