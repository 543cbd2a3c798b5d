/*
 * Runs the lockdown steps that precede an encrypted backup, using a pairing record that must
 * already be stored under the serial passed in. Without a record it closes the connection right
 * away and sends nothing. With one, it sends StartSession, switches to SSL, and then sends
 * GetValue, WillEncrypt and RequiresEncryption, one request per handleMessage call. An empty or
 * failed reply to any of these throws with its own code. After RequiresEncryption succeeds it
 * starts startTask and flags the context to stop migration, finish and close.
 */
package unnamed;

import android.content.SharedPreferences;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class EncryptionStateMachine extends AbstractProtocolHandler {
    private int state;
    private final IosStartTask startTask;

    public EncryptionStateMachine(SharedPreferences preferences, String hashedValue, UsageTracker progressEstimate, DeviceProfile deviceProfile, IosStartTask startTask) {
        super(preferences, hashedValue, progressEstimate, deviceProfile);
        this.state = 0;
        Objects.requireNonNull(startTask);
        this.startTask = startTask;
    }

    @Override
    public final long process(ByteBuffer buffer) {
        // Reads the 4-byte length prefix, matching the putInt prefix written before each request.
        return buffer.getInt();
    }

    @Override
    public final long getExpectedLength() {
        return 4L;
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer header, ByteBuffer lastResponses) {
        context.reset();
        String responseString = null;
        if (lastResponses != null) {
            responseString = new String(lastResponses.array(), lastResponses.position(), lastResponses.remaining(), StandardCharsets.UTF_8);
        }

        context.destinationPort = 62078;
        buffer = BufferPool.allocateMarked();
        String request;
        String paired;
        // A state either queues a request and returns, or advances and re-enters the loop.
        while (true) {
            switch (state) {
                case 0:
                    paired = getDeviceProfile(serial);
                    // A stored record is parsed into the profile before the session starts; no
                    // handshake is sent first.
                    if (paired != null) {
                        session.parseDeviceProfile(paired);
                        state = 3;
                        continue;
                    }

                    state = 2;
                    continue;
                case 1:
                    // Whether validation returns false or throws, the result is the same: state 2
                    // ends the exchange without sending.
                    try {
                        if (isValidatePairRequest(responseString)) {
                            state = 3;
                            continue;
                        }

                        state = 2;
                        continue;
                    } catch (LockdownException ignored) {
                        state = 2;
                        continue;
                    }
                case 2:
                    buffer = null;
                    // Sets context.errorCode to 0 (back to pairing) and closes; state goes back to 0 so a later call
                    // reloads the stored record.
                    context.errorCode = 0;
                    context.stateMachineComplete = true;
                    context.closeCurrentTcpConnection = true;
                    state = 0;
                    break;
                case 3:
                    // State is set before the request is queued, so the next call checks the
                    // StartSession reply in state 4.
                    state = 4;
                    request = getStartSessionRequest();
                    byte[] sendStartSessionReq = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(sendStartSessionReq.length);
                    buffer.put(sendStartSessionReq);
                    break;
                case 4:
                    if (handleStartSession(responseString)) {
                        state = 5;
                        // Later requests use SSL with the profile's certificates. The current
                        // channel id is kept in previousChannelId and channelId is set to -1.
                        context.startSsl = true;
                        context.sslThroughExistingTcp = context.sourcePort;
                        context.sourcePort = -1;
                        context.sslCertificates = session.certificates;
                        continue;
                    }

                    // Unlike the other machines, a failed check here throws with code 45 instead
                    // of waiting for another reply.
                    throw new LockdownException("Empty response for start session", 45);
                case 5:
                    state = 6;
                    request = getValueRequest();
                    byte[] getValueReq = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(getValueReq.length);
                    buffer.put(getValueReq);
                    break;
                case 6:
                    if (handleGetValue(responseString)) {
                        state = 7;
                        continue;
                    }

                    throw new LockdownException("Empty response for GET_VALUE_RESPONSE", 44);
                case 7:
                    state = 8;
                    request = willEncryptRequest();
                    byte[] willEncryptReq = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(willEncryptReq.length);
                    buffer.put(willEncryptReq);
                    break;
                case 8:
                    if (handleWillEncrypt(responseString)) {
                        state = 9;
                        continue;
                    }

                    throw new LockdownException("Empty response for willEncrypt backup", 43);
                case 9:
                    state = 10;
                    request = requiresEncryptionRequest();
                    byte[] requiresEncryptionReq = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(requiresEncryptionReq.length);
                    buffer.put(requiresEncryptionReq);
                    break;
                case 10:
                    if (handleRequiresEncryption(responseString)) {
                        state = 11;
                        // startTask is started before the default branch flags the context, all
                        // within the same call.
                        startTask.start();
                        continue;
                    }

                    throw new LockdownException("Empty response for requiresEncryption", 46);
                default:
                    buffer = null;
                    context.stateMachineComplete = true;
                    context.closeCurrentTcpConnection = true;
                    // Besides finishing and closing, this sets stopMigration; state returns to 0,
                    // so a later call starts over from the stored record.
                    context.dataReady = true;
                    state = 0;
                    break;
            }

            return buffer;
        }
    }
}
