/*
 * Drives the receiving side of a device-to-device OS migration import. It extends MigrationManager
 * and listens to an import controller, turning controller callbacks into updates of the shared
 * D2dMigrateState, metrics events and stored transfer-summary preferences. A typical run goes
 * through initProtocolAndHandshake and onTargetDeviceInfoSent, then onSourceDeviceInfoReceived,
 * which intersects the two capability sets. Next comes onUserSelectionReceived, which sizes the
 * transfer and builds restore choices, then onConnectionEstablished and
 * onReadyToStartTransferring, which call startTransfer. Progress and connection-status callbacks
 * follow, and onMigrationCompleted writes per-category results and app lists. Mutable fields such
 * as totalTransferSize, usageTracker, transferTimer and targetRestoreCapabilities carry data
 * between these callbacks, so their order matters; callbacks that belong to other migration flows
 * throw UnsupportedOperationException.
 */
package unnamed;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.os.SystemClock;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.time.Duration;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.channels.SendChannel;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class OsMigrationTargetManager extends MigrationManager implements ImportControllerListener {
   /**
    * Sum of resource and app-data byte sizes from the user's selection, set only in
    * onUserSelectionReceived. It stays 0 until then, so a UsageTracker created by an earlier
    * startTransfer, or a progress estimate made before it, works from a total of zero.
    */
   private long totalTransferSize;
   /**
    * Holds the elapsedRealtime of the first progress update while progress reporting is enabled.
    * The value 0 means "not yet started", and onProgressUpdate records the start only while it is
    * still 0.
    */
   private final AtomicLong transferStartMillis;
   /**
    * Created in startTransfer and frozen and finished when the import completes or waits after a
    * cancellation. It is null until startTransfer runs, which is why every use checks for null.
    */
   private UsageTracker usageTracker;
   /**
    * Memoized supplier whose value onProgressUpdate casts to Boolean to choose between feeding the
    * usage tracker and publishing a TransferProgressState.
    */
   private final ConfigHolder3 progressReportingEnabled;
   private final ImportSettings d2dCapability;
   /**
    * Last UsbStatus seen by onConnectionStatusChanged. Its getAndSet comparison lets a
    * ConnectionStep event go out only when the status actually changes, starting from null so the
    * first status is always reported.
    */
   private final AtomicReference lastUsbStatus;
   /**
    * Started once on the first onConnectionEstablished and cleared in onMigrationCompleted after
    * its elapsed duration is dispatched. Clearing it lets a later connection start a fresh
    * measurement.
    */
   private Stopwatch transferTimer;
   /**
    * Written by setSwitchoverUsbStatus and read by onConnectionStatusChanged, possibly on another
    * thread, hence volatile. A non-null value together with Wi-Fi connected means the transfer is
    * running over a switchover.
    */
   public volatile UsbConnectionState switchoverUsbStatus;
   /**
    * Controller created in the constructor with this manager as its listener. Several methods cast
    * it to ImportControllerImpl, so the provider must return that class.
    */
   public final ImportSessionListener migrationController;
   /**
    * Restore categories the target advertises, filled by onTargetDeviceInfoSent. It starts empty,
    * and onSourceDeviceInfoReceived only narrows the selection when this set is non-empty.
    */
   private Set targetRestoreCapabilities;
   /**
    * Latch for allowCompletion. When the once-only flag is on, getAndSet makes the first call win
    * and later calls return early.
    */
   private final AtomicBoolean allowCompletionCalled;
   private final OsMigrationTransferSummaryWrapper transferSummaryWrapper;
   public final WhatsappImportStatusManager whatsAppImportStatusStore;
   private final ConsentRepositoryImpl consentRepository;
   public final boolean allowsCompletionDuringHold;
   private final RestoreSummaryManager restoreSessionStore;
   private final SelectedAccountRepository accountSelector;
   private final boolean treatsCancelAsFatal;
   public final boolean useAccounts;
   public final MultiTransportStateTracker switchoverStatusHolder;
   public final boolean skipsRestoreAccount;
   private final boolean cleansUpAccountsOnStart;
   private final boolean accountSetupRequired;
   public final long deadlineMillis;
   private final TimerFactory timerSource;
   /**
    * Job for the final setup tasks. It is never reset in this class, so after the first
    * finishRestore every later call only logs whether the job has completed.
    */
   private Job finalSetupTasksJob;
   private final EventLogger3 eventBus;
   public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager");

   /**
    * Stores the flow-specific collaborators and flags, and passes the shared ones to
    * MigrationManager. The controller is created last from the provider because it receives this
    * partly built manager as its listener.
    */
   public OsMigrationTargetManager(Context appContext, ContentGateway contactImporter, ExecutorService executor, ConsentStateStore consentStateManager, CoroutineDispatcher ioDispatcher, MigrationSetup migrationUtil, MigrateHelperConnection helperConnection, AvailabilityChecker connectionInitiator, AndroidMigrateClearcutLogger clearcutLoggingHelper, ActivityLauncher activityLauncher, CollectionUtils asyncUtil, CoroutineScope coroutineScope, ApiClient vendingHelper, ServiceConfig api, MetricsEventWriter metricsLogger, MigrateFlowHolder backupStateTracker, AppRestoreManager messageDispatcher, PlaySetupServiceClient connectionChecker, StateMachine analytics, CoroutineContext appDownloadHelper, ContactsIdMapper contactsImportControllerProvider, OsMigrationTransferSummaryWrapper transferSummarySharedPreferencesWrapper, WhatsappImportStatusManager whatsappImportStatusDataStoreWrapper, long transferTimeoutUsbMillis, boolean useAccounts, RestoreSummaryManager migratePreferences, AppDataRestoreChoiceFilter appDataChoicePolicy, ProfileSyncController iosPasswordMigrator, TimerFactory timerFactory, EventLogger3 googleReporter, RestoreFeatures tabSyncToggles, PzrHolder transferMetricsTracker, AndroidBackupClearcutLogger androidBackupClearcutLogger, boolean accountSetupRequired, boolean allowsCompletionDuringHold, boolean skipsRestoreAccount, boolean treatsCancelAsFatal, boolean cleansUpAccountsOnStart, ProgressSource systemUiHider, ConsentRepositoryImpl consentRepository, MultiTransportStateTracker switchoverStatusHolder, ImportSettings d2dCapability, SelectedAccountRepository accountSelector) {
      // The SmartSetupTargetApiHelper and AppDetailsHelper are built here from appContext instead
      // of being injected, so every instance gets its own pair.
      super(appContext, contactImporter, executor, consentStateManager, ioDispatcher, migrationUtil, helperConnection, connectionInitiator, new SmartSetupTargetApiHelper(new SmartSetupApi(appContext)), new AppDetailsHelper(appContext), clearcutLoggingHelper, activityLauncher, asyncUtil, coroutineScope, vendingHelper, api, metricsLogger, backupStateTracker, messageDispatcher, connectionChecker, analytics, appDownloadHelper, appDataChoicePolicy, iosPasswordMigrator, tabSyncToggles, transferMetricsTracker, androidBackupClearcutLogger, systemUiHider);
      this.transferSummaryWrapper = transferSummarySharedPreferencesWrapper;
      this.whatsAppImportStatusStore = whatsappImportStatusDataStoreWrapper;
      this.deadlineMillis = transferTimeoutUsbMillis;
      this.useAccounts = useAccounts;
      this.restoreSessionStore = migratePreferences;
      this.timerSource = timerFactory;
      this.eventBus = googleReporter;
      this.accountSetupRequired = accountSetupRequired;
      this.allowsCompletionDuringHold = allowsCompletionDuringHold;
      this.skipsRestoreAccount = skipsRestoreAccount;
      this.treatsCancelAsFatal = treatsCancelAsFatal;
      this.cleansUpAccountsOnStart = cleansUpAccountsOnStart;
      this.consentRepository = consentRepository;
      this.switchoverStatusHolder = switchoverStatusHolder;
      this.d2dCapability = d2dCapability;
      this.accountSelector = accountSelector;
      // Memoized so the supplied value is computed once and reused on every progress update.
      this.progressReportingEnabled = CollectionUtils.memoize(new ObjectSupplier(4));
      this.transferStartMillis = new AtomicLong(0L);
      // Passing this hands the controller a reference before the remaining fields below are set.
      // The controller must not call back synchronously during create, or it would see a null
      // lastUsbStatus and allowCompletionCalled.
      this.migrationController = contactsImportControllerProvider.createController(this, false);
      this.lastUsbStatus = new AtomicReference<>(null);
      this.allowCompletionCalled = new AtomicBoolean(false);
      // Starts empty so capability intersection is skipped until target device info has been sent.
      this.targetRestoreCapabilities = EmptySetHolder.EMPTY;
   }

   /**
    * Removes every ACCOUNTS restore choice, but only when the cleanup flag is set and the device
    * has no Google account. The first loop scans for any ACCOUNTS entry and returns without
    * touching the state when there is none. The second loop copies every other choice into a new
    * list, keeping their order. For example, the choices [ACCOUNTS, APP_DATA, ACCOUNTS] become
    * [APP_DATA]. This runs both in startTransfer and after completion, so choices re-added in
    * between are removed again.
    */
   private final void removeAccountsFromSelection() {
      if (this.cleansUpAccountsOnStart && !AccountsUtils.hasGoogleAccount(this.context)) {
         D2dMigrateState state = this.d2dState;
         FrozenList allRestoreChoices = state.getRestoreChoiceList();
         // A null or empty choice list leaves the state as is.
         if (allRestoreChoices != null && !allRestoreChoices.isEmpty()) {
            Iterator iterator = allRestoreChoices.iterator();
            MigrationCategory2 type;
            MigrationCategory2 accounts;
            // Early-exit scan: the do-while ends on the first ACCOUNTS match and returns when the
            // iterator runs out without one.
            do {
               if (!iterator.hasNext()) {
                  return;
               }
               type = ((RestoreChoice) iterator.next()).type;
               accounts = MigrationCategory2.ACCOUNTS;
            } while (type != accounts);

            ArrayList remainingChoices = new ArrayList<>();
            Iterator choiceIterator = allRestoreChoices.iterator();
            while (choiceIterator.hasNext()) {
               Object choice = choiceIterator.next();
               if (((RestoreChoice) choice).type != accounts) {
                  remainingChoices.add(choice);
               }
            }
            state.setRestoreChoices(remainingChoices);
         }
      }
   }

   /**
    * Delegates to MigrateStateChecks with the account-setup flag and the current state. Several
    * callbacks gate the apps-choice path (states 22 and 23) on this result.
    * guess: MigrateStateChecks.isAppsChoiceScreenEnabled is Preconditions.isAbortableAndLoggedIn (same shape, no other caller).
    */
   private final boolean isAppsChoiceEnabled() {
      return Preconditions.isAbortableAndLoggedIn(this.accountSetupRequired, this.d2dState);
   }

   private final boolean hasD2dCapability() {
      return this.d2dCapability.isAllowed();
   }

   /**
    * Maps each InstalledAppResult to AppDetails in input order. The list is presized with the
    * collection size, or 10 when the size cannot be read.
    */
   private static final List toAppEntries(List installedApps) {
      ArrayList entries = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(installedApps, 10));
      Iterator iterator = installedApps.iterator();
      while (iterator.hasNext()) {
         entries.add(AppDetails.fromInstalledApp((InstalledAppResult) iterator.next()));
      }
      return entries;
   }

   /**
    * Called when the activity returns to the foreground; the log site still uses that name. After
    * the base class resumes, completion is allowed only during FINAL_HOLD. If completion during
    * hold is permitted, the apps-choice screen is enabled and the state is 22 or 23, completion is
    * held back so the user can finish choosing apps. Otherwise allowCompletion runs. For example,
    * with the flag true, apps choice on and state 23, shouldAllowCompletion is false; with state 4
    * it is true.
    */
   @Override
   public final void resumeTransfer() {
      BaseLogger logger = LOGGER;
      ((LogBuilder) logger.atInfo()
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager",
                  "onActivityInForeground", 999, "OsMigrationTargetManager.kt"))
            .log("onActivityInForeground");
      super.resumeTransfer();
      D2dMigrateState state = this.d2dState;
      if (state.getFinalHoldStatus() == AddAccountStep.FINAL_HOLD) {
         boolean shouldAllowCompletion =
               !allowsCompletionDuringHold ||
               !(isAppsChoiceEnabled() &&
                 (state.getState() == 23 || state.getState() == 22));

         if (shouldAllowCompletion) {
            ((LogBuilder) logger.atInfo()
                  .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager",
                        "onActivityInForeground", 1008, "OsMigrationTargetManager.kt"))
                  .log("Activity in foreground during FINAL_HOLD, allowing completion");
            // allowCompletion may be called again from startTransfer; the once-only flag decides
            // whether repeated calls reach the controller.
            allowCompletion();
         }
      }
   }

   /**
    * Intentionally empty: progress for this flow arrives through onProgressUpdate.
    */
   @Override
   public final void onTransferProgress(int status, long bytes) {
   }

   /**
    * Applies the user's final app selection, but only when the apps-choice screen is enabled.
    * First it collects the names of the apps currently offered and takes those missing from
    * selectedApps as deselected; for example, offered {A, B, C} and selected [A, C] give
    * deselected [B]. It logs the counts, then rebuilds the app map so each key keeps its
    * AppDetails and gets true exactly when its name is in selectedApps. Finally it launches the
    * vault-fetch coroutine and moves the state to 4.
    */
   @Override
   public final void onAppsUpdated(List selectedApps) {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onAppsSelectionConfirmed", 707, "OsMigrationTargetManager.kt")).log("onAppsSelectionConfirmed");
      if (this.isAppsChoiceEnabled()) {
         D2dMigrateState state = this.d2dState;
         FrozenMap currentApps = state.getRestoreMap();
         Set currentAppSet;
         // A null map, or a null key set, is treated as no apps offered, so the deselected list
         // comes out empty.
         if (currentApps == null || (currentAppSet = currentApps.keySet()) == null) {
            currentAppSet = EmptySetHolder.EMPTY;
         }

         ArrayList oldAppsRestored = new ArrayList<>();
         Iterator appIterator = currentAppSet.iterator();
         while (appIterator.hasNext()) {
            String appName = ((AppDetails) appIterator.next()).appName;
            // Apps without a name cannot match a selection by name, so they are left out of the
            // deselected list.
            if (appName != null) {
               oldAppsRestored.add(appName);
            }
         }

         // A set makes the membership test per old app constant-time instead of scanning the list.
         Set selectedSet = CollectionUtils2.toSet(selectedApps);
         ArrayList deselectedApps = new ArrayList<>();
         Iterator oldAppIterator = oldAppsRestored.iterator();
         while (oldAppIterator.hasNext()) {
            Object oldApp = oldAppIterator.next();
            if (!selectedSet.contains((String) oldApp)) {
               deselectedApps.add(oldApp);
            }
         }

         this.metricsLogger.logConfig(false, true, currentAppSet.size(), selectedApps.size(), selectedApps, deselectedApps, state.isSkipRestoreFlag());
         FrozenMap appItems = state.getRestoreMap();
         if (appItems != null) {
            Iterable entries = ((Map) appItems).entrySet();
            // Capacity comes from mapCapacity of the entry count and is kept at least 16. The
            // LinkedHashMap keeps the original iteration order of the app items.
            int capacity = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(entries, 10));
            Map selection = new LinkedHashMap<>(StringUtils2.coerceAtLeast(capacity, 16));
            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
               AppDetails app = (AppDetails) entry.getKey();
               // Matching is by appName. Two AppDetails with the same name therefore get the same
               // selected value.
               Boolean selected = selectedApps.contains(app.appName);
               Pair pair = new Pair(app, selected);
               selection.put(pair.getFirst(), pair.getSecond());
            }

            state.setRestoreMap(selection);
         }

         // The coroutine receives the selected names. The state change to 4 that follows happens
         // right after launch, without waiting for the coroutine to finish.
         BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultFetchCoroutine(this, selectedApps, null, 0));
         state.setState(4);
      }
   }

   /**
    * Intentionally empty for this flow.
    */
   @Override
   public final void onCancelComplete() {
   }

   /**
    * Marks the state as resumed and final-complete, reports INDEXING, and starts the transfer
    * timer only if none is running. Because of that check, a reconnection during the same transfer
    * keeps the original start time. It then hands off to continueAfterConnection in the base
    * class.
    */
   @Override
   public final void onConnectionEstablished() {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onConnectionEstablished", 280, "OsMigrationTargetManager.kt")).log("onConnectionEstablished");
      D2dMigrateState state = this.d2dState;
      state.markResumed();
      state.markFinalComplete();
      this.setAndLogState(TransferState.INDEXING);
      if (this.transferTimer == null) {
         this.transferTimer = Stopwatch.createStarted(this.timerSource);
      }

      this.continueAfterConnection();
   }

   @Override
   public final void onDeviceEvent(DeviceEvent event) {
   }

   /**
    * Cable attach events are not part of this import flow. Callers must route them elsewhere,
    * because this and the other UnsupportedOperationException overrides fail at runtime.
    */
   @Override
   public final void onDeviceAttached(UsbDevice device, boolean attached) {
      throw new UnsupportedOperationException("onDeviceAttached not supported for OS migration import flow.");
   }

   @Override
   public final void onSessionState(int port, boolean attached) {
      throw new UnsupportedOperationException("onE2eTcpDeviceAttached not supported for OS migration import flow.");
   }

   @Override
   public final void onFlavorFinished(FlavorResult result) {
      throw new UnsupportedOperationException("onFlavorFinished not supported for OS migration import flow.");
   }

   /**
    * Ends the import with RESTORE_NOT_ALLOWED when restoreNotAllowed is true, otherwise with
    * USER_CANCELLED. Before that, and only when cancel metrics are enabled and the state lists
    * available apps, each MetricSample is turned into a MetricRecord carrying its count, average
    * and maximum. The whole batch is dispatched as one event.
    */
   @Override
   public final void onMigrateCancelled(boolean restoreNotAllowed) {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onMigrateCancelled", 615, "OsMigrationTargetManager.kt")).log("onMigrateCancelled");
      RestoreErrorCode cancellationCode = restoreNotAllowed ? RestoreErrorCode.RESTORE_NOT_ALLOWED : RestoreErrorCode.USER_CANCELLED;
      if (SyncStateFlags.isLogProgressUiSnapshotsOnCancellation()) {
         FrozenList availableApps = this.d2dState.getAvailableApps();
         if (!availableApps.isEmpty()) {
            Collection records = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(availableApps, 10));
            for (MetricSample sample : (Iterable<MetricSample>) availableApps) {
               MessageBuilder builder = MetricRecord.DEFAULT_INSTANCE.createBuilder();
               long count = sample.count;
               builder.copyOnWrite();
               MetricRecord countRecord = (MetricRecord) builder.instance;
               // The bitField bits 1, 2 and 4 mark count, average and maximum as present. Each
               // copyOnWrite comes before the write so the builder's instance can be changed.
               countRecord.bitField |= 1;
               countRecord.count = count;
               double average = sample.average;
               builder.copyOnWrite();
               MetricRecord averageRecord = (MetricRecord) builder.instance;
               averageRecord.bitField |= 2;
               averageRecord.average = average;
               long maximum = sample.maximum;
               builder.copyOnWrite();
               MetricRecord maximumRecord = (MetricRecord) builder.instance;
               maximumRecord.bitField |= 4;
               maximumRecord.maximum = maximum;
               qpt built = (qpt) builder.build();
               records.add((MetricRecord) built);
            }

            this.eventBus.writeEvent(new MultiActionCallback(records, 14));
         }
      }

      // The controller is notified on every path, including when metrics are off or the list is
      // empty.
      this.migrationController.onSourceSelected(cancellationCode);
   }

   /**
    * Moving on from the transfer summary screen ends the controller session through onCancelled;
    * no state change happens here.
    */
   @Override
   public final void onNextPressedOnTransferSummary() {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onNextPressedOnTransferSummary", 1061, "OsMigrationTargetManager.kt")).log("onNextPressedOnTransferSummary");
      this.migrationController.onCancelled();
   }

   /**
    * Handles the user turning down the USB switchover. It logs the switchover event and, if a
    * switchover is in progress and supported, sends a ConnectionResult with a SwitchoverRejection
    * over the result channel. It then refreshes the Wi-Fi status in the request bundle and clears
    * the user-cancelled flag that onSlowWifiConnectionDetected set. The casts require the
    * controller and its content requester to be ImportControllerImpl and ImportNearbyHandler.
    */
   @Override
   public final void onOtherWaysToMigrateSelected() {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onOtherWaysToMigrateSelected", 431, "OsMigrationTargetManager.kt")).log("onOtherWaysToMigrateSelected");
      ((LogBuilder) ImportControllerImpl.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onUserRejectedCableForSwitchover", 534, "ImportControllerImpl.kt")).log("User rejected USB switchover");
      ImportControllerImpl importController = (ImportControllerImpl) this.migrationController;
      importController.backupStateTracker.logSwitchoverEvent(6, 3);
      ImportNearbyHandler nearbyHandler = (ImportNearbyHandler) importController.contentRequester;
      if (nearbyHandler.switchoverInProgress.get() && nearbyHandler.ncmDisabled.isSwitchoverSupported()) {
         ((LogBuilder) ImportNearbyHandler.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "usbSwitchoverRejected", 249, "ImportNearbyHandlerImpl.kt")).log("Switchover connection attempt rejected, sending ConnectionResult.");
         DctDevice switchoverDevice = nearbyHandler.device;
         // The rejection is sent only when both the switchover device and the result channel
         // exist; otherwise nothing is sent, and only the Wi-Fi status and flag are updated.
         if (switchoverDevice != null) {
            SendChannel resultChannel = nearbyHandler.channel;
            if (resultChannel != null) {
               nearbyHandler.sendOrLog(resultChannel, new ConnectionEvent(new SwitchoverRejection(Objects.requireNonNull(switchoverDevice.a))));
            }
         }
      }

      WifiStatus wifiStatus;
      // The reported Wi-Fi status reflects the controller's request options at the moment of
      // rejection.
      if (importController.requestOptions.isWifiConnected()) {
         wifiStatus = WifiStatus.WIFI_CONNECTED;
      } else {
         wifiStatus = WifiStatus.WIFI_INACTIVE;
      }

      importController.bundleBuilder.stop(wifiStatus);
      this.d2dState.setUserCancelled(false);
   }

   /**
    * Intentionally empty. The counter is bumped through super.incrementCounter in
    * onUserSelectionReceived, which skips this override.
    */
   @Override
   public final void incrementCounter() {
   }

   @Override
   public final void skipSmartDeviceOnUserRequest() {
      throw new UnsupportedOperationException("skipSmartDeviceOnUserRequest not supported for OS migration import flow.");
   }

   @Override
   protected final void startSmartDevice() {
      throw new UnsupportedOperationException("startSmartDevice not supported for OS migration import flow.");
   }

   /**
    * Refuses to start on a device-owner device when that check is enabled, cancelling with
    * restoreNotAllowed so the controller sees RESTORE_NOT_ALLOWED. Otherwise it drops account
    * choices, runs the base start, and creates the UsageTracker from the current
    * totalTransferSize. It then tells the controller that no items were merged and, in FINAL_HOLD,
    * allows completion unless holding is permitted and apps choice is on.
    */
   @Override
   public final void startTransfer() {
      if (SyncStateFlags.instance.getConfig().isCancelTransferOnDeviceOwner() && RestoreSetupUtils.hasDeviceOwner(this.context)) {
         ((LogBuilder) LOGGER.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "startTransfer", 594, "OsMigrationTargetManager.kt")).log("startTransfer called but device is Device Owner. Aborting and cancelling.");
         this.onMigrateCancelled(true);
      } else {
         ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "startTransfer", 599, "OsMigrationTargetManager.kt")).log("startTransfer");
         this.removeAccountsFromSelection();
         super.startTransfer();
         // A new tracker replaces any earlier one on each start. The size is only meaningful if
         // onUserSelectionReceived ran first.
         this.usageTracker = new UsageTracker(this.totalTransferSize, this.context);
         ImportSessionListener controller = this.migrationController;
         EmptyList emptyList = EmptyList.INSTANCE;
         controller.onItemsMerged(emptyList, emptyList);
         // For example, FINAL_HOLD with allowsCompletionDuringHold true and apps choice enabled
         // skips completion here; resumeTransfer or a later flow then decides.
         if (this.d2dState.getFinalHoldStatus() == AddAccountStep.FINAL_HOLD && (!this.allowsCompletionDuringHold || !this.isAppsChoiceEnabled())) {
            this.allowCompletion();
         }
      }
   }

   /**
    * Intentionally empty for this flow.
    */
   @Override
   protected final void onSetupStarted() {
   }

   /**
    * Starts the actual transfer once the controller is ready, unless the migration error already
    * holds a reason other than UNDEFINED. If the setup-shown mark is set, which happens while
    * waiting for the import to finish after a cancellation or error, it only moves the state to 4.
    * Otherwise it picks a secondary account if none is set, calls startTransfer, and then either
    * opens the apps-choice path at state 23 or completes account handling and moves to state 4.
    */
   @Override
   public final void onReadyToStartTransferring() {
      BaseLogger logger = LOGGER;
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onReadyToStartTransferring", 520, "OsMigrationTargetManager.kt")).log("onReadyToStartTransferring");
      D2dMigrateState state = this.d2dState;
      if (state.getMigrationError().reason != CancellationReason.UNDEFINED) {
         ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onReadyToStartTransferring", 528, "OsMigrationTargetManager.kt")).log("onReadyToStartTransferring: transfer has already been cancelled, do nothing");
      } else {
         this.setAndLogState(TransferState.TRANSFERRING);
         if (state.isSetupShown()) {
            state.setState(4);
            ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onReadyToStartTransferring", 542, "OsMigrationTargetManager.kt")).log("onReadyToStartTransferring: waiting for import to complete after previous cancellation, do nothing");
         } else {
            // An existing secondary account is kept; selection runs only once per state.
            if (state.getSecondaryAccount() == null) {
               SelectedAccountRepository selector = this.accountSelector;
               Account[] accounts = AccountsUtils.getAccounts(this.context);
               state.setSecondaryAccount(selector.selectAccount(accounts));
            }

            this.startTransfer();
            if (this.isAppsChoiceEnabled()) {
               // An empty map is set before state 23 so the apps-choice UI has a non-null map
               // while onAppsFlavorFinished is still pending.
               if (state.getRestoreMap() == null) {
                  state.setRestoreMap(EmptyMap2.INSTANCE);
               }

               state.setState(23);
            } else {
               // With account setup required but no account, the controller is told to skip the
               // restore account when configured, and always receives an empty item selection so
               // the flow can continue.
               if (this.accountSetupRequired && !state.hasAccount()) {
                  if (this.skipsRestoreAccount) {
                     this.migrationController.onAccountSelected(null);
                  }

                  this.migrationController.onItemsSelected(EmptyList.INSTANCE);
               }

               // The guard avoids setting state 4 again when it is already current.
               if (state.getState() != 4) {
                  state.setState(4);
               }
            }
         }
      }
   }

   /**
    * Records a restore opt-out, publishes session state with optedOut true, clears the account
    * selection and launches the setup-continuation coroutine. The state moves to 4 right away,
    * without waiting for the coroutine.
    */
   @Override
   public final void onRestoreOptOutSelectedInOsMigration() {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onRestoreOptOutSelectedInOsMigration", 775, "OsMigrationTargetManager.kt")).log("onRestoreOptOutSelectedInOsMigration");
      this.metricsLogger.logStateFlag(false, 6);
      this.publishSessionState(true);
      this.migrationController.onAccountSelected(null);
      SetupTaskContinuation task = new SetupTaskContinuation(this, null, 3);
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
      this.d2dState.setState(4);
   }

   @Override
   public final void onSmartDeviceUiFinishedScreenShown() {
      throw new UnsupportedOperationException("onSmartDeviceUiFinishedScreenShown not supported for OS migration import flow.");
   }

   @Override
   public final void onTransferFinished() {
      throw new UnsupportedOperationException("onTransferFinished not supported for OS migration import flow.");
   }

   /**
    * Starts the final setup coroutine at most once. A second call, whether during or after the
    * transfer, finds the stored job and only logs its completion status, so the tasks never run
    * twice within one manager instance.
    */
   @Override
   public final void finishRestore(boolean isDuringTransfer) {
      BaseLogger logger = LOGGER;
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "performFinalSetupTasks", 1040, "OsMigrationTargetManager.kt")).log("performFinalSetupTasks isDuringTransferring: %s", isDuringTransfer);
      if (this.finalSetupTasksJob != null) {
         LogBuilder builder = (LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "performFinalSetupTasks", 1045, "OsMigrationTargetManager.kt");
         builder.log("Final setup tasks already triggered, completed=%b", this.finalSetupTasksJob.isCompleted());
      } else {
         ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "performFinalSetupTasks", 1049, "OsMigrationTargetManager.kt")).log("Starting final setup tasks");
         this.finalSetupTasksJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(this, (Continuation) null, 15, (byte[]) null));
      }
   }

   @Override
   protected final void onTransferPrepared() {
   }

   @Override
   public final void onDeviceReady() {
   }

   /**
    * Marks the migration state as 10 in settings, logs the finish milestone and, when session
    * storage is enabled, updates the stored restore sessions. onMigrationCompleted calls this
    * before writing the summary.
    */
   @Override
   public final void setTransferFinishedMigrationState() {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "setTransferFinishedMigrationState", 1024, "OsMigrationTargetManager.kt")).log("setTransferFinishedMigrationState");
      SettingsUtils.setMigrationState(this.context, 10);
      this.progressTracker.setRestoreStatus("restore_finished");
      RestoreSummaryManager sessionStore = this.restoreSessionStore;
      if (sessionStore.shouldStoreRestoreSession()) {
         sessionStore.updateSessions(new MigrationFunctions(17));
      }
   }

   /**
    * Sets the user-cancelled flag, which here marks a pending switchover:
    * onConnectionStatusChanged checks it when a cable arrives, and onOtherWaysToMigrateSelected
    * clears it. If the transfer has already started, the UI state is left alone and D2D handling
    * runs on the executor when the capability is enabled. Otherwise the state goes to 10, which
    * the log labels AWAITING_USB.
    */
   @Override
   public final void onSlowWifiConnectionDetected(boolean transferStarted) {
      D2dMigrateState state = this.d2dState;
      state.setUserCancelled(true);
      BaseLogger logger = LOGGER;
      if (transferStarted) {
         ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onSlowWifiConnectionDetected", 354, "OsMigrationTargetManager.kt")).log("Slow wifi detected after the transfer started, not changing the uiState");
         if (this.hasD2dCapability()) {
            this.executor.execute(CallableWrapper.wrap(new MigrationTaskRunnable(this, 12)));
         }
      } else {
         ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onSlowWifiConnectionDetected", 376, "OsMigrationTargetManager.kt")).log("Updating the uiState to AWAITING_USB");
         state.setState(10);
      }
   }

   /**
    * Records the source device's label and model and, when the target's capabilities are known,
    * selects only the restore categories that both sides support. A source data class with an
    * unknown number maps to UNRECOGNIZED and is dropped if it has no settings category.
    */
   @Override
   public final void onSourceDeviceInfoReceived(List dataClasses, SnapshotRecord deviceInfo) {
      BaseLogger logger = LOGGER;
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onSourceDeviceInfoReceived", 450, "OsMigrationTargetManager.kt")).log("onSourceDeviceInfoReceived");
      String deviceLabel;
      // An empty source name falls back to the label already in the state, and then to an empty
      // string, so setDeviceLabelAndRefresh and setSourceAccountName never get null.
      if (deviceInfo.deviceName.length() > 0) {
         deviceLabel = deviceInfo.deviceName;
      } else {
         deviceLabel = this.d2dState.getDeviceLabel();
         if (deviceLabel == null) {
            deviceLabel = "";
         }
      }

      D2dMigrateState state = this.d2dState;
      state.setDeviceLabelAndRefresh(deviceLabel);
      state.setDeviceModel(deviceInfo.model);
      this.setSourceAccountName(deviceLabel);
      RestoreSummaryManager sessionStore = this.restoreSessionStore;
      if (!sessionStore.shouldStoreRestoreSession()) {
         ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "updateRestoreSessionSourceDeviceModel", 1298, "OsMigrationTargetManager.kt")).log("Store restore session flag is not enabled.");
      } else {
         sessionStore.updateSessions(new MultiTransportStatusCallback(deviceLabel, 1));
      }

      Collection categories = new ArrayList<>();
      for (SettingsRecord2 record : (List<SettingsRecord2>) dataClasses) {
         DataClassType dataClassType = DataClassType.forNumber(record.dataClass);
         if (dataClassType == null) {
            dataClassType = DataClassType.UNRECOGNIZED;
         }

         MigrationCategory2 category = DataClassSettingsMap.settingsFor(dataClassType);
         if (category != null) {
            categories.add(category);
         }
      }

      Set sourceCapabilities = CollectionUtils2.toSet(categories);
      // Intersection keeps only shared categories. For example, target {APP_DATA, ACCOUNTS} and
      // source {APP_DATA, PASSWORDS_AND_PASSKEYS} give {APP_DATA}. If onTargetDeviceInfoSent has
      // not run, the set is empty and the selection is left unchanged.
      if (!this.targetRestoreCapabilities.isEmpty()) {
         Set restoreCapabilities = CollectionUtils2.intersect(this.targetRestoreCapabilities, sourceCapabilities);
         state.setSelectedItems(restoreCapabilities);
         ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onSourceDeviceInfoReceived", 462, "OsMigrationTargetManager.kt")).log("restoreCapabilities: %s", restoreCapabilities);
      } else {
         ((LogBuilder) logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onSourceDeviceInfoReceived", 464, "OsMigrationTargetManager.kt")).log("targetRestoreCapabilities is empty when onSourceDeviceInfoReceived");
      }
   }

   /**
    * Stores the target's supported categories for the later intersection in
    * onSourceDeviceInfoReceived. Each call replaces the previous set, and data classes with no
    * settings category are dropped.
    */
   @Override
   public final void onTargetDeviceInfoSent(List dataClasses, SnapshotRecord deviceInfo) {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onTargetDeviceInfoSent", 440, "OsMigrationTargetManager.kt")).log("onTargetDeviceInfoSent");
      Collection categories = new ArrayList<>();
      for (SettingsRecord2 record : (List<SettingsRecord2>) dataClasses) {
         DataClassType dataClassType = DataClassType.forNumber(record.dataClass);
         if (dataClassType == null) {
            dataClassType = DataClassType.UNRECOGNIZED;
         }

         MigrationCategory2 category = DataClassSettingsMap.settingsFor(dataClassType);
         if (category != null) {
            categories.add(category);
         }
      }

      this.targetRestoreCapabilities = CollectionUtils2.toSet(categories);
   }

   /**
    * Turns the user's export plan into transfer state. It sums the byte sizes, builds one checked,
    * view-only restore choice per data class with a category, and may mark an app-data restore as
    * skipped. It then records the enabled data classes, reports AWAITING_ADD_ACCOUNT, sets state
    * 11 quietly, and logs the restore start to the counter, settings, milestones and sessions.
    */
   @Override
   public final void onUserSelectionReceived(ExportPlan selection, List selectedCategories) {
      BaseLogger logger = LOGGER;
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onUserSelectionReceived", 473, "OsMigrationTargetManager.kt")).log("onUserSelectionReceived");
      Iterable selectedDataClasses = selection.dataClasses;
      // Total is resource bytes plus app-data bytes for every data class. For example, resources
      // of 100 and 200 bytes plus app data of 50 bytes give 350. The sum is a long, so large
      // selections do not overflow an int.
      long sum = 0L;
      for (TagList dataClass : (Iterable<TagList>) selectedDataClasses) {
         Iterable resources = dataClass.resources;
         long resourcesSize = 0L;
         for (DataSize resource : (Iterable<DataSize>) resources) {
            resourcesSize += resource.sizeBytes;
         }

         Iterable appData = dataClass.appData;
         long appDataSize = 0L;
         for (TimedRecord appDataRecord : (Iterable<TimedRecord>) appData) {
            appDataSize += appDataRecord.sizeBytes;
         }

         sum += resourcesSize + appDataSize;
      }

      this.totalTransferSize = sum;
      D2dMigrateState state = this.d2dState;
      List restoreChoices = new ArrayList<>();
      for (TagList dataClass : (Iterable<TagList>) selection.dataClasses) {
         DataClassType dataClassType = DataClassType.forNumber(dataClass.dataClass);
         if (dataClassType == null) {
            dataClassType = DataClassType.UNRECOGNIZED;
         }

         MigrationCategory2 category = DataClassSettingsMap.settingsFor(dataClassType);
         if (category != null) {
            // Each resource becomes a TransportSnapshot with its type name, usedBytes from
            // sizeBytes and totalBytes from itemCount. All snapshots for a data class go into one
            // ResourceSummary, wrapped in a single-item list.
            Iterable resources = dataClass.resources;
            MessageBuilder summaryBuilder = ResourceSummary.DEFAULT_INSTANCE.createBuilder();
            List existingItems = DesugarCollections.unmodifiableList(((ResourceSummary) summaryBuilder.instance).items);
            new ProtoList2(Objects.requireNonNull(existingItems));
            Collection snapshots = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(resources, 10));
            for (DataSize resource : (Iterable<DataSize>) resources) {
               MessageBuilder snapshotBuilder = TransportSnapshot.DEFAULT_INSTANCE.createBuilder();
               ResourceType resourceType = ResourceType.forNumber(resource.resourceType);
               if (resourceType == null) {
                  resourceType = ResourceType.UNRECOGNIZED;
               }

               TransportSnapshotDsl.setResourceType(resourceType.name(), snapshotBuilder);
               long usedBytes = resource.sizeBytes;
               snapshotBuilder.copyOnWrite();
               TransportSnapshot usedSnapshot = (TransportSnapshot) snapshotBuilder.instance;
               usedSnapshot.bitField0_ |= 2;
               usedSnapshot.usedBytes = usedBytes;
               long totalBytes = resource.itemCount;
               snapshotBuilder.copyOnWrite();
               TransportSnapshot totalSnapshot = (TransportSnapshot) snapshotBuilder.instance;
               totalSnapshot.bitField0_ |= 4;
               totalSnapshot.totalBytes = totalBytes;
               snapshots.add(TransportSnapshotDsl.build(snapshotBuilder));
            }

            summaryBuilder.addAllItems(snapshots);
            ProtoMessage2 builtSummary = (ProtoMessage2) summaryBuilder.build();
            List choiceItems = CollectionUtils2.listOf((ResourceSummary) builtSummary);
            RestoreChoice restoreChoice = new RestoreChoice(category, choiceItems);
            // All four flags are set to true on every choice built here, whatever the user picked.
            restoreChoice.isChecked = true;
            restoreChoice.isExpanded = true;
            restoreChoice.isLocked = true;
            restoreChoice.isEnabled = true;
            restoreChoices.add(restoreChoice);
         }
      }

      state.setRestoreChoices(restoreChoices);
      // The app-data scan runs only when the skip flag is on. It walks APP_DATA classes, treating
      // a missing appInfo as the default instance, until it finds the package compared in the
      // inner loop. On a match it marks the restore skipped and updates the import-status store
      // asynchronously, logging if that fails. It then stops scanning.
      if (!WhatsappImportFlagsHolder.isSkipWhatsappFallbackOnAppDataTransfer()) {
         ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "updateWhatsappImportNeededIfWhatsappInUserSelection", 490, "OsMigrationTargetManager.kt")).log("skipWhatsappFallbackOnAppDataTransfer flag is disabled.");
      } else {
         ProtoList dataClasses = selection.dataClasses;
         if (!dataClasses.isEmpty()) {
            dataClassLoop:
            for (TagList dataClassSummary : (Iterable<TagList>) dataClasses) {
               DataClassType dataClassType = DataClassType.forNumber(dataClassSummary.dataClass);
               if (dataClassType == null) {
                  dataClassType = DataClassType.UNRECOGNIZED;
               }

               if (dataClassType == DataClassType.DATA_CLASS_APP_DATA) {
                  ProtoList appDataUserSelectionSummary = dataClassSummary.appData;
                  if (!appDataUserSelectionSummary.isEmpty()) {
                     Iterator iterator = appDataUserSelectionSummary.iterator();
                     TextPair appInfo;
                     do {
                        if (!iterator.hasNext()) {
                           // The labeled continue moves on to the next data class when this
                           // app-data list has no match.
                           continue dataClassLoop;
                        }

                        appInfo = ((TimedRecord) iterator.next()).appInfo;
                        if (appInfo == null) {
                           appInfo = TextPair.DEFAULT_INSTANCE;
                        }
                     } while (!StringUtils2.areEqual(appInfo.packageName, "net.whatsapp.WhatsApp"));

                     state.markRestoreSkipped();
                     ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "updateWhatsappImportNeededIfWhatsappInUserSelection", 506, "OsMigrationTargetManager.kt")).log("WhatsApp found in app data user selection summary. Clearing import_needed, setting is_os_migration_whatsapp_app_data_attempted to true");
                     WhatsappImportStatusManager statusStore = this.whatsAppImportStatusStore;
                     MergedSuspendLambda updateTask = new MergedSuspendLambda(statusStore, null, 20);
                     ErrorReporter2.logOnFailure(7, FutureAwaitKt.future(statusStore.scope, updateTask), "Failed to set import_needed and is_os_migration_whatsapp_app_data_attempted in whatsapp_import_status data store");
                     break;
                  }
               }
            }
         }
      }

      state.setEnabledDataClasses(CollectionUtils2.toSet(selectedCategories));
      this.setAndLogState(TransferState.AWAITING_ADD_ACCOUNT);
      state.setStateQuiet(11);
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "setTransferStartedState", 1075, "OsMigrationTargetManager.kt")).log("setTransferStartedState");
      // Calling super reaches the base class counter; this.incrementCounter is an empty override
      // in this class.
      super.incrementCounter();
      SettingsUtils.setMigrationState(this.context, 9);
      this.progressTracker.setRestoreStatus("restore_started");
      RestoreSummaryManager sessionStore = this.restoreSessionStore;
      if (sessionStore.shouldStoreRestoreSession()) {
         sessionStore.updateSessions(new MigrationFunctions(16));
      }

      state.markConnectedDefault();
   }

   /**
    * Publishes the switchover transport status. USB_CONNECTED is paired with a Wi-Fi status of
    * connection-not-initiated, and any other USB status with Wi-Fi connected. Each builder is
    * changed under its own lock so concurrent writers do not interleave, and publish runs after
    * both are set.
    */
   public final void setSwitchoverUsbStatus(UsbConnectionState status) {
      this.switchoverUsbStatus = status;
      WifiConnectionState wifiStatus;
      if (status == UsbConnectionState.USB_CONNECTED) {
         wifiStatus = WifiConnectionState.WIFI_CONNECTION_NOT_INITIATED;
      } else {
         wifiStatus = WifiConnectionState.WIFI_CONNECTED;
      }

      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "setSwitchoverUsbStatus", 423, "OsMigrationTargetManager.kt")).log("Setting the switchover USB status to %s and Wi-Fi status to %s", status, wifiStatus);
      MultiTransportStateTracker statusHolder = this.switchoverStatusHolder;
      MessageBuilder usbBuilder = statusHolder.usbState;
      synchronized (usbBuilder) {
         usbBuilder.copyOnWrite();
         ProbeConfig usbStatusProto = (ProbeConfig) usbBuilder.instance;
         usbStatusProto.retryCount_ = status.value;
         usbStatusProto.bitField0_ |= 1;
      }

      MessageBuilder wifiBuilder = statusHolder.wifiState;
      synchronized (wifiBuilder) {
         wifiBuilder.copyOnWrite();
         HeartbeatConfig wifiStatusProto = (HeartbeatConfig) wifiBuilder.instance;
         wifiStatusProto.maxAttempts_ = wifiStatus.value;
         wifiStatusProto.bitField0_ |= 1;
      }

      statusHolder.notifyStateChanged();
   }

   @Override
   public final void onWifiD2dUnsupportedDetected(int reason) {
      throw new UnsupportedOperationException("onWifiD2dUnsupportedDetected not supported for OS migration import flow.");
   }

   /**
    * Releases the controller from its hold by calling reset. With the once-only flag on, the latch
    * makes only the first call act. With it off, every call, from resumeTransfer or startTransfer,
    * resets the controller again.
    */
   public final void allowCompletion() {
      if (SyncStateFlags.instance.getConfig().isRestrictAllowCompletionCalls()) {
         if (this.allowCompletionCalled.getAndSet(true)) {
            ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "allowCompletion", 1016, "OsMigrationTargetManager.kt")).log("allowCompletion already called, ignoring.");
            return;
         }
      }

      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "allowCompletion", 1019, "OsMigrationTargetManager.kt")).log("allowCompletion called.");
      this.migrationController.reset();
   }

   /**
    * Dispatches whether the user opted out, whether two different accounts are in use and whether
    * app data is being restored. Multiple accounts means a non-null secondary that differs from
    * the primary; for example, the same account in both slots gives false.
    */
   public final void publishSessionState(boolean optedOut) {
      D2dMigrateState state = this.d2dState;
      boolean multipleAccounts = state.getSecondaryAccount() != null && !StringUtils2.areEqual(state.getSecondaryAccount(), state.getPrimaryAccount());
      EventLogger3 logger = this.eventBus;
      boolean appDataRestore = state.isAppDataRestore();
      logger.writeEvent(new FlagSettingsWriter(optedOut, multipleAccounts, appDataRestore));
   }

   @Override
   public final void onBackPressedInSmartDevice() {
      throw new UnsupportedOperationException("onBackPressedInSmartDevice not supported for OS migration import flow.");
   }

   @Override
   public final void onCorrectIosDecryptionPassword() {
      throw new UnsupportedOperationException("onCorrectIosDecryptionPassword not supported for OS migration import flow.");
   }

   @Override
   public final void onSetupFinished() {
   }

   @Override
   public final void onIosPairingSuccess() {
      throw new UnsupportedOperationException("onIosPairingSuccess not supported for OS migration import flow.");
   }

   @Override
   public final void onIosPreIndexingValidationFailed() {
      throw new UnsupportedOperationException("onIosPreIndexingValidationFailed not supported for OS migration import flow.");
   }

   @Override
   public final void onIosTrustDenied() {
      throw new UnsupportedOperationException("onIosTrustDenied not supported for OS migration import flow.");
   }

   @Override
   public final void onSmartDeviceCanceledOnSource() {
      throw new UnsupportedOperationException("onSmartDeviceCanceledOnSource not supported for OS migration import flow.");
   }

   @Override
   public final void onSmartDeviceComplete(boolean success) {
      throw new UnsupportedOperationException("onSmartDeviceComplete not supported for OS migration import flow.");
   }

   @Override
   public final void onWhatsAppNotificationReceived(WhatsappNotificationType notification) {
      throw new UnsupportedOperationException("onWhatsAppNotificationReceived not supported for OS migration import flow.");
   }

   @Override
   public final void onWrongIosDecryptionPassword() {
      throw new UnsupportedOperationException("onWrongIosDecryptionPassword not supported for OS migration import flow.");
   }

   /**
    * Fills the apps-choice list once the apps flavor reports its results, but only while apps
    * choice is enabled and the state is 23. Selectable apps are those that succeeded, have a
    * non-empty package and are neither required nor preinstalled; each starts selected. Apps that
    * failed or lack a package become non-restorable. Succeeded apps that are required or
    * preinstalled land in neither list. An empty result list leaves the app items as they were and
    * only records the serial before moving to state 22.
    */
   @Override
   public final void onAppsFlavorFinished(List installedAppsResults, String deviceSerial) {
      BaseLogger logger = LOGGER;
      ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onAppsFlavorFinished", 685, "OsMigrationTargetManager.kt")).log("onAppsFlavorFinished");
      if (this.isAppsChoiceEnabled()) {
         D2dMigrateState state = this.d2dState;
         if (state.getState() == 23) {
            if (installedAppsResults.isEmpty()) {
               ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onAppsFlavorFinished", 689, "OsMigrationTargetManager.kt")).log("onAppsFlavorFinished: installedAppsResults is empty");
            }

            if (!installedAppsResults.isEmpty()) {
               ArrayList filteredInstalledAppsResults = new ArrayList<>();
               Iterator iterator = installedAppsResults.iterator();
               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  InstalledAppResult app = (InstalledAppResult) element;
                  if (app.success) {
                     CharSequence packageName = app.packageName;
                     if (packageName != null && packageName.length() != 0 && !app.isRequired && !app.isPreinstalled) {
                        filteredInstalledAppsResults.add(element);
                     }
                  }
               }

               int capacity = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(filteredInstalledAppsResults, 10));
               Map filteredMergedImportSelectionDataMap = new LinkedHashMap<>(StringUtils2.coerceAtLeast(capacity, 16));
               Iterator filteredIterator = filteredInstalledAppsResults.iterator();
               while (filteredIterator.hasNext()) {
                  AppDetails details = AppDetails.fromInstalledApp((InstalledAppResult) filteredIterator.next());
                  Boolean selected = Boolean.TRUE;
                  Pair pair = new Pair(details, selected);
                  filteredMergedImportSelectionDataMap.put(pair.getFirst(), pair.getSecond());
               }

               ArrayList nonRestorableResults = new ArrayList<>();
               Iterator allIterator = installedAppsResults.iterator();
               while (allIterator.hasNext()) {
                  Object element = allIterator.next();
                  InstalledAppResult app = (InstalledAppResult) element;
                  if (app.success) {
                     CharSequence packageName = app.packageName;
                     // The continue skips apps that succeeded with a package; everything else,
                     // including failed apps with a package, is collected.
                     if (packageName != null && packageName.length() != 0) {
                        continue;
                     }
                  }

                  nonRestorableResults.add(element);
               }

               ArrayList nonRestorableApps = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(nonRestorableResults, 10));
               Iterator nonRestorableIterator = nonRestorableResults.iterator();
               while (nonRestorableIterator.hasNext()) {
                  nonRestorableApps.add(AppDetails.fromInstalledApp((InstalledAppResult) nonRestorableIterator.next()));
               }

               state.setRestoreMap(filteredMergedImportSelectionDataMap);
               state.setNonRestorableApps(nonRestorableApps);
            }

            state.setDeviceSerial(deviceSerial);
            state.setState(22);
         }
      } else {
         ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onAppsFlavorFinished", 698, "OsMigrationTargetManager.kt")).log("Apps choice screen is not enabled, so not setting apps in D2dMigrateState.");
      }
   }

   /**
    * Sets the setup-shown mark that makes onReadyToStartTransferring only move to state 4, then
    * stops the usage tracker if startTransfer ever created one.
    */
   @Override
   public final void onAwaitingImportCompletionAfterCancellationOrError() {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onAwaitingImportCompletionAfterCancellationOrError", 988, "OsMigrationTargetManager.kt")).log("onAwaitingImportCompletionAfterCancellationOrError");
      this.d2dState.markSetupShown();
      UsageTracker tracker = this.usageTracker;
      if (tracker != null) {
         tracker.freeze();
      }

      UsageTracker tracker1 = this.usageTracker;
      if (tracker1 != null) {
         tracker1.finish();
      }
   }

   /**
    * Tracks the USB medium and reports USB status changes, then reacts by UsbStatus ordinal.
    * Ordinal 0 marks resumed and ordinal 3 resets restore status, both unless a switchover is
    * running. Ordinal 2 marks final complete, and ordinal 4 clears the USB medium flag. For
    * ordinal 1, if a switchover is pending, it logs the switchover event and launches its
    * completion task. Any other ordinal throws.
    */
   @Override
   public final void onConnectionStatusChanged(ConnectionState connectionStatus) {
      LogBuilder builder = (LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onConnectionStatusChanged", 295, "OsMigrationTargetManager.kt");
      UsbStatus usbStatus = connectionStatus.usbStatus;
      WifiStatus wifiStatus = connectionStatus.wifiStatus;
      builder.log("onConnectionStatusChanged: usbStatus=%s, wifiStatus=%s", usbStatus, wifiStatus);
      D2dMigrateState state = this.d2dState;
      // The medium flag is only ever set to true here; ordinal 4 below is the one path that clears
      // it.
      if (!state.isUsbMedium() && usbStatus != UsbStatus.USB_INACTIVE) {
         state.setUsbMedium(true);
      }

      if (this.lastUsbStatus.getAndSet(usbStatus) != usbStatus) {
         this.eventBus.writeEvent(new ConnectionStep(usbStatus, 1));
      }

      WifiStatus wifiConnected = WifiStatus.WIFI_CONNECTED;
      if (wifiStatus == wifiConnected) {
         state.markFinalComplete();
      }

      // A switchover transfer is one where setSwitchoverUsbStatus has run and Wi-Fi is connected,
      // so USB drops or resets do not disturb its state.
      boolean isTransferringViaSwitchover = this.switchoverUsbStatus != null && wifiStatus == wifiConnected;
      int ordinal = usbStatus.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     throw new UnexpectedBranchException();
                  }

                  state.setUsbMedium(false);
               } else if (!isTransferringViaSwitchover) {
                  state.resetRestoreStatus();
               }
            } else {
               state.markFinalComplete();
            }
         } else if (state.isUserCancelled()) {
            ImportSessionListener controller = this.migrationController;
            ((LogBuilder) ImportControllerImpl.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onCableConnectedForSwitchover", 509, "ImportControllerImpl.kt")).log("Cable connected successfully for switchover.");
            ImportControllerImpl importController = (ImportControllerImpl) controller;
            boolean wifiAvailable = ((SwitchoverState) importController.switchoverState.get()).wifiAvailable;
            // The logged result is 4 when Wi-Fi is available and 3 when it is not; the same
            // availability is passed to the completion task.
            int switchoverResult = !wifiAvailable ? 3 : 4;
            importController.backupStateTracker.logSwitchoverEvent(5, switchoverResult);
            BuildersKt.launch(importController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchoverCompletionTask(importController, wifiAvailable, null, 0));
            state.setUserCancelled(false);
         }
      } else if (!isTransferringViaSwitchover) {
         state.markResumed();
      }

      // D2D handling is queued on the executor for every status when the capability is enabled,
      // after the state updates above.
      if (this.hasD2dCapability()) {
         this.executor.execute(CallableWrapper.wrap(new DispatchRunnable(this, usbStatus, 17, null)));
      }
   }

   /**
    * Intentionally empty for this flow.
    */
   @Override
   public final void onMediumUpdated(int status) {
   }

   /**
    * Finishes the import. If the migration is still active in settings, it stops the usage
    * tracker, marks the transfer finished, drops account choices, and writes one summary entry per
    * result data class: status, counts and destination label. It then rebuilds the app item lists
    * and, when enabled, the per-app data results. Afterwards a success moves to state 5, while a
    * cancellation maps the cause to a MigrationError. Last, the transfer duration is dispatched if
    * the timer ran.
    */
   @Override
   public final void onMigrationCompleted(TransferResult outcome) {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onMigrationCompleted", 742, "OsMigrationTargetManager.kt")).log("onMigrationCompleted");
      boolean hasTransferredData;
      if (SettingsUtils.isMigrationInProgress(this.context)) {
         UsageTracker tracker = this.usageTracker;
         if (tracker != null) {
            tracker.freeze();
         }

         UsageTracker tracker1 = this.usageTracker;
         if (tracker1 != null) {
            tracker1.finish();
         }

         this.d2dState.markTransferFinished();
         this.setTransferFinishedMigrationState();
         this.removeAccountsFromSelection();
         // Index 0 is a SuccessResult3 and 1 a CancellationResult; any other index throws, so a new
         // outcome kind must be handled in both switches.
         int outcomeKind = TransferResult.kindOf(outcome);
         MigrationResultData results;
         if (outcomeKind != 0) {
            if (outcomeKind != 1) {
               throw new UnexpectedBranchException();
            }

            results = ((CancellationResult) outcome).payload;
         } else {
            results = ((SuccessResult3) outcome).payload;
         }

         OsMigrationTransferSummaryWrapper summary = this.transferSummaryWrapper;
         TransferSummaryInfo resultProto = results.deviceInfo;
         if (resultProto != null) {
            for (DataClassResult dataClassResult : (Iterable<DataClassResult>) resultProto.groups) {
               DataClassType dataClassType = DataClassType.forNumber(dataClassResult.dataClass);
               if (dataClassType == null) {
                  dataClassType = DataClassType.UNRECOGNIZED;
               }

               MigrationCategory2 category = DataClassSettingsMap.settingsFor(dataClassType);
               if (category != null) {
                  Map statusCodes = summary.resultCodeMap;
                  ResultCode resultCode = ResultCode.forNumber(dataClassResult.result);
                  if (resultCode == null) {
                     resultCode = ResultCode.UNRECOGNIZED;
                  }

                  // The base status comes from the wrapper's per-ResultCode map, and the value is
                  // unboxed through Number. The checks below may replace it in order: apps, app
                  // data, skipped, then passwords. A skipped class always ends at 8, because that
                  // check runs after the others.
                  int status = ((Number) CollectionUtils2.getValue(statusCodes, resultCode)).intValue();
                  if (category == MigrationCategory2.OS_MIGRATION_APPS) {
                     ResultCode appsResultCode = ResultCode.forNumber(dataClassResult.result);
                     if (appsResultCode == null) {
                        appsResultCode = ResultCode.UNRECOGNIZED;
                     }

                     // For the apps category, any result other than RESULT_FAILED becomes 5,
                     // including partial and unrecognized results.
                     if (appsResultCode != ResultCode.RESULT_FAILED) {
                        status = 5;
                     }
                  }

                  appDataStatus: {
                     if (SyncStateFlags.isEnableAppDataFailureSummary() && category == MigrationCategory2.APP_DATA) {
                        ResultCode appDataResultCode = ResultCode.forNumber(dataClassResult.result);
                        if (appDataResultCode == null) {
                           appDataResultCode = ResultCode.UNRECOGNIZED;
                        }

                        // With the app-data summary enabled and a non-failure result, the status
                        // becomes 6 if any app is not RESULT_SUCCESS, and 3 if all succeeded or
                        // the list is empty. For example, results [SUCCESS, PARTIAL] give 6.
                        if (appDataResultCode != ResultCode.RESULT_FAILED) {
                           ProtoList appResults = dataClassResult.appResults;
                           allAppsSucceeded: {
                              if (!appResults.isEmpty()) {
                                 Iterator iterator = appResults.iterator();
                                 ResultCode appResultCode;
                                 do {
                                    if (!iterator.hasNext()) {
                                       break allAppsSucceeded;
                                    }

                                    appResultCode = ResultCode.forNumber(((ComponentRecord) iterator.next()).count);
                                    if (appResultCode == null) {
                                       appResultCode = ResultCode.UNRECOGNIZED;
                                    }
                                 } while (appResultCode == ResultCode.RESULT_SUCCESS);

                                 // At least one app's data failed to restore.
                                 status = 6;
                                 break appDataStatus;
                              }
                           }

                           status = 3;
                        }
                     }
                  }

                  List skippedDataClasses = results.failedDueToNoGoogleAccount;
                  DataClassType skippedType = DataClassType.forNumber(dataClassResult.dataClass);
                  if (skippedType == null) {
                     skippedType = DataClassType.UNRECOGNIZED;
                  }

                  // Being skipped wins over a passwords skip. The passwords status 9 applies only
                  // with its flag on and only to the PASSWORDS_AND_PASSKEYS category.
                  if (skippedDataClasses.contains(skippedType)) {
                     status = 8;
                  } else if (SyncStateFlags.instance.getConfig().isHandlePasskeyMissingLskfInTransferSummary() && results.passkeyMissingLskf && category == MigrationCategory2.PASSWORDS_AND_PASSKEYS) {
                     status = 9;
                  }

                  DataClassType countedType = DataClassType.forNumber(dataClassResult.dataClass);
                  if (countedType == null) {
                     countedType = DataClassType.UNRECOGNIZED;
                  }

                  // How items are counted depends on the data class ordinal. Ordinal 4 counts
                  // user-selectable installed apps, or resources when the apps setting is off.
                  // Ordinal 5 counts app results, 8 calendar events, 9 contacts, and 12 messages
                  // plus attachments. Ordinal 13 counts music tracks, and every other ordinal
                  // counts resource results.
                  int typeOrdinal = countedType.ordinal();
                  ResourceResultCounts counts;
                  if (typeOrdinal != 4) {
                     if (typeOrdinal != 5) {
                        if (typeOrdinal != 8) {
                           if (typeOrdinal != 9) {
                              if (typeOrdinal != 12) {
                                 if (typeOrdinal != 13) {
                                    ProtoList resourceResults = dataClassResult.resourceResults;
                                    counts = summary.countsFor(resourceResults);
                                 } else {
                                    counts = summary.resourceResultCountsFor(dataClassResult, ResourceType.RESOURCE_TYPE_MUSIC_TRACKS);
                                 }
                              } else {
                                 Iterable resourceResults = dataClassResult.resourceResults;
                                 Collection messageResults = new ArrayList<>();
                                 for (Object resourceResult : resourceResults) {
                                    int resourceTypeNumber = ((UsageStats2) resourceResult).kind;
                                    ResourceType messagesType = ResourceType.forNumber(resourceTypeNumber);
                                    if (messagesType == null) {
                                       messagesType = ResourceType.UNRECOGNIZED;
                                    }

                                    // Only resources typed as messages or message attachments are
                                    // kept; other resource types are skipped before counting.
                                    if (messagesType != ResourceType.RESOURCE_TYPE_MESSAGES) {
                                       ResourceType attachmentsType = ResourceType.forNumber(resourceTypeNumber);
                                       if (attachmentsType == null) {
                                          attachmentsType = ResourceType.UNRECOGNIZED;
                                       }

                                       if (attachmentsType != ResourceType.RESOURCE_TYPE_MESSAGES_ATTACHMENTS) {
                                          continue;
                                       }
                                    }

                                    messageResults.add(resourceResult);
                                 }

                                 counts = summary.countsFor(messageResults);
                              }
                           } else {
                              counts = summary.resourceResultCountsFor(dataClassResult, ResourceType.RESOURCE_TYPE_CONTACTS);
                           }
                        } else {
                           counts = summary.resourceResultCountsFor(dataClassResult, ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS);
                        }
                     } else {
                        ProtoList appResults = dataClassResult.appResults;
                        int restoredApps;
                        if (appResults.isEmpty()) {
                           restoredApps = 0;
                        } else {
                           Iterator iterator = appResults.iterator();
                           restoredApps = 0;
                           while (iterator.hasNext()) {
                              ResultCode appResultCode = ResultCode.forNumber(((ComponentRecord) iterator.next()).count);
                              if (appResultCode == null) {
                                 appResultCode = ResultCode.UNRECOGNIZED;
                              }

                              // The pre-increment with a sign check raises an error if the int
                              // count wraps past Integer.MAX_VALUE; the same pattern guards each
                              // count below.
                              if (appResultCode == ResultCode.RESULT_SUCCESS && ++restoredApps < 0) {
                                 CollectionUtils2.throwCountOverflow();
                              }
                           }
                        }

                        int appCount = dataClassResult.appResults.size();
                        // The app-result size serves as both total and transferrable count, with
                        // the number of RESULT_SUCCESS apps as successes. For example, 5 results
                        // with 3 successes give counts (5, 3, 5).
                        counts = new ResourceResultCounts(appCount, restoredApps, appCount);
                     }
                  } else if (summary.appsSelectionSetting.isEnabled()) {
                     Iterable installed = results.installedAppsResults;
                     ArrayList userSelectable = new ArrayList<>();
                     for (Object app : installed) {
                        if (InstalledAppFilters.isUserSelectable((InstalledAppResult) app)) {
                           userSelectable.add(app);
                        }
                     }

                     int selectedApps;
                     if (userSelectable.isEmpty()) {
                        selectedApps = 0;
                     } else {
                        Iterator iterator = userSelectable.iterator();
                        selectedApps = 0;
                        while (iterator.hasNext()) {
                           if (((InstalledAppResult) iterator.next()).isSelected && ++selectedApps < 0) {
                              CollectionUtils2.throwCountOverflow();
                           }
                        }
                     }

                     int selectableCount = userSelectable.size();
                     counts = new ResourceResultCounts(selectableCount, selectedApps, selectableCount);
                  } else {
                     ProtoList resourceResults = dataClassResult.resourceResults;
                     counts = summary.countsFor(resourceResults);
                  }

                  BaseLogger summaryLogger = OsMigrationTransferSummaryWrapper.LOGGER;
                  LogBuilder summaryBuilder = (LogBuilder) summaryLogger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTransferSummarySharedPreferencesWrapper", "putInSharedPreferences", 135, "OsMigrationTransferSummarySharedPreferencesWrapper.kt");
                  DataClassType loggedType = DataClassType.forNumber(dataClassResult.dataClass);
                  if (loggedType == null) {
                     loggedType = DataClassType.UNRECOGNIZED;
                  }

                  String dataClassName = loggedType.name();
                  String categoryName = category.name();
                  int successCount = counts.transferredItems;
                  int transferrableCount = counts.transferrableItems;
                  summaryBuilder.log("putInSharedPreferences dataClass: %s, restoreChoice: %s, resultCounts: %s, %s", dataClassName, categoryName, successCount, transferrableCount);
                  DataClassType appsType = DataClassType.forNumber(dataClassResult.dataClass);
                  if (appsType == null) {
                     appsType = DataClassType.UNRECOGNIZED;
                  }

                  // For the apps data class, a breakdown of installed apps is logged for
                  // diagnostics only. Failed apps are total minus succeeded, and deselected apps
                  // are user-selectable minus selected. For example, 10 apps with 7 succeeded log
                  // 3 failed. Nothing computed here is stored.
                  if (appsType == DataClassType.DATA_CLASS_APPS) {
                     List apps = results.installedAppsResults;
                     if (!apps.isEmpty()) {
                        int total = apps.size();
                        int succeeded;
                        if (apps.isEmpty()) {
                           succeeded = 0;
                        } else {
                           Iterator iterator = apps.iterator();
                           succeeded = 0;
                           while (iterator.hasNext()) {
                              if (((InstalledAppResult) iterator.next()).success && ++succeeded < 0) {
                                 CollectionUtils2.throwCountOverflow();
                              }
                           }
                        }

                        int failed = total - succeeded;
                        int preinstalled;
                        if (apps.isEmpty()) {
                           preinstalled = 0;
                        } else {
                           Iterator iterator = apps.iterator();
                           preinstalled = 0;
                           while (iterator.hasNext()) {
                              if (((InstalledAppResult) iterator.next()).isPreinstalled && ++preinstalled < 0) {
                                 CollectionUtils2.throwCountOverflow();
                              }
                           }
                        }

                        int required;
                        if (apps.isEmpty()) {
                           required = 0;
                        } else {
                           Iterator iterator = apps.iterator();
                           required = 0;
                           while (iterator.hasNext()) {
                              if (((InstalledAppResult) iterator.next()).isRequired && ++required < 0) {
                                 CollectionUtils2.throwCountOverflow();
                              }
                           }
                        }

                        ArrayList userSelectable = new ArrayList<>();
                        Iterator appIterator = apps.iterator();
                        while (appIterator.hasNext()) {
                           Object app = appIterator.next();
                           if (InstalledAppFilters.isUserSelectable((InstalledAppResult) app)) {
                              userSelectable.add(app);
                           }
                        }

                        int userSelectableCount = userSelectable.size();
                        int selected;
                        if (userSelectable.isEmpty()) {
                           selected = 0;
                        } else {
                           Iterator selectableIterator = userSelectable.iterator();
                           selected = 0;
                           while (selectableIterator.hasNext()) {
                              if (((InstalledAppResult) selectableIterator.next()).isSelected && ++selected < 0) {
                                 CollectionUtils2.throwCountOverflow();
                              }
                           }
                        }

                        int deselected = userSelectableCount - selected;
                        ((LogBuilder) summaryLogger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTransferSummarySharedPreferencesWrapper", "logAppsCountBreakdown", 285, "OsMigrationTransferSummarySharedPreferencesWrapper.kt")).log("processMigrationResults apps breakdown: total=%d, success=%d, failed=%d, preinstalled=%d, required=%d, userSelectable=%d (selected=%d, deselected=%d)", total, succeeded, failed, preinstalled, required, userSelectableCount, selected, deselected);
                     }
                  }

                  BackupState preferences = summary.sharedPreferencesWrapper;
                  // Status, success count and total count are stored per category name. The
                  // transferrable count is also stored under its own prefixed key when that flag
                  // is on.
                  preferences.setTransferStatus(category.name(), status);
                  preferences.setSuccessfullyTransferredCount(category.name(), successCount);
                  preferences.setTotalItemCount(category.name(), counts.totalItems);
                  if (SyncStateFlags.isReportTransferrableItemCount()) {
                     String transferrableName = category.name();
                     SettingsUtils.putVersionedIntSync(preferences.context, "restore_choice_transfer_status_transferrable_items_".concat(String.valueOf(transferrableName)), transferrableCount);
                  }

                  DataClassType destinationType = DataClassType.forNumber(dataClassResult.dataClass);
                  if (destinationType == null) {
                     destinationType = DataClassType.UNRECOGNIZED;
                  }

                  String destinationPackage = (String) results.dataClassToDestinationPackageMap.get(destinationType);
                  if (destinationPackage != null) {
                     String destinationLabel;
                     // The Keep package gets a label from a string resource. Other packages are
                     // looked up through PackageManager, and an unknown package logs a warning and
                     // skips only the destination write for this data class, because the other
                     // values were stored above.
                     if (StringUtils2.areEqual(destinationPackage, "com.google.android.keep")) {
                        destinationLabel = summary.context.getString(2132017608);
                     } else {
                        try {
                           PackageManager packageManager = summary.packageManager;
                           destinationLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(destinationPackage, PackageManager.GET_META_DATA)).toString();
                        } catch (PackageManager.NameNotFoundException e) {
                           ((LogBuilder) ((LogBuilder) OsMigrationTransferSummaryWrapper.LOGGER.atWarning()).withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTransferSummarySharedPreferencesWrapper", "putInSharedPreferences", 183, "OsMigrationTransferSummarySharedPreferencesWrapper.kt")).log("Failed to get destination for %s", destinationPackage);
                           continue;
                        }
                     }

                     BackupState destinationPreferences = summary.sharedPreferencesWrapper;
                     String destinationCategory = category.name();
                     Context preferencesContext = destinationPreferences.context;
                     String keySuffix = String.valueOf(destinationCategory);
                     // The destination label goes into the app's default-named shared preferences
                     // together with the current app version under a "_version" key. commit writes
                     // synchronously, so the main thread waits on this disk write.
                     SharedPreferences sharedPreferences = preferencesContext.getSharedPreferences(preferencesContext.getPackageName(), Context.MODE_PRIVATE);
                     long appVersion = SettingsUtils.getExpectedVersion(preferencesContext);
                     SharedPreferences.Editor editor = sharedPreferences.edit();
                     String key = "restore_choice_transfer_status_destination_".concat(keySuffix);
                     editor.putLong(key.concat("_version"), appVersion).putString(key, destinationLabel).commit();
                  }
               }
            }
         }

         // Starts false and becomes true only in the cancelled branch, when some data class result
         // is a success or partial.
         hasTransferredData = false;
         List installedApps = results.installedAppsResults;
         if (!installedApps.isEmpty()) {
            // With the consent repository enabled, user-selectable apps keep their own selected
            // flag, and apps that failed or lack a package are non-restorable. Otherwise each app
            // is converted once: those with skipReason 0 become selected and the rest
            // non-restorable.
            if (this.consentRepository.isEnabled()) {
               D2dMigrateState state = this.d2dState;
               ArrayList userSelectable = new ArrayList<>();
               Iterator iterator = installedApps.iterator();
               while (iterator.hasNext()) {
                  Object app = iterator.next();
                  if (InstalledAppFilters.isUserSelectable((InstalledAppResult) app)) {
                     userSelectable.add(app);
                  }
               }

               int capacity = StringUtils2.coerceAtLeast(CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(userSelectable, 10)), 16);
               Map selection = new LinkedHashMap<>(capacity);
               for (InstalledAppResult app : (ArrayList<InstalledAppResult>) userSelectable) {
                  AppDetails details = AppDetails.fromInstalledApp(app);
                  Boolean selected = app.isSelected;
                  Pair pair = new Pair(details, selected);
                  selection.put(pair.getFirst(), pair.getSecond());
               }

               state.setRestoreMap(selection);
               ArrayList nonRestorableResults = new ArrayList<>();
               Iterator allIterator = installedApps.iterator();
               while (allIterator.hasNext()) {
                  Object element = allIterator.next();
                  InstalledAppResult app = (InstalledAppResult) element;
                  if (app.success) {
                     CharSequence packageName = app.packageName;
                     if (packageName != null && packageName.length() != 0) {
                        continue;
                     }
                  }

                  nonRestorableResults.add(element);
               }

               int nonRestorableSize = CollectionUtils2.collectionSizeOrDefault(nonRestorableResults, 10);
               ArrayList nonRestorableApps = new ArrayList<>(nonRestorableSize);
               Iterator nonRestorableIterator = nonRestorableResults.iterator();
               while (nonRestorableIterator.hasNext()) {
                  nonRestorableApps.add(AppDetails.fromInstalledApp((InstalledAppResult) nonRestorableIterator.next()));
               }

               state.setNonRestorableApps(nonRestorableApps);
            } else {
               Iterable appEntries = toAppEntries(installedApps);
               D2dMigrateState state = this.d2dState;
               ArrayList restorableApps = new ArrayList<>();
               for (Object entry : appEntries) {
                  if (((AppDetails) entry).unavailabilityReason == 0) {
                     restorableApps.add(entry);
                  }
               }

               int capacity = StringUtils2.coerceAtLeast(CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(restorableApps, 10)), 16);
               Map selection = new LinkedHashMap<>(capacity);
               Iterator iterator = restorableApps.iterator();
               while (iterator.hasNext()) {
                  selection.put(iterator.next(), Boolean.TRUE);
               }

               state.setRestoreMap(selection);
               ArrayList nonRestorableApps = new ArrayList<>();
               for (Object entry : appEntries) {
                  if (((AppDetails) entry).unavailabilityReason != 0) {
                     nonRestorableApps.add(entry);
                  }
               }

               state.setNonRestorableApps(nonRestorableApps);
            }

            RestoreSummaryManager sessionStore = this.restoreSessionStore;
            // When session storage is on, the app choices just written to the state are cached
            // into the stored restore session, so this must follow setAppItems.
            if (sessionStore.shouldStoreRestoreSession()) {
               ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "processMigrationResults", 814, "OsMigrationTargetManager.kt")).log("Start to cache app restore choice to restore session.");
               // guess: MigrateStateChecks is the merged Preconditions (its uncalled buildDataTransferResult builds the choice cache); kind 20 of TaskDispatcher puts it under mode 5.
               RestoreDetails choiceCache = Preconditions.buildDataTransferResult(this.d2dState);
               sessionStore.updateSessions(new TaskDispatcher(choiceCache, 20));
            }
         }

         // Builds per-package app-data results. First, each AppResult of the APP_DATA data class
         // is matched to its AppDetails by package, or gets a fallback whose name is the app name
         // or, when empty, the package. Counts come from appDataCounts when present; otherwise the
         // total is 1 and the restored count is 1 on RESULT_SUCCESS and 0 otherwise. The finished
         // map is frozen into the preferences.
         if (SyncStateFlags.isEnableAppDataFailureSummary()) {
            Iterable appEntries = toAppEntries(installedApps);
            Map appDataCounts = results.appDataImportDetails;
            Map appDataResults = new LinkedHashMap<>();
            TransferSummaryInfo appDataProto = results.deviceInfo;
            List appResults;
            if (appDataProto != null) {
               Iterable dataClassResults = appDataProto.groups;
               if (dataClassResults != null) {
                  Iterator iterator = dataClassResults.iterator();
                  // The search stops at the first APP_DATA result; when none exists, found ends as
                  // null and no app results are processed.
                  Object found;
                  DataClassType foundType;
                  do {
                     if (!iterator.hasNext()) {
                        found = null;
                        break;
                     }

                     found = iterator.next();
                     foundType = DataClassType.forNumber(((DataClassResult) found).dataClass);
                     if (foundType == null) {
                        foundType = DataClassType.UNRECOGNIZED;
                     }
                  } while (foundType != DataClassType.DATA_CLASS_APP_DATA);

                  DataClassResult appDataClassResult = (DataClassResult) found;
                  if (appDataClassResult != null) {
                     appResults = appDataClassResult.appResults;
                  } else {
                     appResults = null;
                  }
               } else {
                  appResults = null;
               }
            } else {
               appResults = null;
            }

            for (ComponentRecord appResult : (List<ComponentRecord>) (appResults == null ? EmptyList.INSTANCE : appResults)) {
               TextPair appInfo = appResult.sender;
               if (appInfo == null) {
                  appInfo = TextPair.DEFAULT_INSTANCE;
               }

               String packageName = appInfo.packageName;
               Iterator entryIterator = appEntries.iterator();
               Object match;
               do {
                  if (!entryIterator.hasNext()) {
                     match = null;
                     break;
                  }

                  match = entryIterator.next();
               } while (!StringUtils2.areEqual(((AppDetails) match).packageName, packageName));

               AppDetails details = (AppDetails) match;
               if (details == null) {
                  details = new AppDetails();
                  details.packageName = packageName;
                  TextPair labelInfo = appResult.sender;
                  if (labelInfo == null) {
                     labelInfo = TextPair.DEFAULT_INSTANCE;
                  }

                  String appName = labelInfo.appName;
                  if (appName.length() == 0) {
                     appName = packageName;
                  }

                  details.appName = appName;
                  details.sourceAppId = packageName;
               }

               AppDataImportDetails appDataCount = (AppDataImportDetails) appDataCounts.get(packageName);
               int totalItems;
               if (appDataCount != null) {
                  totalItems = appDataCount.totalFileCount;
               } else {
                  totalItems = 1;
               }

               int restoredItems;
               if (appDataCount != null) {
                  restoredItems = appDataCount.transferredFileCount;
               } else {
                  ResultCode countResultCode = ResultCode.forNumber(appResult.count);
                  if (countResultCode == null) {
                     countResultCode = ResultCode.UNRECOGNIZED;
                  }

                  restoredItems = countResultCode == ResultCode.RESULT_SUCCESS ? 1 : 0;
               }

               Result appResultCode = Result.forNumber(appResult.count);
               if (appResultCode == null) {
                  appResultCode = Result.UNRECOGNIZED;
               }

               appDataResults.put(packageName, new AppDataTransferSummaryItemCount(totalItems, restoredItems, totalItems, details, appResultCode));
            }

            // Apps that only reported item counts still get an entry.
            for (Map.Entry entry : (Set<Map.Entry>) appDataCounts.entrySet()) {
               String packageName = (String) entry.getKey();
               AppDataImportDetails appDataCount = (AppDataImportDetails) entry.getValue();
               if (!appDataResults.containsKey(packageName)) {
                  Iterator entryIterator = appEntries.iterator();
                  Object match;
                  do {
                     if (!entryIterator.hasNext()) {
                        match = null;
                        break;
                     }

                     match = entryIterator.next();
                  } while (!StringUtils2.areEqual(((AppDetails) match).packageName, packageName));

                  AppDetails details = (AppDetails) match;
                  if (details == null) {
                     details = new AppDetails();
                     details.packageName = packageName;
                     details.appName = packageName;
                     details.sourceAppId = packageName;
                  }

                  // For a package with counts only, the result code comes from the counts. For
                  // example, 3 of 3 gives RESULT_SUCCESS, 2 of 3 gives RESULT_PARTIAL_SUCCESS, and 0 of 3
                  // gives RESULT_FAILED. 0 of 0 also gives RESULT_FAILED, because success needs
                  // a positive total.
                  int restoredItems = appDataCount.transferredFileCount;
                  int totalItems = appDataCount.totalFileCount;
                  Result appResultCode = restoredItems == totalItems && totalItems > 0 ? Result.RESULT_SUCCESS
                        : restoredItems > 0 ? Result.RESULT_PARTIAL : Result.RESULT_FAILURE;
                  appDataResults.put(packageName, new AppDataTransferSummaryItemCount(totalItems, restoredItems, totalItems, details, appResultCode));
               }
            }

            this.transferSummaryWrapper.sharedPreferencesWrapper.consentItems = FrozenMap.copyOf(appDataResults);
         }
      } else {
         hasTransferredData = false;
      }

      int outcomeKind = TransferResult.kindOf(outcome);
      if (outcomeKind != 0) {
         if (outcomeKind != 1) {
            throw new UnexpectedBranchException();
         }

         ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onMigrationCompleted", 759, "OsMigrationTargetManager.kt")).log("Migration cancelled");
         // When enabled, the cancellation state is reset before the new MigrationError is stored
         // below.
         if (SyncStateFlags.instance.getConfig().isSetFlowTerminatedOnCancellation()) {
            this.d2dState.setFlowComplete();
         }

         this.setAndLogState(TransferState.TRANSFER_CANCELED);
         D2dMigrateState state = this.d2dState;
         CancellationResult cancelledOutcome = (CancellationResult) outcome;
         CancellationReason reason;
         // Cause ordinals 4, 5, 7, 8 and 11 are fatal only when treatsCancelAsFatal is set;
         // otherwise they fall through to UNDEFINED. Ordinals 6, 9 and 10 are always fatal, and an
         // unknown ordinal throws.
         switch (cancelledOutcome.source.ordinal()) {
            case 4:
            case 5:
            case 7:
            case 8:
            case 11:
               if (this.treatsCancelAsFatal) {
                  reason = CancellationReason.FATAL_ERROR;
                  break;
               }
            case 0:
               reason = CancellationReason.UNDEFINED;
               break;
            case 1:
               reason = CancellationReason.USER_CANCELLED;
               break;
            case 2:
               reason = CancellationReason.LOW_BATTERY;
               break;
            case 3:
               reason = CancellationReason.LOW_STORAGE;
               break;
            case 6:
            case 9:
            case 10:
               reason = CancellationReason.FATAL_ERROR;
               break;
            default:
               throw new UnexpectedBranchException();
         }

         // The initiator is shifted down by one: a value of 2 becomes 1 and maps to TARGET, 3
         // becomes 2 and maps to SOURCE, and anything else is UNDEFINED.
         int initiator = cancelledOutcome.reason - 1;
         MigrateRole cancelledBy = initiator != 1 ? initiator != 2 ? MigrateRole.UNDEFINED : MigrateRole.SOURCE : MigrateRole.TARGET;
         TransferSummaryInfo cancelledProto = cancelledOutcome.payload.deviceInfo;
         if (cancelledProto != null) {
            ProtoList dataClassResults = cancelledProto.groups;
            if (!dataClassResults.isEmpty()) {
               // Any data class ending in success or partial means some data arrived before the
               // cancellation; the loop stops at the first one found.
               Iterator iterator = dataClassResults.iterator();
               while (iterator.hasNext()) {
                  int result = ((DataClassResult) iterator.next()).result;
                  ResultCode successCode = ResultCode.forNumber(result);
                  if (successCode == null) {
                     successCode = ResultCode.UNRECOGNIZED;
                  }

                  if (successCode != ResultCode.RESULT_SUCCESS) {
                     ResultCode partialCode = ResultCode.forNumber(result);
                     if (partialCode == null) {
                        partialCode = ResultCode.UNRECOGNIZED;
                     }

                     if (partialCode != ResultCode.RESULT_PARTIAL_SUCCESS) {
                        continue;
                     }
                  }

                  hasTransferredData = true;
                  break;
               }
            }
         }

         state.onMigrationError(new CancellationInfo(reason, cancelledBy, hasTransferredData));
      } else {
         ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "onMigrationCompleted", 754, "OsMigrationTargetManager.kt")).log("Migration success");
         this.setAndLogState(TransferState.DATA_TRANSFER_COMPLETED);
         this.d2dState.setState(5);
      }

      Stopwatch timer = this.transferTimer;
      Duration duration;
      // The timer is stopped only if it is still running, read, then cleared, so the duration is
      // dispatched at most once per started timer.
      if (timer != null) {
         if (timer.isRunning) {
            timer.stop();
         }

         duration = timer.elapsed();
         this.transferTimer = null;
      } else {
         duration = null;
      }

      if (duration != null) {
         this.eventBus.writeEvent(new MultiActionCallback(duration, 11));
      }
   }

   /**
    * Logging is throttled to once every 30 seconds. With reporting enabled, the first update
    * records the start time and session timeout. Each update then publishes a
    * TransferProgressState with progress, transferred bytes, remaining seconds and the selection's
    * total size.
    */
   @Override
   public final void onProgressUpdate(TransferProgress result) {
      LogBuilder builder = (LogBuilder) ((LogBuilder) LOGGER.atInfo()).atMostEvery(30, TimeUnit.SECONDS)
            .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager",
                  "onProgressUpdate", 648, "OsMigrationTargetManager.kt");
      float currentProgress = result.currentProgress;
      builder.log("onProgressUpdate %s", currentProgress);

      Object isProgressReportingEnabled = this.progressReportingEnabled.get();
      if (!(Boolean) isProgressReportingEnabled) {
         // Without progress reporting, only the usage tracker gets the estimated byte count.
         UsageTracker tracker = this.usageTracker;
         if (tracker != null) {
            // The estimate multiplies the fraction by the selection size. For example, 0.25 ×
            // 4,000,000 bytes gives 1,000,000 bytes, truncated to a long.
            tracker.add((long) (currentProgress * this.totalTransferSize));
         }
      } else {
         AtomicLong startMillis = this.transferStartMillis;
         // The start is captured only while the value is still 0, so later updates keep the first
         // timestamp.
         if (startMillis.get() == 0L) {
            long elapsedRealtimeMillis = SystemClock.elapsedRealtime();
            startMillis.set(elapsedRealtimeMillis);
            this.d2dState.setSessionTimeout(elapsedRealtimeMillis);
         }

         MessageBuilder progressBuilder = TransferProgressState.DEFAULT_INSTANCE.createBuilder();

         progressBuilder.copyOnWrite();
         TransferProgressState state = (TransferProgressState) progressBuilder.instance;
         // Each bit in bitField marks its field as set: 1024 for progress, 2 for transferred
         // bytes, 2048 for remaining time and 1 for total size.
         state.bitField |= 1024;
         state.progress = currentProgress;

         long transferredBytes = result.transferredBytes;
         progressBuilder.copyOnWrite();
         TransferProgressState transferState = (TransferProgressState) progressBuilder.instance;
         transferState.bitField |= 2;
         transferState.transferredBytes = transferredBytes;

         long estimatedSecondsLeft = result.estimatedTimeRemainingSeconds;
         progressBuilder.copyOnWrite();
         TransferProgressState transferState2 = (TransferProgressState) progressBuilder.instance;
         transferState2.bitField |= 2048;
         transferState2.estimatedTimeRemainingSeconds = estimatedSecondsLeft;

         long totalSize = this.totalTransferSize;
         progressBuilder.copyOnWrite();
         TransferProgressState transferState3 = (TransferProgressState) progressBuilder.instance;
         transferState3.bitField |= 1;
         transferState3.totalBytes = totalSize;

         ProtoMessage2 built = (ProtoMessage2) progressBuilder.build();
         this.d2dState.setTransferProgress((TransferProgressState) built);
      }
   }

   /**
    * Records the source platform, optionally shows handshake state 18, and launches the handshake
    * coroutine. The launch returns at once, so the handshake result arrives through later
    * callbacks.
    */
   @Override
   public final void initProtocolAndHandshake() {
      ((LogBuilder) LOGGER.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/osmigration/OsMigrationTargetManager", "initProtocolAndHandshake", 259, "OsMigrationTargetManager.kt")).log("initProtocolAndHandshake");
      this.progressTracker.setSourceDevice("ios");
      if (SyncStateFlags.isEnsureConnectingScreenForOsMigration()) {
         this.d2dState.setState(18);
      }

      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(this, null, 14));
   }

   @Override
   public final void iosDecryptionPasswordEntered(boolean entered) {
      throw new UnsupportedOperationException("iosDecryptionPasswordEntered not supported for OS migration import flow.");
   }

   @Override
   public final void iosDeviceManagementRemovalSkipped() {
      throw new UnsupportedOperationException("iosDeviceManagementRemovalSkipped not supported for OS migration import flow.");
   }

   @Override
   public final void iosDeviceManagementRemoved() {
      throw new UnsupportedOperationException("iosDeviceManagementRemoved not supported for OS migration import flow.");
   }
}
