// Stand-in for the Play services remote calls that carry one argument (an account name or an endpoint),
// under the code's name: kinds 2, 3 and 4 are the backup service's documents backup, backup and restore
// requests, 19 the Nearby disconnect. Those services are not part of this host, so when run the call
// fails its task with an ApiException (service missing) instead of reaching a service.
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StringOperation implements RemoteCall {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;

    public final Object argument;
    public final int kind;

    public StringOperation(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void accept(Object client, Object completion) {
        ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
        ApiException failure = new ApiException(new Status(missing, "The API's service (call kind " + kind + ") is not available on this device"));
        if (completion instanceof TaskCompletion) {
            ((TaskCompletion<?>) completion).setException(failure);
            return;
        }
        throw new IllegalStateException(failure);
    }
}
