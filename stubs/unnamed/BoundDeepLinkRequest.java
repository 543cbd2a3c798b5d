// Stand-in for androidx.navigation's pending deep-link navigation: a request bound to the controller it runs on.
package unnamed;

public final class BoundDeepLinkRequest {
  /** The controller (the app's NavHelper) the request is for. */
  public final Object a;
  public final NavDeepLinkRequest b;

  public BoundDeepLinkRequest(Object controller, NavDeepLinkRequest request) {
    this.a = controller;
    this.b = request;
  }
}
