/*
 * ResultSink that reports a Status outcome to taskSource, carrying no result value.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskCompletionCallbacks implements ResultSink {

    private final MetricsEventWriter taskSource;

    public TaskCompletionCallbacks(MetricsEventWriter taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void setResult(Object o) {
        // o must be a Status, or this cast throws; when d() is true the task gets null, and
        // otherwise it gets an ApiException wrapping the status.
        Status status = (Status) o;
        if (status.d()) {
            taskSource.trySetResult(null);
        } else {
            taskSource.trySetException(new ApiException(status));
        }
    }

    @Override
    public final void setFailedResult(Status status) {
        // Failed results skip the d() check and always go to trySetException with the status
        // wrapped.
        ApiException statusException = new ApiException(status);
        taskSource.trySetException(statusException);
    }
}
