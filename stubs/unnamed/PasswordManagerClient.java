// Stand-in for Play services' Google Password Manager client, under the name the code gives it: asks for the
// intent that opens the password manager for an account. Play services is not part of this host, so each
// call gives a task that fails with an ApiException (service missing).
package unnamed;

import android.app.Activity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class PasswordManagerClient {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  public final Activity activity;

  public PasswordManagerClient(Activity activity) {
    this.activity = activity;
  }

  /** The task of the PendingIntent that opens the password manager as request asks, for account. */
  public Task getLauncherIntent(AccountInfo account, LaunchRequest request) {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, "Google Password Manager is not available on this device")));
  }
}
