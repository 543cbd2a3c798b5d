/*
 * Runs session setup and the start of one device service as a state machine that is driven by
 * repeated process calls. Each call consumes the last reply and returns either the next
 * length-prefixed request or null. It starts a session; mode 0 first asks for the encryption
 * values, and every mode may check whether the device is password protected. It then starts the
 * service that stateTable maps to the mode, records its port and SSL flag on the session, stops
 * the session and ends the transaction. State persists across calls and returns to 0 at the end or
 * when a reply reports that the connection closed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class ServiceStartStateHandler extends MessageStateHandler {

    private static final Logger logger = new AndroidLogTag("Ios", "ServiceStartStateMchn");

    // Maps the handler mode to the state that starts the requested service.
    private static final ReadOnlyMap<Integer, Integer> stateTable;
    static {
        // Only modes 0 to 3 have entries; each value is the request state of that service, and its
        // reply state is one higher, e.g. mode 3 maps to 20, and 21 handles the reply.
        ReadOnlyMapBuilder builder = ReadOnlyMap.builder();
        builder.put(0, 12);  // backup
        builder.put(1, 14);  // afc
        builder.put(2, 18);  // installation proxy
        builder.put(3, 20);  // notification proxy
        stateTable = builder.build();
    }

    /**
     * Fixed at construction; it chooses which service this handler starts.
     */
    private final int mode;
    private int state = 0;

    public ServiceStartStateHandler(
            SharedPreferences preferences, String stateDir,
            LockdownClient lockdowndClient, DeviceServices services, int mode) {
        super(preferences, stateDir, lockdowndClient, services);
        this.mode = mode;
    }

    @Override
    public final long readLength(ByteBuffer inputSeg) {
        return inputSeg.getInt();
    }

    @Override
    public final long getHeaderSize() {
        return 4;
    }

    @Override
    public final ByteBuffer process(
            MessageContext transactionTracker,
            ByteBuffer messageBuffer, ByteBuffer inputSeg) {
        transactionTracker.begin();
        String response = (inputSeg == null) ?
                null : new String(inputSeg.array(), inputSeg.position(), inputSeg.remaining(), StandardCharsets.UTF_8);
        // A reply with this text resets the machine before dispatch, so the same call sends a
        // fresh lockdown request instead of reading the reply as an answer.
        if (response != null && response.contains("sessionUpcall connection closed")) {
            state = 0;
        }
        transactionTracker.port = 62078;
        outputBuffer = ByteBuffers.allocateWithHeader();
        byte[] msg;
        while (true) {
            switch (state) {
            case 0:  // Lockdownd req
                monitor.checkpoint();
                state = 1;
                msg = buildLockdownRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 1:  // Lockdownd resp
                monitor.checkpoint();
                // On false the state stays 1 and finished is not set, so the next call handles a
                // new reply in the same state.
                if (!handleLockdownResponse(response)) {
                    outputBuffer = null;
                    return null;
                }
                // Goes straight to StartSession after the lockdown reply.
                state = 4;
                continue;
            case 2:  // PairValidate req
                monitor.checkpoint();
                state = 3;
                msg = buildPairValidateRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 3:  // PairValidate resp
                monitor.checkpoint();
                try {
                    if (!handlePairValidateResponse(response)) {
                        outputBuffer = null;
                        return null;
                    }
                    state = 4;
                    continue;
                } catch (DeviceProtocolException dpe) {
                    // Any other protocol error propagates. A failed validation clears the stored
                    // record and moves to state 22, which ends this transaction with the
                    // connection closed.
                    if (!dpe.getMessage().equals("Pair Validation Failed")) {
                        throw dpe;
                    } else {
                        // Drop the stored pair record and restart the flow so the device pairs again.
                        savePairRecord(deviceId, null);
                        transactionTracker.pairStatus = 0;
                        state = 22;
                        logger.info("Failed to validate pair, clearing pair record and repairing");
                    }
                    continue;
                }
            case 4:  // StartSession req
                monitor.checkpoint();
                state = 5;
                msg = buildStartSessionRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 5:  // StartSession resp
                monitor.checkpoint();
                if (!handleStartSessionResponse(response)) {
                    outputBuffer = null;
                    return null;
                }
                // Mode 0 always goes through the will-encrypt and requires-encryption queries and
                // then the password check. Other modes either take the password check or go
                // directly to their service. For example, mode 2 with checkLockBeforeServiceStart
                // false sets state 18, and the installation proxy request is sent on the next
                // pass.
                switch (mode) {
                case 0:  // backup
                    state = 6;
                    break;
                default:
                    if (FeatureFlags.INSTANCE.get().checkLockBeforeServiceStart()) {
                        state = 10;
                        break;
                    }

                    state = stateTable.get(mode);
                }
                // Runs for every mode, so the session bookkeeping is done before any branch sends
                // its next request.
                transactionTracker.sessionActive = true;
                transactionTracker.previousSessionHandle = transactionTracker.sessionHandle;
                transactionTracker.sessionHandle = -1;
                transactionTracker.sslEnabled = session.sessionSslEnabled;
                continue;
            case 6:  // WillEncrypt req
                monitor.checkpoint();
                state = 7;
                msg = buildWillEncryptRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 7:  // WillEncrypt resp
                monitor.checkpoint();
                if (!handleWillEncryptResponse(response)) {
                    outputBuffer = null;
                    return null;
                }
                state = 8;
                continue;
            case 8:  // RequiresEncryption req
                monitor.checkpoint();
                state = 9;
                msg = buildRequiresEncryptionRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 9:  // RequiresEncryption resp
                monitor.checkpoint();
                if (!handleRequiresEncryptionResponse(response)) {
                    outputBuffer = null;
                    return null;
                }
                state = 10;
                continue;
            case 10:  // GetPasswordProtected value req
                monitor.checkpoint();
                state = 11;
                msg = buildPasswordProtectedRequest().getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 11:  // GetPasswordProtected value resp
                monitor.checkpoint();
                if (!handlePasswordProtectedResponse(response)) {
                    outputBuffer = null;
                    return null;
                }
                // With the flag off, the password-protected reply is only validated and its value
                // is not used to decide the next step.
                if (ConfigFlags.DEVICE_LOCK_CHECK.get()) {
                    boolean locked;

                    // A missing value is treated as unlocked; otherwise only the text "true",
                    // ignoring case, counts as locked.
                    if (session.deviceValues != null && session.deviceValues.get("PasswordProtected") != null) {
                        locked = session.deviceValues.get("PasswordProtected").toString().equalsIgnoreCase("true");
                    } else {
                        logger.warn("Unable to determine if device " +
                                         "is locked; assuming it is not.");
                        locked = false;
                    }

                    DeviceLockTracker deviceLockTracker =
                            (DeviceLockTracker) AppComponents.deviceLockTracker();
                    if (locked) {
                        deviceLockTracker.onLocked();
                        // While the device reports locked, the loop goes back to state 10 in this
                        // same call and sends another password-protected request, repeating this
                        // each round until it is unlocked.
                        state = 10;
                        continue;
                    } else {
                        deviceLockTracker.onUnlocked();
                    }
                }
                // For example, mode 1 with an unlocked device moves to 14, the AFC start request.
                state = stateTable.get(mode);
                continue;

            case 12:  // Backup svc start req
                monitor.checkpoint();
                state = 13;
                PlistDict startBackupSvcMsg =
                        buildStartServiceRequest("com.apple.mobilebackup2");
                try {
                    // The session's escrow bag goes into the request as plist data; an IOException
                    // here becomes a DeviceProtocolException with code 39.
                    startBackupSvcMsg.put("EscrowBag", new PlistData(session.escrowBag));
                } catch (IOException e) {
                    throw new DeviceProtocolException("Could not read Escrowbag in backupservicestart:pairvalidate", e, 39);
                }
                msg = wrapMessage(startBackupSvcMsg.toXml()).getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 13:  // Backup svc start resp
                monitor.checkpoint();
                PlistDict startResp = parseMessage(response);
                // A reply that fails to parse but is not null skips straight to stopping the
                // session, with no port recorded. A null reply returns null and stays in state 13
                // to wait.
                if (startResp == null) {
                    if (response != null) {
                        state = 16;
                        continue;
                    }
                    outputBuffer = null;
                    return null;
                }
                if (!isStartServiceResponse(startResp, "com.apple.mobilebackup2")) {
                    throw new DeviceProtocolException("Unexpected message received", 40);
                }
                // Port must be a PlistNumber, otherwise the cast throws ClassCastException.
                PlistNumber backupSvcPort = (PlistNumber) PlistUtils.getObject(startResp, "Port");
                session.backupPort = backupSvcPort.intValue();
                String sslFlagStr = PlistUtils.getOptionalString(startResp, "EnableServiceSSL");
                // The optional EnableServiceSSL text is reduced to a boolean by parseSslFlag, and
                // the result is stored beside the port.
                session.backupSsl = parseSslFlag(sslFlagStr);
                logger.debug(response);
                state = 16;
                continue;
            case 14:  // AFC svc start req
                monitor.checkpoint();
                state = 15;
                msg = wrapMessage(
                        buildStartServiceRequest("com.apple.afc").toXml()).getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 15:  // AFC svc start resp
                monitor.checkpoint();
                // Same parsing rules as the backup reply; for AFC only the port is stored and no
                // SSL flag is read.
                startResp = parseMessage(response);
                if (startResp == null) {
                    if (response != null) {
                        state = 16;
                        continue;
                    }
                    outputBuffer = null;
                    return null;
                }
                if (!isStartServiceResponse(startResp, "com.apple.afc")) {
                    throw new DeviceProtocolException("Unexpected message received", 41);
                }
                PlistNumber afcSvcPort = (PlistNumber) PlistUtils.getObject(startResp, "Port");
                session.afcPort = afcSvcPort.intValue();
                logger.debug(response);
                state = 16;
                continue;
            // Every service branch ends here, so the session is stopped whether a port was
            // obtained or the reply could not be parsed.
            case 16:  // Stop session req
                monitor.checkpoint();
                state = 17;
                PlistDict stopSessionMsg = new PlistDict();
                stopSessionMsg.putValue("Label", "usbmuxd");
                stopSessionMsg.putValue("Request", "StopSession");
                // Uses the session id held on the session from the StartSession exchange.
                stopSessionMsg.putValue("SessionID", session.sessionId);
                msg = wrapMessage(stopSessionMsg.toXml()).getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 17:  // Stop session resp
                monitor.checkpoint();
                PlistDict stopRespMessage = parseMessage(response);
                // The null check runs first so getString is never called on a missing message; any
                // other reply returns null and stays in state 17 to wait.
                if (stopRespMessage == null ||
                        !PlistUtils.getString(stopRespMessage, "Request").equals("StopSession")) {
                    outputBuffer = null;
                    return null;
                }
                // The stop is confirmed, so the next pass ends the transaction.
                state = 22;
                continue;
            case 18:  // AppSvc (installation proxy) start req
                monitor.checkpoint();
                state = 19;
                msg = wrapMessage(buildStartServiceRequest(
                        "com.apple.mobile.installation_proxy").toXml()).getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 19:  // AppSvc (installation proxy) start resp
                monitor.checkpoint();
                // Same handling as the AFC and backup replies; the port and SSL flag are stored
                // under the installation proxy fields.
                startResp = parseMessage(response);
                if (startResp == null) {
                    if (response != null) {
                        state = 16;
                        continue;
                    }
                    outputBuffer = null;
                    return null;
                }
                if (!isStartServiceResponse(startResp, "com.apple.mobile.installation_proxy")) {
                    throw new DeviceProtocolException("Unexpected message received", 116);
                }
                PlistNumber appSvcPort = (PlistNumber) PlistUtils.getObject(startResp, "Port");
                session.installationProxyPort = appSvcPort.intValue();
                sslFlagStr = PlistUtils.getOptionalString(startResp, "EnableServiceSSL");
                session.installationProxySsl = parseSslFlag(sslFlagStr);
                logger.debug(response);
                state = 16;
                continue;

            case 20:  // Notification proxy svc start req
                monitor.checkpoint();
                state = 21;
                msg = wrapMessage(buildStartServiceRequest(
                        "com.apple.mobile.notification_proxy").toXml()).getBytes(StandardCharsets.UTF_8);
                outputBuffer.putInt(msg.length);
                outputBuffer.put(msg);
                return outputBuffer;
            case 21:  // Notification proxy svc start resp
                monitor.checkpoint();
                // Same pattern for the notification proxy, whose port and SSL flag go to their own
                // session fields.
                startResp = parseMessage(response);
                if (startResp == null) {
                    if (response != null) {
                        state = 16;
                        continue;
                    }
                    outputBuffer = null;
                    return null;
                }
                if (!isStartServiceResponse(startResp, "com.apple.mobile.notification_proxy")) {
                    throw new DeviceProtocolException("Unexpected message received", 118);
                }
                PlistNumber cloudSvcPort = (PlistNumber) PlistUtils.getObject(startResp, "Port");
                session.notificationProxyPort = cloudSvcPort.intValue();
                sslFlagStr = PlistUtils.getOptionalString(startResp, "EnableServiceSSL");
                session.notificationProxySsl = parseSslFlag(sslFlagStr);
                logger.debug(response);
                state = 16;
                continue;
            case 22:  // Restart flow
                monitor.checkpoint();
                // Ends the transaction with finished and closeConnection set but succeeded left
                // unchanged; state 0 makes the next transaction start from the lockdown request.
                state = 0;
                outputBuffer = null;
                transactionTracker.closeConnection = true;
                transactionTracker.finished = true;
                return null;
            default:
                // Reached for any state value without a case.
                throw new DeviceProtocolException("Unknown case reached in ServiceStartStateMachine", 42);
            }
        }
    }

    /**
     * True only when Request is StartService and Service equals the expected name.
     */
    private static final boolean isStartServiceResponse(PlistDict message, String expSvcName) {
        String actRequest = PlistUtils.getString(message, "Request");
        if (actRequest.equals("StartService")) {
            String actSvcName = PlistUtils.getString(message, "Service");
            if (actSvcName.equals(expSvcName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The message carries the same Label as the StopSession request; callers wrap it with toXml
     * and wrapMessage, and the backup branch adds EscrowBag first.
     */
    private static final PlistDict buildStartServiceRequest(String svcName) {
        PlistDict startBackupDataSvcMsg = new PlistDict();
        startBackupDataSvcMsg.putValue("Label", "usbmuxd");
        startBackupDataSvcMsg.putValue("Request", "StartService");
        startBackupDataSvcMsg.putValue("Service", svcName);
        return startBackupDataSvcMsg;
    }

    /**
     * For example, with the feature on, "true" or "TRUE" give true because parseBoolean ignores
     * case, while null or "yes" give false.
     */
    private static final boolean parseSslFlag(String sslFlag) {
        // The EnableServiceSSL value is only honoured when the feature is enabled.
        return FeatureFlags.INSTANCE.get().enableServiceSsl()
                && sslFlag != null
                && Boolean.parseBoolean(sslFlag);
    }
}
