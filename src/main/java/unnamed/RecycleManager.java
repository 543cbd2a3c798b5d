package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * A list's recycler: it ties holders to the list and adapter that bind them, keeps the rows that
 * were taken off the list (the scrap) until a row of the same type is needed again, and lets go of
 * the ones that were not reused.
 */
public final class RecycleManager {
    final ArrayList<ViewHolder> attachedScrap = new ArrayList<>();
    final ArrayList<ViewHolder> changedScrap = new ArrayList<>();
    private final RecyclerView owner;

    public RecycleManager(RecyclerView owner) {
        this.owner = owner;
    }

    /** Takes a row off the list and keeps it for reuse. */
    public void scrapView(ViewHolder holder) {
        if (holder.isUpdated() || holder.isInvalid()) {
            holder.setScrapContainer(this, true);
            changedScrap.add(holder);
        } else {
            holder.setScrapContainer(this, false);
            attachedScrap.add(holder);
        }
    }

    /** A scrapped row of the given type, out of the scrap and marked as returned from it; null if none. */
    public ViewHolder getScrapViewForType(int viewType) {
        for (ArrayList<ViewHolder> scrap : new ArrayList[] {attachedScrap, changedScrap}) {
            for (ViewHolder holder : new ArrayList<>(scrap)) {
                if (holder.mItemViewType == viewType && !holder.shouldIgnore()) {
                    holder.unScrap();
                    holder.addFlags(32);
                    return holder;
                }
            }
        }
        return null;
    }

    void unscrapHolder(ViewHolder holder) {
        if (holder.mInChangeScrap) {
            changedScrap.remove(holder);
        } else {
            attachedScrap.remove(holder);
        }
        holder.mScrapContainer = null;
        holder.mInChangeScrap = false;
        holder.clearReturnedFromScrapFlag();
    }

    /** Makes a row of the given type, remembering its type. */
    public ViewHolder createViewHolder(RecyclerView.Adapter adapter, int viewType) {
        ViewHolder holder = adapter.onCreateViewHolder(owner, viewType);
        holder.mItemViewType = viewType;
        return holder;
    }

    /**
     * Binds a row to the item at position: the row now belongs to this list and adapter, is bound,
     * up to date and valid, attached again (no longer marked as returned from the scrap), and its
     * payloads are spent.
     */
    @SuppressWarnings("unchecked")
    public void bindViewHolder(RecyclerView.Adapter adapter, ViewHolder holder, int position) {
        holder.mOwnerRecyclerView = owner;
        holder.mOwner = adapter;
        holder.mPosition = position;
        holder.mPreLayoutPosition = -1;
        holder.mOldPosition = -1;
        holder.mItemId = adapter.getItemId(position);
        adapter.onBindViewHolder(holder, position);
        holder.setFlags(1, 1 | 2 | 4 | 512);
        holder.clearReturnedFromScrapFlag();
        holder.clearPayload();
    }

    /** Lets go of every row still in the scrap: it no longer belongs to a list, and its state is reset. */
    public void clearScrap() {
        for (ArrayList<ViewHolder> scrap : new ArrayList[] {attachedScrap, changedScrap}) {
            for (ViewHolder holder : new ArrayList<>(scrap)) {
                holder.unScrap();
                holder.mOwnerRecyclerView = null;
                holder.mOwner = null;
                holder.resetInternal();
            }
        }
    }
}
