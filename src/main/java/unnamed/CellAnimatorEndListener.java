package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Forgets a cell's finished slide animation, so lifting the finger no longer cancels it. */
public final class CellAnimatorEndListener extends AnimatorListenerAdapter {
    private final CellState state;

    public CellAnimatorEndListener(CellState state) {
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (state.animator == animator) {
            state.animator = null;
        }
    }
}
