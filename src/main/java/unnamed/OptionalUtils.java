package unnamed;

/** Helpers of the optional bindings of the component graphs. */
public final class OptionalUtils {
    private OptionalUtils() {}

    /**
     * The value a binding provides, which may not be null (ActivityComponent2.getOptionalTarget wraps it
     * as a present optional).
     */
    public static <T> T unwrap(T value) {
        // guess: dagger's checkNotNullFromProvides, a provided value is never null
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
