/*
 * Sets vertical gaps around list rows in a RecyclerView: the first row gets a top margin and every
 * row except the last gets a bottom margin taken from resources. When the parent is a
 * HeaderRecyclerView with a header set, positions are shifted to skip the header. The adapter's
 * item count then identifies the last row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.setupdesign.view.HeaderRecyclerView;

public final class SpacingItemDecoration extends ReactionHelper {
    private final ActionableListsAdapter adapter;
    private final int spacing;

    public SpacingItemDecoration(Context context, ActionableListsAdapter actionableListsAdapter) {
        actionableListsAdapter.getClass();
        this.adapter = actionableListsAdapter;
        // Bottom spacing is read once here; the top margin is looked up on each call.
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.action_item_margin_bottom);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.getClass();
        view.getClass();
        state.getClass();
        // Only views whose holder from g is a ListItemHolder are adjusted; other rows are left
        // untouched.
        if (parent.g(view) instanceof ListItemHolder) {
            int position = RecyclerView.ai(view);
            // A position of -1 is skipped and leaves outRect unchanged.
            if (position != -1) {
                HeaderRecyclerView headerRecyclerView = null;
                if (parent instanceof HeaderRecyclerView) {
                    headerRecyclerView = (HeaderRecyclerView) parent;
                }
                // A header view shifts the item positions by one.
                int index = position - ((headerRecyclerView != null ? headerRecyclerView.W : null) != null ? 1 : 0);
                if (index == 0) {
                    outRect.top = view.getContext().getResources().getDimensionPixelSize(R.dimen.action_item_margin_top);
                    index = 0;
                }
                // With a header and an item count of 3, positions 1, 2 and 3 become indexes 0, 1
                // and 2: index 0 also gets the top margin, 0 and 1 get the spacing, and index 2
                // gets bottom 0.
                if (index != this.adapter.getItemCount() - 1) {
                    outRect.bottom = this.spacing;
                } else {
                    outRect.bottom = 0;
                }
            }
        }
    }
}
