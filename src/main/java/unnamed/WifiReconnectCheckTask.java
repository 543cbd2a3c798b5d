package unnamed;

/**
 * Runs on the hotspot manager's executor after autojoin was turned back on: waits for the
 * network-state broadcast and records whether the device reconnected to its Wi-Fi network.
 */
final class WifiReconnectCheckTask implements Runnable {
    private final IosDirectHotspotManager manager;
    private final ResultFuture result;
    private final NetworkStateReceiver receiver;

    WifiReconnectCheckTask(IosDirectHotspotManager manager, ResultFuture result, NetworkStateReceiver receiver) {
        this.manager = manager;
        this.result = result;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        manager.checkWifiConnection(result, receiver, true);
    }
}
