package unnamed;

public enum ImportMetric implements ErrorCode2 {
    MOTION_PHOTO_TEMP_FILE_DELETION,
    MEDIA_GROUP_TEMP_FILE_DELETION,
    NON_POSITIVE_TIMESTAMP,
    GOOGLE_PHOTOS_IMPORT_FAILURE,
    /**
     * MediaGroup increments this when the prefix fallback wins despite a trusted edited flag.
     */
    FALLBACK_TO_PREFIX_FOR_EDITED_ANIMATION,
    /** An OEM app-data importer could not tell the OEM app that the import is done. */
    IMPORT_DONE_FAILED;

    static {
        EnumUtil.registerValues(values());
    }
}
