package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves the end of the line into a cell from where the finger was to the cell centre as the
 * animation runs 0 to 1: kind 0 for LockPatternView2's CellState2, kind 1 for LockPatternView's CellState.
 */
public final class CellPositionListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final Object state;
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;
    private final int kind;

    public CellPositionListener(View view, Object state, float fromX, float toX, float fromY, float toY, int kind) {
        this.view = view;
        this.state = state;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float t = (float) animator.getAnimatedValue();
        float x = fromX + (toX - fromX) * t;
        float y = fromY + (toY - fromY) * t;
        if (kind == 0) {
            ((CellState2) state).startX = x;
            ((CellState2) state).startY = y;
        } else {
            ((CellState) state).pathX = x;
            ((CellState) state).pathY = y;
        }
        view.invalidate();
    }
}
