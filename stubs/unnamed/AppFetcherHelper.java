// Stand-in for the cloud backup server's device-list call, under the name the code gives it: the key recovery
// flow (VaultFetchCoroutine) asks it for the account's backed-up devices. The server is not reachable from this
// host, so each call fails with an IllegalStateException (the caller declares no checked failure).
package unnamed;

import android.content.Context;

public class AppFetcherHelper {
  public AppFetcherHelper() {
  }

  /** The server's answer to request (the account's devices with backups). */
  public DeviceListResponse fetchDevices(Context context, DeviceListRequest request) {
    throw new IllegalStateException("The cloud backup device list is not reachable from this host");
  }
}
