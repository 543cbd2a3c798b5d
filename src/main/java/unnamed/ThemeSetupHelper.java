/*
 * Applies a series of themes to an activity. One of two base themes is chosen by DeviceUtil.w;
 * after logging two ResourceConstants checks, a common theme is applied, then one of two themes
 * picked by the dynamic color result.
 */
package unnamed;

import android.app.Activity;

public final class ThemeSetupHelper {
    private static final Logger3 logger = Logger3.i("com/google/android/apps/restore/common/ui/ThemeSetupHelper");

    public final void setSetupWizardTheme(Activity activity) {
        int suwTheme = ResourceConstants.suwTheme;
        if (DeviceUtil.w(activity)) {
            activity.setTheme(2132083258);
        } else {
            activity.setTheme(2132083257);
        }
        boolean suwThemeApplied = ResourceConstants.d(activity);
        boolean dynamicColorApplied = ResourceConstants.c(activity);
        LogBuilder builder = (LogBuilder) logger.c().l("com/google/android/apps/restore/common/ui/ThemeSetupHelper",
                "setSetupWizardTheme", 23, "ThemeSetupHelper.kt");
        builder.O("dynamicColorApplied: %s, suwThemeApplied: %s", dynamicColorApplied, suwThemeApplied);
        activity.setTheme(2132083128);
        // The choice rests on dynamicColorApplied alone; suwThemeApplied is only logged.
        if (dynamicColorApplied) {
            activity.setTheme(2132083198);
        } else {
            activity.setTheme(2132083199);
        }
    }
}
