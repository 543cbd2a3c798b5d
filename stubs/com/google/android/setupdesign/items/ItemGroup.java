// Stand-in for setupdesign's ItemGroup: an ordered group of row nodes, whose rows follow one
// another. h, l and addChild add a child, q() removes them all; b is the children, and c marks
// the child positions as stale.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;
import java.util.ArrayList;
import java.util.List;
import unnamed.HierarchyItem;
import unnamed.ItemHierarchy;

public class ItemGroup extends AbstractItemHierarchy implements AbstractItemHierarchy.Observer {
  public final List<ItemHierarchy> b = new ArrayList<>();
  /** True when child positions must be worked out again. */
  public boolean c;

  public ItemGroup() {}

  public ItemGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void h(ItemHierarchy child) {
    addChild(child);
  }

  public void l(ItemHierarchy child) {
    addChild(child);
  }

  public void addChild(ItemHierarchy child) {
    c = true;
    int position = bJ();
    b.add(child);
    if (child instanceof AbstractItemHierarchy) {
      ((AbstractItemHierarchy) child).registerObserver(this);
    }
    int count = child.bJ();
    if (count > 0) {
      notifyItemRangeInserted(position, count);
    }
  }

  public boolean removeChild(ItemHierarchy child) {
    int index = p(b, child);
    if (index == -1) {
      return false;
    }
    int position = o(index);
    int count = child.bJ();
    b.remove(index);
    c = true;
    if (child instanceof AbstractItemHierarchy) {
      ((AbstractItemHierarchy) child).m(this);
    }
    if (count > 0) {
      k(position, count);
    }
    return true;
  }

  /** Removes every child. */
  public void q() {
    for (ItemHierarchy child : new ArrayList<>(b)) {
      removeChild(child);
    }
  }

  /** The index of {@code item} in {@code children}, by identity, or -1. */
  public static int p(List children, Object item) {
    for (int i = 0; i < children.size(); i++) {
      if (children.get(i) == item) {
        return i;
      }
    }
    return -1;
  }

  /** The position of the first row of the child at {@code childIndex}, or -1. */
  public int o(int childIndex) {
    if (childIndex < 0 || childIndex > b.size()) {
      return -1;
    }
    int position = 0;
    for (int i = 0; i < childIndex; i++) {
      position += b.get(i).bJ();
    }
    c = false;
    return position;
  }

  @Override
  public int bJ() {
    int count = 0;
    for (ItemHierarchy child : b) {
      count += child.bJ();
    }
    return count;
  }

  @Override
  public HierarchyItem bO(int position) {
    for (ItemHierarchy child : b) {
      int count = child.bJ();
      if (position < count) {
        return child.bO(position);
      }
      position -= count;
    }
    throw new IndexOutOfBoundsException("No row at " + position);
  }

  @Override
  public ItemHierarchy bP(int id) {
    if (id == j) {
      return this;
    }
    for (ItemHierarchy child : b) {
      ItemHierarchy found = child.bP(id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  public ItemHierarchy findItemById(int id) {
    return bP(id);
  }

  private int offsetOf(ItemHierarchy child) {
    return o(p(b, child));
  }

  @Override
  public void onChanged(ItemHierarchy hierarchy) {
    c = true;
    i();
  }

  @Override
  public void onItemRangeChanged(ItemHierarchy hierarchy, int position, int count) {
    int offset = offsetOf(hierarchy);
    if (offset >= 0) {
      notifyItemRangeChanged(offset + position, count);
    }
  }

  @Override
  public void onItemRangeInserted(ItemHierarchy hierarchy, int position, int count) {
    c = true;
    int offset = offsetOf(hierarchy);
    if (offset >= 0) {
      notifyItemRangeInserted(offset + position, count);
    }
  }

  @Override
  public void onItemRangeRemoved(ItemHierarchy hierarchy, int position, int count) {
    c = true;
    int offset = offsetOf(hierarchy);
    if (offset >= 0) {
      k(offset + position, count);
    }
  }
}
