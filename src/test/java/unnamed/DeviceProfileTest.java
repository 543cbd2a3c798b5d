package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stored iOS pairing profile is read back with its keys and certificates. */
@RunWith(RobolectricTestRunner.class)
public class DeviceProfileTest {
    private static final String CERTIFICATE = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBvzCCASigAwIBAgIJAMBLpBsBOn1PMA0GCSqGSIb3DQEBCwUAMA8xDTALBgNV\n"
            + "BAMTBHRlc3QwIBcNMjYxMjE2MTAzNjA4WhgPMjEyNjExMjIxMDM2MDhaMA8xDTAL\n"
            + "BgNVBAMTBHRlc3QwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAK8AAhy3nfE0\n"
            + "cVBXvkOKx6M7F0u022HUpcjTKuLPuFn70WSW1pUobLCG+r/0tJMrrxII+POYd3qf\n"
            + "s/3V1M18riDo5G0k3zUBXhgGgItPpgGo5NC6YEAK9JnoF9F3PUONj73Me+Rlv5xV\n"
            + "q5k6uBLfvPXpCtf2WGh9jNtJVWSMTaYJAgMBAAGjITAfMB0GA1UdDgQWBBSP91fM\n"
            + "nFloViqpTukm5GtpN+IeHzANBgkqhkiG9w0BAQsFAAOBgQBq0C6KlMuUBszbyyCW\n"
            + "Rsn82DcPDN5RzL06AwNSx1cKrV9q+5R2LQZyrWNQTlIodvr/BbidUpRQwl7H0RVa\n"
            + "EdEMtF0O17/F1JqXxwjeHr+awHCisZ4e/WHeMTUitmdLx0pbWAcl6tpFpTYFPJIU\n"
            + "bvyu7tYEfRAM1JDrgUj7O9Sh4g==\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void profileWrittenBySerializerIsParsedBack() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair root = generator.generateKeyPair();
        KeyPair device = generator.generateKeyPair();
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(CERTIFICATE.getBytes(StandardCharsets.US_ASCII)));
        CertificateBundle bundle = new CertificateBundle();
        bundle.rootPublicKey = root.getPublic();
        bundle.rootPrivateKey = root.getPrivate();
        bundle.rootCertificate = certificate;
        bundle.devicePublicKey = device.getPublic();
        bundle.deviceCertificate = certificate;
        bundle.hostCertificate = certificate;
        JSONObject json = new JSONObject().put("device_udid", "udid-1").put("ssl_certs", bundle.toJson())
                .put("wifi_mac", "aa:bb").put("escrowbag", "bag");

        DeviceProfile profile = new DeviceProfile();
        profile.parseDeviceProfile(json.toString());

        assertEquals("udid-1", profile.deviceUdid);
        assertEquals("aa:bb", profile.wifiMac);
        assertArrayEquals(root.getPrivate().getEncoded(), profile.certificates.rootPrivateKey.getEncoded());
        assertArrayEquals(device.getPublic().getEncoded(), profile.certificates.devicePublicKey.getEncoded());
        assertEquals(certificate, profile.certificates.hostCertificate);
        assertEquals("", profile.getProductVersion());
    }

    @Test
    public void brokenCertificatesAndMissingFieldsAreReportedWithTheirCodes() {
        DeviceProfile profile = new DeviceProfile();
        CertificateParseException bad = assertThrows(CertificateParseException.class,
                () -> profile.parseDeviceProfile("{\"device_udid\":\"u\",\"ssl_certs\":\"{}\"}"));
        assertEquals(90, bad.errorCode);
        LockdownException missing = assertThrows(LockdownException.class,
                () -> profile.parseDeviceProfile("{\"ssl_certs\":\"{}\"}"));
        assertEquals(16, missing.errorCode);
    }
}
