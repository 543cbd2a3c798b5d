/*
 * Writes data into a FullBackupDataOutput, failing with BackupWriteException.
 */
package unnamed;

import android.app.backup.FullBackupDataOutput;

public interface FullBackupWriter {
    void writeToFullBackup(FullBackupDataOutput fullBackupDataOutput) throws BackupWriteException;
}
