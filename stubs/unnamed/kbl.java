// Stand-in for Play services' contacts backup client, under the name the code gives it: lists the
// contacts backups of an account. Play services is not part of this host, so each call gives a task
// that fails with an ApiException (service missing).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class kbl {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  /** The contacts backups (a List of RomanescoPayload) of the account with this name. */
  public Task b(String accountName) {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, "Contacts backup is not available on this device")));
  }
}
