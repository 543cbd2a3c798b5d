// Stand-in for the Google Calendar API client's CalendarRequest: one request of the Calendar client (see
// ApplyRequest: it is not sent, and fails as an unreachable server does).
package unnamed;

public final class CalendarApiRequest extends ApplyRequest {
  public CalendarApiRequest(CalendarServiceClient client, String requestMethod, String uriTemplate, Object content, Class responseClass) {
    super(client, requestMethod, client.servicePath + uriTemplate, content, responseClass);
  }

  /** A request of any Calendar client, whose service path is given. */
  public CalendarApiRequest(AbstractClient client, String servicePath, String requestMethod, String uriTemplate, Object content, Class responseClass) {
    super(client, requestMethod, servicePath + uriTemplate, content, responseClass);
  }
}
