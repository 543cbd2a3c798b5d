/*
 * Imports one wallpaper payload per runImport call. It checks that metadata bytes exist, parses
 * them, and skips payloads whose thumbnail carries an export failure. It then runs a
 * WallpaperImportCoroutine with the file source, this importer and the metadata on ioDispatcher.
 * Per-payload outcomes build up in statsCollector, whose snapshot finish returns, while close
 * failures go to errorCounter and are sent through eventLogger when finish drains it.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.app.WallpaperManager
import android.content.Context
import android.hardware.display.DisplayManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class WallpapersImporter(
    private val context: Context,
    private val ioDispatcher: CoroutineContext,
    private val eventLogger: ApiClient,
) : ImportRunner {
    /**
     * Counts every runImport call, including calls that stop early; getState returns it and
     * runImport hands it to the sink.
     */
    private var stats = 0
    @JvmField val statsCollector: ImporterCounter = ImporterCounter()

    /**
     * Holds close failures apart from the import result until finish sends them as one wallpapers
     * event.
     */
    private val errorCounter = NonCountedFailureCounter()

    @JvmField val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)
    @JvmField val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    /**
     * Reports support unconditionally, without checking the device.
     */
    override suspend fun prepare(): MigrationCapability {
        return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
    }

    override suspend fun finish(state: CompletionStatus?): ImportResult2 {
        logger
            .c()
            .l("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersImporter", "importDone", 163, "WallpapersImporter.kt")
            .y("importDone called with status: %s", state)
        eventLogger.logNonEmptyMap(ResourceType.RESOURCE_TYPE_WALLPAPERS, errorCounter.drainCounts())
        return statsCollector.snapshot()
    }

    /**
     * Records count wallpapers as failed to fetch, so a count of 3 adds 3 FCI_FAILED_TO_FETCH
     * failures.
     */
    override fun reportProgress(count: Int) {
        logger
            .c()
            .l(
                "com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersImporter",
                "incrementFailureCount",
                172,
                "WallpapersImporter.kt",
            ).w("incrementFailureCount called with count: %d", count)
        statsCollector.addImportFailure(WallpaperImportError.FCI_FAILED_TO_FETCH, count)
    }

    override fun getState(): Any? = stats

    companion object {
        @JvmField
        val logger = Logger3.i("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersImporter")
    }

    override suspend fun runImport(data: FileData, sink: (Int) -> Unit) {
        try {
            // Incremented before any check, so a payload rejected for missing metadata still
            // counts: the third call passes 3 to the sink whatever its outcome.
            stats++
            val metadataBytes =
                data.metadata ?: run {
                    logger
                        .d()
                        .l("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersImporter", "importFileData", 121, "WallpapersImporter.kt")
                        .x("Missing metadata for payload id %s", data.transferId)
                    statsCollector.addImportFailure(WallpaperImportError.MISSING_METADATA, 1)
                    // Returning here still runs the finally block, so the sink is told even for
                    // rejected payloads.
                    return
                }
            val metadata: WallpaperAssetData =
                try {
                    WallpaperAssetData.parseFrom(metadataBytes)
                } catch (e: ProtoParseException) {
                    logger
                        .e()
                        .k(e)
                        .l("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersImporter", "importFileData", 130, "WallpapersImporter.kt")
                        .v("Failed to parse metadata.")
                    statsCollector.addImportFailure(WallpaperImportError.PROTO_PARSE, 1)
                    return
                }

            val thumbnail = metadata.thumbnail ?: Thumbnail.DEFAULT_INSTANCE
            // A thumbnail that is set and not of the empty description type is recorded as an
            // export failure for wallpapers, and the payload is not imported.
            if (metadata.hasThumbnail() && !thumbnail.isEmptyDescriptionType2()) {
                statsCollector.recordExportFailure(thumbnail, ResourceType.RESOURCE_TYPE_WALLPAPERS)
                return
            }

            val source = data.fileSource ?: run {
                logger
                    .d()
                    .l("com/google/android/apps/restore/osmigration/data/wallpapers/importer/WallpapersImporter", "importFileData", 142, "WallpapersImporter.kt")
                    .x("Missing file source for payload id %s", data.transferId)
                statsCollector.addImportFailure(WallpaperImportError.MISSING_FILE_SOURCE, 1)
                return
            }

            // Suspends until the import coroutine finishes on ioDispatcher, so the finally block
            // closes the source only after the import is done.
            withContext(ioDispatcher,
                WallpaperImportCoroutine(source, this@WallpapersImporter, metadata, null) as suspend CoroutineScope.() -> Any?
            )
        } finally {
            // The source is closed and the processed count reported on every exit path.
            try {
                // The safe call skips payloads with no source, and a close error is only counted,
                // so it cannot stop the sink call below.
                data.fileSource?.close()
            } catch (e: Exception) {
                errorCounter.increment(NonCountedFailure.CLOSE_FILE_SOURCE_FAILED, 1)
            }
            // Passes the running total of calls, not a per-payload value.
            sink(stats)
        }
    }
}
