/*
 * RecyclerView decoration that puts the full spacing above each item and half of it on each side.
 */
package unnamed;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration2 extends ReactionHelper {
    private final int spacing;

    public SpacingItemDecoration2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each getClass call throws NullPointerException for a null argument before any offset is
        // written.
        outRect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = spacing;
        outRect.right = spacing / 2;
        // Integer halving: spacing 9 gives 4 per side, so neighbors sit 8 apart. The bottom keeps
        // whatever the superclass set.
        outRect.left = spacing / 2;
    }
}
