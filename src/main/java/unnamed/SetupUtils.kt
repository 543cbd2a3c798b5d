package unnamed

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.appsearch.AppSearchManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo
import java.time.Instant
import `j$`.util.DesugarCollections
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await

open class SetupUtils private constructor() {

    constructor(chars: CharArray?) : this()

    constructor(value: Int) : this()

    open fun getComponentFactory(): ComponentFactory<*> {
        throw NullPointerException()
    }

    suspend fun createSearchClient(dependencies: SearchDependencies, scope: CoroutineScope): Any {
        val context = dependencies.context
        val sessionConfig = SearchSessionConfig()
        val executor = dependencies.executor
        val connector = TaskHelper(context, executor, sessionConfig as Any, null as ByteArray?)
        val systemService = (connector.context as Context).getSystemService(AppSearchManager::class.java)!!
        val sessionResult = ResultFuture<Any?>()
        systemService.createGlobalSearchSession(connector.executor as Executor, SessionCallback(sessionResult, connector, 1))
        val session = sessionResult.await() as GlobalSearchSessionWrapper
        val features = session.features
        // Without both query features the AppSearch-backed client cannot be used.
        if (!features.isSupported("LIST_FILTER_QUERY_LANGUAGE") || !features.isSupported("VERBATIM_SEARCH")) {
            return FallbackSearchClient(
                SearchSessionHolder(Objects.requireNonNull(session)),
                dependencies.context as Context,
                dependencies.appComponent as AppComponent,
                scope
            )
        }
        return AppSearchClient.creator.createAndInitialize(
            SearchSessionHolder(Objects.requireNonNull(session)),
            dependencies.context as Context,
            dependencies.appComponent as AppComponent,
            DefaultQueryOptions(),
            dependencies.executor as Executor,
            scope
        )
    }

    suspend fun createAndInitialize(
        sessionHolder: SearchSessionHolder,
        context: Context,
        appComponent: AppComponent,
        queryOptions: QueryOptions,
        executor: Executor,
        scope: CoroutineScope
    ): AppSearchClient {
        val client = AppSearchClient(sessionHolder, context, appComponent, queryOptions, executor, scope)
        client.initialize()
        return client
    }

    companion object {
        @JvmField
        @Volatile
        var cachedComponent: CachedComponent? = null

        @JvmStatic
        fun getOptionalBooleanExtra(intent: Intent, key: String): Boolean? {
            return if (intent.hasExtra(key)) intent.getBooleanExtra(key, false) else null
        }
        @JvmStatic
        fun getOptionalLongExtra(intent: Intent, key: String): Long? {
            return if (intent.hasExtra(key)) intent.getLongExtra(key, 0L) else null
        }
        @JvmStatic
        fun getAttemptedRestoreType(intent: Intent): Int? =
            if (intent.hasExtra("attempted_restore_type")) {
                intent.getIntExtra("attempted_restore_type", 0)
            } else null

        @JvmStatic
        fun throwMissingExtra(key: String): Nothing {
            throw IllegalStateException("Required extra '$key' is missing")
        }
        @JvmStatic
        fun putSetupExtras(intent: Intent, ext: SuwArgs): Intent = intent
            .putExtra("firstRun", ext.isFirstRun)
            .putExtra("deferredSetup", ext.isDeferredSetup)
            .putExtra("preDeferredSetup", ext.isPreDeferredSetup)
            .putExtra("portalSetup", ext.isPortalSetup)
            .putExtra("customSetup", ext.isCustomSetup)
            .putExtra("isSetupFlow", ext.isSetupFlow)
            .putExtra("isSuwSuggestedActionFlow", ext.isSuwSuggestedActionFlow)
            .putExtra("theme", ext.theme)
            .putExtra("useImmersiveMode", ext.useImmersiveMode)
            .putExtra("suw_lifecycle", ext.lifecycle)

        @JvmStatic
        fun parseSetupExtras(intent: Intent): SuwArgs {
            return SuwArgs(
                intent.getBooleanExtra("firstRun", false),
                intent.getBooleanExtra("deferredSetup", false),
                intent.getBooleanExtra("preDeferredSetup", false),
                intent.getBooleanExtra("portalSetup", false),
                intent.getBooleanExtra("customSetup", false),
                intent.getBooleanExtra("isSetupFlow", false),
                intent.getBooleanExtra("isSuwSuggestedActionFlow", false),
                intent.getStringExtra("theme") ?: "",
                intent.getBooleanExtra("useImmersiveMode", false),
                intent.getIntExtra("suw_lifecycle", 0)
            )
        }

        @JvmStatic
        fun parseFlowIntent(intent: Intent): D2dFlowRequest {
            return D2dFlowRequest(
                parseSetupExtras(intent),
                getOptionalBooleanExtra(intent, "is_from_d2d_wizard_manager"),
                getOptionalBooleanExtra(intent, "is_quick_start"),
                getOptionalBooleanExtra(intent, "is_predefined_ios"),
                getOptionalBooleanExtra(intent, "allow_play_final_hold"),
                intent.getBooleanExtra("new_change_in_final_hold", false),
                getOptionalLongExtra(intent, "suw_session_id"),
                getOptionalBooleanExtra(intent, "is_whatsapp_import"),
                intent.getBooleanExtra("suppress_work_profile_prompt", false),
            )
        }

        @JvmStatic
        fun parseRestoreArgs(intent: Intent): CloudRestoreRequest2 {
            return CloudRestoreRequest2(
                parseSetupExtras(intent),
                intent.getStringExtra("account"),
                getOptionalLongExtra(intent, "restore_token"),
                intent.getStringExtra("hashed_restore_token"),
                getOptionalBooleanExtra(intent, "should_call_system_restore_without_final_hold"),
                getOptionalBooleanExtra(intent, "should_call_system_restore"),
                getOptionalBooleanExtra(intent, "is_enterprise_flow"),
                getOptionalBooleanExtra(intent, "is_work_profile"),
                getOptionalBooleanExtra(intent, "is_work_profile_full_restore"),
                getOptionalBooleanExtra(intent, "show_devices_with_no_backup"),
                getOptionalBooleanExtra(intent, "is_quick_start"),
                getOptionalLongExtra(intent, "suw_session_id"),
            )
        }

        @JvmStatic
        fun parseResult(resultCode: Int, intent: Intent): CloudRestoreResult {
            return when (resultCode) {
                RESULT_OK -> {
                    CloudRestoreOkResult(
                        getOptionalLongExtra(intent, "restoreToken")
                            ?: throwMissingExtra("restoreToken"),
                        intent.getBooleanExtra("has_work_profile_account", false),
                        intent.getStringArrayListExtra("packagesToRestore")
                            ?: throwMissingExtra("packagesToRestore"),
                    )
                }
                3 -> NoBackupInWorkProfileResult.INSTANCE
                RESULT_CANCELED -> parseCanceledResult(intent)
                2 -> NoBackupResult.INSTANCE
                1 -> SkippedResult2.INSTANCE
                else -> throw IllegalArgumentException("Invalid result code $resultCode")
            }
        }

        @JvmStatic
        fun parseCanceledResult(intent: Intent): CancelledResult {
            return CancelledResult(
                intent.getBooleanExtra("intentionally_canceled", false)
            )
        }

        @JvmStatic
        fun selectPreferredEntry(response: EntryListResponse): Entry? {
            if (!response.groups.isEmpty()) {
                val container = (response.groups[0] as EntryGroup).container
                val entries = (container ?: EntryContainer.defaultInstance).entries
                if (entries.isEmpty()) {
                    return null
                }
                for (entry in entries as List<Entry>) {
                    if ((entry.presenceBits and 1) != 0) {
                        var options = entry.options
                        if (options == null) {
                            options = EntryOptions.defaultInstance
                        }
                        if (options.isPreferred) {
                            return entry
                        }
                    }
                }
                return entries[0] as Entry
            }
            return null
        }

        @JvmStatic
        fun closeQuietly(stream: InputStream) {
            try {
                stream.close()
            } catch (e: IOException) {
                // Closing is best-effort.
            }
        }

        @JvmStatic
        fun buildNodeBuilders(elements: List<*>, helper: TaskHelper): ListenableFuture<*> {
            var index = elements.size
            val builders = arrayOfNulls<ExtendableBuilder<*>>(index)
            val pending = ArrayList<Any?>()
            while (--index >= 0) {
                val element = elements[index] as VeElement
                val builder = NodeProto.defaultInstance.newBuilder() as ExtendableBuilder<*>
                var metadata = element.metadata
                if (metadata == null) {
                    metadata = VeMetadata.defaultInstance
                }
                val veId = metadata.veId
                builder.ensureMutable()
                val node = builder.instance as NodeProto
                var kind = 1
                node.presenceBits = node.presenceBits or 1
                node.veId = veId
                builders[index] = builder
                val kindNumber = element.kindNumber
                val parsedKind = SharedHelpers.eventKindFromNumber(kindNumber)
                if (parsedKind != 0 && parsedKind != 1) {
                    val reparsedKind = SharedHelpers.eventKindFromNumber(kindNumber)
                    if (reparsedKind != 0) {
                        kind = reparsedKind
                    }
                    builder.ensureMutable()
                    val updatedNode = builder.instance as NodeProto
                    kind--
                    updatedNode.kind = kind
                    updatedNode.presenceBits = updatedNode.presenceBits or 0x20
                }
                if (element.children.size > 0) {
                    helper.addChildNodes(element, element.children, builders[index], pending)
                }
            }
            if (pending.isEmpty()) {
                return ByteSearch.immediateFuture(builders)
            }
            return FutureHelper.whenAllComplete(pending).b(NodeListCallable(pending, builders, 7), DefaultFallback.INSTANCE)
        }

        @JvmStatic
        fun createConsentExecutor(config: ConsentExecutorConfig): Executor {
            if (isGmsCore(config.context)) {
                return GmsExecutors.newExecutor(10)
            }
            val queue = LinkedBlockingQueue<Runnable>(10)
            val factoryConfig = ThreadFactoryConfig(null, null)
            factoryConfig.setNameFormat("ConsentVerifierLibraryThread-%d")
            val factory = ThreadFactoryConfig.build(factoryConfig)
            val rejectionHandler: RejectedExecutionHandler = ConsentRejectionHandler.INSTANCE
            val unit = TimeUnit.SECONDS
            return ThreadPoolExecutor(0, 10, 10L, unit, queue, factory, rejectionHandler)
        }

        @JvmStatic
        fun currentTimeMillis(): Long {
            return Instant.now().toEpochMilli()
        }

        @JvmStatic
        fun readLongFlag(): Long {
            ConsentFlagsInitializer.ensureInitialized()
            return ConsentVerifierFlags.INSTANCE.flags().longFlag()
        }

        @JvmStatic
        fun readBooleanFlag(): Boolean {
            ConsentFlagsInitializer.ensureInitialized()
            return ConsentVerifierFlags.INSTANCE.flags().booleanFlag()
        }

        @JvmStatic
        fun isGmsCore(context: Context): Boolean {
            return "com.google.android.gms" == context.packageName
        }

        @JvmStatic
        fun createExecutorService(
            config: ExecutorConfig,
            registry: ExecutorRegistry,
            factory: ThreadFactory,
            tracker: TaskTracker,
            listener: ExecutorListener
        ): ExecutorService {
            val trackedFactory = TrackedThreadFactory(factory)
            val factories = registry.factories
            synchronized(factories) {
                factories.add(trackedFactory)
            }
            val baseFactory = PresentValue(trackedFactory).value
            val taskFactory: Any = if (config.trackTasks) {
                TaskTrackingThreadFactory(baseFactory as ThreadFactory, tracker)
            } else {
                baseFactory
            }
            val threadFactory: Any = if (config.priority !== ThreadPriority.DEFAULT) {
                PriorityThreadFactory(taskFactory as ThreadFactory, 2)
            } else {
                taskFactory
            }
            val threadCount = config.threadCount
            val startCallback = TrackerCallback(tracker, 19)
            val endCallback = TrackerCallback(tracker, 20)
            val pooledExecutor = PooledExecutor(threadCount, threadFactory as ThreadFactory, startCallback, endCallback)
            val handle = ExecutorHandle(pooledExecutor as Any, null as CharArray?)
            val delegate = registry.delegate
            val strictMode = registry.strictMode
            val scheduler = registry.scheduler
            val registeredFactories = registry.factories
            val monitor = (delegate as PresentValue).value
            return ManagedExecutorService(
                monitor as ExecutorMonitor,
                listener,
                strictMode,
                scheduler,
                baseFactory as TrackedThreadFactory,
                registeredFactories,
                pooledExecutor,
                handle
            )
        }

        @JvmStatic
        fun createNamedThreadFactory(name: String, delegate: ThreadFactory): ThreadFactory {
            val factoryConfig = ThreadFactoryConfig(null, null)
            factoryConfig.setDaemon(true)
            factoryConfig.setNameFormat(name + " Thread #%d")
            factoryConfig.backingFactory = delegate
            return ThreadFactoryConfig.build(factoryConfig)
        }

        @JvmStatic
        fun getDialogContentView(dialogHost: DialogFragment): View? {
            Checks.verifyState(dialogHost.dialog != null, "Wrap OnShowListener with SyntheticDialogs#whileDialogExists")
            return dialogHost.dialog!!.window!!.findViewById<View>(android.R.id.content)
        }

        @JvmStatic
        fun reparentDialogNode(dialogHost: DialogFragment) {
            val node = VeNodeController.fromView(getDialogContentView(dialogHost))!!
            var ancestor = dialogHost.parentFragment
            var view: View?
            // Find the closest ancestor view that carries a node, falling back to the activity content.
            while (true) {
                if (ancestor == null) {
                    view = dialogHost.requireActivity().findViewById<View>(android.R.id.content)
                    break
                }
                view = ancestor.view
                if (view != null && VeNodeController.fromView(view) != null) {
                    break
                }
                ancestor = ancestor.parentFragment
            }
            val parentNode = VeNodeController.fromView(view)!!
            Checks.verifyState(node.controller is VeNodeController, "Cannot reparent synthetic nodes.")
            Checks.verifyState(!node.isImpressed(), "Node is already impressed.")
            val parentController = parentNode.controller
            if (parentController.children == null) {
                parentController.children = ArrayList()
            }
            val childController = node.controller
            Checks.verifyTrue(parentController.children.add(node))
            val newParent = parentController.owner!!
            val currentOverride = childController.parentOverride
            val owner = childController.owner
            Checks.verifyStateWithArgs(currentOverride == null, "CVE (%s) has a parent override (%s). Swapping prohibited.", owner, currentOverride)
            Checks.verifyCondition(!childController.isIsolated, "Isolated trees cannot have parents.")
            if (childController.isAttached) {
                Checks.verifyConditionWithArgs(newParent.controller.isLive, "Attached CVE (%s) cannot be a child of a detached CVE (%s).", owner, newParent)
                childController.detach()
            }
            childController.parentOverride = newParent
            if (parentController.isAttached) {
                childController.attach()
            }
        }

        @JvmStatic
        fun findExtraInfo(path: VePath, includeFirst: Boolean): VeExtraInfo? {
            val elements = path.elements()
            var index = if (!includeFirst) 1 else 0
            while (index < elements.size) {
                val element = elements[index] as VeElement
                var metadata = element.metadata
                if (metadata == null) {
                    metadata = VeMetadata.defaultInstance
                }
                if ((metadata.presenceBits and 0x800) != 0) {
                    val extraInfo = (element.metadata ?: VeMetadata.defaultInstance).extraInfo
                    return extraInfo ?: VeExtraInfo.defaultInstance
                }
                index++
            }
            return null
        }

        @JvmStatic
        fun propagateInstanceIds(
            index: Int,
            inherited: Boolean,
            builders: Array<ExtendableBuilder<*>>,
            tree: VeTree,
            map: Map<*, *>,
            firstBuilder: ProtoBuilder<*>,
            secondBuilder: ProtoBuilder<*>
        ) {
            var marked = inherited
            val builder = builders[index]
            val key = InstanceIdExtension.key
            if (!builder.aY(key)) {
                if (marked) {
                    val node = builder.instance as NodeProto
                    // Packs the VE id into the high and the instance id into the low 32 bits.
                    builder.aZ(key, (node.veId.toLong() shl 32) or (node.instanceId.toLong() and 0xffffffffL))
                }
            } else {
                marked = true
            }
            for (childIndex in DesugarCollections.unmodifiableList((builder.instance as NodeProto).childIndices)) {
                propagateInstanceIds(childIndex as Int, marked, builders, tree, map, firstBuilder, secondBuilder)
            }
        }

        @JvmStatic
        fun applyExtraInfo(extraInfo: VeExtraInfo?, path: VeEventPath, tree: VeTree, eventBuilder: ProtoBuilder<*>) {
            if (tree.nodes.size == 1) {
                eventBuilder.ensureMutable()
                val event = eventBuilder.instance as EventProto
                event.extraInfo = extraInfo
                event.presenceBits = event.presenceBits or 2
                return
            }
            val metadata = lastElement(path).metadata
            var lastExtraInfo = (metadata ?: VeMetadata.defaultInstance).extraInfo
            if (lastExtraInfo == null) {
                lastExtraInfo = VeExtraInfo.defaultInstance
            }
            eventBuilder.ensureMutable()
            val event = eventBuilder.instance as EventProto
            event.extraInfo = lastExtraInfo
            event.presenceBits = event.presenceBits or 2
        }

        @JvmStatic
        fun attachNodeList(builder: ExtendableBuilder<*>, builders: Array<ExtendableBuilder<*>>?) {
            if (builders == null) {
                return
            }
            val modeNumber = SharedHelpers.impressionModeFromNumber((builder.instance as ImpressionProto).mode)
            val mode = if (modeNumber == 0) 1 else modeNumber
            val listBuilder = NodeListProto.defaultInstance.newBuilder()
            // Mode 4 leaves out the first node.
            var index = if (mode == 4) 1 else 0
            while (index < builders.size) {
                val node = builders[index].build() as NodeProto
                listBuilder.ensureMutable()
                val nodeList = listBuilder.instance as NodeListProto
                val nodes = nodeList.nodes
                if (!nodes.isModifiable()) {
                    nodeList.nodes = ProtoMessage.mutableCopy(nodes)
                }
                nodeList.nodes.add(node)
                index++
            }
            builder.aZ(NodeListExtension.key, listBuilder.build() as NodeListProto)
        }

        @JvmStatic
        fun lastElement(path: VePath): VeElement {
            val elements = path.elements()
            return elements[elements.size - 1] as VeElement
        }

        @JvmStatic
        fun firstElement(path: VePath): VeElement {
            return path.elements()[0] as VeElement
        }

        @JvmStatic
        fun collectElements(startNode: VeNode?, elements: MutableList<Any?>) {
            var node = startNode
            while (node != null) {
                val element = node.getVisualElement()
                var annotated = false
                if (element != null) {
                    var metadata = element.metadata
                    if (metadata == null) {
                        metadata = VeMetadata.defaultInstance
                    }
                    Checks.verifyCondition((metadata.presenceBits and 8) != 0, "Instrumented view has no VE ID.")
                    elements.add(element)
                }
                val parent = node.controller.getParent()
                if (parent == null) {
                    if (!node.controller.isRoot()) {
                        val key = RootVeExtension.key
                        element?.checkExtensionKey(key)
                        if (element != null && element.extensions.contains(key.descriptor as Int)) {
                            annotated = true
                        }
                    } else {
                        annotated = true
                    }
                    Checks.verifyState(
                        annotated,
                        "Activity's content root (android.R.id.content) must be annotated with a VE. CVE root was: %s",
                        node
                    )
                    return
                }
                node = parent
            }
        }

        @JvmStatic
        fun createVeLogger(config: VeLoggerConfig, utils: SetupUtils, enabled: OptionalValue<Boolean>): VeLogger {
            DefaultVeLogger.defaultEnabled = enabled.orElse(java.lang.Boolean.FALSE) as Boolean?
            return DefaultVeLogger(config)
        }

        @JvmStatic
        fun getTaskTracker(component: AppComponent, config: ExecutorConfig): TaskTracker {
            if (config.trackTasks) {
                return component.createTaskTracker(config)
            }
            return TaskTracker.NONE
        }

        @JvmStatic
        fun parseSuggestedActionItemInfos(intent: Intent): Array<SuggestedActionItemInfo> {
            try {
                val parcelables = intent.getParcelableArrayExtra("suggested_action_item_infos")
                    ?: return arrayOf()
                val infos = ArrayList<SuggestedActionItemInfo>(parcelables.size)
                for (parcelable in parcelables) {
                    infos.add(parcelable as SuggestedActionItemInfo)
                }
                return infos.toTypedArray()
            } catch (e: ClassCastException) {
                ((SuggestedActionsLog.logger.atError() as LogApi).withCause(e)
                    .withLogSite(
                        "com/google/android/libraries/onboarding/contracts/restore/SuggestedActionsApiContract\$Companion",
                        "parseSuggestedActionItemInfosFromIntent", 179, "SuggestedActionsApiContract.kt"
                    ) as LogApi)
                    .log("Failed to parse suggested action item infos")
                return arrayOf()
            }
        }

        @JvmStatic
        fun parseImportArgs(intent: Intent): ImportArgs {
            return ImportArgs(
                parseSetupExtras(intent),
                getOptionalBooleanExtra(intent, "is_from_d2d_wizard_manager"),
                getOptionalBooleanExtra(intent, "is_quick_start"),
                getOptionalBooleanExtra(intent, "is_predefined_ios"),
                getOptionalLongExtra(intent, "suw_session_id"),
                getOptionalBooleanExtra(intent, "is_whatsapp_import"),
            )
        }

        @JvmStatic
        fun parseMigrationArgs(intent: Intent): WifiD2dRequest2 {
            return WifiD2dRequest2(
                parseSetupExtras(intent),
                getOptionalBooleanExtra(intent, "is_from_d2d_wizard_manager"),
                getOptionalBooleanExtra(intent, "is_quick_start"),
                intent.getBooleanExtra("suw_supports_ios_wifi_migration_state", false),
                getOptionalBooleanExtra(intent, "is_ios_wifi_d2d"),
                getOptionalBooleanExtra(intent, "has_fallback_flow")
                    ?: getOptionalBooleanExtra(intent, "supports_cloud_restore_after_add_account"),
                getOptionalBooleanExtra(intent, "supports_cloud_restore_after_add_account"),
                getOptionalLongExtra(intent, "suw_session_id"),
                null,
                getOptionalBooleanExtra(intent, "has_d2d_fallback"),
                getOptionalBooleanExtra(intent, "is_os_migration_import"),
                getOptionalBooleanExtra(intent, "is_force_usb_ncm"),
            )
        }

        @JvmStatic
        fun parseDeferredFlowArgs(intent: Intent): RestoreFlowRequest {
            return RestoreFlowRequest(
                parseSetupExtras(intent),
                getOptionalBooleanExtra(intent, "skipped_flow_choice"),
                getOptionalBooleanExtra(intent, "has_connected_and_authorized"),
                getOptionalBooleanExtra(intent, "enable_demo_mode"),
                getOptionalBooleanExtra(intent, "supports_ios_wifi_d2d"),
                getOptionalBooleanExtra(intent, "is_from_d2d_wizard_manager"),
                getOptionalBooleanExtra(intent, "is_quick_start"),
                getOptionalBooleanExtra(intent, "is_predefined_ios"),
                getOptionalBooleanExtra(intent, "has_fallback_flow"),
                getOptionalLongExtra(intent, "suw_session_id"),
                null,
                null,
                getOptionalBooleanExtra(intent, "has_d2d_fallback"),
                getOptionalBooleanExtra(intent, "is_whatsapp_import"),
                getAttemptedRestoreType(intent),
            )
        }

        @JvmStatic
        fun parseSubFlowResult(resultCode: Int): SubFlowResult {
            return when (resultCode) {
                RESULT_OK -> SubFlowOkResult
                RESULT_CANCELED -> SubFlowCanceledResult
                101 -> SubFlowNotAvailableResult
                104 -> SubFlowContinueResult
                else -> throw IllegalArgumentException("Invalid result code $resultCode")
            }
        }
    }
}
