package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Where device setup stands, and the flow state kept across launches (see {@link LastActivityStore}). */
public final class SetupStateUtils {
    private SetupStateUtils() {}

    /** The user has finished the setup wizard. */
    public static boolean isUserSetupComplete(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 0) != 0;
    }

    /** The flow runs after setup (from Settings or a notification), not inside the setup wizard. */
    public static boolean isPostSetup(Context context) {
        return isUserSetupComplete(context);
    }

    /** The value that {@link LastActivityStore#save} stored under {@code key}, or {@code defaultValue}. */
    public static int getInt(Context context, String key, int defaultValue) {
        return LastActivityStore.prefs(context).getInt(key, defaultValue);
    }
}
