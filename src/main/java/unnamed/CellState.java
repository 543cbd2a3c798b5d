package unnamed;

import android.animation.ValueAnimator;

/** What LockPatternView animates for one cell: the dot radius and where the line into it ends. */
public final class CellState {
    public int row;
    public int column;
    public float radius;
    /** The end of the line into this cell while it slides to the centre; Float.MIN_VALUE when unset. */
    public float pathX = Float.MIN_VALUE;
    public float pathY = Float.MIN_VALUE;
    public ValueAnimator animator;
}
