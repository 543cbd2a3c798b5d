package unnamed;

/** Providers that ask another provider once and keep the value; see {@link DoubleCheck}. */
public final class CachingProviders extends CachedProviders {
    private CachingProviders() {}

    public static <T> Provider<T> cached(AppScope<T> provider) {
        return DoubleCheck.c(provider);
    }

    public static <T> Provider<T> memoize(AppScope<T> provider) {
        return DoubleCheck.c(provider);
    }

    public static <T> DaggerLazy<T> lazy(AppScope<T> provider) {
        return DoubleCheck.b(provider);
    }
}
