// Stand-in for the Google HTTP client's HttpTransport under the shrunk name of the copy that the Keep, Drive
// and Calendar writer clients use: the transport a client builder is made with (nothing is sent from this
// host; see ApplyRequest).
package unnamed;

public abstract class njm extends com.google.api.client.http.HttpTransport {
}
