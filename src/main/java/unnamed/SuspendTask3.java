/*
 * Runs one of sixteen coroutine bodies, chosen by caseId, over three captured objects kept in
 * owner, value and argument whose types depend on the case. The coroutine runtime calls invoke,
 * which uses create to build a fresh instance bound to the given continuation and then starts
 * invokeSuspend with Unit. invokeSuspend is entered again after each suspension, and label records
 * how far the body got, so code before the suspending call is skipped on resume. Each constructor
 * overload stores its parameters into the three fields in its own order, and create must hand them
 * back in the order the matching overload expects. The bodies cover import callbacks, file
 * listing, placeholder deletion, device connection, service binding and request or response
 * logging.
 */
package unnamed;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;
import com.google.android.gms.common.api.ApiException;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.time.Duration;
import j$.util.concurrent.ConcurrentMap$_EL;
import j$.util.concurrent.atomic.DesugarAtomicReference;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A two-argument suspend lambda, with a scope and a completion, that acts as a small state machine
 * per case; one instance serves one run, because create builds a new one on every invoke.
 */
public final class SuspendTask3 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the suspend blocks below this instance runs.
    private final int caseId;
    /**
     * Resume point: 0 before the suspending call, set to 1 just before it (and to 2 before case
     * 1's second call), so that re-entry takes the branch after the call.
     */
    int label;
    /**
     * The three captured inputs below are each set once in a constructor; their meaning depends
     * entirely on caseId, as the casts in invokeSuspend and create show.
     */
    final Object owner;
    final Object value;
    final Object argument;

    /**
     * Case 0 overload: the mapper goes to owner, the media state to value and the string to
     * argument.
     */
    public SuspendTask3(ContactsIdMapper receiver, AppMediaState AppMediaState, String string, Continuation continuation, int caseId) {
        // Arity 2 matches the Function2 shape (scope, completion) that invoke receives.
        super(2, continuation);
        this.caseId = caseId;
        this.owner = receiver;
        this.value = AppMediaState;
        this.argument = string;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Every branch makes the same create call; a new instance per invoke keeps label and the
        // fields of separate runs apart.
        SuspendTask3 task = switch (this.caseId) {
            case 0 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 1 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 2 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 3 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 4 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 5 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 6 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 7 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 8 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 9 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 10 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 11 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 12 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 13 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            case 14 -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
            default -> (SuspendTask3) this.create((CoroutineScope) scope, (Continuation) completion);
        };
        Unit unit = Unit.INSTANCE;
        // Unit is the first result passed in; label is 0, so each body starts from its first step.
        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each case reads label and then passes result through throwOnFailure before acting.
        // Because label is checked first, a body entered again after suspending goes straight to
        // the code after its suspending call.
        switch (this.caseId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    AppMediaState appMediaState = (AppMediaState) this.value;
                    String string = (String) this.argument;
                    Continuation continuation = null;
                    int requestCaseId = 3;
                    // Builds request function case 3 from the media state and string, with no
                    // continuation attached yet.
                    Function2 request = AppDataFileRequestKt.AppDataFileRequest(appMediaState, string, continuation, requestCaseId);
                    this.label = 1;
                    // The ApiClient comes from the mapper's value field; if updateData suspends,
                    // the frame returns and resumes with label 1, skipping the request build.
                    if (((ApiClient) ((ContactsIdMapper) this.owner).value).updateData(request, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                // label 2 means onImportCompletedAndAllowed already ran and has now resumed, so
                // nothing is left but to return Unit.
                if (n != 0) {
                    if (n != 1) {
                        return Unit.INSTANCE;
                    }
                } else {
                    LogBuilder logBuilder = (LogBuilder) ImportControllerImpl.LOGGER.atInfo().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivingAppDataFileContentDone$<anonymous>", 2157, "ImportControllerImpl.kt");
                    logBuilder.log("onReceivingAppDataFileContentDone for %s, status: %s", this.argument, this.value);
                    ImportControllerImpl importControllerImpl = (ImportControllerImpl) this.owner;
                    CompletionStatus completionStatus = (CompletionStatus) this.value;
                    String string = (String) this.argument;
                    // Task case 2 carries the controller, file name and status into the duration
                    // recording below.
                    ImportTaskLambda importTask = new ImportTaskLambda(importControllerImpl, string, completionStatus, null, 2);
                    // Set before the call, since recordImportDoneDuration may suspend and the
                    // resume must land at the timing step.
                    this.label = 1;
                    FileKey fileKey = new FileKey(string);
                    if (importControllerImpl.fileSystemWatcher.recordImportDoneDuration(fileKey, importTask, this) == suspended) {
                        return suspended;
                    }
                }
                ImportControllerImpl importControllerImpl2 = (ImportControllerImpl) this.owner;
                // Reached both directly and after resuming with label 1; the FileKey is built from
                // the same string as the one passed to the recording step.
                importControllerImpl2.logImportTargetTiming(new FileKey((String) this.argument));
                // Without app data, as isAllAppsCompleted reports it, only progress is sent and cleanup
                // runs. Completion is not evaluated.
                if (!importControllerImpl2.appDataChecker.isAllAppsCompleted()) {
                    importControllerImpl2.sendProgress();
                    importControllerImpl2.cleanup();
                    return Unit.INSTANCE;
                }
                // updateAndGet applies the operator to completionState and returns the stored
                // result, so the check below uses the value this call produced rather than a
                // second read.
                ImportCompletedState completedState = (ImportCompletedState) DesugarAtomicReference.updateAndGet(importControllerImpl2.completionState, new CaseFunctionOperator(6));
                AppLogger logger = ImportControllerImpl.LOGGER;
                ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivingAppDataFileContentDone$<anonymous>", 2169, "ImportControllerImpl.kt"))
                        .log("onReceivingAppDataFileContentDone: importCompletedState=%s", completedState);
                if (!completedState.isComplete()) {
                    ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivingAppDataFileContentDone$<anonymous>", 2179, "ImportControllerImpl.kt"))
                            .log("onReceivingAppDataFileContentDone: All app data imported, but waiting for resource types import and/or completion allowance.");
                    importControllerImpl2.sendProgress();
                    importControllerImpl2.cleanup();
                    return Unit.INSTANCE;
                }
                ((LogBuilder) logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onReceivingAppDataFileContentDone$<anonymous>", 2173, "ImportControllerImpl.kt"))
                        .log("onReceivingAppDataFileContentDone: Import complete and completion allowed.");
                // Label 2 makes the resume return at once through the n != 1 test instead of
                // repeating the timing and completion steps.
                this.label = 2;
                if (importControllerImpl2.onImportCompletedAndAllowed(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }

            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    Channel driveSession = (Channel) this.argument;
                    boolean bl = true;
                    // The flag is passed as true to the file list request built over the channel
                    // argument.
                    FileListRequest fileListRequest = new FileListRequest(driveSession, bl);
                    this.label = 1;
                    result = FlowKt.toList(fileListRequest, new ArrayList(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Iterable files = (Iterable) result;
                // Presizes the output from the collected files using collectionSizeOrDefault; for
                // example, three listed files give three exports, in listing order.
                Collection collection = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(files, 10));
                for (File file : (Iterable<File>) files) {
                    // Each File is turned into an export by the reader, using the captured string;
                    // the collected list is the coroutine's result.
                    collection.add(((TransportDataReader) this.owner).createExport((String) this.value, file));
                }
                return collection;
            }

            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    // Copies the captured iterable into a List before handing it on, so the batch
                    // holds those elements in iteration order.
                    List list = CollectionUtils2.toList((Iterable) this.value);
                    CalendarBatchResult calendarBatchResult = new CalendarBatchResult(list, (ImporterCounter) this.owner);
                    this.label = 1;
                    // Calls the captured callback with the batch and this continuation; its return
                    // value is discarded, and Unit is returned after it finishes.
                    if (((Function2) this.argument).invoke(calendarBatchResult, this) == suspended) {
                        return suspended;
                    }
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                Object deleteResult;
                if (n != 0) {
                    deleteResult = ((Failures) result).value;
                } else {
                    this.label = 1;
                    // The pending upload's file id is read again for both log messages below.
                    String driveFileId = ((PendingUpload) this.argument).driveFileId;
                    // guess: the importer's Drive client is its DriveRepository, whose getFile is the delete (log site deleteFile)
                    deleteResult = ((NotesImporter) this.value).getAccountSession().getFile(driveFileId, this);
                    if (deleteResult == suspended) {
                        return suspended;
                    }
                }
                // A failed delete is logged and counted but not thrown, so the coroutine still
                // completes with Unit.
                if (deleteResult instanceof kotlin.Result.Failure) {
                    ((LogBuilder) ((LogBuilder) NotesImporter.logger.atSevere()).withCause(Failures.of(deleteResult))
                            .withLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl$NoteImportSession", "deletePlaceholders$<anonymous>", 1508, "GoogleKeepInternalApiImpl.kt"))
                            .log("Failed to delete placeholder file %s from Drive", ((PendingUpload) this.argument).driveFileId);
                    NonCountedFailureCounter statsRecorder = ((NoteImportSession) this.owner).statsRecorder;
                    // The failure is counted only when the session has a stats recorder; otherwise
                    // only the log entry remains.
                    if (statsRecorder != null) {
                        statsRecorder.increment(ImportFailureCode.DELETE_DRIVE_PLACEHOLDER_FAILED, 1);
                    }
                } else {
                    ((LogBuilder) NotesImporter.logger.atInfo()
                            .withLogSite("com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl$NoteImportSession", "deletePlaceholders$<anonymous>", 1515, "GoogleKeepInternalApiImpl.kt"))
                            .log("Successfully deleted placeholder file %s from Drive", ((PendingUpload) this.argument).driveFileId);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    // The dispatch lambda (case 9) gets all three captured objects;
                    // DelegatingFunction adapts it as the mapping function for computeIfAbsent.
                    CaseDispatchLambda dispatchLambda = new CaseDispatchLambda(this.owner, this.value, this.argument, 9, (byte[]) null);
                    DelegatingFunction delegatingFunction = new DelegatingFunction(dispatchLambda, 10);
                    // The cache is keyed by the string argument: when the key is absent, the
                    // function supplies a Deferred and it is stored; when present, the stored
                    // Deferred is returned and nothing new is created.
                    Deferred deferred = (Deferred) ConcurrentMap$_EL.computeIfAbsent(((NoteImportSession) this.owner).cache, (String) this.argument, delegatingFunction);
                    // Following Map.computeIfAbsent, a null from the mapping function stores
                    // nothing and returns null, and the body then returns null without suspending.
                    if (deferred == null) {
                        return null;
                    }
                    this.label = 1;
                    // Awaiting lets every caller with the same key share one result, cast to
                    // Label2 below.
                    result = deferred.await(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return (Label2) result;
            }

            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    // Lets the checked exception be caught although no declared call throws it.
                    if (false) {
                        throw (ApiException) null;
                    }
                    // throwOnFailure sits inside the try on both paths, so an ApiException
                    // delivered on resume is caught and handled like one from the connect call.
                    if (this.label != 0) {
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        ExportDeviceDiscoveryCallback callback = (ExportDeviceDiscoveryCallback) this.owner;
                        NearbyConnectionClient nearbyConnectionClient = callback.connectionFilter;
                        // The fixed name is encoded as UTF-8 bytes for the connect request.
                        byte[] bytes = "SourceDevice".getBytes(Charsets.UTF_8);
                        Task connectTask = nearbyConnectionClient.connect(bytes, (ConnectionPayload) this.argument, callback.connectionCallback, (ConnectionRequestOptions) this.value);
                        this.label = 1;
                        // Awaits the returned Task; the Boolean it yields is only logged, never
                        // branched on.
                        result = FutureAwaitKt.await(connectTask, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Boolean connected = (Boolean) result;
                    LogBuilder logBuilder = (LogBuilder) ExportDeviceDiscoveryCallback.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceFound$<anonymous>", 80, "ExportDeviceDiscoveryCallback.kt");
                    logBuilder.log("Connection requested for %s, result: %b", ((DctDevice) this.argument).a, connected.booleanValue());
                }
                catch (ApiException apiException) {
                    LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ExportDeviceDiscoveryCallback.logger.atWarning()).withCause(apiException).withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportDeviceDiscoveryCallback", "onDeviceFound$<anonymous>", 85, "ExportDeviceDiscoveryCallback.kt");
                    DctDevice device = (DctDevice) this.argument;
                    logBuilder.log("ApiException observed while requesting a connection to %s", device.a);
                    ((ExportDeviceDiscoveryCallback) this.owner).connectionCallback.handleDisconnected(device, 4);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    ActivityLauncher activityLauncher = (ActivityLauncher) this.argument;
                    this.label = 1;
                    Intent intent = (Intent) this.value;
                    Context context = (Context) this.owner;
                    // Whatever the launcher returns, direct or after resuming, is passed back
                    // unchanged as the coroutine's result.
                    result = activityLauncher.launch(context, intent, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }

            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    this.label = 1;
                    RestoreRequest4 restoreRequest = (RestoreRequest4) this.argument;
                    Bundle bundle = (Bundle) this.owner;
                    P2pRestoreServiceClientImpl client = (P2pRestoreServiceClientImpl) this.value;
                    Continuation continuation = null;
                    int actionCaseId = 4;
                    // Action case 4 runs with the client, request and bundle; no continuation is
                    // attached to it yet.
                    SuspendActionLambda suspendActionLambda = new SuspendActionLambda(client, restoreRequest, bundle, continuation, actionCaseId);
                    // withContext runs that action on the client's dispatcher and suspends here
                    // until it finishes, then returns its value.
                    result = BuildersKt.withContext(client.dispatcher, suspendActionLambda, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    // Lets the checked exception be caught although no declared call throws it.
                    if (false) {
                        throw (RemoteCallException) null;
                    }
                    if (this.label != 0) {
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        PlaySetupServiceClientImpl playSetupServiceClientImpl = (PlaySetupServiceClientImpl) this.owner;
                        Context context = playSetupServiceClientImpl.context;
                        Intent intent = PlaySetupServiceClient.bindIntent;
                        Continuation continuation = null;
                        int requestCaseId = 0;
                        // Request case 0 carries the string and string array; case 11 builds the
                        // same request with case 2 instead.
                        PermissionRequest permissionRequest = new PermissionRequest((String) this.value, (String[]) this.argument, playSetupServiceClientImpl, continuation, requestCaseId);
                        this.label = 1;
                        // Binds with the client's context, the shared bindIntent and the flag
                        // value 4225, then runs the request over the binding; the result is cast
                        // to Bundle.
                        result = ServiceBinder.bindAndRun(context, intent, 4225, permissionRequest, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    return (Bundle) result;
                }
                catch (RemoteCallException remoteCallException) {
                    // Any RemoteCallException, from the first pass or a resume, leaves this
                    // coroutine wrapped in WrappedRemoteException.
                    throw new WrappedRemoteException(remoteCallException);
                }
            }

            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    Duration timeout = RestoreRequest4.defaultTimeout;
                    RestoreRequest4 options = PlaySetupServiceClient.retryPolicy;
                    this.label = 1;
                    // Passes the shared retryPolicy as the options; the result is returned without
                    // conversion.
                    result = ((PlaySetupServiceClientImpl) this.owner).fetchDocuments((String) this.value, (String[]) this.argument, options, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                return result;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    // Lets the checked exception be caught although no declared call throws it.
                    if (false) {
                        throw (RemoteCallException) null;
                    }
                    if (this.label != 0) {
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        PlaySetupServiceClientImpl playSetupServiceClientImpl = (PlaySetupServiceClientImpl) this.owner;
                        Context context = playSetupServiceClientImpl.context;
                        Intent intent = PlaySetupServiceClient.bindIntent;
                        Continuation continuation = null;
                        int requestCaseId = 2;
                        // Same flow as case 9, but the request is built with case id 2 and the
                        // extra null argument that selects its other constructor.
                        PermissionRequest permissionRequest = new PermissionRequest((String) this.value, (String[]) this.argument, playSetupServiceClientImpl, continuation, requestCaseId, null);
                        this.label = 1;
                        result = ServiceBinder.bindAndRun(context, intent, 4225, permissionRequest, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    return (Bundle) result;
                }
                catch (RemoteCallException remoteCallException) {
                    throw new WrappedRemoteException(remoteCallException);
                }
            }

            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    PlaySetupServiceClientImpl client = (PlaySetupServiceClientImpl) this.value;
                    Bundle bundle = (Bundle) this.owner;
                    RestoreRequest4 restoreRequest = (RestoreRequest4) this.argument;
                    this.label = 1;
                    // startRestoreSuspend is awaited for its effect only; the body returns null on
                    // both paths.
                    if (client.startRestoreSuspend(bundle, restoreRequest, this) == suspended) {
                        return suspended;
                    }
                }
                return null;
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    Job responses = (Job) this.argument;
                    Throwable cause = (Throwable) this.value;
                    this.label = 1;
                    // Cancelling before joining matters: join on a running job would wait for
                    // normal completion, while here it waits only for the cancellation to finish.
                    JobKt.cancel(responses, "Collection of responses completed exceptionally", cause);
                    Object joined = responses.join(this);
                    // A non-suspended join is treated as Unit, so only COROUTINE_SUSPENDED makes
                    // the body return early.
                    if ((joined != suspended ? Unit.INSTANCE : joined) == suspended) {
                        return suspended;
                    }
                }
                ((ResponseLogger) this.owner).logError("Collection of responses completed exceptionally", (Throwable) this.value);
                return Unit.INSTANCE;
            }

            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    if (this.label != 0) {
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        CollectionUtils2.throwOnFailure(result);
                        // The connector's value is logged before flush runs; both calls sit inside
                        // the try.
                        Connector connector = (Connector) this.value;
                        this.label = 1;
                        Object connectorValue = connector.value;
                        ((ResponseLogger) this.owner).log(connectorValue);
                        if ((Object) Unit.INSTANCE == suspended) {
                            return suspended;
                        }
                    }
                    ((ResponseLogger) this.owner).flush();
                }
                catch (Exception exception) {
                    ((ResponseLogger) this.owner).logError("Collection of requests completed exceptionally", exception);
                    // The exception is logged first and then rethrown as the same object, not
                    // wrapped, so callers see the original type.
                    throw SuspendTask3.<RuntimeException>rethrow(exception);
                }
                return Unit.INSTANCE;
            }

            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int n = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (n == 0) {
                    RequestChannel requestChannel = (RequestChannel) this.argument;
                    this.label = 1;
                    // Emits the collector and the element through the request channel; once emit
                    // completes, directly or after resuming, the body returns Unit.
                    if (requestChannel.channel.emit(this.value, this.owner, this) == suspended) {
                        return suspended;
                    }
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each branch must use the overload whose parameter order matches how the fields were
        // first stored; for example, case 1 passes argument, value, owner because that overload
        // stores String to argument, status to value and controller to owner.
        return switch (this.caseId) {
            case 0 -> new SuspendTask3((ContactsIdMapper) this.owner, (AppMediaState) this.value, (String) this.argument, continuation, 0);
            case 1 -> new SuspendTask3((String) this.argument, (CompletionStatus) this.value, (ImportControllerImpl) this.owner, continuation, 1);
            case 2 -> new SuspendTask3((Channel) this.argument, (TransportDataReader) this.owner, (String) this.value, continuation, 2);
            case 3 -> new SuspendTask3((Function2) this.argument, (List) this.value, (ImporterCounter) this.owner, continuation, 3);
            case 4 -> new SuspendTask3((NotesImporter) this.value, (PendingUpload) this.argument, (NoteImportSession) this.owner, continuation, 4);
            case 5 -> new SuspendTask3((NoteImportSession) this.owner, (String) this.argument, (NotesImporter) this.value, continuation, 5);
            case 6 -> new SuspendTask3((ExportDeviceDiscoveryCallback) this.owner, (DctDevice) this.argument, (ConnectionRequestOptions) this.value, continuation, 6);
            case 7 -> new SuspendTask3((ActivityLauncher) this.argument, (Context) this.owner, (Intent) this.value, continuation, 7);
            case 8 -> new SuspendTask3((P2pRestoreServiceClientImpl) this.value, (Bundle) this.owner, (RestoreRequest4) this.argument, continuation, 8);
            case 9 -> new SuspendTask3((PlaySetupServiceClientImpl) this.owner, (String) this.value, (String[]) this.argument, continuation, 9);
            // The null byte[] and char[] in cases 10 and 11 only select constructor overloads;
            // those overloads store the fields the same way as the case 9 one.
            case 10 -> new SuspendTask3((PlaySetupServiceClientImpl) this.owner, (String) this.value, (String[]) this.argument, continuation, 10, (byte[]) null);
            case 11 -> new SuspendTask3((PlaySetupServiceClientImpl) this.owner, (String) this.value, (String[]) this.argument, continuation, 11, (char[]) null);
            case 12 -> new SuspendTask3((PlaySetupServiceClientImpl) this.value, (Bundle) this.owner, (RestoreRequest4) this.argument, continuation, 12);
            case 13 -> new SuspendTask3((Job) this.argument, (Exception) this.value, (ResponseLogger) this.owner, continuation, 13);
            case 14 -> new SuspendTask3((Connector) this.value, (ResponseLogger) this.owner, (RequestParams2) this.argument, continuation, 14);
            // Any case id above 14 is rebuilt as 15, which also falls through to the default body.
            default -> new SuspendTask3((RequestChannel) this.argument, (FlowCollector) this.value, this.owner, continuation, 15);
        };
    }

    /**
     * Case 5 overload: the session goes to owner, the cache key to argument and the importer to
     * value.
     */
    public SuspendTask3(NoteImportSession session, String key, NotesImporter importer, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = session;
        this.argument = key;
        this.value = importer;
    }

    /**
     * Case 4 overload: the importer goes to value, the pending upload to argument and the session
     * to owner.
     */
    public SuspendTask3(NotesImporter importer, PendingUpload pendingUpload, NoteImportSession session, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.value = importer;
        this.argument = pendingUpload;
        this.owner = session;
    }

    /**
     * Case 6 overload: the callback goes to owner, the device to argument and the request options
     * to value.
     */
    public SuspendTask3(ExportDeviceDiscoveryCallback callback, DctDevice device, ConnectionRequestOptions options, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = callback;
        this.argument = device;
        this.value = options;
    }

    /**
     * Case 1 overload: the file name goes to argument, the status to value and the controller to
     * owner.
     */
    public SuspendTask3(String string, CompletionStatus completionStatus, ImportControllerImpl importControllerImpl, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = string;
        this.value = completionStatus;
        this.owner = importControllerImpl;
    }

    /**
     * Case 8 overload: the client goes to value, the bundle to owner and the request to argument.
     */
    public SuspendTask3(P2pRestoreServiceClientImpl client, Bundle bundle, RestoreRequest4 restoreRequest, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.value = client;
        this.owner = bundle;
        this.argument = restoreRequest;
    }

    /**
     * Case 12 overload, with the same field layout as case 8 but for a different client type.
     */
    public SuspendTask3(PlaySetupServiceClientImpl client, Bundle bundle, RestoreRequest4 restoreRequest, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.value = client;
        this.owner = bundle;
        this.argument = restoreRequest;
    }

    /**
     * Case 9 overload: the client goes to owner, the string to value and the array to argument.
     */
    public SuspendTask3(PlaySetupServiceClientImpl client, String string, String[] strings, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = client;
        this.value = string;
        this.argument = strings;
    }

    public SuspendTask3(PlaySetupServiceClientImpl client, String string, String[] strings, Continuation continuation, int caseId, byte[] marker) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = client;
        this.value = string;
        this.argument = strings;
    }

    public SuspendTask3(PlaySetupServiceClientImpl client, String string, String[] strings, Continuation continuation, int caseId, char[] marker) {
        super(2, continuation);
        this.caseId = caseId;
        this.owner = client;
        this.value = string;
        this.argument = strings;
    }

    /**
     * Case 7 overload: the launcher goes to argument, the context to owner and the intent to
     * value.
     */
    public SuspendTask3(ActivityLauncher activityLauncher, Context context, Intent intent, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = activityLauncher;
        this.owner = context;
        this.value = intent;
    }

    /**
     * Case 14 overload: the connector goes to value and the logger to owner; the request params in
     * argument are not read by the case 14 body.
     */
    public SuspendTask3(Connector connector, ResponseLogger responseLogger, RequestParams2 requestParams, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.value = connector;
        this.owner = responseLogger;
        this.argument = requestParams;
    }

    /**
     * Case 3 overload: the callback goes to argument, the items to value and the counter to owner.
     */
    public SuspendTask3(Function2 function, List list, ImporterCounter importerCounter, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = function;
        this.value = list;
        this.owner = importerCounter;
    }

    /**
     * Case 13 overload: the job goes to argument, the cause to value and the logger to owner.
     */
    public SuspendTask3(Job responses, Exception exception, ResponseLogger responseLogger, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = responses;
        this.value = exception;
        this.owner = responseLogger;
    }

    /**
     * Case 2 overload: the channel goes to argument, the reader to owner and the export string to
     * value.
     */
    public SuspendTask3(Channel driveSession, TransportDataReader reader, String string, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = driveSession;
        this.owner = reader;
        this.value = string;
    }

    /**
     * Default-case overload: the request channel goes to argument, the collector to value and the
     * element to owner.
     */
    public SuspendTask3(RequestChannel requestChannel, FlowCollector collector, Object element, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = requestChannel;
        this.value = collector;
        this.owner = element;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets a caller write throw rethrow(e) so its catch block
        // ends without a return.
        throw (T) thrown;
    }
}
