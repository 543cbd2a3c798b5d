// Stand-in for the Google HTTP client's NetHttpTransport (java.net), under the name the code gives it: the
// transport the Keep, Drive and Calendar client builders are made with.
package unnamed;

import com.google.api.client.http.HttpTransport;

public class JsonFactoryImpl extends HttpTransport {
}
