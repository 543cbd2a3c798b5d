/*
 * Reacts to the end of a FastScroller's showHideAnimator, setting the scroller's animation state
 * from the final animated value unless that run was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FastScrollerAnimatorListener extends AnimatorListenerAdapter {
    final FastScroller scroller;
    private boolean cancelled = false;

    public FastScrollerAnimatorListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel as well; this skips that end and
        // clears the flag so the next run ends normally.
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        FastScroller fastScroller = this.scroller;
        // Ending at 0 resets both states to 0; any other final value only sets animationState and
        // requests a redraw.
        if (((Float) fastScroller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            fastScroller.animationState = 0;
            fastScroller.setState(0);
            return;
        }
        fastScroller.animationState = 2;
        fastScroller.invalidate();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }
}
