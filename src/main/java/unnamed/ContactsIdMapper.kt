/*
 * Wraps one untyped value whose meaning depends on which constructor built it: a proto builder, a
 * DataStore, a Context, a map, a listener dispatcher, an executor override, a provider or a
 * controller factory. Each method casts that value to the type it needs, so a method works only on
 * an instance built by the matching constructor, and any other call fails with a cast exception.
 * The builder-backed methods call s() on the builder before touching its message b, set each field
 * together with its presence bit in bitField0, and read the result back through p(). The
 * factory-backed methods pull every dependency from the factory's providers and pass them by
 * position into the controller constructors. The DataStore methods suspend, and the no-argument
 * constructor tracks processes in a concurrent map.
 */
package unnamed
import javax.inject.Provider
import androidx.datastore.core.DataStore

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadFactory
import java.util.function.Supplier
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ContactsIdMapper {
    /**
     * The only field. Its runtime type is fixed by the constructor used, and every method below
     * assumes one particular type for it.
     */
    @JvmField
    val value: Any?

    constructor(kind: Int) {
        // A fresh builder is taken from the default instance, so two mappers built this way never
        // share a message.
        this.value = ExtensionSetProto.defaultInstance.p() as ExtendableBuilder<*>
        (this.value as qpn<*>).s()
        // As in every mutator in this class, s() runs on the builder before b is read. New setters
        // should keep that order, calling s() first and only then writing the message.
        val message = (this.value as ExtendableBuilder<*>).b as ExtensionSetProto
        // The stored kind is one less than the argument. For example, kind 3 is stored as 2.
        // OR-ing in bit 1 marks the field as present even when the stored value is 0.
        message.kind = kind - 1
        message.bitField0 = message.bitField0 or 1
    }

    // The marker parameter only selects this overload.
    constructor(value: Any?, marker: ByteArray?) {
        this.value = value
    }

    constructor(listener: StateListener?) {
        // notifyListener casts value back to ListenerDispatcher, so only mappers built here can
        // notify a listener.
        this.value = ListenerDispatcher(listener)
    }

    // Backed by a linked map sized for the expected number of entries.
    constructor(expectedSize: Int, marker: ByteArray?) {
        // put() later casts value to LinkedHashMap, so it works only when InjectionHelpers.q
        // returns that type.
        this.value = InjectionHelpers.q<Any, Any>(expectedSize)
    }

    constructor(store: DataStore<*>, marker: ByteArray?) {
        // This overload and the one taking only a store both hold the DataStore that
        // saveRawIdMappings, readStore and writeSetting read and write.
        this.value = store
    }

    constructor(executorOverride: Optional2<*>) {
        // When the optional is empty, value becomes null, and executorOr then returns the caller's
        // default executor.
        this.value = executorOverride.orElse(null) as ExecutorOverride?
    }

    // Tracks processes by descriptor, starting with the main process.
    constructor() {
        // The map is concurrent, so register may be called from several threads. ConcurrentHashMap
        // rejects null keys and values, so registering a null descriptor throws.
        this.value = ConcurrentHashMap<Any, Any>()
        val pid = Process.myPid()
        val kind = ProcessKind.DEFAULT
        // register returns the new tracker, and setPid is then applied to it. The main process
        // entry therefore carries this process's pid from the start.
        register(ProcessDescriptor("Main", 1, true, kind)).setPid(pid)
    }

    constructor(store: DataStore<*>) {
        this.value = store
    }

    constructor(context: Context, marker: ByteArray?) {
        this.value = context.applicationContext
    }

    constructor(builder: qpn<*>) {
        // Precondition: the builder's veId must already be set and non-zero, otherwise
        // checkArgument throws before value is assigned.
        Checks.checkArgument((builder.b as VeMetadataProto).veId != 0, "VeIdentifier must be non-zero")
        this.value = builder
    }

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Submits one interaction-log event (MetricsEventWriter's writer, built around the context by
     * ContactsIdMapperFactory). The upload service is not on this host, so the event goes to the log.
     */
    // guess: no file shows the interaction log's sink
    fun submit(task: UiDispatcher) {
        android.util.Log.d("InteractionLogger", task.toString())
    }

    fun createController(
        host: ImportControllerListener?,
        expedited: Boolean,
    ): ImportControllerImpl {
        // Requires the mapper to have been built around an ImportControllerImplFactory. Every
        // provider below is asked for its value through a() on each call, so two calls can yield
        // controllers with separate dependency objects wherever a provider builds new ones.
        val factory: ImportControllerImplFactory = this.value as ImportControllerImplFactory
        val context: Context = (factory.contextProvider as ApplicationContextModule).a()
        val scope = factory.scopeProvider.a() as kotlinx.coroutines.CoroutineScope
        val eventLogger = factory.eventLoggerProvider.a() as EventLogger3
        val statusTracker = (factory.statusTrackerProvider as Provider2<*>).a()
        val notificationHelper = (factory.notificationHelperProvider as Provider2<*>).a()
        val progressReporter = (factory.progressReporterProvider as Provider2<*>).a()
        val networkChecker = (factory.networkCheckerProvider as Provider2<*>).a()
        val accountStore = factory.accountStoreProvider.a() as BatteryUpdateReceiver
        val transferLimits = (factory.transferLimitsProvider as Provider2<DeviceInfoExtractor>).a()
        val executor = (factory.executorProvider as Provider2<Ticker>).a()
        val taskScheduler = (factory.taskSchedulerProvider as Provider2<*>).a()
        val verboseLogging: Boolean = (factory.verboseLoggingFlag as Provider2<Boolean>).a()
        val wifiOnly: Boolean = (factory.wifiOnlyFlag as Provider2<Boolean>).a()
        val chargingOnly: Boolean = (factory.chargingOnlyFlag as Provider2<Boolean>).a()
        val timeoutMillis: Long = (factory.timeoutMillisFlag as Provider2<Long>).a()
        val retryDelayMillis: Long = (factory.retryDelayMillisFlag as Provider2<Long>).a()
        val parallelTransfers: Boolean = (factory.parallelTransfersFlag as Provider2<Boolean>).a()
        val resumeEnabled: Boolean = (factory.resumeEnabledFlag as Provider2<Boolean>).a()
        val requestBuilder = (factory.requestBuilderProvider as Provider2<*>).a()
        val compression: Boolean = (factory.compressionFlag as Provider2<Boolean>).a()
        val checksum: Boolean = (factory.checksumFlag as Provider2<Boolean>).a()
        val preferenceStore = factory.preferenceStoreProvider.a() as EventLogger3
        val checks = factory.checksProvider.a() as msj
        val deviceInfo = factory.deviceInfoProvider.a() as DeviceInfo
        // The state store is read from the a field of a SingleInstanceFactory rather than through
        // a provider call, so every controller built here receives that same held object.
        val stateStore = (factory.stateStoreInstance as SingleInstanceFactory<*>).a as Any
        val permissionChecker = factory.permissionCheckerProvider.a() as PermissionChecker
        val currentStateStore = (factory.stateStoreProvider as Provider2<OsMigrationConfig>).a()
        val quotaEnforced: Boolean = (factory.quotaEnforcedFlag as Provider2<Boolean>).a()
        val metrics: Boolean = (factory.metricsFlag as Provider2<Boolean>).a()
        val config = (factory.configFlag as Provider2<AppContext>).a()
        val background: Boolean = (factory.backgroundFlag as Provider2<Boolean>).a()
        val cleanup: Boolean = (factory.cleanupFlag as Provider2<Boolean>).a()
        val cancellation: Boolean = (factory.cancellationFlag as Provider2<Boolean>).a()
        val encryption: Boolean = (factory.encryptionFlag as Provider2<Boolean>).a()
        val deduplication: Boolean = (factory.deduplicationFlag as Provider2<Boolean>).a()
        val batching: Boolean = (factory.batchingFlag as Provider2<Boolean>).a()
        val throttling: Boolean = (factory.throttlingFlag as Provider2<Boolean>).a()
        val prefetch: Boolean = (factory.prefetchFlag as Provider2<Boolean>).a()
        val pause: Boolean = (factory.pauseFlag as Provider2<Boolean>).a()
        val telemetryClient = factory.telemetryClientProvider.a() as Any
        val clockSource = (factory.clockSourceProvider as Provider2<*>).a()
        (factory.legacyFlag as Provider2<Boolean>).a()
        val maxBytes: Long = (factory.maxBytesFlag as Provider2<Long>).a()
        val validation: Boolean = (factory.validationFlag as Provider2<Boolean>).a()
        val sessionStore = (factory.sessionStoreProvider as Provider2<*>).a()
        val restoreTracker = (factory.restoreTrackerProvider as Provider2<*>).a()
        val notifications: Boolean = (factory.notificationsFlag as Provider2<Boolean>).a()
        val payloadCodec = (factory.payloadCodecProvider as Provider2<*>).a()
        val batchSize: Long = (factory.batchSizeFlag as Provider2<Long>).a()
        val upload: Boolean = (factory.uploadFlag as Provider2<Boolean>).a()
        val maxAttempts: Long = (factory.maxAttemptsFlag as Provider2<Long>).a()
        val download: Boolean = (factory.downloadFlag as Provider2<Boolean>).a()
        val migration: Boolean = (factory.migrationFlag as Provider2<Boolean>).a()
        val sync: Boolean = (factory.syncFlag as Provider2<Boolean>).a()
        val restore: Boolean = (factory.restoreFlag as Provider2<Boolean>).a()
        val staleAfterMillis: Long = (factory.staleAfterMillisFlag as Provider2<Long>).a()
        val rollout: Boolean = (factory.rolloutFlag as Provider2<Boolean>).a()
        val diagnostics: Boolean = (factory.diagnosticsFlag as Provider2<Boolean>).a()
        // Arguments are positional and must match the ImportControllerImpl constructor exactly.
        // host is third, and the expedited parameter is passed between staleAfterMillis and
        // rollout. Swapping any two values of the same type, such as two Booleans, would compile
        // and silently change behaviour.
        return ImportControllerImpl(
            context, scope, host, eventLogger, statusTracker, notificationHelper, progressReporter,
            networkChecker, accountStore, transferLimits, executor, taskScheduler, verboseLogging, wifiOnly,
            chargingOnly, timeoutMillis, retryDelayMillis, parallelTransfers, resumeEnabled, requestBuilder,
            compression, checksum, preferenceStore, checks, deviceInfo, stateStore, permissionChecker,
            currentStateStore, quotaEnforced, metrics, config, background, cleanup, cancellation, encryption,
            deduplication, batching, throttling, prefetch, pause, telemetryClient, clockSource, maxBytes,
            validation, sessionStore, restoreTracker, notifications, payloadCodec, batchSize, upload,
            maxAttempts, download, migration, sync, restore, staleAfterMillis, expedited, rollout, diagnostics,
        )
    }

    fun createManager(
    ): ExportControllerImpl {
        // Requires a mapper built around an ExportControllerImplFactory. Like createController, it
        // resolves each provider afresh on every call.
        val factory: ExportControllerImplFactory = this.value as ExportControllerImplFactory
        val context: Context = (factory.contextProvider as ApplicationContextModule).a()
        val scope = factory.scopeProvider.a() as kotlinx.coroutines.CoroutineScope
        // The holder is read from the a field of a SingleInstanceFactory and cast to
        // BackupStateReporter, so a factory holding another type fails here.
        val appContextHolder = (factory.appContextHolderInstance as SingleInstanceFactory<*>).a as BackupStateReporter
        val downloadManager = (factory.downloadManagerProvider as Provider2<OsMigrationExporter>).a()
        val transferLimits = (factory.transferLimitsProvider as Provider2<DeviceInfoExtractor>).a()
        val preferenceStore = factory.preferenceStoreProvider.a() as EventLogger3
        val executor = (factory.executorProvider as Provider2<Ticker>).a()
        val checks = factory.checksProvider.a() as msj
        val accountStore = factory.accountStoreProvider.a() as BatteryUpdateReceiver
        val config = (factory.configFlag as Provider2<AppContext>).a()
        val stateStore = (factory.stateStoreProvider as Provider2<OsMigrationConfig>).a()
        (factory.clockSourceProvider as Provider2<*>).a()
        val prefetch: Boolean = (factory.prefetchFlag as Provider2<Boolean>).a()
        val intervalMillis: Long = (factory.intervalMillisFlag as Provider2<Long>).a()
        val windowMillis: Long = (factory.windowMillisFlag as Provider2<Long>).a()
        val chargingOnly: Boolean = (factory.chargingOnlyFlag as Provider2<Boolean>).a()
        val quotaEnforced: Boolean = (factory.quotaEnforcedFlag as Provider2<Boolean>).a()
        val fallbackConfig = (factory.fallbackConfigFlag as Provider2<AppContext>).a()
        val cellular: Boolean = (factory.cellularFlag as Provider2<Boolean>).a()
        val roaming: Boolean = (factory.roamingFlag as Provider2<Boolean>).a()
        val download: Boolean = (factory.downloadFlag as Provider2<Boolean>).a()
        val verboseLogging: Boolean = (factory.verboseLoggingFlag as Provider2<Boolean>).a()
        // The order of these positional arguments must follow the ExportControllerImpl
        // constructor. Several of them are Booleans or Longs, so a mistake in order would not be
        // caught at compile time.
        return ExportControllerImpl(
            context, scope, appContextHolder, downloadManager, transferLimits, preferenceStore, executor,
            checks, accountStore, config, stateStore, prefetch, intervalMillis, windowMillis, chargingOnly,
            quotaEnforced, fallbackConfig, cellular, roaming, download, verboseLogging,
        )
    }

    fun createCoordinator(
        contactsMojoDelegate: Supplier<SourceClientImpl>?,
    ): MediaExporter {
        // Requires a mapper built around a MediaExporterFactory. The supplier passed in goes
        // through unchanged as the first constructor argument.
        val factory: MediaExporterFactory = this.value as MediaExporterFactory
        val scheduler = (factory.schedulerProvider as Provider2<ContentGateway>).a()
        val jobRunner = (factory.jobRunnerProvider as Provider2<ExportTaskFactory>).a()
        val maxBytes: Long = (factory.maxBytesFlag as Provider2<Long>).a()
        val config = (factory.configFlag as Provider2<AppContext>).a()
        val prefetch: Boolean = (factory.prefetchFlag as Provider2<Boolean>).a()
        val batching: Boolean = (factory.batchingFlag as Provider2<Boolean>).a()
        val logging: Boolean = (factory.loggingFlag as Provider2<Boolean>).a()
        val validation: Boolean = (factory.validationFlag as Provider2<Boolean>).a()
        return MediaExporter(
            contactsMojoDelegate, scheduler, jobRunner, maxBytes, config, prefetch, batching, logging, validation,
        )
    }

    fun settingsUri(
    ): Uri? {
        val packageName: String? = homePackageName()
        return if (packageName == null) null else Uri.Builder().scheme("content").authority("${packageName}.settings").build()
    }

    // Picks the first home activity package that is not the setup wizard.
    fun homePackageName(
    ): String? {
        // Builds an intent matching home-screen activities, and value must be a Context, as stored
        // by the Context constructor. Only activities that match by default are returned by the
        // query below.
        val intent = Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activities: List<ResolveInfo> =
            (this.value as Context).packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // The package names keep the order in which queryIntentActivities returned them, so
        // "first" below means first in that order.
        val packageNames = activities.map { info -> info.activityInfo.packageName }
        // The result is null both when no activity resolved and when every match is the excluded
        // package.
        return packageNames.firstOrNull { name -> name != "com.google.android.setupwizard" }
    }

    suspend fun saveRawIdMappings(
        accounts: Map<*, *>,
    ): Unit {
        // An empty map skips the write completely, so the DataStore is not touched and its data
        // flow emits nothing new.
        if (!accounts.isEmpty()) {
            (this.value as DataStore<Any?>).updateData(StoreUpdateBlock(accounts, null, 7))
        }
    }

    suspend fun readStore(
    ): Any? {
        // first() suspends until the store emits, then returns that single snapshot and stops
        // collecting.
        return (this.value as DataStore<*>).data.first()
    }

    suspend fun writeSetting(
        account: AppMediaState?,
        str: String?,
    ): Unit {
        // coroutineScope returns only after SuspendTask3 and any children it starts have finished.
        // A failure in them is rethrown to the caller here.
        coroutineScope(SuspendTask3(this, account, str, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun buildExtensionSet(
    ): ExtensionSet {
        // p() produces the built ExtensionSetProto from the builder created by the kind
        // constructor, and the result is then wrapped.
        return ExtensionSet((this.value as qpn<*>).p() as ExtensionSetProto)
    }

    // Records the extension number before setting the extension value.
    fun addExtension(
        type: ExtensionEntry,
    ): Unit {
        val builder = this.value as ExtendableBuilder<*>
        val extension = type.extension
        // Checks.checkArgument throws when builder.aY(extension) is true. It runs before anything
        // is written, so a rejected call leaves the builder unchanged.
        Checks.checkArgument(!builder.aY(extension))
        val number = extension.a()
        (this.value as qpn<*>).s()
        val message = builder.b as ExtensionSetProto
        val numbers = message.extensionNumbers
        // When c() is false, the number list is replaced by the qpt.F copy, so addInt below writes
        // into that copy and not into the old list.
        if (!numbers.c()) {
            message.extensionNumbers = qpt.F(numbers)
        }
        message.extensionNumbers.addInt(number)
        // aZ stores the value only after its number has been appended. A throw inside aZ would
        // leave the number recorded without a value.
        builder.aZ(extension, type.value)
    }

    fun register(
        value: ProcessDescriptor?,
    ): ProcessTracker {
        // Map put replaces any tracker already held under an equal descriptor. Callers holding the
        // old tracker keep it, but the map no longer does.
        val tracker = DefaultProcessTracker(value)
        @Suppress("UNCHECKED_CAST")
        (this.value as MutableMap<Any?, Any?>).put(value, tracker)
        return tracker
    }

    fun executorOr(
        default: ListeningScheduledExecutorService?,
    ): ListeningScheduledExecutorService? {
        val override = this.value
        // A null value, from an empty optional, selects the default. Otherwise the override's
        // executor wins, even if that executor is null.
        return if (override != null) (override as ExecutorOverride).executor() else default
    }

    fun strictModeThreadFactory(
        factory: ThreadFactory?,
    ): ThreadFactory {
        // A fresh, unbuilt ThreadPolicy.Builder goes to each StrictModeThreadFactory along with
        // this mapper and the wrapped factory.
        val policy = StrictMode.ThreadPolicy.Builder()
        return StrictModeThreadFactory(this, factory, policy)
    }

    fun isPrimaryRestoreFlagEnabled(
    ): Boolean {
        // value must be a Provider. get() is called on every check, and each of the three restore
        // flag methods reads a different flag id from the same namespace.
        return ((this.value as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45786895").asBoolean()
    }

    fun isSecondaryRestoreFlagEnabled(
    ): Boolean {
        // Same lookup as the primary flag, differing only in the flag id.
        return ((this.value as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45761573").asBoolean()
    }

    fun isTertiaryRestoreFlagEnabled(
    ): Boolean {
        // Same lookup as the other two restore flags, with its own flag id.
        return ((this.value as Provider<*>).get() as DeviceSettingsClient).getFlag("restore_android.device", "45753334").asBoolean()
    }

    fun put(
        key: Any?,
        value: Provider2<*>,
    ): Unit {
        // LinkedHashMap keeps the first insertion position of a key, so putting an existing key
        // again replaces its provider without moving it.
        @Suppress("UNCHECKED_CAST")
        (this.value as LinkedHashMap<Any?, Any?>).put(key, value)
    }

    fun items(
    ): ProtoList2<*> {
        // The returned list is a read-only view of the builder's current list, not a copy. After
        // clearItems assigns a new list, an earlier view keeps showing the old entries.
        return ProtoList2(Collections.unmodifiableList(((this.value as qpn<*>).b as ExportPlan).dataClasses))
    }

    fun buildItemList(
    ): ExportPlan {
        // p() produces the built ExportPlan, and later item changes go to the builder through s()
        // as in the other mutators.
        return (this.value as qpn<*>).p() as ExportPlan
    }

    fun addAllItems(
        handler1: ProtoList2<*>,
        value: Iterable<*>?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as ExportPlan
        // The items list is made mutable before AbstractMessageLite.f adds into it.
        message.ensureDataClassesIsMutable()
        AbstractMessageLite.f(value, message.dataClasses)
    }

    fun clearItems(
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as ExportPlan
        // This assigns FrozenEmptyList.a rather than emptying the current list in place.
        message.dataClasses = FrozenEmptyList.a
    }

    fun buildDeviceRecord(
    ): DeviceRecordProto {
        // Produces the built DeviceRecordProto. The setters below each mark their field in
        // bitField0 before or after writing it.
        return (this.value as qpn<*>).p() as DeviceRecordProto
    }

    fun setSettings(
        value: GeneratedMessageLite?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        message.settings = value
        // DeviceRecordProto presence bits: name 1, title 2, summary 4, version 8, source 16, category
        // 32, vendor 64, model 128, region 256, locale 512, channel 1024, details 2048, settings
        // 4096, token 8192, hidden 16384, status 32768, note 65536, archived 131072. Each setter
        // ORs in only its own bit and none clears one, so passing null still marks the field as
        // set.
        message.bitField0 = message.bitField0 or 4096
    }

    fun setName(
        value: String,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Unlike the other string setters, name takes a non-null String, so a null reaches this
        // method only through a cast that Kotlin's own checks would reject.
        message.bitField0 = message.bitField0 or 1
        message.name = value
    }

    fun setTitle(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 2 for title. As with every string setter here, a null value still marks the
        // field as present.
        message.bitField0 = message.bitField0 or 2
        message.title = value
    }

    fun setVersion(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 8 for version.
        message.bitField0 = message.bitField0 or 8
        message.version = value
    }

    fun setModel(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 128 for model.
        message.bitField0 = message.bitField0 or 128
        message.model = value
    }

    fun setSummary(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 4 for summary.
        message.bitField0 = message.bitField0 or 4
        message.summary = value
    }

    fun setSource(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 16 for source.
        message.bitField0 = message.bitField0 or 16
        message.source = value
    }

    fun setCategory(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 32 for category.
        message.bitField0 = message.bitField0 or 32
        message.category = value
    }

    fun setVendor(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 64 for vendor.
        message.bitField0 = message.bitField0 or 64
        message.vendor = value
    }

    fun setToken(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 8192 for token.
        message.bitField0 = message.bitField0 or 8192
        message.token = value
    }

    fun setDetails(
        value: DeviceDetails?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // For the message-typed fields, details here and status below, the value is written before
        // the bit. The string setters write the bit first. Both orders end in the same state.
        message.details = value
        message.bitField0 = message.bitField0 or 2048
    }

    fun setRegion(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 256 for region.
        message.bitField0 = message.bitField0 or 256
        message.region = value
    }

    fun setChannel(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 1024 for channel.
        message.bitField0 = message.bitField0 or 1024
        message.channel = value
    }

    fun setLocale(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 512 for locale.
        message.bitField0 = message.bitField0 or 512
        message.locale = value
    }

    fun setStatus(
        value: GeneratedMessageLite?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 32768 for status.
        message.status = value
        message.bitField0 = message.bitField0 or 32768
    }

    fun setNote(
        value: String?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // Sets bit 65536 for note.
        message.bitField0 = message.bitField0 or 65536
        message.note = value
    }

    fun addAllEntries(
        value: Iterable<*>?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        val entries = message.entries
        // Same pattern as addExtension. When c() is false the list is swapped for the qpt.H copy
        // before AbstractMessageLite.f adds to it. The five addAll methods below repeat this per field.
        if (!entries.c()) {
            message.entries = qpt.H(entries)
        }
        AbstractMessageLite.f(value, message.entries)
    }

    fun addAllTags(
        value: Iterable<*>?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        val tags = message.tags
        if (!tags.c()) {
            message.tags = qpt.H(tags)
        }
        AbstractMessageLite.f(value, message.tags)
    }

    fun addAllAliases(
        value: Iterable<*>?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        val aliases = message.aliases
        if (!aliases.c()) {
            message.aliases = qpt.H(aliases)
        }
        AbstractMessageLite.f(value, message.aliases)
    }

    fun addAllValues(
        value: Iterable<*>?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        val values = message.values
        if (!values.c()) {
            message.values = qpt.H(values)
        }
        AbstractMessageLite.f(value, message.values)
    }

    fun addAllLabels(
        value: Iterable<*>?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        val labels = message.labels
        if (!labels.c()) {
            message.labels = qpt.H(labels)
        }
        AbstractMessageLite.f(value, message.labels)
    }

    fun addAllKeys(
        value: Iterable<*>?,
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        val keys = message.keys
        if (!keys.c()) {
            message.keys = qpt.H(keys)
        }
        AbstractMessageLite.f(value, message.keys)
    }

    fun markArchived(
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        // The archived flag can only be set to true here. No method in this class clears it or its
        // presence bit.
        message.bitField0 = message.bitField0 or 131072
        message.archived = true
    }

    fun readEntries(
    ): ProtoList2<*> {
        // Like items(), this and the five readers below return read-only views of the builder's
        // current lists. Once an addAll method swaps a list for its qpt.H copy, a view taken
        // earlier no longer shows new entries.
        return ProtoList2(Collections.unmodifiableList(((this.value as qpn<*>).b as DeviceRecordProto).entries))
    }

    fun readTags(
    ): ProtoList2<*> {
        return ProtoList2(Collections.unmodifiableList(((this.value as qpn<*>).b as DeviceRecordProto).tags))
    }

    fun readAliases(
    ): ProtoList2<*> {
        return ProtoList2(Collections.unmodifiableList(((this.value as qpn<*>).b as DeviceRecordProto).aliases))
    }

    fun readValues(
    ): ProtoList2<*> {
        return ProtoList2(Collections.unmodifiableList(((this.value as qpn<*>).b as DeviceRecordProto).values))
    }

    fun readLabels(
    ): ProtoList2<*> {
        return ProtoList2(Collections.unmodifiableList(((this.value as qpn<*>).b as DeviceRecordProto).labels))
    }

    fun readKeys(
    ): ProtoList2<*> {
        return ProtoList2(Collections.unmodifiableList(((this.value as qpn<*>).b as DeviceRecordProto).keys))
    }

    fun markHidden(
    ): Unit {
        val builder = this.value as qpn<*>
        builder.s()
        val message = builder.b as DeviceRecordProto
        message.bitField0 = message.bitField0 or 16384
        // The hidden flag, like archived, is only ever set to true, and its presence bit is 16384.
        message.hidden = true
    }

    fun notifyListener(
        listener: StateListener?,
    ): Unit {
        // The notification wraps the given listener together with the fixed code 3 and goes
        // through the dispatcher that the StateListener constructor created.
        val notification = ListenerNotification(listener, 3)
        (this.value as ListenerDispatcher).dispatch(notification)
    }

    companion object {
        @JvmStatic
        fun forId(
            account: Int,
        ): VisualElement {
            // Builds a new VeMetadataProto builder, sets veId to the account and marks it with bit
            // 8.
            val builder: qpn<*> = VeMetadataProto.defaultInstance.p()
            builder.s()
            val message = builder.b as VeMetadataProto
            message.bitField0 = message.bitField0 or 8
            message.veId = account
            // Building the mapper runs the non-zero veId check, so forId(0) throws at this point.
            val mapper = ContactsIdMapper(builder)
            // The returned VisualElement is built from the account number alone.
            return VisualElement(account)
        }
    }
}
