/*
 * Three ErrorCode2 values; the static block builds their enum entries once at class load.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum FileCleanupErrorCode implements ErrorCode2 {
    SCAN_IOS_FOLDER_FAILED,
    DELETE_TEMP_FILE,
    CLOSE_FILE_SOURCE;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
