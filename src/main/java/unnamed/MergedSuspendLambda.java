/*
 * Packs twenty-one small coroutine bodies into one SuspendLambda subclass. The integer classId
 * picks the body, and each body runs against one receiver object whose type depends on that id. A
 * caller invokes the lambda with a scope and a continuation; invoke asks create for a fresh copy
 * that holds the same receiver and id, then starts that copy's invokeSuspend with Unit. Most
 * bodies store 1 in state, make one suspending call on the receiver, and return either its value
 * or Unit. When that call suspends, the method hands back COROUTINE_SUSPENDED, and the later
 * resumption re-enters invokeSuspend with state already 1, so the call is not made twice. The
 * classId given to a constructor must match the receiver's type, because each body casts receiver
 * without any check.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Lazy;

import android.accounts.Account;
import android.accounts.AccountManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every constructor passes arity 2 to the superclass, matching Function2: the two parameters are
 * the coroutine scope and the continuation that invoke casts them to.
 */
public final class MergedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the body's suspending call and 1 once that call has been started. All
     * bodies except 7 read it to jump straight to the after-call code when invokeSuspend runs
     * again on resumption. A copy made by create starts at the int default of 0.
     */
    int state;
    /**
     * Selects the body in invoke, invokeSuspend and create. Ids 0 to 19 have their own branches,
     * and every other value falls into the default branch, which create rebuilds with id 20.
     */
    private final int classId;
    /**
     * The object the selected body works on. Its static type is Object, so each body casts it to
     * the class its id expects; for example, id 2 casts it to Deferred and id 13 to
     * StartRestoreTask.
     */
    final Object receiver;

    /**
     * Receiver for body 1, which pauses app updates through the peer's settings field; create uses
     * this overload only for id 1.
     */
    public MergedSuspendLambda(ExportServicePeer exportServicePeer, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = exportServicePeer;
    }

    /**
     * Every branch does the same two steps. It builds a new instance through create, so this
     * instance's state is left alone, then runs that instance's body from state 0 with Unit as the
     * first resume value. The return is either the body's final value or COROUTINE_SUSPENDED; in
     * the second case the real value reaches the caller later through p2.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        MergedSuspendLambda lambda;
        // p1 is cast to CoroutineScope and p2 to Continuation, so arguments of any other type
        // throw ClassCastException before a body runs.
        switch (this.classId) {
            case 0: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 1: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 3: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 4: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 5: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 6: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 7: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 8: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 9: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 10: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 11: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 12: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 13: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 14: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 15: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 16: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 17: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 18: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            case 19: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
            // Ids outside 0 to 19 take this branch, which does the same as every numbered one.
            default: {
                lambda = (MergedSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    /**
     * Runs or resumes the body chosen by classId. The first call comes from invoke with Unit;
     * later calls come from the coroutine machinery, with the value of the suspended call as
     * result. Each case either returns its final value or breaks out of the switch to the shared
     * COROUTINE_SUSPENDED return at the end.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended;
        switch (this.classId) {
            case 0: {
                // Body 0 returns whatever exportNext produces; on resumption, state 1 skips the if
                // and result already holds the value the resumer passed in.
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    ExportStep exportStep = (ExportStep) this.receiver;
                    // Set before the call, not after: if exportNext suspends, the next
                    // invokeSuspend must see 1 so it skips the call and returns the resumed value.
                    this.state = 1;
                    result = exportStep.exportNext(this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            case 1: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    // The body reads the settings through the peer's field, so that field must be
                    // set before this body runs.
                    ExportServicePeer exportServicePeer = (ExportServicePeer) this.receiver;
                    this.state = 1;
                    // The value from pauseAppUpdates is discarded; this body always ends with Unit.
                    if (exportServicePeer.settings.pauseAppUpdates(this) == suspended) {
                        break;
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    // Body 2 awaits the Deferred it was built with and returns its value. If the
                    // Deferred has already completed, await can return at once and no suspension
                    // happens.
                    Deferred deferred = (Deferred) this.receiver;
                    this.state = 1;
                    result = deferred.await(this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            case 3: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    // Only completion of the sync matters here; its return value is dropped and
                    // the body ends with Unit.
                    PhenotypeSyncHelper phenotypeSyncHelper = (PhenotypeSyncHelper) this.receiver;
                    this.state = 1;
                    if (phenotypeSyncHelper.syncFromGmscore(this) == suspended) {
                        break;
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 4: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    // Body 4 reports whether accounts exist. It returns TRUE at once when the
                    // account manager already lists one or more accounts; otherwise it waits for
                    // the listener to resume it.
                    AccountUpdateChecker accountUpdateChecker = (AccountUpdateChecker) this.receiver;
                    AccountManager accountManager = accountUpdateChecker.getAccountManager();
                    Account[] accountArray = accountManager.getAccounts();
                    // No accounts yet: suspend until the account list is updated.
                    if (accountArray.length == 0) {
                        // One flag object handed to both the listener and the cancellation
                        // handler, so both act on the same shared value.
                        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                        // State goes to 1 before the listener is added: the listener may resume
                        // the continuation soon after registration, and that resumption must skip
                        // this whole block.
                        this.state = 1;
                        CancellableContinuationImpl continuation = new CancellableContinuationImpl(EnumUtil.intercepted(this), 1);
                        continuation.initCancellability();
                        AccountsUpdatedListener listener = new AccountsUpdatedListener(continuation, atomicBoolean, accountUpdateChecker);
                        // With a null handler, AccountManager picks the callback thread itself.
                        // Passing true asks for a call with the current accounts right after
                        // registration, so an account added between getAccounts and this line
                        // still reaches the listener.
                        accountManager.addOnAccountsUpdatedListener(listener, null, true);
                        // The cleanup runs on cancellation and receives the same flag, checker and
                        // listener, so it can act on the registration made just above.
                        continuation.invokeOnCancellation(new AccountListenerCleanup(atomicBoolean, accountUpdateChecker, listener, 0));
                        // getResult yields either COROUTINE_SUSPENDED, which breaks out to the
                        // shared suspended return, or a value that was already delivered, which is
                        // returned at once.
                        result = continuation.getResult();
                        if (result == suspended) {
                            break;
                        }
                        return result;
                    }
                    ((LogBuilder) AccountUpdateChecker.Companion.getLOG().c()
                            .l("com/google/android/apps/restore/qs/findcompatiblepackages/AccountUpdateCheckerImpl",
                            "awaitAccountUpdateOrTimeout$<anonymous>", 36, "AccountUpdateCheckerImpl.kt"))
                            .v("Accounts already present. Returning true.");
                    // Reached only when getAccounts gave a non-empty array. State stays 0 on this
                    // path because nothing suspended.
                    result = Boolean.TRUE;
                }
                // With state 1, this returns the value the account listener resumed the
                // continuation with.
                return result;
            }
            case 5: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    // Bodies 5 and 6 share this receiver type and differ only in the method they
                    // call: 5 returns the session id and 6 returns the token bundle.
                    QsStartServiceOnSourcePrecalculationTask qsStartServiceOnSourcePrecalculationTask = (QsStartServiceOnSourcePrecalculationTask) this.receiver;
                    this.state = 1;
                    result = qsStartServiceOnSourcePrecalculationTask.getSuwSessionId(this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            case 6: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    QsStartServiceOnSourcePrecalculationTask qsStartServiceOnSourcePrecalculationTask = (QsStartServiceOnSourcePrecalculationTask) this.receiver;
                    this.state = 1;
                    result = qsStartServiceOnSourcePrecalculationTask.fetchP2PTokenBundle(this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            case 7: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Body 7 never reads state. Each resumption after the delay starts the loop again
                // from the top, which fetches the restore status anew.
                CollectionUtils2.throwOnFailure(result);
                long delay;
                // Re-check every second while a Wi-Fi restore has no status set yet.
                do {
                    int flagDefault = CheckTransferStatusTask.FLAG_DEFAULT;
                    ConsentStateStore restoreStatus = ((CheckTransferStatusTask) this.receiver).getRestoreStatus();
                    // The loop ends, returning Unit, as soon as the type is not "android_wifi" or
                    // the status is no longer "not_set". For example, type "android_wifi" with
                    // status "not_set" keeps waiting, while a type of anything else returns on the
                    // first pass.
                    if (!Intrinsics.areEqual(restoreStatus.getRestoreType(), "android_wifi") || !Intrinsics.areEqual(restoreStatus.getRestoreStatus(), "not_set")) {
                        return Unit.INSTANCE;
                    }
                    long duration = 0L;
                    // One second converted to milliseconds gives 1000, the value passed to delay.
                    delay = TimeUnit.SECONDS.toMillis(1);
                    this.state = 1;
                } while (DelayKt.delay(delay, this) != suspended);
                break;
            }
            case 8: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    // Bodies 8 and 9 each run one step on the same view model and end with Unit: 8
                    // runs the final hold and 9 runs the system restore.
                    FinishSetupViewModel finishSetupViewModel = (FinishSetupViewModel) this.receiver;
                    this.state = 1;
                    if (finishSetupViewModel.runFinalHold(this) == suspended) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    FinishSetupViewModel finishSetupViewModel = (FinishSetupViewModel) this.receiver;
                    this.state = 1;
                    if (finishSetupViewModel.runSystemRestore(this) == suspended) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    ((LogBuilder) InitViewModel.LOGGER.c()
                            .l("com/google/android/apps/restore/qs/init/InitViewModel",
                            "<anonymous>", 59, "InitViewModel.kt")).v("init started");
                    // The value of initWithRetry must be a RestoreSettingsProto, since the cast
                    // after the if applies to both a direct result and a resumed one.
                    InitViewModel initViewModel = (InitViewModel) this.receiver;
                    this.state = 1;
                    result = initViewModel.initializer.initWithRetry(this);
                    if (result == suspended) {
                        break;
                    }
                }
                // Reached either directly or on resumption with state 1; in the second case,
                // result is the proto handed back by the resumer.
                RestoreSettingsProto restoreSettingsProto = (RestoreSettingsProto) result;
                TransferMessage transferMessage = restoreSettingsProto.mode;
                // A missing mode or restoreInfo is replaced by the default instance, so this body
                // never stores null into those two view-model fields.
                if (transferMessage == null) {
                    transferMessage = TransferMessage.defaultInstance;
                }
                InitViewModel initViewModel2 = (InitViewModel) this.receiver;
                initViewModel2.restoreConfig = transferMessage;
                RestoreInfo restoreInfo = restoreSettingsProto.restoreInfo;
                if (restoreInfo == null) {
                    restoreInfo = RestoreInfo.DEFAULT_INSTANCE;
                }
                initViewModel2.restoreInfo = restoreInfo;
                // The remaining three fields are copied as they stand, with no default applied.
                initViewModel2.inited = restoreSettingsProto.enabled;
                initViewModel2.lastRequestTime = restoreSettingsProto.timestamp;
                initViewModel2.pendingStep = restoreSettingsProto.count;
                // Written after every field above, so a reader that sees this value turn TRUE
                // after this write finds the copied settings already in place.
                initViewModel2.mutableState.setValue(Boolean.TRUE);
                ((LogBuilder) InitViewModel.LOGGER.c()
                        .l("com/google/android/apps/restore/qs/init/InitViewModel",
                        "<anonymous>", 68, "InitViewModel.kt")).v("init finished");
                return Unit.INSTANCE;
            }
            case 11: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    Initializer initializer = (Initializer) this.receiver;
                    // The task is built with id 17 and no completion. coroutineScope supplies the
                    // scope and waits for the task and any children it starts before it returns
                    // the task's result.
                    SuspendTask task = new SuspendTask(initializer, (Continuation) null, 17, (boolean[]) null);
                    this.state = 1;
                    result = CoroutineScopeKt.coroutineScope(task, this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            case 12: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    // The sync result is dropped; the body ends with Unit once the call completes.
                    Initializer initializer = (Initializer) this.receiver;
                    this.state = 1;
                    // guess: the startup task run beside getInitData is the Phenotype sync
                    if (initializer.getPhenotypeSyncHelper().syncFromGmscore(this) == suspended) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    StartRestoreTask startRestoreTask = (StartRestoreTask) this.receiver;
                    // The delay in milliseconds comes from the lazily computed value behind
                    // unblockDelayMillis. It is computed on first use.
                    long delayMillis = ((Number) ((Lazy) startRestoreTask.unblockDelayMillis).getValue()).longValue();
                    // On resumption, state 1 skips the delay and goes straight to finishRestore,
                    // so each run calls finishRestore once.
                    this.state = 1;
                    // A value of zero or less makes delay return without suspending, so
                    // finishRestore then runs in this same call.
                    if (DelayKt.delay(delayMillis, this) == suspended) {
                        break;
                    }
                }
                ((StartRestoreTask) this.receiver).finishRestore();
                return Unit.INSTANCE;
            }
            case 14: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    SyncGate syncGate = (SyncGate) this.receiver;
                    this.state = 1;
                    // Returns the gate's fetched result unchanged, whether it arrives directly or
                    // through resumption.
                    result = syncGate.fetchResult(this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            case 15: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    ProfileSyncController profileSyncController = (ProfileSyncController) this.receiver;
                    this.state = 1;
                    // Only completion of the request matters; its result is ignored and the body
                    // returns Unit.
                    if (profileSyncController.requestWithContext(this) == suspended) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    ProfileSyncController profileSyncController = (ProfileSyncController) this.receiver;
                    this.state = 1;
                    SuspendLambdaFactory tsl2 = new SuspendLambdaFactory(null, 1, (byte[]) null); // guess: tsl is SuspendLambdaFactory (the store transforms of ProfileSyncTransforms.kt)
                    // A fresh factory is passed to updateData on each run, and the receiver's
                    // store field must be an ApiClient or the cast throws.
                    if (((ApiClient) profileSyncController.store).updateData(tsl2, this) == suspended) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    Flow flow = ((RestoreSummaryManager) this.receiver).getSessionStore().getData();
                    this.state = 1;
                    // first suspends until the session store's data flow emits, returns that first
                    // value and stops collecting; an empty flow makes first throw
                    // NoSuchElementException.
                    result = FlowKt.first(flow, this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            case 18: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    SuggestionCardStateGetter restoreTask = (SuggestionCardStateGetter) this.receiver;
                    this.state = 1;
                    // Returns the value of run unchanged.
                    result = restoreTask.run(this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            case 19: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    WhatsappImportSuggestionCardStateGetter whatsappImportSuggestionCardStateGetter = (WhatsappImportSuggestionCardStateGetter) this.receiver;
                    this.state = 1;
                    // Asks the receiver's import controller whether an import is needed and
                    // returns that answer as the body's result.
                    result = whatsappImportSuggestionCardStateGetter.importController.getImportNeeded(this);
                    if (result == suspended) {
                        break;
                    }
                }
                return result;
            }
            default: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.state;
                CollectionUtils2.throwOnFailure(result);
                if (label == 0) {
                    // Body for id 20 and for any other id not listed above: it records true
                    // through setAppDataAttempted, then returns Unit.
                    WhatsappImportStatusManager whatsappImportStatusManager = (WhatsappImportStatusManager) this.receiver;
                    this.state = 1;
                    if (whatsappImportStatusManager.setAppDataAttempted(true, this) == suspended) {
                        break;
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
        }
        // Reached only through a break, and each break is taken when the current call returned
        // COROUTINE_SUSPENDED. Returning it tells the caller that the value will arrive later
        // through the completion.
        return suspended;
    }

    /**
     * Builds a new instance with the same receiver and classId and the given completion; the new
     * instance's state starts at 0. The scope argument is not stored, since the bodies need only
     * the receiver.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Continuation continuation2;
        switch (this.classId) {
            case 0:
                // The cast picks the constructor overload for the receiver's type, and the id
                // passed equals the current case, so the copy runs the same body.
                continuation2 = new MergedSuspendLambda((ExportStep) this.receiver, continuation, 0);
                break;
            case 1:
                continuation2 = new MergedSuspendLambda((ExportServicePeer) this.receiver, continuation, 1);
                break;
            case 2:
                continuation2 = new MergedSuspendLambda((Deferred) this.receiver, continuation, 2);
                break;
            case 3:
                continuation2 = new MergedSuspendLambda((PhenotypeSyncHelper) this.receiver, continuation, 3);
                break;
            case 4:
                continuation2 = new MergedSuspendLambda((AccountUpdateChecker) this.receiver, continuation, 4);
                break;
            case 5:
                continuation2 = new MergedSuspendLambda((QsStartServiceOnSourcePrecalculationTask) this.receiver, continuation, 5);
                break;
            case 6:
                // Ids 6, 9, 12 and 16 use the four-argument overloads. Each shares its receiver
                // type with another id (5, 8, 11 and 15) and sets the fields the same way.
                continuation2 = new MergedSuspendLambda((QsStartServiceOnSourcePrecalculationTask) this.receiver, continuation, 6, null);
                break;
            case 7:
                continuation2 = new MergedSuspendLambda((CheckTransferStatusTask) this.receiver, continuation, 7);
                break;
            case 8:
                continuation2 = new MergedSuspendLambda((FinishSetupViewModel) this.receiver, continuation, 8);
                break;
            case 9:
                continuation2 = new MergedSuspendLambda((FinishSetupViewModel) this.receiver, continuation, 9, null);
                break;
            case 10:
                continuation2 = new MergedSuspendLambda((InitViewModel) this.receiver, continuation, 10);
                break;
            case 11:
                continuation2 = new MergedSuspendLambda((Initializer) this.receiver, continuation, 11);
                break;
            case 12:
                return new MergedSuspendLambda((Initializer) this.receiver, continuation, 12, null);
            case 13:
                return new MergedSuspendLambda((StartRestoreTask) this.receiver, continuation, 13);
            case 14:
                return new MergedSuspendLambda((SyncGate) this.receiver, continuation, 14);
            case 15:
                return new MergedSuspendLambda((ProfileSyncController) this.receiver, continuation, 15);
            case 16:
                return new MergedSuspendLambda((ProfileSyncController) this.receiver, continuation, 16, null);
            case 17:
                return new MergedSuspendLambda((RestoreSummaryManager) this.receiver, continuation, 17);
            case 18:
                return new MergedSuspendLambda((SuggestionCardStateGetter) this.receiver, continuation, 18);
            case 19:
                return new MergedSuspendLambda((WhatsappImportSuggestionCardStateGetter) this.receiver, continuation, 19);
            default:
                // Any id outside 0 to 19 is rebuilt as 20, which still lands in the default
                // branches of invoke and invokeSuspend.
                return new MergedSuspendLambda((WhatsappImportStatusManager) this.receiver, continuation, 20);
        }
        return continuation2;
    }

    /**
     * Receiver for body 14, which returns the gate's fetchResult value.
     */
    public MergedSuspendLambda(SyncGate syncGate, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = syncGate;
    }

    /**
     * Receiver for body 0, which returns the step's exportNext value.
     */
    public MergedSuspendLambda(ExportStep exportStep, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = exportStep;
    }

    /**
     * Receiver for body 3, whose sync call finishes with Unit.
     */
    public MergedSuspendLambda(PhenotypeSyncHelper phenotypeSyncHelper, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = phenotypeSyncHelper;
    }

    /**
     * Receiver for body 4; its getAccountManager supplies both the account list and the listener
     * registration.
     */
    public MergedSuspendLambda(AccountUpdateChecker accountUpdateChecker, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = accountUpdateChecker;
    }

    /**
     * Receiver for body 5, which returns the session id.
     */
    public MergedSuspendLambda(QsStartServiceOnSourcePrecalculationTask qsStartServiceOnSourcePrecalculationTask, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = qsStartServiceOnSourcePrecalculationTask;
    }

    /**
     * Sets the same fields as the three-argument overload; the array argument only selects this
     * overload and is not stored.
     */
    public MergedSuspendLambda(QsStartServiceOnSourcePrecalculationTask qsStartServiceOnSourcePrecalculationTask, Continuation completion, int classId, byte[] marker) {
        super(2, completion);
        this.classId = classId;
        this.receiver = qsStartServiceOnSourcePrecalculationTask;
    }

    /**
     * Receiver for body 7, whose restore status is polled once per second.
     */
    public MergedSuspendLambda(CheckTransferStatusTask checkTransferStatusTask, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = checkTransferStatusTask;
    }

    /**
     * Receiver for body 8, the final-hold step.
     */
    public MergedSuspendLambda(FinishSetupViewModel finishSetupViewModel, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = finishSetupViewModel;
    }

    /**
     * Receiver for body 9, the system-restore step; the array argument is not stored.
     */
    public MergedSuspendLambda(FinishSetupViewModel finishSetupViewModel, Continuation completion, int classId, byte[] marker) {
        super(2, completion);
        this.classId = classId;
        this.receiver = finishSetupViewModel;
    }

    /**
     * Receiver for body 10; that body writes the loaded settings into this view model's fields.
     */
    public MergedSuspendLambda(InitViewModel initViewModel, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = initViewModel;
    }

    /**
     * Receiver for body 11, which wraps it in a SuspendTask run inside coroutineScope.
     */
    public MergedSuspendLambda(Initializer init, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = init;
    }

    /**
     * Receiver for body 12; the array argument is not stored.
     */
    public MergedSuspendLambda(Initializer init, Continuation completion, int classId, byte[] marker) {
        super(2, completion);
        this.classId = classId;
        this.receiver = init;
    }

    /**
     * Receiver for body 13, which waits for the lazily computed delay and then calls
     * finishRestore.
     */
    public MergedSuspendLambda(StartRestoreTask startRestoreTask, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = startRestoreTask;
    }

    /**
     * Receiver for body 17, which returns the first value of its session store's data.
     */
    public MergedSuspendLambda(RestoreSummaryManager restoreSummaryManager, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = restoreSummaryManager;
    }

    /**
     * Receiver for body 18, which returns the value of run.
     */
    public MergedSuspendLambda(SuggestionCardStateGetter restoreTask, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = restoreTask;
    }

    /**
     * Receiver for body 19; the body reads its importController field.
     */
    public MergedSuspendLambda(WhatsappImportSuggestionCardStateGetter whatsappImportSuggestionCardStateGetter, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = whatsappImportSuggestionCardStateGetter;
    }

    /**
     * Receiver for the default body, which create rebuilds with id 20.
     */
    public MergedSuspendLambda(WhatsappImportStatusManager whatsappImportStatusManager, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = whatsappImportStatusManager;
    }

    /**
     * Receiver for body 15, which calls requestWithContext.
     */
    public MergedSuspendLambda(ProfileSyncController profileSyncController, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = profileSyncController;
    }

    /**
     * Receiver for body 16, which updates the store; the array argument is not stored.
     */
    public MergedSuspendLambda(ProfileSyncController profileSyncController, Continuation completion, int classId, byte[] marker) {
        super(2, completion);
        this.classId = classId;
        this.receiver = profileSyncController;
    }

    /**
     * Receiver for body 2; the Deferred's value becomes that body's result.
     */
    public MergedSuspendLambda(Deferred deferred, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = deferred;
    }
}
