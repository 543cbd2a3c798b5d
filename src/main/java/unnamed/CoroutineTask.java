/*
 * Runs one of thirteen coroutine bodies for several view models, exporters and service clients,
 * with the body chosen once by the index given at construction. invoke is the entry point: it
 * calls create to make a fresh copy bound to the caller's continuation, then starts that copy's
 * invokeSuspend with Unit. invokeSuspend works as a resumable state machine. label records which
 * suspending call is pending, and the state field keeps the one value that must survive it,
 * because locals are lost when the method returns COROUTINE_SUSPENDED. When that call finishes,
 * invokeSuspend is entered again with its result and continues from the recorded label.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.restore.headstart.HeadStartBackupResultViewModel;
import com.google.android.apps.restore.headstart.HeadStartBackupViewModel;

import j$.util.DesugarCollections;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Suspend lambda shared by several receivers; {@code caseIndex} selects which body runs.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value needed after a suspension point, such as a state flow, trace section,
     * channel iterator, batch size, receiver or operation name. It is written just before each
     * suspending call and read back when label is nonzero.
     */
    Object state;
    /**
     * Resume point. Zero means the first entry. One means the first suspending call is pending.
     * Two is used only by the bodies with a second suspending call (indexes 6, 7 and 8).
     */
    int label;
    /**
     * Picks the body in invoke, invokeSuspend and create. create copies it unchanged, so a copy
     * always runs the same body as its template, except that any index above 11 becomes 12.
     */
    private final int caseIndex;
    /**
     * Object the selected body works on. Each body casts it to the type its constructor took, so
     * an index paired with the wrong receiver fails with ClassCastException.
     */
    final Object receiver;

    /**
     * The arity 2 passed to the superclass matches the two-argument Function2 contract. create
     * uses this overload with index 1.
     */
    public CoroutineTask(HeadStartBackupResultViewModel model, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = model;
    }

    /**
     * create uses this overload with index 0.
     */
    public CoroutineTask(HeadStartBackupViewModel model, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = model;
    }

    /**
     * create uses this overload with index 2, the traced body.
     */
    public CoroutineTask(Session session, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = session;
    }

    /**
     * create uses this overload with index 3.
     */
    public CoroutineTask(AppSummaryViewModel2 viewModel, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = viewModel;
    }

    /**
     * create uses this overload with index 4.
     */
    public CoroutineTask(DataSummaryViewModel viewModel, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = viewModel;
    }

    /**
     * create uses this overload with index 5.
     */
    public CoroutineTask(DataSummaryIosViewModel viewModel, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = viewModel;
    }

    /**
     * create uses this overload with index 6, the body that fills two state flows in turn.
     */
    public CoroutineTask(DataSummaryPartialDataTransferViewModel viewModel, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = viewModel;
    }

    /**
     * create uses this overload with index 7.
     */
    public CoroutineTask(ExportControllerImpl exportController, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = exportController;
    }

    /**
     * create uses this overload with index 8, the channel-draining loop.
     */
    public CoroutineTask(CalendarBatchQueue queue, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = queue;
    }

    /**
     * create uses this overload with index 9.
     */
    public CoroutineTask(WifiExporter exporter, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = exporter;
    }

    /**
     * create uses this overload with index 10.
     */
    public CoroutineTask(SystemRestorePeer peer, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = peer;
    }

    /**
     * create uses this overload with index 11, the pauseAppUpdates call.
     */
    public CoroutineTask(PlaySetupServiceClientImpl client, Continuation continuation, int index) {
        super(2, continuation);
        caseIndex = index;
        receiver = client;
    }

    /**
     * create calls this overload for every index other than 0 to 11, passing 12 and null for the
     * array. The array is not kept. Index 12 reaches the default branch, the resumeAppUpdates
     * call, in both invoke and invokeSuspend.
     */
    public CoroutineTask(PlaySetupServiceClientImpl client, Continuation continuation, int index, byte[] bytes) {
        super(2, continuation);
        caseIndex = index;
        receiver = client;
    }

    /**
     * Every branch does the same work. A new instance from create gets its own label and state, so
     * repeated or concurrent launches never share progress. The return value is either
     * COROUTINE_SUSPENDED or the body's final value.
     */
    @Override
    public final Object invoke(Object scope, Object cont) {
        Object result;
        switch (caseIndex) {
            case 0: {
                // The first argument must be a CoroutineScope or the cast throws. create ignores
                // the scope itself.
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                result = ((CoroutineTask) continuation).invokeSuspend(unit);
                break;
            }
            case 1: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                result = ((CoroutineTask) continuation).invokeSuspend(unit);
                break;
            }
            case 2: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                result = ((CoroutineTask) continuation).invokeSuspend(unit);
                break;
            }
            case 3: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                result = ((CoroutineTask) continuation).invokeSuspend(unit);
                break;
            }
            case 4: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                result = ((CoroutineTask) continuation).invokeSuspend(unit);
                break;
            }
            case 5: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                result = ((CoroutineTask) continuation).invokeSuspend(unit);
                break;
            }
            case 6: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                result = ((CoroutineTask) continuation).invokeSuspend(unit);
                break;
            }
            case 7: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                result = ((CoroutineTask) continuation).invokeSuspend(unit);
                break;
            }
            case 8: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                return ((CoroutineTask) continuation).invokeSuspend(unit);
            }
            case 9: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                return ((CoroutineTask) continuation).invokeSuspend(unit);
            }
            case 10: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                return ((CoroutineTask) continuation).invokeSuspend(unit);
            }
            case 11: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                return ((CoroutineTask) continuation).invokeSuspend(unit);
            }
            default: {
                Continuation continuation = create((CoroutineScope) scope, (Continuation) cont);
                Unit unit = Unit.INSTANCE;
                return ((CoroutineTask) continuation).invokeSuspend(unit);
            }
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int index = caseIndex;
            // Filled only by body 10, with the restore data that is logged.
            RestoreSetProto resolved = null;
            CoroutineSingletons suspended;
            Object returned;
            switch (index) {
                case 0: {
                    // Body 0 fetches the backup state and publishes it on the view model's
                    // backup-state flow.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object state;
                    // Resumed path: the flow was saved in this.state before suspending, and result
                    // now holds the fetched value.
                    if (this.label != 0) {
                        state = this.state;
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        HeadStartBackupViewModel viewModel = (HeadStartBackupViewModel) this.receiver;
                        // The flow is stored in this.state before the call, because after a
                        // suspension only fields survive into the resumed invocation.
                        MutableStateFlow flag = (MutableStateFlow) (this.state = viewModel.getBackupState());
                        this.label = 1;
                        result = viewModel.fetchBackupState(this);
                        // Suspended: break leads to the shared return of COROUTINE_SUSPENDED. On
                        // an immediate result it falls through and sets the flow without a resume.
                        if (result == suspended) {
                            break;
                        }
                        state = flag;
                    }
                    ((MutableStateFlow) state).setValue(result);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Body 1 loads the state through backupStateSource and publishes it, wrapped
                    // in HeadStartLoadedState, on resultState.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object state;
                    if (this.label != 0) {
                        state = this.state;
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        HeadStartBackupResultViewModel viewModel = (HeadStartBackupResultViewModel) this.receiver;
                        MutableStateFlow flag = (MutableStateFlow) (this.state = viewModel.resultState);
                        this.label = 1;
                        result = viewModel.backupStateSource.load(this);
                        if (result == suspended) {
                            break;
                        }
                        state = flag;
                    }
                    // The cast fails if the source produced anything other than a
                    // HeadStartBackupState, so the loader must return that type.
                    HeadStartBackupState backupState = (HeadStartBackupState) result;
                    HeadStartLoadedState loaded = new HeadStartLoadedState(backupState);
                    ((MutableStateFlow) state).setValue(loaded);
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Body 2 runs Session.runTaskInternal inside a trace span and closes the span
                    // on every way out. On success it closes with a null cause, and on failure it
                    // closes with the thrown exception.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object state;
                    Throwable e;
                    // Both labeled blocks lead to the same rethrow-and-close code below.
                    // outerBlock is left when the call itself throws, and innerBlock is left when
                    // the resumed result or the cast fails.
                    outerBlock:
                    {
                        innerBlock:
                        {
                            if (this.label != 0) {
                                state = this.state;
                                try {
                                    CollectionUtils2.throwOnFailure(result);
                                } catch (Throwable t) {
                                    e = t;
                                    break innerBlock;
                                }
                            } else {
                                CollectionUtils2.throwOnFailure(result);
                                Object receiver = this.receiver;
                                // The trace span may not stay open across a suspension unless the
                                // coroutine context carries TracingMarker.Key. The check runs
                                // before beginSpan, so a missing marker throws
                                // IllegalStateException without opening a span.
                                if (getContext().get(TracingMarker.Key) == null) {
                                    throw new IllegalStateException("TikTok trace may not live through suspension without TikTok provided CoroutineContext");
                                }
                                TraceSection traceSection = ((Session) receiver).tracer.beginSpan("AcePrecalculationTask", 70);
                                try {
                                    // The span goes into this.state so the resumed invocation can
                                    // close it.
                                    this.state = traceSection;
                                    this.label = 1;
                                    result = ((Session) receiver).runTaskInternal(this);
                                } catch (Throwable t) {
                                    e = t;
                                    // state is set here so the failure path below has the span to
                                    // close.
                                    state = traceSection;
                                    break outerBlock;
                                }
                                if (result == suspended) {
                                    break;
                                }
                                state = traceSection;
                            }
                            AceEligibilityData aceData;
                            try {
                                aceData = (AceEligibilityData) result;
                            } catch (Throwable t) {
                                e = t;
                                break innerBlock;
                            }
                            // Success closes the span before the data is returned.
                            IoUtils.closeFinally((Closeable) state, null);
                            return aceData;
                        }
                    }
                    // Rethrows the caught exception. The finally block closes the span with that
                    // exception as the cause, so close sees the original failure.
                    try {
                        throw e;
                    } finally {
                        IoUtils.closeFinally((Closeable) state, e);
                    }
                }
                case 3: {
                    // Body 3 builds the app summary rows with AppSummaryLoader via withContext and
                    // publishes them on rowsState.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object state;
                    if (this.label != 0) {
                        state = this.state;
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        AppSummaryViewModel2 viewModel = (AppSummaryViewModel2) this.receiver;
                        MutableStateFlow flag = (MutableStateFlow) (this.state = viewModel.rowsState);
                        this.label = 1;
                        AppSummaryLoader loader = new AppSummaryLoader(viewModel, null);
                        // withContext switches to the view model's dispatcherProvider context for
                        // the loader and resumes this coroutine with the loader's result. That
                        // result goes into the saved flow unchanged.
                        result = BuildersKt.withContext(viewModel.dispatcherProvider, loader, this);
                        if (result == suspended) {
                            break;
                        }
                        state = flag;
                    }
                    ((MutableStateFlow) state).setValue(result);
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Body 4 publishes createDataCopiedUiState's result on the view model's
                    // _uiState flow, saved across the suspension like body 0.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object state;
                    if (this.label != 0) {
                        state = this.state;
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        DataSummaryViewModel viewModel = (DataSummaryViewModel) this.receiver;
                        MutableStateFlow flag = (MutableStateFlow) (this.state = viewModel._uiState);
                        this.label = 1;
                        result = viewModel.createDataCopiedUiState(this);
                        if (result == suspended) {
                            break;
                        }
                        state = flag;
                    }
                    ((MutableStateFlow) state).setValue(result);
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Body 5 does the same as body 4 for the iOS view model's uiState flow.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object state;
                    if (this.label != 0) {
                        state = this.state;
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        DataSummaryIosViewModel viewModel = (DataSummaryIosViewModel) this.receiver;
                        MutableStateFlow flag = (MutableStateFlow) (this.state = viewModel.uiState);
                        this.label = 1;
                        result = viewModel.createDataCopiedUiState(this);
                        if (result == suspended) {
                            break;
                        }
                        state = flag;
                    }
                    ((MutableStateFlow) state).setValue(result);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Body 6 makes two states in order. createUiState(false) goes to mainState,
                    // then createUiState(true) goes to secondaryState. The second call starts only
                    // after the first value is published.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Object state;
                    if (label != 0) {
                        state = this.state;
                        CollectionUtils2.throwOnFailure(result);
                        // Label 2 means the second call has finished, so its result goes into
                        // secondaryState (held in state) and the body ends. Label 1 skips this
                        // block and publishes into mainState, then starts the second call. For
                        // example, resuming with label 1 sets mainState and then sets label to 2
                        // before calling createUiState(true).
                        if (label != 1) {
                            ((MutableStateFlow) state).setValue(result);
                            return Unit.INSTANCE;
                        }
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        DataSummaryPartialDataTransferViewModel viewModel = (DataSummaryPartialDataTransferViewModel) this.receiver;
                        state = viewModel.mainState;
                        this.state = state;
                        this.label = 1;
                        // false selects the main state. The same method is called with true below
                        // for the secondary state.
                        result = viewModel.createUiState(false, this);
                        if (result == suspended) {
                            break;
                        }
                    }
                    ((MutableStateFlow) state).setValue(result);
                    DataSummaryPartialDataTransferViewModel viewModel = (DataSummaryPartialDataTransferViewModel) this.receiver;
                    state = viewModel.secondaryState;
                    // The secondary flow replaces the main one in this.state, so a resume at label
                    // 2 writes into the right flow.
                    this.state = state;
                    this.label = 2;
                    result = viewModel.createUiState(true, this);
                    if (result == suspended) {
                        break;
                    }
                    ((MutableStateFlow) state).setValue(result);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Body 7 awaits the negotiator result, then passes that list to
                    // indexDataClasses and returns whatever it produces.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Object state;
                    if (label != 0) {
                        // Label 2 means indexDataClasses has finished, so its result is returned
                        // as the body's value.
                        if (label != 1) {
                            CollectionUtils2.throwOnFailure(result);
                            return result;
                        }
                        state = this.state;
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        // The receiver itself is saved in this.state, because the controller is
                        // needed again after await resumes.
                        state = this.receiver;
                        Deferred negotiator = ((ExportControllerImpl) state).negotiator;
                        this.state = state;
                        this.label = 1;
                        result = negotiator.await(this);
                        if (result == suspended) {
                            break;
                        }
                    }
                    List list = (List) result;
                    // The saved controller is cleared before the second suspension, since nothing
                    // after indexDataClasses reads it.
                    this.state = null;
                    this.label = 2;
                    returned = ((ExportControllerImpl) state).indexDataClasses(list, this);
                    if (returned == suspended) {
                        break;
                    }
                    return returned;
                }
                case 8: {
                    // Body 8 drains the queue's request channel one task at a time. Each task is
                    // logged and run to completion before hasNext is asked for the next one. The
                    // loop ends when hasNext reports false, and the tasks' own return values are
                    // ignored.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Object state;
                    loopBlock:
                    {
                        // Resume handling. Label 1 means hasNext finished, so result is its
                        // Boolean and control jumps into the loop. Label 2 means a task finished,
                        // so the code falls through to ask hasNext again on the saved iterator.
                        if (label != 0) {
                            state = this.state;
                            CollectionUtils2.throwOnFailure(result);
                            if (label == 1) {
                                break loopBlock;
                            }
                        } else {
                            CollectionUtils2.throwOnFailure(result);
                            // The iterator is made once, on the first entry. Later entries reuse
                            // it from this.state, so no request is handled twice.
                            state = ((CalendarBatchQueue) this.receiver).getRequests().iterator();
                        }
                        this.state = state;
                        this.label = 1;
                        result = ((ChannelIterator) state).hasNext(this);
                        if (result == suspended) {
                            break;
                        }
                    }
                    // result is the Boolean from hasNext, whether it returned at once or through a
                    // resume.
                    while ((Boolean) result) {
                        TaskEntry task = (TaskEntry) ((ChannelIterator) state).next();
                        ((LogBuilder) CalendarBatchQueue.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/CalendarBatchQueue", "<anonymous>$<anonymous>", 44, "CalendarBatchQueue.kt")).log("Starting task %d", task.taskNumber);
                        Function1 invokable = task.invoke;
                        // Label 2 and the saved iterator let a resume after the task continue with
                        // the next hasNext.
                        this.state = state;
                        this.label = 2;
                        if (invokable.invoke(this) == suspended) {
                            // Inside the loop a suspension returns directly, because a break here
                            // would only leave the while loop.
                            return suspended;
                        }
                        this.state = state;
                        this.label = 1;
                        result = ((ChannelIterator) state).hasNext(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Body 9 exports the Wifi configs at most once per exporter. It skips the
                    // first offset entries, splits the rest into payloads of at most maxBatchSize
                    // entries, and returns them wrapped by wrapWithLastFlag.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object state;
                    if (this.label != 0) {
                        state = this.state;
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        WifiExporter exporter = (WifiExporter) this.receiver;
                        // Once an export has finished, every later call logs and returns an empty
                        // list.
                        if (exporter.exporting.get()) {
                            ((LogBuilder) WifiExporter.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "exportNext$<anonymous>", 111, "WifiExporter.kt")).log("Wifi configs already exported");
                            return EmptyList.INSTANCE;
                        }
                        Logger2 logger = WifiExporter.LOG;
                        ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "exportNext$<anonymous>", 114, "WifiExporter.kt")).log("Exporting Wifi configs");
                        Integer batchSize = exporter.maxBatchSize;
                        // With no batch size configured, the export is refused with a warning and
                        // an empty list, and the exporting flag is left unset.
                        if (batchSize == null) {
                            ((LogBuilder) logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "exportNext$<anonymous>", 121, "WifiExporter.kt")).log("configure() must be called with a non-null maxBatchSize before exportNext()");
                            return EmptyList.INSTANCE;
                        }
                        // The batch size is kept in this.state, because the partitioning after the
                        // resume needs it.
                        this.state = batchSize;
                        this.label = 1;
                        result = exporter.exportAllWifiConfigs(this);
                        if (result == suspended) {
                            break;
                        }
                        state = batchSize;
                    }
                    Object receiver = this.receiver;
                    Iterable iterable = (Iterable) result;
                    WifiExporter wifiExporter = (WifiExporter) receiver;
                    // The first offset configs (the target already has them) are skipped before batching.
                    ImmutableList entries = ImmutableList.copyOf(CollectionUtils2.drop(iterable, wifiExporter.offset));
                    List list = new ArrayList(10);
                    // state holds the batch size saved before exporting. For example, 25 configs
                    // with offset 5 leave 20 entries, which are split by the batch size, and each
                    // part becomes one WifiImportPayload.
                    for (List batch : (List<List>) CollectionUtils2.partition(entries, (Integer) state)) {
                        MessageBuilder builder = WifiImportPayload.DEFAULT_INSTANCE.newBuilder();
                        builder.getClass();
                        new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((WifiImportPayload) builder.message).entries)));
                        batch.getClass();
                        builder.prepareBuilder();
                        WifiImportPayload message = (WifiImportPayload) builder.message;
                        ProtoList entriesList = message.entries;
                        // The builder's entries list may not accept changes, so it is replaced
                        // with a mutable copy before the batch is appended.
                        if (!entriesList.isModifiable()) {
                            message.entries = ProtoMessage2.mutableCopy(entriesList);
                        }
                        ListAppender.addAll(batch, message.entries);
                        // Each built payload is added in partition order, so the list keeps the
                        // batch order.
                        list.add(MediaFileUtils.build(builder));
                        ((LogBuilder) WifiExporter.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "exportNext$<anonymous>$<anonymous>", 131, "WifiExporter.kt")).log("Exported Wifi configs batch %d", batch.size());
                    }
                    // The unmodifiable copy of the payload list is passed to wrapWithLastFlag, and
                    // that wrapped list is both logged and returned.
                    List wrapped = OsMigrationUtils.wrapWithLastFlag(CollectionUtils2.unmodifiableCopy(list));
                    if (wrapped.size() > 1) {
                        ((LogBuilder) WifiExporter.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "exportNext$<anonymous>", 137, "WifiExporter.kt")).log("Exported Wifi configs count > 1000 %d", wrapped.size());
                    }
                    // The flag is set only after every batch is built. A failure earlier leaves it
                    // unset, so a later call exports again.
                    wifiExporter.exporting.set(true);
                    return wrapped;
                }
                case 10: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object state;
                    if (this.label != 0) {
                        state = this.state;
                        // Body 10 waits for the first value from the executor's flow, stores it as
                        // the peer's systemRestore, logs it, then finishes progress, dismisses the
                        // notifier and starts the restore session, in that order.
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        state = this.receiver;
                        Flow flow = ((SystemRestorePeer) state).executor.flow();
                        this.state = state;
                        this.label = 1;
                        // first suspends until the flow emits and then cancels collection. An
                        // empty flow ends with NoSuchElementException instead.
                        Object value = FlowKt.first(flow, this);
                        if (value == suspended) {
                            break;
                        }
                        result = value;
                    }
                    RestoreSetProto loaded = (RestoreSetProto) result;
                    ((SystemRestorePeer) state).systemRestore = loaded;
                    LogBuilder peerLog = (LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "startSystemRestore$<anonymous>", 245, "SystemRestoreServicePeer.kt");
                    SystemRestorePeer peer = (SystemRestorePeer) this.receiver;
                    RestoreSetProto systemRestore = peer.systemRestore;
                    // A null systemRestore here does not reach the log.
                    // throwUninitializedPropertyAccessException is called instead of setting
                    // resolved.
                    if (systemRestore == null) {
                        StringUtils2.throwUninitializedPropertyAccessException("systemRestore");
                    } else {
                        resolved = systemRestore;
                    }
                    peerLog.log("System restore data: %s", resolved);
                    // The order of these calls is the order the restore steps run.
                    peer.progressReporter.finish();
                    peer.notifier.dismiss();
                    peer.beginRestoreSession();
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Body 11 runs the pauseAppUpdates service call through
                    // ServiceBinder.bindAndRun. It logs a start line before the call and a finish
                    // line on every exit after that. A RemoteCallException is wrapped in
                    // WrappedRemoteException, and any other failure is rethrown as it is.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object name;
                    successBlock:
                    {
                        RemoteCallException remoteException;
                        Throwable e;
                        catchBlock:
                        {
                            // Label 0 is the first entry. Any other label means bindAndRun
                            // suspended and has now resumed, which the code after this block
                            // handles.
                            if (this.label == 0) {
                                CollectionUtils2.throwOnFailure(result);
                                Object receiver = this.receiver;
                                Object outcome;
                                try {
                                    ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 613, "PlaySetupServiceClientImpl.kt")).log("%s start", "pauseAppUpdates");
                                    name = "pauseAppUpdates";
                                    try {
                                        if (false) {
                                            throw (RemoteCallException) null;
                                        }
                                        Context context = ((PlaySetupServiceClientImpl) receiver).context;
                                        Intent bindIntent = PlaySetupServiceClient.bindIntent;
                                        PlaySetupCoroutine coroutine = new PlaySetupCoroutine((PlaySetupServiceClientImpl) receiver, null, 2);
                                        // The operation name is saved so the resumed invocation
                                        // can write it in the finish log.
                                        this.state = "pauseAppUpdates";
                                        this.label = 1;
                                        outcome = ServiceBinder.bindAndRun(context, bindIntent, 4225, coroutine, this);
                                    } catch (RemoteCallException callException) {
                                        // The remote failure is taken to the wrapping code below,
                                        // which logs finish and throws WrappedRemoteException.
                                        remoteException = callException;
                                        break catchBlock;
                                    }
                                } catch (Throwable t) {
                                    e = t;
                                    name = "pauseAppUpdates";
                                    ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", name);
                                    throw e;
                                }
                                // An immediate result skips the resume path and goes straight to
                                // the success log.
                                if (outcome != suspended) {
                                    name = "pauseAppUpdates";
                                    break successBlock;
                                }
                                // Suspended: no finish line is logged yet. It is logged after the
                                // resume, on whichever path the resumed code takes.
                                break;
                            }
                            // The name comes back from this.state, because the local value from
                            // the first entry is gone.
                            name = this.state;
                            try {
                                try {
                                    if (false) {
                                        throw (RemoteCallException) null;
                                    }
                                    // A failure carried by the resumed result surfaces here. A
                                    // RemoteCallException is wrapped below, and other failures log
                                    // finish and propagate.
                                    CollectionUtils2.throwOnFailure(result);
                                    break successBlock;
                                } catch (RemoteCallException callException) {
                                    remoteException = callException;
                                }
                            } catch (Throwable t) {
                                e = t;
                                ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", name);
                                throw e;
                            }
                        }
                        try {
                            // Throwing and catching at once lets this path reach the shared finish
                            // log with the wrapped exception ready to throw.
                            throw new WrappedRemoteException(remoteException);
                        } catch (Throwable t) {
                            e = t;
                        }
                        ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", name);
                        throw e;
                    }
                    ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", name);
                    return Unit.INSTANCE;
                }
                default: {
                    // Body 12 mirrors body 11 for resumeAppUpdates, with RestoreSuspendLambda as
                    // the work passed to bindAndRun. Its start and finish logging and its
                    // WrappedRemoteException wrapping are the same.
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object name;
                    successBlock:
                    {
                        RemoteCallException remoteException;
                        Throwable e;
                        catchBlock:
                        {
                            if (this.label == 0) {
                                CollectionUtils2.throwOnFailure(result);
                                Object receiver = this.receiver;
                                Object outcome;
                                try {
                                    ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 613, "PlaySetupServiceClientImpl.kt")).log("%s start", "resumeAppUpdates");
                                    name = "resumeAppUpdates";
                                    try {
                                        if (false) {
                                            throw (RemoteCallException) null;
                                        }
                                        Context context = ((PlaySetupServiceClientImpl) receiver).context;
                                        Intent bindIntent = PlaySetupServiceClient.bindIntent;
                                        RestoreSuspendLambda restoreLambda = new RestoreSuspendLambda((PlaySetupServiceClientImpl) receiver, null, 8);
                                        // The operation name is saved so the resumed invocation
                                        // can log it.
                                        this.state = "resumeAppUpdates";
                                        this.label = 1;
                                        outcome = ServiceBinder.bindAndRun(context, bindIntent, 4225, restoreLambda, this);
                                    } catch (RemoteCallException callException) {
                                        remoteException = callException;
                                        break catchBlock;
                                    }
                                } catch (Throwable t) {
                                    e = t;
                                    name = "resumeAppUpdates";
                                    ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", name);
                                    throw e;
                                }
                                // An immediate result goes straight to the success log.
                                if (outcome != suspended) {
                                    name = "resumeAppUpdates";
                                    break successBlock;
                                }
                                break;
                            }
                            // Resume path: the name is read back from this.state for the finish
                            // log.
                            name = this.state;
                            try {
                                try {
                                    if (false) {
                                        throw (RemoteCallException) null;
                                    }
                                    CollectionUtils2.throwOnFailure(result);
                                    break successBlock;
                                } catch (RemoteCallException callException) {
                                    remoteException = callException;
                                }
                            } catch (Throwable t) {
                                e = t;
                                ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", name);
                                throw e;
                            }
                        }
                        try {
                            // The remote failure is wrapped the same way as in body 11, and the
                            // finish line is logged before it is thrown.
                            throw new WrappedRemoteException(remoteException);
                        } catch (Throwable t) {
                            e = t;
                        }
                        ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", name);
                        throw e;
                    }
                    ((LogBuilder) PlaySetupServiceClientImpl.LOGGER.atInfo().withInjectedLogSite("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl", "withLog", 616, "PlaySetupServiceClientImpl.kt")).log("%s finish", name);
                    return Unit.INSTANCE;
                }
            }
            // Reached only through a break out of the switch, which every body takes when a call
            // returned COROUTINE_SUSPENDED.
            returned = suspended;
            return returned;
        } catch (Throwable exception) {
            // rethrow always throws, so the throw written here is never reached. Failures leave
            // unchanged, checked exceptions included.
            throw rethrow(exception);
        }
    }

    /**
     * Builds a new instance with the same receiver and body, bound to cont, so each launch starts
     * at label 0 with empty state. The scope argument is not used.
     */
    @Override
    public final Continuation create(Object scope, Continuation cont) {
        CoroutineTask task;
        switch (caseIndex) {
            case 0: {
                Object receiver = this.receiver;
                task = new CoroutineTask((HeadStartBackupViewModel) receiver, cont, 0);
                break;
            }
            case 1: {
                Object receiver = this.receiver;
                task = new CoroutineTask((HeadStartBackupResultViewModel) receiver, cont, 1);
                break;
            }
            case 2: {
                Object receiver = this.receiver;
                task = new CoroutineTask((Session) receiver, cont, 2);
                break;
            }
            case 3: {
                Object receiver = this.receiver;
                task = new CoroutineTask((AppSummaryViewModel2) receiver, cont, 3);
                break;
            }
            case 4: {
                Object receiver = this.receiver;
                task = new CoroutineTask((DataSummaryViewModel) receiver, cont, 4);
                break;
            }
            case 5: {
                Object receiver = this.receiver;
                task = new CoroutineTask((DataSummaryIosViewModel) receiver, cont, 5);
                break;
            }
            case 6: {
                Object receiver = this.receiver;
                task = new CoroutineTask((DataSummaryPartialDataTransferViewModel) receiver, cont, 6);
                break;
            }
            case 7: {
                Object receiver = this.receiver;
                task = new CoroutineTask((ExportControllerImpl) receiver, cont, 7);
                break;
            }
            case 8: {
                Object receiver = this.receiver;
                task = new CoroutineTask((CalendarBatchQueue) receiver, cont, 8);
                break;
            }
            case 9: {
                Object receiver = this.receiver;
                task = new CoroutineTask((WifiExporter) receiver, cont, 9);
                break;
            }
            case 10: {
                Object receiver = this.receiver;
                task = new CoroutineTask((SystemRestorePeer) receiver, cont, 10);
                break;
            }
            case 11: {
                Object receiver = this.receiver;
                task = new CoroutineTask((PlaySetupServiceClientImpl) receiver, cont, 11);
                break;
            }
            default: {
                Object receiver = this.receiver;
                // Any index from 12 up maps to 12 through the array overload. Index 12 then runs
                // the default body, resumeAppUpdates.
                return new CoroutineTask((PlaySetupServiceClientImpl) receiver, cont, 12, null);
            }
        }
        return task;
    }

    /**
     * The generic cast is erased, so the original Throwable is thrown unchanged without a wrapper.
     * Because of the declared return type, callers can write throw rethrow(...) and the compiler
     * treats that statement as ending control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
