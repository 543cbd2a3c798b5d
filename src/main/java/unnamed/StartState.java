/*
 * Wire enum for a start state whose numbers 0 to 2 map back through forNumber, with UNRECOGNIZED
 * standing for any other number.
 */
package unnamed;

public enum StartState implements WireNumberEnum {
    NOT_STARTED(0),
    STARTED(1),
    FINISHED(2),
    UNRECOGNIZED(-1);

    private final int number;


    StartState(int value) {
        this.number = value;
    }

    @Override
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no number of its own, so the value is taken from UnknownValues.
        return UnknownValues.unrecognizedNumber();
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    public static StartState forNumber(int value) {
        // Any number other than 0, 1 or 2 yields null, never UNRECOGNIZED; toString gives the
        // number, so UNRECOGNIZED prints -1.
        return value != 0 ?
                value != 1 ?
                        value != 2 ? null
                        : FINISHED : STARTED : NOT_STARTED;
    }
}
