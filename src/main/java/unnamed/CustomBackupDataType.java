package unnamed;

/**
 * The kinds of data that a restore downloads in the background after setup; their names are what
 * the secure settings "custom_backup_data_download_selections" and
 * "custom_backup_data_download_unavailable_or_unselected" list.
 */
public enum CustomBackupDataType {
    UNKNOWN,
    MMS_ATTACHMENTS
}
