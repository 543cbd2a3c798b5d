/*
 * Contract for asking whether a feature is active for a Context.
 */
package unnamed;

import android.content.Context;

public abstract interface TertiaryFeatureCheck {
   public abstract boolean isActive(Context context);
}
