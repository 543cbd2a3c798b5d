/*
 * Holds a logger tied to the restore contract class path and an immutable set of four restore
 * types: Android and iOS, each over USB and Wi-Fi.
 */
package unnamed;

public final class StartMultiD2dRestoreConstants {
    public static final ClassLogger logger = ClassLogger.forClassPath("com/google/android/apps/pixelmigrate/contracts/StartMultiD2dRestoreServiceApiContract");
    public static final ImmutableSet restoreTypes;

    static {
        ImmutableSet types = ImmutableSet.of(RestoreType.RESTORE_TYPE_ANDROID_USB, RestoreType.RESTORE_TYPE_ANDROID_WIFI, RestoreType.RESTORE_TYPE_IOS_USB, RestoreType.RESTORE_TYPE_IOS_WIFI);
        types.getClass();
        restoreTypes = types;
    }
}
