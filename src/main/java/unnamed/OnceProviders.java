package unnamed;

/** Providers that ask another provider once and keep the value, without locking; see {@link SingleCheck}. */
public final class OnceProviders {
    private OnceProviders() {}

    public static <T> Provider<T> of(AppScope<T> provider) {
        return SingleCheck.b(provider);
    }
}
