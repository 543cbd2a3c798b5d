package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** PEM text of keys and certificates, for the pair record of a USB-connected iPhone. */
public final class CertificateUtils {
  private CertificateUtils() {}

  /** The DER bytes as a PEM block of the given type, such as "CERTIFICATE". */
  public static String encodePem(String type, byte[] der) throws IOException {
    String body = new String(
        Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encode(der),
        StandardCharsets.US_ASCII);
    return "-----BEGIN " + type + "-----\n" + body + "\n-----END " + type + "-----\n";
  }
}
