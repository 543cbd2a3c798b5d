// Stand-in for the Google Keep API service client (Google API client library; the Keep server is not
// rebuilt): the client that the notes and labels requests are made on.
package unnamed;

public class KeepApiClient extends AbstractClient {
    /** The builder it was made from (transport, JSON factory, credential, application name). */
    public final KeepClientConfig config;

    public KeepApiClient(KeepClientConfig config) {
        this.config = config;
    }
}
