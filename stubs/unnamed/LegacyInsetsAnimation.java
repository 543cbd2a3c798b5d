// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl21 (shrunk name): an insets animation kept by the app below API 30.
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/** Below API 30: an insets animation's type, interpolator, duration and fraction, kept here. */
public final class LegacyInsetsAnimation implements ProgressAnimator {
    /** The interpolator of the insets animations that the app drives itself. */
    public static final Interpolator interpolator = new DecelerateInterpolator();

    public final int typeMask;
    public final Interpolator animationInterpolator;
    public final long durationMillis;
    private float fraction;

    public LegacyInsetsAnimation(int typeMask, Interpolator animationInterpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.animationInterpolator = animationInterpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public float getValue() {
        return fraction;
    }

    @Override
    public int getIndexValue() {
        return typeMask;
    }

    @Override
    public void setValue(float fraction) {
        this.fraction = fraction;
    }
}
