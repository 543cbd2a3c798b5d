/*
 * Handles payloads that arrive from the connected target device on the export side. Only
 * request-type payloads are acted on, and each one is routed by its URI path to one of four
 * handlers: control messages, app-content requests, file content acknowledgements, or resource
 * requests. Control messages are parsed as TargetToSourceFlowControl protos and drive the
 * ExportControllerImpl reached through exportController.executor, changing its state and target
 * state, logging progress and launching coroutines in its scope. Resource and app-content requests
 * register the requestId with an injected callback and ask the DataStore for data.
 * requestCompleter closes finished requests, and payloadCleaner is called when a transfer update
 * reports status 1.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;

import android.net.Uri;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Keeps no mutable state of its own; every field is set once in the constructor, so each payload
 * is handled only from the request it carries and the controller it reaches.
 */
public final class ExportPayloadCallback extends BaseEndpointListener {

    /**
     * Every log call below also passes an explicit class, method and source location, so log lines
     * point at those locations and not at this Java file.
     */
    private static final Logger3 logger =
            Logger3.forClassName("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback");
    /**
     * Used in two ways: directly for requestAppMetadata, requestAppFiles and requestResource, and
     * through its executor field, which each control, ack and batch branch casts to
     * ExportControllerImpl.
     */
    private final DataStore exportController;
    /**
     * Receives the records made for control messages: the snapshot from device info, the stage
     * from state changes and the scan report from transfer summaries.
     */
    private final EventLogger3 controlHandler;
    /**
     * Called with (requestId, resourceType) before a non-file resource is requested from the
     * controller.
     */
    private final Function2 resourceRequestHandler;
    /**
     * Called with (requestId, appName) for both app-content actions, either before or after the
     * controller call depending on usesPostMessage.
     */
    private final Function2 appContentHandler;
    /**
     * Invoked with the requestId once a control message or file content ack has been handled here;
     * early returns for bad requests skip it, except in handleFileContentAck, where a finally
     * block runs it.
     */
    private final Function1 requestCompleter;
    /**
     * Invoked with a payloadId only when a transfer update reports status 1.
     */
    private final Function1 payloadCleaner;
    /**
     * Chooses the order of handler registration and controller call in handleAppContentApiRequest;
     * it has no other effect.
     */
    private final boolean usesPostMessage;

    public ExportPayloadCallback(
            DataStore exportController,
            EventLogger3 controlHandler,
            Function2 resourceRequestHandler,
            Function2 appContentHandler,
            Function1 onRequestCompleted,
            Function1 onPayloadCompleted,
            boolean usesPostMessage) {
        // The constructor only stores its arguments; onRequestCompleted becomes requestCompleter
        // and onPayloadCompleted becomes payloadCleaner.
        this.exportController = exportController;
        this.controlHandler = controlHandler;
        this.resourceRequestHandler = resourceRequestHandler;
        this.appContentHandler = appContentHandler;
        this.requestCompleter = onRequestCompleted;
        this.payloadCleaner = onPayloadCompleted;
        this.usesPostMessage = usesPostMessage;
    }

    @Override
    public final void onPayloadReceived(ConnectionPayload endpointId, Payload payload) {
        // The endpoint argument is cast to DctDevice only for the log line; any other
        // ConnectionPayload type throws ClassCastException before the payload is looked at.
        DctDevice dctDevice = (DctDevice) endpointId;
        logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                "onPayloadReceived",
                48,
                "ExportPayloadCallback.kt").log(
                "onPayloadReceived, from endpointId: %s, payload: %s",
                dctDevice.a,
                NearbyToStringKt.convertPayloadToString(payload));

        // A payload of another type is turned into null, so the single null check below covers
        // both a null payload and one of the wrong class.
        if (!(payload instanceof DctPayload)) {
            payload = null;
        }
        DctPayload dctPayload = (DctPayload) payload;
        if (dctPayload == null) {
            logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "onPayloadReceived",
                    55,
                    "ExportPayloadCallback.kt").log(
                    "onPayloadReceived dctPayload is null");
            return;
        }
        // Only dctType 1, which the log text calls a REQUEST, is processed; any other type is
        // logged and dropped without completing anything.
        int kind = dctPayload.dctType;
        if (kind != 1) {
            logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "onPayloadReceived",
                    61,
                    "ExportPayloadCallback.kt").log(
                    "onPayloadReceived source side only REQUESTs are expected, received unsupported payload type, %s",
                    kind);
            return;
        }

        logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                "onPayloadReceived",
                68,
                "ExportPayloadCallback.kt").log("onPayloadReceived received REQUEST");

        DctRequest request = dctPayload.request;
        // The request's offset field serves as the requestId for all handlers and callbacks; a
        // missing request or a missing offset drops the payload with only a warning.
        Long requestId = request != null ? request.offset : null;

        if (requestId == null) {
            logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "onPayloadReceived",
                    72,
                    "ExportPayloadCallback.kt").log(
                    "Request received without requestId.");
            return;
        }
        Uri uri = request.uri;
        // Routing order matters: the exact path /communications is checked first, then the
        // three-segment app-content shape, then /file-content-ack, and every other path becomes a
        // resource request. For example, /app-content/files/appA has segments [app-content, files,
        // appA] and goes to the app-content handler, while /app-content/appA has only two segments
        // and falls through to handleResourceRequest.
        if (StringUtils2.isEqual(uri.getPath(), "/communications")) {
            logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "onPayloadReceived",
                    81,
                    "ExportPayloadCallback.kt").log("Received control API payload");
            handleControlApiRequest(requestId, request);
        } else {
            List<String> pathSegments = uri.getPathSegments();

            // This is the same test that handleAppContentApiRequest repeats, so its invalid-path
            // branch cannot trigger when it is called from here.
            boolean isAppContentApi = (pathSegments.size() == 3 && StringUtils2.isEqual(pathSegments.get(0), "app-content"));
            if (isAppContentApi) {
                logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                        "onPayloadReceived",
                        86,
                        "ExportPayloadCallback.kt").log("Received app-content API payload");
                handleAppContentApiRequest(requestId, uri);
            } else if (StringUtils2.isEqual(uri.getPath(), "/file-content-ack")) {
                logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                        "onPayloadReceived",
                        91,
                        "ExportPayloadCallback.kt").log("Received file content ack payload");
                handleFileContentAck(requestId, request);
            } else {
                handleResourceRequest(requestId, uri, request);
            }
        }
    }

    @Override
    public final void onPayloadTransferUpdate(
            ConnectionPayload endpointId, PayloadTransferUpdate payload) {
        // Only status 1 has an effect beyond logging: it hands the payload id to payloadCleaner.
        // Statuses 2 and 4 log at warning level, status 3 logs byte counts, and any other status
        // is ignored.
        switch (payload.status) {
            case 1:
                logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                        "onPayloadTransferUpdate",
                        103,
                        "ExportPayloadCallback.kt").info(
                        "onPayloadTransferUpdate status: %s, payloadId: %s",
                        NearbyToStringKt.convertPayloadTransferUpdateStatusToString(payload.status),
                        payload.payloadId);
                // Releases whatever the owner keeps for this payload id; no other status reaches
                // payloadCleaner.
                this.payloadCleaner.invoke(payload.payloadId);
                return;
            case 2:
                logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                        "onPayloadTransferUpdate",
                        124,
                        "ExportPayloadCallback.kt").info(
                        "onPayloadTransferUpdate status: %s, payloadId: %s",
                        NearbyToStringKt.convertPayloadTransferUpdateStatusToString(payload.status),
                        payload.payloadId);
                return;
            case 4:
                logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                        "onPayloadTransferUpdate",
                        124,
                        "ExportPayloadCallback.kt").info(
                        "onPayloadTransferUpdate status: %s, payloadId: %s",
                        NearbyToStringKt.convertPayloadTransferUpdateStatusToString(payload.status),
                        payload.payloadId);
                return;
            // Progress updates are only logged with bytesTransferred and totalBytes; nothing is
            // forwarded or completed.
            case 3:
                logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                        "onPayloadTransferUpdate",
                        113,
                        "ExportPayloadCallback.kt").log(
                        "onPayloadTransferUpdate status: %s, payloadId: %s, bytes transferred: %s, total bytes: %s",
                        NearbyToStringKt.convertPayloadTransferUpdateStatusToString(payload.status),
                        payload.payloadId,
                        payload.bytesTransferred,
                        payload.totalBytes);
                return;
            // Unknown statuses fall out of the switch without logging.
            default:
                break;
        }
    }

    /**
     * The body must be a byte[] holding a TargetToSourceFlowControl proto. The cast, the parse and
     * every controller call in the branches sit inside one try, so a wrong body type or an
     * exception thrown by the controller is logged as a parse failure and requestCompleter is not
     * invoked. A missing body also returns without completing the request.
     */
    private void handleControlApiRequest(long requestId, DctRequest request) {
        Object postMessage = request.body;
        if (postMessage == null) {
            logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "handleControlApiRequest",
                    256,
                    "ExportPayloadCallback.kt").log(
                    "Received control API request without postMessage.");
            return;
        }

        try {
            TargetToSourceFlowControl message =
                    ProtoMessage2.parseFrom(
                            TargetToSourceFlowControl.DEFAULT_INSTANCE,
                            (byte[]) postMessage);
            message.getClass();
            // Dispatch uses the ordinal of FlowControlCase.forNumber(kind). Each branch then reads
            // message.payload only when kind equals the value it expects (2, 1, 3 or 4) and
            // otherwise falls back to a default instance, so a mismatch yields default data rather
            // than a ClassCastException.
            switch (FlowControlCase.forNumber(message.kind).ordinal()) {
                case 1:
                    logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                            "handleControlApiRequest",
                            264,
                            "ExportPayloadCallback.kt").log(
                            "Received device info request.");
                    EventLogger3 eventLogger = this.controlHandler;
                    // collection and capabilities read the same extraData list; the first copy
                    // goes to recordSnapshot and the second to the controller state.
                    ProtoList collection = (message.kind == 2
                            ? (Preferences) message.payload
                            : Preferences.DEFAULT_INSTANCE).extraData;
                    Preferences snapshotRecord = message.kind == 2
                            ? (Preferences) message.payload
                            : Preferences.DEFAULT_INSTANCE;
                    // A null settings record is replaced by the default instance, so
                    // recordSnapshot and the describe calls below always get a non-null record.
                    SnapshotRecord dictionary = snapshotRecord.settings;
                    if (dictionary == null) {
                        dictionary = SnapshotRecord.DEFAULT_INSTANCE;
                    }
                    eventLogger.recordSnapshot(collection, dictionary);
                    ProtoList capabilities = (message.kind == 2
                            ? (Preferences) message.payload
                            : Preferences.DEFAULT_INSTANCE).extraData;
                    SnapshotRecord targetDeviceInfo = (message.kind == 2
                            ? (Preferences) message.payload
                            : Preferences.DEFAULT_INSTANCE).settings;
                    if (targetDeviceInfo == null) {
                        targetDeviceInfo = SnapshotRecord.DEFAULT_INSTANCE;
                    }
                    ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReceivedTargetDeviceInfo",
                            761,
                            "ExportControllerImpl.kt").log(
                            "Target side device info received: %s\nTarget side capabilities: %s",
                            ExportServiceState.describeDeviceInfo(targetDeviceInfo),
                            ExportServiceState.describeCapabilities(capabilities));
                    ExportControllerImpl infoController = (ExportControllerImpl) this.exportController.executor;
                    // The state becomes TargetDeviceInfoReceived before the model check, so a
                    // rejected target still passes through this state before cancelMigration runs.
                    infoController.setState(new TargetDeviceInfoReceived(capabilities, targetDeviceInfo));
                    // guess: the iOS-target requirement is the controller's enableFeature flag.
                    if (infoController.enableFeature) {
                        // The target passes when its model starts with any entry of
                        // config.supportedModelPrefixes, and the loop stops at the first match.
                        // For example, model "A12" with prefixes ["A", "B"] matches on "A". An
                        // empty prefix list lets no model pass, so the migration is cancelled.
                        String targetModel = targetDeviceInfo.model;
                        boolean supportedModel = false;
                        for (String prefix : (Iterable<String>) infoController.config.supportedModelPrefixes) {
                            if (StringUtils2.startsWith(targetModel, prefix, false)) {
                                supportedModel = true;
                                break;
                            }
                        }
                        if (!supportedModel) {
                            ExportControllerImpl.logger.warning().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                                    "onReceivedTargetDeviceInfo",
                                    773,
                                    "ExportControllerImpl.kt").log(
                                    "Target device is not iOS, cancelling migration. Device model: %s",
                                    targetDeviceInfo.model);
                            // A rejected target cancels the migration, then completes the request
                            // and returns, so the summary coroutine below is not launched.
                            infoController.cancelMigration(RestoreErrorCode.CONTROLLER_EXCEPTION);
                            requestCompleter.invoke(requestId);
                            return;
                        }
                    }
                    // The coroutine is started in the controller's scope and the request is
                    // completed right away, without waiting for PreSelectionSummaryContinuation to
                    // finish.
                    BuildersKt.launch(infoController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PreSelectionSummaryContinuation(infoController, capabilities, this.exportController, targetDeviceInfo, null));
                    requestCompleter.invoke(requestId);
                    return;
                case 0:
                    logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                            "handleControlApiRequest",
                            276,
                            "ExportPayloadCallback.kt").log(
                            "Received target state change");
                    EventLogger3 eventLogger2 = this.controlHandler;
                    Position position = (message.kind == 1
                            ? (Position) message.payload
                            : Position.DEFAULT_INSTANCE);
                    // MediaFileUtils.toEnumNumber turns the height field into a state number, and
                    // a result of 0 is raised to 1, so logStage never receives 0.
                    int newState = MediaFileUtils.toEnumNumber(position.height);
                    if (newState == 0) {
                        newState = 1;
                    }
                    eventLogger2.logStage(newState);
                    // The same state number is computed again for the controller, with the same
                    // 0-to-1 mapping.
                    int targetState = MediaFileUtils.toEnumNumber((message.kind == 1
                            ? (Position) message.payload
                            : Position.DEFAULT_INSTANCE).height);
                    if (targetState == 0) {
                        targetState = 1;
                    }
                    ExportControllerImpl stateController = (ExportControllerImpl) this.exportController.executor;
                    int previousState = stateController.targetState;
                    String previousStateName = MediaFileUtils.statusName(previousState);
                    // 0 stands for a state that was never set
                    if (previousState == 0) {
                        throw null;
                    }
                    ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReceivedTargetStateChange",
                            738,
                            "ExportControllerImpl.kt").log(
                            "Target side state updated from %s to %s",
                            previousStateName,
                            MediaFileUtils.statusName(targetState));
                    // The new target state is stored whatever its value; only 3 and 6 also change
                    // the controller state and the source status, and any other value just updates
                    // targetState.
                    stateController.targetState = targetState;
                    if (targetState == 3) {
                        stateController.setState(TargetReadyStatus.INSTANCE);
                        // guess: the stage is the source status that changeSourceStatus sends.
                        stateController.changeSourceStatus(3);
                    } else if (targetState == 6) {
                        stateController.setState(TargetMigrationFinalized.INSTANCE);
                        stateController.changeSourceStatus(6);
                    }
                    requestCompleter.invoke(requestId);
                    return;
                case 2:
                    logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                            "handleControlApiRequest",
                            286,
                            "ExportPayloadCallback.kt").log(
                            "Received transfer progress");
                    ProgressProto progress = message.kind == 3
                            ? (ProgressProto) message.payload
                            : ProgressProto.DEFAULT_INSTANCE;
                    ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReceivedTransferProgress",
                            1142,
                            "ExportControllerImpl.kt").log(
                            "onReceivedTransferProgress: %s",
                            progress.progress + ", timeRemainingSec: " + progress.timeRemainingSec);
                    // progress.progress is scaled by 100 and then truncated by the int cast. For
                    // example, 0.456 gives 45.6 and then 45, which is the value checked against
                    // the milestones.
                    float percent = progress.progress * 100.0F;
                    ExportControllerImpl progressController = (ExportControllerImpl) this.exportController.executor;
                    int roundedPercent = (int) percent;
                    // shouldLogMilestone gates the measurement, so most progress messages are only
                    // logged; when it passes, logMeasurement gets the stopwatch's elapsed whole
                    // seconds together with -1 and two nulls.
                    if (progressController.progressTracker.shouldLogMilestone(roundedPercent)) {
                        ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                                "onReceivedTransferProgress",
                                1145,
                                "ExportControllerImpl.kt").log(
                                "Logging transfer progress at %d%%", roundedPercent);
                        progressController.eventLogger.logMeasurement(
                                progress, progressController.transferStopwatch.elapsed().toSeconds(), -1L, null, null);
                    }
                    requestCompleter.invoke(requestId);
                    return;
                case 3:
                    logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                            "handleControlApiRequest",
                            293,
                            "ExportPayloadCallback.kt").log(
                            "Received transfer summary.");
                    // The scan report receives only the summary; every other argument is an empty
                    // map, list or set.
                    this.controlHandler.logScanReport(
                            (message.kind == 4
                                    ? (TransferSummaryInfo) message.payload
                                    : TransferSummaryInfo.DEFAULT_INSTANCE),
                            MapsKt.emptyMap(),
                            MapsKt.emptyMap(),
                            EmptyList.INSTANCE,
                            MapsKt.emptyMap(),
                            EmptySet.INSTANCE);
                    TransferSummaryInfo summary = message.kind == 4
                            ? (TransferSummaryInfo) message.payload
                            : TransferSummaryInfo.DEFAULT_INSTANCE;
                    ExportControllerImpl summaryController = (ExportControllerImpl) this.exportController.executor;
                    ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                            "logTransferSummary",
                            569,
                            "ExportControllerImpl.kt").log(
                            "TransferSummary: %s", ExportServiceState.describeSelectionSummary(summary));
                    // The stopwatch is stopped only while it is running, so a second summary skips
                    // the duration and size logging but still updates the state, changes the
                    // status and launches the job.
                    if (summaryController.transferStopwatch.isRunning) {
                        summaryController.transferStopwatch.stop();
                        Duration duration = summaryController.transferStopwatch.elapsed();
                        ArrayList list = new ArrayList<>();
                        // Items from all groups are flattened before summing, so totalBytes counts
                        // every transferred item once per occurrence.
                        // guess: the summary's groups are its per-data-class results.
                        for (DataClassResult group : (Iterable<DataClassResult>) summary.groups) {
                            CollectionUtils.addAll(list, group.items);
                        }
                        Iterator iterator = list.iterator();
                        // totalBytes adds sizeBytes over the flattened item list; an empty summary
                        // gives 0.
                        long totalBytes = 0L;
                        while (iterator.hasNext()) {
                            totalBytes += ((TransferredItem) iterator.next()).sizeBytes;
                        }
                        // A zero duration skips the speed figure, which divides by the
                        // milliseconds. The speed is bytes per millisecond divided by 1000: for
                        // example, 50,000,000 bytes in 10,000 ms gives 5000 bytes/ms and 5.00
                        // MB/s.
                        if (!duration.isZero()) {
                            ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                                    "logTransferSummary",
                                    580,
                                    "ExportControllerImpl.kt").log(
                                    "TransferSummary overall duration: %s with total size: %,d bytes and speed: %.2f MB/s",
                                    duration, totalBytes, (double) totalBytes / duration.toMillis() / 1000.0);
                        } else {
                            ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                                    "logTransferSummary",
                                    587,
                                    "ExportControllerImpl.kt").log(
                                    "TransferSummary overall size: %,d bytes", totalBytes);
                        }
                    }
                    // The summary is handed to the controller before the stage moves to 5 and the
                    // follow-up job is launched.
                    // guess: the summary is handed on as the controller's next state.
                    summaryController.setState(new TransferSummaryReceived(summary));
                    summaryController.changeSourceStatus(5);
                    BuildersKt.launch(summaryController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CoroutineBlock(summaryController, null, 10, (byte[]) null));
                    // The request is completed once the CoroutineBlock job has been launched,
                    // without waiting for it.
                    requestCompleter.invoke(requestId);
                    return;
                default:
                    // An unexpected case is logged and the method returns without invoking
                    // requestCompleter.
                    logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                            "handleControlApiRequest",
                            303,
                            "ExportPayloadCallback.kt").log(
                            "Received invalid TargetToSourceFlowControl request %s",
                            FlowControlCase.forNumber(message.kind));
                    return;
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by the setState, changeSourceStatus and
            // cancelMigration calls above, which get the same parse-failure message.
            logger.warning().withCause(e).at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                            "handleControlApiRequest",
                            310,
                            "ExportPayloadCallback.kt")
                    .log(
                            "Failed to parse control API request postMessage.");
        }
    }

    private void handleAppContentApiRequest(long requestId, Uri uri) {
        // Expects a path of the form /app-content/<action>/<app>, with action metadata or files.
        // For example, /app-content/files/appA?offset=20 yields action files, app appA and offset
        // 20.
        logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                "handleAppContentApiRequest",
                134,
                "ExportPayloadCallback.kt").log(
                "handleAppContentApiRequest requestId: %s, uri: %s",
                requestId, uri);

        List<String> pathSegments = uri.getPathSegments();

        // Calls from onPayloadReceived already pass this check; it guards any other caller against
        // too few segments before get(1) and get(2) are read.
        if (pathSegments.size() != 3 || !StringUtils2.isEqual(pathSegments.get(0), "app-content")) {
            logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "handleAppContentApiRequest",
                    137,
                    "ExportPayloadCallback.kt").log(
                    "handleAppContentApiRequest request path invalid components: %s",
                    uri);
            return;
        }

        String action = pathSegments.get(1);
        String appName = pathSegments.get(2);

        if (StringUtils2.isEqual(action, "metadata")) {
            logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "handleAppContentApiRequest",
                    146,
                    "ExportPayloadCallback.kt").log(
                    "Received AppContent metadata request for app: %s", appName);

            // The order depends on usesPostMessage. When it is set, the handler is registered with
            // the requestId before the controller is asked for metadata. Otherwise the controller
            // is asked first. The files branch keeps the same two orders.
            if (this.usesPostMessage) {
                this.appContentHandler.invoke(
                        requestId, appName);
                this.exportController.requestAppMetadata(appName);
            } else {
                this.exportController.requestAppMetadata(appName);
                this.appContentHandler.invoke(
                        requestId, appName);
            }
            return;
        }

        if (StringUtils2.isEqual(action, "files")) {
            // A missing offset parameter yields null; otherwise StringUtils2.toIntOrNull decides
            // the value, and that value goes unchanged to requestAppFiles.
            String offsetString = uri.getQueryParameter("offset");
            Integer offset = offsetString != null ? StringUtils2.toIntOrNull(offsetString) : null;

            logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "handleAppContentApiRequest",
                    159,
                    "ExportPayloadCallback.kt").log(
                    "Received AppContent files request for app: %s, offset: %s",
                    appName, offset);

            if (this.usesPostMessage) {
                this.appContentHandler.invoke(
                        requestId, appName);
                this.exportController.requestAppFiles(appName, offset);
            } else {
                this.exportController.requestAppFiles(appName, offset);
                this.appContentHandler.invoke(
                        requestId, appName);
            }
            return;
        }

        // An action other than metadata or files is logged; no handler is registered and nothing
        // is requested or completed.
        logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                "handleAppContentApiRequest",
                169,
                "ExportPayloadCallback.kt").log(
                "Received invalid AppContent action: %s in uri: %s", action, uri);
    }

    /**
     * The outer finally invokes requestCompleter on every path: a missing body, an empty
     * identifier, a failed parse, or an identifier that matches no exported app.
     */
    private void handleFileContentAck(long requestId, DctRequest request) {
        try {
            Object postMessage = request.body;
            if (postMessage == null) {
                logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                        "handleFileContentAck",
                        235,
                        "ExportPayloadCallback.kt").log(
                        "Received file content ack without postMessage.");
                return;
            }

            logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "handleFileContentAck",
                    238,
                    "ExportPayloadCallback.kt").log(
                    "handleFileContentAck requestId: %s", requestId);

            try {
                FileContentAckMessage ack =
                        ProtoMessage2.parseFrom(
                                FileContentAckMessage.DEFAULT_INSTANCE,
                                (byte[]) postMessage);
                ack.getClass();
                // An empty identifier is warned about and ignored; the request is still completed
                // by the finally block.
                if (ack.identifier.isEmpty()) {
                    logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                            "handleFileContentAck",
                            242,
                            "ExportPayloadCallback.kt").log(
                            "Received file content ack without identifier.");
                } else {
                    ProtoBytes identifier = ack.identifier;
                    ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReceivedFileContentAck",
                            1040,
                            "ExportControllerImpl.kt").log(
                            "Target side file content ack received for identifier: %s", identifier);
                    ExportControllerImpl ackController = (ExportControllerImpl) this.exportController.executor;
                    // availableDataClasses is the set of app ids that an acknowledgement may refer
                    // to; acks for any other app start no work.
                    Set exportedAppIds = ackController.availableDataClasses;
                    // Identifiers look like "<app>/export/<rest>"
                    if (identifier.isValidUtf8()) {
                        // The split is limited to three parts, so the rest keeps its own slashes:
                        // "appA/export/dir/f.bin" gives ["appA", "export", "dir/f.bin"].
                        // Identifiers that are not valid UTF-8 or have fewer than three parts are
                        // skipped without a log.
                        List parts = StringUtils2.split(identifier.toStringUtf8(), new String[]{"/"}, 3);
                        if (parts.size() >= 3) {
                            String appId = (String) parts.get(0);
                            if (StringUtils2.isEqual((String) parts.get(1), "export") && exportedAppIds.contains(appId)) {
                                // The coroutine runs in the controller's scope and is only
                                // launched here; the finally block completes the request without
                                // waiting for it.
                                BuildersKt.launch(ackController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new MultiStateSuspendLambda(ackController, (FileIdentifier) identifier, null, 9));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                logger.warning().withCause(e).at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                                "handleFileContentAck",
                                247,
                                "ExportPayloadCallback.kt")
                        .log("Failed to parse file content ack.");
            }
        } finally {
            requestCompleter.invoke(requestId);
        }
    }

    private void handleResourceRequest(long requestId, Uri uri, DctRequest request) {
        RequestInfo requestInfo;
        // The path is looked up in typeByBaseUri; a null path or an unknown one leaves requestInfo
        // null, and the request is logged as invalid and dropped without completion.
        String path = uri.getPath();
        if (path != null) {
            ResourceType resourceType = (ResourceType) ResourceTypeInfoKt.typeByBaseUri.get(path);
            if (resourceType == null) {
                ResourceTypeInfoKt.logger.debug().at("com/google/android/apps/restore/osmigration/common/ResourceTypeInfoKt",
                        "toRequestInfo",
                        115,
                        "ResourceTypeInfo.kt").log(
                        "[toRequestInfo] %s is not supported", path);
                requestInfo = null;
            } else {
                String offsetString = uri.getQueryParameter("offset");
                String batchString = uri.getQueryParameter("batch");

                // Missing offset or batch parameters become null, and these values are passed on
                // unchanged. For example, ?offset=100&batch=50 gives RequestInfo(type, 100, 50).
                Integer offset = offsetString != null ? StringUtils2.toIntOrNull(offsetString) : null;
                Integer batch = batchString != null ? StringUtils2.toIntOrNull(batchString) : null;

                requestInfo = new RequestInfo(resourceType, offset, batch);
            }
        } else {
            requestInfo = null;
        }

        // The body is read before the type check but is only used for the file-contents type.
        Object postMessage = request.body;

        logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                "handleResourceRequest",
                181,
                "ExportPayloadCallback.kt").log(
                "handleResourceRequest requestId: %s, requestInfo: %s",
                requestId, requestInfo);
        if (requestInfo == null) {
            logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "handleResourceRequest",
                    183,
                    "ExportPayloadCallback.kt").log(
                    "handleResourceRequest request not valid.");
            return;
        }

        if (requestInfo.resourceType == ResourceType.RESOURCE_TYPE_FILE_CONTENTS) {
            // Parsing cannot fail here, because handleFileContentBatchRequest falls back to an
            // empty message, so a bad body still leads to a task with zero identifiers.
            Tags identifiers = handleFileContentBatchRequest(postMessage);
            logger.info().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "handleFileContentBatchRequest",
                    222,
                    "ExportPayloadCallback.kt").log(
                    "Received FileContentBatchRequest with %d identifiers", identifiers.values.size());
            ExportControllerImpl.logger.info().at("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                    "onReceivedFileContentBatchRequest",
                    1020,
                    "ExportControllerImpl.kt").log(
                    "Target side requests file content batch request size: %d", identifiers.values.size());
            // The batch count is logged twice, once under each class's log location, before the
            // task is handed to the controller.
            ExportControllerImpl batchController = (ExportControllerImpl) this.exportController.executor;
            // The requestId travels with the posted task instead of going to
            // resourceRequestHandler, so completing this request is left to that task.
            // guess: posting runs the task on the nearby handler.
            batchController.checkAndLogNearbyHandler(new ExportControllerTask(batchController, identifiers, requestId, 2));
        } else {
            // The request id is recorded first: the controller answers on its own threads, and an
            // answer that finds no recorded id is dropped (sendNext).
            this.resourceRequestHandler.invoke(
                    requestId, requestInfo.resourceType);
            // The offset and batch values may be null; the controller receives them as parsed.
            this.exportController.requestResource(
                    requestInfo.resourceType,
                    requestInfo.offset,
                    requestInfo.maxBatchSize);
        }
    }

    /**
     * Returns a parsed Tags message or, for a null body or any parse or cast failure, an empty one
     * built from the default instance, so callers never handle an exception from here.
     */
    private Tags handleFileContentBatchRequest(Object postMessage) {
        Tags identifiers;
        if (postMessage == null) {
            logger.warning().at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                    "handleFileContentBatchRequest",
                    211,
                    "ExportPayloadCallback.kt").log(
                    "Received file content batch request without postBody.");
            Tags defaultInstance = Tags.DEFAULT_INSTANCE;
            identifiers = (Tags) defaultInstance.newBuilder().build();
        } else {
            try {
                identifiers =
                        ProtoMessage2.parseFrom(
                                Tags.DEFAULT_INSTANCE,
                                (byte[]) postMessage);
                // The getClass call fails on a null parse result, which the catch then turns into
                // the empty fallback.
                identifiers.getClass();
            } catch (Exception e) {
                logger.warning().withCause(e).at("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportPayloadCallback",
                                "handleFileContentBatchRequest",
                                216,
                                "ExportPayloadCallback.kt")
                        .log("Failed to parse file content batch request.");
                Tags fallbackInstance = Tags.DEFAULT_INSTANCE;
                identifiers = (Tags) fallbackInstance.newBuilder().build();
            }
        }
        return identifiers;
    }
}
