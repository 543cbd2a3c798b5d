/*
 * Checks each incoming note attachment payload and, if its metadata, reminder state and file
 * source all pass, queues it in a per-folder map held by the manager for later transfer. Every
 * runImport call counts as an attempt, and the running total goes to the caller's sink whatever
 * the outcome. Failures are recorded in an ImporterCounter, while empty files and close errors go
 * to a separate uncounted collector. finish drains both, forwards non-empty failure or ignore
 * totals to the sender, and returns the counter snapshot.
 */
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.MigrationHelpers.Companion.isEmptyDescriptionType2
import unnamed.ResourceType.RESOURCE_TYPE_NOTES_ATTACHMENTS

/**
 * An importer of note attachments.
 */
class NoteAttachmentsImporter
internal constructor(
  private val queues: GoogleKeepNotesImportManager,
  private val sender: BackupConsentManager,
  private val progressReporter: ApiClient,
) : ImportRunner {
  // Incremented at the start of every runImport call, before any validation, so rejected payloads
  // are counted too; getState returns this value.
  private var attemptCount = 0
  private val counters = ImporterCounter()
  // Holds outcomes that are not import failures, such as empty files; its counts are drained only
  // in finish.
  private val statsCollector = NonCountedFailureCounter()

  override suspend fun prepare(): MigrationCapability {
    return MigrationCapability(
      SupportState.SUPPORTED,
      "com.google.android.apps.restore",
    )
  }

  override suspend fun finish(status: CompletionStatus): ImportResult2 {
    logger.atInfo().log("importDone called with status: %s", status)
    progressReporter.logNonEmptyMap(RESOURCE_TYPE_NOTES_ATTACHMENTS, statsCollector.drainCounts())

    // send results
    val snapshot = counters.snapshot()

    // Sends a report upstream only when something failed or was ignored; the snapshot is returned
    // either way.
    if (snapshot.failureCount > 0 || snapshot.ignoreCount > 0) {
      sender.syncWithDelegate(
        ImporterType.NOTES,
        29,
        0,
        0,
        snapshot.failureCount,
        snapshot.ignoreCount,
        EnumConverter.toFailureList(snapshot.failureReasonToCount),
        EnumConverter.toIgnoreList(snapshot.ignoreReasonToCount),
        0,
      )
    }
    return snapshot
  }

  override suspend fun runImport(fileData: FileData, sink: (Int) -> Unit) {
    try {
      attemptCount++

      val metadataBytes = fileData.metadata
      if (metadataBytes == null) {
        logger
          .atWarning()
          .log("Missing metadata for payload id %s", fileData.payloadId)
        counters.addImportFailure(NoteImportErrorCode.MISSING_METADATA, 1)
        return
      }
      val metadata: Folder
      try {
        metadata = Folder.parseFrom(metadataBytes)
      } catch (shouldNeverHappen: ProtoParseException) {
        logger.atSevere().withCause(shouldNeverHappen).log("Failed to parse metadata.")
        counters.addImportFailure(NoteImportErrorCode.PROTO_PARSE, 1)
        return
      }

      if (metadata.hasReminder()) {
        val extraData = metadata.reminder
        // A reminder whose description is not empty marks the attachment as unexportable, so it is
        // recorded as an export failure and the payload is dropped without being queued.
        if (!isEmptyDescriptionType2(extraData)) {
          counters.recordExportFailure(extraData, RESOURCE_TYPE_NOTES_ATTACHMENTS)
          return
        }
      }

      val fileSource = fileData.fileSource
      if (fileSource == null) {
        // A missing source is expected only for zero-byte payloads, which are tallied as empty
        // files rather than failures; any other size counts as an import failure.
        if (fileData.fileSize == 0L) {
          logger.atInfo().log("Empty file for payload id %s", fileData.payloadId)
          statsCollector.increment(AttachmentError.EMPTY_FILE, 1)
        } else {
          logger
            .atWarning()
            .log("Missing file source for non empty payload for payload id %s", fileData.payloadId)
          counters.addImportFailure(NoteImportErrorCode.MISSING_FILE_SOURCE, 1)
        }
        return
      }

      fileSource.acquire()
      val fileSize = fileData.fileSize

      val frontendFolderName = metadata.name
      val attachmentsList =
        queues.pendingAttachments.computeIfAbsent(frontendFolderName) {
          ConcurrentLinkedQueue()
        }
      attachmentsList.add(ImportNoteAttachmentTransferData(metadata, fileSource, fileSize))
    } finally {
      // Runs on every exit path, including early returns; a throw from close is caught and tallied
      // in the stats so that the sink still receives the attempt count.
      try {
        fileData.fileSource?.close()
      } catch (e: Exception) {
        statsCollector.increment(AttachmentError.FILE_SOURCE_CLOSE, 1)
      }

      sink.invoke(attemptCount)
    }
  }

  override fun reportProgress(count: Int) {
    logger.atInfo().log("incrementFailureCount called with count: %d", count)
    // The count is added as failures, e.g. reportProgress(3) adds three FCI_FAILED_TO_FETCH
    // failures.
    counters.addImportFailure(NoteImportErrorCode.FCI_FAILED_TO_FETCH, count)
  }

  override fun getState(): Int {
    return attemptCount
  }

  companion object {
    private val logger = Logger.forEnclosingClass()
  }
}
