/*
 * Receives the files of one app's data import, copies each into a temporary store, and rewrites
 * the migration metadata JSON as it passes, then decides and reports the outcome when the import
 * completes. importFile runs once per file: it either streams the bytes into a temp file or, for
 * the metadata file, replaces its package list with packages built from manifestSource before
 * writing it. Failures are counted in errorCounter, and a metadata failure sets metadataFailed;
 * importDone reads both later. importDone must come after every importFile call: it writes an
 * empty signal entry through importFinisher, asks fileStore for the processing result, maps it to
 * a status and result code, and sends the stats through resultNotifier.
 */
package unnamed

import android.os.ParcelFileDescriptor

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileOutputStream

import org.json.JSONArray
import org.json.JSONObject

class WhatsAppFileImporter
(
    private val sessionId: String,
    private val fileStore: AppDataStorage,
    private val manifestSource: SelectorRecord,
    private val importFinisher: FullBackupTarBuilder,
    private val reporter: FailureReporter,
    private val maxBytes: Long,
    private val resultNotifier: ApiClient,
    private val keepOriginalStats: Boolean,
    private val minSuccessRatio: Double,
    private val cleanupOnDiscontinue: Boolean,
): AppDataImporter2
{
    // Counts failures per error code across all importFile calls; importDone drains it into
    // resultNotifier on both the cleanup path and the normal path.
    private val errorCounter: NonCountedFailureCounter = NonCountedFailureCounter()
    // Set only when handling the metadata file throws; importDone uses it to report invalid
    // metadata rather than missing metadata.
    private var metadataFailed = false

    override suspend fun importFile(
        metadata: FileMetadataProto,
        size: Long,
        data: ParcelFileDescriptor
    ) {
        logger.atInfo().log("importFile: Path %s, Size %d", metadata.path, size)

        // use closes the descriptor on every path, including the early return when no temp file
        // can be made.
        data.use {
            // A null temp file counts one write failure and skips this file without throwing, so
            // the import carries on with the next file.
            val targetFile = fileStore.getTempFile("net.whatsapp.WhatsApp", metadata.path) ?: run {
                logger.atSevere().log(
                    "Failed to create target file for WhatsApp at %s", metadata.path)
                errorCounter.increment(
                    FileTransferErrorCode.WHATSAPP_WRITE_FILE_FAILURE, 1)
                return@importFile
            }

            // The path, as returned by StringUtils.substringAfter on '/', is compared with
            // migration/metadata.json; every other file is copied byte for byte.
            val isTarget = StringUtils.matches(
                StringUtils.substringAfter(metadata.path, "/", metadata.path), "migration/metadata.json", false)
            try
            {
                val fileDescriptor = it.fileDescriptor
                FileInputStream(fileDescriptor).use { inputStream ->
                    if (isTarget) {
                        // The whole metadata file is read into memory as text, so malformed JSON
                        // throws here and reaches the catch below with isTarget true.
                        val inputJson =
                            JSONObject(inputStream.reader().readText())
                        val parsedMetadata =
                            Preconditions.parseMetadata(inputJson)

                        // Groups target identifiers by value, so each distinct value becomes one
                        // package; e.g. entries (value a, name h1), (a, empty) and (b, h2) give
                        // package a with hashes [h1] and package b with [h2].
                        val packageToAssets = manifestSource.targetIdentifiersList.groupBy({ it.value }, { it })
                        val androidPackages = packageToAssets.map { (packageName, assets) ->
                            AndroidPackage(
                                packageName, emptyList(), assets.map { it.name }.filter { it.isNotEmpty() }.toList())
                        }
                        // Only androidPackages is replaced; version and both file lists come from
                        // the parsed input.
                        val updatedMetadata = parsedMetadata.copy(androidPackages = androidPackages)

                        val outputJson = JSONObject().apply {
                            put("version", updatedMetadata.version)
                            put("androidPackages", JSONArray(updatedMetadata.androidPackages.map { pkg ->
                                JSONObject().apply {
                                    put("name", pkg.name)
                                    put("signatures", JSONArray(pkg.signatures))
                                    put("signatureHashes", JSONArray(pkg.signatureHashes))
                                }
                            }))
                            put("optionalFiles", JSONArray(updatedMetadata.optionalFiles.map { file ->
                                JSONObject().apply {
                                    put("path", file.path)
                                    // Size is written only when present, so a null size leaves the
                                    // key out instead of writing null.
                                    file.size?.let { put("size", it) }
                                }
                            }))
                            put("requiredFiles", JSONArray(updatedMetadata.requiredFiles.map { file ->
                                JSONObject().apply {
                                    put("path", file.path)
                                    file.size?.let { put("size", it) }
                                }
                            }))
                        }
                        // The rewritten JSON is written in one call only after it is fully built,
                        // so an exception earlier in this branch writes nothing.
                        targetFile.writeText(outputJson.toString())
                    } else {
                        FileOutputStream(targetFile).use { outputStream ->
                            if (maxBytes > 0) {
                                inputStream.copyTo(
                                    outputStream, maxBytes.toInt())
                            } else {
                                inputStream.copyTo(
                                    outputStream, 8192)
                            }
                        }
                    }
                }
                logger.atInfo().log("Successfully imported %s", metadata.path)
            }
            catch (e: Exception)
            {
                // Any exception is logged and swallowed, so one bad file never stops the import;
                // the failure shows up only through the counter and the store's result.
                logger.atSevere().withCause(e).log(
                    "Unexpected error while importing file %s", metadata.path)
                if (isTarget)
                {
                    metadataFailed = true
                }
                errorCounter.increment(FileTransferErrorCode.WHATSAPP_WRITE_FILE_FAILURE, 1)
                // Deletes the partially written target file
                targetFile.delete()
            }
        }
    }


    // status is the transfer's own outcome; the returned ImportOutcome carries a final status, the
    // details, and both the adjusted and the original result codes.
    override suspend fun importDone(status: CompletionStatus): ImportOutcome
    {
        logger.atInfo().log("importDone: WhatsApp, status: %s", status.name)
        var finalImportStatus = status

        // We do not write the signal file if the import failed (status != SUCCESS).
        if (status == CompletionStatus.SUCCESS) {
            try {
                logger.atInfo().log("Creating WhatsApp signaling tar")
                // Empty signaling file
                val emptyFile = ByteArray(0)
                // Builds metadata from the default proto with only the file name set; the entry is
                // then written with size 0 from an empty stream.
                val builder = FileMetadataProto.DEFAULT_INSTANCE.newBuilder()
                ProtoSetters.setFileName("media_import_manifest.pb", builder)
                val metadata = ProtoSetters.build<FileMetadataProto>(builder)
                val byteStream = ByteArrayInputStream(emptyFile)
                importFinisher.writeEntry(metadata, 0, byteStream)
            } catch (e: Exception) {
                logger.atSevere().withCause(e).log("Failed to create WhatsApp signaling tar")
                // Only the status passed to importFinisher is downgraded; every later check still
                // uses the caller's status.
                finalImportStatus = CompletionStatus.DISCONTINUED
            }
        }

        // Called on every path, even when status was not SUCCESS, so the finisher always gets its
        // completion call.
        val importTarResult = importFinisher.importDone(finalImportStatus)

        // Reports a failure of the import finisher when the import itself succeeded.
        if (importTarResult.status != CompletionStatus.SUCCESS && status == CompletionStatus.SUCCESS) {
            logger.atSevere().log("Failed to create WhatsApp signaling tar")
            reporter.report(sessionId, BackupErrorCode.WHATSAPP_TAR_CREATION_FAILURE)
        }

        // Cleanup and early return
        if (cleanupOnDiscontinue && MigrationHelpers.isDiscontinued(status)) {
            logger.atInfo().log("importDone: WhatsApp discontinued with status: %s, cleaning up", status.name)
            // Checks the caller's status, so a discontinued import deletes the app's stored files
            // and returns failure with empty details without reading the store's result.
            fileStore.deleteApp("net.whatsapp.WhatsApp")
            resultNotifier.logNamedMap(
                appPackageId = sessionId, namedMap = errorCounter.drainCounts())
            return ImportOutcome(status, AppDataImportDetails(), Result.RESULT_FAILURE)
        }

        // Import result logic
        var finalStatus = CompletionStatus.SUCCESS

        // The store's result, not the per-file counter, decides the outcome: SUCCESS and PARTIAL
        // keep finalStatus at SUCCESS, and only FAIL turns it to DISCONTINUED.
        val storeResult = fileStore.getProcessResult()

        val optionalFiles = storeResult.optionalFiles
        val requiredFiles = storeResult.requiredFiles
        val result = storeResult.state

        when (result) {
            PrepareStatus.SUCCESS -> { }
            PrepareStatus.PARTIAL -> { }
            PrepareStatus.FAIL -> {
                // If the metadata file arrived but failed to parse, a missing-metadata reason
                // (code 1) is reported as invalid metadata instead.
                val error = if (metadataFailed &&
                    toFailureCode(storeResult.failureReason) == BackupErrorCode.WHATSAPP_MISSING_METADATA_JSON) {
                    BackupErrorCode.WHATSAPP_INVALID_METADATA_JSON
                } else {
                    toFailureCode(storeResult.failureReason)
                }
                reporter.report(sessionId, error)
                finalStatus = CompletionStatus.DISCONTINUED
            }
        }

        var results = AppDataImportDetails(
            optionalFiles = optionalFiles,
            requiredFiles = requiredFiles,
            extraFileCount = storeResult.extraFileCount,
            extraByteCount = storeResult.extraByteCount,
            totalFileCount = storeResult.totalFileCount,
            transferredFileCount = storeResult.transferredFileCount)

        // overrides a partial result to success if minSuccessRatio is set and the missing share of optional files is within it
        val totalOptionalFiles = optionalFiles.totalFiles
        val transferredOptionalFiles = optionalFiles.transferredFiles
        // missingRatio is a percentage: 10 optional files with 8 transferred give 20.0, and no
        // optional files give 0.0.
        val missingRatio = if(totalOptionalFiles > 0) {
            (totalOptionalFiles - transferredOptionalFiles) * 100.0 / totalOptionalFiles
        } else {
            0.0
        }

        // With minSuccessRatio 25, that 20.0 turns PARTIAL into RESULT_SUCCESS; at 15, or with
        // minSuccessRatio 0, it stays RESULT_PARTIAL. SUCCESS and FAIL are never changed here.
        val adjustedResult = if (result == PrepareStatus.PARTIAL &&
            minSuccessRatio > 0 &&
            totalOptionalFiles > 0 &&
            missingRatio <= minSuccessRatio) {
            Result.RESULT_SUCCESS
        } else {
            toResultCode(result)
        }
        val originalResult = toResultCode(result)

        // The event carries the unadjusted result and the details as they are before any
        // keepOriginalStats change below.
        resultNotifier.dispatch(ImportDoneEvent(
            appPackageId = sessionId,
            results = results,
            result = originalResult,
            appType = 10))

        // drainCounts is called once per importDone, either here or on the cleanup path.
        resultNotifier.logNamedMap(sessionId, errorCounter.drainCounts())

        logger.atInfo().logImportSummary(
            required = requiredFiles, optional = optionalFiles,
            skippedFiles = results.extraFileCount,
            skippedBytes = results.extraByteCount,
            transferredFiles = results.transferredFileCount,
            totalFiles = results.totalFileCount,
            transferredBytes = results.transferredByteCount,
            totalBytes = requiredFiles.totalBytes + optionalFiles.totalBytes,
            statusName = result.name,
            originalResultName = originalResult.name,
            resultName = adjustedResult.name,
            overrideName = finalStatus.name)

        // Runs after the dispatch and the summary log, so only the returned outcome gets the
        // zeroed transfer counts; totalFileCount is kept.
        if (keepOriginalStats && result == PrepareStatus.FAIL) {
            val safeOptional = FileSummary.copyWithoutTransferred(optionalFiles)
            val safeRequired = FileSummary.copyWithoutTransferred(requiredFiles)
            results = AppDataImportDetails(
                optionalFiles = safeOptional,
                requiredFiles = safeRequired,
                extraFileCount = 0,
                extraByteCount = 0,
                totalFileCount = results.totalFileCount,
                transferredFileCount = 0,
                transferredByteCount = 0)
        }

        // finalStatus reflects only a FAIL from the store; adjustedResult differs from
        // originalResult only when the ratio override applied.
        return ImportOutcome(finalStatus, results, adjustedResult, originalResult)
    }


    companion object {
        private val logger = Logger6.forClassName(
            "com/google/android/apps/restore/osmigration/data/appdata/importer/WhatsAppFileImporter")

        /**
         * Maps each PrepareStatus one to one onto a Result.
         */
        private fun toResultCode(state: PrepareStatus): Result {
            return when (state) {
                PrepareStatus.SUCCESS -> Result.RESULT_SUCCESS
                PrepareStatus.PARTIAL -> Result.RESULT_PARTIAL
                PrepareStatus.FAIL -> Result.RESULT_FAILURE
            }
        }

        /**
         * Codes 0 to 3 map to distinct errors; any other value, including a negative one, maps to
         * the unexpected-size error.
         */
        private fun toFailureCode(code: Int): BackupErrorCode {
            return when (code) {
                0 -> BackupErrorCode.WHATSAPP_PROCESS_APP_DATA_FAILURE
                1 -> BackupErrorCode.WHATSAPP_MISSING_METADATA_JSON
                2 -> BackupErrorCode.WHATSAPP_INVALID_METADATA_JSON
                3 -> BackupErrorCode.WHATSAPP_MISSING_REQUIRED_FILES
                else -> BackupErrorCode.WHATSAPP_REQUIRED_FILE_UNEXPECTED_SIZE
            }
        }
    }
}
