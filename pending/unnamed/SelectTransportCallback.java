package unnamed;

import android.app.backup.SelectBackupTransportCallback;

public final class SelectTransportCallback extends SelectBackupTransportCallback {
    final ResultChannel continuation;

    public SelectTransportCallback(ResultChannel channel) {
        this.continuation = channel;
    }

    @Override
    public final void onFailure(int errorCode) {
        continuation.resume(errorCode);
    }

    @Override
    public final void onSuccess(String transportName) {
        // Success always resumes with 0 and ignores the transport name. Failure resumes with the
        // error code passed to onFailure.
        continuation.resume(0);
    }
}
