/*
 * Holds the request parameter, built once in the static initializer and attached to every Keep
 * list and create request, together with the client those requests go through.
 */
package unnamed;

/**
 * Configuration used to interact with Keep.
 */
final class KeepServiceConfig {
  public static final KeepRequestParam keepRequestParam;

  static {
    KeepRequestParam param = new KeepRequestParam();
    ClientNamespace namespace = new ClientNamespace();
    namespace.clientId = "YOUR_CLIENT_ID";
    param.clientNamespace = namespace;
    keepRequestParam = param;
  }

  // A client for sending API requests to Keep backends.
  public KeepClient client;
}
