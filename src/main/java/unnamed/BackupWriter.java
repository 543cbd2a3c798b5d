package unnamed;

import android.app.backup.FullBackup;
import android.app.backup.FullBackupDataOutput;

/** Writes one file of an app into a full backup's tar stream, through the platform's FullBackup. */
public final class BackupWriter {
    private BackupWriter() {
    }

    // guess: the entry has no domain or link domain; the file is named by its path under rootPath
    public static void writeBackupEntry(String packageName, String rootPath, String path, FullBackupDataOutput output) throws BackupWriteException {
        int result = FullBackup.backupToTar(packageName, null, null, rootPath, path, output);
        if (result != 0) {
            throw new BackupWriteException("Failed to write " + path + " to the backup (error " + result + ")", null);
        }
    }
}
