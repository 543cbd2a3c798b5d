/*
 * Runs one of two blocking jobs as a Callable, picked by classId. A nonzero id connects an iPhone
 * over USB through the IosMigrate's helper: it stores the callback, registers a USB listener,
 * builds a ConnectionPool over a MuxClient, and then uses either the stored restore profile or a
 * fresh one for the requested UDID. An id of 0 waits on two Wi-Fi P2P futures, one for group info
 * and one for connection info, and turns them into a HotspotInfo, or into null when anything is
 * missing. The three Object fields hold different things in each mode, so each constructor must be
 * paired with its matching id.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final /* synthetic */ class ConnectTask2 implements Callable {
    /**
     * 0 selects the hotspot lookup in call; every other value selects the iPhone connect path.
     */
    private final /* synthetic */ int classId;
    /**
     * Holds the IosMigrate in connect mode and the IosDirectHotspotManager in hotspot mode.
     */
    public final /* synthetic */ Object target;
    /**
     * Holds the requested iPhone UDID in connect mode and the connection-info future in hotspot
     * mode.
     */
    public final /* synthetic */ Object input;
    /**
     * Holds the ConnectCallback in connect mode and the group-info future in hotspot mode.
     */
    public final /* synthetic */ Object handle;

    public ConnectTask2(IosMigrate iosMigrate, String str, ConnectCallback connectCallback, int i) {
        this.classId = i;
        this.target = iosMigrate;
        this.input = str;
        this.handle = connectCallback;
    }

    public ConnectTask2(IosDirectHotspotManager iosDirectHotspotManager, PendingResult3 groupFuture, PendingResult3 infoFuture, int i) {
        this.classId = i;
        this.target = iosDirectHotspotManager;
        this.handle = groupFuture;
        this.input = infoFuture;
    }

    @Override
    public final Object call() throws IphoneConnectException {
        if (this.classId != 0) {
            IosMigrateHelper helper = ((IosMigrate) this.target).iosMigrateHelper;
            ConnectCallback callback = (ConnectCallback) this.handle;
            try {
                // The callback is stored on the helper and given a listener built from that helper
                // before any connection objects are created.
                helper.driverState = callback;
                IosUsbListener iosUsbListener = new IosUsbListener(helper);
                callback.addListener(iosUsbListener);
                MuxClient muxClient = new MuxClient(callback);
                // guess: the helper's settings are its preferences (the value is not used here).
                android.content.SharedPreferences settings = helper.preferences;
                // Each run replaces the helper's session manager with a pool over the new
                // MuxClient.
                helper.sessionManager = new ConnectionPool(muxClient);
                DeviceProfile deviceProfile = helper.progressTracker.getRestoreOptions();
                boolean isUsbD2dRestoreReady = MigrateUtil.isUsbD2dRestoreReady();
                String requestedUdid = (String) this.input;
                // The stored profile is reused only when USB D2D restore is ready and its UDID
                // equals the requested one. For example, stored "X" and requested "X" reuse it,
                // while requested "Y" starts a new profile that holds only "Y".
                if (isUsbD2dRestoreReady && requestedUdid.equals(deviceProfile.deviceUdid)) {
                    ((Logger3MessageQueue) ((Logger3MessageQueue) IosMigrateHelper.logger.atInfo())
                            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper",
                            "connectToIphone", 312, "IosMigrateHelper.java"))
                            .log("Reconnect to an existing iPhone");
                    helper.backupParams = deviceProfile;
                } else {
                    ((Logger3MessageQueue) ((Logger3MessageQueue) IosMigrateHelper.logger.atInfo())
                            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper",
                            "connectToIphone", 315, "IosMigrateHelper.java"))
                            .log("Connect to a new iPhone");
                    helper.backupParams = new DeviceProfile();
                    helper.backupParams.deviceUdid = requestedUdid;
                }
                ((Logger3MessageQueue) ((Logger3MessageQueue) IosMigrateHelper.logger.atInfo())
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper",
                        "connectToIphone", 320, "IosMigrateHelper.java"))
                        .log("Connected to iDevice");
                // The result is always null; the outcome is left in the helper's fields.
                return null;
            } catch (VersionHandshakeException | MuxException th) {
                throw new IphoneConnectException("Please replug the device to continue", th);
            }
        }
        // The group future is awaited first and then the info future, so nothing is checked until
        // both have resolved.
        WifiP2pGroup groupInfo = (WifiP2pGroup) FutureHelper.await((Future) this.handle);
        WifiP2pInfo p2pInfo = (WifiP2pInfo) FutureHelper.await((Future) this.input);
        // A null result, a missing owner address, name or passphrase, or a device that is not
        // group owner all yield null instead of a HotspotInfo, whose constructor would throw on
        // the null strings.
        if (groupInfo == null
                || p2pInfo == null
                || p2pInfo.groupOwnerAddress == null
                || groupInfo.getNetworkName() == null
                || groupInfo.getPassphrase() == null
                || !groupInfo.isGroupOwner()) {
            ((Logger3MessageQueue) ((Logger3MessageQueue) IosDirectHotspotManager.logger.atWarning())
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager",
                    "requestExistingHotspotInfo", 912, "IosDirectHotspotManager.java"))
                    .log("Can't find existing hotspotInfo");
            return null;
        }
        IosDirectHotspotManager hotspotManager = (IosDirectHotspotManager) this.target;
        // The frequencies come from the group and from the manager's WifiManager; the tracer id
        // comes from the manager's stats.
        return new HotspotInfo(
                groupInfo.getNetworkName(),
                groupInfo.getPassphrase(),
                p2pInfo.groupOwnerAddress.getHostAddress(),
                IosDirectHotspotManager.getGroupFrequency(groupInfo),
                IosDirectHotspotManager.getConnectionFrequency(hotspotManager.wifiManager),
                hotspotManager.stats.getTracer());
    }
}
