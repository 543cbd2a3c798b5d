/*
 * Romanesco callback that handles only status results. It passes the status, a null result, the
 * stored MetricsEventWriter and extras to ClientBuilder.completeWithStatusCallback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class RomanescoStatusCallbacks extends RomanescoCallbacksStub {

    final MetricsEventWriter callback;

    public RomanescoStatusCallbacks(MetricsEventWriter callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatus(Status status, ExtrasBundle bundle) {
        ClientBuilder.completeWithStatusCallback(status, null, this.callback, bundle);
    }

}
