/*
 * createTask hands each new ModelFactory an executor together with the ItemMatcher dependencies
 * given at construction. The executor comes from one static pool that is guarded by a static lock
 * and shared by all instances.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SharedExecutorProvider {
    private static final Object executorLock = new Object();
    private static Executor sharedExecutor;
    /**
     * Per-instance copy of the shared pool, set on the first createTask. After that, later calls
     * skip the lock.
     */
    public Executor executor;
    private final ItemMatcher dependencies;

    public SharedExecutorProvider(ItemMatcher itemMatcher) {
        this.dependencies = itemMatcher;
    }

    public final ModelFactory createTask() {
        // This instance field is unsynchronized, so two threads may both enter here, but the lock
        // ensures they receive the same pool.
        if (this.executor == null) {
            // All instances share one lazily created two-thread pool.
            synchronized (executorLock) {
                if (sharedExecutor == null) {
                    sharedExecutor = Executors.newFixedThreadPool(2);
                }
            }
            this.executor = sharedExecutor;
        }
        // Each call returns a new ModelFactory over the same executor and dependencies.
        return new ModelFactory((Object) this.executor, (Object) this.dependencies, (char[]) null);
    }
}
