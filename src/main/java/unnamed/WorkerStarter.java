package unnamed;

import androidx.work.WorkerParameters;

/** Does one background worker's work when WorkManager starts it; the future completes with the work's result. */
public interface WorkerStarter {
    ListenableFuture startWork(WorkerParameters parameters);
}
