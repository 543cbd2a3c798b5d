package unnamed;

/**
 * One configured app data type: the package whose selection checks the data type, and the data
 * type's number (BackupDataType.fromValue). UsbD2dMigrateFlowActivity.storeAppChoices reads both.
 */
public final class DataTypeConfig {
    public final String packageName;
    public final int dataType;

    public DataTypeConfig(String packageName, int dataType) {
        this.packageName = packageName;
        this.dataType = dataType;
    }
}
