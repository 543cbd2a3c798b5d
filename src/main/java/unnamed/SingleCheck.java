package unnamed;

/** Asks its provider once and keeps the value, without locking (a racing thread may ask again). */
public final class SingleCheck<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile AppScope<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private SingleCheck(AppScope<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object local = instance;
        if (local == UNINITIALIZED) {
            AppScope<T> source = provider;
            if (source == null) {
                local = instance;
            } else {
                local = source.get();
                instance = local;
                provider = null;
            }
        }
        return (T) local;
    }

    public static <T> Provider<T> b(AppScope<T> provider) {
        if (provider instanceof SingleCheck || provider instanceof DoubleCheck) {
            return (Provider<T>) provider;
        }
        return new SingleCheck<>(provider);
    }
}
