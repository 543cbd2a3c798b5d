package unnamed

import android.app.PendingIntent
import android.content.pm.PackageManager

/** A client-side API for interacting with the Photos Backup API. */
class PhotosBackupApiClient(
  @JvmField val scope: kotlinx.coroutines.CoroutineScope,
  val metrics: BackupStateReporter,
  val connectionManager: PhotosBackupConnectionManager,
) {
  /**
   * Enables the photos and videos backup.
   *
   * @param packageToBackup The package name handed to the backup connection.
   * @param packageOwnerUserHandle The [UserHandle] handed to the backup connection.
   * @return `true` if the backup was successfully enabled, `false` otherwise.
   */
  suspend fun enableBackup(
    packageToBackup: String,
    packageOwnerUserHandle: AuditToken, // guess: its one caller (PhotosBackupApiServiceImpl) hands the request's AuditToken
  ): Boolean {
    // Always forces a fetch. Success needs a non-failed result whose value is exactly true, so a
    // null or false answer is reported and returned as false.
    val result =
      connectionManager.withConnection(true) {
        updateBackupEnabled(packageToBackup, packageOwnerUserHandle)
      }
    val success = result.isSuccess && result.getOrNull() == true
    metrics.report(ApiCallType.ENABLE, 2, success, 0)
    return success
  }

  /**
   * Disables the photos and videos backup.
   *
   * @param packageOwnerUserHandle The [UserHandle] handed to the backup connection.
   * @return `true` if the call completed without failure, `false` otherwise.
   */
  suspend fun disableBackup(packageOwnerUserHandle: AuditToken): Boolean {
    val result =
      connectionManager.withConnection(true) {
        clearBackupEnabled(packageOwnerUserHandle)
      }
    // Only the absence of an exception counts here. The value returned by clearBackupEnabled is
    // ignored.
    val success = result.isSuccess
    metrics.report(ApiCallType.DISABLE, 2, success, 0)
    return success
  }

  /**
   * Gets the current [PhotosBackupState].
   *
   * @param forceFetch Passed on to [PhotosBackupConnectionManager.withConnection].
   */
  suspend fun getBackupState(forceFetch: Boolean): PhotosBackupState {
    val result = connectionManager.withConnection(forceFetch) { getBackupState() }
    val state =
      if (result.isSuccess) {
        result.getOrNull().toBackupState()
      } else {
        val exception = result.exceptionOrNull()
        // These two failures are reported as BackupDisabled. Any other failure becomes
        // UnknownState.
        if (
          exception is BackupServiceException ||
            exception is PackageManager.NameNotFoundException
        ) {
          PhotosBackupState.BackupDisabled
        } else {
          PhotosBackupState.UnknownState
        }
      }
    // Only UnknownState counts as a failed call. The last argument codes the state as 4 for
    // unknown, 3 for disabled and 2 for account enabled.
    metrics.report(
      ApiCallType.GET_BACKUP_STATE,
      2,
      state != PhotosBackupState.UnknownState,
      when (state) {
        is PhotosBackupState.UnknownState -> 4
        is PhotosBackupState.BackupDisabled -> 3
        is PhotosBackupState.AccountEnabled -> 2
      },
    )
    return state
  }

  /** Gets a [PendingIntent] for the photos and videos backup settings. */
  suspend fun getBackupSettingsIntent(): PendingIntent? {
    val result =
      connectionManager.withConnection(true) {
        getBackupSettingsIntent()
      }
    // A failed call and a missing intent both yield null and are reported the same way.
    val intent = result.getOrNull()
    metrics.report(ApiCallType.GET_BACKUP_SETTINGS_INTENT, 2, intent != null, 0)
    return intent
  }

  /**
   * A null state means backup is off. A non-null state without an account name is logged and
   * treated as unknown.
   */
  private fun AutoBackupState?.toBackupState(): PhotosBackupState {
    val name = this?.accountName
    return if (this == null) {
      PhotosBackupState.BackupDisabled
    } else if (name != null) {
      PhotosBackupState.AccountEnabled(name)
    } else {
      PhotosBackupState.UnknownState.also {
        LOGGER.d().v(
          "Photos Backup API returned null account name in non-null AutoBackupState",
        )
      }
    }
  }

  companion object {
    @JvmField
    val LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/common/photos/PhotosBackupApiClient")
    @JvmField val PLATFORM = PlatformType.ANDROID
  }
}
