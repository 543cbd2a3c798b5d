/*
 * Drives the source side of a device-to-device export. A successful connection starts building
 * this device's data-class capabilities, which are negotiated against the target's capabilities.
 * The agreed classes are then indexed, and the controller serves the target's resource, metadata
 * and file requests through the nearby handler. State changes go into stateHolder and are read
 * through readOnlyState or getState. The negotiator field must be replaced by onConnectionResult
 * before negotiateCapabilities or indexNegotiated await it, otherwise they see an empty list.
 * Success and cancellation both end in callSourceManagerOnMigrationCompleted, which acts only on
 * its first completed call.
 */
package unnamed

import android.content.Context
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Serves as the ExportRequestHandler: the target's requests arrive through requestResource,
 * requestAppMetadata, requestAppFiles, writeData and writeFiles, and session failures arrive
 * through onSessionFailed.
 */
class ExportControllerImpl(
    @JvmField val context: Context,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val config: BackupStateReporter,
    @JvmField val exporter: OsMigrationExporter,
    @JvmField val sourceFactory: DeviceInfoExtractor,
    @JvmField val eventLogger: EventLogger3,
    @JvmField val clock: Ticker,
    backgroundExecutor: msj,
    private val listeners: BatteryUpdateReceiver,
    private val allowedDataClasses: AppContext,
    private val identifierFactory: OsMigrationConfig,
    @JvmField val enableFeature: Boolean,
    private val chunkSize: Long,
    private val timeoutMillis: Long,
    @JvmField val sourceEnabled: Boolean,
    private val targetEnabled: Boolean,
    val supportedDataClasses: AppContext,
    private val fciEnabled: Boolean,
    private val inlineEnabled: Boolean,
    private val allowEmptyExport: Boolean,
    private val useDebugPipe: Boolean,
) : ExportRequestHandler {
    /**
     * Stays null until code outside this class sets it; each send goes through
     * checkAndLogNearbyHandler, which logs an error instead of sending while it is null.
     */
    @JvmField var nearbyHandler: ExportNearbyHandlerImpl? = null

    // guess: the listeners told of the controller's state changes (SuspendTaskWorker kind 1 tells them of CONNECTING).
    @JvmField val stateListeners = ListenerSet()

    /**
     * Set only after a completion has launched its notifications, so a later cancel, such as a low
     * battery after success, logs and returns instead of reporting a second outcome.
     */
    private var migrationResultSent: Boolean = false

    @JvmField var targetState: Int = 2
    /**
     * Changed only through changeSourceStatus, which logs the old and new values by name and sends
     * the new one to the target.
     */
    private var sourceStatus: Int = 2

    /**
     * Passed as identifiers to runPerIdentifier when the migration completes; an empty set sends
     * nothing per identifier.
     */
    @JvmField var availableDataClasses: Set<String> = emptySet()
    /**
     * Passed to runPerDataType on completion, so each selected resource type's exporter learns the
     * final status.
     */
    @JvmField var selectedDataClasses: Set<ResourceType> = emptySet()
    // guess: whether a selected data class with no items or no bytes is left out of the export; off.
    @JvmField var skipEmptyDataClasses: Boolean = false

    /**
     * Starts as an already completed deferred, so awaiting it before a connection returns an empty
     * list at once and negotiation and indexing then produce nothing.
     */
    @JvmField
    var negotiator: Deferred<List<DataClassCapabilityResult>> =
        CompletableDeferred(emptyList<DataClassCapabilityResult>())
    /**
     * Starts with the same completed empty result as negotiator.
     */
    @JvmField var secondaryNegotiator: Deferred<List<DataClassCapabilityResult>> =
        CompletableDeferred(emptyList<DataClassCapabilityResult>())

    init {
        ArrayList<Any>()
    }

    @JvmField
    var capabilities: List<Int> = emptyList()
    @JvmField val transferStopwatch: Stopwatch = Stopwatch(clock)
    private val mediaItemsTracker: MediaItemsTracker = MediaItemsTracker()

    /**
     * The store that dump writes debug item messages into, created under the name "unknown".
     */
    @JvmField var currentSession: ProtoFileDumpLogger = identifierFactory.createProtoStore("unknown")

    /**
     * With the debug pipe, replay 1 plus 16 buffered slots and DROP_OLDEST mean tryEmit never
     * fails, and the seeded INITIALIZED value sits in replayCache for getState. Otherwise a
     * MutableStateFlow holds only the latest value and skips an emit equal to the current one.
     */
    private val stateHolder: MutableSharedFlow<Any?> =
        if (useDebugPipe) {
            MutableSharedFlow<Any?>(1, 16, BufferOverflow.DROP_OLDEST).also {
                it.tryEmit(InitializedState.INITIALIZED)
            }
        } else {
            MutableStateFlow<Any?>(InitializedState.INITIALIZED)
        }
    /**
     * A read-only view of stateHolder; with either flow kind a new collector first receives the
     * current state.
     */
    val readOnlyState: SharedFlow<Any?> = stateHolder.asSharedFlow()

    /**
     * chunkSize is narrowed to Int here; chunkSize and timeoutMillis are read only by this
     * tracker.
     */
    @JvmField val progressTracker: TransferProgressLoggingTracker =
        TransferProgressLoggingTracker(chunkSize.toInt(), 0L, timeoutMillis)

    /**
     * Lists the sink's files and wraps them in an app-data entry. When the list is empty the
     * result is null unless allowEmptyExport is set. For example, zero files with allowEmptyExport
     * false gives null, so the caller can omit app data.
     */
    suspend fun fetchAppData(): TagList? {
        val appData = exporter.sink.listFiles() as List<*>
        return if (!appData.isEmpty() || allowEmptyExport) {
            dataClassEntry {
                type = DataClassType.DATA_CLASS_APP_DATA
                markAppDataPayload()
                appDataEntries.addAll(appData)
            }
        } else {
            null
        }
    }

    /**
     * The duration and per-type durations are reported to eventLogger after all classes are indexed,
     * not per class.
     */
    suspend fun indexDataClasses(
        dataClassesOnDevice: List<DataClassCapabilityResult>
    ): List<TagList> {
        val stopwatch = Stopwatch.b(this.clock)
        // Written from inside the per-class blocks with one key per type. Two data classes sharing
        // a type overwrite each other's duration.
        val entryCounts = ConcurrentHashMap<DataClassType, java.time.Duration>()
        // Each class is indexed in its own coroutine on scope. awaitAll returns results in the
        // input order and throws if any indexing coroutine fails.
        val dataClassEntries =
            dataClassesOnDevice
                .map { dataClass ->
                    this.scope.async {
                        // A separate stopwatch per class measures only that class's work inside
                        // its coroutine, apart from the overall stopwatch.
                        val classStopwatch = Stopwatch.createStarted(clock)
                        buildDataClassEntries(dataClass).also { entry ->
                            entryCounts[dataClass.availableDataClassCapability.type] = classStopwatch.stop().elapsed()
                        }
                    }
                }
                .let { it.awaitAll().filterNotNull() }

        stopwatch.f()
        logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                "indexDataClasses",
                518,
                "ExportControllerImpl.kt"
            )
            .D(
                "Indexed %d data classes in %s",
                dataClassEntries.size,
                stopwatch.c(),
            )

        val duration = stopwatch.c()
        // A single event carries the total duration, the built entries and the per-type durations.
        eventLogger.writeEvent(
            CaseDispatchLambda(duration, dataClassEntries, entryCounts, 12, null as ByteArray?)
        )
        return dataClassEntries
    }

    /**
     * Indexes the class's resource types one after another in availableResourceTypes order. Each
     * group records the index result's hash bytes and item count. A class with no resource types
     * yields an entry with no groups.
     */
    suspend fun buildDataClassEntries(
        dataClass: DataClassCapabilityResult,
    ): TagList {
        val entries =
            dataClass.availableResourceTypes.map { resourceType: ResourceType ->
                val indexingResult = exporter.indexResource(resourceType)
                resourceGroupIndex {
                    this.resourceType = resourceType
                    identifiersHash = indexingResult.bytes
                    numOfItems = indexingResult.itemCount
                }
            }
        return dataClassEntry {
            type = dataClass.availableDataClassCapability.type
            markResourcePayload()
            resourceGroupIndexes.addAll(entries)
        }
    }

    /**
     * Starts one task per identifier on scope and waits for all of them; an empty iterable returns
     * at once. If any task fails, awaitAll throws.
     */
    suspend fun runPerIdentifier(
        contentIdentifiers: Iterable<String>,
        status: OsMigrationStatus,
    ) {
        contentIdentifiers
            .map { identifier ->
                @Suppress("UNCHECKED_CAST")
                this.scope.async(block = SuspendLambdaTask(status, identifier, this, null, 14) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            .let { it.awaitAll() }
    }

    /**
     * Calls exportItemsDone for every resource type concurrently and returns once all have
     * finished.
     */
    suspend fun runPerDataType(
        dataClasses: Iterable<ResourceType>,
        status: OsMigrationStatus,
    ) {
        dataClasses
            .map { dataClass ->
                this.scope.async { exporter.exportItemsDone(dataClass, status) }
            }
            .let { it.awaitAll() }
    }

    /**
     * Walks this device's capabilities in their own order and matches each to the target's record
     * of the same type. Types missing on either side are dropped. If the target lists a type
     * twice, associateBy keeps the last record. Each surviving class must also pass transfer-type,
     * FCI and version checks before it is added.
     */
    suspend fun negotiateCapabilities(
        sourceCapabilities: List<SettingsRecord2>,
    ): List<SettingsRecord2> {
        val localSupportedVersionsForType = negotiator.await().map { it.availableDataClassCapability }
        return buildList {
            val localCapabilitiesMap = sourceCapabilities.associateBy { it.type }

            for (localCap in localSupportedVersionsForType) {
                val dataClassType = localCap.type
                val targetCap = localCapabilitiesMap[dataClassType] ?: continue

                // A transfer type that maps to 0 is treated as 1 on both sides before the two are
                // compared.
                var localSupport = MediaFileUtils.transferTypeForNumber(localCap.transferTypeValue)
                if (localSupport == 0) {
                    localSupport = 1
                }
                var targetSupport = MediaFileUtils.transferTypeForNumber(targetCap.transferTypeValue)
                if (targetSupport == 0) {
                    targetSupport = 1
                }

                // 0 means the two sides cannot agree on a transfer type.
                val negotiatedState =
                    when {
                        // Branch order matters. Two FCI sides give 3. A side at exactly 3 facing a
                        // non-FCI side gives 0, even when the local value is 2. After that, a
                        // local value of 2 stays 2 and anything else becomes 4. So the target's
                        // value changes the result only through these FCI checks.
                        localSupport.isFciTransfer() && targetSupport.isFciTransfer() -> 3
                        localSupport == 3 && !targetSupport.isFciTransfer() -> 0
                        targetSupport == 3 && !localSupport.isFciTransfer() -> 0
                        localSupport == 2 -> 2
                        else -> 4
                    }

                // An incompatible class is logged and left out of the result; the loop goes on to
                // the next class.
                if (negotiatedState == 0) {
                    logger.e()
                        .l(
                            "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                            "negotiateCapabilities\$<anonymous>",
                            611,
                            "ExportControllerImpl.kt"
                        )
                        .y(
                            "Found incompatible content transfer type for data class: %s. Skipped!",
                            dataClassType.name
                        )
                    continue
                }

                if (negotiatedState == 3) {
                    // App data needs no handler check here; other classes need handlers for their
                    // resource types in the exporter's registry.
                    if (dataClassType != DataClassType.DATA_CLASS_APP_DATA) {
                        val dataClass = DataClassWithResourceTypes.dataClassInfos[dataClassType] ?: continue
                        val handlers =
                            dataClass.allResourceTypes.mapNotNull { resource ->
                                exporter.handlerRegistry.handlers[resource] as? ExportStep
                            }
                        var fciInitialized = false
                        if (handlers.isNotEmpty()) {
                            val fciHandlers = handlers.mapNotNull { it as? FciResourceHandler }
                            // fciHandlers is a subset of handlers, so this holds only when every
                            // handler is FCI. For example, 3 handlers with 2 FCI skip the class,
                            // and no handlers at all also skip it.
                            if (fciHandlers.size >= handlers.size) {
                                // FCI is initialised only when all handlers qualify, so a class is
                                // never left partly initialised.
                                fciHandlers.forEach { it.initializeFci(exporter.fciEnvironment) }
                                fciInitialized = true
                            }
                        }
                        if (!fciInitialized) {
                            logger.d()
                                .l(
                                    "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                                    "negotiateCapabilities\$<anonymous>",
                                    629,
                                    "ExportControllerImpl.kt"
                                )
                                .y(
                                    "Failed to initialise FCI for data class %s, skipping the data class",
                                    localCap.type.name
                                )
                            continue
                        }
                    } else {
                        exporter.sink
                    }
                }

                val dataClassName = localCap.type
                // A type with no entry in minimumVersions leaves result null, and the class is
                // dropped without a log line.
                val supportedVersionByType = DataClassWithResourceTypes.minimumVersions[dataClassName]
                var result: SettingsRecord2? = null

                if (supportedVersionByType != null) {
                    val targetVersions =
                        targetCap.versionsList.ifEmpty {
                            listOf(1L)
                        }

                    // The common versions keep this device's order. For example, local [1, 2, 3]
                    // and target [2, 3, 4] give [2, 3]. An empty intersection drops the class.
                    val negotiatedVersions =
                        (
                            supportedVersionByType as Iterable<Any?>).intersect(
                            targetVersions.toSet()
                        )

                    logger.c()
                        .l(
                            "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                            "negotiateDataClassCapability",
                            663,
                            "ExportControllerImpl.kt"
                        )
                        .J(
                            "Common supported versions for %s: %s",
                            dataClassName.name,
                            negotiatedVersions
                        )

                    if (negotiatedVersions.isNotEmpty()) {
                        // The negotiated transfer state, not either side's own value, becomes the
                        // transfer type the target is told.
                        result =
                            dataClassCapability {
                                type = localCap.type
                                transferType = negotiatedState
                                markNegotiated()
                                versions.addAll(negotiatedVersions)
                            }
                    } else {
                        logger.c()
                            .l(
                                "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                                "negotiateDataClassCapability",
                                674,
                                "ExportControllerImpl.kt"
                            )
                            .y(
                                "Skipping data class %s because there are no common supported versions",
                                dataClassName.name
                            )
                    }
                }

                result?.let { add(it) }
            }
        }
    }

    /**
     * Collects the resource types of every known data class and checks each one concurrently. If a
     * resource type belongs to more than one class, toMap keeps one pair per type, the last one
     * listed.
     */
    suspend fun collectDataClassRecords(): Map<ResourceType, MigrationCapability> {
        val allResources =
            DataClassWithResourceTypes.dataClassInfos.values.flatMap { dataClassDef -> dataClassDef.allResourceTypes }

        val enabledSettings =
            allResources
                .map { resource ->
                    this.scope.async { resource to exporter.checkCapability(resource) }
                }
                .let { it.awaitAll() }

        return enabledSettings.toMap()
    }

    /**
     * Builds the app-data capability. Only a SUPPORTED outcome yields a result; the other two
     * outcomes return null, so app data is not offered.
     */
    suspend fun checkAppDataSupport(): DataClassCapabilityResult? {
        val exporterResult =
            exporter.sink
        val migrationResult =
            if (msj.bA() < 3600001) {
                MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore")
            } else if (!(exporterResult as AppDataExporterImpl).exportFlag) {
                MigrationCapability(
                    SupportState.DISABLED_BY_FLAG,
                    "com.google.android.apps.restore"
                )
            } else {
                MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
            }

        if (migrationResult.status != SupportState.SUPPORTED) {
            return null
        }
        val appDcCapability =
            dataClassCapability {
                type = DataClassType.DATA_CLASS_APP_DATA
                // App data is always offered with transfer type 3 and no resource types.
                transferType = 3
            }
        return DataClassCapabilityResult(appDcCapability, emptyList<ResourceType>())
    }

    /**
     * Starts the app-data check first so that it runs while the resource checks run. It is awaited
     * last, so app data, when supported, is the final item in the list.
     */
    suspend fun buildCapabilities(): List<DataClassCapabilityResult> {
        val appDataSupport = this.scope.async { checkAppDataSupport() }
        val resourceEnabledMap = collectDataClassRecords()
        return buildList {
            for (dataClassSpec in DataClassWithResourceTypes.dataClassInfos.values) {
                val allSettings = dataClassSpec.requiredResourceTypes
                // all() on an empty list is true, so a class with no required resource types is
                // always kept.
                val allRequiredPermissionsEnabled =
                    allSettings.all { resource ->
                        resourceEnabledMap[resource]?.status == SupportState.SUPPORTED
                    }
                if (!allRequiredPermissionsEnabled) continue

                // Optional resource types are included only when their check came back SUPPORTED;
                // unsupported ones are silently left out.
                val enabledOptionalPermissions =
                    dataClassSpec.optionalResourceTypes.filter { resource ->
                        resourceEnabledMap[resource]?.status == SupportState.SUPPORTED
                    }

                val resources = dataClassSpec.allResourceTypes
                val handlers =
                    resources.mapNotNull { resource ->
                        exporter.handlerRegistry.handlers[resource] as? ExportStep
                    }
                // No registered handlers give 2, all FCI handlers give 5, and anything else gives
                // 4. For example, 2 handlers with 1 FCI log the mix and give 4, and 2 handlers
                // with none FCI give 4 without a log line.
                var transferSupport =
                    if (handlers.isEmpty()) {
                        2
                    } else {
                        val fciHandlers = handlers.mapNotNull { it as? FciResourceHandler }
                        if (fciHandlers.size == handlers.size) {
                            5
                        } else {
                            if (fciHandlers.isNotEmpty()) {
                                OsMigrationExporter.logger.e()
                                    .l(
                                        "com/google/android/apps/restore/osmigration/exporter/OsMigrationExporterImpl",
                                        "getContentTransferType",
                                        210,
                                        "OsMigrationExporterImpl.kt"
                                    )
                                    .y(
                                        "A data type is mixing FCI and inline transfer types. %s",
                                        resources.joinToString(
                                            transform = { resource: ResourceType -> resource.name }
                                        )
                                    )
                            }
                            4
                        }
                    }

                // An FCI result is lowered to 4 unless the type's name is listed in
                // allowedDataClasses.allowedPackages.
                if (transferSupport.isFciTransfer()) {
                    val dataClassType = dataClassSpec.dataClass
                    if (!allowedDataClasses.allowedPackages.contains(dataClassType.name)) {
                        transferSupport = 4
                    }
                }
                // The advertised resource types are the required ones followed by the supported
                // optional ones.
                add(
                    DataClassCapabilityResult(
                        dataClassCapability {
                            type = dataClassSpec.dataClass
                            transferType = transferSupport
                        },
                        allSettings + enabledOptionalPermissions,
                    )
                )
            }

            appDataSupport.await()?.let { add(it) }
        }
    }

    /**
     * Reports the migration's outcome once. Later calls only log and return.
     */
    fun callSourceManagerOnMigrationCompleted(outcome: ErrorStatus2) {
        logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                "callSourceManagerOnMigrationCompleted",
                1175,
                "ExportControllerImpl.kt"
            )
            .y("callSourceManagerOnMigrationCompleted: %s", outcome)
        if (migrationResultSent) {
            logger.c()
                .l(
                    "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                    "callSourceManagerOnMigrationCompleted",
                    1177,
                    "ExportControllerImpl.kt"
                )
                .v("Skipping setting migration result because it was already called.")
            return
        }

        // The event is written before the outcome is mapped, so an outcome type that is neither
        // success nor cancellation is still logged before the throw. After that throw,
        // migrationResultSent stays false.
        eventLogger.writeEvent(MultiActionCallback(outcome, 17))
        Objects.checkIndex(0, 3)
        val finalStatus =
            when (outcome) {
                is SuccessState3 -> OsMigrationStatus.SUCCESS
                is CancellationState -> OsMigrationStatus.DISCONTINUED
                else -> throw NoWhenBranchMatchedException()
            }

        // The same final status goes to every selected app id and every selected resource
        // type, and then the app-data exporter ends the export once.
        scope.launch {
            // The identifier tasks finish before the per-type notifications start, and the
            // app-data export is prepared last.
            runPerIdentifier(availableDataClasses, finalStatus)
            runPerDataType(selectedDataClasses, finalStatus)
            exporter.sink.prepareExport()
        }

        // The launched notifications are not awaited, so the flag is set and the new state is
        // emitted while they may still be running.
        migrationResultSent = true
        // Stops low-battery callbacks, so a later battery drop no longer reaches cancelMigration.
        listeners.unsubscribe(this::onLowBattery)
        setState(MigrationCompletedState(outcome))
    }

    /**
     * Maps the error code to a source status where one applies, tells the target to stop, and
     * completes the migration as cancelled. Ordinals 2, 3 and 4 first send statuses 44, 45 and 43.
     * Ordinal 7 only logs and returns, with no stop or completion. Any other ordinal goes straight
     * to the stop and the completion.
     */
    fun cancelMigration(errorCode: RestoreErrorCode) {
        logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                "cancelMigration",
                285,
                "ExportControllerImpl.kt"
            )
            .y("Cancel migration on source/current, reason: %s", errorCode)
        // Cases follow the declaration order of RestoreErrorCode.
        when (errorCode.ordinal) {
            2 -> changeSourceStatus(44)
            3 -> {
                logger.e()
                    .l(
                        "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                        "cancelMigration",
                        297,
                        "ExportControllerImpl.kt"
                    )
                    .v("It's not expected that the source device calls cancel with not enough space!")
                changeSourceStatus(45)
            }

            4 -> changeSourceStatus(43)
            7 -> {
                logger.e()
                    .l(
                        "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                        "cancelMigration",
                        288,
                        "ExportControllerImpl.kt"
                    )
                    .y("It's not expected that the UI calls cancel with reason %s!", errorCode)
                return
            }
        }
        // The stop goes to the target before the completion runs, so it is sent even when a
        // completion was already reported.
        checkAndLogNearbyHandler { it.sendStop(errorCode) }
        callSourceManagerOnMigrationCompleted(CancellationState(errorCode, 3))
    }

    /**
     * The connection's result, as the export connection callback reports it (NearbyCallbackImpl's connection
     * result; no file shows its body). guess: a connection to the target gives the exporters a new session id, makes the controller CONNECTED, starts
     * building this device's capabilities (which the target's device info is negotiated against), and lets a low
     * battery cancel; a failed connection cancels the migration.
     */
    fun onConnectionResult(result: Any?) {
        if (result is SuccessSessionResult) {
            // the exporters' requests carry this session's id (as the debug export sets a new one)
            exporter.setSessionId(java.util.UUID.randomUUID())
            // Replaces the completed empty placeholder with the real capability build; negotiation
            // and indexing awaited after this point see the built list.
            negotiator = scope.async { buildCapabilities() }
            listeners.subscribe(this::onLowBattery)
            setState(ConnectedState.CONNECTED)
        } else {
            cancelMigration(RestoreErrorCode.CONNECTION_NOT_ESTABLISHED)
        }
    }

    /** Indexes the negotiated data classes (the target's and this device's), then hands back the plan of callback. */
    suspend fun indexNegotiated(negotiated: List<*>, callback: DataStore): ExportPlan {
        // Each negotiated record is cast to SettingsRecord2, and only its type is used to choose
        // which local capability results get indexed.
        val types = negotiated.map { (it as SettingsRecord2).type }.toSet()
        // The indexed entries are not returned here; indexDataClasses reports them through
        // eventLogger.
        indexDataClasses(negotiator.await().filter { it.availableDataClassCapability.type in types })
        return callback.summaryPlan(negotiated)
    }

    /**
     * Reads the field once into a local, so the block gets a non-null handler even if the field
     * changes during the call.
     */
    fun checkAndLogNearbyHandler(block: (ExportNearbyHandlerImpl) -> Unit) {
        val handler = nearbyHandler
        if (handler != null) {
            block(handler)
        } else {
            logger.e()
                .l(
                    "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                    "checkAndLogNearbyHandler",
                    556,
                    "ExportControllerImpl.kt"
                )
                .v("Nearby handler is null when it should not be!")
        }
    }

    // guess: the session failed before it started (L2's ExportRequestHandler.onSessionFailed, a discovery timeout):
    // the migration is cancelled with the cancellation's error code, as a low battery cancels it.
    override fun onSessionFailed(reason: CancellationReason2) {
        // Failure reasons other than Cancellation are ignored and leave the migration running.
        if (reason is Cancellation) {
            cancelMigration(reason.cancellationReason)
        }
    }

    fun onLowBattery() {
        cancelMigration(RestoreErrorCode.LOW_BATTERY)
    }

    /**
     * Sends the new status to the target before storing it. The status is sent even when it equals
     * the current one, and it is still stored when no handler exists.
     */
    fun changeSourceStatus(nextState: Int) {
        // This local logger shadows the companion logger for the rest of the method.
        val logger = Companion.logger.c()
            .l(
                "com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                "changeSourceStatus",
                563,
                "ExportControllerImpl.kt"
            )

        val currentState = this.sourceStatus

        logger.J(
            "Source side state updated from %s to %s",
            MediaFileUtils.statusName(currentState),
            MediaFileUtils.statusName(nextState)
        )

        checkAndLogNearbyHandler { it.sendStatus(nextState) }
        sourceStatus = nextState
    }

    /**
     * Reads the most recently replayed value and falls back to INITIALIZED when the cache is
     * empty.
     */
    fun getState(): RestoreSetupUtils = stateHolder.replayCache.lastOrNull() as RestoreSetupUtils? ?: InitializedState.INITIALIZED

    /**
     * tryEmit does not suspend. A state flow takes the value at once, and the debug pipe's
     * DROP_OLDEST buffer drops old values rather than rejecting new ones.
     */
    fun setState(state: RestoreSetupUtils) {
        stateHolder.tryEmit(state)
    }

    // The target's requests, as the nearby callback (a DataStore over this controller) hands them
    // on. Each sends through the nearby handler, and logs an error when there is none.

    /**
     * Configures the type's exporter for offset and batch size, then sends its next batch
     * (CaseDispatchLambda 4, onReceivedResourceRequest).
     */
    override fun requestResource(resourceType: ResourceType, offset: Int?, maxBatchSize: Int?) {
        // The exporter is configured before the dispatch, so the batch that is sent starts at the
        // requested offset and uses the requested size.
        exporter.configure(resourceType, offset, maxBatchSize)
        checkAndLogNearbyHandler { handler ->
            CaseDispatchLambda(this, resourceType, handler.sessionHandler, 4, null as CharArray?).invoke(handler)
        }
    }

    /** Reads the app's content metadata from the export storage and sends it. */
    override fun requestAppMetadata(appId: String) {
        // The read runs in a coroutine launched on scope, so this returns before the metadata is
        // sent.
        checkAndLogNearbyHandler { handler ->
            val task = SuspendLambdaTask(this, appId, handler, null, 13)
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = task as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /**
     * Sends the app's next content files, from offset on (CaseDispatchLambda 3, which answers an
     * app outside the user's selection with an empty list).
     */
    override fun requestAppFiles(appId: String, offset: Int?) {
        (exporter.sink as? AppDataExporterImpl)?.setOffset(appId, offset)
        // The app's offset is set on the sink only when the sink is an AppDataExporterImpl, and
        // always before the files are dispatched.
        checkAndLogNearbyHandler { handler ->
            CaseDispatchLambda(this, appId, handler.sessionHandler, 3, null as CharArray?).invoke(handler)
        }
    }

    /** Dumps each sent item's message under the type's name (debug builds that ask for it). */
    override fun writeData(resourceType: ResourceType, items: List<*>) {
        dump(resourceType.name, items)
    }

    override fun writeFiles(name: String, files: List<*>) {
        dump(name, files)
    }

    /**
     * Keys are name_index, where index counts every item, including skipped ones. For example, a
     * ByteProtoItem, an unknown item and an OsMigrationFileData under "X" are stored as X_0 and
     * X_2.
     */
    private fun dump(name: String, items: List<*>) {
        items.forEachIndexed { index, item ->
            val message: ConfigMessage2? =
                when (item) {
                    is ByteProtoItem -> item.data
                    is OsMigrationFileData -> item.metadata
                    else -> null
                }
            if (message != null) {
                RestoreSetupUtils.storeData(currentSession, "${name}_$index", message.toByteArray(), null, 28)
            }
        }
    }

    // guess: the export storage is the exporter's sink (the app-data exporter checkAppDataSupport reads).
    @JvmField
    val fileStorageProvider: Provider<ExportStorage> =
        object : Provider<ExportStorage> {
            // Reads the exporter's sink on each get, not once at construction.
            override fun get(): ExportStorage = exporter.sink
        }

    // guess: the listeners told how the export ended, app-data ones first, then file ones.
    @JvmField val appListeners: MutableSet<ExportStep> = mutableSetOf()
    @JvmField val fileListeners: MutableSet<ExportStep> = mutableSetOf()

    /** Tells each app listener, one after another, the status the export ended with. */
    suspend fun notifyAppListeners(listeners: Set<ExportStep>, status: OsMigrationStatus) {
        // Listeners are awaited one at a time, so a listener that throws stops the rest from being
        // told.
        for (listener in listeners) {
            listener.exportItemsDone(status)
        }
    }

    /** Tells each file listener, one after another, the status the export ended with. */
    suspend fun notifyFileListeners(listeners: Set<ExportStep>, status: OsMigrationStatus) {
        for (listener in listeners) {
            listener.exportItemsDone(status)
        }
    }

    companion object {
        /**
         * Shared by every controller instance; each log call adds its own method name and line.
         */
        @JvmField
        val logger: GoogleClassNameLogger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl")
    }
}

/**
 * Delegates to ExportServiceState, so negotiation and capability building share one rule for which
 * transfer types count as FCI.
 */
private fun Int.isFciTransfer(): Boolean = ExportServiceState.isFciTransfer(this)
