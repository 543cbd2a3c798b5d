/*
 * Receives the integer reply for a ServiceRequest of kind 1 and forwards its status and value to
 * GoogleAuthApi.deliverResultOrRecover, which boxes the int as the result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class IntResultCallback extends AuthCallbackStub {

    final TaskCompletionSource taskSource;

    public IntResultCallback(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onIntResult(Status status, int value) {
        GoogleAuthApi.deliverResultOrRecover(status, value, this.taskSource);
    }
}
