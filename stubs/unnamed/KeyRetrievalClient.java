// Stand-in for Play services' key retrieval client (an account's security-domain key material), under
// the code's name: Play services is not here, so a key material request fails with an ApiException (service
// missing); connecting it to the key-recovery service's stand-in (KeyRecoveryService) succeeds.
package unnamed;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class KeyRetrievalClient {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;

    public final Context context;
    public final KeyRetrievalOptions options;

    public KeyRetrievalClient(Context context, KeyRetrievalOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The task of the account's key material in the options' security domain. */
    public khh getKeyMaterial(String accountName) {
        ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
        return isq.v(new ApiException(new Status(missing, "KeyRetrieval.API is not available on this device")));
    }

    /** The task of connecting the client to the key-recovery service, which must be up before a request: done at once. */
    public ConnectionFuture connect(KeyRecoveryService service) {
        return isq.w(null);
    }
}
