// Stand-in for the Play services smart-setup (device-to-device target) API client, under the name the code
// gives it: built on a context; it reaches no Play services.
package unnamed;

import android.content.Context;

public class SmartSetupApi {
  public final Context context;

  /** The registrations of the API's listeners (guess: one registry for the API, tagged with its name). */
  public static final ListenerRegistry listenerRegistry = new ListenerRegistry(SmartSetupApi.class.getName());

  public SmartSetupApi(Context context) {
    this.context = context;
  }

  /**
   * Starts the device-to-device target session of the smart-setup service and gives its two pipe
   * ends (what the service sends, what it receives). Play services is not on this host, so no
   * session can start.
   */
  public android.os.ParcelFileDescriptor[] startTargetSession() throws java.io.IOException {
    throw new java.io.IOException("The smart setup service of Play services is not available on this device");
  }

  /**
   * Retries the API's last failed call. Play services is not on this host, so there is no call to
   * repeat.
   */
  public void retry() {
  }
}
