/*
 * Handles one event from the nearby connection for an ImportControllerImpl, as a Kotlin suspend
 * lambda that takes the event and a continuation. Each call to invoke makes a fresh copy through
 * create, stores the event on it and runs invokeSuspend. That method picks a branch by the event's
 * runtime type and updates the controller's shared state: session details, source state,
 * negotiated capabilities, request bookkeeping, bandwidth monitoring and cloud download progress.
 * Most branches finish at once or hand longer work to coroutines launched on the controller's
 * scope. Two branches call suspending controller methods and can return the suspension marker, and
 * a null event or one of an unlisted type ends in UnexpectedBranchException.
 */
package unnamed;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import j$.util.Map$_EL;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two-argument suspend lambda over (event, continuation); label tracks its state-machine position
 * and event holds the input that create sets.
 */
final class NearbyEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine position: 0 on a fresh instance, and set to 1 before any suspending call so
     * that a resumption skips the dispatch.
     */
    int label;
    /**
     * The event being handled; create sets it, and it is cast to Event when the dispatch starts.
     */
    Object event;
    /**
     * Controller whose fields and methods every branch reads and changes; all copies made through
     * create share it.
     */
    final ImportControllerImpl controller;

    /**
     * Arity 2 matches invoke's (event, continuation) pair; the given continuation is the caller's,
     * resumed when this lambda completes after a suspension.
     */
    public NearbyEventContinuation(ImportControllerImpl owner, Continuation continuation) {
        super(2, continuation);
        controller = owner;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        // create returns a new instance, so each event runs in its own state machine that starts
        // at label 0 instead of reusing this one.
        Continuation created = create((Event) o, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the first result because no earlier step has a result to deliver.
        return ((NearbyEventContinuation) created).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marker that suspending calls return; comparing outcomes against it decides whether to
        // pass a suspension up to the caller.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Runs before the label check, so a result delivered on resumption is checked as well as
        // the one from the first run.
        CoroutineUtils.throwOnFailure(result);
        if (label == 0) {
            Event event = (Event) this.event;
            ImportControllerImpl controller = this.controller;
            // Set before the suspending calls below, so when one of them suspends and the
            // coroutine is later resumed, invokeSuspend takes the label-1 path and returns Unit
            // instead of handling the event a second time.
            this.label = 1;
            // Computed once and used twice: for the log guard just below and to select the
            // request-completed branch further down.
            boolean isRequestCompleted = event instanceof RequestCompleted;
            // Every event is logged except a RequestCompleted whose request isResourceSupported
            // rejects; those are not logged here.
            if (!isRequestCompleted || controller.isResourceSupported(((RequestCompleted) event).request)) {
                ((LogRecord) ImportControllerImpl.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                        "processNearbyEvent", 633, "ImportControllerImpl.kt")).log("Processing nearby event: %s", event.describe());
            }
            Objects.checkIndex(0, 14);
            l1: {
                // A null event falls past this block to the UnexpectedBranchException at the end.
                if (event != null) {
                    Object outcome;
                    if (event instanceof ConnectionEvent) {
                        SessionResult connectionResult = ((ConnectionEvent) event).connectionResult;
                        Logger5 logger = ImportControllerImpl.LOGGER;
                        ((LogRecord) logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                "onConnectionResult", 1087, "ImportControllerImpl.kt")).log("onConnectionResult: %s", connectionResult);
                        // When both allowCompletion and isStarted are set, the new connection is
                        // not used: a successful result only sends NoCancellation back through
                        // contentRequester, and no session state is touched.
                        if (controller.allowCompletion && controller.isStarted.get()) {
                            ((LogRecord) logger.atWarning()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onConnectionResult", 1091, "ImportControllerImpl.kt"))
                                    .log("onConnectionResult: migration already completed or cancelled, disconnecting.");
                            if (connectionResult instanceof SuccessSessionResult) {
                                controller.contentRequester.onResponse(NoCancellation.INSTANCE);
                            }
                        } else {
                            Objects.checkIndex(0, 4);
                            if (connectionResult instanceof SuccessSessionResult) {
                                SessionManager sessionManager = controller.dataClassRegistry;
                                String nearbySessionId = ((SuccessSessionResult) connectionResult).nearbySessionId;
                                // The session details and the current stage are stored before
                                // onConnectionEstablished and changeTargetStatus run, so both of those see the
                                // new session.
                                controller.backupClient.setSessionId(sessionManager.updateSession(nearbySessionId).systemAppApiSessionId);
                                // currentStage comes from fallbackResolver using the same
                                // nearbySessionId, while backupClient gets the
                                // systemAppApiSessionId that updateSession returned for it.
                                controller.currentStage = controller.fallbackResolver.resolve(nearbySessionId);
                                controller.controllerCallback.onConnectionEstablished();
                                // The target status moves to 3 only after onConnectionEstablished
                                // has returned.
                                controller.changeTargetStatus(3);
                            } else if (connectionResult instanceof PendingSessionResult) {
                                // A pending result is reported to onSlowWifiConnectionDetected
                                // with false, and the session is left unchanged.
                                controller.onSlowWifiConnectionDetected(false);
                            } else {
                                // Only the three known result types are handled; any other
                                // SessionResult subtype throws UnexpectedBranchException.
                                if (!(connectionResult instanceof EmptySessionResult)) {
                                    throw new UnexpectedBranchException();
                                }
                                // An empty result hands its work to a CoroutineBlock launched on
                                // the controller's scope; this handler returns without waiting for
                                // it.
                                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(controller, (Continuation) null, 17, (int[]) null));
                            }
                        }
                        outcome = Unit.INSTANCE;
                    } else if (event instanceof SourceStateChangeReceived) {
                        int newState = ((SourceStateChangeReceived) event).newState;
                        // failureCount holds the last source state seen, and an unchanged state is
                        // only logged. For example, a stored 3 followed by a new 3 ends here, so
                        // the transfer start below does not run again for the same state.
                        if (newState == controller.failureCount) {
                            ((LogRecord) ImportControllerImpl.LOGGER.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onReceivedSourceStateChange", 1122, "ImportControllerImpl.kt"))
                                    .log("Source side state is already %s", HashUtils.stateToString(newState));
                            outcome = Unit.INSTANCE;
                        } else {
                            LogRecord record = (LogRecord) ImportControllerImpl.LOGGER.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onReceivedSourceStateChange", 1127, "ImportControllerImpl.kt");
                            // Read before the assignment below, so the log line shows the old
                            // value beside the new one.
                            int previousState = controller.failureCount;
                            String previousName = HashUtils.stateToString(previousState);
                            if (previousState == 0) {
                                throw null;
                            }
                            record.log("Source side state updated from %s to %s", previousName, HashUtils.stateToString(newState));
                            // Stored before the transfer check, so the next event compares against
                            // this state even if starting the transfer suspends.
                            controller.failureCount = newState;
                            // Both sides reached state 3: start the data transfer.
                            if (newState == controller.retryCount && newState == 3) {
                                // Runs only on the change into 3 while retryCount is already 3.
                                // This continuation is passed in, so if the call suspends, the
                                // marker is returned and resumption goes through the label-1 path.
                                outcome = controller.onBothSidesReadyForDataTransfer(this);
                                if (outcome != suspended) {
                                    outcome = Unit.INSTANCE;
                                }
                            } else {
                                outcome = Unit.INSTANCE;
                            }
                        }
                        // Turns every non-suspended result of this branch into Unit.
                        if (outcome != suspended) {
                            outcome = Unit.INSTANCE;
                        }
                    } else if (event instanceof SourceDeviceInfoReceived) {
                        SourceDeviceInfoReceived received = (SourceDeviceInfoReceived) event;
                        List capabilities = received.dataClassCapabilities;
                        SnapshotRecord deviceInfo = received.deviceInfo;
                        // With evaluationEnabled set, compareAndSet lets only the first
                        // device-info event through, and later ones are logged and dropped. With
                        // it off, every event is processed and its results overwrite the earlier
                        // ones.
                        if (controller.evaluationEnabled && !controller.completed.compareAndSet(false, true)) {
                            ((LogRecord) ImportControllerImpl.LOGGER.atWarning()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onReceivedSourceDeviceInfo", 1714, "ImportControllerImpl.kt"))
                                    .log("Source side device info already received, ignoring.");
                        } else {
                            ((LogRecord) ImportControllerImpl.LOGGER.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onReceivedSourceDeviceInfo", 1719, "ImportControllerImpl.kt"))
                                    .log("Source side device info received: %s\nCapabilities: %s", ExportServiceState.describeDeviceInfo(deviceInfo), ExportServiceState.describeCapabilities(capabilities));
                            CapabilitiesChecker checker = controller.capabilitiesChecker;
                            ConcurrentHashMap requestCounts = checker.resourceRequestCounts;
                            // Sizes the map from the capability count, with 10 as the default
                            // given to collectionSizeOrDefault, and never below 16. For example, 3
                            // capabilities still give a capacity of at least 16.
                            int capacity = CoroutineUtils.mapCapacity(CoroutineUtils.collectionSizeOrDefault(capabilities, 10));
                            Map versionMap = new LinkedHashMap<>(StringUtils.coerceAtLeast(capacity, 16));
                            // Determine the file flow type for each data class reported by the source.
                            for (SettingsRecord2 settings : (List<SettingsRecord2>) capabilities) {
                                // forNumber returns null for a number with no matching
                                // DataClassType. Such entries become UNRECOGNIZED here and at the
                                // two later lookups, so all three lookups agree.
                                DataClassType kind = DataClassType.forNumber(settings.width_);
                                if (kind == null) {
                                    kind = DataClassType.UNRECOGNIZED;
                                }
                                // The target side's own transfer mode for this data class, taken
                                // from the checker.
                                int targetMode = checker.getDataClassMode(kind);
                                DataClassType kindForName = DataClassType.forNumber(settings.width_);
                                if (kindForName == null) {
                                    kindForName = DataClassType.UNRECOGNIZED;
                                }
                                // A source transfer type that maps to 0 is treated as 1 before the
                                // comparison.
                                int sourceMode = HashUtils.transferTypeFromValue(settings.height_);
                                if (sourceMode == 0) {
                                    sourceMode = 1;
                                }
                                Logger5 checkerLogger = CapabilitiesChecker.logger;
                                LogRecord record = (LogRecord) checkerLogger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                        "determineFileFlowType", 185, "CapabilitiesChecker.kt");
                                String kindName = kindForName.name();
                                String targetTransfer = HashUtils.transferTypeToString(targetMode);
                                record.log("dataClass: %s, sourceContentTransferType: %s, targetContentTransferType: %s", kindName,
                                        HashUtils.transferTypeToString(sourceMode), targetTransfer);
                                TransferCompatibility flowType;
                                // FCI wins when both sides pass isFciTransfer. INLINE is chosen
                                // only when FCI is not shared but both pass supportsInline, and
                                // NOT_COMPATIBLE otherwise. For example, a source that fails
                                // isFciTransfer but passes supportsInline, paired with a target
                                // that passes both, gives INLINE.
                                if (ExportServiceState.isFciTransfer(sourceMode) && ExportServiceState.isFciTransfer(targetMode)) {
                                    flowType = TransferCompatibility.FCI;
                                } else if (RestoreSetupUtils.supportsInline(sourceMode) && RestoreSetupUtils.supportsInline(targetMode)) {
                                    flowType = TransferCompatibility.INLINE;
                                } else {
                                    ((LogRecord) checkerLogger.atWarning()
                                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                            "determineFileFlowType", 201, "CapabilitiesChecker.kt"))
                                            .log("FCI negotiation mismatch: Target supports %s, source supports %s.",
                                            HashUtils.transferTypeToString(targetMode), HashUtils.transferTypeToString(sourceMode));
                                    flowType = TransferCompatibility.NOT_COMPATIBLE;
                                }
                                ((LogRecord) checkerLogger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                        "determineFileFlowType", 211, "CapabilitiesChecker.kt"))
                                        .log("Determined FileFlowType: %s for data class: %s", flowType.name(), kindForName.name());
                                DataClassType key = DataClassType.forNumber(settings.width_);
                                if (key == null) {
                                    key = DataClassType.UNRECOGNIZED;
                                }
                                Pair2 entry = new Pair2(key, flowType);
                                // The LinkedHashMap keeps insertion order, and a data class listed
                                // twice keeps the flow type from its last entry.
                                versionMap.put(entry.first, entry.second);
                            }
                            // putAll replaces the entries for the data classes just reported and
                            // keeps entries for any other classes already in
                            // resourceRequestCounts.
                            requestCounts.putAll(versionMap);
                            // Version negotiation runs only when isSourceDevice is set on the
                            // checker; otherwise only a log line is written.
                            if (checker.isSourceDevice) {
                                // Pick the first version supported by both sides; a source without versions counts as version 1.
                                for (SettingsRecord2 settings : (List<SettingsRecord2>) capabilities) {
                                    DataClassType kind = DataClassType.forNumber(settings.width_);
                                    if (kind == null) {
                                        kind = DataClassType.UNRECOGNIZED;
                                    }
                                    // Versions the target allows for this data class. A class with
                                    // no override gets an empty list, which leaves nothing to
                                    // intersect, so that class ends up in completedDataClasses.
                                    List targetVersions = (List) checker.capabilityOverrides.get(kind);
                                    if (targetVersions == null) {
                                        targetVersions = EmptyList.INSTANCE;
                                    }
                                    List sourceVersions = settings.mode_;
                                    sourceVersions.getClass();
                                    // Intersects the target versions with the source's versions,
                                    // reading an empty source list as {1}; firstOrNull yields null
                                    // when no version is shared. For example, target [2, 1]
                                    // against an empty source list gives 1, and target [3] against
                                    // source [1, 2] gives null.
                                    Long version = (Long) CoroutineUtils.firstOrNull(CoroutineUtils.intersect(targetVersions,
                                            CoroutineUtils.toSet(sourceVersions.isEmpty() ? CoroutineUtils.listOf(Long.valueOf(1L)) : sourceVersions)));
                                    if (version != null) {
                                        // resourceStartTimes receives the negotiated version for
                                        // this class, and continue skips the no-common-version
                                        // handling.
                                        checker.resourceStartTimes.put(kind, version);
                                        ((LogRecord) CapabilitiesChecker.logger.atInfo()
                                                .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                                "negotiateCompatibilityAndVersions", 232, "CapabilitiesChecker.kt"))
                                                .logWithLong("Negotiated version for %s: %d", kind.name(), version);
                                        continue;
                                    }
                                    // A data class with no shared version is added to
                                    // completedDataClasses instead of getting a version.
                                    checker.completedDataClasses.add(kind);
                                    ((LogRecord) CapabilitiesChecker.logger.atWarning()
                                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                            "negotiateCompatibilityAndVersions", 237, "CapabilitiesChecker.kt"))
                                            .log("No common version for %s. Target: %s, Source: %s", kind.name(), targetVersions, sourceVersions);
                                }
                            } else {
                                ((LogRecord) CapabilitiesChecker.logger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                        "negotiateCompatibilityAndVersions", 246, "CapabilitiesChecker.kt"))
                                        .log("Version negotiation is disabled by flag.");
                            }
                            // The callback runs before the device info is stored in sessionState,
                            // so reading sessionState from inside the callback shows the earlier
                            // value.
                            controller.controllerCallback.onSourceDeviceInfoReceived(capabilities, deviceInfo);
                            controller.sessionState.sourceDeviceInfo.set(deviceInfo);
                        }
                        outcome = Unit.INSTANCE;
                    } else if (event instanceof UserSelectionSummaryReceived) {
                        controller.onReceivedUserSelectionSummary(((UserSelectionSummaryReceived) event).userSelectionSummary);
                        outcome = Unit.INSTANCE;
                    } else if (event instanceof ResourceDataReceived) {
                        ResourceDataReceived received = (ResourceDataReceived) event;
                        ResourceType resourceType = received.resourceType;
                        SizedContent rawData = received.rawData;
                        // The payload must be FileData exactly when the resource type is a file
                        // format. A mismatch in either direction drops the data after a severe log
                        // line, and no task starts.
                        if (ResourceTypeInfoKt.isFileFormat(resourceType) != rawData instanceof FileData) {
                            ((LogRecord) ImportControllerImpl.LOGGER.atSevere()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "contentMismatch", 1871, "ImportControllerImpl.kt"))
                                    .log("Resource type mismatch raw data type!");
                        } else {
                            SizedContent data;
                            // Two pieces of work start for the same data: a TransferLambda
                            // launched directly on the scope, and a SuspendLambdaTask run through
                            // runResourceTask under requestLimiter, keyed by the resource type.
                            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransferLambda(controller, resourceType, data = rawData, null, 0));
                            ImportControllerImpl owner;
                            ResourceType type;
                            (owner = controller).runResourceTask(type = resourceType, controller.requestLimiter, new SuspendLambdaTask(type, owner, data, null, 20));
                        }
                        outcome = Unit.INSTANCE;
                    } else if (event instanceof AppContentMetadataReceivedEvent) {
                        AppContentMetadataReceivedEvent infoEvent = (AppContentMetadataReceivedEvent) event;
                        String appId = infoEvent.appId;
                        SelectorRecord request = infoEvent.appContentMetadata;
                        // App metadata is handled as a task keyed by appId and limited by the
                        // shared requestLimiter.
                        controller.runAppTask(appId, controller.requestLimiter, new SuspendLambdaTask(controller, appId, request, null, 19));
                        outcome = Unit.INSTANCE;
                    } else if (event instanceof AppContentFileReceivedEvent) {
                        AppContentFileReceivedEvent fileEvent = (AppContentFileReceivedEvent) event;
                        String appId = fileEvent.appId;
                        FileData fileData = fileEvent.fileData;
                        // File content for an app goes through the same per-app runner and limiter
                        // as that app's metadata, this time as an ImportContinuation.
                        controller.runAppTask(appId, controller.requestLimiter, new ImportContinuation(controller, appId, fileData, null, 0));
                        outcome = Unit.INSTANCE;
                    } else if (event instanceof NearbyDisconnectedEvent) {
                        CancellationReason2 reason = ((NearbyDisconnectedEvent) event).reason;
                        ((LogRecord) ImportControllerImpl.LOGGER.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                "onNearbyDisconnected", 2381, "ImportControllerImpl.kt"))
                                .log("Nearby disconnected with reason: %s", reason);
                        // Disconnect handling runs in a launched MultiStateSuspendLambda, and this
                        // handler returns at once.
                        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(reason, controller, null, 13));
                        outcome = Unit.INSTANCE;
                    } else if (isRequestCompleted) {
                        RequestCompleted completedEvent = (RequestCompleted) event;
                        ResourceRequest request = completedEvent.request;
                        boolean success = completedEvent.success;
                        // The support check gates this log line and recordRequestResult below.
                        // Removal from resourceMap and finalization run for every completed
                        // request.
                        if (controller.isResourceSupported(request)) {
                            ((LogRecord) ImportControllerImpl.LOGGER.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onRequestCompleted", 1150, "ImportControllerImpl.kt"))
                                    .log("Request completed: %s, %s", request.describe(), true != success ? "failure" : "success");
                        }
                        Map resourceMap = controller.resourceMap;
                        // The byte count tracked for the request, or 0 when resourceMap has no
                        // entry for it. For example, a request that was never added to the map
                        // reports 0 bytes.
                        long bytes = ((Number) Map$_EL.getOrDefault(resourceMap, request, new Long(0L))).longValue();
                        if (success) {
                            if (controller.isResourceSupported(request)) {
                                controller.backupStateTracker.recordRequestResult(request, 1, bytes);
                            }
                            // Removed only on success; on failure the entry stays in place while
                            // onTransferRequest receives the byte count.
                            resourceMap.remove(request);
                            Objects.checkIndex(0, 5);
                            // Finalization depends on the request subtype; a request of any other
                            // type is only recorded and removed.
                            if (request instanceof Resource) {
                                controller.onResourceRequestFinalized((Resource) request, CompletionStatus.SUCCESS);
                            } else if (request instanceof FileContents) {
                                controller.onFileContentsFinished((FileContents) request, CompletionStatus.SUCCESS);
                            } else if (request instanceof AppContentFiles) {
                                controller.updateAppFilesStatus(((AppContentFiles) request).appId, CompletionStatus.SUCCESS);
                            } else if (request instanceof AppContentMetadata) {
                                controller.updateAppContentStatus(((AppContentMetadata) request).appId, CompletionStatus.SUCCESS);
                            }
                            outcome = Unit.INSTANCE;
                        } else {
                            // A failed request goes to onTransferRequest with its tracked byte
                            // count and this continuation. If the call suspends, the marker is
                            // returned and the coroutine later resumes through the label-1 path.
                            outcome = controller.onTransferRequest(request, bytes, this);
                            if (outcome != suspended) {
                                outcome = Unit.INSTANCE;
                            }
                        }
                        if (outcome != suspended) {
                            outcome = Unit.INSTANCE;
                        }
                    } else {
                        // None of the branches from here on suspend, and all of them share the
                        // Unit outcome set after them.
                        if (event instanceof InProgressBytesUpdatedEvent) {
                            long totalInProgressBytes = ((InProgressBytesUpdatedEvent) event).totalInProgressBytes;
                            // getAndSet stores the new total whatever its size and returns the old
                            // one, and progress is sent only on an increase. For example, with 500
                            // stored, 800 sends progress, while 300 is stored without sending
                            // anything.
                            if (controller.bytesTransferred.getAndSet(totalInProgressBytes) < totalInProgressBytes) {
                                controller.sendProgress();
                            }
                        } else if (event instanceof BandwidthUpgradeStatusChangeEvent) {
                            BandwidthInfo bandwidthInfo = ((BandwidthUpgradeStatusChangeEvent) event).bandwidthInfo;
                            Logger5 logger = ImportControllerImpl.LOGGER;
                            LogRecord record = (LogRecord) logger.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onBandwidthUpgradeStatusChanged", 3570, "ImportControllerImpl.kt");
                            int upgradeStatus = bandwidthInfo.upgradeStatus;
                            int medium = bandwidthInfo.medium;
                            record.log("onBandwidthUpgradeStatusChanged: medium=%s, upgradeStatus=%s", NearbyToStringKt.convertMediumToString(medium), NearbyToStringKt.convertUpgradeStatusToString(upgradeStatus));
                            ConnectionStateMonitor monitor = controller.bundleBuilder;
                            // With usbEnabled off the monitor is left unchanged, but the steps
                            // below for permissions, suspension, retries and medium still run.
                            if (!monitor.usbEnabled) {
                                ((LogRecord) ConnectionStateMonitor.LOGGER.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor",
                                        "onBandwidthUpgradeStatusChanged", 150, "ConnectionStateMonitor.kt"))
                                        .log("USB NCM monitoring is disabled.");
                            } else if (medium == 11) {
                                // Medium 11 is the USB connection.
                                if (upgradeStatus != 1) {
                                    // On the USB medium, status 2, 3 or 4 sets ncmState to false
                                    // and marks the monitor started; any other status besides 1
                                    // changes nothing.
                                    if (upgradeStatus == 2 || upgradeStatus == 3 || upgradeStatus == 4) {
                                        monitor.ncmState.setValue(Boolean.FALSE);
                                        monitor.started.set(true);
                                    }
                                } else {
                                    // Status 1 on the USB medium marks Wi-Fi inactive and sets
                                    // ncmState to true before start is called, then marks the
                                    // monitor started.
                                    monitor.wifiState.setValue(WifiStatus.WIFI_INACTIVE);
                                    monitor.ncmState.setValue(Boolean.TRUE);
                                    monitor.start();
                                    monitor.started.set(true);
                                }
                            } else if (upgradeStatus == 1) {
                                // On any other medium, status 1 keeps monitoring only when
                                // ncmEnabled is set and no USB attempt has marked the monitor
                                // started; otherwise the monitor stops with WIFI_CONNECTED.
                                if (monitor.ncmEnabled && !monitor.started.get()) {
                                    ((LogRecord) ConnectionStateMonitor.LOGGER.atInfo()
                                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor",
                                            "onBandwidthUpgradeStatusChanged", 177, "ConnectionStateMonitor.kt"))
                                            .log("Wi-Fi upgrade succeeded without any USB attempt; keep monitoring.");
                                    monitor.wifiState.setValue(WifiStatus.WIFI_CONNECTED);
                                } else {
                                    monitor.stop(WifiStatus.WIFI_CONNECTED);
                                }
                            } else if (upgradeStatus == 2) {
                                // Status 2 on a medium other than USB only marks Wi-Fi
                                // disconnected in the monitor.
                                monitor.wifiState.setValue(WifiStatus.WIFI_DISCONNECTED);
                                upgradeStatus = 2;
                            }
                            // Either permission flag is enough to launch SwitchingSuspendLambda
                            // with the bandwidth info.
                            if (controller.allowsBackground || controller.allowsMetered) {
                                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchingSuspendLambda(controller, bandwidthInfo, null, 4));
                            }
                            AtomicBoolean wasSuspended;
                            // The first status 2 sets connectionSuspended and skips the rest,
                            // including recordMedium. Another status 2 while already suspended
                            // falls into the else branch, where nothing matches it.
                            if (upgradeStatus == 2 && !(wasSuspended = controller.connectionSuspended).get()) {
                                wasSuspended.set(true);
                            } else {
                                AtomicBoolean suspendedFlag = controller.connectionSuspended;
                                // Only a status 1 that arrives after a suspension clears the flag
                                // and replays the deferred retries.
                                if (suspendedFlag.get() && upgradeStatus == 1) {
                                    ((LogRecord) logger.atInfo()
                                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                            "onBandwidthUpgradeStatusChanged", 3588, "ImportControllerImpl.kt"))
                                            .log("Connection resumed. Processing pending retries.");
                                    suspendedFlag.set(false);
                                    ((LogRecord) logger.atInfo()
                                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                            "resumePendingRetries", 3646, "ImportControllerImpl.kt"))
                                            .log("Resuming %d pending retries", controller.deferredRequests.size());
                                    // generateSequence keeps calling the DispatchingSupplier until
                                    // it returns null, so one coroutine is launched for each
                                    // RetryRequest it yields before that.
                                    Iterator iterator = SequencesKt.generateSequence(new DispatchingSupplier(controller, 9)).iterator();
                                    while (iterator.hasNext()) {
                                        RetryRequest retry = (RetryRequest) iterator.next();
                                        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(controller, retry, null, 15));
                                    }
                                }
                                if (upgradeStatus == 1) {
                                    // Status 1 records the medium whether or not a suspension was
                                    // just cleared.
                                    controller.dispatcher.recordMedium(medium);
                                }
                            }
                        } else if (event instanceof CloudFileContentUpdateEvent) {
                            FileIdentifier identifier = ((CloudFileContentUpdateEvent) event).identifier;
                            ((LogRecord) ImportControllerImpl.LOGGER.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onCloudFileContentUpdateReceived", 3628, "ImportControllerImpl.kt"))
                                    .log("onCloudFileContentUpdateReceived, sending FileContents request: %s.", identifier);
                            // Each update issues a FileContents request that holds only this one
                            // identifier.
                            controller.contentRequester.onRequest(new FileContents(CoroutineUtils.listOf(identifier)));
                        } else {
                            if (!(event instanceof CloudFileContentDownloadProgressEvent)) {
                                // An event type not matched by any branch leaves the labeled block
                                // and reaches the exception at the end.
                                break l1;
                            }
                            DownloadProgress progress = ((CloudFileContentDownloadProgressEvent) event).cloudFileContentDownloadProgress;
                            ((LogRecord) ImportControllerImpl.LOGGER.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                    "onCloudFileContentDownloadProgressReceived", 3637, "ImportControllerImpl.kt"))
                                    .log("onCloudFileContentDownloadProgressReceived: %s", ExportServiceState.describeUsage(progress));
                            ImportProgressManager progressManager = controller.importTargetHandle;
                            // Without an importTargetHandle the progress is not stored, but the
                            // SuspendTask2 below still launches.
                            if (progressManager != null) {
                                AtomicReference reference = progressManager.pending;
                                DownloadProgress previous = (DownloadProgress) reference.get();
                                // A report with fewer downloaded bytes than the stored one is
                                // ignored, while an equal count replaces it. For example, with 200
                                // stored, 150 is dropped and 200 is stored.
                                if (previous != null && progress.downloadedSize < previous.downloadedSize) {
                                    ((LogRecord) ImportProgressManager.LOGGER.atWarning()
                                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager",
                                            "updateCloudDownloadProgress", 328, "ImportProgressManager.kt"))
                                            .log("Received cloud download progress with decreasing downloaded bytes: %d < %d. Ignoring update.",
                                            progress.downloadedSize, previous.downloadedSize);
                                } else {
                                    reference.set(progress);
                                }
                            }
                            // Launched for every download-progress event, whether or not the
                            // progress was stored.
                            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask2(controller, (Continuation) null, 9, (byte[]) null));
                        }
                        outcome = Unit.INSTANCE;
                    }
                    // Passes on the suspension marker from the two branches that can suspend;
                    // every other branch returns Unit.
                    if (outcome != suspended) {
                        return Unit.INSTANCE;
                    }
                    return suspended;
                }
            }
            // Reached for a null event or an event of an unhandled type.
            throw new UnexpectedBranchException();
        }
        // Reached only with label 1, on resumption after a suspending call finished. The event was
        // already handled, so the step ends with Unit.
        suspended = Unit.INSTANCE;
        return suspended;
    }

    /**
     * Each call yields a new instance at label 0 that shares the controller and holds the given
     * event; this instance is left unchanged.
     */
    @Override
    public final Continuation create(Object event, Continuation continuation) {
        NearbyEventContinuation copy = new NearbyEventContinuation(controller, continuation);
        copy.event = event;
        return copy;
    }
}
