package unnamed;

/** Enum verifier of the sync status message; like {@link EnumVerifiers}, it keeps every number. */
public final class CommonVerifiers {
    public static final NumberVerifier syncVerifier = number -> true;

    private CommonVerifiers() {
    }
}
