package unnamed;

import android.animation.ValueAnimator;

/**
 * The fast scroller's show/hide animator listener: on each frame it sets the vertical thumb and track
 * alpha from the animated value (0 to 1) and redraws. Only kind 1 is constructed.
 */
// guess: written from its one caller (new FastScrollerUpdateListener(fastScroller, 1)); the body is
// RecyclerView's FastScroller.AnimatorUpdater.
final class FastScrollerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final FastScroller scroller;
    private final int kind;

    public FastScrollerUpdateListener(FastScroller scroller, int kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int alpha = (int) (((Float) animator.getAnimatedValue()).floatValue() * 255.0f);
        scroller.verticalThumb.setAlpha(alpha);
        scroller.verticalTrack.setAlpha(alpha);
        scroller.invalidate();
    }
}
