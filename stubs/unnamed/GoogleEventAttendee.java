// Stand-in for the Google Calendar API's EventAttendee model: one guest of an event.
package unnamed;

public final class GoogleEventAttendee {
    public String email;
    public String displayName;
    public String responseStatus;
    public Boolean organizer;

    public GoogleEventAttendee() {
    }

    /** The model's no-argument constructor; the int is the compiler's unused marker. */
    public GoogleEventAttendee(int unused) {
    }
}
