// Stand-in for the navigation controller's deep-link handler: holds the context that deep links resolve in.
package unnamed;

import android.content.Context;

public final class NavDeepLinkHandler {
  public final Context a;
  /** The intent whose deep link is handled, or null for none. */
  public final Object b;

  public NavDeepLinkHandler(Context context, Object deepLinkIntent) {
    this.a = context;
    this.b = deepLinkIntent;
  }
}
