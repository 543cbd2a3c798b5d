package unnamed;

/**
 * A slot of the DI graph read as a boolean flag (AccountFactory reads it as compute(),
 * BooleanResultSupplier as isEnabled()). No file shows which binding fills it: the graph's factories
 * cast the slot to this type and read it.
 */
// guess: compute() and isEnabled() are one read under the two names its readers use
public interface FlagProvider extends Provider2 {
    boolean compute();

    default boolean isEnabled() {
        return compute();
    }
}
