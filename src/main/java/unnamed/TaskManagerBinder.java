package unnamed;

import android.os.Binder;
import kotlin.coroutines.CoroutineContext;

/**
 * The binder that RestoreTaskManagerModule.provideBinder builds (ProviderFactory2 kind 13): the
 * config, the context supplier, the task suppliers, the service class it serves, the coroutine
 * context and the backup state reporter.
 */
// guess: a Binder, as the name and the service class it takes suggest.
public final class TaskManagerBinder extends Binder {
    public final bvr config;
    public final BoundSupplier contextSupplier;
    public final ccl tasks;
    public final Class serviceClass;
    public final CoroutineContext coroutineContext;
    public final BackupStateReporter reporter;

    public TaskManagerBinder(bvr config, BoundSupplier contextSupplier, ccl tasks, Class serviceClass, CoroutineContext coroutineContext, BackupStateReporter reporter) {
        this.config = config;
        this.contextSupplier = contextSupplier;
        this.tasks = tasks;
        this.serviceClass = serviceClass;
        this.coroutineContext = coroutineContext;
        this.reporter = reporter;
    }
}
