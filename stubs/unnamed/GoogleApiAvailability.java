// Stand-in for com.google.android.gms.common.GoogleApiAvailability, under the name the code gives it:
// the availability check of AvailabilityChecker (GoogleApiAvailabilityLight), and whether an API's
// service can be reached, as a task that fails with the ConnectionResult when it cannot.
package unnamed;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import java.util.concurrent.Executor;

public class GoogleApiAvailability extends AvailabilityChecker {
  public static final GoogleApiAvailability a = new GoogleApiAvailability();

  /** isGooglePlayServicesAvailable: 0 when usable, else the ConnectionResult code. */
  public int k(Context context, int minApkVersion) {
    return checkAvailability(context, minApkVersion);
  }

  /** 0 when Play services of at least the given version is usable, else the ConnectionResult code. */
  public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
    return checkAvailability(context, minApkVersion);
  }

  /**
   * checkApiAvailability: a task that completes when the API's service can be reached. No Play
   * services client connects on this host (see GoogleApi.i), so it fails with SERVICE_MISSING.
   */
  public Task b(GoogleApi api) {
    ConnectionResult missing = new ConnectionResult(1, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, api.api.name + " is not available on this device")));
  }

  /** checkApiAvailability with the executor its listeners run on. */
  public Task c(Executor executor, GoogleApi api) {
    return b(api);
  }
}
