package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Forgets a cell's finished deselect animation so the view no longer cancels it, and redraws. */
public final class CellDeselectListener extends AnimatorListenerAdapter {
    private final View view;
    private final CellState2 state;

    public CellDeselectListener(View view, CellState2 state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (state.deselectAnimator == animator) {
            state.deselectAnimator = null;
        }
        view.invalidate();
    }
}
