package unnamed;

/**
 * Asks its provider once, under double-checked locking, and keeps the value for every later
 * call. c() gives it as a provider, b() as a lazy value.
 */
public final class DoubleCheck<T> implements Provider<T>, DaggerLazy<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile AppScope<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(AppScope<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <T> Provider<T> c(AppScope<T> provider) {
        if (provider instanceof DoubleCheck) {
            return (DoubleCheck<T>) provider;
        }
        return new DoubleCheck<>(provider);
    }

    @SuppressWarnings("unchecked")
    public static <T> DaggerLazy<T> b(AppScope<T> provider) {
        if (provider instanceof DaggerLazy) {
            return (DaggerLazy<T>) provider;
        }
        return new DoubleCheck<>(provider);
    }
}
