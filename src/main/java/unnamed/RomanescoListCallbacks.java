/*
 * Romanesco callback that handles only list results. It passes status, the received list, the
 * stored MetricsEventWriter and extras to ClientBuilder.completeWithStatusCallback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class RomanescoListCallbacks extends RomanescoCallbacksStub {

    final MetricsEventWriter callback;

    public RomanescoListCallbacks(MetricsEventWriter callback) {
        this.callback = callback;
    }

    @Override
    public final void onList(Status status, List list, ExtrasBundle bundle) {
        ClientBuilder.completeWithStatusCallback(status, list, this.callback, bundle);
    }

}
