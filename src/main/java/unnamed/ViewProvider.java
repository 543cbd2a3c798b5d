/*
 * Abstract source of views looked up by resource id, with a readiness check.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
  public abstract boolean isReady();

  public abstract View findView(int resId);
}
