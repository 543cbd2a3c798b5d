package unnamed;

/** The checks that the components make on what they provide. */
public final class ProviderChecks {
    private ProviderChecks() {}

    /** A provided value may not be null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** A provider of the builder's map of providers, copied and unmodifiable. */
    public static <K, V> MapProvider<K, V> mapProvider(MapBuilder<K, V> builder) {
        return new MapProvider<>(builder.entries);
    }
}
