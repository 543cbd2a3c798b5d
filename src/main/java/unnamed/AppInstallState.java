/*
 * The three install states an app entry can have; NotAutoCopiedAppItem stores one of them.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum AppInstallState {
    INSTALLED,
    INSTALLING,
    UNKNOWN;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
