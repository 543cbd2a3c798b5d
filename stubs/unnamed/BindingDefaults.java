// Stand-in for gRPC binder's BindServiceFlags: the flags a binder channel binds its service with; the channel of
// TipsClientModule takes the defaults (Context.BIND_AUTO_CREATE). Called members only.
package unnamed;

import android.content.Context;

public final class BindingDefaults {
  public static final BindingDefaults DEFAULT = new BindingDefaults(Context.BIND_AUTO_CREATE);

  public final int flags;

  private BindingDefaults(int flags) {
    this.flags = flags;
  }
}
