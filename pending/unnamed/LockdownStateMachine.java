package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSString;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateEncodingException;

/**
 * Base of the lockdown state machines (pairing, encryption check, service start): each step is one
 * handleMessage call that reads the device's reply and queues the next length-prefixed plist
 * request in outgoing. It keeps the device serial, the stored preferences (pair records, host ids),
 * the device profile filled in from the replies, and the progress of the steps, and it builds the
 * lockdown requests and checks their replies; a reply that is not the expected one throws a
 * LockdownException with its own code.
 */
public abstract class LockdownStateMachine {
  protected final SharedPreferences preferences;
  /** The device's serial (udid), the key of its stored pair record. */
  protected final String deviceSerial;
  protected final UsageTracker progress;
  protected final DeviceProfile profile;
  /** The request queued by the current handleMessage call; null when nothing is to be sent. */
  protected ByteBuffer outgoing;

  protected LockdownStateMachine(SharedPreferences preferences, String deviceSerial, UsageTracker progress,
      DeviceProfile profile) {
    this.preferences = preferences;
    this.deviceSerial = deviceSerial;
    this.progress = progress;
    this.profile = profile;
  }

  /** Reads the length of the reply's body from its header. */
  public abstract long readMessageLength(ByteBuffer header);

  public abstract long getHeaderSize();

  /** Handles one reply (body null before the first request) and returns the next request, or null. */
  public abstract ByteBuffer handleMessage(TransferContext context, ByteBuffer header, ByteBuffer body);

  protected final String getHostValue(String key) {
    return preferences.getString(key, null);
  }

  protected final void storeString(String key, String value) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(key, value);
    editor.commit();
  }

  /** The stored profile of a device: the paired device's own, else the one kept under its serial. */
  protected final String readStoredString(String serial) {
    if (serial.equals(getHostValue("paired_device_serial"))) {
      return getHostValue("paired_device_profile");
    }
    return getHostValue("test_device_profile_" + serial);
  }

  /** A request is its XML property list followed by one NUL character. */
  protected final String wrapMessage(String xml) {
    return xml + "\000";
  }

  /** The reply as a dictionary; null for an empty reply. */
  protected final NSDictionary parseResponse(String response) {
    return AbstractProtocolHandler.parseDictionary(response);
  }

  private static NSDictionary request(String name) {
    NSDictionary dict = new NSDictionary();
    dict.put("Label", "usbmuxd");
    dict.put("Request", name);
    return dict;
  }

  protected final String buildHandshakeRequest() {
    return wrapMessage(request("QueryType").toXMLPropertyList());
  }

  protected final boolean checkHandshakeResponse(String response) {
    NSDictionary dict = parseResponse(response);
    if (dict == null) {
      return false;
    }
    if (NsDictionaryUtil.getString(dict, "Request").equals("QueryType")
        && NsDictionaryUtil.getString(dict, "Type").equals("com.apple.mobile.lockdown")) {
      return true;
    }
    throw new LockdownException("Unexpected message received", 62);
  }

  protected final String buildValidatePairRequest() {
    NSDictionary dict = request("ValidatePair");
    NSDictionary pairRecord = new NSDictionary();
    try {
      pairRecord.put("DeviceCertificate", pem(profile.certificates.deviceCertificate.getEncoded()));
      pairRecord.put("HostCertificate", pem(profile.certificates.hostCertificate.getEncoded()));
      pairRecord.put("RootCertificate", pem(profile.certificates.rootCertificate.getEncoded()));
      pairRecord.put("SystemBUID", getHostValue("system_buid"));
      pairRecord.put("HostID", getHostValue("host_id"));
      pairRecord.put("EscrowBag", new NSString(profile.escrowBag));
      pairRecord.put("WiFiMACAddress", profile.wifiMac);
    } catch (CertificateEncodingException e) {
      throw new LockdownException("Error encoding the certificate as PEM in getPairValidationRequest", e, 64);
    } catch (IOException e) {
      throw new LockdownException("IOException in getPairValidationRequest", e, 65);
    }
    dict.put("PairRecord", pairRecord);
    dict.put("ProtocolVersion", "2");
    NSDictionary options = new NSDictionary();
    options.put("ExtendedPairingErrors", Boolean.TRUE);
    dict.put("PairingOptions", options);
    return wrapMessage(dict.toXMLPropertyList());
  }

  private static NSString pem(byte[] der) throws IOException {
    return new NSString(Base64.encodeToString(
        CertificateCodec.toPem("CERTIFICATE", der).getBytes(StandardCharsets.UTF_8), 0));
  }

  /** False for an empty reply; any other request throws "Pair Validation Failed". */
  protected final boolean checkValidatePairResponse(String response) {
    NSDictionary dict = parseResponse(response);
    if (dict == null) {
      return false;
    }
    if (NsDictionaryUtil.getString(dict, "Request").equals("ValidatePair")) {
      return true;
    }
    throw new LockdownException("Pair Validation Failed", 66);
  }

  protected final String buildStartSessionRequest() {
    NSDictionary dict = request("StartSession");
    dict.put("HostID", getHostValue("host_id"));
    dict.put("SystemBUID", getHostValue("system_buid"));
    return wrapMessage(dict.toXMLPropertyList());
  }

  /** Keeps the session id in the profile (StopSession sends it back). */
  protected final boolean checkStartSessionResponse(String response) {
    NSDictionary dict = parseResponse(response);
    if (dict == null) {
      return false;
    }
    if (!NsDictionaryUtil.getString(dict, "Request").equals("StartSession")) {
      throw new LockdownException("Unexpected message received", 67);
    }
    profile.deviceModel = NsDictionaryUtil.getString(dict, "SessionID");
    return true;
  }

  private static String backupValueRequest(String key) {
    NSDictionary dict = request("GetValue");
    dict.put("Domain", "com.apple.mobile.backup");
    dict.put("Key", key);
    return dict.toXMLPropertyList();
  }

  protected final String buildWillEncryptRequest() {
    return wrapMessage(backupValueRequest("WillEncrypt"));
  }

  protected final boolean checkWillEncryptResponse(String response) {
    Boolean value = readBackupValue(response, "WillEncrypt", 69);
    if (value == null) {
      return false;
    }
    profile.isLocked = value;
    return true;
  }

  protected final String buildRequiresEncryptionRequest() {
    return wrapMessage(backupValueRequest("RequiresEncryption"));
  }

  protected final boolean checkRequiresEncryptionResponse(String response) {
    Boolean value = readBackupValue(response, "RequiresEncryption", 70);
    if (value == null) {
      return false;
    }
    profile.isEncrypted = value;
    return true;
  }

  /** Null for an empty reply; an Error entry reads as false; another reply throws the code. */
  private Boolean readBackupValue(String response, String key, int code) {
    NSDictionary dict = parseResponse(response);
    if (dict == null) {
      return null;
    }
    if (NsDictionaryUtil.getString(dict, "Request").equals("GetValue")
        && NsDictionaryUtil.getString(dict, "Key").equals(key)) {
      if (dict.containsKey("Value")) {
        return ((NSNumber) NsDictionaryUtil.getValueOrNull(dict, "Value")).boolValue();
      }
      if (dict.containsKey("Error")) {
        return false;
      }
    }
    throw new LockdownException("Unexpected message received", code);
  }

  protected final String buildGetValueRequest() {
    return wrapMessage(request("GetValue").toXMLPropertyList());
  }

  /** Keeps the device's properties (product type and version, PasswordProtected, ...) in the profile. */
  protected final boolean checkGetValueResponse(String response) {
    NSDictionary dict = parseResponse(response);
    if (dict == null) {
      return false;
    }
    if (NsDictionaryUtil.getString(dict, "Request").equals("GetValue")) {
      profile.productProperties = (NSDictionary) NsDictionaryUtil.getValueOrThrow(dict, "Value");
      return true;
    }
    throw new LockdownException("Unexpected message received", 68);
  }
}
