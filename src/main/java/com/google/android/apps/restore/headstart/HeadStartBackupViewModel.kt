/*
 * Decides which backup state to show. If a backup has already been started, it reports ready with
 * backup off and skips the repository. Otherwise it reads the repository status and reports ready
 * with backup on only when the status is both eligible and enabled.
 */
package com.google.android.apps.restore.headstart

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BackupReadyState
import unnamed.BackupRepository
import unnamed.BackupStatusState
import unnamed.InitialBackupState

class HeadStartBackupViewModel(
  val scope: CoroutineScope,
  private val backupRepository: BackupRepository,
) : ViewModel() {

  var isBackupStarted = false

  val isBackupEnabled = MutableStateFlow(false)

  val backupState = MutableStateFlow(InitialBackupState)

  val backupStateFlow = backupState.asStateFlow()

  /**
   * For example, a status that is eligible but not enabled becomes BackupStatusState(status),
   * which carries the raw status rather than a ready state.
   */
  suspend fun fetchBackupState() =
    if (isBackupStarted) {
      BackupReadyState(isBackupEnabled = false)
    } else {
      val status = backupRepository.getBackupStatus()
      if (status.isEligible && status.isEnabled) {
        BackupReadyState(isBackupEnabled = true)
      } else {
        BackupStatusState(status)
      }
    }
}
