// Stand-in for the navigation controller's deep-link handler (shrunk name): holds the context that deep links resolve in.
package unnamed;

import android.content.Context;

public final class bpc {
  public final Context a;
  /** The intent whose deep link is handled, or null for none. */
  public final Object b;

  public bpc(Context context, Object deepLinkIntent) {
    this.a = context;
    this.b = deepLinkIntent;
  }
}
