/*
 * Builds and sends protocol packets over a transport and routes incoming streams to handlers
 * registered per connection type. Subclasses supply handleMessage, and the sender must be assigned
 * before writePayload or sendPacket runs. The handshake path builds a config payload from the app
 * name, flags, build info and a package's version. It then either sends the payload at once or
 * finishes it on a background executor and sends it from a callback on the protocol executor.
 * Handshake data for the supported-types request is looked up in order: first the flavor summary,
 * then the datastore when the gate is enabled (with a session-ID check), then the client call with
 * a flag-driven timeout.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.util.EnumMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractProtocol implements TransportListener {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol");
    /**
     * Controls three things: whether the datastore lookup runs (isEnabled), whether
     * handshake-source metrics are logged (isReady), and how long the datastore read may block.
     */
    private final SyncGate config;
    public final Context context;
    /**
     * Its delegate is the coroutine context that the datastore fetch is launched in.
     */
    private final ProfileSyncController dataStore;
    public final ExecutorService executor;
    /**
     * May be null, in which case getMessagesHandshakeData logs and returns null instead of calling
     * it.
     */
    final ServiceConfig client;
    /**
     * Supplies the session ID stamped on supported-types requests and compared with stored
     * handshake data, and the flavor summary checked before any remote call.
     */
    private final D2dMigrateState settings;
    /**
     * Not set by the constructor; writePayload and sendPacket dereference it, so calling either
     * before it is assigned throws NullPointerException.
     */
    UpgradeListener sender;
    /**
     * Holds at most one pending expectation per connection type; an entry is consumed by the first
     * stream of that type that arrives.
     */
    protected final EnumMap<ConnectionType2, StreamExpectation> streamHandlers = new EnumMap<>(ConnectionType2.class);
    /**
     * A separate pool so the async handshake work does not run on the protocol executor, which
     * only receives the completion callback.
     */
    private final ExecutorService backgroundExecutor = new MonolithExecutor(1, 9);

    public AbstractProtocol(Context context, ExecutorService executorService, ServiceConfig hMessagesClient, D2dMigrateState d2dMigrateState, ProfileSyncController profileSyncController, SyncGate syncGate) {
        this.context = context;
        this.executor = executorService;
        this.client = hMessagesClient;
        this.settings = d2dMigrateState;
        this.dataStore = profileSyncController;
        this.config = syncGate;
    }

    public abstract void handleMessage(SmartDeviceErrorCode errorCode, String message, boolean fatal);

    /**
     * Serializes the message and streams the bytes through the sender instead of sending them as a
     * single packet.
     */
    public final void writePayload(ProtoMessageLite message) {
        final byte[] byteArray = message.l();
        this.sender.sendStream(new ByteArrayInputStream(byteArray), new StreamErrorListener(this, 0));
    }

    /**
     * Must run on the protocol executor. Registering a second expectation for a type whose first
     * has not yet been consumed fails the state check, so each type allows one outstanding stream.
     */
    public final void registerStreamHandler(final StreamExpectation streamExpectation, final ConnectionType2 connectionType) {
        TransferUtils.checkOnExecutor(this.executor);
        final EnumMap<ConnectionType2, StreamExpectation> enumMap = this.streamHandlers;
        CollectionUtils.checkState(!enumMap.containsKey(connectionType));
        enumMap.put(connectionType, streamExpectation);
    }

    @Override
    public void onDisconnected(ConnectionType2 connectionType) {
        throw null;
    }

    @Override
    public final StreamExpectation onStreamReceived(ConnectionType2 connectionType) {
        // Expectations are one-shot: a match is removed before it is returned, so a second stream
        // of the same type takes the ignore path unless a new expectation is registered in
        // between.
        TransferUtils.checkOnExecutor(this.executor);
        EnumMap<ConnectionType2, StreamExpectation> enumMap = this.streamHandlers;
        if (enumMap.containsKey(connectionType)) {
            StreamExpectation streamExpectation = enumMap.get(connectionType);
            enumMap.remove(connectionType);
            return streamExpectation;
        }
        ((LogBuilder) ((LogBuilder) LOG.e()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "onStreamReceived", 143, "Protocol.java")).v("Unexpected stream; ignoring.");
        // An unexpected stream still gets a handler rather than null, after an error is logged.
        return new IgnoringStreamHandler(this, this);
    }

    /**
     * Builds an ERROR packet carrying the given code and message without sending it; static, so it
     * needs no sender or instance state.
     */
    static final Packet createErrorPacket(int code, String message) {
        qpn packetBuilder = newPacket(PacketType.ERROR);
        qpn errorBuilder = SmartDeviceError.defaultInstance.p();
        errorBuilder.s();
        SmartDeviceError error = (SmartDeviceError) errorBuilder.b;
        error.bitField0_ |= 1;
        error.code_ = code;
        errorBuilder.s();
        error = (SmartDeviceError) errorBuilder.b;
        error.bitField0_ |= 2;
        error.message_ = CollectionUtils.nullToEmpty(message);
        packetBuilder.s();
        Packet packet = (Packet) packetBuilder.b;
        SmartDeviceError builtError = (SmartDeviceError) errorBuilder.p();
        // getClass throws NullPointerException on a null reference, so a missing error fails here,
        // before it is attached to the packet.
        builtError.getClass();
        packet.error = builtError;
        packet.bitField0_ |= 8;
        return (Packet) packetBuilder.p();
    }

    /**
     * The packet carries only its type, with no payload fields set.
     */
    public final void sendTypedPacket(PacketType packetType) {
        sendPacket((Packet) newPacket(packetType).p());
    }

    /**
     * The session ID is always set. Options are set only for non-null bytes, and the backup
     * package only when some source returns handshake data.
     */
    public final Packet createRequestSupportedTypesPacket(byte[] optionsBytes) {
        qpn packetBuilder = newPacket(PacketType.REQUEST_SUPPORTED_TYPES);
        long sessionId = this.settings.getSessionId();
        packetBuilder.s();
        Packet packet = (Packet) packetBuilder.b;
        packet.bitField0_ |= 4096;
        packet.sessionId_ = sessionId;
        // A null array leaves the options field unset rather than setting empty options.
        if (optionsBytes != null) {
            qpn optionsBuilder = BackupOptionsProto.defaultInstance.p();
            qou data = qou.s(optionsBytes);
            optionsBuilder.s();
            BackupOptionsProto options = (BackupOptionsProto) optionsBuilder.b;
            data.getClass();
            options.bitField0_ |= 1;
            options.extras_ = (FileIdentifier) data;
            BackupOptionsProto builtOptions = (BackupOptionsProto) optionsBuilder.p();
            packetBuilder.s();
            packet = (Packet) packetBuilder.b;
            builtOptions.getClass();
            packet.options_ = builtOptions;
            packet.bitField0_ |= 128;
        }
        BackupItem messagesHandshakeData;
        // With the gate enabled the order is flavor summary, datastore, then client fetch. With it
        // disabled the datastore is skipped, and getMessagesHandshakeData still checks the flavor
        // summary first.
        if (this.config.isEnabled()) {
            messagesHandshakeData = retrieveMessagesSupportFromFlavorSummary();
            if (messagesHandshakeData == null) {
                messagesHandshakeData = retrieveHandshakeDataFromDatastore();
                if (messagesHandshakeData == null) {
                    ((LogBuilder) ((LogBuilder) LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "checkAndFetchMessageHandshakeData", 358, "Protocol.java")).v("FlavorSummary and Datastore checks missed for early handshake. Falling back to fetching sequence.");
                    messagesHandshakeData = getMessagesHandshakeData();
                }
            }
        } else {
            messagesHandshakeData = getMessagesHandshakeData();
        }
        // When every source returns null, the request is still built and returned, just without a
        // backup package.
        if (messagesHandshakeData != null) {
            ((LogBuilder) ((LogBuilder) LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "createPacketForRequestingSupportedTypes", 336, "Protocol.java")).v("Messages Custom D2D API client returned handshake data.");
            qpn backupPackageBuilder = BackupPackageProto.defaultInstance.p();
            backupPackageBuilder.s();
            BackupPackageProto backupPackage = (BackupPackageProto) backupPackageBuilder.b;
            backupPackage.handshakeData_ = messagesHandshakeData;
            backupPackage.bitField0_ |= 1;
            BackupPackageProto builtBackupPackage = (BackupPackageProto) backupPackageBuilder.p();
            packetBuilder.s();
            packet = (Packet) packetBuilder.b;
            builtBackupPackage.getClass();
            packet.backupPackage_ = builtBackupPackage;
            packet.bitField0_ |= 1024;
        } else {
            ((LogBuilder) ((LogBuilder) LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "createPacketForRequestingSupportedTypes", 340, "Protocol.java")).v("Messages Custom D2D API client return null handshake data.");
        }
        return (Packet) packetBuilder.p();
    }

    public final void sendPacket(Packet packet) {
        this.sender.send(packet.l());
    }

    /**
     * Blocks the calling thread for up to the flag-configured number of seconds. It returns null
     * for a null client, a null response, a missing payload, a response case other than 1,
     * failure, interruption, cancellation or timeout, and never propagates those exceptions.
     */
    final BackupItem getMessagesHandshakeData() {
        ServiceConfig client = this.client;
        if (client == null) {
            ((LogBuilder) ((LogBuilder) LOG.d()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "getMessagesHandshakeData", 423, "Protocol.java")).v("Messages Custom D2D API client was null, which should not happen.");
            return null;
        }
        // A positive answer from the flavor summary short-circuits the remote call entirely.
        BackupItem retrieveMessagesSupportFromFlavorSummary = retrieveMessagesSupportFromFlavorSummary();
        if (retrieveMessagesSupportFromFlavorSummary != null) {
            return retrieveMessagesSupportFromFlavorSummary;
        }
        try {
            ListenableFuture requestFuture = client.fetchHandshake(EmptyRequest2.defaultInstance);
            MetricsEventWriter response = (MetricsEventWriter) requestFuture.get(MigrationFlagsProvider.INSTANCE.getFlags().timeoutAndroidMessagesCustomD2dApiCallInSeconds(), TimeUnit.SECONDS);
            if (response == null) {
                ((LogBuilder) ((LogBuilder) LOG.d()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "getMessagesHandshakeData", 444, "Protocol.java")).v("Messages Custom D2D API returned response is null.");
                return null;
            }
            BackupResponse backupPayload = (BackupResponse) response.writer;
            if (backupPayload == null) {
                ((LogBuilder) ((LogBuilder) LOG.e()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "getMessagesHandshakeData", 450, "Protocol.java")).v("Messages Custom D2D API response did not contain payload.");
                return null;
            }
            // Only response case 1 is read as handshake data, since item_ is cast to BackupItem
            // below; any other case yields null.
            if (backupPayload.responseCase_ != 1) {
                ((LogBuilder) ((LogBuilder) LOG.e()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "getMessagesHandshakeData", 455, "Protocol.java")).v("Messages Custom D2D API response did not contain handshake data.");
                return null;
            }
            return (BackupItem) backupPayload.item_;
        } catch (ExecutionException | InterruptedException | CancellationException e) {
            ErrorReporter.report(LOG.d(), "Communication with the Messages Custom D2D API failed.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "getMessagesHandshakeData", '\u01cd', "Protocol.java", e);
            return null;
        } catch (TimeoutException e2) {
            ErrorReporter.report(LOG.d(), "Communication with the Messages Custom D2D API timed out.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "getMessagesHandshakeData", '\u01d0', "Protocol.java", e2);
            return null;
        }
    }

    /**
     * Builds a HANDSHAKE packet around a BackupConfigProto. A null token throws
     * NullPointerException, and a missing app name is sent as "unknown". Whether the packet is
     * sent here or from an async callback depends on two flags checked at the end.
     */
    public void composeHandshakePayload(String token) {
        qpn newPacket = newPacket(PacketType.HANDSHAKE);
        Context context = this.context;
        CharSequence displayName = AppNameProvider.getAppName(context);
        String appName;
        if (displayName == null) {
            appName = "unknown";
        } else {
            appName = displayName.toString();
        }
        qpn payloadBuilder = BackupConfigProto.defaultInstance.p();
        payloadBuilder.s();
        BackupConfigProto payload = (BackupConfigProto) payloadBuilder.b;
        payload.bitField0_ |= 1;
        // This constant, version 1 and revision 5 are fixed values that every handshake from this
        // class carries.
        payload.protocolMagic_ = -757399334;
        payloadBuilder.s();
        payload = (BackupConfigProto) payloadBuilder.b;
        payload.bitField0_ |= 2;
        payload.protocolVersion_ = 1;
        payloadBuilder.s();
        payload = (BackupConfigProto) payloadBuilder.b;
        payload.bitField0_ |= 4;
        payload.protocolRevision_ = 5;
        payloadBuilder.s();
        payload = (BackupConfigProto) payloadBuilder.b;
        // Rejects a null token with NullPointerException before it is stored.
        token.getClass();
        payload.bitField0_ |= 128;
        payload.token_ = token;
        payloadBuilder.s();
        payload = (BackupConfigProto) payloadBuilder.b;
        appName.getClass();
        payload.bitField0_ |= 8;
        payload.displayName_ = appName;
        payloadBuilder.s();
        payload = (BackupConfigProto) payloadBuilder.b;
        payload.bitField0_ |= 8192;
        payload.idle_ = false;
        // The same flag is read again at the end to decide between the synchronous send and the
        // async path.
        boolean asyncHandshake = MigrationFlagsProvider.enableAsyncMessagesHandshake();
        payloadBuilder.s();
        payload = (BackupConfigProto) payloadBuilder.b;
        payload.bitField0_ |= 16777216;
        payload.asyncHandshake_ = asyncHandshake;
        // The long timeout is narrowed by cast, so a value above Integer.MAX_VALUE wraps; for
        // example, 3,000,000,000 ms becomes a negative int.
        int transferTimeoutMs = (int) MigrationFlagsHolder.getTransferTimeoutMs();
        payloadBuilder.s();
        payload = (BackupConfigProto) payloadBuilder.b;
        payload.bitField0_ |= 65536;
        payload.transferTimeout_ = transferTimeoutMs;
        // Model and device display name are added together and only under this flag; the device
        // display name reuses the app name.
        if (MigrationFlagsProvider.INSTANCE.getFlags().sendDeviceModel()) {
            String model = Build.MODEL;
            payloadBuilder.s();
            payload = (BackupConfigProto) payloadBuilder.b;
            model.getClass();
            payload.bitField0_ |= 32;
            payload.model_ = model;
            payloadBuilder.s();
            payload = (BackupConfigProto) payloadBuilder.b;
            appName.getClass();
            payload.bitField0_ |= 64;
            payload.deviceDisplayName_ = appName;
            ((LogBuilder) ((LogBuilder) LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "composeHandshakePayload", 277, "Protocol.java")).J("Device model: %s, displayName: %s", Build.MODEL, appName);
        }
        // Looks up the named package's version. If it is not installed, the version code is
        // recorded as -1, the version name stays unset, and the handshake continues.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            int versionCode = packageInfo.versionCode;
            payloadBuilder.s();
            payload = (BackupConfigProto) payloadBuilder.b;
            payload.bitField0_ |= 256;
            payload.gmsVersionCode_ = versionCode;
            String versionName = CollectionUtils.nullToEmpty(packageInfo.versionName);
            payloadBuilder.s();
            payload = (BackupConfigProto) payloadBuilder.b;
            payload.bitField0_ |= 512;
            payload.gmsVersionName_ = versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.report(LOG.d(), "Exception while getting GmsCore version number.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "composeHandshakePayload", '\u0120', "Protocol.java", e);
            payloadBuilder.s();
            payload = (BackupConfigProto) payloadBuilder.b;
            payload.bitField0_ |= 256;
            payload.gmsVersionCode_ = -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        payloadBuilder.s();
        payload = (BackupConfigProto) payloadBuilder.b;
        payload.bitField0_ |= 16384;
        payload.sdkInt_ = sdkInt;
        MigrationFlagsProvider migrationFlagsProvider = MigrationFlagsProvider.INSTANCE;
        // The manufacturer is included only when its flag is on.
        if (migrationFlagsProvider.getFlags().sendManufacturer()) {
            String manufacturer = Build.MANUFACTURER;
            payloadBuilder.s();
            payload = (BackupConfigProto) payloadBuilder.b;
            manufacturer.getClass();
            payload.bitField0_ |= 16;
            payload.manufacturer_ = manufacturer;
        }
        // Sends synchronously only when both the async-handshake flag and the fetch flag are off.
        // For example, async off with fetch on still takes the async path below.
        if (!MigrationFlagsProvider.enableAsyncMessagesHandshake() && !migrationFlagsProvider.getFlags().fetchMessagesHandshakeData()) {
            BackupConfigProto builtPayload = (BackupConfigProto) payloadBuilder.p();
            newPacket.s();
            Packet packet = (Packet) newPacket.b;
            builtPayload.getClass();
            packet.backupConfig = builtPayload;
            packet.bitField0_ |= 4;
            sendPacket((Packet) newPacket.p());
            return;
        }
        // The handshake payload is completed asynchronously and sent from the callback.
        FutureHelper.addCallback(FutureHelper.submit(CallableWrapper.wrap(new TaskCallable(this, 0)), this.backgroundExecutor), CallableWrapper.wrapCallback(new AttachmentResultCallback(this, payloadBuilder, newPacket, 1)), this.executor);
    }

    /**
     * Returns a BackupItem with only apiSupported_ set to true when four things hold: a flavor
     * summary exists, bit 16 of its state is set, its quota has bit 1 set, and the support state
     * from limit_ equals 2. Otherwise it returns null. A null quota is read as the default
     * instance.
     */
    private final BackupItem retrieveMessagesSupportFromFlavorSummary() {
        D2dMigrateState d2dMigrateState = this.settings;
        if (d2dMigrateState.getFlavorSummary() != null && (d2dMigrateState.getFlavorSummary().state_ & 16) != 0) {
            BackupQuotaProto backupQuotaProto2 = d2dMigrateState.getFlavorSummary().quota_;
            if (((backupQuotaProto2 == null ? BackupQuotaProto.defaultInstance : backupQuotaProto2).bitField0_ & 1) != 0) {
                BackupQuotaProto backupQuotaProto3 = d2dMigrateState.getFlavorSummary().quota_;
                int supportState = ProtoEnums.supportStateForNumber((backupQuotaProto3 == null ? BackupQuotaProto.defaultInstance : backupQuotaProto3).limit_);
                if (supportState != 0 && supportState == 2) {
                    ((LogBuilder) ((LogBuilder) LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "retrieveMessagesSupportFromFlavorSummary", 485, "Protocol.java")).v("Messages Custom D2D API is already supported in target and source.");
                    qpn builder = BackupItem.defaultInstance.p();
                    builder.s();
                    BackupItem backupItem = (BackupItem) builder.b;
                    backupItem.bitField0_ |= 16;
                    backupItem.apiSupported_ = true;
                    return (BackupItem) builder.p();
                }
            }
        }
        return null;
    }

    /**
     * Launches a coroutine that is expected to complete the future with the stored data, then
     * blocks up to the gate's timeout. It returns the stored handshake only when it is non-default
     * and its session ID matches the current one, and null otherwise. A migration state code is
     * reported for each outcome except a null result.
     */
    private final BackupItem retrieveHandshakeDataFromDatastore() {
        final CompletableFuture completableFuture = new CompletableFuture();
        ProfileSyncController profileSyncController = this.dataStore;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope((CoroutineContext) profileSyncController.delegate);
        BackupItem backupItem = null;
        TokenRepositoryFetchJob fetchJob = new TokenRepositoryFetchJob(profileSyncController, completableFuture, null);
        boolean sessionIdsMatch = false;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fetchJob);
        try {
            HandshakeMessage messagesHandshakeData = (HandshakeMessage) completableFuture.get(this.config.getDatastoreTimeoutSeconds(), TimeUnit.SECONDS);
            if (messagesHandshakeData == null) {
                ((LogBuilder) ((LogBuilder) LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "retrieveHandshakeDataFromDatastore", 378, "Protocol.java")).v("Invalid MessagesHandshakeData from datastore.");
                return null;
            }
            BackupItem storedHandshake = messagesHandshakeData.handshake;
            // A null stored handshake is compared as the default instance, so missing and empty
            // data are treated alike.
            boolean isDefault = (storedHandshake == null ? BackupItem.defaultInstance : storedHandshake).equals(BackupItem.defaultInstance);
            boolean hasValidData = !isDefault;
            if (messagesHandshakeData.sessionId == this.settings.getSessionId()) {
                sessionIdsMatch = true;
            }
            if (!isDefault && sessionIdsMatch) {
                ((LogBuilder) ((LogBuilder) LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "retrieveHandshakeDataFromDatastore", 390, "Protocol.java")).v("MessagesHandshakeData found in DataStore and session IDs match, using it.");
                reportMigrationState(3);
                backupItem = messagesHandshakeData.handshake;
                if (backupItem == null) {
                    backupItem = BackupItem.defaultInstance;
                }
            } else {
                ((LogBuilder) ((LogBuilder) LOG.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "retrieveHandshakeDataFromDatastore", 395, "Protocol.java")).O("MessagesHandshakeData not found in DataStore or session IDs don't match, hasValidData: %s, sessionIdsMatch: %s. Fetching from service.", hasValidData, sessionIdsMatch);
                // Distinguishes absent data (4) from present data whose session ID did not match
                // (5); default data with a matching ID still reports 4.
                if (isDefault) {
                    reportMigrationState(4);
                } else {
                    reportMigrationState(5);
                }
            }
        } catch (TimeoutException e) {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) LOG.e()).k(e)).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "retrieveHandshakeDataFromDatastore", 408, "Protocol.java")).x("Timeout (after %d seconds) while fetching MessagesHandshakeData from DataStore.", this.config.getDatastoreTimeoutSeconds());
            // On timeout, null is returned and state 7 is reported; other failures below report 6.
            reportMigrationState(7);
        } catch (ExecutionException | InterruptedException | CancellationException e) {
            ErrorReporter.report(LOG.d(), "Communication with the datastore failed.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol", "retrieveHandshakeDataFromDatastore", '\u019d', "Protocol.java", e);
            reportMigrationState(6);
        }
        return backupItem;
    }

    /**
     * Does nothing unless the gate reports ready. Otherwise it wraps the state code in a
     * handshake-source event inside a protocol event (event case 35) and writes it to the metrics
     * scribe under a fixed event id.
     */
    private final void reportMigrationState(int i) {
        if (this.config.isReady()) {
            MetricsEventWriter metricsScribe = ServerCallListener.l(this.context.getApplicationContext(), ProtocolEntryPoint.class).getMetricsScribe();
            qpn logEventBuilder = MigrationLogEvent.defaultInstance.p();
            qpn protocolEventBuilder = ProtocolEvent.defaultInstance.p();
            qpn sourceEventBuilder = HandshakeSourceEvent.defaultInstance.p();
            ErrorCorrection.setHandshakeSource(i, sourceEventBuilder);
            HandshakeSourceEvent sourceEvent = ErrorCorrection.buildHandshakeSourceEvent(sourceEventBuilder);
            protocolEventBuilder.s();
            ProtocolEvent protocolEvent = (ProtocolEvent) protocolEventBuilder.b;
            protocolEvent.event_ = sourceEvent;
            protocolEvent.eventCase_ = 35;
            LogEventDsl.setProtocolEvent(ErrorCorrection.buildProtocolEvent(protocolEventBuilder), logEventBuilder);
            metricsScribe.logEvent(267655, LogEventDsl.build(logEventBuilder));
        }
    }

    /**
     * Returns an unbuilt builder with only the packet type set, so callers can add fields before
     * building.
     */
    public static final qpn newPacket(PacketType packetType) {
        qpn builder = Packet.defaultInstance.p();
        builder.s();
        Packet packet = (Packet) builder.b;
        packet.packetType = packetType.number;
        packet.bitField0_ |= 1;
        return builder;
    }
}
