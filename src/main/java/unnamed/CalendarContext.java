// Stand-in for the Google Calendar API client (com.google.api.services.calendar.Calendar), under the
// name the code gives it: the service that the calendar writer builds from a configured client builder
// and whose events requests (CalendarGetRequest and the others) run against it.
package unnamed;

public final class CalendarContext {
    /** The initialized builder the client was built from (transport, JSON factory, credential). */
    public final CalendarClientBuilder builder;

    public CalendarContext(CalendarClientBuilder builder) {
        this.builder = builder;
    }
}
