// Stand-in for the Google Calendar API client's Calendar.Builder: the transport, JSON
// factory and credential a Calendar client is built from, and its application name (g).
package unnamed;

import com.google.api.client.http.HttpTransport;

import com.google.api.client.http.HttpRequestInitializer;

public final class CalendarBuilder {
  public final HttpTransport a;
  public final JsonFactory b;
  public final HttpRequestInitializer c;
  /** The application name sent with each request. */
  public String g;

  public CalendarBuilder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer credential) {
    this.a = transport;
    this.b = jsonFactory;
    this.c = credential;
  }
}
