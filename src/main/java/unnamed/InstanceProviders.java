package unnamed;

/** Providers of one given instance; see {@link SingletonProviders}. */
public final class InstanceProviders {
    private InstanceProviders() {}

    public static <T> SingletonProviders<T> of(T instance) {
        return SingletonProviders.create(instance);
    }

    /** A provider that asks source once, on its first get, and then keeps that instance. */
    public static <T> InstanceProvider<T> caching(InstanceProvider<T> source) {
        final Provider<T> cached = CachingProviders.cached(source);
        return new InstanceProvider<T>() {
            @Override
            public T get() {
                return cached.get();
            }
        };
    }
}
