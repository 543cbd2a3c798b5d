package unnamed

import android.os.ParcelFileDescriptor

/**
 * Takes the files of one app's data as they arrive, then is told how the transfer ended and
 * reports what it restored.
 */
interface AppDataImporter2 {
  suspend fun importFile(metadata: FileMetadataProto, sizeBytes: Long, fd: ParcelFileDescriptor)

  suspend fun importDone(status: CompletionStatus): ImportOutcome
}
