// Stand-in for com.google.api.client.googleapis.services.AbstractGoogleClient (the Google API client
// library; the Google servers it talks to are not rebuilt): the service client that requests belong to.
package unnamed;

public abstract class AbstractClient implements ClientRequest {
    /** Runs the client's request initializer on a request before it is sent; this client has none. */
    public void initialize(ApplyRequest request) {
    }

    /** Readies the client for a request about to be built on it; this client has nothing to ready. */
    @Override
    public void prepare() {
    }
}
