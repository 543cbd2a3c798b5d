/*
 * Lays out one app group as a list whose first row is an AppGroupSummaryItem, followed by rows
 * from an inner AppsItemHierarchyV2. The constructor copies settings and the per-app checked map
 * from the builder, orders the apps, and creates one row per app through the factory. It also
 * derives the flags that decide the summary text. Check changes from the summary, and from app
 * rows linked to this group, arrive at onItemChecked. That method updates the map, notifies the
 * AppSelectionListener and calls updateSummary to refresh the summary's text and checked state.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import com.google.android.apps.restore.R;

import android.content.Context;
import android.view.View;

import com.google.android.setupdesign.items.AbstractItemHierarchy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import unnamed.AppDetails;
import unnamed.AppDetailsHelper;
import unnamed.AppGroupItemBuilder;
import unnamed.AppSelectionListener;
import unnamed.CollectionUtils2;
import unnamed.HierarchyItem;
import unnamed.ItemHierarchy;
import unnamed.LogBuilder;
import unnamed.Logger;

/**
 * The group item hierachy, one {@link AppGroupSummaryItem} item followed by multiple {@link
 * AbstractAppItem} items of {@link AppsItemHierarchyV2}.
 */
public class AppGroupItemHierarchy extends AbstractItemHierarchy {
  private static final Logger logger =
      Logger.forClassName("com/google/android/apps/pixelmigrate/common/ui/AppGroupItemHierarchy");

  private final String title;
  private final boolean displayCheckboxesForRequiredApps;
  private final boolean nothingToCheck;
  private final boolean showCount;
  private final boolean requiredOnly;
  /**
   * Checked state per app, copied from the builder so changes here leave the builder's map alone.
   * onItemChecked writes it and updateSummary reads it.
   */
  private final HashMap<AppDetails, Boolean> checkedStates;
  private final Context context;
  private final AppSelectionListener callback;
  private final AppGroupSummaryItem summaryItem;
  private final AppsItemHierarchyV2 appsHierarchy;

  public AppGroupItemHierarchy(AppGroupItemBuilder builder) {
    j = View.generateViewId();

    this.context = builder.context;
    summaryItem = new AppGroupSummaryItem(context);
    appsHierarchy = new AppsItemHierarchyV2(context);
    // Both children point back here, so their check changes reach onItemChecked.
    summaryItem.group = this;
    appsHierarchy.groupHierarchy = this;
    AppGroupItemHierarchy group = appsHierarchy.groupHierarchy;
    for (Object item : appsHierarchy.items) {
      ((AbstractAppItem) item).group = group;
    }

    appsHierarchy.enableCheckboxes = builder.selectable;
    appsHierarchy.enableToggles = builder.showIconsFlag;
    appsHierarchy.imageLoader = builder.eventLogger;
    appsHierarchy.itemFactory = builder.itemFactory;
    ((LogBuilder)
            ((LogBuilder) AppsItemHierarchyV2.logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/common/ui/AppsItemHierarchyV2",
                    "setShouldDisplayCheckboxesForRequiredApps",
                    73,
                    "AppsItemHierarchyV2.java"))
        .log(
            "AppsItemHierarchyV2.setShouldDisplayCheckboxesForRequiredApps = %s",
            builder.grouped);
    appsHierarchy.requiredCheckboxesEnabled = builder.grouped;
    this.callback = builder.listener;
    this.title = builder.title != null ? builder.title : context.getString(R.string.sud_apps);
    this.showCount = builder.showHeader;
    ((LogBuilder)
            ((LogBuilder) logger.atInfo())
                .withLogSite(
                    "com/google/android/apps/pixelmigrate/common/ui/AppGroupItemHierarchy",
                    "<init>",
                    71,
                    "AppGroupItemHierarchy.java"))
        .log(
            "AppGroupItemHierarchy.shouldDisplayCheckboxesForRequiredApps = %s",
            builder.grouped);
    this.displayCheckboxesForRequiredApps = builder.grouped;
    this.checkedStates = new HashMap<>(builder.selections);
    // Builds one item per app, with the apps marked to be listed first at the top.
    appsHierarchy.items.clear();
    List<AppDetails> sortedApps = new ArrayList<>(checkedStates.keySet());
    Comparator order = AppDetails.DISPLAY_ORDER;
    Collections.sort(sortedApps, order);
    // Example: if DISPLAY_ORDER gives A, B, C, D and only C is listedFirst, the final order is C,
    // A, B, D. Listed-first apps keep their DISPLAY_ORDER among themselves.
    List<AppDetails> firstApps = new ArrayList<>();
    for (AppDetails app : sortedApps) {
      if (app.listedFirst) {
        firstApps.add(app);
      }
    }
    sortedApps.removeAll(firstApps);
    Collections.sort(firstApps, order);
    sortedApps.addAll(0, firstApps);
    int appCount = sortedApps.size();
    for (int index = 0; index < appCount; index++) {
      AppDetails app = sortedApps.get(index);
      CompoundButtonItem item;
      // Required apps get a fixed row from createRequiredItem unless required-app checkboxes are
      // enabled. This constructor links only the regular rows to the group.
      if (!appsHierarchy.requiredCheckboxesEnabled && app.required) {
        item =
            appsHierarchy.itemFactory.createRequiredItem(
                app,
                appsHierarchy.enableCheckboxes,
                appsHierarchy.imageLoader,
                appsHierarchy.thumbnailOptions);
      } else {
        item =
            appsHierarchy.itemFactory.createItem(
                app,
                checkedStates.get(app),
                appsHierarchy.enableCheckboxes,
                appsHierarchy.enableToggles,
                appsHierarchy.imageLoader,
                appsHierarchy.thumbnailOptions);
        item.group = appsHierarchy.groupHierarchy;
      }
      appsHierarchy.items.add(item);
    }
    this.nothingToCheck = AppDetailsHelper.countItems(checkedStates) == 0;
    boolean noRequiredApps;
    if (builder.showInlineOptions) {
      int requiredCount = 0;
      for (AppDetails app : checkedStates.keySet()) {
        // The counter covers apps that are neither fixed nor required. If it wraps negative, it
        // throws instead of giving a wrong count.
        if (!(app.fixedSelection || app.required) && ++requiredCount < 0) {
          CollectionUtils2.throwCountOverflow();
        }
      }
      noRequiredApps = requiredCount == 0;
    } else {
      noRequiredApps = false;
    }
    // requiredOnly is true only with inline options on and every app fixed or required.
    this.requiredOnly = noRequiredApps;
    // The summary switch is shown only when there is something to check and not every app is fixed
    // or required.
    this.summaryItem.selectable = !nothingToCheck && !requiredOnly;
    updateSummary();
  }

  /**
   * Recomputes the summary text and checked state from checkedStates. It runs at the end of
   * construction and after every onItemChecked.
   */
  private final void updateSummary() {
    // When there is nothing to check, every app counts as selected.
    int count = nothingToCheck ? checkedStates.size() : AppDetailsHelper.countEntries(checkedStates);
    if (showCount) {
      int total = checkedStates.size();
      // Example with 5 apps: count 0 shows sud_apps_none_selected, count 3 shows the some_selected
      // plural for 3, and count 5 shows the all_selected plural for 5.
      String text =
          count < total
              ? (count == 0
                  ? context.getString(R.string.sud_apps_none_selected)
                  : context
                      .getResources()
                      .getQuantityString(R.plurals.sud_apps_some_selected, count, count))
              : context
                  .getResources()
                  .getQuantityString(R.plurals.sud_apps_all_selected, total, total);
      summaryItem.v(text);
    } else if (nothingToCheck) {
      summaryItem.v(title);
      if (displayCheckboxesForRequiredApps) {
        summaryItem.u(context.getString(R.string.sud_apps_nothing_to_check));
      }
    } else if (requiredOnly) {
      summaryItem.v(title);
    } else {
      summaryItem.v(context.getString(R.string.sud_apps_some_selected_count_unit, title, count));
    }
    boolean checked = count > 0;
    // The group link is cleared around setChecked, so this change does not come back through
    // onItemChecked and check or uncheck every app row.
    if (checked != summaryItem.checked) {
      summaryItem.group = null;
      summaryItem.setChecked(checked);
      summaryItem.group = this;
    }
    i();
  }

  @Override
  public final int bJ() {
    // One extra row for the summary: with 3 apps this returns 4, and position 2 maps to app row 1.
    return 1 + appsHierarchy.bJ();
  }

  // Position 0 is the summary item; the app items follow it.
  @Override
  public final HierarchyItem bO(int position) {
    return position == 0 ? summaryItem : appsHierarchy.bO(position - 1);
  }

  @Override
  public final ItemHierarchy bP(int position) {
    // Matches only the id generated for this hierarchy in the constructor.
    return position == j ? this : null;
  }

  /**
   * Reached from setChecked or from a switch tap, for both the summary and app rows.
   */
  public final void onItemChecked(CompoundButtonItem item, boolean checked) {
    if (item instanceof AppGroupSummaryItem) {
      // Toggling the summary sets every app row. Rows linked to this group report back one by one
      // and update checkedStates before the listener receives the whole map.
      for (AbstractAppItem appItem : (List<AbstractAppItem>) appsHierarchy.items) {
        appItem.setChecked(checked);
      }
      i();
      if (callback != null) {
        callback.onAppsSelected(this.checkedStates);
      }
    } else if (item instanceof AbstractAppItem) {
      AbstractAppItem appItem = (AbstractAppItem) item;
      if (this.callback != null) {
        // The listener hears of the change before the map is updated.
        callback.onAppSelected(appItem.app, checked);
      }
      checkedStates.put(appItem.app, checked);
    } else {
      ((LogBuilder)
              ((LogBuilder) logger.atWarning())
                  .withLogSite(
                      "com/google/android/apps/pixelmigrate/common/ui/AppGroupItemHierarchy",
                      "onCheckedChange",
                      244,
                      "AppGroupItemHierarchy.java"))
          .log("Unexpected SwitchItem.");
    }
    updateSummary();
  }
}
