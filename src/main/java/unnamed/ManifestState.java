package unnamed;

import android.content.SharedPreferences;

import java.nio.ByteBuffer;

/**
 * The installed-apps listing over the installation proxy (DriverStateMachine's state 8, after that
 * service has started). Written from DriverStateMachine (no file holds it); the exchange is the
 * older driver's AppsStateMachine, which this state runs with the handler manager for the manifest
 * (see FileTransferState).
 */
public final class ManifestState extends AbstractProtocolHandler {
    private final AppsStateMachine apps;

    public ManifestState(SharedPreferences preferences, String deviceUdid, UsageTracker estimate,
            DeviceProfile deviceProfile, BackupManifest manifest) {
        super(preferences, deviceUdid, estimate, deviceProfile);
        this.apps = new AppsStateMachine(manifest.context, preferences, deviceUdid, estimate, deviceProfile,
                FileTransferState.handlerManager(manifest));
    }

    @Override
    public final long process(ByteBuffer buffer) {
        return apps.process(buffer);
    }

    @Override
    public final long getExpectedLength() {
        return apps.getExpectedLength();
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer request, ByteBuffer response) throws InterruptedException {
        return apps.transfer(context, request, response);
    }

    @Override
    public final void stopTransport() {
        apps.stopTransport();
    }

    @Override
    public final void startTransport() {
        apps.startTransport();
    }
}
