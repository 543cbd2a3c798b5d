// Stand-in for the Play services Nearby Connections listener that wraps a ConnectionLifecycleCallback
// for the client's listener registry.
package unnamed;

public final class ConnectionLifecycleWrapper {
  public final Object client;
  public final ConnectionLifecycleCallback callback;

  public ConnectionLifecycleWrapper(Object client, ConnectionLifecycleCallback callback) {
    this.client = client;
    this.callback = callback;
  }
}
