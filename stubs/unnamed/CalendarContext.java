// Stand-in for the Google Calendar API client (com.google.api.services.calendar.Calendar), under the
// name the code gives it: the service that the calendar writer builds from a configured client builder
// and whose events requests (CalendarGetRequest and the others) run against it.
package unnamed;

import com.google.api.client.http.HttpRequestInitializer;

public final class CalendarContext extends AbstractClient {
    /** The path of the Calendar service under the root URL. */
    public final String servicePath = "calendar/v3/";

    /** The initialized builder the client was built from (transport, JSON factory, credential). */
    public final CalendarClientBuilder builder;

    /** The builder as the batch constructor reads it: its credential is the request initializer. */
    public final CalendarClientBuilder options;

    public CalendarContext(CalendarClientBuilder builder) {
        this.builder = builder;
        this.options = builder;
    }

    /** The calendars collection of this client (calendars()). */
    public CalendarsResource calendars() {
        return new CalendarsResource(this);
    }

    /** A new batch request over this client's transport; initializer, when not null, prepares the call (batch). */
    public BlockingTask create(HttpRequestInitializer initializer) {
        return new BlockingTask(builder.transport, initializer);
    }
}
