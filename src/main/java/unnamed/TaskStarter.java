package unnamed;

import java.util.Collection;
import java.util.function.Supplier;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the onboarding task manager's tasks (TracedTaskScheduler; the scheduler's TaskLauncher, a
 * name that the built TaskLauncher interface does not fit). It shares the runner, the counters and
 * the lock with the registry.
 */
public final class TaskStarter {
    public final ComponentIdentifier component;
    public final Supplier context;
    public final Collection taskSuppliers;
    public final KeepAliveManager keepAliveManager;
    public final CoroutineScope scope;
    public final Supplier flags;
    public final TaskJobRunner runner;
    public final TaskCounters counts;
    public final TaskCounters counts2;
    public final TaskLock lock;

    public TaskStarter(ComponentIdentifier component, Supplier context, Collection taskSuppliers, KeepAliveManager keepAliveManager, CoroutineScope scope, Supplier flags, TaskJobRunner runner, TaskCounters counts, TaskCounters counts2, TaskLock lock) {
        this.component = component;
        this.context = context;
        this.taskSuppliers = taskSuppliers;
        this.keepAliveManager = keepAliveManager;
        this.scope = scope;
        this.flags = flags;
        this.runner = runner;
        this.counts = counts;
        this.counts2 = counts2;
        this.lock = lock;
    }
}
