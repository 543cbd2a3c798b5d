package unnamed;

/**
 * guess: what DispatchingFunction case 8 holds: a config whose value EventConverter.convert gets
 * with the Boolean it is applied to. No file constructs one.
 */
public final class ConverterHolder {
    public final Config config;

    public ConverterHolder(Config config) {
        this.config = config;
    }

    /** The converter's config value. */
    public static final class Config {
        public final Object value;

        public Config(Object value) {
            this.value = value;
        }
    }
}
