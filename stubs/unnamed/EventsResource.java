// Stand-in for the Google Calendar API client's Calendar.Events collection: the events
// requests.
package unnamed;

public final class EventsResource {
  private final CalendarServiceClient client;

  public EventsResource(CalendarServiceClient client) {
    this.client = client;
  }

  public CalendarApiRequest insert(String calendarId, ApplyOptions event) {
    return new CalendarApiRequest(client, "POST", "calendars/" + calendarId + "/events", event, ApplyOptions.class);
  }

  /** The instances of a recurring event; the response is an EventList. */
  public CalendarApiRequest instances(String calendarId, String eventId) {
    return new CalendarApiRequest(client, "GET", "calendars/" + calendarId + "/events/" + eventId + "/instances", null, EventList.class);
  }

  public CalendarApiRequest update(String calendarId, String eventId, ApplyOptions event) {
    return new CalendarApiRequest(client, "PUT", "calendars/" + calendarId + "/events/" + eventId, event, ApplyOptions.class);
  }
}
