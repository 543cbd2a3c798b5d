// Stand-in for the Google Calendar API client's Calendar.Events.Insert: the request that inserts one event
// into a calendar (see ApplyRequest: it is not sent, and fails as an unreachable server does).
package unnamed;

public final class EventInsertRequest extends ApplyRequest {
    /** Inserts event into the calendar calendarId; events is the events collection of a Calendar client. */
    public EventInsertRequest(DataStore events, String calendarId, ApplyOptions event) {
        super((CalendarContext) events.client, "POST",
                ((CalendarContext) events.client).servicePath + "calendars/{calendarId}/events", event, ApplyOptions.class);
        putParam("calendarId", calendarId);
    }
}
