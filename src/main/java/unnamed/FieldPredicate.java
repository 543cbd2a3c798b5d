/*
 * Decides whether an int value is accepted for a message field, choosing the check from an id
 * fixed at construction. The private constructor means the only FieldPredicate objects are the
 * twenty-one constants for ids 0 to 20, which message classes place in their RawMessageInfo
 * tables. matches sends each id to a lookup in HashUtil, ContextUtils, ResultCode3 or MappingKind,
 * and several ids share one lookup.
 */
package unnamed;

public final class FieldPredicate implements ValueVerifier {
    public static final ValueVerifier FIELD_20 = new FieldPredicate(20);
    public static final ValueVerifier FIELD_19 = new FieldPredicate(19);
    static final ValueVerifier FIELD_18 = new FieldPredicate(18);
    static final ValueVerifier FIELD_17 = new FieldPredicate(17);
    static final ValueVerifier FIELD_16 = new FieldPredicate(16);
    static final ValueVerifier FIELD_15 = new FieldPredicate(15);
    static final ValueVerifier FIELD_14 = new FieldPredicate(14);
    static final ValueVerifier FIELD_13 = new FieldPredicate(13);
    static final ValueVerifier FIELD_12 = new FieldPredicate(12);
    static final ValueVerifier FIELD_11 = new FieldPredicate(11);
    static final ValueVerifier FIELD_10 = new FieldPredicate(10);
    static final ValueVerifier FIELD_9 = new FieldPredicate(9);
    static final ValueVerifier FIELD_8 = new FieldPredicate(8);
    static final ValueVerifier FIELD_7 = new FieldPredicate(7);
    static final ValueVerifier FIELD_6 = new FieldPredicate(6);
    static final ValueVerifier FIELD_5 = new FieldPredicate(5);
    static final ValueVerifier FIELD_4 = new FieldPredicate(4);
    static final ValueVerifier FIELD_3 = new FieldPredicate(3);
    static final ValueVerifier FIELD_2 = new FieldPredicate(2);
    static final ValueVerifier FIELD_1 = new FieldPredicate(1);
    static final ValueVerifier FIELD_0 = new FieldPredicate(0);
    // The session message names this verifier for an enum it does not name: every number is kept.
    static final ValueVerifier sessionVerifier = number -> true;
    // LauncherLayoutProviderStats' access path (MappingKind) and status (ResultCode3).
    static final ValueVerifier backupHeaderFirstVerifier = FIELD_8;
    /**
     * The aliases are the same objects as FIELD_8 and FIELD_9, not new instances, so == with those
     * constants holds.
     */
    static final ValueVerifier backupHeaderSecondVerifier = FIELD_9;

    /**
     * The id never changes after construction. Each constant above sets its own value, from 0 to
     * 20.
     */
    private final int fieldId;

    private FieldPredicate(int i) {
        this.fieldId = i;
    }

    @Override
    public final boolean matches(int i) {
        // For example, FIELD_9.matches(3) returns whether ResultCode3.forNumber(3) is non-null.
        // Ids 5, 15, 18 and 20 appear in no case, so they fall to default and
        // HashUtil.isKnownValue.
        switch (fieldId) {
            case 0, 2, 6, 12, 13  -> {
                return HashUtil.isKnownCode(i);
            }
            case 9 -> {
                return ResultCode3.forNumber(i) != null;
            }
            case 16 -> {
                return HashUtil.isKnownMode(i);
            }
            case 10, 17 -> {
                return HashUtil.isKnownLevel(i);
            }
            case 8 -> {
                return MappingKind.forNumber(i) != null;
            }
            case 14 -> {
                // In this case and in case 4, the lookup returns an int, and a result of 0 counts
                // as not accepted.
                return ContextUtils.forNumber(i) != 0;
            }
            case 4 -> {
                return HashUtil.forNumber(i) != 0;
            }
            case 11 -> {
                return HashUtil.isKnownState(i);
            }
            case 7, 1, 3, 19 -> {
                return HashUtil.isKnownType(i);
            }
            default -> {
                return HashUtil.isKnownValue(i);
            }
        }
    }
}
