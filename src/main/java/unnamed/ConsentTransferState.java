package unnamed;

/** Whether the backup consent given on the old device was carried over to this one. */
public enum ConsentTransferState implements ProtoEnum {
    CONSENT_TRANSFER_UNSPECIFIED(0),
    CONSENT_TRANSFER_NOT_TRANSFERRED(1),
    CONSENT_TRANSFER_SUCCESSFUL(2),
    UNRECOGNIZED(-1);

    private final int number;

    ConsentTransferState(int number) {
        this.number = number;
    }

    /** The state of a stored number; null for a number no state has. */
    public static ConsentTransferState forNumber(int number) {
        switch (number) {
            case 0:
                return CONSENT_TRANSFER_UNSPECIFIED;
            case 1:
                return CONSENT_TRANSFER_NOT_TRANSFERRED;
            case 2:
                return CONSENT_TRANSFER_SUCCESSFUL;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }
}
