// Stand-in for the Google Calendar API client (com.google.api.services.calendar.Calendar);
// the Calendar server is not rebuilt, so its requests fail as an unreachable server does (ApplyRequest).
// a is what it was built from (a.a its transport), b its root URL, d its batch path.
package unnamed;

public final class CalendarServiceClient extends AbstractClient {
  public final CalendarBuilder a;
  public final String b = "https://www.googleapis.com/";
  public final String d = "batch/calendar/v3";
  public final String servicePath = "calendar/v3/";

  public CalendarServiceClient(CalendarBuilder builder) {
    this.a = builder;
  }
}
