// Stand-in for the Google Calendar API client's Calendar.Events.Get as FetchCallable builds it (the name
// the code gives it there; GetEventRequest is the same request as the Calendar writer's frames name it):
// reads one event of a calendar. get() sends it (see ApplyRequest: it is not sent, and fails as an
// unreachable server does).
// guess: FetchCallable's key and tag are the calendar id and the event id (ExtendedApplyCallable builds
// the event update on the same store with the same two strings and the event)
package unnamed;

public final class FetchTask2 extends ApplyRequest {
    public FetchTask2(DataStore events, String calendarId, String eventId) {
        super((CalendarContext) events.client, "GET",
                ((CalendarContext) events.client).servicePath + "calendars/{calendarId}/events/{eventId}", null, ApplyOptions.class);
        putParam("calendarId", calendarId);
        putParam("eventId", eventId);
    }

    /** execute(): sends the request and returns the event. */
    public Object get() {
        try {
            return execute();
        } catch (java.io.IOException e) {
            throw FetchTask2.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
