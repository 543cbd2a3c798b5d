/*
 * Declares three restore kinds as enum constants.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum RestoreKind implements RestoreKindMarker {
    BIRTHDAY_OR_SUBSCRIPTION,
    GOOGLE_CALENDAR,
    RA_ALREADY_RESTORED;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
