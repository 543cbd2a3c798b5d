/*
 * Completes a pending request when the service replies with onDeviceResult, forwarding status and
 * StatusInfo through ClientBuilder.completeWithStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class ScanResultCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public ScanResultCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onDeviceResult(Status status, StatusInfo result) {
        ClientBuilder.completeWithStatus(status, result, this.mCallback);
    }
}
