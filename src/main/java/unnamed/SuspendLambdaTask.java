package unnamed;
import androidx.work.impl.WorkSpecCollector;
import androidx.work.impl.FlavorOption;
import androidx.work.impl.ImportContext;
import androidx.work.impl.TaskParams;
import androidx.work.impl.ForegroundLogger;
import androidx.work.impl.ForegroundNotifier;
import androidx.work.impl.ForegroundConstants;
import androidx.datastore.core.ContinuationWorker;
import androidx.datastore.core.ApplicationContext;
import androidx.datastore.core.DataStoreCorruptState;
import androidx.datastore.core.DataStoreErrorState;
import androidx.datastore.core.DataStoreActiveState;
import androidx.datastore.core.DataStoreWriteState;
import androidx.datastore.core.DataStoreState;
import androidx.datastore.core.DataStoreSource;
import androidx.datastore.core.TransformPair;
import androidx.datastore.core.UpdateTransform;
import androidx.datastore.core.CoroutineOwner;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlin.jvm.internal.Ref;
import kotlin.NoWhenBranchMatchedException;
import androidx.work.ListenableWorker;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineName;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.PersistableBundle;
import android.os.StatFs;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;
import com.google.android.apps.restore.backup.optin.result.OptInResultViewModel;

import java.time.Duration;
import java.util.Objects;

import java.io.File;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import androidx.work.impl.model.WorkSpec;

/**
 * Arity 2 matches super(2, ...): invoke takes the coroutine scope and the completion continuation.
 * The three Object fields hold all captured state, so one class can serve every case without
 * fields of its own per case.
 */
public final class SuspendLambdaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine in invokeSuspend. 0 means the body has not started yet.
     * Each case sets it before every suspending call, so a resumed call skips the steps it has
     * already done.
     */
    int label;
    // Selects which of the merged suspend lambda bodies this instance runs.
    private final int caseId;
    /**
     * First captured value, whose type depends on caseId. For example, it is the CoroutineOwner in
     * case 0, the AbstractTask whose scope runs the completion job in case 6, and the
     * ImportControllerImpl in cases 16 through 20.
     */
    final Object primary;
    /**
     * Third captured value. For example, it is the UpdateTransform in cases 0 and 1, the key
     * String in cases 4, 5, 13, 14 and 19, and the ResourceType in cases 15, 18 and 20.
     */
    final Object tertiary;
    /**
     * Second captured value, such as the TransformPair in case 0, the ListenableWorker in case 2
     * or the SizedContent in case 20. Each case reads its values from fixed slots, so create must
     * put every value back into the slot it came from.
     */
    final Object secondary;

    /**
     * Used by case 1, which reads only primary and secondary: the owner goes to primary, the
     * DataStoreSource to secondary and the transform to tertiary. id is stored without a range
     * check, and any id above 19 runs the default branches.
     */
    public SuspendLambdaTask(CoroutineOwner owner, UpdateTransform transform, DataStoreSource source, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = owner;
        tertiary = transform;
        secondary = source;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object value;
        switch (caseId) {
            // Cases 0 to 7 store the value and return after the switch, while case 8 onward
            // returns directly. Both paths give the same outcome.
            case 0:
                Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                value = ((SuspendLambdaTask) created).invokeSuspend(unit);
                break;
            case 1:
                Continuation created1 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit1 = Unit.INSTANCE;
                value = ((SuspendLambdaTask) created1).invokeSuspend(unit1);
                break;
            case 2:
                Continuation created2 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                value = ((SuspendLambdaTask) created2).invokeSuspend(unit2);
                break;
            case 3:
                Continuation created3 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                value = ((SuspendLambdaTask) created3).invokeSuspend(unit3);
                break;
            case 4:
                Continuation created4 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                value = ((SuspendLambdaTask) created4).invokeSuspend(unit4);
                break;
            case 5:
                Continuation created5 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                value = ((SuspendLambdaTask) created5).invokeSuspend(unit5);
                break;
            case 6:
                Continuation created6 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit6 = Unit.INSTANCE;
                value = ((SuspendLambdaTask) created6).invokeSuspend(unit6);
                break;
            case 7:
                Continuation created7 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit7 = Unit.INSTANCE;
                value = ((SuspendLambdaTask) created7).invokeSuspend(unit7);
                break;
            case 8:
                Continuation created8 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit8 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created8).invokeSuspend(unit8);
            case 9:
                Continuation created9 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit9 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created9).invokeSuspend(unit9);
            case 10:
                Continuation created10 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit10 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created10).invokeSuspend(unit10);
            case 11:
                Continuation created11 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit11 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created11).invokeSuspend(unit11);
            case 12:
                Continuation created12 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit12 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created12).invokeSuspend(unit12);
            case 13:
                Continuation created13 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit13 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created13).invokeSuspend(unit13);
            case 14:
                Continuation created14 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit14 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created14).invokeSuspend(unit14);
            case 15:
                Continuation created15 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit15 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created15).invokeSuspend(unit15);
            case 16:
                Continuation created16 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit16 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created16).invokeSuspend(unit16);
            case 17:
                Continuation created17 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit17 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created17).invokeSuspend(unit17);
            case 18:
                Continuation created18 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit18 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created18).invokeSuspend(unit18);
            case 19:
                Continuation created19 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit19 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created19).invokeSuspend(unit19);
            default:
                Continuation created20 = create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit20 = Unit.INSTANCE;
                return ((SuspendLambdaTask) created20).invokeSuspend(unit20);
        }
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int id = caseId;
            // statusCode and ordinalCode are used only by case 11, which maps two enum ordinals to
            // proto field values. The default of 7 is the code kept when the first ordinal is 2.
            int statusCode = 7;
            int ordinalCode = 0;
            Object suspended;
            CoroutineSingletons suspendedMarker;
            Object value;
            switch (id) {
                // Update path of a DataStore-like owner. It reads the owner's current state and
                // then either runs the transform at once or, for a write or active state, waits
                // for readiness first.
                case 0: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label != 0) {
                        // label 1 means the direct runTransform call in the ApplicationContext
                        // branch has finished, so its value is returned. Every label except 2
                        // takes this exit, including label 3 after the final transform. label 2
                        // means awaitReady has finished, and control falls through to run the
                        // transform.
                        if (label == 1 || label != 2) {
                            CoroutineUtils.throwOnFailure(result);
                            return result;
                        }
                        CoroutineUtils.throwOnFailure(result);
                    } else {
                        CoroutineUtils.throwOnFailure(result);
                        CoroutineOwner owner = (CoroutineOwner) this.primary;
                        // The branch taken depends on the state snapshot read here. A state change
                        // after this read does not affect this call.
                        DataStoreState state = owner.stateHolder.currentState();
                        // In this state the transform runs immediately with the pair's function
                        // and context. No readiness wait is done.
                        if (state instanceof ApplicationContext) {
                            Object secondaryArg = this.secondary;
                            Object tertiaryArg = this.tertiary;
                            this.label = 1;
                            TransformPair pair = (TransformPair) secondaryArg;
                            Object pairContext = pair.context;
                            // label is already 1, so if runTransform suspends, the value it
                            // resumes with is returned by the label check above.
                            value = owner.runTransform(pair.function, (CoroutineContext) pairContext, (UpdateTransform) tertiaryArg, this);
                            if (value == suspended) {
                                return suspended;
                            }
                            return value;
                        }
                        // Error and corrupt states end the update with an exception. An error
                        // state throws its stored cause, and a corrupt state throws an
                        // IllegalStateException that asks for a bug report. Any other unknown
                        // state type raises NoWhenBranchMatchedException.
                        if (!(state instanceof DataStoreWriteState) && !(state instanceof DataStoreActiveState)) {
                            if (state instanceof DataStoreErrorState) {
                                throw ((DataStoreErrorState) state).cause;
                            }
                            if (state instanceof DataStoreCorruptState) {
                                throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        // The comparison is by identity. The update continues only if the state is
                        // the exact object stored as expectedState in the TransformPair; otherwise
                        // the state's cause is thrown.
                        if (state != ((TransformPair) this.secondary).expectedState) {
                            throw ((DataStoreWriteState) state).cause;
                        }
                        // label is set to 2 before awaitReady. If awaitReady suspends, resumption
                        // then skips the state checks and goes straight to the transform.
                        this.label = 2;
                        if (owner.awaitReady(this) == suspended) {
                            return suspended;
                        }
                    }
                    Object primaryArg = this.primary;
                    Object secondaryArg = this.secondary;
                    Object tertiaryArg = this.tertiary;
                    // Marks the transform as the last step. Whatever runTransform returns, or
                    // later resumes with, becomes the lambda's result.
                    this.label = 3;
                    TransformPair pair = (TransformPair) secondaryArg;
                    Object pairContext = pair.context;
                    Object pairFunction = pair.function;
                    UpdateTransform transform = (UpdateTransform) tertiaryArg;
                    value = ((CoroutineOwner) primaryArg).runTransform((Function2) pairFunction, (CoroutineContext) pairContext, transform, this);
                    if (value != suspended) {
                        return value;
                    }
                    return suspended;
                }
                // Runs a ContinuationWorker built from the source and owner inside coroutineScope.
                // The lambda therefore completes only after every child the worker launches has
                // finished, and its result is coroutineScope's result.
                case 1: {
                    CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object primaryArg = this.primary;
                        DataStoreSource source = (DataStoreSource) this.secondary;
                        CoroutineOwner owner = (CoroutineOwner) primaryArg;
                        ContinuationWorker worker = new ContinuationWorker(source, owner, null, 1);
                        this.label = 1;
                        value = CoroutineScopeKt.coroutineScope(worker, this);
                        if (value == suspendedState) {
                            return suspendedState;
                        }
                        return value;
                    }
                    // On resumption, the value delivered by coroutineScope is returned unchanged.
                    return result;
                }
                // Two suspending steps run in order. First runForeground is called with the import
                // context's Android context, WorkSpec and property service plus the worker and
                // params. Then the worker's future is awaited through ForegroundNotifier.
                case 2: {
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    // Resuming at label 1 falls through to the second step. Label 2 or higher
                    // returns the awaited value.
                    if (label != 0) {
                        if (label != 1) {
                            return result;
                        }
                    } else {
                        Object tertiaryArg = this.tertiary;
                        Object secondaryArg = this.secondary;
                        Object primaryArg = this.primary;
                        this.label = 1;
                        ImportContext context = (ImportContext) tertiaryArg;
                        Context androidContext = context.context;
                        WorkSpec workSpec = context.workSpec;
                        PropertyService propertyService = context.propertyService;
                        // A suspended runForeground breaks out of the switch and reaches the final
                        // return of suspendedMarker. Resumption then continues at label 1.
                        if (ForegroundConstants.runForeground(androidContext, workSpec, (ListenableWorker) secondaryArg, (TaskParams) primaryArg, propertyService, this) == suspendedMarker) {
                            break;
                        }
                    }
                    String tag = ForegroundNotifier.TAG;
                    // Logging and the future lookup run only after runForeground has completed,
                    // whether it returned directly or resumed later.
                    ForegroundLogger.log();
                    ListenableWorker workerContext = (ListenableWorker) this.secondary;
                    ListenableFuture future = workerContext.getFuture();
                    // getClass() here is only a null check: a null future throws
                    // NullPointerException before anything is awaited.
                    future.getClass();
                    this.label = 2;
                    // The awaited foreground result is the lambda's result, or COROUTINE_SUSPENDED
                    // leads to a break and a later resume at label 2.
                    suspended = ForegroundNotifier.awaitForeground(future, workerContext, this);
                    if (suspended == suspendedMarker) {
                        break;
                    }
                    return suspended;
                }
                // Collects the Flow that the FlavorOption returns for this WorkSpec into a
                // WorkSpecCollector built from the session and the WorkSpec. The lambda returns
                // Unit once collection ends, and never returns the collected values.
                case 3: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object secondaryArg = this.secondary;
                        Object tertiaryArg = this.tertiary;
                        Object primaryArg = this.primary;
                        WorkSpec workSpec = (WorkSpec) tertiaryArg;
                        Flow flow = ((FlavorOption) secondaryArg).flowFor(workSpec);
                        WorkSpecCollector collector = new WorkSpecCollector(primaryArg, tertiaryArg, 1);
                        this.label = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reads the PersistableBundle stored under the key and decodes it with the
                // BundleDecoder. A missing bundle yields null instead of a decoded value.
                case 4: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    Object awaited;
                    if (label != 0) {
                        // On resumption, result holds the bundle delivered by read, which may be
                        // null.
                        awaited = result;
                    } else {
                        Object primaryArg = this.primary;
                        Object tertiaryArg = this.tertiary;
                        this.label = 1;
                        String key = (String) tertiaryArg;
                        awaited = ((BundleStore) primaryArg).read(key, this);
                        if (awaited == suspended) {
                            return suspended;
                        }
                    }
                    PersistableBundle bundle = (PersistableBundle) awaited;
                    // A null read result returns early, so decode is never called with null.
                    if (bundle == null) {
                        return null;
                    }
                    return ((BundleDecoder) this.secondary).decode(bundle);
                }
                // Writes the bundle under the key through the BundleStore. The lambda returns Unit
                // after the write completes and discards whatever the write returned.
                case 5: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object secondaryArg = this.secondary;
                        Object tertiaryArg = this.tertiary;
                        Object primaryArg = this.primary;
                        this.label = 1;
                        PersistableBundle bundle = (PersistableBundle) primaryArg;
                        String key = (String) tertiaryArg;
                        if (((BundleStore) secondaryArg).write(key, bundle, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Races the task's watcher against the other task's completion job, then turns the
                // winning value into a TaskExecutionResult.
                case 6: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    Object awaited;
                    if (label != 0) {
                        awaited = result;
                    } else {
                        Object secondaryArg = this.secondary;
                        Object tertiaryArg = this.tertiary;
                        AbstractTask task = (AbstractTask) secondaryArg;
                        // The watcher job runs the Function1 through a WatcherBlock in the task's
                        // own scope. With CoroutineStart.DEFAULT it is scheduled at once, and
                        // trackJob registers it with the task.
                        Deferred watcherJob = BuildersKt.async(task.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatcherBlock((Function1) tertiaryArg, null, 14));
                        task.trackJob(watcherJob);
                        Object primaryArg = this.primary;
                        // The completion job's CoroutineName is built from the task and the
                        // OnboardingTaskExecutionWatcher( prefix.
                        String label2 = HashUtil.buildLabel(task, (byte) 41, "OnboardingTaskExecutionWatcher(");
                        CoroutineName coroutineName = new CoroutineName(label2);
                        WatcherBlock watcherBlock = new WatcherBlock(task, null, 13);
                        AbstractTask otherTask = (AbstractTask) primaryArg;
                        // The completion job runs in otherTask's scope, and trackJob registers it
                        // with both tasks.
                        Deferred completionJob = BuildersKt.async(otherTask.getScope(), coroutineName, CoroutineStart.DEFAULT, new WatcherAction(watcherBlock, otherTask, null, 0));
                        otherTask.trackJob(completionJob);
                        task.trackJob(completionJob);
                        CoroutineContext context = getContext();
                        // select registers an onAwait clause for each job. doSelect resumes with
                        // the handler result of the first job to complete, and that value becomes
                        // awaited.
                        SelectImplementation awaiter = new SelectImplementation(context);
                        awaiter.invoke(watcherJob.getOnAwait(), new TaskRequest((Continuation) null, 2, (char[]) null));
                        awaiter.invoke(completionJob.getOnAwait(), new SuspendLambdaFactory((Continuation) null, 1, (byte[]) null));
                        // Only one suspension happens in this case. Resumption at label 1 takes
                        // awaited from result and goes straight to building the result.
                        this.label = 1;
                        awaited = awaiter.doSelect(this);
                        if (awaited == suspended) {
                            return suspended;
                        }
                    }
                    // After the race, the requirement's result encoder turns the selected value
                    // into a PersistableBundle. That bundle is packed with the requirement's
                    // decoder, the requirement itself, the task start time and the metadata store.
                    AbstractTask task = (AbstractTask) this.secondary;
                    Converter resultDecoder = task.getRequirement().getResultDecoder();
                    TaskRequirement requirement = task.getRequirement();
                    long startTime = task.startTime;
                    PersistableBundle bundle = (PersistableBundle) task.getRequirement().getResultEncoder().convert(awaited);
                    // guess: the task's decoder is its metadata store (the one AbstractTask field with isEmpty).
                    OnboardingMetadataStore taskDecoder = task.metadata;
                    // An empty metadata store is passed on as null rather than as an empty object.
                    OnboardingMetadataStore resultDecoderOrNull = true == taskDecoder.isEmpty() ? null : taskDecoder;
                    return new TaskExecutionResult(resultDecoder, requirement, startTime, bundle, resultDecoderOrNull);
                }
                // Tags one callback round trip with a random 64-bit id. The same id goes into the
                // logged NodeEvent, together with the node's name, component and the argument, and
                // into the NodeCallback handed to the Function3.
                case 7: {
                    CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        // A fresh SecureRandom draws the id on each run. nextLong can return any
                        // long, including negative values.
                        long nextLong = new SecureRandom().nextLong();
                        Object primaryArg = this.primary;
                        Object secondaryArg = this.secondary;
                        CallbackRegistry logger = EventSource.logger;
                        NodeHolder nodeHolder = (NodeHolder) primaryArg;
                        String nodeName = nodeHolder.getNodeName();
                        String nodeComponent = nodeHolder.getNodeComponent();
                        logger.log(new NodeEvent(nodeName, nodeComponent, nextLong, secondaryArg));
                        Object tertiaryArg = this.tertiary;
                        NodeCallback callback = new NodeCallback(nextLong, nodeHolder);
                        this.label = 1;
                        // The Function3 receives the argument, the callback and this continuation.
                        // Its value, or what it resumes with, is the lambda's result.
                        value = ((Function3) tertiaryArg).invoke(secondaryArg, callback, this);
                        if (value == suspendedState) {
                            return suspendedState;
                        }
                        return value;
                    }
                    return result;
                }
                // Reads backup metadata from external storage on the service's IO dispatcher. The
                // request's time is used as the sync token.
                case 8: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        // The token is held in a Ref.LongRef that is shared with
                        // BackupOperationCoroutine, so both see one mutable value.
                        Ref.LongRef holder = new Ref.LongRef();
                        BackupEvent request = (BackupEvent) this.secondary;
                        holder.element = request.time_;
                        ExternalStorageBackupService service = (ExternalStorageBackupService) this.primary;
                        // The public directory, of the type named by request.name_, is used only
                        // when the service allows it and bit 2 of request.bitField0_ is set. Otherwise
                        // the root of external storage is used.
                        File file = (service.usePublicDirectory && (request.bitField0_ & 2) != 0)
                                ? Environment.getExternalStoragePublicDirectory(request.name_)
                                : Environment.getExternalStorageDirectory();
                        // Logs the starting sync token before any IO runs.
                        ExternalStorageBackupService.logger.atInfo()
                                .atSource("com/google/android/apps/restore/backup/externalstorage/apiservice/ExternalStorageBackupApiServiceImpl",
                                        "getMetadata$<anonymous>", 118, "ExternalStorageBackupApiServiceImpl.kt")
                                .logDebug("getMetadata syncToken: %s", holder.element);
                        CoroutineContext dispatcher = service.ioDispatcher;
                        ProgressFlow progress = (ProgressFlow) this.tertiary;
                        // The block receives the token holder, the service, the chosen directory
                        // and the progress flow.
                        BackupOperationCoroutine block = new BackupOperationCoroutine(holder, service, file, progress, null, 0);
                        this.label = 1;
                        // withContext switches to ioDispatcher and suspends until the block
                        // returns. The block's result is discarded, and the lambda returns Unit.
                        if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Passes the confirm action for the account and callback to the view model's
                // handleConfirm, and returns Unit once it completes.
                case 9: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object primaryArg = this.primary;
                        Object secondaryArg = this.secondary;
                        Object tertiaryArg = this.tertiary;
                        AccountInfo2 account = (AccountInfo2) secondaryArg;
                        this.label = 1;
                        OptInCallback callback = (OptInCallback) tertiaryArg;
                        if (((GeneralOptInViewModel) primaryArg).handleConfirm(account, callback, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Loads the opt-in result for the account and callback and publishes it on
                // resultLiveData. postValue hands the value to LiveData, which delivers it on the
                // main thread, so this body can run on any dispatcher.
                case 10: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    Object awaited;
                    if (label != 0) {
                        awaited = result;
                    } else {
                        Object primaryArg = this.primary;
                        Object secondaryArg = this.secondary;
                        Object tertiaryArg = this.tertiary;
                        this.label = 1;
                        OptInCallback callback = (OptInCallback) tertiaryArg;
                        AccountInfo2 account = (AccountInfo2) secondaryArg;
                        // On resumption at label 1, result holds the loaded PermissionResult,
                        // which is then posted.
                        awaited = ((GeneralOptInViewModel) primaryArg).loadResult(account, callback, this);
                        if (awaited == suspended) {
                            return suspended;
                        }
                    }
                    ((GeneralOptInViewModel) this.primary).resultLiveData.postValue((PermissionResult) awaited);
                    return Unit.INSTANCE;
                }
                // Builds an audit envelope from the confirmed opt-in result and submits it through
                // the OptInResultViewModel's audit store.
                case 11: {
                    suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object secondaryArg = this.secondary;
                        PagedBackupSettings optInResult = ((SettingsOptInConfirmedState) this.primary).optInResult;
                        // count_ is decoded as a BackupCheckResult. An unknown number gives null,
                        // which is treated as RESULT_UNSPECIFIED.
                        BackupCheckResult requestType = BackupCheckResult.fromNumber(optInResult.count_);
                        // Maps the ordinal to a code in which 0 means the field stays unset.
                        // Ordinals 0 to 6 give 0, 2, 7, 6, 5, 3 and 4. The code is decremented
                        // when stored, so ordinal 1 stores count 1 and ordinal 2 stores count 6.
                        // Any higher ordinal throws.
                        switch ((requestType == null ? BackupCheckResult.RESULT_UNSPECIFIED : requestType).ordinal()) {
                            case 0: statusCode = 0; break;
                            case 1: statusCode = 2; break;
                            case 2: break;
                            case 3: statusCode = 6; break;
                            case 4: statusCode = 5; break;
                            case 5: statusCode = 3; break;
                            case 6: statusCode = 4; break;
                            default: throw new NoWhenBranchMatchedException();
                        }
                        // offset_ is decoded the same way. Only ordinal 1 (code 2) and ordinal 4
                        // (code 3) set a status; every other ordinal leaves ordinalCode at 0, so
                        // the status field stays unset.
                        BackupCheckResult resultType = BackupCheckResult.fromNumber(optInResult.offset_);
                        int ordinal = (resultType == null ? BackupCheckResult.RESULT_UNSPECIFIED : resultType).ordinal();
                        if (ordinal != 1) {
                            if (ordinal == 4) {
                                ordinalCode = 3;
                            }
                        } else {
                            ordinalCode = 2;
                        }
                        MessageBuilder envelopeBuilder = ProtoEnvelope.DEFAULT_INSTANCE.newBuilder();
                        envelopeBuilder.getClass();
                        MessageBuilder recordBuilder = TripleRecord.DEFAULT_INSTANCE.newBuilder();
                        recordBuilder.getClass();
                        // Zero means no value. A present code is stored minus one, and bit 1 of
                        // bitField marks count as set.
                        if (statusCode != 0) {
                            recordBuilder.ensureMutable();
                            TripleRecord record = (TripleRecord) recordBuilder.message;
                            statusCode--;
                            record.count = statusCode;
                            record.bitField |= 1;
                        }
                        // The status is stored one lower as well, and bit 2 marks it as set. For
                        // offset ordinal 4, ordinalCode 3 becomes status 2.
                        if (ordinalCode != 0) {
                            recordBuilder.ensureMutable();
                            TripleRecord record = (TripleRecord) recordBuilder.message;
                            ordinalCode--;
                            record.status = ordinalCode;
                            record.bitField |= 2;
                        }
                        SetupCompanionController reporter = ((OptInResultViewModel) secondaryArg).auditStore;
                        qpt builtRecord = (qpt) recordBuilder.build();
                        builtRecord.getClass();
                        TripleRecord recordMessage = (TripleRecord) builtRecord;
                        envelopeBuilder.ensureMutable();
                        ProtoEnvelope envelopeMessage = (ProtoEnvelope) envelopeBuilder.message;
                        // The built record becomes the envelope's payload, and payloadCase 4
                        // records which payload variant is filled.
                        envelopeMessage.payload = recordMessage;
                        envelopeMessage.payloadCase = 4;
                        ProtoEnvelope envelope = ProtoUtil.buildFromBuilder(envelopeBuilder);
                        Object tertiaryArg = this.tertiary;
                        this.label = 1;
                        // The submit result is not used. A suspension breaks out to the final
                        // return of suspendedMarker, and resumption returns Unit.
                        if (reporter.submit(false, envelope, (OptInCallback) tertiaryArg, null, this) == suspendedMarker) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Attaches a session id to the companion state and stores the state. It then logs
                // the entry point from the launching Intent as a metrics event.
                case 12: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    Object awaited;
                    if (label != 0) {
                        awaited = result;
                    } else {
                        Object secondaryArg = this.secondary;
                        this.label = 1;
                        // getOrCreateId is awaited first. On resumption, result carries the id as
                        // a Number.
                        awaited = ((SetupCompanionPeer) secondaryArg).sessionIdSource.getOrCreateId(this);
                        if (awaited == suspended) {
                            return suspended;
                        }
                    }
                    long longValue = ((Number) awaited).longValue();
                    // The holder's message is rebuilt with the session id and written back into
                    // the same Ref.ObjectRef, so every holder of the ref sees the updated message
                    // before it is stored.
                    Ref.ObjectRef holder = (Ref.ObjectRef) this.tertiary;
                    MessageBuilder stateBuilder = ((BackupTimingMessage) holder.element).toBuilder();
                    stateBuilder.getClass();
                    ProtoHelpers.setSessionId(longValue, stateBuilder);
                    holder.element = ProtoUtil.buildFromBuilder(stateBuilder);
                    Object secondaryArg = this.secondary;
                    BackupTimingMessage stateMessage = (BackupTimingMessage) holder.element;
                    SetupCompanionPeer peer = (SetupCompanionPeer) secondaryArg;
                    peer.stateStore.setSessionInfo(stateMessage);
                    Logger5 logger = SetupCompanionPeer.LOGGER;
                    LogRecord record = (LogRecord) logger.atInfo()
                            .atSource("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionActivityPeer",
                                    "updateCompanionState$<anonymous>", 145, "SetupCompanionActivityPeer.kt");
                    // Only the tail of the id's decimal text is logged. With StringUtils.min
                    // taking the smaller of 4 and the length, 1234567 logs 4567 and 42 logs 42.
                    String sessionSuffix = String.valueOf(longValue);
                    sessionSuffix.getClass();
                    int length = sessionSuffix.length();
                    String sessionTail = sessionSuffix.substring(length - StringUtils.min(4, length));
                    sessionTail.getClass();
                    record.logWarning("logEntryPoint after update session ID(...%s)", sessionTail);
                    // A missing trigger_source extra is both logged and recorded as the string
                    // unknown.
                    String stringExtra = ((Intent) this.primary).getStringExtra("trigger_source");
                    ((LogRecord) logger.atInfo()
                            .atSource("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionActivityPeer",
                                    "logEntryPoint", 175, "SetupCompanionActivityPeer.kt"))
                            .logWarning("logEntryPoint: %s", stringExtra == null ? "unknown" : stringExtra);
                    String source = stringExtra == null ? "unknown" : stringExtra;
                    MessageBuilder entryBuilder = SetupEntryMessage.DEFAULT_INSTANCE.newBuilder();
                    entryBuilder.getClass();
                    MessageBuilder extraBuilder = ExtraMessage.DEFAULT_INSTANCE.newBuilder();
                    extraBuilder.getClass();
                    MessageBuilder sourceBuilder = SourceMessage.DEFAULT_INSTANCE.newBuilder();
                    sourceBuilder.getClass();
                    // The source message gets event type 3 and the trigger source. It is nested
                    // into the extra message, which becomes the payload of the root entry message
                    // passed to logEvent with 305413.
                    MediaFileUtils.setEventType(3, sourceBuilder);
                    sourceBuilder.ensureMutable();
                    SourceMessage sourceMessage = (SourceMessage) sourceBuilder.message;
                    sourceMessage.bitField |= 1;
                    sourceMessage.source = source;
                    AccessibilityUtils.setNested(MediaFileUtils.buildEvent(sourceBuilder), extraBuilder);
                    MediaFileUtils.setPayload(ProtoUtil.buildFromBuilder(extraBuilder), entryBuilder);
                    SetupEntryMessage entryMessage = MediaFileUtils.buildRoot(entryBuilder);
                    peer.metricsLogger.logEvent(305413, entryMessage);
                    return Unit.INSTANCE;
                }
                // Reads the SelectorRecord stored for the key from the exporter's sink. It saves
                // the record's bytes in the current session, then sends the same record to the
                // nearby handler as app content metadata.
                case 13: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    Object awaited;
                    if (label != 0) {
                        awaited = result;
                    } else {
                        Object primaryArg = this.primary;
                        Object tertiaryArg = this.tertiary;
                        // On resumption at label 1, result holds the record read for the key.
                        ExportStorage source = ((ExportControllerImpl) primaryArg).exporter.getSink();
                        this.label = 1;
                        awaited = source.readFile((String) tertiaryArg, this);
                        if (awaited == suspended) {
                            return suspended;
                        }
                    }
                    Object primaryArg = this.primary;
                    Object tertiaryArg = this.tertiary;
                    SelectorRecord request = (SelectorRecord) awaited;
                    ProtoFileDumpLogger file = ((ExportControllerImpl) primaryArg).currentSession;
                    byte[] bytes = request.toByteArray();
                    String key = (String) tertiaryArg;
                    // For key pkg the stored path is app_data/pkg. The record is serialized once
                    // for storage, and the object itself goes to the nearby handler.
                    RestoreSetupUtils.storeData(file, "app_data/".concat(key), bytes, null, 28);
                    ((ExportNearbyHandlerImpl) this.secondary).sendAppContentMetadata(key, request);
                    return Unit.INSTANCE;
                }
                // Finishes one app's data export. It logs the status, closes and drops that
                // package's stream, then writes a completion event with whatever metrics exist.
                case 14: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Logger5 logger = ExportControllerImpl.logger;
                        Object secondaryArg = this.secondary;
                        Object tertiaryArg = this.tertiary;
                        OsMigrationStatus status = (OsMigrationStatus) secondaryArg;
                        logger.atInfo()
                                .atSource("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                                        "markAppDataCompleted$<anonymous>$<anonymous>", 334, "ExportControllerImpl.kt")
                                .logInfo("Sending %s for %s because migration completed", status.name(), tertiaryArg);
                        ExportStorage source = ((ExportControllerImpl) this.primary).exporter.getSink();
                        this.label = 1;
                        // The sink is cast to AppDataExporterImpl, so this case depends on
                        // getSink() returning that implementation.
                        AppDataExporterImpl exporter = (AppDataExporterImpl) source;
                        // remove returns null when no stream was open for the package, and then
                        // nothing is closed. A second call for the same package finds no stream to
                        // close.
                        AppDataExportState job = exporter.streamsByPackage.remove(tertiaryArg);
                        if (job != null) {
                            job.close();
                        }
                        ((LogRecord) AppDataExporterImpl.LOGGER.atInfo()
                                .atSource("com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                                        "exportAppContentDone", 299, "AppDataExporterImpl.kt"))
                                .logInfo("exportAppContentDone[appId=%s completeStatus=%s]", tertiaryArg, secondaryArg);
                        // The completion event is written only when the exporter's streamed flag
                        // is set.
                        if (exporter.streamed) {
                            TransportDataReader counts = exporter.transportDataReader;
                            tertiaryArg.getClass();
                            BackupAgentMetrics exportStatus = counts.backupTimings.get(tertiaryArg);
                            AppMediaExportHandler handler = exporter.appMediaExportHandler;
                            tertiaryArg.getClass();
                            AppMediaMetrics timing = (AppMediaMetrics) handler.cacheB.get(tertiaryArg);
                            EventLogger3 eventLogger = exporter.dispatcher;
                            Duration timeout;
                            Duration exportDuration;
                            Integer resultCode;
                            // Missing backup timing or media metrics leave the matching event
                            // fields null instead of skipping the event. For example, a package
                            // with timing but no media entry gets a result code and durations but
                            // null traversal time and file count.
                            if (exportStatus != null) {
                                int code = exportStatus.resultCode;
                                resultCode = new Integer(code);
                                exportDuration = exportStatus.exportDuration;
                                timeout = exportStatus.timeout;
                            } else {
                                resultCode = null;
                                exportDuration = null;
                                timeout = null;
                            }
                            Integer fileCount;
                            Duration traversalDuration;
                            if (timing != null) {
                                traversalDuration = timing.traversalDuration;
                                int count = timing.fileCount;
                                fileCount = new Integer(count);
                            } else {
                                traversalDuration = null;
                                fileCount = null;
                            }
                            tertiaryArg.getClass();
                            secondaryArg.getClass();
                            String key = (String) tertiaryArg;
                            eventLogger.writeEvent(new CursorQueryMapper(key, status, resultCode, exportDuration, timeout, traversalDuration, fileCount, 1));
                        }
                        if (Unit.INSTANCE == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Logs the status and resource type name, then awaits exportItemsDone for that
                // resource type and returns Unit.
                case 15: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Logger5 logger = ExportControllerImpl.logger;
                        Object secondaryArg = this.secondary;
                        Object tertiaryArg = this.tertiary;
                        OsMigrationStatus status = (OsMigrationStatus) secondaryArg;
                        String statusName = status.name();
                        ResourceType resourceType = (ResourceType) tertiaryArg;
                        logger.atInfo()
                                .atSource("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                                        "markResourceCompleted$<anonymous>$<anonymous>", 316, "ExportControllerImpl.kt")
                                .logInfo("Sending %s for %s because migration completed", statusName, resourceType.name());
                        Object primaryArg = this.primary;
                        this.label = 1;
                        if (((ExportControllerImpl) primaryArg).exporter.exportItemsDone(resourceType, status, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Records the import start for the key and reads the clock before the import. The
                // CaseDispatchLambda given as the completion callback carries the controller, the
                // start time and the key.
                case 16: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object primaryArg = this.primary;
                        Object secondaryArg = this.secondary;
                        ImportControllerImpl controller = (ImportControllerImpl) primaryArg;
                        controller.fileSystemWatcher.recordImportDataStart((ResourceKey) secondaryArg);
                        Duration duration = controller.clock.now();
                        duration.getClass();
                        ResourceType resourceType = ((FileContentsKey) secondaryArg).resourceType;
                        Object tertiaryArg = this.tertiary;
                        CaseDispatchLambda doneEvent = new CaseDispatchLambda(primaryArg, duration, secondaryArg, 7);
                        this.label = 1;
                        // The raw import for the key's resource type is awaited, and the lambda
                        // returns Unit once it finishes.
                        if (controller.osMigrationImporter.importOsMigrationRawData(resourceType, (SizedContent) tertiaryArg, doneEvent, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Imports one key's file content while timing it, then launches a follow-up job in
                // the controller's scope.
                case 17: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object tertiaryArg = this.tertiary;
                        // Only FileData content is imported. Anything else is logged with the
                        // key's package name, and the lambda returns Unit without importing or
                        // launching the follow-up job.
                        if (!(tertiaryArg instanceof FileData)) {
                            ((LogRecord) ImportControllerImpl.LOGGER.atWarning()
                                    .atSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                            "importRawData$<anonymous>$<anonymous>", 2020, "ImportControllerImpl.kt"))
                                    .logWarning("Received FCI file content that is not a file. This should not happen. AppId: %s",
                                            ((FileKey) this.secondary).packageName);
                            return Unit.INSTANCE;
                        }
                        Object primaryArg = this.primary;
                        Object secondaryArg = this.secondary;
                        ImportControllerImpl controller = (ImportControllerImpl) primaryArg;
                        // The import itself is wrapped in an ImportTaskLambda so that
                        // measureDuration can run and time it.
                        ImportTaskLambda importTask = new ImportTaskLambda(controller, (ResourceKey) secondaryArg, (SizedContent) tertiaryArg, null, 0);
                        this.label = 1;
                        LogRecord record = (LogRecord) ImportTargetTimingRecorder.logger.atInfo()
                                .atSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
                                        "recordImportDataDuration", 211, "ImportTargetTimingRecorder.kt");
                        ImportTargetTimingRecorder timing = controller.fileSystemWatcher;
                        // The current time is logged and the start is recorded immediately before
                        // measureDuration runs the import task. measureDuration also receives a
                        // DispatchFunction built from the recorder and the key.
                        record.logWarning("Current timestamp recordImportDataDuration: %s", timing.getClock().now());
                        timing.recordImportDataStart((ResourceKey) secondaryArg);
                        if (timing.measureDuration(importTask, new DispatchFunction(timing, secondaryArg, 10, null), this) == suspended) {
                            return suspended;
                        }
                    }
                    ImportControllerImpl controller = (ImportControllerImpl) this.primary;
                    SuspendTask2 consent = new SuspendTask2(controller, null, 8);
                    // The lambda's result is the Job returned by launch, not Unit. The follow-up
                    // runs on its own in controller.scope, and this lambda does not wait for it.
                    return BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, consent);
                }
                // Calls importDone for the resource type and status. Any Exception from the call
                // or from reading its result is logged with both names and then swallowed, so the
                // lambda still returns Unit.
                case 18:
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    handled: {
                        Exception error;
                        failed: {
                            Object awaited;
                            if (this.label != 0) {
                                // On resumption, a failed importDone arrives as a failure result.
                                // throwOnFailure throws it here, and the catch routes it to the
                                // log.
                                try {
                                    CoroutineUtils.throwOnFailure(result);
                                    awaited = result;
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            } else {
                                // This throwOnFailure sits outside the inner try, so a failure
                                // passed in before the first step propagates instead of being
                                // logged.
                                CoroutineUtils.throwOnFailure(result);
                                try {
                                    OsMigrationImporter importer = ((ImportControllerImpl) this.primary).osMigrationImporter;
                                    Object tertiaryArg = this.tertiary;
                                    Object secondaryArg = this.secondary;
                                    this.label = 1;
                                    CompletionStatus status = (CompletionStatus) secondaryArg;
                                    awaited = importer.importDone((ResourceType) tertiaryArg, status, this);
                                    if (awaited == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                            }
                            try {
                                // A result that is not an ImportResult2 fails this cast and is
                                // logged in the same way as a failed call.
                                ImportResult2 importResult = (ImportResult2) awaited;
                                break handled;
                            } catch (Exception ex) {
                                error = ex;
                            }
                        }
                        // Reached only through break failed, after an exception. The normal path
                        // breaks to handled and skips this log.
                        LogRecord record = (LogRecord) ((LogRecord) ImportControllerImpl.LOGGER.atSevere()).atError(error)
                                .atSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                        "markUnselectedImports$<anonymous>", 1684, "ImportControllerImpl.kt");
                        Object secondaryArg = this.secondary;
                        Object tertiaryArg = this.tertiary;
                        record.logInfo("Failed to call importDone(%s) for %s", ((CompletionStatus) secondaryArg).name(), ((ResourceType) tertiaryArg).name());
                    }
                    return Unit.INSTANCE;
                // Sends the record's bytes as a content chunk under app_data/ plus the key, then
                // awaits importAppMetadata for the key and record.
                case 19: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object primaryArg = this.primary;
                        Object tertiaryArg = this.tertiary;
                        Object secondaryArg = this.secondary;
                        String key = (String) tertiaryArg;
                        String path = "app_data/".concat(key);
                        byte[] bytes = ((SelectorRecord) secondaryArg).toByteArray();
                        ImportControllerImpl controller = (ImportControllerImpl) primaryArg;
                        // sendContentChunk runs before the import is awaited, with null as its
                        // content argument. The default case passes the content object here
                        // instead.
                        controller.sendContentChunk(path, bytes, null);
                        this.label = 1;
                        if (controller.appDataImporter.importAppMetadata(key, (SelectorRecord) secondaryArg, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Handles one received resource chunk. It skips the chunk if the resource type is
                // already complete, checks free storage, forwards the bytes, and then awaits
                // importRawData.
                default: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    CoroutineUtils.throwOnFailure(result);
                    if (label == 0) {
                        Logger5 logger = ImportControllerImpl.LOGGER;
                        LogRecord record = (LogRecord) logger.atInfo()
                                .atSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                        "onReceivedResource$<anonymous>", 1795, "ImportControllerImpl.kt");
                        Object tertiaryArg = this.tertiary;
                        Object primaryArg = this.primary;
                        ResourceType resourceType = (ResourceType) tertiaryArg;
                        String name = resourceType.name();
                        ImportControllerImpl controller = (ImportControllerImpl) primaryArg;
                        record.logInfo("Received resource for %s, response type: %s", name, controller.getDataTransferType(resourceType).name());
                        // Completion is judged by transfer type. Ordinals 0 and 1 use the
                        // estimator's resource node, 2 checks whether importedFiles holds a key
                        // for the type, 3 asks deviceInfo.isDone(), and any other ordinal throws.
                        int ordinal = controller.getDataTransferType(resourceType).ordinal();
                        boolean done;
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                done = controller.deviceInfo.isDone();
                            } else {
                                FileContentsImporter contents = controller.deviceInfo;
                                FileContentsKey contentsKey = new FileContentsKey(resourceType);
                                done = contents.importedFiles.containsKey(contentsKey);
                            }
                        } else {
                            ResourceNode node = controller.estimatorSource.findResourceNode(resourceType);
                            // Finding no node for the type counts as already completed: a warning
                            // is logged and the chunk is dropped.
                            if (node == null) {
                                ((LogRecord) logger.atWarning()
                                        .atSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                                "alreadyCompleted", 1892, "ImportControllerImpl.kt"))
                                        .logWarning("Receive data after the resource type: %s is already completed. Please consider it a bug.",
                                                resourceType.name());
                                return Unit.INSTANCE;
                            }
                            done = node.hasStatus();
                        }
                        // A completed type drops the chunk with a warning, so late data never
                        // reaches the import.
                        if (done) {
                            ((LogRecord) logger.atWarning()
                                    .atSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                            "alreadyCompleted", 1892, "ImportControllerImpl.kt"))
                                    .logWarning("Receive data after the resource type: %s is already completed. Please consider it a bug.",
                                            resourceType.name());
                            return Unit.INSTANCE;
                        }
                        // The first received byte is recorded only for chunks that will be
                        // imported, and it is recorded before the storage check.
                        controller.fileSystemWatcher.recordFirstByteReceived(new FileContentsKey(resourceType));
                        String dataPath = Environment.getDataDirectory().getPath();
                        StatFs fs = new StatFs(dataPath);
                        ((LogRecord) ((LogRecord) logger.atInfo()).every(1, TimeUnit.MINUTES)
                                .atSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                        "checkStorageFreeSpace", 2081, "ImportControllerImpl.kt"))
                                .logDebug("StatFs available bytes: %s", fs.getAvailableBytes());
                        long availableBytes = fs.getAvailableBytes();
                        long reservedBytes = controller.deadlineMillis;
                        // Compares the data partition's available bytes with
                        // controller.deadlineMillis. With 500 available and 1000 reserved, the
                        // LOW_STORAGE error is reported, yet the chunk is still forwarded and
                        // imported below.
                        if (availableBytes < reservedBytes) {
                            ((LogRecord) logger.atWarning()
                                    .atSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                            "checkStorageFreeSpace", 2085, "ImportControllerImpl.kt"))
                                    .logWarningWithValues("Low storage detected! Available bytes: %s, reserved bytes: %s",
                                            fs.getAvailableBytes(), reservedBytes);
                            controller.onSourceSelected(RestoreErrorCode.LOW_STORAGE);
                        }
                        String resourceName = resourceType.name();
                        Object secondaryArg = this.secondary;
                        Objects.checkIndex(0, 3);
                        byte[] bytes;
                        // Bytes come from FileData or ByteContent. Any other SizedContent throws
                        // NoWhenBranchMatchedException before anything is sent.
                        if (secondaryArg instanceof FileData) {
                            bytes = ((FileData) secondaryArg).bytes;
                        } else if (secondaryArg instanceof ByteContent) {
                            bytes = ((ByteContent) secondaryArg).bytes;
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The chunk is sent under the resource type's name before the raw import
                        // is awaited. The lambda returns Unit after the import.
                        controller.sendContentChunk(resourceName, bytes, (SizedContent) secondaryArg);
                        this.label = 1;
                        if (controller.importRawData(resourceType, (SizedContent) secondaryArg, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // Reached only when case 2 or case 11 breaks out after its call suspended, so the
            // value returned is COROUTINE_SUSPENDED.
            return suspendedMarker;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged, without a wrapper.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SuspendLambdaTask created;
        switch (caseId) {
            case 0: {
                Object primaryArg = this.primary;
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                UpdateTransform transform = (UpdateTransform) tertiaryArg;
                TransformPair pair = (TransformPair) secondaryArg;
                created = new SuspendLambdaTask((CoroutineOwner) primaryArg, pair, transform, continuation, 0);
                break;
            }
            case 1: {
                Object primaryArg = this.primary;
                Object tertiaryArg = this.tertiary;
                Object secondaryArg = this.secondary;
                DataStoreSource source = (DataStoreSource) secondaryArg;
                UpdateTransform transform = (UpdateTransform) tertiaryArg;
                created = new SuspendLambdaTask((CoroutineOwner) primaryArg, transform, source, continuation, 1);
                break;
            }
            case 2: {
                Object tertiaryArg = this.tertiary;
                Object secondaryArg = this.secondary;
                Object primaryArg = this.primary;
                ListenableWorker worker = (ListenableWorker) secondaryArg;
                created = new SuspendLambdaTask((ImportContext) tertiaryArg, worker, (TaskParams) primaryArg, continuation, 2);
                break;
            }
            case 3: {
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                Object primaryArg = this.primary;
                WorkSpec workSpec = (WorkSpec) tertiaryArg;
                created = new SuspendLambdaTask((FlavorOption) secondaryArg, workSpec, (ImportSession) primaryArg, continuation, 3);
                break;
            }
            case 4: {
                Object primaryArg = this.primary;
                Object tertiaryArg = this.tertiary;
                Object secondaryArg = this.secondary;
                String key = (String) tertiaryArg;
                created = new SuspendLambdaTask((BundleStore) primaryArg, key, (BundleDecoder) secondaryArg, continuation, 4);
                break;
            }
            case 5: {
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                Object primaryArg = this.primary;
                PersistableBundle bundle = (PersistableBundle) primaryArg;
                String key = (String) tertiaryArg;
                created = new SuspendLambdaTask((BundleStore) secondaryArg, key, bundle, continuation, 5);
                break;
            }
            case 6: {
                Object secondaryArg = this.secondary;
                Object primaryArg = this.primary;
                Object tertiaryArg = this.tertiary;
                AbstractTask task = (AbstractTask) primaryArg;
                created = new SuspendLambdaTask((AbstractTask) secondaryArg, task, (Function1) tertiaryArg, continuation, 6);
                break;
            }
            case 7: {
                Object primaryArg = this.primary;
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                created = new SuspendLambdaTask((NodeHolder) primaryArg, secondaryArg, (Function3) tertiaryArg, continuation, 7);
                break;
            }
            case 8: {
                Object secondaryArg = this.secondary;
                Object primaryArg = this.primary;
                Object tertiaryArg = this.tertiary;
                ProgressFlow progress = (ProgressFlow) tertiaryArg;
                ExternalStorageBackupService service = (ExternalStorageBackupService) primaryArg;
                created = new SuspendLambdaTask((BackupEvent) secondaryArg, service, progress, continuation, 8);
                break;
            }
            case 9: {
                Object primaryArg = this.primary;
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                OptInCallback callback = (OptInCallback) tertiaryArg;
                AccountInfo2 info = (AccountInfo2) secondaryArg;
                created = new SuspendLambdaTask((GeneralOptInViewModel) primaryArg, info, callback, continuation, 9);
                break;
            }
            case 10: {
                Object primaryArg = this.primary;
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                OptInCallback callback = (OptInCallback) tertiaryArg;
                AccountInfo2 account = (AccountInfo2) secondaryArg;
                created = new SuspendLambdaTask((GeneralOptInViewModel) primaryArg, account, callback, continuation, 10);
                break;
            }
            case 11: {
                Object secondaryArg = this.secondary;
                Object primaryArg = this.primary;
                Object tertiaryArg = this.tertiary;
                OptInCallback callback = (OptInCallback) tertiaryArg;
                SettingsOptInConfirmedState state = (SettingsOptInConfirmedState) primaryArg;
                created = new SuspendLambdaTask((OptInResultViewModel) secondaryArg, state, callback, continuation, 11);
                break;
            }
            case 12: {
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                Object primaryArg = this.primary;
                Intent intent = (Intent) primaryArg;
                Ref.ObjectRef holder = (Ref.ObjectRef) tertiaryArg;
                created = new SuspendLambdaTask((SetupCompanionPeer) secondaryArg, holder, intent, continuation, 12);
                break;
            }
            case 13: {
                Object primaryArg = this.primary;
                Object tertiaryArg = this.tertiary;
                Object secondaryArg = this.secondary;
                ExportNearbyHandlerImpl sink = (ExportNearbyHandlerImpl) secondaryArg;
                String key = (String) tertiaryArg;
                created = new SuspendLambdaTask((ExportControllerImpl) primaryArg, key, sink, continuation, 13);
                break;
            }
            case 14: {
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                Object primaryArg = this.primary;
                ExportControllerImpl controller = (ExportControllerImpl) primaryArg;
                String key = (String) tertiaryArg;
                created = new SuspendLambdaTask((OsMigrationStatus) secondaryArg, key, controller, continuation, 14);
                break;
            }
            case 15: {
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                Object primaryArg = this.primary;
                ExportControllerImpl controller = (ExportControllerImpl) primaryArg;
                ResourceType resourceType = (ResourceType) tertiaryArg;
                created = new SuspendLambdaTask((OsMigrationStatus) secondaryArg, resourceType, controller, continuation, 15);
                break;
            }
            case 16: {
                Object primaryArg = this.primary;
                Object secondaryArg = this.secondary;
                Object tertiaryArg = this.tertiary;
                created = new SuspendLambdaTask((ImportControllerImpl) primaryArg, (ResourceKey) secondaryArg, (SizedContent) tertiaryArg, continuation, 16);
                break;
            }
            case 17: {
                Object tertiaryArg = this.tertiary;
                Object primaryArg = this.primary;
                Object secondaryArg = this.secondary;
                created = new SuspendLambdaTask((SizedContent) tertiaryArg, (ImportControllerImpl) primaryArg, (ResourceKey) secondaryArg, continuation, 17);
                break;
            }
            case 18: {
                Object primaryArg = this.primary;
                Object tertiaryArg = this.tertiary;
                Object secondaryArg = this.secondary;
                CompletionStatus status = (CompletionStatus) secondaryArg;
                ResourceType resourceType = (ResourceType) tertiaryArg;
                created = new SuspendLambdaTask((ImportControllerImpl) primaryArg, resourceType, status, continuation, 18);
                break;
            }
            case 19: {
                Object primaryArg = this.primary;
                Object tertiaryArg = this.tertiary;
                Object secondaryArg = this.secondary;
                SelectorRecord request = (SelectorRecord) secondaryArg;
                String key = (String) tertiaryArg;
                // Case 19 returns directly instead of breaking, with the same result.
                return new SuspendLambdaTask((ImportControllerImpl) primaryArg, key, request, continuation, 19);
            }
            default: {
                Object tertiaryArg = this.tertiary;
                Object primaryArg = this.primary;
                Object secondaryArg = this.secondary;
                ImportControllerImpl controller = (ImportControllerImpl) primaryArg;
                // The default branch always passes 20, so a copy of any id above 19 gets id 20 and
                // still runs the default bodies.
                created = new SuspendLambdaTask((ResourceType) tertiaryArg, controller, (SizedContent) secondaryArg, continuation, 20);
                break;
            }
        }
        return created;
    }

    /**
     * Used by case 0 through create: the owner goes to primary, the pair to secondary and the
     * transform to tertiary.
     */
    public SuspendLambdaTask(CoroutineOwner owner, TransformPair pair, UpdateTransform transform, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = owner;
        secondary = pair;
        tertiary = transform;
    }

    /**
     * Used by case 2: params go to primary, the worker to secondary and the import context to
     * tertiary.
     */
    public SuspendLambdaTask(ImportContext context, ListenableWorker worker, TaskParams params, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        tertiary = context;
        secondary = worker;
        primary = params;
    }

    /**
     * Used by case 3: the session goes to primary, the FlavorOption to secondary and the WorkSpec
     * to tertiary.
     */
    public SuspendLambdaTask(FlavorOption flavor, WorkSpec workSpec, ImportSession session, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        secondary = flavor;
        tertiary = workSpec;
        primary = session;
    }

    /**
     * Used by case 4: the store goes to primary, the decoder to secondary and the key to tertiary.
     */
    public SuspendLambdaTask(BundleStore store, String key, BundleDecoder decoder, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = store;
        tertiary = key;
        secondary = decoder;
    }

    /**
     * Used by case 5: the bundle goes to primary, the store to secondary and the key to tertiary.
     */
    public SuspendLambdaTask(BundleStore store, String key, PersistableBundle bundle, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        secondary = store;
        tertiary = key;
        primary = bundle;
    }

    /**
     * Used by case 6: otherTask, whose scope runs the completion job, goes to primary. The task
     * that runs the watcher goes to secondary, and the watcher's Function1 to tertiary.
     */
    public SuspendLambdaTask(AbstractTask task, AbstractTask otherTask, Function1 sink, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        secondary = task;
        primary = otherTask;
        tertiary = sink;
    }

    /**
     * Used by case 7: the node holder goes to primary, the argument to secondary and the Function3
     * to tertiary. The argument may be any object, including null.
     */
    public SuspendLambdaTask(NodeHolder holder, Object arg, Function3 callback, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = holder;
        secondary = arg;
        tertiary = callback;
    }

    /**
     * Used by cases 9 and 10: the view model goes to primary, the account to secondary and the
     * callback to tertiary.
     */
    public SuspendLambdaTask(GeneralOptInViewModel model, AccountInfo2 account, OptInCallback callback, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = model;
        secondary = account;
        tertiary = callback;
    }

    /**
     * Same slot layout as the AccountInfo2 variant, storing a BuildInfo in secondary.
     */
    public SuspendLambdaTask(GeneralOptInViewModel model, BuildInfo info, OptInCallback callback, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = model;
        secondary = info;
        tertiary = callback;
    }

    /**
     * Used by case 11: the confirmed state goes to primary, the result view model to secondary and
     * the callback to tertiary.
     */
    public SuspendLambdaTask(OptInResultViewModel model, SettingsOptInConfirmedState state, OptInCallback callback, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        secondary = model;
        primary = state;
        tertiary = callback;
    }

    /**
     * Used by case 12: the Intent goes to primary, the peer to secondary and the message holder to
     * tertiary.
     */
    public SuspendLambdaTask(SetupCompanionPeer peer, Ref.ObjectRef holder, Intent intent, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        secondary = peer;
        tertiary = holder;
        primary = intent;
    }

    /**
     * Used by case 13: the controller goes to primary, the nearby handler to secondary and the key
     * to tertiary.
     */
    public SuspendLambdaTask(ExportControllerImpl controller, String key, ExportNearbyHandlerImpl sink, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = controller;
        tertiary = key;
        secondary = sink;
    }

    /**
     * Used by case 16: the controller goes to primary, the resource key to secondary and the
     * content to tertiary.
     */
    public SuspendLambdaTask(ImportControllerImpl controller, ResourceKey resourceKey, SizedContent content, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = controller;
        secondary = resourceKey;
        tertiary = content;
    }

    /**
     * Used by case 19: the controller goes to primary, the record to secondary and the key to
     * tertiary.
     */
    public SuspendLambdaTask(ImportControllerImpl controller, String key, SelectorRecord request, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = controller;
        tertiary = key;
        secondary = request;
    }

    /**
     * Used by case 14: the controller goes to primary, the status to secondary and the package key
     * to tertiary.
     */
    public SuspendLambdaTask(OsMigrationStatus status, String key, ExportControllerImpl controller, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        secondary = status;
        tertiary = key;
        primary = controller;
    }

    /**
     * Used by case 15: the controller goes to primary, the status to secondary and the resource
     * type to tertiary.
     */
    public SuspendLambdaTask(OsMigrationStatus status, ResourceType resourceType, ExportControllerImpl controller, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        secondary = status;
        tertiary = resourceType;
        primary = controller;
    }

    /**
     * Used by case 17: the controller goes to primary, the resource key to secondary and the
     * content to tertiary, the same slots as case 16 but in a different parameter order.
     */
    public SuspendLambdaTask(SizedContent content, ImportControllerImpl controller, ResourceKey resourceKey, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        tertiary = content;
        primary = controller;
        secondary = resourceKey;
    }

    /**
     * Used by case 18: the controller goes to primary, the completion status to secondary and the
     * resource type to tertiary.
     */
    public SuspendLambdaTask(ImportControllerImpl controller, ResourceType resourceType, CompletionStatus status, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        primary = controller;
        tertiary = resourceType;
        secondary = status;
    }

    /**
     * Used by case 8: the service goes to primary, the backup request to secondary and the
     * progress flow to tertiary.
     */
    public SuspendLambdaTask(BackupEvent request, ExternalStorageBackupService service, ProgressFlow progress, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        secondary = request;
        primary = service;
        tertiary = progress;
    }

    /**
     * Used by the default case: the controller goes to primary, the content to secondary and the
     * resource type to tertiary.
     */
    public SuspendLambdaTask(ResourceType resourceType, ImportControllerImpl controller, SizedContent content, Continuation continuation, int id) {
        super(2, continuation);
        caseId = id;
        tertiary = resourceType;
        primary = controller;
        secondary = content;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves
     * without a throws clause. The method never returns; its RuntimeException return type only
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
