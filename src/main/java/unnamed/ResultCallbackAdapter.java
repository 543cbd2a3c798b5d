package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * guess: the smart device service's call callback (CallDispatcher's default branch, which no file
 * creates): the writer gets the call's status with no result. The class is in no file.
 */
final class ResultCallbackAdapter extends PostSetupCallbacks {
    final MetricsEventWriter mCallback;

    public ResultCallbackAdapter(MetricsEventWriter callback) {
        this.mCallback = callback;
    }

    @Override
    public final void onStatusResult(Status status) {
        ClientBuilder.completeWithStatus(status, null, this.mCallback);
    }
}
