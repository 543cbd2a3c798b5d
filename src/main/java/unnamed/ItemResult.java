/*
 * Enum for a per-item restore result with wire numbers 0–4. a() defers to UnknownValues for
 * UNRECOGNIZED, and callers such as RestoreEventConverter turn a null from forNumber into
 * UNRECOGNIZED.
 */
package unnamed;

public enum ItemResult implements NumberedProtoEnum {
    RESULT_UNSPECIFIED(0),
    RESULT_SUCCESS(1),
    RESULT_PARTIAL_SUCCESS(2),
    RESULT_FAILED(3),
    RESULT_SKIPPED(4),
    UNRECOGNIZED(-1);

    private final int number;

    private ItemResult(int i) {
        this.number = i;
    }

    public static ItemResult forNumber(int i) {
        // The nested checks fall through to null for anything outside 0–4: forNumber(3) returns
        // RESULT_FAILED, while forNumber(5) and forNumber(-1) return null.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return null;
                        }
                        return RESULT_SKIPPED;
                    }
                    return RESULT_FAILED;
                }
                return RESULT_PARTIAL_SUCCESS;
            }
            return RESULT_SUCCESS;
        }
        return RESULT_UNSPECIFIED;
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
