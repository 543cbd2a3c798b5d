// Stand-in for guava's Hashing.sha256() as the code reaches it for longs (its holder, under the name the code
// gives it): SHA-256 of a long's eight bytes, little-endian as guava's hashLong puts them, as a HashCode.
package unnamed;

public final class LongHasher {
    public static final LongHasher instance = new LongHasher();

    private LongHasher() {}

    public KeyEncryptor.HashCode hashLong(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >>> (8 * i));
        }
        return KeyEncryptor.DEFAULT.hashBytes(bytes);
    }
}
