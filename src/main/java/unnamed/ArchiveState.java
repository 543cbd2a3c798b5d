package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * The media copy over AFC (DriverStateMachine's state 6, after the AFC service has started): indexes
 * the handlers' paths on the device and copies the files they want. Written from DriverStateMachine
 * (no file holds it); the AFC exchange is the older driver's AfcStateMachine, which this state runs
 * with the same arguments (handler manager for the manifest, see FileTransferState).
 */
public final class ArchiveState extends AbstractProtocolHandler {
    private final AfcStateMachine afc;

    public ArchiveState(SharedPreferences preferences, File dataDir, String deviceUdid, UsageTracker estimate,
            DeviceProfile deviceProfile, int mode, BackupManifest manifest, MigrationStats migrationStats) {
        super(preferences, deviceUdid, estimate, deviceProfile);
        // guess: IosD2dTargetSideLogger is the only MigrationStats there is.
        this.afc = new AfcStateMachine(preferences, dataDir, deviceUdid, estimate, deviceProfile, mode,
                FileTransferState.handlerManager(manifest), (IosD2dTargetSideLogger) migrationStats);
    }

    @Override
    public final long process(ByteBuffer buffer) {
        return afc.process(buffer);
    }

    @Override
    public final long getExpectedLength() {
        return afc.getExpectedLength();
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer request, ByteBuffer response) throws InterruptedException {
        return afc.transfer(context, request, response);
    }

    @Override
    public final boolean isEncrypted() {
        return afc.isEncrypted();
    }

    @Override
    public final void onReceive(ByteBuffer buffer) {
        afc.onReceive(buffer);
    }

    @Override
    public final void stopTransport() {
        afc.stopTransport();
    }

    @Override
    public final void startTransport() {
        afc.startTransport();
    }
}
