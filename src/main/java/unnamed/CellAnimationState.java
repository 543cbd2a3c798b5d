/*
 * Holds per-cell mutable animation state for LockPatternView2, written by the animator listeners
 * and read on redraw.
 */
package unnamed;

import android.animation.Animator;

public final class CellAnimationState
{
    public Animator selectAnimator;
    public Animator deselectAnimator;
    public float translationY;
    public float radius;
    public float startX;
    public float startY;
    public final float alpha;
    public int row;
    public int column;
    public float activation;
    
    public CellAnimationState() {
        this.alpha = 1.0f;
        // Float.MIN_VALUE is the smallest positive float, not a negative number, and marks an
        // unset position.
        this.startX = Float.MIN_VALUE;
        this.startY = Float.MIN_VALUE;
    }
}
