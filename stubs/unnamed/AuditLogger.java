// Stand-in for Play services' audit client, under the name the code gives it: writes audit records.
// Play services is not part of this host, so each write gives a task that fails with an
// ApiException (service missing).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class AuditLogger {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  public Task writeRecord(AuditRecordRequest request) {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, "The audit service is not available on this device")));
  }
}
