package unnamed;

import androidx.work.WorkerParameters;

public interface WorkerDelegate extends WorkerStarter {

    /**
     * Redeclares startWork from WorkerStarter; the work result comes back as a ListenableFuture.
     */
    @Override
    ListenableFuture startWork(WorkerParameters parameters);
}
