// Stand-in for the Google Calendar API client's event request that writes one event with its
// attachments (see ApplyRequest: it is not sent, and fails as an unreachable server does).
// guess: it is Calendar.Events.Patch (calendarId, eventId, content) with supportsAttachments, by its
// one caller, CreateEventWithAttachmentsContinuation.
package unnamed;

import java.io.IOException;

public final class EventWithAttachmentsRequest extends ApplyRequest {
    /** Whether the request may carry attachments; sent as the supportsAttachments parameter. */
    public Boolean supportsAttachments;

    public EventWithAttachmentsRequest(DataStore events, String calendarId, String eventId, ApplyOptions event) {
        super((CalendarContext) events.client, "PATCH",
                ((CalendarContext) events.client).servicePath + "calendars/{calendarId}/events/{eventId}", event,
                ApplyOptions.class);
        putParam("calendarId", calendarId);
        putParam("eventId", eventId);
    }

    /** As ApplyRequest.execute; its caller (a coroutine body) declares no IOException, so it is thrown unchecked. */
    @Override
    public Object execute() {
        putParam("supportsAttachments", supportsAttachments);
        try {
            return super.execute();
        } catch (IOException e) {
            throw EventWithAttachmentsRequest.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
