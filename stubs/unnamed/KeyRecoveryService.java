// Stand-in for Play services' backup key-recovery client, under the name the code gives it: the cloud restore's
// KeyRecoveryViewModel asks it for the keys of a lock-screen-protected backup. Play services is not part of this
// host, so each call gives a task that fails with an ApiException (service missing).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class KeyRecoveryService {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  /** The task of the recovered keys that request (the account, key id, lock screen hash and nonce) asks for. */
  public khh requestKeys(KeyMaterialBundle request) {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return isq.v(new ApiException(new Status(missing, "Backup key recovery is not available on this device")));
  }
}
