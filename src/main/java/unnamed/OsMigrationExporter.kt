package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Exporter for OS migration.
 */
public class OsMigrationExporter(
    preconditions: Preconditions,
    @JvmField val exporterSelector: ExporterSelector,
    private val backendConfig: AppContext,
    private val exportStorage: ExportStorage,
    private val backendClient: BackupConsentManager,

    /**  CoroutineScope used to manage coroutines. */
    @JvmField val scope: CoroutineScope,
    private val isCrossPlatform: Boolean,
    private val crossPlatformTransferDuration: Long) {

    private val fileCollector = OsMigrationConfig()
    /**
     * Every read resets the storage delegate to fileCollector before returning the storage.
     */
    public val sink: ExportStorage
        get() {
            exportStorage.onResult(fileCollector)
            return exportStorage
        }

    /** The registry of exporters by resource type that the controller checks for FCI support. */
    public val handlerRegistry: ExporterSelector
        get() = exporterSelector

    /** The collector that FCI exporters register their files with, shared with the app-data sink. */
    public val fciEnvironment: OsMigrationConfig
        get() = fileCollector

    /** The index of one resource type; a type with no exporter counts as empty. */
    public suspend fun indexResource(resourceType: ResourceType): IndexingResult =
        index(resourceType) as IndexingResult? ?: IndexingResult(0, 0L)

    public fun setSessionId(sessionId: UUID) {
        exporterSelector.onUuid(sessionId)
    }

    public suspend fun checkCapability(resourceType: ResourceType): MigrationCapability {
        logger.atInfo().log("checkCapability: %s", resourceType.name)
        val capability = timeAndLog("checkCapability for ${resourceType.name}") {
            val exporter = selectExporter(resourceType)
            // A missing exporter is reported as NO_EXPORTER_AVAILABLE rather than as null.
            if (exporter == null) {
                MigrationCapability(
                    SupportState.NO_EXPORTER_AVAILABLE,
                    null
                )
            } else {
                exporter.checkCapability()
            }
        }
        logger.atInfo().log(
            "Capability result: %25s %-40s %s",
            capability.status.name,
            resourceType.name,
            capability.packageName
        )
        return capability
    }

    public fun configure(
        resourceType: ResourceType,
        afterTimestamp: Int?,
        maxBatchSize: Int?
    ) {
        // Any pending job for this type is cancelled before the new settings apply.
        exporters.remove(resourceType)?.cancel()
        val sourceMaxBatchSize = backendClient.batchSizeOverrides[resourceType]
            ?: backendClient.defaultBatchSizeConfig.count // guess: the config's count is the default max batch size
        // The target can only lower the batch size. With a source limit of 500, a target of 1000
        // gives 500, a target of 200 gives 200, and null gives 500.
        // guess: a config without a count (0, as the config's empty default reads) sets no source-side limit.
        val effectiveMaxBatchSize =
            if (sourceMaxBatchSize > 0) minOf(maxBatchSize ?: sourceMaxBatchSize, sourceMaxBatchSize) else maxBatchSize ?: 0
        logger.atInfo().log(
            "Configuring %s: offset=%s, targetSideMaxBatchSize=%s, sourceSideMaxBatchSize=%d, effectiveMaxBatchSize=%d",
            resourceType.name,
            afterTimestamp,
            maxBatchSize,
            sourceMaxBatchSize,
            effectiveMaxBatchSize
        )
        // Only exporters the selector has already cached are updated. onComplete runs before
        // onProgress receives the new offset and batch size.
        val exporter = exporterSelector.storageExporters[resourceType]
        if (exporter is ProgressListener2) {
            exporter.onComplete()
            exporter.onProgress(afterTimestamp, effectiveMaxBatchSize)
        }
    }

    public suspend fun index(resourceType: ResourceType): Any? {
        return timeAndLog("index for ${resourceType.name}") {
            // Returns null when no exporter exists for the type.
            selectExporter(resourceType)?.index()
        }
    }

    public suspend fun exportItemsDone(resourceType: ResourceType, migrationStatus: OsMigrationStatus) {
        // A pending job is cancelled before the exporter is told the migration is done.
        val exporter = exporters.remove(resourceType)

        if (exporter != null) {
            exporter.cancel()
        }

        timeAndLog("exportItemsDone for ${resourceType.name}") {
            selectExporter(resourceType)?.exportItemsDone(migrationStatus)
        }
    }

    public suspend fun deleteTempFiles() {
        logger.atInfo().log("Deleting temp files for all active exporters.")
        // The map is iterated live, and each failure is logged so cleanup of the remaining types
        // continues.
        for ((resourceType, activeExporter) in exporterSelector.storageExporters) {
            if (activeExporter !is CachedExportJob) continue
            try {
                activeExporter.cleanup()
            } catch (e: Exception) {
                logger.atSevere().withCause(e)
                    .log("Failed to delete temp files for %s", resourceType.name)
            }
        }
    }

    public suspend fun selectExporter(resourceType: ResourceType): ExportStep? {
        // With sendExportState false, the preferred exporter is returned with no capability check
        // or fallback.
        return exporterSelector.getExporter(
            resourceType = resourceType,
            sendExportState = false
        )
    }

    public suspend fun exportNext(resourceType: ResourceType): Any? {
        return timeAndLog("exportNext for ${resourceType.name}") {
            selectExporter(resourceType)?.exportNext()
        }
    }

    private val exporters = ConcurrentHashMap<ResourceType, Deferred<*>>()

    public companion object {
        @JvmField
        val logger: Logger6 = Logger6.forName(
            "com/google/android/apps/restore/osmigration/exporter/OsMigrationExporterImpl"
        )
    }
}
