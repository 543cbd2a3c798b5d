/*
 * Backs several unrelated roles with one class whose two untyped fields, store and delegate, hold
 * whatever the chosen constructor passes or builds, and each method casts them back to the type
 * its role needs. The constructor that built an instance therefore decides which methods can run
 * on it, since a mismatched cast throws ClassCastException. The roles include a profile reader and
 * image fetcher, and a stable-environment manager that advises a critical user interaction before
 * pausing app updates. Others are a verbose event logger, listener and pending-result bookkeeping
 * under locks, and a data-store wrapper whose suspend calls and launched jobs read or transform
 * stored state.
 */
package unnamed

import android.accounts.Account
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.View
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProfileSyncController {

    /**
     * Meaning depends on the constructor: a StoreKey, a Context, an ApiClient, a map, a set, a
     * settings value or a pause-updates holder, among others; methods cast it without checking.
     */
    @JvmField
    val store: Any
    /**
     * The second constructor-dependent value, such as a data client, a class, a coroutine context
     * or scope, a logger, an advisor config or a set; every use is an unchecked cast.
     */
    @JvmField
    val delegate: Any

    /**
     * The delay after which a stable environment is removed, for the removal scheduler of
     * AutoRemovingStableEnvironmentManager. guess: that scheduler is built (type, value) from the
     * removal worker's class and the delay, so the delay is its store.
     */
    val delay: Any
        get() = store

    /**
     * Profile role: reads go to dataClient under a fixed StoreKey, and two receivers are
     * registered on the given context, one for the photo-updated action bound to mgrFactory and
     * one for the info-updated action bound to infoCallback, each with the account.
     */
    constructor(
        context: Context,
        dataClient: ProfileDataClient,
        account: Account,
        infoCallback: ConfigHolder3<*>,
        mgrFactory: ConfigHolder3<*>
    ) {
        delegate = dataClient
        store = StoreKey(
            "profile-OneGoogle", 1L)
        val photoReceiver = AccountAddedReceiver(mgrFactory, account)
        // From API 33 registerReceiver takes an export flag, and 2 is the value of
        // Context.RECEIVER_EXPORTED; older releases use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(photoReceiver, IntentFilter(
                "com.google.android.mdi.sync.profile.PROFILE_PHOTO_UPDATED"), 2)
        } else {
            context.registerReceiver(photoReceiver, IntentFilter(
                "com.google.android.mdi.sync.profile.PROFILE_PHOTO_UPDATED"))
        }
        val infoReceiver = AccountRemovedReceiver(infoCallback, account)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(infoReceiver, IntentFilter(
                "com.google.android.mdi.sync.profile.PROFILE_INFO_UPDATED"), 2)
        } else {
            context.registerReceiver(infoReceiver, IntentFilter(
                "com.google.android.mdi.sync.profile.PROFILE_INFO_UPDATED"))
        }
    }

    /**
     * Type and value pair; forLong passes java.lang.Long.TYPE here, so delegate holds the
     * primitive class and store the boxed Long that delay returns.
     */
    constructor(type: Class<*>, value: Any) {
        delegate = type
        store = value
    }

    constructor(delegate: Any, store: Any) {
        this.delegate = delegate
        this.store = store
    }

    /**
     * Data-store role: store is the ApiClient that the suspend read and update methods cast, and
     * delegate keeps the coroutine context.
     */
    constructor(preferenceStore: ApiClient, jobContext: CoroutineContext) {
        store = preferenceStore
        delegate = jobContext
    }

    constructor(context: Context, component: AppComponent) {
        store = context
        delegate = component
    }

    /**
     * Only getInstance calls this, and the marker only selects the overload. The empty ArrayMap
     * becomes the direct-transfer target map, and the empty ArraySet becomes the registered-key
     * set used by registerListener.
     */
    private constructor(marker: ByteArray?) {
        store = android.util.ArrayMap<Any?, Any?>()
        delegate = android.util.ArraySet<Any?>(0)
    }

    /**
     * Both maps have weak keys wrapped for synchronization; notifyPendingResults reads them as
     * pending results and pending task completions, each mapped to a Boolean, and an entry drops
     * out once its key is no longer strongly reachable.
     */
    constructor(marker: CharArray?) {
        store = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
        delegate = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
    }

    constructor() {
        val requests = java.util.HashSet<Any?>(1)
        delegate = java.util.HashMap<Any?, Any?>()
        store = requests
    }

    /**
     * Same store as the coroutine-context form, but delegate is a scope, which startSyncJob and
     * launchSyncJob cast in order to launch their tasks.
     */
    constructor(preferenceStore: ApiClient, scope: CoroutineScope) {
        store = preferenceStore
        delegate = scope
    }

    /**
     * Verbose logger role for logEvent. When the verbose flag is on for the component's context,
     * the logger is built with the device sink added; otherwise a plain logger with the same log
     * name is made.
     */
    constructor(context: Context, component: AppComponent, marker: ByteArray?) {
        val appContext = component.context
        val logger: ClearcutLogger2
        if (ProfileSyncFlags.INSTANCE.profileSyncFlags().isVerboseEnabled(appContext as Context)) {
            val defaultScopes = ClearcutLogger2.defaults
            val builder = EventLoggerBuilder(context, "PROFILE_SYNC_VERBOSE")
            builder.addSink(LogSinks.deviceSink)
            logger = builder.build()
        } else {
            logger = ClearcutLogger2(context, "PROFILE_SYNC_VERBOSE", null)
        }
        store = context
        delegate = logger
    }

    constructor(keys: Set<*>, config: DebugSettings) {
        delegate = keys
        store = config
    }

    /**
     * interactionTypes is not kept; logViewEvent only needs the ViewEventLogger held in delegate.
     */
    constructor(viewLogger: ViewEventLogger, interactionTypes: InteractionTypes, loggingConfig: LoggingConfig) {
        delegate = viewLogger
        store = loggingConfig
    }

    /**
     * Stable-environment role: store is the pause-updates holder and delegate the advisor config,
     * the two values that setStableEnvironment and unsetStableEnvironment cast.
     */
    constructor(context: Context) {
        val updateController = PauseAppUpdatesDataHolder(context)
        val advisor = OsMigrationConfig(AdvisorClient(context, null as ByteArray?, null as CharArray?), null)
        store = updateController
        delegate = advisor
    }

    /**
     * store keeps whatever config.getSettings() returned at construction time.
     */
    constructor(
        context: Context,
        config: ConfigProvider,
    ) {
        delegate = context
        store = config.getSettings()
    }

    /**
     * Maps the reason to an interaction id. An id of 0 means the reason has none, which is logged
     * and reported as UNSUPPORTED without calling the advisor.
     */
    private suspend fun adviseEnd(reason: String): CuiStatus {
        val interactionId = SupportUtils.interactionIdFor(reason)
        val result: CuiStatus
        if (interactionId == 0) {
            OnboardingLog.error("DefaultStableEnvironmentManager",
                StringHelpers.surround(null, "Critical user interaction ", " is not supported"))
            result = CuiStatus.UNSUPPORTED
        } else {
            result = OsMigrationConfig.adviseCuiEnd(delegate as OsMigrationConfig, interactionId)
        }
        return result
    }

    /**
     * Advises the start of the interaction, then pauses updates under the reason's pause key. An
     * UNSUPPORTED advice is only logged and the pause still runs, while any other non-success
     * returns early with its mapped result. A pause that succeeds or was already called counts as
     * SUCCESS.
     */
    suspend fun setStableEnvironment(reason: String): StableEnvironmentResult {
        OnboardingLog.info("DefaultStableEnvironmentManager",
            "Setting stable environment for reason " + reason)
        val interactionId = SupportUtils.interactionIdFor(reason)
        val adviseResult: CuiStatus
        if (interactionId == 0) {
            OnboardingLog.error("DefaultStableEnvironmentManager",
                StringHelpers.surround(null, "Critical user interaction ", " is not supported"))
            adviseResult = CuiStatus.UNSUPPORTED
        } else {
            adviseResult = OsMigrationConfig.adviseCuiStart(delegate as OsMigrationConfig, interactionId)
        }
        if (adviseResult == CuiStatus.UNSUPPORTED) {
            OnboardingLog.error("DefaultStableEnvironmentManager", "Critical user interaction is not supported")
        } else if (adviseResult != CuiStatus.SUCCESS) {
            OnboardingLog.error("DefaultStableEnvironmentManager",
                StringHelpers.describeFailure(adviseResult, reason,
                    "Failed to advise start of CUI for reason ", " with result code "))
            return SupportUtils.toEnvironmentResult(adviseResult)
        }
        val pauseResult = PauseAppUpdatesDataHolder.pauseUpdates(store as PauseAppUpdatesDataHolder, SupportUtils.pauseKeyFor(reason))
        if (pauseResult == PauseResult.SUCCESS || pauseResult == PauseResult.PAUSE_ALREADY_CALLED) {
            return StableEnvironmentResult.SUCCESS
        }
        OnboardingLog.error("DefaultStableEnvironmentManager",
            StringHelpers.describeFailure(pauseResult, reason,
                "Failed to pause updates for reason ", " with result code "))
        // The mapping goes by enum position, so reordering PauseResult changes the outcome. For
        // example, ordinal 6 gives FAILURE_TIMEOUT, while ordinal 4 or any ordinal past 6 gives
        // FAILURE_UNKNOWN.
        val result = when (pauseResult.ordinal) {
            0 -> StableEnvironmentResult.SUCCESS
            1 -> StableEnvironmentResult.FAILURE_UNAUTHORIZED
            2, 3, 5 -> StableEnvironmentResult.FAILURE_OTHER
            6 -> StableEnvironmentResult.FAILURE_TIMEOUT
            else -> StableEnvironmentResult.FAILURE_UNKNOWN
        }
        // Pausing failed, so the interaction started above is ended again.
        adviseEnd(reason)
        return result
    }

    /**
     * Reverses setStableEnvironment: it ends the interaction first, then resumes updates under the
     * same pause key, with the same rule that UNSUPPORTED advice is logged but not fatal.
     */
    suspend fun unsetStableEnvironment(reason: String): StableEnvironmentResult {
        OnboardingLog.info("DefaultStableEnvironmentManager",
            "Unsetting stable environment for reason " + reason)
        val adviseResult = adviseEnd(reason)
        if (adviseResult == CuiStatus.UNSUPPORTED) {
            OnboardingLog.error("DefaultStableEnvironmentManager", "Critical user interaction is not supported")
        } else if (adviseResult != CuiStatus.SUCCESS) {
            OnboardingLog.error("DefaultStableEnvironmentManager",
                StringHelpers.describeFailure(adviseResult, reason,
                    "Failed to advise end of CUI for reason ", " with result code "))
            return SupportUtils.toEnvironmentResult(adviseResult)
        }
        val resumeResult = PauseAppUpdatesDataHolder.resumeUpdates(store as PauseAppUpdatesDataHolder, SupportUtils.pauseKeyFor(reason))
        if (resumeResult != ResumeResult.SUCCESS) {
            OnboardingLog.error("DefaultStableEnvironmentManager",
                StringHelpers.describeFailure(resumeResult, reason,
                    "Failed to resume updates for reason ", " with result code "))
            // Also goes by position: ordinal 3 gives FAILURE_OTHER, while ordinal 2 and anything
            // past 4 fall to FAILURE_UNKNOWN.
            return when (resumeResult.ordinal) {
                0 -> StableEnvironmentResult.SUCCESS
                1 -> StableEnvironmentResult.FAILURE_UNAUTHORIZED
                3 -> StableEnvironmentResult.FAILURE_OTHER
                4 -> StableEnvironmentResult.FAILURE_TIMEOUT
                else -> StableEnvironmentResult.FAILURE_UNKNOWN
            }
        }
        return StableEnvironmentResult.SUCCESS
    }

    /**
     * Converts the numeric id to an InteractionTypes value before logging it against the view.
     */
    fun logViewEvent(view: View, eventId: Int) {
        val interactionType = InteractionTypes.fromId(eventId)
        (delegate as ViewEventLogger).log(view, interactionType)
    }

    /**
     * Reads with an empty byte array and options built from 0, under the StoreKey set by the
     * profile constructor. The task result is then mapped through ProfileResultMapper(2), with
     * DefaultFallback supplied as well.
     */
    fun fetchProfile(): ListenableFuture<*> {
        val bs = ByteArray(0)
        val readOptions = ReadOptions(0)
        return FutureHelper.transform(
            FutureHelper.fromTask((delegate as ProfileDataClient).read(bs, readOptions, store as StoreKey)),
            ProfileResultMapper(2),
            DefaultFallback.INSTANCE)
    }

    /**
     * Sizes 0 to 4 pick the first to fifth URL; any other value, negative ones included, uses
     * fallbackUrl, so size 7 parses fallbackUrl. The fetch runs on delegate cast to an Executor.
     */
    fun fetchImageUri(urls: ProfileImageUrls, size: Int): ListenableFuture<*> {
        val uri = when (size) {
            0 -> Uri.parse(urls.firstUrl)
            1 -> Uri.parse(urls.secondUrl)
            2 -> Uri.parse(urls.thirdUrl)
            3 -> Uri.parse(urls.fourthUrl)
            4 -> Uri.parse(urls.fifthUrl)
            else -> Uri.parse(urls.fallbackUrl)
        }
        return FutureHelper.submitAsync(ImageFetchTask(this, uri, 0, null), delegate as Executor)
    }

    /**
     * Needs store to be a Context and delegate the logger from the three-argument constructor. The
     * code is sent minus one, so a caller passing 1 logs 0.
     */
    fun logEvent(eventCode: Int, event: LogEvent) {
        val contextBuilder = LogContextBuilder()
        val logSource = LogSources.create(store as Context, contextBuilder)
        val logBuilder = (delegate as ClearcutLogger2).newEvent(event, logSource)
        logBuilder.setEventCode(eventCode - 1)
        logBuilder.submit()
    }

    /**
     * Adds the registrar's key to the registered set before the checks that follow, then registers
     * through the API's manager. The completion listener receives this controller, the api and the
     * key.
     */
    @Synchronized
    fun registerListener(api: GoogleApi, registrar: ListenerRegistrar, unregistrar: ListenerUnregistrar) {
        val key = registrar.listenerKey()
        SupportUtils.checkNotNull(key, "Key must not be null")
        (delegate as MutableSet<Any?>).add(key)
        // listenerKey() is read again here, so a null at this point means the listener was
        // released after the first check.
        SupportUtils.checkNotNull(registrar.listenerKey(), "Listener has already been released.")
        SupportUtils.checkArgument(
            registrar.listenerKey() == unregistrar.key,
            "Listener registration and unregistration methods must be constructed with the same ListenerHolder."
        )
        val callback = RegistrationCallback(2)
        api.manager.register(api, registrar, unregistrar, callback)
            .addCompletionListener(ListenerCleanup(this, api, key, 0))
    }

    /**
     * This overload unregisters: under the same lock as registration, it drops the key from the
     * registered set and asks the API to unregister it.
     */
    @Synchronized
    fun registerListener(api: GoogleApi, key: ListenerEntry) {
        (delegate as MutableSet<Any?>).remove(key)
        api.unregisterListener(key, 0)
    }

    /** A listener registration that failed: its holder's key is dropped and unregistered (FailureCallback2). */
    fun register(api: GoogleApi, holder: LooperListenerHolder) {
        registerListener(api, holder.token)
    }

    // guess: told by AppDataRestoreChoiceFilter when GMS core supports the restore choices API (its module
    // restore choices then go to the gmscore backup agent); kept for the restore choices client.
    @JvmField var restoreChoicesApiSupported: Boolean = false

    fun onRestoreChoicesApiSupported() {
        restoreChoicesApiSupported = true
    }

    /**
     * Holds the instance lock so it cannot interleave with addDirectTransferTarget or the
     * registerListener overloads. With no stored target, it returns TasksClientBuilder.w(null) and
     * changes nothing.
     */
    fun removeDirectTransferTarget(api: GoogleApi): Task {
        return synchronized(this) {
            val targets = store as MutableMap<Any?, Any?>
            val key = targets["target_direct_transfer"] as ListenerEntry?
            if (key == null) {
                TasksClientBuilder.w(null)
            } else {
                val registeredKeys = delegate as MutableSet<Any?>
                // The stored target is unregistered only when its token is also in the registered set;
                // otherwise the map entry is cleared and a completed task is returned.
                if (registeredKeys.contains(key)) {
                    registeredKeys.remove(key)
                    targets.remove("target_direct_transfer")
                    api.unregisterListener(key, 0)
                } else {
                    targets.remove("target_direct_transfer")
                    TasksClientBuilder.w(null)
                }
            }
        }
    }

    /**
     * Returns null while a target is stored, so at most one direct-transfer token is kept per
     * instance. Otherwise it creates a handle and records its token under the key that
     * removeDirectTransferTarget reads.
     */
    fun addDirectTransferTarget(api: GoogleApi): LooperListenerHolder? {
        return synchronized(this) {
            val targets = store as MutableMap<Any?, Any?>
            if (targets.containsKey("target_direct_transfer")) {
                null
            } else {
                val handle = api.createListenerHandle(Any(), "target_direct_transfer")
                val key = handle.token
                SupportUtils.checkNotNull(key, "Key must not be null")
                // Only the token is stored. removeDirectTransferTarget unregisters it only once
                // registerListener has also added it to the registered set.
                targets["target_direct_transfer"] = key
                handle
            }
        }
    }

    /**
     * Copies both maps under their own locks and notifies outside them, so callbacks run without
     * those locks held and changes to the maps do not disturb the loops. With notifyAll false,
     * only entries whose Boolean is true are notified; for example {a→true, b→false} reaches only
     * a. Results receive the status, while task completions fail with ApiException(status).
     */
    fun notifyPendingResults(notifyAll: Boolean, status: Status) {
        val pendingResults = store
        val resultsCopy = synchronized(pendingResults) {
            HashMap(pendingResults as Map<Any?, Any?>)
        }
        val pendingCalls = delegate
        val callsCopy = synchronized(pendingCalls) {
            HashMap(pendingCalls as Map<Any?, Any?>)
        }
        for ((key, value) in resultsCopy) {
            if (!notifyAll && !(value as Boolean)) {
                continue
            }
            (key as BasePendingResult<Status>).l(status)
        }
        for ((key, value) in callsCopy) {
            if (!notifyAll && !(value as Boolean)) {
                continue
            }
            (key as TaskCompletion<*>).setException(ApiException(status))
        }
    }

    /**
     * Applies a StoreTransform built with 4 to the stored data and returns whatever updateData
     * returns.
     */
    suspend fun requestWithContext(): Any? {
        val transform = StoreTransform(null, 4, null as IntArray?)
        return (store as ApiClient).updateData(transform)
    }

    /**
     * RestoreChoicesApiServiceImpl's choices: those the flow saved in the restore-choices store
     * (AppComponent.restoreChoicesProtoManager; sendList, SuspendTaskWorker case 5), none before it saved any.
     */
    suspend fun currentState(): List<*> = ((store as ApiClient).dataFlow().first() as EntryListProto).entries

    /** RestoreChoicesApiServiceImpl's flag: whether the OEM consent is given. */
    // guess: no file of the tree records an OEM consent beside the restore choices, so none is given.
    suspend fun secondaryState(): Boolean = false

    /**
     * Takes only the first emission of the data flow; the !! throws NullPointerException when no
     * current state is stored.
     */
    suspend fun getCurrentState(): Any {
        val flow = (store as ApiClient).dataFlow()
        val state = flow.first() as StoredState
        return state.currentState!!
    }

    /**
     * Same single read as getCurrentState, but a missing secondary state comes back as null
     * instead of throwing.
     */
    suspend fun getSecondaryState(): Any? {
        val flow = (store as ApiClient).dataFlow()
        val state = flow.first() as StoredState
        return state.secondaryState
    }

    /**
     * Writes the list through a ListStoreTransform built with 5 and returns the result of
     * updateData.
     */
    suspend fun sendList(list: List<*>): Any? {
        val transform = ListStoreTransform(list, null, 5)
        return (store as ApiClient).updateData(transform)
    }

    /**
     * Launches in the scope held by delegate, so the job is cancelled along with that scope; the
     * returned Job lets callers wait for it or cancel it.
     */
    fun startSyncJob(): Job {
        val task = MergedSuspendLambda(this, null, 15)
        return (delegate as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    fun launchSyncJob(list: List<*>): Job {
        val task = ListSyncTask(this, list, null, 16)
        return (delegate as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Same launch as startSyncJob but with 16 and no Job returned, so this task can only be
     * stopped through the scope.
     */
    fun launchSyncJob() {
        val task = MergedSuspendLambda(this, null, 16, null)
        (delegate as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Like requestWithContext but built with 3, and the result is dropped.
     */
    suspend fun requestStatus() {
        val transform = StoreTransform(null, 3, null as ShortArray?)
        (store as ApiClient).updateData(transform)
    }

    suspend fun updateData(update: suspend (Any?) -> Any?) {
        (store as ApiClient).updateData(update)
    }

    companion object {

        /**
         * Only read and written inside the synchronized getInstance, whose first call builds the
         * map-and-set form used for listener and direct-transfer bookkeeping.
         */
        private var sInstance: ProfileSyncController? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ProfileSyncController {
            var instance = sInstance
            if (instance == null) {
                instance = ProfileSyncController(null as ByteArray?)
                sInstance = instance
            }
            return instance
        }

        /**
         * Builds the type-and-value form with the primitive long class, so forLong(5000L).delay
         * returns 5000L.
         */
        @JvmStatic
        fun forLong(value: Long): ProfileSyncController = ProfileSyncController(java.lang.Long.TYPE, value)
    }
}
