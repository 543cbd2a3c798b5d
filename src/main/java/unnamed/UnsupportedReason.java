/*
 * Enum of unsupported reasons with wire numbers 0, 2, 3 and 4; number 1 has no constant.
 */
package unnamed;

public enum UnsupportedReason implements WireNumberEnum {
    UNSUPPORTED_REASON_UNKNOWN(0),
    UNSUPPORTED_REASON_DO_DEVICE(2),
    UNSUPPORTED_REASON_WRONG_DEVICE(3),
    UNSUPPORTED_REASON_DEVICE_TOO_OLD(4),
    UNRECOGNIZED(-1);

    private final int value;

    UnsupportedReason(int i) {
        this.value = i;
    }

    /**
     * Returns null for numbers without a constant, such as 1 or -1; it never returns UNRECOGNIZED.
     */
    public static UnsupportedReason forNumber(int i) {
        return i != 0 ? i != 2 ? i != 3 ? i != 4 ? null : UNSUPPORTED_REASON_DEVICE_TOO_OLD : UNSUPPORTED_REASON_WRONG_DEVICE : UNSUPPORTED_REASON_DO_DEVICE : UNSUPPORTED_REASON_UNKNOWN;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED reports UnknownValues.unrecognizedNumber() rather than its stored -1.
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : this.value;
    }

    @Override
    public final String toString() {
        // Gives the number, not the name: "3" for UNSUPPORTED_REASON_WRONG_DEVICE and "-1" for
        // UNRECOGNIZED.
        return Integer.toString(this.value);
    }
}
