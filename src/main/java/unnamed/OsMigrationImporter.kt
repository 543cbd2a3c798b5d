/*
 * Gives the migration flow one entry point that forwards each request about a resource type to
 * that type's importer, which importerSelector supplies. Most calls look up the importer, check
 * its runtime kind (ImportRunner, ProtoImporter, FciMetadataPreprocessor,
 * InstalledAppResultsProvider, LauncherImporter, AccountSelection2), and then call into it,
 * usually inside timeAndLog. When the importer is missing or of the wrong kind, most methods log a
 * warning and return a neutral value such as nothing, 0, an empty list or a default ImportResult2.
 * The importers themselves live in importerSelector, so state passed through one method is seen by
 * the others.
 */
package unnamed

import android.accounts.Account

import java.util.UUID

/**
 * The three AppContext parameters are matched by ResourceType.name against their allowedPackages
 * in shouldImportResource. appsChoiceEnabled gates installUserSelectedApps,
 * attachmentStatusIgnored changes the status given to the message-attachments importer, and
 * finalHoldPending starts the credentials retry in performFinalSetupTasks.
 */
class OsMigrationImporter(
    collectionUtils: CollectionUtils,
    val importerSelector: ImporterSelector,
    val session: ConfigLookup,
    private val alwaysSkippedTypes: AppContext,
    private val deferredTypes: AppContext,
    private val requiredTypes: AppContext,
    private val appListSource: RestoreSummaryManager,
    private val eventBus: EventLogger3,
    private val appsChoiceEnabled: Boolean,
    private val attachmentStatusIgnored: Boolean,
    val isSecondary: Boolean,
    val skipIfDone: Boolean,
    val importedTypes: AppContext,
    private val finalHoldPending: Boolean,
    private val retryScheduler: CredentialImporter,
) {

    companion object {
        @JvmField
        val logger = Logger3.forInjectedClassName("com/google/android/apps/restore/osmigration/importer/OsMigrationImporterImpl")
    }

    /** The importers made so far, by resource type. */
    val importers: Map<ResourceType, ImportListener>
        get() = importerSelector.dataManagers

    /** The source phone's device information, once it has been received. */
    @JvmField
    var deviceInfo: ImportRequest? = null

    suspend fun checkCapability(resourceType: ResourceType, fallbackAllowed: Boolean): MigrationCapability {
        val result = timeAndLog("checkCapability for ${resourceType.name}") {
            importerSelector.checkCapability(resourceType, fallbackAllowed)
        }
        // The %25s and %-40s widths pad the status right-aligned and the type left-aligned, so
        // repeated capability lines line up in the log.
        logger.atInfo().log("checkCapability: %25s %-40s %s", result.status.name, resourceType.name, result.packageName)
        return result
    }

    suspend fun importDone(resourceType: ResourceType, status: CompletionStatus): ImportResult2 {
        // For example, a FAILURE for RESOURCE_TYPE_MESSAGES_ATTACHMENTS with
        // attachmentStatusIgnored set reaches finish() as SUCCESS, while any other type, or the
        // flag unset, keeps the given status.
        val finalStatus = if (resourceType == ResourceType.RESOURCE_TYPE_MESSAGES_ATTACHMENTS && attachmentStatusIgnored) {
            logger.atInfo().log("Messages attachments import completion status is ignored, using SUCCESS. See b/501452258.")
            CompletionStatus.SUCCESS
        } else {
            status
        }
        val importer = loadImporter(resourceType)

        // A missing importer still produces a default result, so the completion event below is
        // written either way.
        val result: ImportResult2 = if (importer == null) {
            logger.atWarning().log("importDone: Importer not found for resource type: %s", resourceType.name)
            ImportResult2()
        } else {
            timeAndLog("importDone for ${resourceType.name}") {
                importer.finish(finalStatus) as ImportResult2
            }
        }

        // Reports the original status, not the possibly overridden one
        eventBus.writeEvent(CaseDispatchLambda(resourceType, result, status, 11))
        return result
    }

    /**
     * Routes the payload by its kind: FileData goes only to an ImportRunner and ByteContent only
     * to a ProtoImporter. If the payload reaches the other of these two kinds, it throws
     * IllegalArgumentException; with any other importer it returns without calling callback.
     */
    suspend fun importOsMigrationRawData(resourceType: ResourceType, rawData: SizedContent, callback: (Int) -> Unit) {
        val importer = loadImporter(resourceType)
            ?:
        run {
            logger.atWarning().log("importOsMigrationRawData: Importer not found for resource type: %s", resourceType.name)
            return
        }

        when(rawData) {
            is FileData -> {
                if (importer !is ImportRunner) {
                    if (importer is ProtoImporter) {
                        throw IllegalArgumentException("File data received for a ProtoImporter $resourceType.")
                    }
                    return
                } else {
                    timeAndLog("importFileData for ${resourceType.name}") {
                        importer.invokeImportRawDataCallback(rawData, callback)
                    }
                }
            }
            is ByteContent -> {
                if (importer !is ProtoImporter) {
                    if (importer is ImportRunner) {
                        throw IllegalArgumentException("Proto data received for a FileImporter $resourceType.")
                    } else {
                        return
                    }
                } else {
                    timeAndLog("importProtoData for ${resourceType.name}") {
                        importer.invokeImportRawDataCallback(rawData, callback)
                    }
                }
            }
        }
    }

    suspend fun setOffset(
        resourceType: ResourceType,
        offset: Int
    ) {
        // A missing importer makes this a silent no-op, with no warning logged.
        loadImporter(resourceType)?.reportProgress(offset)
    }

    /**
     * The checks run in this order, so the first match wins. A type in alwaysSkippedTypes returns
     * true even when ignoreCriticality is false. Otherwise false ignoreCriticality gives false,
     * and deferredTypes gives true. If the type is only in requiredTypes, a session list of 1
     * gives false while 0 or 2 gives true.
     */
    suspend fun shouldImportResource(resourceType: ResourceType, ignoreCriticality: Boolean): Boolean {
        if (alwaysSkippedTypes.allowedPackages.contains(resourceType.name)) {
            return true
        }

        if (!ignoreCriticality) {
            return false
        }

        if (deferredTypes.allowedPackages.contains(resourceType.name)) {
            return true
        }

        return hasMultipleApps() && requiredTypes.allowedPackages.contains(resourceType.name)
    }

    // True unless the session list holds exactly one entry
    suspend fun hasMultipleApps(): Boolean {
        // The session list is fetched again on every call, and nothing is cached here.
        val size = appListSource.getSessionList().items.size
        return size == 0 || size > 1
    }

    /**
     * The result is either the importer's own state object or the Int 0 when no importer exists,
     * so callers must handle both shapes.
     */
    suspend fun getOffset(resourceType: ResourceType): Any? {
        val importer = loadImporter(resourceType)
            ?: run {
                logger.atWarning().log("offset: Importer not found for resource type: %s", resourceType.name)
                return 0
            }

        return importer.getState()
    }

    /**
     * All the suspend methods look importers up through here. getInstalledAppsResults and
     * setAccount instead read importerSelector.dataManagers directly, so they only find importers
     * already in that map.
     */
    private suspend fun loadImporter(resourceType: ResourceType): ImportListener? {
        return importerSelector.getImporter(resourceType, false)
    }

    suspend fun processFciFileMetadata(resourceType: ResourceType, rawData: SizedContent) {
        val importer = loadImporter(resourceType)
            ?: run {
                logger.atWarning().log("processFciFileMetadata: Importer not found for resource type: %s", resourceType.name)
                return
            }
        val fileData =
            rawData as? FileData ?: run {
                logger.atWarning().log("RawData is not a FileData for resource type: %s", resourceType.name)
                return
            }
        // The stream is closed before the metadata and importer-kind checks, so it is released
        // even on the early returns below; only the metadata is ever used.
        fileData.fileSource?.close()

        val metadata = fileData.metadata ?: run {
            logger.atWarning().log("Metadata is null for resource type: %s", resourceType.name)
            return
        }
        if (importer !is FciMetadataPreprocessor) {
            logger.atWarning().log("%s Importer is not a FciMetadataPreprocessor but processFciMetadata is called", resourceType.name)
            return
        }

        timeAndLog("processFciFileMetadata for ${resourceType.name}") {
            importer.processFciMetadata(metadata)
        }
    }

    /**
     * Meant to follow the per-file processFciFileMetadata calls for the same type. It returns
     * whatever processFciMetadataDone gives, or an empty list when there is no suitable importer.
     */
    suspend fun processFciFileMetadataDone(resourceType: ResourceType): Any? {
        val importer = loadImporter(resourceType)
            ?: run {
                logger.atWarning().log("Importer not found for resource type: %s", resourceType.name)
                return emptyList<Any>()
            }

        if (importer is FciMetadataPreprocessor) {
            return timeAndLog("processFciFileMetadataDone for ${resourceType.name}") {
                importer.processFciMetadataDone()
            }
        }

        logger.atWarning().log("%s Importer is not a FciMetadataPreprocessor but processFciMetadataDone is called", resourceType.name)
        return emptyList<Any>()
    }

    suspend fun installUserSelectedApps(list: List<String>) {
        // The flag is checked first, so when it is disabled no importer lookup happens at all.
        if (!appsChoiceEnabled) {
            logger.atInfo().log("installUserSelectedApps: enable apps choice screen flag disabled, nothing to do")
            return
        }
        val importer = loadImporter(ResourceType.RESOURCE_TYPE_APPS)
        // A null importer also fails this is-check, so the not-found case is logged with this same
        // warning.
        if (importer !is InstalledAppResultsProvider) {
            logger.atWarning().log("installUserSelectedApps: Importer is not a InstalledAppResultsProvider")
            return
        }
        importer.installUserSelectedApps(list)
    }

    suspend fun performFinalSetupTasks() {
        // This runs before the launcher check and catches any Exception, so a credentials failure
        // neither stops importLayout nor reaches the caller.
        if (finalHoldPending) {
            logger.atInfo().log("Final hold complete, triggering pending credentials import directly")
            try {
                retryScheduler.importPendingCredentials(ImportStage.DEFERRED_RETRY)
            } catch (e: Exception) {
                logger.atSevere().withCause(e).log("Failed to trigger pending credentials import")
            }
        }
        val importer = loadImporter(ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT)
        if (importer !is LauncherImporter) {
            logger.atWarning().log("performFinalSetupTasks: Importer is not a LauncherImporter")
            return
        }
        logger.atInfo().log("Performing final setup tasks for launcher importer.")
        importer.state.importLayout()
    }

    fun getInstalledAppsResults(): List<Any> {
        // If the apps importer has not yet been put in dataManagers, this logs and returns an
        // empty list rather than creating one.
        val importer = importerSelector.dataManagers[ResourceType.RESOURCE_TYPE_APPS]
        if (importer !is InstalledAppResultsProvider) {
            logger.atWarning().log("getInstalledAppsResults: Importer is not a InstalledAppResultsProvider")
            return emptyList()
        }
        return importer.firstPartyResults.toList()
    }

    fun setAccount(resourceType: ResourceType, account: Account?) {
        val importer = importerSelector.dataManagers[resourceType]
        // A missing importer or one that is not an AccountSelection2 is skipped without a log, and
        // a null account is passed on unchanged.
        if (importer is AccountSelection2) {
            logger.atInfo().log("Set account for importer %s", resourceType.name)
            importer.setAccount(account)
        }
    }

    fun setSessionId(sessionId: UUID) {
        importerSelector.onUuid(sessionId)
    }
}
