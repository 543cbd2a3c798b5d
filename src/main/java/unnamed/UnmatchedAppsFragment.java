/*
 * Builds a recycler screen that lists app items, titled with the count of apps selected in the
 * restore state. Items come from one of two sources. If the restore was aborted and the selection
 * is non-empty, they are built directly from the selected apps. Otherwise they are the ios_apps
 * session items of migration plan A, filtered to the selected bundle ids. The items go into a
 * hierarchy that is wrapped in a titled section on large screens. One action button is added, and
 * each resume logs a USB transport event.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.pixelmigrate.migrate.ui.UnmatchedAppsFragment.UnmatchedAppsItemsHierarchy;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.SectionItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public final class UnmatchedAppsFragment extends InjectableSimpleFragment {
  /**
   * Must be set before onResume runs; a null value makes onResume call throwUninitialized.
   */
  public ActivityLauncher targetEventLogger;
  private static final Logger logger =
      Logger.create("com/google/android/apps/pixelmigrate/migrate/ui/UnmatchedAppsFragment");
  /**
   * Must be set before onCreateView, which calls throwUninitialized when it is null.
   */
  public AnimatedIconHelper animatedIconHelper;
  public final Supplier itemsSupplier = new FragmentHostSupplier(this, 6);

  public UnmatchedAppsFragment() {}

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.UNMATCHED_APPS;
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    inflater.getClass();
    View inflatedView = inflater.inflate(2131624042, container, false);
    inflatedView.getClass();
    GlifRecyclerLayout layout = (GlifRecyclerLayout) inflatedView;
    Context context = getContext();
    // Screen size chooses between two illustration resources for the animated icon.
    boolean largeScreen = DeviceUtil.isLargeScreen(context);
    AnimatedIconHelper animatedIconHelper = this.animatedIconHelper;
    if (animatedIconHelper == null) {
      StringUtils2.throwUninitialized("animatedIconHelper");
      animatedIconHelper = null;
    }
    animatedIconHelper.setAnimatedIconAndIllustrationPlayback(layout, 2131951668, true == largeScreen ? 2131230972 : 2131231151,
            null, null);
    initScreenLogging("IosUsbUnmatchedApps");
    // A missing restore state or selection is treated as an empty list, which gives a count of
    // zero.
    D2dMigrateState restoreState = D2dMigrateState.findInstance().orElse(null);
    List selectedApps =
        restoreState != null ? restoreState.getSelectedApps() : null;
    List list = selectedApps == null ? EmptyList.INSTANCE : selectedApps;
    int size = list.size();
    // Title and subtitle use quantity resources keyed by the selected-app count, so the plural
    // form follows that count.
    setTitleText(layout, getResources().getQuantityString(2131886115, size, size));
    layout.D(getResources().getQuantityText(2131886114, size));
    List<TransportSnapshot> appItems;
    // In an aborted restore with apps selected, items are built straight from the selection and
    // the migration plan is not used.
    if (restoreState != null && restoreState.isAborted() && !list.isEmpty()) {
      ArrayList namedApps = new ArrayList();
      for (Object obj : list) {
        AppDetails appDetails = (AppDetails) obj;
        // Apps lacking a bundle id or title are dropped, so the getClass null checks on those
        // values below pass.
        if (appDetails.bundleId != null && appDetails.title != null) {
          namedApps.add(obj);
        }
      }
      ArrayList snapshots = new ArrayList(CollectionUtils2.sizeOrDefault(namedApps, 10));
      Iterator it = namedApps.iterator();
      while (it.hasNext()) {
        AppDetails namedApp = (AppDetails) it.next();
        MessageBuilder snapshotBuilder = TransportSnapshot.defaultInstance.newBuilder();
        String appId = namedApp.bundleId;
        appId.getClass();
        snapshotBuilder.copyOnWrite();
        TransportSnapshot transportSnapshot = (TransportSnapshot) snapshotBuilder.instance;
        // Sets presence bit 1 and stores the bundle id in reason_, the same field the other branch
        // matches on.
        transportSnapshot.bitField0_ = 0 | transportSnapshot.bitField0_ | 1;
        transportSnapshot.reason_ = appId;
        MessageBuilder chunkBuilder = DataChunk.defaultInstance.newBuilder();
        String label = namedApp.title;
        label.getClass();
        chunkBuilder.copyOnWrite();
        DataChunk dataChunk = (DataChunk) chunkBuilder.instance;
        dataChunk.bitField0_ = 1 | dataChunk.bitField0_;
        dataChunk.label = label;
        snapshotBuilder.copyOnWrite();
        TransportSnapshot snapshotInstance = (TransportSnapshot) snapshotBuilder.instance;
        ProtoMessage2 chunk = (ProtoMessage2) chunkBuilder.build();
        chunk.getClass();
        snapshotInstance.oneofValue_ = (DataChunk) chunk;
        // oneofCase_ 104 makes the DataChunk that holds the app title the snapshot's active oneof
        // value.
        snapshotInstance.oneofCase_ = 104;
        snapshots.add((TransportSnapshot) snapshotBuilder.build());
      }
      appItems = CollectionUtils2.toList(snapshots);
    } else {
      // Gathers the bundle ids of every selected app into a set for fast membership tests below.
      Collection appIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(list, 10));
      Iterator appIterator = list.iterator();
      while (appIterator.hasNext()) {
        appIds.add(((AppDetails) appIterator.next()).bundleId);
      }
      Set appIdSet = CollectionUtils2.toSet(appIds);
      RestoreStatusProto migrationPlanA = restoreState != null ? restoreState.getMigrationPlanA() : null;
      List flavors = migrationPlanA != null ? migrationPlanA.pending_ : null;
      if (flavors == null) {
        flavors = EmptyList.INSTANCE;
      }
      Iterator flavorIterator = flavors.iterator();
      // Linear search for the index of the first pending session whose source message is ios_apps.
      // With sources [x, ios_apps], i ends at 1; with no match, it becomes -1.
      int i = 0;
      while (true) {
        if (!flavorIterator.hasNext()) {
          i = -1;
          break;
        } else {
          RestoreSessionProto pendingRestoreSessionProto = (RestoreSessionProto) flavorIterator.next();
          BackupProgressProto backupProgressProto = pendingRestoreSessionProto.source_;
          // A session without a source is checked against the default instance instead of failing.
          if (StringUtils2.areEqual((backupProgressProto != null ? backupProgressProto : BackupProgressProto.DEFAULT_INSTANCE).message_, "ios_apps")) {
            break;
          } else {
            i++;
          }
        }
      }
      Iterable iosApps;
      // Without an ios_apps session, a warning is logged and the screen shows no items.
      if (i == -1) {
        LogBuilder logBuilder = logger.atWarning().withSite("com/google/android/apps/pixelmigrate/migrate/ui/UnmatchedAppsFragment", "getAllAppsItemsInIos", 151, "UnmatchedAppsFragment.kt");
        logBuilder.log("Can not find ios_apps in filteredDataFlavorSummary.flavorsList");
        iosApps = EmptyList.INSTANCE;
      } else {
        iosApps = ((RestoreSessionProto) flavors.get(i)).items_;
        iosApps.getClass();
      }
      ArrayList matchedApps = new ArrayList();
      // Keeps only plan items whose reason_ is a selected bundle id, in the plan's order.
      for (Object iosApp : iosApps) {
        if (appIdSet.contains(((TransportSnapshot) iosApp).reason_)) {
          matchedApps.add(iosApp);
        }
      }
      appItems = matchedApps;
    }
    List itemList = appItems;
    Adapter adapter = layout.Q();
    adapter.getClass();
    OptionsPageLayout itemAdapter = (OptionsPageLayout) adapter;
    ItemHierarchy itemGroupContainer = itemAdapter.itemHierarchy;
    itemGroupContainer.getClass();
    ItemGroup itemGroup = (ItemGroup) itemGroupContainer;
    Context screenContext = getContext();
    // The inverse of the large-screen check; the same flag is passed to the hierarchy.
    boolean smallScreen = true != DeviceUtil.isLargeScreen(screenContext);
    Context hierarchyContext = getContext();
    UnmatchedAppsItemsHierarchy UnmatchedAppsFragment$UnmatchedAppsItemsHierarchy = new UnmatchedAppsItemsHierarchy(hierarchyContext, itemList, smallScreen);
    // Large screens wrap the hierarchy in a titled SectionItem; small screens add it directly to
    // the group.
    if (!smallScreen) {
      SectionItem sectionItem = new SectionItem();
      sectionItem.r(getResources().getString(2132018547));
      sectionItem.h(UnmatchedAppsFragment$UnmatchedAppsItemsHierarchy);
      itemGroup.h(sectionItem);
    } else {
      itemGroup.h(UnmatchedAppsFragment$UnmatchedAppsItemsHierarchy);
    }
    ButtonBar buttonBar = layout.k(ButtonBar.class);
    Context buttonContext = getContext();
    ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder(buttonContext);
    actionButtonBuilder.buttonType = 5;
    actionButtonBuilder.setText(2132017895);
    // The button's clicks are routed back to this fragment through FragmentClickListener case 6.
    actionButtonBuilder.clickListener = new FragmentClickListener(this, 6);
    buttonBar.setButton(actionButtonBuilder.build());
    return layout;
  }

  @Override
  public final void onResume() {
    super.onResume();
    ActivityLauncher activityLauncher = this.targetEventLogger;
    if (activityLauncher == null) {
      StringUtils2.throwUninitialized("targetEventLogger");
      activityLauncher = null;
    }
    // Runs on every resume, so each return to this screen logs the event again with the USB
    // transport.
    activityLauncher.logTransportEvent(16, 3, RestoreTransport.RESTORE_TRANSPORT_USB);
  }
}
