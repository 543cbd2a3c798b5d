package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

/** A worker run that failed for good (not to be retried), with no output data. */
public final class WorkFailure extends ListenableWorker.Result.Failure {
    public WorkFailure() {
        super(Data.EMPTY);
    }

    public WorkFailure(int unused) {
        this();
    }
}
