/*
 * SourceXos callback that handles string results by passing status, the string, the stored
 * MetricsEventWriter and extras to ClientBuilder.completeWithStatusCallback. A session result
 * throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SourceXosStringCallbacks extends SourceXosCallbacksStub {

    final MetricsEventWriter callback;

    public SourceXosStringCallbacks(MetricsEventWriter callback) {
        this.callback = callback;
    }

    @Override
    public final void onStringResult(Status status, String string, ExtrasBundle bundle) {
        ClientBuilder.completeWithStatusCallback(status, string, this.callback, bundle);
    }

    @Override
    public final void onSessionResult(Status status, SourceXosSession session, ExtrasBundle bundle) {
        throw new UnsupportedOperationException();
    }

}
