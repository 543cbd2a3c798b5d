/*
 * Restore status values with fixed wire numbers 0 to 2, plus UNRECOGNIZED for numbers outside that
 * set.
 */
package unnamed;

public enum RestoreStatus implements WireNumberEnum {
    RESTORE_STATUS_UNKNOWN(0),
    RESTORE_STATUS_STARTED(1),
    RESTORE_STATUS_FINISHED(2),
    UNRECOGNIZED(-1);

    private final int number;

    RestoreStatus(int number) {
        this.number = number;
    }

    public static RestoreStatus forNumber(int value) {
        // Numbers other than 0 to 2, -1 included, give null, so forNumber never returns
        // UNRECOGNIZED.
        return value != 0 ? value != 1 ? value != 2 ? null : RESTORE_STATUS_FINISHED :
                RESTORE_STATUS_STARTED : RESTORE_STATUS_UNKNOWN;
    }

    @Override
    public final int a() {
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : number;
    }

    @Override
    public final String toString() {
        // Gives the number, e.g. "1" for RESTORE_STATUS_STARTED, not the constant name.
        return Integer.toString(number);
    }
}
