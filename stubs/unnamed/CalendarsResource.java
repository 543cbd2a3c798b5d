// Stand-in for the Google Calendar API client's Calendar.Calendars collection: the calendars requests.
package unnamed;

public final class CalendarsResource {
  private final ede client;

  public CalendarsResource(ede client) {
    this.client = client;
  }

  /** Creates a secondary calendar; the response is the created calendar, with its id. */
  public CalendarApiRequest insert(StoredItem calendar) {
    return new CalendarApiRequest(client, "POST", "calendars", calendar, StoredItem.class);
  }
}
