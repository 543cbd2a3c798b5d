/*
 * Sends the importing side's requests to the connected source device over a Nearby Connections DCT
 * link and keeps transfer state around them. onRequest is the single entry point for outgoing
 * traffic. It switches on the request type and either posts a URI payload or serializes a
 * protobuf; control messages are wrapped in a Bundle2 sent to /communications. Every branch ends
 * in sendPayload, which uses the current client, device and connected flag. startAdvertising opens
 * the event flow that sendOrLog feeds, and onResponse tears the link down.
 */
package unnamed;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import j$.util.DesugarCollections;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImportNearbyHandler implements RequestListener {

    /**
     * Destination of every control message built by sendControlMessage; it is parsed once in the
     * static block.
     */
    private static final Uri communicationsUri;
    /**
     * Destination of the serialized Caption that acknowledges file contents.
     */
    private static final Uri fileContentAckUri;
    private final long ackIntervalMs;
    private final long chunkSizeLimit;
    public SendChannel channel;
    public final EventLogger3 transferLog;
    // guess: the advertising timeout updates this state and submits a status event; no file shows their readers.
    public final AdvertisingStateHolder advertisingState = new AdvertisingStateHolder();
    public final StatusEventSink eventSink = new StatusEventSink();
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final ContentGateway helper;
    private final long progressIntervalMs;
    public final TransferStatsTracker settings;
    /**
     * Passed as the isSecure argument of every send, read at the moment of sending.
     */
    public boolean connected;
    public final boolean secureTransfers;
    public volatile boolean closed;
    public final long timeoutMillis;
    private final boolean ncmTransferFlag;
    private final boolean ncmAdvertisingFlag;
    public final long chunkSize;
    public final PostSetupClient timeoutSource;
    public final boolean forceNcmFlag;
    public final boolean verboseLogging;
    /**
     * Stays null until a connection exists; onResponse refuses to disconnect while this or client
     * is null, while sendPayload passes both on as read.
     */
    public DctDevice device;
    /**
     * Set while a USB switchover attempt runs; the connection status updates clear it when the
     * switchover connection succeeds, and a rejected attempt sends a SwitchoverRejection.
     */
    public final AtomicBoolean switchoverInProgress = new AtomicBoolean(false);
    public final boolean forceNcm;
    public final boolean useNcmForTransfers;
    public final boolean useNcmForAdvertising;
    public final UsbSwitchoverFlags ncmDisabled;
    public final boolean resumable;
    public final BackupStateReporter eventLogger;
    public final SwitchoverStateHolder statusCallback;
    public NearbyConnectionClient client;
    public final boolean allowBackgroundTransfers;
    public final boolean allowResumeAfterDisconnect;
    public final CoroutineScope scheduler;
    /**
     * Its values are what onlyHasAppContentRequests scans for AppContentRequest instances.
     */
    public final ConcurrentHashMap pendingRequests;
    /**
     * getPendingBytes counts only large pending transfers whose medium equals this id.
     */
    public int currentTransferId;
    public final ConcurrentHashMap pendingTransfers;
    /**
     * Number of events handed to the channel by sendOrLog; a failed send subtracts its increment
     * again.
     */
    public final AtomicInteger eventCount;
    /**
     * Decides both when a progress milestone is logged and when a progress update is actually
     * sent.
     */
    public final TransferProgressLoggingTracker progressTracker;
    public final ConcurrentHashMap sentEvents;
    public final AtomicBoolean closedFlag;
    public static final Logger3 logger = Logger3.create("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl");

    public ImportNearbyHandler(Context context, ConnectivityManager connectivityManager, ContentGateway helper,
            CoroutineScope scheduler, BackupStateReporter eventLogger, PostSetupClient timeoutSource,
            long timeoutMillis, long chunkSizeLimit, long chunkSize, EventLogger3 transferLog,
            CollectionUtils collectionUtils, boolean forceNcm, boolean resumable, TransferStatsTracker settings,
            long ackIntervalMs, long progressIntervalMs,
            boolean useNcmForTransfers, boolean useNcmForAdvertising,
            boolean allowBackgroundTransfers, boolean allowResumeAfterDisconnect,
            UsbSwitchoverFlags ncmDisabled, SwitchoverStateHolder statusCallback,
            boolean forceNcmFlag, boolean verboseLogging,
            boolean ncmAdvertisingFlag, boolean ncmTransferFlag,
            boolean secureTransfers) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set; collectionUtils is checked but never stored.
        scheduler.getClass();
        transferLog.getClass();
        collectionUtils.getClass();
        settings.getClass();
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.helper = helper;
        this.scheduler = scheduler;
        this.eventLogger = eventLogger;
        this.timeoutSource = timeoutSource;
        this.timeoutMillis = timeoutMillis;
        this.chunkSizeLimit = chunkSizeLimit;
        this.chunkSize = chunkSize;
        this.transferLog = transferLog;
        this.forceNcm = forceNcm;
        this.resumable = resumable;
        this.settings = settings;
        this.ackIntervalMs = ackIntervalMs;
        this.progressIntervalMs = progressIntervalMs;
        this.useNcmForTransfers = useNcmForTransfers;
        this.useNcmForAdvertising = useNcmForAdvertising;
        this.allowBackgroundTransfers = allowBackgroundTransfers;
        this.allowResumeAfterDisconnect = allowResumeAfterDisconnect;
        this.ncmDisabled = ncmDisabled;
        this.statusCallback = statusCallback;
        this.forceNcmFlag = forceNcmFlag;
        this.verboseLogging = verboseLogging;
        this.ncmAdvertisingFlag = ncmAdvertisingFlag;
        this.ncmTransferFlag = ncmTransferFlag;
        this.secureTransfers = secureTransfers;
        this.pendingRequests = new ConcurrentHashMap();
        this.pendingTransfers = new ConcurrentHashMap();
        this.eventCount = new AtomicInteger(0);
        this.sentEvents = new ConcurrentHashMap();
        this.closedFlag = new AtomicBoolean(false);
        // ackIntervalMs is narrowed to int for the tracker, so values above Integer.MAX_VALUE
        // wrap; the other two values pass through unchanged.
        this.progressTracker = new TransferProgressLoggingTracker((int) ackIntervalMs, chunkSizeLimit, progressIntervalMs);
    }

    /**
     * Every outgoing payload passes through here. client, device and connected are read once into
     * locals, so the send and its SentRequestTracker see the same snapshot. The request's
     * describe() text labels the send, and the tracker is given the payload, this handler and the
     * request.
     */
    private final void sendPayload(DctPayload payload, ResourceRequest resourceRequest) {
        NearbyConnectionClient client = this.client;
        DctDevice device = this.device;
        boolean isSecure = this.connected;
        SentRequestTracker callback = new SentRequestTracker(payload, this, resourceRequest, 8);
        String describe = resourceRequest.describe();
        ConnectionsClientHelperKt.sendPayload(client, device, isSecure, payload, describe, callback);
    }

    /**
     * A control message is a serialized Bundle2 posted as bytes to /communications with the
     * control MIME type; the request goes along only so the send is labeled and tracked.
     */
    private final void sendControlMessage(Bundle2 control, ResourceRequest resourceRequest) {
        Uri uri = communicationsUri;
        DctPayload g = DctPayload.forBytes(uri, "application/vnd.os-migration.control+proto", control.toByteArray());
        this.sendPayload(g, resourceRequest);
    }

    /**
     * Disconnects the current device using the reason's code. With no client or no device it only
     * logs, so calling it before a connection exists sends nothing.
     */
    @Override
    public final void onResponse(CancellationReason2 reason) {
        ((LogBuilder) logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "disconnect", 267, "ImportNearbyHandlerImpl.kt")).logWithArg("disconnect for reason: %s", reason);
        NearbyConnectionClient client = this.client;
        DctDevice device = this.device;
        if (client == null || device == null) {
            ((LogBuilder) logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "disconnect", 269, "ImportNearbyHandlerImpl.kt")).log("Tried to disconnect without a connected device");
        } else {
            client.disconnect(device, reason.reasonCode());
        }
    }

    /**
     * Dispatches one outgoing request by runtime type, and each branch returns after its single
     * send. A branch that finds a null URI logs and drops the request, and a type no branch
     * matches reaches UnexpectedBranchException at the end.
     */
    @Override
    public final void onRequest(ResourceRequest resourceRequest) {
        // A null request throws NullPointerException here, before any logging.
        resourceRequest.getClass();
        // Progress updates and file-content acknowledgements are kept out of the info log; every
        // other request is logged with its describe() text.
        if (!(resourceRequest instanceof TransferProgress2) && !(resourceRequest instanceof FileContentAck)) {
            ((LogBuilder) logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "sendRequest", 214, "ImportNearbyHandlerImpl.kt")).logWithArg("sendRequest %s", resourceRequest.describe());
        }
        Objects.checkIndex(0, 10);
        // A state change is logged as a step, then sent as a Bundle2 of kind 1 whose payload is a
        // Position built from the new state.
        if (resourceRequest instanceof StateChange) {
            StateChange stateChange = (StateChange) resourceRequest;
            int newState = stateChange.newState;
            this.transferLog.logStep(newState);
            MessageBuilder messageBuilder = Bundle2.defaultInstance.createBuilder();
            messageBuilder.getClass();
            MessageBuilder positionBuilder = Position.defaultInstance.createBuilder();
            positionBuilder.getClass();
            MediaFileUtils.setPositionValue(newState, positionBuilder);
            Position position = MediaFileUtils.buildPosition(positionBuilder);
            // copyOnWrite makes builder.instance a private mutable copy before its fields are
            // written directly; skipping it could alter a message already built from this builder.
            messageBuilder.copyOnWrite();
            Bundle2 message = (Bundle2) messageBuilder.instance;
            message.payload = position;
            message.kind = 1;
            this.sendControlMessage(MediaFileUtils.buildBundle(messageBuilder), stateChange);
            return;
        }
        // Device info is logged and recorded, then sent as a Bundle2 of kind 2. Its Preferences
        // payload carries the capability list as extra data and the device record as settings.
        if (resourceRequest instanceof DeviceInfo) {
            DeviceInfo deviceInfo = (DeviceInfo) resourceRequest;
            List capabilities = deviceInfo.dataClassCapabilities;
            SnapshotRecord deviceInfoRecord = deviceInfo.deviceInfo;
            String describeDeviceInfo = RestoreSetupUtils.describeDeviceInfo(deviceInfoRecord);
            String capabilitiesText = RestoreSetupUtils.joinItemsForDisplay(capabilities);
            ((LogBuilder) logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "send", 352, "ImportNearbyHandlerImpl.kt")).logWithArgs("Send target side device info: %s\nCapabilities: %s", describeDeviceInfo, capabilitiesText);
            this.transferLog.recordSnapshot(capabilities, deviceInfoRecord);
            MessageBuilder messageBuilder2 = Bundle2.defaultInstance.createBuilder();
            messageBuilder2.getClass();
            MessageBuilder prefsBuilder = Preferences.defaultInstance.createBuilder();
            prefsBuilder.getClass();
            new ProtoList2(java.util.Objects.requireNonNull(DesugarCollections.unmodifiableList(((Preferences) prefsBuilder.instance).extraData)));
            prefsBuilder.copyOnWrite();
            Preferences prefsResult = (Preferences) prefsBuilder.instance;
            ProtoList extraData = prefsResult.extraData;
            // The repeated field may hold an immutable list, so it is swapped for a mutable copy
            // before the capabilities are appended.
            if (!extraData.isModifiable()) {
                prefsResult.extraData = ProtoMessage2.mutableCopy(extraData);
            }
            ListAppender.addAll(capabilities, prefsResult.extraData);
            prefsBuilder.copyOnWrite();
            Preferences prefs = (Preferences) prefsBuilder.instance;
            prefs.settings = deviceInfoRecord;
            // Sets the presence bit for settings alongside the field itself.
            prefs.flags |= 1;
            ProtoMessage2 message = (ProtoMessage2) prefsBuilder.build();
            message.getClass();
            Preferences protoValue = (Preferences) message;
            messageBuilder2.copyOnWrite();
            Bundle2 message2 = (Bundle2) messageBuilder2.instance;
            message2.payload = protoValue;
            message2.kind = 2;
            this.sendControlMessage(MediaFileUtils.buildBundle(messageBuilder2), deviceInfo);
            return;
        }
        // Resources are requested by URI alone, built from the resource type and optional offset;
        // a null URI is logged as an error and nothing is sent.
        if (resourceRequest instanceof Resource) {
            Resource resource = (Resource) resourceRequest;
            Uri resourceUri = ResourceTypeInfoKt.toUri(resource.resourceType, resource.offset);
            if (resourceUri == null) {
                ((LogBuilder) logger.atError().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "send", 376, "ImportNearbyHandlerImpl.kt")).log("ResourceUri is null");
                return;
            } else {
                this.sendPayload(DctPayload.forUri(resourceUri), resource);
                return;
            }
        }
        if (resourceRequest instanceof AppContentMetadata) {
            AppContentMetadata appContentMetadata = (AppContentMetadata) resourceRequest;
            String appId = appContentMetadata.appId;
            // appendPath encodes the appId, so characters such as a slash stay inside one path
            // segment.
            Uri appIdAppendedUri = new Uri.Builder().appendPath("app-content").appendPath("metadata").appendPath(appId).build();
            this.sendPayload(DctPayload.forUri(appIdAppendedUri), appContentMetadata);
            return;
        }
        if (resourceRequest instanceof AppContentFiles) {
            AppContentFiles appContentFiles = (AppContentFiles) resourceRequest;
            String appId2 = appContentFiles.appId;
            Uri.Builder builder3 = new Uri.Builder();
            builder3.appendPath("app-content");
            builder3.appendPath("files");
            builder3.appendPath(appId2);
            Integer offset1 = appContentFiles.offset;
            // Example: appId x with offset 5 gives app-content/files/x?offset=5, and a null offset
            // leaves out the query entirely.
            if (offset1 != null) {
                builder3.appendQueryParameter("offset", String.valueOf(offset1.intValue()));
            }
            Uri optionalOffsetUri = builder3.build();
            this.sendPayload(DctPayload.forUri(optionalOffsetUri), appContentFiles);
            return;
        }
        // File contents are requested in one bytes payload. The identifiers go into a Tags
        // message, sent to the file-contents URI with that resource type's content type; a null
        // URI logs a warning and drops the request.
        if (resourceRequest instanceof FileContents) {
            FileContents fileContents = (FileContents) resourceRequest;
            MessageBuilder builder4 = Tags.defaultInstance.createBuilder();
            builder4.getClass();
            new ProtoList2(java.util.Objects.requireNonNull(DesugarCollections.unmodifiableList(((Tags) builder4.instance).tags)));
            List identifier = fileContents.identifiers;
            builder4.copyOnWrite();
            Tags tags = (Tags) builder4.instance;
            ProtoList assignedTags2 = tags.tags;
            if (!assignedTags2.isModifiable()) {
                tags.tags = ProtoMessage2.mutableCopy(assignedTags2);
            }
            ListAppender.addAll(identifier, tags.tags);
            WireMessage protoResult = ProtoSetters.buildTags(builder4);
            Uri uri = ResourceTypeInfoKt.toUri(ResourceType.RESOURCE_TYPE_FILE_CONTENTS, null);
            if (uri == null) {
                ((LogBuilder) logger.atWarning().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "send", 416, "ImportNearbyHandlerImpl.kt")).log("File content uri is null");
                return;
            } else {
                this.sendPayload(DctPayload.forBytes(uri, ResourceTypeInfoKt.contentType(ResourceType.RESOURCE_TYPE_FILE_CONTENTS), protoResult.toByteArray()), fileContents);
                return;
            }
        }
        if (resourceRequest instanceof TransferProgress2) {
            TransferProgress2 transferProgress = (TransferProgress2) resourceRequest;
            ProgressProto progress = transferProgress.transferProgress;
            // Example: progress 0.427 becomes 42.7 here and truncates to 42, which is the value
            // the tracker checks for a logging milestone.
            float value = progress.progress * 100.0f;
            int valueInt = (int) value;
            boolean shouldLog = this.progressTracker.shouldLogMilestone(valueInt);
            if (shouldLog) {
                ((LogBuilder) logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "send", 434, "ImportNearbyHandlerImpl.kt")).logWithInt("Logging transfer progress at %d%%", valueInt);
                this.transferLog.logMeasurement(progress, transferProgress.elapsedTimeSeconds, transferProgress.receivedBytes, transferProgress.ruleBaseTimeRemainingSeconds, transferProgress.modelBaseTimeRemainingSeconds);
            }
            // Sending is throttled apart from logging, so a milestone can be logged while the
            // update itself is not sent, and the other way round.
            boolean z = this.progressTracker.shouldSendProgress();
            if (!z) {
                return;
            }
            MessageBuilder messageBuilder3 = Bundle2.defaultInstance.createBuilder();
            messageBuilder3.getClass();
            messageBuilder3.copyOnWrite();
            Bundle2 message3 = (Bundle2) messageBuilder3.instance;
            message3.payload = progress;
            message3.kind = 3;
            this.sendControlMessage(MediaFileUtils.buildBundle(messageBuilder3), transferProgress);
            return;
        }
        // A summary is logged and then sent as a Bundle2 of kind 4.
        if (resourceRequest instanceof TransferSummary) {
            TransferSummary transferSummary = (TransferSummary) resourceRequest;
            TransferSummaryInfo summaryInfo = transferSummary.transferSummary;
            ((LogBuilder) logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "send", 452, "ImportNearbyHandlerImpl.kt")).logWithArg("Send transfer summary: %s", RestoreSetupUtils.describeTransferSummary(summaryInfo));
            MessageBuilder messageBuilder4 = Bundle2.defaultInstance.createBuilder();
            messageBuilder4.getClass();
            messageBuilder4.copyOnWrite();
            Bundle2 message4 = (Bundle2) messageBuilder4.instance;
            message4.payload = summaryInfo;
            message4.kind = 4;
            this.sendControlMessage(MediaFileUtils.buildBundle(messageBuilder4), transferSummary);
            return;
        }
        // FileContentAck is the last type handled; any request type not matched above throws here.
        if (!(resourceRequest instanceof FileContentAck)) {
            throw new UnexpectedBranchException();
        }
        FileContentAck fileContentAck = (FileContentAck) resourceRequest;
        MessageBuilder messageBuilder5 = Caption.defaultInstance.createBuilder();
        messageBuilder5.getClass();
        FileIdentifier fileIdentifier = fileContentAck.identifier;
        messageBuilder5.copyOnWrite();
        Caption ack = (Caption) messageBuilder5.instance;
        // Sets the presence bit for identifier, then the identifier itself; the serialized Caption
        // goes to /file-content-ack.
        ack.bitField |= 1;
        ack.identifier = fileIdentifier;
        ProtoMessage2 message5 = (ProtoMessage2) messageBuilder5.build();
        message5.getClass();
        Caption result = (Caption) message5;
        Uri uri2 = fileContentAckUri;
        this.sendPayload(DctPayload.forBytes(uri2, "application/vnd.os-migration.file-content-ack+protobuf", result.toByteArray()), fileContentAck);
    }

    // Sums the received bytes of large-file transfers that belong to the current transfer.
    public final long getPendingBytes() {
        ConcurrentHashMap pendingTransfers = this.pendingTransfers;
        Iterable values = pendingTransfers.values();
        values.getClass();
        long total = 0;
        // The map may change during the loop; ConcurrentHashMap's iterator tolerates that and may
        // or may not see the change.
        for (Iterator it = values.iterator(); it.hasNext(); ) {
            InProgressPayload payload = (InProgressPayload) it.next();
            boolean large = payload.largeFile;
            int medium = payload.medium;
            int transferId = currentTransferId;
            // Example: with current id 2, large payloads of 300 and 200 received bytes under
            // medium 2 give 500; a small payload, or any payload under another medium, adds
            // nothing.
            if (large && medium == transferId) {
                long received = payload.receivedBytes;
                total += received;
            }
        }
        return total;
    }

    /**
     * Advertises this side and returns the session's events (connection, disconnection, received
     * data...): the flow's channel is the one sendOrLog fills, open until the advertising ends.
     */
    public final Flow startAdvertising(boolean highThroughput, long timeoutMillis) {
        return FlowKt.callbackFlow(new StartAdvertisingContinuation(this, highThroughput, timeoutMillis, null));
    }

    /**
     * Pushes an event into the advertising flow's channel without suspending. The counter rises
     * before the send; at 200 or more, an error is logged at most once per 5 seconds. A failed
     * trySend undoes the increment and logs the event with the failure's cause.
     */
    public final void sendOrLog(SendChannel channel, Object event) {
        AtomicInteger eventCount = this.eventCount;
        int i = eventCount.incrementAndGet();
        String fileName = "ImportNearbyHandlerImpl.kt";
        String className = "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl";
        int lineNumber = 916;
        if (i >= 200) {
            LogBuilder builder = (LogBuilder) logger.atError();
            LogBuilder logBuilder = (LogBuilder) builder.rateLimit(5, TimeUnit.SECONDS);
            LogBuilder logBuilder2 = (LogBuilder) logBuilder.withSourceLocation(className, "sendOrLog", lineNumber, fileName);
            logBuilder2.logWithInt("High events in channel size detected: %d.", i);
        }
        Object outcome = ChannelSends.trySend(channel, event);
        if (outcome instanceof ChannelResult.Failed) {
            eventCount.decrementAndGet();
            Throwable cause = SendResults.failureOf(outcome);
            LogBuilder builder2 = (LogBuilder) logger.atError();
            LogBuilder logBuilder3 = (LogBuilder) builder2.withCause(cause);
            LogBuilder logBuilder4 = (LogBuilder) logBuilder3.withSourceLocation(className, "sendOrLog", 924, fileName);
            logBuilder4.logWithArg("Failed to send event: %s", event);
        }
    }

    /**
     * Asks the live client to switch its advertising to forced NCM and leaves the other defaults
     * in place; with no client it does nothing beyond the log line. The result arrives on the
     * future's listeners, so returning from this method says nothing about success.
     */
    public final void updateAdvertisingOptionsWithForceNcm() {
        ((LogBuilder) logger.atInfo().withSourceLocation("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "updateAdvertisingOptionsWithForceNcm", 879, "ImportNearbyHandlerImpl.kt")).log("updateAdvertisingOptionsWithForceNcm");
        NearbyConnectionClient client = this.client;
        if (client != null) {
            // The identifier sent with the update is the UTF-8 bytes of "TargetDevice".
            byte[] myOsId = "TargetDevice".getBytes(Charsets.UTF_8);
            myOsId.getClass();
            V3AdvertisingOptions options = new V3AdvertisingOptions();
            options.forceNcm = true;
            CustomD2DProtos.applyDefaultOptions(options);
            ConnectionFuture connectionFuture = client.updateAdvertisingOptions(myOsId, options, DctDevice.class);
            ImportOptions importOptions = new ImportOptions(3);
            connectionFuture.addOnSuccessListener(new ResultHandler(importOptions, 4));
            connectionFuture.addOnFailureListener(new FailureCallback(this, 3));
        }
    }

    // True when no app-content request is pending.
    public final boolean onlyHasAppContentRequests() {
        ConcurrentHashMap pendingRequests = this.pendingRequests;
        if (pendingRequests.isEmpty()) {
            return true;
        }
        Collection values = pendingRequests.values();
        values.getClass();
        if (values.isEmpty()) {
            return true;
        }
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            // Only values are examined, never keys; a single AppContentFiles or AppContentMetadata
            // value makes the result false.
            if (iterator.next() instanceof AppContentRequest) {
                return false;
            }
        }
        return true;
    }

    /**
     * forceNcmFlag wins outright; otherwise the device-dependent choice in isNcmEnabled decides.
     */
    public final boolean shouldUseNcm() {
        return this.forceNcmFlag || this.isNcmEnabled();
    }

    public final boolean isNcmEnabled() {
        // The device check selects ncmTransferFlag when it returns true and ncmAdvertisingFlag
        // otherwise.
        return RestoreSetupUtils.isSamsungDevice() ? ncmTransferFlag : ncmAdvertisingFlag;
    }

    static {
        // Both URIs are parsed once; getClass throws if a parse result were null.
        Uri communications = Uri.parse("/communications");
        communications.getClass();
        communicationsUri = communications;
        Uri ack = Uri.parse("/file-content-ack");
        ack.getClass();
        fileContentAckUri = ack;
    }
}
