package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Copies an animated value into a cell's state and redraws: kind 0 sets a CellState2's radius,
 * kind 1 a CellState's radius, kind 2 a CellState2's activation (its colour blend).
 */
public final class CellAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final Object state;
    private final int kind;

    public CellAnimationListener(View view, Object state, int kind) {
        this.view = view;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        if (kind == 0) {
            ((CellState2) state).radius = value;
        } else if (kind == 1) {
            ((CellState) state).radius = value;
        } else {
            ((CellState2) state).activation = value;
        }
        view.invalidate();
    }
}
