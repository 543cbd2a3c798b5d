/*
 * Wraps backup-state calls and delayed task bookkeeping behind one class whose five untyped fields
 * are filled differently by each constructor. The Context constructor wires a PhotosBackupStub, a
 * BackupStateReporter and an apk state checker, which disableBackup, enableBackup and
 * getBackupState cast back out. Each of those three builds a proto request, calls the stub,
 * reports the outcome and rethrows any failure. The BackgroundExecutor constructor sets up a
 * monitor object and a key-to-Runnable map that scheduleTask and cancelTask share. The Uri
 * constructors only store values, so calling these methods on such instances fails at the casts or
 * the non-null assertion.
 */
package unnamed

import io.grpc.Metadata
import android.content.Context
import android.net.Uri
import java.util.LinkedHashMap

class WhatsappBackupController {
  @JvmField val activeRepository: Any?
  @JvmField val errorLoggerLock: Long
  @JvmField val settingsRepository: Any?
  @JvmField val loadingStateLock: Any?
  @JvmField val serviceActivityLock: Any?

  constructor(context: Context, apkStateChecker: Long, settingsRepository: BackupStateReporter, activeRepository: PhotosBackupStub) {
    this.activeRepository = context
    this.errorLoggerLock = apkStateChecker
    this.loadingStateLock = settingsRepository
    this.settingsRepository = activeRepository
    val packageManager = context.packageManager
    val lock = { apkStateChecker }

    this.serviceActivityLock = PhotosApkStateChecker(packageManager, lock)
  }

  constructor(context: Uri, apkStateChecker: Long, settingsRepository: Map<*, *>) : super() {
    this.activeRepository = context
    this.errorLoggerLock = apkStateChecker
    this.serviceActivityLock = null
    this.settingsRepository = null
    this.loadingStateLock = settingsRepository
  }

  constructor(photoEnabled: Uri, requiredApkState: String, requiredApkVersion: ByteArray, apkStateChecker: Long) : super() {
    this.activeRepository = photoEnabled
    this.errorLoggerLock = apkStateChecker
    this.serviceActivityLock = requiredApkState
    this.settingsRepository = requiredApkVersion
    this.loadingStateLock = null
  }

  /**
   * When no Long is supplied, errorLoggerLock is taken from Payload.currentTimestamp() at
   * construction time.
   */
  constructor(activeRepository: Uri, requiredApkState: String, requiredApkVersion: ByteArray) : super() {
    this.activeRepository = activeRepository
    this.serviceActivityLock = requiredApkState
    this.settingsRepository = requiredApkVersion
    this.errorLoggerLock = Payload.currentTimestamp()
    this.loadingStateLock = null
  }

  /**
   * Sets up the scheduling role: settingsRepository becomes a private monitor, serviceActivityLock
   * an insertion-ordered map of pending runnables, and errorLoggerLock the delay later passed to
   * scheduleWithDelay.
   */
  constructor(backgroundExecutor: BackgroundExecutor, loadingStateLock: TaskLauncher, settingsRepository: Long) : super() {
    this.activeRepository = backgroundExecutor
    this.loadingStateLock = loadingStateLock
    this.errorLoggerLock = settingsRepository
    this.settingsRepository = Any()
    this.serviceActivityLock = LinkedHashMap<RestoreChoicesBuilder, Runnable>()
  }

  constructor(activeRepository: Uri) : super() {
    this.activeRepository = activeRepository
    this.serviceActivityLock = null
    this.settingsRepository = null
    this.errorLoggerLock = Payload.currentTimestamp()
    this.loadingStateLock = null
  }

  /**
   * Builds a DisableBackupRequest whose account is a ClientVersionInfo carrying the ANDROID
   * platform and the incoming requestId_, copies the settings unchanged, and sends it with empty
   * gRPC metadata. Any exception, including one thrown by the success report itself or a coroutine
   * cancellation, is reported as a failed DISABLE call and then rethrown, so callers still see it.
   */
  suspend fun disableBackup(disablePhotosBackupRequest: DisablePhotosBackupRequest) {
    // This cast sits outside the try, so an instance built by another constructor throws before
    // anything is reported.
    val errorLoggerLock = this.loadingStateLock as BackupStateReporter
    try {
      val settingsRepository = this.settingsRepository as PhotosBackupStub
      val requestBuilder = DisableBackupRequest.DEFAULT_INSTANCE.newBuilder() as ProtoBuilder<DisableBackupRequest>
      val accountBuilder = ClientVersionInfo.DEFAULT_INSTANCE.newBuilder()

      PermissionBuilderFactory.setPlatform(PlatformType.ANDROID, accountBuilder)
      PermissionBuilderFactory.setId(disablePhotosBackupRequest.requestId_, accountBuilder)
      requestBuilder.setAccount(PermissionBuilderFactory.build(accountBuilder))

      requestBuilder.setSettings(disablePhotosBackupRequest.settings_)

      settingsRepository.disableBackup(requestBuilder.build(), Metadata())
      errorLoggerLock.report(ApiCallType.DISABLE, 3, true, 0)
    } catch (exception: Exception) {
      errorLoggerLock.report(ApiCallType.DISABLE, 3, false, 0)
      throw exception
    }
  }


  /**
   * Follows the same steps as disableBackup, but takes the ClientVersionInfo id from mode and also
   * sets the account name and the enabled flag.
   */
  suspend fun enableBackup(enablePhotosBackupRequest: EnablePhotosBackupRequest) {
    val errorLoggerLock = this.loadingStateLock as BackupStateReporter
    try {
      val backupStub = this.settingsRepository as PhotosBackupStub
      val requestBuilder = EnableBackupRequest.DEFAULT_INSTANCE.newBuilder() as ProtoBuilder<EnableBackupRequest>
      val deviceAccountKeyBuilder = ClientVersionInfo.DEFAULT_INSTANCE.newBuilder()

      PermissionBuilderFactory.setPlatform(PlatformType.ANDROID, deviceAccountKeyBuilder)
      PermissionBuilderFactory.setId(enablePhotosBackupRequest.mode, deviceAccountKeyBuilder)
      requestBuilder.setAccount(PermissionBuilderFactory.build(deviceAccountKeyBuilder))

      requestBuilder.setSettings(enablePhotosBackupRequest.settings_)

      // A request without an account falls back to DeviceAccountKey.defaultInstance, so the
      // account name comes from that default instead of failing on null.
      val accountKey = enablePhotosBackupRequest.account ?: DeviceAccountKey.defaultInstance

      requestBuilder.setAccountName(accountKey.accountName)

      requestBuilder.setEnabled(enablePhotosBackupRequest.enabled_)

      backupStub.enableBackup(requestBuilder.build(), Metadata())
      errorLoggerLock.report(ApiCallType.ENABLE, 3, true, 0)
    } catch (exception: Exception) {
      errorLoggerLock.report(ApiCallType.ENABLE, 3, false, 0)
      throw exception
    }
  }

  /**
   * Skips the remote call when the apk checker reports NOT_INSTALLED or NOT_ENABLED and treats
   * backup as disabled in that case. Otherwise it asks the stub for the current settings. The
   * response carries an account only when backup is enabled.
   */
  suspend fun getBackupState(): GetPhotosBackupSettingsResponse {
    val photosBackupSettings: PhotosBackupSettings
    val backupStateReporter = loadingStateLock as BackupStateReporter
    try {
      if (listOf(
          ApkState.NOT_INSTALLED,
          ApkState.NOT_ENABLED
        ).contains((serviceActivityLock as ApkStateChecker).getState())
      ) {
        photosBackupSettings = PhotosBackupSettings.builder()
          .setIsEnabled(false)
          .build()
      } else {
        val request = GetPhotosStatusRequest.getDefaultInstance()
        photosBackupSettings = (this.settingsRepository as PhotosBackupStub).getPhotosStatus(
          request,
          Metadata()
        ).settings
      }

      // The reported state is 2 when backup is enabled and 3 otherwise.
      backupStateReporter.report(
        ApiCallType.GET_BACKUP_STATE,
        3,
        true,
        if (photosBackupSettings.isEnabled) 2 else 3
      )

      val responseBuilder =
        PhotosBackupMethods.wrapMessageBuilder(GetPhotosBackupSettingsResponse.builder())

      if (photosBackupSettings.isEnabled) {
        responseBuilder.setEnabled(true)
        val deviceAccountKeyBuilder = DeviceAccountKey.builder()
        PhotosBackupMethods.setDeviceId(photosBackupSettings.accountIdentity.deviceId, deviceAccountKeyBuilder)
        PhotosBackupMethods.setAccountName(photosBackupSettings.accountIdentity.accountName, deviceAccountKeyBuilder)
        // The device id and account name are both copied from accountIdentity of the fetched
        // settings.
        responseBuilder.setAccount(PhotosBackupMethods.getAccountFromMessage(deviceAccountKeyBuilder))
      } else {
        responseBuilder.setEnabled(false)
      }

      return responseBuilder.build()
    } catch (exception: Exception) {
      // A failure reports 4 as the state, distinct from the 2 and 3 used on success, and then
      // rethrows.
      backupStateReporter.report(ApiCallType.GET_BACKUP_STATE, 3, false, 4)
      throw exception
    }
  }

  /**
   * Removes the entry under the shared monitor but cancels outside it, so the executor call never
   * runs while the lock is held. A key that has no entry, because it was never scheduled or was
   * already cancelled, yields null and nothing happens.
   */
  fun cancelTask(restoreChoices: RestoreChoicesBuilder) {
    val remove = synchronized(this.settingsRepository!!) {
      (this.serviceActivityLock as MutableMap<RestoreChoicesBuilder, Runnable>).remove(restoreChoices)
    }
    if (remove != null) {
      (this.activeRepository as BackgroundExecutor).cancel(remove)
    }
  }


  /**
   * Scheduling the same key again replaces the stored runnable, so cancelTask can then reach only
   * the newest one. A runnable that has already run stays in the map until cancelTask removes it.
   * The delay is errorLoggerLock, the Long given to the constructor.
   */
  fun scheduleTask(restoreChoices: RestoreChoicesBuilder) {
    val runnable = Runnable { (this.loadingStateLock as TaskLauncher).stopTask(restoreChoices) }
    synchronized(this.settingsRepository!!) {
      (this.serviceActivityLock as MutableMap<RestoreChoicesBuilder, Runnable>).put(restoreChoices, runnable)
    }
    (this.activeRepository as BackgroundExecutor).scheduleWithDelay(this.errorLoggerLock, runnable)
  }
}
