/*
 * Fixed ignore reasons, the enum counterpart of CustomIgnoreReason.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum SystemIgnoreReason implements IgnoreReason {
    SYSTEM_APP_RESULT_IGNORE,
    SYSTEM_APP_RESULT_UNSPECIFIED_IGNORE;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
