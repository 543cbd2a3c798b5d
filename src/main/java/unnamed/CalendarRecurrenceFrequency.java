/*
 * Enum of five frequency constants numbered 0 to 4, plus UNRECOGNIZED at -1. Each constant reports
 * its number through a and toString.
 */
package unnamed;

public enum CalendarRecurrenceFrequency implements NumberedProtoEnum {
    CALENDAR_RECURRENCE_FREQUENCY_UNSPECIFIED(0),
    CALENDAR_RECURRENCE_FREQUENCY_DAILY(1),
    CALENDAR_RECURRENCE_FREQUENCY_WEEKLY(2),
    CALENDAR_RECURRENCE_FREQUENCY_MONTHLY(3),
    CALENDAR_RECURRENCE_FREQUENCY_YEARLY(4),
    UNRECOGNIZED(-1);

    private final int value;

    CalendarRecurrenceFrequency(final int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        // UNRECOGNIZED never returns its stored -1 here and defers to
        // UnknownValues.unrecognizedNumber() instead.
        if (this != CalendarRecurrenceFrequency.UNRECOGNIZED) {
            return this.value;
        }
        return UnknownValues.unrecognizedNumber();
    }

    @Override
    public final String toString() {
        // Prints the stored number, so WEEKLY gives "2" and UNRECOGNIZED gives "-1", while name()
        // still gives the constant's name.
        return Integer.toString(this.value);
    }
}
