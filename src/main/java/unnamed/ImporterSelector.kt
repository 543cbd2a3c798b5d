/*
 * Picks and caches one import listener per resource type, together with the source device's
 * SnapshotRecord. getImporter returns a cached listener or resolves one through
 * getImporterUpdatesCache, which may swap an unsupported default for a basic listener. Each
 * resolved listener receives the stored session UUID and SnapshotRecord. onUuid and
 * setSourceDeviceInfo store new values and forward them to every cached listener.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

public class ImporterSelector(
    private val importersFactoryProvider: AppScope<Map<ResourceType, ImportListener>>,
    private val importStatuses: AppScope<Map<ResourceType, ImportListener>>,
    private val sessionStore: ConfigLookup
) : UuidCallback, FileImportHandler {
    private val importers = ConcurrentHashMap<ResourceType, ImportListener>()

    /**
     * This is a read-only view of the same cache instance, so it reflects listeners added later.
     */
    val dataManagers: Map<ResourceType, ImportListener> = importers

    private val basicImporters: Map<ResourceType, ImportListener> by lazy { importStatuses.get() }

    private val defaultImporters: Map<ResourceType, ImportListener> by lazy { importersFactoryProvider.get() }

    /** The default importers as the Java frame of the lazy default importers (ResourceSupplier kind 5) reads them. */
    @JvmField val fallbackFactory: AppScope<ImportersSource> = object : AppScope<ImportersSource> {
        // Each get() builds a new ImportersSource that calls the provider when invoked, bypassing
        // the lazily held defaultImporters map.
        override fun get(): ImportersSource = ImportersSource { importersFactoryProvider.get() }
    }

    @Volatile
    private var currentSessionId: UUID? = null

    @Volatile
    private var currentTransferConfig: SnapshotRecord? = null

    /**
     * Applies whichever of the two stored values exist; a listener resolved before either is set
     * gets it later only through the forwarding to cached listeners.
     */
    private fun ImportListener.updateSession() {
        currentSessionId?.let {
            if (this is UuidCallback) {
                onUuid(it)
            }
        }
        currentTransferConfig?.let {
            if (this is FileImportHandler) {
                setSourceDeviceInfo(it)
            }
        }
    }

    override fun onUuid(uuid: UUID) {
        currentSessionId = uuid
        importers.values.forEach { importer ->
            if (importer is UuidCallback) {
                importer.onUuid(uuid)
            }
        }
    }

    override fun setSourceDeviceInfo(shortcutListProto: SnapshotRecord) {
        // The value is stored before forwarding, so a listener resolved afterwards still receives
        // it from updateSession.
        currentTransferConfig = shortcutListProto
        importers.values.forEach {
            if (it is FileImportHandler) {
                it.setSourceDeviceInfo(shortcutListProto)
            }
        }
    }

    suspend fun getImporter(
        resourceType: ResourceType,
        sendImportState: Boolean
    ): ImportListener? {
        // After the first resolution, the cached listener is returned for the type whatever
        // sendImportState says.
        return importers[resourceType] ?: getImporterUpdatesCache(resourceType, sendImportState)?.also {
            importers[resourceType] = it
            it.updateSession()
        }
    }

    suspend fun getImporterUpdatesCache(
        resourceType: ResourceType,
        sendImportState: Boolean
    ): ImportListener? {
        val importer = defaultImporters[resourceType] ?: return null
        // The session values are pushed before the capability check, so the default listener has
        // them even when the basic one is returned.
        importer.updateSession()

        if (!RestoreSetupUtils.isSamsungDevice()) {
            return importer
        }

        // The capability check below runs only when the device check passes, the store is not
        // ready and sendImportState is true.
        if (sessionStore.isReady() || !sendImportState) {
            return importer
        }

        // prepare must yield a non-null MigrationCapability here; any other result makes the cast
        // throw.
        val capabilityStatus = (importer.prepare() as MigrationCapability).status

        // Fall back to the basic importer when the preferred one is not supported.
        if (capabilityStatus != SupportState.SUPPORTED) {
            val fallbackImporter = basicImporters[resourceType]

            if (fallbackImporter != null) {
                fallbackImporter.updateSession()
                logger.atInfo()
                    .log("Using basic importer for resource type: %s", resourceType.name)
                return fallbackImporter
            }
        }

        // Reached when the default is supported or when no basic listener exists for the type.
        return importer
    }

    /**
     * The importer's own capability for the type; no importer, or none reported, is UNSUPPORTED.
     */
    suspend fun checkCapability(resourceType: ResourceType, fallbackAllowed: Boolean): MigrationCapability {
        // This goes through getImporter, so it also caches the chosen listener and fixes it for
        // later getImporter calls; fallbackAllowed is passed on as sendImportState.
        val importer = getImporter(resourceType, fallbackAllowed)
        return importer?.prepare() as MigrationCapability?
            ?: MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore")
    }

    companion object {
        @JvmStatic
        private val logger =
            Logger6.forName("com/google/android/apps/restore/osmigration/importer/ImporterSelectorImpl")
    }
}
