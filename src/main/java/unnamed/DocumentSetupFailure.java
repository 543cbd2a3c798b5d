/*
 * Category keys for failures while setting up documents or during remote matching.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum DocumentSetupFailure implements CategoryKey, ErrorCode2 {
    SETUP_DOCUMENTS_FAILED,
    REMOTE_MATCHING_FAILED;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
