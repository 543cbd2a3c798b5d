package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * PEM text of the pairing keys and certificates and back: public keys as X.509 key info, private
 * keys as PKCS#8, both RSA, as CertificateUtils.encodePem writes them.
 */
public final class CertificateCodec {
    private CertificateCodec() {
    }

    public static String toPem(String type, byte[] der) throws IOException {
        return CertificateUtils.encodePem(type, der);
    }

    /** The DER bytes between a PEM text's BEGIN and END lines. */
    private static byte[] der(String pem) {
        String body = pem.replaceAll("-----(BEGIN|END) [A-Z ]+-----", "").replaceAll("\\s", "");
        return Base64.getDecoder().decode(body);
    }

    public static PublicKey decodePublicKey(String pem) {
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der(pem)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CertificateParseException("Could not decode public key", e, 90);
        }
    }

    public static PrivateKey decodePrivateKey(String pem) {
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der(pem)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CertificateParseException("Could not decode private key", e, 90);
        }
    }

    public static X509Certificate decodeCertificate(String pem) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new CertificateParseException("Could not decode certificate", e, 90);
        }
    }
}
