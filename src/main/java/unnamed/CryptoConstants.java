package unnamed;

/**
 * Constants read before a hash is taken (guava's hashing holder, under the names its callers give
 * it). Each is the seed of the hash functions used here, which take none: 0.
 */
public final class CryptoConstants {
    public static final int value = 0;
    public static final int DEFAULT_VALUE = value;
    public static final int initToken = value;
    public static final int SEED = value;

    private CryptoConstants() {}
}
