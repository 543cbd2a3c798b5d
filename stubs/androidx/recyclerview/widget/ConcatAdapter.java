// Stand-in for androidx.recyclerview.widget.ConcatAdapter: shows the items of several adapters one after the other in
// one list. Each adapter keeps its own view types (isolated: a type of the list names one adapter's type) and is bound
// with its own positions; a change that an adapter reports redraws the list.
package androidx.recyclerview.widget;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public final class ConcatAdapter extends RecyclerView.Adapter<unnamed.ViewHolder> {
  private final List<RecyclerView.Adapter> adapters = new ArrayList<>();
  /** The list's view types: each is an index here, holding its adapter and that adapter's own type. */
  private final List<Object[]> viewTypes = new ArrayList<>();

  public ConcatAdapter(RecyclerView.Adapter... adapters) {
    for (RecyclerView.Adapter adapter : adapters) {
      this.adapters.add(adapter);
      adapter.parents.add(this);
    }
  }

  @Override
  public int getItemCount() {
    int count = 0;
    for (RecyclerView.Adapter adapter : adapters) {
      count += adapter.getItemCount();
    }
    return count;
  }

  /** The adapter that shows the item at position, and the item's position in it. */
  private Object[] find(int position) {
    for (RecyclerView.Adapter adapter : adapters) {
      if (position < adapter.getItemCount()) {
        return new Object[] {adapter, position};
      }
      position -= adapter.getItemCount();
    }
    throw new IndexOutOfBoundsException("No item at " + position);
  }

  @Override
  public int getItemViewType(int position) {
    Object[] found = find(position);
    RecyclerView.Adapter adapter = (RecyclerView.Adapter) found[0];
    int type = adapter.getItemViewType((Integer) found[1]);
    for (int i = 0; i < viewTypes.size(); i++) {
      if (viewTypes.get(i)[0] == adapter && (Integer) viewTypes.get(i)[1] == type) {
        return i;
      }
    }
    viewTypes.add(new Object[] {adapter, type});
    return viewTypes.size() - 1;
  }

  @Override
  public unnamed.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Object[] type = viewTypes.get(viewType);
    return ((RecyclerView.Adapter) type[0]).onCreateViewHolder(parent, (Integer) type[1]);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(unnamed.ViewHolder holder, int position) {
    Object[] found = find(position);
    ((RecyclerView.Adapter) found[0]).onBindViewHolder(holder, (Integer) found[1]);
  }
}
