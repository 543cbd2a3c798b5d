/*
 * Handles the result of removing the Wi-Fi P2P group. Both outcomes are logged and stored in the
 * manager's stats through setDeviceFlag, true on success and false on failure. It holds no
 * completer, so nothing waits on it directly.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

public final class RemoveGroupListener implements WifiP2pManager.ActionListener {
    final IosDirectHotspotManager manager;

    public RemoveGroupListener(IosDirectHotspotManager iosDirectHotspotManager) {
        this.manager = iosDirectHotspotManager;
    }

    @Override
    public final void onFailure(int i) {
        ((Logger3MessageQueue) ((Logger3MessageQueue) IosDirectHotspotManager.logger.atWarning())
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$2",
                "onFailure", 633, "IosDirectHotspotManager.java"))
                .log("Failed to remove group! Reason: %d", i);
        // The failure reason is only logged; the stats keep just the boolean.
        this.manager.stats.setDeviceFlag(false);
    }

    @Override
    public final void onSuccess() {
        ((Logger3MessageQueue) ((Logger3MessageQueue) IosDirectHotspotManager.logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$2",
                "onSuccess", 627, "IosDirectHotspotManager.java"))
                .log("Hotspot removed.");
        this.manager.stats.setDeviceFlag(true);
    }
}
