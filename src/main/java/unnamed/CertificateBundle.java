/*
 * Holds root, device and host certificates, the root key pair and the device public key, and
 * serializes all six as PEM strings in one JSON object.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/** Root, device and host keys and certificates */
public final class CertificateBundle implements Serializable {
  public X509Certificate deviceCertificate;
  public X509Certificate hostCertificate;
  public X509Certificate rootCertificate;
  public PrivateKey rootPrivateKey;
  public PublicKey devicePublicKey;
  public PublicKey rootPublicKey;

  /** Write the keys and certificates as a JSON object of PEM strings */
  public final String toJson() {
    try {
      JSONObject json = new JSONObject();
      // Both public keys are labelled RSA PUBLIC KEY over each key's own getEncoded bytes. A null
      // field throws NullPointerException, which the catch below does not cover.
      json.put("root_public_key", CertificateUtils.encodePem("RSA PUBLIC KEY", rootPublicKey.getEncoded()));
      json.put("root_private_key", CertificateUtils.encodePem("RSA PRIVATE KEY", rootPrivateKey.getEncoded()));
      json.put("root_certificate", CertificateUtils.encodePem("CERTIFICATE", rootCertificate.getEncoded()));
      json.put("device_public_key", CertificateUtils.encodePem("RSA PUBLIC KEY", devicePublicKey.getEncoded()));
      json.put("device_certificate", CertificateUtils.encodePem("CERTIFICATE", deviceCertificate.getEncoded()));
      json.put("host_certificate", CertificateUtils.encodePem("CERTIFICATE", hostCertificate.getEncoded()));
      return json.toString();
    } catch (IOException | JSONException | CertificateEncodingException cause) {
      // Encoding, JSON and certificate errors become a TcpException with code 89 and the original
      // cause.
      throw new TcpException("Could not serialize Certificates", cause, 89);
    }
  }
}
