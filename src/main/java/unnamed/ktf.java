package unnamed;

/**
 * A class whose static int ConstantProvider's default case reads (only to load the class) before
 * it builds a ktd.
 */
// guess: no file shows the value
public final class ktf {
    public static final int a = 0;

    private ktf() {}
}
