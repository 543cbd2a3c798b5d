/*
 * Writes backup entities as a header carrying the byte count followed by the bytes, optionally
 * under a lock, and stageBackup closes the pipe before handing the staging file to the transport
 * under the "@pm@" key.
 */
package unnamed

import android.app.backup.BackupDataOutput
import android.os.ParcelFileDescriptor
import java.io.File

class PackageManagerBackupWriter(
  private val stagingFile: File,
  private val pipe: ParcelFileDescriptor,
  @JvmField val output: BackupDataOutput,
  private val transport: GmsBackupTransportStagerImpl,
  private val threadSafe: Boolean,
) {
  private val lock = Any()

  suspend fun stageBackup(): Boolean {
    // The pipe is closed before staging, so it is released even when staging fails.
    pipe.close()
    val stageFile = transport.stageFile("@pm@", stagingFile)
    if (!stageFile) {
      logger.atWarning()
        .withLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/PackageManagerBackupWriter", "stageBackup\$<anonymous>", 43, "PackageManagerBackupWriter.kt")
        .log("Failed to stage @pm@ backup to GMS backup transport.")
    }
    return stageFile
  }

  fun writeEntity(output: BackupDataOutput, key: String, data: ByteArray) {
    // With threadSafe set, the lock keeps each header and its data adjacent when several callers
    // write at once.
    if (threadSafe) {
      synchronized(lock) {
        output.writeEntityHeader(key, data.size)
        output.writeEntityData(data, data.size)
      }
    } else {
      output.writeEntityHeader(key, data.size)
      output.writeEntityData(data, data.size)
    }
  }

  companion object {
    @JvmField
    val logger: Logger6 = Logger6.forName("com/google/android/apps/restore/osmigration/data/appdata/importer/PackageManagerBackupWriter")
  }
}
