package com.google.android.apps.restore.backup.optin.permissions

import android.app.PendingIntent
import androidx.lifecycle.ViewModel
import com.google.common.flogger.GoogleLogger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BackupCheckResult
import unnamed.ActivityLauncher
import unnamed.CollectionUtils
import unnamed.SetupCompanionController
import unnamed.PropertyService
import unnamed.enableBackup
import unnamed.PhotosBackupApiClient
import unnamed.SettingsOptInConfirmedState
import unnamed.PermissionsState
import unnamed.SuspendForegroundTask
import unnamed.TaskDispatcher

class PhotosPermissionsViewModel(
  val scope: CoroutineScope,
  val dispatcher: TaskDispatcher,
  val permissionsRepository: PhotosBackupApiClient,
  private val permissionChecker: PropertyService,
  val intentLauncher: CollectionUtils,
  @JvmField val companionController: SetupCompanionController,
  val errorReporter: ActivityLauncher,
  @JvmField val showConfirm: Boolean
) : ViewModel() {
  lateinit var initialResultState: SettingsOptInConfirmedState
  /**
   * The photos permissions state that registerForBackupStatus (PermissionsCoroutine kind 2) watches;
   * its type is a guess (only PermissionStateSource, in no file, reads it), starting unspecified.
   */
  @JvmField val permissionState = MutableStateFlow(PermissionsState.PHOTOS_PERMISSIONS_STATE_UNSPECIFIED)

  private var permissionsJob: Job? = null
  @JvmField val resultFlag = MutableStateFlow<SettingsOptInConfirmedState?>(null)
  val state: StateFlow<SettingsOptInConfirmedState?> = resultFlag.asStateFlow()

  val isLoading = AtomicBoolean(false)
  private val isErrorReported = AtomicBoolean(false)
  val lastUpdateTime = AtomicLong(Long.MAX_VALUE)

  /**
   * A denied check reports an unspecified state with no pending intent. A granted check does
   * nothing.
   */
  suspend fun checkPermissions() {
    // guess: the check is the photos repository's enable call for flow 6 (its one (Int, Boolean) member)
    val isGranted = permissionChecker.enableBackup(6, false)
    if (!isGranted) {
      reportError(
        BackupCheckResult.ERROR_UNKNOWN,
        PermissionsState.PHOTOS_PERMISSIONS_STATE_UNSPECIFIED,
        null
      )
    }
  }

  /**
   * Any check still running is cancelled first, so at most one is in flight. Once an error has
   * been reported, no new check starts, because the flag is never cleared.
   */
  fun refreshPermissions() {
    permissionsJob?.cancel()
    if (!isErrorReported.get()) {
      permissionsJob = scope.launch {
        checkPermissions()
      }
    }
  }

  fun setPhotosState(photosPermissionsState: PermissionsState) {
    scope.launch {
      reportError(BackupCheckResult.ERROR_MISSING_PERMISSIONS, photosPermissionsState, permissionsRepository.getBackupSettingsIntent()) // as LandingSideEffectAction kind 1: missing permissions, with the settings intent
    }
  }

  fun reportError(
    errorType: BackupCheckResult,
    photosPermissionsState: PermissionsState,
    pendingIntent: PendingIntent?
  ) {
    // Only the first error is reported.
    if (!isErrorReported.getAndSet(true)) {
      // SuspendForegroundTask kind 5 logs the error and adds it to the result state;
      // initialResultState must be assigned before it runs, or the lateinit access throws.
      scope.launch(block = SuspendForegroundTask(this, pendingIntent, photosPermissionsState, errorType, null, 5) as suspend CoroutineScope.() -> Unit)
    }
  }

  companion object {
    @JvmField val LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/backup/optin/permissions/PhotosPermissionsViewModel")
  }
}
