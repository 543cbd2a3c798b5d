package unnamed;

import android.content.SharedPreferences;

import java.nio.ByteBuffer;

/**
 * The backup service's opening exchange (DriverStateMachine's state 3, after the backup service has
 * started): device-link version exchange, device ready, hello, then the full backup request. Written
 * from DriverStateMachine (no file holds it); the exchange is the older driver's
 * BackupRequestStateMachine, which this state runs.
 */
// guess: the newer driver's connect state is BackupRequestStateMachine without the password round
// (that round runs only in the older driver's mode 6), so it gets mode 0 and no companion hooks.
public final class ConnectState extends AbstractProtocolHandler {
    private final BackupRequestStateMachine request;

    public ConnectState(SharedPreferences preferences, String deviceUdid, UsageTracker estimate, DeviceProfile deviceProfile) {
        super(preferences, deviceUdid, estimate, deviceProfile);
        this.request = new BackupRequestStateMachine(preferences, deviceUdid, estimate, deviceProfile, 0, null);
    }

    @Override
    public final long process(ByteBuffer buffer) {
        return request.process(buffer);
    }

    @Override
    public final long getExpectedLength() {
        return request.getExpectedLength();
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer request, ByteBuffer response) {
        return this.request.transfer(context, request, response);
    }

    @Override
    public final void stopTransport() {
        request.stopTransport();
    }

    @Override
    public final void startTransport() {
        request.startTransport();
    }
}
