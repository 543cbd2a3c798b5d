package unnamed;

/**
 * Runs on the hotspot manager's executor after Wi-Fi was told to disconnect: waits for the
 * network-state broadcast and records whether the device really left the network.
 */
final class WifiDisconnectCheckTask implements Runnable {
    private final IosDirectHotspotManager manager;
    private final ResultFuture result;
    private final NetworkStateReceiver receiver;

    WifiDisconnectCheckTask(IosDirectHotspotManager manager, ResultFuture result, NetworkStateReceiver receiver) {
        this.manager = manager;
        this.result = result;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        manager.checkWifiConnection(result, receiver, false);
    }
}
