// Stand-in for a Play services API client, under the name the code gives it (R8 merged the Wi-Fi
// credential client and the location-settings client into this class). Play services is not part
// of this host, so each call gives a task that fails with an ApiException whose status says the
// service is missing, as GoogleApi.i does.
package unnamed;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class WifiAndLocationSettingsClient extends GoogleApi {
  private static final Api API = new Api("WifiCredentials.API", null);

  public WifiAndLocationSettingsClient(Context context, WifiCredentialOptions options) {
    super(context, API, options, null);
  }

  /** The location-settings client, built with no options. */
  public WifiAndLocationSettingsClient(Context context, short[] unused) {
    super(context, API, WifiCredentialOptions.b, null);
  }

  /** checkLocationSettings: the request goes to Play services, which is not here. */
  public final Task v(Object request) {
    return unavailable();
  }

  /** The saved Wi-Fi credentials, from Play services, which is not here. */
  public final Task y() {
    return unavailable();
  }

  private Task unavailable() {
    ConnectionResult missing = new ConnectionResult(1, null, null);
    return TasksClientBuilder.v(new ApiException(new Status(missing, api.name + " is not available on this device")));
  }
}
