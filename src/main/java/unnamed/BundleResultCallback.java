/*
 * Receives a bundle result from the post-setup service and completes the pending call by passing
 * status, bundle and the stored writer to ClientBuilder.completeWithStatus.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class BundleResultCallback extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public BundleResultCallback(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onBundleResult(Status status, Bundle bundle) {
        ClientBuilder.completeWithStatus(status, bundle, this.mCallback);
    }
}
