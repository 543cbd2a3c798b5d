/*
 * Bundles twenty-one separate suspend blocks into one coroutine class, where the caseIndex given
 * at construction picks which block invokeSuspend runs against the object held in target. invoke
 * builds a fresh instance through create, which copies caseIndex and target, and then starts it
 * with Unit as the first result. Each block is a state machine keyed on label: label is set before
 * each call that may return COROUTINE_SUSPENDED, and the next invokeSuspend call uses it to skip
 * the finished steps and read the resumed value from result. The blocks cover permission refresh,
 * backup state reads, worker results, USB port handling, consent screen loading, personalization
 * storage and pausing or resuming app updates.
 */
package unnamed;
import androidx.work.ListenableWorker;
import kotlin.KotlinNothingValueException;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.hardware.usb.UsbPortStatus;
import android.os.Parcelable;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;

import j$.util.DesugarCollections;
import java.util.Objects;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The arity 2 passed to super matches Function2: invoke receives the scope and the continuation,
 * and each block's own work happens in invokeSuspend.
 */
public final class PermissionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running block: 0 on first entry, then the value set just before the last
     * call that could suspend, so a resume with label 1 or 2 jumps past that call. No block uses a
     * label above 2.
     */
    int label;

    /**
     * Object the selected block acts on. Its real type depends on caseIndex and each block casts
     * it, so pairing a target type with an index that expects another type fails with
     * ClassCastException when that block runs.
     */
    final Object target;
    /**
     * Selects the block in invokeSuspend, create and invoke, and is fixed for the life of the
     * instance. Values 0 to 19 have their own cases; any other value runs the default branch,
     * which create rebuilds with index 20.
     */
    private final int caseIndex;

    /**
     * Each constructor only stores the index and target. The overloads differ only by the declared
     * target type and, in some, an unused trailing array that keeps otherwise equal signatures
     * apart.
     */
    public PermissionsCoroutine(PhotosPermissionsViewModel photosPermissionsViewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = photosPermissionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        // Sentinel that a suspending callee returns when it has not finished; passing it up
        // unchanged lets this block suspend too, and the callee later resumes this object with the
        // real value in result.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean z = false;
        Object obj2 = null;
        switch (this.caseIndex) {
            case 0:
                int i = this.label;
                // Rethrows the exception if result carries a failure from the resumed call, so an
                // error from checkPermissions surfaces here instead of being treated as a value.
                ResultKt.throwOnFailure(result);
                if (i == 0) {
                    PhotosPermissionsViewModel photosPermissionsViewModel = (PhotosPermissionsViewModel) this.target;
                    // Set before the call so a resume skips the check and goes straight to
                    // refreshPermissions; with label still 0, a resume would run checkPermissions
                    // a second time.
                    this.label = 1;
                    if (photosPermissionsViewModel.checkPermissions(this)
                            == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ((PhotosPermissionsViewModel) this.target).refreshPermissions();
                return Unit.INSTANCE;
            case 1:
                int i2 = this.label;
                ResultKt.throwOnFailure(result);
                // Both resume states, 1 after the scheduler call and 2 after the client call,
                // arrive here with the finished BuildInfo in result.
                if (i2 != 0) {
                    result = (BuildInfo) result;
                    obj2 = result;
                } else {
                    EnablementController enablementController = (EnablementController) this.target;
                    // The enabled flag picks the source: scheduler when true, backupClient called
                    // with true when false. The distinct labels 1 and 2 record which call was
                    // made, though both resumes take the same path.
                    if (enablementController.enabled) {
                        WhatsappBackupController photosBackupScheduler = enablementController.scheduler;
                        this.label = 1;
                        result = photosBackupScheduler.getBackupState(this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        result = (BuildInfo) result;
                        obj2 = result;
                    } else {
                        PhotosBackupApiClient photosBackupApiClient = enablementController.backupClient;
                        this.label = 2;
                        result = photosBackupApiClient.getBackupState(true,
                                this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        result = (BuildInfo) result;
                        obj2 = result;
                    }
                }
                // obj2 starts null, but each path that reaches this line has set it, so the block
                // returns the BuildInfo from whichever source answered.
                return obj2;
            case 2:
                int i3 = this.label;
                ResultKt.throwOnFailure(result);
                if (i3 == 0) {
                    // permissionState is turned into a flow by callbackFlow, then combined with
                    // ImportFlowCoroutine by Transformer2 with the argument 11; nothing runs until
                    // collect subscribes below.
                    Flow mapLatest = new Transformer2(
                            FlowKt.callbackFlow(new PermissionStateSource(((PhotosPermissionsViewModel) this.target).permissionState,
                                    null, 0)),
                            new ImportFlowCoroutine((PhotosPermissionsViewModel) this.target,
                                    null, 1), 11);
                    PermissionCollector permissionCollector = new PermissionCollector(this.target,
                            3);
                    this.label = 1;
                    // Suspends for as long as the flow keeps emitting; the block returns Unit only
                    // once collection completes, and a resume with label 1 goes straight there.
                    if (mapLatest.collect(permissionCollector, this)
                            == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                int i4 = this.label;
                CleanupResult cleanupResult2;
                // Label 1 resumes after cleanUpStaleData and label 2 after the await on
                // cancelUniqueWork; label 0 is the first entry.
                if (i4 != 0) {
                    if (i4 == 1) {
                        try {
                            // A failure carried by the resumed cleanup is rethrown here and caught
                            // below, so it is logged and mapped to FAIL just as a failure on first
                            // entry is.
                            ResultKt.throwOnFailure(result);
                            obj = result;
                            cleanupResult2 = (CleanupResult) obj;
                        } catch (Exception e) {
                            ((LogBuilder) ((LogBuilder) PhotosBackupStaleDataCleanupWorkerImpl.LOG.d()).k(e).l("com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl", "startWork$<anonymous>", 46, "PhotosBackupStaleDataCleanupWorkerImpl.kt")).v("StaleDataCleanupWorker encountered error during cleanup.");
                            cleanupResult2 = CleanupResult.FAIL;
                        }
                    } else {
                        try {
                            // Resume after the cancel-work await: the worker returns success here
                            // without looking at the cleanup result again.
                            ResultKt.throwOnFailure(result);
                        } catch (WorkCancellationException unused) {
                            // Still reported as success below.
                        }
                        return ListenableWorker.Result.success();
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // Any Exception thrown by cleanUpStaleData before it suspends is logged and
                    // turned into FAIL, so the worker reports a result rather than ending with an
                    // exception.
                    try {
                        PhotosBackupStaleDataCleanupWorkerImpl photosBackupStaleDataCleanupWorkerImpl = (PhotosBackupStaleDataCleanupWorkerImpl) this.target;
                        this.label = 1;
                        obj = photosBackupStaleDataCleanupWorkerImpl.cleanUpStaleData(this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        cleanupResult2 = (CleanupResult) obj;
                    } catch (Exception e2) {
                        ((LogBuilder) ((LogBuilder) PhotosBackupStaleDataCleanupWorkerImpl.LOG.d()).k(e2).l("com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl", "startWork$<anonymous>", 46, "PhotosBackupStaleDataCleanupWorkerImpl.kt")).v("StaleDataCleanupWorker encountered error during cleanup.");
                        cleanupResult2 = CleanupResult.FAIL;
                    }
                }
                // Maps the cleanup outcome by enum position: 0 gives success, 1 failure, 2 retry,
                // and 3 cancels the unique work before success. Reordering the CleanupResult
                // constants changes this mapping, and a position past 3 throws
                // NoWhenBranchMatchedException.
                int ordinal = cleanupResult2.ordinal();
                if (ordinal == 0) {
                    return ListenableWorker.Result.success();
                }
                if (ordinal == 1) {
                    return ListenableWorker.Result.failure();
                }
                if (ordinal == 2) {
                    return ListenableWorker.Result.retry();
                }
                if (ordinal == 3) {
                    try {
                        ListenableFuture future = ((PhotosBackupStaleDataCleanupWorkerImpl) this.target).workerHelper.cancelUniqueWork("com.google.android.apps.restore.backup.photos.datastore.PhotosBackupStaleDataCleanupWorker"); // guess: SHOULD_CANCEL cancels the periodic work named after the worker
                        // Set before awaiting so a resume lands in the label 2 branch above, which
                        // returns success directly.
                        this.label = 2;
                        if (FutureAwaitKt.await(future, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (WorkCancellationException unused) {
                        // Still reported as success below.
                    }
                    return ListenableWorker.Result.success();
                }
                throw new NoWhenBranchMatchedException();
            case 4:
                int i5 = this.label;
                ResultKt.throwOnFailure(result);
                if (i5 == 0) {
                    // Only the first element of the port state list is examined; an empty list
                    // makes first throw, and a null first entry ends the block with no change.
                    UsbPortProxyImpl usbPort = CollectionsKt.first(((TargetUsbManager) this.target).portState.c());
                    if (usbPort == null) {
                        return Unit.INSTANCE;
                    }
                    UsbPortStatus powerRole = usbPort.portProxy.getStatus();
                    // Proceeds only when the port status exists and its data status equals the
                    // expected value: 64 when isTypeCSupported is true, 8 otherwise. For example,
                    // a status of 8 with the flag on returns Unit without enabling data.
                    if (powerRole == null || (FeatureFlags.isTypeCSupported() ? powerRole.getUsbDataStatus() != 64 : powerRole.getUsbDataStatus() != 8)) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    // When BuildCompat.b() is false no platform call is made and result becomes 2,
                    // which the check below logs as a failure with error 2.
                    result = BuildCompat.b() ? usbPort.portProxy.enableUsbDataWhileDocked() : 2;
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Zero is the only code logged as success; any other code, including the 2 above,
                // is logged at error level with its value.
                int intValue = ((Number) result).intValue();
                if (intValue == 0) {
                    ((LogBuilder) TargetUsbManager.LOGGER.c().l("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager", "enableUsbDataForDockedDevice$<anonymous>", 409, "TargetUsbManager.kt")).v("Enabled Usb data while docked.");
                } else {
                    ((LogBuilder) TargetUsbManager.LOGGER.e().l("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager", "enableUsbDataForDockedDevice$<anonymous>", 411, "TargetUsbManager.kt")).w("Failed to enable Usb data while docked with error %s", intValue);
                }
                return Unit.INSTANCE;
            case 5:
                int i6 = this.label;
                ResultKt.throwOnFailure(result);
                if (i6 == 0) {
                    // Nothing in this block suspends, so it completes within the first
                    // invokeSuspend call despite setting label.
                    UsbPortProxyImpl usbPort2 = (UsbPortProxyImpl) this.target;
                    this.label = 1;
                    if (BuildCompat.b()) {
                        // Requests the power limit and keeps the platform status code, which the
                        // switch below turns into a PowerLimitResult.
                        int enableLimitPowerTransfer = usbPort2.portProxy.enableLimitPowerTransfer(true);
                        PowerLimitResult powerLimitResult = null;
                        if (BuildCompat.b()) {
                            // Map the platform status code to a result
                            switch (enableLimitPowerTransfer) {
                                case 0:
                                    powerLimitResult = PowerLimitResult.SUCCESS;
                                    break;
                                case 1:
                                    powerLimitResult = PowerLimitResult.ERROR_INTERNAL;
                                    break;
                                case 2:
                                    powerLimitResult = PowerLimitResult.ERROR_NOT_SUPPORTED;
                                    break;
                                case 3:
                                    powerLimitResult = PowerLimitResult.ERROR_PORT_MISMATCH;
                                    break;
                                case 4:
                                    powerLimitResult = PowerLimitResult.ERROR_OTHER;
                                    break;
                                default:
                                    // Any code outside 0 to 4, such as -1 or 5, becomes
                                    // UNEXPECTED_VALUE, so the failure log still records an
                                    // outcome.
                                    powerLimitResult = PowerLimitResult.UNEXPECTED_VALUE;
                                    break;
                            }
                        }
                        // Only SUCCESS is logged at info level; every other outcome, including
                        // UNEXPECTED_VALUE, is logged as an error naming the result.
                        if (powerLimitResult == PowerLimitResult.SUCCESS) {
                            ((LogBuilder) UsbPortProxyImpl.LOGGER.c().l("com/google/android/apps/restore/usb/platform/UsbPortProxyImpl", "enableLimitPowerTransfer", 47, "UsbPortProxyImpl.kt")).v("Usb power limited successfully");
                        } else {
                            ((LogBuilder) UsbPortProxyImpl.LOGGER.e().l("com/google/android/apps/restore/usb/platform/UsbPortProxyImpl", "enableLimitPowerTransfer", 48, "UsbPortProxyImpl.kt")).y("Usb power limitation failed with %s", powerLimitResult);
                        }
                    }
                    if (Unit.INSTANCE == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                int i7 = this.label;
                ResultKt.throwOnFailure(result);
                // Label 2 means the emit below has already completed, so the block just finishes;
                // label 1 resumes after the delay and falls through to the log and emit.
                if (i7 != 0) {
                    if (i7 != 1) {
                        return Unit.INSTANCE;
                    }
                } else {
                    long ignoredDuration = 0L;
                    // The timeout is already in milliseconds, so toMillis returns it unchanged;
                    // for example 5000 stays 5000.
                    long timeoutDuration = TimeUnit.MILLISECONDS.toMillis(((TargetUsbManager) this.target).getTimeoutMs());
                    this.label = 1;
                    // delay is cancellable, so cancelling this job during the wait ends the block
                    // before the log and emit run.
                    if (DelayKt.delay(timeoutDuration, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ((LogBuilder) TargetUsbManager.LOGGER.c().l("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager", "startMultiPortNoDeviceTimeout$<anonymous>", 571, "TargetUsbManager.kt")).v("Multi-port no device timeout reached");
                UsbReadyState usbReadyState = UsbReadyState.INSTANCE;
                // Set before emitting UsbReadyState into flowState, so an emit that suspends
                // resumes into the early return above instead of logging and emitting again.
                this.label = 2;
                if (((TargetUsbManager) this.target).flowState.emit(usbReadyState, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            case 7:
                int i8 = this.label;
                ResultKt.throwOnFailure(result);
                if (i8 != 0) {
                    if (i8 != 1) {
                        return Unit.INSTANCE;
                    }
                } else {
                    long ignoredDuration2 = 0L;
                    // The flag is in seconds and delay takes milliseconds; for example a flag of
                    // 30 gives a delay of 30000.
                    long convertDuration = TimeUnit.SECONDS.toMillis(UsbFlagsHolder.INSTANCE.getFlags().getPowerOnlyCableTrackerTimeoutSeconds());
                    this.label = 1;
                    if (DelayKt.delay(convertDuration, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ((LogBuilder) TargetUsbManager.LOGGER.c().l("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager", "startPowerOnlyCableTracker$<anonymous>", 553, "TargetUsbManager.kt")).v("Power-only cable connected");
                // After this wait the same UsbReadyState is emitted as in the no-device timeout,
                // so collectors cannot tell from the value alone which timer fired.
                UsbReadyState usbReadyState2 = UsbReadyState.INSTANCE;
                this.label = 2;
                if (((TargetUsbManager) this.target).flowState.emit(usbReadyState2, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            case 8:
                int i9 = this.label;
                ResultKt.throwOnFailure(result);
                // The callee's return value is passed straight up: a finished value completes the
                // block at once, while COROUTINE_SUSPENDED suspends it and a later resume with
                // label 1 returns the delivered result.
                if (i9 == 0) {
                    HeadStartBackupRepositoryImpl headStartBackupRepositoryImpl = (HeadStartBackupRepositoryImpl) this.target;
                    this.label = 1;
                    return headStartBackupRepositoryImpl.getDeviceBackupOn(this);
                }
                return result;
            case 9:
                int i10 = this.label;
                ResultKt.throwOnFailure(result);
                // Same pass-through shape as the previous block, applied to getPhotosState.
                if (i10 == 0) {
                    HeadStartBackupRepositoryImpl headStartBackupRepositoryImpl2 = (HeadStartBackupRepositoryImpl) this.target;
                    this.label = 1;
                    return headStartBackupRepositoryImpl2.getPhotosState(this);
                }
                return result;
            case 10:
                int i11 = this.label;
                ResultKt.throwOnFailure(result);
                if (i11 == 0) {
                    ConsentTokenFetcher consentTokenFetcher = (ConsentTokenFetcher) this.target;
                    this.label = 1;
                    // The account lookup runs on the fetcher's dispatcher through withContext, and
                    // this block resumes with its String result once it finishes.
                    result = BuildersKt.withContext(consentTokenFetcher.dispatcher, new SuspendTask2(consentTokenFetcher, null, 7), this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                String accountName = (String) result;
                // A null or empty name is returned unchanged without touching the session; only a
                // non-empty name is written. The cast above does not throw for null, since casting
                // null never fails.
                if (result == null || accountName.length() == 0) {
                    return result;
                }
                ((LogBuilder) ConsentTokenFetcher.logger.c().l("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager", "resolveAndPersistPrimaryAccount$<anonymous>", 130, "ConsentAccountManager.kt")).v("Setting targetAccountName to device primaryAccount");
                ((ConsentTokenFetcher) this.target).getSession().setAccountName(accountName); // guess: the target account name is kept in the consent session
                return result;
            case 11:
                int i12 = this.label;
                ResultKt.throwOnFailure(result);
                if (i12 == 0) {
                    ConsentViewModel consentViewModel = (ConsentViewModel) this.target;
                    // Screen state becomes Dismissal before the load starts, so observers see that
                    // state while GetInitialConsentResult runs.
                    consentViewModel.mutableScreenState.setValue(Dismissal.INSTANCE);
                    ConsentViewModel consentViewModel2 = (ConsentViewModel) this.target;
                    this.label = 1;
                    // Runs GetInitialConsentResult on the config's dispatcher; the block resumes
                    // here with a status that must be one of the three types handled below.
                    result = BuildersKt.withContext((CoroutineContext) consentViewModel2.config.dispatcher, new GetInitialConsentResult(consentViewModel2.config, null), this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ConsentScreenSuccess consentScreenSuccess = (ConsentScreenSuccess) result;
                Objects.checkIndex(0, 4);
                // A null status, or any type other than the three below, throws
                // NoWhenBranchMatchedException, so a new ConsentScreenSuccess subtype needs its
                // own branch.
                if (consentScreenSuccess == null) {
                    throw new NoWhenBranchMatchedException();
                }
                if (consentScreenSuccess instanceof ScreenStatus) {
                    ConsentViewModel consentViewModel3 = (ConsentViewModel) this.target;
                    RootMessage consentScreen = ((ScreenStatus) consentScreenSuccess).consentScreen;
                    // The screen is stored in screenProto before emitScreen, so the stored copy
                    // matches what was emitted.
                    consentViewModel3.screenProto = consentScreen;
                    consentViewModel3.emitScreen(consentScreen);
                } else if (consentScreenSuccess instanceof AlreadyConsentedStatus) {
                    ((ConsentViewModel) this.target).enableUnderstander();
                } else if (consentScreenSuccess instanceof IneligibleOrErrorStatus) {
                    ConsentViewModel consentViewModel4 = (ConsentViewModel) this.target;
                    // When the flag is on and a registration request is pending, it is
                    // answered with a refusal. The ErrorState below is emitted in every
                    // IneligibleOrErrorStatus case, with or without that answer.
                    if (consentViewModel4.featureFlags.isEnabled()) {
                        Parcelable restoreData = consentViewModel4.restoreSource.takePendingParcelable();
                        if (restoreData != null) {
                            consentViewModel4.understanderController.respondToRegistration(restoreData, false);
                        }
                    }
                    consentViewModel4.mutableScreenState.setValue(new ErrorState("Failed to load consent screen"));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 12:
                int i13 = this.label;
                // On first entry a failed result is rethrown outside the try and is not caught; on
                // resume the rethrow happens inside the try, so a failure of first is logged
                // instead.
                if (i13 == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (i13 != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        Flow observeCategories = ((PersonalizationViewModel) this.target).repository.getData();
                        this.label = 1;
                        // Takes only the first value of the data flow and then stops collecting.
                        obj = FlowKt.first(observeCategories, this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        result = obj;
                    }
                    PersonalizationSelections personalizationState = (PersonalizationSelections) result;
                    MutableStateFlow lazyStatus = ((PersonalizationViewModel) this.target).selectedCategoriesState;
                    List categories = personalizationState.selectedCategories;
                    Objects.requireNonNull(categories);
                    // toSet keeps first-seen order and drops duplicates; for example [a, b, a]
                    // becomes {a, b}. A null list fails requireNonNull and is logged as a load
                    // failure.
                    lazyStatus.setValue(CollectionsKt.toSet(categories));
                    MutableStateFlow lazyStatus2 = ((PersonalizationViewModel) this.target).persistedCategoriesState;
                    Map<String, Boolean> appSelections = DesugarCollections.unmodifiableMap(personalizationState.selectedApps);
                    Objects.requireNonNull(appSelections);
                    // Keeps only apps whose value is true, in their original iteration order; for
                    // example {x=true, y=false, z=true} becomes {x=true, z=true}.
                    Map<String, Boolean> filtered = new LinkedHashMap();
                    for (Map.Entry<String, Boolean> entry : appSelections.entrySet()) {
                        // getClass on a null value throws NullPointerException, so a null entry
                        // sends the load to the catch below after the categories have been set but
                        // before persistedCategoriesState changes.
                        entry.getValue().getClass();
                        if (entry.getValue().booleanValue()) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    lazyStatus2.setValue(filtered);
                    ((LogBuilder) PersonalizationViewModel.logger.c().l("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel", "<anonymous>", 45, "PersonalizationViewModel.kt")).J("Loaded persisted categories: %s and apps: %s", lazyStatus.getValue(), ((Map) lazyStatus2.getValue()).keySet());
                } catch (Exception e3) {
                    // CancellationException is rethrown so cancelling the scope still stops this
                    // coroutine; any other exception is only logged, leaving both state flows as
                    // last set.
                    if (e3 instanceof CancellationException) {
                        throw (CancellationException) e3;
                    }
                    ((LogBuilder) ((LogBuilder) PersonalizationViewModel.logger.d()).k(e3).l("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel", "<anonymous>", 52, "PersonalizationViewModel.kt")).v("Failed to load personalization state");
                }
                return Unit.INSTANCE;
            case 13:
                int i14 = this.label;
                if (i14 == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (i14 != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        androidx.datastore.core.DataStore configSource = ((PersonalizationViewModel) this.target).repository;
                        // updateData applies TaskRequest to the stored data as one update; the
                        // success log runs only after that update completes.
                        TaskRequest taskRequest = new TaskRequest((Continuation) null, 4, (int[]) null);
                        this.label = 1;
                        if (configSource.updateData(taskRequest, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ((LogBuilder) PersonalizationViewModel.logger.c().l("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel", "clearSelectedApps$<anonymous>", 167, "PersonalizationViewModel.kt")).v("Cleared all app selections from DataStore");
                } catch (Exception e4) {
                    // Same rule as the load block: cancellation propagates, while other failures
                    // are logged and the block still returns Unit.
                    if (e4 instanceof CancellationException) {
                        throw (CancellationException) e4;
                    }
                    ((LogBuilder) ((LogBuilder) PersonalizationViewModel.logger.d()).k(e4).l("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel", "clearSelectedApps$<anonymous>", 170, "PersonalizationViewModel.kt")).v("Failed to clear app selections in DataStore");
                }
                return Unit.INSTANCE;
            case 14:
                int i15 = this.label;
                // As in the load block, a failure on resume is rethrown inside the try, so it
                // reaches the catch and becomes a failure result.
                if (i15 == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (i15 != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        PlaySetupServiceClient playSetupServiceClient = ((ResumeAppUpdatesWorker) this.target).client;
                        this.label = 1;
                        if (playSetupServiceClient.runFinalHold(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ((LogBuilder) ResumeAppUpdatesWorker.LOGGER.c().l("com/google/android/apps/restore/onboarding/setupcompanion/ResumeAppUpdatesWorker", "startWork$<anonymous>", 32, "ResumeAppUpdatesWorker.kt")).v("Successfully resumed app updates in ResumeAppUpdatesWorker");
                    // Success is reported only after runFinalHold completes without throwing.
                    return ListenableWorker.Result.success();
                } catch (Exception e5) {
                    Objects.checkIndex(0, 3);
                    // ReasonException and WrappedRemoteException are logged at one level and any
                    // other exception at another; both paths return the same failure result.
                    if ((e5 instanceof ReasonException) || (e5 instanceof WrappedRemoteException)) {
                        ((LogBuilder) ((LogBuilder) ResumeAppUpdatesWorker.LOGGER.e()).k(e5).l("com/google/android/apps/restore/onboarding/setupcompanion/ResumeAppUpdatesWorker", "startWork$<anonymous>", 41, "ResumeAppUpdatesWorker.kt")).v("Failed to resume app updates in ResumeAppUpdatesWorker");
                    } else {
                        ((LogBuilder) ((LogBuilder) ResumeAppUpdatesWorker.LOGGER.d()).k(e5).l("com/google/android/apps/restore/onboarding/setupcompanion/ResumeAppUpdatesWorker", "startWork$<anonymous>", 44, "ResumeAppUpdatesWorker.kt")).v("Unknown error in ResumeAppUpdatesWorker");
                    }
                    return ListenableWorker.Result.failure();
                }
            case 15:
                int i16 = this.label;
                ResultKt.throwOnFailure(result);
                if (i16 == 0) {
                    // Runs resumeHandler and returns Unit once it completes; this block and the
                    // next are identical apart from their index.
                    SetupCompanionPeer setupCompanionPeer = (SetupCompanionPeer) this.target;
                    this.label = 1;
                    if (setupCompanionPeer.resumeHandler.run(this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            case 16:
                int i17 = this.label;
                ResultKt.throwOnFailure(result);
                if (i17 == 0) {
                    SetupCompanionPeer setupCompanionPeer2 = (SetupCompanionPeer) this.target;
                    this.label = 1;
                    if (setupCompanionPeer2.resumeHandler.run(this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            case 17:
                int i18 = this.label;
                if (i18 == 0) {
                    ResultKt.throwOnFailure(result);
                }
                // A failure to pause, whether thrown at once or delivered on resume, is logged and
                // swallowed, so any Exception still ends the block with Unit.
                try {
                    if (i18 != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        PlaySetupServiceClient playSetupServiceClient2 = ((SetupCompanionPeer) this.target).playClient;
                        this.label = 1;
                        if (playSetupServiceClient2.pauseAppUpdates(this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    ((LogBuilder) SetupCompanionPeer.LOGGER.c().l("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionActivityPeer", "pauseAppUpdatesAsync$<anonymous>", 189, "SetupCompanionActivityPeer.kt")).v("Successfully paused app updates");
                } catch (Exception e6) {
                    ((LogBuilder) ((LogBuilder) SetupCompanionPeer.LOGGER.e()).k(e6).l("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionActivityPeer", "pauseAppUpdatesAsync$<anonymous>", 191, "SetupCompanionActivityPeer.kt")).v("Failed to pause app updates");
                }
                return Unit.INSTANCE;
            case 18:
                int i19 = this.label;
                ResultKt.throwOnFailure(result);
                if (i19 == 0) {
                    OemTipsCompanionStub repository = ((SetupCompanionFragmentPeer) this.target).loggingHelper;
                    // Without a loggingHelper the answer is false and no query is made.
                    if (repository == null) {
                        return Boolean.FALSE;
                    }
                    // A fresh builder from the default instance is filled by
                    // buildPlaceholderProto, and the built message becomes the query.
                    qpn newBuilder = PlaceholderProto.DEFAULT_INSTANCE.p();
                    Objects.requireNonNull(newBuilder);
                    PlaceholderProto query = MigrationDataUtil.buildPlaceholderProto(newBuilder);
                    this.label = 1;
                    result = OemTipsCompanionStub.checkInteractiveGuidance(repository, query, this);
                    if (result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                FlagsProto queryResult = (FlagsProto) result;
                // A null reply counts as false through z, which is never changed from false;
                // otherwise the reply's enabled field is the result.
                return queryResult == null ? z : queryResult.enabled;
            case 19:
                int i20 = this.label;
                ResultKt.throwOnFailure(result);
                if (i20 == 0) {
                    ConnectionEventHandler recompositionDo = new ConnectionEventHandler(this.target, 1);
                    this.label = 1;
                    // Each collected value goes to the handler. The block treats collect as never
                    // returning normally, so reaching the next line throws
                    // KotlinNothingValueException.
                    if (((AppSummaryViewModel2) this.target).installObserver.stateFlow.collect(recompositionDo, this)
                            == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                throw new KotlinNothingValueException();
            default:
                int i21 = this.label;
                ResultKt.throwOnFailure(result);
                // Any caseIndex not matched above lands here; it passes an empty list to
                // mergeActionableItems and returns Unit once that completes.
                if (i21 == 0) {
                    LandingViewModel landingViewModel = (LandingViewModel) this.target;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    this.label = 1;
                    if (landingViewModel.mergeActionableItems((List) emptyList, this)
                            == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same index and target for each launch, since an instance
        // carries its own label and cannot restart from 0; the first argument is ignored.
        switch (this.caseIndex) {
            case 0:
                return new PermissionsCoroutine((PhotosPermissionsViewModel) this.target,
                        continuation, 0);
            case 1:
                return new PermissionsCoroutine((EnablementController) this.target, continuation, 1);
            case 2:
                return new PermissionsCoroutine((PhotosPermissionsViewModel) this.target, continuation,
                        2, null);
            case 3:
                return new PermissionsCoroutine((PhotosBackupStaleDataCleanupWorkerImpl) this.target, continuation, 3);
            case 4:
                return new PermissionsCoroutine((TargetUsbManager) this.target, continuation, 4);
            case 5:
                return new PermissionsCoroutine((UsbPortProxyImpl) this.target, continuation, 5);
            case 6:
                return new PermissionsCoroutine((TargetUsbManager) this.target, continuation, 6, (byte[]) null);
            case 7:
                return new PermissionsCoroutine((TargetUsbManager) this.target, continuation, 7, (char[]) null);
            case 8:
                return new PermissionsCoroutine((HeadStartBackupRepositoryImpl) this.target, continuation, 8);
            case 9:
                return new PermissionsCoroutine((HeadStartBackupRepositoryImpl) this.target, continuation, 9, null);
            case 10:
                return new PermissionsCoroutine((ConsentTokenFetcher) this.target, continuation, 10);
            case 11:
                return new PermissionsCoroutine((ConsentViewModel) this.target, continuation, 11);
            case 12:
                return new PermissionsCoroutine((PersonalizationViewModel) this.target,
                        continuation, 12);
            case 13:
                return new PermissionsCoroutine((PersonalizationViewModel) this.target, continuation,
                        13, null);
            case 14:
                return new PermissionsCoroutine((ResumeAppUpdatesWorker) this.target, continuation,
                        14);
            case 15:
                return new PermissionsCoroutine((SetupCompanionPeer) this.target, continuation, 15);
            case 16:
                return new PermissionsCoroutine((SetupCompanionPeer) this.target, continuation, 16, (byte[]) null);
            case 17:
                return new PermissionsCoroutine((SetupCompanionPeer) this.target, continuation, 17, (char[]) null);
            case 18:
                return new PermissionsCoroutine((SetupCompanionFragmentPeer) this.target, continuation, 18);
            case 19:
                return new PermissionsCoroutine((AppSummaryViewModel2) this.target, continuation, 19);
            default:
                // Every index outside 0 to 19 is rebuilt as 20, which invokeSuspend also routes to
                // the default block.
                return new PermissionsCoroutine((LandingViewModel) this.target, continuation, 20);
        }
    }

    public PermissionsCoroutine(PhotosPermissionsViewModel photosPermissionsViewModel, Continuation continuation, int caseIndex, byte[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = photosPermissionsViewModel;
    }

    public PermissionsCoroutine(EnablementController enablementController, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = enablementController;
    }

    public PermissionsCoroutine(PhotosBackupStaleDataCleanupWorkerImpl cleanupWorker, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = cleanupWorker;
    }

    public PermissionsCoroutine(TargetUsbManager targetUsbManager, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = targetUsbManager;
    }

    public PermissionsCoroutine(TargetUsbManager targetUsbManager, Continuation continuation, int caseIndex, byte[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = targetUsbManager;
    }

    public PermissionsCoroutine(TargetUsbManager targetUsbManager, Continuation continuation, int caseIndex, char[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = targetUsbManager;
    }

    public PermissionsCoroutine(HeadStartBackupRepositoryImpl repository, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = repository;
    }

    public PermissionsCoroutine(HeadStartBackupRepositoryImpl repository, Continuation continuation, int caseIndex, byte[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = repository;
    }

    public PermissionsCoroutine(ConsentTokenFetcher consentTokenFetcher, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = consentTokenFetcher;
    }

    public PermissionsCoroutine(ConsentViewModel consentViewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = consentViewModel;
    }

    public PermissionsCoroutine(PersonalizationViewModel personalizationViewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = personalizationViewModel;
    }

    public PermissionsCoroutine(PersonalizationViewModel personalizationViewModel, Continuation continuation, int caseIndex, byte[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = personalizationViewModel;
    }

    public PermissionsCoroutine(ResumeAppUpdatesWorker resumeAppUpdatesWorker, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = resumeAppUpdatesWorker;
    }

    public PermissionsCoroutine(SetupCompanionPeer setupCompanionPeer, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = setupCompanionPeer;
    }

    public PermissionsCoroutine(SetupCompanionPeer setupCompanionPeer, Continuation continuation, int caseIndex, byte[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = setupCompanionPeer;
    }

    public PermissionsCoroutine(SetupCompanionPeer setupCompanionPeer, Continuation continuation, int caseIndex, char[] unused) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = setupCompanionPeer;
    }

    public PermissionsCoroutine(SetupCompanionFragmentPeer setupCompanionFragmentPeer, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = setupCompanionFragmentPeer;
    }

    public PermissionsCoroutine(AppSummaryViewModel2 appSummaryViewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = appSummaryViewModel;
    }

    public PermissionsCoroutine(LandingViewModel landingViewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = landingViewModel;
    }

    public PermissionsCoroutine(UsbPortProxyImpl usbPortProxy, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = usbPortProxy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case does the same: the scope and continuation are cast, a fresh copy is made
        // through create, and it is started with Unit, so its first throwOnFailure passes and
        // label 0 takes the initial path. The return is the block's value or COROUTINE_SUSPENDED.
        switch (this.caseIndex) {
            case 0:
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return ((PermissionsCoroutine) create).invokeSuspend(unit);
            case 1:
                Continuation create2 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create2).invokeSuspend(unit2);
            case 2:
                Continuation create3 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create3).invokeSuspend(unit3);
            case 3:
                Continuation create4 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create4).invokeSuspend(unit4);
            case 4:
                Continuation create5 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create5).invokeSuspend(unit5);
            case 5:
                Continuation create6 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create6).invokeSuspend(unit6);
            case 6:
                Continuation create7 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create7).invokeSuspend(unit7);
            case 7:
                Continuation create8 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create8).invokeSuspend(unit8);
            case 8:
                Continuation create9 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create9).invokeSuspend(unit9);
            case 9:
                Continuation create10 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create10).invokeSuspend(unit10);
            case 10:
                Continuation create11 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create11).invokeSuspend(unit11);
            case 11:
                Continuation create12 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create12).invokeSuspend(unit12);
            case 12:
                Continuation create13 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create13).invokeSuspend(unit13);
            case 13:
                Continuation create14 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create14).invokeSuspend(unit14);
            case 14:
                Continuation create15 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit15 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create15).invokeSuspend(unit15);
            case 15:
                Continuation create16 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit16 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create16).invokeSuspend(unit16);
            case 16:
                Continuation create17 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit17 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create17).invokeSuspend(unit17);
            case 17:
                Continuation create18 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit18 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create18).invokeSuspend(unit18);
            case 18:
                Continuation create19 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit19 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create19).invokeSuspend(unit19);
            case 19:
                Continuation create20 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit20 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create20).invokeSuspend(unit20);
            default:
                // The default mirrors the numbered cases; adding an index needs matching entries
                // here, in create and in invokeSuspend.
                Continuation create21 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit21 = Unit.INSTANCE;
                return ((PermissionsCoroutine) create21).invokeSuspend(unit21);
        }
    }
}
