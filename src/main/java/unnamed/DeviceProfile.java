/*
 * Holds what is known about one connected device: identity, lock and encryption flags, paging
 * counters, a product property dictionary, and a set of pairing keys and certificates.
 * parseDeviceProfile fills the identity, certificate, wifi and escrow fields from JSON. The
 * product getters read productProperties, which is set elsewhere, and return an empty string when
 * the property is missing.
 */
package unnamed;

import com.dd.plist.NSDictionary;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceProfile {
    public String deviceUdid;
    public String deviceName;
    public String deviceModel;
    public boolean isLocked;
    public boolean hasCache;
    public boolean isEncrypted;
    public char[] passcode;
    public String wifiMac;
    public String escrowBag;
    public boolean isFinal;
    public boolean isDisabled;
    public int chunkIndex;
    public int sizeEstimate;
    public int pageCount;
    public int retryCount;
    public NSDictionary productProperties;
    /**
     * This is the device-reported total size. Null means unknown, and DriverStateMachine then
     * keeps its default transfer estimate.
     */
    public Long totalBytes;
    /** guess: the cap on the indexing summary's remaining size (IosMigrateHelper.finalizeIndexing); nothing sets it yet. */
    public long maxSize;
    /** The device's public key as the device sent it in pairing (PEM text); certificates are generated from it. */
    public String devicePublicKey;

    public final CertificateBundle certificates = new CertificateBundle();

    /**
     * An empty result means either that no dictionary is set or that the key is absent; callers
     * cannot tell these two cases apart.
     */
    private String lookupProperty(String key) {
        if(this.productProperties != null && this.productProperties.containsKey(key)) {
            Object value = this.productProperties.get(key);
            return value.toString();
        } else {
            return "";
        }
    }

    /** The device's product property under key (ProductType, ProductVersion, ...), or "". */
    public final String getOption(String key) {
        return this.lookupProperty(key);
    }

    public final String getProductName() {
        return this.lookupProperty("ProductName");
    }

    public final String getProductType() {
        return this.lookupProperty("ProductType");
    }

    public final String getProductVersion() {
        return this.lookupProperty("ProductVersion");
    }

    public final String getProtocolVersion() {
        return this.lookupProperty("ProtocolVersion");
    }

    public final void parseDeviceProfile(String json) {
        try {
            JSONObject profileJson = new JSONObject(json);
            this.deviceUdid = profileJson.getString("device_udid");
            CertificateBundle bundle = this.certificates;
            // The certificate block is a JSON string nested inside the profile, so it is parsed a
            // second time.
            String certsJson = profileJson.getString("ssl_certs");

            try {
                JSONObject certs = new JSONObject(certsJson);
                bundle.rootPublicKey = CertificateCodec.decodePublicKey(certs.getString("root_public_key"));
                bundle.rootPrivateKey = CertificateCodec.decodePrivateKey(certs.getString("root_private_key"));
                bundle.rootCertificate = CertificateCodec.decodeCertificate(certs.getString("root_certificate"));
                bundle.devicePublicKey = CertificateCodec.decodePublicKey(certs.getString("device_public_key"));
                bundle.deviceCertificate = CertificateCodec.decodeCertificate(certs.getString("device_certificate"));
                bundle.hostCertificate = CertificateCodec.decodeCertificate(certs.getString("host_certificate"));
            } catch(JSONException e) {
                // A failure inside the nested block is reported as CertificateParseException with
                // code 90.
                throw new CertificateParseException("Could not deserialize Certificates", e, 90);
            }

            this.wifiMac = profileJson.getString("wifi_mac");
            this.escrowBag = profileJson.getString("escrowbag");
        } catch(JSONException e) {
            // A missing key or malformed outer JSON surfaces as code 16. Fields assigned before
            // the failure, such as deviceUdid, keep their new values.
            throw new LockdownException("Could not deserialize Device Profile", e, 16);
        }
    }
}
