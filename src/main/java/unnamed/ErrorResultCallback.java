/*
 * Callback that hands each Status passed to a straight to the MetricsEventWriter it holds, through
 * setValue.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ErrorResultCallback extends StatusCallbackStub {
    final MetricsEventWriter callback;

    public ErrorResultCallback(MetricsEventWriter callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Status status) {
        this.callback.setValue(status);
    }
}
