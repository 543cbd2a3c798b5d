/*
 * Starts a force sync by wrapping the request and this factory in a SuspendWorkLambda, launching
 * it in the given coroutine scope and returning its ResultFuture.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ForceSyncTaskFactory implements TaskFactory {
    public final BackupConsentAccountCleanupHandler provider;
    private final CoroutineScope executor;
    public final boolean enabled;

    public ForceSyncTaskFactory(BackupConsentAccountCleanupHandler provider, CoroutineScope executor, boolean enabled) {
        this.provider = provider;
        this.executor = executor;
        this.enabled = enabled;
    }

    @Override
    public final ResultFuture startForceSync(ForceSyncRequest request) {
        // The lambda captures this factory, which gives the work access to provider and enabled.
        SuspendWorkLambda work = new SuspendWorkLambda(this, request, (Continuation) null, 13);
        return StringUtils.launchCoroutine(this.executor, work);
    }
}
