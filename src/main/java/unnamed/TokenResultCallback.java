/*
 * Completes a token request's task from either service reply, onTokenResult or
 * onTokenResultFallback, which behave the same. The request's statusExceptions field chooses the
 * failure form: ApiException or ResolvableApiException through deliverResult, or AuthException or
 * UserRecoverableAuthException through deliverResultOrRecover.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class TokenResultCallback extends AuthCallbackStub {

    final TokenRequest request;
    final TaskCompletionSource taskSource;

    public TokenResultCallback(TokenRequest request, TaskCompletionSource taskSource) {
        super();
        this.request = request;
        this.taskSource = taskSource;
    }

    @Override
    public final void onTokenResult(Status status, TokenResult result) {
        if(this.request.statusExceptions) {
            GoogleAuthApi.deliverResult(status, result, this.taskSource);
            return;
        }

        GoogleAuthApi.deliverResultOrRecover(status, result, this.taskSource);
    }

    @Override
    public final void onTokenResultFallback(Status status, TokenResult result) {
        if(this.request.statusExceptions) {
            GoogleAuthApi.deliverResult(status, result, this.taskSource);
            return;
        }

        GoogleAuthApi.deliverResultOrRecover(status, result, this.taskSource);
    }
}
