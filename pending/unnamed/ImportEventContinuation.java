/*
 * Handles one incoming connection or transfer event for ImportControllerImpl as a coroutine-style
 * state machine. c creates a fresh instance holding the event, a runs it through b, and b
 * dispatches on the event's concrete class. Each branch updates the controller's shared state,
 * such as connection status, capability results, import states, byte counters and retry flags. It
 * then either returns at once or starts further work in controller.scope through sqa.t. Only the
 * source-state and failed-request branches can suspend; when their callee returns
 * COROUTINE_SUSPENDED, b passes that marker back, and an unhandled event class throws skd.
 */
package unnamed;

import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance is used once: b does its work only while label is 0.
 */
final class ImportEventContinuation extends sng implements sou {
    /**
     * Set to 0 on creation and 1 once dispatch starts; any later call to b skips the dispatch and
     * returns skr.a.
     */
    int label;
    /**
     * Set by c before b runs; b casts it to NearbyEvent, so any other type fails with
     * ClassCastException.
     */
    Object event;
    /**
     * Every branch reads and updates state on this one controller; the continuation keeps nothing
     * else between calls.
     */
    final ImportControllerImpl controller;

    /**
     * The completion goes to the superclass together with 2; this class never reads it itself.
     */
    public ImportEventContinuation(ImportControllerImpl controller, smp completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Object a(Object event, Object completion) {
        // A new continuation is always built instead of reusing this one, so two events never
        // share label or event; skr.a is passed as the outcome of the first step.
        smp continuation = c((NearbyEvent) event, (smp) completion);
        skr unit = skr.a;
        return ((ImportEventContinuation) continuation).b(unit);
    }

    @Override
    public final Object b(Object outcome) {
        smv suspended = smv.COROUTINE_SUSPENDED;
        // The label is copied before it changes, so the check below sees the value it had on
        // entry.
        int label = this.label;
        sgk.f(outcome);
        if (label == 0) {
            NearbyEvent event = (NearbyEvent) this.event;
            ImportControllerImpl controller = this.controller;
            // The label is set before dispatch, so resuming after a suspension does not repeat the
            // side effects of the branch.
            this.label = 1;
            // Request-completed events are logged here only when shouldForwardEvent accepts their
            // target, and every other event is always logged; the flag also selects the
            // request-completed branch further down.
            boolean isRequestCompleted = event instanceof RequestCompletedEvent;
            if (!isRequestCompleted || controller.shouldForwardEvent(((RequestCompletedEvent) event).target)) {
                ((LogApi) ImportControllerImpl.LOG.c()
                        .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                        "processNearbyEvent", 501, "ImportControllerImpl.kt")).x("Processing nearby event: %s", event.describe());
            }
            Object result;
            if (event instanceof ConnectionResultEvent) {
                ConnectionResult connectionResult = ((ConnectionResultEvent) event).result;
                LevelLogger logger = ImportControllerImpl.LOG;
                ((LogApi) logger.c()
                        .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                        "onConnectionResult", 944, "ImportControllerImpl.kt")).x("onConnectionResult: %s", connectionResult);
                // When isCompletionAllowed and isStarted are both true, no session is set up: an
                // accepted connection is sent DISCONNECT, and any other result is only logged.
                if (controller.isCompletionAllowed && controller.isStarted.get()) {
                    ((LogApi) logger.e()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onConnectionResult", 948, "ImportControllerImpl.kt"))
                            .u("onConnectionResult: migration already completed or cancelled, disconnecting.");
                    if (connectionResult instanceof ConnectionAcceptedResult) {
                        controller.backupHost.send(DisconnectCommand.DISCONNECT);
                    }
                } else if (connectionResult instanceof ConnectionAcceptedResult) {
                    // For an accepted connection, the importer first gets the session id looked up
                    // for this endpoint, then currentStatus is resolved from the same endpoint id
                    // and settings are notified, and only after that is changeTargetStatus(3)
                    // called.
                    ConnectionInfoProvider provider = controller.dataClassCallback;
                    String endpointId = ((ConnectionAcceptedResult) connectionResult).endpointId;
                    controller.backupClient.setSessionId(provider.lookup(endpointId).sessionId);
                    controller.currentStatus = controller.dataSource.resolve(endpointId);
                    controller.settings.onConnectionEstablished();
                    controller.changeTargetStatus(3);
                } else if (connectionResult instanceof SlowWifiResult) {
                    ((LogApi) logger.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onSlowWifiConnectionDetected", 487, "ImportControllerImpl.kt"))
                            .u("onSlowWifiConnectionDetected");
                    // A slow link only notifies settings and refreshes the connection monitor; the
                    // connection is kept.
                    controller.settings.onSlowWifiDetected();
                    controller.connectionHolder.refresh();
                } else {
                    // A result other than the four handled kinds throws skd; a rejection starts
                    // ConnectionRejectedRecovery in the controller scope without waiting for it.
                    if (!(connectionResult instanceof ConnectionRejectedResult)) {
                        throw new skd();
                    }
                    sqa.t(controller.scope, null, 0, new ConnectionRejectedRecovery(controller, (smp) null, 16, (boolean[]) null), 3);
                }
                result = skr.a;
            } else if (event instanceof SourceStateChangedEvent) {
                SourceStateChangedEvent stateEvent = (SourceStateChangedEvent) event;
                int newState = stateEvent.state;
                // A repeated state is only logged, so duplicate state events do no work; for
                // example, lastStatus 2 and an incoming state of 2 returns skr.a at once.
                if (newState == controller.lastStatus) {
                    ((LogApi) ImportControllerImpl.LOG.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onReceivedSourceStateChange", 978, "ImportControllerImpl.kt"))
                            .x("Source side state is already %s", DefaultListFactory.stateName(newState));
                    result = skr.a;
                } else {
                    LogApi logApi = (LogApi) ImportControllerImpl.LOG.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onReceivedSourceStateChange", 983, "ImportControllerImpl.kt");
                    int previousState = controller.lastStatus;
                    String previousName = DefaultListFactory.stateName(previousState);
                    if (previousState == 0) {
                        throw null;
                    }
                    logApi.H("Source side state updated from %s to %s", previousName, DefaultListFactory.stateName(newState));
                    // lastStatus is stored before the readiness check, so a later duplicate of
                    // this state is ignored by the branch above.
                    controller.lastStatus = newState;
                    // Transfer starts only when the new state equals completedCount and both are
                    // 3. For example, lastStatus 2, incoming state 3 and completedCount 3 calls
                    // onBothSidesReadyForDataTransfer, whose result may be the suspension marker;
                    // with completedCount 2 the same event only records the state.
                    result = newState == controller.completedCount && newState == 3 ? controller.onBothSidesReadyForDataTransfer(this) : skr.a;
                }
            } else if (event instanceof SourceDeviceInfoEvent) {
                SourceDeviceInfoEvent deviceInfoEvent = (SourceDeviceInfoEvent) event;
                List capabilities = deviceInfoEvent.capabilities;
                ImportRequest importRequest = deviceInfoEvent.request;
                ((LogApi) ImportControllerImpl.LOG.c()
                        .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                        "onReceivedSourceDeviceInfo", 1565, "ImportControllerImpl.kt"))
                        .H("Source side device info received: %s\nCapabilities: %s", ExportServiceState.describeRequest(importRequest), ExportServiceState.describeCapabilities(capabilities));
                // Capabilities take two passes over the same list: first every entry gets a
                // FileFlowType, then, if the flag allows, a version is negotiated for each data
                // class.
                CapabilitiesChecker checker = controller.capabilitiesChecker;
                ConcurrentHashMap pending = checker.pendingResults;
                int capacity = KotlinCollections.e(KotlinCollections.z(capabilities, 10));
                // Insertion order is kept, so a data class listed twice keeps its first position
                // but takes the flow type of its last entry.
                Map pairMap = new LinkedHashMap<>(spn.r(capacity, 16));
                for (CapabilityEntry entry : (List<CapabilityEntry>) capabilities) {
                    // Unknown data class numbers map to UNRECOGNIZED rather than being skipped, so
                    // several unknown numbers collapse into that one key.
                    EntityType dataClass = EntityType.forNumber(entry.dataClassValue);
                    if (dataClass == null) {
                        dataClass = EntityType.UNRECOGNIZED;
                    }
                    // The target side's transfer type for this class comes from
                    // getDataClassPriority; the source type comes from the entry's transferValue.
                    int targetType = checker.getDataClassPriority(dataClass);
                    EntityType sourceDataClass = EntityType.forNumber(entry.dataClassValue);
                    if (sourceDataClass == null) {
                        sourceDataClass = EntityType.UNRECOGNIZED;
                    }
                    // A source transfer type of 0 is treated as 1 before the two sides are
                    // compared.
                    int sourceType = DefaultListFactory.transferTypeFromNumber(entry.transferValue);
                    if (sourceType == 0) {
                        sourceType = 1;
                    }
                    LevelLogger logger = CapabilitiesChecker.LOG;
                    LogApi logApi = (LogApi) logger.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                            "determineFileFlowType", 179, "CapabilitiesChecker.kt");
                    String sourceName = sourceDataClass.name();
                    String targetName = DefaultListFactory.transferTypeName(targetType);
                    logApi.N("dataClass: %s, sourceContentTransferType: %s, targetContentTransferType: %s", sourceName, DefaultListFactory.transferTypeName(sourceType), targetName);
                    FileFlowType flowType;
                    // Both sides must agree. FCI is chosen when both types pass isFciTransfer and
                    // INLINE when both pass isInlineTransfer, checked in that order; any mixed
                    // pair becomes NOT_COMPATIBLE and is logged as an error.
                    if (ExportServiceState.isFciTransfer(sourceType) && ExportServiceState.isFciTransfer(targetType)) {
                        flowType = FileFlowType.FCI;
                    } else if (ExportServiceState.isInlineTransfer(sourceType) && ExportServiceState.isInlineTransfer(targetType)) {
                        flowType = FileFlowType.INLINE;
                    } else {
                        ((LogApi) logger.e()
                                .k("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                "determineFileFlowType", 195, "CapabilitiesChecker.kt"))
                                .H("FCI negotiation mismatch: Target supports %s, source supports %s.", DefaultListFactory.transferTypeName(targetType), DefaultListFactory.transferTypeName(sourceType));
                        flowType = FileFlowType.NOT_COMPATIBLE;
                    }
                    ((LogApi) logger.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                            "determineFileFlowType", 205, "CapabilitiesChecker.kt"))
                            .H("Determined FileFlowType: %s for data class: %s", flowType.name(), sourceDataClass.name());
                    EntityType entityType = EntityType.forNumber(entry.dataClassValue);
                    if (entityType == null) {
                        entityType = EntityType.UNRECOGNIZED;
                    }
                    skf pair = new skf(entityType, flowType);
                    pairMap.put(pair.a, pair.b);
                }
                // Results merge into pendingResults, overwriting earlier values for the same data
                // class and leaving other classes untouched.
                pending.putAll(pairMap);
                // When versionNegotiationEnabled is false, this event leaves resultCache and
                // completedDataClasses unchanged.
                if (checker.versionNegotiationEnabled) {
                    for (CapabilityEntry entry : (List<CapabilityEntry>) capabilities) {
                        EntityType dataClass = EntityType.forNumber(entry.dataClassValue);
                        if (dataClass == null) {
                            dataClass = EntityType.UNRECOGNIZED;
                        }
                        // A data class missing from dataClassMap falls back to slh.a_2 as its
                        // supported list.
                        List supportedVersions = (List) checker.dataClassMap.get(dataClass);
                        if (supportedVersions == null) {
                            supportedVersions = slh.a_2;
                        }
                        List versions = entry.versions;
                        versions.getClass();
                        // A source that reports no versions is treated as supporting version 1.
                        Long negotiated = (Long) KotlinCollections.J(KotlinCollections.ag(supportedVersions, KotlinCollections.aj(versions.isEmpty() ? KotlinCollections.p(Long.valueOf(1L)) : versions)));
                        // A non-null result is cached per data class in resultCache, and continue
                        // skips the failure path below.
                        if (negotiated != null) {
                            checker.resultCache.put(dataClass, negotiated);
                            ((LogApi) CapabilitiesChecker.LOG.c()
                                    .k("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                    "negotiateCompatibilityAndVersions", 226, "CapabilitiesChecker.kt"))
                                    .G("Negotiated version for %s: %d", dataClass.name(), negotiated);
                            continue;
                        }
                        // A null result means no shared version, so the data class goes into
                        // completedDataClasses instead of resultCache.
                        checker.completedDataClasses.add(dataClass);
                        ((LogApi) CapabilitiesChecker.LOG.e()
                                .k("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                                "negotiateCompatibilityAndVersions", 231, "CapabilitiesChecker.kt"))
                                .N("No common version for %s. Target: %s, Source: %s", dataClass.name(), supportedVersions, versions);
                    }
                } else {
                    ((LogApi) CapabilitiesChecker.LOG.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/CapabilitiesChecker",
                            "negotiateCompatibilityAndVersions", 240, "CapabilitiesChecker.kt"))
                            .u("Version negotiation is disabled by flag.");
                }
                // Settings and the importer are updated even when some classes came out
                // NOT_COMPATIBLE or had no common version.
                controller.settings.onCapabilitiesReceived(capabilities, importRequest);
                OsMigrationImporter importer = controller.backupClient;
                // deviceInfo is stored on the importer first; then each registered importer that
                // implements DeviceInfoReceiver gets the same request, and the others are skipped.
                importer.deviceInfo = importRequest;
                for (Map.Entry entry : (Set<Map.Entry>) importer.getImporters().entrySet()) {
                    ResourceType key = (ResourceType) entry.getKey();
                    Importer value = (Importer) entry.getValue();
                    if (value instanceof DeviceInfoReceiver) {
                        ((LogApi) OsMigrationImporter.logger.c()
                                .k("com/google/android/apps/restore/osmigration/importer/OsMigrationImporterImpl",
                                "setSourceDeviceInfo", 107, "OsMigrationImporterImpl.kt"))
                                .x("Set source device info for importer %s", key.name());
                        ((DeviceInfoReceiver) value).setSourceDeviceInfo(importRequest);
                    }
                }
                result = skr.a;
            } else if (event instanceof UserSelectionEvent) {
                // The selection summary is passed to the controller unchanged, and the branch
                // completes without suspending.
                controller.handleUserSelectionSummary(((UserSelectionEvent) event).summary);
                result = skr.a;
            } else if (event instanceof ResourceRawDataEvent) {
                ResourceRawDataEvent rawDataEvent = (ResourceRawDataEvent) event;
                ResourceType resourceType = rawDataEvent.type;
                RawData rawData = rawDataEvent.data;
                // The data form must match the resource type: usesPayload must be true exactly
                // when the data is an IncomingPayload. A mismatch is logged and the event is
                // dropped without starting any task.
                if (ResourceTypeInfoKt.usesPayload(resourceType) != rawData instanceof IncomingPayload) {
                    ((LogApi) ImportControllerImpl.LOG.d()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "contentMismatch", 1717, "ImportControllerImpl.kt"))
                            .u("Resource type mismatch raw data type!");
                } else {
                    // A matching event starts two pieces of work: ResourceImportTask is launched
                    // in the scope, then a request goes through launchResourceRequest on the
                    // current dataTransferSession.
                    sqa.t(controller.scope, null, 0, new ResourceImportTask(controller, resourceType, rawData, null, 0), 3);
                    ImportControllerImpl importController = controller;
                    ResourceType resourceType2 = resourceType;
                    RawData raw = rawData;
                    importController.launchResourceRequest(resourceType2, controller.dataTransferSession, new RequestLambda(resourceType2, importController, raw, null, 20));
                }
                result = skr.a;
            } else if (event instanceof AppDataRequestEvent) {
                AppDataRequestEvent requestEvent = (AppDataRequestEvent) event;
                String packageName = requestEvent.packageName;
                AppContentMetadata metadata = requestEvent.metadata;
                // App data requests and app file payloads both go through launchAppDataRequest on
                // the current dataTransferSession, each with its own task object.
                controller.launchAppDataRequest(packageName, controller.dataTransferSession, new RequestLambda(controller, packageName, metadata, null, 19));
                result = skr.a;
            } else if (event instanceof AppFilesEvent) {
                AppFilesEvent filesEvent = (AppFilesEvent) event;
                String packageName = filesEvent.packageName;
                IncomingPayload payload = filesEvent.payload;
                controller.launchAppDataRequest(packageName, controller.dataTransferSession, new AppDataImportTask(controller, packageName, payload, null, 0));
                result = skr.a;
            } else if (event instanceof NearbyDisconnectedEvent) {
                DisconnectReason reason = ((NearbyDisconnectedEvent) event).reason;
                ((LogApi) ImportControllerImpl.LOG.c()
                        .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                        "onNearbyDisconnected", 2181, "ImportControllerImpl.kt"))
                        .x("Nearby disconnected with reason: %s", reason);
                // The disconnect is handled by SuspendTask in the scope, and this continuation
                // returns without waiting for it.
                sqa.t(controller.scope, null, 0, new SuspendTask(reason, controller, null, 10), 3);
                result = skr.a;
            } else if (isRequestCompleted) {
                RequestCompletedEvent requestCompleted = (RequestCompletedEvent) event;
                ActionTarget target = requestCompleted.target;
                boolean success = requestCompleted.success;
                if (controller.shouldForwardEvent(target)) {
                    ((LogApi) ImportControllerImpl.LOG.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onRequestCompleted", 1005, "ImportControllerImpl.kt"))
                            .H("Request completed: %s, %s", target.describe(), true != success ? "failure" : "success");
                }
                Map states = controller.importStates;
                // This is the byte count recorded for the target, or 0 when none was recorded; it
                // feeds both the result log and a retry.
                long transferred = ((Number) Map$_EL.getOrDefault(states, target, new Long(0L))).longValue();
                // On success, the target's importStates entry is removed before the type-specific
                // completion handler runs; a target of any other type only gets the log and the
                // removal.
                if (success) {
                    if (controller.shouldForwardEvent(target)) {
                        controller.eventLogger.logRequestResult(target, 1, transferred);
                    }
                    states.remove(target);
                    if (target instanceof ResourceEvent) {
                        controller.onResourceRequestFinalized((ResourceEvent) target, ImportStatus.SUCCESS);
                    } else if (target instanceof FileContentBatchRequest) {
                        controller.onFileContentsResult((FileContentBatchRequest) target, ImportStatus.SUCCESS);
                    } else if (target instanceof StringEvent) {
                        controller.onAppContentFilesRequestFinalized(((StringEvent) target).packageName, ImportStatus.SUCCESS);
                    } else if (target instanceof AppContentStatusEvent) {
                        controller.onAppContentFilesRequestStatus(((AppContentStatusEvent) target).packageName, ImportStatus.SUCCESS);
                    }
                    result = skr.a;
                } else {
                    // On failure, the target and its byte count go to retryRequest, whose result
                    // may be the suspension marker, and the importStates entry is kept.
                    result = controller.retryRequest(target, transferred, this);
                }
            } else {
                if (event instanceof BytesReceivedEvent) {
                    long bytes = ((BytesReceivedEvent) event).bytes;
                    // getAndSet stores the new count even when it is lower, but progress is sent
                    // only on an increase: previous 500 and new 800 sends progress, while previous
                    // 800 and new 500 stores 500 silently.
                    if (controller.lastReceivedBytes.getAndSet(bytes) < bytes) {
                        controller.sendProgress();
                    }
                } else if (event instanceof BandwidthUpgradeEvent) {
                    BandwidthUpgradeInfo info = ((BandwidthUpgradeEvent) event).info;
                    LevelLogger logger = ImportControllerImpl.LOG;
                    LogApi logApi = (LogApi) logger.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onBandwidthUpgradeStatusChanged", 3278, "ImportControllerImpl.kt");
                    int medium = info.medium;
                    int upgradeStatus = info.upgradeStatus;
                    logApi.H("onBandwidthUpgradeStatusChanged: medium=%s, upgradeStatus=%s", BandwidthFormatter.mediumName(medium), BandwidthFormatter.statusName(upgradeStatus));
                    ConnectionStateMonitor monitor = controller.connectionHolder;
                    // With monitoring disabled, the monitor is left unchanged, but the retry
                    // handling further down still runs.
                    if (!monitor.enabled) {
                        ((LogApi) ConnectionStateMonitor.LOG.c()
                                .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ConnectionStateMonitor",
                                "onBandwidthUpgradeStatusChanged", 116, "ConnectionStateMonitor.kt"))
                                .u("USB NCM monitoring is disabled.");
                    } else if (medium == 11) {
                        // For medium 11, status 1 sets wifiState to WIFI_INACTIVE, sets
                        // wifiActiveFlag and refreshes the monitor, while statuses 2, 3 and 4
                        // clear the flag. For any other medium, status 1 goes through setWifiState
                        // with WIFI_CONNECTED and status 2 sets WIFI_DISCONNECTED; other statuses
                        // change nothing.
                        if (upgradeStatus != 1) {
                            if (upgradeStatus == 2 || upgradeStatus == 3 || upgradeStatus == 4) {
                                monitor.wifiActiveFlag.d(Boolean.FALSE);
                            }
                        } else {
                            monitor.wifiState.d(WifiState.WIFI_INACTIVE);
                            monitor.wifiActiveFlag.d(Boolean.TRUE);
                            monitor.refresh();
                        }
                    } else if (upgradeStatus == 1) {
                        monitor.setWifiState(WifiState.WIFI_CONNECTED);
                    } else if (upgradeStatus == 2) {
                        monitor.wifiState.d(WifiState.WIFI_DISCONNECTED);
                        upgradeStatus = 2;
                    }
                    // With retryOnReconnectEnabled, status 2 sets isFinished if it was clear. A
                    // later status 1 while isFinished is set clears it and launches one
                    // SuspendTask per pending retry; other combinations leave the flag as it is.
                    if (controller.retryOnReconnectEnabled) {
                        AtomicBoolean finished;
                        if (upgradeStatus == 2 && !(finished = controller.isFinished).get()) {
                            finished.set(true);
                        } else {
                            AtomicBoolean finishedNow = controller.isFinished;
                            if (finishedNow.get() && upgradeStatus == 1) {
                                ((LogApi) logger.c()
                                        .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                        "onBandwidthUpgradeStatusChanged", 3291, "ImportControllerImpl.kt"))
                                        .u("Connection resumed. Processing pending retries.");
                                finishedNow.set(false);
                                ((LogApi) logger.c()
                                        .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                                        "resumePendingRetries", 3323, "ImportControllerImpl.kt"))
                                        .v("Resuming %d pending retries", controller.pendingEvents.size());
                                // Each pending retry runs as its own task in the controller scope,
                                // and none is awaited here.
                                Iterator iterator = spn.i(new DispatchingSupplier(controller, 4)).a();
                                while (iterator.hasNext()) {
                                    PendingRetry retry = (PendingRetry) iterator.next();
                                    sqa.t(controller.scope, null, 0, new SuspendTask(controller, retry, null, 12), 3);
                                }
                            }
                        }
                    }
                } else if (event instanceof FileContentUpdateEvent) {
                    Visibility visibility = ((FileContentUpdateEvent) event).visibility;
                    ((LogApi) ImportControllerImpl.LOG.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onCloudFileContentUpdateReceived", 3305, "ImportControllerImpl.kt"))
                            .x("onCloudFileContentUpdateReceived, sending FileContents request: %s.", visibility);
                    // Each update queues on backupHost one FileContentBatchRequest built from this
                    // single visibility value.
                    controller.backupHost.enqueue(new FileContentBatchRequest(KotlinCollections.p(visibility)));
                } else {
                    // The event classes are handled as a closed set; any class not matched above
                    // throws skd.
                    if (!(event instanceof CloudDownloadEvent)) {
                        throw new skd();
                    }
                    UsageCounters usage = ((CloudDownloadEvent) event).usage;
                    ((LogApi) ImportControllerImpl.LOG.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "onCloudFileContentDownloadProgressReceived", 3314, "ImportControllerImpl.kt"))
                            .x("onCloudFileContentDownloadProgressReceived: %s", ExportServiceState.describeUsage(usage));
                    MetricsReporter metrics = controller.metricsReporter;
                    // Without a metrics reporter the usage is not stored, but the step coroutine
                    // below still starts.
                    if (metrics != null) {
                        AtomicReference latest = metrics.latestDownload;
                        UsageCounters previous = (UsageCounters) latest.get();
                        // An update whose failureCount is below the stored one is logged and
                        // discarded, and an equal or higher value replaces the stored usage. For
                        // example, with 5 stored, a new 3 is ignored while 5 or 7 is kept.
                        if (previous != null && usage.failureCount < previous.failureCount) {
                            ((LogApi) MetricsReporter.LOG.e()
                                    .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportProgressManager",
                                    "updateCloudDownloadProgress", 295, "ImportProgressManager.kt"))
                                    .D("Received cloud download progress with decreasing downloaded bytes: %d < %d. Ignoring update.",
                                    usage.failureCount, previous.failureCount);
                        } else {
                            latest.set(usage);
                        }
                    }
                    // MigrationStepCoroutine starts on every download update, including discarded
                    // ones.
                    sqa.t(controller.scope, null, 0, new MigrationStepCoroutine(controller, (smp) null, 5, (byte[]) null), 3);
                }
                result = skr.a;
            }
            // Only the suspension marker is passed on; every other branch result collapses to
            // skr.a.
            if (result == suspended) {
                return suspended;
            }
        }
        return skr.a;
    }

    @Override
    public final smp c(Object value, smp completion) {
        // a calls this once per event; the event must be stored before b runs because b reads it
        // from the field.
        ImportEventContinuation continuation = new ImportEventContinuation(controller, completion);
        continuation.event = value;
        return continuation;
    }
}
