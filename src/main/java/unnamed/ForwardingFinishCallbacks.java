/*
 * Target device callback that handles only the finished transaction, passing its Status straight
 * to the result sink given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ForwardingFinishCallbacks extends TargetDeviceCallbacksStub {

    public ForwardingFinishCallbacks(ResultSink callback) {
        super(callback);
    }

    @Override
    public final void onFinished(Status p) {
        callback.setResult(p);
    }
}
