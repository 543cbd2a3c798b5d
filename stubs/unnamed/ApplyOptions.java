// Stand-in for the Google Calendar API's Event model (com.google.api.services.calendar.model.Event):
// one calendar event as it is sent to or read from the Calendar service.
package unnamed;

import java.util.List;

public final class ApplyOptions implements Cloneable {
    public String id;
    public String iCalUID;
    public String summary;
    public String description;
    public String location;
    public String status;
    public GoogleEventDateTime start;
    public GoogleEventDateTime end;
    public List recurrence;
    public List attendees;
    public List<GoogleEventRecord> attachments;
    public GoogleReminders reminders;

    public ApplyOptions() {
    }

    /** The model's no-argument constructor; the int is the compiler's unused marker. */
    public ApplyOptions(int unused) {
    }

    public ApplyOptions setAttachments(List<GoogleEventRecord> attachments) {
        this.attachments = attachments;
        return this;
    }

    /** A field-by-field copy; the lists and nested models are shared with this event. */
    @Override
    public ApplyOptions clone() {
        try {
            return (ApplyOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
