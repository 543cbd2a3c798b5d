// Stand-in for setupdesign's RecyclerItemAdapter (the app's renamed copy): shows an item
// hierarchy's rows in a RecyclerView, follows its changes, and tells its listener of clicked rows.
// The app reads the hierarchy as itemHierarchy, e or rootItemHierarchy and sets the listener as
// itemListener, onItemSelectedListener, itemSelectedListener or h.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.setupdesign.items.AbstractItemHierarchy;
import com.google.android.setupdesign.items.Item;
import java.util.ArrayList;
import java.util.List;

public class OptionsPageLayout extends RecyclerView.Adapter<ItemHolder>
    implements AbstractItemHierarchy.Observer {
  public final ItemHierarchy itemHierarchy;
  public final ItemHierarchy e;
  public final ItemHierarchy rootItemHierarchy;
  /** Whether rows show their icons, and keep the icon's room when they have none. */
  public final boolean displayItemIcons;
  public final boolean displayItemIconsPadding;
  public RadioItemListener itemListener;
  public RadioItemListener onItemSelectedListener;
  public RadioItemListener itemSelectedListener;
  public RadioItemListener h;
  private final List<HierarchyItem> viewTypes = new ArrayList<>();

  public OptionsPageLayout(ItemHierarchy hierarchy, boolean displayItemIcons, boolean displayItemIconsPadding) {
    itemHierarchy = hierarchy;
    e = hierarchy;
    rootItemHierarchy = hierarchy;
    this.displayItemIcons = displayItemIcons;
    this.displayItemIconsPadding = displayItemIconsPadding;
    if (hierarchy instanceof AbstractItemHierarchy) {
      ((AbstractItemHierarchy) hierarchy).registerObserver(this);
    }
  }

  public ItemHierarchy findItemById(int id) {
    return itemHierarchy.bP(id);
  }

  public HierarchyItem getItem(int position) {
    return itemHierarchy.bO(position);
  }

  @Override
  public int getItemCount() {
    return itemHierarchy.bJ();
  }

  /** Rows of one kind (same layout, or same class when built in code) share a view type. */
  @Override
  public int getItemViewType(int position) {
    HierarchyItem item = getItem(position);
    for (int i = 0; i < viewTypes.size(); i++) {
      HierarchyItem known = viewTypes.get(i);
      if (known.getLayoutResource() == item.getLayoutResource()
          && (item.getLayoutResource() != 0 || known.getClass() == item.getClass())) {
        return i;
      }
    }
    viewTypes.add(item);
    return viewTypes.size() - 1;
  }

  @Override
  public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    HierarchyItem sample = viewTypes.get(viewType);
    int layout = sample.getLayoutResource();
    View view = layout != 0
        ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
        : ((Item) sample).createView(parent.getContext());
    return new ItemHolder(view);
  }

  @Override
  public void onBindViewHolder(ItemHolder holder, int position) {
    HierarchyItem item = getItem(position);
    holder.item = item;
    View view = holder.itemView;
    view.setEnabled(item.isEnabled());
    item.c(view);
    View icon = view.findViewById(com.google.android.setupdesign.R.id.sud_items_icon);
    if (icon != null && !displayItemIcons) {
      icon.setVisibility(displayItemIconsPadding ? View.INVISIBLE : View.GONE);
    }
    view.setOnClickListener(item.isEnabled() ? v -> notifyClicked(item) : null);
  }

  private void notifyClicked(HierarchyItem item) {
    RadioItemListener[] listeners = {itemListener, onItemSelectedListener, itemSelectedListener, h};
    for (RadioItemListener listener : listeners) {
      if (listener != null) {
        listener.onItemSelected(item);
        return;
      }
    }
  }

  @Override
  public void onChanged(ItemHierarchy hierarchy) {
    notifyDataSetChanged();
  }

  @Override
  public void onItemRangeChanged(ItemHierarchy hierarchy, int position, int count) {
    notifyItemRangeChanged(position, count);
  }

  @Override
  public void onItemRangeInserted(ItemHierarchy hierarchy, int position, int count) {
    notifyItemRangeInserted(position, count);
  }

  @Override
  public void onItemRangeRemoved(ItemHierarchy hierarchy, int position, int count) {
    notifyItemRangeRemoved(position, count);
  }
}
