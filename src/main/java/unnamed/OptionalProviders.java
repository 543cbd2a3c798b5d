package unnamed;

/** Providers of present optional bindings, as {@link Optional2} values. */
public final class OptionalProviders {
    private OptionalProviders() {}

    /** The optional holds the value that the provider gives, asked for on each get. */
    public static <T> Provider<OptionalValue<T>> ofValue(javax.inject.Provider<T> provider) {
        return new Provider<OptionalValue<T>>() {
            @Override
            public OptionalValue<T> get() {
                return Optional2.of(provider.get());
            }
        };
    }

    public static <T> Provider<OptionalValue<T>> ofInstance(javax.inject.Provider<T> provider) {
        return ofValue(provider);
    }

    /**
     * The optional holds the provider itself, so its value is made only when it is asked for. Raw,
     * as the graph keeps it under its own provider type.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Provider ofProvider(javax.inject.Provider<?> provider) {
        Optional2 present = Optional2.of(provider);
        return new Provider() {
            @Override
            public Object get() {
                return present;
            }
        };
    }
}
