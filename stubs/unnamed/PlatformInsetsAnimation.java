// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl30 (shrunk name): the platform insets animation (API 30 and up).
package unnamed;

import android.view.WindowInsetsAnimation;

/** A platform {@link WindowInsetsAnimation} read as a {@link ProgressAnimator}. */
public final class PlatformInsetsAnimation implements ProgressAnimator {
    public final WindowInsetsAnimation animation;

    public PlatformInsetsAnimation(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    @Override
    public float getValue() {
        return animation.getFraction();
    }

    @Override
    public int getIndexValue() {
        return animation.getTypeMask();
    }

    @Override
    public void setValue(float fraction) {
        animation.setFraction(fraction);
    }
}
