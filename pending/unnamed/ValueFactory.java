package unnamed;

/** Builds values of its registered type (the image loader's model-loader factory); looked up by type like {@link ValueEncoder}. */
public interface ValueFactory {
}
