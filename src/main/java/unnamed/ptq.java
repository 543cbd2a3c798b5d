package unnamed;

/**
 * Enum verifiers that experiment and permission messages list in their info. This runtime keeps
 * every enum number a field holds, so each accepts every number (as {@link EnumVerifiers}).
 */
public final class ptq {
    public static final NumberVerifier r = ptq::known;
    public static final NumberVerifier s = ptq::known;
    public static final NumberVerifier t = ptq::known;
    public static final NumberVerifier u = ptq::known;

    private ptq() {
    }

    private static boolean known(int number) {
        return true;
    }
}
