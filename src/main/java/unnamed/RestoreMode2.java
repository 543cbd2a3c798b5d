/*
 * Restore mode values with fixed wire numbers 0 to 3, plus UNRECOGNIZED for numbers outside that
 * set.
 */
package unnamed;

public enum RestoreMode2 implements WireNumberEnum {
    RESTORE_MODE_UNKNOWN(0),
    RESTORE_MODE_EXPRESS(1),
    RESTORE_MODE_CUSTOMIZE(2),
    RESTORE_MODE_DONT_COPY(3),
    UNRECOGNIZED(-1);

    private final int number;

    RestoreMode2(int number) {
        this.number = number;
    }

    /**
     * Numbers other than 0 to 3, -1 included, give null, so forNumber never returns UNRECOGNIZED.
     */
    public static RestoreMode2 forNumber(int value) {
        return value != 0 ? value != 1 ? value != 2 ? value != 3 ? null :
                RESTORE_MODE_DONT_COPY : RESTORE_MODE_CUSTOMIZE : RESTORE_MODE_EXPRESS :
                RESTORE_MODE_UNKNOWN;
    }

    @Override
    public final int a() {
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : number;
    }

    @Override
    public final String toString() {
        // Gives the number, e.g. "2" for RESTORE_MODE_CUSTOMIZE, not the constant name.
        return Integer.toString(number);
    }
}
