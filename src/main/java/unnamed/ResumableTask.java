/*
 * Runs one of eighteen coroutine bodies for the migration services, the app-picker view model, the
 * migration and target managers, media indexing and a flag sync, with caseIndex fixed at
 * construction choosing the body in invoke, invokeSuspend and create alike. invoke makes a fresh
 * copy through create and starts it with Unit, so every launch begins at label 0. invokeSuspend is
 * a state machine: label records the resume point, each suspending call that returns the
 * COROUTINE_SUSPENDED marker makes it return that marker, and the next call resumes with the
 * callee's result or failure in p1. outer is the object each body works on, cast to the type that
 * body expects.
 */
package unnamed;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.KotlinNothingValueException;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.DelayKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.Service;
import android.accounts.Account;
import android.app.backup.RestoreSession;
import android.content.Context;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import java.util.HashSet;
import java.util.List;

/** Coroutine bodies for several migration components; {@code caseIndex} selects which one runs. */
public final class ResumableTask extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Resume point of the running body: 0 on first entry, set just before each suspending call so
   * the next invokeSuspend knows which call p1 answers.
   */
  int label;
  /**
   * Chooses the body; it is copied unchanged into each instance that create makes.
   */
  private final int caseIndex;
  /**
   * Receiver of the body, cast per case; an object of the wrong type throws ClassCastException at
   * the cast.
   */
  final Object outer;

  public ResumableTask(MultiTransportD2dMigrateServiceV2 outer, Continuation completion, int caseIndex) {
    // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Every branch does the same thing: it builds a fresh instance through create, so a reused
    // lambda never starts with a stale label, then runs it with Unit as the first result.
    switch(caseIndex) {
        case 0: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 1: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 2: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 3: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 4: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 5: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 6: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 7: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 8: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 9: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 10: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 11: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 12: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 13: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 14: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 15: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        case 16: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
        default: {
            Continuation continuation = create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            return ((ResumableTask) continuation).invokeSuspend(unit);
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    try {
      // Any callee returning this marker has suspended; the body returns it upward and is called
      // again later with the real result.
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (caseIndex) {
        case 0: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          // Starts collecting the target USB manager's state flow with a callback bound to this
          // service; collecting a StateFlow does not complete normally, so the throw below only
          // marks the point as unreachable.
          if (state == 0) {
            Object service = outer;
            StateFlow stateFlow = ((MultiTransportD2dMigrateServiceV2) service).getTargetUsbManager().stateFlow();
            // The callback gets 1 here and 0 in the USB-only service body below; apart from the
            // service type that is the only difference between the two bodies.
            UsbStateCallback collector = new UsbStateCallback((Service) service, 1);
            label = 1;
            if (stateFlow.collect(collector, this) == suspended) {
              return suspended;
            }
          }
          throw new KotlinNothingValueException();
        }
        case 1: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            InitAppPickerViewModel viewModel = (InitAppPickerViewModel) outer;
            // Only an exact Boolean.TRUE under the request key triggers the sync; a missing, null
            // or false value skips straight to marking the model ready.
            if (Intrinsics.areEqual(viewModel.modelFactory.get("is_non_gms_request"), Boolean.TRUE)) {
              PhenotypeSyncHelper repository = viewModel.phenotypeSyncHelper;
              label = 1;
              // Label 1 sends a resumed call to the else branch, which logs the same completion
              // line the direct path logs when the sync did not suspend.
              if (repository.syncFromGmscore(this) == suspended) {
                return suspended;
              }
              ((LogBuilder) InitAppPickerViewModel.logger.c()
                  .l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/InitAppPickerViewModel",
                      "<anonymous>", 32, "InitAppPickerViewModel.kt")).v("Phenotype sync completed");
            }
          } else {
            ((LogBuilder) InitAppPickerViewModel.logger.c()
                .l("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/InitAppPickerViewModel",
                    "<anonymous>", 32, "InitAppPickerViewModel.kt")).v("Phenotype sync completed");
          }
          // Readiness is published after the sync finishes, or at once when no sync was needed, so
          // observers never see ready before a requested sync ends.
          Boolean initialized = Boolean.TRUE;
          ((InitAppPickerViewModel) outer).mutableReadyState.setValue(initialized);
          return Unit.INSTANCE;
        }
        case 2: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            Object service = outer;
            StateFlow stateFlow = ((UsbD2dMigrateService) service).getTargetUsbManager().stateFlow();
            UsbStateCallback collector = new UsbStateCallback((Service) service, 0);
            label = 1;
            if (stateFlow.collect(collector, this) == suspended) {
              return suspended;
            }
          }
          throw new KotlinNothingValueException();
        }
        case 3: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            // Awaits the restore helper's preparation step and then ends with Unit.
            MigrationManager manager = (MigrationManager) outer;
            label = 1;
            if (manager.restoreHelper.prepare(this) == suspended) {
              return suspended;
            }
          }
          return Unit.INSTANCE;
        }
        case 4: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            MigrationManager manager = (MigrationManager) outer;
            label = 1;
            // restoreInBackground takes no continuation; its return value is still compared with
            // the marker before the body ends.
            if (manager.restoreInBackground() == suspended) {
              return suspended;
            }
          }
          return Unit.INSTANCE;
        }
        case 5: {
          MigrationManager manager = (MigrationManager) outer;
          // Labels: 0 is the first run, 1 means the background restore task just returned, and 2
          // means restorePackages just returned.
          int state = label;
          // Resumed after restorePackages: the result decides only whether a timeout is handled,
          // since cleanup runs either way.
          if (state != 0 && state != 1) {
            // Resumed after restorePackages.
            try {
              // A timeout failure is passed to handleRestoreTimeout and not rethrown; any other
              // failure still runs the launcher and cancel cleanup before it propagates.
              try {
                ResultKt.throwOnFailure(p1);
              } catch (TimeoutCancellationException timeout) {
                MigrationManager.handleRestoreTimeout(timeout);
              }
            } catch (Throwable throwable) {
              manager.finishLauncherRestore();
              manager.cancelAsync();
              throw throwable;
            }
            // Cleanup order is fixed: finishLauncherRestore first, then cancelAsync, on success,
            // on a handled timeout and on rethrow.
            manager.finishLauncherRestore();
            manager.cancelAsync();
            return Unit.INSTANCE;
          }
          // onBackgroundRestoreDone runs exactly once after the background task returns, whether
          // it failed or completed.
          if (state == 1) {
            try {
              ResultKt.throwOnFailure(p1);
            } catch (Throwable throwable) {
              manager.onBackgroundRestoreDone();
              throw throwable;
            }
            manager.onBackgroundRestoreDone();
          } else {
            ResultKt.throwOnFailure(p1);
            D2dMigrateState d2dState = manager.d2dState;
            // The background restore runs only in the duplexing flow and while the migration is
            // not cancelled; otherwise the body goes straight to the package check.
            if (D2dDuplexingConditionChecker.isDuplexingFlow(d2dState) && !d2dState.isCancelled()) {
              try {
                CoroutineContext backgroundDispatcher = manager.backgroundDispatcher;
                // Runs the background-restore body on the manager's background dispatcher; the
                // null completion is enough because withContext calls invoke, which makes a copy
                // bound to the real continuation.
                ResumableTask backgroundTask = new ResumableTask(manager, (Continuation) null, 4, (byte[]) null);
                label = 1;
                if (BuildersKt.withContext(backgroundDispatcher, backgroundTask, this) == suspended) {
                  return suspended;
                }
              } catch (Throwable throwable) {
                manager.onBackgroundRestoreDone();
                throw throwable;
              }
              manager.onBackgroundRestoreDone();
            }
          }
          // With an empty selection the body stops after onNoPackagesSelected and cancelAsync,
          // without calling finishLauncherRestore.
          List packages = manager.getSelectedPackages();
          if (packages.isEmpty()) {
            manager.onNoPackagesSelected();
            manager.cancelAsync();
            return Unit.INSTANCE;
          }
          try {
            try {
              // Label 2 is set first so that a suspended restorePackages resumes in the cleanup
              // branch at the top of this case.
              label = 2;
              if (manager.restorePackages(packages, this) == suspended) {
                return suspended;
              }
            } catch (TimeoutCancellationException timeout) {
              MigrationManager.handleRestoreTimeout(timeout);
            }
          } catch (Throwable throwable) {
            manager.finishLauncherRestore();
            manager.cancelAsync();
            throw throwable;
          }
          manager.finishLauncherRestore();
          manager.cancelAsync();
          return Unit.INSTANCE;
        }
        case 6: {
          MigrationManager manager = (MigrationManager) outer;
          int state = label;
          // A failure delivered on first entry is thrown outside the try, so it propagates; a
          // failure delivered on resume is thrown inside it and ends up logged.
          if (state == 0) {
            ResultKt.throwOnFailure(p1);
          }
          try {
            Object restoredPackages;
            if (state != 0) {
              ResultKt.throwOnFailure(p1);
              restoredPackages = p1;
            } else {
              // Looks up the restored-packages store through the entry point for the manager's
              // context and awaits its fetch.
              RestoredPackagesStore store = MigrateEntryPoint.entryPoint(manager.context).restoredPackagesStore();
              label = 1;
              restoredPackages = store.fetch(this);
              if (restoredPackages == suspended) {
                return suspended;
              }
            }
            // The fetched value is cast to GuavaImmutableSet; a value of another type throws
            // ClassCastException, which the catch below logs like any other Exception, leaving the
            // restore set unchanged.
            manager.d2dState.setRestoreSetOptional((GuavaImmutableSet) restoredPackages);
          } catch (Exception e) {
            ((LogBuilder) ((LogBuilder) MigrationManager.LOGGER.e()).k(e)
                .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                    "fetchPreviouslyRestoredPackages$<anonymous>", 338, "MigrationManager.kt"))
                .v("Failed to fetch previously restored system packages");
          }
          return Unit.INSTANCE;
        }
        case 7: {
          // Labels: 1 after isPrefetchAllowed, 2 after isPrefetchAllowedFor, 3 after fetchAppData;
          // 4 is set before the direct fetch below.
          MigrationManager manager = (MigrationManager) outer;
          int state = label;
          ResultKt.throwOnFailure(p1);
          // Labels 3 and 4 mean the fetch has already been done, so a resume simply finishes.
          if (state != 0 && state != 1 && state != 2) {
            return Unit.INSTANCE;
          }
          // Breaking out of this block skips the size check and goes to the fallback path below.
          prefetchChecks: {
            Object sizeAllowed;
            if (state == 2) {
              sizeAllowed = p1;
            } else {
              Object prefetchAllowed;
              if (state == 1) {
                prefetchAllowed = p1;
              } else {
                label = 1;
                prefetchAllowed = manager.isPrefetchAllowed(this);
                if (prefetchAllowed == suspended) {
                  return suspended;
                }
              }
              boolean allowed = (Boolean) prefetchAllowed;
              RestoreFeatures restoreModeFeature = manager.restoreFeatures;
              // The transfer size is read before the feature check, even when the size check is
              // then skipped.
              long transferSize = manager.d2dState.getTransferSize();
              // The size check runs only when the restore feature is enabled and prefetch is
              // allowed; failing either one goes to the fallback.
              if (!restoreModeFeature.isEnabled() || !allowed) {
                break prefetchChecks;
              }
              label = 2;
              sizeAllowed = manager.isPrefetchAllowedFor(transferSize, this);
              if (sizeAllowed == suspended) {
                return suspended;
              }
            }
            // Both the size check and the app-prefetch setting must pass to fetch here; otherwise
            // control falls through to the fallback, which tests only the feature and the setting.
            if ((Boolean) sizeAllowed && manager.isAppPrefetchEnabled()) {
              manager.onAppPrefetchStarted();
              label = 3;
              if (manager.fetchAppData(this) == suspended) {
                return suspended;
              }
              return Unit.INSTANCE;
            }
          }
          // Fallback trace: feature on, prefetch allowed, size check false, app prefetch on gives
          // a false condition below, so the code still starts prefetching and fetches directly;
          // feature off gives onAppFetchSkipped.
          RestoreFeatures restoreModeFeature = manager.restoreFeatures;
          if (!restoreModeFeature.isEnabled() || !manager.isAppPrefetchEnabled()) {
            // Warns only when the feature is on and a restore mode has been chosen while app
            // prefetch is off.
            if (restoreModeFeature.isEnabled() && manager.d2dState.getRestoreMode() != RestoreMode2.RESTORE_MODE_UNKNOWN) {
              ((LogBuilder) MigrationManager.LOGGER.d()
                  .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                      "onSummaryArrived$<anonymous>", 1555, "MigrationManager.kt"))
                  .v("Restore mode selected but app prefetching is disabled, will likely be stuck here");
            }
            // Marks the app fetch as skipped in the shared state.
            manager.d2dState.onAppFetchSkipped();
            return Unit.INSTANCE;
          }
          manager.onAppPrefetchStarted();
          label = 4;
          // Fetches the apps of every account on the device without suspending.
          LevelLogger logger = MigrationManager.LOGGER;
          ((LogBuilder) logger.c()
              .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                  "fetchAppData", 1563, "MigrationManager.kt")).v("fetchAppData");
          Context context = manager.context;
          // Fetches the apps of every account on the device directly in this body, without
          // suspending.
          Account[] accounts = AccountUtils.getAccounts(context);
          List accountList = ArraysKt.toList(accounts);
          Unit fetchResult;
          // With no accounts the listener still gets a callback, with two empty lists.
          if (accountList.isEmpty()) {
            ((LogBuilder) logger.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                    "fetchAppData", 1566, "MigrationManager.kt"))
                .v("Zero accounts on the device, not fetching apps.");
            EmptyList noPackages = EmptyList.INSTANCE;
            manager.onAppsFetched(noPackages, noPackages, null);
            fetchResult = Unit.INSTANCE;
          } else {
            AppFetcher fetcher = new AppFetcher(context);
            // Sets merge the results across accounts; account A giving x and y and account B
            // giving y and z yields x, y and z once each, in hash-set order rather than account
            // order.
            HashSet appPackages = new HashSet<>();
            HashSet dataPackages = new HashSet<>();
            for (Account account : (List<Account>) accountList) {
              // Each account is fetched with the same source id, config, task runner and flags
              // taken from the manager.
              FetchedApps fetched = fetcher.fetchApps(account, manager.d2dState.getSourceId(),
                  manager.fetchConfig, manager.taskRunner, manager.fetchFlags, true);
              ((LogBuilder) logger.c()
                  .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                      "fetchAppData", 1589, "MigrationManager.kt")).y("Fetched %s", fetched);
              appPackages.addAll(fetched.appPackages);
              dataPackages.addAll(fetched.dataPackages);
            }
            // The listener is called once with the merged app and data package lists.
            manager.onAppsFetched(CollectionsKt.toList(appPackages), CollectionsKt.toList(dataPackages), null);
            fetchResult = Unit.INSTANCE;
          }
          if (fetchResult == suspended) {
            return suspended;
          }
          return Unit.INSTANCE;
        }
        case 8: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            // Same as body 4: runs restoreInBackground and ends; body 9 launches this one on the
            // background dispatcher.
            MigrationManager manager = (MigrationManager) outer;
            label = 1;
            if (manager.restoreInBackground() == suspended) {
              return suspended;
            }
          }
          return Unit.INSTANCE;
        }
        case 9: {
          MigrationManager manager = (MigrationManager) outer;
          // A non-zero label means the background task has returned; onBackgroundRestoreDone then
          // runs once, even when p1 holds a failure.
          if (label != 0) {
            try {
              ResultKt.throwOnFailure(p1);
            } catch (Throwable throwable) {
              manager.onBackgroundRestoreDone();
              throw throwable;
            }
            manager.onBackgroundRestoreDone();
          } else {
            ResultKt.throwOnFailure(p1);
            // The background restore is skipped when the migration is already cancelled.
            if (!manager.d2dState.isCancelled()) {
              try {
                CoroutineContext backgroundDispatcher = manager.backgroundDispatcher;
                // Runs body 8, which calls restoreInBackground, on the background dispatcher and
                // waits for it.
                ResumableTask backgroundTask = new ResumableTask(manager, (Continuation) null, 8, (boolean[]) null);
                label = 1;
                if (BuildersKt.withContext(backgroundDispatcher, backgroundTask, this) == suspended) {
                  return suspended;
                }
              } catch (Throwable throwable) {
                manager.onBackgroundRestoreDone();
                throw throwable;
              }
              manager.onBackgroundRestoreDone();
            }
          }
          D2dMigrateState d2dState = manager.d2dState;
          // When connected with connection mode code 1, a MigrationTaskRunnable for outer is
          // posted to the executor; continueMigration then runs at once, without waiting for it.
          if (d2dState.isConnected() && d2dState.getConnectionModeCode() == 1) {
            manager.executor.execute(TracePropagator.h(new MigrationTaskRunnable(outer, 5)));
          }
          manager.continueMigration();
          return Unit.INSTANCE;
        }
        case 10: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            MigrationManager manager = (MigrationManager) outer;
            label = 1;
            if (manager.restoreInBackground() == suspended) {
              return suspended;
            }
          }
          return Unit.INSTANCE;
        }
        case 11: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            MigrationManager manager = (MigrationManager) outer;
            label = 1;
            // Awaits completeRestore on the manager and then ends with Unit.
            if (manager.completeRestore(this) == suspended) {
              return suspended;
            }
          }
          return Unit.INSTANCE;
        }
        case 12: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            MigrationManager manager = (MigrationManager) outer;
            // Runs the default named restore task on the manager's task runner and waits for it.
            NamedRestoreTask task = RestoreConstants.DEFAULT_TASK;
            label = 1;
            if (manager.taskRunner.run(task, this) == suspended) {
              return suspended;
            }
          }
          return Unit.INSTANCE;
        }
        case 13: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          if (state == 0) {
            long durationCompanion = 0L;
            // The flag value is in seconds and is converted to milliseconds; a flag of 30 gives a
            // 30000 ms delay.
            long timeout = TimeUnit.SECONDS.toMillis(MiscFlagsHolder.INSTANCE.get().usbProcessLaunchTimeout());
            label = 1;
            // If the coroutine is cancelled during the delay, the resume throws through
            // throwOnFailure and the failure event below never fires.
            if (DelayKt.delay(timeout, this) == suspended) {
              return suspended;
            }
          }
          ((LogBuilder) MultiTransportTargetManagerV2.logger.c()
              .l("com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2",
                  "startCableConnectionTracker$<anonymous>", 1280, "MultiTransportTargetManagerV2.kt"))
              .v("Setting usb connection status to connection failure.");
          MultiTransportTargetManagerV2 targetManager = (MultiTransportTargetManagerV2) outer;
          // When the wait ends without cancellation, a USB connection failure is posted and
          // flaky-cable event 8 is logged.
          targetManager.postConnectionEvent(UsbConnectionState.USB_CONNECTION_FAILURE);
          targetManager.logFlakyCableEvent(8);
          return Unit.INSTANCE;
        }
        case 14: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          Object importPending;
          // Labels 0 and 1 continue with the transfer wait and the fallback check; label 2 resumes
          // with the import-needed answer in p1.
          if (state == 0 || state == 1) {
            if (state == 0) {
              OsMigrationTargetManager targetManager = (OsMigrationTargetManager) outer;
              boolean includeApps = ImportOptions.includeApps();
              boolean includeData = ImportOptions.includeData();
              label = 1;
              boolean useAccounts = targetManager.useAccounts;
              long deadlineMillis = targetManager.deadlineMillis;
              // Waits for the transfer to be ready, passing the import options, the manager's
              // deadline and its account setting.
              if (targetManager.migrationController.awaitTransferReady(includeApps, includeData, deadlineMillis, useAccounts) == suspended) {
                return suspended;
              }
            }
            // With the fallback flag off the body ends without querying the import status store.
            if (!WhatsappImportFlagsHolder.isWhatsappImportFallbackEnabled()) {
              return Unit.INSTANCE;
            }
            label = 2;
            importPending = ((OsMigrationTargetManager) outer).whatsAppImportStatusStore.getImportNeeded(this);
            if (importPending == suspended) {
              return suspended;
            }
          } else {
            importPending = p1;
          }
          // Only a true answer sets the import flag on the shared state; false leaves it as it
          // was.
          if ((Boolean) importPending) {
            ((OsMigrationTargetManager) outer).d2dState.setWhatsappImport(true);
          }
          return Unit.INSTANCE;
        }
        case 15: {
          int state = label;
          // A failure delivered on first entry propagates before the try, so onFinalSetupFinished
          // does not run for it.
          if (state == 0) {
            ResultKt.throwOnFailure(p1);
          }
          try {
            if (state != 0 && state != 1) {
              ResultKt.throwOnFailure(p1);
            } else {
              // Order: completeRestore finishes before the launcher layout import starts.
              if (state == 1) {
                ResultKt.throwOnFailure(p1);
              } else {
                label = 1;
                if (((MigrationManager) outer).completeRestore(this) == suspended) {
                  return suspended;
                }
              }
              ImportSessionListener controller = ((OsMigrationTargetManager) outer).migrationController;
              label = 2;
              ((LogBuilder) ImportControllerImpl.LOGGER.c()
                  .l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                      "performFinalSetupTasks", 790, "ImportControllerImpl.kt"))
                  .v("Importing launcher layout.");
              // Label 2 was set before this call so a suspended import resumes in the branch that
              // only checks p1.
              Object importResult = ((ImportControllerImpl) controller).launcherLayoutImporter.importLayout(this);
              // Any result other than the marker counts as done; only the marker makes the body
              // suspend.
              if ((importResult != suspended ? Unit.INSTANCE : importResult) == suspended) {
                return suspended;
              }
            }
          } catch (Throwable throwable) {
            ((MigrationManager) outer).onFinalSetupFinished();
            throw throwable;
          }
          ((MigrationManager) outer).onFinalSetupFinished();
          return Unit.INSTANCE;
        }
        case 16: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          // On resume p1 is the first accepted value from the flow below, and it becomes the
          // body's result.
          if (state != 0) {
            return p1;
          }
          MediaIndexingHandler handler = (MediaIndexingHandler) outer;
          // The new session is stored on the handler before use, so later code on the handler can
          // reach it.
          handler.restoreSession = handler.backupManager.beginRestoreSession();
          RestoreSession restoreSession = handler.restoreSession;
          // Without a session, restore is reported finished at once and the body does not wait on
          // the flow.
          if (restoreSession == null) {
            ((LogBuilder) MediaIndexingHandler.LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/types/MediaIndexingHandler",
                    "indexMedia$<anonymous>", 65, "MediaIndexingHandler.kt"))
                .v("Failed to start restore session");
            handler.onRestoreFinished();
            return Unit.INSTANCE;
          }
          // Requests the available restore sets; results go to the handler's restore observer.
          Integer restoreSetsResult = Integer.valueOf(restoreSession.getAvailableRestoreSets(handler.restoreObserver));
          // A non-zero status ends the session, but the body still goes on to wait for the
          // completion flow.
          if (restoreSetsResult.intValue() != 0) {
            ((LogBuilder) MediaIndexingHandler.LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/types/MediaIndexingHandler",
                    "indexMedia$<anonymous>", 70, "MediaIndexingHandler.kt"))
                .y("Failed to get restore sets: %d", restoreSetsResult);
            RestoreSession session = handler.restoreSession;
            if (session != null) {
              session.endRestoreSession();
            }
          }
          MutableStateFlow restoreCompleted = handler.restoreCompleted;
          RestoreFinishedCheck finishedCheck = new RestoreFinishedCheck(null);
          label = 1;
          // Suspends until restoreCompleted emits a value that RestoreFinishedCheck accepts; if
          // that value is already present, it is returned directly.
          return FlowKt.first(restoreCompleted, finishedCheck, this);
        }
        default: {
          int state = label;
          ResultKt.throwOnFailure(p1);
          Object synced;
          if (state != 0) {
            synced = p1;
          } else {
            Task pendingSync = ((PhenotypeSyncImpl) outer).pendingSync;
            // With no pending sync the body returns null at once; otherwise it awaits the task and
            // returns its result as Void.
            if (pendingSync == null) {
              return null;
            }
            label = 1;
            synced = FutureAwaitKt.await(pendingSync, this);
            if (synced == suspended) {
              return suspended;
            }
          }
          return (Void) synced;
        }
      }
    } catch (Throwable throwable) {
      // Passes the caught throwable on unchanged, checked exceptions included, so callers see the
      // original failure.
      throw rethrow(throwable);
    }
  }

  @Override
  public final Continuation create(Object object, Continuation continuation) {
    // Makes a new instance with the same outer and caseIndex bound to the given continuation; the
    // null array arguments only pick a constructor overload.
    Object outer = this.outer;
    switch (caseIndex) {
      case 0: {
        return new ResumableTask((MultiTransportD2dMigrateServiceV2) outer, continuation, 0);
      }

      case 1: {
        return new ResumableTask((InitAppPickerViewModel) outer, continuation, 1);
      }

      case 2: {
        return new ResumableTask((UsbD2dMigrateService) outer, continuation, 2);
      }

      case 3: {
        return new ResumableTask((MigrationManager) outer, continuation, 3);
      }

      case 4: {
        return new ResumableTask((MigrationManager) outer, continuation, 4, (byte[]) null);
      }

      case 5: {
        return new ResumableTask((MigrationManager) outer, continuation, 5, (char[]) null);
      }

      case 6: {
        return new ResumableTask((MigrationManager) outer, continuation, 6, (short[]) null);
      }

      case 7: {
        return new ResumableTask((MigrationManager) outer, continuation, 7, (int[]) null);
      }

      case 8: {
        return new ResumableTask((MigrationManager) outer, continuation, 8, (boolean[]) null);
      }

      case 9: {
        return new ResumableTask((MigrationManager) outer, continuation, 9, (float[]) null);
      }

      case 10: {
        return new ResumableTask((MigrationManager) outer, continuation, 10, (byte[][]) null);
      }

      case 11: {
        return new ResumableTask((MigrationManager) outer, continuation, 11, (char[][]) null);
      }

      case 12: {
        return new ResumableTask((MigrationManager) outer, continuation, 12, (short[][]) null);
      }

      case 13: {
        return new ResumableTask((MultiTransportTargetManagerV2) outer, continuation, 13);
      }

      case 14: {
        return new ResumableTask((OsMigrationTargetManager) outer, continuation, 14);
      }

      case 15: {
        return new ResumableTask((OsMigrationTargetManager) outer, continuation, 15, (byte[]) null);
      }

      case 16: {
        return new ResumableTask((MediaIndexingHandler) outer, continuation, 16);
      }

      default: {
        // Every index not listed above maps to 17, so a copy made from any such index still runs
        // the default body in both switches.
        return new ResumableTask((PhenotypeSyncImpl) outer, continuation, 17);
      }
    }
  }

  public ResumableTask(UsbD2dMigrateService outer, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(InitAppPickerViewModel outer, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  /**
   * The array argument only selects this overload; it is not stored, and the instance matches one
   * built with the three-argument constructor.
   */
  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, byte[] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, char[] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, float[] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, int[] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, short[] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, boolean[] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, byte[][] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, char[][] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MigrationManager outer, Continuation completion, int caseIndex, short[][] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MultiTransportTargetManagerV2 outer, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(OsMigrationTargetManager outer, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(OsMigrationTargetManager outer, Continuation completion, int caseIndex, byte[] marker) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(MediaIndexingHandler outer, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  public ResumableTask(PhenotypeSyncImpl outer, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.outer = outer;
  }

  // Rethrows any throwable without declaring it, as the coroutine bodies may throw checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check happens at run time and the original throwable escapes
    // as is; the RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
