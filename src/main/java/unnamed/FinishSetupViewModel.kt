/*
 * Carries out the final steps of a restore flow inside a ViewModel, and construction immediately
 * launches FinishSetupCoroutine with this instance. getSuwSessionId reads a session id from a
 * content provider. runSystemRestore sets the first Google account as the backup account, passes
 * that id to the restore service and waits until the service reports Finished. runFinalHold either
 * hands off to the Play setup client or binds the Play setup service itself. Both bind paths
 * unbind in a finally block.
 */
package unnamed

import android.accounts.Account
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.android.apps.restore.systemrestore.SystemRestoreService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await

/**
 * Most public fields are not read by the methods here, and partnerSetupGate is the only one used,
 * in runIfReady; the rest stay reachable through FinishSetupCoroutine, which receives this
 * instance.
 */
class FinishSetupViewModel(
    private val application: Application,
    scope: CoroutineScope,
    private val settings: CoroutineContext,
    @JvmField val backupRepository: ConsentStateStore,
    private val authApi: BackupAccountManagerServiceClient,
    private val finalHoldLoader: AccountManager2,
    private val partnerContentProviderClient: PlaySetupServiceClient,
    @JvmField val sessionState: DurationProto,
    @JvmField val resultState: DurationProto,
    private val finalHoldController: Boolean,
    private val resultCode: ContentGateway,
    @JvmField val setupStatus: StateMachine,
    @JvmField val accountSource: SourceRepository,
    @JvmField val isSetupComplete: Boolean,
    @JvmField val partnerSetupGate: RestoreSummaryManager,
) : ViewModel() {

    companion object {
        @JvmField val logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel")
        /**
         * One intent is built and shared by all instances; it binds through the Play Store package
         * with the setup bind action.
         */
        private val restorePlaySetupIntent = Intent()
            .setPackage("com.android.vending")
            .setAction("com.android.vending.setup.IPlaySetupServiceV2.BIND")
    }

    /**
     * Starts false, and sessionFlow is a read-only view of the same state, so any write here
     * reaches its collectors.
     */
    @JvmField val doneFlow = MutableStateFlow(false)

    val sessionFlow = doneFlow.asStateFlow()

    @JvmField var restoreStarted: Boolean = false

    /**
     * Reused on every call, and runSystemRestore overwrites its suw_session_id extra each time
     * before starting and binding with it.
     */
    private val restoreServiceIntent: Intent =
        Intent(application, SystemRestoreService::class.java)

    init {
        // The launch happens during construction, with scope as the parent and settings as the
        // context.
        scope.launch(settings, block = FinishSetupCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Returns 0 for a null bundle, a missing key or any thrown exception, so callers cannot tell a
     * failure from an id of 0.
     */
    suspend fun getSuwSessionId(): Long {
        return try {
            val uri = android.net.Uri.Builder()
                .scheme("content")
                .authority("com.google.android.setupwizard.partner")
                .build()
            val bundle = resultCode.fetch(uri).await() as Bundle?
            if (bundle != null) {
                bundle.getLong("suwSessionIdInt64", 0L)
            } else {
                0L
            }
        } catch (e: Exception) {
            logger.e().k(e)
                .l(
                    "com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                    "getSuwSessionId",
                    195,
                    "FinishSetupViewModel.kt",
                )
                .v("Failed to get SUW session id")
            0L
        }
    }

    suspend fun runFinalHold() {
        logger.c()
            .l(
                "com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                "runFinalHold",
                148,
                "FinishSetupViewModel.kt",
            )
            .v("Running play final hold")

        // When true, the work goes to partnerContentProviderClient with the shared retry policy
        // and no service is bound here.
        if (finalHoldController) {
            partnerContentProviderClient.collectBackups(PlaySetupServiceClient.retryPolicy)
            return
        }
        val (conn, serviceBinder) = ServiceBinder.bind(
            application,
            restorePlaySetupIntent,
            PlaySetupAsInterface.INSTANCE,
        )
        try {
            // Suspends until ResultChannelReceiver resumes cont with the code and optional bundle;
            // the pair is only logged, so a nonzero code does not fail the method.
            val (resultCodeInt, bundle) =
                suspendCancellableCoroutine<kotlin.Pair<Int, Bundle?>> { cont ->
                    RunFinalHoldFunction.INSTANCE.invoke(
                        serviceBinder as PlaySetupServiceV2,
                        ResultChannelReceiver(cont),
                    )
                }
            logger.c()
                .l(
                    "com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                    "runFinalHold\$<anonymous>",
                    157,
                    "FinishSetupViewModel.kt",
                )
                .D("Play final hold resultCode = %d bundle = %s", resultCodeInt, bundle)
        } finally {
            // runCatching keeps a failing unbind from hiding an exception raised in try, or from
            // failing a hold that succeeded.
            runCatching { application.unbindService(conn) }
        }
    }

    suspend fun runSystemRestore() {
        val googleAccounts = finalHoldLoader.getAccountsByType("com.google").await<Array<Account>>()
        // first() throws NoSuchElementException when there is no Google account, so nothing is set
        // or started.
        val firstAccount = googleAccounts.first() as Account
        logger.c()
            .l(
                "com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                "runSystemRestore",
                165,
                "FinishSetupViewModel.kt",
            )
            .v("Setting backup account")
        // Awaited, so setting the account completes before the restore service is started.
        authApi.setBackupAccount(firstAccount).await<Any?>()
        restoreServiceIntent.putExtra("suw_session_id", getSuwSessionId())
        logger.c()
            .l(
                "com/google/android/apps/restore/qs/finishsetup/FinishSetupViewModel",
                "runSystemRestore",
                172,
                "FinishSetupViewModel.kt",
            )
            .v("Starting system restore service")
        FlowFactories.startService(application, restoreServiceIntent)
        val (conn, binder) = ServiceBinder.bind(
            application,
            restoreServiceIntent,
            DataRowMapper.BINDER_CAST,
        )
        try {
            val service = (binder as RestoreBinder).service
            // The restore is over once the peer's state becomes Finished.
            val result = service.first { it is Finished } as Finished
            val errorCode = result.error
            // A nonzero error throws IllegalStateException; for example, error 3 gives
            // "SystemRestore failed with error 3", and finally still unbinds.
            check(errorCode == 0) { "SystemRestore failed with error $errorCode" }
        } finally {
            runCatching { application.unbindService(conn) }
        }
    }

    suspend fun runIfReady(resultCodes: ResultCode) {
        val partnerSetupGate = partnerSetupGate
        // Does nothing unless the gate allows storing the session; otherwise ConnectionStep, built
        // from resultCodes and 15, is passed to updateSessions as the transform for each
        // RestoreSummary.
        if (!partnerSetupGate.shouldStoreRestoreSession()) {
            return
        }
        partnerSetupGate.updateSessions(ConnectionStep(resultCodes, 15) as (RestoreSummary) -> RestoreSummary)
    }
}
