package unnamed;

import android.animation.Animator;

/** What LockPatternView2 animates for one cell: its radius, colour blend and where its line ends. */
public final class CellState2 {
    public int row;
    public int column;
    public float radius;
    public float activation;
    public float alpha = 1.0f;
    public float translationY;
    /** Where the line into this cell ends while it slides to the centre; Float.MIN_VALUE when unset. */
    public float startX = Float.MIN_VALUE;
    public float startY = Float.MIN_VALUE;
    public Animator selectAnimator;
    public Animator deselectAnimator;
}
