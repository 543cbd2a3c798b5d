package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs its action once, when scrolling comes to rest at the bottom.
 */
public final class ConsentScrollListener extends ReactionHelper {
    final ConsentFragmentPeer peer;
    final Supplier3 action;

    public ConsentScrollListener(ConsentFragmentPeer peer, Supplier3 action) {
        this.peer = peer;
        this.action = action;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // State 0 is idle. The scrolledToEnd check and the removal keep the action from running twice.
        if (state == 0 && !recyclerView.canScrollVertically(1) && !this.peer.getState().scrolledToEnd) {
            recyclerView.ao(this);
            this.peer.scrollListener = null;
            this.peer.getState().scrolledToEnd = true;
            this.action.get();
        }
    }
}
