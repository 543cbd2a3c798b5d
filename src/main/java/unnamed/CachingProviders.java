package unnamed;

/** Providers that ask another provider once and keep the value; see {@link rpo}. */
public final class CachingProviders extends CachedProviders {
    private CachingProviders() {}

    public static <T> Provider<T> cached(AppScope<T> provider) {
        return rpo.c(provider);
    }

    public static <T> Provider<T> memoize(AppScope<T> provider) {
        return rpo.c(provider);
    }

    public static <T> DaggerLazy<T> lazy(AppScope<T> provider) {
        return rpo.b(provider);
    }
}
