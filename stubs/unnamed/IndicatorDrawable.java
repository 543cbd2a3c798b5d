// Stand-in for the material progress-indicator drawable that R8 merged into AnimationUpdateDispatcher's listener: a Drawable that redraws itself.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class IndicatorDrawable extends Drawable {
}
