/*
 * Runs credential vault cleanup as a worker. startWork launches CleanupVaultCoroutine in the
 * injected scope and returns its result as a ListenableFuture, while forceCleanup decides which
 * cleanup path the coroutine takes. Foreground execution is reported as unsupported, and stop and
 * progress calls do nothing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

public final class CleanupCredentialVaultWorkerImpl implements CleanupVaultWorkerComponent {
    private final CoroutineScope scope;
    public final CredentialVault cleaner;
    public final EventLogger3 eventLogger;
    /**
     * When true, the coroutine walks CredentialType.ALL, deleting, counting and logging each
     * entry. When false, it only walks CredentialType.values() and rewrites the entries that read
     * back true.
     */
    public final boolean forceCleanup;

    public CleanupCredentialVaultWorkerImpl(CoroutineScope coroutineScope2, CredentialVault credentialVault, EventLogger3 eventLogger3, boolean forceCleanup) {
        this.scope = coroutineScope2;
        this.cleaner = credentialVault;
        this.eventLogger = eventLogger3;
        this.forceCleanup = forceCleanup;
    }

    @Override
    public final ListenableFuture getForegroundInfo(WorkerParameters workerParameters) {
        return ProtoHelpers.createUnsupportedForeground();
    }

    @Override
    public final ListenableFuture startWork(WorkerParameters workerParameters) {
        // Fails with NullPointerException on null parameters; otherwise the parameters are not
        // used.
        workerParameters.getClass();
        CleanupVaultCoroutine cleanupVaultCoroutine = new CleanupVaultCoroutine(this, null);
        // A new coroutine object is created per call, so each startWork runs its own state
        // machine.
        return FutureAwaitKt.future(this.scope, cleanupVaultCoroutine);
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void setProgress(Supplier supplier) {
    }

    public static final Logger6 logger = Logger6.forClassName("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/CleanupCredentialVaultWorkerImpl");
}
