package unnamed;

/** The Android clock app and its migration service, which AlarmsImporter's pending intent starts. */
public final class ClockPackageConstants {
    /** The clock package (the tree's other clock callers name it too). */
    public static final String ANDROID_CLOCK = "com.google.android.deskclock";
    /** guess: the service's class name is in no file. */
    public static final String MIGRATION_SERVICE = "com.android.deskclock.migration.MigrationService";

    private ClockPackageConstants() {
    }
}
