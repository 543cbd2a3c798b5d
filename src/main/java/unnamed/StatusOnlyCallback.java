/*
 * Completes a pending request from a reply that carries only a Status, passing null as the result
 * to ClientBuilder.completeWithStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusOnlyCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public StatusOnlyCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onStatusResult(Status status) {
        ClientBuilder.completeWithStatus(status, null, this.mCallback);
    }
}
