/*
 * Drives a fixed request and reply exchange over a channel where each message carries a 4-byte
 * length prefix. Each process call reads the previous reply, if any, and advances the private
 * state counter through the switch. It then either returns the next framed request or ends the
 * transaction. From a stored pair record it starts a session, then asks in turn for the
 * password-protected, will-encrypt and requires-encryption values, and notifies the callback after
 * the last reply. Without a record it aborts with pairStatus 0; because state survives between
 * calls, replies must arrive in request order.
 */
package unnamed;

import android.content.SharedPreferences;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class PairValidationStateHandler extends MessageStateHandler {
    /**
     * Used only in state 10, where onSessionReady is called once the requires-encryption reply has
     * been accepted.
     */
    private final SessionCallback encryption;
    /**
     * Current step of the exchange, kept across process calls; 0 means the next call starts by
     * loading the pair record, and both terminal branches set it back to 0.
     */
    private int state = 0;

    public PairValidationStateHandler(
            SharedPreferences preferences, String stateDir, LockdownClient lockdowndClient,
            DeviceServices services, SessionCallback encryption, byte[] numMobileId) {
        super(preferences, stateDir, lockdowndClient, services);
        // getClass() throws NullPointerException for a null callback, so construction fails at
        // once instead of at the later onSessionReady call.
        encryption.getClass();
        this.encryption = encryption;
    }

    @Override
    public final long readLength(ByteBuffer inputSeg) {
        // Reads the int prefix in the buffer's byte order (big-endian unless changed) and moves
        // the position past it, e.g. bytes 00 00 01 2C give a length of 300.
        return inputSeg.getInt();
    }

    @Override
    public final long getHeaderSize() {
        // Matches the single int consumed by readLength and written by putInt ahead of every
        // outgoing message.
        return 4;
    }

    @Override
    public final ByteBuffer process(
            MessageContext transactionTracker,
            ByteBuffer messageBuffer, ByteBuffer inputSeg) {
        transactionTracker.begin();
        // Decodes only the bytes from position to limit, which requires an array-backed buffer;
        // the reply is null on the first call of a transaction.
        String response = (inputSeg == null) ?
                null : new String(inputSeg.array(), inputSeg.position(), inputSeg.remaining(), StandardCharsets.UTF_8);
        transactionTracker.port = 62078;
        // A new buffer on every call; request states fill it with the length and then the payload
        // before returning it.
        outputBuffer = ByteBuffers.allocateWithHeader();
        byte[] msg;
        String buid;
        // States that only check a reply use continue to fall into the next request state in the
        // same call, so the loop returns only with a framed request or a finished transaction.
        while (true) {
            switch (state) {
            case 0:  // Load stored pair record
                // A stored record lets the flow skip straight to the StartSession request; a null
                // result means nothing usable is stored.
                buid = loadPairRecord(deviceId);
                if (buid != null) {
                    session.setPairRecord(buid);
                    state = 3;
                    continue;
                }
                state = 2;
                continue;
            case 1:  // Pair validation resp
                try {
                    // A false result and a DeviceProtocolException are treated the same way, and
                    // both lead to the abort state.
                    if (!handlePairValidateResponse(response)) {
                        state = 2;
                        continue;
                    }
                    state = 3;
                    continue;
                } catch (DeviceProtocolException ex) {
                    state = 2;
                    continue;
                }
            case 2:  // Abort: no usable pair record
                outputBuffer = null;
                // Marks the transaction finished and closing without setting succeeded, which
                // tells it apart from the default branch.
                transactionTracker.pairStatus = 0;
                transactionTracker.finished = true;
                transactionTracker.closeConnection = true;
                state = 0;
                return null;
            case 3:  // StartSession req
                // State moves ahead before the request is returned, so the next call treats its
                // input as the reply to this request.
                state = 4;
                msg = buildStartSessionRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 4:  // StartSession resp
                if (!handleStartSessionResponse(response)) {
                    throw new DeviceProtocolException("Empty response for start session", 45);
                }
                state = 5;
                transactionTracker.sessionActive = true;
                // Keeps the old handle before clearing it to -1 for the new session.
                transactionTracker.previousSessionHandle = transactionTracker.sessionHandle;
                transactionTracker.sessionHandle = -1;
                transactionTracker.sslEnabled = session.sessionSslEnabled;
                continue;
            case 5:  // GetPasswordProtected req
                state = 6;
                msg = buildPasswordProtectedRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 6:  // GetPasswordProtected resp
                if (!handlePasswordProtectedResponse(response)) {
                    throw new DeviceProtocolException("Empty response for GET_VALUE_RESPONSE", 44);
                }
                state = 7;
                continue;
            case 7:  // WillEncrypt req
                state = 8;
                msg = buildWillEncryptRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 8:  // WillEncrypt resp
                if (!handleWillEncryptResponse(response)) {
                    throw new DeviceProtocolException("Empty response for willEncrypt backup", 43);
                }
                state = 9;
                continue;
            case 9:  // RequiresEncryption req
                state = 10;
                msg = buildRequiresEncryptionRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 10:  // RequiresEncryption resp
                if (!handleRequiresEncryptionResponse(response)) {
                    throw new DeviceProtocolException("Empty response for requiresEncryption", 46);
                }
                state = 11;
                // After the callback, state 11 reaches the default branch on the next pass of the
                // loop in this same call, so success is reported without another round trip.
                encryption.onSessionReady();
                continue;
            default:
                outputBuffer = null;
                transactionTracker.finished = true;
                transactionTracker.closeConnection = true;
                transactionTracker.succeeded = true;
                state = 0;
                return null;
            }
        }
    }
}
