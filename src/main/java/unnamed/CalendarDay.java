package unnamed;

/**
 * Enumerates calendar days and gives each constant a fixed number: 0 and 1 go to the two values
 * that are not days, then Sunday through Saturday take 2 through 8.
 */
public enum CalendarDay implements ProtoEnum {
    CALENDAR_DAY_UNSPECIFIED(0),
    CALENDAR_DAY_NOTSET(1),
    CALENDAR_DAY_SUNDAY(2),
    CALENDAR_DAY_MONDAY(3),
    CALENDAR_DAY_TUESDAY(4),
    CALENDAR_DAY_WEDNESDAY(5),
    CALENDAR_DAY_THURSDAY(6),
    CALENDAR_DAY_FRIDAY(7),
    CALENDAR_DAY_SATURDAY(8),
    UNRECOGNIZED(-1);

    private final int number;

    CalendarDay(int i) {
        this.number = i;
    }

    /**
     * Any number outside 0 to 8 returns null, including -1, so this lookup never yields
     * UNRECOGNIZED.
     */
    public static CalendarDay forNumber(int i) {
        switch (i) {
            case 0:
                return CALENDAR_DAY_UNSPECIFIED;
            case 1:
                return CALENDAR_DAY_NOTSET;
            case 2:
                return CALENDAR_DAY_SUNDAY;
            case 3:
                return CALENDAR_DAY_MONDAY;
            case 4:
                return CALENDAR_DAY_TUESDAY;
            case 5:
                return CALENDAR_DAY_WEDNESDAY;
            case 6:
                return CALENDAR_DAY_THURSDAY;
            case 7:
                return CALENDAR_DAY_FRIDAY;
            case 8:
                return CALENDAR_DAY_SATURDAY;
            default:
                return null;
        }
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        // UNRECOGNIZED does not report its stored -1 here; it takes its number from
        // UnknownValues.unrecognizedNumber() instead.
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : this.number;
    }

    /**
     * Prints the stored number rather than the name: Monday prints "3" and UNRECOGNIZED prints
     * "-1".
     */
    public final String toString() {
        return Integer.toString(this.number);
    }
}
