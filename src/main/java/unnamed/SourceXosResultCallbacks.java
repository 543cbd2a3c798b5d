/*
 * SourceXos callback that handles session results by passing status, the session, the stored
 * MetricsEventWriter and extras to ClientBuilder.completeWithStatusCallback. A string result
 * throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SourceXosResultCallbacks extends SourceXosCallbacksStub {

    final MetricsEventWriter callback;

    public SourceXosResultCallbacks(MetricsEventWriter callback) {
        this.callback = callback;
    }

    @Override
    public final void onStringResult(Status status, String string, ExtrasBundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSessionResult(Status status, SourceXosSession session, ExtrasBundle bundle) {
        ClientBuilder.completeWithStatusCallback(status, session, this.callback, bundle);
    }

}
