package unnamed;

import android.os.Build;

/** Facts about the device build that change how data is imported. */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The name of a destination kind as ExportServiceState.stepCaseOf gives it (1 a system-app
     * config, 2 an export-method config, 3 none set), for the importer factory's log lines.
     */
    // guess: the oneof case names of the destination config; written from ImportersFactoryCreator,
    // its one caller, which logs the name
    public static String destinationTypeToString(int destinationKind) {
        switch (destinationKind) {
            case 1:
                return "SYSTEM_APP_CONFIG";
            case 2:
                return "EXPORT_METHOD_CONFIG";
            case 3:
                return "DESTINATION_NOT_SET";
            default:
                return "null";
        }
    }
}
