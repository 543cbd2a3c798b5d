package unnamed;

import androidx.work.WorkerParameters;

public interface WorkerDelegate extends WorkerStarter {

    /**
     * Redeclares startWork from WorkerStarter; the work result comes back as a ListenableFuture.
     */
    @Override
    ListenableFuture startWork(WorkerParameters parameters);

    /** A worker runs in the foreground only if it overrides this; the default future fails, as WorkManager's does. */
    default ListenableFuture getForegroundInfo(WorkerParameters parameters) {
        return ByteSearch.immediateFailedFuture(new UnsupportedOperationException(
                "A worker run with setExpedited() must override getForegroundInfo() to support API levels < 31."));
    }

    /** Hands the worker its progress sink; workers that report no progress ignore it. */
    default void setProgress(java.util.function.Supplier<?> supplier) {
    }

    /** Called when WorkManager stops the work. */
    default void onStopped() {
    }
}
