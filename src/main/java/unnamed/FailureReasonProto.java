package unnamed;

/** Why an import failed, as the restore log records it. */
public enum FailureReasonProto implements ProtoEnum {
    FAILED_REASON_UNSPECIFIED(0),
    FAILED_REASON_NOT_ENOUGH_STORAGE(1),
    FAILED_REASON_NO_GOOGLE_ACCOUNT(2),
    UNRECOGNIZED(-1),
    ;

    private final int wireValue;

    private FailureReasonProto(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.wireValue;
    }

    public static FailureReasonProto fromNumber(int number) {
        switch (number) {
            case 0:
                return FAILED_REASON_UNSPECIFIED;
            case 1:
                return FAILED_REASON_NOT_ENOUGH_STORAGE;
            case 2:
                return FAILED_REASON_NO_GOOGLE_ACCOUNT;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.wireValue);
    }
}
