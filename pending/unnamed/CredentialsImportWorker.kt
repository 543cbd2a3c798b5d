/*
 * Runs a pending credential import as background work. startWork launches a coroutine future on
 * the injected dispatcher and builds an import manager around the password and passkey stores. It
 * runs the import only when the credential source returns a non-null result for at least one
 * credential type, then tells the tracker to show progress. The stop and cancel callbacks take no
 * action of their own.
 */
package unnamed

import androidx.work.WorkerParameters
import java.util.function.Supplier

/** A worker that imports pending credentials. */
class CredentialsImportWorker(
    private val dispatcher: CoroutineDispatcher2,
    val passwordStore: RetryScheduler,
    val passkeyStore: UnlockChecker,
    private val credentialSource: CredentialVault,
    val tracker: CompletionNotifier,
) : CleanupVaultWorkerFactory {

    override fun createWork(
        parameters: WorkerParameters
    ) = createUnsupportedForeground()

    override fun startWork(parameters: WorkerParameters) =
        launchFuture(dispatcher) {
            // The manager is built before the emptiness check, so it is constructed on every run
            // even when the import is skipped.
            val credentialsImportManager =
                CredentialsImportManager(
                    modeSource = CredentialsModeSource(),
                    credentialWriter = CredentialsScreenlockGetRequest(),
                    passkeyDeviceWriter =
                        PasskeyDeviceWriter(
                            passwordStore = passwordStore,
                            passkeyStore = passkeyStore,
                            transferCancellationFlow = null,
                        ),
                )

            // The three source calls are joined by &&, so a non-null result for passwords skips
            // the passkey and OTP calls entirely.
            if (hasNoCredentialsToImport()) {
                logger
                    .atInfo()
                    .log(
                        "%s credentials import failed to import or has already been imported, so import progress notification will not be shown",
                        LOG_PREFIX,
                    )
            } else {
                credentialsImportManager.import()
                logger.atInfo().log("$LOG_PREFIX credentials import completed")
                // Reached only after import() returns normally; an exception from import skips
                // both the completion log and this notification.
                tracker.notifyProgress()
            }
        }

    override fun onStopped(supplier: Supplier<*>) {}

    override fun onCancel() {}

    /** Checks the credential types one by one and stops at the first one that has credentials. */
    suspend fun hasNoCredentialsToImport(): Boolean =
        credentialSource.deleteCredentials(CredentialType.PASSWORDS) == null &&
            credentialSource.deleteCredentials(CredentialType.PASSKEYS) == null &&
            credentialSource.deleteCredentials(CredentialType.OTPS) == null

    companion object {
        val logger =
            Logger6.forInjectedClassName("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/PendingCredentialsImportWorkerImpl")
    }
}
