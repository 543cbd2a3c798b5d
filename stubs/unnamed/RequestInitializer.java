// Stand-in for the HTTP client's HttpRequestInitializer: a(request) prepares each
// request when it is built (BearerAuthProvider installs its interceptor there).
package unnamed;

public interface RequestInitializer {
  /** initialize. */
  void a(HttpRequest request);
}
