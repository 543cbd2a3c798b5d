// Stand-in for the Google Calendar API client's Calendar.Events.Get: the request that reads one event of a
// calendar (see ApplyRequest: it is not sent, and fails as an unreachable server does).
package unnamed;

public final class GetEventRequest extends ApplyRequest {
    /** Reads the event eventId of the calendar calendarId; events is the events collection of a Calendar client. */
    public GetEventRequest(DataStore events, String calendarId, String eventId) {
        super((CalendarContext) events.client, "GET",
                ((CalendarContext) events.client).servicePath + "calendars/{calendarId}/events/{eventId}", null, ApplyOptions.class);
        putParam("calendarId", calendarId);
        putParam("eventId", eventId);
    }
}
