/*
 * Shows a list of apps the user can select and keeps a map from each app to its selected state. L
 * copies the provider's items into selectedApps, inflates the layout, adds the footer button, and
 * fills the item group either with one app group or with one group per group title in ascending
 * group-id order, with spacer items between groups. Item clicks flip a checkbox row, and selection
 * callbacks write into selectedApps and push a copy of it to the handler from fragmentSupplier.
 * applyOptions sends a copy through sendSelection instead. Subclasses supply the app list, whether
 * to group, the icon flag and the item factory, and i sets the resource ids that L reads.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.apps.pixelmigrate.common.ui.CompoundButtonItem;
import com.google.android.apps.pixelmigrate.common.ui.EmptyItemHierarchy;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Supplier;

public abstract class AbstractAppPickerFragment extends HiltInjectedFragmentA
    implements RadioItemListener, AppSelectionListener {

  /* Maps from package to selected state for an app. */
  public Map<AppDetails, Boolean> selectedApps;
  public GlifRecyclerLayout layout;
  protected ItemGroup itemGroup;
  protected OptionsPageLayout adapter;
  protected ActionButton footerButton;
  protected int buttonTextResId;
  protected int layoutResId;
  protected int titleResId;
  /**
   * selectable and showIcons are copied into every group builder in L.
   */
  protected boolean selectable;
  protected boolean showIcons;
  public ImageLoader analyticsLogger;
  public RestoreFeatures timeProvider;
  public AccountDataLoader themeHelper;
  public NavEntryState eventLogger;
  public FeatureFlags featureFlags;
  public static final Logger6 LOGGER =
      Logger6.i("com/google/android/apps/pixelmigrate/common/ui/AbstractAppPickerFragment");

  protected abstract AppListProvider getAppListProvider();

  protected abstract boolean isGrouped();

  protected abstract boolean isShowIcons();

  protected abstract AppItemFactory createContextWrapper();

  protected boolean isGroupingEnabled() {
    throw null;
  }

  @Override
  public void i(Bundle savedInstanceState) {
    super.i(savedInstanceState);
    // L reads these ids when it inflates the layout, sets the title and labels the footer button.
    // A subclass that changes them after calling super.i changes what L builds.
    buttonTextResId = 2132017895;
    layoutResId = 2131624022;
    titleResId = 2132017269;
  }

  @Override
  public View L(
      final LayoutInflater inflater, final ViewGroup parent, Bundle savedInstanceState) {
    // A mutable copy is needed because onAppSelected and onAppsSelected write into it. It must
    // exist before the builders below, which receive this map or maps derived from it.
    this.selectedApps = new HashMap<>(getAppListProvider().getAppItems());
    layout = (GlifRecyclerLayout) inflater.inflate(layoutResId, parent, /* attachToRoot= */ false);
    if (ProxyHolder.isFeatureEnabled()) {
      layout.g(
          EventLogger2.l(203292));
    }
    setTitleFromRes(layout, titleResId);
    layout.G(
        z()
            .getDrawable(
                DeviceUtil.w(
                        z())
                    ? 2131231105
                    : 2131231106));
    // The adapter's item hierarchy becomes the root group that every app group is added to.
    // Assigning h registers this fragment as the adapter's listener.
    adapter = (OptionsPageLayout) this.layout.Q();
    itemGroup = (ItemGroup) adapter.e;
    adapter.h = this;
    GlifAccessor glifAccessor = this.layout.k(GlifAccessor.class);
    ButtonBuilder builder = new ButtonBuilder(z());
    builder.b(buttonTextResId);
    NavEntryState clickFactory = this.eventLogger;
    DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 9);
    builder.b =
        new TracedClickListener(
            clickFactory,
            3,
            "Next pressed on AppPickerFragment",
            dispatchingClickListener,
            0);
    builder.c = 5;
    builder.d = 2132083627;
    glifAccessor.u(builder.a());
    footerButton = glifAccessor.g;
    if (selectedApps != null) {
      // Ungrouped case: one group holds every app, with a header shown and no title set.
      if (!isGrouped()) {
        AppGroupItemBuilder appGroupItemBuilder = new AppGroupItemBuilder();
        appGroupItemBuilder.context = z();
        appGroupItemBuilder.selectable = selectable;
        appGroupItemBuilder.showIconsFlag = showIcons;
        appGroupItemBuilder.eventLogger = this.analyticsLogger;
        appGroupItemBuilder.itemFactory = createContextWrapper();
        appGroupItemBuilder.listener = this;
        appGroupItemBuilder.selections = selectedApps;
        appGroupItemBuilder.showHeader = true;
        appGroupItemBuilder.showInlineOptions = isGroupingEnabled();
        itemGroup.h(appGroupItemBuilder.build());
      } else {
        // Splits the selection into groups, ordered by group id.
        Map<AppDetails, Boolean> apps = selectedApps;
        // The insertion order of this map is the display order. It is filled by walking
        // titlesById, so groups come out by ascending id.
        LinkedHashMap<String, Map<AppDetails, Boolean>> groupedApps = new LinkedHashMap<>();
        if (apps != null) {
          // appsByTitle collects each title's apps, the sorted titlesById fixes the display order,
          // and idsByTitle records the id chosen for each title so that every title is placed only
          // once.
          HashMap<String, Map<AppDetails, Boolean>> appsByTitle = new HashMap<>();
          TreeMap<Integer, String> titlesById = new TreeMap<>();
          HashMap<String, Integer> idsByTitle = new HashMap<>();
          for (AppDetails app : apps.keySet()) {
            int groupId = app.groupId;
            String title = app.groupTitle;
            // A title that is already placed keeps its first id. Apps of that title that carry a
            // different id are merged into the existing group, and only a log line notes it.
            if (idsByTitle.containsKey(title)) {
              Integer existingId = idsByTitle.get(title);
              if (existingId == null || existingId.intValue() != groupId) {
                AppDetailsHelper.logger.c()
                    .l(
                        "com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion",
                        "filterAppDetailsByGroup",
                        678,
                        "AppDetailsHelper.kt")
                    .J(
                        "Merging group \"%s\" with existing group with id=%d.",
                        title,
                        idsByTitle.get(title));
              }
            } else if (titlesById.containsKey(groupId)) {
              // The id is taken by another title, so use the next free one.
              int nextId = titlesById.lastKey() + 1;
              // Example: ids 1 and 5 are taken and title B arrives with id 1. B gets 5 + 1 = 6, so
              // it is listed after every group placed so far.
              titlesById.put(nextId, title);
              idsByTitle.put(title, nextId);
              AppDetailsHelper.logger.c()
                  .l(
                      "com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion",
                      "filterAppDetailsByGroup",
                      689,
                      "AppDetailsHelper.kt")
                  .H("Added group \"%s\" as next available id=%d.", title, nextId);
            } else {
              titlesById.put(groupId, title);
              idsByTitle.put(title, groupId);
            }
            if (appsByTitle.containsKey(title)) {
              Map<AppDetails, Boolean> groupApps = appsByTitle.get(title);
              if (groupApps != null) {
                // The stored value is true only for Boolean.TRUE, so a null selection becomes
                // false.
                groupApps.put(app, Objects.equals(apps.get(app), Boolean.TRUE));
              }
              continue;
            }
            Map<AppDetails, Boolean> groupApps = new HashMap<>();
            groupApps.put(app, Objects.equals(apps.get(app), Boolean.TRUE));
            appsByTitle.put(title, groupApps);
          }
          // Iterates titles in ascending id order, whatever order the HashMap key set produced
          // them in.
          for (String title : titlesById.values()) {
            Map<AppDetails, Boolean> groupApps = appsByTitle.get(title);
            if (groupApps == null) {
              AppDetailsHelper.logger.e()
                  .l(
                      "com/google/android/apps/restore/appdetails/AppDetailsHelper$Companion",
                      "filterAppDetailsByGroup",
                      709,
                      "AppDetailsHelper.kt")
                  .y("Group title %s unexpectedly not found", title);
              continue;
            }
            groupedApps.put(title, groupApps);
          }
        }
        // An explicit iterator is used so that hasNext can decide to add a spacer between groups
        // but not after the last one.
        for (Iterator<String> it = groupedApps.keySet().iterator(); it.hasNext(); ) {
          String groupTitle = it.next();
          AppGroupItemBuilder appGroupItemBuilder2 = new AppGroupItemBuilder();
          appGroupItemBuilder2.context = z();
          appGroupItemBuilder2.selectable = selectable;
          appGroupItemBuilder2.showIconsFlag = showIcons;
          appGroupItemBuilder2.itemFactory = createContextWrapper();
          appGroupItemBuilder2.eventLogger = this.analyticsLogger;
          appGroupItemBuilder2.listener = this;
          appGroupItemBuilder2.selections = groupedApps.get(groupTitle);
          appGroupItemBuilder2.title = groupTitle;
          // grouped is set from isShowIcons(), while showIconsFlag comes from the showIcons field.
          appGroupItemBuilder2.grouped = isShowIcons();
          appGroupItemBuilder2.showInlineOptions = isGroupingEnabled();
          itemGroup.h(appGroupItemBuilder2.build());
          if (it.hasNext()) {
            itemGroup.h(new EmptyItemHierarchy());
          }
        }
      }
    }
    RecyclerView recyclerView = this.layout.R();
    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(recyclerView));
    return this.layout;
  }

  /**
   * Handles only CompoundButtonItem clicks. The item's checked flag is flipped first, then the
   * checkbox inside its row view (looked up by the item's id) is set to match, which keeps the
   * item and the view equal. With the flag on, the row's accessibility label is refreshed and the
   * row sends a click event itself.
   */
  @Override
  public final void onItemClicked(HierarchyItem item) {
    if (item instanceof CompoundButtonItem) {
      CompoundButtonItem compoundButtonItem = (CompoundButtonItem) item;
      View currentView = layout.findViewById(compoundButtonItem.getId());
      compoundButtonItem.checked = !compoundButtonItem.checked;
      ((CompoundButton) currentView.findViewById(2131428317)).setChecked(
          compoundButtonItem.checked);
      if (AppPickerFlagsProvider.isPreventSeparateTalkbackFocusOnCheckbox()) {
        compoundButtonItem.updateAccessibilityLabel(currentView);
        currentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
      }
    }
  }

  /**
   * Records one choice, then sends the handler a fresh copy of the whole map rather than the live
   * map.
   */
  @Override
  public final void onAppSelected(AppDetails app, boolean selected) {
    selectedApps.put(app, selected);
    notifyOptionsUpdated();
  }

  /**
   * putAll overwrites earlier choices for the apps it names and leaves every other app as it was.
   */
  @Override
  public final void onAppsSelected(Map<AppDetails, Boolean> selections) {
    selectedApps.putAll(selections);
    notifyOptionsUpdated();
  }

  /**
   * fragmentSupplier is read twice, once for the class name in the log line and once for the call.
   * Both reads cast the result to AppSelectionHandler.
   */
  private final void notifyOptionsUpdated() {
    Logger6 logger6 = LOGGER;
    logger6.c()
        .l(
            "com/google/android/apps/pixelmigrate/common/ui/AbstractAppPickerFragment",
            "updateOptions",
            219,
            "AbstractAppPickerFragment.java")
        .y(
            "Updating user selection of apps to %s",
            ((AppSelectionHandler) this.fragmentSupplier.get()).getClass().getSimpleName());
    ((AppSelectionHandler) this.fragmentSupplier.get())
        .updateSelection(new HashMap<>(this.selectedApps));
  }

  /**
   * Does the same copy-and-send as notifyOptionsUpdated, but calls sendSelection instead of
   * updateSelection.
   */
  public void applyOptions() {
    Logger6 logger6 = LOGGER;
    logger6.c()
        .l(
            "com/google/android/apps/pixelmigrate/common/ui/AbstractAppPickerFragment",
            "applyOptions",
            225,
            "AbstractAppPickerFragment.java")
        .y(
            "Sending user selection of apps to %s",
            ((AppSelectionHandler) this.fragmentSupplier.get()).getClass().getSimpleName());
    ((AppSelectionHandler) this.fragmentSupplier.get())
        .sendSelection(new HashMap<>(this.selectedApps));
  }

  /**
   * Its result is cast to AppSelectionHandler by notifyOptionsUpdated and applyOptions.
   */
  public final Supplier fragmentSupplier =
      new DeferredSupplier(
          this, 11);
}
