package unnamed;

import java.util.function.Supplier;

/**
 * An optionally bound configuration (ProviderFactory6 kind 6 gives DEFAULT_INSTANCE when nothing
 * is bound; no file reads a field of it), and, merged into the same class, the check that takes
 * a bound optional's value or throws the error its fallback makes (ServiceFactory).
 */
public final class OptionalHelper {
    public static final OptionalHelper DEFAULT_INSTANCE = new OptionalHelper();

    private OptionalHelper() {
    }

    public static <T> T orThrow(Optional2<T> optional, Supplier<? extends RuntimeException> error) {
        if (!optional.isPresent()) {
            throw error.get();
        }
        return optional.get();
    }
}
