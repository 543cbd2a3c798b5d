/*
 * Packs one app's files into a tar archive on disk, then stages the finished archive and writes a
 * length-prefixed record of the app's signature hashes to the package-manager writer. Each
 * importFile call streams one descriptor into a new entry under apps/<package>/f/, with path and
 * size checks when validatePaths is set. importDone must follow the last file: it closes the
 * archive, decides whether to stage it, and deletes the output file whatever the outcome.
 */
package unnamed

import android.os.ParcelFileDescriptor
import com.google.common.flogger.GoogleLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream

class FullBackupTarBuilder(
  private val packageName: String,
  private val appInfo: CrossPlatformManifest,
  private val outputFile: File,
  private val stager: GmsBackupTransportStagerImpl,
  private val transport: PackageManagerBackupWriter,
  private val chunkSize: Long,
  private val skipIfEmpty: Boolean,
  private val errorReporter: FailureReporter,
  private val validatePaths: Boolean,
) : AppDataImporter2 {

  val archivePrefix = "apps/${appInfo.packageName}"
  val tarOutput: TarArchiveOutputStream =
    TarArchiveOutputStream(FileOutputStream(outputFile)).apply {
      if (validatePaths) {
        // Numeric header modes for long names and large sizes
        setLongFileMode(3)
        setBigNumberMode(2)
      }
    }

  // Set once an entry has been written; only tracked when skipIfEmpty is set
  private var hasEntries = false

  override suspend fun importFile(
    metadata: FileMetadataProto,
    size: Long,
    descriptor: ParcelFileDescriptor,
  ) {
    FileInputStream(descriptor.fileDescriptor).use { input ->
      writeEntry(metadata = metadata, size = size, source = input)
    }
  }

  /**
   * The output file is deleted in finally, after staging has already copied it out, so it is
   * removed on success, failure and exceptions alike.
   */
  override suspend fun importDone(status: CompletionStatus): ImportOutcome {
    try {
      return ImportOutcome(importDoneInternal(status))
    } finally {
      outputFile.delete()
    }
  }

  /**
   * The archive is closed before staging so the file on disk is complete; a close failure returns
   * DISCONTINUED even when status was SUCCESS.
   */
  private suspend fun importDoneInternal(status: CompletionStatus): CompletionStatus {
    // Close the archive first
    try {
      tarOutput.close()
    } catch (e: IOException) {
      logger
        .atSevere()
        .withCause(e)
        .log("Failed to close tar output stream for %s", appInfo.packageName)
      errorReporter.markFailed(packageName, BackupErrorCode.CLOSE_TAR_OUTPUT_STREAM_ERROR)
      return CompletionStatus.DISCONTINUED
    }

    // A non-success status is passed through after closing, with no staging and no error report.
    if (status != CompletionStatus.SUCCESS) {
      return status
    }

    // Prevent staging an empty archive
    if (skipIfEmpty && !hasEntries) {
      logger
        .atWarning()
        .log("Not staging %s backup for restore, backup archive was empty.", appInfo.packageName)
      errorReporter.markFailed(packageName, BackupErrorCode.EMPTY_BACKUP)
      return CompletionStatus.DISCONTINUED
    }

    // Stage the archive before writing the key-value metadata.
    val didStage = stager.stageAppBackup(appInfo.packageName, outputFile)
    if (!didStage) {
      logger
        .atSevere()
        .log("Failed to copy backup data to the GMS backup transport")
      errorReporter.markFailed(packageName, BackupErrorCode.STAGE_APP_BACKUP_FAILURE)
      return CompletionStatus.DISCONTINUED
    }

    // Once staged, write the key-value chunks to the transport: a version, the chunk count,
    // then each chunk prefixed by its length.
    val chunks = appInfo.signatureHashes
    // Two 4-byte ints for version and count, plus a 4-byte length before each chunk; for two
    // 32-byte hashes that is 8 + 2 × 36 = 80 bytes.
    val size = chunks.sumOf { 4 + it.size } + 8
    val buffer = ByteBuffer.allocate(size)
    buffer.putInt(1)
    buffer.putInt(chunks.size)
    for (chunk in chunks) {
      buffer.putInt(chunk.size)
      buffer.put(chunk)
    }
    // This runs only after staging succeeded; the backing array is filled exactly, because size
    // was computed to match what was put.
    transport.writeEntity(transport.output, appInfo.packageName, buffer.array())

    return status
  }

  /**
   * When validatePaths is set, a bad path or size throws InvalidTarEntryException before anything
   * is written to the archive.
   */
  internal fun writeEntry(metadata: FileMetadataProto, size: Long, source: InputStream) {
    val path =
      if (!validatePaths) {
        "$archivePrefix/f/${metadata.path}"
      } else {
        // Validate the size and path before the entry goes into the archive.
        if (size < 0L) {
          throw InvalidTarEntryException(
            "File size must be non-negative, got $size (path=${metadata.path})"
          )
        }
        // All leading slashes are dropped, so '/data/x' becomes 'data/x' before the checks below.
        val filePath = metadata.path.trimStart('/')
        if (filePath.isEmpty()) {
          throw InvalidTarEntryException("File path must not be empty")
        }
        if (filePath.endsWith('/')) {
          throw InvalidTarEntryException("File path must not end with '/': $filePath")
        }
        if (filePath.contains('\u0000')) {
          throw InvalidTarEntryException("File path must not contain null characters: $filePath")
        }
        // Only whole '..' segments are rejected: 'a/../b' fails, while 'a..b' passes.
        if (filePath.split('/').any { it == ".." }) {
          throw InvalidTarEntryException(
            "File path must not contain traversal segments: $filePath"
          )
        }
        val entryPath = "$archivePrefix/f/$filePath"
        // The limit counts UTF-8 bytes of the full path, including the apps/<package>/f/ prefix,
        // not characters.
        if (entryPath.toByteArray(Charsets.UTF_8).size > 4096) {
          throw InvalidTarEntryException(
            "TAR entry path exceeds maximum allowed bytes (4096): $entryPath"
          )
        }
        entryPath
      }
    val entry = TarArchiveEntry(path)
    entry.setSize(size)
    tarOutput.putArchiveEntry(entry)
    // A positive chunkSize sets the copy buffer size; zero or negative uses copyTo's default
    // buffer.
    if (chunkSize > 0) {
      source.copyTo(tarOutput, chunkSize.toInt())
    } else {
      source.copyTo(tarOutput)
    }
    tarOutput.closeArchiveEntry()
    // hasEntries becomes true on the first written entry and stays true; only the empty-archive
    // check in importDoneInternal reads it.
    if (skipIfEmpty) {
      hasEntries = true
    }
  }

  companion object {
    private val logger = GoogleLogger.forEnclosingClass()
  }
}
