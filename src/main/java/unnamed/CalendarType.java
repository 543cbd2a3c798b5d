package unnamed;

/**
 * Enumerates calendar kinds, numbered 0 through 5: unspecified, local, CalDAV, Exchange,
 * subscription and birthday. UNRECOGNIZED carries -1.
 */
public enum CalendarType implements ProtoEnum {
    CALENDAR_TYPE_UNSPECIFIED(0),
    CALENDAR_TYPE_LOCAL(1),
    CALENDAR_TYPE_CAL_DAV(2),
    CALENDAR_TYPE_EXCHANGE(3),
    CALENDAR_TYPE_SUBSCRIPTION(4),
    CALENDAR_TYPE_BIRTHDAY(5),
    UNRECOGNIZED(-1);

    private final int number;

    CalendarType(int i) {
        this.number = i;
    }

    /**
     * The chain ends on i != 5, so only 0 through 5 map to constants; any other value, -1
     * included, returns null.
     */
    public static CalendarType forNumber(int i) {
        if (i == 0) {
            return CALENDAR_TYPE_UNSPECIFIED;
        }
        if (i == 1) {
            return CALENDAR_TYPE_LOCAL;
        }
        if (i == 2) {
            return CALENDAR_TYPE_CAL_DAV;
        }
        if (i == 3) {
            return CALENDAR_TYPE_EXCHANGE;
        }
        if (i == 4) {
            return CALENDAR_TYPE_SUBSCRIPTION;
        }
        if (i != 5) {
            return null;
        }
        return CALENDAR_TYPE_BIRTHDAY;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        // UNRECOGNIZED takes its number from UnknownValues.unrecognizedNumber() rather than from
        // its stored -1.
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : this.number;
    }

    /**
     * Prints the number rather than the name, so CALENDAR_TYPE_EXCHANGE prints "3".
     */
    public final String toString() {
        return Integer.toString(this.number);
    }
}
