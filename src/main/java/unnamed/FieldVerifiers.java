package unnamed;

/**
 * Enum verifiers that transfer messages list in their info.
 * The enums they stand for are not named where they are listed, and this runtime keeps every
 * enum number a field holds, so each accepts every number (see {@link EnumVerifiers}).
 */
public final class FieldVerifiers {
    public static final NumberVerifier SCREEN_RESULT = FieldVerifiers::known;
    public static final NumberVerifier TRANSFER_PROGRESS = FieldVerifiers::known;
    public static final NumberVerifier TRANSFER_SESSION_FIRST = FieldVerifiers::known;
    public static final NumberVerifier TRANSFER_SESSION_SECOND = FieldVerifiers::known;
    public static final NumberVerifier TRANSFER_STATUS = FieldVerifiers::known;

    private FieldVerifiers() {
    }

    private static boolean known(int number) {
        return true;
    }
}
