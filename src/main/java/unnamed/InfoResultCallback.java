/*
 * Receives a PostSetupResult from the service and completes the pending call with its status and
 * result through ClientBuilder.completeWithStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class InfoResultCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public InfoResultCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onResult(Status status, PostSetupResult result) {
        ClientBuilder.completeWithStatus(status, result, this.mCallback);
    }
}
