// Stand-in for guava's BaseEncoding.base64() (under the name the code gives it): standard is the RFC 4648
// base64 alphabet with padding; encoder() hands out what encodes bytes to text.
package unnamed;

import java.util.Base64;

public final class ByteEncoding {
    public static final ByteEncoding standard = new ByteEncoding();

    private ByteEncoding() {}

    public Encoder encoder() {
        return new Encoder();
    }

    /** Encodes bytes as base64 text. */
    public static final class Encoder {
        public String encode(byte[] bytes) {
            return Base64.getEncoder().encodeToString(bytes);
        }
    }
}
