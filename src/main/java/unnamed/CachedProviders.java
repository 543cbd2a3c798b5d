package unnamed;

/** Providers that ask another provider once, under double-checked locking, and keep the value. */
public class CachedProviders {
    protected CachedProviders() {}

    public static <T> Provider<T> of(AppScope<T> provider) {
        return DoubleCheck.c(provider);
    }
}
