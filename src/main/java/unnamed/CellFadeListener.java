package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Redraws a pattern view on each frame of an animation whose value the view reads while drawing. */
public final class CellFadeListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int kind;

    public CellFadeListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.invalidate();
    }
}
