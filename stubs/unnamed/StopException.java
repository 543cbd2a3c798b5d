// Stand-in for androidx.work.impl.WorkerStoppedException, under the name the code gives it: the
// cancellation a worker's future fails with when WorkManager stops the worker, carrying the stop
// reason (BindingCallback hands the reason on to ListenableWorker.stop).
package unnamed;

import java.util.concurrent.CancellationException;

public final class StopException extends CancellationException {
    public final int reason;

    public StopException(int reason) {
        this.reason = reason;
    }
}
