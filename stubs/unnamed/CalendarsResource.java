// Stand-in for the Google Calendar API client's Calendar.Calendars collection: the calendars requests.
package unnamed;

public final class CalendarsResource {
  private final AbstractClient client;
  private final String servicePath;

  public CalendarsResource(CalendarServiceClient client) {
    this(client, client.servicePath);
  }

  /** The same collection on the client under the name the calendar writer gives it. */
  public CalendarsResource(CalendarContext client) {
    this(client, client.servicePath);
  }

  private CalendarsResource(AbstractClient client, String servicePath) {
    this.client = client;
    this.servicePath = servicePath;
  }

  /** Creates a secondary calendar; the response is the created calendar, with its id. */
  public CalendarApiRequest insert(StoredItem calendar) {
    return new CalendarApiRequest(client, servicePath, "POST", "calendars", calendar, StoredItem.class);
  }
}
