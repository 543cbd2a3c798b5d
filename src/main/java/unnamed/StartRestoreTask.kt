/*
 * Runs the restore step of a setup wizard. runWizardTask stores the input intent, delegates to
 * actuallyRunWizardTask, then marks the restore as started. That method returns OK at once for
 * intents that are not one-tap flows. If the loaded init data shows a restore already started or
 * finished, it waits for restore actions. Otherwise it builds a quick-start context, saves a
 * session summary and starts a progress service, then either returns a result that launches the
 * restore UI or starts a migrate service in the foreground for Android Wi-Fi and waits. Actions
 * from the state holder become results through convertActionToTaskResult. Init data and the input
 * intent live in persistable delegates, and the companion's shared flows carry the UWS blocking
 * signals.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.PersistableBundle

import java.time.Instant

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Three constructor parameters share the ActivityLauncher type but are used for different calls:
 * the one-tap check, the restore-context report and the restore-context log. appScope is later
 * cast to RestoreTypeResolverProvider, and restoreStartedEnabled is read with get() and cast to
 * Boolean.
 */
class StartRestoreTask(
    val restoreSettings: StartRestoreNode,
    private val initializer: Initializer,
    private val oneTapFlowChecker: ActivityLauncher,
    private val appScope: AppScope<*>,
    private val accountContracts: ConsentStateStore,
    private val summaryManager: RestoreSummaryManager,
    private val stateHolder: StartRestoreTaskState,
    private val activityLauncher: ActivityLauncher,
    private val migrationFlags: ActivityLauncher, // guess: the restore-context logger (nothing constructs the task yet)
    val progressSource: ProgressSource,
    val dataStoreProvider: AppScope<*>,
    private val restoreStartedEnabled: AppScope<*>,
    private val backgroundContext: CoroutineContext,
    collectionUtils: CollectionUtils
) : AbstractTask() {

    /**
     * Read only in convertActionToTaskResult, where its value is cast to List<RestoreType> and
     * treated as the ordered sequence of restore types.
     */
    private val restoreTypeOrder: Lazy<Any?> = lazy(ResourceSupplier(this, 16))

    /**
     * Defaults to an InitData wrapping RestoreSettingsProto.DEFAULT_INSTANCE until
     * actuallyRunWizardTask stores the loaded init info. convertActionToTaskResult later rewrites
     * it with recalculated restore info. createRestoreResult passes the current value into the
     * restore UI arguments. The setter is private, so only this task writes it.
     */
    var initDataPersistableState: InitData by PersistableStates.persistable(
        PersistableStateKeys.INIT_DATA,
        InitData.SERIALIZER,
        InitData(RestoreSettingsProto.DEFAULT_INSTANCE)
    )
        private set

    /**
     * Defaults to null. runWizardTask writes it on each run, and createRestoreResult reads it back
     * as an Intent to get the wizard arguments for the restore UI.
     */
    private var inputIntentPersistableState: IntentHolder by PersistableStates.persistable(
        PersistableStateKeys.INPUT_INTENT,
        IntentHolder.CREATOR,
        null
    )

    /**
     * Makes the read, check and publish of WizardGraphMetadata in emitFinishedSubAction one step.
     * Without it, two callers could both see a sub-action as missing, and the later publish would
     * drop the earlier one's addition.
     */
    private val lock = Any()

    /**
     * Always an ActivityResultRequestImpl built in init. createRestoreResult relies on this when
     * it casts it to read the contract, task and key.
     */
    private val activityResultRequest: ActivityResultRequest

    init {
        // Registers the handler for the restore UI result under a key derived from the contract's node.
        val contract: OnboardingActivityContract = RestoreUiContract(0)
        val launchMode = LaunchMode.DEFAULT
        val callback = RestoreUiResultCallback(null, this, 0)
        // Registration is refused once the task has started. Running it in init guarantees it
        // happens at construction.
        if (isStarted()) {
            throw IllegalStateException("Registering for activity result should only be done at task initialisation time.")
        }
        // The key mixes the contract's node reference with the current number of handlers, so each
        // registration made in turn gets a different key.
        val key = KeyStrings.normalize(NodeKeys.keyFor(contract.asNodeRef(), activityResultHandlers.size))
        // The same key twice is an error rather than a silent overwrite of the earlier handler.
        if (activityResultHandlers.containsKey(key)) {
            throw IllegalStateException("Activity result handler for $contract is already registered under key $key.")
        }
        val registration = ActivityResultRequestImpl(this, launchMode, contract, callback, key)
        // The identity entry is added only if absent, so the first registration for a contract
        // stays reachable by identity. The key entry is always written.
        if (!activityResultHandlers.containsKey(contract.identity())) {
            activityResultHandlers[contract.identity()] = registration
        }
        activityResultHandlers[key] = registration
        activityResultRequest = registration
    }

    /**
     * Read through the restoreSession getter, which casts its value to DescriptiveMetadata.
     */
    private val restoreSessionValue: Lazy<Any?> = lazy(ResourceSupplier(this, 17))

    /** How long (ms) the task waits before it unblocks UWS outside Customize mode (MergedSuspendLambda kind 13). */
    @JvmField val unblockDelayMillis: Lazy<Long> = lazy { 0L } // guess: the flag that holds it is in no file; off (no wait)

    /**
     * Publishes loading-completion metadata built from the restore session. It is called from
     * markRestoreStarted and when a FinishRestoreAction arrives.
     */
    fun finishRestore() {
        LOG.atInfo()
            .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "updateFinishRestoreMetadata", 393, "StartRestoreTask.kt")
            .log("Updating Finish Restore Metadata")
        publish(IowaLoadingCompletionMetadata::class.java, IowaLoadingCompletionMetadata(restoreSession))
    }

    /**
     * Maps by ordinal, so it depends on the declaration order of RestoreType. For example, ordinal
     * 2 becomes ANDROID_WIFI. Ordinals 0 and 8 both become UNKNOWN, and any ordinal above 8 throws
     * NoWhenBranchMatchedException.
     */
    private fun mapRestoreType(icl1: RestoreType): RestoreTypeV2 {
        return when (icl1.ordinal) {
            0, 8 -> {
                RestoreTypeV2.UNKNOWN
            }
            1 -> {
                RestoreTypeV2.ANDROID_USB
            }
            2 -> {
                RestoreTypeV2.ANDROID_WIFI
            }
            3 -> {
                RestoreTypeV2.IOS_USB
            }
            4 -> {
                RestoreTypeV2.IOS_WIFI
            }
            5 -> {
                RestoreTypeV2.CLOUD
            }
            6 -> {
                RestoreTypeV2.IOS_SWITCH
            }
            7 -> {
                RestoreTypeV2.OS_MIGRATION_IMPORT
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Builds the result that launches the restore UI. It sets the global restoreUiLaunched flag,
     * packs the wizard arguments, init data and mapped restore options into a SuwArgsHolder, and
     * lets the registered contract prepare the launch request and target user. It then wraps
     * everything in an OrchestratedEvent. A null options list stays null, while an empty list
     * stays empty, so callers can tell "no list" from "nothing left".
     */
    private fun createRestoreResult(availableRestoreOptions: List<RestoreType>?, selectedRestoreType: RestoreType?): D2dFlowResult {
        RestoreFlowState.restoreUiLaunched.value = true
        // This reads the stored input intent, which runWizardTask sets before any path can reach
        // here.
        val lcr1 = AccountContracts.getSuwArgs(inputIntentPersistableState.toIntent())
        val list2 =
            availableRestoreOptions?.map { mapRestoreType(it) }
        val initData = initDataPersistableState
        val magic: RestoreTypeV2? =
            selectedRestoreType?.let { mapRestoreType(it) }

        val suwArgs =
            SuwArgsHolder(
                lcr1,
                true,
                null,
                null,
                list2,
                false,
                initData,
                magic
            )

        val bundle = PersistableBundle()
        // This cast, and the cast of the task to StartRestoreTask below, hold because init
        // registers an ActivityResultRequestImpl created with this task.
        val btl1 = activityResultRequest as ActivityResultRequestImpl
        val contract = btl1.contract

        val c1 = btl1.task
        val bundle1 = c1.arguments.toPersistableBundle()
        val launchRequest = contract.prepare(c1.appContext, suwArgs).request()
        val deviceSpecificInfo = (c1 as StartRestoreTask).restoreSettings.defaultIntent()
        val targetUserId2 = contract.getTargetUserId(suwArgs)
        val btk1 = BtxHolder(
            bundle,
            launchRequest,
            c1,
            deviceSpecificInfo,
            null,
            c1.metadata,
            false,
            targetUserId2,
            bundle1,
            btl1.key
        )

        val btg1 = OrchestratedResult(false, btk1)

        return OrchestratedEvent(btg1)
    }

    /**
     * Observes the state holder's actions, runs a per-action side effect through onEach, adapts
     * the actions into a flow of results, and suspends until that flow emits its first result.
     */
    suspend fun awaitRestoreActions(): D2dFlowResult {
        val actions = stateHolder.observeState()
        val collected = actions.onEach(RestoreSuspendLambda(this, null, 4) as suspend (TaskResultAction) -> Unit)
        val results = flow<D2dFlowResult> { collected.collect(SuspendBranchAdapter(this@StartRestoreTask, this, 6)) }
        return results.first()
    }

    /** The data state that an import state (an action of the task's state flow) gives: SuspendBranchAdapter case 6's map. */
    suspend fun initDataState(vts: ImportState): D2dFlowResult? = convertActionToTaskResult(vts)

    /**
     * A null action gives null. A FinishRestoreAction publishes finish metadata and gives OK. Any
     * other action that is not RecalculateRestoreInfoAction gives null. A recalculate action
     * refreshes the stored restore info, then relaunches the restore UI, either without options or
     * resuming after the type recorded in the session summary.
     */
    suspend fun convertActionToTaskResult(action: TaskResultAction?): D2dFlowResult? {
        if (action == null) {
            return null
        }
        if (action !is RecalculateRestoreInfoAction) {
            if (action is FinishRestoreAction) {
                finishRestore()
                return ResultEvent(RestoreResultCode.OK)
            }
            return null
        }
        LOG.atInfo()
            .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "convertActionToTaskResult", 306, "StartRestoreTask.kt")
            .log("Recalculating restore info because it might have changed")
        val recalculated = initializer.recalculateRestoreInfo()
        initDataPersistableState = InitData(initDataPersistableState.initData.copy { restoreInfo = recalculated })
        if (!action.resumeFromSummary) {
            return createRestoreResult(null, null)
        }
        val summary = summaryManager.getCurrentRestoreSession()
        // startCount holds restoreInfo.type_, as restoreSummaryOf writes it, so forNumber turns it
        // back into the type chosen before.
        val restoreType = RestoreType.forNumber(summary.startCount)
        @Suppress("UNCHECKED_CAST")
        val list = restoreTypeOrder.value as List<RestoreType>
        // Offers only the types after the recorded one. With order [A, B, C] and B recorded,
        // subList(2, 3) gives [C]. With C recorded, which is last, or with an empty order, the
        // result is empty. With a type not in the order, indexOf gives -1, so subList(0, size)
        // offers the whole list.
        return createRestoreResult(
            if (list.isNotEmpty() && list.last() != restoreType) list.subList(list.indexOf(restoreType) + 1, list.size) else emptyList(),
            restoreType
        )
    }

    /**
     * Adds a finished sub-action to the published WizardGraphMetadata unless one whose action name
     * equals subActionId is already present. Repeated calls with the same id therefore publish
     * only once. A failure to read the stored metadata is logged and treated as no sub-actions.
     */
    fun emitFinishedSubAction(subActionId: String, label: String, subActionMetadata: OnboardingMetadataStore) {
        synchronized(lock) {
            val store = metadata
            val codec = WizardGraphMetadata.TYPE_INFO
            val stored: PersistableConvertible? = try {
                val key = BoolBundleReader.uniqueKeyOf(WizardGraphMetadata::class.java)
                if (key != null) {
                    BundleCodecs.read(store.metadata, key, codec) as PersistableConvertible?
                } else {
                    null
                }
            } catch (e: Exception) {
                OnboardingLog.error("OnboardingMetadataStore", HashUtil.surround(WizardGraphMetadata::class.java, "Error reading ", " from persistableBundle"))
                null
            }
            // Missing or unreadable metadata becomes an empty set, so the first emission starts a
            // new set.
            val subActions: Set<ActionResult> = (stored as WizardGraphMetadata?)?.results as Set<ActionResult>? ?: emptySet()
            if (subActions.none { it.action.name == subActionId }) {
                LOG.atInfo()
                    .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "emitFinishedSubAction\$<anonymous>", 369, "StartRestoreTask.kt")
                    .log("Emitting %s virtual sub-action", subActionId)
                // One instant fills all three timestamps, so the sub-action shows zero duration
                // and an OK result.
                val now = Instant.now()
                val subAction = ActionInfo(
                    subActionId,
                    FinishedState(now, now, now, InstallResult(RestoreResultCode.OK.code, null)),
                    subActionMetadata,
                    emptySet<ActionResult>()
                )
                publish(WizardGraphMetadata::class.java, WizardGraphMetadata(subActions + ActionResult(label, subAction)))
            }
        }
    }

    /**
     * Clears the shared UWS flag, publishes finish metadata, and, if the injected flag is on,
     * records the restore_started sub-action. A value from get() that is not a Boolean makes the
     * cast throw.
     */
    fun markRestoreStarted() {
        unblockUwsFlag.value = false
        finishRestore()
        if (restoreStartedEnabled.get() as Boolean) {
            emitFinishedSubAction("restore_started", "restore_started_label", OnboardingMetadataStore())
        }
    }

    /**
     * Starts a coroutine on the task scope using the background context and returns without
     * waiting for it.
     */
    fun launchTaskJob() {
        taskScope.launch(backgroundContext, block = SuspendTask(this, null, 20) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sets the UWS flag before the run and stores the input intent, which createRestoreResult
     * needs. The log prefix reflects the flag after the run. In the already-started path,
     * markRestoreStarted has cleared it already, so no prefix is logged there, and
     * markRestoreStarted then runs again.
     */
    override suspend fun runWizardTask(inputIntent: IntentHolder): D2dFlowResult {
        LOG.atInfo()
            .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "runWizardTask", 154, "StartRestoreTask.kt")
            .log("Running runWizardTask")
        unblockUwsFlag.value = true
        inputIntentPersistableState = inputIntent
        val context = appContext
        val result = actuallyRunWizardTask(context, inputIntent)
        val prefix = if (unblockUwsFlag.value) "Unblocking UWS and " else ""
        LOG.atInfo()
            .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "runWizardTask", 159, "StartRestoreTask.kt")
            .log("%sReturning result: %s", prefix, result)
        markRestoreStarted()
        return result
    }

    /**
     * The restore settings node doubles as this task's requirement.
     */
    override val requirement: TaskRequirement get() {
        return restoreSettings
    }

    val restoreSession: DescriptiveMetadata
        get() = restoreSessionValue.value as DescriptiveMetadata

    suspend fun actuallyRunWizardTask(context: Context, inputIntent: IntentHolder): D2dFlowResult {
        val intent = inputIntent.toIntent()
        if (!oneTapFlowChecker.isOneTapFlow(context, intent)) {
            LOG.atInfo()
                .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "actuallyRunWizardTask", 170, "StartRestoreTask.kt")
                .log("Not a One Tap flow, finishing task")
            return ResultEvent(RestoreResultCode.OK)
        }
        // Fresh init info replaces the persisted init data before any branch reads it.
        val initInfo = initializer.getInitData()
        initDataPersistableState = InitData(initInfo)
        // A restore that is started or finished is not started again. The task only publishes the
        // stage, marks it started and waits for actions.
        val startedStatuses = listOf(RestoreStatus.RESTORE_STATUS_STARTED, RestoreStatus.RESTORE_STATUS_FINISHED)
        if (startedStatuses.contains(RestoreStatus.forNumber(initInfo.restoreInfo.status_))) {
            LOG.atInfo()
                .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "actuallyRunWizardTask", 181, "StartRestoreTask.kt")
                .log("Restore has already started, awaiting for Restore actions")
            publish(FlowStageMetadata::class.java, FlowStageMetadata(FlowStage.RESTORE))
            markRestoreStarted()
            return awaitRestoreActions()
        }
        val wizardExtras = AccountContracts.getSuwArgs(intent)
        publish(FlowStageMetadata::class.java, FlowStageMetadata(FlowStage.RESTORE))
        // The background job starts before the quick-start context is built and runs alongside the
        // rest of this method.
        launchTaskJob()
        // The quick-start context: source device (quick-start info), restore info, accounts flag and setup session.
        val qsContextBuilder = NavRootStateMessage.DEFAULT_INSTANCE.newBuilder()
        MigrationDataUtil.setQuickStartInfo(initInfo.mode ?: TransferMessage.DEFAULT_INSTANCE, qsContextBuilder)
        MigrationDataUtil.setRestoreInfo(initInfo.restoreInfo ?: RestoreInfo.DEFAULT_INSTANCE, qsContextBuilder)
        MigrationDataUtil.setHasAccounts(initInfo.enabled, qsContextBuilder) // guess: setupOptions is the has-accounts flag
        val setupSession = MigrationDataUtil.buildSetupState(wizardExtras).toBuilder()
        MigrationDataUtil.setSessionId(initializer.getSuwSessionId(), setupSession)
        MigrationDataUtil.setSetupWizardInfo(MigrationDataUtil.buildSetupWizardInfo(setupSession), qsContextBuilder)
        val qsContext = MigrationDataUtil.buildQuickStartContext(qsContextBuilder)
        LOG.atInfo()
            .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "actuallyRunWizardTask", 197, "StartRestoreTask.kt")
            .log("QS Context: %s", qsContext)
        // The saved summary is what convertActionToTaskResult later reads to find the restore type
        // to resume after.
        summaryManager.saveSessionInfo(
            restoreSummaryOf(qsContext)
        )
        // setPackage limits the service intent to this app's package. The session id lets the
        // progress service attach to the same setup session.
        val progressIntent = Intent("com.google.android.setupcompat.restore.restoreprogress.RESTORE_PROGRESS_SERVICE_ACTION")
        progressIntent.setPackage(appContext.packageName)
        progressIntent.putExtra("suw_session_id", qsContext.suwInfo.sessionId)
        appContext.startService(progressIntent)
        // Only non-Customize modes start this coroutine. In Customize mode, the UWS flag is left
        // to markRestoreStarted.
        if (RestoreMode2.forNumber(initInfo.restoreInfo.mode_) != RestoreMode2.RESTORE_MODE_CUSTOMIZE) {
            LOG.atInfo()
                .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "actuallyRunWizardTask", 203, "StartRestoreTask.kt")
                .log("Restore mode is not Customize, unblocking UWS")
            taskScope.launch(block = MergedSuspendLambda(this, null, 13) as suspend CoroutineScope.() -> Unit)
        }
        // The init info has been loaded at this point, so the flag passed on is always set.
        activityLauncher.reportRestoreContext(qsContext, initInfo.count, true) // guess: transferOptions is the restore app type
        // The config is read twice. anyMatch reports whether any of its values satisfy a predicate
        // built from the init info, and is passed on to the restore-context log.
        if (RestoreFlagConfig.get().enabled) { // guess: the restore-context logging flag (RestoreFeatures has no static one)
            val anyMatch = RestoreFlagConfig.get().values.stream()
                .anyMatch(FunctionAdapter(InitInfoPredicate(initInfo, 18), 10))
            migrationFlags.logRestoreContext(qsContext.suwInfo, qsContext.restoreType, anyMatch, true)
        }
        // This cast requires the injected appScope to also implement RestoreTypeResolverProvider.
        val resolverProvider = appScope as RestoreTypeResolverProvider
        val restoreType = RestoreTypeResolver.resolveWithUnknownFallback(resolverProvider.a(), qsContext)
        // Only the Android Wi-Fi type goes on to start the migrate service. Every other resolved
        // type, including the unknown fallback, launches the restore UI directly.
        if (restoreType != RestoreType.RESTORE_TYPE_ANDROID_WIFI) {
            LOG.atInfo()
                .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "actuallyRunWizardTask", 228, "StartRestoreTask.kt")
                .log("WIFI D2D is not supported, launching restore UI directly")
            return createRestoreResult(null, null)
        }
        accountContracts.setRestoreType("android_wifi")
        summaryManager.updateSessions(SummaryEdit(11))
        // This second resolution, with Android Wi-Fi as the default, becomes the fallback flow
        // recorded in the service extras.
        val fallbackRestoreType = resolverProvider.a().resolveRestoreType(qsContext, RestoreType.RESTORE_TYPE_ANDROID_WIFI)
        val serviceContext = appContext
        val serviceArgs = RestoreRequest(
            AccountContracts.getSuwArgs(intent),
            fallbackRestoreType,
            qsContext.suwInfo.sessionId,
            ConnectionType2.WIFI.value,
            true,
            RestoreMode2.forNumber(qsContext.restoreInfo.mode_)
        )
        // An explicit component in this app's own package, so the intent reaches only that service
        // class.
        val serviceIntent = Intent()
        serviceIntent.setClassName(
            serviceContext.packageName,
            "com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2"
        )
        AccountContracts.putSuwArgs(serviceIntent, serviceArgs.suwArgs)
        serviceIntent.putExtra("after_account", true)
        serviceIntent.putExtra("is_quick_start", true)
        // The fallback extras are written only when a fallback exists. has_d2d_fallback tells
        // whether it is one of the listed device-to-device restore types.
        val fallback = serviceArgs.fallbackFlow
        if (fallback != null) {
            serviceIntent.putExtra("has_fallback_flow", true)
            serviceIntent.putExtra("has_d2d_fallback", StartMultiD2dRestoreConstants.restoreTypes.contains(fallback))
        }
        serviceIntent.putExtra("suw_session_id", serviceArgs.suwSessionId)
        serviceIntent.putExtra("connection_type", serviceArgs.connectionType)
        serviceIntent.putExtra("is_service_started_by_restore_task", serviceArgs.isServiceLaunchedByTask)
        serviceIntent.putExtra("restore_mode", serviceArgs.restoreMode.number)
        StartMultiD2dRestoreConstants.logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/contracts/StartMultiD2dRestoreServiceApiContract\$Companion", "launchService", 42, "StartMultiD2dRestoreServiceApiContract.kt")
            .log("Attempting to start D2dMigrateService from background task")
        // Starts the service in the foreground from a background task, then this method suspends
        // on awaitRestoreActions until an action yields a result.
        serviceContext.startForegroundService(serviceIntent)
        LOG.atInfo()
            .withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "actuallyRunWizardTask", 234, "StartRestoreTask.kt")
            .log("Restore started for %s", restoreType)
        return awaitRestoreActions()
    }

    // The session summary of the quick-start context. Its session part (suw session id, device type,
    // session type) is the progress message, whose timestamp D2dMigrateState matches against the
    // suw session id; its device details are the info message; the restore mode is read back as
    // errorCount (RestoreModeSelector).
    private fun restoreSummaryOf(qsContext: NavRootStateMessage): RestoreSummary {
        // A missing source device falls back to the default instance, so the flowType and identity
        // reads below see empty values rather than null.
        val sourceDevice = qsContext.restoreType ?: TransferMessage.DEFAULT_INSTANCE
        val session = ProgressMessage.DEFAULT_INSTANCE.newBuilder()
        MigrationDataUtil.setProgressTimestamp(qsContext.suwInfo.sessionId, session)
        MigrationDataUtil.setProgressCount(qsContext.suwInfo.lifecycle, session) // guess: sessionType is the suw lifecycle
        session.ensureMutable()
        (session.instance as ProgressMessage).flowType = sourceDevice.flowType
        val details = SummaryMessage.DEFAULT_INSTANCE.newBuilder()
        // A missing identity likewise falls back to the default instance before its manufacturer
        // and model are copied.
        val identity = sourceDevice.identity ?: IdentifiersMessage.DEFAULT_INSTANCE
        MigrationDataUtil.setSummaryName(identity.manufacturer, details) // guess: deviceName
        details.ensureMutable()
        (details.instance as SummaryMessage).title = identity.model // guess: deviceModel
        val summary = RestoreSummary.DEFAULT_INSTANCE.newBuilder()
        MigrationDataUtil.setRestoreSummaryProgress(MigrationDataUtil.buildProgress(session), summary)
        MigrationDataUtil.setRestoreSummaryOsInfo(MigrationDataUtil.buildSummary(details), summary)
        // startCount receives restoreInfo.type_, the field that convertActionToTaskResult reads
        // back through RestoreType.forNumber.
        summary.ensureMutable()
        (summary.instance as RestoreSummary).errorCount = qsContext.restoreInfo.mode_
        (summary.instance as RestoreSummary).restoreStatus = qsContext.restoreInfo.status_
        (summary.instance as RestoreSummary).startCount = qsContext.restoreInfo.type_
        return MigrationDataUtil.buildRestoreSummary(summary)
    }

    companion object {
        @JvmField
        val LOG: Logger3 = Logger3.forClassName("com/google/android/apps/restore/qs/startrestore/StartRestoreTask")

        /**
         * Shared by every task instance through the companion and starts as true. runWizardTask
         * sets it to true, and markRestoreStarted sets it to false.
         */
        @JvmField
        val unblockUwsFlag: MutableStateFlow<Boolean> = MutableStateFlow(true)

        /**
         * A read-only view, so code outside this class can observe the flag but not change it.
         */
        @JvmField
        val unblockUws: StateFlow<Boolean> = unblockUwsFlag

        // Holds UWS back until UwsBlockerTask clears it after the restore has started.
        private val uwsBlockerFlag: MutableStateFlow<Boolean> = MutableStateFlow(true)

        /**
         * Read-only view of the private blocker flag.
         */
        @JvmField
        val uwsBlocker: StateFlow<Boolean> = uwsBlockerFlag

        /**
         * Only clears the blocker. Nothing in this class sets it back to true, so once cleared it
         * stays false.
         */
        @JvmStatic
        fun resetUwsBlocker() {
            uwsBlockerFlag.value = false
        }
    }
}
