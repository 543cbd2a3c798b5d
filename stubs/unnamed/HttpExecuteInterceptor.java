// Stand-in for the HTTP client's HttpExecuteInterceptor: d(request) runs just
// before a request is sent (BearerAuthInterceptor sets the authorization header there).
package unnamed;

public interface HttpExecuteInterceptor {
  /** intercept. */
  void d(HttpRequest request);
}
