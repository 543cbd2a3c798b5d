package unnamed;

/** A hash being computed over bytes given in pieces (guava's Hasher as the app uses it). */
public interface HashAccumulator {
    void update(byte[] bytes, int offset, int length);

    /** The hash of everything given; the accumulator is done after this. */
    KeyEncryptor.HashCode finish();
}
