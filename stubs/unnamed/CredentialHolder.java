// Stand-in for the Google HTTP client's HttpRequestInitializer under the name that copy's callers give it:
// what prepares each request of a client (an account credential, or an initializer around one).
package unnamed;

import com.google.api.client.http.HttpRequestInitializer;

public interface CredentialHolder extends HttpRequestInitializer {
}
