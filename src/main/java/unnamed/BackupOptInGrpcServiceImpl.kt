/*
 * Serves backup opt-in and consent requests. The opt-in path asks a decider which response to show
 * and records the shown type during setup wizard. It may then resolve the account with a blocking
 * sync, falling back to a device-data-only toggle when no account id is found. The consent path
 * checks a flag and optionally logs the request. It then either enqueues unique background work or
 * saves flavor consent through the repository, mapping each outcome to a numeric status.
 * Constructor booleans gate every branch, and background futures started in the given scope are
 * tracked and reported on failure rather than awaited.
 */
package unnamed

import androidx.work.WorkManager

import androidx.work.Data
import com.google.protobuf.Internal
import io.grpc.Status
import io.grpc.StatusException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.guava.future
import unnamed.EnablementFailureReason as EnablementFailureReason
import unnamed.BackupStatus2 as UpdateBackupConsentStateRequest
import unnamed.BackupItemInfo as UpdateBackupConsentStateResponse

/**
 * The parameter named coroutineContext is a CoroutineScope that launches the background futures,
 * while context goes to the base class. rpcDeadlineMillis bounds the non-blocking account lookup.
 * syncTimeoutMillis and extendedTimeoutMillis bound the blocking sync, picked by request.active_.
 */
class BackupOptInGrpcServiceImpl(
    context: CoroutineContext,
    private val consentRepository: BackupConsentRepository,
    private val coroutineContext: CoroutineScope,
    private val metricsLogger: ErrorReporter2,
    val accountIdFetcher: GcoreAccountNameWithForceSyncImpl,
    private val responseFetcher: BackupOptInResponseDecider,
    private val clientLogger: MetricsEventWriter,
    private val workScheduler: WorkManager,
    private val accountResolver: GoogleAccountProvider,
    private val metricsRecorder: BackupConsentManager,
    private val optInApiEnabled: Boolean,
    private val deviceDataEnabled: Boolean,
    private val accountLookupEnabled: Boolean,
    val rpcDeadlineMillis: Long,
    private val syncTimeoutMillis: Long,
    private val accountSyncEnabled: Boolean,
    private val wavepoolSyncEnabled: Boolean,
    private val extendedTimeoutMillis: Long,
    val consentEventsStore: BackupConsentManager,
    private val skipAccountSync: Boolean,
    private val ipcConsentEnabled: Boolean,
    private val showAdvancedOptions: Boolean,
    private val ipcLoggingEnabled: Boolean,
    private val responseBuilder: OsMediaBackupEligibilityChecker,
) : BackupOptInApiImpl(context) {

    /**
     * True only for the initial and deferred setup wizard types; unspecified and every other type
     * give false.
     */
    private fun isSetupWizardFlow(type: SetupWizardType) =
        (type == SetupWizardType.INITIAL_SETUP_WIZARD || type == SetupWizardType.DEFERRED_SETUP_WIZARD)

    /**
     * Stores eventCode minus one as the range status, so logBackupEvent(2) records 1. The snapshot
     * is attached to a fresh client event and written under the fixed event id 282222.
     */
    private fun logBackupEvent(eventCode: Int) {
        val pw = ClientEvent.DEFAULT_INSTANCE.newBuilder()
        val dw = ConsentSnapshot.builder()
        val rw = RangeSpec.builder()
        rw.setStatus(eventCode - 1)
        val builder = rw.build()
        dw.setRange(builder)
        MediaFileUtils.attach(dw.build(), pw)
        val event = MediaFileUtils.buildEvent<ClientEvent>(pw)

        clientLogger.logEvent(282222, event)
    }

    /**
     * Enqueues a job to sync backup consent state
     */
    suspend fun enqueueConsentUpdateWorker(flavor: BackupFlavor): UpdateBackupConsentStateResponse {
        try {
            // An unspecified flavor fans out to both PHOTOS and DEVICE_DATA, so one request can
            // update two flavors; any other flavor is sent alone.
            val flavorsToUpdateConsent = if (flavor == BackupFlavor.BACKUP_FLAVOR_TYPE_UNSPECIFIED) {
                listOf(
                    BackupFlavor.PHOTOS,
                    BackupFlavor.DEVICE_DATA,
                )
            } else {
                listOf(flavor)
            }
            val request = WorkRequests.builder(BackupConsentUpdateWorkerDelegate::class.java)
            // Every call enqueues under the same unique work name, so separate requests compete
            // for one unique-work slot instead of running as independent jobs.
            request.setUniqueWork(UniqueWork("backup_consent_update_work", 1))
            // Flavors travel as their proto numbers in an int array under "flavor_list"; the
            // worker has to read the same key and decode the numbers back.
            val inputData = Data.Builder()
                .putIntArray(
                    "flavor_list",
                    flavorsToUpdateConsent.map { it.number }.toIntArray(),
                )
                .build()
            request.inputData = inputData
            // Suspends until WorkManager reports the enqueue result; a failure here lands in the
            // catch below and answers status 4.
            workScheduler.enqueue(request.build()).await()

            LOGGER.c()
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "enqueueBackupConsentUpdateWorker",
                    415,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .y("BackupConsentUpdateWorker enqueued successfully for %s", flavor.name)
            // Status 2 only confirms the work was queued; the consent itself is written later by
            // the worker.
            val response = UpdateBackupConsentStateResponse.builder()
            ConsentResponses.setStatus(2, response)
            return ConsentResponses.build(response)
        } catch (e: Exception) {
            LOGGER.d()
                .k(e)
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "enqueueBackupConsentUpdateWorker",
                    418,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .v("Failed to enqueue BackupConsentUpdateWorker.")
            val response = UpdateBackupConsentStateResponse.builder()
            ConsentResponses.setStatus(4, response)
            return ConsentResponses.build(response)
        }
    }

    /**
     * Returns null when the name is empty or resolution fails in any way, so callers treat null as
     * "no account". Events are logged with code 2 on start, 3 on success, 5 when the account is
     * not found after sync, 4 on timeout and 6 on any other exception.
     */
    suspend fun getAccountIdWithBlockingSync(request: BackupSettingsState): AccountId? {
        // Bit 2 marks that the request carries an account name
        if (request.accountName_.isEmpty()) {
            // Returns before any event is logged, so empty names leave no trace in the client
            // metrics.
            return null
        }
        logBackupEvent(2)
        var accountId: AccountId? = null
        try {
            // An active request gets the extended timeout; otherwise the normal sync timeout
            // applies.
            val getSyncTimeout = if (request.active_) {
                extendedTimeoutMillis
            } else {
                syncTimeoutMillis
            }
            accountId = accountIdFetcher.resolveAccount(
                request.accountName_,
                getSyncTimeout,
            )
            LOGGER.c()
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "getAccountIdWithBlockingSync",
                    202,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .y("AccountId retrieved: %s", accountId)

            // Logged only when resolveAccount returns without throwing, even if the returned id is
            // null.
            logBackupEvent(3)
        } catch (e: UnexpectedBranchException) {
            LOGGER.d()
                .k(e)
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "getAccountIdWithBlockingSync",
                    205,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .v("Failed to find account after sync.")

            logBackupEvent(5)
        } catch (e: TimeoutException) {
            LOGGER.d()
                .k(e)
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "getAccountIdWithBlockingSync",
                    208,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .v("Timed out while trying to find account.")

            logBackupEvent(4)
        } catch (e: Exception) {
            LOGGER.d()
                .k(e)
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "getAccountIdWithBlockingSync",
                    214,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .v("Unexpected exception while trying to find account " + "during blocking sync.")
            logBackupEvent(6)
        }
        // Still null whenever one of the catch blocks ran.
        return accountId
    }

    /**
     * Builds the opt-in response first; all later steps either return it unchanged or replace it
     * with a device-data-only toggle.
     */
    override suspend fun handleGoogleServicesOptIn(request: BackupSettingsState): OptInRecord {
        val optInRecord = buildOptInResponse(request)

        // During setup wizard the shown type is saved in the background and not awaited, so the
        // response is not delayed; a failure is only reported with code 16.
        if (isSetupWizardFlow(SetupWizardType.fromNumber(request.type_)
                ?: SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED)
        ) {
            val flow = coroutineContext.future {
                consentEventsStore.saveOptInTypeShown(optInRecord)
            }
            metricsLogger.track(flow)
            ErrorReporter2.logOnFailure(16, flow, "Failed to save opt-in shown.")
        }

        // With skipAccountSync set, any response whose opt-in case is not 2 is returned without
        // touching the account.
        if (skipAccountSync && optInRecord.optInTypeCase != 2) {
            LOGGER.c()
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "getGoogleServicesOptInType",
                    141,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .v("Skipping account sync because response is not Wavepool.")

            return optInRecord
        }

        // An active request checks wavepoolSyncEnabled, any other checks accountSyncEnabled; a
        // false flag skips the blocking sync. Example: active_ true and wavepoolSyncEnabled false
        // gives skipAccountLookup true.
        val skipAccountLookup = if (request.active_) !wavepoolSyncEnabled else !accountSyncEnabled
        if (skipAccountLookup) {
            // Fire-and-forget lookup bounded by rpcDeadlineMillis; its result is discarded and
            // only a failure is reported, with code 15.
            if (accountLookupEnabled && request.accountName_.isNotEmpty()) {
                val flow = coroutineContext.future {
                    accountIdFetcher.resolveAccount(request.accountName_, rpcDeadlineMillis)
                }
                metricsLogger.track(flow)
                ErrorReporter2.logOnFailure(
                    15,
                    flow,
                    "Failed to find account.",
                )
            }

            return optInRecord
        }

        // Blocking path: the request waits here for the sync to finish or time out.
        val accountId = getAccountIdWithBlockingSync(request)
        if (accountId == null) {
            LOGGER.c()
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "getGoogleServicesOptInType",
                    155,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .v("Account id is null, returning device data toggle response.")
        } else {
            // A resolved account keeps the decider's response unchanged.
            return optInRecord
        }

        // Fallback mirrors buildOptInResponse's settings lists and device-data flag but forces the
        // toggle with reason ACCOUNT_SYNC_FAILED and passes false where eligibility would go.
        return Preconditions.buildOptInRequest(
            DeviceDataOnlyToggleOptIn(WavepoolOptInReason.ACCOUNT_SYNC_FAILED),
            Internal.ListAdapter<Int, Any>(
                request.status_,
                BackupSettingsState.ENABLED_STATE,
            ),
            Internal.ListAdapter<Int, Any>(
                request.statusSource_,
                BackupSettingsState.DISABLED_STATE,
            ),
            deviceDataEnabled,
            false,
            false,
        )
    }

    suspend fun buildOptInResponse(request: BackupSettingsState): OptInRecord {
        // Callers over gRPC receive UNIMPLEMENTED with this description while the API flag is off;
        // no decision is made.
        if (!optInApiEnabled) {
            throw StatusException(
                Status.Code.UNIMPLEMENTED.toStatus().withDescription("Backup Opt-in API in Restore is disabled."),
                null,
            )
        }
        val optInType = responseFetcher.decideOptInResponse(request)
        // ListAdapter wraps the raw int lists as views, converting each element through the given
        // converter on access instead of copying.
        val backupSettingsEnabled = Internal.ListAdapter<Int, Any>(
            request.status_,
            BackupSettingsState.ENABLED_STATE,
        )
        val googleMobileServicesEnabled = Internal.ListAdapter<Int, Any>(
            request.statusSource_,
            BackupSettingsState.DISABLED_STATE,
        )

        val isSetupWizard = isSetupWizardFlow(
            SetupWizardType.fromNumber(request.type_)
                ?: SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED,
        )
        // Needs both an active request and the initial wizard; a deferred wizard counts as setup
        // wizard above but never as initial here.
        val isInitialWavepoolSetup = request.active_ &&
            (
                SetupWizardType.fromNumber(request.type_)
                    ?: SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED
                ) == SetupWizardType.INITIAL_SETUP_WIZARD

        // The fifth argument is fixed to false on this path; the last comes from the eligibility
        // checker using the two wizard flags.
        return Preconditions.buildOptInRequest(
            optInType,
            backupSettingsEnabled,
            googleMobileServicesEnabled,
            deviceDataEnabled,
            false,
            responseBuilder.isEligible(isSetupWizard, isInitialWavepoolSetup),
        )
    }

    /**
     * Saves consent for one flavor, or hands pending requests to the worker. Results map to status
     * 3 on save success, 5 on save failure and 6 when the account name cannot be resolved.
     */
    suspend fun handleFlavorSpecificConsentUpdate(
        request: UpdateBackupConsentStateRequest,
        accountIdValue: Long?,
    ): UpdateBackupConsentStateResponse {
        // Assigned on each branch below: null when no name is given, otherwise the resolved
        // account id.
        val accountId: String?
        if (request.pending_) {
            // Pending requests skip the direct save and go through the worker, where an
            // unspecified flavor expands to both flavors.
            val flavor = BackupFlavor.forNumber(request.count_)
                ?: BackupFlavor.BACKUP_FLAVOR_TYPE_UNSPECIFIED
            return enqueueConsentUpdateWorker(flavor)
        }

        // An empty name is logged as an error but does not stop the save; the consent is stored
        // with a null account id.
        if (request.label_.isEmpty()) {
            LOGGER.e()
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "handleFlavorSpecificConsentUpdate",
                    358,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .v("UpdateBackupConsentStateRequest provided without accountName.")
            accountId = null
        } else {
            // A non-empty name that yields no account id ends the request with status 6 and
            // nothing saved.
            val resolvedAccount = accountResolver.getAuthToken(
                request.label_,
            )
            accountId = resolvedAccount?.accountId
            if (accountId == null) {
                LOGGER.e()
                    .l(
                        "com/google/android/apps/restore/backup/apiservice/" +
                            "BackupOptInGrpcServiceImpl",
                        "handleFlavorSpecificConsentUpdate",
                        366,
                        "BackupOptInGrpcServiceImpl.kt",
                    )
                    .v("UpdateBackupConsentStateRequest failed to retrieve " +
                        "obfuscatedGaiaId for provided account name.")

                val errorResponse = UpdateBackupConsentStateResponse.builder()
                ConsentResponses.setStatus(6, errorResponse)
                return ConsentResponses.build(errorResponse)
            }
        }

        val flavor = (BackupFlavor.forNumber(request.count_)
            ?: BackupFlavor.BACKUP_FLAVOR_TYPE_UNSPECIFIED)
        val consentUpdate = FlavorConsentUpdate(
            flavor,
            request.enabled_,
            accountId,
        )

        // The id computed in handleUpdateConsentState is passed as timestamp, so the saved record
        // matches the logged request event.
        val saveConsentState = consentRepository.saveConsentState(
            update = consentUpdate,
            flow = BackupConsentFlow.FLOW_SETTINGS,
            timestamp = accountIdValue,
        )

        // The repository reports failure through its Result rather than by throwing, so both
        // outcomes become normal responses.
        return saveConsentState.fold(
            onSuccess = {
                LOGGER.c()
                    .l(
                        "com/google/android/apps/restore/backup/apiservice/" +
                            "BackupOptInGrpcServiceImpl",
                        "handleFlavorSpecificConsentUpdate\$<anonymous>",
                        388,
                        "BackupOptInGrpcServiceImpl.kt",
                    )
                    .y("Successfully updated %s flavor consent", flavor.name)
                val response = UpdateBackupConsentStateResponse.builder()
                ConsentResponses.setStatus(3, response)
                ConsentResponses.build(response)
            },
            onFailure = { errorUpdatingFlavor ->
                LOGGER.d()
                    .k(errorUpdatingFlavor)
                    .l(
                        "com/google/android/apps/restore/backup/apiservice/" +
                            "BackupOptInGrpcServiceImpl",
                        "handleFlavorSpecificConsentUpdate\$<anonymous>",
                        395,
                        "BackupOptInGrpcServiceImpl.kt",
                    )
                    .y("Failed to update %s flavor consent.", flavor.name)

                val response = UpdateBackupConsentStateResponse.builder()
                ConsentResponses.setStatus(5, response)
                ConsentResponses.build(response)
            },
        )
    }

    /**
     * Handles an incoming IPC request that can update backup consent through Restore for a particular backup
     * flavor
     */
    override suspend fun handleUpdateConsentState(
        request: UpdateBackupConsentStateRequest,
    ): UpdateBackupConsentStateResponse {
        // Logged and rejected with UNIMPLEMENTED before any logging or saving when IPC consent
        // updates are off.
        if (!ipcConsentEnabled) {
            LOGGER.c()
                .l(
                    "com/google/android/apps/restore/backup/apiservice/" +
                        "BackupOptInGrpcServiceImpl",
                    "updateBackupConsentState",
                    320,
                    "BackupOptInGrpcServiceImpl.kt",
                )
                .v("IPC consent update through Restore is disabled.")
            throw StatusException(
                Status.Code.UNIMPLEMENTED.toStatus().withDescription("Consent update through Restore API is disabled."),
                null,
            )
        }

        // Computed once so the request event and the later consent save carry the same value.
        val timestamp = RestoreSetupUtils.getOrGenerateId(request.timestamp_)

        if (ipcLoggingEnabled) {
            val flavorVal = request.count_
            val flavor = BackupFlavor.forNumber(flavorVal)
                ?: BackupFlavor.BACKUP_FLAVOR_TYPE_UNSPECIFIED

            // Action 2 records an enable request and 3 a disable request.
            metricsRecorder.logConsentEvent(
                flavor = flavor,
                stage = RestoreStage.RESTORE_IPC_REQUEST_RECEIVED,
                action = if (request.enabled_) 2 else 3,
                consentFlow = BackupConsentFlow.FLOW_SETTINGS,
                deviceId = timestamp,
                adoptStrategy = 2,
                failureReason = EnablementFailureReason.FAILURE_REASON_UNKNOWN,
            )
        }

        val flavorVal = request.count_
        val flavor = BackupFlavor.forNumber(flavorVal)
            ?: BackupFlavor.BACKUP_FLAVOR_TYPE_UNSPECIFIED

        // Unknown numbers map to unspecified in forNumber, so only known, specified flavors reach
        // the handler; the rest get status 6 with nothing saved or queued.
        if (flavor != BackupFlavor.BACKUP_FLAVOR_TYPE_UNSPECIFIED) {
            return handleFlavorSpecificConsentUpdate(request, timestamp)
        }

        val response = UpdateBackupConsentStateResponse.builder()
        ConsentResponses.setStatus(6, response)
        return ConsentResponses.build(response)
    }

    /**
     * Reads the stored shown type and returns it as a version number.
     */
    override suspend fun handleBackupOptInTypeShown(): BackupRequest3 {
        val b = BackupRequest3.builder()
        val state = consentEventsStore.getOptInTypeShown()

        // Ordinals 0 to 4 map to 1 to 5 and ordinal 5 wraps back to 1. After the minus one below,
        // ordinal 3 yields version 3, while ordinals 0 and 5 both yield version 0.
        val shownType = when (state.ordinal) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        b.version = shownType - 1

        return b.build()
    }

    /**
     * Settings opt-in always answers with WavepoolOptIn and the device-data flag set to true. The
     * advanced-options flag comes from the constructor and eligibility from the settings-specific
     * check.
     */
    override fun handleBackupSettingsOptIn(
        request: BackupNotificationConfig,
    ): OptInRecord = Preconditions.buildOptInRequest(
        WavepoolOptIn.INSTANCE,
        Internal.ListAdapter<Int, Any>(
            request.status_,
            BackupNotificationConfig.ENABLED_STATE,
        ),
        Internal.ListAdapter<Int, Any>(
            request.statusSource_,
            BackupNotificationConfig.DISABLED_STATE,
        ),
        true,
        showAdvancedOptions,
        responseBuilder.isEligibleInSettings(),
    )

    companion object {
        // One logger keyed by the class path, shared by every method of the class.
        private val LOGGER = GoogleClassNameLogger.i(
            "com/google/android/apps/restore/backup/apiservice/" +
                "BackupOptInGrpcServiceImpl",
        )
    }
}
