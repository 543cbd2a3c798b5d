/*
 * Loading the class runs KeepInitializer once; register checks through Await that the name and the
 * handler are non-null.
 */
package unnamed;

public final class ClientRegistry {
  static {
    new KeepInitializer().initialize();
  }

  public ClientRegistry(ClientOptions options) {
    Await.checkNotNull(options);
    throw null;
  }

  public void register(String name, RequestHandler handler) {
    Await.checkNotNull(name);
    Await.checkNotNull(handler);
  }
}
