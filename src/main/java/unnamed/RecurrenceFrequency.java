package unnamed;

/**
 * Enumerates how often a calendar event repeats, numbered 0 for unspecified and 1 through 4 for
 * daily, weekly, monthly and yearly. UNRECOGNIZED holds -1.
 */
public enum RecurrenceFrequency implements ProtoEnum {
    CALENDAR_RECURRENCE_FREQUENCY_UNSPECIFIED(0),
    CALENDAR_RECURRENCE_FREQUENCY_DAILY(1),
    CALENDAR_RECURRENCE_FREQUENCY_WEEKLY(2),
    CALENDAR_RECURRENCE_FREQUENCY_MONTHLY(3),
    CALENDAR_RECURRENCE_FREQUENCY_YEARLY(4),
    UNRECOGNIZED(-1);

    private final int number;

    RecurrenceFrequency(int i) {
        this.number = i;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        // For UNRECOGNIZED the number comes from UnknownValues.unrecognizedNumber(), not the
        // stored -1; other constants return their declared number.
        return this == UNRECOGNIZED ? UnknownValues.unrecognizedNumber() : this.number;
    }

    /** The frequency with this number, or null for an unknown number. */
    public static RecurrenceFrequency forNumber(int value) {
        // Only 0 through 4 match. An input of -1 also lands in the default branch, so UNRECOGNIZED
        // is never returned.
        switch (value) {
            case 0:
                return CALENDAR_RECURRENCE_FREQUENCY_UNSPECIFIED;
            case 1:
                return CALENDAR_RECURRENCE_FREQUENCY_DAILY;
            case 2:
                return CALENDAR_RECURRENCE_FREQUENCY_WEEKLY;
            case 3:
                return CALENDAR_RECURRENCE_FREQUENCY_MONTHLY;
            case 4:
                return CALENDAR_RECURRENCE_FREQUENCY_YEARLY;
            default:
                return null;
        }
    }

    /**
     * Prints the stored number rather than the name, so weekly prints "2".
     */
    public final String toString() {
        return Integer.toString(this.number);
    }
}
