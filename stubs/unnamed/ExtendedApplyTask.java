// Stand-in for the Google Calendar API client's Calendar.Events.Update: the request that replaces one
// event of a calendar (see ApplyRequest: it is not sent, and fails as an unreachable server does).
// guess: its one caller, ExtendedApplyCallable, passes (events, calendarId, eventId, event) as
// SimpleApplyCallable passes Events.Insert's (events, calendarId, event).
package unnamed;

public final class ExtendedApplyTask extends ApplyRequest {
    public ExtendedApplyTask(DataStore events, String calendarId, String eventId, ApplyOptions event) {
        super((CalendarContext) events.client, "PUT",
                ((CalendarContext) events.client).servicePath + "calendars/{calendarId}/events/{eventId}", event,
                ApplyOptions.class);
        putParam("calendarId", calendarId);
        putParam("eventId", eventId);
    }
}
