/*
 * Contract for checking whether a feature is enabled for a Context.
 */
package unnamed;

import android.content.Context;

public abstract interface QuaternaryFeatureCheck {
   public abstract boolean isEnabled(Context context);
}
