/*
 * Seventeen coroutine bodies share one SuspendLambda class: cases 0 to 15 each have their own
 * branch, and any other caseId runs the default branch. Each constructor stores its four captured
 * arguments in valueB to valueE, but each uses its own slot layout. create and invokeSuspend must
 * read those slots back with casts that match the same layout. invoke builds a fresh copy through
 * create and starts it with Unit. invokeSuspend is a label-driven state machine. Before each
 * suspending call it stores the next step's number in label, so a resumed call jumps straight to
 * the code after it. The bodies cover worker foreground promotion, constraint checks, task
 * interrupts, consent logging, survey parameters, data export, calendar writes, media scanning and
 * import, an HTTP POST, a dispatcher call, and the start strategies of a shared flow.
 */
package unnamed;
import androidx.work.impl.WorkForegroundHolder;
import androidx.datastore.core.ApplicationContext;
import androidx.datastore.core.ContinuationWorker;
import androidx.work.impl.TaskParams;
import androidx.work.impl.ConstraintChecker;
import androidx.work.impl.ExecutorFutures;
import androidx.work.impl.ForegroundRunnable;
import androidx.work.impl.ForegroundSetter;
import androidx.work.impl.ForegroundLogger;
import androidx.work.impl.ForegroundNotifier;
import androidx.work.ListenableWorker;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PersistableBundle;
import android.provider.MediaStore;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.apps.restore.backup.optin.permissions.PhotosPermissionsViewModel;

import java.nio.file.Path;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UrlRequest;
import org.chromium.net.UploadDataProviders;
import kotlinx.coroutines.channels.SendChannel;
import androidx.work.ForegroundInfo;
import androidx.work.impl.model.WorkSpec;

/**
 * Several suspend lambda bodies merged into one class; {@code caseId} selects the body that runs.
 */
public final class SuspendForegroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * First of four untyped argument slots. Which argument sits in which slot depends on the
     * constructor, so a cast reading a slot is correct only for that caseId's layout.
     */
    final Object valueB;
    final Object valueC;
    final Object valueD;
    final Object valueE;
    /**
     * Resumption step: 0 on first entry, then the number set just before the last suspending call.
     * When invokeSuspend is called again with the callee's result, this value picks where to
     * continue.
     */
    int label;
    /**
     * Selects the body that create copies and invokeSuspend runs. Every value from 0 to 15 has its
     * own branch, and anything else falls to the default branch.
     */
    private final int caseId;

    /**
     * Layout for caseId 0: worker in valueB, spec in valueC, updater in valueD, context in valueE.
     * The body casts valueD to ForegroundSetter, so the object passed as TaskParams must also be
     * one.
     */
    public SuspendForegroundTask(ListenableWorker worker, WorkSpec workSpec, TaskParams foregroundUpdater, Context context, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueB = worker;
        valueC = workSpec;
        valueD = foregroundUpdater;
        valueE = context;
    }

    /**
     * Layout for caseId 1: owner in valueD, ownerState in valueB, block in valueC, argument in
     * valueE. The body reads only valueC and valueE; the other two slots are just carried through
     * create.
     */
    public SuspendForegroundTask(Object owner, Object ownerState, Function2 block, ApplicationContext argument, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueD = owner;
        valueB = ownerState;
        valueC = block;
        valueE = argument;
    }

    /**
     * Layout for caseId 2: tracker in valueE, spec in valueD, result holder in valueC, future in
     * valueB.
     */
    public SuspendForegroundTask(RestoreChoicesBuilder constraintsTracker, WorkSpec workSpec, AtomicInteger resultHolder, PendingResult3 future, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueE = constraintsTracker;
        valueD = workSpec;
        valueC = resultHolder;
        valueB = future;
    }

    /**
     * Layout for caseId 3: tracking worker in valueC, delegate in valueE, tracker in valueD, spec
     * in valueB, all passed on to the worker's k call.
     */
    public SuspendForegroundTask(ConstraintTrackingWorker worker, ListenableWorker delegate, RestoreChoicesBuilder constraintsTracker, WorkSpec workSpec, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueC = worker;
        valueE = delegate;
        valueD = constraintsTracker;
        valueB = workSpec;
    }

    /**
     * Layout for caseId 4: token in valueC, reason bundle in valueE, registry in valueB, interrupt
     * reason in valueD. The bundle is used only in the warning log text.
     */
    public SuspendForegroundTask(TaskBundleHolder token, PersistableBundle reason, TaskRegistry registry, CancellationReason interruptReason, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueC = token;
        valueE = reason;
        valueB = registry;
        valueD = interruptReason;
    }

    /**
     * Layout for caseId 5: view model in valueD, pending intent in valueE, permissions state in
     * valueC, backup check result in valueB.
     */
    public SuspendForegroundTask(PhotosPermissionsViewModel model, PendingIntent intent, PermissionsState permissionsState, BackupCheckResult checkResult, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueD = model;
        valueE = intent;
        valueC = permissionsState;
        valueB = checkResult;
    }

    /**
     * Layout for caseId 6: survey manager in valueE, list supplier in valueC, timestamp in valueB,
     * trigger in valueD.
     */
    public SuspendForegroundTask(LandingSurveyManager surveyManager, Supplier3 listSupplier, Long timestamp, SurveyTrigger migrationData, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueE = surveyManager;
        valueC = listSupplier;
        valueB = timestamp;
        valueD = migrationData;
    }

    /**
     * Layout for caseId 7: controller in valueD, app id in valueC, data store in valueE, nearby
     * handler in valueB.
     */
    public SuspendForegroundTask(ExportControllerImpl controller, String appId, DataStore dataStore, ExportNearbyHandlerImpl nearbyHandler, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueD = controller;
        valueC = appId;
        valueE = dataStore;
        valueB = nearbyHandler;
    }

    /**
     * Layout for caseId 8: controller in valueD, resource type in valueC, nearby handler in
     * valueB, data store in valueE.
     */
    public SuspendForegroundTask(ExportControllerImpl controller, ResourceType resourceType, ExportNearbyHandlerImpl nearbyHandler, DataStore dataStore, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueD = controller;
        valueC = resourceType;
        valueB = nearbyHandler;
        valueE = dataStore;
    }

    /**
     * Same slot layout as the constructor above, used by create for caseId 9. The byte array is
     * never read; because the other parameter types are identical, it only gives this overload a
     * distinct signature.
     */
    public SuspendForegroundTask(ExportControllerImpl controller, ResourceType resourceType, ExportNearbyHandlerImpl nearbyHandler, DataStore dataStore, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);
        this.caseId = caseId;
        valueD = controller;
        valueC = resourceType;
        valueB = nearbyHandler;
        valueE = dataStore;
    }

    /**
     * Layout for caseId 10: restorer in valueE, calendar id in valueD, event list in valueB, id
     * mapping in valueC.
     */
    public SuspendForegroundTask(CalendarRestorer importer, String calendarId, List events, Map mappings, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueE = importer;
        valueD = calendarId;
        valueB = events;
        valueC = mappings;
    }

    /**
     * Layout for caseId 11: writer in valueE, event id in valueC, calendar context in valueD,
     * calendar id in valueB.
     */
    public SuspendForegroundTask(GoogleCalendarApiWriterImpl writer, String eventId, CalendarContext calendarContext, String calendarId, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueE = writer;
        valueC = eventId;
        valueD = calendarContext;
        valueB = calendarId;
    }

    /**
     * Layout for caseId 12: scanner wrapper in valueE, lock object in valueD, path set in valueB,
     * producer scope in valueC. The same object is later used as both a ProducerScope and a
     * SendChannel.
     */
    public SuspendForegroundTask(MediaScannerConnectionWrapperImpl wrapper, Object lock, Set paths, ProducerScope completion2, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueE = wrapper;
        valueD = lock;
        valueB = paths;
        valueC = completion2;
    }

    /**
     * Layout for caseId 13: matcher in valueE, URL in valueD, header map in valueB, request body
     * in valueC.
     */
    public SuspendForegroundTask(AppMatcherImpl appMatcher, String url, Map headers, byte[] body, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueE = appMatcher;
        valueD = url;
        valueB = headers;
        valueC = body;
    }

    /**
     * Layout for caseId 14: pending scan result in valueC, asset reference in valueE, importer in
     * valueD, media item in valueB.
     */
    public SuspendForegroundTask(Deferred scanResult, AssetReference outcome, MediaImporter importer, MediaItem2 mediaItem, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueC = scanResult;
        valueE = outcome;
        valueD = importer;
        valueB = mediaItem;
    }

    /**
     * Layout for caseId 15: client in valueE, request name in valueB, argument array in valueC,
     * request in valueD.
     */
    public SuspendForegroundTask(PlaySetupServiceClientImpl client, String requestName, String[] arguments, RestoreRequest4 request, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueE = client;
        valueB = requestName;
        valueC = arguments;
        valueD = request;
    }

    /**
     * Layout used by the default branch, which create builds with caseId 16: start mode in valueC,
     * upstream flow in valueD, shared flow in valueB, extra value in valueE, which is handed to
     * the step object.
     */
    public SuspendForegroundTask(SharingStarted mode, Flow source, MutableSharedFlow sharedSource, Object extra, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        valueC = mode;
        valueD = source;
        valueB = sharedSource;
        valueE = extra;
    }

    /**
     * Builds a new instance with the same captured arguments and a new completion, so each start
     * gets its own label and state. The casts undo the constructor's layout and pass the slots
     * back in that constructor's parameter order. The value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Stays unassigned only in case 15, which returns its new instance directly; the result is
        // the same as the other branches.
        SuspendForegroundTask task;
        switch (caseId) {
            case 0:
                task = new SuspendForegroundTask((ListenableWorker) valueB, (WorkSpec) valueC, (TaskParams) valueD, (Context) valueE, completion, 0);
                break;
            case 1:
                task = new SuspendForegroundTask(valueD, valueB, (Function2) valueC, (ApplicationContext) valueE, completion, 1);
                break;
            case 2:
                task = new SuspendForegroundTask((RestoreChoicesBuilder) valueE, (WorkSpec) valueD, (AtomicInteger) valueC, (PendingResult3) valueB, completion, 2);
                break;
            case 3:
                task = new SuspendForegroundTask((ConstraintTrackingWorker) valueC, (ListenableWorker) valueE, (RestoreChoicesBuilder) valueD, (WorkSpec) valueB, completion, 3);
                break;
            case 4:
                task = new SuspendForegroundTask((TaskBundleHolder) valueC, (PersistableBundle) valueE, (TaskRegistry) valueB, (CancellationReason) valueD, completion, 4);
                break;
            case 5:
                task = new SuspendForegroundTask((PhotosPermissionsViewModel) valueD, (PendingIntent) valueE, (PermissionsState) valueC, (BackupCheckResult) valueB, completion, 5);
                break;
            case 6:
                task = new SuspendForegroundTask((LandingSurveyManager) valueE, (Supplier3) valueC, (Long) valueB, (SurveyTrigger) valueD, completion, 6);
                break;
            case 7:
                task = new SuspendForegroundTask((ExportControllerImpl) valueD, (String) valueC, (DataStore) valueE, (ExportNearbyHandlerImpl) valueB, completion, 7);
                break;
            case 8:
                task = new SuspendForegroundTask((ExportControllerImpl) valueD, (ResourceType) valueC, (ExportNearbyHandlerImpl) valueB, (DataStore) valueE, completion, 8);
                break;
            case 9:
                task = new SuspendForegroundTask((ExportControllerImpl) valueD, (ResourceType) valueC, (ExportNearbyHandlerImpl) valueB, (DataStore) valueE, completion, 9, null);
                break;
            case 10:
                task = new SuspendForegroundTask((CalendarRestorer) valueE, (String) valueD, (List) valueB, (Map) valueC, completion, 10);
                break;
            case 11:
                task = new SuspendForegroundTask((GoogleCalendarApiWriterImpl) valueE, (String) valueC, (CalendarContext) valueD, (String) valueB, completion, 11);
                break;
            case 12:
                task = new SuspendForegroundTask((MediaScannerConnectionWrapperImpl) valueE, valueD, (Set) valueB, (ProducerScope) valueC, completion, 12);
                break;
            case 13:
                task = new SuspendForegroundTask((AppMatcherImpl) valueE, (String) valueD, (Map) valueB, (byte[]) valueC, completion, 13);
                break;
            case 14:
                task = new SuspendForegroundTask((Deferred) valueC, (AssetReference) valueE, (MediaImporter) valueD, (MediaItem2) valueB, completion, 14);
                break;
            case 15:
                return new SuspendForegroundTask((PlaySetupServiceClientImpl) valueE, (String) valueB, (String[]) valueC, (RestoreRequest4) valueD, completion, 15);
            default:
                // Any caseId outside 0 to 15 lands here and is rebuilt as caseId 16, so later
                // copies keep running the default body.
                task = new SuspendForegroundTask((SharingStarted) valueC, (Flow) valueD, (MutableSharedFlow) valueB, valueE, completion, 16);
                break;
        }
        return task;
    }

    /**
     * All branches do the same thing: cast the receiver to CoroutineScope, make a fresh copy via
     * create, and run it from label 0 with Unit as the first resumption value. The cast fails with
     * a ClassCastException if the receiver is not a scope.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (caseId) {
            case 0:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendForegroundTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the body chosen by caseId. It is first called with Unit and later with each suspending
     * callee's result, or with a failure that throwOnFailure rethrows. A branch either returns its
     * own result, returns the suspension marker, or breaks out to the final line, which returns
     * the resumed value as this coroutine's result.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        // Marker returned by a callee that suspended. Each branch returns it unchanged so the
        // caller waits for a later resumption instead of treating it as a result.
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (caseId) {
            case 0: {
                ResultKt.throwOnFailure(value);
                Object foregroundResult;
                // Label 1 means the first await finished and value is its result. Any other
                // non-zero label can only be 2, after the foreground future, and it breaks out so
                // that future's result becomes the return value.
                if (label != 0) {
                    if (label != 1) {
                        break;
                    }
                    foregroundResult = value;
                } else {
                    ListenableWorker worker = (ListenableWorker) valueB;
                    // Step 1 awaits the worker's future through ForegroundNotifier; its result is
                    // expected to be a ForegroundInfo or null.
                    PendingResult3 future = worker.getFuture();
                    label = 1;
                    foregroundResult = ForegroundNotifier.await(future, worker, this);
                    if (foregroundResult == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                ForegroundInfo foregroundInfo = (ForegroundInfo) foregroundResult;
                // A null result is a hard error, and the message names the spec id. For example, a
                // spec with id "abc" reports "Worker was marked important (abc) but did not
                // provide ForegroundInfo".
                if (foregroundInfo == null) {
                    String message = "Worker was marked important (" + ((WorkSpec) valueC).id
                            + ") but did not provide ForegroundInfo";
                    throw new IllegalStateException(message);
                }
                int foregroundIndex = WorkForegroundHolder.index;
                ForegroundLogger.logForeground();
                String id = ((WorkSpec) valueC).id;
                UUID workerId = ((ListenableWorker) valueB).getId();
                ForegroundSetter foregroundSetter = (ForegroundSetter) valueD;
                // Step 2 runs a ForegroundRunnable on the setter's executor.
                // ExecutorFutures.submit takes the task label "setForegroundAsync", and the
                // returned future is awaited before the body finishes.
                Executor executor = foregroundSetter.executorHolder.executor;
                Context context = (Context) valueE;
                ForegroundRunnable foregroundRunnable = new ForegroundRunnable(foregroundSetter, workerId, foregroundInfo, context, 1);
                ListenableFuture setForegroundFuture = ExecutorFutures.submit(executor, "setForegroundAsync", foregroundRunnable);
                label = 2;
                Object setResult = FutureAwaitKt.await(setForegroundFuture, this);
                if (setResult == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return setResult;
            }
            case 1: {
                ResultKt.throwOnFailure(value);
                if (label == 0) {
                    // Runs the captured block inside a new coroutineScope, so the body completes
                    // only after every child the block starts has finished. A resumed call breaks
                    // out and returns the scope's result.
                    ContinuationWorker continuationWorker = new ContinuationWorker((Function2) valueC, (ApplicationContext) valueE, null, 0);
                    label = 1;
                    Object outcome = CoroutineScopeKt.coroutineScope(continuationWorker, this);
                    if (outcome == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return outcome;
                }
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(value);
                Object checkResult;
                if (label != 0) {
                    checkResult = value;
                } else {
                    label = 1;
                    // Suspends on the constraint check for this spec; the result must be a Number.
                    checkResult = ConstraintChecker.check((RestoreChoicesBuilder) valueE, (WorkSpec) valueD, this);
                    if (checkResult == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // The int is stored in the holder before the future is cancelled, so it is already
                // set by the time the cancellation completes. cancel(true) also allows an
                // interrupt of a running task.
                int checkValue = ((Number) checkResult).intValue();
                ((AtomicInteger) valueC).set(checkValue);
                ((PendingResult3) valueB).cancel(true);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(value);
                if (label == 0) {
                    label = 1;
                    // Delegates to the tracking worker's k with the delegate, tracker and spec,
                    // and returns its result unchanged. A resumed call breaks out and returns the
                    // value it was resumed with.
                    Object workState = ((ConstraintTrackingWorker) valueC).k((ListenableWorker) valueE, (RestoreChoicesBuilder) valueD, (WorkSpec) valueB, this);
                    if (workState == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return workState;
                }
                break;
            }
            case 4: {
                ResultKt.throwOnFailure(value);
                if (label == 0) {
                    OnboardingLog.warn("OTMServiceBinder", "got interrupt for " + TokenNames.describe((TaskBundleHolder) valueC) + " with reason " + valueE);
                    // Looks up the live task registered under this token. A missing task is logged
                    // as an error and the interrupt is dropped without failing.
                    AbstractTask task = ((TaskRegistry) valueB).tasks.find((TaskBundleHolder) valueC);
                    if (task == null) {
                        OnboardingLog.error("OTMServiceBinder", "No instance found for interrupt to token ".concat(TokenNames.describe((TaskBundleHolder) valueC)));
                        return Unit.INSTANCE;
                    }
                    TaskRequirement requirement = task.getRequirement();
                    CancellationReason interruptReason = (CancellationReason) valueD;
                    // A task whose requirement rejects this reason also ignores the interrupt;
                    // only a logged message records it.
                    if (!requirement.acceptsInterrupt(interruptReason)) {
                        OnboardingLog.formatMessage("OTMServiceBinder", "Task " + task.getRequirement() + " does not accept interrupt " + valueD);
                        return Unit.INSTANCE;
                    }
                    label = 1;
                    // The interrupt is handed to the task, and any result it gives is ignored.
                    // Resumption at label 1 skips the checks and returns Unit.
                    if (task.handleInterrupt(interruptReason, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(value);
                if (label == 0) {
                    // Builds the logged consent envelope. Its counter record holds the permissions
                    // state value, with bit 1 of the counter's bitField marking that field set.
                    // The envelope's bitField is assigned the value 2 rather than OR-ed in.
                    ProtoBuilder envelopeBuilder = ConsentEnvelope.DEFAULT_INSTANCE.newBuilder();
                    ProtoBuilder counterBuilder = CounterRecord2.DEFAULT_INSTANCE.newBuilder();
                    counterBuilder.ensureMutable();
                    CounterRecord2 counterRecord = (CounterRecord2) counterBuilder.message;
                    counterRecord.c = ((PermissionsState) valueC).value;
                    counterRecord.bitField |= 1;
                    CounterRecord2 builtCounter = (CounterRecord2) counterBuilder.build();
                    envelopeBuilder.ensureMutable();
                    ConsentEnvelope consentEnvelope = (ConsentEnvelope) envelopeBuilder.message;
                    consentEnvelope.payload = builtCounter;
                    consentEnvelope.bitField = 2;
                    ConsentEnvelope envelope = ProtoUtil.buildEnvelope(envelopeBuilder);
                    PhotosPermissionsViewModel viewModel = (PhotosPermissionsViewModel) valueD;
                    SettingsOptInConfirmedState initialState = viewModel.initialResultState;
                    // The view model's state must be initialized first; otherwise an
                    // UninitializedPropertyAccessException is thrown before anything is logged.
                    if (initialState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("initialResultState");
                    }
                    SetupCompanionController setupCompanionController = viewModel.companionController;
                    boolean showConfirm = viewModel.showConfirm;
                    // Builds the primitive data from two child payloads: a fixed string resource
                    // as the primary entry, and a message resource chosen from the state's unicorn
                    // flag and the model's showConfirm flag.
                    ProtoBuilder primitiveBuilder = ConsentPrimitiveData.DEFAULT_INSTANCE.newBuilder();
                    ProtoMessage payloadDefault = ProtoDefaultPayload.DEFAULT_INSTANCE;
                    ProtoBuilder titleBuilder = payloadDefault.newBuilder();
                    ProtoUtil.startChild(titleBuilder);
                    titleBuilder.setStringRes(2132017866);
                    ProtoUtil.addPrimary(ProtoUtil.childOf(titleBuilder), primitiveBuilder);
                    ProtoBuilder messageBuilder = payloadDefault.newBuilder();
                    ProtoUtil.startChild(messageBuilder);
                    messageBuilder.setStringRes(RestoreSetupUtils.getConfirmMessageRes(initialState.unicorn, showConfirm));
                    ProtoUtil.addSecondary(ProtoUtil.childOf(messageBuilder), primitiveBuilder);
                    ConsentPrimitiveData consentPrimitiveData = ProtoUtil.buildPrimitiveData(primitiveBuilder);
                    label = 1;
                    // Step 1 logs the event through the companion controller. The false and null
                    // arguments are fixed for this path, and the call's result is ignored.
                    if (setupCompanionController.logSurveyEvent(false, envelope, consentPrimitiveData, null, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Runs both on first entry and after the log resumes. The state is checked again
                // because it is read from the model at this point, not carried over from before
                // the suspension.
                PhotosPermissionsViewModel model = (PhotosPermissionsViewModel) valueD;
                SettingsOptInConfirmedState currentState = model.initialResultState;
                if (currentState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initialResultState");
                }
                SettingsOptInConfirmedState latestState = model.initialResultState;
                if (latestState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initialResultState");
                }
                MutableStateFlow resultFlag = model.resultFlag;
                // The new opt-in result is the previous one with the backup check result added.
                // Only the pending intent is replaced from the captured value; the skip flag,
                // other intent and unicorn flag are copied from the current state.
                RestoreChoicesBuilder choicesBuilder = MicroVideoWriter.wrapBuilder(latestState.optInResult.toBuilder());
                choicesBuilder.add((BackupCheckResult) valueB);
                PagedBackupSettings optInResult = choicesBuilder.build();
                boolean skipResultScreen = currentState.skipResultScreen;
                Intent playStoreIntent = currentState.playStoreIntent;
                boolean unicorn = currentState.unicorn;
                // Publishing through the state flow is this body's only visible output; collectors
                // see the new confirmed state.
                resultFlag.setValue(new SettingsOptInConfirmedState(optInResult, skipResultScreen, (PendingIntent) valueE, playStoreIntent, unicorn));
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(value);
                if (label == 0) {
                    // The supplier is read once, before suspending, so the list passed on is fixed
                    // at that moment.
                    Object list = ((Supplier3) valueC).get();
                    label = 1;
                    // The survey manager's result is returned as this coroutine's result. A
                    // resumed call breaks out and returns the same value.
                    Object buildSurveyParams = ((LandingSurveyManager) valueE).buildSurveyParams((List) list, (Long) valueB, (SurveyTrigger) valueD, this);
                    if (buildSurveyParams == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return buildSurveyParams;
                }
                break;
            }
            case 7: {
                // On first entry a failure is rethrown outside the try, so it propagates. After
                // resumption the rethrow happens inside the try, so a failed file write is caught
                // and logged below.
                if (label == 0) {
                    ResultKt.throwOnFailure(value);
                }
                try {
                    Object files;
                    if (label != 0) {
                        ResultKt.throwOnFailure(value);
                        files = value;
                    } else {
                        ExportStorage sink = ((ExportControllerImpl) valueD).exporter.getSink();
                        label = 1;
                        // Suspends while the exporter's sink writes the files for this app id; the
                        // result is the list of file entries.
                        files = sink.writeFile((String) valueC, this);
                        if (files == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    List list = (List) files;
                    // Files go to the data store under the app id joined with "app_data/", then to
                    // the nearby handler under the bare app id, in that order.
                    String appId = (String) valueC;
                    ((DataStore) valueE).writeFiles(HashUtil.join(appId, "app_data/"), list);
                    ((ExportNearbyHandlerImpl) valueB).sendAppContentFiles(appId, list);
                    LogBuilder atInfo = ExportControllerImpl.logger.atInfo()
                            .at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReadyForNextAppContentFiles$<anonymous>$<anonymous>", 1127, "ExportControllerImpl.kt");
                    // The log line reports whether every entry is selected, and the total of all
                    // fileSize values. For example, two files of 100 and 250 bytes give batch_size
                    // 350; an empty list gives 0.
                    Boolean isLast = OsMigrationUtils.allSelected(list);
                    Iterator iterator = list.iterator();
                    long batchSize = 0L;
                    while (iterator.hasNext()) {
                        batchSize += ((OsMigrationFileData) iterator.next()).fileSize;
                    }
                    atInfo.log("Exported app files id: %s is_last %s, batch_size: %d bytes", valueC, isLast, Long.valueOf(batchSize));
                } catch (Exception e) {
                    LogBuilder withCause = ExportControllerImpl.logger.atSevere().withCause(e)
                            .at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReadyForNextAppContentFiles$<anonymous>$<anonymous>", 1134, "ExportControllerImpl.kt");
                    // On any exception, including one from the store or handler, the handler still
                    // gets an empty list for this app id, so the exchange receives a reply.
                    withCause.log("Failed to export next app files for %s", valueC);
                    ((ExportNearbyHandlerImpl) valueB).sendAppContentFiles((String) valueC, (List) EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Same failure split as the app-file export above: failures on first entry
                // propagate, and failures after resumption reach the catch.
                if (label == 0) {
                    ResultKt.throwOnFailure(value);
                }
                try {
                    Object exportNext;
                    if (label != 0) {
                        ResultKt.throwOnFailure(value);
                        exportNext = value;
                    } else {
                        OsMigrationExporter exporter = ((ExportControllerImpl) valueD).exporter;
                        label = 1;
                        // Suspends on the exporter for the next batch of this resource type.
                        exportNext = exporter.exportNext((ResourceType) valueC, this);
                        if (exportNext == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    List list = (List) exportNext;
                    ResourceType resourceType = (ResourceType) valueC;
                    ExportNearbyHandlerImpl nearbyHandler = (ExportNearbyHandlerImpl) valueB;
                    // The batch is sent to the nearby handler before it is written to the data
                    // store, and is_last in the log reports allSelected over the batch.
                    nearbyHandler.sendNext(resourceType, list);
                    ((DataStore) valueE).writeData(resourceType, list);
                    ExportControllerImpl.logger.atInfo()
                            .at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReadyForNextData$<anonymous>$<anonymous>", 1005, "ExportControllerImpl.kt")
                            .log("Exported data: %s is_last %s", resourceType.name(), OsMigrationUtils.allSelected(list));
                } catch (Exception e) {
                    LogBuilder withCause = ExportControllerImpl.logger.atSevere().withCause(e)
                            .at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReadyForNextData$<anonymous>$<anonymous>", 1007, "ExportControllerImpl.kt");
                    // On failure the resource type is logged by name and wrapped in an
                    // AppListsCallbacks handed to the controller's checkAndLogNearbyHandler,
                    // instead of sending a batch.
                    Object resourceType = valueC;
                    withCause.log("Failed to export data: %s", ((ResourceType) resourceType).name());
                    ((ExportControllerImpl) valueD).checkAndLogNearbyHandler(new AppListsCallbacks(resourceType, 12));
                }
                return Unit.INSTANCE;
            }
            // Same export and send sequence as the previous case, but with no try block: any
            // failure from the exporter, handler or store propagates to the caller.
            case 9: {
                ResultKt.throwOnFailure(value);
                Object exportNext;
                if (label != 0) {
                    exportNext = value;
                } else {
                    label = 1;
                    exportNext = ((ExportControllerImpl) valueD).exporter.exportNext((ResourceType) valueC, this);
                    if (exportNext == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                List list = (List) exportNext;
                ResourceType resourceType = (ResourceType) valueC;
                ExportNearbyHandlerImpl nearbyHandler = (ExportNearbyHandlerImpl) valueB;
                nearbyHandler.sendNext(resourceType, list);
                ((DataStore) valueE).writeData(resourceType, list);
                ExportControllerImpl.logger.atInfo()
                        .at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                        "onReceivedResourceRequest$<anonymous>$<anonymous>", 965, "ExportControllerImpl.kt")
                        .log("Exported data: %s is_last %s", resourceType.name(), OsMigrationUtils.allSelected(list));
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(value);
                Object importedCount;
                if (label != 0) {
                    importedCount = value;
                } else {
                    label = 1;
                    // Creates the listed events in the given calendar using the id mapping. The
                    // body returns Unit whatever count the call reports.
                    importedCount = ((CalendarRestorer) valueE).createEventsInCalendar((String) valueD, (List) valueB, (Map) valueC, this);
                    if (importedCount == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                ((Number) importedCount).intValue();
                return Unit.INSTANCE;
            }
            case 11: {
                Object outcome;
                // As in the export bodies, a failure passed in on resumption is rethrown inside
                // the try, so an IOException from the retried delete is caught.
                if (label == 0) {
                    ResultKt.throwOnFailure(value);
                }
                try {
                    if (label != 0) {
                        ResultKt.throwOnFailure(value);
                    } else {
                        String eventId = (String) valueC;
                        // The delete action is bound to the calendar context, calendar id and
                        // event id, and executeWithRetry receives the event id and a "deleting
                        // event" description for its retries.
                        AccountActionContinuation deleteAction = new AccountActionContinuation((CalendarContext) valueD, (String) valueB, eventId, null, 0);
                        label = 1;
                        if (((GoogleCalendarApiWriterImpl) valueE).executeWithRetry(eventId, "deleting event", deleteAction, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    GoogleCalendarApiWriterImpl.logger.atInfo()
                            .at("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                            "deleteEvent$<anonymous>", 455, "GoogleCalendarApiWriterImpl.kt")
                            .log("Successfully deleted event %s", valueC);
                    // Either branch stores an outcome, success or the IOException wrapped by
                    // createFailure, and the outcome is returned inside a Failures object instead
                    // of being thrown.
                    outcome = new ApplyOptions(0);
                } catch (Exception e) {
                    // The Kotlin callee throws IOException without declaring it; anything else propagates.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    GoogleCalendarApiWriterImpl.logger.atSevere().withCause(e)
                            .at("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl",
                            "deleteEvent$<anonymous>", 458, "GoogleCalendarApiWriterImpl.kt")
                            .log("Failed to delete event %s", valueC);
                    outcome = ResultKt.createFailure(e);
                }
                return new Failures(outcome);
            }
            case 12: {
                ResultKt.throwOnFailure(value);
                if (label == 0) {
                    label = 1;
                    // Waits for the wrapper's timeout first. If the coroutine is cancelled during
                    // the delay, the block below never runs.
                    if (DelayKt.delay(((MediaScannerConnectionWrapperImpl) valueE).timeoutMillis, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                Object lock = valueD;
                Set paths = (Set) valueB;
                Object pendingScan = valueC;
                // Everything that follows runs under the lock object's monitor, so other code
                // synchronizing on the same object cannot interleave with the scan and close.
                synchronized (lock) {
                    MediaScannerConnectionWrapperImpl.logger.atSevere()
                            .at("com/google/android/apps/restore/osmigration/data/common/mediascanner/MediaScannerConnectionWrapperImpl",
                            "scanFiles$<anonymous>$<anonymous>$<anonymous>", 59, "MediaScannerConnectionWrapper.kt")
                            .log("Timeout for media scanner for %d paths", paths.size());
                    // The remaining paths are scanned through the producer scope before its
                    // channel is closed; closing first would make further sends fail. close(null)
                    // closes normally, with no cause.
                    MediaScanHelper.scan(paths, (ProducerScope) pendingScan);
                    ((SendChannel) pendingScan).close(null);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResultKt.throwOnFailure(value);
                if (label == 0) {
                    label = 1;
                    // Suspends the coroutine on a cancellable continuation: the callback object
                    // receives it, and getResult below returns the marker unless it has already
                    // been resumed.
                    Continuation intercepted = IntrinsicsKt.intercepted(this);
                    CancellableContinuationImpl cancellableCall = new CancellableContinuationImpl(intercepted, 1);
                    cancellableCall.initCancellability();
                    UploadCallback uploadCallback = new UploadCallback(cancellableCall);
                    AppMatcherImpl appMatcherImpl = (AppMatcherImpl) valueE;
                    Executor executor = appMatcherImpl.getCronetCallbackExecutor();
                    // Builds a POST to the URL. Every header-map entry must have String keys and
                    // values or the cast throws; an empty map adds no headers.
                    UrlRequest.Builder newUrlRequestBuilder = appMatcherImpl.getCronetEngine().newUrlRequestBuilder((String) valueD, uploadCallback, executor);
                    newUrlRequestBuilder.setHttpMethod("POST");
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) valueB).entrySet()) {
                        newUrlRequestBuilder.addHeader((String) entry.getKey(), (String) entry.getValue());
                    }
                    // The byte array becomes the upload body, read on the same executor that runs
                    // the request callbacks.
                    newUrlRequestBuilder.setUploadDataProvider(UploadDataProviders.create((byte[]) valueC), executor);
                    UrlRequest request = newUrlRequestBuilder.build();
                    request.start();
                    // If the coroutine is cancelled, the started request is handed to a
                    // ContactsDispatcher created with it. A resumed call breaks out and returns
                    // the value the callback delivered.
                    cancellableCall.invokeOnCancellation(new ContactsDispatcher(request, 17));
                    Object result = cancellableCall.getResult();
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return result;
                }
                break;
            }
            case 14: {
                // Failures on first entry propagate. After resumption at label 1 or 2 they are
                // rethrown inside the outer try and only logged.
                if (label == 0) {
                    ResultKt.throwOnFailure(value);
                }
                try {
                    Object scanned;
                    if (label != 0) {
                        ResultKt.throwOnFailure(value);
                        // Label 2 means the photo sync resumed; its result is not needed, so the
                        // body ends here.
                        if (label != 1) {
                            return Unit.INSTANCE;
                        }
                        scanned = value;
                    } else {
                        label = 1;
                        // Step 1 waits for the pending scan, whose result is the scanned file's
                        // Uri, or null when the scan failed.
                        scanned = ((Deferred) valueC).await(this);
                        if (scanned == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    Uri uri = (Uri) scanned;
                    // A null Uri skips both post-write steps and returns normally after logging
                    // the target path.
                    if (uri == null) {
                        MediaImporter.logger.atSevere()
                                .at("com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
                                "importMediaGroupResultAndIncreaseCounter$<anonymous>", 645, "MediaImporter.kt")
                                .log("Scan failed (returned null) for: %s. Skipping favorite and Photos sync.", ((AssetReference) valueE).targetPath);
                        return Unit.INSTANCE;
                    }
                    try {
                        // Sets the favorite flag from the media item for just this Uri. Failure
                        // here is logged and does not stop the sync step.
                        MediaStoreCompat.markIsFavoriteStatus(((MediaImporter) valueD).getContext().getContentResolver(), CollectionsKt.listOf(uri),
                                ((MediaItem2) valueB).favorite);
                    } catch (Exception e2) {
                        MediaImporter.logger.atSevere().withCause(e2)
                                .at("com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
                                "markIsFavoriteStatus", 706, "MediaImporter.kt")
                                .log("Failed to mark file as favorite for %s", uri);
                    }
                    MediaImporter mediaImporter = (MediaImporter) valueD;
                    Path targetPath = ((AssetReference) valueE).targetPath;
                    label = 2;
                    // Step 2 syncs the scanned Uri with the item and target path. Any exception
                    // from it, either here or on resumption, is caught below.
                    if (mediaImporter.syncToGooglePhotos(uri, (MediaItem2) valueB, targetPath, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e) {
                    MediaImporter.logger.atSevere().withCause(e)
                            .at("com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
                            "importMediaGroupResultAndIncreaseCounter$<anonymous>", 657, "MediaImporter.kt")
                            .log("Unexpected error in post-write tasks for asset: %s", ((AssetReference) valueE).targetPath);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwOnFailure(value);
                if (label == 0) {
                    label = 1;
                    PlaySetupServiceClientImpl client = (PlaySetupServiceClientImpl) valueE;
                    String requestName = (String) valueB;
                    PhotoSyncJob photoSyncJob = new PhotoSyncJob(client, (RestoreRequest4) valueD, requestName, (String[]) valueC, null, 0);
                    // Runs a PhotoSyncJob for this request on the client's dispatcher and returns
                    // whatever the job returns. A resumed call breaks out and returns that value.
                    Object callResult = BuildersKt.withContext(client.dispatcher, photoSyncJob, this);
                    if (callResult == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return callResult;
                }
                break;
            }
            default: {
                // Labels 1, 3 and 4 mark a finished collection and only rethrow a failure before
                // returning Unit. Label 2 means the lazy wait ended, so control falls through to
                // the collection below.
                if (label != 0) {
                    if (label != 2) {
                        ResultKt.throwOnFailure(value);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    Object mode = valueC;
                    // An eager start collects the upstream into the shared flow right away and
                    // finishes when the upstream completes.
                    if (mode == SharingStarted.Companion.getEagerly()) {
                        label = 1;
                        if (((Flow) valueD).collect((FlowCollector) valueB, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        return Unit.INSTANCE;
                    }
                    SharingStarted lazyMode = SharingStarted.Companion.getLazily();
                    MutableSharedFlow sharedSource = (MutableSharedFlow) valueB;
                    if (mode != lazyMode) {
                        // Any other start mode turns the subscription count into start and stop
                        // commands, with repeated commands dropped. mapLatest cancels the previous
                        // step whenever a new command arrives.
                        Flow commands = FlowKt.distinctUntilChanged(((SharingStarted) mode).command(sharedSource.getSubscriptionCount()));
                        CollectStep collectStep = new CollectStep((Flow) valueD, sharedSource, valueE, null, 4);
                        label = 4;
                        // A buffer of capacity 0 with SUSPEND keeps the command stream in step
                        // with the mapped steps instead of queueing commands. The body completes
                        // when the command flow ends.
                        Object collected = FlowKt.collect(FlowKt.buffer(FlowKt.mapLatest(commands, collectStep), 0, BufferOverflow.SUSPEND), this);
                        if (collected == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        return Unit.INSTANCE;
                    }
                    // A lazy start suspends until the subscription count emits a value that
                    // FirstMatch accepts. It then continues with the same collection an eager
                    // start uses.
                    StateFlow state = sharedSource.getSubscriptionCount();
                    FirstMatch firstMatch = new FirstMatch(null, 0);
                    label = 2;
                    if (FlowKt.first(state, firstMatch, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Shared by the lazy path, both on direct fall-through and after resuming at label
                // 2; the upstream is collected into the shared flow only once.
                label = 3;
                if (((Flow) valueD).collect((FlowCollector) valueB, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by a break from branches that were resumed after returning a callee's result
        // directly. Returning the resumed value makes that value this coroutine's result.
        return value;
    }
}
