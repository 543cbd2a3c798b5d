@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.dd.plist.NSDictionary
import com.dd.plist.PropertyListParser
import com.dd.plist.PropertyListFormatException
import android.accounts.Account
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.services.drive.Drive
import android.content.Context
import android.os.Build

import androidx.datastore.core.DataStore

import java.nio.file.FileSystems
import `j$`.util.DesugarCollections

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import javax.xml.parsers.ParserConfigurationException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await
import javax.inject.Provider

import org.xml.sax.SAXException

class BackupFlowController {

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(unused: ByteArray?) {
        secondary = AtomicReference<Any?>()
        primary = SharedState()
    }

    constructor(secondary: Any?, primary: Any?) {
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: Any?, secondary: Any?, unused: ByteArray?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, unused: CharArray?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: ValueProvider?, secondary: ValueProvider?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(secondary: AndroidBackupClearcutLogger, primary: Provider<*>) {
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: SettingsStore, secondary: Executor, unused: ByteArray?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: ContentSource?, secondary: ByteArray?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: BackupConsentRepository, secondary: BackupFlowController?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: SettingsStore, secondary: Executor) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor() {
        primary = ArrayList<String>()
        secondary = HashMap<String, MutableList<RegistryEntry>>()
    }

    constructor(primary: DataStore<*>, secondary: DataStore<*>, unused: ByteArray?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(context: Context?, services: AppServices) {
        primary = context
        secondary = services
    }

    constructor(request: ApplyRequest) {
        secondary = request
        primary = request.getAbstractClient()
    }

    constructor(context: Context?) {
        primary = context
        secondary = LinkedHashMap<Account, Drive>()
    }

    constructor(secondary: DataStore<*>, primary: DataStore<*>) {
        this.secondary = secondary
        this.primary = primary
    }

    companion object {

        @JvmStatic
        @Throws(IosBackupException::class)
        fun parseManifest(file: File): NSDictionary {
            try {
                val absolutePath = file.absolutePath
                return PropertyListParser.parse(FileSystems.getDefault().getPath(absolutePath)) as NSDictionary
            } catch (e: ParserConfigurationException) {
                throw IosBackupException("Failed to parse manifest plist", e)
            } catch (e: ParseException) {
                throw IosBackupException("Failed to parse manifest plist", e)
            } catch (e: PropertyListFormatException) {
                throw IosBackupException("Failed to parse manifest plist", e)
            } catch (e: SAXException) {
                throw IosBackupException("Failed to parse manifest plist", e)
            } catch (e: IOException) {
                throw IosBackupException("Failed to parse manifest plist", e)
            }
        }

        @JvmStatic
        fun reportConsentStage(controller: BackupFlowController, type: BackupFlavor, stage: RestoreStage, result: Int, migrationType: BackupConsentFlow, l: Long) {
            controller.logStage(type, stage, result, migrationType, l, 2, EnablementFailureReason.FAILURE_REASON_UNKNOWN)
        }

        private fun readRootFlags(scope: AppContext): List<Any?> {
            return scope.allowedPackages.map { value: String ->
                HexEncoding.DEFAULT.decode(
                        value.replace(":", "")
                )
            }
        }

        private fun hasDefaultStatus(snapshot: ExternalStorageConfig): Boolean {
            return snapshot.level == ExternalStorageConfig.DEFAULT_INSTANCE.level
        }

        @JvmStatic
        fun mapLevelFlags(settings: DeferredLoggingState, level: Int): ImportStats {
            var state: ImportStats
            if ((settings.bitField and 16) != 0) {
                state = settings.stats ?: ImportStats.DEFAULT_INSTANCE
            } else {
                val builder = ImportStats.DEFAULT_INSTANCE.newBuilder()
                state = ProtoUtil.build(builder)
            }
            val stateCode = ProtoUtil.toStateCode(state.type)
            if (stateCode != 0 && stateCode == 2) {
                val builder = state.toBuilder()
                CustomD2DProtos.setType(level, builder)
                state = ProtoUtil.build(builder)
            }
            return state
        }

        @JvmStatic
        fun mapStateFlags(settings: DeferredLoggingState, target: ImporterType): ImportStats {
            val level: Int = when (target.ordinal) {
                0 -> 9
                1 -> 29
                else -> throw NoWhenBranchMatchedException()
            }
            return mapLevelFlags(settings, level)
        }

        @JvmStatic
        fun boolToCode(z: Boolean): Int {
            return if (z) 2 else 3
        }
    }

    suspend fun load(): Any? {
        return (secondary as SuspendLoader).load()
    }

    // Registry: primary holds the ordered bucket names, secondary maps each bucket to its entries.
    @Synchronized
    private fun entriesForBucket(bucket: String): MutableList<RegistryEntry> {
        val buckets = primary as MutableList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = secondary as MutableMap<String, MutableList<RegistryEntry>>
        val list = entries[bucket]
        if (list == null) {
            val created = ArrayList<RegistryEntry>()
            entries[bucket] = created
            return created
        }
        return list
    }

    @Synchronized
    fun decodersFor(dataClass: Class<*>, resourceClass: Class<*>): List<Any?> {
        val result = ArrayList<Any?>()
        for (bucket in primary as List<String>) {
            val entries = (secondary as Map<String, List<RegistryEntry>>)[bucket]
            if (entries != null) {
                for (entry in entries) {
                    if (entry.matches(dataClass, resourceClass)) {
                        result.add(entry.decoder)
                    }
                }
            }
        }
        return result
    }

    @Synchronized
    fun resourceTypesFor(dataClass: Class<*>, resourceClass: Class<*>): List<Any?> {
        val result = ArrayList<Any?>()
        for (bucket in primary as List<String>) {
            val entries = (secondary as Map<String, List<RegistryEntry>>)[bucket]
            if (entries != null) {
                for (entry in entries) {
                    if (entry.matches(dataClass, resourceClass)) {
                        val type = entry.resourceType
                        if (!result.contains(type)) {
                            result.add(type)
                        }
                    }
                }
            }
        }
        return result
    }

    @Synchronized
    fun appendEntry(bucket: String, decoder: DataDecoder, dataClass: Class<*>, resourceClass: Class<*>) {
        entriesForBucket(bucket).add(RegistryEntry(dataClass, resourceClass, decoder))
    }

    @Synchronized
    fun setBucketOrder(buckets: List<String>) {
        val current = primary as MutableList<String>
        val previous = ArrayList(current)
        current.clear()
        for (bucket in buckets) {
            current.add(bucket)
        }
        val size = previous.size
        for (i in 0 until size) {
            val bucket = previous[i]
            if (!buckets.contains(bucket)) {
                current.add(bucket)
            }
        }
    }

    @Synchronized
    fun prependEntry(decoder: DataDecoder, dataClass: Class<*>, resourceClass: Class<*>) {
        entriesForBucket("legacy_prepend_all").add(0, RegistryEntry(dataClass, resourceClass, decoder))
    }

    fun storeFor(target: ImporterType): DataStore<Any?> {
        return when (target.ordinal) {
            0 -> primary as DataStore<Any?>
            1 -> secondary as DataStore<Any?>
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun applyDefaultUpdate(target: ImporterType): Any? {
        return storeFor(target).updateData(TaskRequest(null, 8, null as Array<ByteArray>?) as suspend (Any?) -> Any?)
    }

    suspend fun readImportResult(target: ImporterType): Any? {
        val result = Ref.ObjectRef<Any?>()
        val missing = Ref.BooleanRef()
        storeFor(target).updateData(CoroutineTask2(result, missing, null, 2) as suspend (Any?) -> Any?)
        if (missing.element) {
            throw IllegalStateException("Missing DeferredResourceImportResultEvent in state!")
        }
        return result.element
    }

    suspend fun recordImportStats(target: ImporterType, code: Int, processedCount: Int, failedCount: Int, storedFileCount: Int, totalFileCount: Int, lastThreadExcerpt: List<Any?>, largestThreadExcerpt: List<Any?>, totalThreadCount: Int): Any? {
        return storeFor(target).updateData(StatsMergeContinuation(processedCount, this, target, code, failedCount, storedFileCount, totalFileCount, lastThreadExcerpt, largestThreadExcerpt, totalThreadCount, null) as suspend (Any?) -> Any?)
    }

    fun driveClientFor(account: Account): Drive {
        val clients = secondary as MutableMap<Account, Drive>
        synchronized(clients) {
            var client = clients[account]
            if (client == null) {
                val scopes = listOf("https://www.googleapis.com/auth/drive.file")
                val credential = GoogleAccountCredential.usingOAuth2(primary as Context, scopes)
                credential.setSelectedAccount(account)
                val builder = Drive.Builder(NetHttpTransport(), JsonCodec(), credential)
                builder.applicationName = "iOS Migration"
                val created = Drive(builder)
                clients[account] = created
                client = created
            }
            return client
        }
    }

    suspend fun readState(): Any? {
        return (secondary as DataStore<Any?>).data.first()
    }

    suspend fun saveDatagram(datagramId: String, datagramBottom: String) {
        val transform = CoroutineTask2(datagramId, datagramBottom, null, 0) as suspend (Any?) -> Any?
        (primary as DataStore<Any?>).updateData(transform)
    }

    suspend fun saveEntity(entitySaveArgs: String, saveArgs: StringIntProto) {
        val transform = AppDataFileRequest(entitySaveArgs, saveArgs, null, 4) as suspend (Any?) -> Any?
        (secondary as DataStore<Any?>).updateData(transform)
    }

    fun signingFingerprints(): List<Any?> {
        val fingerprint = Build.FINGERPRINT
        if (fingerprint.contains("test-keys", false)) {
            return readRootFlags(secondary as AppContext)
        }
        return readRootFlags(primary as AppContext)
    }

    suspend fun getPhotosBackupSettings(): PhotosSettingsSnapshot {
        return Tracing.beginSpan(45, "Get Photos Backup settings").use {
            (primary as SettingsStore).readAsync().await() as PhotosSettingsSnapshot
        }
    }

    suspend fun updatePhotosBackupSettings(settings: PhotosSettingsSnapshot): Void? {
        return Tracing.beginSpan(46, "Update Photos Backup settings").use {
            (primary as SettingsStore).updateAsync(StateUpdateFunction(SettingsMutation(settings, 13), 7),
                    secondary as Executor).await() as Void?
        }
    }

    suspend fun confirmOptInChoice() {
        Tracing.beginSpan(26, "Update opt-in choice confirmation bit").use {
            (primary as FlagCache).updateAsync(StateUpdateFunction(ProtoFieldSetter(18), 6),
                    secondary as Executor).await()
        }
    }

    suspend fun getConsentTransferState(): ConsentTransferState {
        val settings = (primary as FlagCache).dataAsync().await() as ConsentTransferMessage
        return Tracing.beginSpan(27, "Get consent transfer state").use {
            when (settings.transferState) {
                0 -> ConsentTransferState.CONSENT_TRANSFER_UNSPECIFIED
                1 -> ConsentTransferState.CONSENT_TRANSFER_NOT_TRANSFERRED
                2 -> ConsentTransferState.CONSENT_TRANSFER_SUCCESSFUL
                else -> ConsentTransferState.UNRECOGNIZED
            }
        }
    }

    suspend fun isDefaultOnSelectionAllowed(): Boolean {
        return Tracing.beginSpan(28, "Get default-on selection allowed bit").use {
            val settings = (primary as FlagCache).dataAsync().await() as ConsentTransferMessage
            (settings.bitField0 and 4) != 0 && settings.defaultOnSelectionAllowed
        }
    }

    suspend fun isOptInChoiceConfirmed(): Boolean {
        return Tracing.beginSpan(29, "Get opt-in choice confirmation bit").use {
            val settings = (primary as FlagCache).dataAsync().await() as ConsentTransferMessage
            settings.optInChoiceConfirmed
        }
    }

    suspend fun getOptInTypeShown(): OptInTypeShown {
        return Tracing.beginSpan(30, "Get opt-in type shown").use {
            val settings = (primary as FlagCache).dataAsync().await() as ConsentTransferMessage
            when (settings.optInType) {
                0 -> OptInTypeShown.UNSPECIFIED
                1 -> OptInTypeShown.BACKUP_TOGGLE
                2 -> OptInTypeShown.RESTORE_SCREEN
                3 -> OptInTypeShown.BACKUP_AND_PHOTOS_TOGGLES
                4 -> OptInTypeShown.NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA
                else -> OptInTypeShown.UNRECOGNIZED
            }
        }
    }

    suspend fun setConsentTransferState(consentTransferState: ConsentTransferState) {
        Tracing.beginSpan(31, "Update consent transfer state").use {
            (primary as FlagCache).updateAsync(StateUpdateFunction(OptInEventHandler(consentTransferState, 10), 3),
                    secondary as Executor).await()
        }
    }

    suspend fun setDefaultOnSelectionAllowed(defaultOnSelectionAllowed: Boolean) {
        Tracing.beginSpan(32, "Update default-on selection allowed bit").use {
            (primary as SettingsStore).updateAsync(StateUpdateFunction(FlagMutation(defaultOnSelectionAllowed, 1), 4),
                    secondary as Executor).await()
        }
    }

    suspend fun setOptInTypeShown(optInTypeShown: OptInTypeShown): Void? {
        return Tracing.beginSpan(33, "Update opt-in type shown").use {
            (primary as FlagCache).updateAsync(StateUpdateFunction(OptInEventHandler(optInTypeShown, 11), 5),
                    secondary as Executor).await() as Void?
        }
    }

    suspend fun checkRestoreConsents(str: String, accountId: Long?, uri: BackupConsentFlow?): BackupConsentStatus {
        val repository = primary as BackupConsentRepository
        val snapshot = repository.readConsentState(true, accountId, uri)
        val contactConsent: Boolean
        contactConsent = hasDefaultStatus(snapshot) && DesugarCollections.unmodifiableMap(snapshot.entries)[1]?.let { it.accountId == str && it.enabled } == true
        val conversationsConsent: Boolean
        conversationsConsent = hasDefaultStatus(snapshot) && DesugarCollections.unmodifiableMap(snapshot.entries)[2]?.let { it.accountId == str && it.enabled } == true
        val historyConsent: Boolean
        historyConsent = hasDefaultStatus(snapshot) && DesugarCollections.unmodifiableMap(snapshot.entries)[3]?.let { it.accountId == str && it.enabled } == true
        val rcsConsent: Boolean
        rcsConsent = hasDefaultStatus(snapshot) && DesugarCollections.unmodifiableMap(snapshot.entries)[4]?.let { it.accountId == str && it.enabled } == true

        if (accountId != null) {
            val migrationType = uri!!
            val logger = secondary as BackupFlowController
            if (logger.isLoggingEnabled()) {
                val stage = RestoreStage.RESTORE_CONSENT_CHECKED
                reportConsentStage(logger, BackupFlavor.DEVICE_DATA, stage, boolToCode(conversationsConsent), migrationType, accountId)
                reportConsentStage(logger, BackupFlavor.PHOTOS, stage, boolToCode(contactConsent), migrationType, accountId)
                reportConsentStage(logger, BackupFlavor.DOCUMENTS, stage, boolToCode(historyConsent), migrationType, accountId)
                reportConsentStage(logger, BackupFlavor.MMS, stage, boolToCode(rcsConsent), migrationType, accountId)
            }
        }
        return BackupConsentStatus(contactConsent, conversationsConsent, historyConsent, rcsConsent)
    }

    fun logConsentChanges(before: ExternalStorageConfig, after: ExternalStorageConfig, stage: RestoreStage, reason: BackupConsentFlow, value: Long?, subscriberid: EnablementFailureReason) {
        if (isLoggingEnabled()) {
            val sessionValue = RestoreSetupUtils.getOrGenerateId(value)
            val keys = DesugarCollections.unmodifiableMap(before.entries).keys + DesugarCollections.unmodifiableMap(after.entries).keys
            for (key in keys) {
                val beforeState = DesugarCollections.unmodifiableMap(before.entries)[key]
                val afterState = DesugarCollections.unmodifiableMap(after.entries)[key]
                val dataType = BackupFlavor.forNumber(key) ?: continue
                if (afterState != null) {
                    val result = if (!afterState.enabled) 3 else 2
                    val stateRegister = HashUtil.forNumber(afterState.state)
                    logStage(dataType, stage, result, reason, sessionValue, if (stateRegister == 0) 1
                            else stateRegister, subscriberid)
                    continue
                }
                if (beforeState != null) {
                    val stateRegister = HashUtil.forNumber(beforeState.state)
                    logStage(dataType, stage, 3, reason, sessionValue, if (stateRegister == 0) 1 else stateRegister, subscriberid)
                }
            }
        }
    }

    fun isLoggingEnabled(): Boolean {
        return (primary as Provider<*>).get() as Boolean
    }

    fun logStage(optInFlowEventType: BackupFlavor, stage: RestoreStage, result: Int, migrationType: BackupConsentFlow, l: Long, datapiiFieldsUsed: Int, subscriberid: EnablementFailureReason) {
        val dataType = when (optInFlowEventType.ordinal) {
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 1
        }
        val detail = when (datapiiFieldsUsed - 2) {
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 1
        }
        if (isLoggingEnabled() && stage !== RestoreStage.STAGE_UNSPECIFIED) {
            val builder = RestoreEventProto.DEFAULT_INSTANCE.newBuilder()
            builder.copyOnWrite()
            with(builder.instance as RestoreEventProto) {
                this.flavor = dataType - 1
                presenceBits = presenceBits or 8
            }
            builder.copyOnWrite()
            with(builder.instance as RestoreEventProto) {
                this.stage = stage.code
                presenceBits = presenceBits or 1
            }
            builder.copyOnWrite()
            with(builder.instance as RestoreEventProto) {
                this.action = result - 1
                presenceBits = presenceBits or 2
            }
            builder.copyOnWrite()
            with(builder.instance as RestoreEventProto) {
                this.flow = migrationType.code
                presenceBits = presenceBits or 4
            }
            builder.copyOnWrite()
            with(builder.instance as RestoreEventProto) {
                this.adoptStrategy = detail - 1
                presenceBits = presenceBits or 16
            }
            builder.copyOnWrite()
            with(builder.instance as RestoreEventProto) {
                failureReason = subscriberid.code
                presenceBits = presenceBits or 32
            }
            if (l > 0L) {
                builder.copyOnWrite()
                with(builder.instance as RestoreEventProto) {
                    presenceBits = presenceBits or 64
                    deviceId = l
                }
            }
            val stageEvent = builder.build() as RestoreEventProto
            val logBuilder = BackupEvent2.DEFAULT_INSTANCE.newBuilder()
            logBuilder.copyOnWrite()
            with(logBuilder.instance as BackupEvent2) {
                restoreEvent = stageEvent
                bitField1 = bitField1 or 0x4000000
            }
            val logEvent = LogEventProtos.build(logBuilder)
            (secondary as AndroidBackupClearcutLogger).logEvent(logEvent, 123)
        }
    }
}
