/*
 * Runs the pending-credentials import as a WorkManager worker. startWork turns a ResumableTask2
 * coroutine (kind 13: registration check, deferred-retry import, vault check, cancel when empty),
 * built with this instance and run in the given CoroutineScope, into a future through
 * CoroutineFutures.future. getForegroundInfo returns the unsupported-foreground future.
 * (CredentialsImportWorker.kt is another rendering of this class; kind 13 reads the members it
 * names, passkeyStore and tracker, which are added here.)
 */
package unnamed

import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope

class PendingCredentialsImportWorkerImpl(
    private val logContext: CoroutineScope,
    val credentialsImporter: CredentialImporter,
    val passkeyRecoveryPromptManager: PasskeyRecoveryPromptManagerImpl,
    private val credentialsVault: CredentialVault,
    val io: BackgroundExecutor,
    val passkeyStore: UnlockChecker,
    val tracker: WorkManager
) : PendingCredentialsImportWorker {

    companion object {
        @JvmField val logger = LoggerFactory.create("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/PendingCredentialsImportWorkerImpl")
    }

    override fun getForegroundInfo(workerParameters: WorkerParameters): ListenableFuture<*> {
        return ProtoHelpers.createUnsupportedForeground()
    }

    override fun startWork(workerParameters: WorkerParameters): ListenableFuture<*> {
        return FutureAwaitKt.future(this.logContext, ResumableTask2(this, null, 13))
    }

    override fun setProgress(workerParameters: Supplier<*>) {}

    /**
     * Returns true only when passwords, passkeys and one-time codes all read null. The checks run
     * in that order and stop at the first non-null result, so a pending password is enough to skip
     * the other two reads.
     */
    suspend fun isVaultEmpty(): Boolean {
        if (credentialsVault.getPendingCredentials(CredentialType.PASSWORDS) != null) {
            return false
        }
        if (credentialsVault.getPendingCredentials(CredentialType.PASSKEYS) != null) {
            return false
        }
        return credentialsVault.getPendingCredentials(CredentialType.OTPS) == null
    }

    override fun onStopped() {}
}
