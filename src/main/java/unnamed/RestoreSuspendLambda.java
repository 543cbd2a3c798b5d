/*
 * Bundles nine coroutine bodies behind one SuspendLambda of arity two, each bound to a different
 * receiver held in this$0. A call to invoke(arg, continuation) goes through create, which builds a
 * fresh instance with the same body index and receiver and stores arg in L$0; invokeSuspend then
 * runs the chosen body with Unit as the resume value. Each body passes that resume value to
 * throwOnFailure, then reads L$0 and this$0 and runs straight through to its result without
 * suspending. The bodies cover proto record updates, lifecycle observer registration, USB status
 * reporting, restore progress publishing and calls into bound setup services over Binder.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Objects;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/** Several suspend lambda bodies merged into one class; switching_field selects the body that runs. */
public final class RestoreSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current call, set by create right after construction; invoke has already
     * cast it to the body's expected type, so a wrong type fails there with ClassCastException
     * before create runs.
     */
    Object L$0;
    /**
     * Body index: 0 to 7 pick their own cases and any other value runs the default body; create
     * passes 8 for that default.
     */
    private final int switching_field;
    /**
     * Receiver of the chosen body, stored as Object and cast back in invokeSuspend to the type its
     * constructor took; create copies it unchanged into each new instance.
     */
    final Object this$0;

    /**
     * create uses this overload for body 1, whose receiver is a LifecycleHolder; the arity 2 given
     * to SuspendLambda matches the two-argument invoke.
     */
    public RestoreSuspendLambda(LifecycleHolder lifecycleHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = lifecycleHolder;
    }

    /**
     * Casts the first argument to the type the current body expects, builds a fresh instance
     * through create and runs it with Unit, so this instance is never changed and can be invoked
     * again and again.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invoke;
        switch (this.switching_field) {
            case 0:
                TimingRecord timingRecord = (TimingRecord) obj;
                Continuation continuation = (Continuation) obj2;
                invoke = create(timingRecord, continuation);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                invoke = create(coroutineScope, continuation2);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
            case 2:
                CustomD2DProtos customD2DProtos = (CustomD2DProtos) obj;
                Continuation continuation3 = (Continuation) obj2;
                invoke = create(customD2DProtos, continuation3);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
            case 3:
                DeferredLoggingState deferredLoggingState = (DeferredLoggingState) obj;
                Continuation continuation4 = (Continuation) obj2;
                invoke = create(deferredLoggingState, continuation4);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
            case 4:
                TaskResultAction restoreEvent = (TaskResultAction) obj;
                Continuation continuation5 = (Continuation) obj2;
                invoke = create(restoreEvent, continuation5);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
            case 5:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation6 = (Continuation) obj2;
                invoke = create(coroutineScope2, continuation6);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
            case 6:
                RestoreSummary restoreSummary = (RestoreSummary) obj;
                Continuation continuation7 = (Continuation) obj2;
                invoke = create(restoreSummary, continuation7);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
            case 7:
                IBinder iBinder = (IBinder) obj;
                Continuation continuation8 = (Continuation) obj2;
                invoke = create(iBinder, continuation8);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
            // Reached for body 8 and any index above 7; like case 7 it expects an IBinder.
            default:
                IBinder iBinder2 = (IBinder) obj;
                Continuation continuation9 = (Continuation) obj2;
                invoke = create(iBinder2, continuation9);
                return ((RestoreSuspendLambda) invoke).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs on the fresh instance made by create; obj is the resume value, which every body hands
     * to throwOnFailure before its main work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switching_field) {
            // Returns a copy of the TimingRecord in L$0 whose count is replaced by the
            // StartState's number and whose bit 2 is set, e.g. a number of 5 gives count 5; the
            // other fields come over through toBuilder.
            case 0:
                Object obj2 = this.this$0;
                CollectionUtils2.throwOnFailure(obj);
                MessageBuilder builder = ((TimingRecord) L$0).toBuilder();
                // The bare getClass calls in these bodies only act as null checks: they throw
                // NullPointerException on null and their result is discarded.
                builder.getClass();
                obj2.getClass();
                builder.ensureMutable();
                TimingRecord timingRecord = (TimingRecord) builder.message;
                timingRecord.count = ((StartState) obj2).getNumber();
                // Each field write here and below is paired with its own presence bit, as with 1,
                // 2 and 4 in the Segment and 32 for hasDevices.
                timingRecord.bitField0 |= 2;
                return Preconditions.buildChecked(builder);
            // Adds the LifecycleHolder as an observer of its own lifecycle unless that lifecycle
            // is already DESTROYED, the only Lifecycle.State ordered below INITIALIZED; in that
            // case the coroutine's job is cancelled with no cause instead.
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) L$0;
                CollectionUtils2.throwOnFailure(obj);
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.this$0;
                Lifecycle options = lifecycleHolder.getLifecycle();
                if (options.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    options.addObserver(lifecycleHolder);
                } else {
                    JobKt.cancel(coroutineScope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            // Turns the USB state in L$0 into a report for the TargetUsbManager receiver; going by
            // the cast each branch makes, classifyInstance gives 0 for disconnected, 1 for
            // connected as device, 2 for connected as host and 3 for a multi-port environment.
            case 2:
                CollectionUtils2.throwOnFailure(obj);
                CustomD2DProtos customD2DProtos = (CustomD2DProtos) L$0;
                int classifyInstance = RestoreSetupUtils.classifyInstance(customD2DProtos);
                if (classifyInstance != 0) {
                    if (classifyInstance != 1) {
                        if (classifyInstance != 2) {
                            if (classifyInstance != 3) {
                                // Any index outside 0 to 3 ends the body with
                                // UnexpectedBranchException, so a new state type needs its own
                                // branch here.
                                throw new UnexpectedBranchException();
                            }
                            Object obj3 = this.this$0;
                            UsbMultiPortEnvironmentState usbMultiPortEnvironmentState = (UsbMultiPortEnvironmentState) customD2DProtos;
                            usbMultiPortEnvironmentState.getClass();
                            // Builds a Segment from three values: the connected device ID count
                            // into c (bit 1), whether aoaDevice is non-null into d (bit 2) and the
                            // candidate count into e (bit 4). For example 2 connected IDs, no
                            // aoaDevice and 1 candidate give c = 2, d = false, e = 1 and b = 7.
                            MessageBuilder newBuilder = Segment.DEFAULT_INSTANCE.newBuilder();
                            newBuilder.getClass();
                            int size = usbMultiPortEnvironmentState.connectedDeviceIds.size();
                            newBuilder.ensureMutable();
                            Segment segment = (Segment) newBuilder.message;
                            segment.b |= 1;
                            segment.c = size;
                            newBuilder.ensureMutable();
                            Segment segment2 = (Segment) newBuilder.message;
                            segment2.b |= 2;
                            segment2.d = usbMultiPortEnvironmentState.aoaDevice != null;
                            int size2 = usbMultiPortEnvironmentState.candidateDevices.size();
                            newBuilder.ensureMutable();
                            Segment segment3 = (Segment) newBuilder.message;
                            segment3.b |= 4;
                            segment3.e = size2;
                            ProtoMessage2 build = (ProtoMessage2) newBuilder.build();
                            build.getClass();
                            Segment segment4 = (Segment) build;
                            // The same built Segment goes into two records: a Catalog of type 21
                            // sent through catalogLogger, then a MediaAction of type 43 wrapped in
                            // a MediaEvent and logged through the app settings with code 306849;
                            // this branch sends no link status.
                            MessageBuilder newBuilder2 = Catalog.DEFAULT_INSTANCE.newBuilder();
                            newBuilder2.getClass();
                            newBuilder2.ensureMutable();
                            Catalog catalog = (Catalog) newBuilder2.message;
                            catalog.segment = segment4;
                            catalog.type = 21;
                            Catalog buildCatalog = ImmutableMaps.buildCatalog(newBuilder2);
                            TargetUsbManager targetUsbManager = (TargetUsbManager) obj3;
                            targetUsbManager.catalogLogger.logCatalog(buildCatalog);
                            MessageBuilder newBuilder3 = MediaEvent.DEFAULT_INSTANCE.newBuilder();
                            newBuilder3.getClass();
                            MessageBuilder newBuilder4 = MediaAction.DEFAULT_INSTANCE.newBuilder();
                            newBuilder4.getClass();
                            newBuilder4.ensureMutable();
                            MediaAction mediaAction = (MediaAction) newBuilder4.message;
                            mediaAction.segment = segment4;
                            mediaAction.actionType = 43;
                            MediaFileUtils.setAction(AccessibilityUtils.finishAction(newBuilder4), newBuilder3);
                            MediaEvent buildEvent = MediaFileUtils.buildEvent(newBuilder3);
                            targetUsbManager.getAppSettings().logEvent(306849, buildEvent);
                            return Unit.INSTANCE;
                        }
                        // Host branch: connected, connection type 4, the mapped power role and
                        // accessory mode as in the device branch, plus hasDevices under bit 32,
                        // then pushed through updateStatus.
                        Object obj4 = this.this$0;
                        UsbConnectedAsHostState usbConnectedAsHostState = (UsbConnectedAsHostState) customD2DProtos;
                        usbConnectedAsHostState.getClass();
                        MessageBuilder newBuilder5 = UsbLinkStatus.DEFAULT_INSTANCE.newBuilder();
                        newBuilder5.getClass();
                        ImmutableMaps.setConnected(true, newBuilder5);
                        ImmutableMaps.setConnectionType(4, newBuilder5);
                        ImmutableMaps.setPowerRole(RestoreSetupUtils.mapPlatformCode(usbConnectedAsHostState.powerRole), newBuilder5);
                        ImmutableMaps.setAccessoryMode(usbConnectedAsHostState.accessoryMode, newBuilder5);
                        newBuilder5.ensureMutable();
                        UsbLinkStatus usbStatus = (UsbLinkStatus) newBuilder5.message;
                        usbStatus.bitField0 |= 32;
                        usbStatus.hasDevices = usbConnectedAsHostState.hasDevices;
                        UsbLinkStatus buildStatus = ImmutableMaps.buildStatus(newBuilder5);
                        ((TargetUsbManager) obj4).updateStatus(buildStatus);
                        return Unit.INSTANCE;
                    }
                    // Device branch: the same status as the host branch but with connection type 3
                    // and no hasDevices field.
                    Object obj5 = this.this$0;
                    UsbConnectedAsDeviceState usbConnectedAsDeviceState = (UsbConnectedAsDeviceState) customD2DProtos;
                    usbConnectedAsDeviceState.getClass();
                    MessageBuilder newBuilder6 = UsbLinkStatus.DEFAULT_INSTANCE.newBuilder();
                    newBuilder6.getClass();
                    ImmutableMaps.setConnected(true, newBuilder6);
                    ImmutableMaps.setConnectionType(3, newBuilder6);
                    ImmutableMaps.setPowerRole(RestoreSetupUtils.mapPlatformCode(usbConnectedAsDeviceState.powerRole), newBuilder6);
                    ImmutableMaps.setAccessoryMode(usbConnectedAsDeviceState.accessoryMode, newBuilder6);
                    UsbLinkStatus buildStatus2 = ImmutableMaps.buildStatus(newBuilder6);
                    ((TargetUsbManager) obj5).updateStatus(buildStatus2);
                    return Unit.INSTANCE;
                }
                // Disconnected branch: only the connected flag is set, to false; the other status
                // fields stay at their defaults.
                Object obj6 = this.this$0;
                ((UsbDisconnectedState) customD2DProtos).getClass();
                MessageBuilder newBuilder7 = UsbLinkStatus.DEFAULT_INSTANCE.newBuilder();
                newBuilder7.getClass();
                ImmutableMaps.setConnected(false, newBuilder7);
                UsbLinkStatus buildStatus3 = ImmutableMaps.buildStatus(newBuilder7);
                ((TargetUsbManager) obj6).updateStatus(buildStatus3);
                return Unit.INSTANCE;
            // Records the payload held in this$0 in the DeferredLoggingState from L$0: a matching
            // entry gets its depth raised by one, otherwise a new entry with that payload and
            // depth 1 is appended, and the rebuilt state is returned.
            case 3:
                CollectionUtils2.throwOnFailure(obj);
                MessageBuilder builder2 = ((DeferredLoggingState) L$0).toBuilder();
                builder2.getClass();
                Iterator it = MigrationDataUtil.loggingStateEntries(builder2).iterator();
                Object obj7 = this.this$0;
                int i2 = 0;
                // Find the index of the entry whose payload equals this$0, or -1 if none does.
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    ProtoObjectPayload payload = ((ProtoEntry) it.next()).payload;
                    // An entry with a null payload is compared as
                    // ProtoObjectPayload.defaultInstance, so sameAs never gets null from the list
                    // side.
                    if (payload == null) {
                        payload = ProtoObjectPayload.defaultInstance;
                    }
                    if (StringUtils2.sameAs(payload, obj7)) {
                        break;
                    }
                    i2++;
                }
                // Example: entries with depths [2, 1] whose second payload matches give i2 = 1,
                // and that entry is replaced by a copy with depth 2; with no match i2 is -1 and a
                // third entry with depth 1 is added. Only the first match is updated, since the
                // loop stops there.
                if (i2 != -1) {
                    MigrationDataUtil.loggingStateEntries(builder2);
                    MessageBuilder builder3 = ((ProtoEntry) MigrationDataUtil.loggingStateEntries(builder2).get(i2)).toBuilder();
                    builder3.getClass();
                    CustomD2DProtos.setEntryDepth(((ProtoEntry) builder3.message).depth + 1, builder3);
                    ProtoEntry entry = CustomD2DProtos.buildEntry(builder3);
                    builder2.ensureMutable();
                    DeferredLoggingState deferredLoggingState = (DeferredLoggingState) builder2.message;
                    // The entries list is made mutable before set here and before add in the
                    // append path.
                    deferredLoggingState.ensureEntriesMutable();
                    deferredLoggingState.entries.set(i2, entry);
                } else {
                    MigrationDataUtil.loggingStateEntries(builder2);
                    MessageBuilder newBuilder8 = ProtoEntry.DEFAULT_INSTANCE.newBuilder();
                    newBuilder8.getClass();
                    CustomD2DProtos.setEntryPayload((ProtoObjectPayload) obj7, newBuilder8);
                    CustomD2DProtos.setEntryDepth(1, newBuilder8);
                    ProtoEntry entry2 = CustomD2DProtos.buildEntry(newBuilder8);
                    builder2.ensureMutable();
                    DeferredLoggingState deferredLoggingState2 = (DeferredLoggingState) builder2.message;
                    deferredLoggingState2.ensureEntriesMutable();
                    deferredLoggingState2.entries.add(entry2);
                }
                return MigrationDataUtil.buildLoggingState(builder2);
            // Reacts to one task event from L$0 on the StartRestoreTask receiver; a null event, or
            // one that is neither IndexingComplete nor ProgressUpdate, does nothing.
            case 4:
                CollectionUtils2.throwOnFailure(obj);
                TaskResultAction restoreEvent = (TaskResultAction) L$0;
                Objects.checkIndex(0, 3);
                if (restoreEvent != null) {
                    Object obj9 = this.this$0;
                    if (restoreEvent instanceof IndexingComplete) {
                        // Indexing completion is reported as a finished sub-action whose metadata
                        // carries the RESTORE_INDEXING loading group and 100 percent progress with
                        // no remaining time.
                        OnboardingMetadataStore metadataMap = new OnboardingMetadataStore();
                        metadataMap.register(IowaLoadingInitialMetadata.class, new IowaLoadingInitialMetadata(IowaLoadingGroup.RESTORE_INDEXING));
                        metadataMap.register(ProgressUpdateMetadata.class, new ProgressUpdateMetadata(100, null));
                        ((StartRestoreTask) obj9).emitFinishedSubAction("indexing_complete", "indexing_complete_label", metadataMap);
                    } else if (restoreEvent instanceof ProgressUpdate) {
                        // Logging is throttled to at most one line per minute, but every
                        // ProgressUpdate is still published below.
                        Logger3 logger2 = StartRestoreTask.LOG;
                        ((LogBuilder) ((LogBuilder) ((LogBuilder) logger2.atInfo()).atMostEvery(1, TimeUnit.MINUTES)).withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreTask", "handleAction", 283, "StartRestoreTask.kt")).log("Updating progress to: %s and ETA to: %s", ((ProgressUpdate) restoreEvent).percentComplete, ((ProgressUpdate) restoreEvent).timeRemainingInSeconds);
                        // Percent and the nullable seconds remaining pass through unchanged, e.g.
                        // 40 and 120 become ProgressUpdateMetadata(40, 120).
                        int i3 = ((ProgressUpdate) restoreEvent).percentComplete;
                        Integer num = ((ProgressUpdate) restoreEvent).timeRemainingInSeconds;
                        ((AbstractTask) obj9).publish(ProgressUpdateMetadata.class, new ProgressUpdateMetadata(i3, num));
                    }
                }
                return Unit.INSTANCE;
            // Reads the original source device name from preferences, catching any Throwable into
            // a failure value so that an exception is logged instead of escaping the coroutine.
            case 5:
                CollectionUtils2.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) L$0;
                Object obj10 = this.this$0;
                try {
                    obj2 = ((UnsupportedSourceViewModel) obj10).preferences.getSourceDeviceName();
                } catch (Throwable th) {
                    obj2 = CollectionUtils2.createFailure(th);
                }
                // A failure only produces the severe log; nameState and loadingState keep their
                // values.
                Throwable exceptionOrNull = Failures.exceptionOrNull(obj2);
                if (exceptionOrNull != null) {
                    Logger2 logger22 = UnsupportedSourceViewModel.LOGGER;
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) logger22.atSevere()).withCause(exceptionOrNull)).withInjectedLogSite("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceViewModel", "<anonymous>$<anonymous>", 47, "UnsupportedSourceViewModel.kt")).log("getOriginalSourceDeviceName failed");
                }
                Object obj11 = this.this$0;
                // On success the name goes into nameState, and loadingState becomes true only when
                // isBlank reports the name blank and the device has an owner; a blank name without
                // a device owner yields false.
                if (Failures.isSuccess(obj2)) {
                    String str = (String) obj2;
                    Logger2 logger23 = UnsupportedSourceViewModel.LOGGER;
                    ((LogBuilder) ((LogBuilder) logger23.atInfo()).withInjectedLogSite("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceViewModel", "<anonymous>$<anonymous>", 49, "UnsupportedSourceViewModel.kt")).log("Original source device name %s", str);
                    UnsupportedSourceViewModel unsupportedSourceViewModel = (UnsupportedSourceViewModel) obj11;
                    unsupportedSourceViewModel.nameState.setValue(str);
                    boolean isBlank = StringUtils2.isBlank(str);
                    boolean hasDeviceOwner = RestoreSetupUtils.hasDeviceOwner(unsupportedSourceViewModel.context);
                    ((LogBuilder) ((LogBuilder) logger23.atInfo()).withInjectedLogSite("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceViewModel", "<anonymous>$<anonymous>", 55, "UnsupportedSourceViewModel.kt")).log("isSourceNameBlank: %b, isDeviceOwner: %b", isBlank, hasDeviceOwner);
                    unsupportedSourceViewModel.loadingState.setValue(Boolean.valueOf(isBlank && hasDeviceOwner));
                }
                return Unit.INSTANCE;
            // Stops the hosting service when no restore summary matched the session; a non-null
            // summary leaves the service running and returns at once.
            case 6:
                CollectionUtils2.throwOnFailure(obj);
                if (((RestoreSummary) L$0) == null) {
                    Logger2 logger24 = RestoreProgressServicePeer.LOG;
                    ((LogBuilder) ((LogBuilder) logger24.atSevere()).withInjectedLogSite("com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer", "onStartCommand$<anonymous>$<anonymous>", 220, "RestoreProgressServicePeer.kt")).log("No matching restore session found in restore summary.");
                    ((RestoreProgressServicePeer) this.this$0).service.stopSelf();
                }
                return Unit.INSTANCE;
            // Asks the bound P2P restore service for its restore state and returns the byte array
            // under P2P_DEVICE_TOKEN, which Bundle.getByteArray gives as null when the key is
            // absent.
            case 7:
                CollectionUtils2.throwOnFailure(obj);
                PlayP2pRestoreServiceProxy playP2pRestoreServiceProxy = null;
                IBinder iBinder = (IBinder) L$0;
                if (iBinder != null) {
                    // queryLocalInterface yields the in-process implementation when one is
                    // registered under this descriptor; otherwise the binder is wrapped in a proxy
                    // that makes remote calls.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.setup.IPlayP2pRestoreService");
                    if (queryLocalInterface instanceof PlayP2pRestoreServiceProxy) {
                        playP2pRestoreServiceProxy = (PlayP2pRestoreServiceProxy) queryLocalInterface;
                    } else {
                        playP2pRestoreServiceProxy = new PlayP2pRestoreServiceProxy(iBinder);
                    }
                }
                Bundle restoreState = playP2pRestoreServiceProxy.getRestoreState();
                restoreState.getClass();
                P2pRestoreServiceClientImpl.checkForError(restoreState);
                return restoreState.getByteArray("P2P_DEVICE_TOKEN");
            // Body 8: asks the bound setup service to resume setup, naming the caller by this
            // app's package name under caller_id, and returns Unit once the response bundle has
            // gone through checkForError.
            default:
                CollectionUtils2.throwOnFailure(obj);
                PlaySetupServiceV2 playSetupService = null;
                IBinder iBinder2 = (IBinder) L$0;
                if (iBinder2 != null) {
                    // Same binder-to-interface step as body 7, with the setup service descriptor.
                    IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.android.vending.setup.IPlaySetupServiceV2");
                    if (queryLocalInterface2 instanceof PlaySetupServiceV2) {
                        playSetupService = (PlaySetupServiceV2) queryLocalInterface2;
                    } else {
                        playSetupService = new PlaySetupServiceV2Proxy(iBinder2);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("caller_id", ((PlaySetupServiceClientImpl) this.this$0).context.getPackageName());
                Bundle resumeSetup2 = playSetupService.resumeSetup(bundle);
                resumeSetup2.getClass();
                PlaySetupServiceClientImpl.checkForError(resumeSetup2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the instance that actually runs: same body index, the receiver cast to that body's
     * type, and obj stored in L$0 afterwards. The cast fails with ClassCastException if an
     * instance was built through a constructor whose receiver type does not fit its index.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RestoreSuspendLambda restoreSuspendLambda;
        switch (this.switching_field) {
            case 0:
                restoreSuspendLambda = new RestoreSuspendLambda((StartState) this.this$0, continuation, 0);
                break;
            case 1:
                restoreSuspendLambda = new RestoreSuspendLambda((LifecycleHolder) this.this$0, continuation, 1);
                break;
            case 2:
                restoreSuspendLambda = new RestoreSuspendLambda((TargetUsbManager) this.this$0, continuation, 2);
                break;
            case 3:
                restoreSuspendLambda = new RestoreSuspendLambda((ProtoObjectPayload) this.this$0, continuation, 3);
                break;
            case 4:
                restoreSuspendLambda = new RestoreSuspendLambda((StartRestoreTask) this.this$0, continuation, 4);
                break;
            case 5:
                restoreSuspendLambda = new RestoreSuspendLambda((UnsupportedSourceViewModel) this.this$0, continuation, 5);
                break;
            case 6:
                restoreSuspendLambda = new RestoreSuspendLambda((RestoreProgressServicePeer) this.this$0, continuation, 6);
                break;
            case 7:
                restoreSuspendLambda = new RestoreSuspendLambda((P2pRestoreServiceClientImpl) this.this$0, continuation, 7);
                break;
            // Index 8 and anything above 7 land here and are rebuilt with index 8, which still
            // selects the default body.
            default:
                restoreSuspendLambda = new RestoreSuspendLambda((PlaySetupServiceClientImpl) this.this$0, continuation, 8);
                break;
        }
        // L$0 is set after construction because no constructor takes the argument.
        restoreSuspendLambda.L$0 = obj;
        return restoreSuspendLambda;
    }

    /**
     * The remaining overloads differ only in receiver type; create picks the one that matches the
     * body index, e.g. index 0 with a StartState.
     */
    public RestoreSuspendLambda(StartState startState, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = startState;
    }

    public RestoreSuspendLambda(TargetUsbManager targetUsbManager, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = targetUsbManager;
    }

    public RestoreSuspendLambda(ProtoObjectPayload protoObjectPayload, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = protoObjectPayload;
    }

    public RestoreSuspendLambda(StartRestoreTask startRestoreTask, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = startRestoreTask;
    }

    public RestoreSuspendLambda(UnsupportedSourceViewModel unsupportedSourceViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = unsupportedSourceViewModel;
    }

    public RestoreSuspendLambda(RestoreProgressServicePeer restoreProgressServicePeer, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = restoreProgressServicePeer;
    }

    public RestoreSuspendLambda(P2pRestoreServiceClientImpl p2pRestoreServiceClientImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = p2pRestoreServiceClientImpl;
    }

    /**
     * Receiver for the default body, which reads its context to fill caller_id.
     */
    public RestoreSuspendLambda(PlaySetupServiceClientImpl playSetupServiceClientImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.switching_field = i;
        this.this$0 = playSetupServiceClientImpl;
    }
}
