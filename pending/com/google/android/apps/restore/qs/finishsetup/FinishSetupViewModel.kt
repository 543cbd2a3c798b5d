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
import unnamed.DataRowMapper
import unnamed.ResultChannelReceiver
import unnamed.FinishSetupRunner
import unnamed.FutureCompleter
import unnamed.PlaySetupAsInterface
import unnamed.RunFinalHoldFunction
import unnamed.RestoreStatusCollector
import unnamed.RestoreStatusOperator
import unnamed.ServiceBinder
import unnamed.FlowFactories
import unnamed.SetBackupAccountTask
import unnamed.SettingsStore
import unnamed.SetupStateProvider
import unnamed.pkf
import unnamed.fqm
import androidx.lifecycle.ViewModel

class FinishSetupViewModel(
    application: Application,
    scope: CoroutineScope,
    dispatcher: CoroutineContext,
    settingsStore: SettingsStore,
    backupClient: BackupClient,
    restoreConfig: AccountStore,
    setupState: SetupStateProvider,
    restoreState: SetupStateProvider,
) : ViewModel() {

  private val application: Application = application
  private val dispatcher: CoroutineContext = dispatcher
  val settingsStore: SettingsStore = settingsStore

  private val backupClient: BackupClient = backupClient
  private val restoreConfig: AccountStore = restoreConfig
  val setupState: SetupStateProvider = setupState
  val restoreState: SetupStateProvider = restoreState

  val holdRequested: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val holdRequestedFlow: StateFlow<Boolean> = holdRequested.asStateFlow()
  var finished = false
  private val restoreIntent: Intent = Intent(application, SystemRestoreService::class.java)

  init {
    // The runner starts as soon as the view model is constructed, on the injected dispatcher.
    scope.launch(dispatcher, block = FinishSetupRunner(this))
  }

  suspend fun runFinalHold() {
    logger.c().l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel", "runFinalHold", 93, "FinishSetupViewModel.kt").v("Running play final hold")
    val intent = bindIntent
    val (connection, service) = ServiceBinder.bind(application, intent, PlaySetupAsInterface.INSTANCE)
    try {
      // Suspends until the callback resumes it; cancellation still reaches finally and unbinds.
      val (resultCode, bundle) = suspendCancellableCoroutine<Pair<Int, Bundle?>> { continuation ->
        RunFinalHoldFunction.INSTANCE.invoke(service, ResultChannelReceiver(continuation))
      }
      logger.c().l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel", "runFinalHold", 99, "FinishSetupViewModel.kt").D("Play final hold resultCode = %d bundle = %s", resultCode, bundle)
    } finally {
      // Unbind errors are swallowed so they never replace the hold result or an exception thrown
      // inside try.
      try {
        application.unbindService(connection)
      } catch (args: Throwable) {
        // Ignored.
      }
    }
  }

  suspend fun runSystemRestore() {
    val accounts = restoreConfig.getAccounts().await()
    // first() throws NoSuchElementException on an empty list; only the first account is used.
    val account = accounts.first()
    logger.c().l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel", "runSystemRestore", 106, "FinishSetupViewModel.kt").v("Setting backup account")
    // The account is set on the client's executor, and awaiting it means a failure throws here and
    // the restore service is never started.
    val completer = FutureCompleter()
    backupClient.executor.execute(SetBackupAccountTask(backupClient, account, completer))
    completer.future.await()
    logger.c().l("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel", "runSystemRestore", 111, "FinishSetupViewModel.kt").v("Starting system restore service")

    // The same intent starts the service and then binds to it.
    FlowFactories.startService(application, restoreIntent)
    val (connection, service) = ServiceBinder.bind(application, restoreIntent, DataRowMapper.BINDER_CAST)
    try {
      // Unbinding waits until this call returns or throws.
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
    @JvmField val logger: pkf = pkf.i("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel")
    /**
     * Package and action are both set, so only that package's service can match.
     */
    private val bindIntent: Intent =
        Intent().setPackage("com.android.vending").setAction("com.android.vending.setup.IPlaySetupServiceV2.BIND")
  }
}
