/*
 * Enumerates three failure reasons for layout import, exposed through the FailureReason3
 * interface.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum LayoutImportError implements FailureReason3 {
    PROTO_PARSE,
    INCREMENT_FUN,
    IMPORT_EXCEPTION;

    static {
        EnumEntriesKt.enumEntries(LayoutImportError.values());
    }

}
