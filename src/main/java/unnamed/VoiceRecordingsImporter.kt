/*
 * Imports voice recordings from migrated file payloads. Each file and its parsed metadata go
 * either to SystemAppFileImporter or into the public Recordings folder. runImport parses each
 * payload's metadata and records a failure or skip for unusable items. It then tries the system
 * app when that reports support, and falls back to restoreToExternalStorage when support is
 * missing or the system app returns a non-null result. Outcomes build up in importStats and
 * file-level problems in errorCounters. finish must follow the last runImport to snapshot and
 * reset the stats, trigger media scanning and log the counters.
 */
package unnamed

import com.google.protobuf.InvalidProtocolBufferException

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

/**
 * mediaScanDisabled chooses between one folder-wide scan in finish and per-file scans through
 * scanner; allowDuplicates and maxRetries are only passed on to metadataImporter.
 */
class VoiceRecordingsImporter(
    coroutineDispatcher: FileStore,
    private val context: Context,
    private val apiClient: EventLogger3,
    private val maxBytes: Long,
    private val scanner: BatchMediaScanner,
    private val mediaScanDisabled: Boolean,
    private val allowDuplicates: Boolean,
    maxRetries: Long
):  ImportRunner, UuidCallback {

    private val metadataImporter: SystemAppFileImporter
    /**
     * Created at construction, before init builds metadataImporter, so the folder exists before
     * any temp file is made inside it.
     */
    private val recordingsDir: File = createTargetDir()
    private val errorCounters = NonCountedFailureCounter()
    /**
     * A var because finish replaces it with a fresh counter after taking a snapshot.
     */
    private var importStats = ImporterCounter()
    /**
     * Incremented once at the start of every runImport call, whatever the outcome, and reported
     * through fileCallback and getState.
     */
    private var failureCount: Int = 0
    /**
     * Only filled when mediaScanDisabled is true; finish joins and then empties it.
     */
    private val pendingJobs: MutableList<Job> = mutableListOf()

    /**
     * Calls metadataImporter.prepare each time, so runImport re-checks system app support for
     * every file.
     */
    suspend fun isSupported(): Boolean =
        metadataImporter.prepare().status == SupportState.SUPPORTED

    override fun onUuid(uuid: UUID) {
        metadataImporter.onUuid(uuid)
    }

    /**
     * Reports SUPPORTED unconditionally, since any file can still be written to the Recordings
     * folder when the system app path is unavailable.
     */
    override suspend fun prepare(): MigrationCapability =
        MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")


    /**
     * Adds count items as FCI_FAILED_TO_FETCH failures; for example, count 3 adds three.
     */
    override fun reportProgress(count: Int) {
        logger.c().w("incrementFailureCount called with count: %d", count)
        importStats.addImportFailure(RecordingImportError.FCI_FAILED_TO_FETCH, count)
    }

    override fun getState(): Int {
        return this.failureCount
    }
    override suspend fun runImport(fileData: FileData, fileCallback: (Int) -> Unit) {
        try {
            failureCount++
            val metadata =
                fileData.metadata
                    ?: return run {
                        // The run block returns the Unit from addImportFailure, and the finally
                        // block still closes the source and calls fileCallback.
                        logger
                            .d()
                            .x("Missing metadata for payload id %s", fileData.payloadId)
                        importStats.addImportFailure(RecordingImportError.MISSING_METADATA, 1)
                    }
            val voiceRecordingMetadata =
                try {
                    CalendarEvent2.parseFrom(metadata)
                } catch (e: InvalidProtocolBufferException) {
                    logger.e().k(e).v("Failed to parse metadata.")
                    return importStats.addImportFailure(RecordingImportError.PROTO_PARSE, 1)
                }
            // A recording whose reminder is not the empty description type is recorded as an
            // export failure and is not imported.
            if (voiceRecordingMetadata.hasReminder()) {
                if (!voiceRecordingMetadata.reminder.isEmptyDescriptionType()) {
                    importStats.recordExportFailure(
                        voiceRecordingMetadata.reminder,
                        ResourceType.RESOURCE_TYPE_RECORDINGS
                    )
                    return
                }
            }
            // A positive dueTime is treated as a deleted recording and counted as skipped rather
            // than failed.
            if (voiceRecordingMetadata.dueTime > 0L) {
                logger.c().y("Skip a deleted recording: %s", voiceRecordingMetadata.note)
                return importStats.addSkipped(RecordingDuplicateStatus.DELETED_RECORDING, 1)
            }
            val fileSource =
                fileData.fileSource
                    ?: run {
                        logger
                            .d()
                            .x("Missing file source for payload id %s", fileData.payloadId)
                        importStats.addImportFailure(RecordingImportError.MISSING_FILE_SOURCE, 1)
                        return
                    }

            // The file source is opened again for the fallback below, so each path reads from its
            // own descriptor.
            if (isSupported()) {
                val importRecordingsFuture = metadataImporter.importFileDataWithMetadata(
                    metadata = voiceRecordingMetadata,
                    fd = fileSource.openParcelFileDescriptor()
                )
                logger.c().y("Imported to Recorder app: %s", importRecordingsFuture?.name ?: "success")
                // A null result counts as success. A non-null result is logged by name and falls
                // through to the external-storage copy.
                if (importRecordingsFuture == null) {
                    importStats.incrementSuccess(1)
                    return
                }
            }
            // Fall back to writing the file directly when the Recorder app is unavailable or the upload failed.
            restoreToExternalStorage(
                fileSource.openParcelFileDescriptor(),
                voiceRecordingMetadata,
                File.createTempFile(".tmp", ".m4a", recordingsDir)
            )
        } finally {
            // Runs on every exit, including the early returns and thrown exceptions.
            fileData.fileSource?.close()
            fileCallback(failureCount)
        }
    }

    override suspend fun finish(status: CompletionStatus): ImportResult2 {
        logger.c().y("importDone called with status: %s", status)
        val systemAppResult = metadataImporter.finish(status)
        logger.c().y("Ignored ImportResult from system app: %s", systemAppResult)
        // Snapshot first, then reset, so the next import run starts from zero counts.
        val result = importStats.snapshot()
        importStats = ImporterCounter()
        if (!mediaScanDisabled) {
            try {
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(recordingsDir.absolutePath),
                    null,
                    null
                )
            } catch (e: Exception) {
                errorCounters.increment(RecordingFileFailure.SCAN_RECORDINGS_FOLDER_FAILED, 1)
            }
        } else {
            scanner.flush()
            try {
                // Waits for every per-file scan started in restoreToExternalStorage; the finally
                // block empties the list even if joining fails or is cancelled.
                pendingJobs.joinAll()
            } finally {
                pendingJobs.clear()
            }
        }
        // drainCounts hands over the file-level failure counts gathered since the last finish.
        apiClient.logResourceData(ResourceType.RESOURCE_TYPE_RECORDINGS, errorCounters.drainCounts())
        return result
    }

    private fun createTargetDir(): File {
        val recordingsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RECORDINGS)
        recordingsDir.mkdirs()
        return recordingsDir
    }

    private fun restoreToExternalStorage(
        pfd: ParcelFileDescriptor,
        metadata: CalendarEvent2,
        tempFile: File
    ) {
        // The nested use blocks close the output stream, input stream and descriptor even if the
        // copy throws.
        pfd.use {
            ParcelFileDescriptor.AutoCloseInputStream(pfd).use { input ->
                FileOutputStream(tempFile).use { out ->
                    if (maxBytes > 0L) {
                        input.copyTo(out, maxBytes.toInt())
                    } else {
                        input.copyTo(out)
                    }
                }
            }
        }
        // A non-empty location becomes a sanitized subfolder of the Recordings folder.
        val targetDir =
            if (metadata.location.isNotEmpty()) {
                recordingsDir.resolve(FileUtils2.sanitizeFileName(metadata.location))
            } else {
                recordingsDir
            }
        val targetCanonicalFile = File(targetDir, FileUtils2.sanitizeFileName(metadata.note) + ".m4a")
        val targetFilePath = targetCanonicalFile.canonicalPath
        val recordings = recordingsDir.canonicalPath
        // The trailing separator rejects a target equal to the folder itself and a sibling such as
        // "Recordings2/x.m4a" that merely shares the prefix.
        if (!targetFilePath.startsWith(recordings + File.separator)) {
            logger
                .e()
                .y(
                    "Generated file path is not safe: %s!",
                    metadata
                )
            importStats.addImportFailure(RecordingImportError.NOT_SAFE_PATH, 1)
            tempFile.delete()
            return
        }
        // startTime is used as milliseconds since the epoch; when it is zero or negative, the temp
        // file keeps the time of the copy.
        if (metadata.startTime > 0) {
            tempFile.setLastModified(metadata.startTime)
        }
        val importResultForRecording =
            FileUtils2.INSTANCE.moveToUniqueFile(
                targetCanonicalFile,
                tempFile,
                false
            )
        // Maps the move outcome to success, duplicate skip or failure. Only a real move queues a
        // per-file scan, and only when mediaScanDisabled is true.
        when (importResultForRecording) {
            is MovedResult -> {
                importStats.incrementSuccess(1)
                if (mediaScanDisabled) {
                    pendingJobs.add(scanner.scanFileAsync(importResultForRecording.file.toPath()))
                }
            }
            is DeduplicatedResult -> importStats.addSkipped(RecordingDuplicateStatus.DUPLICATE, 1)
            is FailedResult3 -> {
                importStats.addImportFailure(RecordingImportError.IMPORT_FAILED, 1)
                logger
                    .e()
                    .y(
                        "Failed to import voice recording file: %s",
                        metadata
                    )
            }
        }
        // Handles a temp file still present after the move; a false return and an exception from
        // delete both count as TEMP_FILE_DELETION_FAILED.
        if (tempFile.exists()) {
            try {
                if (!tempFile.delete()) {
                    errorCounters.increment(RecordingFileFailure.TEMP_FILE_DELETION_FAILED, 1)
                }
            } catch (e: Exception) {
                errorCounters.increment(RecordingFileFailure.TEMP_FILE_DELETION_FAILED, 1)
            }
        }
    }

    /**
     * Runs after the property initializers declared above it. The clientFactory lambda defers
     * coroutineDispatcher.client() until metadataImporter asks for a client.
     */
    init {
        metadataImporter =
            SystemAppFileImporter(
                resultCode = SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_RECORDINGS,
                name = "type.googleapis.com/os_migration_data_types.v1.RecordingMetadata",
                parser = MessageTypeRef(CalendarEvent2::class.java),
                clientFactory = { coroutineDispatcher.client() },
                thumbnailMapper = ProtoMessage::toAcl,
                eventLogger = apiClient,
                detailedReporting = allowDuplicates,
                customReasonLimit = maxRetries.toInt(),
                useImportInput = false
            )
    }

    companion object {
        /**
         * A single logger shared by all instances through the companion object.
         */
        private val logger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/voicerecordings/VoiceRecordingsImporter")
    }

}

// guess: the failure SystemAppFileImporter reports for an item (exportFailureGetter in ExportTaskFactory) is
// the recording metadata's reminder, when it has one.
private fun ProtoMessage.toAcl(): Thumbnail? =
    (this as CalendarEvent2).let { if (it.hasReminder()) it.reminder else null }
