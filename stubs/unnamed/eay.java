// Stand-in for the Google API client's NetHttpTransport (java.net) under its shrunk name.
package unnamed;

import com.google.api.client.http.HttpTransport;

public class eay extends HttpTransport {
}
