/*
 * Runs the lockdown pairing exchange with the device on port 62078, one step per handleMessage
 * call, each call getting the previous reply's body. If a pairing record is already stored under
 * the device serial, it loads that record and skips straight to saving the profile. Otherwise it
 * validates the handshake, sends SetValue for UntrustedHostBUID, reads DevicePublicKey to generate
 * the SSL certificates, and reads WiFiAddress. It then sends a Pair request and resends it while
 * the device reports a pending dialog or a locked screen. On success it keeps the escrow bag,
 * starts startTask and saves the profile as JSON in preferences.
 */
package unnamed;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSString;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairingStateMachine extends AbstractProtocolHandler {
    private final IosStartTask startTask;
    /**
     * Step to run on the next call; any value not handled by a numbered case, such as 10, falls to
     * the default branch that saves the profile.
     */
    private int state = 0;
    private static final Logger log = new TagLogger("Ios", "PairStateMachine");

    public PairingStateMachine(SharedPreferences preferences, String serial, UsageTracker progressEstimate, DeviceProfile deviceProfile, IosStartTask startTask) {
        super(preferences, serial, progressEstimate, deviceProfile);
        Objects.requireNonNull(startTask);
        this.startTask = startTask;
    }

    /**
     * Builds the XML Pair request from the three certificates and two stored host values, and
     * wraps it for sending. It must run only after state 5 has filled profile.certificates, since
     * it reads all three from there.
     */
    private final String buildPairingRequest() {
        NSDictionary request = new NSDictionary();
        request.put("Label", "usbmuxd");
        NSDictionary pairRecord = new NSDictionary();
        try {
            // Each certificate's DER bytes are wrapped as PEM text, and the UTF-8 bytes of that
            // text are then Base64-encoded into a plist string.
            pairRecord.put("DeviceCertificate", new NSString(Base64.encodeToString(CertificateCodec.toPem("CERTIFICATE", session.certificates.deviceCertificate.getEncoded()).getBytes(StandardCharsets.UTF_8), 0)));
            pairRecord.put("HostCertificate", new NSString(Base64.encodeToString(CertificateCodec.toPem("CERTIFICATE", session.certificates.hostCertificate.getEncoded()).getBytes(StandardCharsets.UTF_8), 0)));
            pairRecord.put("RootCertificate", new NSString(Base64.encodeToString(CertificateCodec.toPem("CERTIFICATE", session.certificates.rootCertificate.getEncoded()).getBytes(StandardCharsets.UTF_8), 0)));
            // The same system_buid value is sent as UntrustedHostBUID in state 2, so both requests
            // name the same host.
            pairRecord.put("SystemBUID", getPref("system_buid"));
            pairRecord.put("HostID", getPref("host_id"));
            request.put("PairRecord", pairRecord);
            request.put("Request", "Pair");
            request.put("ProtocolVersion", "2");
            NSDictionary pairingOptions = new NSDictionary();
            // Asks the device for detailed error strings; state 9 tells retry, denial and other
            // refusals apart by these strings.
            pairingOptions.put("ExtendedPairingErrors", true);
            request.put("PairingOptions", pairingOptions);
        } catch (CertificateEncodingException e) {
            // Encoding failures become LockdownException with code 32, and plist I/O failures with
            // code 33, so callers see a single exception type.
            throw new LockdownException("Error encoding the certificate as PEM in getPairingRequest", e, 32);
        } catch (IOException e) {
            throw new LockdownException("IOException in getPairingRequest", e, 33);
        }

        return this.wrapMessage(request.toXMLPropertyList());
    }

    @Override
    public final long process(ByteBuffer buffer) {
        // Reads the 4-byte length prefix in the buffer's byte order, which is big-endian unless
        // the caller changed it; this matches the putInt prefix written on every outgoing request.
        return (long) buffer.getInt();
    }

    @Override
    public final long getExpectedLength() {
        // The header is only that 4-byte length, so the body begins right after it.
        return 4L;
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer header, ByteBuffer body) {
        // Decodes the reply, queues the next request into outgoing and returns it; a null return
        // sends nothing and leaves state where it was, so the same step rechecks the next reply.
        context.reset();
        String response;
        if (body != null) {
            // Only the bytes from position to limit are decoded; a null body leaves response null.
            response = new String(body.array(), body.position(), body.remaining(), StandardCharsets.UTF_8);
        } else {
            response = null;
        }

        // Lockdown port, set again on every call after context.prepare().
        context.destinationPort = 62078;
        // A new buffer is taken on every call; a step that has nothing to send replaces it with
        // null before returning.
        buffer = BufferPool.allocateMarked();
        // A state either queues a request and returns, or advances and re-enters the loop.
        while (true) {
            switch (this.state) {
                case 0: {
                    this.transport.stop();
                    // The stored pairing record is kept under the device serial itself. If one is
                    // found, parsing it fills profile, and state 10 goes straight to the default
                    // branch without sending anything.
                    String storedRecord = this.getDeviceProfile(this.serial);
                    if (storedRecord != null) {
                        this.session.parseDeviceProfile(storedRecord);
                        this.state = 10;
                        log.info("Using Existing Pairing Record");
                        continue;
                    }
                    // The next state is set before the request is queued, so the reply arriving on
                    // the next call is handled by state 1. Each frame is a 4-byte length followed
                    // by the UTF-8 message.
                    this.state = 1;
                    byte[] handshakeRequest = this.queryTypeRequest().getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(handshakeRequest.length);
                    buffer.put(handshakeRequest);
                    break;
                }
                case 1:
                    this.transport.stop();
                    // A good handshake moves straight on to queue SetValue within this call. A
                    // failed check returns null and leaves state at 1.
                    if (this.isQueryTypeRequest(response)) {
                        this.state = 2;
                        continue;
                    }

                    buffer = null;
                    break;
                case 2: {
                    this.transport.stop();
                    state = 3;
                    NSDictionary req = new NSDictionary();
                    req.put("Label", "usbmuxd");
                    req.put("Key", "UntrustedHostBUID");
                    req.put("Request", "SetValue");
                    // Asks the device to record this host's BUID as untrusted before any Pair
                    // request is sent.
                    req.put("Value", this.getPref("system_buid"));
                    byte[] setValueRequest = this.wrapMessage(req.toXMLPropertyList()).getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(setValueRequest.length);
                    buffer.put(setValueRequest);
                    break;
                }
                case 3: {
                    this.transport.stop();
                    NSDictionary reply = this.parseDictionary(response);
                    // With no parsable reply, nothing is sent and state stays 3 to wait for the
                    // next one.
                    if (reply == null) {
                        buffer = null;
                        break;
                    }

                    // The reply must echo the key, the request and the exact BUID that was sent;
                    // any mismatch stops pairing with code 36.
                    if (!NsDictionaryUtil.getString(reply, "Key").equals("UntrustedHostBUID") || !NsDictionaryUtil.getString(reply, "Request").equals("SetValue") || !NsDictionaryUtil.getString(reply, "Value").equals(this.getPref("system_buid"))) {
                        throw new LockdownException("Unexpected message received", 36);
                    }

                    this.state = 4;
                    continue;
                }
                case 4: {
                    this.transport.stop();
                    this.state = 5;
                    NSDictionary publicKeyQuery = new NSDictionary();
                    publicKeyQuery.put("Label", "usbmuxd");
                    publicKeyQuery.put("Request", "GetValue");
                    publicKeyQuery.put("Key", "DevicePublicKey");
                    byte[] devicePublicKeyRequest = this.wrapMessage(publicKeyQuery.toXMLPropertyList()).getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(devicePublicKeyRequest.length);
                    buffer.put(devicePublicKeyRequest);
                    break;
                }
                case 5: {
                    this.transport.stop();
                    NSDictionary reply = this.parseDictionary(response);
                    if (reply == null) {
                        buffer = null;
                        break;
                    }

                    if (!NsDictionaryUtil.getString(reply, "Request").equals("GetValue") || !NsDictionaryUtil.getString(reply, "Key").equals("DevicePublicKey")) {
                        throw new LockdownException("Unexpected message received", 37);
                    }

                    // The Value must be a plist string; it is kept in the profile because
                    // certificate generation below reads it from there.
                    String publicKey = ((NSString) NsDictionaryUtil.getValueOrThrow(reply, "Value")).getContent();
                    this.session.devicePublicKey = publicKey;
                    log.info("Device Public Key %s", this.session.devicePublicKey);
                    // Generates the certificates into profile.certificates from the device key;
                    // buildPairingRequest in state 8 depends on them, and a failure stops pairing
                    // with code 34.
                    if (!CertificateCodec.generateCertificates(this.session.devicePublicKey, this.session.certificates)) {
                        throw new LockdownException("Failed to generate SSL Certificates", 34);
                    }

                    this.state = 6;
                    continue;
                }
                case 6: {
                    this.transport.stop();
                    this.state = 7;
                    NSDictionary wifiQuery = new NSDictionary();
                    wifiQuery.put("Label", "usbmuxd");
                    wifiQuery.put("Request", "GetValue");
                    wifiQuery.put("Key", "WiFiAddress");
                    byte[] wifiAddressRequest = this.wrapMessage(wifiQuery.toXMLPropertyList()).getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(wifiAddressRequest.length);
                    buffer.put(wifiAddressRequest);
                    break;
                }
                case 7: {
                    this.transport.stop();
                    NSDictionary reply = this.parseDictionary(response);
                    if (reply == null) {
                        buffer = null;
                        break;
                    }

                    if (!NsDictionaryUtil.getString(reply, "Request").equals("GetValue") || !NsDictionaryUtil.getString(reply, "Key").equals("WiFiAddress")) {
                        throw new LockdownException("Unexpected message received", 38);
                    }

                    // The Wi-Fi address is kept for the saved profile, where it is written as
                    // wifi_mac.
                    String wifiAddress = NsDictionaryUtil.getString(reply, "Value");
                    this.session.wifiMac = wifiAddress;
                    this.state = 8;
                    continue;
                }
                case 8: {
                    this.transport.stop();
                    this.state = 9;
                    byte[] request = this.buildPairingRequest().getBytes(StandardCharsets.UTF_8);
                    buffer.putInt(request.length);
                    buffer.put(request);
                    break;
                }
                case 9: {
                    this.transport.stop();
                    NSDictionary pairResponse = this.parseDictionary(response);
                    // Success requires a Pair reply that carries an EscrowBag. The response is
                    // parsed again in each check below, each time from the same string.
                    if (pairResponse != null && NsDictionaryUtil.getString(pairResponse, "Request").equals("Pair")) {
                        NSString escrowBagNode = (NSString) NsDictionaryUtil.getValueOrNull(pairResponse, "EscrowBag");
                        if (escrowBagNode != null) {
                            this.session.escrowBag = escrowBagNode.getContent();
                            // startTask is started before the move to state 10, so it runs before
                            // the profile is saved in the default branch.
                            this.startTask.start();
                            this.state = 10;
                            continue;
                        }
                    }

                    NSDictionary errResp = this.parseDictionary(response);
                    ThreadPoolExecutor pool;
                    MigrationCallbacks callbacks;
                    if (errResp != null && NsDictionaryUtil.getString(errResp, "Request").equals("Pair")) {
                        String pendingError = NsDictionaryUtil.getStringOrNull(errResp, "Error");
                        // PairingDialogResponsePending or PasswordProtected means the user has not
                        // yet accepted. Callback 3 is posted and state 8 re-queues the same Pair
                        // request in this call, so every such reply triggers another attempt.
                        if (pendingError != null && (pendingError.equals("PairingDialogResponsePending") || pendingError.equals("PasswordProtected"))) {
                            pool = this.startTask.executor.executor;
                            callbacks = this.startTask.executor.callbacks;
                            pool.execute(new IosCallbackTask(callbacks, 3));
                            this.state = 8;
                            continue;
                        }
                    }

                    NSDictionary deniedResp = this.parseDictionary(response);
                    handled: {
                        if (deniedResp != null) {
                            if (NsDictionaryUtil.getString(deniedResp, "Request").equals("Pair")) {
                                String deniedError = NsDictionaryUtil.getStringOrNull(deniedResp, "Error");
                                // UserDeniedPairing marks the driver as rejected, reports error 9
                                // and posts callback 2. It then flags the context to stop
                                // migration, finish and close, and state stays 9.
                                if (deniedError != null && deniedError.equals("UserDeniedPairing")) {
                                    log.info("User denied pairing");
                                    IosStartTask deniedTask = this.startTask;
                                    deniedTask.driver.pairingRejected = true;
                                    deniedTask.listener.reportError(9);
                                    NotificationDispatcher deniedDispatcher = this.startTask.executor;
                                    pool = deniedDispatcher.executor;
                                    callbacks = deniedDispatcher.callbacks;
                                    pool.execute(new IosCallbackTask(callbacks, 2));
                                    context.dataReady = true;
                                    context.stateMachineComplete = true;
                                    context.closeCurrentTcpConnection = true;
                                    break handled;
                                }
                            }
                        }

                        NSDictionary disallowedResp = this.parseDictionary(response);
                        if (disallowedResp != null && NsDictionaryUtil.getString(disallowedResp, "Request").equals("Pair")) {
                            String disallowedError = NsDictionaryUtil.getStringOrNull(disallowedResp, "Error");
                            // Any other non-empty Error refuses pairing: error 8 is reported and a
                            // dispatcher action 2 is posted, then the same three context flags are
                            // set.
                            if (disallowedError != null && !TextUtils.isEmpty(disallowedError)) {
                                log.warn("Pairing with this device is disallowed: %s", disallowedError);
                                IosStartTask disallowedTask = this.startTask;
                                disallowedTask.driver.pairingRejected = true;
                                disallowedTask.listener.reportError(8);
                                NotificationDispatcher disallowedDispatcher = this.startTask.executor;
                                ThreadPoolExecutor disallowedPool = disallowedDispatcher.executor;
                                disallowedPool.execute(new DispatcherActionTask(disallowedDispatcher, 2));
                                context.dataReady = true;
                                context.stateMachineComplete = true;
                                context.closeCurrentTcpConnection = true;
                            }
                        }
                    }
                    // Reached after a denial or refusal, and also when a Pair reply has neither an
                    // escrow bag nor a non-empty Error; in that last case state stays 9 and the
                    // next reply is checked again.
                    buffer = null;
                    break;
                }
                default: {
                    this.transport.stop();
                    // The serial becomes the device UDID, and the serial alone is also stored
                    // under paired_device_serial.
                    this.session.deviceUdid = this.serial;
                    putPref("paired_device_serial", this.session.deviceUdid);
                    DeviceProfile session = this.session;
                    String serialized = "";
                    try {
                        JSONObject o = new JSONObject();
                        o.put("device_udid", session.deviceUdid);
                        o.put("ssl_certs", session.certificates.toJson());
                        o.put("wifi_mac", session.wifiMac);
                        o.put("escrowbag", session.escrowBag);
                        // The profile is saved under paired_device_profile as JSON with keys
                        // device_udid, ssl_certs, wifi_mac and escrowbag; a JSON failure stops
                        // with code 15.
                        serialized = o.toString();
                    } catch (JSONException e) {
                        throw new LockdownException("Could not serialize Device Profile", e, 15);
                    }
                    putPref("paired_device_profile", serialized);

                    buffer = null;
                    // Nothing more is sent, and the context is told the exchange is done and the
                    // connection can close.
                    context.stateMachineComplete = true;
                    context.closeCurrentTcpConnection = true;
                    // State is left at 8, so a later call on this object resumes at the Pair
                    // request instead of reloading the stored record.
                    this.state = 8;
                    break;
                }
            }

            return buffer;
        }
    }
}
