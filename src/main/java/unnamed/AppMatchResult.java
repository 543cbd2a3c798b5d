/*
 * Restore-kind markers giving the outcome of matching an app against the device.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum AppMatchResult implements RestoreKindMarker, IgnoreReason {
    IN_APPS_TO_IGNORE,
    MISSING_PACKAGE_NAME,
    PACKAGE_NOT_FOUND,
    APP_MATCH_RESULT_CODE_OTHER,
    PACKAGE_INSTALLED;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
