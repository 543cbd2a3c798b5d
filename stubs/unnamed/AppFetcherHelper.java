// Stand-in for the cloud backup server's device-list call, under the name the code gives it: the key recovery
// flow (VaultFetchCoroutine) asks it for the account's backed-up devices. The server is not reachable from this
// host, so each call fails as on a phone that can't reach the server: with an IOException (thrown unchecked, as the
// Kotlin callers declare none).
package unnamed;

import android.content.Context;

public class AppFetcherHelper {
  public AppFetcherHelper() {
  }

  /** The server's answer to request (the account's devices with backups). */
  public DeviceListResponse fetchDevices(Context context, DeviceListRequest request) {
    throw AppFetcherHelper.<RuntimeException>sneakyThrow(new java.io.IOException("The cloud backup server is not reachable from this host"));
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
