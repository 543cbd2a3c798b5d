package unnamed;

/**
 * Raw: the type of data at rest
 * Typed: the type of data after decoding
 */
public interface Codec<Raw, Typed> extends
    ResultDecoding,
    ResultEncoding {
}
