// Stand-in for setupdesign's ItemAdapter (the app's renamed copy): shows an
// item hierarchy's rows in a ListView and follows its changes. a is the list it serves.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import com.google.android.setupdesign.items.AbstractItemHierarchy;
import com.google.android.setupdesign.items.Item;
import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends BaseAdapter implements AbstractItemHierarchy.Observer {
  public final ItemHierarchy hierarchy;
  public ListView a;
  private final List<Integer> layouts = new ArrayList<>();

  public ItemAdapter(ItemHierarchy hierarchy) {
    this.hierarchy = hierarchy;
    if (hierarchy instanceof AbstractItemHierarchy) {
      ((AbstractItemHierarchy) hierarchy).registerObserver(this);
    }
  }

  /** The node with {@code id} in the hierarchy, or null. */
  public ItemHierarchy b(int id) {
    return hierarchy.bP(id);
  }

  @Override
  public int getCount() {
    return hierarchy.bJ();
  }

  @Override
  public HierarchyItem getItem(int position) {
    return hierarchy.bO(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public boolean isEnabled(int position) {
    return getItem(position).isEnabled();
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public int getViewTypeCount() {
    return 32;
  }

  @Override
  public int getItemViewType(int position) {
    HierarchyItem item = getItem(position);
    Integer key = item instanceof Item && item.getLayoutResource() == 0
        ? -item.getClass().getName().hashCode() : item.getLayoutResource();
    int index = layouts.indexOf(key);
    if (index == -1) {
      layouts.add(key);
      index = layouts.size() - 1;
    }
    return Math.min(index, getViewTypeCount() - 1);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    HierarchyItem item = getItem(position);
    View view = convertView;
    if (view == null) {
      int layout = item.getLayoutResource();
      if (layout != 0) {
        view = android.view.LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
      } else {
        view = ((Item) item).createView(parent.getContext());
      }
    }
    item.c(view);
    return view;
  }

  @Override
  public void onChanged(ItemHierarchy changed) {
    notifyDataSetChanged();
  }

  @Override
  public void onItemRangeChanged(ItemHierarchy changed, int position, int count) {
    notifyDataSetChanged();
  }

  @Override
  public void onItemRangeInserted(ItemHierarchy changed, int position, int count) {
    notifyDataSetChanged();
  }

  @Override
  public void onItemRangeRemoved(ItemHierarchy changed, int position, int count) {
    notifyDataSetChanged();
  }
}
