package unnamed;

import java.util.function.Supplier;

/** Makes providers: of a given value, or that ask another provider once and keep its value. */
public final class Providers {
    private Providers() {}

    /** A provider that asks the given provider once, then keeps the value. */
    public static <T> Provider<T> of(AppScope<T> provider) {
        return scoped(provider);
    }

    /** A provider of the given value. */
    public static <T> Provider<T> of(T value) {
        return new Provider<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }

    public static <T> Provider<T> scoped(AppScope<T> provider) {
        return DoubleCheck.c(provider);
    }

    public static <T> Provider<T> providerOf(AppScope<T> provider) {
        return scoped(provider);
    }

    public static <T> Provider<T> memoize(Supplier<T> supplier) {
        return scoped(new Provider<T>() {
            @Override
            public T get() {
                return supplier.get();
            }
        });
    }

    public static <T> DaggerLazy<T> lazy(AppScope<T> provider) {
        return DoubleCheck.b(provider);
    }
}
