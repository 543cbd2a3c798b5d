package unnamed

import android.util.Base64
import com.google.common.flogger.GoogleLogger
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.InvalidProtocolBufferException
import java.time.Instant
import `j$`.util.DesugarCollections
import kotlin.coroutines.CoroutineContext
import kotlin.Result
import com.google.android.gms.common.api.ApiException
import unnamed.AppBackupSetting as PeerInfo
import unnamed.ConsentStateProto as FlavorConsentState
import unnamed.ExternalStorageConfig as ConsentState
import unnamed.EnablementFailureReason as EnablementFailureReason
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Repository for backup consent management.
 * Handles reading, writing, and reconciliation of backup consent states.
 */
class BackupConsentRepository(
    private val dispatcher: CoroutineContext,
    @JvmField val consentManager: BackupConsentManager,
    preconditions: Preconditions,
    private val reconcileEnabled: Boolean,
    private val removeReconciledOnSync: Boolean,
    private val documentsEnabled: Boolean,
    private val mmsEnabled: Boolean,
    @JvmField val eventLogger: BackupConsentManager
) {
    @JvmField val extensionRegistry: ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
    private val mutex = Mutex()

    /**
     * Reads the consent state without reconciling it.
     */
    suspend fun fetchConsentState(): ConsentState {
        return readConsentState(
            updatingApplied = false,
            timestamp = null,
            flow = BackupConsentFlow.BACKUP_CONSENT_FLOW_UNSPECIFIED
        )
    }

    /**
     * Reads the stored consent state, optionally reconciling it with the separate consent items.
     */
    suspend fun readConsentState(
        updatingApplied: Boolean,
        timestamp: Long?,
        flow: BackupConsentFlow?
    ): ConsentState = withContext(dispatcher) {
        if (updatingApplied) mutex.lock()
        try {
            val storedState = parseBase64EncodedProto(
                getConsentItem("backup_enablement_consent_state"),
                ConsentState.DEFAULT_INSTANCE,
                { bytes -> ConsentState.parseFrom(bytes, extensionRegistry) },
                "backup_enablement_consent_state"
            )
            maybeReconcileAndUpdateConsentState(storedState, updatingApplied, timestamp, flow)
        } finally {
            if (updatingApplied) mutex.unlock()
        }
    }

    /**
     * Stores the given consent state while holding the lock.
     */
    @JvmName("updateConsentState") // the Java resume frames call it by this name
    suspend fun updateConsentState(consentState: ConsentState): Result<Unit> {
        mutex.lock()
        try {
            return withContext(dispatcher) {
                runCatching { setConsentItem(consentState) }
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Saves the given consent state update.
     */
    @JvmName("saveConsentState") // the Java resume frames call it by this name
    suspend fun saveConsentState(
        update: FlavorConsentUpdate,
        flow: BackupConsentFlow,
        timestamp: Long?
    ): Result<ConsentState> {
        return persistConsentMap(
            updates = mapOf(update.type to update),
            flow = flow,
            timestamp = timestamp
        )
    }

    /**
     * Saves the given per-flavor consent updates.
     */
    @JvmName("persistConsentMap") // the Java resume frames call it by this name
    suspend fun persistConsentMap(
        updates: Map<BackupFlavor, FlavorConsentUpdate>,
        flow: BackupConsentFlow,
        timestamp: Long?
    ): Result<ConsentState> {
        return updateConsentItem(
            stage = RestoreStage.RESTORE_CONSENT_SAVED,
            flow = flow,
            timestamp = timestamp,
            failureReason = EnablementFailureReason.FAILURE_REASON_UNKNOWN,
            transform = { state ->
                val stateDsl = RestoreSetupUtils.wrapBuilder(state.J())
                for ((flavor, update) in updates) {
                    stateDsl.getFlavorConsentStates()
                    stateDsl.putFlavorConsentStates(flavor.number, update.toFlavorConsentState(stateDsl.getFlavorConsentStates()[flavor.number] as FlavorConsentState?))
                }
                stateDsl.build()
            }
        )
    }

    /**
     * Marks the given flavors' consent as applied: each stored entry gets one shared transfer-applied
     * time. Flavors with no stored entry are left out.
     */
    @JvmName("markConsentApplied") // the Java resume frames call it by this name
    suspend fun markConsentApplied(
        flavors: List<BackupFlavor>,
        flow: BackupConsentFlow,
        timestamp: Long?
    ): Result<ConsentState> {
        return updateConsentItem(
            stage = RestoreStage.RESTORE_CONSENT_MARKED_APPLIED,
            flow = flow,
            timestamp = timestamp,
            failureReason = EnablementFailureReason.FAILURE_REASON_UNKNOWN,
            transform = { state ->
                val stateDsl = RestoreSetupUtils.wrapBuilder(state.J())
                val appliedTime = TimestampConversions.toTimestamp(Instant.now())
                for (flavor in flavors) {
                    val existing = stateDsl.getFlavorConsentStates()[flavor.number] as FlavorConsentState? ?: continue
                    val flavorBuilder = existing.J()
                    RestoreSetupUtils.setConsentTransferAppliedTimestamp(appliedTime, flavorBuilder)
                    stateDsl.putFlavorConsentStates(flavor.number, RestoreSetupUtils.buildItemState(flavorBuilder))
                }
                stateDsl.build()
            }
        )
    }

    /**
     * Clears the given flavors' consent (each entry is reset to one holding only its flavor, as
     * updateFlavorConsent does) and logs it with the given stage and failure reason.
     */
    @JvmName("applyConsentUpdates") // the Java resume frames call it by this name
    suspend fun applyConsentUpdates(
        flavors: List<BackupFlavor>,
        stage: RestoreStage,
        flow: BackupConsentFlow,
        timestamp: Long?,
        failureReason: EnablementFailureReason
    ): Result<ConsentState> {
        return updateConsentItem(
            stage = stage,
            flow = flow,
            timestamp = timestamp,
            failureReason = failureReason,
            transform = { state ->
                val stateDsl = RestoreSetupUtils.wrapBuilder(state.J())
                for (flavor in flavors) {
                    val flavorBuilder = FlavorConsentState.DEFAULT_INSTANCE.p()
                    RestoreSetupUtils.setItemType(flavor, flavorBuilder)
                    stateDsl.putFlavorConsentStates(flavor.number, RestoreSetupUtils.buildItemState(flavorBuilder))
                }
                stateDsl.build()
            }
        )
    }

    /**
     * Resets the consent state of a single flavor.
     */
    @JvmName("updateFlavorConsent") // the Java resume frames call it by this name
    suspend fun updateFlavorConsent(
        backupFlavor: BackupFlavor,
        stage: RestoreStage,
        flow: BackupConsentFlow,
        failureReason: EnablementFailureReason
    ): Result<ConsentState> {
        return updateConsentItem(
            stage = stage,
            flow = flow,
            timestamp = null,
            failureReason = failureReason,
            transform = { state ->
                val flavorBuilder = FlavorConsentState.DEFAULT_INSTANCE.p()
                RestoreSetupUtils.setItemType(backupFlavor, flavorBuilder)
                val stateDsl = RestoreSetupUtils.wrapBuilder(state.J())
                stateDsl.getFlavorConsentStates()
                stateDsl.putFlavorConsentStates(
                    backupFlavor.number,
                    RestoreSetupUtils.buildItemState(flavorBuilder)
                )
                stateDsl.build()
            }
        )
    }

    /**
     * Retrieves a specific consent item from ConsentManager.
     */
    suspend fun getConsentItem(key: String): PeerInfo? {
        return try {
            consentManager.getConsent(key).await()
        } catch (e: ApiException) {
            logger.e().withCause(e).log("Failed to get consent item for key: %s", key)
            null
        }
    }

    /**
     * Reconciles different flavor consents if needed and updates the stored state.
     */
    suspend fun maybeReconcileAndUpdateConsentState(
        consentState: ConsentState,
        updatingApplied: Boolean,
        timestamp: Long?,
        flow: BackupConsentFlow?
    ): ConsentState {
        if (!updatingApplied) {
            return consentState
        }

        var reconciledState = consentState
        reconciledState = reconcilePhotosConsent(reconciledState)

        // Sync from separate backup enablement consent states
        reconciledState = reconcileFlavorConsent(
            consentState = reconciledState,
            consentKey = "odd_backup_enablement",
            backupFlavor = BackupFlavor.DEVICE_DATA
        )

        if (documentsEnabled) {
            reconciledState = reconcileFlavorConsent(
                consentState = reconciledState,
                consentKey = "documents_backup_enablement",
                backupFlavor = BackupFlavor.DOCUMENTS
            )
        }

        if (mmsEnabled) {
            reconciledState = reconcileFlavorConsent(
                consentState = reconciledState,
                consentKey = "mms_backup_enablement",
                backupFlavor = BackupFlavor.MMS
            )
        }

        if (!reconcileEnabled) {
            return reconciledState
        }

        if (reconciledState == consentState) {
            logger.c().log("Not updating BackupEnablementConsentState since reconciled state is the same as the original state.")
            return reconciledState
        }

        runCatching { setConsentItem(reconciledState) }.onSuccess {
            logger.c().log("Successfully updated BackupEnablementConsentState after reconciliation.")
            eventLogger.reportConsentChanges(
                consentState,
                reconciledState,
                RestoreStage.RESTORE_CONSENT_SAVED,
                flow,
                timestamp,
                EnablementFailureReason.FAILURE_REASON_UNKNOWN
            )
            removeReconciledConsentItems()
        }

        return reconciledState
    }

    /**
     * Reconciles a specific flavor consent from an isolated item into the main state.
     */
    suspend fun reconcileFlavorConsent(
        consentState: ConsentState,
        consentKey: String,
        backupFlavor: BackupFlavor
    ): ConsentState {
        val item = getConsentItem(consentKey)
        // Bit 2 marks an item that carries a value.
        if (item == null || (item.bitField0 and 2) == 0) {
            logger.c().log("%s consent item not found.", consentKey)
            return consentState
        }

        val default = ConsentState.DEFAULT_INSTANCE
        val parsed = parseBase64EncodedProto(
            item,
            default,
            { bytes -> ConsentState.parseFrom(bytes, extensionRegistry) },
            consentKey
        )
        if (parsed == default) {
            return consentState
        }

        val statesMap = DesugarCollections.unmodifiableMap(consentState.entries)
        val flavorIndex = backupFlavor.number
        var flavorState = statesMap[flavorIndex]

        if (flavorState == null) {
            val defaultStateBuilder = FlavorConsentState.DEFAULT_INSTANCE.p()
            RestoreSetupUtils.setItemType(backupFlavor, defaultStateBuilder)
            flavorState = RestoreSetupUtils.buildItemState(defaultStateBuilder)
        }

        val flavorBuilder = flavorState.J()
        val parsedFlavorState = DesugarCollections.unmodifiableMap(parsed.entries)[flavorIndex]
        RestoreSetupUtils.setItemEnabled(parsedFlavorState != null && parsedFlavorState.enabled, flavorBuilder)

        val parsedFlavorStateMsg = DesugarCollections.unmodifiableMap(parsed.entries)[flavorIndex]
        val userIdValue = parsedFlavorStateMsg?.accountId ?: ""
        RestoreSetupUtils.setItemTitle(userIdValue, flavorBuilder)

        val clockInstant = Instant.now()
        RestoreSetupUtils.setLastUpdatedTimestamp(TimestampConversions.toTimestamp(clockInstant), flavorBuilder)
        RestoreSetupUtils.setDisplayOrder(3, flavorBuilder)

        val finalFlavorState = RestoreSetupUtils.buildItemState(flavorBuilder)
        val resultBuilder = RestoreSetupUtils.wrapBuilder(consentState.J())
        resultBuilder.getFlavorConsentStates()
        resultBuilder.putFlavorConsentStates(flavorIndex, finalFlavorState)

        return resultBuilder.build()
    }

    /**
     * Reconciles photos consent from its separate consent item into the flavor model.
     */
    suspend fun reconcilePhotosConsent(consentState: ConsentState): ConsentState {
        val item = getConsentItem("photos_backup_enablement")
        if (item == null || (item.bitField0 and 2) == 0) {
            logger.c().log("Photos consent item not found.")
            return consentState
        }

        val default = ContainerMessage.DEFAULT_INSTANCE
        val parsed = parseBase64EncodedProto(
            item,
            default,
            { bytes -> ContainerMessage.parseFrom(bytes, extensionRegistry) },
            "photos_backup_enablement"
        )
        if (parsed == default) {
            return consentState
        }

        val statesMap = DesugarCollections.unmodifiableMap(consentState.entries)
        val photosIndex = 1
        var flavorState = statesMap[photosIndex]

        if (flavorState == null) {
            val defaultStateBuilder = FlavorConsentState.DEFAULT_INSTANCE.p()
            RestoreSetupUtils.setItemType(BackupFlavor.PHOTOS, defaultStateBuilder)
            flavorState = RestoreSetupUtils.buildItemState(defaultStateBuilder)
        }

        val flavorBuilder = flavorState.J()
        RestoreSetupUtils.setItemEnabled(parsed.active_, flavorBuilder)

        if ((parsed.size_ and 2) != 0) {
            val accountValue = parsed.header_ ?: StringValueMessage.DEFAULT_INSTANCE
            if (accountValue.label_.length > 0) {
                RestoreSetupUtils.setItemTitle(
                    (parsed.header_ ?: StringValueMessage.DEFAULT_INSTANCE).label_,
                    flavorBuilder
                )
            } else {
                flavorBuilder.s()
                val flavorInstance = flavorBuilder.b as FlavorConsentState
                flavorInstance.bitField0 = flavorInstance.bitField0 and 1.inv()
                flavorInstance.accountId = FlavorConsentState.DEFAULT_INSTANCE.accountId
            }
        } else {
            flavorBuilder.s()
            val flavorInstance = flavorBuilder.b as FlavorConsentState
            flavorInstance.bitField0 = flavorInstance.bitField0 and 1.inv()
            flavorInstance.accountId = FlavorConsentState.DEFAULT_INSTANCE.accountId
        }

        val clockInstant = Instant.now()
        RestoreSetupUtils.setLastUpdatedTimestamp(TimestampConversions.toTimestamp(clockInstant), flavorBuilder)
        RestoreSetupUtils.setDisplayOrder(3, flavorBuilder)

        val finalFlavorState = RestoreSetupUtils.buildItemState(flavorBuilder)
        val resultBuilder = RestoreSetupUtils.wrapBuilder(consentState.J())
        resultBuilder.getFlavorConsentStates()
        resultBuilder.putFlavorConsentStates(photosIndex, finalFlavorState)

        return resultBuilder.build()
    }

    suspend fun removeReconciledConsent(item: PeerInfo?) {
        if (removeReconciledOnSync && item != null && (item.bitField0 and 2) != 0 && item.value.isNotEmpty()) {
            val key = item.key
            try {
                logger.c().log("Removing consent item for key: %s", key)
                val clearedBuilder = PeerInfo.DEFAULT_INSTANCE.p()
                PeerInfoBuilders.setKey(key, clearedBuilder)
                PeerInfoBuilders.setValue("", clearedBuilder)
                PeerInfoBuilders.setVersion(0L, clearedBuilder)
                consentManager.setConsentItem(PeerInfoBuilders.build(clearedBuilder)).await()
            } catch (e: ApiException) {
                logger.d().withCause(e).log("Failed to remove reconciled consent item for key: %s from ConsentManager.", key)
            }
        }
    }

    private suspend fun removeReconciledConsentItems() {
        removeReconciledConsent(getConsentItem("photos_backup_enablement"))
        removeReconciledConsent(getConsentItem("odd_backup_enablement"))
        if (documentsEnabled) removeReconciledConsent(getConsentItem("documents_backup_enablement"))
        if (mmsEnabled) removeReconciledConsent(getConsentItem("mms_backup_enablement"))
    }

    suspend fun setConsentItem(consentState: ConsentState) {
        val bytes = consentState.l()
        // 10 = Base64.URL_SAFE | Base64.NO_WRAP
        val base64Encoded = Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.URL_SAFE)

        val updatedBuilder = PeerInfo.DEFAULT_INSTANCE.p()
        PeerInfoBuilders.setKey("backup_enablement_consent_state", updatedBuilder)
        PeerInfoBuilders.setValue(base64Encoded, updatedBuilder)
        PeerInfoBuilders.setVersion(1L, updatedBuilder)

        this.consentManager.setConsentItem(PeerInfoBuilders.build(updatedBuilder)).await<Any?>()
        logger.c().log("Successfully updated BackupEnablementConsentState for given account")
    }

    /**
     * Applies the transform to the stored consent state while holding the lock.
     */
    @JvmName("updateConsentItem") // the Java resume frames call it by this name
    suspend fun updateConsentItem(
        stage: RestoreStage,
        flow: BackupConsentFlow,
        timestamp: Long?,
        failureReason: EnablementFailureReason,
        transform: (ConsentState) -> ConsentState
    ): Result<ConsentState> {
        mutex.lock()
        try {
            return withContext(dispatcher) {
                runCatching {
                    val originalState = fetchConsentState()
                    val updatedState = transform(originalState)
                    setConsentItem(updatedState)
                    eventLogger.reportConsentChanges(
                        originalState,
                        updatedState,
                        stage,
                        flow,
                        timestamp,
                        failureReason
                    )
                    updatedState
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    companion object {
        @JvmField
        val logger: GoogleLogger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/restore/backup/consent/BackupEnablementConsentRepository"
        )

        /** The unreconciled read that updateConsentItem's write step starts from. */
        @JvmStatic
        suspend fun loadConsentState(owner: BackupConsentRepository): ConsentState = owner.fetchConsentState()

        @JvmStatic
        fun <T> parseBase64EncodedProto(
            item: PeerInfo?,
            fallback: T,
            parser: (ByteArray) -> T,
            tag: String
        ): T {
            if (item == null || (item.bitField0 and 2) == 0) {
                logger.c().log("%s consent not found.", tag)
                return fallback
            }

            val decoded: ByteArray
            try {
                // 10 = Base64.URL_SAFE | Base64.NO_WRAP
                decoded = Base64.decode(item.value, Base64.NO_WRAP or Base64.URL_SAFE)
            } catch (e: IllegalArgumentException) {
                logger.d().withCause(e).log("Failed to decode Base64 %s", tag)
                return fallback
            }

            try {
                return parser(decoded)
            } catch (e: InvalidProtocolBufferException) {
                logger.d().withCause(e).log("Failed to parse %s", tag)
                return fallback
            }
        }
    }
}
