/*
 * Turns on backup flavors (device data, photos, documents and MMS) for a Google account once the
 * user's consent status is known, and records what was applied. enableConsent is the entry point.
 * It tries documents first. It stops early unless both device data and photos have consent.
 * Otherwise it decides whether MMS is included, enables device data and then photos, and marks the
 * applied flavors. Any flavor that fails to turn on has its consent cleared through consentClient.
 * When device data or photos succeeded, it also writes an audit record, and app-toggle restore
 * results go to statsLogger.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import android.content.pm.PackageManager
import java.util.ArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import com.google.android.gms.common.api.ApiException

/**
 * enableDeferred gates the app-toggle consent restore that decides MMS, stubApkAllowed lets a stub
 * Photos APK be enabled, and documentsEnabled switches the documents flavor on or off as a whole;
 * consentRepository supplies stored consent status while consentClient applies, clears and marks
 * consents.
 */
class BackupConsentEnabler(private val consentClient: BackupConsentRepository, private val statsLogger: BackupConsentManager, private val packageManager: PackageManager, private val backupTimeout: Long, private val stubApkAllowed: Boolean, private val enableDeferred: Boolean, private val consentRepository: BackupConsentManager, consentUpdaterContext: CoroutineContext, private val backupSettings: DeviceDataEnabler, private val metricsWriter: MetricsEventWriter, private val consentUpdater: BackupAuditRecordLogger, private val documentsClient: BackupClient, private val documentsEnabled: Boolean) {
    /**
     * Built once per enabler; the lambda hands backupTimeout to the checker, and getState() is
     * called separately by enablePhotosBackup and by the audit step, so the state is read twice
     * per enableConsent call rather than reused.
     */
    private val apkStateProvider: ApkStateChecker = PhotosApkStateChecker(packageManager) { backupTimeout }

    /**
     * Single-flavor wrapper so each enable step can clear only its own consent with a specific
     * failure reason.
     */
    private suspend fun clearConsentForType(type: BackupFlavor, integrationLevel: BackupConsentFlow, wizardType: Long, reason: EnablementFailureReason) {
        clearConsents(listOf(type), integrationLevel, wizardType, reason)
    }

    /**
     * The RPC result is cast to Boolean, so a non-Boolean result throws ClassCastException instead
     * of counting as a failure; stubApk tells the call whether the stub APK path is being used.
     */
    private suspend fun enablePhotosInternal(account: GoogleAccount, stubApk: Boolean, photosParams: AuditToken): Boolean {
        val accountName = account.accountName
        val accountId = account.accountId
        return metricsWriter.invokeRpc(accountName, accountId, photosParams, 54, stubApk) as Boolean
    }

    /**
     * Loads the stored consent status for this account, flow and wizard id, then runs the full
     * enablement on it.
     */
    suspend fun enableConsentWithState(account: GoogleAccount, type: SetupWizardType, timestamp: Long?, flow: BackupConsentFlow): BackupConsentStatus {
        val wizardType = RestoreSetupUtils.getOrGenerateId(timestamp)
        val consentStatus = consentRepository.loadConsentStatus(account.accountId, wizardType, flow)
        return enableConsent(consentStatus, account, type, wizardType, flow)
    }

    /**
     * Failures are only logged as a warning, so callers continue as if the consents were cleared;
     * an empty list is passed through unchanged.
     */
    suspend fun clearConsents(flavors: List<BackupFlavor>, integrationLevel: BackupConsentFlow, wizardType: Long, reason: EnablementFailureReason) {
        consentClient.applyConsentUpdates(flavors, RestoreStage.RESTORE_CONSENT_CLEARED_ON_FAILURE, integrationLevel, wizardType, reason).onFailure {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "clearConsents\$<anonymous>", 436, "BackupConsentEnabler.kt").log("Failed to clear consent for %s", flavors)
        }
    }

    /**
     * Returns the per-flavor outcome: documents can be true even when device data and photos are
     * skipped, and MMS is only reported when device data actually turned on.
     */
    suspend fun enableConsent(consentStatus: BackupConsentStatus, account: GoogleAccount, suwType: SetupWizardType, timestamp: Long?, integrationLevel: BackupConsentFlow): BackupConsentStatus {
        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableConsent", 125, "BackupConsentEnabler.kt").log("Enabling consent in suw type %s", suwType)
        // An empty default token is used both for the Photos RPC and for the audit record, so both
        // calls carry the same parameters.
        val photosParams = AuditToken.DEFAULT_INSTANCE.newBuilder().build() as AuditToken
        val wizardType = RestoreSetupUtils.getOrGenerateId(timestamp)
        // Documents are attempted before the consent check below. Example: feature on, documents
        // consent true, photos consent false gives documents enabled, DEVICE_DATA and PHOTOS
        // cleared, DOCUMENTS marked applied, and a result whose only true flag is documents.
        val enabledDocumentsBackup = if (documentsEnabled && consentStatus.hasConsentToEnableDocuments) enableDocumentsBackup(account, integrationLevel, wizardType) else false
        if (!consentStatus.hasConsentToEnableDeviceData || !consentStatus.hasConsentToEnablePhotos) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableConsent", 137, "BackupConsentEnabler.kt").log("Not having consent for device data or photos, skipping enablement")
            val clearFlavors = mutableListOf(BackupFlavor.DEVICE_DATA, BackupFlavor.PHOTOS)
            // DOCUMENTS is cleared whenever the feature is on but documents did not turn on,
            // whether consent was missing or enablement failed; in the failure case
            // enableDocumentsBackup has already cleared it once with its own reason.
            if (documentsEnabled && !enabledDocumentsBackup) {
                clearFlavors.add(BackupFlavor.DOCUMENTS)
            }
            clearConsents(clearFlavors, integrationLevel, wizardType, EnablementFailureReason.FAILURE_REASON_UNKNOWN)
            // Only documents can be marked applied on this path, since device data and photos were
            // never attempted.
            if (documentsEnabled && enabledDocumentsBackup) {
                markConsentApplied(false, false, true, false, integrationLevel, wizardType)
            }
            return BackupConsentStatus(false, false, enabledDocumentsBackup, false)
        }
        val enableMms: Boolean
        // MMS choice: without enableDeferred it is always included; with it, a successful
        // app-toggle restore leaves MMS to the stored consent, and a failed restore clears the MMS
        // consent and falls back to a full backup with MMS on.
        if (enableDeferred) {
            if (restorePreviousAppTogglesConsents(account, integrationLevel, wizardType)) {
                enableMms = consentStatus.hasConsentToEnableMms
            } else {
                clearConsentForType(BackupFlavor.MMS, integrationLevel, wizardType, EnablementFailureReason.FAILURE_REASON_APP_TOGGLES_RESTORE_FAILED)
                logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableConsent", 181, "BackupConsentEnabler.kt").log("AT consent failed to get transferred, enabling ODD with MMS (full backup)")
                enableMms = true
            }
        } else {
            enableMms = true
        }
        // Device data runs before photos, and a photos failure does not undo device data; each
        // step clears only its own consent when it fails.
        val enableDeviceData = enableDeviceDataBackup(account, enableMms, integrationLevel, wizardType)
        val enablePhotos = enablePhotosBackup(account, photosParams, integrationLevel, wizardType)
        // Example: enableMms true but device data failed gives false, so MMS is neither marked
        // applied nor reported.
        val enabledMmsBackup = enableDeviceData && enableMms
        // Called even when every flag is false, in which case an empty list is passed to
        // markConsentApplied.
        markConsentApplied(enableDeviceData, enablePhotos, enabledDocumentsBackup, enabledMmsBackup, integrationLevel, wizardType)
        // The audit record is written only if at least one of device data or photos turned on;
        // documents alone never produce one.
        if (enableDeviceData || enablePhotos) {
            val deviceDataConsent = consentStatus.hasConsentToEnableDeviceData
            val photosConsent = consentStatus.hasConsentToEnablePhotos
            // The setting-change action is attached only when device data was enabled; a
            // photos-only success produces a record without it.
            val action = if (deviceDataConsent && enableDeviceData) ConsentEvent.ANDROID_BACKUP_SETTING_TURNED_ON else null
            val detailsBuilder = BackupEventDetails.DEFAULT_INSTANCE.newBuilder()
            val consentsBuilder = ConsentedBackups.DEFAULT_INSTANCE.newBuilder()
            // Both consent checks always pass here, because the early return above handles a
            // missing device-data or photos consent, so both sections are always added.
            if (deviceDataConsent) {
                val deviceDataBuilder = DeviceConsentResult.DEFAULT_INSTANCE.newBuilder()
                ConsentProtoDsl.setDeviceSelected(enableDeviceData, deviceDataBuilder)
                ConsentProtoDsl.setDeviceConsent(ConsentProtoDsl.buildDeviceConsent(deviceDataBuilder), consentsBuilder)
            }
            if (photosConsent) {
                val photosBuilder = PhotosConsentResult.DEFAULT_INSTANCE.newBuilder()
                ConsentProtoDsl.setPhotosSelected(enablePhotos, photosBuilder)
                // Audit value of the current Photos APK state, keyed by its enum position
                val apkStateValue = when (apkStateProvider.getState().ordinal) {
                    0 -> 2
                    1 -> 4
                    2 -> 6
                    3 -> 3
                    4 -> 5
                    5 -> 7
                    else -> throw NoWhenBranchMatchedException()
                }
                // Example: ordinal 3 is written as 3 and ordinal 0 as 2; an ordinal above 5 throws
                // NoWhenBranchMatchedException, which aborts enableConsent after consents were
                // already marked applied.
                ConsentProtoDsl.setPhotosResult(apkStateValue, photosBuilder)
                ConsentProtoDsl.setPhotosConsent(ConsentProtoDsl.buildPhotosConsent(photosBuilder), consentsBuilder)
            }
            ConsentProtoDsl.setConsentedBackups(ConsentProtoDsl.buildConsentedBackups(consentsBuilder), detailsBuilder)
            val details = ConsentProtoDsl.buildEventDetails(detailsBuilder)
            val recordBuilder = AuditRecord.DEFAULT_INSTANCE.newBuilder()
            AuditProtoUtil.setBackupIdentityType(recordBuilder)
            val payloadBuilder = AuditSubject.DEFAULT_INSTANCE.newBuilder()
            AuditProtoUtil.setConsentEnvelope(details, payloadBuilder)
            // The setting change is nested inside the same payload as the consent envelope, so it
            // is added before buildPayload is called.
            if (action != null) {
                val settingChangeBuilder = SettingChangeEvent.DEFAULT_INSTANCE.newBuilder()
                AuditProtoUtil.applySettingChangeDefaults(settingChangeBuilder)
                AuditProtoUtil.setAction(action, settingChangeBuilder)
                AuditProtoUtil.setSettingChange(AuditProtoUtil.buildSettingChange(settingChangeBuilder), payloadBuilder)
            }
            AuditProtoUtil.setConsentPayload(AuditProtoUtil.buildPayload(payloadBuilder), recordBuilder)
            val record = AuditProtoUtil.buildAuditRecord(recordBuilder)
            val metadataBuilder = AuditDetails.DEFAULT_INSTANCE.newBuilder()
            AuditProtoUtil.setEventCode(1018, metadataBuilder)
            // Uses the same empty token as the Photos RPC; the audit details carry only the fixed
            // event code.
            consentUpdater.logAuditRecord(account.accountName, account.accountId, record, AuditProtoUtil.buildAuditDetails(metadataBuilder), photosParams, false)
        }
        return BackupConsentStatus(enablePhotos, enableDeviceData, enabledDocumentsBackup, enabledMmsBackup)
    }

    /**
     * Returns true when backup is already on or was turned on; only an explicit failure clears the
     * DEVICE_DATA consent.
     */
    suspend fun enableDeviceDataBackup(account: GoogleAccount, enableMms: Boolean, integrationLevel: BackupConsentFlow, wizardType: Long): Boolean {
        // When prepare() reports true, enableBackup is never called, so the enableMms choice is
        // not applied on this path.
        if (this.backupSettings.prepare() as Boolean) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableDeviceDataBackup", 241, "BackupConsentEnabler.kt").log("Device data backup already enabled")
            return true
        }
        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableDeviceDataBackup", 245, "BackupConsentEnabler.kt").log("Attempting to enable device data backup (enableMms=%s)", enableMms)
        // The account name and MMS choice go to enableBackup, and its result is cast to Boolean.
        if (backupSettings.enableBackup(account.accountName, enableMms) as Boolean) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableDeviceDataBackup", 259, "BackupConsentEnabler.kt").log("Successfully enabled device data backup")
            return true
        }
        logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableDeviceDataBackup", 250, "BackupConsentEnabler.kt").log("Failed to enable device data backup. Updating consent to false.")
        clearConsentForType(BackupFlavor.DEVICE_DATA, integrationLevel, wizardType, EnablementFailureReason.FAILURE_REASON_ENABLEMENT_FAILED)
        return false
    }

    /**
     * Returns true only when the backup task completes; any other exception clears the DOCUMENTS
     * consent and returns false.
     */
    suspend fun enableDocumentsBackup(account: GoogleAccount, integrationLevel: BackupConsentFlow, wizardType: Long): Boolean {
        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableDocumentsBackup", 448, "BackupConsentEnabler.kt").log("Attempting to enable documents backup")
        try {
            // await() suspends until the task completes and rethrows its failure as an exception,
            // so the task's result value is ignored.
            documentsClient.backupDocuments(account.accountName).await<Any?>()
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableDocumentsBackup", 451, "BackupConsentEnabler.kt").log("Successfully enabled documents backup")
            return true
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the general Exception handler
            // below and turned into a cleared consent.
            throw e
        } catch (e: Exception) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enableDocumentsBackup", 459, "BackupConsentEnabler.kt").log("Failed to enable documents backup. Updating consent to false.")
            clearConsentForType(BackupFlavor.DOCUMENTS, integrationLevel, wizardType, EnablementFailureReason.FAILURE_REASON_DOCUMENTS_ENABLEMENT_FAILED)
            return false
        }
    }

    /**
     * Builds the applied list in a fixed order (device data, photos, documents, MMS); failures are
     * only logged, so callers do not learn whether marking succeeded.
     */
    suspend fun markConsentApplied(deviceData: Boolean, photos: Boolean, documents: Boolean, mms: Boolean, integrationLevel: BackupConsentFlow, wizardType: Long) {
        val applied = ArrayList<BackupFlavor>()
        if (deviceData) {
            applied.add(BackupFlavor.DEVICE_DATA)
        }
        if (photos) {
            applied.add(BackupFlavor.PHOTOS)
        }
        if (documents) {
            applied.add(BackupFlavor.DOCUMENTS)
        }
        if (mms) {
            applied.add(BackupFlavor.MMS)
        }
        consentClient.markConsentApplied(applied, integrationLevel, wizardType).onFailure {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "markConsentApplied\$<anonymous>", 493, "BackupConsentEnabler.kt").log("Failed to mark consent applied")
        }
    }

    /**
     * Returns true when the restore was triggered or the service reported code 29160; code 29161,
     * any other status code and any other exception all return false, and the caller then clears
     * MMS and forces MMS on.
     */
    suspend fun restorePreviousAppTogglesConsents(account: GoogleAccount, integrationLevel: BackupConsentFlow, wizardType: Long): Boolean {
        // Outcome numbers: 1 triggered, 2 nothing to restore, 3 feature disabled, 4 failed with a status code, 5 failed with an exception
        var status: Int
        var succeeded: Boolean
        // Starts at 0, so a successful call logs status code 0; it becomes null only for non-API
        // exceptions, which leaves the status code out of the event.
        var availabilityResult: Int? = 0
        var errorReason: String? = null
        try {
            documentsClient.restoreAppTogglesConsents(account.accountName, SingleBooleanParcelable(true)).await<Any?>()
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "restorePreviousAppTogglesConsents", 360, "BackupConsentEnabler.kt").log("Successfully triggered restorePreviousAppTogglesConsents")
            status = 1
            succeeded = true
        } catch (e: ApiException) {
            availabilityResult = e.statusCode
            val code = e.statusCode
            // 29160 is treated as success, so the stored MMS consent is used even though nothing
            // was restored.
            if (code == 29160) {
                logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "restorePreviousAppTogglesConsents", 367, "BackupConsentEnabler.kt").log("restorePreviousAppTogglesConsents finished: no consents found to restore")
                status = 2
                succeeded = true
            } else {
                // Both branches below return false; they differ only in log level and in the
                // logged status number.
                if (code != 29161) {
                    logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "restorePreviousAppTogglesConsents", 380, "BackupConsentEnabler.kt").log("restorePreviousAppTogglesConsents failed with status code %d", e.statusCode)
                    status = 4
                } else {
                    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "restorePreviousAppTogglesConsents", 372, "BackupConsentEnabler.kt").log("restorePreviousAppTogglesConsents skipped: feature is disabled")
                    status = 3
                }
                succeeded = false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "restorePreviousAppTogglesConsents", 388, "BackupConsentEnabler.kt").log("Failed to trigger restorePreviousAppTogglesConsents")
            // Only the exception class's simple name is kept; it is empty for anonymous classes,
            // and the empty check below then drops it.
            errorReason = e.javaClass.simpleName
            status = 5
            succeeded = false
            availabilityResult = null
        }
        // The event is built only when statsLogger is enabled, but the return value is the same
        // either way.
        if (this.statsLogger.isEnabled()) {
            val eventBuilder = AppTogglesRestoreEvent.builder()
            // status holds one of 1 to 5, as set in the branches above.
            eventBuilder.setStatus(AppTogglesRestoreStatus.forNumber(status))
            eventBuilder.setIntegrationLevel(integrationLevel)
            if (availabilityResult != null) {
                eventBuilder.setStatusCode(availabilityResult)
            }
            eventBuilder.setAttempted(true)
            if (errorReason != null && errorReason.length != 0) {
                eventBuilder.setExceptionType(errorReason)
            }
            // The wizard id is written only when positive, so 0 or a negative id leaves the field
            // unset.
            if (wizardType > 0L) {
                eventBuilder.setWizardType(wizardType)
            }
            val restoreEvent = eventBuilder.build()
            // The backend is cast to the Clearcut logger, so a backend of another type throws
            // ClassCastException here.
            val logEvent = BackupEvent2.DEFAULT_INSTANCE.newBuilder().setAppTogglesRestore(restoreEvent).build() as BackupEvent2
            (statsLogger.backend as AndroidBackupClearcutLogger).logEvent(logEvent, 124)
        }
        // Reached on every path except cancellation, which is rethrown before any stats are
        // logged.
        return succeeded
    }

    /**
     * Returns true only if the Photos RPC reports success; otherwise the PHOTOS consent is cleared
     * with a reason chosen from the APK state.
     */
    suspend fun enablePhotosBackup(account: GoogleAccount, photosParams: AuditToken, integrationLevel: BackupConsentFlow, wizardType: Long): Boolean {
        val state = this.apkStateProvider.getState()
        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enablePhotosBackup", 272, "BackupConsentEnabler.kt").log("Attempting to enable photos backup. ApkState: %s", state)
        // The APK state is matched by enum position: 0 is enabled directly, 3 is outdated, 5 is the stub APK
        val failureReason = when (state.ordinal) {
            // The failure reason is picked before the attempt and used only on failure. Ordinal 5
            // gives STUB_APK when stubs are disallowed and ENABLEMENT_FAILED when allowed; in the
            // else branch, IDEAL gives ENABLEMENT_FAILED and any other state gives
            // SETUP_INELIGIBLE.
            3 -> EnablementFailureReason.FAILURE_REASON_PHOTOS_OUTDATED_APK
            5 -> if (!this.stubApkAllowed) EnablementFailureReason.FAILURE_REASON_PHOTOS_STUB_APK else EnablementFailureReason.FAILURE_REASON_ENABLEMENT_FAILED
            else -> if (state != ApkState.IDEAL) EnablementFailureReason.FAILURE_REASON_PHOTOS_SETUP_INELIGIBLE else EnablementFailureReason.FAILURE_REASON_ENABLEMENT_FAILED
        }
        // Only ordinals 0 and 5 reach the RPC; every other state, including 3, fails without a
        // call.
        val success = when (state.ordinal) {
            0 -> enablePhotosInternal(account, false, photosParams)
            // The stub flag passed to the RPC is true only on this path.
            5 -> if (this.stubApkAllowed) {
                enablePhotosInternal(account, true, photosParams)
            } else {
                logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enablePhotosBackup", 310, "BackupConsentEnabler.kt").log("Stub APK enablement disabled by flag.")
                false
            }
            else -> {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enablePhotosBackup", 314, "BackupConsentEnabler.kt").log("Photos APK state %s not eligible for enablement.", state)
                false
            }
        }
        // A successful enable leaves the PHOTOS consent untouched; marking it applied is left to
        // enableConsent.
        if (success) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enablePhotosBackup", 324, "BackupConsentEnabler.kt").log("Successfully enabled photos backup")
            return true
        }
        logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/backup/consent/BackupConsentEnabler", "enablePhotosBackup", 320, "BackupConsentEnabler.kt").log("Failed to enable photos backup. Updating consent to false.")
        // The reason comes from the state match above, so an RPC failure for ordinal 0 or an
        // allowed stub is recorded as ENABLEMENT_FAILED.
        clearConsentForType(BackupFlavor.PHOTOS, integrationLevel, wizardType, failureReason)
        return false
    }

    companion object {
        /**
         * The logger is held in the companion, so one instance is shared by every enabler and by
         * all the log calls above.
         */
        private val logger: Logger6 = Logger6.forClassName("com/google/android/apps/restore/backup/consent/BackupConsentEnabler")
    }
}
