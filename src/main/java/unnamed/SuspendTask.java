/*
 * Hosts twenty-one coroutine bodies in one SuspendLambda, chosen by the payload id and run against
 * the object held in owner. The coroutine runtime calls create to copy a template onto a receiver
 * and a completion. invokeSuspend then runs the chosen body as a resumable state machine, in which
 * state marks the next resume point and label carries the receiver and any value that must outlive
 * a suspension. Several bodies launch or hand off other ids of this class: 0 passes an id 1
 * instance to its transactor, 10 awaits 9, 17 awaits 12 through 16, and 19 awaits 18.
 */
package unnamed;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptySet;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

import android.accounts.Account;
import android.database.SQLException;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Extends SuspendLambda and implements Function2 so coroutine builders can call invoke with a
 * receiver and a completion continuation. An instance built with a null continuation acts as a
 * template that create copies for each run, and only the copy's state and label change while it
 * executes.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Next resume point of the running body. It is 0 on first entry and is set just before each
     * suspending call to the step that should handle that call's result, so a later invokeSuspend
     * skips work already done. The bodies here use the values 0, 1 and 2.
     */
    int state;
    /**
     * Starts as the receiver stored by create. Before a suspension a body overwrites it with
     * whatever it needs after resuming, such as a pending Deferred, a partial result, the scope or
     * the initializer. It is set to null when nothing has to be kept.
     */
    Object label;
    // Selects which of the merged coroutine bodies this instance runs.
    private final int payload;
    /**
     * Object the body works on, fixed by the constructor and cast back to the type the payload
     * expects. create copies it into the new instance unchanged, so an id paired with an owner of
     * another type fails with ClassCastException once the body runs.
     */
    final Object owner;

    /**
     * Passes arity 2 to SuspendLambda, matching the receiver-and-completion pair that invoke and
     * create take. Bodies here pass a null continuation to build templates that async copies
     * through create.
     */
    public SuspendTask(TriggerBasedInvalidationTracker tracker, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = tracker;
    }

    /**
     * Behaves like the three-argument form. The trailing array parameter only lets a caller select
     * this overload with a typed null, as create does for id 1.
     */
    public SuspendTask(TriggerBasedInvalidationTracker tracker, Continuation continuation, int id, byte[] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = tracker;
    }

    public SuspendTask(ConstraintController controller, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = controller;
    }

    public SuspendTask(EnablementController controller, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = controller;
    }

    public SuspendTask(TargetUsbManager usbManager, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = usbManager;
    }

    public SuspendTask(ConsentTokenFetcher consent, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = consent;
    }

    public SuspendTask(NetworkStatusManager networkStatus, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = networkStatus;
    }

    public SuspendTask(CredentialsExporter credentials, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = credentials;
    }

    public SuspendTask(ExportServicePeer peer, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = peer;
    }

    public SuspendTask(PhenotypeSyncHelper helper, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = helper;
    }

    public SuspendTask(PhenotypeSyncHelper helper, Continuation continuation, int id, byte[] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = helper;
    }

    public SuspendTask(QsStartServiceOnSourcePrecalculationTask task, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = task;
    }

    public SuspendTask(Initializer initializer, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = initializer;
    }

    /**
     * The array-typed Initializer overloads all store the same two fields. create picks among them
     * with typed nulls: byte[] for 13, char[] for 14, short[] for 15, int[] for 16, boolean[] for
     * 17, float[] for 18 and byte[][] for 19.
     */
    public SuspendTask(Initializer initializer, Continuation continuation, int id, byte[] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = initializer;
    }

    public SuspendTask(Initializer initializer, Continuation continuation, int id, char[] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = initializer;
    }

    public SuspendTask(Initializer initializer, Continuation continuation, int id, float[] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = initializer;
    }

    public SuspendTask(Initializer initializer, Continuation continuation, int id, int[] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = initializer;
    }

    public SuspendTask(Initializer initializer, Continuation continuation, int id, short[] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = initializer;
    }

    public SuspendTask(Initializer initializer, Continuation continuation, int id, boolean[] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = initializer;
    }

    public SuspendTask(Initializer initializer, Continuation continuation, int id, byte[][] marker) {
        super(2, continuation);
        this.payload = id;
        this.owner = initializer;
    }

    /**
     * create uses this form for the default body, giving it payload 20.
     */
    public SuspendTask(StartRestoreTask task, Continuation continuation, int id) {
        super(2, continuation);
        this.payload = id;
        this.owner = task;
    }

    /**
     * Entry point the coroutine builders call. It makes a fresh instance with create and starts it
     * by calling invokeSuspend with Unit as the first result, returning either the body's value or
     * COROUTINE_SUSPENDED. The copy runs, not this instance, so the template's state stays 0.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The branches differ only in the receiver cast, which shows what each body expects: a
        // Transactor for 0, a TransactionScope for 1, a ProducerScope for 2 and 6, a
        // CustomD2DProtos message for 4, and a CoroutineScope for the rest. A receiver of another
        // type fails with ClassCastException before the body starts.
        switch (this.payload) {
            case 0: {
                Continuation continuation = this.create((Transactor) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 1: {
                Continuation continuation = this.create((TransactionScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 2: {
                Continuation continuation = this.create((ProducerScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 3: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 4: {
                Continuation continuation = this.create((CustomD2DProtos) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 5: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 6: {
                Continuation continuation = this.create((ProducerScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 7: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 8: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 9: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 10: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 11: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 12: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 13: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 14: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 15: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 16: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 17: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 18: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            case 19: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
            // Covers payload 20, the periodic metadata body, and any id outside 0 to 19.
            default: {
                Continuation continuation = this.create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((SuspendTask) continuation).invokeSuspend(unit);
            }
        }
    }

    /**
     * Runs one step of the body chosen by payload. result is Unit on first entry and the outcome
     * of the awaited call on each resume, and ResultKt.throwOnFailure rethrows it when it holds a
     * failure. Each branch returns COROUTINE_SUSPENDED while waiting or its final value once done,
     * or it falls out to the shared return of null.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int id = this.payload;
        // Used only as the false value of the logged argument in body 5.
        boolean defaultFlag = false;
        CoroutineSingletons suspended;
        Object returned;
        switch (id) {
            // Body 0: a true value from the Transactor's e() ends the body with an empty set.
            // Otherwise an id 1 instance is passed to d() with an IMMEDIATE transaction type, and
            // the Set that call yields is the result. A SQLException caught around that call, or
            // on resume from it, also yields an empty set.
            case 0: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                Object tables;
                SQLException error;
                transaction: {
                    Transactor transactor;
                    Object inTransaction;
                    // Step 1 resumes with the Boolean from e(), and step 2 resumes with the Set
                    // from d(). The step 2 resume sits inside the try, so a failed result carrying
                    // a SQLException becomes an empty set.
                    if (step != 0) {
                        if (step != 1) {
                            try {
                                ResultKt.throwOnFailure(result);
                                tables = result;
                                break transaction;
                            } catch (SQLException caught) {
                                error = caught;
                                return EmptySet.INSTANCE;
                            }
                        }
                        transactor = (Transactor) this.label;
                        ResultKt.throwOnFailure(result);
                        inTransaction = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        transactor = (Transactor) this.label;
                        // The transactor is kept in label because step 1 needs it again for the
                        // second call.
                        this.label = transactor;
                        this.state = 1;
                        inTransaction = transactor.e();
                        if (inTransaction == suspended) {
                            return suspended;
                        }
                    }
                    // Unboxes the value from e(). True skips the second call, and the caller gets
                    // EmptySet.INSTANCE.
                    if ((Boolean) inTransaction) {
                        return EmptySet.INSTANCE;
                    }
                    try {
                        SQLiteTransactionType transactionType = SQLiteTransactionType.IMMEDIATE;
                        // Builds the block for the second call as a template with payload 1 and
                        // the same tracker. Its own body hands the TransactionScope it is given to
                        // the tracker's a().
                        SuspendTask block = new SuspendTask((TriggerBasedInvalidationTracker) this.owner, null, 1, null);
                        // label is cleared before suspending because step 2 needs nothing except
                        // the returned Set.
                        this.label = null;
                        this.state = 2;
                        tables = transactor.d(transactionType, block, this);
                        if (tables == suspended) {
                            return suspended;
                        }
                    } catch (SQLException caught) {
                        error = caught;
                        return EmptySet.INSTANCE;
                    }
                }
                try {
                    return (Set) tables;
                } catch (SQLException caught) {
                    error = caught;
                }
                return EmptySet.INSTANCE;
            }
            // Body 1: passes its TransactionScope receiver, with itself as continuation, to the
            // owner's a() and returns what that produces. On resume at step 1 the delivered result
            // is returned unchanged, so both paths give the same value.
            case 1: {
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                ResultKt.throwOnFailure(result);
                if (step != 0) {
                    return result;
                }
                TransactionScope scope = (TransactionScope) this.label;
                Object tracker = this.owner;
                this.state = 1;
                returned = ((TriggerBasedInvalidationTracker) tracker).a(scope, this);
                if (returned == suspendedMarker) {
                    return suspendedMarker;
                }
                return returned;
            }
            // Body 2: registers a WorkConstraintListener tied to the producer with the
            // ConstraintController's tracker. It then keeps the producer open with awaitClose
            // until the channel is closed or the coroutine is cancelled, and after that the
            // DeferredTask built from the owner and the listener runs.
            case 2: {
                ProducerScope producer = (ProducerScope) this.label;
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                ResultKt.throwOnFailure(result);
                if (step == 0) {
                    Object controllerOwner = this.owner;
                    ConstraintController controller;
                    WorkConstraintListener listener = new WorkConstraintListener(controller = (ConstraintController) controllerOwner, producer);
                    ConstraintTracker tracker = controller.a;
                    // tracker.b is the monitor, so the set update and the first-listener work
                    // happen atomically with respect to any other code that locks the same object.
                    synchronized (tracker.b) {
                        LinkedHashSet listeners = tracker.c;
                        // LinkedHashSet.add returns false for a listener equal to one already
                        // present, and such a duplicate is neither set up nor called.
                        if (listeners.add(listener)) {
                            // Only the change from an empty set to one listener reassigns
                            // tracker.d from tracker.b() and calls tracker.d(). A second or later
                            // listener skips this.
                            if (listeners.size() == 1) {
                                tracker.d = tracker.b();
                                WorkManagerLogger.a();
                                int tag = ConstraintTrackerTag.a;
                                tracker.getClass().getSimpleName();
                                Objects.toString(tracker.d);
                                tracker.d();
                            }
                            // Each newly added listener has b called with the tracker's current d
                            // while the lock is still held. Code that takes the same lock
                            // therefore cannot change d between the update above and this call.
                            listener.b(tracker.d);
                        }
                    }
                    Object removalOwner = this.owner;
                    DeferredTask removal = new DeferredTask(removalOwner, listener, 4);
                    // Nothing is needed after awaitClose returns, so label is cleared, and step 1
                    // just returns Unit.
                    this.label = null;
                    this.state = 1;
                    // awaitClose suspends until the channel is closed or the coroutine is
                    // cancelled, then runs the given block: here the DeferredTask with id 4
                    // holding the owner and this listener.
                    if (ProduceKt.awaitClose(producer, removal, this) == suspendedMarker) {
                        return suspendedMarker;
                    }
                }
                return Unit.INSTANCE;
            }
            // Body 3: starts two children in the receiver scope and picks an account. A
            // PermissionsCoroutine with id 1 yields a RestoreSetupUtils selection, and a
            // WatcherBlock with id 20 yields a list of DeviceAccount entries. The result is the
            // chosen entry's account, or null.
            case 3: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                Object accounts;
                RestoreSetupUtils selection;
                awaitAccounts: {
                    Deferred accountsTask;
                    Object selectionResult;
                    // Step 1 resumes with the selection while label holds the accounts Deferred.
                    // Step 2 resumes with the accounts list while label holds the selection.
                    if (step != 0) {
                        Object saved = this.label;
                        if (step != 1) {
                            selection = (RestoreSetupUtils) saved;
                            ResultKt.throwOnFailure(result);
                            accounts = result;
                            break awaitAccounts;
                        }
                        accountsTask = (Deferred) saved;
                        ResultKt.throwOnFailure(result);
                        selectionResult = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.label;
                        Object controllerOwner = this.owner;
                        EnablementController controller;
                        // Both children use CoroutineStart.DEFAULT, so they start at once and run
                        // in parallel, and awaiting the selection first does not delay the
                        // accounts work.
                        Deferred selectionTask = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new PermissionsCoroutine(controller = (EnablementController) controllerOwner, null, 1));
                        accountsTask = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatcherBlock(controller, null, 20));
                        // The accounts Deferred must outlive the first suspension, so it is parked
                        // in label.
                        this.label = accountsTask;
                        this.state = 1;
                        selectionResult = selectionTask.await(this);
                        if (selectionResult == suspended) {
                            return suspended;
                        }
                    }
                    // Once the selection has arrived, label switches to holding it, since the
                    // Deferred it held is no longer needed after the next await.
                    selection = (RestoreSetupUtils) (this.label = (RestoreSetupUtils) selectionResult);
                    this.state = 2;
                    accounts = accountsTask.await(this);
                    if (accounts == suspended) {
                        return suspended;
                    }
                }
                List accountList = (List) accounts;
                DeviceAccount match;
                // With an AccountEnabledKey, the entry whose name equals accountName is picked, or
                // null if none does. Any other selection takes MergedCallCredentials.al of the list.
                if (selection instanceof AccountEnabledKey) {
                    // The scan compares names with Intrinsics.areEqual, which treats two nulls as
                    // equal, and the first hit wins. For example, with accounts named a, b, b and
                    // accountName b, the first b is returned.
                    Iterator iterator = accountList.iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (!Intrinsics.areEqual(((DeviceAccount) candidate).name, ((AccountEnabledKey) selection).accountName)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        match = (DeviceAccount) candidate;
                        break;
                    }
                } else {
                    // CollectionsKt.first throws NoSuchElementException on an empty list, so this
                    // branch needs at least one account or the body fails with that exception.
                    match = (DeviceAccount) CollectionsKt.first(accountList);
                }
                // A null match leaves the switch and reaches the shared return of null at the end
                // of the method.
                if (match == null) {
                    break;
                }
                return match.account;
            }
            case 4: {
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                ResultKt.throwOnFailure(result);
                if (step == 0) {
                    CustomD2DProtos message = (CustomD2DProtos) this.label;
                    Object manager = this.owner;
                    this.state = 1;
                    returned = ((TargetUsbManager) manager).handleUsbConnectionStateChanged(message, this);
                    if (returned == suspendedMarker) {
                        return suspendedMarker;
                    }
                    return returned;
                }
                return result;
            }
            // Body 5: finds the target account name, resolves it through the ConsentTokenFetcher
            // and builds AccountAuthDetails for it. It returns null when no usable name is found
            // or when the name resolves to nothing, in each case after writing a log line.
            case 5: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                Object found;
                resolveAccount: {
                    CoroutineScope scope;
                    String accountName;
                    nameResolved: {
                        Object fetchedName;
                        // Step 1 resumes with the name fetched on the dispatcher, and step 2
                        // resumes with the resolved account. label holds the scope across both
                        // suspensions.
                        if (step != 0) {
                            scope = (CoroutineScope) this.label;
                            ResultKt.throwOnFailure(result);
                            if (step != 1) {
                                found = result;
                                break resolveAccount;
                            }
                            fetchedName = result;
                        } else {
                            ResultKt.throwOnFailure(result);
                            scope = (CoroutineScope) this.label;
                            ConsentTokenFetcher manager = (ConsentTokenFetcher) this.owner;
                            // An empty target name counts as absent. In that case the name is
                            // fetched on the dispatcher instead.
                            accountName = manager.getSession().accountName; // guess: the target account name the consent session keeps
                            if (accountName != null) {
                                if (accountName.length() <= 0) {
                                    accountName = null;
                                }
                                if (accountName != null) {
                                    break nameResolved;
                                }
                            }
                            // Reached for a null or empty session name. The PermissionsCoroutine
                            // with id 10 runs under withContext on the fetcher's dispatcher, and
                            // its String result replaces the name.
                            this.label = scope;
                            this.state = 1;
                            fetchedName = BuildersKt.withContext(manager.dispatcher, new PermissionsCoroutine(manager, null, 10), this);
                            if (fetchedName == suspended) {
                                return suspended;
                            }
                        }
                        // The fetched name is not checked here. The log call and the emptiness
                        // test below handle a null or empty value.
                        accountName = (String) fetchedName;
                    }
                    ((LogBuilder) ConsentTokenFetcher.logger.c()
                            .l("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                            "resolveTargetAccountAuthDetails$<anonymous>", 80, "ConsentAccountManager.kt"))
                            .y("Target account name present: %b",
                                    accountName != null && accountName.length() != 0 ? true : defaultFlag);
                    // A name that is still null or empty ends the body with null, after the log
                    // line above recorded it as absent.
                    if (accountName == null || accountName.length() == 0) {
                        break;
                    }
                    Object managerOwner = this.owner;
                    this.label = scope;
                    this.state = 2;
                    // resolveAccount receives the name and a null second argument, and its result
                    // is cast to ResolvedAccount below, where null is handled.
                    found = ((ConsentTokenFetcher) managerOwner).resolveAccount(accountName, null, this);
                    if (found == suspended) {
                        return suspended;
                    }
                }
                ResolvedAccount resolvedAccount = (ResolvedAccount) found;
                if (resolvedAccount == null) {
                    ((LogBuilder) ConsentTokenFetcher.logger.e()
                            .l("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                            "resolveTargetAccountAuthDetails$<anonymous>$<anonymous>", 88,
                            "ConsentAccountManager.kt")).v("Target account was not found in TikTok accounts");
                    break;
                }
                // On success, refresh() is called on the SyncAlgorithm that LayoutStyler.o returns
                // for the fetcher's context and the account id, and only then are the details
                // built.
                Object managerOwner = this.owner;
                AccountId accountId = resolvedAccount.accountId;
                ((SyncAlgorithm) LayoutStyler.o(((ConsentTokenFetcher) managerOwner).getContext(), SyncAlgorithm.class, accountId)).refresh();
                Account androidAccount = resolvedAccount.androidAccount;
                // A new VerificationToken comes from create() on every run, and the OpaqueToken is
                // built from the Android account's name. Both go into the returned
                // AccountAuthDetails together with the account id and the account.
                VerificationToken token = VerificationToken.create();
                String name = androidAccount.name;
                OpaqueToken opaqueToken = new OpaqueToken(name);
                return new AccountAuthDetails(accountId, androidAccount, token, opaqueToken);
            }
            // Body 6: registers a NetworkStatusCallback bound to the producer, sends the current
            // connectivity at once, and suspends in awaitClose until the channel closes. The
            // DeferredTask with id 14 holding the owner and the callback then runs.
            case 6: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                ResultKt.throwOnFailure(result);
                if (step == 0) {
                    ProducerScope producer = (ProducerScope) this.label;
                    ((LogBuilder) NetworkStatusManager.logger.c()
                            .l("com/google/android/apps/restore/onboarding/setupcompanion/landing/NetworkStatusManager",
                            "isConnected$<anonymous>", 33, "NetworkStatusManager.kt"))
                            .v("registering network callback");
                    Object managerOwner;
                    Object removalOwner = managerOwner = this.owner;
                    NetworkStatusManager networkStatusManager;
                    NetworkStatusCallback callback =
                            new NetworkStatusCallback(networkStatusManager = (NetworkStatusManager) managerOwner, producer);
                    // registerDefaultNetworkCallback is the platform ConnectivityManager call that
                    // reports changes of the default network to the given callback.
                    networkStatusManager.connectivityManager.registerDefaultNetworkCallback(callback);
                    // The first value is sent before waiting, so a collector has a reading even if
                    // the network never changes. The call takes no continuation, so this step
                    // cannot suspend the body.
                    ChannelSends.trySend(producer, networkStatusManager.isCurrentlyConnected());
                    DeferredTask removal = new DeferredTask(removalOwner, callback, 14);
                    this.state = 1;
                    if (ProduceKt.awaitClose(producer, removal, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached after awaitClose finishes, either on the first pass if it returned at
                // once or on resume at step 1.
                return Unit.INSTANCE;
            }
            // Body 7: indexes credentials in up to two parallel children and returns their
            // combined counts. The export mode decides whether an extra ResumableTask2 with id 8
            // or 9 runs next to the main one with id 7. A missing or null extra result counts as
            // zero items and zero bytes.
            case 7: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                IndexingResult first;
                Object second;
                awaitSecond: {
                    Deferred mainTask;
                    gotFirst: {
                        noFirst: {
                            Object firstResult;
                            // Step 1 resumes with the extra child's result while label holds the
                            // main Deferred. Step 2 resumes with the main result while label holds
                            // the first IndexingResult.
                            if (step != 0) {
                                Object saved = this.label;
                                if (step != 1) {
                                    first = (IndexingResult) saved;
                                    ResultKt.throwOnFailure(result);
                                    second = result;
                                    break awaitSecond;
                                }
                                mainTask = (Deferred) saved;
                                ResultKt.throwOnFailure(result);
                                firstResult = result;
                            } else {
                                ResultKt.throwOnFailure(result);
                                CoroutineScope scope = (CoroutineScope) this.label;
                                LogBuilder startLog = (LogBuilder) CredentialsExporter.logger.c()
                                        .l("com/google/android/apps/restore/osmigration/data/credentials/exporter/CredentialsExporter",
                                        "index$<anonymous>", 91, "CredentialsExporter.kt");
                                CredentialsExporter exporter = (CredentialsExporter) this.owner;
                                startLog.y("Starting credentials indexing. ExportOnlyGooglePasskeys: %b",
                                        exporter.getExportOnlyGooglePasskeys());
                                int mode = exporter.getExportMode().ordinal() + 1; // as Kotlin's when-mapping over ExportMode: ordinal + 1
                                // modeIndex equals the ordinal. 0 starts no extra child, 1 starts
                                // id 8, 2 starts id 9, and any larger ordinal throws
                                // NoWhenBranchMatchedException.
                                int modeIndex = mode - 1;
                                if (mode == 0) {
                                    throw null;
                                }
                                Deferred optionalTask;
                                if (modeIndex != 0) {
                                    if (modeIndex != 1) {
                                        if (modeIndex != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        optionalTask = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                new ResumableTask2(exporter, (Continuation) null, 9, (char[]) null));
                                    } else {
                                        optionalTask = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                new ResumableTask2(exporter, (Continuation) null, 8, (byte[]) null));
                                    }
                                } else {
                                    optionalTask = null;
                                }
                                // The main child is always started, after the extra one. Both
                                // begin running at once, so awaiting the extra result first does
                                // not hold the main work back.
                                mainTask = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask2(exporter, null, 7));
                                // Without an extra child the first await is skipped, and control
                                // goes straight to the zero result.
                                if (optionalTask == null) {
                                    break noFirst;
                                }
                                this.label = mainTask;
                                this.state = 1;
                                firstResult = optionalTask.await(this);
                                if (firstResult == suspended) {
                                    return suspended;
                                }
                            }
                            first = (IndexingResult) firstResult;
                            if (first != null) {
                                break gotFirst;
                            }
                        }
                        // Zero counts are used both when no extra child exists and when it
                        // returned null, so the sum below needs no null check.
                        first = new IndexingResult(0, 0L);
                    }
                    this.label = first;
                    this.state = 2;
                    // The main result is awaited second. The first IndexingResult sits in label so
                    // it survives this suspension.
                    second = mainTask.await(this);
                    if (second == suspended) {
                        return suspended;
                    }
                }
                IndexingResult secondResult = (IndexingResult) second;
                int itemCount = secondResult.itemCount;
                // Item counts add as int and byte totals as long. For example, an extra result of
                // 3 items and 1200 bytes with a main result of 5 items and 800 bytes gives 8 items
                // and 2000 bytes.
                int totalItems = first.itemCount + itemCount;
                long byteCount = secondResult.bytes;
                long totalBytes = first.bytes + byteCount;
                ((LogBuilder) CredentialsExporter.logger.c()
                        .l("com/google/android/apps/restore/osmigration/data/credentials/exporter/CredentialsExporter",
                        "index$<anonymous>", 109, "CredentialsExporter.kt"))
                        .C("Credentials indexing completed. Total items: %d, Total bytes: %d", totalItems, totalBytes);
                return new IndexingResult(totalItems, totalBytes);
            }
            // Body 8: pauses app updates through the ExportServicePeer's settings, then repeats
            // the pause after repauseInterval for as long as the scope is active and the interval
            // is positive. It returns Unit once the scope is inactive or the interval is zero or
            // less.
            case 8: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                CoroutineScope scope;
                firstPause: {
                    // Step 1 resumes after a pause and enters the loop. Step 2 resumes after a
                    // delay and falls through to the active check, so the pause is repeated from
                    // the top.
                    if (step != 0) {
                        scope = (CoroutineScope) this.label;
                        ResultKt.throwOnFailure(result);
                        if (step == 1) {
                            break firstPause;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        scope = (CoroutineScope) this.label;
                    }
                    // A cancelled or completed scope stops the body before any pause is attempted.
                    if (!CoroutineScopeKt.isActive(scope)) {
                        return Unit.INSTANCE;
                    }
                    ((LogBuilder) ExportServicePeer.logger.c()
                            .l("com/google/android/apps/restore/osmigration/export/ExportServicePeer",
                            "pauseAppUpdates$<anonymous>", 227, "ExportServicePeer.kt")).v("Pausing app updates");
                    Object peerOwner = this.owner;
                    this.label = scope;
                    this.state = 1;
                    if (((ExportServicePeer) peerOwner).settings.pauseAppUpdates(this) == suspended) {
                        return suspended;
                    }
                }
                // Each pass rereads repauseInterval from the owner, so a changed interval applies
                // to the next wait.
                while (true) {
                    DurationProto interval = ((ExportServicePeer) this.owner).repauseInterval;
                    // A positive seconds_ value schedules another pause. Zero or less logs that no
                    // further pause will happen and ends the loop.
                    if (interval.seconds_ > 0L) {
                        ((LogBuilder) ExportServicePeer.logger.c()
                                .l("com/google/android/apps/restore/osmigration/export/ExportServicePeer",
                                "pauseAppUpdates$<anonymous>", 233, "ExportServicePeer.kt"))
                                .x("Will pause app updates again in %d seconds", interval.seconds_);
                        long zeroDuration = 0L;
                        // Converts the interval for delay, for example 30 seconds to 30000
                        // milliseconds. TimeUnit saturates at Long.MAX_VALUE instead of
                        // overflowing.
                        long delayMillis = TimeUnit.SECONDS.toMillis(interval.seconds_);
                        this.label = scope;
                        this.state = 2;
                        // delay is cancellable. Cancelling the scope during the wait resumes this
                        // body at step 2 with a failure that throwOnFailure rethrows.
                        if (DelayKt.delay(delayMillis, this) == suspended) {
                            return suspended;
                        }
                        // When the delay returns without suspending, the active check and the
                        // pause run inline here, and continue then rereads the interval for the
                        // next round.
                        if (CoroutineScopeKt.isActive(scope)) {
                            ((LogBuilder) ExportServicePeer.logger.c()
                                    .l("com/google/android/apps/restore/osmigration/export/ExportServicePeer",
                                    "pauseAppUpdates$<anonymous>", 227, "ExportServicePeer.kt"))
                                    .v("Pausing app updates");
                            Object peerOwner = this.owner;
                            this.label = scope;
                            this.state = 1;
                            if (((ExportServicePeer) peerOwner).settings.pauseAppUpdates(this) != suspended) {
                                continue;
                            }
                            return suspended;
                        }
                        // A scope that is inactive after the wait leaves the loop without the
                        // final log line, and the body returns Unit.
                        break;
                    }
                    ((LogBuilder) ExportServicePeer.logger.c()
                            .l("com/google/android/apps/restore/osmigration/export/ExportServicePeer",
                            "pauseAppUpdates$<anonymous>", 236, "ExportServicePeer.kt"))
                            .v("Will not pause app updates again.");
                    break;
                }
                return Unit.INSTANCE;
            }
            // Body 9: syncs one flag set through PhenotypeSyncHelper.awaitFlags and turns the
            // outcome, success or Throwable, into a Result instead of letting it escape. Log lines
            // mark the start, the failure and the finish, each naming the request.
            case 9: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                PhenotypeSyncRequest request;
                Object outcome;
                done: {
                    Throwable failure;
                    failed: {
                        resumeFailed: {
                            if (this.state != 0) {
                                // The request sits in label across the suspension so the failure
                                // and finish logs can name it after resume.
                                request = (PhenotypeSyncRequest) this.label;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break resumeFailed;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                CoroutineScope scope = (CoroutineScope) this.label;
                                GoogleClassNameLogger logger = PhenotypeSyncHelper.LOG;
                                PhenotypeFlagSet flagSet = PhenotypeFlagSet.PIXELMIGRATE;
                                // A new request is built for the flag set on every run, and it is
                                // the object the three log lines print.
                                PhenotypeSyncRequest syncRequest = new PhenotypeSyncRequest(flagSet);
                                ((LogBuilder) PhenotypeSyncHelper.LOG.c()
                                        .l("com/google/android/apps/restore/phenotype/PhenotypeSyncHelper",
                                        "syncRestoreAndPixelmigrateFlags$<anonymous>$<anonymous>", 113,
                                        "PhenotypeSyncHelper.kt")).y("%s: syncing started", syncRequest);
                                Object helper = this.owner;
                                Object syncResult;
                                // Catching Throwable here also captures a CancellationException
                                // thrown by awaitFlags, which then ends up in the returned Result.
                                try {
                                    this.label = syncRequest;
                                    this.state = 1;
                                    syncResult = ((PhenotypeSyncHelper) helper).awaitFlags(this);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    request = syncRequest;
                                    break failed;
                                }
                                if (syncResult == suspended) {
                                    return suspended;
                                }
                                // Reached when awaitFlags finished without suspending. The resumed
                                // path takes request from label instead.
                                request = syncRequest;
                            }
                            try {
                                outcome = Unit.INSTANCE;
                                break done;
                            } catch (Throwable caught) {
                                failure = caught;
                            }
                        }
                    }
                    // Every failure path ends here: a throw from the call, a failure on resume, or
                    // one in the success branch. The failure becomes the outcome through MergedCallCredentials.bJ,
                    // and the coroutine returns a Result instead of rethrowing.
                    outcome = ResultKt.createFailure(failure);
                }
                // Failures.exceptionOrNull decides whether the failure line is written, and
                // Failures.isSuccess decides the finish line. The value returned is the outcome
                // passed through Failures.box.
                if (Failures.exceptionOrNull(outcome) != null) {
                    ((LogBuilder) PhenotypeSyncHelper.LOG.e()
                            .l("com/google/android/apps/restore/phenotype/PhenotypeSyncHelper",
                            "syncRestoreAndPixelmigrateFlags$<anonymous>$<anonymous>$<anonymous>", 116,
                            "PhenotypeSyncHelper.kt")).y("%s: syncing failed", request);
                }
                if (Failures.isSuccess(outcome)) {
                    Unit unit = (Unit) outcome;
                    ((LogBuilder) PhenotypeSyncHelper.LOG.c()
                            .l("com/google/android/apps/restore/phenotype/PhenotypeSyncHelper",
                            "syncRestoreAndPixelmigrateFlags$<anonymous>$<anonymous>$<anonymous>", 117,
                            "PhenotypeSyncHelper.kt")).y("%s: syncing finished", request);
                }
                return Failures.box(outcome);
            }
            // Body 10: runs three flag syncs in parallel in the receiver scope (a FlagSyncTask, a
            // MergedSuspendLambda with id 3 and this class with id 9) and returns the list
            // awaitAll gives once every one has completed.
            case 10: {
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                ResultKt.throwOnFailure(result);
                if (step == 0) {
                    CoroutineScope scope = (CoroutineScope) this.label;
                    Object helperOwner = this.owner;
                    PhenotypeSyncHelper helper;
                    List tasks = CollectionsKt.listOf(new Deferred[]{
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagSyncTask(helper = (PhenotypeSyncHelper) helperOwner, null)),
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergedSuspendLambda(helper, null, 3)),
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(helper, null, 9))});
                    this.state = 1;
                    // awaitAll resumes with the results in task order and fails as soon as any of
                    // the three fails. A throw from awaitFlags inside the id 9 child, however, is
                    // caught there and becomes that child's Result.
                    returned = AwaitKt.awaitAll(tasks, this);
                    if (returned == suspendedMarker) {
                        return suspendedMarker;
                    }
                    return returned;
                }
                // Step 1 resumes with the list from awaitAll and returns it as is.
                return result;
            }
            // Body 11: starts two MergedSuspendLambda children in the receiver scope, waits for
            // both, and returns their results as a Pair.
            case 11: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                Object second;
                Object first;
                awaitBoth: {
                    Deferred secondTask;
                    // Step 1 resumes with the first result while label holds the second Deferred.
                    // Step 2 resumes with the second result while label holds the first.
                    if (step != 0) {
                        first = this.label;
                        if (step != 1) {
                            ResultKt.throwOnFailure(result);
                            second = result;
                            break awaitBoth;
                        }
                        secondTask = (Deferred) first;
                        ResultKt.throwOnFailure(result);
                        first = result;
                    } else {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.label;
                        Object taskOwner = this.owner;
                        QsStartServiceOnSourcePrecalculationTask initialStartTask;
                        // Both children start at once with CoroutineStart.DEFAULT, so the second
                        // runs while the first is being awaited.
                        Deferred firstTask = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new MergedSuspendLambda(initialStartTask = (QsStartServiceOnSourcePrecalculationTask) taskOwner, null, 6, null));
                        secondTask = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergedSuspendLambda(initialStartTask, null, 5));
                        this.label = secondTask;
                        this.state = 1;
                        first = firstTask.await(this);
                        if (first == suspended) {
                            return suspended;
                        }
                    }
                    // The first result moves into label before the second await, because a local
                    // variable does not survive the suspension.
                    this.label = first;
                    this.state = 2;
                    second = secondTask.await(this);
                    if (second == suspended) {
                        return suspended;
                    }
                }
                // The pair keeps creation order: first comes from the MergedSuspendLambda with id 6,
                // second from the one with id 5.
                return new Pair(first, second);
            }
            // Body 12: calls initQuickStartInfo and reports the outcome as a Result of Unit rather
            // than throwing, writing either a failure line with the throwable or a finish line.
            // Bodies 13 to 16 share this shape for their own steps, which lets body 17's awaitAll
            // complete even when one step throws.
            case 12: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object outcome;
                done: {
                    Throwable failure;
                    failed: {
                        // A failed resume result is caught here as well, so a failure delivered at
                        // step 1 becomes a Result the same way as one thrown by the call.
                        if (this.state != 0) {
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            CoroutineScope scope = (CoroutineScope) this.label;
                            Object initializer = this.owner;
                            try {
                                this.state = 1;
                                if (((Initializer) initializer).initQuickStartInfo(this) == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            outcome = Unit.INSTANCE;
                            break done;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Wraps the caught Throwable as a failed Result through
                    // ResultKt.createFailure.
                    outcome = ResultKt.createFailure(failure);
                }
                // A non-null throwable from Failures.exceptionOrNull produces the failed line, and
                // Failures.isSuccess gates the finished line.
                Throwable error = Failures.exceptionOrNull(outcome);
                if (error != null) {
                    ((LogBuilder) ((LogBuilder) Initializer.logger.e()).k(error)
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 138, "Initializer.kt"))
                            .v("initQuickStartInfo failed");
                }
                if (Failures.isSuccess(outcome)) {
                    Unit unit = (Unit) outcome;
                    ((LogBuilder) Initializer.logger.c()
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 139, "Initializer.kt"))
                            .v("initQuickStartInfo finished");
                }
                return Failures.box(outcome);
            }
            // Body 13: fetches RestoreInfo and stores it on the initializer through
            // setRestoreInfo. A failure of the fetch, of the resume or of the setter becomes a
            // failed Result.
            case 13: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object outcome;
                done: {
                    Throwable failure;
                    failed: {
                        Object initializer;
                        Object restoreInfoResult;
                        if (this.state != 0) {
                            Initializer saved = (Initializer) this.label;
                            try {
                                ResultKt.throwOnFailure(result);
                                initializer = saved;
                                restoreInfoResult = result;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            CoroutineScope scope = (CoroutineScope) this.label;
                            initializer = this.owner;
                            try {
                                // The initializer is kept in label because the store step after
                                // resume needs it. It is the same object as owner.
                                this.label = initializer;
                                this.state = 1;
                                restoreInfoResult = ((Initializer) initializer).fetchRestoreInfo(this);
                                if (restoreInfoResult == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            // The cast and setRestoreInfo are inside the try, so a wrong result
                            // type or a throw from the setter is reported as a failed fetch.
                            RestoreInfo restoreInfo = (RestoreInfo) restoreInfoResult;
                            GoogleClassNameLogger logger = Initializer.logger;
                            ((Initializer) initializer).setRestoreInfo(restoreInfo);
                            outcome = Unit.INSTANCE;
                            break done;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    outcome = ResultKt.createFailure(failure);
                }
                Throwable error = Failures.exceptionOrNull(outcome);
                if (error != null) {
                    ((LogBuilder) ((LogBuilder) Initializer.logger.e()).k(error)
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 143, "Initializer.kt"))
                            .v("fetchRestoreInfo failed");
                }
                if (Failures.isSuccess(outcome)) {
                    Unit unit = (Unit) outcome;
                    ((LogBuilder) Initializer.logger.c()
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 144, "Initializer.kt"))
                            .v("fetchRestoreInfo finished");
                }
                return Failures.box(outcome);
            }
            // Body 14: runs initHasAccounts, with the same Result wrapping and logging as body 12.
            case 14: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object outcome;
                done: {
                    Throwable failure;
                    failed: {
                        if (this.state != 0) {
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            CoroutineScope scope = (CoroutineScope) this.label;
                            Object initializer = this.owner;
                            try {
                                this.state = 1;
                                if (((Initializer) initializer).initHasAccounts(this) == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            outcome = Unit.INSTANCE;
                            break done;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    outcome = ResultKt.createFailure(failure);
                }
                Throwable error = Failures.exceptionOrNull(outcome);
                if (error != null) {
                    ((LogBuilder) ((LogBuilder) Initializer.logger.e()).k(error)
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 148, "Initializer.kt"))
                            .v("initHasAccounts failed");
                }
                if (Failures.isSuccess(outcome)) {
                    Unit unit = (Unit) outcome;
                    ((LogBuilder) Initializer.logger.c()
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 149, "Initializer.kt"))
                            .v("initHasAccounts finished");
                }
                return Failures.box(outcome);
            }
            // Body 15: takes the value from getSuwSessionId, converts it to long and passes it to
            // setCacheTimestamp. Any failure becomes a failed Result, logged as initSuwSessionId
            // failed.
            case 15: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object outcome;
                done: {
                    Throwable failure;
                    failed: {
                        Object initializer;
                        Object sessionIdResult;
                        if (this.state != 0) {
                            Initializer saved = (Initializer) this.label;
                            try {
                                ResultKt.throwOnFailure(result);
                                initializer = saved;
                                sessionIdResult = result;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            CoroutineScope scope = (CoroutineScope) this.label;
                            initializer = this.owner;
                            try {
                                this.label = initializer;
                                this.state = 1;
                                sessionIdResult = ((Initializer) initializer).getSuwSessionId(this);
                                if (sessionIdResult == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            // Any Number is accepted and converted with longValue. A null or
                            // non-Number result throws inside the try and becomes a failed Result.
                            long longValue = ((Number) sessionIdResult).longValue();
                            GoogleClassNameLogger logger = Initializer.logger;
                            ((Initializer) initializer).setCacheTimestamp(longValue);
                            outcome = Unit.INSTANCE;
                            break done;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    outcome = ResultKt.createFailure(failure);
                }
                Throwable error = Failures.exceptionOrNull(outcome);
                if (error != null) {
                    ((LogBuilder) ((LogBuilder) Initializer.logger.e()).k(error)
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 153, "Initializer.kt"))
                            .v("initSuwSessionId failed");
                }
                if (Failures.isSuccess(outcome)) {
                    Unit unit = (Unit) outcome;
                    ((LogBuilder) Initializer.logger.c()
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 154, "Initializer.kt"))
                            .v("initSuwSessionId finished");
                }
                return Failures.box(outcome);
            }
            // Body 16: writes a log line, then runs a SuspendTaskWorker with id 3 under
            // withContext on the initializer's coroutine context, wrapping the outcome in a Result
            // as body 12 does.
            case 16: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object outcome;
                done: {
                    Throwable failure;
                    failed: {
                        if (this.state != 0) {
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            CoroutineScope scope = (CoroutineScope) this.label;
                            Object initializer = this.owner;
                            try {
                                this.state = 1;
                                ((LogBuilder) Initializer.logger.c()
                                        .l("com/google/android/apps/restore/qs/init/Initializer",
                                        "initPreviousRestoreAttempts", 249, "Initializer.kt"))
                                        .v("initPreviousRestoreAttempts");
                                Object attempts = BuildersKt.withContext(((Initializer) initializer).getCoroutineContext(),
                                        new SuspendTaskWorker((Initializer) initializer, null, 3), this);
                                // Only suspension is checked here. Any value withContext returns
                                // is replaced by Unit and discarded, so the outcome on success is
                                // Unit.
                                if ((attempts != suspended ? Unit.INSTANCE : attempts) == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            outcome = Unit.INSTANCE;
                            break done;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    outcome = ResultKt.createFailure(failure);
                }
                Throwable error = Failures.exceptionOrNull(outcome);
                if (error != null) {
                    ((LogBuilder) ((LogBuilder) Initializer.logger.e()).k(error)
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 159, "Initializer.kt"))
                            .v("initPreviousRestoreAttempts failed");
                }
                if (Failures.isSuccess(outcome)) {
                    Unit unit = (Unit) outcome;
                    ((LogBuilder) Initializer.logger.c()
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "getInitData$<anonymous>$<anonymous>$<anonymous>$<anonymous>", 161, "Initializer.kt"))
                            .v("initPreviousRestoreAttempts finished");
                }
                return Failures.box(outcome);
            }
            // Body 17: runs initialisation steps 12 through 16 in parallel in the receiver scope,
            // waits for all five, then returns what buildInitData produces from the initializer.
            case 17: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                ResultKt.throwOnFailure(result);
                if (step == 0) {
                    CoroutineScope scope = (CoroutineScope) this.label;
                    Object initializerOwner = this.owner;
                    Initializer initializer;
                    // The typed nulls select the constructor overloads. Each child gets the same
                    // initializer and its own payload id, and all five start at once.
                    List tasks = CollectionsKt.listOf(new Deferred[]{
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(initializer = (Initializer) initializerOwner, null, 12)),
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(initializer, (Continuation) null, 13, (byte[]) null)),
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(initializer, (Continuation) null, 14, (char[]) null)),
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(initializer, (Continuation) null, 15, (short[]) null)),
                            BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(initializer, (Continuation) null, 16, (int[]) null))});
                    this.state = 1;
                    // Each child catches its own failures into a Result, so awaitAll normally
                    // completes even if an individual step throws.
                    if (AwaitKt.awaitAll(tasks, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached directly after a non-suspending awaitAll or on resume at step 1.
                // InitData comes from the initializer itself, not from the child results.
                return ((Initializer) this.owner).buildInitData();
            }
            // Body 18: calls getInitData and reports the InitData or the failure as a Result,
            // writing a finished or a failed log line.
            case 18: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object outcome;
                done: {
                    Throwable failure;
                    failed: {
                        Object initDataResult;
                        if (this.state != 0) {
                            try {
                                ResultKt.throwOnFailure(result);
                                initDataResult = result;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            CoroutineScope scope = (CoroutineScope) this.label;
                            Object initializer = this.owner;
                            try {
                                this.state = 1;
                                initDataResult = ((Initializer) initializer).getInitData(this);
                                if (initDataResult == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        try {
                            // The cast is inside the try, so a result that is not InitData becomes
                            // a failed Result rather than an exception.
                            outcome = (InitData) initDataResult;
                            break done;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    outcome = ResultKt.createFailure(failure);
                }
                Throwable error = Failures.exceptionOrNull(outcome);
                if (error != null) {
                    ((LogBuilder) ((LogBuilder) Initializer.logger.e()).k(error)
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "init$<anonymous>$<anonymous>$<anonymous>", 74, "Initializer.kt"))
                            .v("getInitData failed");
                }
                if (Failures.isSuccess(outcome)) {
                    InitData initData = (InitData) outcome;
                    ((LogBuilder) Initializer.logger.c()
                            .l("com/google/android/apps/restore/qs/init/Initializer",
                            "init$<anonymous>$<anonymous>$<anonymous>", 75, "Initializer.kt"))
                            .v("getInitData finished");
                }
                return Failures.box(outcome);
            }
            // Body 19: runs a MergedSuspendLambda with id 12 and this class with id 18 in
            // parallel. It may then call finishInit before returning buildInitData.
            case 19: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.state;
                ResultKt.throwOnFailure(result);
                // Step 2 follows finishInit and goes straight to buildInitData. Step 1 follows
                // awaitAll and still has to make the finishInit decision.
                if (step != 0) {
                    if (step != 1) {
                        return ((Initializer) this.owner).buildInitData();
                    }
                } else {
                    CoroutineScope scope = (CoroutineScope) this.label;
                    Deferred[] tasks = new Deferred[2];
                    Object initializerOwner = this.owner;
                    Initializer initializer;
                    tasks[0] = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergedSuspendLambda(initializer = (Initializer) initializerOwner, null, 12, null));
                    // The id 18 child wraps getInitData failures in its Result, so its own errors
                    // do not fail the awaitAll.
                    tasks[1] = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(initializer, (Continuation) null, 18, (float[]) null));
                    List taskList = CollectionsKt.listOf(tasks);
                    this.state = 1;
                    if (AwaitKt.awaitAll(taskList, this) == suspended) {
                        return suspended;
                    }
                }
                Initializer initializer = (Initializer) this.owner;
                // finishInit runs when the app scope's Boolean is false or when mode equals
                // UnsetMode.INSTANCE. For example, a true app scope together with any other mode
                // skips it.
                if (!(Boolean) initializer.getAppScope().get() || Intrinsics.areEqual(initializer.mode, UnsetMode.INSTANCE)) {
                    // State is set to 2 first, so a suspended finishInit resumes into the
                    // buildInitData branch above without running again.
                    this.state = 2;
                    if (initializer.finishInit(this) == suspended) {
                        return suspended;
                    }
                }
                return ((Initializer) this.owner).buildInitData();
            }
            // Default body, payload 20: while the scope stays active, it publishes the restore
            // session as DescriptiveMetadata every 10 seconds. It returns Unit once the scope is
            // no longer active.
            default: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineScope scope;
                // Both entries recover the scope, from the receiver on the first run or from label
                // on resume after a delay. The loop then rechecks activity before publishing.
                if (this.state != 0) {
                    scope = (CoroutineScope) this.label;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    scope = (CoroutineScope) this.label;
                }
                do {
                    if (!CoroutineScopeKt.isActive(scope)) {
                        return Unit.INSTANCE;
                    }
                    ((LogBuilder) ((LogBuilder) StartRestoreTask.LOG.c()).g(5, TimeUnit.MINUTES)
                            .l("com/google/android/apps/restore/qs/startrestore/StartRestoreTask",
                            "updateRestoreInProgressMetadata$<anonymous>", 404, "StartRestoreTask.kt"))
                            .v("Emitting KeepAlive task metadata");
                    Object taskOwner;
                    Object metadataTarget = taskOwner = this.owner;
                    // The session is read anew on each pass, so every publication carries the
                    // current value from getRestoreSession.
                    DescriptiveMetadata restoreSession = ((StartRestoreTask) taskOwner).getRestoreSession();
                    ((AbstractTask) metadataTarget).publish(DescriptiveMetadata.class, restoreSession);
                    this.label = scope;
                    // The wait is 10000 ms. A delay that returns without suspending loops again at
                    // once, and one that suspends resumes through the branch above to the activity
                    // check. Cancellation during the wait arrives as a failed result that
                    // throwOnFailure rethrows.
                    this.state = 1;
                } while (DelayKt.delay(10000L, this) != suspended);
                // Reached only when delay suspended. The next pass starts from the resume branch
                // at the top of this case.
                return suspended;
            }
        }
        // Shared exit for bodies 3 and 5 when they break out with no account or no details, giving
        // a null result.
        return null;
    }

    /**
     * Makes the instance that actually runs. It copies owner and payload into a new SuspendTask,
     * with the given continuation as its completion, and stores the receiver in label for the
     * body's first step.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        SuspendTask task;
        // Ids 0 to 19 keep their own payload. The default branch always builds payload 20, so any
        // other id becomes the periodic metadata body.
        switch (this.payload) {
            case 0: {
                Object captured = this.owner;
                task = new SuspendTask((TriggerBasedInvalidationTracker) captured, continuation, 0);
                task.label = receiver;
                break;
            }
            case 1: {
                Object captured = this.owner;
                task = new SuspendTask((TriggerBasedInvalidationTracker) captured, continuation, 1, null);
                task.label = receiver;
                break;
            }
            case 2: {
                Object captured = this.owner;
                task = new SuspendTask((ConstraintController) captured, continuation, 2);
                task.label = receiver;
                break;
            }
            case 3: {
                Object captured = this.owner;
                task = new SuspendTask((EnablementController) captured, continuation, 3);
                task.label = receiver;
                break;
            }
            case 4: {
                Object captured = this.owner;
                task = new SuspendTask((TargetUsbManager) captured, continuation, 4);
                task.label = receiver;
                break;
            }
            case 5: {
                Object captured = this.owner;
                task = new SuspendTask((ConsentTokenFetcher) captured, continuation, 5);
                task.label = receiver;
                break;
            }
            case 6: {
                Object captured = this.owner;
                task = new SuspendTask((NetworkStatusManager) captured, continuation, 6);
                task.label = receiver;
                break;
            }
            case 7: {
                Object captured = this.owner;
                task = new SuspendTask((CredentialsExporter) captured, continuation, 7);
                task.label = receiver;
                break;
            }
            case 8: {
                Object captured = this.owner;
                task = new SuspendTask((ExportServicePeer) captured, continuation, 8);
                task.label = receiver;
                break;
            }
            case 9: {
                Object captured = this.owner;
                task = new SuspendTask((PhenotypeSyncHelper) captured, continuation, 9);
                task.label = receiver;
                break;
            }
            case 10: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((PhenotypeSyncHelper) captured, continuation, 10, null);
                created.label = receiver;
                return created;
            }
            case 11: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((QsStartServiceOnSourcePrecalculationTask) captured, continuation, 11);
                created.label = receiver;
                return created;
            }
            case 12: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((Initializer) captured, continuation, 12);
                created.label = receiver;
                return created;
            }
            case 13: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((Initializer) captured, continuation, 13, (byte[]) null);
                created.label = receiver;
                return created;
            }
            case 14: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((Initializer) captured, continuation, 14, (char[]) null);
                created.label = receiver;
                return created;
            }
            case 15: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((Initializer) captured, continuation, 15, (short[]) null);
                created.label = receiver;
                return created;
            }
            case 16: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((Initializer) captured, continuation, 16, (int[]) null);
                created.label = receiver;
                return created;
            }
            case 17: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((Initializer) captured, continuation, 17, (boolean[]) null);
                created.label = receiver;
                return created;
            }
            case 18: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((Initializer) captured, continuation, 18, (float[]) null);
                created.label = receiver;
                return created;
            }
            case 19: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((Initializer) captured, continuation, 19, (byte[][]) null);
                created.label = receiver;
                return created;
            }
            default: {
                Object captured = this.owner;
                SuspendTask created = new SuspendTask((StartRestoreTask) captured, continuation, 20);
                created.label = receiver;
                return created;
            }
        }
        // Ids 0 to 9 leave the switch with task set and return it here, while ids 10 and above
        // return inside their own branch.
        return task;
    }
}
