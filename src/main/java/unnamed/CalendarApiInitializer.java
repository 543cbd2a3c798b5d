package unnamed;

import com.google.api.client.http.HttpRequestInitializer;

/**
 * Prepares each request of the calendar writer's Calendar client (CalendarService): the requests are
 * made with the account's calendar credential.
 */
public final class CalendarApiInitializer implements HttpRequestInitializer {
    public final CalendarCredential credential;
    public final CalendarService service;
    private final int kind;

    public CalendarApiInitializer(CalendarCredential credential, CalendarService service, int kind) {
        this.credential = credential;
        this.service = service;
        this.kind = kind;
    }
}
