/*
 * Packs twenty-one separate two-argument suspend bodies into one SuspendLambda, and the int
 * classId picks which body runs in invoke, invokeSuspend and create. Each instance holds two
 * captured objects in firstArg and secondArg. invoke first copies the instance through create with
 * a fresh continuation, then starts the copy's invokeSuspend with Unit. Every body is a small
 * state machine keyed on label: on first entry it sets label before a call that may suspend and
 * returns COROUTINE_SUSPENDED if that call suspended, and on resumption the call's result arrives
 * as obj and the body carries on after the call. The bodies cover flow collection, a delayed
 * channel send, supervised execution with logging, account lookups, consent and opt-in updates, a
 * worker result with retry or failure, and settings cleanup, and any throwable leaving a body is
 * rethrown unchanged through rethrow.
 */
package unnamed;
import androidx.work.impl.ForegroundTags;
import androidx.work.impl.ForegroundAction;
import androidx.work.impl.ForegroundHost;
import androidx.work.impl.ForegroundLogger;
import androidx.datastore.core.UpdateTransform;
import androidx.datastore.core.CoroutineOwner;
import androidx.work.ListenableWorker;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.WorkerParameters;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Each instance is one run of one body: the constructor chosen fixes which two objects are
 * captured, and classId fixes which case of the three switches applies. The pair must match, or
 * the casts in invokeSuspend and create throw ClassCastException.
 */
public final class SuspendWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body. Values 0 through 19 have their own cases and every other value falls into
     * the default case, which create rebuilds with 20.
     */
    private final int classId;
    /**
     * First captured object. Several constructors store their first parameter here and others
     * store their second, so check the constructor before relying on which object sits in this
     * field.
     */
    final Object firstArg;
    /**
     * Second captured object, cast back by each body and by create. For case 4 it is the
     * ProducerScope that receives the action, and for case 6 it is the block run under
     * supervisorScope.
     */
    final Object secondArg;
    /**
     * Resume point of the state machine. 0 means not started, and each body sets it to 1, or to 2
     * for the second call in cases 14 and 17, just before a call that may suspend, so the next
     * invokeSuspend skips past that call.
     */
    int label;

    /**
     * Every constructor passes arity 2 to SuspendLambda, matching the Function2 signature, and the
     * continuation is the one resumed when the body completes.
     */
    public SuspendWorkLambda(CoroutineOwner ownerCoroutine, UpdateTransform updateTransform, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = ownerCoroutine;
        this.secondArg = updateTransform;
    }

    public SuspendWorkLambda(SetSource setSource, ClickListener clickListener, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = setSource;
        this.secondArg = clickListener;
    }

    public SuspendWorkLambda(StableEnvironmentRefresh environmentRefresh, String value, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = environmentRefresh;
        this.secondArg = value;
    }

    /**
     * Used for case 4, where the ProducerScope kept in secondArg receives the action after the
     * delay.
     */
    public SuspendWorkLambda(ForegroundHost foregroundHost, ProducerScope scope, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = foregroundHost;
        this.secondArg = scope;
    }

    public SuspendWorkLambda(GeneralOptInViewModel model, OptInCallback callback, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = model;
        this.secondArg = callback;
    }

    public SuspendWorkLambda(BackupOptInGrpcServiceImpl service, OptInRecord record, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = service;
        this.secondArg = record;
    }

    public SuspendWorkLambda(BackupOptInGrpcServiceImpl service, BackupSettingsState state, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = service;
        this.secondArg = state;
    }

    public SuspendWorkLambda(GoogleAccountProvider provider, String accountName, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = provider;
        this.secondArg = accountName;
    }

    public SuspendWorkLambda(PhotosBackupApiClient apiClient, CallbackStub callback, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = apiClient;
        this.secondArg = callback;
    }

    /**
     * Unlike most overloads, this one stores the worker delegate in secondArg and the
     * WorkerParameters in firstArg, and create for case 11 passes them back in the same order.
     */
    public SuspendWorkLambda(BackupConsentUpdateWorkerDelegate worker, WorkerParameters parameters, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.secondArg = worker;
        this.firstArg = parameters;
    }

    public SuspendWorkLambda(GcoreAccountNameWithForceSyncFactory factory, String accountName, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = factory;
        this.secondArg = accountName;
    }

    public SuspendWorkLambda(ForceSyncTaskFactory factory, ForceSyncRequest request, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = factory;
        this.secondArg = request;
    }

    public SuspendWorkLambda(DocumentsBackupEnablementUseCase useCase, AccountId accountId, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = useCase;
        this.secondArg = accountId;
    }

    public SuspendWorkLambda(GeneralOptInGatewayHandler handler, BackupStateReporter request, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = handler;
        this.secondArg = request;
    }

    /**
     * The receiver goes to secondArg and the Intent to firstArg, which is the layout case 17
     * reads.
     */
    public SuspendWorkLambda(PhotosBackupAccountReceiver receiver, Intent intent, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.secondArg = receiver;
        this.firstArg = intent;
    }

    public SuspendWorkLambda(HeadStartAccountRepositoryImpl repository, String obfuscatedId, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = repository;
        this.secondArg = obfuscatedId;
    }

    public SuspendWorkLambda(HeadStartAccountRepositoryImpl repository, AccountId accountId, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = repository;
        this.secondArg = accountId;
    }

    public SuspendWorkLambda(HeadStartAccountSelector selector, AccountRequest request, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = selector;
        this.secondArg = request;
    }

    /**
     * The block is kept in secondArg and its argument in firstArg, and case 3 reads them that way
     * before calling function2.invoke(argumentSource, this).
     */
    public SuspendWorkLambda(Function2 function2, ArgumentSource argumentSource, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.secondArg = function2;
        this.firstArg = argumentSource;
    }

    /**
     * Used for case 6. The block stays in secondArg and the name goes to firstArg, and that name
     * is appended to the error log message when the supervised block fails.
     */
    public SuspendWorkLambda(Function2 function2, String name, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.secondArg = function2;
        this.firstArg = name;
    }

    /**
     * Used for case 0. The flow goes to secondArg and the scope to firstArg, so the scope is what
     * the CollectorAdapter wraps.
     */
    public SuspendWorkLambda(Flow flow, ProducerScope scope, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.secondArg = flow;
        this.firstArg = scope;
    }

    /**
     * Every branch does the same work. obj is taken as the CoroutineScope and obj2 as the
     * completion continuation, create builds a fresh instance bound to that continuation, and the
     * copy's invokeSuspend is started with Unit. Working on a copy starts each call with label 0,
     * so repeated invocations do not share resume state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return ((SuspendWorkLambda) create).invokeSuspend(unit);
            case 1:
                Continuation create2 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create2).invokeSuspend(unit2);
            case 2:
                Continuation create3 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create3).invokeSuspend(unit3);
            case 3:
                Continuation create4 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create4).invokeSuspend(unit4);
            case 4:
                Continuation create5 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create5).invokeSuspend(unit5);
            case 5:
                Continuation create6 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create6).invokeSuspend(unit6);
            case 6:
                Continuation create7 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create7).invokeSuspend(unit7);
            case 7:
                Continuation create8 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create8).invokeSuspend(unit8);
            case 8:
                Continuation create9 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create9).invokeSuspend(unit9);
            case 9:
                Continuation create10 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create10).invokeSuspend(unit10);
            case 10:
                Continuation create11 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create11).invokeSuspend(unit11);
            case 11:
                Continuation create12 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create12).invokeSuspend(unit12);
            case 12:
                Continuation create13 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create13).invokeSuspend(unit13);
            case 13:
                Continuation create14 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create14).invokeSuspend(unit14);
            case 14:
                Continuation create15 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit15 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create15).invokeSuspend(unit15);
            case 15:
                Continuation create16 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit16 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create16).invokeSuspend(unit16);
            case 16:
                Continuation create17 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit17 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create17).invokeSuspend(unit17);
            case 17:
                Continuation create18 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit18 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create18).invokeSuspend(unit18);
            case 18:
                Continuation create19 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit19 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create19).invokeSuspend(unit19);
            case 19:
                Continuation create20 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit20 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create20).invokeSuspend(unit20);
            default:
                // Any classId outside 0 to 19 lands here. The cast to SuspendWorkLambda holds
                // because create returns only this class.
                Continuation create21 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit21 = Unit.INSTANCE;
                return ((SuspendWorkLambda) create21).invokeSuspend(unit21);
        }
    }

    /**
     * Runs or resumes the body chosen by classId. obj is Unit on first entry and the outcome of
     * the suspended call on resumption.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The outer try covers every case, so exceptions from casts, throwOnFailure or the called
        // code leave through rethrow with their original type.
        try {
            // Sentinel that a suspending call returns when it has suspended. A body must return it
            // unchanged so the caller knows the result will come later through resumption.
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.classId) {
                // Collects the flow in secondArg, handing each element to a CollectorAdapter built
                // around firstArg, and finishes with Unit once collection ends.
                case 0: {
                    int i = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i == 0) {
                        Flow flow = (Flow) this.secondArg;
                        Object sharedFlow = this.firstArg;
                        CollectorAdapter collector = new CollectorAdapter(sharedFlow, 1);
                        this.label = 1;
                        // label is already 1 here. When collection completes and the coroutine
                        // resumes, the i == 0 branch is skipped and Unit is returned after
                        // throwOnFailure has surfaced any collection error.
                        if (flow.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Runs a SystemAppSuspendLambda built from the CoroutineOwner in firstArg and
                // returns whatever it produces.
                case 1: {
                    int i1 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i1 == 0) {
                        CoroutineOwner coroutineOwner = (CoroutineOwner) this.firstArg;
                        SystemAppSuspendLambda suspendLambda = new SystemAppSuspendLambda(coroutineOwner, null, 2);
                        this.label = 1;
                        // The nested lambda runs with this instance as its continuation, so a
                        // suspended result comes back into obj on the next invokeSuspend, with
                        // label 1.
                        obj = suspendLambda.invoke(this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return obj;
                }
                // Loads a set through the SetSource in firstArg and completes with Unit once the
                // set is available.
                case 2: {
                    int i2 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i2 == 0) {
                        SetSource setSource = (SetSource) this.firstArg;
                        this.label = 1;
                        obj = setSource.loadSet(this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    Set loadedSet = (Set) obj;
                    return Unit.INSTANCE;
                }
                // Calls the two-argument suspend function in secondArg with the ArgumentSource in
                // firstArg and returns its result, either directly or after resumption.
                case 3: {
                    int i3 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i3 == 0) {
                        Function2 function2 = (Function2) this.secondArg;
                        ArgumentSource argumentSource = (ArgumentSource) this.firstArg;
                        this.label = 1;
                        obj = function2.invoke(argumentSource, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return obj;
                }
                // Waits one second, then logs and hands a ForegroundAction to the producer scope.
                // ChannelSends.trySend takes no continuation, so it cannot suspend, and this body
                // has only one suspension point.
                case 4: {
                    int i4 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i4 == 0) {
                        this.label = 1;
                        // DelayKt.delay counts milliseconds, so 1000L is one second. On resumption
                        // label is 1, and the code goes straight to the log and the send.
                        if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ForegroundLogger.logForeground();
                    String str2 = ForegroundTags.tag;
                    ChannelSends.trySend((ProducerScope) this.secondArg, new ForegroundAction(7));
                    return Unit.INSTANCE;
                }
                // Refreshes with the String in secondArg through the StableEnvironmentRefresh in
                // firstArg and returns the refresh result.
                case 5: {
                    int i5 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i5 == 0) {
                        StableEnvironmentRefresh stableEnvironmentRefresh = (StableEnvironmentRefresh) this.firstArg;
                        Object value = this.secondArg;
                        this.label = 1;
                        String str4 = (String) value;
                        obj = stableEnvironmentRefresh.refresh(str4, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return obj;
                }
                // Runs the block in secondArg inside supervisorScope, so a failing child does not
                // cancel its siblings. Any failure other than cancellation becomes an error log
                // and a normal Unit result.
                case 6: {
                    Throwable failure = null;
                    // On resumption the outcome of supervisorScope arrives in obj. throwOnFailure
                    // is wrapped so that this failure is handled the same way as one thrown
                    // synchronously on first entry.
                    if (this.label != 0) {
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } else {
                        // A failed result on first entry is thrown before the inner try, so it
                        // escapes without being logged.
                        ResultKt.throwOnFailure(obj);
                        try {
                            Function2 block = (Function2) this.secondArg;
                            this.label = 1;
                            if (SupervisorKt.supervisorScope(block, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    if (failure != null) {
                        // Cancellation must propagate for structured concurrency. Swallowing it
                        // here would let a cancelled caller carry on as if the block had finished.
                        if (failure instanceof CancellationException) {
                            throw failure;
                        }
                        // firstArg holds the name given to the constructor. For example, a block
                        // named sync would log "Supervised execution has failed: sync".
                        OtmLogger.error("OTMServiceBinder", "Supervised execution has failed: ".concat((String) this.firstArg), failure);
                    }
                    return Unit.INSTANCE;
                }
                // Resolves the account named in the BackupSettingsState through the service's
                // account id fetcher, bounded by the service's RPC deadline, and returns the
                // fetched value.
                case 7: {
                    int i6 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i6 == 0) {
                        BackupOptInGrpcServiceImpl backupOptInService3 = (BackupOptInGrpcServiceImpl) this.firstArg;
                        String accountName = ((BackupSettingsState) this.secondArg).accountName_;
                        // getClass() on the name throws NullPointerException when accountName_ is
                        // null, which stops the body before label changes or any call is made.
                        accountName.getClass();
                        this.label = 1;
                        long deadline = backupOptInService3.getRpcDeadlineMillis();
                        obj = backupOptInService3.getAccountIdFetcher().resolveAccount(accountName, deadline, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return obj;
                }
                // Maps the version of the OptInRecord in secondArg to an OptInTypeShown, stores it
                // through the consent events store, and returns Unit.
                case 8: {
                    int i7 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i7 == 0) {
                        BackupOptInGrpcServiceImpl backupOptInService4 = (BackupOptInGrpcServiceImpl) this.firstArg;
                        OptInRecord optInRecord = (OptInRecord) this.secondArg;
                        // The payload is cast to PhotosOptInState only on the version 1 path, so
                        // records with other versions never read payload_.
                        int i8 = optInRecord.version_;
                        // Version 2 gives RESTORE_SCREEN and version 3 gives
                        // NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA. Version 1 gives
                        // BACKUP_AND_PHOTOS_TOGGLES when bit value 2 of stateCode_ is set, and
                        // BACKUP_TOGGLE otherwise. Any other version gives BACKUP_TOGGLE. For
                        // example, version 1 with stateCode_ 3 has 3 & 2 = 2 and picks the toggles
                        // pair, while stateCode_ 1 gives BACKUP_TOGGLE.
                        OptInTypeShown optInEntryPoint = i8 == 2 ? OptInTypeShown.RESTORE_SCREEN : i8 == 1 ? (((PhotosOptInState) optInRecord.payload_).stateCode_ & 2) != 0 ? OptInTypeShown.BACKUP_AND_PHOTOS_TOGGLES : i8 == 3 ? OptInTypeShown.NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA : OptInTypeShown.BACKUP_TOGGLE : i8 == 3 ? OptInTypeShown.NO_OPT_IN_CONSENT_TRANSFERRED_PHOTOS_AND_DEVICE_DATA : OptInTypeShown.BACKUP_TOGGLE;
                        BackupConsentManager calendarRepository = backupOptInService4.getConsentEventsStore();
                        this.label = 1;
                        // A suspended store call resumes with label 1, skips the mapping and
                        // returns Unit.
                        if (calendarRepository.setOptInTypeShown(optInEntryPoint, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Lists accounts of the fixed account type, waits for the task, and returns the
                // first account whose name equals the String in secondArg. It returns null when
                // nothing matches or when the lookup fails with an exception other than
                // cancellation.
                case 9: {
                    int i9 = this.label;
                    // A failure passed in on first entry is rethrown outside the try. After
                    // resumption, the failure from the awaited task is rethrown inside the try and
                    // reaches the handlers below.
                    if (i9 == 0) {
                        ResultKt.throwOnFailure(obj);
                    }
                    try {
                        if (i9 != 0) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            GoogleAuthApi accountSource = ((GoogleAccountProvider) this.firstArg).getAccount();
                            AccountsRequestBuilder builder = AccountsRequest.newBuilder();
                            builder.setAccountType("com.google");
                            // The returned Task is awaited through FutureAwaitKt.await with this
                            // as continuation, and its AccountsResult comes back in obj.
                            Task listAccounts = accountSource.getAccounts(builder.build());
                            this.label = 1;
                            obj = FutureAwaitKt.await(listAccounts, this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // getClass() rejects a null accounts list with NullPointerException, which
                        // the generic handler below logs and turns into null.
                        Iterable accounts = ((AccountsResult) obj).accounts;
                        accounts.getClass();
                        Object obj6 = this.secondArg;
                        Iterator it = accounts.iterator();
                        while (true) {
                            Object next;
                            if (it.hasNext()) {
                                next = it.next();
                                // Accounts that do not match loop back for the next element. For a
                                // requested name b and accounts a, b, c, the second account is
                                // returned and c is never examined.
                                if (!StringUtils.equal(((GoogleAccount) next).getName(), obj6)) {
                                    continue;
                                }
                            } else {
                                // When the iterator runs out, next becomes null and the cast below
                                // returns null.
                                next = null;
                            }
                            return (GoogleAccount) next;
                        }
                    } catch (Exception e) {
                        // Auth failures and other exceptions both log a warning and return null.
                        // Only the message text and the recorded source line differ.
                        if (e instanceof AuthException) {
                            ((LogRecord) ((LogRecord) GoogleAccountProvider.logger.atWarning()).withCause(e)
                                    .withSource("com/google/android/apps/restore/backup/common/account/GoogleAccountProvider",
                                            "safeGetGoogleAccount$<anonymous>", 48, "GoogleAccountProvider.kt"))
                                    .logFormatted("GoogleAuthException when querying accounts: %s", e.getMessage());
                            return null;
                        }
                        // CancellationException is an Exception too, so it is checked here and
                        // rethrown, keeping the caller's cancellation from being turned into a
                        // missing account.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        ((LogRecord) ((LogRecord) GoogleAccountProvider.logger.atWarning()).withCause(e)
                                .withSource("com/google/android/apps/restore/backup/common/account/GoogleAccountProvider",
                                        "safeGetGoogleAccount$<anonymous>", 52, "GoogleAccountProvider.kt"))
                                .logFormatted("Exception when querying accounts: %s", e.getMessage());
                        return null;
                    }
                }
                // Runs a ConnectionCallback wrapping the CallbackStub through the API client's
                // connection manager, with true as the first argument, and completes with Unit.
                case 10: {
                    int i10 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i10 != 0) {
                        // ResultBox is kotlin.Result, whose boxed value Java cannot read (private); the value is discarded anyway
                        Object value = ((kotlin.Result) obj);
                    } else {
                        PhotosBackupApiClient photosBackupApiClient = (PhotosBackupApiClient) this.firstArg;
                        CallbackStub serviceCallback = (CallbackStub) this.secondArg;
                        ConnectionCallback connectionCallback = new ConnectionCallback(serviceCallback, 18);
                        this.label = 1;
                        // When execute suspends, the next invokeSuspend enters with label 1,
                        // passes through the earlier branch after throwOnFailure, and returns
                        // Unit.
                        if (photosBackupApiClient.getConnectionManager().execute(true, connectionCallback, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Worker body. It reads the flavor list from the worker input, updates consent for
                // those flavors in the background sync flow, and maps the outcome to a
                // ListenableWorker.Result.
                case 11: {
                    int i11 = this.label;
                    Exception exception;
                    if (i11 == 0) {
                        // A failure passed in on first entry is thrown before the try, so it is
                        // neither logged nor turned into retry or failure.
                        ResultKt.throwOnFailure(obj);
                    }
                    try {
                        if (i11 != 0) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            BackupConsentUpdater backupConsentUpdater = ((BackupConsentUpdateWorkerDelegate) this.secondArg).repository;
                            // The value under the flavor_list key is read untyped. Only an
                            // Object[] is turned into flavor numbers; any other value leaves
                            // flavorNumbers null.
                            Object flavors = ((WorkerParameters) this.firstArg).b.b.get("flavor_list");
                            int[] flavorNumbers = null;
                            if (flavors instanceof Object[]) {
                                try {
                                    int length = ((Object[]) flavors).length;
                                    // Each index is mapped through this Function1 and unboxed with
                                    // intValue into an int array of the same length. A
                                    // ClassCastException at any element drops the whole array
                                    // rather than keeping the elements read so far.
                                    Function1 mapToInt = new RequestCanceller(flavors, 0);
                                    int[] iArr = new int[length];
                                    for (int i12 = 0; i12 < length; i12++) {
                                        iArr[i12] = ((Number) mapToInt.invoke(i12)).intValue();
                                    }
                                    flavorNumbers = iArr;
                                } catch (ClassCastException unused) {
                                    // Elements that are not numbers leave the flavor list unset.
                                }
                            }
                            List flavorList;
                            // Numbers become BackupFlavor values in order, and those for which
                            // forNumber returns null are skipped. For example, [2, 5] with no
                            // flavor for 5 yields a one-element list.
                            if (flavorNumbers != null) {
                                Iterable sequence = ArraysKt.asIterable(flavorNumbers);
                                flavorList = new ArrayList();
                                Iterator it2 = sequence.iterator();
                                while (it2.hasNext()) {
                                    BackupFlavor forNumber = BackupFlavor.forNumber(((Number) it2.next()).intValue());
                                    if (forNumber != null) {
                                        flavorList.add(forNumber);
                                    }
                                }
                            } else {
                                // With no flavor numbers the update still runs, with an empty
                                // list.
                                flavorList = EmptyList.INSTANCE;
                            }
                            BackupConsentFlow backupConsentFlow = BackupConsentFlow.FLOW_BACKGROUND_SYNC;
                            this.label = 1;
                            if (backupConsentUpdater.updateConsent(flavorList, backupConsentFlow, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // Reached both when updateConsent completes at once and on resumption with
                        // label 1, so a finished update is reported as success.
                        return ListenableWorker.Result.success();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        exception = e;
                    }
                    ((LogRecord) ((LogRecord) BackupConsentUpdateWorkerDelegate.LOGGER.atWarning()).withCause(exception)
                            .withSource("com/google/android/apps/restore/backup/consent/BackupConsentUpdateWorkerImpl",
                                    "startWork$<anonymous>", 39, "BackupConsentUpdateWorkerImpl.kt"))
                            .log("BackupConsentUpdateWorker failed.");
                    // Failures other than cancellation retry while WorkerParameters.d is below the
                    // delegate's updateIntervalMs, and fail once it is not. For example, with
                    // updateIntervalMs 5, a d of 4 retries and a d of 5 fails.
                    if (((WorkerParameters) this.firstArg).d < ((BackupConsentUpdateWorkerDelegate) this.secondArg).updateIntervalMs) {
                        return ListenableWorker.Result.retry();
                    }
                    return ListenableWorker.Result.failure();
                }
                // Resolves an account name to whatever the factory yields. When enabled, it uses
                // the force-sync implementation with the factory's timeout; otherwise it awaits
                // the future from accountSupplier.
                case 12: {
                    int i13 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i13 == 0) {
                        GcoreAccountNameWithForceSyncFactory gcoreAccountNameWithForceSyncFactory = (GcoreAccountNameWithForceSyncFactory) this.firstArg;
                        String str7 = (String) this.secondArg;
                        this.label = 1;
                        // label is set before the branch, so whichever path suspends resumes at
                        // the same point and returns its value as obj.
                        if (gcoreAccountNameWithForceSyncFactory.enabled) {
                            GcoreAccountNameWithForceSyncImpl forceSyncImpl = gcoreAccountNameWithForceSyncFactory.forceSyncImpl;
                            obj = forceSyncImpl.resolveAccount(str7, gcoreAccountNameWithForceSyncFactory.timeoutMillis, this);
                        } else {
                            obj = FutureAwaitKt.await(gcoreAccountNameWithForceSyncFactory.accountSupplier.resolve(str7), this);
                        }
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return obj;
                }
                // Cleans up consent for the request's account only when the factory is enabled.
                // When it is disabled, the body returns Unit at once without suspending.
                case 13: {
                    int i14 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i14 == 0) {
                        ForceSyncTaskFactory forceSyncTaskFactory = (ForceSyncTaskFactory) this.firstArg;
                        if (forceSyncTaskFactory.enabled) {
                            BackupConsentAccountCleanupHandler backupConsentAccountCleanupHandler = forceSyncTaskFactory.provider;
                            String str8 = ((ForceSyncRequest) this.secondArg).account.name;
                            // The account name is checked for null before label moves to 1, so a
                            // null name fails the run before cleanup starts.
                            str8.getClass();
                            this.label = 1;
                            if (backupConsentAccountCleanupHandler.cleanUpConsentForAccount(str8, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reads the account for the AccountId, then awaits the eligibility task for
                // backing up that account's documents. It returns true only when both steps finish
                // without an exception.
                case 14: {
                    int i15 = this.label;
                    boolean enabled = false;
                    // Like the other bodies, a failure on first entry is rethrown outside the try.
                    // From the first resume on, any Exception other than cancellation, including
                    // one from a failed await, is logged and turns into false.
                    if (i15 == 0) {
                        ResultKt.throwOnFailure(obj);
                    }
                    try {
                        // First entry starts the settings read. If it suspends, the next call
                        // enters with label 1 and takes the else branch.
                        if (i15 == 0) {
                            ListenableFuture read = ((DocumentsBackupEnablementUseCase) this.firstArg).settingsReader.read((AccountId) this.secondArg);
                            this.label = 1;
                            obj = FutureAwaitKt.await(read, this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else {
                            ResultKt.throwOnFailure(obj);
                        }
                        // i15 keeps the label from entry. A fresh run that did not suspend and a
                        // resume after the read both go on to the eligibility check, while a
                        // resume with label 2 skips it and reaches enabled = true. For example, a
                        // run that suspends twice enters with 0, then 1, then 2.
                        if (i15 == 0 || i15 == 1) {
                            Account account = (Account) obj;
                            Task check = ((DocumentsBackupEnablementUseCase) this.firstArg).eligibility.backupDocuments(account.name);
                            // The value produced by the eligibility task is not read; only its
                            // completing without an exception matters.
                            this.label = 2;
                            if (FutureAwaitKt.await(check, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // The flag is set only after the awaited calls, so an exception from the
                        // read, the cast to Account or the check leaves it false.
                        enabled = true;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception th5) {
                        ((LogRecord) ((LogRecord) DocumentsBackupEnablementUseCase.LOGGER.atWarning()).withCause(th5)
                                .withSource("com/google/android/apps/restore/backup/optin/documents/DocumentsBackupEnablementUseCase",
                                        "enableBackups$<anonymous>", 34, "DocumentsBackupEnablementUseCase.kt"))
                                .log("Error enabling documents backup");
                    }
                    return enabled;
                }
                // Asks the gateway handler for the destination for the Account carried in the
                // BackupStateReporter and returns what it yields.
                case 15: {
                    int i16 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i16 == 0) {
                        GeneralOptInGatewayHandler generalOptInGatewayHandler = (GeneralOptInGatewayHandler) this.firstArg;
                        BackupStateReporter request = (BackupStateReporter) this.secondArg;
                        this.label = 1;
                        // request.account is cast to Account, so any other type there ends the run
                        // with ClassCastException before the handler is called.
                        Account accountId = (Account) request.account;
                        obj = generalOptInGatewayHandler.getSuwGatewayDestination(accountId, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return obj;
                }
                // Builds a settings envelope and submits it through the view model's consent
                // logger, with the callback from secondArg and a null fourth argument, then
                // returns Unit.
                case 16: {
                    int i17 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i17 == 0) {
                        // Both builders start from DEFAULT_INSTANCE. builder2 is completed into
                        // settings and set as builder1's payload before builder1 is built.
                        MessageBuilder builder1 = ProtoEnvelope.DEFAULT_INSTANCE.newBuilder();
                        builder1.getClass();
                        MessageBuilder builder2 = ExperimentSettings.DEFAULT_INSTANCE.newBuilder();
                        builder2.getClass();
                        ProtoUtil.setFieldValue(3, builder2);
                        ProtoUtil.setPayload(ProtoUtil.buildSettings(builder2), builder1);
                        Object callback = this.secondArg;
                        ProtoEnvelope protoEnvelope = ProtoUtil.build(builder1);
                        this.label = 1;
                        GeneralOptInViewModel generalOptInViewModel2 = (GeneralOptInViewModel) this.firstArg;
                        // The submission carries whether the view model is inside setup wizard,
                        // together with the envelope built above and the callback from secondArg.
                        // guess: inside setup wizard is the view model's eligibility (a terminal opt-in
                        // type), and the submitter its consent logger, as in recordConsentAndUpdateFlavorStates.
                        boolean z = generalOptInViewModel2.isEligible();
                        // A suspended submit resumes with label 1, skips the building steps and
                        // returns Unit.
                        if (generalOptInViewModel2.getConsentLogger().submit(z, protoEnvelope, (OptInCallback) callback, null, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Handles a received Intent. It reads the stored backup settings, and if the
                // intent's authAccount extra names the stored account and its accountType extra
                // equals the fixed account type, it clears the opt-in backup settings and logs
                // that.
                case 17: {
                    int i18 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i18 == 0) {
                        PhotosBackupAccountReceiver photosBackupAccountReceiver = (PhotosBackupAccountReceiver) this.secondArg;
                        this.label = 1;
                        // label 1 resumes just below with the settings snapshot in obj. label 2
                        // resumes in the branch above after the clear call, logs and returns.
                        obj = photosBackupAccountReceiver.dataStore.readSettings(this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (i18 != 1) {
                        ((Boolean) obj).booleanValue();
                        ((LogRecord) PhotosBackupAccountReceiver.logger.atInfo()
                                .withSource("com/google/android/apps/restore/backup/photos/datastore/PhotosBackupAccountReceiver",
                                        "onReceive$<anonymous>", 57, "PhotosBackupAccountReceiver.kt"))
                                .log("Cleared Photos Backup settings.");
                        return Unit.INSTANCE;
                    }
                    PhotosSettingsSnapshot photosSettingsSnapshot = (PhotosSettingsSnapshot) obj;
                    Intent intent = (Intent) this.firstArg;
                    Bundle extras = intent.getExtras();
                    // A missing extras bundle gives a null name rather than an exception.
                    String string = extras != null ? extras.getString("authAccount") : null;
                    AccountSettings accountSettings = photosSettingsSnapshot.account;
                    // When no account is stored, the default instance's accountName is compared
                    // instead; the null check avoids reading a field of a null object.
                    String str9 = (accountSettings == null ? AccountSettings.DEFAULT_INSTANCE : accountSettings).accountName;

                    if (StringUtils.equal(string, str9)) {
                        Bundle extras2 = intent.getExtras();
                        String string2 = extras2 != null ? extras2.getString("accountType") : null;

                        if (StringUtils.equal(string2, "com.google")) {
                            RestorePhotosApiGrpcClient photosBackupStub = (RestorePhotosApiGrpcClient) ((PhotosBackupAccountReceiver) this.secondArg).dataStoreProvider.get();
                            this.label = 2;
                            // When the clear call completes without suspending, the same log line
                            // is written here as in the label 2 branch, so the message is logged
                            // once per clear on either path.
                            obj = photosBackupStub.clearOptInBackupSettings(6, this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            ((Boolean) obj).booleanValue();
                            ((LogRecord) PhotosBackupAccountReceiver.logger.atInfo()
                                    .withSource("com/google/android/apps/restore/backup/photos/datastore/PhotosBackupAccountReceiver",
                                            "onReceive$<anonymous>", 57, "PhotosBackupAccountReceiver.kt"))
                                    .log("Cleared Photos Backup settings.");
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Finds the account whose hex hash of its gaiaId equals the String in secondArg
                // and returns its AccountId, or null when none matches. The result is logged in
                // both cases.
                case 18: {
                    int i19 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i19 == 0) {
                        // The backend is cast to AccountBackend to reach its account listing, and
                        // the future is awaited with this as continuation.
                        ListenableFuture listAccountsFuture = ((AccountBackend) ((HeadStartAccountRepositoryImpl) this.firstArg).backend).accounts.listAccountsFuture();
                        this.label = 1;
                        obj = FutureAwaitKt.await(listAccountsFuture, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // getClass() throws NullPointerException on a null list before iteration
                    // starts.
                    obj.getClass();
                    Object obj24 = this.secondArg;
                    Iterator it3 = ((Iterable) obj).iterator();
                    Object match;
                    do {
                        // The loop ends either with match set to the hit, or with match null after
                        // the last entry.
                        if (!it3.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it3.next();
                        BackupAccount backupAccount = ((AccountEntry) match).account;
                        // Only entries whose accountType equals this literal are hashed; the
                        // others are passed over without comparison.
                        if (StringUtils.equal(backupAccount.accountType, "google")) {
                            int INIT_MARKER = AccountDataSource.INIT_MARKER;
                            String hexString = String.valueOf(backupAccount.gaiaId);
                            // MessageDigest.digest resets the digest after each call, so the same
                            // instance is reused for every entry.
                            MessageDigest messageDigest = Sha256Digests.SHA256;
                            // The hashed input is the fixed prefix, which ends in a space,
                            // followed by String.valueOf(gaiaId), encoded as UTF-8.
                            byte[] bytes = "com.google.android.apps.restore.headstart ".concat(hexString).getBytes(Charsets.UTF_8);
                            bytes.getClass();
                            byte[] digest = messageDigest.digest(bytes);
                            digest.getClass();
                            Object[] objArr = new Object[1];
                            String str3 = "";
                            // Each digest byte becomes two lowercase hex digits, because %02x
                            // prints a negative Byte as its unsigned value. For example, 10 gives
                            // 0a and -1 gives ff, so a 32-byte SHA-256 digest yields a
                            // 64-character string.
                            for (int i20 = 0; i20 < digest.length; i20++) {
                                objArr[0] = digest[i20];
                                String format = String.format("%02x", Arrays.copyOf(objArr, 1));
                                format.getClass();
                                str3 += format;
                            }
                            // The comparison needs equal text, so a caller gets a hit only by
                            // passing that lowercase 64-character form.
                            if (StringUtils.equal(str3, obj24)) {
                                break;
                            }
                        }
                    } while (true);
                    AccountEntry contact = (AccountEntry) match;
                    AccountId accountId;
                    // A null match gives a null AccountId, which is logged and returned as is.
                    if (contact != null) {
                        accountId = contact.accountId;
                    } else {
                        accountId = null;
                    }
                    ((LogRecord) HeadStartAccountRepositoryImpl.LOG.atInfo()
                            .withSource("com/google/android/apps/restore/headstart/account/HeadStartAccountRepositoryImpl",
                                    "getAccountId$<anonymous>$<anonymous>", 31, "HeadStartAccountRepositoryImpl.kt"))
                            .logFormatted("Get account id %s", accountId);

                    return accountId;
                }
                // Fetches the stored account for the AccountId in secondArg and returns its
                // account name.
                case 19: {
                    int i21 = this.label;
                    ResultKt.throwOnFailure(obj);
                    if (i21 == 0) {
                        HeadStartAccountRepositoryImpl headStartAccountRepositoryImpl = (HeadStartAccountRepositoryImpl) this.firstArg;
                        AccountId accountId2 = (AccountId) this.secondArg;
                        ListenableFuture fetchAccount = headStartAccountRepositoryImpl.backend.fetchAccount(accountId2);
                        this.label = 1;
                        obj = FutureAwaitKt.await(fetchAccount, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Fresh and resumed runs both read the name from the AccountEntry in obj.
                    return ((AccountEntry) obj).account.accountName;
                }
                // Default body, built with classId 20. It looks up a token for the obfsgid string
                // extra of the request's intent, or logs and returns null when the extra is
                // absent.
                default: {
                    int i22 = this.label;
                    ResultKt.throwOnFailure(obj);
                    // On resumption obj already holds fetchToken's result, so it is returned
                    // directly.
                    if (i22 != 0) {
                        return obj;
                    }
                    HeadStartAccountSelector headStartAutoSelector = (HeadStartAccountSelector) this.firstArg;
                    AccountRequest accountRequest = (AccountRequest) this.secondArg;
                    // label moves to 1 before the branch, even on the path without a lookup. That
                    // path returns null at once and never resumes.
                    this.label = 1;
                    Object selected;
                    String stringExtra = accountRequest.intent.getStringExtra("obfsgid");
                    if (stringExtra != null) {
                        selected = headStartAutoSelector.repository.fetchToken(stringExtra, this);
                    } else {
                        ((LogRecord) HeadStartAccountSelector.logger.atInfo()
                                .withSource("com/google/android/apps/restore/headstart/account/HeadStartAutoSelector",
                                        "getSelection", 48, "HeadStartAutoSelector.kt"))
                                .logFormatted("no %s", "obfsgid");
                        selected = null;
                    }
                    // Only fetchToken can yield the sentinel. A null never equals it, so the
                    // missing-extra path falls through and returns null.
                    if (selected == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return selected;
                }
            }
        } catch (Throwable th6) {
            // rethrow never returns normally; the throw keyword is there only to satisfy the
            // compiler.
            throw rethrow(th6);
        }
    }

    /**
     * Rebuilds an instance with the same classId and captured objects, bound to the new
     * continuation; the scope passed as obj is not stored. Each case passes the fields in the
     * order its constructor stores them, so the copy keeps firstArg and secondArg in the same
     * slots.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // Calls the Flow overload, which puts the flow back into secondArg and the scope
                // into firstArg.
                return new SuspendWorkLambda((Flow) this.secondArg, (ProducerScope) this.firstArg, continuation, 0);
            case 1:
                return new SuspendWorkLambda((CoroutineOwner) this.firstArg, (UpdateTransform) this.secondArg, continuation, 1);
            case 2:
                return new SuspendWorkLambda((SetSource) this.firstArg, (ClickListener) this.secondArg, continuation, 2);
            case 3:
                return new SuspendWorkLambda((Function2) this.secondArg, (ArgumentSource) this.firstArg, continuation, 3);
            case 4:
                return new SuspendWorkLambda((ForegroundHost) this.firstArg, (ProducerScope) this.secondArg, continuation, 4);
            case 5:
                return new SuspendWorkLambda((StableEnvironmentRefresh) this.firstArg, (String) this.secondArg, continuation, 5);
            case 6:
                return new SuspendWorkLambda((Function2) this.secondArg, (String) this.firstArg, continuation, 6);
            case 7:
                return new SuspendWorkLambda((BackupOptInGrpcServiceImpl) this.firstArg, (BackupSettingsState) this.secondArg, continuation, 7);
            case 8:
                return new SuspendWorkLambda((BackupOptInGrpcServiceImpl) this.firstArg, (OptInRecord) this.secondArg, continuation, 8);
            case 9:
                return new SuspendWorkLambda((GoogleAccountProvider) this.firstArg, (String) this.secondArg, continuation, 9);
            case 10:
                return new SuspendWorkLambda((PhotosBackupApiClient) this.firstArg, (CallbackStub) this.secondArg, continuation, 10);
            case 11:
                // Passes secondArg first because the worker overload stores its first parameter in
                // secondArg.
                return new SuspendWorkLambda((BackupConsentUpdateWorkerDelegate) this.secondArg, (WorkerParameters) this.firstArg, continuation, 11);
            case 12:
                return new SuspendWorkLambda((GcoreAccountNameWithForceSyncFactory) this.firstArg, (String) this.secondArg, continuation, 12);
            case 13:
                return new SuspendWorkLambda((ForceSyncTaskFactory) this.firstArg, (ForceSyncRequest) this.secondArg, continuation, 13);
            case 14:
                return new SuspendWorkLambda((DocumentsBackupEnablementUseCase) this.firstArg, (AccountId) this.secondArg, continuation, 14);
            case 15:
                return new SuspendWorkLambda((GeneralOptInGatewayHandler) this.firstArg, (BackupStateReporter) this.secondArg, continuation, 15);
            case 16:
                return new SuspendWorkLambda((GeneralOptInViewModel) this.firstArg, (OptInCallback) this.secondArg, continuation, 16);
            case 17:
                // Passes secondArg first because the receiver overload stores the receiver in
                // secondArg and the Intent in firstArg.
                return new SuspendWorkLambda((PhotosBackupAccountReceiver) this.secondArg, (Intent) this.firstArg, continuation, 17);
            case 18:
                return new SuspendWorkLambda((HeadStartAccountRepositoryImpl) this.firstArg, (String) this.secondArg, continuation, 18);
            case 19:
                return new SuspendWorkLambda((HeadStartAccountRepositoryImpl) this.firstArg, (AccountId) this.secondArg, continuation, 19);
            default:
                // Any classId of 20 or more, or below 0, reaches here, and the copy carries 20,
                // which invokeSuspend also routes to its default body.
                return new SuspendWorkLambda((HeadStartAccountSelector) this.firstArg, (AccountRequest) this.secondArg, continuation, 20);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable, checked or not, is thrown as is. The RuntimeException return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
