/*
 * Imports files and folders described by serialized Metadata2 records into the directory from
 * getTempDirectory, and tallies every outcome in metrics. processFciMetadata parses each record,
 * records export failures, queues folders and files that carry a source identifier, and imports
 * zero-size files at once; processFciMetadataDone turns the queued files into MediaItemResult
 * entries. runImport then takes each file payload, copies its stream to a temp file and moves it
 * to a destination built from the record's name. finish creates the queued folders, waits for or
 * starts media scanning, reports cleanup errors and returns a metrics snapshot, so it belongs
 * after all runImport calls.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import com.google.common.flogger.GoogleLogger
import com.google.protobuf.InvalidProtocolBufferException
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

class FoldersImporter(
    @JvmField val context: Context,
    private val maxFileSize: Long,
    private val sanitizeNames: Boolean,
    private val progressReporter: EventLogger3,
    private val mediaImporter: BatchMediaScanner,
    private val scanMedia: Boolean,
) : FciMetadataPreprocessor, ImportRunner {
  companion object {
    private val logger = GoogleLogger.forEnclosingClass()
  }

  /**
   * Counts every processFciMetadata call, including those whose bytes fail to parse; getState
   * returns it.
   */
  private var fciCount: Int = 0

  override fun getState(): Int
    = fciCount

  /**
   * Running total of runImport calls, failures included, passed to the listener after each call.
   */
  private var processedCount: Int = 0
  private val metrics = ImporterCounter()
  /**
   * Filled only when scanMedia is true; finish awaits these scans and then empties the list.
   */
  private val importedFiles = mutableListOf<Deferred<android.net.Uri>>()
  /**
   * Cleanup failures are kept apart from metrics and handed to progressReporter in finish.
   */
  private val errorCounter = NonCountedFailureCounter()

  private val tempDirectorySupplier = lazy { File("") }

  private val pendingFolders = mutableListOf<Metadata2>()
  private val pendingFiles = mutableListOf<Metadata2>()

  private fun getTempDirectory(): File {
    return tempDirectorySupplier.value
  }

  /**
   * With sanitizeNames, each parent component is sanitized and cut to 255 UTF-8 bytes, and the
   * base name is cut so that base plus extension fits 255 bytes. For "x.jpg", ".jpg" takes 4
   * bytes, leaving at most 251 bytes for the base.
   */
  private fun resolveDestination(name: String): File {
    val resolvedName = if (sanitizeNames) {
      val tempFile = File(name)
      val parent = tempFile.parent
      val safeParent = parent?.let {
        it.split(File.separatorChar)
            .map { component ->
              FileUtils2.truncateToUtf8Bytes(FileUtils2.sanitizeFileName(component), 255)
            }
            .joinToString(File.separator)
      }
      val safeName = FileUtils2.sanitizeFileName(tempFile.nameWithoutExtension)
      val safeExtension = FileUtils2.sanitizeFileName(tempFile.extension)
      // An extension that sanitizes to empty leaves no trailing dot.
      val extension = if (safeExtension.isEmpty()) "" else ".$safeExtension"
      val truncatedName = FileUtils2.truncateToUtf8Bytes(
          safeName,
          maxOf(0, 255 - extension.toByteArray(Charsets.UTF_8).size),
      ) + extension
      if (safeParent != null) "$safeParent/$truncatedName" else truncatedName
    } else {
      name
    }
    // Drops everything up to and including the first '/', so "root/a/b.txt" resolves as "a/b.txt";
    // a name with no '/' is kept whole.
    return getTempDirectory().resolve(resolvedName.substringAfter('/'))
  }

  override suspend fun prepare(): MigrationCapability {
    return MigrationCapability(
        SupportState.SUPPORTED,
        "com.google.android.apps.restore",
    )
  }

  override suspend fun runImport(fileData: FileData, listener: (Int) -> Unit) {
    logger.atInfo().every(100).log("importFileData called")
    try {
      // Incremented before any early return, so every payload counts toward the listener's total.
      processedCount++
      val metadataArray = fileData.bytes
      if (metadataArray == null) {
        logger.atWarning().log("Missing metadata for payload id %s", fileData.payloadId)
        metrics.addImportFailure(ImportErrorCode3.MISSING_METADATA, 1)
        return
      }
      val metadata = try {
        Metadata2.parseFrom(metadataArray)
      } catch (e: InvalidProtocolBufferException) {
        logger.atSevere().withCause(e).log("Failed to parse metadata.")
        metrics.addImportFailure(ImportErrorCode3.PROTO_PARSE, 1)
        return
      }
      if (metadata.hasThumbnail()) {
        val exportFailure = metadata.thumbnail ?: Thumbnail.DEFAULT_INSTANCE
        // A non-empty thumbnail marks a file that failed on export; it is recorded as an export
        // failure rather than an import failure and not read.
        if (!exportFailure.isEmptyDescriptionType2()) {
          metrics.recordExportFailure(exportFailure, ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS)
          return
        }
      }
      val source = fileData.fileSource
      // Folders are created from queued records in finish, so a folder payload is only logged, and
      // any source it carries is closed.
      if (metadata.isDirectory) {
        logger.atSevere().log("Unexpected folder received on import: %s", metadata.name)
        if (source != null) {
          try {
            source.close()
          } catch (e: Exception) {
            errorCounter.increment(FileCleanupErrorCode.CLOSE_FILE_SOURCE, 1)
          }
          logger.atSevere().log("Unexpected file source for folder: %s", metadata.name)
        }
        return
      }
      // Remembers the temp file as soon as it exists, so a copy that fails partway can delete it.
      var partialFile: File? = null
      val file =
          try {
            source?.use { inputData ->
              inputData.openInputStream().use { stream ->
                val tmpFile = File.createTempFile(".temp", ".tmp", getTempDirectory())
                partialFile = tmpFile
                tmpFile.outputStream().use { output ->
                  if (maxFileSize > 0) {
                    stream.copyTo(output, maxFileSize.toInt())
                  } else {
                    stream.copyTo(output)
                  }
                }
                tmpFile
              }
            }
          } catch (e: Exception) {
            logger.atSevere().withCause(e).log("Failed to read file: %s", metadata.name)
            partialFile?.delete()
            metrics.addImportFailure(ImportErrorCode3.READ_FILE_FAILED, 1)
            return
          }
      // A null file means the payload had no fileSource.
      if (file == null) {
        metrics.addImportFailure(ImportErrorCode3.MISSING_FILE, 1)
        logger.atSevere().log("Missing file: %s", metadata.name)
      } else {
        // importFile takes over the temp file and deletes it whatever the outcome.
        importFile(metadata, file)
      }
    } finally {
      // Runs on every exit path, including the early returns above.
      listener(processedCount)
    }
  }

  override suspend fun finish(status: CompletionStatus): ImportResult2 {
    logger.atInfo().log("importDone called with status: %s", status)
    // Folders are created in the reverse of SortComparator3's order.
    val folders = pendingFolders.sortedWith(SortComparator3(10)).reversed()
    folders.forEach { metadata ->
      val file = resolveDestination(metadata.name)
      // Compares canonical paths, so a name whose ".." segments lead outside the directory is
      // counted as a failure.
      if (file.isUnderDirectory(getTempDirectory())) {
        try {
          val folder = FileUtils2.INSTANCE.createFolder(file)
          val modifiedTime = metadata.modifiedTime
          // Zero or negative times leave the folder's file-system time as it is.
          if (modifiedTime > 0) {
            folder.setLastModified(modifiedTime)
          }
          metrics.addSuccess(1)
        } catch (e: Exception) {
          metrics.addImportFailure(ImportErrorCode3.FOLDER_IMPORT_EXCEPTION, 1)
          logger.atSevere().withCause(e).log("Unexpected issue with folder: %s", metadata.name)
        }
      } else {
        logger.atSevere().log("Only support the files on the external storage!")
        metrics.addImportFailure(ImportErrorCode3.FOLDER_ONLY_SUPPORT_EXTERNAL_STORAGE, 1)
      }
    }
    pendingFolders.clear()

    // flush comes before awaiting the pending scans; clearing in finally leaves no stale scans
    // behind even when a scan fails.
    if (scanMedia) {
      mediaImporter.flush()
      try {
        importedFiles.awaitAll()
      } finally {
        importedFiles.clear()
      }
    } else {
      @Suppress("deprecation_error")
      try {
        // Without per-file scanning, one scan request is made for the whole directory path.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(getTempDirectory().absolutePath),
            null,
            null,
        )
      } catch (e: Exception) {
        errorCounter.increment(FileCleanupErrorCode.SCAN_IOS_FOLDER_FAILED, 1)
      }
    }
    progressReporter.logResourceData(
        ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS,
        errorCounter.drainCounts(),
    )
    return metrics.snapshot()
  }

  /**
   * Records exactly one outcome per file: moved, deduplicated, failed, outside the directory, or
   * exception. The finally block deletes the source file if it still exists, which also covers a
   * deduplicated or failed move.
   */
  private fun importFile(metadata: Metadata2, data: File) {
    val name = metadata.name
    val resolvedFile = resolveDestination(name)
    try {
      if (resolvedFile.isUnderDirectory(getTempDirectory())) {
        val modifiedTime = metadata.modifiedTime
        // Sets the time on the temp file before the move.
        if (modifiedTime > 0) {
          data.setLastModified(modifiedTime)
        }
        val result = FileUtils2.INSTANCE.moveToUniqueFile(resolvedFile, data, true)
        when (result) {
          is MovedResult -> {
            metrics.addSuccess(1)
            logger.atInfo().log("File was imported to [%s] from [%s]", result.file, name)
            // Only moved files are scanned; deduplicated ones are not.
            if (scanMedia) {
              importedFiles.add(
                  mediaImporter.scanFileAsync(result.file.toPath()),
              )
            }
          }
          is DeduplicatedResult -> {
            metrics.addIgnored(ImportSkipReason.DUPLICATE, 1)
            logger.atInfo().log("File was deduped to [%s] from [%s]", result.file, name)
          }
          is FailedResult3 -> {
            metrics.addImportFailure(ImportErrorCode3.IMPORTING_FILE_FAILED, 1)
            logger.atSevere().log("File was failed to import [%s]: [%s]", result.reason, name)
          }
        }
      } else {
        logger.atSevere().log("Only support the files on the external storage!")
        metrics.addImportFailure(ImportErrorCode3.ONLY_SUPPORT_EXTERNAL_STORAGE, 1)
      }
    } catch (e: Exception) {
      metrics.addImportFailure(ImportErrorCode3.IMPORT_EXCEPTION, 1)
      logger.atSevere().withCause(e).log("Unexpected issue with file: %s", name)
    } finally {
      try {
        if (data.exists()) {
          data.delete()
        }
      } catch (e: Exception) {
        errorCounter.increment(FileCleanupErrorCode.DELETE_TEMP_FILE, 1)
      }
    }
  }

  /**
   * With root "/a/b", "/a/b" and "/a/b/c" match, but "/a/bc" does not.
   */
  private fun File.isUnderDirectory(directory: File): Boolean {
    val path = canonicalPath
    val root = directory.canonicalPath
    // Match whole path segments so a sibling directory sharing the root's prefix is rejected.
    val rootPrefix = if (root.endsWith(File.separator)) root else root + File.separator
    return path == root || path.startsWith(rootPrefix, ignoreCase = false)
  }

  /**
   * Adds count records at once as FCI_FAILED_TO_FETCH failures.
   */
  override fun reportProgress(count: Int) {
    logger.atInfo().log("incrementFailureCount called with count: %d", count)
    metrics.addImportFailure(ImportErrorCode3.FCI_FAILED_TO_FETCH, count)
  }

  /**
   * Sorts each record into one of five outcomes: unparseable (only logged), export failure, queued
   * folder, empty file imported now, or queued file.
   */
  override suspend fun processFciMetadata(bytes: ByteArray) {
    logger.atInfo().every(100).log("processFciMetadata called, size: %d", bytes.size)
    fciCount ++
    val metadata = try {
      Metadata2.parseFrom(bytes)
    } catch (e: InvalidProtocolBufferException) {
      logger.atSevere().withCause(e).log("Failed to parse metadata.")
      return
    }
    if (metadata.hasThumbnail()) {
      @Suppress("deprecation")
      logger
          .atInfo()
          .log(
              "The file has export failure: %s. Skipping import.",
              metadata.thumbnail ?: Thumbnail.DEFAULT_INSTANCE,
          )
      metrics.recordExportFailure(
          metadata.thumbnail ?: Thumbnail.DEFAULT_INSTANCE,
          ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS,
      )
    } else if (metadata.isDirectory) {
      pendingFolders.add(metadata)
    } else {
      val record = @Suppress("deprecation") metadata.timestamps ?: Timestamps.DEFAULT_INSTANCE
      // When both sizes are zero there is no content to fetch, so an empty temp file is imported
      // at once.
      if (record.sizeBytes == 0L && metadata.size == 0L) {
        val empty =
            @Suppress("BlockingMethodInNonBlockingContext")
            File.createTempFile(".temp", ".tmp", getTempDirectory())
        // create the empty file
        importFile(metadata, empty)
      } else if (record.source.isEmpty()) {
        // A file without a source identifier can't be listed by processFciMetadataDone, so it is
        // counted as a failure here.
        logger.atWarning().log("File %s has empty identifier", metadata.name)
        metrics.addImportFailure(ImportErrorCode3.EMPTY_IDENTIFIER, 1)
      } else {
        // Queued until processFciMetadataDone builds the list of items to fetch.
        pendingFiles.add(metadata)
      }
    }
  }

  /**
   * Builds one entry per queued file, pairing its timestamps record with the re-serialized
   * metadata. Files with an empty source identifier are skipped without touching metrics.
   * pendingFiles is not cleared, so a second call returns the same entries again.
   */
  override fun processFciMetadataDone() : List<MediaItemResult> {
    val iosFiles =
        buildList(10) {
            logger.atInfo().log("processFciMetadataDone called")
            pendingFiles.forEach { metadata ->
              val iosFile = @Suppress("deprecation") metadata.timestamps ?: Timestamps.DEFAULT_INSTANCE
              if (iosFile.source.isEmpty()) {
                logger.atWarning().log("File %s has empty identifier", metadata.name)
                return@forEach
              }
              add(MediaItemResult(iosFile, metadata.toByteArray()))
            }
          }
    return iosFiles
  }
}
