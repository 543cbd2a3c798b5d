// Stand-in for com.google.android.gms.identitycredentials.IdentityCredentialClient, under the name the
// code gives it: Credential Manager's client for moving credentials during device setup. Play services
// is not part of this host, so each call gives a task that fails with an ApiException (service missing).
package unnamed;

import android.os.Parcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class CredentialManagerClient {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  /** Asks the credential providers for the count and size of the credentials they hold. */
  public khh getCredentialsMetadata(BundleEnvelope request) {
    return unavailable();
  }

  /** Asks the credential providers to write their credentials to the request's uri. */
  public khh importCredentials(Parcelable request) {
    return unavailable();
  }

  private static khh unavailable() {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return isq.v(new ApiException(new Status(missing, "Credential Manager is not available on this device")));
  }
}
