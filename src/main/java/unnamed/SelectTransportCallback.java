/*
 * Bridges the platform's transport-selection callback to a waiting coroutine. A failure resumes it
 * with the error code and a success resumes it with 0; the transport name is not passed on.
 */
package unnamed;

import android.app.backup.SelectBackupTransportCallback;
import kotlinx.coroutines.CancellableContinuation;

public final class SelectTransportCallback extends SelectBackupTransportCallback {
    final CancellableContinuation continuation;

    public SelectTransportCallback(CancellableContinuation channel) {
        this.continuation = channel;
    }

    @Override
    public final void onFailure(int errorCode) {
        continuation.resumeWith(errorCode);
    }

    @Override
    public final void onSuccess(String transportName) {
        continuation.resumeWith(0);
    }
}
