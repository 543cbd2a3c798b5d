/*
 * Runs one of four coroutine bodies chosen by caseId, each with two captured values. Case 0 takes
 * landingItemsMutex and rewrites each WalletSetupItem in _landingItems from a WalletTurndownInfo.
 * Case 2 takes the same lock and resets those items after an Exception. Case 1 awaits a backup
 * settings PendingIntent and reports a missing-permissions error. Any other caseId binds a service
 * with an Intent, waits for the first value of a flow over it, calls markAllAppsAsFailed when that
 * value carries an error, and unbinds once bound. invoke creates a fresh copy through create and
 * runs invokeSuspend on it, while the slots and label keep locals across suspensions.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LandingSideEffectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each body stores its locals in these slots before a suspending call and reads them back when
     * label is non-zero.
     */
    Object firstSlot;
    Object secondSlot;
    Object thirdSlot;
    /**
     * 0 on first entry and 1 after the first suspension; the default body also uses 2 after
     * waiting on the flow.
     */
    int label;
    // Selects which of the merged coroutine bodies runs.
    private final int caseId;
    /**
     * For the default body firstCapture holds the Intent and secondCapture the AppDataImporter,
     * the reverse of that constructor's argument order.
     */
    final Object firstCapture;
    final Object secondCapture;

    /**
     * Used for case 1. The constructors differ only in parameter types, so caseId must match the
     * types passed, or the casts in create and invokeSuspend throw ClassCastException.
     */
    public LandingSideEffectAction(PhotosPermissionsViewModel model, PermissionsState state, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        firstCapture = model;
        secondCapture = state;
    }

    /**
     * Every branch does the same thing: it creates a new instance for this caseId and runs its
     * invokeSuspend from label 0 with Unit, so this instance's slots are never reused.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.caseId) {
            case 0 -> {
                Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return ((LandingSideEffectAction) created).invokeSuspend(unit);
            }
            case 1 -> {
                Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return ((LandingSideEffectAction) created).invokeSuspend(unit);
            }
            case 2 -> {
                Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return ((LandingSideEffectAction) created).invokeSuspend(unit);
            }
            default -> {
                Continuation created = this.create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return ((LandingSideEffectAction) created).invokeSuspend(unit);
            }
        }
    }

    /**
     * Rebuilds the action with the same captures and caseId. The casts throw ClassCastException if
     * the captures do not fit the body that caseId selects.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return switch (this.caseId) {
            case 0 -> new LandingSideEffectAction((LandingViewModel) this.firstCapture, (WalletTurndownInfo) this.secondCapture, continuation, 0);
            case 1 -> new LandingSideEffectAction((PhotosPermissionsViewModel) this.firstCapture, (PermissionsState) this.secondCapture, continuation, 1);
            case 2 -> new LandingSideEffectAction((LandingViewModel) this.firstCapture, (Exception) this.secondCapture, continuation, 2);
            default -> new LandingSideEffectAction((AppDataImporter) this.secondCapture, (Intent) this.firstCapture, continuation, 3);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.caseId) {
                case 0 -> {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    LandingViewModel viewModel;
                    WalletTurndownInfo info;
                    Mutex mutex;
                    // Resumption after the lock was acquired: mutex, info and view model come back
                    // from the slots filled before locking.
                    if (this.label != 0) {
                        viewModel = (LandingViewModel) this.thirdSlot;
                        info = (WalletTurndownInfo) this.secondSlot;
                        mutex = (Mutex) this.firstSlot;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        viewModel = (LandingViewModel) this.firstCapture;
                        info = (WalletTurndownInfo) secondCapture;
                        mutex = viewModel.landingItemsMutex;
                        // Slots are filled before lock so that a suspended lock can resume with
                        // them; if lock returns at once, the locals are already in hand.
                        this.firstSlot = mutex;
                        this.secondSlot = info;
                        this.thirdSlot = viewModel;
                        this.label = 1;
                        if (mutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                    }

                    // The try starts only after the lock is held, and the finally releases it even
                    // when logging or copying throws, so later takers of landingItemsMutex are not
                    // left waiting.
                    try {
                        ((LogBuilder) LandingViewModel.logger.c()
                                .l("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                "fetchWalletItemState$<anonymous>$<anonymous>$<anonymous>", 457, "LandingViewModel.kt"))
                                .D("fetchWalletItemState: turndownReason: %s, pendingIntent: %s", info.turndownReason, info.pendingIntent);

                        MutableStateFlow flag = viewModel._landingItems;
                        Object oldList;
                        Collection newList;
                        // compareAndSet fails when _landingItems changed after getValue; the loop
                        // then rebuilds from the newer list so that update is not overwritten.
                        // Items that are not WalletSetupItem are added unchanged and in the same
                        // order.
                        do {
                            oldList = flag.getValue();
                            Iterable items = (List) oldList;
                            // collectionSizeOrDefault sizes the new list from the old list's size,
                            // falling back to 10 only for an iterable that is not a collection.
                            newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (LandingItem item : (Iterable<LandingItem>) items) {
                                itemUpdate: {
                                    if (item instanceof WalletSetupItem) {
                                        WalletSetupItem walletItem = (WalletSetupItem) item;
                                        Icon icon;
                                        // A null info gives a null icon, texts and intent, with
                                        // isEnabled false. turndownReason 2 applies the same
                                        // copy$default call as case 2. Otherwise the fields come
                                        // from info, and isEnabled is true only for reason 1. E.g.
                                        // reason 1 with a bitmap yields an enabled item with that
                                        // icon, while reason 3 keeps info's texts but is disabled.
                                        if (info != null) {
                                            if (info.turndownReason == 2) {
                                                item = WalletSetupItem.copy$default(walletItem, null, null, null, null, false, false, false, null, 2559);
                                                break itemUpdate;
                                            }
                                            Bitmap enabledIcon = info.bitmap;
                                            // Icon.createWithBitmap is called only with a non-null
                                            // bitmap; a null bitmap gives a null icon.
                                            if (enabledIcon != null) {
                                                icon = Icon.createWithBitmap(enabledIcon);
                                            } else {
                                                icon = null;
                                            }
                                        } else {
                                            icon = null;
                                        }
                                        String title = info != null ? info.title : null;
                                        String subtitle = info != null ? info.subtitle : null;
                                        String description = info != null ? info.title : null;
                                        PendingIntent pendingIntent = info != null ? info.pendingIntent : null;
                                        boolean isEnabled = info != null && info.turndownReason == 1;
                                        item = WalletSetupItem.copy$default(walletItem, icon, title, subtitle, description, isEnabled, true, false, pendingIntent, 23);
                                    }
                                }
                                newList.add(item);
                            }
                        } while (!flag.compareAndSet(oldList, newList));
                    } finally {
                        mutex.unlock(null);
                    }

                    return Unit.INSTANCE;
                }
                case 1 -> {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    PermissionsState state;
                    BackupCheckResult errorType;
                    PhotosPermissionsViewModel model;
                    Object pendingIntent;
                    // On resumption result holds the PendingIntent, and model, errorType and state
                    // are read back from the slots.
                    if (this.label != 0) {
                        state = (PermissionsState) this.thirdSlot;
                        errorType = (BackupCheckResult) this.secondSlot;
                        model = (PhotosPermissionsViewModel) this.firstSlot;
                        ResultKt.throwOnFailure(result);
                        pendingIntent = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        model = (PhotosPermissionsViewModel) this.firstCapture;
                        state = (PermissionsState) secondCapture;
                        // The error type is fixed: this body only ever reports
                        // ERROR_MISSING_PERMISSIONS with the state it captured.
                        errorType = BackupCheckResult.ERROR_MISSING_PERMISSIONS;
                        this.firstSlot = model;
                        this.secondSlot = errorType;
                        this.thirdSlot = state;
                        this.label = 1;
                        // Slots and label are set before this call so that a suspended call
                        // resumes here with the intent in result.
                        pendingIntent = model.getPermissionsRepository().getBackupSettingsIntent(this);
                        if (pendingIntent == suspended) {
                            return suspended;
                        }
                    }

                    PendingIntent intent = (PendingIntent) pendingIntent;
                    model.reportError(errorType, state, intent);
                    return Unit.INSTANCE;
                }
                case 2 -> {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    LandingViewModel viewModel;
                    Exception exception;
                    Mutex mutex;
                    // Same lock and resume layout as case 0, with the Exception kept in
                    // secondSlot.
                    if (this.label != 0) {
                        viewModel = (LandingViewModel) this.thirdSlot;
                        exception = (Exception) this.secondSlot;
                        mutex = (Mutex) this.firstSlot;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        viewModel = (LandingViewModel) this.firstCapture;
                        exception = (Exception) secondCapture;
                        mutex = viewModel.landingItemsMutex;
                        this.firstSlot = mutex;
                        this.secondSlot = exception;
                        this.thirdSlot = viewModel;
                        this.label = 1;
                        if (mutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                    }

                    try {
                        ((LogBuilder) LandingViewModel.logger.c()
                                .l("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingViewModel",
                                "fetchWalletItemState$<anonymous>$<anonymous>$<anonymous>", 479, "LandingViewModel.kt"))
                                .y("fetchWalletItemState: exception: %s", exception);

                        // Each WalletSetupItem gets the copy$default call with nulls, false values
                        // and 2559, and other items pass through unchanged. The compareAndSet loop
                        // retries as in case 0.
                        MutableStateFlow flag = viewModel._landingItems;
                        Object oldList;
                        Collection newList;
                        do {
                            oldList = flag.getValue();
                            Iterable items = (List) oldList;
                            newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (LandingItem item : (Iterable<LandingItem>) items) {
                                if (item instanceof WalletSetupItem) {
                                    item = WalletSetupItem.copy$default((WalletSetupItem) item, null, null, null, null, false, false, false, null, 2559);
                                }
                                newList.add(item);
                            }
                        } while (!flag.compareAndSet(oldList, newList));
                    } finally {
                        mutex.unlock(null);
                    }

                    return Unit.INSTANCE;
                }
                default -> {
                    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // State 0 binds, state 1 has the binding Pair in result, and state 2 has the
                    // flow's first value. The awaited block is left with restoreResult set. The
                    // failed block is left with failure and needs context and connection, so
                    // failures up to reading the Pair skip it and leave through the outer catch
                    // without unbinding.
                    int state = this.label;
                    Object context;
                    Object connection;
                    Throwable failure;
                    failed: {
                        Object importer;
                        Object restoreResult;
                        awaited: {
                            Object binding;
                            if (state != 0) {
                                if (state != 1) {
                                    // State 2: all three slots are read back. A failed wait lands
                                    // in the failed block, which unbinds before rethrowing.
                                    connection = this.thirdSlot;
                                    importer = this.secondSlot;
                                    context = this.firstSlot;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        restoreResult = result;
                                        break awaited;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                importer = this.secondSlot;
                                context = this.firstSlot;
                                ResultKt.throwOnFailure(result);
                                binding = result;
                            } else {
                                ResultKt.throwOnFailure(result);
                                importer = secondCapture;
                                Object capturedIntent = this.firstCapture;
                                Context ctx = ((AppDataImporter) importer).context;
                                context = ctx;
                                Intent intent = (Intent) capturedIntent;
                                // The captured Intent goes through applyIntentFlags with the
                                // importer's context before it is bound.
                                FlowFactories.applyIntentFlags(ctx, intent);
                                IBinderConverter mapper = IBinderConverter.INSTANCE;
                                // Only context and importer are saved here. connection does not
                                // exist until bindService returns, and thirdSlot is filled just
                                // before the second suspension.
                                this.firstSlot = context;
                                this.secondSlot = importer;
                                this.label = 1;
                                binding = ServiceBindingKt.bindService(ctx, intent, mapper, this);
                                if (binding == suspended) {
                                    return suspended;
                                }
                            }
                            Pair pair = (Pair) binding;
                            ServiceConnection boundConnection = (ServiceConnection) pair.getFirst();
                            connection = boundConnection;
                            Object binder = pair.getSecond();
                            // From here on the connection is known, so any Throwable leads to the
                            // failed block and an unbind. This includes a ClassCastException on
                            // the binder or on a first value that is not Finished.
                            try {
                                StateFlow service = ((RestoreBinder) binder).service;
                                TaskRequest task = new TaskRequest((Continuation) null, 6, (float[]) null);
                                FlowFactory factory = new FlowFactory(service, task, 15);
                                FlowOperator emitter = new FlowOperator(factory, 10);
                                this.firstSlot = context;
                                this.secondSlot = importer;
                                this.thirdSlot = connection;
                                this.label = 2;
                                // first returns the flow's first emission and stops collecting. It
                                // throws NoSuchElementException if the flow completes empty, which
                                // also takes the failed path.
                                restoreResult = FlowKt.first(emitter, this);
                                if (restoreResult == suspended) {
                                    return suspended;
                                }
                                connection = boundConnection;
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        try {
                            int errorCode = ((Finished) restoreResult).error;
                            // An error of 0 counts as success and changes nothing. Any other
                            // value, e.g. 5, logs a warning with 5 and calls markAllAppsAsFailed
                            // with SYSTEM_RESTORE_ERROR.
                            if (errorCode != 0) {
                                ((LogBuilder) AppDataImporter.logger.d()
                                        .l("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter",
                                        "startSystemRestore$<anonymous>$<anonymous>", 749, "AppDataImporter.kt"))
                                        .w("System restore finished with error: %s", errorCode);
                                BackupErrorCode backupErrorCode = BackupErrorCode.SYSTEM_RESTORE_ERROR;
                                ((AppDataImporter) importer).markAllAppsAsFailed(backupErrorCode);
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        // On the success path an unbind failure goes to MergedCallCredentials.bJ and is not
                        // rethrown, so the restore outcome stands.
                        try {
                            ((Context) context).unbindService((ServiceConnection) connection);
                        } catch (Throwable t) {
                            ResultKt.createFailure(t);
                        }
                        return Unit.INSTANCE;
                    }
                    // Failed path: the service is unbound first, an unbind error is discarded
                    // through createFailure, and the original failure is what gets thrown.
                    try {
                        ((Context) context).unbindService((ServiceConnection) connection);
                    } catch (Throwable t) {
                        ResultKt.createFailure(t);
                    }
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Used for case 2: the exception is kept in secondCapture and logged before the wallet items
     * are reset.
     */
    public LandingSideEffectAction(LandingViewModel viewModel, Exception exception, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        firstCapture = viewModel;
        secondCapture = exception;
    }

    /**
     * Used for case 0. info may be null, which that body turns into a disabled item with null
     * icon, texts and intent.
     */
    public LandingSideEffectAction(LandingViewModel viewModel, WalletTurndownInfo info, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        firstCapture = viewModel;
        secondCapture = info;
    }

    /**
     * Any caseId other than 0, 1 or 2 reaches the default body, which create rebuilds with 3.
     */
    public LandingSideEffectAction(AppDataImporter importer, Intent intent, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        secondCapture = importer;
        firstCapture = intent;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
