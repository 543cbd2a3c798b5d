package unnamed;

import java.util.Set;

/**
 * The system packages whose backed-up data each package-backed cloud restore choice restores:
 * choice 2 messages, 4 call history, 5 device settings. A deselected choice leaves its packages
 * out of the restore.
 */
public final class RestorePackageLists {
    public static final Set<String> GROUP_TWO_PACKAGES = Set.of("com.android.providers.telephony");
    public static final Set<String> GROUP_FOUR_PACKAGES =
            Set.of("com.android.calllogbackup", "com.android.providers.blockednumber");
    public static final Set<String> GROUP_FIVE_PACKAGES =
            Set.of("com.android.providers.settings", "com.android.wallpaperbackup");
    /** Choice 8: Google contacts and the rest of Play services' data. */
    public static final String GMS_PACKAGE = "com.google.android.gms";

    private RestorePackageLists() {
    }
}
