// Stand-in for the Google Calendar API's Calendar model (com.google.api.services.calendar.model.Calendar):
// one calendar as it is created on or read from the Calendar service.
package unnamed;

public final class StoredItem {
    /** The server's id of the calendar, set once it exists there. */
    public String id;
    /** The calendar's title. */
    public String summary;

    public StoredItem() {
    }

    /** The model's no-argument constructor; the int is the compiler's unused marker. */
    public StoredItem(int unused) {
    }
}
