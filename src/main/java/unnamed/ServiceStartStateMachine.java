/*
 * Starts one lockdown service on the device over port 62078, one step per handleMessage call. It
 * validates the handshake, starts a session and switches the channel to SSL. For type 0 it also
 * asks WillEncrypt and RequiresEncryption, and it may wait on a GetValue lock check. It then sends
 * StartService for the service that nextStates picks from serviceType: backup, AFC, installation
 * proxy or notification proxy. The returned port and SSL flag are stored in the shared
 * DeviceProfile, after which StopSession is sent and the connection is closed. A reply containing
 * the session-closed text restarts the whole sequence from the handshake.
 */
package unnamed;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSString;

import android.content.SharedPreferences;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class ServiceStartStateMachine extends AbstractProtocolHandler {
    /**
     * Step to run on the next call; values 0 to 22 are handled, and anything else throws with code
     * 42.
     */
    private int state = 0;
    private final int serviceType;
    /**
     * Gives the first StartService state for each serviceType; the pairs listed send 0 to 12
     * (backup), 1 to 14 (AFC), 2 to 18 (installation proxy) and 3 to 20 (notification proxy). Only
     * types 0 to 3 have entries.
     */
    private static final ImmutableMap<Integer, Integer> nextStates;
    static {
        ImmutableMapBuilder builder = ImmutableMap.c();
        builder.b(0, 12);
        builder.b(1, 14);
        builder.b(2, 18);
        builder.b(3, 20);
        nextStates = builder.a();
    }

    /**
     * True only when the reply's Request is StartService and its Service names the one that was
     * asked for.
     */
    private static final boolean isServiceResponse(NSDictionary message, String service) {
        if (NsDictionaryUtil.getString(message, "Request").equals("StartService")) {
            return NsDictionaryUtil.getString(message, "Service").equals(service);
        }
        return false;
    }

    private static final NSDictionary buildStartServiceRequest(String service) {
        NSDictionary request = new NSDictionary();
        request.put("Label", "usbmuxd");
        request.put("Request", "StartService");
        request.put("Service", service);
        return request;
    }

    private static final boolean isSslEnabled(String enableServiceSSL) {
        // SSL is used only when the global enableServiceSsl flag is on and the reply's
        // EnableServiceSSL parses as true, case-insensitively; a missing value counts as false.
        return MiscFlagsHolder.INSTANCE.get().enableServiceSsl() && enableServiceSSL != null && Boolean.parseBoolean(enableServiceSSL);
    }

    private static final Logger log = new TagLogger("Ios", "ServiceStartStateMchn");

    public ServiceStartStateMachine(SharedPreferences preferences, String serial, UsageTracker progressEstimate, DeviceProfile deviceProfile, int serviceType) {
        super(preferences, serial, progressEstimate, deviceProfile);
        this.serviceType = serviceType;
    }

    @Override
    public final long process(ByteBuffer buffer) {
        // Reads the 4-byte length prefix in the buffer's byte order, matching the putInt prefix
        // written before each outgoing request.
        return (long) buffer.getInt();
    }

    @Override
    public final long getExpectedLength() {
        return 4L;
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer header, ByteBuffer body) {
        context.reset();
        String response;
        if (body != null) {
            response = new String(body.array(), body.position(), body.remaining(), StandardCharsets.UTF_8);
        } else {
            response = null;
        }

        boolean sessionClosed = false;
        if (response != null) {
            // A reply containing this text resets state to 0, so the same call sends a new
            // handshake from the start.
            sessionClosed = response.contains("sessionUpcall connection closed");
        }

        if (sessionClosed) {
            this.state = 0;
        }

        context.destinationPort = 62078;
        // A new buffer is taken on every call; it holds the length-prefixed request, or it is
        // replaced with null when nothing is sent.
        buffer = BufferPool.allocateMarked();
        // A state either queues a request and returns, or advances and re-enters the loop.
        while (true) {
            switch (state) {
                case 0: {
                    this.transport.stop();
                    // State is set before the request is queued, so the next call handles the
                    // handshake reply in state 1.
                    this.state = 1;
                    String request = this.queryTypeRequest();
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 1:
                    this.transport.stop();
                    // A good handshake goes straight to StartSession, state 4; this path never
                    // reaches states 2 and 3.
                    if (this.isQueryTypeRequest(response)) {
                        this.state = 4;
                        continue;
                    }

                    buffer = null;
                    break;
                case 2: {
                    this.transport.stop();
                    this.state = 3;
                    String request = this.getPairValidationRequest();
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 3:
                    this.transport.stop();

                    try {
                        if (this.isValidatePairRequest(response)) {
                            this.state = 4;
                            continue;
                        }
                    } catch (LockdownException e) {
                        // Only the exact message Pair Validation Failed is handled here; every
                        // other LockdownException is rethrown.
                        if (!e.getMessage().equals("Pair Validation Failed")) {
                            throw e;
                        }

                        // Clears the stored pairing record for this serial and resets
                        // context.errorCode to 0. State 22 then closes the connection, so a new
                        // pairing can begin.
                        this.putPref(this.serial, null);
                        context.errorCode = 0;
                        this.state = 22;
                        log.info("Failed to validate pair, clearing pair record and repairing");
                        continue;
                    }

                    buffer = null;
                    break;
                case 4: {
                    this.transport.stop();
                    this.state = 5;
                    String request = this.getStartSessionRequest();
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 5:
                    this.transport.stop();
                    if (this.handleStartSession(response)) {
                        // Type 0 (backup) runs the WillEncrypt and RequiresEncryption steps first.
                        // Other types go to the lock check in state 10 if checkLockBeforeStart is
                        // set, or else straight to their StartService state.
                        switch (this.serviceType) {
                            case 0:
                                this.state = 6;
                                break;
                            default:
                                if (MiscFlagsHolder.INSTANCE.get().checkLockBeforeStart()) {
                                    this.state = 10;
                                } else {
                                    this.state = nextStates.get(this.serviceType);
                                }
                        }

                        // Later requests go over SSL using the profile's certificates. The current
                        // channel id is saved in previousChannelId and channelId is reset to -1.
                        context.startSsl = true;
                        context.sslThroughExistingTcp = context.sourcePort;
                        context.sourcePort = -1;
                        context.sslCertificates = this.session.certificates;
                        continue;
                    }

                    buffer = null;
                    break;
                case 6: {
                    this.transport.stop();
                    this.state = 7;
                    String request = this.willEncryptRequest();
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 7:
                    this.transport.stop();
                    if (this.handleWillEncrypt(response)) {
                        this.state = 8;
                        continue;
                    }

                    buffer = null;
                    break;
                case 8: {
                    this.transport.stop();
                    this.state = 9;
                    String request = this.requiresEncryptionRequest();
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 9:
                    this.transport.stop();
                    // After RequiresEncryption succeeds, type 0 also passes through the GetValue
                    // step before its StartService.
                    if (this.handleRequiresEncryption(response)) {
                        this.state = 10;
                        continue;
                    }

                    buffer = null;
                    break;
                case 10: {
                    this.transport.stop();
                    this.state = 11;
                    String request = this.getValueRequest();
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 11:
                    this.transport.stop();
                    if (this.handleGetValue(response)) {
                        // With CHECK_DEVICE_LOCK on, the PasswordProtected product property
                        // decides the path. Its string form is compared with true, ignoring case,
                        // and a missing property is treated as unlocked.
                        if (FeatureFlags.CHECK_DEVICE_LOCK.get()) {
                            boolean locked = false;
                            NSDictionary properties = this.session.productProperties;
                            if (properties != null && properties.get("PasswordProtected") != null) {
                                String passwordProtected = properties.get("PasswordProtected").toString();
                                locked = passwordProtected.equalsIgnoreCase("true");
                            } else {
                                log.warn("Unable to determine if device is locked; assuming it is not.");
                            }

                            UsbMigrationState migrationState = (UsbMigrationState) BaseMigrationState.current();

                            // While locked, the connection is marked ready and state 10 queues
                            // another GetValue in this same call, so each reply that still shows a
                            // lock triggers a new query.
                            if (locked) {
                                migrationState.markConnectionReady();
                                this.state = 10;
                                continue;
                            }

                            migrationState.clearConnectionReady();
                        }

                        // Unlocked, or check off: jump to the StartService state for this
                        // serviceType.
                        this.state = nextStates.get(this.serviceType);
                        continue;
                    }

                    buffer = null;
                    break;
                case 12: {
                    this.transport.stop();
                    this.state = 13;
                    NSDictionary startRequest = buildStartServiceRequest("com.apple.mobilebackup2");
                    try {
                        // The backup service request also carries the escrow bag kept from
                        // pairing; a plist I/O failure stops with code 39.
                        startRequest.put("EscrowBag", new NSData(this.session.escrowBag));
                    } catch (IOException e) {
                        throw new LockdownException("Could not read Escrowbag in backupservicestart:pairvalidate", e, 39);
                    }

                    String request = this.wrapMessage(startRequest.toXMLPropertyList());
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 13: {
                    this.transport.stop();
                    NSDictionary reply = this.parseDictionary(response);
                    if (reply == null) {
                        // A reply that cannot be parsed still ends the session through
                        // StopSession. Only a missing reply returns null, which leaves state at 13
                        // to wait for the next one.
                        if (response != null) {
                            this.state = 16;
                            continue;
                        }
                        buffer = null;
                        break;
                    }

                    if (!isServiceResponse(reply, "com.apple.mobilebackup2")) {
                        throw new LockdownException("Unexpected message received", 40);
                    }

                    // The Port value is stored in profile.retryCount and the SSL decision in
                    // profile.hasCache; each service writes its port and flag into different
                    // profile fields.
                    NSNumber port = (NSNumber) NsDictionaryUtil.getValueOrThrow(reply, "Port");
                    this.session.retryCount = port.intValue();
                    String enableSsl = NsDictionaryUtil.getStringOrNull(reply, "EnableServiceSSL");
                    this.session.hasCache = isSslEnabled(enableSsl);
                    log.debug(response);
                    state = 16;
                    continue;
                }
                case 14: {
                    this.transport.stop();
                    this.state = 15;
                    NSDictionary startRequest = buildStartServiceRequest("com.apple.afc");
                    String request = this.wrapMessage(startRequest.toXMLPropertyList());
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 15: {
                    this.transport.stop();
                    NSDictionary reply = this.parseDictionary(response);
                    if (reply == null) {
                        if (response != null) {
                            this.state = 16;
                            continue;
                        }
                        buffer = null;
                        break;
                    }

                    if (!isServiceResponse(reply, "com.apple.afc")) {
                        throw new LockdownException("Unexpected message received", 41);
                    }

                    NSNumber port = (NSNumber) NsDictionaryUtil.getValueOrThrow(reply, "Port");
                    // AFC's port goes to profile.sizeEstimate; no SSL flag is read for this
                    // service.
                    this.session.sizeEstimate = port.intValue();
                    log.debug(response);
                    this.state = 16;
                    continue;
                }
                case 16: {
                    this.transport.stop();
                    this.state = 17;
                    NSDictionary stopRequest = new NSDictionary();
                    stopRequest.put("Label", "usbmuxd");
                    stopRequest.put("Request", "StopSession");
                    // The session id sent here is whatever profile.deviceModel holds.
                    stopRequest.put("SessionID", this.session.deviceModel);
                    String request = this.wrapMessage(stopRequest.toXMLPropertyList());
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 17: {
                    this.transport.stop();
                    NSDictionary reply = this.parseDictionary(response);
                    // Only a StopSession echo moves on to close; any other reply returns null, and
                    // state 17 waits for the next one.
                    if (reply != null && NsDictionaryUtil.getString(reply, "Request").equals("StopSession")) {
                        this.state = 22;
                        continue;
                    }

                    buffer = null;
                    break;
                }
                case 18: {
                    this.transport.stop();
                    this.state = 19;
                    NSDictionary startRequest = buildStartServiceRequest("com.apple.mobile.installation_proxy");
                    String request = this.wrapMessage(startRequest.toXMLPropertyList());
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 19: {
                    this.transport.stop();
                    NSDictionary reply = this.parseDictionary(response);
                    if (reply == null) {
                        if (response != null) {
                            this.state = 16;
                            continue;
                        }
                        buffer = null;
                        break;
                    }

                    if (!isServiceResponse(reply, "com.apple.mobile.installation_proxy")) {
                        throw new LockdownException("Unexpected message received", 116);
                    }

                    NSNumber port = (NSNumber) NsDictionaryUtil.getValueOrThrow(reply, "Port");
                    // The installation proxy's port goes to profile.pageCount and its SSL decision
                    // to profile.isEncrypted.
                    this.session.pageCount = port.intValue();
                    String enableSsl = NsDictionaryUtil.getStringOrNull(reply, "EnableServiceSSL");
                    this.session.isEncrypted = isSslEnabled(enableSsl);
                    log.debug(response);
                    this.state = 16;
                    continue;
                }
                case 20: {
                    this.transport.stop();
                    this.state = 21;
                    NSDictionary startRequest = buildStartServiceRequest("com.apple.mobile.notification_proxy");
                    String request = this.wrapMessage(startRequest.toXMLPropertyList());
                    byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                    break;
                }
                case 21: {
                    this.transport.stop();
                    NSDictionary reply = this.parseDictionary(response);
                    if (reply == null) {
                        if (response != null) {
                            this.state = 16;
                            continue;
                        }
                        buffer = null;
                        break;
                    }

                    if (!isServiceResponse(reply, "com.apple.mobile.notification_proxy")) {
                        throw new LockdownException("Unexpected message received", 118);
                    }

                    NSNumber port = (NSNumber) NsDictionaryUtil.getValueOrThrow(reply, "Port");
                    // The notification proxy's port goes to profile.chunkIndex and its SSL
                    // decision to profile.isFinal.
                    this.session.chunkIndex = port.intValue();
                    String enableSsl = NsDictionaryUtil.getStringOrNull(reply, "EnableServiceSSL");
                    this.session.isFinal = isSslEnabled(enableSsl);
                    log.debug(response);
                    this.state = 16;
                    continue;
                }
                case 22:
                    this.transport.stop();
                    // State returns to 0 so the same object can run the whole sequence again.
                    // Nothing is sent, and the context is flagged finished with its connection
                    // closed.
                    this.state = 0;
                    buffer = null;
                    context.closeCurrentTcpConnection = true;
                    context.stateMachineComplete = true;
                    break;
                default:
                    throw new LockdownException("Unknown case reached in ServiceStartStateMachine", 42);
            }

            return buffer;
        }
    }
}
