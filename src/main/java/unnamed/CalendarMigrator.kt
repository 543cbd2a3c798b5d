/*
 * Restores calendar attachments one file at a time by adding each to a calendar event that was
 * already imported. runImport increments a run count and calls importAttachment, which parses the
 * file's metadata and applies a per-event attachment limit. It then skips ids already restored,
 * looks up the target event in a map from primaryBackend, and builds the attachment with
 * createEventAttachment, uploading the content to Drive when needed. verifyUpdatedAttachment
 * checks the event returned by updateEvent and records success, failure or skip in counter.
 * setAccount has to run before importing, and finish reports the accumulated counts.
 */
package unnamed

import android.accounts.Account
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import unnamed.ApplyOptions as EventRecord

/**
 * A maxAttachments of zero or less turns off the per-event limit in both importAttachment and
 * verifyUpdatedAttachment. driveUploadEnabled decides whether attachments without a Drive or Docs
 * URL are uploaded or ignored.
 */
class CalendarMigrator(
    private val primaryBackend: BackupConsentManager,
    private val config: OsMigrationConfig,
    private val calendarWriter: GoogleCalendarApiWriterImpl,
    private val driveRepository: GoogleDriveApiWriterImpl,
    backgroundDispatcher: CoroutineContext,
    private val maxAttachments: Long,
    private val driveUploadEnabled: Boolean,
    private val eventLogger: ApiClient,
    private val secondaryBackend: BackupConsentManager,
    private val completionNotifier: ImportNotifier
) : ImportRunner, AccountSelection2, FileImportHandler {
    /**
     * Collects the per-file outcomes: successes, failures by code and ignores by reason. finish
     * reads them through snapshot().
     */
    private val counter: ImporterCounter = ImporterCounter()
    /**
     * Counts side errors, such as reading or saving restored ids, reading the event map or a Drive
     * upload error. These go to eventLogger in finish, apart from the main counts.
     */
    private val failureCounter: NonCountedFailureCounter = NonCountedFailureCounter()
    /**
     * Keyed by the detail record's title. The count is raised before the later checks, so
     * attachments that are then skipped or fail still use up the event's limit. Entries are never
     * removed.
     */
    private val attachmentCounts: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Number of runImport calls so far. It is incremented before the import, so the first file
     * reports 1.
     */
    private var state: Int = 0
    /**
     * Set only by setAccount. isEnabled and importAttachment both require it to be non-null.
     */
    private var account: Account? = null

    override suspend fun prepare(): MigrationCapability {
        return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
    }

    /**
     * Side-error counts are logged before the snapshot is reported to secondaryBackend. The
     * snapshot is returned even when nothing succeeded.
     */
    override suspend fun finish(status: CompletionStatus): ImportResult2 {
        LOGGER.atInfo().log("importDone called with status: %s", status)

        eventLogger.logNonEmptyMap(
            ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS,
            failureCounter.drainCounts()
        )

        val result = counter.snapshot()
        val encodedFailureReasons = EnumConverter.encodeCounts(result.failureReasonToCount)
        val encodedIgnoreReasons = EnumConverter.encodeReasons(result.ignoreReasonToCount)

        // Passes the snapshot's success, failure and ignore counts and the encoded reason maps for
        // calendars. The other numeric arguments are fixed constants.
        secondaryBackend.syncWithDelegate(
            importerType = ImporterType.CALENDARS,
            9,
            result.successCount,
            0,
            result.getFailureCount(),
            result.getIgnoreCount(),
            encodedFailureReasons,
            encodedIgnoreReasons,
            0
        )

        secondaryBackend.invokeDelegate(ImporterType.CALENDARS)

        // This also fires when no file was imported at all, since successCount is then 0.
        if (result.successCount == 0) {
            completionNotifier.notify(ImportFailureReason.emptyImportEvent())
        }

        return result
    }

    /**
     * Uses subtitle as the MIME type and url as the title. A Drive or Docs iconUrl is linked
     * directly and the local content is released unused. Otherwise the content is uploaded, and
     * null means the outcome was already recorded.
     */
    suspend fun createEventAttachment(detail: DetailRecord, file: FileData): GoogleEventRecord? {
        val googleEvent = GoogleEventRecord(0)
        googleEvent.setMimeType(detail.subtitle)
        googleEvent.setTitle(detail.url)

        if (detail.iconUrl.startsWith("https://drive.google.com") || detail.iconUrl.startsWith("https://docs.google.com")) {
            googleEvent.setFileUrl(detail.iconUrl)
            file.file?.let { HashUtils.releaseSource(it) }
            return googleEvent
        }

        if (!driveUploadEnabled) {
            LOGGER.atInfo().log("Skipping attachment %s because uploading to Drive is disabled.", detail.id)
            counter.addIgnored(RestoreSkipReason.SKIPPED_DRIVE_UPLOAD_DISABLED, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return null
        }

        // With upload enabled, missing content counts as an insert failure, not as an ignore.
        val sourceFile = file.file
        if (sourceFile == null) {
            LOGGER.atSevere().log("Non-drive attachment %s has no file content for payload id %s.", detail.id, file.payloadId)
            counter.addImportFailure(ExportFailureCode.INSERT_ATTACHMENT_FAILED, 1)
            return null
        }

        // uploadAttachmentToDrive releases the source and records its own failures, so a null here
        // needs no further bookkeeping.
        val fileId = uploadAttachmentToDrive(detail, sourceFile)
        if (fileId != null) {
            googleEvent.setFileId(fileId)
            googleEvent.setFileUrl("https://drive.google.com/open?id=" + fileId)
            return googleEvent
        }

        return null
    }

    /**
     * The count is recorded as FCI_FAILED_TO_FETCH failures, so a count of 3 adds three failures.
     */
    override fun reportProgress(count: Int) {
        LOGGER.atInfo().log("incrementFailureCount called with count: %d", count)
        counter.addImportFailure(ExportFailureCode.FCI_FAILED_TO_FETCH, count)
    }

    override fun getState(): Int {
        return state
    }

    /**
     * Runs a fixed chain of checks before anything is uploaded. Each early return records one
     * outcome in counter, or through recordExportFailure, and releases the file content.
     */
    suspend fun importAttachment(file: FileData) {
        LOGGER.atInfo().log("Import calendar attachments")
        val metadataBytes = file.metadata
        if (metadataBytes == null) {
            LOGGER.atWarning().log("Missing metadata for payload id %s", file.payloadId)
            counter.addImportFailure(ExportFailureCode.MISSING_METADATA, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return
        }

        val detailRecord: DetailRecord
        try {
            detailRecord = ProtoMessage2.parseFrom(DetailRecord.DEFAULT_INSTANCE, metadataBytes)
        } catch (e: ProtoParseException) {
            LOGGER.atSevere().withCause(e).log("Failed to parse metadata.")
            counter.addImportFailure(ExportFailureCode.PROTO_PARSE, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return
        }

        // The title serves as the key for both the attachment limit and the event map lookup.
        val eventId = detailRecord.title
        val currentCount = attachmentCounts.getOrDefault(eventId, 0)
        // Example: with maxAttachments 2 and two earlier attachments for event "e1", currentCount
        // is 2, which is at least 2, so the third is ignored.
        if (maxAttachments > 0 && currentCount >= maxAttachments) {
            LOGGER.atSevere().log(
                "Skipping calendar attachment %s to event %s because attachment limit (%d) exceeded",
                detailRecord.id,
                detailRecord.title,
                maxAttachments
            )
            counter.addIgnored(RestoreSkipReason.EXCEEDED_MAX_ALLOWED_ATTACHMENTS, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return
        }

        attachmentCounts[detailRecord.title] = currentCount + 1

        // If reading the ids fails, the set is treated as empty, so no attachment is skipped as
        // already restored. The failure goes only to failureCounter.
        val savedIds: Set<String> = try {
            config.lookupResourceName(ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS) as Set<String>
        } catch (e: Exception) {
            failureCounter.increment(DriveRestoreErrorCode.RESTORED_SOURCE_ID_READ_FAILED, 1)
            emptySet()
        }

        if (savedIds.contains(detailRecord.id)) {
            LOGGER.atInfo().log("Skipping already restored attachment %s", detailRecord.id)
            counter.addIgnored(RestoreSkipReason.RA_ALREADY_RESTORED, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return
        }

        // A footer that is present and not of the empty description type ends the import as an
        // export failure recorded from that footer.
        if (detailRecord.hasFooter()) {
            val footer = detailRecord.footer ?: Thumbnail.DEFAULT_INSTANCE
            if (!MigrationHelpers.isEmptyDescriptionType2(footer)) {
                counter.recordExportFailure(
                    detailRecord.footer ?: Thumbnail.DEFAULT_INSTANCE,
                    ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS
                )
                file.file?.let { HashUtils.releaseSource(it) }
                return
            }
        }

        // The map is fetched again for every attachment. If reading it fails, the map is empty and
        // the attachment ends with NO_MAPPED_GOOGLE_EVENT.
        val eventIdMap: Map<String, StringIntProto> = try {
            primaryBackend.fetchDefaultDelegate().eventIdMap
        } catch (e: Exception) {
            failureCounter.increment(DriveRestoreErrorCode.EVENT_ID_MAP_READ_FAILED, 1)
            emptyMap()
        }

        // label and details become the first two arguments of updateEvent, so both must be
        // non-empty.
        val calendarEventId = eventIdMap[detailRecord.title]
        if (calendarEventId == null) {
            LOGGER.atSevere().log("Cannot find calendar event id %s for calendar attachment %s", detailRecord.title, detailRecord.id)
            counter.addImportFailure(ExportFailureCode.NO_MAPPED_GOOGLE_EVENT, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return
        }

        // These checks run before the attachment is built, so nothing is uploaded to Drive for an
        // attachment that cannot be added. The file content is released on each early return.
        if (calendarEventId.label.isEmpty()) {
            LOGGER.atSevere().log("Cannot find calendar event id %s for calendar attachment %s", detailRecord.title, detailRecord.id)
            counter.addImportFailure(ExportFailureCode.MISSING_CALENDAR_ID_OR_EVENT_ID, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return
        }

        if (calendarEventId.details.isEmpty()) {
            LOGGER.atSevere().log("Cannot find calendar event id %s for calendar attachment %s", detailRecord.title, detailRecord.id)
            counter.addImportFailure(ExportFailureCode.MISSING_CALENDAR_ID_OR_EVENT_ID, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return
        }

        if (account == null) {
            LOGGER.atWarning().log("Account is null. This should never happen.")
            counter.addImportFailure(ExportFailureCode.ACCOUNT_NULL, 1)
            file.file?.let { HashUtils.releaseSource(it) }
            return
        }

        // A null result means createEventAttachment already recorded the outcome and released the
        // content.
        val attachmentEvent = createEventAttachment(detailRecord, file) ?: return

        // The update carries only this one attachment. Success is judged from the attachments list
        // in the returned event.
        val updatedEvent = EventRecord(0)
        updatedEvent.setAttachments(listOf(attachmentEvent))

        val updateResult = calendarWriter.updateEvent(calendarEventId.label, calendarEventId.details, updatedEvent)

        verifyUpdatedAttachment(updateResult, detailRecord, attachmentEvent)
    }

    /**
     * Catching Throwable lets sink receive the count before the same error is rethrown. For
     * example, a third call that throws still passes 3 to sink.
     */
    override suspend fun runImport(file: FileData, sink: (Int) -> Unit) {
        val error: Throwable? = try {
            state++
            importAttachment(file)
            null
        } catch (e: Throwable) {
            e
        }

        // The current count is reported whether or not the import succeeded.
        sink.invoke(state)

        if (error != null) throw error
    }

    /**
     * An attachment succeeds only if an attachment in the returned event has the same fileUrl. If
     * none matches and the event already holds maxAttachments or more, it is ignored as over the
     * limit; otherwise it is an insert failure. Example: with a limit of 25, 25 attachments means
     * ignored, while 10 means failure.
     */
    suspend fun verifyUpdatedAttachment(
        result: Result<EventRecord>,
        detailRecord: DetailRecord,
        attachmentEvent: GoogleEventRecord
    ) {
        val failure = result.exceptionOrNull()
        if (failure == null) {
            val insertedEvent = result.getOrThrow()
            val attachments = insertedEvent.attachments

            if (attachments != null && attachments.any { it.fileUrl == attachmentEvent.fileUrl }) {
                LOGGER.atInfo().log("Import calendar attachment %s to event %s success", detailRecord.id, detailRecord.title)
                try {
                    // A failure to save the id here goes only to failureCounter. The attachment
                    // still counts as a success.
                    config.fetchResourceData(ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS, detailRecord.id)
                } catch (e: Exception) {
                    failureCounter.increment(DriveRestoreErrorCode.RESTORED_SOURCE_ID_SAVE_FAILED, 1)
                }
                counter.addSuccess(1)
            } else {
                if (maxAttachments <= 0 || (attachments?.size ?: 0) < maxAttachments) {
                    LOGGER.atSevere().log("Failed to insert calendar attachment %s to event %s", detailRecord.id, detailRecord.title)
                    counter.addImportFailure(ExportFailureCode.INSERT_ATTACHMENT_FAILED, 1)
                } else {
                    LOGGER.atSevere().log(
                        "Skipping calendar attachment %s to event %s because attachment limit (%d) exceeded",
                        detailRecord.id,
                        detailRecord.title,
                        maxAttachments
                    )
                    counter.addIgnored(RestoreSkipReason.EXCEEDED_MAX_ALLOWED_ATTACHMENTS, 1)
                }
            }
        } else {
            LOGGER.atSevere().withCause(failure).log("Failed to insert calendar attachment %s to event %s", detailRecord.id, detailRecord.title)
            counter.addImportFailure(ExportFailureCode.INSERT_ATTACHMENT_FAILED, 1)
        }
    }

    /**
     * Hands the account to calendarWriter and to driveRepository, so it has to be called before
     * importing.
     */
    override fun setAccount(account: Account) {
        this.account = account
        (calendarWriter as GoogleCalendarApiWriterImpl).account = account
        driveRepository.clearAccount(account)
    }

    override fun setSourceDeviceInfo(observer: SnapshotRecord) {
        driveRepository.addObserver(observer)
    }

    /**
     * Becomes true only after setAccount has been called.
     */
    override fun isEnabled(): Boolean {
        return account != null
    }

    /**
     * Works in two steps: enqueueUpload obtains a file id from the name and MIME type, then
     * stageAndUpload streams the content under that id. The source is released on every path.
     * Returns the id only when the upload succeeds.
     */
    suspend fun uploadAttachmentToDrive(detailRecord: DetailRecord, sourceFile: NearbyFileSource): String? {
        LOGGER.atInfo().log("Uploading non-Google Drive attachment %s to Drive", detailRecord.id)
        val fileName = detailRecord.url
        val mimeType = detailRecord.subtitle

        val fileIdResult = driveRepository.enqueueUpload(fileName, mimeType, ImporterType.CALENDARS)
        val fileId = fileIdResult.getOrNull()

        if (fileId == null) {
            LOGGER.atSevere().withCause(fileIdResult.exceptionOrNull()).log("Failed to get fileId for attachment %s", detailRecord.id)
            counter.addImportFailure(ExportFailureCode.FAILED_TO_GET_FILE_ID, 1)
            HashUtils.releaseSource(sourceFile)
            return null
        }

        // Stays false if opening the stream throws or if the upload returns an error.
        var isSuccess = false
        try {
            val fileStream = sourceFile.openInputStream()
            try {
                val uploadResult = driveRepository.stageAndUpload(fileId, fileStream, detailRecord.subtitle, ImporterType.CALENDARS)
                val error = uploadResult.exceptionOrNull()
                isSuccess = if (error != null) {
                    LOGGER.atSevere().withCause(error).log("Failed to upload attachment %s to Drive", detailRecord.id)
                    // An error returned as a result is counted in both counters. A thrown
                    // exception, handled below, is counted only in counter.
                    counter.addImportFailure(MigrationDataUtil.classifyFailure(error), 1)
                    failureCounter.increment(DriveRestoreErrorCode.DRIVE_UPLOAD_FAILED, 1)
                    false
                } else {
                    true
                }
            } finally {
                // The stream is closed even when stageAndUpload throws, and the exception then
                // reaches the outer catch.
                fileStream.close()
            }
        } catch (e: Exception) {
            LOGGER.atSevere().withCause(e).log("Failed to upload attachment %s to Drive", detailRecord.id)
            counter.addImportFailure(MigrationDataUtil.classifyFailure(e), 1)
        } finally {
            // Releasing here covers success, a returned error and a thrown exception alike.
            HashUtils.releaseSource(sourceFile)
        }

        if (isSuccess) {
            return fileId
        }

        // Remove the placeholder file that was created before the failed upload.
        val deleteResult = driveRepository.getFile(fileId)
        // A failure here is only logged. The method returns null either way.
        if (deleteResult.isFailure) {
            LOGGER.atSevere().withCause(deleteResult.exceptionOrNull()).log("Failed to delete placeholder file %s", fileId)
        }

        return null
    }

    companion object {
        private val LOGGER: Logger6 = Logger6.forClassName("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarAttachmentsImporter")
    }
}
