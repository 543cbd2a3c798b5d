package unnamed;

/** Providers and lazy values that ask another provider once and keep the value; see {@link DoubleCheck}. */
public final class LazyProviders extends CachedProviders {
    private LazyProviders() {}

    public static <T> DaggerLazy<T> lazy(AppScope<T> provider) {
        return DoubleCheck.b(provider);
    }
}
