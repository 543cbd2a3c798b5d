package unnamed;

/** Providers of one given instance; see {@link SingletonProviders}. */
public final class InstanceProviders {
    private InstanceProviders() {}

    public static <T> SingletonProviders<T> of(T instance) {
        return SingletonProviders.create(instance);
    }
}
