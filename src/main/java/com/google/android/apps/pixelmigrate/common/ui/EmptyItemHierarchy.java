/*
 * Provides a one-row list section holding a single divider item, built once and returned for any
 * position.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import android.view.View;

import com.google.android.setupdesign.items.AbstractItemHierarchy;
import com.google.android.setupdesign.items.Item;

import unnamed.HierarchyItem;
import unnamed.ItemHierarchy;

/** An item hierarchy that only displays a divider. */
public class EmptyItemHierarchy extends AbstractItemHierarchy {
  private final Item dividerItem = new ListDividerItem$AppListDividerItem();

  public EmptyItemHierarchy() {
    this.j = View.generateViewId();
    dividerItem.r(false);
  }

  @Override
  public final int bJ() {
    return 1;
  }

  @Override
  public final HierarchyItem bO(int position) {
    return this.dividerItem;
  }

  @Override
  public final ItemHierarchy bP(int position) {
    // Always null, so no id lookup resolves to this section.
    return null;
  }
}
