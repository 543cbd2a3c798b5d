// Stand-in for the Google API client's HttpTransport under its shrunk name: the transport an API client and
// its batch requests send through (nothing is sent from this host; see ApplyRequest).
package unnamed;

public abstract class eal extends com.google.api.client.http.HttpTransport {
}
