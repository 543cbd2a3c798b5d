/*
 * Reasons a wallpaper import can fail, given as an ErrorCode; the import coroutine reports
 * SET_BITMAP_FAILED and IMPORT_EXCEPTION.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum WallpaperImportError implements ErrorCode {
    PROTO_PARSE,
    FCI_FAILED_TO_FETCH,
    MISSING_METADATA,
    MISSING_FILE_SOURCE,
    SET_BITMAP_FAILED,
    IMPORT_EXCEPTION;

    private WallpaperImportError() {}

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
