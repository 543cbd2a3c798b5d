/*
 * Defers a progress task: run() reads the activity's bound binder at that moment and queues a
 * ProgressTask with the stored index and time in milliseconds on the service's executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class IndexedTask implements DeferredAction {
    public final D2dMigrateFlowActivity activity;
    public final int index;
    public final long timeMillis;

    public IndexedTask(D2dMigrateFlowActivity activity, int index, long timeMillis) {
        this.activity = activity;
        this.index = index;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        MigrationBinder binder = activity.boundService;
        ExecutorService backgroundExecutor = binder.service.executor;
        int index = this.index;
        long timeMillis = this.timeMillis;
        backgroundExecutor.execute(new ProgressTask(binder, index, timeMillis));
    }
}
