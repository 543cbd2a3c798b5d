/*
 * Holds four resumable coroutine bodies selected by variant, sharing three untyped fields whose
 * meaning depends on that variant. Variants 0 and 1 wait on an OtmServiceBinder's stateTracker
 * until a task completes, flush the tracker and call onTaskCompleted on the listener; variant 1
 * also passes metadata changes to the listener while it waits. Variant 2 records that an import
 * controller finished receiving one resource type, updates that resource's status, and completes
 * the import once every resource is done and the completed state allows it. Any other variant runs
 * a setupDocuments request through RetryPolicy between start and finish log lines. a runs a fresh
 * copy made by c, and b resumes at label.
 */
package unnamed;

import android.os.Bundle;

import j$.util.concurrent.atomic.DesugarAtomicReference;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class TaskWaitCoroutine extends sng implements sou {
    /**
     * Value kept across a suspension: the completion snapshot for variants 0 and 1, the resource
     * map for variant 2, or the log name otherwise.
     */
    Object savedState;
    int label;
    /**
     * The listener for variants 0 and 1, the ResourceType for variant 2, or the
     * SetupDocumentsRequest otherwise.
     */
    final Object callback;
    /**
     * TaskMetadata for variants 0 and 1, ImportStatus for variant 2, or the PlayLogger otherwise.
     */
    final Object request;
    /**
     * The OtmServiceBinder for variants 0 and 1, the ImportControllerImpl for variant 2, or the
     * Bundle of extras otherwise.
     */
    final Object context;
    private final int variant;

    public TaskWaitCoroutine(OtmServiceBinder context, TaskMetadata metadata, OnboardingTaskManagerServiceListener callback, smp continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.request = metadata;
        this.callback = callback;
    }

    /**
     * Sets the same fields as the previous constructor and ignores the array; c uses this form for
     * variant 1.
     */
    public TaskWaitCoroutine(OtmServiceBinder context, TaskMetadata metadata, OnboardingTaskManagerServiceListener callback, smp continuation, int variant, byte[] unused) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.request = metadata;
        this.callback = callback;
    }

    /**
     * c uses this form for variant 2; the resource type goes into callback and the controller into
     * context.
     */
    public TaskWaitCoroutine(ResourceType resourceType, ImportStatus importStatus, ImportControllerImpl importControllerImpl, smp continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.callback = resourceType;
        this.request = importStatus;
        this.context = importControllerImpl;
    }

    /**
     * c uses this form for variant 3; the PlayLogger is stored in request and the
     * SetupDocumentsRequest in callback.
     */
    public TaskWaitCoroutine(PlayLogger playLogger, SetupDocumentsRequest setupDocumentsRequest, Bundle bundle, smp continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.request = playLogger;
        this.callback = setupDocumentsRequest;
        this.context = bundle;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                if (this.variant != 2) {
                    smp continuation = c((stm) obj, (smp) obj2);
                    skr unit = skr.a;
                    return ((TaskWaitCoroutine) continuation).b(unit);
                } else {
                    smp continuation = c((stm) obj, (smp) obj2);
                    skr unit = skr.a;
                    return ((TaskWaitCoroutine) continuation).b(unit);
                }
            } else {
                smp continuation = c((stm) obj, (smp) obj2);
                skr unit = skr.a;
                return ((TaskWaitCoroutine) continuation).b(unit);
            }
        } else {
            smp continuation = c((stm) obj, (smp) obj2);
            skr unit = skr.a;
            return ((TaskWaitCoroutine) continuation).b(unit);
        }
    }

    /**
     * Branches on variant first; within each branch, label picks the resume point and the
     * suspended marker is passed straight back to the caller.
     */
    @Override
    public final Object b(Object obj) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                if (this.variant != 2) {
                    // Runs setupDocuments, logging its start and finish.
                    Object res = smv.COROUTINE_SUSPENDED;
                    Object name;
                    // Label 1 means the retry has already been started; its result or failure
                    // arrives in obj, and the finish line is logged either way.
                    if (this.label != 0) {
                        name = this.savedState;
                        try {
                            sgk.f(obj);
                        } catch (Throwable ex) {
                            ((LogApi) PlayLogger.logger.c()
                                    .k("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                                    "withLog", 325, "PlaySetupServiceClientImpl.kt")).x("%s finish", name);
                            throw ex;
                        }
                    } else {
                        sgk.f(obj);
                        Object callback = this.callback;
                        Object request = this.request;
                        Object context = this.context;
                        name = "setupDocuments";
                        Object obj_1;
                        try {
                            ((LogApi) PlayLogger.logger.c()
                                    .k("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                                    "withLog", 322, "PlaySetupServiceClientImpl.kt"))
                                    .x("%s start", "setupDocuments");
                            // The retry gets a HandlerContinuation built from the PlayLogger and
                            // the extras bundle, together with the request held in callback.
                            RetryPolicy retryPolicy = RetryPolicy.INSTANCE;
                            Bundle extras = (Bundle) context;
                            PlayLogger playLogger = (PlayLogger) request;
                            HandlerContinuation handlerContinuation = new HandlerContinuation(playLogger, extras, null, 20);
                            // The name is stored so that the finish line logged on resume can use
                            // it after the locals are gone.
                            this.savedState = "setupDocuments";
                            this.label = 1;
                            obj_1 = RetryPolicy.retry(retryPolicy, (SetupDocumentsRequest) callback, null, handlerContinuation, this, 6);
                        } catch (Throwable ex) {
                            ((LogApi) PlayLogger.logger.c()
                                    .k("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                                    "withLog", 325, "PlaySetupServiceClientImpl.kt")).x("%s finish", name);
                            // A failure while starting the retry still logs the finish line before
                            // it propagates, so every start line is paired with a finish line.
                            throw ex;
                        }
                        if (obj_1 == res) {
                            return res;
                        }
                        name = "setupDocuments";
                    }
                    ((LogApi) PlayLogger.logger.c()
                            .k("com/google/android/libraries/play/store/setup/setupserviceclient/PlaySetupServiceClientImpl",
                            "withLog", 325, "PlaySetupServiceClientImpl.kt")).x("%s finish", name);
                    return skr.a;
                } else {
                    // Handles the end of receiving one resource type during import.
                    Object res = smv.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object resources;
                    // Labels: 0 start, 1 after updateStatus, 2 after completeImport.
                    if (state != 0) {
                        if (state != 1) {
                            // Label 2 means completeImport has already finished, so nothing
                            // remains to do.
                            sgk.f(obj);
                            return skr.a;
                        }
                        resources = this.savedState;
                        sgk.f(obj);
                    } else {
                        sgk.f(obj);
                        LogApi loggingApi = (LogApi) ImportControllerImpl.logger.c()
                                .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                "onReceivingResourcesDone$<anonymous>", 1961, "ImportControllerImpl.kt");
                        Object status = this.request;
                        ResourceType resourceType = (ResourceType) this.callback;
                        loggingApi.H("onReceivingResourcesDone for %s, status: %s", resourceType.name(), status);
                        ImportResourceMap importResourceMap = ((ImportControllerImpl) this.context).currentResources();
                        resources = importResourceMap;
                        // With no current resource map, or no entry for this type, the run ends
                        // without marking the type received or touching progress.
                        if (resources == null) {
                            return skr.a;
                        }
                        ImportResource importResource = importResourceMap.resourceFor(resourceType);
                        if (importResource == null) {
                            return skr.a;
                        }
                        // The map is needed after updateStatus resumes, to check every resource,
                        // so it is kept in savedState.
                        this.savedState = resources;
                        this.label = 1;
                        if (importResource.updateStatus((ImportStatus) status, false, this) == res) {
                            return res;
                        }
                    }
                    Object resourceType = this.callback;
                    ImportControllerImpl importController = (ImportControllerImpl) this.context;
                    // The type is marked received only after its status update has finished.
                    importController.markResourceReceived((ResourceType) resourceType);
                    ResourceType apps = ResourceType.RESOURCE_TYPE_APPS;
                    // Finishing the apps type also launches a further step for apps through
                    // launchForResource.
                    if (resourceType == apps) {
                        importController.launchForResource(apps, null, new MigrationStepCoroutine(importController, (smp) null, 6, (char[]) null));
                    }
                    // The first resource that is not done stops the run after progress is
                    // refreshed and published; for example, with three resources of which two are
                    // done, the third ends the loop. An empty map skips the loop and goes on to
                    // the completion check.
                    Collection values = ((Map) ((ImportResourceMap) resources).resources).values();
                    if (!values.isEmpty()) {
                        for (Object value : values) {
                            if (!((ImportResource) value).isDone()) {
                                importController.refreshProgress();
                                importController.publishProgress();
                                return skr.a;
                            }
                        }
                    }

                    // updateAndGet applies the factory's update to importCompletedState atomically
                    // and returns the new value, which decides below whether the import may
                    // complete.
                    ImportCompletedState importCompletedState = (ImportCompletedState) DesugarAtomicReference.updateAndGet(importController.importCompletedState, new ImportCompletedStateFactory(7));
                    LevelLogger logger = ImportControllerImpl.logger;
                    ((LogApi) logger.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onReceivingResourcesDone$<anonymous>", 1979, "ImportControllerImpl.kt"))
                            .x("onReceivingResourcesDone: importCompletedState=%s", importCompletedState);
                    // Every resource is done, but the import is still held back unless the state
                    // reports it is ready; progress is published instead.
                    if (!importCompletedState.isReadyToComplete()) {
                        ((LogApi) logger.c()
                                .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                "onReceivingResourcesDone$<anonymous>", 1988, "ImportControllerImpl.kt"))
                                .u("onReceivingResourcesDone: All resource types imported, but waiting for app data import and/or completion allowance.");
                        importController.refreshProgress();
                        importController.publishProgress();
                        return skr.a;
                    }

                    ((LogApi) logger.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onReceivingResourcesDone$<anonymous>", 1981, "ImportControllerImpl.kt"))
                            .u("onReceivingResourcesDone: Import complete and completion allowed.");
                    // savedState is cleared because nothing after completeImport needs the map;
                    // label 2 makes a resume return at once.
                    this.savedState = null;
                    this.label = 2;
                    if (importController.completeImport(this) == res) {
                        return res;
                    }
                    return skr.a;
                }
            } else {
                // Follows the task's metadata changes until it completes, then reports completion.
                Object res = smv.COROUTINE_SUSPENDED;
                // Labels: 0 start, 1 after awaitLoaded, 2 after the flush for a task that was
                // already complete, 3 after collecting changes, 4 after joining the active job, 5
                // after the final flush.
                int state = this.label;
                Object saved;
                // Labels 2 and 5 both resume after a flush with the snapshot in savedState, so
                // both go straight to onTaskCompleted.
                if (state == 2 || state > 4) {
                    saved = this.savedState;
                    sgk.f(obj);
                } else {
                    if (state <= 1) {
                        if (state == 0) {
                            sgk.f(obj);
                            this.label = 1;
                            // The tracker is awaited first so that taskState reads loaded state
                            // rather than an empty one.
                            if (((OtmServiceBinder) this.context).stateTracker.awaitLoaded(this) == res) {
                                return res;
                            }
                        } else {
                            sgk.f(obj);
                        }
                        OtmServiceBinder owner = (OtmServiceBinder) this.context;
                        Object request = this.request;
                        // A task that is already complete is not listened to; its snapshot is
                        // flushed and reported at once.
                        if (owner.taskState((TaskDescriptor) request).isComplete()) {
                            LogUtil.info("OTMServiceBinder", a.aW(request, "metadataChanges#Task(", ") is already complete."));
                            TaskStateSnapshot completed = owner.taskState((TaskDescriptor) request).snapshot();
                            LogUtil.info("OTMServiceBinder",
                                    "listenForTaskMetadataChanges#Flushing before calling onTaskCompleted.");
                            TaskStateTracker tracker = owner.stateTracker;
                            this.savedState = completed;
                            this.label = 2;
                            if (tracker.flush(this) == res) {
                                return res;
                            }
                            Object done = completed;
                            OtmServiceBinder binder = (OtmServiceBinder) this.context;
                            ((OnboardingTaskManagerServiceListener) this.callback).onTaskCompleted(binder.resultFor((TaskStateSnapshot) done), binder.extrasFor((TaskState) done));
                            return skr.a;
                        }
                        TaskStateTracker tracker = owner.stateTracker;
                        TaskMapKey key = new TaskMapKey((TaskHandle) request);
                        // Changes are collected only if the tracker holds a state flow for this
                        // task's key; otherwise the completion check below runs at once.
                        sxc stateFlow = (sxc) tracker.stateFlows.get(key);
                        sxz changes;
                        if (stateFlow != null && (changes = syg.a(new sxw(stateFlow, true))) != null) {
                            Object listener = this.callback;
                            TaskMetadata metadata = (TaskMetadata) request;
                            // The collector receives each change along with the metadata, listener
                            // and binder; b continues only after collection returns.
                            MetadataChangeCollector collector = new MetadataChangeCollector(metadata, (OnboardingTaskManagerServiceListener) listener, owner);
                            this.label = 3;
                            Object collected = changes.cL(collector, this);
                            if (collected == res) {
                                return res;
                            }
                            skr unit = (skr) collected;
                        }
                    } else {
                        // Resuming at label 3 or 4 lands here.
                        sgk.f(obj);
                        skr unit = (skr) obj;
                    }

                    TaskStateSnapshot snapshot = null;
                    boolean complete = false;
                    // After label 4 the active job has been joined, so the check is skipped and
                    // the snapshot is re-read below.
                    if (state != 4) {
                        OtmServiceBinder owner = (OtmServiceBinder) this.context;
                        Object request = this.request;
                        snapshot = owner.taskState((TaskDescriptor) request).snapshot();
                        complete = snapshot.isComplete();
                        if (!complete) {
                            Objects.toString(snapshot);
                            LogUtil.warn("OTMServiceBinder",
                                    "Task is not complete! Wait for it to complete. state=".concat(snapshot.toString()));
                            // Without an active job there is nothing to join, and the run goes
                            // straight on to re-read and report the snapshot.
                            suu job = owner.stateTracker.activeJob((TaskHandle) request);
                            if (job != null) {
                                this.label = 4;
                                Object joined = job.p(this);
                                if (joined == res) {
                                    return res;
                                }
                                skr unit = (skr) joined;
                            }
                        }
                    }
                    if (!complete) {
                        snapshot = ((OtmServiceBinder) this.context).taskState((TaskDescriptor) this.request).snapshot();
                        Objects.toString(snapshot);
                        LogUtil.info("OTMServiceBinder", "Task should now be complete. state=".concat(snapshot.toString()));
                    }
                    LogUtil.info("OTMServiceBinder", "listenForTaskMetadataChanges#Flushing before calling onTaskCompleted.");
                    // The tracker is flushed before onTaskCompleted; the snapshot is kept in
                    // savedState because the locals do not survive the suspension.
                    this.savedState = snapshot;
                    this.label = 5;
                    if (((OtmServiceBinder) this.context).stateTracker.flush(this) == res) {
                        return res;
                    }
                    saved = snapshot;
                }
                OtmServiceBinder binder = (OtmServiceBinder) this.context;
                ((OnboardingTaskManagerServiceListener) this.callback).onTaskCompleted(binder.resultFor((TaskStateSnapshot) saved), binder.extrasFor((TaskState) saved));
                return skr.a;
            }
        } else {
            // Waits until the already started task completes, then reports completion.
            Object res = smv.COROUTINE_SUSPENDED;
            int state = this.label;
            Object saved;
            // Labels 2 and 4 both resume after a flush with the snapshot saved, so both go
            // straight to onTaskCompleted.
            if (state == 2 || state > 3) {
                saved = this.savedState;
                sgk.f(obj);
            } else {
                Object joined;
                if (state == 3) {
                    sgk.f(obj);
                    joined = obj;
                } else {
                    if (state == 0) {
                        sgk.f(obj);
                        this.label = 1;
                        if (((OtmServiceBinder) this.context).stateTracker.awaitLoaded(this) == res) {
                            return res;
                        }
                    } else {
                        sgk.f(obj);
                    }
                    OtmServiceBinder owner = (OtmServiceBinder) this.context;
                    Object request = this.request;
                    TaskState taskState = owner.taskState((TaskDescriptor) request);
                    if (taskState.isComplete()) {
                        TaskStateSnapshot completed = taskState.snapshot();
                        LogUtil.info("OTMServiceBinder", "[waitForCompleted] Flushing before calling onTaskCompleted.");
                        TaskStateTracker tracker = owner.stateTracker;
                        this.savedState = completed;
                        this.label = 2;
                        if (tracker.flush(this) == res) {
                            return res;
                        }
                        Object done = completed;
                        OtmServiceBinder binder = (OtmServiceBinder) this.context;
                        ((OnboardingTaskManagerServiceListener) this.callback).onTaskCompleted(binder.resultFor((TaskStateSnapshot) done), binder.extrasFor((TaskState) done));
                        return skr.a;
                    }
                    // Unlike variant 1, a task that is neither complete nor has an active job is
                    // treated as an error here.
                    suu job = owner.stateTracker.activeJob((TaskHandle) request);
                    if (job == null) {
                        throw new IllegalStateException("[waitForCompleted] Task is not started.");
                    }
                    this.label = 3;
                    joined = job.p(this);
                    if (joined == res) {
                        return res;
                    }
                }
                if ((skr) joined == null) {
                    throw new IllegalStateException("[waitForCompleted] Task is not started.");
                }
                OtmServiceBinder owner = (OtmServiceBinder) this.context;
                // The snapshot is read again after the job has finished, so it reflects the final
                // state that is reported.
                TaskStateSnapshot snapshot = owner.taskState((TaskDescriptor) this.request).snapshot();
                LogUtil.info("OTMServiceBinder", "[waitForCompleted] Flushing before calling onTaskCompleted.");
                this.savedState = snapshot;
                this.label = 4;
                if (owner.stateTracker.flush(this) == res) {
                    return res;
                }
                saved = snapshot;
            }
            OtmServiceBinder binder = (OtmServiceBinder) this.context;
            ((OnboardingTaskManagerServiceListener) this.callback).onTaskCompleted(binder.resultFor((TaskStateSnapshot) saved), binder.extrasFor((TaskState) saved));
            return skr.a;
        }
    }

    @Override
    public final smp c(Object obj, smp continuation) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                if (this.variant != 2) {
                    Bundle bundle = (Bundle) this.context;
                    SetupDocumentsRequest setupDocumentsRequest = (SetupDocumentsRequest) this.callback;
                    return new TaskWaitCoroutine((PlayLogger) this.request, setupDocumentsRequest, bundle, continuation, 3);
                } else {
                    ImportControllerImpl importControllerImpl = (ImportControllerImpl) this.context;
                    ImportStatus importStatus = (ImportStatus) this.request;
                    return new TaskWaitCoroutine((ResourceType) this.callback, importStatus, importControllerImpl, continuation, 2);
                }
            } else {
                TaskMetadata metadata = (TaskMetadata) this.request;
                return new TaskWaitCoroutine((OtmServiceBinder) this.context, metadata, (OnboardingTaskManagerServiceListener) this.callback, continuation, 1, null);
            }
        } else {
            TaskMetadata metadata = (TaskMetadata) this.request;
            return new TaskWaitCoroutine((OtmServiceBinder) this.context, metadata, (OnboardingTaskManagerServiceListener) this.callback, continuation, 0);
        }
    }
}
