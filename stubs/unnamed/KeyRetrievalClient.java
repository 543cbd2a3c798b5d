// Stand-in for Play services' key retrieval client (an account's security-domain key material), under
// the code's name: Play services is not here, so a key material request fails with an ApiException (service
// missing); connecting it to the key-recovery service's stand-in (KeyRecoveryService) succeeds. A domain that
// the device's screen lock protects has no member on a device without one: there the request fails as Play
// services fails it, resolvably with 38503 (the domain is empty), its resolution the screen-lock setting.
package unnamed;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class KeyRetrievalClient {
    /** ConnectionResult.SERVICE_MISSING. */
    private static final int SERVICE_MISSING = 1;
    /** The status of a lock-screen domain with no member (no screen lock), as PasskeyRecoveryPromptManagerImpl reads it. */
    private static final int DOMAIN_EMPTY = 38503;

    public final Context context;
    public final KeyRetrievalOptions options;

    public KeyRetrievalClient(Context context, KeyRetrievalOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The task of the account's key material in the options' security domain. */
    public Task getKeyMaterial(String accountName) {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        if (options != null && "hw_protected".equals(options.securityDomain) && keyguard != null && !keyguard.isDeviceSecure()) {
            PendingIntent setScreenLock = PendingIntent.getActivity(context, 0,
                    new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD), PendingIntent.FLAG_IMMUTABLE);
            return TasksClientBuilder.v(new ResolvableApiException(new Status(DOMAIN_EMPTY, "The security domain " + options.securityDomain
                    + " has no member: no screen lock is set", setScreenLock, null)));
        }
        ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
        return TasksClientBuilder.v(new ApiException(new Status(missing, "KeyRetrieval.API is not available on this device")));
    }

    /** The task of connecting the client to the key-recovery service, which must be up before a request: done at once. */
    public ConnectionFuture connect(KeyRecoveryService service) {
        return TasksClientBuilder.w(null);
    }
}
