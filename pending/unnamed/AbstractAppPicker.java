/*
 * Builds an app selection screen from a working copy of the subclass's initial selections.
 * onCreate must run first: it starts the request queue, the IconLoader and the resource ids that
 * onCreateView passes to every AppGroupItemBuilder. onCreateView inflates the recycler layout,
 * adds a primary footer button and fills the root ItemGroup with one hierarchy per account, or a
 * single hierarchy. The hierarchies report changes through onAppSelected and onAppsSelected, which
 * update selectedApps. A copy of selectedApps is then forwarded to the host activity when it
 * implements SelectionCallback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import java.util.Map;

/**
 * Subclasses decide three things: whether the list is split into groups, which filter each group
 * uses, and where the starting selection comes from.
 */
public abstract class AbstractAppPicker extends BaseFragment
    implements ItemClickListener, AppSelectionListener {
  private static final TagLogger LOG = new TagLogger("AbstractAppPicker");

  protected GlifRecyclerLayout recyclerLayout;
  protected FooterButtons footer;
  /**
   * Maps each app to whether it is ticked. It is rebuilt in every onCreateView and changed only by
   * the two selection callbacks. Listeners always receive a fresh copy, never this map itself.
   */
  public Map<AppInfo, Boolean> selectedApps;

  protected ItemAdapter adapter;
  protected ItemGroup itemGroup;
  /**
   * Created in onCreate and shared by every group hierarchy, so all groups load icons through one
   * queue.
   */
  private IconLoader appManager;

  /** The request queue started in onCreate; its dispatchers are stopped in onDestroy. */
  private DispatchQueue requestQueue;

  /**
   * Copied into every builder. Nothing in this class sets it, so it stays false unless a subclass
   * assigns it.
   */
  protected boolean isDeferred;

  /**
   * These three ids get their defaults in onCreate. A subclass that wants different ones must
   * assign them after calling super.onCreate.
   */
  protected int titleResId;
  protected int layoutResId;
  protected int actionBarTitleResId;

  protected abstract boolean isGrouped();

  protected abstract AppFilter createAppFilter();

  protected abstract SelectionSource createSelectionSource();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    SelectionSource selectionSource = createSelectionSource();
    // Copied into a mutable HashMap because the source hands out an ImmutableMap, and the
    // callbacks below call put on this map.
    selectedApps = new HashMap<AppInfo, Boolean>(selectionSource.getSelections());

    recyclerLayout = (GlifRecyclerLayout) inflater.inflate(layoutResId, container, false);
    setContentView(recyclerLayout, actionBarTitleResId);

    // The adapter's root hierarchy is the ItemGroup that the group hierarchies are appended to.
    // Setting the listener routes row clicks to onItemClicked.
    adapter = (ItemAdapter) recyclerLayout.u();
    itemGroup = (ItemGroup) adapter.rootItemHierarchy;
    adapter.listener = this;

    FooterMixin footerMixin = recyclerLayout.j(FooterMixin.class);
    FooterButtonBuilder footerBuilder = new FooterButtonBuilder(getContext());
    footerBuilder.setText(titleResId);
    footerBuilder.listener = new FooterClickListener(this);
    footerBuilder.buttonType = 5;
    footerBuilder.theme = 2131820979;
    footerMixin.addPrimaryButton(footerBuilder.build());
    footer = footerMixin.buttons;

    if (selectedApps != null) {
      int groupSpaceCount = 0;
      // Grouped mode adds a spacer only between consecutive groups, never after the last one. For
      // three accounts the items are G1, spacer, G2, spacer, G3, and groupSpaceCount ends at 2.
      if (isGrouped()) {
        AppGroupDecoration groupDecoration = new AppGroupDecoration(getContext());
        recyclerLayout.w(groupDecoration);

        Map<String, Map<AppInfo, Boolean>> appGroups = PackageRestoreHelper.groupByAccount(selectedApps);

        Iterator<String> groupTitle = appGroups.keySet().iterator();
        while (groupTitle.hasNext()) {
          String currentGroup = groupTitle.next();
          AppGroupItemBuilder builder = new AppGroupItemBuilder();
          builder.context = getContext();
          builder.deferred = isDeferred;
          // Each group gets its own filter from a separate createAppFilter call, and only that
          // account's slice of the selection map.
          builder.filter = createAppFilter();
          builder.appManager = appManager;
          builder.listener = this;
          builder.selectedApps = appGroups.get(currentGroup);
          builder.groupTitle = currentGroup;

          itemGroup.l(builder.build());
          if (groupTitle.hasNext()) {
            itemGroup.l(new EmptyItemHierarchy());
            groupSpaceCount++;
          }
        }
        // The number of spacers inserted is handed to GroupSpacing, which is attached to the list.
        GroupSpacing spacingItem = new GroupSpacing(groupSpaceCount);
        (recyclerLayout.v()).Q(spacingItem);
      } else {
        // Ungrouped mode shows one hierarchy over the whole map, marked with singleGroup; no title
        // or spacers are added.
        AppGroupItemBuilder builder = new AppGroupItemBuilder();
        builder.context = getContext();
        builder.deferred = isDeferred;
        builder.filter = createAppFilter();
        builder.appManager = appManager;
        builder.listener = this;
        builder.selectedApps = selectedApps;
        builder.singleGroup = true;

        itemGroup.l(builder.build());
      }
    }

    RecyclerView recyclerList = recyclerLayout.v();
    recyclerList.getViewTreeObserver().addOnGlobalLayoutListener(
        new LayoutListener(recyclerList));

    return recyclerLayout;
  }

  @Override
  public final void onItemClicked(final RecyclerItem item) {
    if (item instanceof CompoundButtonItem) {
      CompoundButtonItem listButtonItem = (CompoundButtonItem) item;

      View view = recyclerLayout.findViewById(listButtonItem.g);
      listButtonItem.checked = !listButtonItem.checked;

      CompoundButton button = (CompoundButton) view.findViewById(2131362170);
      button.setChecked(listButtonItem.checked);
    }
  }

  /**
   * Final submission. If the host is not a SelectionCallback, nothing is sent and nothing is
   * logged.
   */
  public final void sendSelection() {
    HostActivity activity = getHostActivity();
    if (activity instanceof SelectionCallback) {
      LOG.info(
          "Sending user selection of apps to %s", activity.getClass().getSimpleName());
      ((SelectionCallback) activity).onSelectionSubmitted(new HashMap<>(selectedApps));
    }
  }

  private final void notifyListenerUpdated() {
    HostActivity activity = getHostActivity();
    if (activity instanceof SelectionCallback) {
      LOG.info(
          "Updating user selection of apps to %s", activity.getClass().getSimpleName());
      ((SelectionCallback) activity).onSelectionUpdated(new HashMap<>(selectedApps));
    }
  }

  @Override
  public final void onAppSelected(AppInfo app, boolean selected) {
    selectedApps.put(app, selected);
    notifyListenerUpdated();
  }

  @Override
  public final void onAppsSelected(Map<AppInfo, Boolean> apps) {
    selectedApps.putAll(apps);
    notifyListenerUpdated();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context context = getHostActivity();
    StackOptions stackOptions = new StackOptions();
    NetworkStack networkStack = new NetworkStack(stackOptions, null, null);
    Context applicationContext = context.getApplicationContext();
    StorageDirectory storageDirectory = new StorageDirectory(applicationContext);
    DiskResponseStore responseStore = new DiskResponseStore(storageDirectory);
    DispatchQueue queue = new DispatchQueue(responseStore, networkStack);
    requestQueue = queue;

    // Stop any dispatchers that are still running before starting new ones.
    StoreDispatcher storeDispatcher = queue.storeDispatcher;
    if (storeDispatcher != null) {
      storeDispatcher.quit();
    }
    // The loop bound of 4 requires the workers array to hold at least four slots. Old workers are
    // flagged to quit and interrupted so a worker blocked waiting for work wakes up and exits.
    WorkerDispatcher[] workers = queue.workers;
    for (int index = 0; index < 4; index++) {
      WorkerDispatcher worker = workers[index];
      if (worker != null) {
        worker.quit = true;
        worker.interrupt();
      }
    }
    queue.storeDispatcher = new StoreDispatcher(
        queue.storeQueue, queue.workQueue, queue.store, queue.resultPoster);
    queue.storeDispatcher.start();
    for (int index = 0; index < 4; index++) {
      WorkerDispatcher worker = new WorkerDispatcher(
          queue.workQueue, queue.networkStack, queue.store, queue.resultPoster);
      queue.workers[index] = worker;
      worker.start();
    }

    // The icon loader is built only after the dispatchers are running, so requests it queues have
    // threads to serve them.
    appManager = new IconLoader(queue, new ResultDelivery());
    titleResId = 2131755087;
    layoutResId = 2131558469;
    actionBarTitleResId = 2131755069;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (requestQueue == null) {
      return;
    }
    if (requestQueue.storeDispatcher != null) {
      requestQueue.storeDispatcher.quit();
    }
    for (WorkerDispatcher worker : requestQueue.workers) {
      if (worker != null) {
        worker.quit = true;
        worker.interrupt();
      }
    }
    requestQueue = null;
  }
}
