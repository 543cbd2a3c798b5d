// Stand-in for Play services' onboarding consent client, under the name the code gives it: fetches the
// consents stored for the device. Play services is not part of this host, so the call gives a task that
// fails with an ApiException (service missing).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ConsentClient {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  /** All consents stored for this device (an AppBackupSet when the service answers). */
  public khh fetchConsents() {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return isq.v(new ApiException(new Status(missing, "The onboarding consent service is not available on this device")));
  }
}
