/*
 * Serves each app's backed-up data to a migration target as batches of file metadata, and
 * registers every file with a collector so its content can be fetched later by identifier.
 * readFile and listFiles pass through to the transport reader. They fall back to a default record
 * or an empty list on IndexedException. writeFile does nothing until onResult has stored a
 * collector, then takes a streamed or a whole-list path. Both paths start from the package's entry
 * in the transport reader's metadata cache and skip the offset set through setOffset. While the
 * backup is still producing files, they can answer with placeholder root metadata instead.
 * prepareExport closes and clears the per-package streams and caches.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.toList

/**
 * The streamed flag chooses the writeFile path. batchSize is the streamed page size, and twice
 * that value is passed to each AppDataExportState. timeoutProvider is turned into a Duration on
 * every streamed call. useOtherRoots chooses which placeholder list is returned while files are
 * not ready.
 */
class AppDataExporterImpl(
    val context: Context,
    val clearCacheOnMigration: Boolean,
    private val clearCachedResults: Boolean,
    @JvmField val transportDataReader: TransportDataReader,
    private val backupService: BackupSession,
    @JvmField val backupDir: File,
    private val mediaExportEnabled: Boolean,
    @JvmField val appMediaExportHandler: AppMediaExportHandler,
    val exportFlag: Boolean,
    @JvmField val streamed: Boolean,
    private val batchSize: Long,
    private val timeoutProvider: DurationProto,
    @JvmField val dispatcher: EventLogger3,
    private val useOtherRoots: Boolean,
) : ExportStorage {
    companion object {
        @JvmField
        val LOGGER: Logger3 =
            Logger3.forClassName("com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl")

        /**
         * A single directory entry for "/" with size 0, no content source and no last-batch flag.
         * It is returned as a placeholder so the target gets a non-empty answer that carries no
         * file content.
         */
        private val rootFileList: List<OsMigrationFileData> =
            run {
                val fileMessage = Metadata2.builder()
                ProtoSetters.setMetadataSize(0L, fileMessage)
                ProtoSetters.setMetadataPath("/", fileMessage)
                ProtoSetters.markAsDirectory(fileMessage)
                val metadata = ProtoSetters.buildMetadata(fileMessage)
                listOf(
                    OsMigrationFileData(
                        null,
                        metadata,
                        0L,
                        false
                    )
                )
            }

        /**
         * The alternative placeholder sets only the content root, taken from
         * OsMigrationUtils.fileMessageDefault. It sets no path and no size.
         */
        private val otherRootFileList: List<OsMigrationFileData> =
            run {
                val fileMessage = Metadata2.builder()
                ProtoSetters.setMetadataContentRoot(OsMigrationUtils.fileMessageDefault, fileMessage)
                val metadata = ProtoSetters.buildMetadata(fileMessage)
                listOf(
                    OsMigrationFileData(
                        null,
                        metadata,
                        0L,
                        false
                    )
                )
            }

        /**
         * Turns files into metadata entries and registers each file identifier with the collector,
         * along with a lambda that returns the File, so content is only opened when the collector
         * asks for it. Only the final element can be flagged as last. For example, three files
         * with markLastBatch true give flags false, false, true. An empty list gives an empty
         * result with no flag at all.
         */
        private fun buildFileEntries(
            files: List<ExportableFile>,
            collector: OsMigrationConfig,
            markLastBatch: Boolean,
        ): List<OsMigrationFileData> {
            return files.mapIndexed { index, exportableFile ->
                val fileSize = exportableFile.file.length()
                val fileMessage = Metadata2.builder()
                val fileId = FileContentIdentifier.defaultInstance.newBuilder()
                ProtoSetters.setFileIdIdentifier(exportableFile.identifier, fileId)
                ProtoSetters.setFileIdSize(fileSize, fileId)
                ProtoSetters.setMetadataFileId(ProtoSetters.buildFileId(fileId), fileMessage)
                ProtoSetters.setMetadataSize(fileSize, fileMessage)
                ProtoSetters.setMetadataPath(exportableFile.targetPath, fileMessage)
                val metadata = ProtoSetters.buildMetadata(fileMessage)
                collector.addFileIdentifier(metadata.getFileId()) {
                    exportableFile.file
                }
                OsMigrationFileData(
                    null,
                    metadata,
                    metadata.getFileSize(),
                    markLastBatch && index == files.size - 1
                )
            }
        }
    }

    /**
     * This stays null until onResult runs, and writeFile returns an empty list while it is null.
     */
    private var fileCollector: OsMigrationConfig? =
        null

    /**
     * Holds one state per package. It is created on the first streamed call and kept across calls,
     * so the served count in limit carries over from batch to batch. prepareExport closes and
     * removes every entry.
     */
    @JvmField val streamsByPackage = ConcurrentHashMap<String, AppDataExportState>()
    /**
     * Both paths treat a missing or negative offset as 0. The streamed path reads it only when it
     * creates a package's state, so changing the offset later has no effect on a stream that
     * already exists.
     */
    private val offsetsByPackage = ConcurrentHashMap<String, Int>()

    /** Where the next files of packageName start, as the target asks for them (null: from the start). */
    fun setOffset(packageName: String, offset: Int?) {
        // Removing the entry makes the next read fall back to offset 0.
        if (offset == null) {
            offsetsByPackage.remove(packageName)
        } else {
            offsetsByPackage[packageName] = offset
        }
    }
    /**
     * Entries are only ever added here. After one placeholder answer, a package's later
     * non-streamed calls await the backup result instead of getting another placeholder.
     */
    private val keepAlivePackages = ConcurrentHashMap.newKeySet<String>()

    private fun keepAliveMetadata(): List<OsMigrationFileData> =
        if (useOtherRoots) otherRootFileList else rootFileList

    /**
     * A later call replaces the earlier collector. Batches built afterwards register their files
     * with the new one.
     */
    override fun onResult(fileCollector: OsMigrationConfig) {
        this.fileCollector = fileCollector
    }

    /**
     * Exports the app content metadata for the given package.
     *
     * @param packageName the package name of the app to migrate.
     */
    override suspend fun readFile(packageName: String): SelectorRecord =
        try {
            // Only IndexedException is turned into the default record; any other exception reaches
            // the caller.
            transportDataReader.getAppContentMetadata(packageName)
        } catch (e: IndexedException) {
            LOGGER.atWarning()
                .withCause(e)
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                    "exportAppContentMetadata",
                    134,
                    "AppDataExporterImpl.kt"
                )
                .log("Failed to export app content metadata")
            SelectorRecord.DEFAULT_INSTANCE
        }

    /**
     * Exports the next batch of app content files for the given package, either streamed
     * or all at once.
     *
     * Returns an empty list if no [fileCollector] is set.
     *
     * @param packageName the package name of the app to migrate.
     */
    override suspend fun writeFile(packageName: String): List<OsMigrationFileData> {

        // The field is copied to a local once, so both the null check and the chosen path use the
        // same collector even if onResult runs in the meantime.
        val collector = fileCollector
        if (collector == null) {
            LOGGER.atWarning()
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                    "exportNextAppContentFiles",
                    152,
                    "AppDataExporterImpl.kt"
                )
                .log("fileCollector is null, returning empty list")
            return emptyList()
        }

        // This runs on every call that has a collector, before either export path.
        backupService.rescheduleCleanupWorker()

        if (streamed) {
            return exportNextAppContentFilesStreamed(packageName, collector)
        } else {
            // Only the non-streamed path turns failures into an empty list. Errors from the
            // streamed path reach the caller.
            try {
                return exportNextAppContentFilesNonStreamed(
                    packageName,
                    collector
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not swallowed as an ordinary failure and
                // reported as an empty batch.
                throw e
            } catch (e: Exception) {
                LOGGER.atWarning()
                    .withCause(e)
                    .withLogSite(
                        "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                        "exportNextAppContentFiles",
                        166,
                        "AppDataExporterImpl.kt"
                    )
                    .log("Failed to export next app content files")
                return emptyList()
            }
        }
    }

    /**
     * Estimates the backup sizes of all installed packages.
     */
    override suspend fun listFiles(): List<Any?> {
        // prepareForExport runs before any package is listed. The result of estimateBackupSizes is
        // collected into a list in full before it is returned.
        backupService.prepareForExport()
        val packages = context.packageManager.getInstalledPackages(0)
        val pkgNames = packages.map { it.packageName }
        return try {
            transportDataReader.estimateBackupSizes(packages = pkgNames).toList()
        } catch (e: IndexedException) {
            LOGGER.atWarning()
                .withCause(e)
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                    "index",
                    125,
                    "AppDataExporterImpl.kt"
                )
                .log("Failed to estimate backup sizes")
            emptyList()
        }
    }

    override suspend fun prepareExport() {
        // Each state is closed before the map is cleared, so no stream from the previous export
        // stays open or can be reused.
        streamsByPackage.values.forEach { it.close() }
        streamsByPackage.clear()

        if (mediaExportEnabled) {
            // Clearing these caches makes the next export parse each media manifest again.
            appMediaExportHandler.cacheA.clear()
            appMediaExportHandler.cacheB.clear()
        }

        if (clearCachedResults) {
            TransportDataReader.LOGGER.atInfo()
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/data/appdata/exporter/TransportDataReaderImpl",
                    "clearCachedBackupResults",
                    390,
                    "TransportDataReader.kt"
                )
                .log("Clearing cached backup results")
            // Once this cache is empty, writeFile finds no entry for any package until metadata is
            // requested again. Both paths then serve nothing for that package.
            transportDataReader.metadataCache.clear()
            transportDataReader.backupTimings.clear() // guess: the cached backup results are the per-package backup timings
        }

        try {
            backupService.resetAfterExport()
        } catch (e: IndexedException) {
            LOGGER.atWarning()
                .withCause(e)
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                    "migrationCompleted",
                    337,
                    "AppDataExporterImpl.kt"
                )
                .log("Failed to reset backup service state after migration")
        }
    }

    private suspend fun exportNextAppContentFilesNonStreamed(
        packageName: String,
        collector: OsMigrationConfig,
    ): List<OsMigrationFileData> {
        // With no cache entry, the path uses an already completed empty result. There is then no
        // placeholder answer, and the call returns an empty list.
        val result = transportDataReader.metadataCache[packageName]
        val filesDeferred =
            if (result == null) {
                TransportDataReader.LOGGER.atWarning()
                    .withLogSite(
                        "com/google/android/apps/restore/osmigration/data/appdata/exporter/TransportDataReaderImpl",
                        "getAppContentFiles",
                        218,
                        "TransportDataReader.kt"
                    )
                    .log("No backup result found for package %s. Metadata must be requested first.", packageName)
                CompletableDeferred<List<ExportableFile>>(emptyList())
            } else {
                result.filesDeferred
            }
        // Example: the first call made while the backup is still running gets the placeholder
        // list. The second call skips this branch and suspends in await until the files are known.
        if (!filesDeferred.isCompleted && packageName !in keepAlivePackages) {
            keepAlivePackages.add(packageName)
            LOGGER.atInfo()
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                    "exportNextAppContentFilesNonStreamed",
                    185,
                    "AppDataExporterImpl.kt"
                )
                .log("Backup not yet completed, serving keep-alive metadata for package %s.", packageName)
            return keepAliveMetadata()
        }
        val files = filesDeferred.await()

        // Example: a stored offset of -5, or no stored offset, both give 0.
        val offset = (offsetsByPackage[packageName]?.takeIf { it >= 0 } ?: 0)

        val mediaFiles: List<ExportableFile> =
            if (!mediaExportEnabled) {
                emptyList()
            } else {
                val handler = appMediaExportHandler
                if (!handler.hasAllowedPrefix(packageName)) {
                    emptyList()
                } else {
                    // The media files are listed in a manifest file among the exported files.
                    val manifestFile =
                        files.firstOrNull { AppMediaExportHandler.isManifestFile(it.file) }?.file
                    if (manifestFile == null) {
                        emptyList()
                    } else if (!manifestFile.exists()) {
                        AppMediaExportHandler.LOGGER.atSevere()
                            .withLogSite(
                                "com/google/android/apps/restore/osmigration/data/appdata/exporter/appmedia/AppMediaExportHandler",
                                "getMediaFiles",
                                55,
                                "AppMediaExportHandler.kt"
                            )
                            .log("Manifest file %s does not exist", manifestFile.absolutePath)
                        handler.exportStats.logNamed(packageName, 3, 1)
                        emptyList()
                    } else {
                        // The parsed manifest is remembered per package, so repeated calls with
                        // different offsets do not parse it again.
                        handler.cacheA.computeIfAbsent(packageName) {
                            handler.processAppMediaManifest(packageName, manifestFile).toList()
                        } as List<ExportableFile>
                    }
                }
            }

        // The offset counts over the exported files first and the media files after them. Example:
        // with 4 files, 2 media files and offset 3, the result is the last exported file plus both
        // media files, 3 entries in all. Everything left is returned in this one answer.
        val collectionResult =
            (files + mediaFiles).drop(offset)
        LOGGER.atInfo()
            .withLogSite(
                "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                "exportNextAppContentFilesNonStreamed",
                207,
                "AppDataExporterImpl.kt"
            )
            .log(
                "Serving files for package %s. Returning %d files, offset=%d",
                packageName,
                collectionResult.size,
                offset
            )
        // This path always flags its final entry as last, because no files are held back for a
        // later call.
        return buildFileEntries(collectionResult, collector, markLastBatch = true)
    }

    private suspend fun exportNextAppContentFilesStreamed(
        packageName: String,
        collector: OsMigrationConfig,
    ): List<OsMigrationFileData> {
        val state = streamsByPackage.getOrPut(packageName) {
            val result = transportDataReader.metadataCache[packageName]
            val filesChannel =
                if (result == null) {
                    TransportDataReader.LOGGER.atWarning()
                        .withLogSite(
                            "com/google/android/apps/restore/osmigration/data/appdata/exporter/TransportDataReaderImpl",
                            "getAppContentFilesChannel",
                            232,
                            "TransportDataReader.kt"
                        )
                        .log(
                            "No backup result found for channel package %s. Metadata must be requested first.",
                            packageName
                        )
                    // A closed empty channel lets processChannels find the end of the stream at
                    // once, so the package ends with no files.
                    Channel<ExportableFile>().apply { close() }
                } else {
                    result.filesChannel
                        ?: Channel<ExportableFile>().apply { close() }
                }

            val package_offset =
                (offsetsByPackage[packageName]?.takeIf { it >= 0 }) ?: 0
            AppDataExportState(
                filesChannel,
                appMediaExportHandler,
                packageName,
                package_offset,
                batchSize.shl(1).toInt()
            )
        }

        // limit holds how many files of this package have already been served.
        val offset = state.limit
        // Example: with limit 100 and batchSize 50, processChannels is asked to gather at least
        // 150 files or stop when the timeout ends.
        val expectedBackupStreamMinSize =
            (offset + batchSize.toInt())
        val timeout = ProtoHelpers.toDuration(timeoutProvider)

        // The boolean returned here decides whether a placeholder may be sent. Last-batch
        // detection uses state.exhausted instead.
        val channelsExhaustedWithinTimeout =
            state.processChannels(expectedBackupStreamMinSize, timeout)

        if (!channelsExhaustedWithinTimeout) {
            LOGGER.atInfo()
                .withLogSite(
                    "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                    "exportNextAppContentFilesStreamed",
                    240,
                    "AppDataExporterImpl.kt"
                )
                .log("Timeout waiting for files for package %s. Sending keep-alive metadata if eligible.", packageName)
        }

        val allFiles = state.exportedFiles
        // Example: with 130 files collected, limit 100 and batchSize 50, this call serves the
        // files at positions 100 to 129, 30 in all, and limit becomes 130.
        val result = allFiles.drop(offset)
        val filesToServe =
            result.take(batchSize.toInt())
        // The placeholder is sent only when nothing new is ready and the wait timed out. limit is
        // left unchanged, so the next call asks for the same files again. When the channels are
        // done and nothing is left, an empty list is returned instead.
        if (filesToServe.isEmpty() && !channelsExhaustedWithinTimeout) {
            return keepAliveMetadata()
        }
        state.limit = offset + filesToServe.size

        // The batch is last only when the channels are exhausted and every collected file has been
        // served. If 130 files were collected and limit reaches 130 after exhaustion, this
        // batch is the last.
        val isLastBatch =
            state.exhausted && state.limit >= allFiles.size

        LOGGER.atInfo()
            .withLogSite(
                "com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                "exportNextAppContentFilesStreamed",
                258,
                "AppDataExporterImpl.kt"
            )
            .log(
                "Serving streamed files for package %s. Returning %d files, offset=%d, isLastBatch=%s",
                packageName,
                filesToServe.size,
                offset,
                isLastBatch
            )
        // Only the final entry of this batch can carry the last-batch flag, and only when
        // isLastBatch holds.
        return buildFileEntries(filesToServe, collector, markLastBatch = isLastBatch)
    }
}
