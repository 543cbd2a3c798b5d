/*
 * Holds the app rows of one group as a plain list, and builds the thumbnail options every row uses
 * to size its icon URL. AppGroupItemHierarchy fills the public fields and the items list. This
 * class only reports the list's size and returns rows by position.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import com.google.android.apps.restore.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.setupdesign.items.AbstractItemHierarchy;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppItemFactory;
import unnamed.BackupFlags;
import unnamed.ConversionCounters;
import unnamed.HierarchyItem;
import unnamed.ImageLoader;
import unnamed.ItemHierarchy;
import unnamed.ItemListener;
import unnamed.Logger;

/** The apps item hierachy, the app items shown under an {@link AppGroupItemHierarchy}. */
public class AppsItemHierarchyV2 extends AbstractItemHierarchy {
  public static final Logger logger =
      Logger.forClassName("com/google/android/apps/pixelmigrate/common/ui/AppsItemHierarchyV2");
  public final List items = new ArrayList();
  public boolean enableCheckboxes = false;
  public boolean enableToggles = false;
  public ImageLoader imageLoader;
  public AppItemFactory itemFactory;
  public AppGroupItemHierarchy groupHierarchy;
  public boolean requiredCheckboxesEnabled = false;

  public final ItemListener thumbnailOptions;

  public AppsItemHierarchyV2(Context context, AttributeSet attrs) {
    super(context, attrs);

    int size =
        context.getResources().getDimensionPixelSize(R.dimen.app_icon_size_in_multi_select_list);

    // The thumbnail is square, sized in pixels from app_icon_size_in_multi_select_list, which
    // AbstractAppItem turns into an "s<size>" URL option.
    thumbnailOptions = new ItemListener((byte[]) null);
    ConversionCounters dim = (ConversionCounters) thumbnailOptions.dimensions;
    dim.height = size;
    dim.width = size;

    // With the WebP flag on, rows add "-rw-cc" after the size options.
    if ((Boolean) BackupFlags.useWebpForAppIconsInD2dMigrate.get()) {
      thumbnailOptions.appendCropSuffix = true;
    }
  }

  public AppsItemHierarchyV2(Context context) {
    this(context, null);
    // Only this constructor assigns the id that bP matches.
    j = View.generateViewId();
  }

  @Override
  public final int bJ() {
    return items.size();
  }

  @Override
  public final ItemHierarchy bP(int id) {
    if (id == this.j) {
      return this;
    }
    return null;
  }

  @Override
  public final HierarchyItem bO(int position) {
    // Position must be from 0 to bJ() minus 1; ArrayList.get throws outside that range.
    return (HierarchyItem) items.get(position);
  }

}
