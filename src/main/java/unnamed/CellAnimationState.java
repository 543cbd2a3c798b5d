/*
 * Holds per-cell mutable animation state for LockPatternView2, written by the animator listeners
 * and read on redraw.
 */
package unnamed;

import android.animation.Animator;

public final class CellAnimationState
{
    public Animator pathAnimator;
    public Animator indicatorAnimator;
    public float angle;
    public float scale;
    public float indicatorX;
    public float indicatorY;
    public final float initialScale;
    public int row;
    public int column;
    public float ringScale;
    
    public CellAnimationState() {
        this.initialScale = 1.0f;
        // Float.MIN_VALUE is the smallest positive float, not a negative number, and marks an
        // unset position.
        this.indicatorX = Float.MIN_VALUE;
        this.indicatorY = Float.MIN_VALUE;
    }
}
