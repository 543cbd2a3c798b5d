package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Forgets a cell's finished select animation so the view no longer cancels it, and redraws. */
public final class CellSelectListener extends AnimatorListenerAdapter {
    private final View view;
    private final CellState2 state;

    public CellSelectListener(View view, CellState2 state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (state.selectAnimator == animator) {
            state.selectAnimator = null;
        }
        view.invalidate();
    }
}
