// Stand-in for the HTTP client's HttpRequest: c is the interceptor run before the
// request is sent, d the request's headers (j sets the Authorization header).
package unnamed;

public final class HttpRequest {
  /** executeInterceptor. */
  public HttpExecuteInterceptor c;

  /** headers. */
  public final Headers d = new Headers();

  /** The request's headers; only the authorization header is called for. */
  public static final class Headers {
    public String authorization;

    /** setAuthorization. */
    public Headers j(String authorization) {
      this.authorization = authorization;
      return this;
    }
  }
}
