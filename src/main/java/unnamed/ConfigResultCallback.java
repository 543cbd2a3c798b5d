/*
 * Receives a config result from the post-setup service and completes the pending call with its
 * status and ConfigInfo through ClientBuilder.completeWithStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ConfigResultCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public ConfigResultCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onConfigResult(Status status, ConfigInfo result) {
        ClientBuilder.completeWithStatus(status, result, this.mCallback);
    }
}
