/*
 * Clears a cell's indicator animator reference when that animation ends and redraws the pattern
 * view so the final state shows.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.auth.lskfui.LockPatternView2;

public final class IndicatorAnimationEndListener extends AnimatorListenerAdapter
{
    final CellAnimationState cell;
    final LockPatternView2 view;
    
    public IndicatorAnimationEndListener(final LockPatternView2 view, final CellAnimationState cell) {
        super();
        this.cell = cell;
        this.view = view;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Null marks the cell as having no indicator animator attached any more.
        this.cell.deselectAnimator = null;
        this.view.invalidate();
    }
}
