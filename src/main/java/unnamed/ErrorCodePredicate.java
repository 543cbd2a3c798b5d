/*
 * Checks whether an int is a known value of one of several enum-like code sets, picked by a fixed
 * predicate id. Each of the 21 static constants wraps one id from 0 to 20, and message schemas
 * hold these shared objects. For example, BackupCountMessage uses PREDICATE_4 and
 * BackupTimingMessage uses PREDICATE_2 and PREDICATE_3. Several ids share one check, so distinct
 * constants can behave the same.
 */
package unnamed;

public final class ErrorCodePredicate implements EnumVerifier2 {
    /**
     * Ids 6 to 20 are public. Ids 0 to 5, below, are visible only within the package.
     */
    public static final EnumVerifier2 PREDICATE_20 = new ErrorCodePredicate(20);
    public static final EnumVerifier2 PREDICATE_19 = new ErrorCodePredicate(19);
    public static final EnumVerifier2 PREDICATE_18 = new ErrorCodePredicate(18);
    public static final EnumVerifier2 PREDICATE_17 = new ErrorCodePredicate(17);
    public static final EnumVerifier2 PREDICATE_16 = new ErrorCodePredicate(16);
    public static final EnumVerifier2 PREDICATE_15 = new ErrorCodePredicate(15);
    public static final EnumVerifier2 PREDICATE_14 = new ErrorCodePredicate(14);
    public static final EnumVerifier2 PREDICATE_13 = new ErrorCodePredicate(13);
    public static final EnumVerifier2 PREDICATE_12 = new ErrorCodePredicate(12);
    public static final EnumVerifier2 PREDICATE_11 = new ErrorCodePredicate(11);
    public static final EnumVerifier2 PREDICATE_10 = new ErrorCodePredicate(10);
    public static final EnumVerifier2 PREDICATE_9 = new ErrorCodePredicate(9);
    public static final EnumVerifier2 PREDICATE_8 = new ErrorCodePredicate(8);
    public static final EnumVerifier2 PREDICATE_7 = new ErrorCodePredicate(7);
    public static final EnumVerifier2 PREDICATE_6 = new ErrorCodePredicate(6);
    static final EnumVerifier2 PREDICATE_5 = new ErrorCodePredicate(5);
    static final EnumVerifier2 PREDICATE_4 = new ErrorCodePredicate(4);
    static final EnumVerifier2 PREDICATE_3 = new ErrorCodePredicate(3);
    static final EnumVerifier2 PREDICATE_2 = new ErrorCodePredicate(2);
    static final EnumVerifier2 PREDICATE_1 = new ErrorCodePredicate(1);
    static final EnumVerifier2 PREDICATE_0 = new ErrorCodePredicate(0);
    /**
     * Set once in the constructor; it alone decides which branch matches takes.
     */
    private final int predicateId;

    /**
     * Private, so the static fields are the only instances.
     */
    private ErrorCodePredicate(int i) {
        this.predicateId = i;
    }

    // Each predicate id checks the number against a different enum's known values.
    @Override
    public final boolean matches(int i) {
        boolean z;
        switch (this.predicateId) {
            case 0:
                // The helpers compared with 0 use 0 for unknown input. For example, if
                // flagsCodeOf(i) returns 0, the predicate rejects i.
                z = HashUtils.flagsCodeOf(i) != 0;
                break;
            case 1:
            // Ids 1, 3, 6 and 19 behave identically, all delegating to HashUtils.isValidState.
            case 3:
            case 6:
            case 19:
                z = HashUtils.isValidState(i);
                break;
            case 4:
            case 5:
            case 7:
                // Ids 4, 5 and 7 share the count check.
                z = HashUtils.isValidCount(i);
                break;
            case 8:
                // This branch tests a lookup result for null instead of comparing a code with 0.
                z = ConnectionType2.forNumber(i) != null;
                break;
            case 9:
                z = CollectionUtils2.collectionCodeOf(i) != 0;
                break;
            case 10:
                z = ResponseLogger.responseCodeOf(i) != 0;
                break;
            case 16:
                z = HashUtils.isValidMode(i);
                break;
            case 17:
                MessageErrorCode errorCode;
                // Inline lookup for id 17. Numbers 1 to 13 each map to a MessageErrorCode, and any
                // other number, including 0, negatives and 14 or more, maps to null. For example,
                // matches(5) on PREDICATE_17 finds MESSAGES_ITEM_NOT_RECEIVED and returns true,
                // while matches(14) returns false.
                switch (i) {
                    case 1:
                        errorCode = MessageErrorCode.MESSAGES_FILE_NOT_FOUND;
                        break;
                    case 2:
                        errorCode = MessageErrorCode.MESSAGES_API_NULL;
                        break;
                    case 3:
                        errorCode = MessageErrorCode.MESSAGES_API_RESPONSE_NULL;
                        break;
                    case 4:
                        errorCode = MessageErrorCode.MESSAGES_API_RESPONSE_NO_PAYLOAD;
                        break;
                    case 5:
                        errorCode = MessageErrorCode.MESSAGES_ITEM_NOT_RECEIVED;
                        break;
                    case 6:
                        errorCode = MessageErrorCode.MESSAGES_API_FAILED_TO_COMMUNICATE;
                        break;
                    case 7:
                        errorCode = MessageErrorCode.MESSAGES_API_TIMED_OUT;
                        break;
                    case 8:
                        errorCode = MessageErrorCode.MESSAGES_API_UNKNOWN_EXCEPTION;
                        break;
                    case 9:
                        errorCode = MessageErrorCode.MESSAGES_API_INTERRUPTED;
                        break;
                    case 10:
                        errorCode = MessageErrorCode.MESSAGES_ITEM_HAS_NO_METADATA;
                        break;
                    case 11:
                        errorCode = MessageErrorCode.MESSAGES_GET_METADATA_API_TIMED_OUT;
                        break;
                    case 12:
                        errorCode = MessageErrorCode.MESSAGES_GET_METADATA_API_FAILED_TO_COMMUNICATE;
                        break;
                    case 13:
                        errorCode = MessageErrorCode.MESSAGES_GET_METADATA_API_INTERRUPTED;
                        break;
                    default:
                        errorCode = null;
                        break;
                }
                z = errorCode != null;
                break;
            case 18:
                z = HashUtils.resultCodeOf(i) != 0;
                break;
            default:
                // Reached for ids 2, 11, 12, 13, 14, 15 and 20, which have no case of their own.
                z = HashUtils.isValidValue(i);
                break;
        }
        return z;
    }
}
