/*
 * Enumerates the result codes (unspecified, success, partial success, failed and skipped) with
 * their wire numbers. forNumber and fromNumber turn a number back into its constant, and
 * ResultCodeConverter maps each constant into the log's ResultProto.
 */
package unnamed;

public enum ResultCode implements ProtoEnum {
    RESULT_UNSPECIFIED(0),
    RESULT_SUCCESS(1),
    RESULT_PARTIAL_SUCCESS(2),
    RESULT_FAILED(3),
    RESULT_SKIPPED(4),
    UNRECOGNIZED(-1),
    ;

    private final int wireValue;

    private ResultCode(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.wireValue;
    }

    /** {@link #fromNumber} under the name protobuf enums give it. */
    public static ResultCode forNumber(int number) {
        return fromNumber(number);
    }

    /**
     * Only 0 to 4 give a constant; any other number, -1 included, gives null and never
     * UNRECOGNIZED.
     */
    public static ResultCode fromNumber(int number) {
        switch (number) {
            case 0:
                return RESULT_UNSPECIFIED;
            case 1:
                return RESULT_SUCCESS;
            case 2:
                return RESULT_PARTIAL_SUCCESS;
            case 3:
                return RESULT_FAILED;
            case 4:
                return RESULT_SKIPPED;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.wireValue);
    }
}
