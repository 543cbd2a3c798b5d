/*
 * Serves as one animator update listener for several animations, picking by kind which state
 * object to update and which view or drawable to redraw. Kinds 0 and 2 write a scale onto a
 * CellAnimationState, kind 1 onto a CellState; any other kind only invalidates an indicator
 * drawable.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.libraries.auth.lskfui.LockPatternView;
import com.google.android.libraries.auth.lskfui.LockPatternView2;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener
{
    private final int kind;
    public final Object target;
    public final Object owner;
    
    public AnimationUpdateDispatcher(final Object target, final Object owner, final int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The casts depend on kind matching the object types passed to the constructor; a mismatch
        // fails with ClassCastException on the first update.
        switch (this.kind) {
            case 2:
                ((CellAnimationState)this.owner).activation = (float)valueAnimator.getAnimatedValue();
                ((LockPatternView2)this.target).invalidate();
                return;
            case 1:
                ((CellState)this.owner).radius = (float)valueAnimator.getAnimatedValue();
                ((LockPatternView)this.target).invalidate();
                return;
            case 0:
                ((CellAnimationState)this.owner).radius = (float)valueAnimator.getAnimatedValue();
                ((LockPatternView2)this.target).invalidate();
                return;
            default:
                // Redraws only while the indicator reports it is animating, its mode is non-zero
                // and the drawable is visible; the animated value itself is not read.
                final AnimatedIndicator indicator = (AnimatedIndicator)this.owner;
                if (indicator.isAnimating(true) && indicator.mode != 0) {
                    final IndicatorDrawable drawable = (IndicatorDrawable)this.target;
                    if (drawable.isVisible()) {
                        drawable.invalidateSelf();
                    }
                }
        }
    }
}
