/*
 * Supplies the work for a background consent update worker. b starts a SuspendWorkLambda on the
 * stored coroutine scope and returns it as a ListenableFuture. a returns what obm.f() gives, and c
 * and d do nothing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

public final class BackupConsentUpdateWorkerDelegate implements BackupConsentWorkerFactory {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/restore/backup/consent/BackupConsentUpdateWorkerImpl");
    public final BackupConsentUpdater repository;
    private final CoroutineScope scope;
    public final long updateIntervalMs;

    public BackupConsentUpdateWorkerDelegate(BackupConsentUpdater updater, CoroutineScope scope, long updateIntervalMs) {
        // getClass() rejects a null scope when the object is built.
        scope.getClass();
        this.repository = updater;
        this.scope = scope;
        this.updateIntervalMs = updateIntervalMs;
    }

    @Override
    public final ListenableFuture a(WorkerParameters params) {
        return obm.f();
    }

    @Override
    public final ListenableFuture b(WorkerParameters params) {
        // Null params fail here with NullPointerException before anything is started on the scope.
        params.getClass();
        SuspendWorkLambda continuation = new SuspendWorkLambda(this, params, null, 11);
        return FutureAwaitKt.future(this.scope, continuation);
    }

    @Override
    public final void c(Supplier supplier) {}

    @Override
    public final void d() {
    }
}
