/*
 * Maps transfer error numbers to constants and back; forNumber covers 0, 1 and 2 and returns null
 * for anything else, -1 included.
 */
package unnamed;

public enum TransferErrorType implements ProtoEnum {
    TRANSFER_ERROR_UNSPECIFIED(0),
    TRANSFER_ERROR_UNKNOWN_ERROR(1),
    TRANSFER_ERROR_UNSUPPORTED_FORMAT(2),
    UNRECOGNIZED(-1);

    private final int value;

    TransferErrorType(int i) {
        this.value = i;
    }

    public static TransferErrorType forNumber(int i) {
        if (i == 0) {
            return TRANSFER_ERROR_UNSPECIFIED;
        }
        if (i == 1) {
            return TRANSFER_ERROR_UNKNOWN_ERROR;
        }
        if (i != 2) {
            return null;
        }
        return TRANSFER_ERROR_UNSUPPORTED_FORMAT;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED defers to UnknownValues instead of its stored -1.
            return UnknownValues.unrecognizedNumber();
        }
        return this.value;
    }

    @Override
    public final java.lang.String toString() {
        // Prints the stored number, not the name, and bypasses getNumber:
        // TRANSFER_ERROR_UNSUPPORTED_FORMAT prints 2 and UNRECOGNIZED prints -1.
        return Integer.toString(this.value);
    }
}
