// Stand-in for setupdesign's AbstractItem: a node that is a single row.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.HierarchyItem;
import unnamed.ItemHierarchy;

public abstract class AbstractItem extends AbstractItemHierarchy implements HierarchyItem {
  public AbstractItem() {}

  public AbstractItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int bJ() {
    return 1;
  }

  @Override
  public HierarchyItem bO(int position) {
    return this;
  }

  @Override
  public ItemHierarchy bP(int id) {
    return id == j ? this : null;
  }
}
