package unnamed;

import java.util.Objects;

/** Provides one instance that was given up front. */
public class SingletonProviders<T> implements Provider<T> {
    public final T value;

    protected SingletonProviders(T value) {
        this.value = value;
    }

    public static <T> SingletonProviders<T> create(T value) {
        return new SingletonProviders<>(Objects.requireNonNull(value, "instance cannot be null"));
    }

    public static <T> SingletonProviders<T> createNullable(T value) {
        return new SingletonProviders<>(value);
    }

    public static <T> SingletonProviders<T> of(T value) {
        return create(value);
    }

    public static <T> SingletonProviders<T> singleton(T value) {
        return create(value);
    }

    @Override
    public T get() {
        return value;
    }
}
