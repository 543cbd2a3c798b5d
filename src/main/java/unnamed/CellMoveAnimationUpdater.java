/*
 * Moves a cell's indicator between two points as an animator runs, linearly interpolating X and Y
 * from the animated fraction and then invalidating the view. Kind 0 drives CellAnimationState on a
 * LockPatternView2; any other kind drives CellState on a LockPatternView. The animator must
 * produce Float values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.libraries.auth.lskfui.LockPatternView;
import com.google.android.libraries.auth.lskfui.LockPatternView2;

public final class CellMoveAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
    private final int kind;
    public final View view;
    public final Object cell;
    public final float fromX;
    public final float toX;
    public final float fromY;
    public final float toY;
    
    public CellMoveAnimationUpdater(final View view, final Object cell, final float fromX, final float toX, final float fromY, final float toY, final int kind) {
        this.kind = kind;
        this.view = view;
        this.cell = cell;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Any non-zero kind takes this branch, so only 0 selects the LockPatternView2 path.
        if (this.kind != 0) {
            // Linear interpolation: fraction 0.25 with fromX 100 and toX 200 gives 0.25 * 200 +
            // 0.75 * 100 = 125; fraction 0 yields the start point, 1 the end point.
            final float floatValue = (float)valueAnimator.getAnimatedValue();
            final float n = 1.0f - floatValue;
            final float toX = this.toX;
            final float fromX = this.fromX;
            ((CellState)this.cell).pathX = floatValue * toX + n * fromX;
            final float toY = this.toY;
            final float fromY = this.fromY;
            ((CellState)this.cell).pathY = floatValue * toY + n * fromY;
            ((LockPatternView)this.view).invalidate();
        }
        else {
            // Same interpolation as above, applied to the other state and view types.
            final float floatValue2 = (float)valueAnimator.getAnimatedValue();
            final float n2 = 1.0f - floatValue2;
            final float toX2 = this.toX;
            final float fromX2 = this.fromX;
            ((CellAnimationState)this.cell).startX = floatValue2 * toX2 + n2 * fromX2;
            final float toY2 = this.toY;
            final float fromY2 = this.fromY;
            ((CellAnimationState)this.cell).startY = floatValue2 * toY2 + n2 * fromY2;
            ((LockPatternView2)this.view).invalidate();
        }
    }
}
