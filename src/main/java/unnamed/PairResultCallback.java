/*
 * Receives a TargetInfo on the info-result path and completes the pending call with its status
 * through ClientBuilder.completeWithStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class PairResultCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public PairResultCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onInfoResult(Status status, TargetInfo result) {
        ClientBuilder.completeWithStatus(status, result, this.mCallback);
    }
}
