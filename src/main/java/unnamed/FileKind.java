/*
 * Enumerates four file kinds; declaration order fixes each constant's ordinal.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum FileKind {
    PROTO,
    FILE_WITH_METADATA,
    FCI_FILE_METADATA,
    FCI_FILE_CONTENT;

    static {
        EnumEntriesKt.enumEntries(values());
    }

    FileKind() {
    }
}
