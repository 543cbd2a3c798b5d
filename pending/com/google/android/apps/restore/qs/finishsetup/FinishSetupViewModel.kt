/*
 * Runs the last steps of setup from a view model, and construction launches FinishSetupRunner on
 * the given dispatcher. runFinalHold binds the service named by bindIntent and suspends until its
 * callback resumes with a result code and bundle. runSystemRestore sets the first stored account
 * as the backup account, then starts and binds SystemRestoreService and hands its status to
 * RestoreStatusOperator and RestoreStatusCollector. Both methods unbind in a finally block, so the
 * connection is released on failure or cancellation too.
 */
package com.google.android.apps.restore.qs.finishsetup

import android.app.Application
import android.content.Intent
import android.os.Bundle

import com.google.android.apps.restore.systemrestore.SystemRestoreService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AccountStore
import unnamed.BackupClient
import unnamed.BinderConverters
import unnamed.FinalHoldCallback
import unnamed.FinishSetupRunner
import unnamed.FutureCompleter
import unnamed.PlaySetupBinderConverter
import unnamed.PlaySetupFinalHold
import unnamed.RestoreStatusCollector
import unnamed.RestoreStatusOperator
import unnamed.ServiceBinder
import unnamed.ServiceLauncher
import unnamed.SetBackupAccountTask
import unnamed.SettingsStore
import unnamed.SetupStateProvider
import unnamed.fmq
import unnamed.fmz
import unnamed.fqm
import unnamed.yc

class FinishSetupViewModel(
    application: Application,
    scope: CoroutineScope,
    dispatcher: CoroutineContext,
    settingsStore: SettingsStore,
    backupClient: BackupClient,
    restoreConfig: AccountStore,
    setupState: SetupStateProvider,
    restoreState: SetupStateProvider,
) : yc() {

  private val application: Application = application
  private val dispatcher: CoroutineContext = dispatcher
  val settingsStore: SettingsStore = settingsStore

  private val backupClient: BackupClient = backupClient
  private val restoreConfig: AccountStore = restoreConfig
  val setupState: SetupStateProvider = setupState
  val restoreState: SetupStateProvider = restoreState

  /**
   * Writable by any holder of the view model. Observers should use holdRequestedFlow, its
   * read-only view.
   */
  val holdRequested: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val holdRequestedFlow: StateFlow<Boolean> = holdRequested.asStateFlow()
  var finished = false
  /**
   * Built once and used both to start and to bind, so both calls target the same service
   * component.
   */
  private val restoreIntent: Intent = Intent(application, SystemRestoreService::class.java)

  init {
    scope.launch(dispatcher, block = FinishSetupRunner(this))
  }

  suspend fun runFinalHold() {
    logger.b().j(fmz.e("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel", "runFinalHold", 93, "FinishSetupViewModel.kt")).s("Running play final hold")
    val intent = bindIntent
    val (connection, service) = ServiceBinder.bind(application, intent, PlaySetupBinderConverter.INSTANCE)
    try {
      // The coroutine stays suspended until FinalHoldCallback resumes the continuation. If the
      // coroutine is cancelled instead, the finally block below still unbinds.
      val (resultCode, bundle) = suspendCancellableCoroutine<Pair<Int, Bundle?>> { continuation ->
        PlaySetupFinalHold.request(service, FinalHoldCallback(continuation))
      }
      logger.b().j(fmz.e("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel", "runFinalHold", 99, "FinishSetupViewModel.kt")).y("Play final hold resultCode = %d bundle = %s", resultCode, bundle)
    } finally {
      try {
        // Unbind errors are swallowed so they cannot replace an exception thrown from the try
        // block.
        application.unbindService(connection)
      } catch (args: Throwable) {
        // Ignored.
      }
    }
  }

  suspend fun runSystemRestore() {
    val accounts = restoreConfig.getAccounts().await()
    // An empty account list makes first throw, so nothing after this point runs.
    val account = accounts.first()
    logger.b().j(fmz.e("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel", "runSystemRestore", 106, "FinishSetupViewModel.kt")).s("Setting backup account")
    val completer = FutureCompleter()
    backupClient.executor.execute(SetBackupAccountTask(backupClient, account, completer))
    // Waits for the completer's future, so the restore service is not started until the account
    // task has completed it.
    completer.future.await()
    logger.b().j(fmz.e("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel", "runSystemRestore", 111, "FinishSetupViewModel.kt")).s("Starting system restore service")

    ServiceLauncher.start(application, restoreIntent)
    val (connection, service) = ServiceBinder.bind(application, restoreIntent, BinderConverters.SYSTEM_RESTORE)
    try {
      fqm.o(fqm.l(service.status, RestoreStatusOperator()), RestoreStatusCollector())
    } finally {
      try {
        application.unbindService(connection)
      } catch (args: Throwable) {
        // Ignored.
      }
    }
  }

  companion object {
    val logger: fmq = fmq.h()
    /**
     * Targets the service by package and action alone, with no explicit component.
     */
    private val bindIntent: Intent =
        Intent().setPackage("com.android.vending").setAction("com.android.vending.setup.IPlaySetupServiceV2.BIND")
  }
}
