/*
 * Receives a device result from the post-setup service and completes the pending call with its
 * status and StatusInfo through ClientBuilder.completeWithStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class DeviceResultCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public DeviceResultCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onDeviceResult(Status status, StatusInfo result) {
        ClientBuilder.completeWithStatus(status, result, this.mCallback);
    }
}
