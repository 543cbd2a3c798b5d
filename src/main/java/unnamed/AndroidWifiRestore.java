package unnamed;

/** The Android Wi-Fi restore type that OemImportMapper kind 6 stamps onto a RestoreInfo; callers read only its logger. */
public final class AndroidWifiRestore {
    public static final ClassNameLogger logger = ClassNameLogger.i("com/google/android/apps/restore/osmigration/AndroidWifiRestore");

    private AndroidWifiRestore() {
    }
}
