package unnamed;

import androidx.work.WorkerParameters;

public interface WorkerDelegate extends WorkerStarter {

    /**
     * Redeclares startWork from WorkerStarter; the work result comes back as a pzn.
     */
    @Override
    pzn startWork(WorkerParameters parameters);
}
