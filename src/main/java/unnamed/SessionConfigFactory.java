package unnamed;

/**
 * The session configuration as an optional value: present with what the provider in the optional
 * binding gives, absent when the binding is absent.
 */
public final class SessionConfigFactory<T> implements Provider<OptionalValue<T>> {
    private final javax.inject.Provider<?> optionalConfigProvider;

    public SessionConfigFactory(javax.inject.Provider<?> optionalConfigProvider) {
        this.optionalConfigProvider = optionalConfigProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public OptionalValue<T> get() {
        return Optional2.fromNullable((T) OptionalProviders.providedOrNull(optionalConfigProvider));
    }
}
