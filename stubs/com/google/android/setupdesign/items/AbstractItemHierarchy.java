// Stand-in for setupdesign's AbstractItemHierarchy: a node of a list page's row tree with an id
// (j) and observers that hear of its changes.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import unnamed.HierarchyItem;
import unnamed.ItemHierarchy;

public abstract class AbstractItemHierarchy implements ItemHierarchy, unnamed.ItemListConfig {
  /** Hears of changes to a node's rows, by position within that node. */
  public interface Observer {
    void onChanged(ItemHierarchy hierarchy);

    void onItemRangeChanged(ItemHierarchy hierarchy, int position, int count);

    void onItemRangeInserted(ItemHierarchy hierarchy, int position, int count);

    void onItemRangeRemoved(ItemHierarchy hierarchy, int position, int count);
  }

  private final List<Observer> observers = new ArrayList<>();
  /** This node's id, View.NO_ID when it has none. */
  public int j = View.NO_ID;

  public AbstractItemHierarchy() {}

  public AbstractItemHierarchy(Context context, AttributeSet attrs) {
    if (attrs != null) {
      // As setupdesign reads it: the android:id attribute, through the context's styled attributes.
      android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.id});
      j = a.getResourceId(0, View.NO_ID);
      a.recycle();
    }
  }

  public int getId() {
    return j;
  }

  public void setId(int id) {
    j = id;
  }

  public void registerObserver(Observer observer) {
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  /** Stops telling {@code observer} of changes. */
  public void m(Observer observer) {
    observers.remove(observer);
  }

  /** Tells the observers that everything changed. */
  public void i() {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onChanged(this);
    }
  }

  /** Tells the observers that the row at {@code position} changed. */
  public void n(int position) {
    notifyItemRangeChanged(position, 1);
  }

  public void notifyItemRangeChanged(int position, int count) {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onItemRangeChanged(this, position, count);
    }
  }

  public void notifyItemRangeInserted(int position, int count) {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onItemRangeInserted(this, position, count);
    }
  }

  /** notifyItemRangeInserted under its shrunk name. */
  public void j(int position, int count) {
    notifyItemRangeInserted(position, count);
  }

  /** {@link #n} under the name some callers give it. */
  public void notifyChanged(int position) {
    n(position);
  }

  /** Tells the observers that {@code count} rows from {@code position} were removed. */
  public void k(int position, int count) {
    for (Observer observer : new ArrayList<>(observers)) {
      observer.onItemRangeRemoved(this, position, count);
    }
  }

  @Override
  public abstract int bJ();

  @Override
  public abstract HierarchyItem bO(int position);

  @Override
  public abstract ItemHierarchy bP(int id);
}
