package unnamed;

/**
 * Enum verifiers that layout messages list in their info.
 * The enums they stand for are not named where they are listed, and this runtime keeps every
 * enum number a field holds, so each accepts every number (see {@link EnumVerifiers}).
 */
public final class EnumPredicate {
    public static final NumberVerifier PREDICATE_1 = EnumPredicate::known;
    public static final NumberVerifier PREDICATE_2 = EnumPredicate::known;

    private EnumPredicate() {
    }

    private static boolean known(int number) {
        return true;
    }
}
