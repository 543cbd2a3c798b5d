/*
 * Receives a detail result from the post-setup service and completes the pending call with its
 * status and TargetInfo through ClientBuilder.completeWithStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class DetailResultCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public DetailResultCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onDetailResult(Status status, TargetInfo result) {
        ClientBuilder.completeWithStatus(status, result, this.mCallback);
    }
}
