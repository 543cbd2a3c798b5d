package unnamed;

/**
 * The diagnostics object of the package checks. Its calls are gone from the shrunk code: callers
 * only touch {@link #INSTANCE} where a state is reported.
 */
public final class Diagnostics {
    public static final Diagnostics INSTANCE = new Diagnostics();

    private Diagnostics() {}
}
