package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The older transport's link to an iPhone over Wi-Fi (made by WifiTargetFactory for
 * IosWifiController's D2dTransport, and by LegacyWifiController for an Android source): IosWifiTransport
 * listens for the other phone on the configured server-socket port and frames packets over the socket.
 */
public final class WifiTargetProtocol extends TransportConnection {
  public WifiTargetProtocol(Context context, BaseTransport transport, ThreadPoolExecutor executor,
      PreferenceStore store) {
    super(transport);
    start(new IosWifiTransport(listener, executor, store,
        new TimeoutTracker(ExecutorFactory.create(1, 9))));
  }
}
