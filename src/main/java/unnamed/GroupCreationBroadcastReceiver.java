/*
 * Turns a Wi-Fi P2P connection-change broadcast into the HotspotInfo that createGroup waits for.
 * Each broadcast must carry a group, P2P info with a group owner address, a network name and a
 * passphrase. If any is missing it returns early and leaves the future pending for a later
 * broadcast. The future is completed only when this device owns the group, and only by the first
 * broadcast that flips the manager's shared hotspotCreated flag. The result holds the name,
 * passphrase, owner address, both frequencies and an optional tracer id.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;

/** Completes the result with the hotspot details once this device owns the created P2P group. */
public final class GroupCreationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Supplies the shared hotspotCreated flag, stats, wifiManager and the static frequency helpers
     * used below.
     */
    final IosDirectHotspotManager manager;
    /**
     * The future that createGroup waits on; it is set only inside the compareAndSet branch below.
     */
    private final ResultFuture result;

    public GroupCreationBroadcastReceiver(IosDirectHotspotManager manager, ResultFuture result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        IosDirectHotspotManager.logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupCreationBroadcastReceiver", "onReceive", 841, "IosDirectHotspotManager.java").log("WIFI_P2P_CONNECTION_CHANGED_ACTION intent received");
        WifiP2pInfo wifiP2pInfo = (WifiP2pInfo) intent.getParcelableExtra("wifiP2pInfo");
        WifiP2pGroup wifiP2pGroup = (WifiP2pGroup) intent.getParcelableExtra("p2pGroupInfo");
        // A broadcast without group details is not treated as an error: the future stays pending
        // and the next broadcast is checked.
        if (wifiP2pGroup == null) {
            IosDirectHotspotManager.logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupCreationBroadcastReceiver", "onReceive", 846, "IosDirectHotspotManager.java").log("No WifiP2pGroup in WIFI_P2P_CONNECTION_CHANGED intent. Waiting next intent.");
            return;
        }
        // Counted as an integrity check on stats, because a group exists but its owner address
        // can't be put into the result.
        if (wifiP2pInfo == null || wifiP2pInfo.groupOwnerAddress == null) {
            manager.stats.addIntegrityCheck();
            IosDirectHotspotManager.logger.atWarning().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupCreationBroadcastReceiver", "onReceive", 853, "IosDirectHotspotManager.java").log("A P2P group is created but missing either WifiP2pInfo or the Group owner address!");
            return;
        }
        // Name and passphrase both go into HotspotInfo, so without either of them the result is
        // not completed.
        if (wifiP2pGroup.getNetworkName() == null) {
            IosDirectHotspotManager.logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupCreationBroadcastReceiver", "onReceive", 859, "IosDirectHotspotManager.java").log("A P2P group is created but missing network name.");
            return;
        }
        if (wifiP2pGroup.getPassphrase() == null) {
            IosDirectHotspotManager.logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupCreationBroadcastReceiver", "onReceive", 863, "IosDirectHotspotManager.java").log("A P2P group is created but missing passphrase.");
            return;
        }
        // Broadcasts in which this device is only a client are ignored without logging.
        if (wifiP2pGroup.isGroupOwner()) {
            IosDirectHotspotManager iosDirectHotspotManager = manager;
            // compareAndSet lets exactly one broadcast through even if several arrive after the
            // group forms; later ones fall through without touching the future.
            if (iosDirectHotspotManager.hotspotCreated.compareAndSet(false, true)) {
                // With the flag on, the stats tracer id is carried in the result; otherwise that
                // field is an empty string.
                if (HotspotFlagsHolder.isTracerIdInQrCode()) {
                    ResultFuture result = this.result;
                    String networkName = wifiP2pGroup.getNetworkName();
                    String passphrase = wifiP2pGroup.getPassphrase();
                    String hostAddress = wifiP2pInfo.groupOwnerAddress.getHostAddress();
                    // The group frequency is -1 below Android Q, and the connection frequency is
                    // -1 when WifiManager has no connection info.
                    int groupFrequency = IosDirectHotspotManager.getGroupFrequency(wifiP2pGroup);
                    WifiManager wifiManager = iosDirectHotspotManager.wifiManager;
                    IosD2dTargetSideLogger iosD2dTargetSideLogger = iosDirectHotspotManager.stats;
                    int connectionFrequency = IosDirectHotspotManager.getConnectionFrequency(wifiManager);
                    String stringValue = iosD2dTargetSideLogger.getTracerId();
                    result.set(new HotspotInfo(networkName, passphrase, hostAddress, groupFrequency, connectionFrequency, stringValue));
                } else {
                    ResultFuture result2 = this.result;
                    String networkName2 = wifiP2pGroup.getNetworkName();
                    String passphrase2 = wifiP2pGroup.getPassphrase();
                    String hostAddress2 = wifiP2pInfo.groupOwnerAddress.getHostAddress();
                    int groupFrequency2 = IosDirectHotspotManager.getGroupFrequency(wifiP2pGroup);
                    int connectionFrequency2 = IosDirectHotspotManager.getConnectionFrequency(iosDirectHotspotManager.wifiManager);
                    result2.set(new HotspotInfo(networkName2, passphrase2, hostAddress2, groupFrequency2, connectionFrequency2, ""));
                }
                IosDirectHotspotManager.logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$GroupCreationBroadcastReceiver", "onReceive", 887, "IosDirectHotspotManager.java").log("Hotspot created with SSID=%s, ip=%s. GO frequency=%d, AP frequency=%d", wifiP2pGroup.getNetworkName(), wifiP2pInfo.groupOwnerAddress.getHostAddress(), IosDirectHotspotManager.getGroupFrequency(wifiP2pGroup), IosDirectHotspotManager.getConnectionFrequency(iosDirectHotspotManager.wifiManager));
            }
        }
    }
}
