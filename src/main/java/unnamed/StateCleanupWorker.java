/*
 * Worker body that runs backup-state cleanup as a coroutine in the given scope and exposes it as a
 * ListenableFuture. b() starts a MultiStateSuspendLambda that gets this worker, with its
 * backupSession, and the worker parameters. a() returns obm.f() directly, and c and d do nothing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkerParameters;

import java.time.Duration;

import java.util.function.Supplier;

public final class StateCleanupWorker implements WorkerBody {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/appdata/exporter/BackupServiceStateCleanupWorker");
    /**
     * Two hours, set once in the static initializer.
     */
    public static final Duration CLEANUP_INTERVAL;
    public final BackupSession backupSession;
    private final CoroutineScope scope;

    static {
        Duration duration = Duration.ofHours(2L);
        duration.getClass();
        CLEANUP_INTERVAL = duration;
    }

    public StateCleanupWorker(BackupSession backupSession, CoroutineScope coroutineScope) {
        // Null arguments fail here with NullPointerException, before any field is set.
        backupSession.getClass();
        coroutineScope.getClass();
        this.backupSession = backupSession;
        this.scope = coroutineScope;
    }

    @Override
    public final void c(Supplier supplier) {
    }

    @Override
    public final ListenableFuture a(WorkerParameters workerParams) {
        return obm.f();
    }

    @Override
    public final ListenableFuture b(WorkerParameters workerParams) {
        workerParams.getClass();
        MultiStateSuspendLambda cleanupTask = new MultiStateSuspendLambda(this, workerParams, null, 16);
        // The cleanup runs in the injected scope rather than the caller's thread, and the future
        // completes when the coroutine does.
        return FutureAwaitKt.future(this.scope, cleanupTask);
    }

    @Override
    public final void d() {
    }
}
