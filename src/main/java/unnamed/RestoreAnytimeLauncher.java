/*
 * Starts the restore-anytime activity of the setup wizard package through the given intent
 * starter, preferring a setup-companion-tagged intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class RestoreAnytimeLauncher {
    private static final ClassNameLogger logger = ClassNameLogger.i("com/google/android/apps/restore/onboarding/setupcompanion/common/RestoreAnytimeHelper");

    public static final void launchRestoreAnytime(Context context, mb intentStarter) {
        intentStarter.getClass();
        Intent intent = new Intent("com.android.setupwizard.START_RESTORE_ANYTIME");
        intent.setPackage("com.google.android.setupwizard");
        intent.addCategory("android.intent.category.SETUP_COMPANION");
        // The categorized intent is started only when the package manager resolves an activity for
        // it.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intentStarter.b(intent);
            return;
        }
        ((LogApi) logger.c().k("com/google/android/apps/restore/onboarding/setupcompanion/common/RestoreAnytimeHelper", "launchRestoreAnytime", 36, "RestoreAnytimeHelper.kt")).u("No activity found for restore anytime intent with setup companion category, launching without category.");
        // The fallback intent has no category and is started without a resolve check, after a
        // warning is logged.
        Intent intent2 = new Intent("com.android.setupwizard.START_RESTORE_ANYTIME");
        intent2.setPackage("com.google.android.setupwizard");
        intentStarter.b(intent2);
    }
}
