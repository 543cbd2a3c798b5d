/*
 * Runs the pending-credentials import as a WorkManager worker. startWork turns a NoteImportBlock
 * coroutine, built with this instance and run in the given CoroutineScope, into a future through
 * CoroutineFutures.future. getForegroundInfo returns the unsupported-foreground future.
 */
package unnamed

import androidx.work.WorkerParameters
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope

class PendingCredentialsImportWorkerImpl(
    private val logContext: CoroutineScope,
    val credentialsImporter: CredentialImporter,
    val passkeyRecoveryPromptManager: PasskeyRecoveryPromptManagerImpl,
    private val credentialsVault: CredentialVault,
    val io: BackgroundExecutor
) : PendingCredentialsImportWorker {

    companion object {
        val logger = LoggerFactory.create("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/PendingCredentialsImportWorkerImpl")
    }

    override fun getForegroundInfo(workerParameters: WorkerParameters): ListenableFuture<*> {
        return ProtoHelpers.createUnsupportedForeground()
    }

    override fun startWork(workerParameters: WorkerParameters): ListenableFuture<*> {
        return FutureAwaitKt.future(this.logContext, NoteImportBlock(this, null, 11))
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
