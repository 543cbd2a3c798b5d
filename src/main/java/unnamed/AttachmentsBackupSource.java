package unnamed;

import android.app.backup.FullBackupDataOutput;

import java.io.File;
import java.util.List;

/**
 * guess: the MMS attachments that TelephonyBackupRestorer appends after the telephony tar. Each
 * item names a received attachment (the name MmsAttachmentsFlavorHandler stored it under, in
 * migrate_dir/message_attachments/app_parts); the files that are there are written as tar entries
 * of the telephony provider, named by their path under message_attachments (app_parts/NAME).
 */
public final class AttachmentsBackupSource implements FullBackupWriter {
    private final ActivityLauncher migrateDir;
    private final List items;

    public AttachmentsBackupSource(ActivityLauncher migrateDir, List items) {
        this.migrateDir = migrateDir;
        this.items = items;
    }

    @Override
    public void writeToFullBackup(FullBackupDataOutput output) throws BackupWriteException {
        File root = new File(this.migrateDir.directory, "message_attachments");
        File appParts = new File(root, "app_parts");
        for (Object element : this.items) {
            TransportSnapshot item = (TransportSnapshot) element;
            DeviceBackupInfoProto value = item.oneofCase_ == 100 ? (DeviceBackupInfoProto) item.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE;
            if ((value.version_ & 0x1) == 0) {
                continue;
            }
            File file;
            try {
                file = SafeFileUtils.resolveSafely(appParts, value.deviceName_);
            } catch (IllegalArgumentException e) {
                continue;
            }
            if (file.exists()) {
                BackupWriter.writeBackupEntry("com.android.providers.telephony", root.getPath(), file.getPath(), output);
            }
        }
    }
}
