package unnamed;

/**
 * Static helpers that R8 merged under this name. toName gives the name of a recurrence frequency
 * code (1 UNKNOWN, 2 DAILY, 3 WEEKLY, 4 MONTHLY, 5 YEARLY), as an RRULE's FREQ part spells it.
 */
public final class Logger4 {
    private static final String[] FREQUENCY_NAMES = {"UNKNOWN", "DAILY", "WEEKLY", "MONTHLY", "YEARLY"};

    private Logger4() {
    }

    public static String toName(int code) {
        if (code < 1 || code > FREQUENCY_NAMES.length) {
            throw new IllegalArgumentException("frequency code " + code);
        }
        return FREQUENCY_NAMES[code - 1];
    }
}
