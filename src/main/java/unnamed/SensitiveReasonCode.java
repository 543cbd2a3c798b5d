package unnamed;

/** Why an item was classified as sensitive. */
public enum SensitiveReasonCode implements ProtoEnum {
    SENSITIVE_CLASSIFICATION_REASON_CODE_UNSPECIFIED(0);

    public final int number;

    SensitiveReasonCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static SensitiveReasonCode forNumber(int value) {
        switch (value) {
            case 0:
                return SENSITIVE_CLASSIFICATION_REASON_CODE_UNSPECIFIED;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
