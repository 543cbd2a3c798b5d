// Stand-in for Play services' Phenotype (flag sync) client, under the name the code gives it:
// registers the app's log sources for flag sync. Play services is not part of this host, so the
// call gives a task that fails with an ApiException (service missing).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class PhenotypeSyncClient {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  /** Registers packageName at versionCode for the given log sources; params may be null. */
  public Task s(String packageName, int versionCode, String[] logSources, byte[] params) {
    ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, "Phenotype is not available on this device")));
  }

  /** Syncs the flags of configPackage; like s, a task that fails with service missing here. */
  public Task sync(String configPackage) {
    return s(configPackage, 0, null, null);
  }

  /** Commits the config last synced for configPackage (commitToConfiguration); fails like s here. */
  public Task q(String configPackage) {
    return s(configPackage, 0, null, null);
  }
}
