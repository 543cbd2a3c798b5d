/*
 * Adapter base that keeps its items in an AsyncListDiffer. setItems and setItemsWithCallback
 * submit a new list, while item count and lookup read the differ's current read-only list. An
 * observer is registered with the differ at construction, and onChanged is an empty hook for
 * subclasses.
 */
package unnamed;

import java.util.List;

public abstract class ItemListAdapter extends RecyclerAdapter {
    private final DataStore itemObserver = new DataStore((Object) this, (byte[]) null);
    public final AsyncListDiffer adapter;

    protected ItemListAdapter(ModelFactory modelFactory) {
        this.adapter = new AsyncListDiffer(new DelegatingSink(this), modelFactory);
        this.adapter.listeners.add(this.itemObserver);
    }

    public void onChanged(List list, List list2) {
    }

    @Override
    public final int getItemCount() {
        return this.adapter.readOnlyList.size();
    }

    protected final Object getItem(int i) {
        return this.adapter.readOnlyList.get(i);
    }

    public final void setItems(List list) {
        this.adapter.submitList(list, null);
    }

    public final void setItemsWithCallback(List list, Runnable runnable) {
        this.adapter.submitList(list, runnable);
    }
}
