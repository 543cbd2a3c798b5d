package unnamed;

/**
 * Enumerates call kinds, numbered 0 for unspecified and then 1 through 6 for incoming, outgoing,
 * answered elsewhere, missed, cancelled and blocked. UNRECOGNIZED holds -1.
 */
public enum CallType implements ProtoEnum {
    CALL_TYPE_UNSPECIFIED(0),
    CALL_TYPE_INCOMING(1),
    CALL_TYPE_OUTGOING(2),
    CALL_TYPE_ANSWERED_EXTERNALLY(3),
    CALL_TYPE_MISSED(4),
    CALL_TYPE_CANCELLED(5),
    CALL_TYPE_BLOCKED(6),
    UNRECOGNIZED(-1);

    private final int number;

    CallType(int i) {
        this.number = i;
    }

    /**
     * Numbers 0 to 6 map to constants and every other number returns null, so a caller must check
     * for null rather than expect UNRECOGNIZED.
     */
    public static CallType forNumber(int i) {
        switch (i) {
            case 0:
                return CALL_TYPE_UNSPECIFIED;
            case 1:
                return CALL_TYPE_INCOMING;
            case 2:
                return CALL_TYPE_OUTGOING;
            case 3:
                return CALL_TYPE_ANSWERED_EXTERNALLY;
            case 4:
                return CALL_TYPE_MISSED;
            case 5:
                return CALL_TYPE_CANCELLED;
            case 6:
                return CALL_TYPE_BLOCKED;
            default:
                return null;
        }
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        // Only UNRECOGNIZED bypasses its stored number and asks
        // UnknownValues.unrecognizedNumber().
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : this.number;
    }

    /**
     * Gives the stored number as text; CALL_TYPE_MISSED prints "4".
     */
    public final String toString() {
        return Integer.toString(this.number);
    }
}
