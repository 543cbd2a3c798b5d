/*
 * Callbacks stub that turns the status-with-data transaction into an outcome on taskSource: when
 * p.d() is true the data goes to trySetResult, and otherwise an ApiException wrapping the status
 * goes to trySetException.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskCompletingCallbacks extends TargetDeviceCallbacksStub {

    private final MetricsEventWriter taskSource;

    public TaskCompletingCallbacks(MetricsEventWriter taskSource) {
        // Passes null as the ResultSink because this class reports only through taskSource.
        super(null);
        this.taskSource = taskSource;
    }

    @Override
    public final void onStatusWithData(Status p, TargetDeviceData d) {
        if (p.d()) {
            taskSource.trySetResult(d);
        } else {
            taskSource.trySetException(new ApiException(p));
        }
    }
}
