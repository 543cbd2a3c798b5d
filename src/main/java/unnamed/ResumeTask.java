/*
 * Runs one of five suspendable jobs, chosen by caseId, on a receiver, a payload and an int. The
 * jobs are: register a task and await its outcome; register a task and fetch its metadata as a
 * PersistableBundle; wait out a USB AOA attempt and re-evaluate if it timed out; import a
 * resource; and send an import state change together with a file descriptor. invoke asks create
 * for a fresh instance bound to the caller's continuation and runs its invokeSuspend with Unit.
 * invokeSuspend is a resumable state machine driven by label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;

import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, and set to 1 (or 2 before the emit in
     * case 2) just before each suspending call, so that a resumed run skips work already done.
     */
    int label;
    /**
     * Selects the body that invoke, invokeSuspend and create run; 0 to 3 are handled by name, and
     * any other value (create passes 4) runs the import-state-change body.
     */
    private final int caseId;
    final Object receiver;
    final Object payload;
    final int deviceId;

    public ResumeTask(TaskRegistry taskRegistry, TaskBundleHolder taskBundleHolder, int n, Continuation continuation, int n2) {
        super(2, continuation);
        this.caseId = n2;
        this.receiver = taskRegistry;
        this.payload = taskBundleHolder;
        this.deviceId = n;
    }

    /**
     * Same as the first constructor; the byte[] argument is ignored, and create passes null
     * through it to build case 1.
     */
    public ResumeTask(TaskRegistry taskRegistry, TaskBundleHolder taskBundleHolder, int n, Continuation continuation, int n2, byte[] unused) {
        super(2, continuation);
        this.caseId = n2;
        this.receiver = taskRegistry;
        this.payload = taskBundleHolder;
        this.deviceId = n;
    }

    public ResumeTask(TargetUsbManager targetUsbManager, int n, String string, Continuation continuation, int n2) {
        super(2, continuation);
        this.caseId = n2;
        this.receiver = targetUsbManager;
        this.deviceId = n;
        this.payload = string;
    }

    public ResumeTask(ImportControllerImpl importController, ResourceType resourceType, int n, Continuation continuation, int n2) {
        super(2, continuation);
        this.caseId = n2;
        this.receiver = importController;
        this.payload = resourceType;
        this.deviceId = n;
    }

    /**
     * Unlike the other constructors, this one puts the importer in payload and the descriptor in
     * receiver; create and the default branch of invokeSuspend read them back in that order.
     */
    public ResumeTask(SystemAppProtoImporter importer, ParcelFileDescriptor fileDescriptor, int n, Continuation continuation, int n2) {
        super(2, continuation);
        this.caseId = n2;
        this.payload = importer;
        this.receiver = fileDescriptor;
        this.deviceId = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseId) {
            default: {
                return ((ResumeTask)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((ResumeTask)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((ResumeTask)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((ResumeTask)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: 
        }
        return ((ResumeTask)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseId) {
            case 0: {
                int label = this.label;
                // A resumed failure is rethrown here; on a successful resume label is 1 and object
                // already holds the awaited outcome, so control goes straight to toResult.
                ResultKt.throwOnFailure(object);
                if (label == 0) {
                    TaskBundleHolder taskBundleHolder = (TaskBundleHolder)this.payload;
                    TaskRegistry taskRegistry = (TaskRegistry)this.receiver;
                    taskRegistry.register(taskBundleHolder, this.deviceId);
                    this.label = 1;
                    // label is set to 1 before awaiting, so a resume does not register the task a
                    // second time.
                    object = taskRegistry.awaitOutcome(taskBundleHolder, this);
                    if (object == suspended) {
                        return suspended;
                    }
                }
                // Reached either when awaitOutcome returns without suspending or on resume with
                // label 1; both paths convert the same outcome value.
                return TaskResults.toResult((TaskOutcome)object);
            }
            case 1: {
                int label = this.label;
                if (label == 0) {
                    // On first entry a failed input is rethrown outside the try, so it is not
                    // logged and does not turn into an empty bundle.
                    ResultKt.throwOnFailure(object);
                }
                try {
                    if (label != 0) {
                        ResultKt.throwOnFailure(object);
                    } else {
                        TaskBundleHolder taskBundleHolder = (TaskBundleHolder)this.payload;
                        ((TaskRegistry)this.receiver).register(taskBundleHolder, this.deviceId);
                        this.label = 1;
                        object = ((TaskRegistry)this.receiver).fetchMetadata(taskBundleHolder);
                        if (object == suspended) {
                            return suspended;
                        }
                    }
                    // object is either the value fetchMetadata returned directly or the value
                    // delivered on resume; both must be convertible to a PersistableBundle.
                    PersistableBundle bundle = ((PersistableConvertible)object).toPersistableBundle();
                    return ((TaskRegistry)this.receiver).wrapMetadata(bundle);
                } catch (Exception e) {
                    // Catches failures from register, fetchMetadata, a failed resume or the
                    // conversion, and logs them with the payload's text.
                    OtmLogger.error("OTMServiceBinder", "Failed to fetch task metadata for ".concat(this.payload.toString()), e);
                    // cancellation must propagate; other failures fall back to an empty bundle
                    if (e instanceof CancellationException) {
                        throw (CancellationException)e;
                    }
                    return new PersistableBundle();
                }
            }
            case 2: {
                int label = this.label;
                ResultKt.throwOnFailure(object);
                // Label 2 means the emit has finished, so the job ends; label 1 means the delay
                // finished, and control falls through to the timeout check.
                if (label != 0) {
                    if (label != 1) {
                        return Unit.INSTANCE;
                    }
                } else {
                    this.label = 1;
                    // Waits the manager's timeout before checking whether the attempt for this
                    // device is still pending.
                    if (kotlinx.coroutines.DelayKt.delay(((TargetUsbManager)this.receiver).getTimeoutMs(), this) == suspended) {
                        return suspended;
                    }
                }
                TargetUsbManager targetUsbManager = (TargetUsbManager)this.receiver;
                int n = this.deviceId;
                Integer aoaDeviceId = targetUsbManager.getAoaDeviceId();
                // only act if the timed-out attempt is still the current one
                if (aoaDeviceId == null || aoaDeviceId.intValue() != n) {
                    return Unit.INSTANCE;
                }
                GoogleClassNameLogger logger = TargetUsbManager.LOGGER;
                ((LogApi)logger.atWarning().withSourceLocation("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager", "initiateAoaOnDevice$<anonymous>", 515, "TargetUsbManager.kt")).log("Desktop: AOA attempt timed out for deviceId %d (%s)", n, this.payload);
                // The device is recorded as timed out before the AOA state is reset, and
                // re-evaluation is signalled only after both.
                targetUsbManager.timedOutDeviceIds.add(new Integer(n));
                targetUsbManager.resetAoaState();
                ((LogApi)logger.atInfo().withSourceLocation("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager", "initiateAoaOnDevice$<anonymous>", 519, "TargetUsbManager.kt")).log("Desktop: Re-evaluating after timeout for %s", this.payload);
                MutableSharedFlow reevaluateEvents = targetUsbManager.reevaluateEvents;
                // Set before emit so that a resume after a suspended emit returns Unit through the
                // label-2 check above.
                this.label = 2;
                if (reevaluateEvents.emit(Unit.INSTANCE, this) != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            case 3: {
                int label = this.label;
                ResultKt.throwOnFailure(object);
                if (label != 0) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                // Hands the resource type and int to the resource importer; its result is
                // discarded and the job completes with Unit.
                if (((ImportControllerImpl)this.receiver).resourceImporter.importResource((ResourceType)this.payload, this.deviceId, this) != suspended) {
                    return Unit.INSTANCE;
                }
                return suspended;
            }
            default: {
                int label = this.label;
                ResultKt.throwOnFailure(object);
                // On resume object is the result of importItem, which is returned unchanged.
                if (label != 0) {
                    return object;
                }
                SystemAppProtoImporter importer = (SystemAppProtoImporter)this.payload;
                int n = this.deviceId;
                TargetClientImpl targetClient = importer.getClient();
                MessageBuilder stateBuilder = ImportStateChange.DEFAULT_INSTANCE.newBuilder();
                UUID sessionId = importer.sessionId;
                // sessionId must be set before this body runs; a null value is passed to
                // throwUninitialized.
                if (sessionId == null) {
                    StringUtils2.throwUninitialized("sessionId");
                    sessionId = null;
                }
                MessageUtils.setSessionId(MigrationHelpers.uuidToByteString(sessionId), stateBuilder);
                MessageUtils.setSource(importer.getType(), stateBuilder);
                MessageBuilder eventBuilder = EventMessage.DEFAULT_INSTANCE.newBuilder();
                IndexResponseWrapper.setDeviceId(n, eventBuilder);
                EventMessage eventMessage = IndexResponseWrapper.buildEvent(eventBuilder);
                // copyOnWrite comes before the fields of the builder's instance are written
                // directly; event and eventCase 2 are set together so that the message reports
                // which field is filled.
                stateBuilder.copyOnWrite();
                ImportStateChange state = (ImportStateChange)stateBuilder.instance;
                state.event = eventMessage;
                state.eventCase = 2;
                ImportStateChange stateChange = MessageUtils.buildStateChange(stateBuilder);
                this.label = 1;
                // label is set to 1 first, so a resume returns the import result without
                // rebuilding the message.
                object = targetClient.importItem(stateChange, (ParcelFileDescriptor)this.receiver, this);
                if (object != suspended) {
                    return object;
                }
                return suspended;
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies receiver, payload and the int into a new instance with the same case id; case 1
        // goes through the byte[] overload, and the default branch uses the importer constructor
        // with case id 4.
        switch (this.caseId) {
            default: {
                return new ResumeTask((SystemAppProtoImporter)this.payload, (ParcelFileDescriptor)this.receiver, this.deviceId, continuation, 4);
            }
            case 3: {
                return new ResumeTask((ImportControllerImpl)this.receiver, (ResourceType)this.payload, this.deviceId, continuation, 3);
            }
            case 2: {
                return new ResumeTask((TargetUsbManager)this.receiver, this.deviceId, (String)this.payload, continuation, 2);
            }
            case 1: {
                return new ResumeTask((TaskRegistry)this.receiver, (TaskBundleHolder)this.payload, this.deviceId, continuation, 1, null);
            }
            case 0: 
        }
        return new ResumeTask((TaskRegistry)this.receiver, (TaskBundleHolder)this.payload, this.deviceId, continuation, 0);
    }
}
