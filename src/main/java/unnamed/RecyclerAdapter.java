package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters whose rows are the app's own holders; the changes a list differ
 * finds reach the list through the RangeNotifier methods.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ViewHolder> implements RangeNotifier {
    @Override
    public final void notifyRange(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void notifyRangeChanged(int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public final void notifyRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public final void notifyMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }
}
