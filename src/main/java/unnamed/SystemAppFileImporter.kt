/*
 * Imports one data type's files into a target app through a client and keeps counts of the
 * outcomes for a final report. After onUuid stores the session id, prepare does a handshake.
 * runImport then sends single files with their parsed metadata. processFciMetadata sorts
 * metadata-only entries into directory imports, immediate empty-pipe imports, or a list of files
 * to fetch, which processFciMetadataDone returns. Every import goes through
 * importFileDataWithMetadata, which bumps the shared processed count read by progress reports and
 * getState. finish tells the app the import is done, folds the app's counts into the counter, logs
 * the uncounted transfer errors and returns the counter's snapshot.
 */
package unnamed

import android.os.ParcelFileDescriptor
import com.google.common.flogger.GoogleLogger
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/** Imports the files of a single data type into the System App. */
internal class SystemAppFileImporter(
    val resultCode: SystemAppItemType,
    private val name: String,
    private val parser: MessageTypeRef,
    val clientFactory: () -> TargetClientImpl,
    private val thumbnailMapper: (ProtoMessage) -> Thumbnail?,
    private val eventLogger: EventLogger3,
    private val detailedReporting: Boolean,
    private val customReasonLimit: Int,
    private val useImportInput: Boolean,
) : ImportRunner, UuidCallback, FciMetadataPreprocessor {
  /**
   * Kotlin's lazy builds the client on the first client() call and hands the same instance back on
   * every later call.
   */
  private val clientValue = lazy { clientFactory() }
  /**
   * Collects successes, failures and ignores by reason; finish returns its snapshot.
   */
  private val counter = ImporterCounter()
  /**
   * Transfer errors that are logged as resource data in finish instead of being added to the
   * counter.
   */
  private val nonCountedFailures = NonCountedFailureCounter()
  /**
   * Cumulative count of handled items, shared by runImport, importFileDataWithMetadata and
   * getState. It is atomic so that concurrent increments are not lost.
   */
  private val processed = AtomicInteger(0)

  /**
   * Set by onUuid. It must be set before prepare, any import or finish reads it, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var sessionId: UUID
  /**
   * The handshake is wrapped in CachedSuspendValue, and the public prepare only goes through this
   * wrapper.
   */
  private val prepareOnce: suspend () -> MigrationCapability =
      CachedSuspendValue { client().prepare() }

  /**
   * The handshake with the system app that prepare sends once: this session's id and data type.
   * The app is supported when it answers ready (as the exporter side asks it).
   */
  private suspend fun TargetClientImpl.prepare(): MigrationCapability {
    val requestBuilder = HandshakeRequest.DEFAULT_INSTANCE.newBuilder()
    IndexResponseWrapper.setSessionId(sessionId.toByteString(), requestBuilder)
    IndexResponseWrapper.setAppIdentifier(resultCode, requestBuilder)
    return MigrationDataUtil.toSupportStatus(handshake(IndexResponseWrapper.build(requestBuilder)), targetPackage)
  }
  /**
   * Files whose bytes must be fetched later, filled by processFciMetadata and copied out by
   * processFciMetadataDone.
   */
  private val filesToBeRequested = ArrayList<MediaItemResult>()

  private fun handleTransferError(error: TransferErrorType?) {
    // A null error means the item went through, so nothing is logged or counted.
    if (error == null) {
      return
    }
    LOGGER
        .atSevere()
        .log(
            "[%s] Failed to import file to system app, transfer error: %s",
            resultCode.mapResourceType().name,
            error)
    // Only unknown and unsupported-format errors are tallied. Any other value, UNRECOGNIZED
    // included, is only logged.
    when (error) {
      TransferErrorType.TRANSFER_ERROR_UNKNOWN_ERROR ->
          nonCountedFailures.increment(TransferErrorReason.TRANSFER_ERROR_UNKNOWN_ERROR, 1)
      TransferErrorType.TRANSFER_ERROR_UNSUPPORTED_FORMAT ->
          nonCountedFailures.increment(
              TransferErrorReason.TRANSFER_ERROR_UNSUPPORTED_FORMAT, 1)
      else ->
          LOGGER
              .atSevere()
              .log("[%s] Unexpected transfer error: %s", resultCode.mapResourceType().name, error)
    }
  }

  override fun onUuid(sessionId: UUID) {
    this.sessionId = sessionId
  }

  override suspend fun prepare(): MigrationCapability {
    return prepareOnce()
  }

  override suspend fun runImport(fileData: FileData, reportProgress: (Int) -> Unit) {
    LOGGER.atInfo().every(100).log("[%s] importFileData called", resultCode.mapResourceType().name)

    // Every path that returns normally bumps processed exactly once: the three early returns do it
    // themselves, and the import path does it inside importFileDataWithMetadata.
    try {
      val metadataBytes =
          fileData.metadata
              ?: run {
                LOGGER
                    .atWarning()
                    .log(
                        "[%s] Missing metadata for payload id %s",
                        resultCode.mapResourceType().name,
                        fileData.payloadId)

                counter.addImportFailure(SystemFailureReason.MISSING_METADATA, 1)
                processed.incrementAndGet()
                // This return leaves the whole function, not just the run block, and the finally
                // still reports progress.
                return
              }
      val metadata =
          try {
            parser.parseFrom<ProtoMessage>(metadataBytes)
          } catch (e: ProtoParseException) {
            LOGGER
                .atSevere()
                .withCause(e)
                .log("[%s] Failed to parse metadata", resultCode.mapResourceType().name)
            counter.addImportFailure(SystemFailureReason.PROTO_PARSE, 1)
            processed.incrementAndGet()
            return
          }

      // A non-null thumbnail ends handling here. The item still counts as processed so that
      // progress keeps advancing.
      thumbnailMapper(metadata)?.let { thumbnail ->
        counter.recordExportFailure(thumbnail, resultCode.mapResourceType())
        processed.incrementAndGet()
        return
      }

      // A file without a source is still imported, with metadata only and a null descriptor.
      val fileSource = fileData.fileSource
      val code =
          if (fileSource == null) {
            importFileDataWithMetadata(metadata, null)
          } else {
            // use closes the source once the import returns or throws.
            fileSource.use { source ->
              importFileDataWithMetadata(metadata, source.openParcelFileDescriptor())
            }
          }

      handleTransferError(code)
    } finally {
      // Reports the running total across all calls, not a count for this call alone.
      reportProgress(processed.get())
    }
  }

  /** Imports the metadata and file data with the provided [fd] */
  suspend fun importFileDataWithMetadata(
      metadata: ProtoMessage, fd: ParcelFileDescriptor?
  ): TransferErrorType? {
    // Increment number of processed files
    processed.incrementAndGet()

    val client = client()

    val state =
        ImportStateChange.builder()
            .setSessionId(sessionId.toByteString())
            .setDataType(resultCode)
            .setPayload(
                FileMessage.builder()
                    .setFileName(name)
                    .setMetadata(metadata.toByteString())
                    .build())
            .build()

    // The descriptor may be null, for example for directories or for files without a source.
    val result: TransferCode = client.importItem(state, fd)

    if (result.hasError()) {
      LOGGER
          .atSevere()
          .log(
              "[%s] Item is not transferred, error: %s",
              resultCode.mapResourceType().name,
              TransferErrorType.forNumber(result.errorValue) ?: TransferErrorType.UNRECOGNIZED)
      // An error number that forNumber does not know maps to UNRECOGNIZED, so callers still get a
      // non-null error.
      return TransferErrorType.forNumber(result.errorValue) ?: TransferErrorType.UNRECOGNIZED
    }
    return null
  }

  override suspend fun processFciMetadata(metadata: ByteArray) {
    LOGGER
        .atInfo()
        .every(100)
        .log("[%s] processFciMetadata called", resultCode.mapResourceType().name)

    // Unlike runImport, this path does not bump processed on a parse failure or a thumbnail hit.
    // processed only grows when importFileDataWithMetadata runs.
    val parsedData: ProtoMessage =
        try {
          parser.parseFrom<ProtoMessage>(metadata)
        } catch (_: ProtoParseException) {
          LOGGER.atSevere().log("[%s] Failed to parse metadata", resultCode.mapResourceType().name)
          counter.addImportFailure(SystemFailureReason.PROTO_PARSE, 1)
          return
        }

    thumbnailMapper(parsedData)?.let { thumbnail: Thumbnail ->
      counter.recordExportFailure(thumbnail, resultCode.mapResourceType())
      return
    }

    // Directories are imported at once with no file descriptor, whatever their size.
    if (parsedData is Metadata2 && parsedData.isDirectory) {
      val result = importFileDataWithMetadata(parsedData, null)
      handleTransferError(result)
      return
    }

    // Metadata of any other type, or with null timestamps, returns here without being counted.
    val timestamps =
        when (parsedData) {
          is MediaItem2 -> parsedData.timestamps
          is Metadata2 -> parsedData.timestamps
          is Stream2 -> parsedData.timestamps
          else -> null
        } ?: return

    // Queues the file whenever import input is off or the size is non-zero. For example, with
    // useImportInput true, a size of 1024 is queued, while a size of 0 falls through to the pipe
    // import below.
    if (!useImportInput || timestamps.sizeBytes != 0L) {
      // An empty source can't be fetched later, so the entry is counted as a failure instead of
      // queued.
      if (timestamps.source.isEmpty()) {
        LOGGER
            .atSevere()
            .log("[%s] Non directory file has empty identifier", resultCode.mapResourceType().name)
        counter.addImportFailure(SystemFailureReason.EMPTY_IDENTIFIER, 1)
        return
      }
      // Keeps the raw bytes next to the timestamps so the fetch step can reuse them without
      // parsing again.
      filesToBeRequested.add(MediaItemResult(timestamps, metadata))
      return
    }

    // Import through an empty pipe: the write end is closed right away.
    val fds = ParcelFileDescriptor.createPipe()
    val readSide = fds[0]
    // With the write end closed, a reader of the read end sees end-of-file at once, which stands
    // for zero bytes of content.
    fds[1].close()
    val result = readSide.use { fd -> importFileDataWithMetadata(parsedData, fd) }
    handleTransferError(result)
  }

  override fun processFciMetadataDone(): List<MediaItemResult> {
    LOGGER
        .atInfo()
        .log(
            "[%s] processFciMetadataDone called, filesToBeRequested size: %s",
            resultCode.mapResourceType().name,
            filesToBeRequested.size)

    // toList hands back a copy, so entries added later do not show up in the returned list.
    return filesToBeRequested.toList()
  }

  override suspend fun finish(errorCode: CompletionStatus): ImportResult2 {
    LOGGER
        .atInfo()
        .log(
            "[%s] importDone called with status: %s", resultCode.mapResourceType().name, errorCode)

    val client = client()
    val stateChange =
        ImportDoneRequest.builder()
            .setSessionId(sessionId.toByteString())
            .setOperationValue(
                when (errorCode.ordinal) {
                  0 -> 3
                  2 -> 5
                  else -> 4
                })
            .setDataType(resultCode)
            .build()

    val result = client.importItemsDone(stateChange)
    counter.addSuccess(result.successCount)

    // Reasons are cut to customReasonLimit characters, and take throws if that limit is negative.
    if (detailedReporting) {
      val failureDataType = resultCode.mapResourceType()
      val failureCount = result.failureCount
      var reportedFailures = 0
      for ((reason, count) in result.failureReasonsMap) {
        counter.addImportFailure(CustomFailureReason(reason.take(customReasonLimit)), count)
        reportedFailures += count
      }
      // Failures without a reason go under a fallback reason. For example, a count of 10 with
      // reasons summing to 7 adds 3 unspecified failures, while reasons summing to 12 leave -2, so
      // 2 is recorded as an uncounted error.
      val remainingFailures = failureCount - reportedFailures
      if (remainingFailures > 0) {
        LOGGER
            .atSevere()
            .log(
                "[%s] System App reported %d %s but only provided reasons for %d. Logging remaining %d under fallback reason.",
                failureDataType.name,
                failureCount,
                "failures",
                reportedFailures,
                remainingFailures)
        counter.addImportFailure(
            SystemFailureReason.SYSTEM_APP_RESULT_UNSPECIFIED_FAILURE, remainingFailures)
      } else if (remainingFailures < 0) {
        LOGGER
            .atSevere()
            .log(
                "[%s] System App reported %d %s but provided reasons for %d. This indicates an issue with the System App's implementation.",
                failureDataType.name,
                failureCount,
                "failures",
                reportedFailures)
        nonCountedFailures.increment(
            TransferErrorReason.SYSTEM_APP_RESULT_MORE_FAILURE_REASONS_THAN_COUNT,
            -remainingFailures)
      }

      val ignoreDataType = resultCode.mapResourceType()
      val ignoreCount = result.ignoreCount
      var reportedIgnores = 0
      for ((reason, count) in result.ignoreReasonsMap) {
        counter.addIgnored(CustomIgnoreReason(reason.take(customReasonLimit)), count)
        reportedIgnores += count
      }
      // Same reconciliation as for failures: a positive remainder goes to the fallback ignore
      // reason, and a negative one is recorded, negated, as an uncounted error.
      val remainingIgnores = ignoreCount - reportedIgnores
      if (remainingIgnores > 0) {
        LOGGER
            .atSevere()
            .log(
                "[%s] System App reported %d %s but only provided reasons for %d. Logging remaining %d under fallback reason.",
                ignoreDataType.name,
                ignoreCount,
                "ignores",
                reportedIgnores,
                remainingIgnores)
        counter.addIgnored(SystemIgnoreReason.SYSTEM_APP_RESULT_UNSPECIFIED_IGNORE, remainingIgnores)
      } else if (remainingIgnores < 0) {
        LOGGER
            .atSevere()
            .log(
                "[%s] System App reported %d %s but provided reasons for %d. This indicates an issue with the System App's implementation.",
                ignoreDataType.name,
                ignoreCount,
                "ignores",
                reportedIgnores)
        nonCountedFailures.increment(
            TransferErrorReason.SYSTEM_APP_RESULT_MORE_IGNORE_REASONS_THAN_COUNT,
            -remainingIgnores)
      }
    } else {
      // Without detailed reporting, the app's reasons are dropped and each non-zero total goes
      // under a single generic reason.
      val failureCount = result.failureCount
      if (failureCount > 0) {
        counter.addImportFailure(SystemFailureReason.SYSTEM_APP_RESULT_FAILURE, failureCount)
      }

      val ignoreCount = result.ignoreCount
      if (ignoreCount > 0) {
        counter.addIgnored(SystemIgnoreReason.SYSTEM_APP_RESULT_IGNORE, ignoreCount)
      }
    }

    // Sends the uncounted transfer errors as resource data before the snapshot is returned.
    eventLogger.logResourceData(resultCode.mapResourceType(), nonCountedFailures.drainCounts())
    return counter.snapshot()
  }

  override fun reportProgress(count: Int) {
    LOGGER
        .atInfo()
        .log(
            "[%s] incrementFailureCount called with count: %d",
            resultCode.mapResourceType().name,
            count)
    // Records count items as fetch failures under FCI_FAILED_TO_FETCH and leaves processed
    // unchanged.
    counter.addImportFailure(SystemFailureReason.FCI_FAILED_TO_FETCH, count)
  }

  override fun getState(): Int {
    // Reads the same cumulative count that runImport reports as progress.
    return processed.get()
  }

  fun client(): TargetClientImpl {
    return clientValue.value
  }

  companion object {
    @JvmField val LOGGER: GoogleLogger = GoogleLogger.forEnclosingClass()
  }
}
