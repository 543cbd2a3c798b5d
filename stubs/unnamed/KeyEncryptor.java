// Stand-in for guava's Hashing.sha256() (its holder, under the name the code gives it): SHA-256 of bytes or of a
// string's UTF-8 bytes, as a HashCode read as bytes or as a long.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KeyEncryptor {
    public static final KeyEncryptor DEFAULT = new KeyEncryptor();

    private KeyEncryptor() {}

    public HashCode hashBytes(byte[] input) {
        try {
            return new HashCode(MessageDigest.getInstance("SHA-256").digest(input));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public HashCode hashString(CharSequence input) {
        return hashBytes(input.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A digest. */
    public static final class HashCode {
        private final byte[] bytes;

        HashCode(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] asBytes() {
            return bytes.clone();
        }

        /** Equal when the digests' bytes are. */
        @Override
        public boolean equals(Object other) {
            return other instanceof HashCode && java.util.Arrays.equals(bytes, ((HashCode) other).bytes);
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(bytes);
        }

        /** The first eight bytes, little-endian. */
        public long asLong() {
            long value = 0;
            for (int i = 7; i >= 0; i--) {
                value = (value << 8) | (bytes[i] & 0xFF);
            }
            return value;
        }
    }
}
