/*
 * Maps each FailureReason4 constant one to one onto the FailureReasonProto constant of the same
 * name; FailureReasonConverterDefault supplies the shared instance in
 * ConverterRegistry.defaultConverterI.
 */
package unnamed;

class FailureReasonConverter extends ValueConverter {
    @Override
    protected final Object convert(Object o) {
        FailureReason4 failureReason = (FailureReason4) o;
        // A null argument throws NullPointerException from this switch; an argument of another
        // type fails at the cast above.
        switch (failureReason) {
            case FAILED_REASON_UNSPECIFIED:
                return FailureReasonProto.FAILED_REASON_UNSPECIFIED;
            case FAILED_REASON_NOT_ENOUGH_STORAGE:
                return FailureReasonProto.FAILED_REASON_NOT_ENOUGH_STORAGE;
            case FAILED_REASON_NO_GOOGLE_ACCOUNT:
                return FailureReasonProto.FAILED_REASON_NO_GOOGLE_ACCOUNT;
            case UNRECOGNIZED:
                return FailureReasonProto.UNRECOGNIZED;
            default:
                // The message ends with the constant's wire number, as toString gives it.
                throw new IllegalArgumentException("unknown enum value: ".concat(failureReason.toString()));
        }
    }

    public FailureReasonConverter() {}
}
