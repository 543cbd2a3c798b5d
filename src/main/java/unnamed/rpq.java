package unnamed;

import java.util.Objects;

/** Provides one instance that was given up front; the instance is field a. */
public final class rpq<T> extends SingletonProviders<T> {
    public final T a;

    private rpq(T value) {
        super(value);
        this.a = value;
    }

    public static <T> rpq<T> b(T value) {
        return new rpq<>(Objects.requireNonNull(value, "instance cannot be null"));
    }

    public static <T> rpq<T> c(T value) {
        return new rpq<>(value);
    }
}
