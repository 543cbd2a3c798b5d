/*
 * Builds the app summary page as a suspending coroutine body. It first fetches the restore session
 * list from the view model's repository and splits it into two app groups with the view model's
 * helper. It then reads installed packages and active install sessions to work out an install
 * state per app, and starts or stops the view model's install observer. Finally it assembles
 * section titles, positioned rows, optional expand buttons and an optional in-app purchase notice
 * into an AppSummaryPageState. Along the way it writes into the view model's installStates map and
 * observer flags, and reads its two expanded flags.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point of the state machine. It is 0 before the repository call and is set to 1 before
    * that call can suspend, so a resumed invocation takes the list from the result argument
    * instead of calling the repository again.
    */
   int label;
   final AppSummaryViewModel2 viewModel;

   public AppSummaryLoader(AppSummaryViewModel2 viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Goes through create so each launch runs on a fresh instance whose label starts at 0, then
      // starts it with Unit as the initial result.
      return ((AppSummaryLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Rethrows if the coroutine was resumed with a failure, so an error from getSessionList
      // leaves this coroutine before any state is touched.
      ResultKt.throwOnFailure(result);
      Object sessionList;
      if (label != 0) {
         sessionList = result;
      } else {
         this.label = 1;
         // getSessionList returns the COROUTINE_SUSPENDED marker when it suspends. Returning that
         // marker hands control back, and the list arrives later as result with label 1.
         sessionList = this.viewModel.repository.getSessionList(this);
         if (sessionList == suspended) {
            return suspended;
         }
      }

      AppSummaryViewModel2 viewModel = this.viewModel;
      RestoreItemFilter helper = viewModel.appSummaryHelper;
      RestoreSummaryList appList = (RestoreSummaryList) sessionList;
      // The list from getUnavailableApps feeds the not-auto-copied section and install tracking,
      // and the list from getAvailableApps feeds the need-alternative section.
      List notAutoCopiedApps = helper.getUnavailableApps(appList);
      List needAlternativeApps = helper.getAvailableApps(appList);

      // In-app purchase apps are gathered from every item in the summary, not only from the two
      // groups above.
      Iterable allApps = RestoreItemFilter.collectItems(appList);
      ArrayList inAppPurchaseApps = new ArrayList<>();
      for (Object app : allApps) {
         if (((RestoreStatusMessage) app).hasInAppPurchases) {
            inAppPurchaseApps.add(app);
         }
      }

      // Operating system of the source device of the migration, if any
      RestoreSummary migrationImport = RestoreItemFilter.findRetryableSession(appList);
      // Stays null when there is no retryable session. A count that fromNumber does not map
      // becomes UNRECOGNIZED, and only OS_IOS makes fromIos true.
      OsType sourceOs;
      if (migrationImport != null) {
         SummaryMessage deviceInfo = migrationImport.info;
         if (deviceInfo == null) {
            deviceInfo = SummaryMessage.DEFAULT_INSTANCE;
         }
         if (deviceInfo != null) {
            sourceOs = OsType.fromNumber(deviceInfo.count);
            if (sourceOs == null) {
               sourceOs = OsType.UNRECOGNIZED;
            }
         } else {
            sourceOs = null;
         }
      } else {
         sourceOs = null;
      }
      boolean fromIos = sourceOs == OsType.OS_IOS;
      boolean isOsMigration = RestoreItemFilter.isOsMigrationImport(appList);

      Context context = viewModel.context;
      Iterable installedPackages = context.getPackageManager().getInstalledPackages(0);
      // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise, purely as a
      // capacity hint.
      Collection installedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installedPackages, 10));
      for (PackageInfo info : (Iterable<PackageInfo>) installedPackages) {
         installedNames.add(info.packageName);
      }
      // A set makes the per-app contains checks below constant time.
      Set installedSet = CollectionsKt.toSet(installedNames);

      // Remember for every app that is not auto copied whether it is installed already
      Map installStates = viewModel.installStates;
      Map installedByApp = new LinkedHashMap<>(StringUtils.atLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(notAutoCopiedApps, 10)), 16));
      Iterator iterator = notAutoCopiedApps.iterator();
      while (iterator.hasNext()) {
         String targetId = ((RestoreStatusMessage) iterator.next()).packageName;
         Pair pair = new Pair(targetId, installedSet.contains(targetId));
         // A package name that appears twice keeps the value of its last occurrence. The value is
         // true only if the package was installed at the moment of the query above.
         installedByApp.put(pair.getFirst(), pair.getSecond());
      }
      // Merges into the view model's shared map. Existing keys are overwritten, but entries for
      // apps no longer in the list are kept.
      installStates.putAll(MapsKt.toMap(installedByApp));

      // Active installer sessions whose app package name is null are skipped.
      Iterable sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
      ArrayList sessionPackages = new ArrayList<>();
      for (PackageInstaller.SessionInfo info : (Iterable<PackageInstaller.SessionInfo>) sessions) {
         String appPackageName = info.getAppPackageName();
         if (appPackageName != null) {
            sessionPackages.add(appPackageName);
         }
      }
      Map installingStates = new LinkedHashMap<>(StringUtils.atLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sessionPackages, 10)), 16));
      for (Object packageName : sessionPackages) {
         installingStates.put(packageName, AppInstallState.INSTALLING);
      }

      // The installed package list is queried a second time here to build the INSTALLED map used
      // for display.
      Iterable currentPackages = context.getPackageManager().getInstalledPackages(0);
      Map installedStates = new LinkedHashMap<>(StringUtils.atLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(currentPackages, 10)), 16));
      for (PackageInfo info : (Iterable<PackageInfo>) currentPackages) {
         Pair pair = new Pair(info.packageName, AppInstallState.INSTALLED);
         installedStates.put(pair.getFirst(), pair.getSecond());
      }
      // Installed packages take precedence over running install sessions
      Map appInstallStates = MapsKt.plus(installingStates, installedStates);

      // Starts true, so an empty group counts as all installed. For example, if app A is INSTALLED
      // and app B only INSTALLING, the check fails on B and the loop stops.
      boolean allInstalled = true;
      for (Object app : notAutoCopiedApps) {
         if (appInstallStates.get(((RestoreStatusMessage) app).packageName) != AppInstallState.INSTALLED) {
            allInstalled = false;
            break;
         }
      }

      // Sections are collapsed to five rows only while the in-app purchase notice is shown
      boolean showInAppPurchaseNotice = fromIos && !inAppPurchaseApps.isEmpty();

      // Collects the not-auto-copied section, then the need-alternative section, then the notice,
      // in that order.
      List items = CollectionsKt.createListBuilder(10);

      List notAutoCopiedRows;
      if (notAutoCopiedApps.isEmpty()) {
         notAutoCopiedRows = EmptyList.INSTANCE;
      } else {
         // Logs each app with its reason; reason codes that forNumber does not know are logged as
         // UNRECOGNIZED.
         for (RestoreStatusMessage app : (List<RestoreStatusMessage>) notAutoCopiedApps) {
            LogApi logApi = (LogApi) AppSummaryViewModel2.LOGGER.atInfo()
                  .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppSummaryViewModel",
                  "getAppsNotAutoCopiedRowItems", 167, "AppSummaryViewModel.kt");
            AppUnavailableReason reason = AppUnavailableReason.forNumber(app.reasonCode);
            if (reason == null) {
               reason = AppUnavailableReason.UNRECOGNIZED;
            }
            logApi.log("App (source id %s, target id %s) is not auto copied because of %s", app.identifier, app.packageName, reason);
         }

         Collection rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notAutoCopiedApps, 10));
         for (RestoreStatusMessage app : (List<RestoreStatusMessage>) notAutoCopiedApps) {
            // Apps that are neither installed nor in an install session are shown as UNKNOWN.
            AppInstallState state = (AppInstallState) appInstallStates.get(app.packageName);
            if (state == null) {
               state = AppInstallState.UNKNOWN;
            }
            rows.add(new NotAutoCopiedAppItem(app, state, isOsMigration, app.packageName));
         }
         // Sorting happens before positions are assigned, so the first and last markers follow the
         // displayed order.
         List sortedRows = CollectionsKt.toList(CollectionsKt.sortedWith(rows, new ItemComparator(7)));

         // Watch for new installs only while some of these apps are still missing
         AppInstallObserver observer = viewModel.installObserver;
         // The isObserving flag keeps the receiver from being registered twice or unregistered
         // when it was never registered. Android throws when unregistering an unknown receiver.
         // The observer is only touched when this group is non-empty.
         if (allInstalled) {
            if (observer.isObserving) {
               ((LogApi) AppInstallObserver.LOGGER.atInfo()
                     .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppInstallObserver",
                     "stopMonitoring", 88, "AppInstallObserver.kt")).log("App install monitoring stopped");
               observer.context.unregisterReceiver(observer.packageReceiver);
               observer.isObserving = false;
            }
         } else if (!observer.isObserving) {
            // Package-added broadcasts carry a package: data URI, so the filter needs the
            // "package" scheme to match them.
            IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            filter.addDataScheme("package");
            PermissionChecker.registerReceiver(observer.context, observer.packageReceiver, filter, null, Context.RECEIVER_NOT_EXPORTED);
            ((LogApi) AppInstallObserver.LOGGER.atInfo()
                  .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppInstallObserver",
                  "startMonitoring", 81, "AppInstallObserver.kt")).log("App install monitoring started");
            observer.isObserving = true;
         }

         List section = CollectionsKt.createListBuilder(10);
         String title;
         // When every app is installed, the title is a quantity string chosen by the row count,
         // with the count also passed as its format argument. Otherwise a fixed string is used.
         if (allInstalled) {
            int size = sortedRows.size();
            Resources resources = ((Context) viewModel.resourceProvider.writer).getResources();
            title = resources.getQuantityString(2131886101, size, size);
         } else {
            title = ((Context) viewModel.resourceProvider.writer).getString(2132018113);
         }
         // The title text doubles as the item id.
         section.add(new SectionTitleItem(title, title));

         List shownRows;
         // Collapsing only applies while the notice is shown. For example, 8 rows not expanded
         // shows 5 rows plus a button; expanded shows all 8 plus the button.
         if (showInAppPurchaseNotice && !viewModel.notAutoCopiedExpanded) {
            shownRows = CollectionsKt.take(sortedRows, 5);
         } else {
            shownRows = sortedRows;
         }
         // Positions are assigned to the shown subset, so in a collapsed list the fifth row gets
         // the last-row marker.
         AppSummaryViewModel2.assignItemPositions(shownRows);
         section.addAll(shownRows);
         // The button appears whenever there are more than five rows, whatever the expanded state,
         // so an expanded list can be collapsed again.
         if (showInAppPurchaseNotice && sortedRows.size() > 5) {
            boolean expanded = viewModel.notAutoCopiedExpanded;
            section.add(new ExtendButtonItem(expanded, new DispatchingSupplier(viewModel, 3), "extend_button_not_auto_copied"));
         }
         notAutoCopiedRows = CollectionsKt.build(section);
      }
      items.addAll(notAutoCopiedRows);

      List needAlternativeRows;
      if (needAlternativeApps.isEmpty()) {
         needAlternativeRows = EmptyList.INSTANCE;
      } else {
         for (RestoreStatusMessage app : (List<RestoreStatusMessage>) needAlternativeApps) {
            LogApi logApi = (LogApi) AppSummaryViewModel2.LOGGER.atInfo()
                  .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppSummaryViewModel",
                  "getAppsNeedAlternativeRowItems", 246, "AppSummaryViewModel.kt");
            AppUnavailableReason reason = AppUnavailableReason.forNumber(app.reasonCode);
            if (reason == null) {
               reason = AppUnavailableReason.UNRECOGNIZED;
            }
            logApi.log("App (source id %s, target id %s) needs alternative because of %s", app.identifier, app.packageName, reason);
         }

         ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(needAlternativeApps, 10));
         for (RestoreStatusMessage app : (List<RestoreStatusMessage>) needAlternativeApps) {
            // String.valueOf turns a null identifier or package name into the text "null" rather
            // than failing.
            String id = String.valueOf(app.identifier).concat(String.valueOf(app.packageName));
            rows.add(new NeedAlternativeAppItem(app, isOsMigration, id));
         }

         List section = CollectionsKt.createListBuilder(10);
         String title;
         // This title depends only on the source OS, not on install states.
         if (fromIos) {
            title = ((Context) viewModel.resourceProvider.writer).getString(2132018114);
         } else {
            title = ((Context) viewModel.resourceProvider.writer).getString(2132018115);
         }
         section.add(new SectionTitleItem(title, title));

         List shownRows;
         if (showInAppPurchaseNotice && !viewModel.needAlternativeExpanded) {
            shownRows = CollectionsKt.take(rows, 5);
         } else {
            shownRows = rows;
         }
         // These rows keep the helper's order, because no sort is applied.
         AppSummaryViewModel2.assignItemPositions(shownRows);
         section.addAll(shownRows);
         if (showInAppPurchaseNotice && rows.size() > 5) {
            boolean expanded = viewModel.needAlternativeExpanded;
            section.add(new ExtendButtonItem(expanded, new DispatchingSupplier(viewModel, 4), "extend_button_need_alternative"));
         }
         needAlternativeRows = CollectionsKt.build(section);
      }
      items.addAll(needAlternativeRows);

      if (showInAppPurchaseNotice) {
         // Added after both sections and listing every in-app purchase app found above.
         items.add(new AvoidDoubleSubscriptionsItem(inAppPurchaseApps, isOsMigration));
      }
      List allItems = CollectionsKt.build(items);
      // The raw groups are returned alongside the built rows, and this object becomes the
      // coroutine's result.
      return new AppSummaryPageState(notAutoCopiedApps, needAlternativeApps, allItems, fromIos);
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      // Each copy shares the same view model but has its own label, so it starts from the
      // repository call.
      return new AppSummaryLoader(this.viewModel, completion);
   }
}
