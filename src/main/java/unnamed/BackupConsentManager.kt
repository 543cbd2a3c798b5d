/*
 * Keeps two untyped slots, backend and delegate, whose contents depend on which constructor built
 * the instance; each method casts them to the type it needs. Importer state goes through
 * BackupRequestSender stores picked by ImporterType. The opt-in and consent-transfer values go
 * through a FlagCache that is updated on an Executor. Consent state is read from a
 * BackupConsentRepository and reported per flavor through a second instance, whose slots hold the
 * enabled-flag Provider and the AndroidBackupClearcutLogger. A method works only on an instance
 * built by the matching constructor; a wrong pairing fails with a cast error when the method runs,
 * not at construction.
 */
package unnamed

import com.dd.plist.PropertyListParser
import com.dd.plist.NSDictionary
import com.dd.plist.PropertyListFormatException
import android.accounts.Account
import com.google.api.services.drive.Drive
import android.content.Context
import android.os.Build
import java.io.File
import java.io.IOException
import java.nio.file.FileSystems
import java.text.ParseException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await
import org.xml.sax.SAXException
import kotlin.jvm.internal.Ref
import javax.inject.Provider
import androidx.datastore.core.DataStore
import com.google.api.client.http.HttpRequestInitializer

class BackupConsentManager
{
    // Its meaning depends on which constructor ran. Every reader casts it on use, so an instance
    // built for one role throws ClassCastException when a method for another role is called on it.
    @JvmField
    val backend: Any?

    @JvmField
    val delegate: Any?

    constructor(triggerConfig: unnamed.TriggerConfig) {
        delegate = triggerConfig
        // associateBy keeps the last trigger for a repeated key, and trigger numbers that
        // ResourceType doesn't know collapse onto UNRECOGNIZED. For example, triggers (min 3, max
        // 10) and (min 3, max 20) leave one entry, type 3 mapped to 20.
        backend = triggerConfig.triggers.associateBy(
            { trigger -> ResourceType.forNumber(trigger.min) ?: ResourceType.UNRECOGNIZED },
            { trigger -> trigger.max }
        )
    }

    /** The TriggerConfig constructor's map: the max batch size per resource type (OsMigrationExporter). */
    @Suppress("UNCHECKED_CAST")
    val batchSizeOverrides: Map<ResourceType, Int>
        get() = backend as Map<ResourceType, Int>

    /** The TriggerConfig itself, whose count is the batch size for the other types (OsMigrationExporter). */
    val defaultBatchSizeConfig: TriggerConfig
        get() = delegate as TriggerConfig

    // With isMigration set, the client's own credential is passed on as request initializer
    constructor(appScope: CalendarContext, isMigration: Boolean) {
        delegate = appScope
        // Without isMigration, create gets null, so the service is built with no request
        // initializer.
        backend = if (isMigration) {
            val client = appScope as CalendarContext
            client.create(client.options.credential as HttpRequestInitializer)
        } else {
            (appScope as CalendarContext).create(null)
        }
    }

    // This is the layout getDriveService needs: the Context for credentials in backend and an
    // empty account-to-Drive cache in delegate.
    constructor(context: Context?) {
        backend = context
        delegate = LinkedHashMap<Any, Any>()
    }

    // This constructor and the one with the ByteArray marker take their stores in opposite
    // argument order, yet both leave the background store in delegate and the manual store in
    // backend.
    constructor(manualStore: BackupRequestSender, backgroundStore: BackupRequestSender) {
        backend = manualStore
        delegate = backgroundStore
    }

    // The marker is never stored; it only tells this overload apart from the CharArray one. That
    // overload takes the same two values in the opposite order.
    constructor(delegate: Any?, backend: Any?, marker: ByteArray?) {
        this.delegate = delegate
        this.backend = backend
    }

    // Here the first argument lands in backend, the reverse of the ByteArray overload above.
    constructor(backend: Any?, delegate: Any?, marker: CharArray?) {
        this.backend = backend
        this.delegate = delegate
    }

    constructor(payloadSource: CipherKey?, payload: ByteArray?) {
        delegate = payloadSource
        backend = payload
    }

    constructor(first: ComponentProvider?, second: ComponentProvider?) {
        delegate = first
        backend = second
    }

    // isEnabled and logConsentEvent expect this layout, with the flag Provider in delegate and the
    // logger in backend.
    constructor(logger: AndroidBackupClearcutLogger, enabledFlag: Provider<*>) {
        backend = logger
        delegate = enabledFlag
    }

    // The flag-cache methods (setOptInConfirmed through setOptInTypeShown) need this layout, with
    // the cache in delegate and its update executor in backend.
    constructor(flagCache: FlagCache, executor: Executor) {
        delegate = flagCache
        backend = executor
    }

    constructor(delegate: Any?, backend: Any?) {
        this.delegate = delegate
        this.backend = backend
    }

    constructor(backgroundStore: BackupRequestSender, manualStore: BackupRequestSender, marker: ByteArray?) {
        delegate = backgroundStore
        backend = manualStore
    }

    // reporter may be null only if loadConsentStatus is never called with a device id, because
    // that path casts backend to a non-null manager.
    constructor(consentRepository: BackupConsentRepository, reporter: BackupConsentManager?) {
        delegate = consentRepository
        backend = reporter
    }

    constructor(context: Context?, binding: DaggerLazy<*>) {
        delegate = context
        backend = binding
    }

    // CALENDARS always reads delegate and NOTES always reads backend. This matches the two
    // BackupRequestSender constructors.
    fun selectDelegate(importerType: ImporterType): BackupRequestSender {
        // The when has no else, so adding an ImporterType value fails to compile here until a slot
        // is chosen for it.
        return (when (importerType) {
            ImporterType.CALENDARS -> delegate
            ImporterType.NOTES -> backend
        }) as BackupRequestSender
    }

    suspend fun fetchFromDelegate(importerType: ImporterType): Any? {
        // first() suspends until the store's flow emits, takes that one value and stops
        // collecting.
        return selectDelegate(importerType).dataFlow().first()
    }

    suspend fun invokeDelegate(importerType: ImporterType): Any? {
        return selectDelegate(importerType).update(TaskRequest(null, 8, null))
    }

    suspend fun importDeferredResource(importerType: ImporterType): Any? {
        val result = Ref.ObjectRef<Any?>()
        // The flag starts true, so an update that never reaches the result event leaves it set and
        // the method throws instead of returning null.
        val missing = Ref.BooleanRef().apply { element = true }
        val delegate = selectDelegate(importerType)
        delegate.update(
            CoroutineTask2(
                result,
                missing,
                null,
                2
            )
        )
        // The update must clear this flag. If it is still set, the state held no result event, and
        // result.element is not returned.
        if (missing.element) {
            throw IllegalStateException("Missing DeferredResourceImportResultEvent in state!")
        }
        return result.element
    }

    suspend fun syncWithDelegate(
        importerType: ImporterType,
        timelineStatsResponse: Int,
        timelineStatsNetworkError: Int,
        timelineStatsCachePolicy: Int,
        timelineStatsGroupBy: Int,
        timelineStatsError: Int,
        timelineStatsPageToken: List<*>,
        timelineStatsLabels: List<*>,
        consentStatus: Int
    ): Any? {
        // StatsMergeContinuation takes timelineStatsNetworkError first, then this and the importer
        // type, and only then timelineStatsResponse. The order differs from this method's own
        // parameters, so keep it when editing.
        return selectDelegate(importerType).update(
            StatsMergeContinuation(
                timelineStatsNetworkError,
                this,
                importerType,
                timelineStatsResponse,
                timelineStatsCachePolicy,
                timelineStatsGroupBy,
                timelineStatsError,
                timelineStatsPageToken,
                timelineStatsLabels,
                consentStatus,
                null
            )
        )
    }

    /**
     * Adds count failures for reason to the importer's stats (kept under type 29, as its
     * attachment counts are).
     */
    suspend fun recordFailures(importerType: ImporterType, count: Int, reason: ImportErrorReason): Any? {
        // For example, recordFailures(NOTES, 3, reason) sends 29 as timelineStatsResponse, 3 as
        // timelineStatsGroupBy and a one-element list holding ErrorCount(3, reason). All other
        // counts are 0 and the labels list is empty.
        val failure = ErrorCount.builder().setCount(count).setReason(reason).build()
        return syncWithDelegate(importerType, 29, 0, 0, count, 0, listOf(failure), emptyList<Any>(), 0)
    }

    /** The importer's stats as its state holds them (type 29 when none were kept yet). */
    suspend fun getImportStatus(importerType: ImporterType): ImportStats {
        // The 29 is passed for every importer type. normalizeForMode is the variant that would
        // pick 9 for CALENDARS.
        return normalizeSettings(fetchFromDelegate(importerType) as DeferredLoggingState, 29)
    }

    fun getDriveService(account: Account): Drive {
        // The lookup and the insert happen under one lock on the cache map, so concurrent callers
        // for the same account share a single Drive.
        synchronized(delegate!!) {
            // The cast and the synchronized lock both need the Context constructor's
            // LinkedHashMap. A null delegate throws before any lookup.
            val driveServices = delegate as MutableMap<Account, Drive>
            val drive = driveServices[account]
            if (drive != null) {
                return drive
            }
            // The credential is built while the lock is still held, so a caller for another
            // account waits until this Drive has been stored.
            val credential = OAuthAccountCredential.b(
                backend as Context,
                listOf("https://www.googleapis.com/auth/drive.file")
            )
            credential.c(account)
            val builder = Drive.Builder(
                JsonFactoryImpl(),
                JsonCodec(),
                credential
            )
            builder.applicationName = "iOS Migration"
            val drive2 = Drive(builder)
            driveServices[account] = drive2
            return drive2
        }
    }

    suspend fun fetchDefaultDelegate(): StringMessageProto {
        return (backend as BackupRequestSender).dataFlow().first() as StringMessageProto
    }

    /** The calendar ID map's store (source calendar id to Google calendar id), which writeKeyValue fills. */
    @Suppress("UNCHECKED_CAST")
    val calendarIdStore: DataStore<StringPairProto>
        get() = delegate as DataStore<StringPairProto>

    /**
     * The event ID map's store (source event id to Google event and calendar ids), beside the
     * calendar ID map's store. guess: the backend holds it, as the delegate holds the calendar ID map.
     */
    @Suppress("UNCHECKED_CAST")
    val eventIdStore: DataStore<EventCalendarIdMapping>
        get() = backend as DataStore<EventCalendarIdMapping>

    /** The stored event ID map (CalendarRestorer.updateRecurringEventInstances). */
    suspend fun readEventIdMap(): EventCalendarIdMapping = eventIdStore.data.first()

    /** Stores the mapping under the source event id, replacing an earlier one. */
    suspend fun putEventIdMapping(sourceEventId: String, mapping: EventIdMapping) {
        // DataStore runs updateData as one read-modify-write of the stored value, so concurrent
        // puts for different ids don't overwrite each other.
        eventIdStore.updateData { current ->
            val builder = current.toBuilder()
            builder.ensureMutable()
            (builder.instance as EventCalendarIdMapping).getEventIdsOrInit()[sourceEventId] = mapping
            builder.build() as EventCalendarIdMapping
        }
    }

    // The key/value pair goes to the sender in delegate; writeAndSave below uses the one in
    // backend.
    suspend fun writeKeyValue(key: String?, value: String?) {
        (delegate as BackupRequestSender).update(CoroutineTask2(key, value, null, 0))
    }

    suspend fun writeAndSave(key: String?, value: StringIntProto?) {
        (backend as BackupRequestSender).update(
            AppDataFileRequest(
                key,
                value,
                null,
                4
            )
        )
    }

    fun getBuildSigners(): List<ByteArray> {
        // A build fingerprint containing "test-keys" picks the signer list held in backend; every
        // other build uses the list in delegate.
        if (Build.FINGERPRINT.contains("test-keys", false)) {
            return parseFingerprints(backend as AppContext)
        }
        return parseFingerprints(delegate as AppContext)
    }

    suspend fun setOptInConfirmed() {
        // The await runs inside use, so the span stays open until the executor has applied the
        // update, and it is closed even if the update throws.
        TraceSpan.start(29, "Update opt-in choice confirmation bit").use {
            (delegate as FlagCache).updateAsync(
                StateUpdateFunction(ProtoFieldSetter(18), 5), backend as Executor
            ).await()
        }
    }

    suspend fun getConsentTransferState(): ConsentTransferState {
        // The stored data is awaited before the span starts, so this span times only the mapping
        // to ConsentTransferState.
        val storedState = (delegate as FlagCache).dataAsync().await()
        return TraceSpan.start(30, "Get consent transfer state").use {
            when (storedState.transferState) {
                0 -> ConsentTransferState.CONSENT_TRANSFER_UNSPECIFIED
                1 -> ConsentTransferState.CONSENT_TRANSFER_NOT_TRANSFERRED
                2 -> ConsentTransferState.CONSENT_TRANSFER_SUCCESSFUL
                else -> ConsentTransferState.UNRECOGNIZED
            }
        }
    }

    // Returns the raw field as Any?; isConsentConfirmed is the caller that casts it to Boolean.
    suspend fun getOptInConfirmationBit(): Any? {
        return TraceSpan.start(31, "Get opt-in choice confirmation bit").use {
            (delegate as FlagCache).dataAsync().await().optInChoiceConfirmed
        }
    }

    /** Whether the user's backup opt-in choice is already confirmed (the stored confirmation bit). */
    suspend fun isConsentConfirmed(): Boolean = getOptInConfirmationBit() as Boolean

    suspend fun getOptInTypeShown(): OptInTypeShown {
        return TraceSpan.start(32, "Get opt-in type shown").use {
            val shownValue = (delegate as FlagCache).dataAsync().await().optInType
            when (shownValue) {
                0 -> OptInTypeShown.UNSPECIFIED
                1 -> OptInTypeShown.BACKUP_TOGGLE
                2 -> OptInTypeShown.RESTORE_SCREEN
                3 -> OptInTypeShown.BACKUP_AND_PHOTOS_TOGGLES
                4 -> OptInTypeShown.NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA
                else -> OptInTypeShown.UNRECOGNIZED
            }
        }
    }

    suspend fun setConsentTransferState(value: ConsentTransferState) {
        TraceSpan.start(33, "Update consent transfer state").use {
            (delegate as FlagCache).updateAsync(
                StateUpdateFunction(
                    OptInEventHandler(value, 10),
                    3
                ), backend as Executor
            ).await()
        }
    }

    /**
     * Saves which opt-in a response showed: case 2 is the restore screen, case 3 no opt-in, and
     * case 1 the backup and photos toggles when its state has bit 2, else the backup toggle.
     */
    suspend fun saveOptInTypeShown(record: OptInRecord) {
        val optInCase = record.version_
        // The branches are tried in order. Case 1 reaches BACKUP_TOGGLE only when its bit test
        // fails, and any other case, 0 included, also ends there.
        val shown = when {
            optInCase == 2 -> OptInTypeShown.RESTORE_SCREEN
            // The payload is cast only when the case is 1, because && stops early. For example,
            // stateCode 6 gives 6 and 2 = 2, which means both toggles; stateCode 4 gives 0, which
            // means the backup toggle.
            optInCase == 1 && ((record.payload_ as PhotosOptInState).stateCode_ and 2) != 0 ->
                OptInTypeShown.BACKUP_AND_PHOTOS_TOGGLES
            optInCase == 3 -> OptInTypeShown.NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA
            else -> OptInTypeShown.BACKUP_TOGGLE
        }
        setOptInTypeShown(shown)
    }

    suspend fun setOptInTypeShown(value: OptInTypeShown) {
        TraceSpan.start(34, "Update opt-in type shown").use {
            (delegate as FlagCache).updateAsync(
                StateUpdateFunction(
                    OptInEventHandler(value, 11),
                    4
                ), backend as Executor
            ).await()
        }
    }

    /**
     * Runs the consent flow of the (consentRepository, reporter) constructor before an opt-in
     * finishes (GeneralOptInViewModel, for eligible users): the stored consent state is reconciled
     * with the flavors' own enablement consents and saved when that changed it.
     */
    // guess: what starting the consent flow does; no file shows its body
    suspend fun start() {
        val repository = delegate as BackupConsentRepository
        // The state returned here is not kept or returned.
        repository.readConsentState(true, null, null)
    }

    // Loads the consent state for the given device and, when a numeric device id is given,
    // reports the consent of every flavor
    suspend fun loadConsentStatus(
        deviceId: String,
        deviceId2: Long?,
        flowId: BackupConsentFlow?
    ): BackupConsentStatus {
        // The repository gets the numeric device id and the flow, while the string deviceId is
        // used only below, to match each flavor's account.
        val consentState = (delegate as BackupConsentRepository).readConsentState(
            true,
            deviceId2,
            flowId
        )
        val photosConsent = resolveConsent(consentState, deviceId, BackupFlavor.PHOTOS)
        val deviceDataConsent = resolveConsent(
            consentState,
            deviceId,
            BackupFlavor.DEVICE_DATA
        )
        val documentsConsent = resolveConsent(
            consentState,
            deviceId,
            BackupFlavor.DOCUMENTS
        )
        val mmsConsent = resolveConsent(
            consentState,
            deviceId,
            BackupFlavor.MMS
        )

        // Consent is reported only when a numeric device id is given. flowId must then be
        // non-null, and backend must be a manager built with the logger and flag constructor.
        if (deviceId2 != null) {
            val flow = flowId!!
            val manager = backend as BackupConsentManager
            if (manager.isEnabled()) {
                reportConsent(
                    manager,
                    BackupFlavor.DEVICE_DATA,
                    RestoreStage.RESTORE_CONSENT_CHECKED,
                    deviceDataConsent,
                    flow,
                    deviceId2
                )
                reportConsent(
                    manager,
                    BackupFlavor.PHOTOS,
                    RestoreStage.RESTORE_CONSENT_CHECKED,
                    photosConsent,
                    flow,
                    deviceId2
                )
                reportConsent(
                    manager,
                    BackupFlavor.DOCUMENTS,
                    RestoreStage.RESTORE_CONSENT_CHECKED,
                    documentsConsent,
                    flow,
                    deviceId2
                )
                reportConsent(
                    manager,
                    BackupFlavor.MMS,
                    RestoreStage.RESTORE_CONSENT_CHECKED,
                    mmsConsent,
                    flow,
                    deviceId2
                )
            }
        }

        // The order of the flags (photos, device data, documents, MMS) differs from the reporting
        // order above.
        return BackupConsentStatus(
            photosConsent.enabled,
            deviceDataConsent.enabled,
            documentsConsent.enabled,
            mmsConsent.enabled
        )
    }

    fun reportConsentChanges(
        before: ExternalStorageConfig,
        after: ExternalStorageConfig,
        restoreStage: RestoreStage,
        consentFlow: BackupConsentFlow?,
        deviceId: Long?,
        failureReason: EnablementFailureReason
    ) {
        // When the Provider's flag is false, nothing is compared or logged.
        if (isEnabled()) {
            val logId = RestoreSetupUtils.getOrGenerateId(deviceId)
            val unmodifiableMap = Collections.unmodifiableMap(before.entries)
            // Adding the two key sets merges duplicate keys, so a flavor present in both maps is
            // visited once. A flavor present in only one map is always visited, with null on the
            // missing side.
            for (flavor in unmodifiableMap.keys + Collections.unmodifiableMap(after.entries).keys) {
                val valueBefore = Collections.unmodifiableMap(before.entries)[flavor]
                val valueAfter = Collections.unmodifiableMap(after.entries)[flavor]
                // Entries are compared with equals, so an entry whose content is unchanged is not
                // reported.
                if (valueBefore != valueAfter) {
                    // Flavor numbers that BackupFlavor doesn't know are skipped without logging.
                    val backupFlavor = BackupFlavor.forNumber(flavor) ?: continue
                    if (valueAfter != null) {
                        var origin = HashUtil.forNumber(valueAfter.state)
                        // A state that maps to 0 is logged as origin 1; resolveConsent applies the
                        // same rule.
                        if (origin == 0) {
                            origin = 1
                        }
                        reportConsentEntry(
                            backupFlavor,
                            restoreStage,
                            FlavorConsent(valueAfter.enabled, origin),
                            consentFlow,
                            logId,
                            failureReason
                        )
                    } else if (valueBefore != null) {
                        var origin = HashUtil.forNumber(valueBefore.state)
                        if (origin == 0) {
                            origin = 1
                        }
                        // A removed flavor is logged with action 3, the same code
                        // reportConsentEntry uses for a disabled consent. Its origin comes from
                        // the old entry.
                        logConsentEvent(
                            backupFlavor,
                            restoreStage,
                            3,
                            consentFlow,
                            logId,
                            origin,
                            failureReason
                        )
                    }
                }
            }
        }
    }

    fun reportConsentEntry(
        flavor: BackupFlavor,
        stage: RestoreStage,
        flavorConsent: FlavorConsent,
        consentFlow: BackupConsentFlow?,
        deviceId: Long?,
        failureReason: EnablementFailureReason
    ) {
        // Action 2 means enabled and 3 means disabled; logConsentEvent stores action minus 1.
        val e = if (flavorConsent.enabled) 2 else 3
        logConsentEvent(
            flavor,
            stage,
            e,
            consentFlow,
            deviceId,
            flavorConsent.consentSource,
            failureReason
        )
    }

    // The Provider is read on each call and not cached here. Its value must be a non-null Boolean,
    // or the cast throws.
    fun isEnabled(): Boolean {
        return (delegate as Provider<*>).get() as Boolean
    }

    fun logConsentEvent(
        flavor: BackupFlavor,
        stage: RestoreStage,
        action: Int,
        consentFlow: BackupConsentFlow?,
        deviceId: Long?,
        adoptStrategy: Int,
        failureReason: EnablementFailureReason
    ) {
        // Map the BackupFlavor to the restore consent category expected by the proto
        val category = when (flavor.ordinal) {
            // Flavor ordinals 1 to 4 become categories 2 to 5 and everything else becomes 1. Since
            // the stored flavor is category minus 1, ordinal 3 is stored as 3 and ordinal 0 or 5
            // as 0.
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 1
        }

        // adoptStrategy maps the incoming int to an adopt mode; default to 1
        val adopt = when (adoptStrategy - 2) {
            // The input is shifted by 2 first. For example, adoptStrategy 3 gives 2 here and is
            // stored as 1, while inputs of 2 or less, or 7 or more, give 1 and are stored as 0.
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 1
        }

        // Logging is skipped for STAGE_UNSPECIFIED, and also when the flag is off.
        if (isEnabled() && stage != RestoreStage.STAGE_UNSPECIFIED) {
            val builder = RestoreEventProto.DEFAULT_INSTANCE.p()
            builder.s()
            val event = builder.b as RestoreEventProto

            // Each field write sets its own presence bit: flavor 8, stage 1, action 2, flow 4,
            // adopt strategy 16, failure reason 32 and device id 64.
            event.flavor = category - 1
            event.presenceBits = event.presenceBits or 8

            builder.s()
            val event2 = builder.b as RestoreEventProto
            event2.stage = stage.code
            event2.presenceBits = event2.presenceBits or 1

            builder.s()
            val event3 = builder.b as RestoreEventProto
            event3.action = action - 1
            event3.presenceBits = event3.presenceBits or 2

            builder.s()
            val event4 = builder.b as RestoreEventProto
            // Once logging is enabled, consentFlow must be non-null here.
            event4.flow = consentFlow!!.code
            event4.presenceBits = event4.presenceBits or 4

            builder.s()
            val event5 = builder.b as RestoreEventProto
            event5.adoptStrategy = adopt - 1
            event5.presenceBits = event5.presenceBits or 16

            builder.s()
            val event6 = builder.b as RestoreEventProto
            event6.failureReason = failureReason.code
            event6.presenceBits = event6.presenceBits or 32

            // deviceId must be non-null, but only a positive id is written; zero or a negative id
            // leaves bit 64 clear.
            if (deviceId!! > 0) {
                builder.s()
                val event7 = builder.b as RestoreEventProto
                event7.presenceBits = event7.presenceBits or 64
                event7.deviceId = deviceId
            }

            val restoreEvent = builder.p() as RestoreEventProto

            val wrapperBuilder = BackupEvent2.DEFAULT_INSTANCE.p()
            wrapperBuilder.s()
            val wrapper = wrapperBuilder.b as BackupEvent2
            wrapper.restoreEvent = restoreEvent
            wrapper.bitField1 = wrapper.bitField1 or 67108864

            (backend as AndroidBackupClearcutLogger).logEvent(LogEventProtos.build(wrapperBuilder), 123)
        }
    }

    suspend fun fetchRawState(): Any? {
        // backend must be a DeviceDataEnabler here.
        return (backend as DeviceDataEnabler).prepare()
    }

    /**
     * The task of the account's consent item stored under the key; its result is null when there is
     * none. Play services, which keeps these items for the account, is not here: the items are kept
     * for this process.
     */
    fun getConsent(key: String): Task = TasksClientBuilder.w(consentItems[key])

    /** Stores the consent item under its key; an item with an empty value removes the key. */
    fun setConsentItem(item: AppBackupSetting): Task {
        // The empty-value check comes first, so storing an empty item removes any earlier item
        // under that key instead of keeping an empty one.
        if (item.value.isEmpty()) {
            consentItems.remove(item.key)
        } else {
            consentItems[item.key] = item
        }
        return TasksClientBuilder.w(null)
    }

    companion object {
        /** The consent items by key, shared by every instance as the one service would share them. */
        private val consentItems = java.util.concurrent.ConcurrentHashMap<String, AppBackupSetting>()

        private fun parseFingerprints(context: AppContext): List<ByteArray> {
            val list = ArrayList<ByteArray>()
            for (fingerprint in context.allowedPackages) {
                // Colons are removed before hex decoding, so "AB:CD" becomes "ABCD" and then two
                // bytes. The list keeps the order of allowedPackages.
                list.add(HexEncoding.DEFAULT.decode(fingerprint.replace(":", "")))
            }
            return list
        }

        private fun resolveConsent(
            state: ExternalStorageConfig,
            deviceId: String,
            flavor: BackupFlavor
        ): FlavorConsent {
            // Only a state whose level equals the default instance's level is read; any other
            // level gives the fallback below for every flavor.
            if (state.level == ExternalStorageConfig.DEFAULT_INSTANCE.level) {
                val stateMap = Collections.unmodifiableMap(state.entries)
                val entry = stateMap[flavor.number]
                // An entry stored for another account is treated as if it were absent.
                if (entry != null && entry.accountId == deviceId) {
                    val consentOrigin = HashUtil.forNumber(entry.state).let { if (it == 0) 1 else it }
                    return FlavorConsent(entry.enabled, consentOrigin)
                }
            }
            // The fallback is disabled consent with origin 2.
            return FlavorConsent(false, 2)
        }

        // Normalize settings according to consent provider
        @JvmStatic
        fun normalizeSettings(
            settings: DeferredLoggingState,
            consentProvider: Int
        ): ImportStats {
            // Presence bit 0x10 marks the stats as set. A null value still falls back to
            // the default instance.
            val nb = if ((settings.bitField and 0x10) != 0) {
                settings.stats ?: ImportStats.DEFAULT_INSTANCE
            } else {
                CustomD2DProtos.buildStats(ImportStats.DEFAULT_INSTANCE.p())
            }
            // Code 0 (an unknown type) is returned unchanged. Only code 2 (type 0) has its type set, and
            // all other types pass through.
            if (MigrationDataUtil.mapEnumCode(nb.type) == 0) return nb
            // For example, stats whose type maps to code 2, normalized with provider 29, are
            // rebuilt with type 29. Stats whose type maps to any other nonzero code come back
            // unchanged.
            when (MigrationDataUtil.mapEnumCode(nb.type)) {
                2 -> {
                    val builder = nb.J()
                    CustomD2DProtos.setType(consentProvider, builder)
                    return CustomD2DProtos.buildStats(builder)
                }
            }
            return nb
        }

        @JvmStatic
        fun normalizeForMode(
            settings: DeferredLoggingState,
            importerType: ImporterType
        ): ImportStats {
            // Each importer type fixes the type number written into stats that have none.
            val consentProvider = when (importerType) {
                // These are the same numbers normalizeSettings writes into stats whose type maps
                // to code 2.
                ImporterType.CALENDARS -> 9
                ImporterType.NOTES -> 29
            }
            return normalizeSettings(settings, consentProvider)
        }

        // Parse manifest plist from file and return PlistDict, wrapping parse errors
        @JvmStatic
        @Throws(IosBackupException::class)
        fun parseManifestPlist(file: File): NSDictionary {
            return try {
                val path = file.absolutePath.let { FileSystems.getDefault().getPath(it) }
                // The cast to NSDictionary is outside the caught exception types, so a plist whose
                // root is not a dictionary fails with an unwrapped ClassCastException.
                val any = PropertyListParser.parse(path)
                any as NSDictionary
            } catch (ex: ParserConfigurationException) {
                // All five parse failures get the same message and keep the original exception as
                // the cause.
                throw IosBackupException("Failed to parse manifest plist", ex)
            } catch (ex: ParseException) {
                throw IosBackupException("Failed to parse manifest plist", ex)
            } catch (ex: PropertyListFormatException) {
                throw IosBackupException("Failed to parse manifest plist", ex)
            } catch (ex: SAXException) {
                throw IosBackupException("Failed to parse manifest plist", ex)
            } catch (ex: IOException) {
                throw IosBackupException("Failed to parse manifest plist", ex)
            }
        }

        @JvmStatic
        fun reportConsent(
            manager: BackupConsentManager,
            flavor: BackupFlavor,
            stage: RestoreStage,
            flavorConsent: FlavorConsent,
            consentFlow: BackupConsentFlow?,
            deviceId: Long?
        ) {
            // This helper always reports FAILURE_REASON_UNKNOWN; use reportConsentEntry directly
            // when a specific reason applies.
            manager.reportConsentEntry(
                flavor,
                stage,
                flavorConsent,
                consentFlow,
                deviceId,
                EnablementFailureReason.FAILURE_REASON_UNKNOWN
            )
        }
    }
}
