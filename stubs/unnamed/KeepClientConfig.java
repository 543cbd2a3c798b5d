// Stand-in for the Google API client's AbstractGoogleJsonClient.Builder under the name the code gives it (the
// Keep and Drive clients are built from it): the transport, JSON factory and request initializer a service
// client is made with, and the application name its requests carry.
package unnamed;

import com.google.api.client.http.HttpTransport;

public final class KeepClientConfig {
  public final HttpTransport transport;
  public final ClientJsonFactory jsonFactory;
  public final CredentialHolder initializer;
  public String applicationName;

  /** The char[] is the compiler's unused marker. */
  public KeepClientConfig(HttpTransport transport, ClientJsonFactory jsonFactory, CredentialHolder initializer, char[] unused) {
    this.transport = transport;
    this.jsonFactory = jsonFactory;
    this.initializer = initializer;
  }

  public String getAppName() {
    return applicationName;
  }

  /** applicationName, as the Kotlin callers set it (appName). */
  public void setAppName(String appName) {
    this.applicationName = appName;
  }
}
