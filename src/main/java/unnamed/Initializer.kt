package unnamed

import android.net.Uri
import android.os.Build
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class Initializer(
    val coroutineContext: CoroutineContext,
    val consentStateStore: ConsentStateStore,
    private val targetClient: TargetClient,
    private val contentGateway: ContentGateway,
    private val accountManager: AccountManager2,
    val phenotypeSyncHelper: PhenotypeSyncHelper,
    private val osMigrationFeatureGate: OsMigrationFeatureGate,
    // guess: the init feature flag that SuspendTask kind 19 reads (a Boolean provider)
    val appScope: AppScope<*>,
    // guess: the provider of the restore app type that SuspendTaskWorker kind 3 stores in restoreAppType
    @JvmField val restoreAppTypeProvider: Provider<Int>,
) {
    /**
     * These fields hold partial results that buildInitData reads even when initialization was cut
     * short.
     */
    private var hasAccounts = false
    var transferMessage: TransferMessage = TransferMessage.DEFAULT_INSTANCE
    var restoreInfo: RestoreInfo = RestoreInfo.DEFAULT_INSTANCE
    var cacheTimestamp = -1L
    @JvmField var restoreAppType = 0

    // guess: the mode stays UnsetMode until set; SuspendTask kind 19 runs finishInit while it is
    @JvmField var mode: Any = UnsetMode.INSTANCE

    // guess: finishing init waits for the flag sync (phenotypeSyncHelper is otherwise unused here)
    suspend fun finishInit() {
        phenotypeSyncHelper.awaitFlags()
    }

    /** The restore info from the consent store, built by FetchRestoreInfoCoroutine. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchRestoreInfo(): RestoreInfo =
        withContext(coroutineContext, FetchRestoreInfoCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> RestoreInfo)

    fun buildInitData(): RestoreSettingsProto {
        val builder = RestoreSettingsProto.DEFAULT_INSTANCE.newBuilder()
        builder.ensureMutable()
        val restoreSettingsProto = builder.instance as RestoreSettingsProto
        restoreSettingsProto.mode = transferMessage
        // Bit 1 marks transferMessage as present.
        restoreSettingsProto.bitField0 = restoreSettingsProto.bitField0 or 1
        val restoreInfo = this.restoreInfo
        MigrationDataUtil.setRestoreSettingsInfo(restoreInfo, builder)
        val hasAccounts = this.hasAccounts
        builder.ensureMutable()
        (builder.instance as RestoreSettingsProto).enabled = hasAccounts

        val cacheTimestamp = this.cacheTimestamp
        builder.ensureMutable()
        (builder.instance as RestoreSettingsProto).timestamp = cacheTimestamp

        val restoreAppType = this.restoreAppType
        builder.ensureMutable()
        val restoreSettings = builder.instance as RestoreSettingsProto
        restoreSettings.count = restoreAppType
        return MigrationDataUtil.buildRestoreSettings(builder)
    }

    suspend fun initialize() = withContext(coroutineContext) {
        // The override must run after initQuickStartInfo so its transferMessage replaces the
        // fetched one.
        initQuickStartInfo()
        overrideQuickStartInfoIfLegacyIosRestoreAnytime()
        initHasAccounts()
    }

    /**
     * The init steps of getInitData, each on its own (SuspendTask kinds 12 to 16: the quick-start info,
     * the restore info, the accounts, the setup session id and the previous restore attempts); a step
     * that fails logs its failure and leaves its field as it was.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun initializeSteps() = withContext(coroutineContext) {
        for (kind in 12..16) {
            launch(block = SuspendTask(this@Initializer, null, kind) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    // Falls back to the partially initialized data once the timeout has passed.
    suspend fun getInitData(): RestoreSettingsProto {
        val timeout = initTimeout
        // On timeout the remaining steps of initialize are cancelled, but steps that already
        // finished have set their fields. buildInitData then reflects those steps, and the rest
        // keep their defaults (hasAccounts false, cacheTimestamp -1).
        val result = withTimeoutOrNull(timeout) {
            initializeSteps()
            // As initialize does: the override replaces the fetched quick-start info.
            overrideQuickStartInfoIfLegacyIosRestoreAnytime()
            buildInitData()
        }
        if (result == null) {
            logger.atWarning().withSourceLocation("com/google/android/apps/restore/qs/init/Initializer", "getInitData", 174, "Initializer.kt").log("getInitData timed out after %s, returning partially initialized data", initTimeout)
            return buildInitData()
        }
        return result
    }

    suspend fun getSuwSessionId(): Long {
        logger.atInfo().withSourceLocation("com/google/android/apps/restore/qs/init/Initializer", "getSuwSessionId", 191, "Initializer.kt").log("getSuwSessionId")

        val uri = Uri.Builder().scheme("content").authority("com.google.android.setupwizard.partner").build()
        // -1 covers both a null bundle and a missing key.
        return contentGateway.fetch(uri).await()?.getLong("suwSessionIdInt64", -1L) ?: -1L
    }

    /** Runs the init steps again (bounded like getInitData) and hands back the restore info they leave. */
    suspend fun recalculateRestoreInfo(): RestoreInfo = getInitData().restoreInfo ?: RestoreInfo.DEFAULT_INSTANCE

    suspend fun initWithRetry(): RestoreSettingsProto = coroutineScope {
        getInitData()
    }

    companion object {
        @JvmField
        val logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/init/Initializer")
        /**
         * The timeout bounds initialize and buildInitData together.
         */
        private val initTimeout = 70.toDuration(DurationUnit.SECONDS)
    }

    suspend fun initHasAccounts() {
        logger.atInfo().withSourceLocation("com/google/android/apps/restore/qs/init/Initializer", "initHasAccounts", 240, "Initializer.kt").log("initHasAccounts")

        // An empty account list leaves hasAccounts false.
        hasAccounts = accountManager.getAccountsByType("com.google").await<Array<android.accounts.Account>>().isNotEmpty()
    }

    suspend fun initQuickStartInfo() {
        logger.atInfo().withSourceLocation("com/google/android/apps/restore/qs/init/Initializer", "initQuickStartInfo", 212, "Initializer.kt").log("initQuickStartInfo")

        val bundle = targetClient.resetTarget().await<android.os.Bundle>()
        val builder = TransferMessage.DEFAULT_INSTANCE.newBuilder()
        // Unlisted values, including 0 from a missing key, map to UNKNOWN_FLOW_TYPE.
        val role = when (bundle.getByte("SETUP_FLOW")) {
            1.toByte() -> FlowType.IOS
            3.toByte() -> FlowType.ANDROID_PAIRED
            2.toByte() -> FlowType.ANDROID_MANUAL_SETUP
            4.toByte() -> FlowType.SKIPPED
            5.toByte() -> FlowType.IOS_OS_MIGRATION
            else -> FlowType.UNKNOWN_FLOW_TYPE
        }
        QuickStartInfoDsl.setSetupFlow(role, builder)
        val type = when (bundle.getByte("RESTORE_APP")) {
            // Byte 1 gives type 3 and byte 2 gives type 4. Anything else, including a missing key,
            // gives 2.
            1.toByte() -> 3
            2.toByte() -> 4
            else -> 2
        }
        QuickStartInfoDsl.setRestoreApp(type, builder)
        val defaultInstance = IdentifiersMessage.DEFAULT_INSTANCE
        val identifiersBuilder = defaultInstance.newBuilder()
        identifiersBuilder.ensureMutable()
        val idMessage = identifiersBuilder.instance as IdentifiersMessage
        // Each identifier sets its presence bit (1, 2, 4) with its value. A missing key yields an
        // empty string rather than null.
        idMessage.bitField0 = idMessage.bitField0 or 1
        idMessage.deviceId = bundle.getString("SOURCE_ANDROID_ID", "")

        identifiersBuilder.ensureMutable()
        val manufacturerMessage = identifiersBuilder.instance as IdentifiersMessage
        manufacturerMessage.bitField0 = manufacturerMessage.bitField0 or 2
        manufacturerMessage.manufacturer = bundle.getString("SOURCE_MANUFACTURER", "")

        identifiersBuilder.ensureMutable()
        val modelMessage = identifiersBuilder.instance as IdentifiersMessage
        modelMessage.bitField0 = modelMessage.bitField0 or 4
        modelMessage.model = bundle.getString("SOURCE_MODEL", "")
        val identifiers = identifiersBuilder.build() as IdentifiersMessage

        builder.ensureMutable()
        val transferMessage = builder.instance as TransferMessage
        transferMessage.identity = identifiers
        // Bit 4 marks identifiers as present, and bit 16 below does the same for connection
        // status.
        transferMessage.bitField0 = transferMessage.bitField0 or 4
        val byteArray = bundle.getByteArray("OS_MIGRATION_CONNECTION_STATUS")
        // Uses the default status when none is stored or it could not be read.
        val connectionStatus = (if (byteArray != null) {
            ProtoMessage2.parse(CountersMessage.DEFAULT_INSTANCE, byteArray) as CountersMessage?
        } else null) ?: CountersMessage.DEFAULT_INSTANCE
        builder.ensureMutable()
        val statusMessage = builder.instance as TransferMessage
        statusMessage.connectionStatus = connectionStatus
        statusMessage.bitField0 = statusMessage.bitField0 or 16

        this.transferMessage = QuickStartInfoDsl.build(builder)
    }

    suspend fun overrideQuickStartInfoIfLegacyIosRestoreAnytime() {
        // The override applies only when the stored platform is iOS, a restore attempt has been
        // recorded, and OS migration is disabled.
        if (iosCheck() && consentStateStore.getRestoreAttemptsCount() > 0L && !osMigrationFeatureGate.isOsMigrationRestoreAnytimeEnabled()) { // guess: count() is the restore attempts count
            logger.atInfo().withSourceLocation("com/google/android/apps/restore/qs/init/Initializer", "overrideQuickStartInfoIfLegacyIosRestoreAnytime", 108, "Initializer.kt").log("Overriding QuickStartInfo for legacy iOS restore anytime. Device flow type is iOS, and manufacturer is %s", Build.MANUFACTURER)

            // A fresh builder is used, so the identifiers and connection status fetched earlier
            // are dropped from transferMessage.
            val builder = TransferMessage.DEFAULT_INSTANCE.newBuilder()
            QuickStartInfoDsl.setSetupFlow(FlowType.IOS, builder)
            // A matching manufacturer gets type 4, others type 3. These are the same values
            // RESTORE_APP bytes 2 and 1 map to.
            val type = if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) 4 else 3
            QuickStartInfoDsl.setRestoreApp(type, builder)
            transferMessage = QuickStartInfoDsl.build(builder)
        }
    }

    // True when the stored source platform is "ios".
    suspend fun iosCheck(): Boolean {
        val platform = consentStateStore.getSourceDevice()
        return StringUtils2.matches(platform, "ios", false)
    }
}
