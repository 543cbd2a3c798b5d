// Stand-in for the Google Calendar API's EventDateTime model (com.google.api.services.calendar.model):
// an event's start or end, as a date (all-day events) or a date-time, with its time zone.
package unnamed;

public final class GoogleEventDateTime {
    public DateTimeValue date;
    public DateTimeValue dateTime;
    public String timeZone;

    public GoogleEventDateTime() {
    }

    /** The model's no-argument constructor; the int is the compiler's unused marker. */
    public GoogleEventDateTime(int unused) {
    }
}
