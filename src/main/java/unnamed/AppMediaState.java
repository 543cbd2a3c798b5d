/*
 * Enum of app media states with wire numbers. forNumber returns null for any number other than 0,
 * 1 or 2, so it never returns UNRECOGNIZED.
 */
package unnamed;

public enum AppMediaState implements WireNumberEnum {
    STATE_UNSPECIFIED(0),
    DISABLED(1),
    ENABLED(2),
    UNRECOGNIZED(-1);

    private final int number;

    public static AppMediaState forNumber(int number) {
        AppMediaState appMediaState;
        // Example: 2 gives ENABLED, and 7 or -1 gives null.
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    appMediaState = null;
                } else {
                    appMediaState = ENABLED;
                }
            } else {
                appMediaState = DISABLED;
            }
        } else {
            appMediaState = STATE_UNSPECIFIED;
        }
        return appMediaState;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED never returns its own -1 here; its value comes from UnknownValues.unrecognizedNumber().
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : number;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED prints "-1" even though a() reports another
        // value for it.
        return Integer.toString(number);
    }

    AppMediaState(int number) {
        this.number = number;
    }
}
