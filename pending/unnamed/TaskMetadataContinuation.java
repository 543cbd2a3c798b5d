/*
 * Hosts five separate coroutine bodies in one suspend-lambda class, selected by resumeIndex:
 * reading a task's state, reading and converting its metadata, handling a USB AOA timeout, handing
 * a device to a resource-type importer, and sending a file over a descriptor. Each constructor
 * stores its three captured values in the shared $binder, $token and $captureType slots, whose
 * meaning depends on the index. a() builds a fresh copy through c() and starts it by calling b()
 * with the unit value. b() reads label to tell a first entry from a resume after a suspension.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;

public final class TaskMetadataContinuation extends sng implements sou {

    /**
     * Holds OtmServiceBinder for indices 0 and 1, TargetUsbManager for 2, ImportControllerImpl for
     * 3, and the ParcelFileDescriptor for 4, so every cast of it must match resumeIndex.
     */
    final Object $binder;
    /**
     * The caller token for indices 0 and 1, the device id for 2, the value handed to the importer
     * for 3, and the file reference id for 4.
     */
    final int $token;
    /**
     * Holds the Task for indices 0 and 1, the device description for 2, the ResourceType for 3,
     * and the SessionInfo for 4.
     */
    final Object $captureType;

    /**
     * Zero on first entry. It is set before each suspending call, so a later b() skips the setup
     * and takes that call's result from obj. Index 2 uses 1 and 2 for its two suspension points.
     */
    int label;
    /**
     * Picks the body run by b() and the constructor used by c(). It is fixed at construction and
     * carried into every clone.
     */
    private final int resumeIndex;

    public TaskMetadataContinuation(OtmServiceBinder otmServiceBinder, int token, Task task, smp continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$binder = otmServiceBinder;
        this.$token = token;
        this.$captureType = task;
    }

    public TaskMetadataContinuation(OtmServiceBinder otmServiceBinder, int token, Task task, smp continuation, int resumeIndex, byte[] unused) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$binder = otmServiceBinder;
        this.$token = token;
        this.$captureType = task;
    }

    public TaskMetadataContinuation(TargetUsbManager targetUsbManager, int deviceId, String description, smp continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$binder = targetUsbManager;
        this.$token = deviceId;
        this.$captureType = description;
    }

    public TaskMetadataContinuation(ImportControllerImpl importController, ResourceType resourceType, int token, smp continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$binder = importController;
        this.$captureType = resourceType;
        this.$token = token;
    }

    /**
     * The order is reversed for this index: SessionInfo goes into $captureType and the descriptor
     * into $binder. c() has to put them back the same way.
     */
    public TaskMetadataContinuation(SessionInfo sessionInfo, ParcelFileDescriptor parcelFileDescriptor, int token, smp continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$captureType = sessionInfo;
        this.$binder = parcelFileDescriptor;
        this.$token = token;
    }

    /**
     * Every branch is the same. It clones through c() so each run has its own label, then starts
     * the clone with unit, and resumeIndex alone decides what the clone does.
     */
    @Override
    public final Object a(Object obj, Object obj2) {
        switch (this.resumeIndex) {
            case 0:
                return ((TaskMetadataContinuation) c((stm) obj, (smp) obj2)).b(skr.a);
            case 1:
                return ((TaskMetadataContinuation) c((stm) obj, (smp) obj2)).b(skr.a);
            case 2:
                return ((TaskMetadataContinuation) c((stm) obj, (smp) obj2)).b(skr.a);
            case 3:
                return ((TaskMetadataContinuation) c((stm) obj, (smp) obj2)).b(skr.a);
            default:
                return ((TaskMetadataContinuation) c((stm) obj, (smp) obj2)).b(skr.a);
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when a call it awaits suspends; otherwise it returns the body's
     * final value.
     */
    @Override
    public final Object b(Object obj) {
        switch (this.resumeIndex) {
            case 0: {
                smv coroutineSingletons = smv.COROUTINE_SUSPENDED;
                Object taskState;
                // A nonzero label means getTaskState suspended earlier, and obj now carries the
                // state it produced.
                if (this.label != 0) {
                    sgk.f(obj);
                    taskState = obj;
                } else {
                    sgk.f(obj);
                    OtmServiceBinder otmServiceBinder = (OtmServiceBinder) this.$binder;
                    Context applicationContext = ((Context) ((ContextHolder) otmServiceBinder.contextHolder).context).getApplicationContext();
                    // Runs only on first entry, before the task call; a resume does not attach the
                    // token again.
                    CallerIdentity.attach(applicationContext, this.$token);
                    Object task = this.$captureType;
                    // Set before the call so that, if getTaskState suspends, the next b() takes
                    // the resume branch instead of asking again.
                    this.label = 1;
                    taskState = otmServiceBinder.getTaskState((Task) task, this);
                    if (taskState == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The entry path and the resume path meet here with the raw TaskState, which is
                // turned into a result.
                return TaskResults.toResult((TaskState) taskState);
            }
            case 1: {
                smv coroutineSingletons2 = smv.COROUTINE_SUSPENDED;
                try {
                    Object loadMetadata;
                    if (this.label != 0) {
                        sgk.f(obj);
                        loadMetadata = obj;
                    } else {
                        sgk.f(obj);
                        OtmServiceBinder otmServiceBinder3 = (OtmServiceBinder) this.$binder;
                        Context applicationContext2 = ((Context) ((ContextHolder) otmServiceBinder3.contextHolder).context).getApplicationContext();
                        CallerIdentity.attach(applicationContext2, this.$token);
                        Object obj7 = this.$captureType;
                        this.label = 1;
                        loadMetadata = otmServiceBinder3.loadMetadata((Task) obj7, this);
                        if (loadMetadata == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    }
                    // The metadata becomes a PersistableBundle first, and the binder's
                    // convertMetadata then produces the bundle that is returned.
                    PersistableBundle persistableBundle = ((TaskMetadata) loadMetadata).toPersistableBundle();
                    return ((OtmServiceBinder) this.$binder).convertMetadata(persistableBundle);
                } catch (Exception e2) {
                    Object obj8 = this.$captureType;
                    Objects.toString(obj8);
                    OtmLogger.error("OTMServiceBinder", "Failed to fetch task metadata for ".concat(obj8.toString()), e2);
                    if (e2 instanceof CancellationException) {
                        throw (CancellationException) e2;
                    }
                    return new PersistableBundle();
                }
            }
            case 2: {
                smv coroutineSingletons3 = smv.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                // Labels for this index: 0 is a fresh start, 1 is a resume after delayFlow, and 2
                // is a resume after the reevaluator, which just returns unit.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        sgk.f(obj);
                        return skr.a;
                    }
                    sgk.f(obj);
                } else {
                    sgk.f(obj);
                    Object manager = this.$binder;
                    this.label = 1;
                    // The timeout check below runs only after this wait on delayFlow through stp.e
                    // has returned.
                    if (stp.e(((TargetUsbManager) manager).delayFlow, this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                TargetUsbManager targetUsbManager = (TargetUsbManager) this.$binder;
                int deviceId = this.$token;
                Integer num = targetUsbManager.timeoutDeviceId;
                // Acts only when the manager's timeoutDeviceId still equals this device. With
                // $token 7 and timeoutDeviceId 7 it logs, adds 7 to timedOutDevices, cancels and
                // re-evaluates. With null or 9 it returns unit at once.
                if (num != null && num.intValue() == deviceId) {
                    LevelLogger logger = TargetUsbManager.logger;
                    LogApi warning = (LogApi) logger.e()
                            .k("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager",
                            "initiateAoaOnDevice$<anonymous>", 515, "TargetUsbManager.kt");
                    Object description = this.$captureType;
                    warning.B("Desktop: AOA attempt timed out for deviceId %d (%s)", deviceId, description);
                    // The device goes into timedOutDevices before the attempt is cancelled and
                    // before re-evaluation starts.
                    targetUsbManager.timedOutDevices.add(Integer.valueOf(deviceId));
                    targetUsbManager.cancelAoaAttempt();
                    ((LogApi) logger.c()
                            .k("com/google/android/apps/restore/d2d/usb/targetusbmanager/TargetUsbManager",
                            "initiateAoaOnDevice$<anonymous>", 519, "TargetUsbManager.kt"))
                            .x("Desktop: Re-evaluating after timeout for %s", description);
                    szd reevaluator = targetUsbManager.reevaluator;
                    skr unit = skr.a;
                    // Label 2 makes a resume after reevaluator.a suspends return unit directly.
                    this.label = 2;
                    if (reevaluator.a(unit, this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                return skr.a;
            }
            case 3: {
                smv coroutineSingletons4 = smv.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    sgk.f(obj);
                } else {
                    sgk.f(obj);
                    Object controller = this.$binder;
                    Object resourceType = this.$captureType;
                    int token = this.$token;
                    this.label = 1;
                    // The importer is looked up by resource type in backupClient.importers(). When
                    // none is registered the step yields unit and the body ends without
                    // suspending, even though label is already 1.
                    Importer importer = (Importer) ((ImportControllerImpl) controller).backupClient.importers().get(resourceType);
                    if ((importer != null ? importer.handleDevice(token, this) : skr.a) == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                return skr.a;
            }
            default: {
                smv coroutineSingletons5 = smv.COROUTINE_SUSPENDED;
                // On a resume, obj is the result of sendFile and is returned as is.
                int currentLabel = this.label;
                sgk.f(obj);
                if (currentLabel != 0) {
                    return obj;
                }
                SessionInfo sessionInfo = (SessionInfo) this.$captureType;
                int token = this.$token;
                FileTransferClient transferClient = sessionInfo.getTransferClient();
                RepeatedFieldMessageBuilder messageBuilder = TransferMessage.DEFAULT_INSTANCE.p();
                UUID sessionId = sessionInfo.sessionId;
                if (sessionId == null) {
                    spn.a("sessionId");
                    sessionId = null;
                }
                // The message carries the session id as a proto and the session details. Its
                // payload is a FileReference whose id is $token.
                TransferMessageKt.setSessionId(Uuids.toProto(sessionId), messageBuilder);
                TransferMessageKt.setSessionDetails(sessionInfo.sessionDetails, messageBuilder);
                RepeatedFieldMessageBuilder referenceBuilder = FileReference.DEFAULT_INSTANCE.p();
                FileReferenceKt.setId(token, referenceBuilder);
                FileReference fileReference = FileReferenceKt.build(referenceBuilder);
                messageBuilder.s();
                TransferMessage message = (TransferMessage) messageBuilder.b;
                // The file reference goes into the message's oneof, case 2.
                message.payload_ = fileReference;
                message.payloadCase_ = 2;
                TransferMessage transferMessage = TransferMessageKt.build(messageBuilder);
                Object descriptor = this.$binder;
                this.label = 1;
                // The descriptor comes from $binder. Label 1 makes a resume return obj, the send
                // result, unchanged.
                Object sent = transferClient.sendFile(transferMessage, (ParcelFileDescriptor) descriptor, this);
                if (sent == coroutineSingletons5) {
                    return coroutineSingletons5;
                }
                return sent;
            }
        }
    }

    /**
     * Copies the captured values into a new instance for the given completion and keeps
     * resumeIndex; the scope argument is ignored. Index 1 uses the overload with the extra null
     * argument, and index 4 passes arguments so that each value lands back in its original slot.
     */
    @Override
    public final smp c(Object obj, smp continuation) {
        switch (this.resumeIndex) {
            case 0:
                return new TaskMetadataContinuation((OtmServiceBinder) this.$binder, this.$token, (Task) this.$captureType, continuation, 0);
            case 1:
                return new TaskMetadataContinuation((OtmServiceBinder) this.$binder, this.$token, (Task) this.$captureType, continuation, 1, null);
            case 2:
                return new TaskMetadataContinuation((TargetUsbManager) this.$binder, this.$token, (String) this.$captureType, continuation, 2);
            case 3:
                return new TaskMetadataContinuation((ImportControllerImpl) this.$binder, (ResourceType) this.$captureType, this.$token, continuation, 3);
            default:
                return new TaskMetadataContinuation((SessionInfo) this.$captureType, (ParcelFileDescriptor) this.$binder, this.$token, continuation, 4);
        }
    }
}
