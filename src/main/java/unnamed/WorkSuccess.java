package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

/** A worker run that finished its work, with no output data. */
public final class WorkSuccess extends ListenableWorker.Result.Success {
    public WorkSuccess() {
        super(Data.EMPTY);
    }
}
