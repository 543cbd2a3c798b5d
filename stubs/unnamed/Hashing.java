// Stand-in for guava's Hashing: b() is Hashing.sha256(), and an instance
// hashes a string's bytes in a charset (b, hashString) to a digest read as bytes (d, asBytes).
package unnamed;

import java.nio.charset.Charset;

public final class Hashing {
    private static final Hashing SHA256 = new Hashing();

    private Hashing() {}

    /** Hashing.sha256(). guess: the restore token hash is the SHA-256 that StringHasher also stands for. */
    public static Hashing b() {
        return SHA256;
    }

    /** hashString(input, charset). */
    public Digest b(CharSequence input, Charset charset) {
        return new Digest(KeyEncryptor.DEFAULT.hashBytes(input.toString().getBytes(charset)).asBytes());
    }

    /** A digest (guava's HashCode). */
    public static final class Digest {
        private final byte[] bytes;

        Digest(byte[] bytes) {
            this.bytes = bytes;
        }

        /** asBytes(). */
        public byte[] d() {
            return bytes.clone();
        }
    }
}
