// Stand-in for the Google Calendar API's EventReminder model: one reminder, by how it is delivered
// and how many minutes before the event it fires.
package unnamed;

public final class GoogleReminderOverride {
    public String method;
    public Integer minutes;

    public GoogleReminderOverride() {
    }

    /** The model's no-argument constructor; the int is the compiler's unused marker. */
    public GoogleReminderOverride(int unused) {
    }

    /** Delivers the reminder as a pop-up on the device. */
    public void initialize() {
        method = "popup";
    }
}
