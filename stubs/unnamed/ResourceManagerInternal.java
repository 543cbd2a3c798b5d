// Stand-in for androidx.appcompat.widget.ResourceManagerInternal, under the name the code gives it: the
// process-wide source of drawables and tint lists that AppCompatDrawableManager (DrawableManager) hands on to.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class ResourceManagerInternal {
  private static ResourceManagerInternal instance;
  private ResourceManagerHooks hooks;

  /** get(): the one instance, made on first use. */
  public static synchronized ResourceManagerInternal e() {
    if (instance == null) {
      instance = new ResourceManagerInternal();
    }
    return instance;
  }

  /** getPorterDuffColorFilter. */
  public static synchronized PorterDuffColorFilter b(int color, PorterDuff.Mode mode) {
    return new PorterDuffColorFilter(color, mode);
  }

  /** setHooks: the tinting rules of the drawable manager. */
  public synchronized void h(ResourceManagerHooks hooks) {
    this.hooks = hooks;
  }

  /** getTintList. */
  public synchronized ColorStateList a(Context context, int resId) {
    return context.getColorStateList(resId);
  }

  /** getDrawable. */
  public synchronized Drawable c(Context context, int resId) {
    return d(context, resId, false);
  }

  /** getDrawable(context, resId, failIfNotKnown). */
  public synchronized Drawable d(Context context, int resId, boolean failIfNotKnown) {
    return context.getDrawable(resId);
  }

  /** onConfigurationChanged: this stand-in keeps no per-configuration cache, so there is nothing to drop. */
  public synchronized void f(Context context) {
  }
}
