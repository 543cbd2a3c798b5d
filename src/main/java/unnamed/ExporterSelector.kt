/*
 * Picks and caches one export step per resource type for a migration session. getExporter returns
 * a cached step or resolves one through getExporterUpdatesCache, which may swap an unsupported
 * default for a basic step. The UUID from onUuid is kept and pushed both to every cached step and
 * to each step as it is resolved, so the steps get it whichever call comes first.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

public class ExporterSelector(
    private val exportersFactory: ExportersFactory,
    private val exporterCompatibilityList: AppScope<Map<ResourceType, ExportStep>>,
    private val sessionStore: ConfigLookup
) : UuidCallback {
    @JvmField val exporters = ConcurrentHashMap<ResourceType, ExportStep>()

    /**
     * This is the same map instance as exporters, not a copy, so it shows steps that are cached
     * later.
     */
    val storageExporters: Map<ResourceType, ExportStep> = exporters

    /**
     * This is read only on the fallback path, so the compatibility list is fetched at most once,
     * and only if a default step reports it is unsupported.
     */
    private val basicExporters: Map<ResourceType, ExportStep> by lazy { exporterCompatibilityList.get() }

    private val defaultExporters: Map<ResourceType, ExportStep> by lazy { exportersFactory.create() as Map<ResourceType, ExportStep> }

    /** The exporters factory as the Java frame of the lazy default exporters (ResourceSupplier kind 3) reads it. */
    @JvmField val fallbackFactory: AppScope<ExportersFactory> = object : AppScope<ExportersFactory> {
        override fun get(): ExportersFactory = exportersFactory
    }

    /** Every registered exporter by resource type, cached or not; the controller reads their transfer kinds. */
    val handlers: Map<ResourceType, ExportStep>
        get() = defaultExporters

    @Volatile
    private var currentSessionId: UUID? = null

    private fun ExportStep.updateSession() {
        // Before any onUuid call there is no id and the step is left as it is; a later onUuid
        // reaches the step only if it is in the cache by then.
        val uuid = currentSessionId ?: return
        if (this is UuidCallback) onUuid(uuid)
    }

    override fun onUuid(uuid: UUID) {
        currentSessionId = uuid
        exporters.values.forEach {
            if (it is UuidCallback) it.onUuid(uuid)
        }
    }

    suspend fun getExporter(
        resourceType: ResourceType,
        sendExportState: Boolean
    ): ExportStep? {
        // Once a type is cached, later calls return it whatever sendExportState says, so the first
        // call's choice sticks.
        return exporters[resourceType] ?: getExporterUpdatesCache(resourceType, sendExportState)?.also {
            exporters[resourceType] = it
            it.updateSession()
        }
    }

    suspend fun getExporterUpdatesCache(
        resourceType: ResourceType,
        sendExportState: Boolean
    ): ExportStep? {
        val currentBestExporter = defaultExporters[resourceType] ?: return null

        currentBestExporter.updateSession()

        // Returns the default step at once unless all three hold: the RestoreSetupUtils device
        // check passes, the store is not ready and sendExportState is true.
        if (!RestoreSetupUtils.isSamsungDevice() || sessionStore.isReady() || !sendExportState) {
            return currentBestExporter
        }

        // Fall back to the basic exporter when the preferred one is not supported.
        if (currentBestExporter.checkCapability().status != SupportState.SUPPORTED) {
            val fallbackBasicExporter = basicExporters[resourceType]
            if (fallbackBasicExporter != null) {
                fallbackBasicExporter.updateSession()
                logger.atInfo().log(
                    "Using basic exporter for resource type: %s",
                    resourceType.name
                )
                return fallbackBasicExporter
            }
        }
        // With no basic step for the type, the default is returned even when it is unsupported.
        return currentBestExporter
    }

    companion object {
        @JvmStatic
        private val logger =
            Logger6.forName("com/google/android/apps/restore/osmigration/exporter/ExporterSelectorImpl")
    }
}
