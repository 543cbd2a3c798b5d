package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

/**
 * Reports how the hotspot's Wi-Fi P2P group removal ended. Removal is asynchronous: the cleanup
 * that asked for it does not wait, so the outcome is only logged.
 */
public final class GroupRemovalListener implements WifiP2pManager.ActionListener {
    final IosDirectHotspotManager hotspotManager;

    public GroupRemovalListener(IosDirectHotspotManager hotspotManager) {
        this.hotspotManager = hotspotManager;
    }

    @Override
    public final void onSuccess() {
        ((Logger3MessageQueue) ((Logger3MessageQueue) IosDirectHotspotManager.logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupRemovalListener",
                "onSuccess", 0, "IosDirectHotspotManager.java"))
                .log("Hotspot removed successfully");
    }

    @Override
    public final void onFailure(int reason) {
        ((Logger3MessageQueue) ((Logger3MessageQueue) IosDirectHotspotManager.logger.atWarning())
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupRemovalListener",
                "onFailure", 0, "IosDirectHotspotManager.java"))
                .log("Failed to remove hotspot group, reason = %d", reason);
    }
}
