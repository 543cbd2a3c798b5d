// Stand-in for the Google Calendar API's Event.Reminders model: whether the calendar's default
// reminders apply, or else the event's own reminders.
package unnamed;

import java.util.List;

public final class GoogleReminders {
    public Boolean useDefault;
    public List overrides;

    public GoogleReminders() {
    }

    /** The model's no-argument constructor; the int is the compiler's unused marker. */
    public GoogleReminders(int unused) {
    }
}
