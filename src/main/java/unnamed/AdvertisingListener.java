package unnamed;

/**
 * The connection lifecycle callback that the Wi-Fi target socket advertises with (ConnectTask registers it
 * through ConnectionLifecycleWrapper under ConnectionLifecycleCallback's class name); it belongs to its socket.
 */
public final class AdvertisingListener extends ConnectionLifecycleCallback {
    public final WifiTargetSocket socket;

    public AdvertisingListener(WifiTargetSocket socket) {
        this.socket = socket;
    }
}
