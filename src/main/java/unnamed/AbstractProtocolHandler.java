/*
 * Provides the shared layer for handlers of a plist-based request and reply exchange. Subclasses
 * implement transfer, getExpectedLength and process. This base builds XML property-list requests,
 * each ending in a NUL, and parses replies into NSDictionary or NSArray. The reply checks return
 * false for an empty reply, return true once they have consumed a reply, and otherwise throw a
 * LockdownException with a numeric code. Accepted replies are written into the shared
 * DeviceProfile session, and the pairing identifiers in requests are read from SharedPreferences.
 */
package unnamed;
import com.dd.plist.PropertyListParser;
import com.dd.plist.BinaryPropertyListWriter;
import com.dd.plist.NSArray;
import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;
import java.text.ParseException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Base for the handlers that speak the plist request/response protocol; holds the shared session
 * state plus helpers that build requests and check replies, turning each protocol error into a
 * LockdownException with its own code.
 */
public abstract class AbstractProtocolHandler {
    /**
     * Used only to log the transfer speed and a warning when an array item is null.
     */
    private static final Logger6 LOGGER = Logger6.getLogger("com/google/android/apps/pixelmigrate/migrate/ios/protocol/StateMachine");
    /**
     * Read from the flag once, when the handler is built, and returned unchanged by getTimeout.
     */
    private final long timeout = BackupFlags.iosReadTimeout.asLong();

    public final UsageTracker transport;
    protected final String serial;
    protected final SharedPreferences prefs;
    protected final DeviceProfile session;
    protected ByteBuffer buffer;
    /**
     * A nanosecond timestamp of the last speed check. It starts at 0, so the first reportSpeed
     * call logs whenever its endTime is at least 100 ms worth of nanoseconds.
     */
    private long lastSpeedReportTime = 0;

    public abstract ByteBuffer transfer(CommunicationState state, ByteBuffer byteBuffer, ByteBuffer byteBuffer2) throws InterruptedException;

    public abstract long getExpectedLength();

    public abstract long process(ByteBuffer byteBuffer);

    /**
     * An empty hook that subclasses can override; the base class has nothing to reset.
     */
    public void reset2() {
    }

    /**
     * serial, transport and session are checked for null here, but prefs is not. With a null
     * prefs, getPref and putPref throw NullPointerException only when they are called.
     */
    public AbstractProtocolHandler(SharedPreferences prefs, String serial, UsageTracker transport, DeviceProfile session) {
        this.prefs = prefs;
        this.serial = Objects.requireNonNull(serial);
        this.transport = Objects.requireNonNull(transport);
        this.session = Objects.requireNonNull(session);
    }

    public long getTimeout() {
        return timeout;
    }

    /**
     * A null or empty input gives null instead of an exception, and a parse failure becomes code
     * 80. A plist whose root is not an array makes the cast throw ClassCastException.
     */
    protected static final NSArray parseArray(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return (NSArray) PropertyListParser.parse(data);
        } catch (IOException | PropertyListFormatException | ParseException | SAXException | ParserConfigurationException exception) {
            throw new LockdownException("Could not parse plist to NSArray", exception, 80);
        }
    }

    /**
     * Returns null when the key was never stored.
     */
    protected final String getPref(String key) {
        return this.prefs.getString(key, null);
    }

    /**
     * False only for an empty reply; true after storing SessionID in session.deviceModel; any
     * other request throws 67.
     */
    protected final boolean handleStartSession(String response) {
        NSDictionary dict = parseDictionary(response);
        if (dict == null) {
            return false;
        }
        if (!NsDictionaryUtil.getString(dict, "Request").equals("StartSession")) {
            throw new LockdownException("Unexpected message received", 67);
        }
        this.session.deviceModel = NsDictionaryUtil.getString(dict, "SessionID");
        return true;
    }

    /**
     * Returns false for an empty reply. A GetValue reply for WillEncrypt with a Value sets
     * session.isLocked from that boolean, and one with an Error sets it to false. Any other reply,
     * including a matching one with neither key, throws code 69.
     */
    protected final boolean handleWillEncrypt(String response) {
        NSDictionary dict = parseDictionary(response);
        if (dict == null) return false;
        if (NsDictionaryUtil.getString(dict, "Request").equals("GetValue")
                && NsDictionaryUtil.getString(dict, "Key").equals("WillEncrypt")) {
            if (dict.containsKey("Value")) {
                // Value must be a number; any other plist type makes this cast throw
                // ClassCastException.
                NSNumber value = (NSNumber) NsDictionaryUtil.getValueOrNull(dict, "Value");
                session.isLocked = value.boolValue();
                return true;
            }

            if (dict.containsKey("Error")) {
                // An Error reply is taken to mean the setting is off, so the exchange goes on
                // instead of failing.
                session.isLocked = false;
                return true;
            }
        }
        throw new LockdownException("Unexpected message received", 69);
    }

    /**
     * Same rules as handleWillEncrypt, but for session.isEncrypted and code 70.
     */
    protected final boolean handleRequiresEncryption(String response) {
        NSDictionary dict = parseDictionary(response);
        if (dict == null) return false;
        if (NsDictionaryUtil.getString(dict, "Request").equals("GetValue")
                && NsDictionaryUtil.getString(dict, "Key").equals("RequiresEncryption")) {
            if (dict.containsKey("Value")) {
                NSNumber value = (NSNumber) NsDictionaryUtil.getValueOrNull(dict, "Value");
                session.isEncrypted = value.boolValue();
                return true;
            }

            if (dict.containsKey("Error")) {
                session.isEncrypted = false;
                return true;
            }
        }
        throw new LockdownException("Unexpected message received", 70);
    }

    /**
     * Accepts any GetValue reply and stores its Value dictionary whole as session.productProperties;
     * other requests throw 68.
     */
    protected final boolean handleGetValue(String requiresEncryption) {
        NSDictionary dict = parseDictionary(requiresEncryption);
        if (dict == null) return false;
        if (NsDictionaryUtil.getString(dict, "Request").equals("GetValue")) {
            // Value must be a dictionary, or the cast throws ClassCastException. No Key is
            // checked, so any GetValue reply is accepted here.
            NSDictionary valueDict = (NSDictionary) NsDictionaryUtil.getValueOrThrow(dict, "Value");
            session.productProperties = valueDict;
            return true;
        }
        throw new LockdownException("Unexpected message received", 68);
    }

    /**
     * A null array gives code 73 and a short one gives 74. For example, minimumSize 3 with a
     * two-item array gives "Expected size at least 3, got 2".
     */
    protected static final void assertMinimumArraySize(NSArray array, int minimumSize) {
        if (array == null) {
            throw new LockdownException("Null array provided in assertMinimumArraySize", 73);
        }
        if (array.count() < minimumSize) {
            String errorMessage = String.format(Locale.US, "Expected size at least %d, got %d", minimumSize, array.count());
            throw new LockdownException(errorMessage, 74);
        }
    }

    /**
     * Logs at most one reading per 100 ms of endTime. The rate is in KiB/s over startTime to
     * endTime, all in nanoseconds. For example, 2,097,152 bytes over 2,000,000,000 ns is 2048 KiB
     * / 2 s = 1024 kb/s. When duration is 0 or less, nothing is logged, but the timestamp still
     * advances.
     */
    protected final void reportSpeed(long bytesTransferred, long startTime, long endTime) {
        long elapsedTime = endTime - this.lastSpeedReportTime;
        long duration = endTime - startTime;
        if (elapsedTime >= TimeUnit.MILLISECONDS.toNanos(100)) {
            if (duration > 0) {
                double speed = (bytesTransferred / 1024.0) / (duration / (double) TimeUnit.SECONDS.toNanos(1));
                LOGGER.atFine()
                        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/StateMachine", "logSpeed", 524,
                                "StateMachine.java")
                        .log("speed: %.0f kb/s", speed);
            }
            this.lastSpeedReportTime = endTime;
        }
    }

    /**
     * Returns the item at index as type T. An index at or past count gives code 77, and an item of
     * another type gives 78.
     */
    protected static final <T extends NSObject> T getItemFromArray(int index, NSArray array, Class<T> clazz) {
        if (array == null) {
            throw new LockdownException("array is null in getItemFromArray", 76);
        }
        if (array.count() <= index) {
            throw new LockdownException("Index out of bounds in getItemFromArray", 77);
        }
        try {
            return clazz.cast(array.objectAtIndex(index));
        } catch (ClassCastException e) {
            throw new LockdownException("Cannot cast object to requested type in getItemFromArray", e, 78);
        }
    }

    /**
     * Whatever IOException the writer raises is rethrown as code 81.
     */
    protected static final byte[] toBinaryPlist(NSObject plistValue) {
        try {
            // The served dd-plist writer lays out header, objects, offset table and trailer, and
            // rejects structures that need a newer binary format version with an IOException.
            return BinaryPropertyListWriter.writeToArray(plistValue);
        } catch (IOException exception) {
            throw new LockdownException("Could not encode array as binaryPlist", exception, 81);
        }
    }

    /**
     * Encodes the text as UTF-8 before parsing, so a null string throws NullPointerException here
     * and not null.
     */
    protected static NSDictionary parseDictionary(String data) {
        return parseDictionaryBytes(data.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Uses the same empty-input rule as parseArray, but a parse failure becomes code 79. A root
     * that is not a dictionary throws ClassCastException.
     */
    protected static NSDictionary parseDictionaryBytes(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return (NSDictionary) PropertyListParser.parse(data);
        } catch (IOException | PropertyListFormatException | ParseException | SAXException | ParserConfigurationException exception) {
            throw new LockdownException("Could not parse plist to NSDictionary", exception, 79);
        }
    }

    /**
     * commit writes synchronously, so the value is stored before this method returns.
     */
    protected final void putPref(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void stopTransport() {
        this.transport.markStart();
    }

    /**
     * The default is false; subclasses may override it.
     */
    public boolean isEncrypted() {
        return false;
    }

    /**
     * Uses the paired profile when the serial matches the stored paired serial. Otherwise it looks
     * up a per-serial key, so serial "X1" reads "test_device_profile_X1". A null deviceSerial
     * throws NullPointerException.
     */
    protected final String getDeviceProfile(String deviceSerial) {
        if (deviceSerial.equals(getPref("paired_device_serial"))) {
            return getPref("paired_device_profile");
        }
        return getPref("test_device_profile_" + deviceSerial);
    }

    /**
     * Subclasses that receive data must override this; the base version always throws.
     */
    public void onReceive(ByteBuffer buffer) {
        throw new RuntimeException("Not implemented");
    }

    /**
     * Unlike the two backup queries, this request names no Domain or Key. handleGetValue is the
     * reply check that accepts a GetValue without checking Key.
     */
    protected static final String getValueRequest() {
        NSDictionary dict = new NSDictionary();
        dict.put("Label", "usbmuxd");
        dict.put("Request", "GetValue");
        return dict.toXMLPropertyList() + "\000";
    }

    /**
     * Its reply is matched by handleRequiresEncryption on Request GetValue and Key
     * RequiresEncryption.
     */
    protected static final String requiresEncryptionRequest() {
        NSDictionary dict = new NSDictionary();
        dict.put("Label", "usbmuxd");
        dict.put("Domain", "com.apple.mobile.backup");
        dict.put("Key", "RequiresEncryption");
        dict.put("Request", "GetValue");
        return dict.toXMLPropertyList() + "\000";
    }

    /**
     * isQueryTypeRequest checks the reply to this request, which must carry the expected Type.
     */
    protected static final String queryTypeRequest() {
        NSDictionary dict = new NSDictionary();
        dict.put("Label", "usbmuxd");
        dict.put("Request", "QueryType");
        return dict.toXMLPropertyList() + "\000";
    }

    /**
     * Its reply is matched by handleWillEncrypt on the same Key.
     */
    protected static final String willEncryptRequest() {
        NSDictionary dict = new NSDictionary();
        dict.put("Label", "usbmuxd");
        dict.put("Domain", "com.apple.mobile.backup");
        dict.put("Key", "WillEncrypt");
        dict.put("Request", "GetValue");
        return dict.toXMLPropertyList() + "\000";
    }

    public void startTransport() {
        this.transport.finish();
    }

    /**
     * Returns false for an empty reply. A reply passes only when Request and Type both match;
     * anything else throws code 62.
     */
    protected static final boolean isQueryTypeRequest(String response) {
        NSDictionary dict = parseDictionary(response);
        if (dict == null) {
            return false;
        }
        if (NsDictionaryUtil.getString(dict, "Request").equals("QueryType")
                && NsDictionaryUtil.getString(dict, "Type").equals("com.apple.mobile.lockdown")) {
            return true;
        }
        throw new LockdownException("Unexpected message received", 62);
    }

    /**
     * Returns false for an empty reply. Only the Request field is checked, so any reply echoing
     * ValidatePair passes; every other reply throws 66.
     */
    protected static final boolean isValidatePairRequest(String response) {
        NSDictionary dict = parseDictionary(response);
        if (dict == null) {
            return false;
        }
        if (NsDictionaryUtil.getString(dict, "Request").equals("ValidatePair")) {
            return true;
        }
        throw new LockdownException("Pair Validation Failed", 66);
    }

    /**
     * Errors from getItemFromArray, codes 76 to 78, pass through unchanged. A null item is logged
     * together with the whole array as XML before code 75 is thrown.
     */
    protected static final <T extends NSObject> T getNonNullItem(int index, NSArray array, Class<T> clazz) {
        T item = getItemFromArray(index, array, clazz);
        if (item != null) {
            return item;
        }
        LogApi logApi = LOGGER.atWarning()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/StateMachine", "getNonNullItemFromArray",
                        441, "StateMachine.java");
        StringBuilder builder = new StringBuilder();
        builder.append(array.toXMLPropertyList());
        logApi.log("Item %d is null in array: %s", index, builder.append(System.lineSeparator()).toString());
        throw new LockdownException("Object is null in getNonNullItemFromArray", 75);
    }

    /**
     * Each certificate is DER-encoded, wrapped as PEM, and Base64-encoded to a string. The NSData
     * String constructor decodes that Base64, so each entry holds the PEM bytes, and a decode
     * IOException becomes code 65.
     */
    protected final String getPairValidationRequest() {
        NSDictionary dict = new NSDictionary();
        dict.put("Label", "usbmuxd");
        NSDictionary pairRecord = new NSDictionary();
        try {
            pairRecord.put("DeviceCertificate",
                    new NSData(Base64.encodeToString(CertificateUtils.encodePem("CERTIFICATE", this.session.certificates.deviceCertificate.getEncoded()).getBytes(StandardCharsets.UTF_8), 0)));

            pairRecord.put("HostCertificate",
                    new NSData(Base64.encodeToString(CertificateUtils.encodePem("CERTIFICATE", this.session.certificates.hostCertificate.getEncoded()).getBytes(StandardCharsets.UTF_8), 0)));
            NSData rootCert = new NSData(Base64.encodeToString(CertificateUtils.encodePem("CERTIFICATE", this.session.certificates.rootCertificate.getEncoded()).getBytes(StandardCharsets.UTF_8), 0));
            pairRecord.put("RootCertificate", rootCert);
            pairRecord.put("RootCertificate", rootCert);
            pairRecord.put("SystemBUID", getPref("system_buid"));
            pairRecord.put("HostID", getPref("host_id"));
            // Catching this here gives escrow-bag failures their own code, 63, before the outer
            // IOException handler can map them to 65.
            try {
                pairRecord.put("EscrowBag", new NSData(this.session.escrowBag));
            } catch (IOException exception) {
                throw new LockdownException("Error in reading escrow bag in PairValidation", exception, 63);
            }
            pairRecord.put("WiFiMACAddress", this.session.wifiMac);
            dict.put("PairRecord", pairRecord);
            dict.put("Request", "ValidatePair");
            // The version is sent as the string "2", not as a number.
            dict.put("ProtocolVersion", "2");
            NSDictionary options = new NSDictionary();
            options.put("ExtendedPairingErrors", Boolean.TRUE);
            dict.put("PairingOptions", options);
        } catch (CertificateEncodingException exception) {
            // Thrown when a certificate's getEncoded call fails.
            throw new LockdownException("Error encoding the certificate as PEM in getPairValidationRequest", exception, 64);
        } catch (IOException exception) {
            throw new LockdownException("IOException in getPairValidationRequest", exception, 65);
        }
        return dict.toXMLPropertyList() + "\000";
    }

    /**
     * Sends the same host_id and system_buid values from preferences that the pair record carries.
     */
    protected final String getStartSessionRequest() {
        NSDictionary dict = new NSDictionary();
        dict.put("Label", "usbmuxd");
        dict.put("Request", "StartSession");
        dict.put("HostID", getPref("host_id"));
        dict.put("SystemBUID", getPref("system_buid"));
        return dict.toXMLPropertyList() + "\000";
    }

    /** A request is its XML property list followed by one NUL character. */
    protected final String wrapMessage(String xml) {
        return xml + "\000";
    }
}
