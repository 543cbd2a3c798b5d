package unnamed;

/**
 * Providers of the activity graphs that ask their provider once, the first time a value is wanted,
 * and keep it (a reusable binding: no locking; see {@link SingleCheck}).
 */
public final class Lazies {
    private Lazies() {}

    public static <T> Provider<T> cached(AppScope<T> provider) {
        return SingleCheck.b(provider);
    }

    public static <T> Provider<T> of(AppScope<T> provider) {
        return SingleCheck.b(provider);
    }
}
