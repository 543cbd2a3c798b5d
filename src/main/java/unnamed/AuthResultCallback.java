/*
 * Receives the account-list reply for a ServiceRequest of kind 0 and passes its status and
 * AccountsResult to GoogleAuthApi.deliverResultOrRecover for the stored task.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class AuthResultCallback extends AuthCallbackStub {

    final TaskCompletionSource taskSource;

    public AuthResultCallback(TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status, AccountsResult result) {
        GoogleAuthApi.deliverResultOrRecover(status, result, this.taskSource);
    }
}
