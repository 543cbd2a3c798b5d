/*
 * Two ErrorCode2 values for failures while restoring contact photos.
 */
package unnamed;

public enum PhotoRestoreError implements ErrorCode2 {
    ID_MAPPING_FOR_CONTACT_PHOTO_FAILED,
    FAILED_TO_SAVE_RESTORED_SOURCE_ID_FOR_CONTACT_PHOTO;

    static {
        EnumUtil.enumEntries(values());
    }
}
