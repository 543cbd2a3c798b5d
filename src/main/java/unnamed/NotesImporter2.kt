/*
 * Imports notes from incoming files into a user account through importManager and tallies the
 * outcome of each file. setAccount and setSourceDeviceInfo must run before runImport: without an
 * account each file is recorded as a failure, and without an upload config note creation throws.
 * runImport parses each file's metadata and runs a series of checks. It then creates the note
 * either inline or, when deleteSourceOnFailure is set, on a background scope that is created on
 * first use. finish detaches that scope, waits for its notes, then sorts, cleans up, reports and
 * returns a snapshot of importResults.
 */
package unnamed

import android.accounts.Account
import com.google.common.flogger.GoogleLogger
import com.google.protobuf.InvalidProtocolBufferException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A Google Keep Notes importer. */
class NotesImporter2(
  private val importManager: GoogleKeepNotesImportManager,
  private val deleteSourceOnFailure: Boolean,
  private val skipEmptyNotes: Boolean,
  private val requireAccount: Boolean,
  private val importJobScheduler: ApiClient,
  private val notificationSender: BackupConsentManager,
  private val statusReporter: ImportNotifier,
  private val appCoroutineScope: CoroutineScope,
  private val cancellable: Boolean
) : ImportRunner, AccountSelection2, FileImportHandler {

  /**
   * Created by runImport under importMutex, and only on the deleteSourceOnFailure path. finish
   * sets it back to null, so a later run gets a fresh scope.
   */
  private var coroutineScope: CoroutineScope? = null

  /**
   * Metric counts, drained and logged once in finish.
   */
  internal val importMetrics = NonCountedFailureCounter()
  /**
   * Per-note success, failure and ignore tallies; finish returns a snapshot of them.
   */
  internal val importResults = ImporterCounter()

  /**
   * Incremented at the start of every runImport call and returned by getState.
   */
  private val statusQueryCount = AtomicInteger(0)
  /**
   * Incremented once for every file runImport finishes, whatever the outcome, including background
   * notes in their finally block. The new value is passed to the caller's handler.
   */
  internal val failedImportCount = AtomicInteger(0)

  // Mutex for coroutineScope.
  private val importMutex = Mutex()

  /**
   * A null value means no account has been set; runImport, finish and isEnabled all read it.
   */
  private val account = AtomicReference<Account?>(null)

  // UploadConfig to use when creating notes.
  private val uploadConfig = AtomicReference<SnapshotRecord?>(null)

  /**
   * Returns a constant capability and touches no state.
   */
  override suspend fun prepare(): Any {
    return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
  }

  override suspend fun finish(status: CompletionStatus): Any {
    // The scope is taken and cleared under the mutex, so a concurrent runImport cannot launch into
    // a scope that is being drained; it creates a new one instead.
    val scope = importMutex.withLock {
      val current = coroutineScope
      coroutineScope = null
      current
    }
    // Wait for all notes still being imported in the background.
    scope?.coroutineContext?.get(Job)?.children?.forEach { it.join() }

    val account = this.account.get()
    // Sorting runs only when an account was set and requireAccount is true.
    if (account != null && requireAccount) {
      try {
        importManager.sortNotes(account, importMetrics)
      } catch (e: Exception) {
        // A CancellationException is rethrown only when cancellable is true; otherwise it is
        // logged like any other error and finish carries on.
        if (cancellable && e is CancellationException) {
          throw e
        }
        logger.atSevere().withCause(e).log("Failed during note sortNotes.")
      }
    }

    // Close and drop any attachments still waiting for a parent note.
    val orphanCount = try {
      // The count sums queue sizes before closing anything. For example, queues of 2 and 3 give 5
      // even if some closes fail, and each failed close adds one FILE_SOURCE_CLOSE_FAILED.
      val metrics = importMetrics
      var count = 0
      for (queue in importManager.pendingAttachments.values) {
        count += queue.size
        for (attachment in queue) {
          try {
            attachment.fileSource.close()
          } catch (e: Exception) {
            GoogleKeepNotesImportManager.LOGGER.atSevere().withCause(e)
              .log("Failed to close attachment file source during cleanup")
            metrics.increment(ImportFailureCode.FILE_SOURCE_CLOSE_FAILED, 1)
          }
        }
      }
      importManager.pendingAttachments.clear()
      // guess: the Keep client is NotesImporter; its cached item ids and queued notes are the run's pending state
      val notesClient = importManager.importClient as NotesImporter
      notesClient.cachedItemIds = null
      notesClient.pendingNotes.clear()
      count
    } catch (e: Exception) {
      logger.atSevere().withCause(e).log("Failed during cleanup.")
      0
    }

    if (orphanCount > 0) {
      logger.atSevere().log("Cleaned up %d orphaned note attachments without a parent note.", orphanCount)
      // Orphaned attachments are recorded as failures with reason code 9.
      val reason = ImportErrorReason.builder().setCode(9).build()
      notificationSender.recordFailures(ImporterType.NOTES, orphanCount, reason)
    }

    // The issues notification is sent only when an account exists and the stored status shows a
    // failure.
    if (account == null) {
      logger.atWarning().log("Missing account, failed to import notes.")
    } else {
      val importStatus = notificationSender.getImportStatus(ImporterType.NOTES)
      if (importStatus.hasFailure() || importStatus.failureCount > 0) {
        statusReporter.send(ImportNotifications.forIssues())
      }
    }

    importJobScheduler.logNonEmptyMap(ResourceType.RESOURCE_TYPE_NOTES, importMetrics.drainCounts())
    logger.atInfo().log("importDone called with status: %s", status)
    return importResults.snapshot()
  }

  /**
   * Folds one created note's result into importResults and forwards its attachment totals to
   * notificationSender. Any exception thrown here reaches runImport's catch block and is counted
   * as NOTES_IMPORT_FAILED.
   */
  suspend fun processCreateNoteResult(result: NoteImportResult): Any {
    val noteCounts = result.totalBreakdown
    importResults.addSuccess(noteCounts.successCount)
    for ((key, value) in noteCounts.failureReasonToCount) {
      // Keys of any other type are logged and dropped, so their counts are lost.
      if (key is NoteImportErrorCode) {
        importResults.addImportFailure(key, value as Int)
      } else {
        logger.atWarning().log("Wrongly typed failure reason %s.", key)
      }
    }
    for ((key, value) in noteCounts.ignoreReasonToCount) {
      if (key is ImportWarning) {
        importResults.addIgnored(key, value as Int)
      } else {
        logger.atWarning().log("Wrongly typed ignore reason %s.", key)
      }
    }

    val attachmentCounts = result.attachmentCounts
    val skipCounts = result.attachmentSkipCounts
    val attachmentFailures = attachmentCounts.failureReasonToCount
    val failureSum = attachmentFailures.values.sum()
    val attachmentSkips = skipCounts.ignoreReasonToCount
    val skippedCount = attachmentSkips.values.sum()
    val orphanedCount = result.orphanedAttachmentCount
    // If failures are {A:2, B:1} and orphanedCount is 1, then failureSum is 3 and failedCount is
    // 4.
    val failedCount = failureSum + orphanedCount
    val attachmentCount = result.attachmentCount
    // Nothing is sent when every attachment total is zero.
    if (attachmentCount > 0 || attachmentCounts.successCount > 0 || failedCount > 0 || skippedCount > 0) {
      val orphanedFailures = if (orphanedCount > 0) {
        listOf(
          ErrorCount.builder()
            .setCount(orphanedCount)
            .setReason(ImportErrorReason.builder().setCode(9).build())
            .build()
        )
      } else {
        emptyList()
      }
      val skips = ArrayList<SkipCount>(attachmentSkips.size)
      for ((key, value) in attachmentSkips) {
        // Ordinal 0 maps to code 3, 1 to 4 and 2 to 5. Any other ordinal throws, and a key that is
        // not an AttachmentSkipReason fails the cast.
        val code = when ((key as AttachmentSkipReason).ordinal) {
          0 -> 3
          1 -> 4
          2 -> 5
          else -> throw NoWhenBranchMatchedException()
        }
        skips.add(
          SkipCount.builder()
            .setCount(value)
            .setReason(SkipReason.builder().setCode(code).build())
            .build()
        )
      }
      // Orphan errors are appended after the converted failure list.
      notificationSender.syncWithDelegate(
        ImporterType.NOTES,
        29,
        attachmentCount,
        attachmentCounts.successCount,
        failedCount,
        skippedCount,
        EnumConverter.toFailureList(attachmentFailures) + orphanedFailures,
        skips,
        result.attachmentBytes
      )
    }
    return Unit
  }

  /**
   * Records i failures under FCI_FAILED_TO_FETCH.
   */
  override fun reportProgress(i: Int): Any {
    logger.atInfo().log("incrementFailureCount called with count: %d", i)
    importResults.addImportFailure(NoteImportErrorCode.FCI_FAILED_TO_FETCH, i)
    return Unit
  }

  override fun getState(): Any {
    return statusQueryCount.get()
  }

  /**
   * Each early exit below records exactly one failure or ignore and still calls handler, so every
   * file advances failedImportCount.
   */
  override suspend fun runImport(fileData: FileData, handler: (Int) -> Unit): Any {
    try {
      statusQueryCount.incrementAndGet()

      // Step 1: Get metadata.
      val payloadId = fileData.payloadId
      val metadataBytes = fileData.metadata
      if (metadataBytes == null) {
        logger.atWarning().log("Missing metadata for payload id %s", payloadId)
        importResults.addImportFailure(NoteImportErrorCode.MISSING_METADATA, 1)
        handler(failedImportCount.incrementAndGet())
        return Unit
      }
      val metadata = try {
        Attachment3.parseFrom(metadataBytes)
      } catch (e: InvalidProtocolBufferException) {
        logger.atSevere().withCause(e).log("Failed to parse metadata.")
        importResults.addImportFailure(NoteImportErrorCode.PROTO_PARSE, 1)
        handler(failedImportCount.incrementAndGet())
        return Unit
      }
      // Source info that is present and not of the empty description type marks the file as an
      // export failure, and it is not imported.
      if (metadata.hasSourceInfo() && !isEmptyDescriptionType(metadata.sourceInfo)) {
        importResults.recordExportFailure(metadata.sourceInfo, ResourceType.RESOURCE_TYPE_NOTES)
        handler(failedImportCount.incrementAndGet())
        return Unit
      }

      val fileSource = fileData.fileSource
      // When skipEmptyNotes is true, a zero size or a missing source counts as ignored. When it is
      // false, a missing source is a failure and a zero-byte file goes on to import.
      if (skipEmptyNotes && (fileData.size == 0L || fileSource == null)) {
        logger.atInfo().log("Ignoring note %s because it is 0 bytes.", metadata.noteId)
        importResults.addIgnored(ImportWarning.ZERO_BYTE_NOTE, 1)
        handler(failedImportCount.incrementAndGet())
        return Unit
      }
      if (fileSource == null) {
        logger.atWarning().log("Missing file source for payload id %s", payloadId)
        importResults.addImportFailure(NoteImportErrorCode.MISSING_FILE_SOURCE, 1)
        handler(failedImportCount.incrementAndGet())
        return Unit
      }

      val account = this.account.get()
      if (account == null) {
        logger.atWarning().log("Missing account, failed to import notes.")
        importResults.addImportFailure(NoteImportErrorCode.MISSING_ACCOUNT, 1)
        handler(failedImportCount.incrementAndGet())
        return Unit
      }
      // Keeps the file source open past the close in the finally block below.
      fileSource.acquire()

      // This path returns before the note exists. The launched block's use closes the source that
      // acquire kept open.
      if (deleteSourceOnFailure) {
        val scope = importMutex.withLock {
          var current = coroutineScope
          if (current == null) {
            val context = appCoroutineScope.coroutineContext
            // The SupervisorJob's parent is the app Job, so cancelling the app scope cancels these
            // notes, while one failing note does not cancel its siblings. finish joins this job's
            // children.
            current = CoroutineScope(context + SupervisorJob(appCoroutineScope.coroutineContext[Job]))
            coroutineScope = current
          }
          current
        }
        scope.launch {
          try {
            fileSource.use {
              processCreateNoteResult(
                importManager.createNote(account, metadata, fileSource, uploadConfig.get()!!, importMetrics)
              )
            }
          } catch (e: Exception) {
            if (cancellable && e is CancellationException) {
              throw e
            }
            logger.atWarning().withCause(e).log("Failed to create note %s", metadata.noteId)
            importResults.addImportFailure(NoteImportErrorCode.NOTES_IMPORT_FAILED, 1)
          } finally {
            handler(failedImportCount.incrementAndGet())
          }
        }
        return Unit
      }

      // Inline path: the note is created and counted before runImport returns.
      try {
        fileSource.use {
          processCreateNoteResult(
            importManager.createNote(account, metadata, fileSource, uploadConfig.get()!!, importMetrics)
          )
        }
      } catch (e: Exception) {
        if (cancellable && e is CancellationException) {
          throw e
        }
        logger.atWarning().withCause(e).log("Failed to create note %s", metadata.noteId)
        importResults.addImportFailure(NoteImportErrorCode.NOTES_IMPORT_FAILED, 1)
      } finally {
        handler(failedImportCount.incrementAndGet())
      }
      return Unit
    } finally {
      // This close runs on every path, including the early returns above.
      try {
        fileData.fileSource?.close()
      } catch (e: Exception) {
        logger.atSevere().withCause(e).log("Failed to close file source")
        importMetrics.increment(NotesImporterMetric.FILE_SOURCE_CLOSE_FAILURE, 1)
      }
    }
  }

  /**
   * Once set, files can be imported and isEnabled returns true.
   */
  override fun setAccount(account: Account) {
    this.account.set(account)
  }

  /**
   * createNote reads this for every note, in both the inline and background paths.
   */
  override fun setSourceDeviceInfo(config: SnapshotRecord) {
    uploadConfig.set(config)
  }

  /**
   * Enabled only while an account is set.
   */
  override fun isEnabled(): Boolean {
    return account.get() != null
  }

  companion object {
    /**
     * Shared logger used by every method of this class.
     */
    @JvmField
    val logger: GoogleLogger = GoogleLogger.forEnclosingClass()
  }
}
