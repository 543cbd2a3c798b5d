package unnamed;

/** The hashing mode read before a file is hashed: 0, the one mode (whole-input SHA-256). */
public final class HashModes {
    public static final int value = 0;

    private HashModes() {}
}
