/*
 * Starts the restore-anytime action through an activity result launcher. It first tries an intent
 * carrying the setup-companion category and falls back to one without it.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.content.Intent;

public final class RestoreAnytimeHelper {
    private static final Logger3 logger = Logger3.forClass("com/google/android/apps/restore/onboarding/setupcompanion/common/RestoreAnytimeHelper");

    public static final void launchRestoreAnytime(Context context, ActivityResultLauncher resultLauncher) {
        // A null launcher fails here with NullPointerException before any intent is built.
        resultLauncher.getClass();
        Intent intent = new Intent("com.android.setupwizard.START_RESTORE_ANYTIME");
        intent.setPackage("com.google.android.setupwizard");
        intent.addCategory("android.intent.category.SETUP_COMPANION");
        // resolveActivity returns null when no activity matches the action, package and category
        // together. In that case a message is logged and a category-free intent is launched
        // without its own resolve check.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            resultLauncher.launch(intent);
            return;
        }
        ((LogBuilder) logger.forLevel().withSource("com/google/android/apps/restore/onboarding/setupcompanion/common/RestoreAnytimeHelper", "launchRestoreAnytime", 36, "RestoreAnytimeHelper.kt")).message("No activity found for restore anytime intent with setup companion category, launching without category.");
        Intent intent2 = new Intent("com.android.setupwizard.START_RESTORE_ANYTIME");
        intent2.setPackage("com.google.android.setupwizard");
        resultLauncher.launch(intent2);
    }
}
