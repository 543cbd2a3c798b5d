/*
 * Wraps the auth service as a GoogleApi. The static block registers an Api named GoogleAuth.API
 * with AuthClientBuilder as its client builder. Each request method packs its request into a
 * ServiceRequest of a fixed kind and passes it to the inherited i. The callbacks that
 * ServiceRequest creates then call deliverResult or deliverResultOrRecover, which hand the
 * TaskCompletionSource either the result or an exception chosen from the Status.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public final class GoogleAuthApi extends GoogleApi implements HasApiKey {

    private static final TasksClientBuilder CLIENT_BUILDER;
    private static final TasksClientBuilder DEFAULT_SETTINGS;
    private static final Api API;

    static {
        TasksClientBuilder buildClient = new TasksClientBuilder(0);
        DEFAULT_SETTINGS = buildClient;
        TasksClientBuilder authClientBuilder = new AuthClientBuilder();
        CLIENT_BUILDER = authClientBuilder;
        API = new Api("GoogleAuth.API", authClientBuilder);
    }

    public GoogleAuthApi(Context context) {
        super(context, null, API, NoOptions.c, GoogleApiSettings.a);
    }

    /**
     * A non-retryable failure becomes ApiException. If the status carries a pending intent,
     * it becomes ResolvableApiException instead. Retryable codes become IOException with the
     * status message.
     */
    public static final void deliverResult(Status status, Object result, TaskCompletionSource taskSource) {
        if(status.d()) {
            taskSource.G(result);
        }
        else if(!GoogleAuthApi.isRetryableStatus(status)) {
            taskSource.F(status.i == null ? new ApiException(status) : new ResolvableApiException(status));
        }
        else {
            taskSource.F(new IOException(status.a()));
        }
    }

    /**
     * Same split as deliverResult. A pending intent here yields UserRecoverableAuthException
     * around the unpacked intent, and without one the failure is AuthException.
     */
    public static final void deliverResultOrRecover(Status status, Object result, TaskCompletionSource taskSource) {
        if(status.d()) {
            taskSource.G(result);
        }
        else if(!GoogleAuthApi.isRetryableStatus(status)) {
            PendingIntent pendingIntent = status.i;
            taskSource.F(pendingIntent == null
                    ? new AuthException(status.a())
                    : UserRecoverableAuthException.a(status.a(), CustomD2DProtos.createUnpackingRedirectIntent(pendingIntent)));
        }
        else {
            taskSource.F(new IOException(status.a()));
        }
    }

    /**
     * Only the five codes listed count as retryable, and any other code, unknown ones included,
     * returns false. Retryable failures become IOException in both deliver methods, whichever
     * exception family the caller asked for.
     */
    private static final boolean isRetryableStatus(Status status) {
        boolean retryable = true;
        switch(status.g) {
            case 8: 
            case 49500: 
            case 49508: 
            case 49528: 
            case 49531: {
                return retryable;
            }
        }

        return false;
    }

    /**
     * Kind 2 routes the call to the ServiceRequest branch that wraps the reply in
     * TokenResultCallback. It requires the google_auth_api feature rather than the
     * AuthFeatures.BASE_FEATURE used by the other two calls.
     */
    public final Task getToken(TokenRequest request) {
        TaskApiCallBuilder builder = new TaskApiCallBuilder();
        builder.b = new GmsFeature[]{new GmsFeature("google_auth_api", -1, 1L, false)};
        builder.a = new ServiceRequest(this, request, 2);
        builder.c = 1680;
        return super.i(0, builder.a());
    }

    /**
     * Kind 0 sends the request with AuthResultCallback, so replies go through
     * deliverResultOrRecover.
     */
    public final Task getAccounts(AccountsRequest request) {
        TaskApiCallBuilder builder = new TaskApiCallBuilder();
        builder.b = new GmsFeature[]{AuthFeatures.BASE_FEATURE};
        builder.a = new ServiceRequest(this, request, 0);
        builder.c = 1676;
        return super.i(0, builder.a());
    }

    /**
     * Kind 1 sends the request with IntResultCallback, so the task's result is the boxed int
     * value.
     */
    public final Task requestIntResult(IntResultRequest request) {
        TaskApiCallBuilder builder = new TaskApiCallBuilder();
        builder.b = new GmsFeature[]{AuthFeatures.BASE_FEATURE};
        builder.a = new ServiceRequest(this, request, 1);
        builder.c = 1682;
        return super.i(0, builder.a());
    }
}
