// Stand-in for the Play services Nearby Connections listener that wraps a ConnectionLifecycleCallback
// (ConnectionLifecycleCallback) for the client's listener registry, under the code's obfuscated name.
package unnamed;

public final class jqi {
  public final Object client;
  public final ConnectionLifecycleCallback callback;

  public jqi(Object client, ConnectionLifecycleCallback callback) {
    this.client = client;
    this.callback = callback;
  }
}
