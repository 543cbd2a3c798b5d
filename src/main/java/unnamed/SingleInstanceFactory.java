package unnamed;

import java.util.Objects;

/** Provides one instance that was given up front; the instance is field a. */
public final class SingleInstanceFactory<T> extends SingletonProviders<T> {
    public final T a;

    private SingleInstanceFactory(T value) {
        super(value);
        this.a = value;
    }

    public static <T> SingleInstanceFactory<T> b(T value) {
        return new SingleInstanceFactory<>(Objects.requireNonNull(value, "instance cannot be null"));
    }

    public static <T> SingleInstanceFactory<T> c(T value) {
        return new SingleInstanceFactory<>(value);
    }
}
