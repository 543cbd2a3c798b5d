package unnamed;

/** Writes a value of its registered type to a file (the image loader's encoder); looked up by type. */
public interface ValueEncoder {
}
