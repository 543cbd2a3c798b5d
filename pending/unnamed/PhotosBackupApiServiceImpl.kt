package unnamed

import android.content.Context
import `j$`.time.Instant
import java.util.concurrent.TimeUnit

class PhotosBackupApiServiceImpl(
    private val context: Context,
    private val accountStore: AccountClient,
    private val backupApi: BackupAuditRecordLogger,
    coroutineContext: CoroutineContextHolder,
    private val taskScheduler: Logger2,
    private val consentMigrationEnabled: Boolean,
    private val enabled: Boolean,
    private val minConsentTimestamp: Long,
    private val minPhotosVersion: Long,
    private val timeoutMillis: Long,
    private val consentStore: PhotosBackupApiClient,
    private val settingsStore: BackupStateReporter,
    private val backupEngine: WhatsappBackupController,
    private val syncManager: SetupCompanionController,
    private val workScheduler: CompletionNotifier,
) : PhotosBackupApiStub(coroutineContext) {

    private val stubDetector = PhotosApkStateChecker(context.packageManager, LongValueConverter(timeoutMillis, 4))

    companion object {
        private val LOGGER = Logger3.forName("com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl")
    }

    private fun checkEnabled() {
        if (!enabled) {
            throw ApiStatusException(
                StatusCode.UNIMPLEMENTED.toStatus().withDescription("Photos Backup API in Restore is disabled."),
                null
            )
        }
    }

    // 1 = stub APK, 2 = installed version is current, 3 = installed version is older than required
    private fun resolveBackupMode(checkStubApk: Boolean): Int {
        return if (consentMigrationEnabled && checkStubApk && stubDetector.getState() == ApkState.STUB_APK) {
            1
        } else if (stubDetector.getInstalledVersionCode() < stubDetector.getRequiredVersion()) {
            3
        } else {
            2
        }
    }

    override suspend fun clearOptInBackupSettings(request: ClearOptInBackupSettingsRequest): ClearOptInBackupSettingsResponse {
        LOGGER.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl",
            "clearOptInBackupSettings", 236, "PhotosBackupApiServiceImpl.kt"
        ).log("clearOptInBackupSettings")
        migrateConsentBit(
            PhotosApiCallType.CLEAR_BACKUP_SETTINGS,
            HashUtil.enumValueOf(request.accountId).let { if (it == 0) 1 else it }
        )

        if (resolveBackupMode(true) == 1) {
            syncManager.logMigrationEvent(false)
        }

        val builder = ClearOptInBackupSettingsResponse.newBuilder()
        return builder.build()
    }

    override suspend fun disablePhotosBackup(request: DisablePhotosBackupRequest): DisablePhotosBackupResponse {
        LOGGER.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl",
            "disablePhotosBackup",
            142,
            "PhotosBackupApiServiceImpl.kt"
        ).log("called disablePhotosBackup")
        checkEnabled()


        if (!(request.hasAuditToken() && request.auditToken.hasToken())) {
            throw ApiStatusException(
                StatusCode.INVALID_ARGUMENT.toStatus().withDescription("Missing audit token from request."),
                null
            )
        }

        val resolveBackupMode = resolveBackupMode(true)
        sendBackupSettingsRequest(
            null, null, PhotosApiCallType.DISABLE_AUTO_BACKUP, request.auditToken,
            resolveBackupMode,
            0, true
        )


        when (resolveBackupMode) {
            1 -> resetBackupState()
            2 -> backupEngine.disableBackup(request)
            3 -> checkBackupAvailable(request)
        }

        LOGGER.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl",
            "disablePhotosBackup",
            169,
            "PhotosBackupApiServiceImpl.kt"
        ).log("successfully disabled backup")

        val builder = DisablePhotosBackupResponse.newBuilder()
        return builder.build()
    }

    private suspend fun checkBackupAvailable(request: DisablePhotosBackupRequest) {
        val disableBackup = consentStore.disableBackup(request.auditToken)
        if (!disableBackup) {
            throw ApiStatusException(
                StatusCode.INTERNAL.toStatus().withDescription("Photos Backup API is currently unavailable."),
                null
            )
        }
    }

    override suspend fun enablePhotosBackup(request: EnablePhotosBackupRequest): EnablePhotosBackupResponse {
        LOGGER.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl",
            "enablePhotosBackup", 98, "PhotosBackupApiServiceImpl.kt"
        ).log("called enablePhotosBackup")

        checkEnabled()

        if (!(request.hasAuditToken() && request.auditToken.hasToken())) {
            throw ApiStatusException(
                StatusCode.INVALID_ARGUMENT.toStatus().withDescription("Missing audit token from request."),
                null
            )
        }
        val validate = request.hasAccount()
                && request.account.hasAccountName()
                && request.account.accountName.isNotEmpty() && request.account.hasDeviceId()
        if (!validate) {
            throw ApiStatusException(
                StatusCode.INVALID_ARGUMENT.toStatus().withDescription("Missing account info."),
                null
            )
        }


        val resolveBackupMode = resolveBackupMode(request.notifyUser)

        val account = request.account
        sendBackupSettingsRequest(
            account.accountName, account.deviceId, PhotosApiCallType.ENABLE_AUTO_BACKUP, request.auditToken,
            resolveBackupMode,
            0, false
        )


        when (resolveBackupMode) {
            1 -> setupBackup(request)
            2 -> backupEngine.enableBackup(request)
            3 -> checkBackupAvailableForEnable(request)
        }

        LOGGER.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl",
            "enablePhotosBackup", 134, "PhotosBackupApiServiceImpl.kt"
        ).log("Successfully enabled backup")

        val builder = EnablePhotosBackupResponse.newBuilder()
        return builder.build()
    }

    private suspend fun setupBackup(request: EnablePhotosBackupRequest) {

        val storedSettings = settingsStore.getStoredSettings()

        if (storedSettings.enabled && storedSettings.account.deviceId != request.account.deviceId && !request.allowChangingBackupAccount) {
            throw ApiStatusException(
                StatusCode.INVALID_ARGUMENT.toStatus()
                    .withDescription("allowChangingBackupAccount must be true to change backup account."),
                null
            )
        }

        syncManager.logMigrationEvent(true)

        // Periodic cleanup of stale backup data, first run after 8 hours, then daily
        val cleanupWork = WorkRequests.builder(PhotosBackupCleanupWorker::class.java)
        cleanupWork.setUniqueWork(
            UniqueWork("com.google.android.apps.restore.backup.photos.datastore.PhotosBackupStaleDataCleanupWorker", 4)
        )
        cleanupWork.initialDelay = WorkDuration(8L, TimeUnit.HOURS)
        cleanupWork.setPeriodic(PeriodicSchedule(WorkDuration(1L, TimeUnit.DAYS), FlexInterval.NONE))

        awaitResult<Any>(workScheduler.enqueueBackNFill(cleanupWork.build()))


        val builder = StoredBackupSettings.newBuilder()
        builder.enabled = true
        val storedAccount = StoredAccount.newBuilder().apply {
            accountName = request.account.accountName
            deviceId = request.account.deviceId
        }.build()

        builder

            .setAccount(storedAccount)

            .setAuditToken(request.auditToken)

            .setMode(request.mode)
            .setUpdateTime(Instant.now().toProtoInstant())
            .setRestoreVersionCode(BackupUtil.getVersionCode(context.packageManager, "com.google.android.apps.restore"))

        val settings = BackupState.buildStoredSettings(builder)
        settingsStore.storeSettings(settings)

    }

    private suspend fun checkBackupAvailableForEnable(request: EnablePhotosBackupRequest) {
        val enableBackup = consentStore.enableBackup(request.account.accountName, request.auditToken)
        if (!enableBackup) {
            throw ApiStatusException(
                StatusCode.INTERNAL.toStatus().withDescription("Photos Backup API is currently unavailable."),
                null
            )
        }
    }

    private suspend fun getPhotosBackupSettingsFromStore(): GetPhotosBackupSettingsResponse {
        val settingsStore = settingsStore.getStoredSettings()
        val response = PhotosBackupDsl.wrapMessageBuilder(GetPhotosBackupSettingsResponse.newBuilder())

        if (settingsStore.enabled) {
            response.setEnabled(true)
            val accountBuilder = DeviceAccountKey.newBuilder()
            var ok = requireNotNull(settingsStore.account.accountName)
            PhotosBackupDsl.setAccountName(ok, accountBuilder)
            PhotosBackupDsl.setDeviceId(settingsStore.account.deviceId, accountBuilder)
            val account = PhotosBackupDsl.getAccountFromMessage(accountBuilder)
            response.setAccount(account)
        } else {
            response.setEnabled(false)
        }
        return response.build()
    }


    private suspend fun getPhotosBackupSettingsViaAidl(): GetPhotosBackupSettingsResponse {
        val backupState = consentStore.getBackupState(true)
        val response = PhotosBackupDsl.wrapMessageBuilder(GetPhotosBackupSettingsResponse.newBuilder())

        when (backupState) {
            is AccountEnabledKey -> {
                val accountsFuture = taskScheduler.schedule(accountStore.getAccounts(), CacheFreshness.SAME_DAY)

                val allAccounts = awaitResult<List<AccountEntry>>(accountsFuture)
                // Only an unambiguous match supplies the device id
                val account = allAccounts.singleOrNull { accountEntry ->
                    val info = accountEntry.info
                    info.type == "google" && info.name == backupState.accountName
                }

                response.setEnabled(true)
                val accountBuilder = DeviceAccountKey.newBuilder()
                PhotosBackupDsl.setAccountName(backupState.accountName, accountBuilder)
                if (account != null) {
                    PhotosBackupDsl.setDeviceId(account.info.id, accountBuilder)
                } else {
                    LOGGER.atWarning().withInjectedLogSite(
                        "com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl",
                        "getPhotosBackupSettingsViaAidl\$<anonymous>\$<anonymous>", 368, "PhotosBackupApiServiceImpl.kt"
                    ).log("Could not find account matching the account name.")
                }
                response.setAccount(PhotosBackupDsl.getAccountFromMessage(accountBuilder))
            }
            is BackupDisabledKey -> response.setEnabled(false)
            else -> {
                throw ApiStatusException(
                    StatusCode.INTERNAL.toStatus().withDescription("Photos Backup API is currently unavailable."),
                    null
                )
            }
        }
        return response.build()


    }


    private suspend fun resetBackupState() {
        val settings = BackupState.buildStoredSettings(StoredBackupSettings.newBuilder())
        settingsStore.storeSettings(settings)
        syncManager.logMigrationEvent(false)

        val cancelWork = workScheduler.cancelWork("com.google.android.apps.restore.backup.photos.datastore.PhotosBackupStaleDataCleanupWorker")
        awaitResult<Any>(cancelWork)

    }

    override suspend fun getAndClearOptInBackupSettings(): GetAndClearOptInBackupSettingsResponse {
        LOGGER.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl",
            "getAndClearOptInBackupSettings", 192, "PhotosBackupApiServiceImpl.kt"
        ).log("getAndClearOptInBackupSettings")
        val migrateConsentBit = migrateConsentBit(PhotosApiCallType.GET_AND_CLEAR_BACKUP_SETTINGS, 0)
        if (migrateConsentBit.enabled) {
            if (migrateConsentBit.restoreVersionCode < minConsentTimestamp) {
                throw ApiStatusException(
                    StatusCode.INTERNAL.toStatus().withDescription("Consent bit stored in Restore is no longer valid"),
                    null
                )
            }

            val versionCode = BackupUtil.getVersionCode(context.packageManager, "com.google.android.apps.photos")
            if (versionCode < minPhotosVersion) {
                throw ApiStatusException(
                    StatusCode.INTERNAL.toStatus()
                        .withDescription("Consent bit stored in Restore requires a newer version of Photos"),
                    null
                )
            }
        }


        var responseBuilder = GetAndClearOptInBackupSettingsResponse.newBuilder()
        if (migrateConsentBit.enabled) {
            PhotosBackupDsl.setEnabled(true, responseBuilder)
            val accountBuilder = DeviceAccountKey.newBuilder()
            var ok = requireNotNull(migrateConsentBit.account.accountName)
            PhotosBackupDsl.setAccountName(ok, accountBuilder)
            PhotosBackupDsl.setDeviceId(migrateConsentBit.account.deviceId, accountBuilder)
            val account = PhotosBackupDsl.getAccountFromMessage(accountBuilder)


            responseBuilder.setAccount(account)

            responseBuilder.setConsentPayload(migrateConsentBit.auditToken)

            responseBuilder.setBackupMode(migrateConsentBit.mode)

            responseBuilder.setExtras(migrateConsentBit.updateTime)
        } else {
            PhotosBackupDsl.setEnabled(false, responseBuilder)
        }


        val response = responseBuilder.build()
        return response
    }

    override suspend fun getPhotosBackupSettings(): GetPhotosBackupSettingsResponse {
        LOGGER.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/backup/photos/apiservice/PhotosBackupApiServiceImpl",
            "getPhotosBackupSettings", 176, "PhotosBackupApiServiceImpl.kt"
        ).log("called getPhotosBackupSettings")
        checkEnabled()
        val resolveBackupMode = resolveBackupMode(true)

        return when (resolveBackupMode - 1) {
            0 -> {
                getPhotosBackupSettingsFromStore()
            }
            1 -> {
                backupEngine.getBackupState()
            }
            else -> {

                getPhotosBackupSettingsViaAidl()
            }
        }
    }


    private suspend fun migrateConsentBit(type: PhotosApiCallType, mode: Int): StoredBackupSettings {
        checkEnabled()
        if (!consentMigrationEnabled) {
            throw ApiStatusException(
                StatusCode.UNIMPLEMENTED.toStatus().withDescription("Consent bit migration is disabled."),
                null
            )
        }
        val totalSettings = settingsStore.getStoredSettings()
        if (totalSettings.enabled) {
            sendBackupSettingsRequest(
                totalSettings.account.accountName, totalSettings.account.deviceId, type, totalSettings.auditToken, 1,
                mode, false
            )
        }


        // Clear the stored consent once it has been read
        if (totalSettings != BackupState.buildStoredSettings(StoredBackupSettings.newBuilder())) {
            settingsStore.storeSettings(BackupState.buildStoredSettings(StoredBackupSettings.newBuilder()))
        }
        return totalSettings
    }

    private suspend fun sendBackupSettingsRequest(
        accountName: String?, deviceId: String?, type: PhotosApiCallType,
        auditToken: AuditToken, mode: Int, timeout: Int, notify: Boolean
    ) {
        // Failures while recording the audit event are ignored
        runCatching {
            val auditRecord = AuditRecord.newBuilder()
            AuditProtoUtil.setBackupIdentityType(auditRecord)


            val subject = AuditSubject.newBuilder()
            val envelope = ConsentEnvelope.newBuilder()


            val permission = Permission.newBuilder()
            ProtoUtil.setCallType(type, permission)
            permission.setPermissionCategory(when (mode - 1) {
                0 -> 4
                1 -> 3
                2 -> 2
                else -> throw NoWhenBranchMatchedException()
            })

            if (timeout != 0) {
                permission.setPermissionResult(
                    when (timeout - 2) {
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        4 -> 5
                        else -> 1
                    }
                )
            }


            ProtoUtil.setPermission(ProtoUtil.buildPermission(permission), envelope)
            AuditProtoUtil.setConsentEnvelope(ProtoUtil.buildEnvelope(envelope), subject)
            AuditProtoUtil.setConsentPayload(AuditProtoUtil.buildPayload(subject), auditRecord)


            val auditRecord2 = AuditProtoUtil.buildAuditRecord(auditRecord)
            val details = AuditDetails.newBuilder()
            AuditProtoUtil.setEventCode(1031, details)
            backupApi.logAuditRecord(accountName, deviceId, auditRecord2, AuditProtoUtil.buildAuditDetails(details), auditToken, notify)
        }
    }

}
