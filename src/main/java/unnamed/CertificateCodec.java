package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;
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

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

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

    /** Ten years, the validity of the pairing certificates. */
    private static final long VALIDITY_MILLIS = 315360000000L;

    /**
     * Makes the lockdown pairing certificates into {@code certificates}: a self-signed root CA
     * certificate for a new RSA key pair, a host certificate and a device certificate for the
     * device's public key (PEM, PKCS#1 "RSA PUBLIC KEY" or X.509 "PUBLIC KEY"), both signed by the
     * root. Returns false when the key cannot be read or a certificate cannot be made.
     */
    public static boolean generateCertificates(String devicePublicKeyPem, CertificateBundle certificates) {
        try {
            PublicKey devicePublicKey;
            try (PEMParser parser = new PEMParser(new StringReader(devicePublicKeyPem))) {
                Object parsed = parser.readObject();
                if (!(parsed instanceof SubjectPublicKeyInfo)) {
                    return false;
                }
                devicePublicKey = new JcaPEMKeyConverter().getPublicKey((SubjectPublicKeyInfo) parsed);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair root = generator.generateKeyPair();
            ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(root.getPrivate());
            // guess: the names (lockdown leaves them empty, which BouncyCastle refuses for an issuer)
            X500Name name = new X500Name("CN=Root Certification Authority");
            X509Certificate rootCertificate = certificate(name, root.getPublic(), true, signer, null);
            // guess: the host certificate carries the root key pair, since the bundle keeps only the
            // root's private key and SecureClient presents the root key as the host's identity
            X509Certificate hostCertificate = certificate(name, root.getPublic(), false, signer, rootCertificate);
            X509Certificate deviceCertificate = certificate(name, devicePublicKey, false, signer, rootCertificate);
            certificates.rootPublicKey = root.getPublic();
            certificates.rootPrivateKey = root.getPrivate();
            certificates.rootCertificate = rootCertificate;
            certificates.devicePublicKey = devicePublicKey;
            certificates.hostCertificate = hostCertificate;
            certificates.deviceCertificate = deviceCertificate;
            return true;
        } catch (IOException | GeneralSecurityException | org.bouncycastle.operator.OperatorCreationException
                | IllegalArgumentException e) {
            return false;
        }
    }

    /** One certificate, serial 0, valid from now for ten years; issuer null makes it self-signed. */
    private static X509Certificate certificate(X500Name name, PublicKey key, boolean ca, ContentSigner signer,
            X509Certificate issuer) throws IOException, GeneralSecurityException {
        long now = System.currentTimeMillis();
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ZERO, new Date(now),
                new Date(now + VALIDITY_MILLIS), name, key);
        JcaX509ExtensionUtils extensions = new JcaX509ExtensionUtils();
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        if (ca) {
            builder.addExtension(Extension.subjectKeyIdentifier, false, extensions.createSubjectKeyIdentifier(key));
        } else {
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
            builder.addExtension(Extension.subjectKeyIdentifier, false, extensions.createSubjectKeyIdentifier(key));
            builder.addExtension(Extension.authorityKeyIdentifier, false, extensions.createAuthorityKeyIdentifier(issuer));
        }
        return new JcaX509CertificateConverter().getCertificate(builder.build(signer));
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
