/*
 * Lists the presenter's menu items but leaves out the one its c.i field marks as expanded.
 * refreshSelection finds that item's index. getCount and getItem use the index to report one fewer
 * item and to step over the hidden slot. notifyDataSetChanged recomputes the index before
 * notifying, so the count and the position mapping stay in step with the list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ItemListAdapter2 extends BaseAdapter {

    final et this$0;
    private int selectedPosition;

    public ItemListAdapter2(et presenter) {
        this.this$0 = presenter;
        // -1 means no item is hidden; refreshSelection sets the real value straight away.
        this.selectedPosition = -1;
        refreshSelection();
    }

    @Override
    public final ez getItem(int position) {
        ArrayList menuItems = this.this$0.c.e();
        int selected = this.selectedPosition;
        // The selected item is hidden, so later positions are shifted by one.
        if (selected >= 0 && position >= selected) {
            // Example: with index 2 hidden, positions 0 and 1 map to themselves and position 2
            // reads index 3.
            position++;
        }
        return (ez) menuItems.get(position);
    }

    /**
     * Matches by identity (==), so an expanded item that is not in the list leaves the index at -1
     * and nothing is hidden.
     */
    final void refreshSelection() {
        ez expanded = this.this$0.c.i;
        if (expanded != null) {
            ArrayList items = this.this$0.c.e();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if ((ez) items.get(i) == expanded) {
                    this.selectedPosition = i;
                    return;
                }
            }
        }
        this.selectedPosition = -1;
    }

    @Override
    public final int getCount() {
        int size = this.this$0.c.e().size();
        return this.selectedPosition >= 0 ? size - 1 : size;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.this$0.b.inflate(R.layout.expanded_menu_layout, viewGroup, false);
        }
        ((fj)view).f(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        refreshSelection();
        super.notifyDataSetChanged();
    }
}
