@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.accounts.Account
import android.content.Context
import android.os.Build

import androidx.datastore.core.DataStore

import `j$`.nio.file.FileSystems
import `j$`.util.DesugarCollections

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import javax.xml.parsers.ParserConfigurationException

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await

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

    constructor(secondary: EventLogger, primary: ClientHolder) {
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

    constructor(primary: ConsentRepository, secondary: BackupFlowController?) {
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

    constructor(request: ApiRequest) {
        secondary = request
        primary = (request as BaseApiRequest).client()
    }

    constructor(context: Context?) {
        primary = context
        secondary = LinkedHashMap<Account, DriveClient>()
    }

    constructor(secondary: DataStore<*>, primary: DataStore<*>) {
        this.secondary = secondary
        this.primary = primary
    }

    companion object {

        @JvmStatic
        @Throws(ManifestParseException::class)
        fun parseManifest(file: File): NsDictionary {
            try {
                val absolutePath = file.absolutePath
                return PlistParser.parse(FileSystems.getDefault().getPath(absolutePath)) as NsDictionary
            } catch (e: ParserConfigurationException) {
                throw ManifestParseException("Failed to parse manifest plist", e)
            } catch (e: ParseException) {
                throw ManifestParseException("Failed to parse manifest plist", e)
            } catch (e: PlistFormatException) {
                throw ManifestParseException("Failed to parse manifest plist", e)
            } catch (e: SAXException) {
                throw ManifestParseException("Failed to parse manifest plist", e)
            } catch (e: IOException) {
                throw ManifestParseException("Failed to parse manifest plist", e)
            }
        }

        @JvmStatic
        fun reportConsentStage(controller: BackupFlowController, type: ConsentDataType, stage: MigrationStage, result: Int, migrationType: MigrationType, l: Long) {
            controller.logStage(type, stage, result, migrationType, l, 2, FailureReason.FAILURE_REASON_UNKNOWN)
        }

        private fun readRootFlags(scope: FlagScope): List<Any?> {
            return scope.values.map { value: String ->
                FingerprintCodec.STANDARD.decode(
                        value.replace(":", "")
                )
            }
        }

        private fun hasDefaultStatus(snapshot: ConsentSnapshot): Boolean {
            return snapshot.status == ConsentSnapshot.DEFAULT_INSTANCE.status
        }

        @JvmStatic
        fun mapLevelFlags(settings: ImportSettings, level: Int): SessionState {
            var state: SessionState
            if ((settings.bitField0 and 16) != 0) {
                state = settings.sessionState ?: SessionState.DEFAULT_INSTANCE
            } else {
                val builder = SessionState.DEFAULT_INSTANCE.newBuilder()
                state = ResourceUtils.build(builder)
            }
            val stateCode = ProtoUtil.toStateCode(state.stateCode)
            if (stateCode != 0 && stateCode == 2) {
                val builder = state.toBuilder()
                ResourceUtils.applyLevel(level, builder)
                state = ResourceUtils.build(builder)
            }
            return state
        }

        @JvmStatic
        fun mapStateFlags(settings: ImportSettings, target: ImportTarget): SessionState {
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

    fun storeFor(target: ImportTarget): DataStore<Any?> {
        return when (target.ordinal) {
            0 -> primary as DataStore<Any?>
            1 -> secondary as DataStore<Any?>
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun applyDefaultUpdate(target: ImportTarget): Any? {
        return storeFor(target).updateData(StoreTransform(null, 7, null as Array<ByteArray>?))
    }

    suspend fun readImportResult(target: ImportTarget): Any? {
        val result = ResultHolder(0)
        val missing = FlagHolder(0)
        storeFor(target).updateData(StoreLambda(result, missing, null, 0))
        if (missing.value) {
            throw IllegalStateException("Missing DeferredResourceImportResultEvent in state!")
        }
        return result.value
    }

    suspend fun recordImportStats(target: ImportTarget, code: Int, processedCount: Int, failedCount: Int, storedFileCount: Int, totalFileCount: Int, lastThreadExcerpt: List<Any?>, largestThreadExcerpt: List<Any?>, totalThreadCount: Int): Any? {
        return storeFor(target).updateData(ImportStatsUpdate(processedCount, this, target, code, failedCount, storedFileCount, totalFileCount, lastThreadExcerpt, largestThreadExcerpt, totalThreadCount, null))
    }

    fun driveClientFor(account: Account): DriveClient {
        val clients = secondary as MutableMap<Account, DriveClient>
        synchronized(clients) {
            var client = clients[account]
            if (client == null) {
                val scopes = listOf("https://www.googleapis.com/auth/drive.file")
                val credential = DriveCredential.create(primary as Context, scopes)
                credential.setAccount(account)
                val builder = DriveClientBuilder(DefaultDriveTransport(), JsonFactories.DEFAULT, credential, null as ByteArray?)
                builder.applicationName = "iOS Migration"
                val created = DriveClient(builder)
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
        val transform = StoreLambda(datagramId, datagramBottom, null, 1)
        (primary as DataStore<Any?>).updateData(transform)
    }

    suspend fun saveEntity(entitySaveArgs: String, saveArgs: EntitySaveArgs) {
        val transform = EntityTransform(entitySaveArgs, saveArgs, null, 4)
        (secondary as DataStore<Any?>).updateData(transform)
    }

    fun signingFingerprints(): List<Any?> {
        val fingerprint = Build.FINGERPRINT
        if (fingerprint.contains("test-keys", false)) {
            return readRootFlags(secondary as FlagScope)
        }
        return readRootFlags(primary as FlagScope)
    }

    suspend fun getPhotosBackupSettings(): PhotosBackupSettings {
        return Tracing.beginSpan(45, "Get Photos Backup settings").use {
            (primary as SettingsStore).readAsync().await() as PhotosBackupSettings
        }
    }

    suspend fun updatePhotosBackupSettings(settings: PhotosBackupSettings): Void? {
        return Tracing.beginSpan(46, "Update Photos Backup settings").use {
            (primary as SettingsStore).updateAsync(SettingsUpdate(SettingsMutation(settings, 13), 7),
                    secondary as Executor).await() as Void?
        }
    }

    suspend fun confirmOptInChoice() {
        Tracing.beginSpan(26, "Update opt-in choice confirmation bit").use {
            (primary as SettingsStore).updateAsync(SettingsUpdate(ConfirmationMutation(10), 6),
                    secondary as Executor).await()
        }
    }

    suspend fun getConsentTransferState(): ConsentTransferState {
        val settings = (primary as SettingsStore).readAsync().await() as ConsentSettings
        return Tracing.beginSpan(27, "Get consent transfer state").use {
            when (settings.consentTransferState) {
                0 -> ConsentTransferState.CONSENT_TRANSFER_UNSPECIFIED
                1 -> ConsentTransferState.CONSENT_TRANSFER_NOT_TRANSFERRED
                2 -> ConsentTransferState.CONSENT_TRANSFER_SUCCESSFUL
                else -> ConsentTransferState.UNRECOGNIZED
            }
        }
    }

    suspend fun isDefaultOnSelectionAllowed(): Boolean {
        return Tracing.beginSpan(28, "Get default-on selection allowed bit").use {
            val settings = (primary as SettingsStore).readAsync().await() as ConsentSettings
            (settings.bitField0 and 4) != 0 && settings.defaultOnSelectionAllowed
        }
    }

    suspend fun isOptInChoiceConfirmed(): Boolean {
        return Tracing.beginSpan(29, "Get opt-in choice confirmation bit").use {
            val settings = (primary as SettingsStore).readAsync().await() as ConsentSettings
            settings.optInChoiceConfirmed
        }
    }

    suspend fun getOptInTypeShown(): OptInType {
        return Tracing.beginSpan(30, "Get opt-in type shown").use {
            val settings = (primary as SettingsStore).readAsync().await() as ConsentSettings
            when (settings.optInTypeShown) {
                0 -> OptInType.UNSPECIFIED
                1 -> OptInType.BACKUP_TOGGLE
                2 -> OptInType.RESTORE_SCREEN
                3 -> OptInType.BACKUP_AND_PHOTOS_TOGGLES
                4 -> OptInType.NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA
                else -> OptInType.UNRECOGNIZED
            }
        }
    }

    suspend fun setConsentTransferState(consentTransferState: ConsentTransferState) {
        Tracing.beginSpan(31, "Update consent transfer state").use {
            (primary as SettingsStore).updateAsync(SettingsUpdate(SettingsMutation(consentTransferState, 10), 3),
                    secondary as Executor).await()
        }
    }

    suspend fun setDefaultOnSelectionAllowed(defaultOnSelectionAllowed: Boolean) {
        Tracing.beginSpan(32, "Update default-on selection allowed bit").use {
            (primary as SettingsStore).updateAsync(SettingsUpdate(FlagMutation(defaultOnSelectionAllowed, 1), 4),
                    secondary as Executor).await()
        }
    }

    suspend fun setOptInTypeShown(optInTypeShown: OptInType): Void? {
        return Tracing.beginSpan(33, "Update opt-in type shown").use {
            (primary as SettingsStore).updateAsync(SettingsUpdate(SettingsMutation(optInTypeShown, 11), 5),
                    secondary as Executor).await() as Void?
        }
    }

    suspend fun checkRestoreConsents(str: String, accountId: Long?, uri: MigrationType?): RestoreConsents {
        val repository = primary as ConsentRepository
        val snapshot = repository.fetchConsent(true, accountId, uri)
        val contactConsent: Boolean
        contactConsent = hasDefaultStatus(snapshot) && DesugarCollections.unmodifiableMap(snapshot.entries)[1]?.let { it.account == str && it.enabled } == true
        val conversationsConsent: Boolean
        conversationsConsent = hasDefaultStatus(snapshot) && DesugarCollections.unmodifiableMap(snapshot.entries)[2]?.let { it.account == str && it.enabled } == true
        val historyConsent: Boolean
        historyConsent = hasDefaultStatus(snapshot) && DesugarCollections.unmodifiableMap(snapshot.entries)[3]?.let { it.account == str && it.enabled } == true
        val rcsConsent: Boolean
        rcsConsent = hasDefaultStatus(snapshot) && DesugarCollections.unmodifiableMap(snapshot.entries)[4]?.let { it.account == str && it.enabled } == true

        if (accountId != null) {
            val migrationType = uri!!
            val logger = secondary as BackupFlowController
            if (logger.isLoggingEnabled()) {
                val stage = MigrationStage.RESTORE_CONSENT_CHECKED
                reportConsentStage(logger, ConsentDataType.DEVICE_DATA, stage, boolToCode(conversationsConsent), migrationType, accountId)
                reportConsentStage(logger, ConsentDataType.PHOTOS, stage, boolToCode(contactConsent), migrationType, accountId)
                reportConsentStage(logger, ConsentDataType.DOCUMENTS, stage, boolToCode(historyConsent), migrationType, accountId)
                reportConsentStage(logger, ConsentDataType.MMS, stage, boolToCode(rcsConsent), migrationType, accountId)
            }
        }
        return RestoreConsents(contactConsent, conversationsConsent, historyConsent, rcsConsent)
    }

    fun logConsentChanges(before: ConsentSnapshot, after: ConsentSnapshot, stage: MigrationStage, reason: MigrationType, value: Long?, subscriberid: FailureReason) {
        if (isLoggingEnabled()) {
            val sessionValue = ItemTypeMapper.toLongValue(value)
            val keys = DesugarCollections.unmodifiableMap(before.entries).keys + DesugarCollections.unmodifiableMap(after.entries).keys
            for (key in keys) {
                val beforeState = DesugarCollections.unmodifiableMap(before.entries)[key]
                val afterState = DesugarCollections.unmodifiableMap(after.entries)[key]
                val dataType = ConsentDataType.forNumber(key) ?: continue
                if (afterState != null) {
                    val result = if (!afterState.enabled) 3 else 2
                    val stateRegister = ConsentResultCodes.fromNumber(afterState.status)
                    logStage(dataType, stage, result, reason, sessionValue, if (stateRegister == 0) 1
                            else stateRegister, subscriberid)
                    continue
                }
                if (beforeState != null) {
                    val stateRegister = ConsentResultCodes.fromNumber(beforeState.status)
                    logStage(dataType, stage, 3, reason, sessionValue, if (stateRegister == 0) 1 else stateRegister, subscriberid)
                }
            }
        }
    }

    fun isLoggingEnabled(): Boolean {
        return (primary as ClientHolder).get() as Boolean
    }

    fun logStage(optInFlowEventType: ConsentDataType, stage: MigrationStage, result: Int, migrationType: MigrationType, l: Long, datapiiFieldsUsed: Int, subscriberid: FailureReason) {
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
        if (isLoggingEnabled() && stage !== MigrationStage.STAGE_UNSPECIFIED) {
            val builder = ConsentStageEvent.DEFAULT_INSTANCE.newBuilder()
            builder.copyOnWrite()
            with(builder.instance as ConsentStageEvent) {
                this.dataType = dataType - 1
                bitField0 = bitField0 or 8
            }
            builder.copyOnWrite()
            with(builder.instance as ConsentStageEvent) {
                this.stage = stage.number
                bitField0 = bitField0 or 1
            }
            builder.copyOnWrite()
            with(builder.instance as ConsentStageEvent) {
                this.result = result - 1
                bitField0 = bitField0 or 2
            }
            builder.copyOnWrite()
            with(builder.instance as ConsentStageEvent) {
                this.migrationType = migrationType.number
                bitField0 = bitField0 or 4
            }
            builder.copyOnWrite()
            with(builder.instance as ConsentStageEvent) {
                this.detail = detail - 1
                bitField0 = bitField0 or 16
            }
            builder.copyOnWrite()
            with(builder.instance as ConsentStageEvent) {
                failureReason = subscriberid.number
                bitField0 = bitField0 or 32
            }
            if (l > 0L) {
                builder.copyOnWrite()
                with(builder.instance as ConsentStageEvent) {
                    bitField0 = bitField0 or 64
                    sessionId = l
                }
            }
            val stageEvent = builder.build() as ConsentStageEvent
            val logBuilder = MigrationLogEvent.DEFAULT_INSTANCE.newBuilder()
            logBuilder.copyOnWrite()
            with(logBuilder.instance as MigrationLogEvent) {
                consentStage = stageEvent
                presenceBits = presenceBits or 0x4000000
            }
            val logEvent = MathUtil.build(logBuilder)
            (secondary as EventLogger).log(logEvent, 123)
        }
    }
}
