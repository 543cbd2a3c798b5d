/*
 * Target device callback that handles only the status transaction, passing its Status straight to
 * the result sink given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ForwardingStatusCallbacks extends TargetDeviceCallbacksStub {

    public ForwardingStatusCallbacks(ResultSink callback) {
        super(callback);
    }

    @Override
    public final void onStatus(Status p) {
        callback.setResult(p);
    }
}
