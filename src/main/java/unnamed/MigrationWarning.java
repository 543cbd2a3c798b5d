/*
 * Lists six warning codes raised during launcher layout migration, reported through the ErrorCode2
 * interface.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum MigrationWarning implements ErrorCode2 {
    CACHE_CLEANUP_FAILED,
    LAYOUTITEM_NOT_SET,
    DUPLICATE_FIRST_PARTY_APP_DROPPED,
    MATCHING_PACKAGE_NOT_FOUND,
    EMPTY_FOLDER_DROPPED,
    WIDGET_HOST_MATCHING_PACKAGE_NOT_FOUND;

    static {
        EnumEntriesKt.enumEntries(MigrationWarning.values());
    }

}
