/*
 * Options holder that adds public appName, handler and token fields to BaseOptions.
 */
package unnamed;

public final class ClientOptions extends BaseOptions {
  public String appName;

  public RequestHandler handler;

  public String token;
}
