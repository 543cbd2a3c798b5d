/*
 * Completes a pending request when the service replies with onBundleResult, forwarding the status
 * and bundle through ClientBuilder.completeWithStatus.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class SetupBundleCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public SetupBundleCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onBundleResult(Status status, Bundle bundle) {
        ClientBuilder.completeWithStatus(status, bundle, this.mCallback);
    }
}
