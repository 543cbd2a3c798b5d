package unnamed;

// guess: written from its one caller (UsbD2dMigrateFlowActivity.storeAppChoices), which maps a
// configured data type number (DataTypeConfig.dataType) to a category name, falling back to UNKNOWN.
// The built BackupDataType is another enum (BACKUP_INFO, ENCRYPTION_KEY). No file lists the
// numbers; IOS_WHATSAPP is the one app-backed data category the activity names.
public enum AppBackupDataType {
    UNKNOWN(0),
    IOS_WHATSAPP(1);

    private final int value;

    AppBackupDataType(int value) {
        this.value = value;
    }

    /** The constant with this number, or null when none has it. */
    public static AppBackupDataType fromValue(int value) {
        for (AppBackupDataType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
