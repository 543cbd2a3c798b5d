/*
 * Runs a backup opt-in screen. It reads the opt-in arguments from saved state, loads the account
 * and the per-flavor states (photos, device data, documents), and on confirm or cancel records
 * consent, applies backup changes and publishes a final UI state. Results reach the UI through
 * state flows: flavorListState holds LoadingState or a LoadedState, and uiState holds the
 * finished, cancelled or confirmed state. A confirm goes flavorSelectionConfirmed →
 * updateFlavorState → (consent flow when eligible) → recordConsentAndUpdateFlavorStates. That last
 * step logs a consent proto, persists consent entries, then runs the photos, device and documents
 * enable/disable calls in that order. Cancels log an audit record on the dispatcher scope and end
 * in finishOptIn.
 */
package com.google.android.apps.restore.backup.optin.general

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.google.protobuf.contrib.android.ProtoParsers.InternalDontUse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DocumentsBackupEnablementUseCase
import unnamed.AccountInfo2
import unnamed.OptInCallback
import unnamed.PermissionResult
import androidx.lifecycle.MutableLiveData
import unnamed.enableAccountBackup
import unnamed.AccountConsentResult
import unnamed.DocumentsFlavorState
import unnamed.AccountNameProvider
import unnamed.ActivityLauncher
import unnamed.BackupConsentManager
import unnamed.BackupEventDetails
import unnamed.BackupFlavor
import unnamed.BackupCheckResult
import unnamed.BackupResultDsl
import unnamed.CacheableRequest
import unnamed.RequestCache
import unnamed.ConsentPrimitiveData
import unnamed.HashUtil
import unnamed.SetupCompanionController
import unnamed.ConsentEvent
import unnamed.BackupConsentFlow
import unnamed.ConsentProtoDsl
import unnamed.BackupConsentRepository
import unnamed.ConsentedBackups
import unnamed.DeviceDataEnabler
import unnamed.DeviceConsentResult
import unnamed.DeviceDataFlavorState
import unnamed.DeviceProfileLoader
import unnamed.DeviceProfileProvider
import unnamed.DeviceProfileProviderImpl
import unnamed.PagedBackupSettings
import unnamed.FlavorConsentUpdate
import unnamed.FlavorFlags
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.Freshness
import unnamed.ErrorReporter2
import unnamed.OptInArguments
import unnamed.OptInFlavorType
import unnamed.GeneralOptInCancelledState
import unnamed.GeneralOptInFinishedState
import unnamed.AccountState
import unnamed.BackupOptInGtsSettingRecorder
import unnamed.GeneralOptInConfirmedState
import unnamed.OptInState
import unnamed.RestoreSetupUtils
import unnamed.ProtoUtil
import unnamed.ApkState
import unnamed.PropertyService
import unnamed.enableBackup
import unnamed.disableBackup
import unnamed.PackageStatusProvider
import unnamed.PhotosConsentResult
import unnamed.PhotosFlavorState
import unnamed.AccountIconSource
import unnamed.ResultScreenArgs
import unnamed.StringProviderState
import unnamed.Logger
import unnamed.OptInStepFlag
import unnamed.OptInCompleteListener
import unnamed.AccountCapabilityChecker
import unnamed.AccountId
import unnamed.ModelFactory
import unnamed.ClearableViewModel
import unnamed.GoogleClassNameLogger
import unnamed.EmptyExtensionRegistry
import unnamed.qpn
import unnamed.EnumListAdapter
import com.google.protobuf.InvalidProtocolBufferException

/**
 * Two scopes have separate jobs. Work that must finish before the UI moves on is launched in
 * scope. Fire-and-forget work is started as a future on dispatcher, registered with failureLogger
 * and not awaited. selectionState and consentFlow share a type but are used differently:
 * selectionState's backend and delegate supply the device-data enabler and account, while
 * consentFlow is only started.
 */
class GeneralOptInViewModel(
    val scope: CoroutineScope,
    private val dispatcher: CoroutineScope,
    private val context: Context,
    private val failureLogger: ErrorReporter2,
    private val flavorRepository: PackageStatusProvider,
    val selectionState: BackupConsentManager,
    private val photosConsentManager: PropertyService,
    private val settingsRepository: DocumentsBackupEnablementUseCase,
    private val account: AccountId,
    private val accountNameProvider: AccountNameProvider,
    private val deviceProfileProvider: DeviceProfileProvider,
    private val dataProvider: RequestCache,
    val consentLogger: SetupCompanionController,
    savedStateHandle: ModelFactory,
    val resultReporter: ActivityLauncher,
    private val consentFlow: BackupConsentManager,
    val flagSource: BackupOptInGtsSettingRecorder,
    val flavorConfig: FlavorFlags,
    private val tokenStore: AccountCapabilityChecker,
    private val consentUpdater: BackupConsentRepository,
    val enabled: Boolean,
    private val apkCheckEnabled: Boolean,
    private val tokenRequired: Boolean,
    private val consentEnabled: Boolean
) : ClearableViewModel() {

    /**
     * The saved-state entry may be a Bundle wrapping the proto parcel under "protoparsers", or the
     * parcel itself. A missing entry, or a wrapper without a message, yields
     * OptInArguments.DEFAULT_INSTANCE. A parse failure aborts construction of the view model.
     */
    @JvmField
    val optInArgs: OptInArguments =
        try {
            val parcelable = savedStateHandle.get("general_opt_in_args") as Parcelable?
            val anyMessageArg =
                if (parcelable is Bundle) {
                    // The class loader must be set before getParcelable, or the Bundle cannot
                    // instantiate the parcel class when it unmarshals its contents.
                    parcelable.setClassLoader(InternalDontUse::class.java.classLoader)
                    parcelable.getParcelable<InternalDontUse<*>>("protoparsers")
                } else {
                    parcelable as InternalDontUse<*>?
                }
            (anyMessageArg as InternalDontUse<OptInArguments>?)?.a(OptInArguments.DEFAULT_INSTANCE, EmptyExtensionRegistry.a()) ?: OptInArguments.DEFAULT_INSTANCE
        } catch (parseException: InvalidProtocolBufferException) {
            // The checked parse exception is wrapped so the property initializer can throw it
            // unchecked.
            throw RuntimeException(parseException)
        }

    /**
     * Holds the unicorn-account flag wrapped in StringProviderState. It starts false and is
     * replaced by loadFlavorStates. updateFlavorState copies its current value into each confirmed
     * state, so it should be loaded before a confirm finishes.
     */
    private val loadingState = MutableStateFlow(StringProviderState(false))
    val loadingStateFlow: StateFlow<StringProviderState> = loadingState.asStateFlow()

    val deviceBackupState =
        MutableStateFlow(false)

    /**
     * Read once at the start of recordConsentAndUpdateFlavorStates and logged as the consent's
     * backupSettingOn field.
     */
    val photosBackupState = MutableStateFlow(false)

    /**
     * Starts as LoadingState and is reset to LoadingState by confirm and by an eligible cancel.
     * canConfirmSelection therefore returns false while either is in progress.
     */
    @JvmField
    val flavorListState = MutableStateFlow<RestoreSetupUtils>(LoadingState.INSTANCE)
    val flavorListFlow: StateFlow<RestoreSetupUtils> = flavorListState.asStateFlow()

    val consentResultState =
        MutableStateFlow<Any?>(null)
    val consentResultFlow: StateFlow<Any?> =
        consentResultState.asStateFlow()

    /**
     * Stays null until the flow ends. It is then set to GeneralOptInCancelledState,
     * GeneralOptInFinishedState or GeneralOptInConfirmedState by finishOptIn or updateFlavorState.
     */
    val uiState = MutableStateFlow<RestoreSetupUtils?>(null)
    val uiStateFlow: StateFlow<RestoreSetupUtils?> = uiState.asStateFlow()

    // guess: the state that refreshState's Java frame (RefreshStateContinuation) reads and writes;
    // no file shows their Kotlin source. The background and loaded states are the screen's UI and
    // flavor-list states.
    @JvmField val stepFlag = OptInStepFlag()
    /**
     * This is the same flow object as uiState, not a copy. A write through either name is seen by
     * collectors of both.
     */
    @JvmField val backgroundState: MutableStateFlow<RestoreSetupUtils?> = uiState
    @Suppress("UNCHECKED_CAST")
    @JvmField val loadedStateFlow: MutableStateFlow<Any?> = flavorListState as MutableStateFlow<Any?>
    /**
     * Null until an account state is stored. Nothing here writes it.
     */
    @JvmField val accountStateFlow = MutableStateFlow<AccountState?>(null)
    /** Whether the account is a unicorn (supervised) one, as the last account load found. */
    @JvmField var isUnicorn: Boolean = false
    /** Set by the host when the opt-in is to complete on its own once the state is loaded. */
    @JvmField var shouldCompleteOptIn: Boolean = false
    /**
     * Null unless the host sets a listener. Nothing here invokes it.
     */
    @JvmField var optInCallback: OptInCompleteListener? = null
    /** Set when the data-protection link is tapped (DataProtectionLinkSpan). */
    @JvmField val acceptedState = MutableStateFlow(false)

    /** Eligibility derived from the flow type of the opt-in arguments. */
    val isEligible: Boolean =
        HashUtil.enumNumberOrZero(optInArgs.optInType).let { flowNumber ->
            RestoreSetupUtils.isTerminalResultCode(if (flowNumber == 0) 1 else flowNumber)
        }

    /** Session id sent along with consent updates. */
    private val sessionId: Long = RestoreSetupUtils.generateRandomId()

    /**
     * Exported to Java as loadAccountState. The device profile comes through the request cache
     * with SAME_DAY freshness, so a result cached earlier that day can be reused. The account name
     * is fetched after the profile, one await at a time. Before returning, the unicorn flag is
     * written to both loadingState and isUnicorn, so those fields change even though the caller
     * only receives the AccountState.
     */
    @JvmName("loadAccountState")
    suspend fun loadFlavorStates(): AccountState {
        val profile =
            dataProvider
                .load(
                    CacheableRequest(DeviceProfileLoader(deviceProfileProvider as DeviceProfileProviderImpl, account)),
                    Freshness.SAME_DAY
                )
                .await()
        val accountName = accountNameProvider.fetchName(account).await()
        // The capability check only runs when tokenRequired is set. Otherwise the account is
        // treated as not unicorn and no call is made.
        val accountToken = if (tokenRequired) tokenStore.isUnicornAccount(accountName) else false
        loadingState.value = StringProviderState(accountToken)
        isUnicorn = accountToken // guess: the field refreshState's frame reads
        return AccountState(accountName, AccountIconSource(profile), accountToken)
    }

    /**
     * Exported to Java as loadPhotosState. When the arguments' flavor list lacks
     * PHOTOS_AND_VIDEOS, the fixed state returned has item state 1.
     * recordConsentAndUpdateFlavorStates skips photos consent for that state.
     */
    @JvmName("loadPhotosState")
    suspend fun loadPhotosFlavorState(): PhotosFlavorState {
        if (!EnumListAdapter<OptInFlavorType>(optInArgs.flavors, OptInArguments.flavorsConverter).contains(OptInFlavorType.PHOTOS_AND_VIDEOS)) {
            return PhotosFlavorState(1, 1, ApkState.IDEAL, false, true, false)
        }

        // fetchStatus returns a Result. On success the state mirrors the reported status. On
        // failure a fallback state is chosen by isEligible, with ApkState.IDEAL and backup off.
        val gmsAvailabilityResult = flavorRepository.fetchStatus()
        var photosState: PhotosFlavorState
        // A null exception means success, so the getOrThrow below cannot throw.
        if (gmsAvailabilityResult.exceptionOrNull() == null) {
            val status = gmsAvailabilityResult.getOrThrow()
            // Selection mirrors the current setting. For example, backupEnabled true gives
            // selected 2, and false gives selected 3.
            photosState =
                PhotosFlavorState(
                    3,
                    if (status.backupEnabled) 2 else 3,
                    status.availability,
                    status.backupEnabled,
                    false,
                    false,
                )
        } else {
            photosState =
                when (isEligible) {
                    true -> PhotosFlavorState(3, 3, ApkState.IDEAL, false, true, false)
                    false -> PhotosFlavorState(2, 1, ApkState.IDEAL, false, true, false)
                }
        }
        // Eligible flows use their own auto-select flag. This lets photos be preselected for one
        // kind of flow but not the other.
        val autoSelect =
            if (isEligible) flavorConfig.autoSelectPhotosWhenEligible else flavorConfig.autoSelectPhotos
        // Only an unselected (3), active state is upgraded. For example, backup off gives selected
        // 3; with autoSelect on and the state active, the copy is selected 2, so
        // shouldEnablePhotos later holds and backup is turned on at confirm.
        return if (autoSelect && photosState.selected == 3 && photosState.isBackupActive()) {
            PhotosFlavorState.copy(photosState, 2, true, 29)
        } else {
            photosState
        }
    }

    /**
     * Calls the service's disableBackup with the opt-in flow number, where an unset flow (0) is
     * sent as 1. A true reply maps to DISABLED and a false reply to ERROR_UNKNOWN.
     * updatePhotosBackup uses this on its disable paths.
     */
    suspend fun queryPhotosEnabled(): BackupCheckResult {
        val flow = optInArgs.optInType
        val flowNumber = HashUtil.enumNumberOrZero(flow)
        val result =
            when (photosConsentManager.disableBackup(if (flowNumber == 0) 1 else flowNumber)) {
                true -> BackupCheckResult.DISABLED
                false -> BackupCheckResult.ERROR_UNKNOWN
            }
        return result
    }

    /**
     * Reached from updatePhotosBackup for APK ordinal 5. Either guard returns ERROR_APK_ISSUE
     * without calling the service. Otherwise enableBackup is called with true, and success reports
     * ENABLED_APK_MISSING.
     */
    suspend fun queryPhotosApkMissing(): BackupCheckResult {
        if (!apkCheckEnabled) {
            return BackupCheckResult.ERROR_APK_ISSUE
        }
        if (!isEligible) {
            return BackupCheckResult.ERROR_APK_ISSUE
        }
        val flow = optInArgs.optInType
        val flowNumber = HashUtil.enumNumberOrZero(flow)
        val result =
            when (photosConsentManager.enableBackup(if (flowNumber == 0) 1 else flowNumber, true)) {
                true -> BackupCheckResult.ENABLED_APK_MISSING
                false -> BackupCheckResult.ERROR_UNKNOWN
            }
        return result
    }

    /**
     * Same call as queryPhotosApkMissing but with false as the second argument and no guards.
     * Success reports ENABLED.
     */
    suspend fun queryPhotosBackupEnabled(): BackupCheckResult {
        val flow = optInArgs.optInType
        val flowNumber = HashUtil.enumNumberOrZero(flow)
        val result =
            when (photosConsentManager.enableBackup(if (flowNumber == 0) 1 else flowNumber, false)) {
                true -> BackupCheckResult.ENABLED
                false -> BackupCheckResult.ERROR_UNKNOWN
            }
        return result
    }

    /**
     * Only turns documents backup on, never off. A null state, an inactive state, or any selection
     * other than 2 returns RESULT_UNSPECIFIED without a call. The enable runs in the settings
     * object's own sessionProvider context.
     */
    suspend fun queryAccountBackupEnabled(photosFlavorState: DocumentsFlavorState?): BackupCheckResult {
        if (photosFlavorState == null) return BackupCheckResult.RESULT_UNSPECIFIED
        val result =
            when {
                photosFlavorState.isBackupActive() && photosFlavorState.selected == 2 -> {
                    val settings = settingsRepository
                    val backupAccount = account
                    when (withContext(settings.sessionProvider) { settings.enableAccountBackup(backupAccount) }) {
                        true -> BackupCheckResult.ENABLED
                        false -> BackupCheckResult.ERROR_UNKNOWN
                    }
                }
                else -> BackupCheckResult.RESULT_UNSPECIFIED
            }
        return result
    }

    /**
     * Turns device-data backup on only when the state is active and selected 2. Otherwise it
     * returns RESULT_UNSPECIFIED. The account name is fetched inside the enabler's scope, and the
     * enable call gets consentEnabled as its second argument.
     */
    suspend fun queryBackupEnabled(deviceState: DeviceDataFlavorState): BackupCheckResult {
        val result =
            when {
                deviceState.isBackupActive() && deviceState.selected == 2 -> {
                    // This assumes selectionState was built with a DeviceDataEnabler (backend) and an
                    // AccountId (delegate); any other types fail the cast at runtime.
                    val repository = selectionState.backend as DeviceDataEnabler
                    val backupAccount = selectionState.delegate as AccountId
                    when (withContext(repository.scope) { repository.enableBackup(accountNameProvider.fetchName(backupAccount).await(), consentEnabled) as Boolean }) { // guess: consentEnabled is the factory's MMS switch
                        true -> BackupCheckResult.ENABLED
                        false -> BackupCheckResult.ERROR_UNKNOWN
                    }
                }
                else -> BackupCheckResult.RESULT_UNSPECIFIED
            }
        return result
    }

    /**
     * Builds a ConsentedBackups proto from the three flavor states and logs it with the clicked
     * option. It then persists consent entries and applies backup changes to photos, device and
     * documents in that order. Each result's enum number goes into a PagedBackupSettings. A flavor
     * whose item state is 1, or documents when absent, is left out of the consent proto.
     */
    suspend fun recordConsentAndUpdateFlavorStates(
        flavorStates: LoadedState,
        clickedOption: ConsentPrimitiveData
    ): PagedBackupSettings {
        val eligible = isEligible
        val photosFlavorState = flavorStates.photosFlavorState
        val deviceFlavorState = flavorStates.deviceDataFlavorState
        val driveFlavorState = flavorStates.documentsFlavorState
        // Snapshotted at entry. Changes to photosBackupState during the suspending calls below do
        // not affect what is logged.
        val backupSettingOn = photosBackupState.value

        val backupEventDetails = BackupEventDetails.DEFAULT_INSTANCE.p()
        val consentedBackupsBuilder = ConsentedBackups.DEFAULT_INSTANCE.p()
        val photosVisibility = photosFlavorState.itemState
        if (photosVisibility != 1) {
            val photosConsentBuilder = PhotosConsentResult.DEFAULT_INSTANCE.p()
            ConsentProtoDsl.setPhotosSelected(photosFlavorState.selected == 2, photosConsentBuilder)
            // Item state 2 is logged as offered by default. Other visible states (not 1) are
            // logged as not offered by default.
            val offeredByDefault = photosVisibility == 2
            // Each direct write to a builder's message is preceded by s(). The field and its
            // presence bit are then set together, so the field counts as set when the message is
            // built.
            photosConsentBuilder.s()
            val photosConsent = photosConsentBuilder.b as PhotosConsentResult
            photosConsent.presenceBits = photosConsent.presenceBits or 2
            photosConsent.offeredByDefault = offeredByDefault
            // Maps the ApkState constant's position to a result code. For example, ordinal 0 gives
            // 2 and ordinal 3 gives 3. Reordering ApkState's constants would silently change the
            // logged codes.
            val photosResultCode =
                when (photosFlavorState.apkState.ordinal) {
                    0 -> 2
                    1 -> 4
                    2 -> 6
                    3 -> 3
                    4 -> 5
                    5 -> 7
                    else -> throw NoWhenBranchMatchedException()
                }
            ConsentProtoDsl.setPhotosResult(photosResultCode, photosConsentBuilder)
            val initiallyEnabled = photosFlavorState.isBackupEnabled
            photosConsentBuilder.s()
            val updatedPhotosConsent = photosConsentBuilder.b as PhotosConsentResult
            updatedPhotosConsent.presenceBits = updatedPhotosConsent.presenceBits or 8
            updatedPhotosConsent.initiallyEnabled = initiallyEnabled
            ConsentProtoDsl.setPhotosConsent(
                ConsentProtoDsl.buildPhotosConsent(photosConsentBuilder),
                consentedBackupsBuilder
            )
        }
        // Device consent records the selection and whether it was selected by default. Unlike
        // photos, it has no APK result.
        if (deviceFlavorState.itemState != 1) {
            val deviceConsentBuilder = DeviceConsentResult.DEFAULT_INSTANCE.p()
            ConsentProtoDsl.setDeviceSelected(deviceFlavorState.selected == 2, deviceConsentBuilder)
            val initiallyEnabled = deviceFlavorState.selectedByDefault
            deviceConsentBuilder.s()
            val deviceConsent = deviceConsentBuilder.b as DeviceConsentResult
            deviceConsent.presenceBits = deviceConsent.presenceBits or 2
            deviceConsent.initiallyEnabled = initiallyEnabled
            ConsentProtoDsl.setDeviceConsent(
                ConsentProtoDsl.buildDeviceConsent(deviceConsentBuilder),
                consentedBackupsBuilder
            )
        }
        // Documents consent is written field by field rather than through ConsentProtoDsl. It is
        // attached to ConsentedBackups with presence bit 4.
        if (driveFlavorState != null && driveFlavorState.itemState != 1) {
            val driveConsentBuilder = AccountConsentResult.DEFAULT_INSTANCE.p()
            val selected = driveFlavorState.selected == 2
            driveConsentBuilder.s()
            val driveConsent = driveConsentBuilder.b as AccountConsentResult
            driveConsent.presenceBits = driveConsent.presenceBits or 1
            driveConsent.selected = selected
            val initiallyEnabled = driveFlavorState.selectedByDefault
            driveConsentBuilder.s()
            val updatedDriveConsent = driveConsentBuilder.b as AccountConsentResult
            updatedDriveConsent.presenceBits = updatedDriveConsent.presenceBits or 2
            updatedDriveConsent.initiallyEnabled = initiallyEnabled
            val builtDrive = driveConsentBuilder.p() as AccountConsentResult
            consentedBackupsBuilder.s()
            val consentedBackups = consentedBackupsBuilder.b as ConsentedBackups
            consentedBackups.accountConsent = builtDrive
            consentedBackups.presenceBits = consentedBackups.presenceBits or 4
        }
        consentedBackupsBuilder.s()
        val consentedBackupsState = consentedBackupsBuilder.b as ConsentedBackups
        consentedBackupsState.presenceBits = consentedBackupsState.presenceBits or 8
        consentedBackupsState.backupSettingOn = backupSettingOn
        ConsentProtoDsl.setConsentType(2, consentedBackupsBuilder)
        ConsentProtoDsl.setConsentedBackups(
            ConsentProtoDsl.buildConsentedBackups(consentedBackupsBuilder),
            backupEventDetails
        )
        // The backup-setting-turned-on event is attached only when device data is selected (2).
        // Otherwise null is passed.
        consentLogger.logSurveyEvent(
            eligible,
            ConsentProtoDsl.buildEventDetails(backupEventDetails),
            clickedOption,
            if (deviceFlavorState.selected == 2) ConsentEvent.ANDROID_BACKUP_SETTING_TURNED_ON
            else null
        )

        // Consents are persisted before any backup is changed. A failure to persist is only logged
        // inside updateBackupConsents, so the backup changes below still run.
        updateBackupConsents(flavorStates)

        val flavorStateBuilder = BackupResultDsl.create(PagedBackupSettings.defaultInstance.p())
        // The photos, device and documents updates run one after another. Each waits for the
        // previous one to return.
        val photosBackupResult = updatePhotosBackup(photosFlavorState)
        flavorStateBuilder.setPhotosResult(photosBackupResult)
        val deviceBackupResult = queryBackupEnabled(flavorStates.deviceDataFlavorState)
        val builder = flavorStateBuilder.builder as qpn<*>
        builder.s()
        val deviceResults = builder.b as PagedBackupSettings
        // The device result's enum number is stored in offset_ and marked with presence bit 2.
        deviceResults.offset_ = deviceBackupResult.number
        deviceResults.bitField0_ = deviceResults.bitField0_ or 2

        val driveFlavorValue = flavorStates.documentsFlavorState
        // With no documents state, the result is returned without the limit_ field set.
        if (driveFlavorValue == null) {
            val results = flavorStateBuilder.build()
            logger
                .c()
                .l(
                    "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                    "recordConsentAndUpdateFlavorStates\$<anonymous>",
                    389,
                    "GeneralOptInViewModel.kt"
                )
                .y("recordConsentAndUpdateFlavorStates: %s", results)
            return results
        }
        val driveBackupResult = queryAccountBackupEnabled(driveFlavorValue)
        val builder2 = flavorStateBuilder.builder as qpn<*>
        builder2.s()
        val accountResults = builder2.b as PagedBackupSettings
        // The documents result's enum number is stored in limit_ and marked with presence bit 4.
        accountResults.limit_ = driveBackupResult.number
        accountResults.bitField0_ = accountResults.bitField0_ or 4
        val results = flavorStateBuilder.build()
        logger
            .c()
            .l(
                "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                "recordConsentAndUpdateFlavorStates\$<anonymous>",
                389,
                "GeneralOptInViewModel.kt"
            )
            .y("recordConsentAndUpdateFlavorStates: %s", results)
        return results
    }

    /** Enables or disables photos backup as the photos flavor's selection asks. */
    suspend fun updatePhotosBackup(flavorState: PhotosFlavorState): BackupCheckResult =
        when {
            // Enabling is decided by the APK state's position. Ordinal 0 enables directly.
            // Ordinals 1–3 report an APK issue without a call. Ordinal 4 reports missing
            // permissions, which updateFlavorState turns into a confirmed state of kind 1. Ordinal
            // 5 goes through the guarded APK-missing path.
            shouldEnablePhotos(flavorState) -> {
                when (flavorState.apkState.ordinal) {
                    0 -> queryPhotosBackupEnabled()
                    1, 2, 3 -> BackupCheckResult.ERROR_APK_ISSUE
                    4 -> BackupCheckResult.ERROR_MISSING_PERMISSIONS
                    5 -> queryPhotosApkMissing()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Disabling only applies when the state is active, cleared (3) and backup is on, so it
            // never overlaps the enable case. Ordinals 0 and 4 disable. Ordinal 5 disables only
            // when apkCheckEnabled is set. Ordinals 1–3 only log and report an APK issue. When
            // neither case applies, the result is RESULT_UNSPECIFIED.
            shouldDisablePhotos(flavorState) -> {
                when (flavorState.apkState.ordinal) {
                    0 -> queryPhotosEnabled()
                    1, 2, 3 -> {
                        logger
                            .d()
                            .l(
                                "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                                "disablePhotosBackup",
                                562,
                                "GeneralOptInViewModel.kt"
                            )
                            .v("Illegal state to disable photos backup")
                        BackupCheckResult.ERROR_APK_ISSUE
                    }
                    4 -> queryPhotosEnabled()
                    5 -> if (apkCheckEnabled) queryPhotosEnabled() else BackupCheckResult.ERROR_APK_ISSUE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> BackupCheckResult.RESULT_UNSPECIFIED
        }

    /**
     * Builds consent entries for photos and device data only; documents never get one. The entries
     * are saved through consentUpdater under a flow mode taken from the arguments. The function
     * returns early when consent collection is off or no entry qualifies. A persist failure is
     * logged, not thrown.
     */
    suspend fun updateBackupConsents(flavorStates: LoadedState) {
        if (!consentEnabled) {
            logger
                .c()
                .l(
                    "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                    "updateBackupConsents",
                    394,
                    "GeneralOptInViewModel.kt"
                )
                .v("Consent collection logic is not enabled.")
            return
        }
        val deviceProfile = deviceProfileProvider.fetchProfile(account).await()
        // One country code, from the account's device profile, is shared by every entry.
        val countryCode = deviceProfile.locale.countryCode

        val consentStates = mutableMapOf<BackupFlavor, FlavorConsentUpdate>()

        // buildConsentEntry returns null for backup states 1 and 2, so those flavors are left out
        // of the map.
        buildConsentEntry(
            flavorState = flavorStates.photosFlavorState, flavorType = BackupFlavor.PHOTOS, countryCode = countryCode
        )?.let { consentStates[BackupFlavor.PHOTOS] = it }
        buildConsentEntry(
            flavorState = flavorStates.deviceDataFlavorState, flavorType = BackupFlavor.DEVICE_DATA, countryCode = countryCode
        )?.let { consentStates[BackupFlavor.DEVICE_DATA] = it }
        if (consentStates.isEmpty()) {
            logger
                .c()
                .l(
                    "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                    "updateBackupConsents",
                    438,
                    "GeneralOptInViewModel.kt"
                )
                .v("No backup consent states to update.")
            return
        }
        logger
            .c()
            .l(
                "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                "updateBackupConsents",
                420,
                "GeneralOptInViewModel.kt"
            )
            .y(
                "Updating backup consent states for flavors: %s",
                consentStates.keys.joinToString(", ") { it.name }
            )
        // addAccountFlow takes priority over optInType. An unset optInType (0) is read as 1, which
        // maps to BACKUP_CONSENT_FLOW_UNSPECIFIED unless addAccountFlow is set.
        val args = optInArgs
        val flowNumber = HashUtil.enumNumberOrZero(args.optInType)
        val resolved = if (flowNumber != 0) flowNumber else 1
        val consentFlowMode =
            when {
                args.addAccountFlow -> BackupConsentFlow.FLOW_ADD_ACCOUNT
                resolved == 3 -> BackupConsentFlow.FLOW_INITIAL_SETUP_WIZARD
                resolved == 4 -> BackupConsentFlow.FLOW_DEFERRED_SETUP_WIZARD
                resolved == 6 -> BackupConsentFlow.FLOW_SETTINGS
                else -> BackupConsentFlow.BACKUP_CONSENT_FLOW_UNSPECIFIED
            }
        // sessionId is generated once per view model, so every consent update from this instance
        // carries the same id.
        val updateResult =
            consentUpdater.persistConsentMap(consentStates, consentFlowMode, sessionId)
        if (updateResult.isFailure) {
            logger
                .d()
                .k(updateResult.exceptionOrNull())
                .l(
                    "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                    "updateBackupConsents",
                    435,
                    "GeneralOptInViewModel.kt"
                )
                .v("Failed to update backup consent states.")
        }
    }

    /**
     * The flag only changes the reported code: true reports 3 and false reports 2. In both cases
     * uiState becomes GeneralOptInCancelledState.
     */
    fun finishOptIn(shouldCancel: Boolean) {
        resultReporter.logResult(
            if (shouldCancel) 3 else 2
        )
        uiState.update { GeneralOptInCancelledState.INSTANCE }
    }

    fun cancelOptInInternal(
        clickedOption: ConsentPrimitiveData,
        shouldUpdateBackupState: Boolean
    ) {
        val textDetails = ConsentPrimitiveData.DEFAULT_INSTANCE.p()
        // An empty ConsentPrimitiveData is only warned about. The cancel is still logged and
        // processed.
        if (clickedOption == ProtoUtil.buildConsent<ConsentPrimitiveData>(textDetails)) {
            logger
                .d()
                .l(
                    "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                    "optInCancelled",
                    613,
                    "GeneralOptInViewModel.kt"
                )
                .v("Missing text details for cancelledClicked ARI logging.")
        }
        // The audit record is written on the dispatcher scope and not awaited, so the opt-in may
        // finish before it does. Failures are tracked by failureLogger and logged with code 25.
        val auditFuture = dispatcher.future { consentLogger.logOptInCancelled(clickedOption) }
        failureLogger.track(auditFuture)
        ErrorReporter2.logOnFailure(25, auditFuture, "Failed to log audit record on opt-in cancel.")
        // Eligible flows first reset the flavor list to LoadingState, which blocks
        // canConfirmSelection. They then run the consent flow in scope and finish only after it
        // returns. Ineligible flows finish at once.
        if (isEligible) {
            flavorListState.update { LoadingState.INSTANCE }
            scope.launch {
                runConsentFlow()
                finishOptIn(shouldUpdateBackupState)
            }
        } else {
            finishOptIn(shouldUpdateBackupState)
        }
    }

    /**
     * Starts consentFlow, not selectionState. Both are BackupConsentManager instances but serve
     * different roles here.
     */
    suspend fun runConsentFlow() {
        consentFlow.start()
    }

    suspend fun updateFlavorState(
        flavorStates: LoadedState,
        clickedOption: ConsentPrimitiveData
    ) {
        // For eligible flows, the consent flow completes before any consent is recorded or backup
        // changed.
        if (isEligible) runConsentFlow()
        // With screen-args case 3, the recording runs on dispatcher without being awaited, and the
        // UI goes straight to finished with no results. Failures are only logged with code 26.
        if (optInArgs.screenArgsCase == 3) {
            val updateFuture =
                dispatcher.future { recordConsentAndUpdateFlavorStates(flavorStates, clickedOption) }
            failureLogger.track(updateFuture)
            ErrorReporter2.logOnFailure(26, updateFuture, "Failed to update backup flavor states.")
            uiState.update { GeneralOptInFinishedState(null) }
            return
        }
        val state = recordConsentAndUpdateFlavorStates(flavorStates, clickedOption)
        // count_ is read back as the photos result number. An unknown number is treated as
        // RESULT_UNSPECIFIED.
        val photosResult = BackupCheckResult.fromNumber(state.count_) ?: BackupCheckResult.RESULT_UNSPECIFIED
        val args = optInArgs
        // Checked in order. Missing photos permissions always yields a confirmed state of kind 1,
        // even when the result screen is to be skipped. Otherwise skipResultScreen yields
        // GeneralOptInFinishedState. Otherwise a confirmed state of kind 2 is shown.
        val result: RestoreSetupUtils =
            if (photosResult == BackupCheckResult.ERROR_MISSING_PERMISSIONS) {
                // Result-screen arguments are read only when the screen-args case is 4. Any other
                // case uses the default instance's skipResultScreen.
                val screenArgs =
                    if (args.screenArgsCase == 4) args.screenArgs as ResultScreenArgs else ResultScreenArgs.DEFAULT_INSTANCE
                val skipResultScreen = screenArgs.skipResultScreen
                GeneralOptInConfirmedState(1, state, skipResultScreen, null, loadingState.value)
            } else if (
                (if (args.screenArgsCase == 4) args.screenArgs as ResultScreenArgs else ResultScreenArgs.DEFAULT_INSTANCE)
                    .skipResultScreen
            ) {
                GeneralOptInFinishedState(state)
            } else {
                val skipResultScreen =
                    (if (args.screenArgsCase == 4) args.screenArgs as ResultScreenArgs else ResultScreenArgs.DEFAULT_INSTANCE)
                        .skipResultScreen
                val currentPhotosResult =
                    BackupCheckResult.fromNumber(state.count_) ?: BackupCheckResult.RESULT_UNSPECIFIED
                var intent: Intent?
                if (currentPhotosResult == BackupCheckResult.ERROR_APK_ISSUE ||
                    currentPhotosResult == BackupCheckResult.ENABLED_APK_MISSING
                ) {
                    // For APK problems, builds a VIEW intent for the photos app's store details
                    // page, restricted to the store package.
                    intent = Intent("android.intent.action.VIEW")
                    intent.setPackage("com.android.vending")
                    intent.setData(
                        Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                            .appendQueryParameter("id", "com.google.android.apps.photos")
                            .appendQueryParameter("referrer", "com.google.android.apps.restore")
                            .appendQueryParameter("callerId", "com.google.android.apps.restore")
                            .build()
                    )
                    // resolveActivity returns null when no installed activity can handle the
                    // intent. The confirmed state then carries a null intent, so its consumer must
                    // handle null.
                    if (intent.resolveActivity(context.packageManager) == null) {
                        intent = null
                    }
                } else {
                    intent = null
                }
                GeneralOptInConfirmedState(2, state, skipResultScreen, intent, loadingState.value)
            }
        uiState.update { result }
    }

    fun flavorSelectionConfirmed(clickedOption: ConsentPrimitiveData) {
        // getAndUpdate swaps in LoadingState atomically and returns the previous value. A second
        // confirm while the first is running sees LoadingState and is rejected with a log.
        val state = flavorListState.getAndUpdate { LoadingState.INSTANCE }
        if (state !is LoadedState) {
            logger
                .d()
                .l(
                    "com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel",
                    "flavorSelectionConfirmed",
                    300,
                    "GeneralOptInViewModel.kt"
                )
                .v("Selection confirmed before flavors loaded.")
            return
        }
        // The LoadedState taken before the swap is passed on. flavorListState itself stays in
        // LoadingState.
        scope.launch { updateFlavorState(state, clickedOption) }
    }

    // guess: the members of SuspendLambdaTask kinds 9 and 10, which no file creates: the result
    // screen's confirm and result load for an account log the shown text as the opt-in's audit
    // record (as SuspendWorkLambda kind 16 does); the loaded result goes to resultLiveData.
    @JvmField val resultLiveData = MutableLiveData<PermissionResult>()

    suspend fun handleConfirm(account: AccountInfo2, callback: OptInCallback) {
        consentLogger.submit(isEligible, null, callback, null)
    }

    suspend fun loadResult(account: AccountInfo2, callback: OptInCallback): PermissionResult {
        handleConfirm(account, callback)
        return PermissionResult()
    }

    /**
     * Passes true, so finishOptIn reports code 3.
     */
    fun cancelOptIn(clickedOption: ConsentPrimitiveData) {
        cancelOptInInternal(clickedOption, true)
    }

    /**
     * Returns false while loading, and throws for any state that is neither loading nor loaded.
     * Otherwise confirmation mode 3 always allows confirming. Other modes allow it only when a
     * change is pending. For example, photos selected 2 with backup already on is no change by
     * itself, so the answer then depends on device or documents being active and selected 2.
     */
    fun canConfirmSelection(): Boolean {
        val currentState = flavorListFlow.value
        if (currentState is LoadingState) {
            return false
        }
        if (currentState !is LoadedState) {
            throw NoWhenBranchMatchedException()
        }

        val confirmationMode = HashUtil.enumNumberOrZero(optInArgs.confirmationMode)
        // True only when the confirmation mode's number is exactly 3.
        val supportDeviceBackup = confirmationMode != 0 && confirmationMode == 3
        val photosFlavorState = currentState.photosFlavorState
        val deviceFlavorState = currentState.deviceDataFlavorState
        val driveFlavorState = currentState.documentsFlavorState
        return supportDeviceBackup ||
            shouldEnablePhotos(photosFlavorState) ||
            shouldDisablePhotos(photosFlavorState) ||
            (deviceFlavorState.isBackupActive() && deviceFlavorState.selected == 2) ||
            (driveFlavorState != null && driveFlavorState.isBackupActive() && driveFlavorState.selected == 2)
    }

    /**
     * Both loggers use the same class name. logger is used inside this class.
     */
    companion object {
        @JvmField
        val logger: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel")

        /** The class logger under the name refreshState's Java frame uses. */
        @JvmField
        val LOGGER: Logger = Logger.forClassName("com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel")

        /** Photos backup is to be turned on: the option is available, chosen, and backup is off. */
        private fun shouldEnablePhotos(state: PhotosFlavorState): Boolean =
            state.isBackupActive() && state.selected == 2 && !state.isBackupEnabled

        /** Photos backup is to be turned off: the option is available, cleared, and backup is on. */
        private fun shouldDisablePhotos(state: PhotosFlavorState): Boolean =
            state.isBackupActive() && state.selected == 3 && state.isBackupEnabled

        /**
         * Returns null for backup states 1 and 2, leaving that flavor out of the persisted map.
         * Otherwise the entry's consent flag is true only when the flow state is 2, and the given
         * country code is attached.
         */
        private fun buildConsentEntry(
            flavorState: RestoreSetupUtils,
            flavorType: BackupFlavor,
            countryCode: String
        ): FlavorConsentUpdate? {
            if (flavorState.getBackupState() == 1 || flavorState.getBackupState() == 2) {
                return null
            }
            return FlavorConsentUpdate(flavorType, flavorState.getFlowState() == 2, countryCode, true)
        }
    }
}
