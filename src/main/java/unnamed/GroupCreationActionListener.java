/*
 * Reports the outcome of a Wi-Fi P2P group creation request. Success is only logged and leaves the
 * completer pending. Failure completes it exceptionally with a GroupCreationException that carries
 * a message and a remapped code.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pManager;

import java.util.Locale;

final class GroupCreationActionListener implements WifiP2pManager.ActionListener {
    private final Completer completer;

    public GroupCreationActionListener(Completer completableFuture) {
        this.completer = completableFuture;
    }

    @Override
    public final void onSuccess() {
        ((Logger3MessageQueue) ((Logger3MessageQueue) IosDirectHotspotManager.logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupCreationActionListener",
                "onSuccess", 954, "IosDirectHotspotManager.java"))
                .log("Hotspot created successfully");
    }

    @Override
    public final void onFailure(int reason) {
        String str;
        String format;
        // Reasons 0, 1 and 2 are WifiP2pManager's ERROR, P2P_UNSUPPORTED and BUSY; any other value
        // is named UNKNOWN.
        switch (reason) {
            case 0:
                str = "INTERNAL_ERROR";
                break;
            case 1:
                str = "P2P_UNSUPPORTED";
                break;
            case 2:
                str = "BUSY";
                break;
            default:
                str = "UNKNOWN";
                break;
        }
        format = String.format(
                Locale.ENGLISH, "Failed to create group, reason = [%d]%s", Integer.valueOf(reason), str);
        // The code maps 0 to 3, 1 to 2, 2 to 4, and any other reason to 1. For example, reason 2
        // gives "Failed to create group, reason = [2]BUSY" with code 4.
        this.completer.completeExceptionally(
                new GroupCreationException(
                        format, reason == 0 ? 3 : reason == 1 ? 2 : reason == 2 ? 4 : 1));
    }
}
