// Stand-in for the Google Calendar API client's builder (Calendar.Builder), under the name the code gives
// it: made from a transport, a JSON factory and a request initializer, then initialized; the client
// (CalendarContext) keeps it. No Calendar server can be reached, so it only keeps its parts.
package unnamed;

import com.google.api.client.http.HttpTransport;

public final class CalendarClientBuilder {
    public final HttpTransport transport;
    public final Object jsonFactory;
    public final Object requestInitializer;

    public CalendarClientBuilder(HttpTransport transport, Object jsonFactory, Object requestInitializer) {
        this.transport = transport;
        this.jsonFactory = jsonFactory;
        this.requestInitializer = requestInitializer;
    }

    /** The credential the client's requests carry: the request initializer. */
    public Object getCredential() {
        return requestInitializer;
    }

    /** Applies the builder's settings; with no server to configure for, there is nothing to apply. */
    public void initialize() {
    }
}
