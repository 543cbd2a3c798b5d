package unnamed;

/**
 * A slot of the DI graph read as a boolean flag (BooleanFlagSupplier reads it as b(),
 * ErrorReporterProvider as booleanValue()). No file shows which binding fills it: the graph's
 * factories cast the slot to this type and read it.
 */
// guess: b() and booleanValue() are one read under the two names its readers use
public interface FlagSource extends Provider2 {
    boolean b();

    default boolean booleanValue() {
        return b();
    }
}
