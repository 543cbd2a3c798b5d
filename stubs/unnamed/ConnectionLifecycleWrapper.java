// Stand-in for the Play services Nearby Connections listener that wraps a ConnectionLifecycleCallback
// (ConnectionLifecycleCallback) for the client's listener registry, under the code's obfuscated name.
package unnamed;

public final class ConnectionLifecycleWrapper {
  public final Object client;
  public final ConnectionLifecycleCallback callback;

  public ConnectionLifecycleWrapper(Object client, ConnectionLifecycleCallback callback) {
    this.client = client;
    this.callback = callback;
  }
}
