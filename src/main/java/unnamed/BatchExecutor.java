package unnamed;

import java.util.concurrent.Callable;

/** Sends what is queued on the shared batch request in one call. */
final class BatchExecutor implements Callable<Void> {
    private final BatchRequest batch;

    BatchExecutor(BatchRequest batch) {
        this.batch = batch;
    }

    @Override
    public Void call() throws Exception {
        batch.execute();
        return null;
    }
}
