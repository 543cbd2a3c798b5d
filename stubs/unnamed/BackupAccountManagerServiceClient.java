// Stand-in for Play services' backup account manager client, under the name the code gives it: sets the
// account that Android backup uses. Play services is not part of this host, so each call gives a task
// that fails with an ApiException (service missing).
package unnamed;

import android.accounts.Account;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class BackupAccountManagerServiceClient {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  public BackupAccountManagerServiceClient(android.content.Context context) {
  }

  /** Makes account the backup account. */
  public Task setBackupAccount(Account account) {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, "Backup account manager is not available on this device")));
  }

  /** Gets the account that Android backup uses. */
  public Task getAccount() {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, "Backup account manager is not available on this device")));
  }
}
