/*
 * Decides which backup opt-in response to return for a BackupSettingsState. decideOptInResponse
 * first builds a base OptInType from feature flags, the setup-wizard type, OS media eligibility
 * and the PhotosApkStateChecker state. It then passes that result to maybeApplyConsentTransfer,
 * which runs a chain of guard checks and, if all pass, calls
 * maybeTransferConsentAndUpdateResponseType. That step looks up the account, enables consent
 * either inline or in backgroundScope, and, when applyConsentTransfer is set, stores a
 * ConsentTransferState in consentTransferStore. The stored state is read back on later calls, so a
 * transfer already attempted is not run again.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

import android.content.pm.PackageManager
import android.os.Build

/**
 * Every flag is fixed at construction. Two BackupConsentManager instances play different roles:
 * consentTransferStore reads and writes the persisted ConsentTransferState, while
 * backgroundTransferService only loads the consent status in non-blocking mode.
 */
class BackupOptInResponseDecider(
    private val backgroundScope: CoroutineScope,
    private val errorReporter: ErrorReporter2,
    private val consentChecker: AccountCapabilityChecker,
    private val accountLookup: GoogleAccountProvider,
    private val consentHistoryRecorder: BackupOptInGtsSettingRecorder,
    private val packageManager: PackageManager,
    private val photosVersionCode: Long,
    private val enableSetupWizardConsent: Boolean,
    private val enableSettingsConsent: Boolean,
    private val enableSetupWizardFallback: Boolean,
    private val enableConsentBitMigration: Boolean,
    private val allowPhotosEnablementWhenPhotosIsStubApk: Boolean,
    private val consentTransferStore: BackupConsentManager,
    private val enableConsentCheck: Boolean,

    @JvmField val consentTransferService: BackupConsentEnabler,
    private val backgroundTransferService: BackupConsentManager,
    private val enableConsentTransferLogic: Boolean,
    private val runTransferBlocking: Boolean,
    private val skipGmsCoreCheck: Boolean,
    private val applyConsentTransfer: Boolean,
    private val recordConsentHistory: Boolean,

    private val osMediaBackupEligibilityChecker: OsMediaBackupEligibilityChecker
) {
    /**
     * The base response is always computed first, even when the consent transfer later replaces it
     * with NoOptIn.
     */
    suspend fun decideOptInResponse(settings: BackupSettingsState): OptInType =
        maybeApplyConsentTransfer(settings, isPhotosInTheRightState(settings))

    suspend fun isPhotosInTheRightState(settings: BackupSettingsState): OptInType {
        // A type number that fromNumber does not recognise becomes SETUP_WIZARD_TYPE_UNSPECIFIED,
        // which counts as neither a setup wizard nor settings in the checks below.
        val setupWizardType: SetupWizardType = SetupWizardType.fromNumber(settings.type_)
            ?: SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED
        val accountName: String = settings.accountName_

        val shouldShowConsentFragment: Boolean =
            when {
                // Because && binds tighter than ||, this is (wizard type and
                // enableSetupWizardConsent) or (NOT_SETUP_WIZARD and enableSettingsConsent). Only
                // if both fail does enableConsentCheck decide, through the account check. For
                // example, DEFERRED_SETUP_WIZARD with enableSetupWizardConsent and
                // enableConsentCheck both false gives false.
                isSetupWizardType(setupWizardType) && enableSetupWizardConsent ||
                    setupWizardType == SetupWizardType.NOT_SETUP_WIZARD && enableSettingsConsent ->
                    true

                enableConsentCheck -> consentChecker.isUnicornAccount(accountName)
                else -> false
            }

        // End here if we shouldn't be showing the fragment and the setup wizard fallback doesn't apply.
        if (!shouldShowConsentFragment &&
            (!isSetupWizardType(setupWizardType) || !enableSetupWizardFallback)
        ) {
            // For example, NOT_SETUP_WIZARD with enableSettingsConsent false and a failed or
            // disabled account check always ends here, whatever enableSetupWizardFallback is set
            // to.
            return DeviceDataOnlyToggleOptIn(
                WavepoolOptInReason.WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED
            )
        }

        // When OS media backup is eligible, the result is decided here and the package state below
        // is never inspected.
        if (osMediaBackupEligibilityChecker.isEligible(
                isSetupWizardType(setupWizardType),
                isAddAccountFlow(settings),
            )
        ) {
            return if (shouldShowConsentFragment) {
                WavepoolOptIn.INSTANCE
            } else {
                DeviceDataOnlyToggleOptIn(WavepoolOptInReason.WAVEPOOL_OPT_IN_DISABLED_FOR_OS_MEDIA)
            }
        }

        // The version code is supplied lazily through a lambda rather than passed as a value.
        val photosApkStateChecker =
            PhotosApkStateChecker(packageManager) { photosVersionCode }
        val photosApkState: ApkState = photosApkStateChecker.getState()
        // All five conditions must hold. isPhotosStubSupportedOnDevice requires API level 35 or
        // higher, so on older devices a stub package never counts as acceptable.
        val idealStateForStubApk =
            enableConsentBitMigration &&
                allowPhotosEnablementWhenPhotosIsStubApk &&
                isPhotosStubSupportedOnDevice() &&
                photosApkState == ApkState.STUB_APK &&
                photosApkStateChecker.hasRequiredPermissions()
        // In the add account flow, Photos with missing permissions is still treated as acceptable.
        val idealStateForAddAccountFlow =
            isAddAccountFlow(settings) && photosApkState == ApkState.MISSING_PERMISSIONS

        logger.atInfo().log(
            "#isPhotosInTheRightState. photosApkState= %s, " +
                "enableConsentBitMigration= %s, allowPhotosEnablementWhenPhotosIsStubApk= %s, " +
                "isPhotosStubSupportedOnDevice= %s, idealStateForStubApk= %s, " +
                "idealStateForAddAccountFlow= %s ",
            photosApkState,
            enableConsentBitMigration,
            allowPhotosEnablementWhenPhotosIsStubApk,
            isPhotosStubSupportedOnDevice(),
            idealStateForStubApk,
            idealStateForAddAccountFlow,
        )

        // In an acceptable state, the fragment flag picks the combined consent response or both
        // toggles. Otherwise only the device-data toggle is offered, with a reason that depends on
        // the state.
        return if (
            photosApkState == ApkState.IDEAL || idealStateForStubApk || idealStateForAddAccountFlow
        ) {
            if (shouldShowConsentFragment) {
                WavepoolOptIn.INSTANCE
            } else {
                PhotosAndDeviceDataTogglesOptIn.INSTANCE
            }
        } else {
            DeviceDataOnlyToggleOptIn(
                when (photosApkState) {
                    // A STUB_APK state reaches this branch only when at least one condition of
                    // idealStateForStubApk failed, for example the API level or missing
                    // permissions.
                    ApkState.STUB_APK -> WavepoolOptInReason.PHOTOS_STUB_NOT_IN_THE_RIGHT_STATE
                    else -> WavepoolOptInReason.PHOTOS_APP_NOT_IN_THE_RIGHT_STATE
                }
            )
        }
    }

    suspend fun maybeApplyConsentTransfer(
        settings: BackupSettingsState,
        currentResponseType: OptInType,
    ): OptInType {
        // The guards run in this order: the flag, the wizard type, the add-account flow, the
        // settings check, then the stored state. Every early exit returns currentResponseType
        // unchanged.
        if (!enableConsentTransferLogic) {
            logger
                .atInfo()
                .log("Skipping consent transfer: enableConsentTransferLogic is false.")
            return currentResponseType
        } else {
            val setupWizardType: SetupWizardType =
                SetupWizardType.fromNumber(settings.type_) ?: SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED

            // Consent transfer only applies to the initial setup wizard
            if (setupWizardType != SetupWizardType.INITIAL_SETUP_WIZARD) {
                logger
                    .atInfo()
                    .log(
                        "Consent transfer logic is only enabled for initial setup wizard, but setupWizardType is %s",
                        SetupWizardType.fromNumber(settings.type_)
                            ?: SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED,
                    )
                return currentResponseType
            }

            // Initial setup wizard with settings.enabled_ is the add account flow, which is
            // excluded here.
            if (isAddAccountFlow(settings)) {
                logger
                    .atInfo()
                    .log("Consent transfer logic is not enabled for add account flow")
                return currentResponseType
            }

            // The transfer continues if skipGmsCoreCheck is true or
            // settings.shouldApplyConsentTransfer is true.
            if (!skipGmsCoreCheck && !settings.shouldApplyConsentTransfer) {
                logger
                    .atInfo()
                    .log(
                        "Skipping consent transfer: GMS Core check not skipped and applyConsentTransfer is false."
                    )
                return currentResponseType
            }
            // The stored state is read only when applyConsentTransfer is set. Without that flag,
            // the transfer is attempted again on every qualifying call.
            if (applyConsentTransfer) {
                val consentTransferState = consentTransferStore.getConsentTransferState()

                // Only UNSPECIFIED means no earlier attempt. A stored SUCCESSFUL suppresses the
                // opt-in, and a stored NOT_TRANSFERRED keeps the base response without retrying.
                if (consentTransferState != ConsentTransferState.CONSENT_TRANSFER_UNSPECIFIED) {
                    logger
                        .atInfo()
                        .log(
                            "Skipping consent transfer since it has been attempted before with state: %s",
                            consentTransferState,
                        )
                    return if (consentTransferState == ConsentTransferState.CONSENT_TRANSFER_SUCCESSFUL) {
                        NoOptIn(
                                OptInConsentReason
                                    .PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED
                        )
                    } else {
                        currentResponseType
                    }
                }
            }

            val consentTransferLogicResponse = maybeTransferConsentAndUpdateResponseType(settings, currentResponseType)
            return consentTransferLogicResponse
        }
    }

    // If an account name is provided, transfers consent for that account and optionally stores
    // the resulting consent transfer state.
    suspend fun maybeTransferConsentAndUpdateResponseType(
        settings: BackupSettingsState,
        currentResponseType: OptInType,
    ): OptInType {
        // Check if we have an account name to work with
        if (settings.accountName_.isEmpty()) { // Check if accountName is set
            logger
                .atError()
                .log(
                    "Consent transfer logic enabled, but no account name provided."
                )
            return currentResponseType // Return original as we can't proceed
        }

        // A null result from the lookup ends the transfer, and the base response is kept.
        val account: GoogleAccount =
            accountLookup.getAuthToken(settings.accountName_)
                ?: run {
                    logger
                        .atError()
                        .log(
                            "Consent transfer logic enabled, but could not find any google account for the given account name."
                        )
                    return currentResponseType
                }

        // Call BackupConsentEnabler
        val setupWizardType: SetupWizardType =
            SetupWizardType.fromNumber(settings.type_)
                ?: SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED

        // When called from maybeApplyConsentTransfer, only the initial setup wizard outside the
        // add-account flow gets this far, so that path always yields FLOW_INITIAL_SETUP_WIZARD.
        // The other branches serve direct callers.
        val flow: BackupConsentFlow =
            if (isAddAccountFlow(settings)) {
                BackupConsentFlow.FLOW_ADD_ACCOUNT
            } else if (setupWizardType === SetupWizardType.INITIAL_SETUP_WIZARD) {
                BackupConsentFlow.FLOW_INITIAL_SETUP_WIZARD
            } else if (setupWizardType === SetupWizardType.DEFERRED_SETUP_WIZARD) {
                BackupConsentFlow.FLOW_DEFERRED_SETUP_WIZARD
            } else if (setupWizardType === SetupWizardType.NOT_SETUP_WIZARD) {
                BackupConsentFlow.FLOW_SETTINGS
            } else {
                BackupConsentFlow.BACKUP_CONSENT_FLOW_UNSPECIFIED
            }
        // The same requestId is passed to both the status load and the enable call, so both refer
        // to one request.
        val requestId: Long = RestoreSetupUtils.generateRandomId()

        val updatedConsentState: BackupConsentStatus =
            if (runTransferBlocking) {
                logger
                    .atInfo()
                    .log("Consent transfer running blockingly.")
                consentTransferService.enableConsentWithState(
                    account,
                    setupWizardType,
                    requestId,
                    flow,
                )
            } else {
                logger
                    .atInfo()
                    .log("Consent transfer running in background (fire and forget).")
                backgroundTransferService
                    .loadConsentStatus(account.name, requestId, flow)
                    .also {
                        // future wraps the coroutine as a ListenableFuture so errorReporter can
                        // track it and failures are logged. The result is never awaited here.
                        val job: ListenableFuture<BackupConsentStatus> =
                            backgroundScope.future {
                                consentTransferService.enableConsent(
                                    it,
                                    account,
                                    setupWizardType,
                                    requestId,
                                    flow,
                                )
                            }
                        errorReporter.track(job)
                        ErrorReporter2.logOnFailure(
                            17,
                            job,
                            "Failed to update backup flavor states.",
                        )
                    }
            }
        val photosConsentHandled: Boolean = updatedConsentState.hasConsentToEnablePhotos
        val deviceDataConsentHandled: Boolean = updatedConsentState.hasConsentToEnableDeviceData

        // The transfer counts as SUCCESSFUL only when both flags are true. For example, photos
        // true and device data false gives NOT_TRANSFERRED, and a later call then keeps the base
        // response instead of retrying.
        val consentTransferState =
            if (photosConsentHandled && deviceDataConsentHandled) {
                ConsentTransferState.CONSENT_TRANSFER_SUCCESSFUL
            } else {
                ConsentTransferState.CONSENT_TRANSFER_NOT_TRANSFERRED
            }
        // This is the same flag that gates the read in maybeApplyConsentTransfer, so state is only
        // written when it will later be read.
        if (applyConsentTransfer) {
            consentTransferStore.setConsentTransferState(consentTransferState)
        }

        logger
            .atInfo()
            .log(
                "#maybeUpdateResponseTypeBasedOnConsentHistory. photosConsentHandled= %s, deviceDataConsentHandled= %s, currentResponseType= %s",
                photosConsentHandled,
                deviceDataConsentHandled,
                currentResponseType,
            )

        if (photosConsentHandled && deviceDataConsentHandled) {
            // The opt-in launch is recorded only on this suppression path, and only when
            // recordConsentHistory is set.
            if (recordConsentHistory) {
                consentHistoryRecorder.recordBackupOptInFlowLaunched()
            }
            return NoOptIn(
                OptInConsentReason.PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED,
            )
        } else {
            // Don't suppress if one or both consents are missing
            logger
                .atInfo()
                .log(
                    "One or both consents are not handled, returning response type as is. currentResponseType= %s",
                    currentResponseType,
                )
            return currentResponseType // Return original response
        }
    }

    /**
     * The add-account flow means enabled_ is true and the type resolves to INITIAL_SETUP_WIZARD.
     * An enabled deferred wizard does not qualify.
     */
    private fun isAddAccountFlow(settings: BackupSettingsState): Boolean =
        settings.enabled_ &&
            (SetupWizardType.fromNumber(settings.type_)
                ?: SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED) == SetupWizardType.INITIAL_SETUP_WIZARD

    /**
     * SETUP_WIZARD_TYPE_UNSPECIFIED and NOT_SETUP_WIZARD both return false.
     */
    private fun isSetupWizardType(setupWizardType: SetupWizardType): Boolean =
        setupWizardType == SetupWizardType.INITIAL_SETUP_WIZARD ||
            setupWizardType == SetupWizardType.DEFERRED_SETUP_WIZARD

    companion object {
        private val logger: Logger2 =
            Logger2.forName("com/google/android/apps/restore/backup/apiservice/BackupOptInResponseDecider")
    }

    /**
     * The check is evaluated again on each call and compares against API level 35.
     */
    private fun isPhotosStubSupportedOnDevice(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
}
