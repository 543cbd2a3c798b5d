package unnamed;

/**
 * Turns a file found on the old device (PathEntry) into the file details that a transfer item
 * carries as its oneof case 100 (DeviceBackupInfoProto), in the fields that the flavor handlers
 * read back: the original path (the one path field that every handler reads) and the modification time.
 */
public final class FileEntryConverter {
    private FileEntryConverter() {
    }

    public static DeviceBackupInfoProto toDetails(PathEntry entry) {
        DeviceBackupInfoProto.Builder builder = DeviceBackupInfoProto.builder();
        builder.copyOnWrite();
        DeviceBackupInfoProto details = builder.instance;
        details.deviceName_ = entry.originalPath;
        // The handlers read size_ as the last-modified time; -1 when the date is unknown.
        details.size_ = entry.modifiedDate == null ? -1L : entry.modifiedDate.getTime();
        return builder.build();
    }
}
