/*
 * Implements the target side of a device-to-device migration over a combined transport that can
 * hold a USB link, a WiFi link or both, on top of the shared TargetProtocol base. Incoming packets
 * enter through onPacketReceived, which switches on the packet type and handles the handshake,
 * smart-device traffic, a stop command, client setup info and a two-step post-setup authentication
 * exchange itself, leaving every other type to the base class. Three pieces of mutable state are
 * shared across the methods: the smart-device controller (created through controllerFactory and
 * dropped by onStopped), the switchover holder (reset on certain handshakes and reused by
 * startIndexing), and the inherited transferring flag, which decides how disconnects and
 * availability checks behave. The fixed connectionType limits which operations may run, through
 * requireConnectionType. Code that touches MultiTransport fields takes STATE_LOCK before
 * TRANSPORT_LOCK whenever it holds both.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import java.util.Objects;
import java.util.Optional;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * The superclass constructor receives every dependency except the authenticator, the switchover
 * holder and the connection type. It installs the combined transport as sender, which this class
 * then keeps in a narrower field.
 */
public final class MultiTransportTargetProtocol extends TargetProtocol {
    public static final Logger3 LOG = Logger3.getLogger("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol");
    /**
     * Runs the final step of post-setup authentication when a POST_SMARTSETUP_AUTH_FINISH packet
     * arrives, and returns the ConfigInfo whose keyBytes encrypt the Nearby token.
     */
    public final PostSmartSetupAuthenticator authenticator;
    /**
     * The medium this instance was built for, fixed at construction. It gates USB-only and
     * WiFi-only operations and decides which branches run in startIndexing, onDisconnected and
     * isAnyTransportMediumAvailableAndAuthenticated.
     */
    private final ConnectionType2 connectionType;
    /**
     * The same object as the inherited sender, held with its concrete type so this class can reach
     * wifiTransport, usbTransport and the two static locks.
     */
    private final MultiTransport multiTransport;
    private final MigrationManager migrationManager;
    /**
     * Each call to get is cast to SmartDeviceBaseController and started. It is called when a
     * smart-device session starts and again when the source asks for an abort and restart.
     */
    private final Supplier controllerFactory;
    /**
     * Queried only in startSmartDevice; a required challenge stops the smart-device flow before
     * any controller is created.
     */
    private final RestoreFlagsClient restoreFlagsClient;
    /**
     * Null whenever no smart-device session is live. startSmartDevice and the abort-and-restart
     * packet set it, and onStopped clears it. Payload packets that arrive while it is null are
     * dropped with a warning.
     */
    private SmartDeviceBaseController smartDeviceController;
    /**
     * Holds the prefetched summary in firstStep, plus secondStep, a finished flag and the flow
     * activity. The handshake check compares firstStep against the incoming android id, and
     * startIndexing replays firstStep instead of indexing again.
     */
    private final MigrateFlowHolder switchoverState;
    /**
     * Receives the source id and error code from the client setup info packet so later events can
     * carry them.
     */
    public final ClearcutLogger clearcutLogger;
    /** Records the smart-device errors that SmartDeviceListener sends to the source. */
    public final SmartDeviceErrorReporter errorReporter = new SmartDeviceErrorReporter(this); // guess: in no file

    /**
     * The boolean true passed to super and all the shared collaborators belong to the base
     * protocol. Only the fields below are kept here, and the two getClass calls make a null
     * transport or authenticator fail at construction rather than on first use.
     */
    public MultiTransportTargetProtocol(Context context, ContentGateway contentGateway, ExecutorService executorService, TransportFactory transportFactory, MigrationManager migrationManager, PostSmartSetupAuthenticator postSmartSetupAuthenticator, ClearcutLogger clearcutLogger, ActivityLauncher activityLauncher, MigrateHelperConnection migrateHelperConnection, CollectionUtils collectionUtils, D2dMigrateState d2dMigrateState, MigrateFlowHolder migrateFlowHolder, ServiceConfig serviceConfig, MetricsEventWriter metricsEventWriter, MigrationLogBuilder migrationLogBuilder, CoroutineScope coroutineScope, ConnectionType2 connectionType, SourceRepository coroutineDispatcher, ProfileSyncController profileSyncController, SyncGate syncGate) {
        super(context, contentGateway, executorService, transportFactory, migrationManager, clearcutLogger, activityLauncher, migrateHelperConnection, d2dMigrateState, true, serviceConfig, metricsEventWriter, migrationLogBuilder, coroutineScope, coroutineDispatcher, profileSyncController, syncGate);
        // The cast assumes the transport factory built a MultiTransport for this protocol; any
        // other sender type throws ClassCastException here.
        MultiTransport multiTransport = (MultiTransport) this.sender;
        // Calling getClass on a null reference throws NullPointerException, so this line acts as a
        // non-null check.
        multiTransport.getClass();
        this.multiTransport = multiTransport;
        this.migrationManager = migrationManager;
        // Same non-null check as for the transport: a null authenticator aborts construction.
        postSmartSetupAuthenticator.getClass();
        this.authenticator = postSmartSetupAuthenticator;
        this.switchoverState = migrateFlowHolder;
        this.clearcutLogger = clearcutLogger;
        this.restoreFlagsClient = new RestoreFlagsClient(context);
        // The supplier is given this protocol, the context and the executor, so every controller
        // it builds can report back to this instance.
        this.controllerFactory = new ServiceSupplier(this, context, executorService);
        this.connectionType = connectionType;
    }

    /**
     * Guard for operations that only make sense on one medium. On a mismatch it throws
     * UnsupportedOperationException naming this instance's own type; for example, a WIFI-built
     * instance calling attemptToAbortSmartDeviceTransfer gets "Operation not supported over WIFI".
     */
    private final void requireConnectionType(ConnectionType2 connectionType) {
        if (!Objects.equals(this.connectionType, connectionType)) {
            throw new UnsupportedOperationException(String.format("Operation not supported over %s", this.connectionType.name()));
        }
    }

    /**
     * Forgets any prefetched switchover data. Clearing firstStep is what makes startIndexing index
     * again instead of reusing the summary. The transfer type on the shared migrate state is also
     * set to 1.
     */
    private final void resetUsbSwitchoverState() {
        MigrateFlowHolder migrateFlowHolder = this.switchoverState;
        migrateFlowHolder.finished = false;
        migrateFlowHolder.firstStep = null;
        migrateFlowHolder.secondStep = null;
        this.migrateState.setTransferType(1);
    }

    @Override
    public final void onConnectionResult(ConnectionResult connectionResult, ConnectionType2 connectionType) {
        // USB results skip the special cases below and go straight to the base class.
        if (connectionType == ConnectionType2.USB) {
            super.onConnectionResult(connectionResult, connectionType);
            return;
        }
        Logger2 logger2 = LOG;
        logger2.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onConnectionResult", 340, "MultiTransportTargetProtocol.java").logWithArgs("onConnectionResult(%s) for connectionType(%s)", connectionResult, connectionType);
        // For non-USB results, ordinals 2 to 4 are reported to the migration manager as backup
        // progress 4 and are not passed to the base class. Ordinal 5 is only logged. Every other
        // result falls through to the base class.
        switch (connectionResult.ordinal()) {
            case 2:
            case 3:
            case 4:
                this.migrationManager.onBackupProgress(4);
                return;
            case 5:
                logger2.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onConnectionResult", 350, "MultiTransportTargetProtocol.java").log("Connection was lost while waiting for upgrade.");
                return;
            default:
                super.onConnectionResult(connectionResult, connectionType);
                return;
        }
    }

    /**
     * Dispatches on the ordinal of the packet type; a number that PacketType does not know becomes
     * PACKET_TYPE_UNSPECIFIED and is matched like any other. Only the handshake branch, and types
     * with no case of their own, reach the base class. Smart-device, stop, setup-info and
     * authentication packets end here.
     */
    @Override
    public final void onPacketReceived(Packet packet, ConnectionType2 connectionType) {
        PacketType receivedType = PacketType.forNumber(packet.packetType);
        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onPacketReceived", 386, "MultiTransportTargetProtocol.java").logWithArg("Received packet of type: %s", receivedType == null ? PacketType.PACKET_TYPE_UNSPECIFIED : receivedType);
        // The type is looked up a second time for the dispatch; the first lookup only fed the log
        // line.
        PacketType forNumber = PacketType.forNumber(packet.packetType);
        if (forNumber == null) {
            forNumber = PacketType.PACKET_TYPE_UNSPECIFIED;
        }
        int ordinal = forNumber.ordinal();
        // Handshake branch. USB and WiFi do different pre-checks, then the packet still goes to
        // the base class, unless a USB mid-transfer check cancels the restore first.
        if (ordinal == 1) {
            if (Objects.equals(connectionType, ConnectionType2.USB)) {
                D2dMigrateState migrateState = this.migrateState;
                // Transfer type 7 is the state onUpgradeResult treats as a mid-transfer fallback.
                // Here it requires the stored migration plan to match the id sent by the source.
                if (migrateState.getTransferType2() == 7) {
                    // With no stored plan there is nothing to compare, so the restore is cancelled
                    // and the base class never sees the handshake.
                    if (migrateState.getMigrationPlanA() == null) {
                        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onPacketReceived", 395, "MultiTransportTargetProtocol.java").log("Not proceeding with data transfer since the android ids don't match.");
                        this.migrationManager.cancelRestore(false);
                        return;
                    }
                    BackupConfigProto backupConfigProto = packet.backupConfig;
                    if (backupConfigProto == null) {
                        backupConfigProto = BackupConfigProto.DEFAULT_INSTANCE;
                    }
                    // Compares the source's deadline_ with the plan's bytes_. For example, 5
                    // against 9 cancels the restore; equal values let the handshake continue to
                    // the base class. A missing backupConfig is replaced by the default instance
                    // before the comparison.
                    if (backupConfigProto.deadline_ != migrateState.getMigrationPlanA().bytes_) {
                        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onPacketReceived", 395, "MultiTransportTargetProtocol.java").log("Not proceeding with data transfer since the android ids don't match.");
                        this.migrationManager.cancelRestore(false);
                        return;
                    }
                }
                // Transfer type 6 runs the switchover id check. Unlike type 7, this check never
                // cancels; at worst it discards the prefetched switchover state.
                if (migrateState.getTransferType2() == 6) {
                    BackupConfigProto backupConfigProto2 = packet.backupConfig;
                    if (backupConfigProto2 == null) {
                        backupConfigProto2 = BackupConfigProto.DEFAULT_INSTANCE;
                    }
                    RestoreStatusProto restoreStatusProto = this.switchoverState.firstStep;
                    // With the switchover flag off, the stored state is left as it is and no
                    // comparison is made.
                    if (!MigrationFlagsHolder.isWifiToUsbSwitchoverEnabled()) {
                        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processHandshakeForSwitchover", 885, "MultiTransportTargetProtocol.java").log("Not checking android id since switchover flag is disabled.");
                    } else if (restoreStatusProto == null) {
                        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processHandshakeForSwitchover", 890, "MultiTransportTargetProtocol.java").log("Not checking android id since DataFlavorSummaryList is null in UsbSwitchoverState.");
                    } else if ((restoreStatusProto.bitField0_ & 1) != 0 && (backupConfigProto2.bitField0_ & 33554432) != 0) {
                        long j = restoreStatusProto.bytes_;
                        long j2 = backupConfigProto2.deadline_;
                        // Keeps the prefetched state only for a real match: 123 against 123 keeps
                        // it, while 123 against 124, or 0 against 0, resets it.
                        if (j == j2 && j2 != 0) {
                            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processHandshakeForSwitchover", 903, "MultiTransportTargetProtocol.java").log("Android ids match.");
                        } else {
                            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processHandshakeForSwitchover", 900, "MultiTransportTargetProtocol.java").log("Resetting UsbSwitchoverState since the android ids don't match.");
                            resetUsbSwitchoverState();
                        }
                    } else {
                        resetUsbSwitchoverState();
                        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processHandshakeForSwitchover", 907, "MultiTransportTargetProtocol.java").log("Resetting UsbSwitchoverState since android_id is not present");
                    }
                }
            } else if (Objects.equals(connectionType, ConnectionType2.WIFI)) {
                // WiFi handshake: builds the list of file-payload flavor ids this device has
                // enabled, keeps only those the source also lists in featureIds_, and stores the
                // result as transferConfig. For example, local APK and PHOTOS against source
                // PHOTOS and MEDIA_MUSIC leaves only the PHOTOS number.
                ArrayList arrayList = new ArrayList();
                MigrationFlagsHolder flagsHolder = MigrationFlagsHolder.INSTANCE;
                if (flagsHolder.getFlags().isApkEnabled()) {
                    arrayList.add(Integer.valueOf(ConnectionType.APK.number));
                }
                if (flagsHolder.getFlags().isPhotosEnabled()) {
                    arrayList.add(Integer.valueOf(ConnectionType.PHOTOS.number));
                }
                if (flagsHolder.getFlags().isMediaMusicEnabled()) {
                    arrayList.add(Integer.valueOf(ConnectionType.MEDIA_MUSIC.number));
                }
                LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "getListOfFlavorsSupportedFilePayload", 770, "MultiTransportTargetProtocol.java").logWithArg("Restore file payload supported flavor ids list: %s", arrayList);
                BackupConfigProto backupConfigProto3 = packet.backupConfig;
                if (backupConfigProto3 == null) {
                    backupConfigProto3 = BackupConfigProto.DEFAULT_INSTANCE;
                }
                Collection valueList = backupConfigProto3.featureIds_;
                LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "getListOfFlavorsSupportedFilePayload", 776, "MultiTransportTargetProtocol.java").logWithArg("Backup file payload supported flavor ids list: %s", valueList);
                // retainAll keeps the local order and drops any id the source did not send; an
                // empty featureIds_ leaves an empty transferConfig.
                arrayList.retainAll(valueList);
                LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "getListOfFlavorsSupportedFilePayload", 781, "MultiTransportTargetProtocol.java").logWithArg("File payload supported flavor ids supported by both devices: %s", arrayList);
                this.transferConfig = ImmutableList.copyOf(arrayList);
                // A WiFi handshake discards any prefetched USB switchover summary, so a later USB
                // startIndexing indexes again.
                resetUsbSwitchoverState();
            }
            super.onPacketReceived(packet, connectionType);
            return;
        }
        // Smart-device branch. Missing payload and error messages are replaced by their default
        // instances, so the fields below can be read without null checks.
        if (ordinal == 2) {
            SmartDevicePayload smartDevicePayload = packet.smartDevicePayload;
            if (smartDevicePayload == null) {
                smartDevicePayload = SmartDevicePayload.DEFAULT_INSTANCE;
            }
            SmartDeviceError smartDeviceError = packet.error;
            if (smartDeviceError == null) {
                smartDeviceError = SmartDeviceError.DEFAULT_INSTANCE;
            }
            SmartDevicePayloadType forNumber2 = SmartDevicePayloadType.forNumber(smartDevicePayload.type);
            if (forNumber2 == null) {
                forNumber2 = SmartDevicePayloadType.SMART_DEVICE_PAYLOAD_TYPE_UNSPECIFIED;
            }
            int ordinal2 = forNumber2.ordinal();
            // Payload type ordinal 1 matches none of the branches below and the packet is ignored.
            if (ordinal2 != 1) {
                // Data payload: the bytes go to the controller's output stream once it exists.
                // Before that, they are appended to pendingOutput, so they can be sent after the
                // controller's initialized callback.
                if (ordinal2 == 2) {
                    SmartDeviceBaseController smartDeviceBaseController = this.smartDeviceController;
                    if (smartDeviceBaseController != null) {
                        byte[] byteArray = smartDevicePayload.data.toByteArray();
                        int size = smartDevicePayload.data.size();
                        Preconditions.checkNotNull(smartDeviceBaseController.context);
                        OutputStream outputStream = smartDeviceBaseController.outputStream;
                        if (outputStream != null) {
                            try {
                                // Writes exactly data.size() bytes from the copied array. A write
                                // failure is reported to the controller as error 2 with the
                                // exception message, and the packet is not retried.
                                outputStream.write(byteArray, 0, size);
                                return;
                            } catch (IOException e) {
                                SmartDeviceBaseController.LOG.atWarning().at("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceBaseController", "deliverDataToSmartDevice", 178, "SmartDeviceBaseController.java").log("Could not deliver data to API");
                                smartDeviceBaseController.reportError(2, e.getMessage());
                                return;
                            }
                        }
                        smartDeviceBaseController.pendingOutput.write(byteArray, 0, size);
                        SmartDeviceBaseController.LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceBaseController", "deliverDataToSmartDevice", 170, "SmartDeviceBaseController.java").log("deliverData called before onInitialized() callback, queuing data to send after");
                        return;
                    }
                    // Without a controller there is no stream and no pending buffer to write to,
                    // so the data is lost apart from this warning.
                    LOG.atWarning().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processSmartDevicePacket", 712, "MultiTransportTargetProtocol.java").log("SmartDeviceTargetController null but payload received");
                    return;
                }
                // Ordinal 3 is the error report from the source, handled after the remaining
                // cases.
                if (ordinal2 != 3) {
                    // Completion: onStopped only drops the controller reference; stop is not
                    // called. The completion callback fires with true even when no controller
                    // existed.
                    if (ordinal2 == 4) {
                        if (this.smartDeviceController == null) {
                            LOG.atWarning().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processSmartDevicePacket", 717, "MultiTransportTargetProtocol.java").log("SmartDevice complete received but controller is null.");
                        }
                        onStopped();
                        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processSmartDevicePacket", 721, "MultiTransportTargetProtocol.java").log("Smart device complete");
                        this.callbacks.onSmartDeviceComplete(true);
                        return;
                    }
                    // Any other payload type is logged. The type appears in the log only when bit
                    // 0 of the payload's bitField0_ is set; otherwise the argument is null.
                    if (ordinal2 != 5) {
                        LoggerApi at = LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processSmartDevicePacket", 737, "MultiTransportTargetProtocol.java");
                        Object unknownType = null;
                        if ((smartDevicePayload.bitField0_ & 1) != 0) {
                            SmartDevicePayloadType forNumber3 = SmartDevicePayloadType.forNumber(smartDevicePayload.type);
                            if (forNumber3 == null) {
                                forNumber3 = SmartDevicePayloadType.SMART_DEVICE_PAYLOAD_TYPE_UNSPECIFIED;
                            }
                            unknownType = forNumber3;
                        }
                        at.logWithArg("Got an unknown smart device packet: %s", unknownType);
                        return;
                    }
                    // Abort and restart: a live controller is aborted first, and then a new one is
                    // built and started either way. Aborting goes through requireConnectionType,
                    // so on a WIFI-built instance this branch throws when a controller exists.
                    LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processSmartDevicePacket", 726, "MultiTransportTargetProtocol.java").log("aborting and restarting smart device");
                    if (this.smartDeviceController != null) {
                        attemptToAbortSmartDeviceTransfer();
                    } else {
                        LOG.atWarning().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processSmartDevicePacket", 730, "MultiTransportTargetProtocol.java").log("Received abort and restart, but controller is already null. Recreating.");
                    }
                    this.smartDeviceController = (SmartDeviceBaseController) this.controllerFactory.get();
                    this.smartDeviceController.start();
                    return;
                }
                // Error from the source: the local session is aborted first, with the same USB
                // requirement, and then exactly one callback fires. The single category and code
                // pair checked below maps to cancelled on source; every other pair reports an
                // unsuccessful completion.
                LOG.atWarning().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processSmartDevicePacket", 693, "MultiTransportTargetProtocol.java").logWithIntArgs("SmartDevice Error received from other device with code %d and category %d", smartDeviceError.code_, smartDeviceError.category);
                attemptToAbortSmartDeviceTransfer();
                if (smartDeviceError.category == 1 && smartDeviceError.code_ == 10564) {
                    this.callbacks.onSmartDeviceCanceledOnSource();
                    return;
                } else {
                    this.callbacks.onSmartDeviceComplete(false);
                    return;
                }
            }
        } else if (ordinal == 17) {
            this.migrationManager.onStop();
            return;
        } else {
            // Ordinal 21 is skipped after a log line, because the transport layer already handled
            // it. Ordinals 13 to 15 are handled below, and everything else goes to the base class.
            if (ordinal != 21) {
                switch (ordinal) {
                    case 13:
                        // Client setup info: the transfer timer is restarted (any run in progress
                        // is cancelled), the source id and error code are recorded for logging,
                        // and the restore choice callback receives 13.
                        ClientSetupInfo clientSetupInfo = packet.setupInfo;
                        if (clientSetupInfo == null) {
                            clientSetupInfo = ClientSetupInfo.DEFAULT_INSTANCE;
                        }
                        this.transferTimer.startAndCancelIfRunning();
                        this.clearcutLogger.setSourceId(clientSetupInfo.sourceId);
                        this.clearcutLogger.setErrorCode(clientSetupInfo.errorCode);
                        this.callbacks.onRestoreChoice(13);
                        return;
                    // Post-setup authentication: the policy bytes of the backup config hold a JSON
                    // TargetInfo. It is parsed the same way for both steps; INIT is answered with
                    // a FINISH packet, and FINISH completes authentication and sends the encrypted
                    // Nearby token.
                    case 14:
                    case 15:
                        // The type is looked up again so the two auth steps can be told apart
                        // after parsing. A type that is neither step is parsed but then produces
                        // no reply.
                        PacketType forNumber4 = PacketType.forNumber(packet.packetType);
                        if (forNumber4 == null) {
                            forNumber4 = PacketType.PACKET_TYPE_UNSPECIFIED;
                        }
                        BackupConfigProto backupConfigProto4 = packet.backupConfig;
                        if (backupConfigProto4 == null) {
                            backupConfigProto4 = BackupConfigProto.DEFAULT_INSTANCE;
                        }
                        ByteString byteString = backupConfigProto4.policy;
                        try {
                            TargetInfo targetInfo = new TargetInfo();
                            byte[] byteArray2 = byteString.toByteArray();
                            // Parses the JSON auth payload into targetInfo.
                            try {
                                JsonParser jsonParser = new JsonParser();
                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray2);
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(byteArrayInputStream), 1024);
                                try {
                                    // The parser tracks nesting on this stack: 0 marks the outer
                                    // level, 5 an array and 1 an object. finish(0) then runs with
                                    // the outer marker.
                                    Stack stack = jsonParser.stack;
                                    stack.push(0);
                                    char cNextNonWhitespace = jsonParser.nextNonWhitespace(bufferedReader);
                                    // A character of 0 from nextNonWhitespace stands for an empty
                                    // payload and is turned into ParseException2("No data to
                                    // parse").
                                    if (cNextNonWhitespace == 0) {
                                        throw new ParseException2("No data to parse");
                                    }
                                    // A top-level JSON array is accepted only when TargetInfo
                                    // declares exactly one field; the whole parsed array becomes
                                    // that field's value.
                                    if (cNextNonWhitespace == '[') {
                                        stack.push(5);
                                        Map map = TargetInfo.fieldMap;
                                        if (map.size() != 1) {
                                            throw new ParseException2("Object array response class must have a single Field");
                                        }
                                        FieldDescriptor value = (FieldDescriptor) ((Map.Entry) map.entrySet().iterator().next()).getValue();
                                        ArrayList arrayListParseArray = jsonParser.parseArray(bufferedReader, value);
                                        String fieldName = value.name;
                                        targetInfo.putField(value, arrayListParseArray);
                                    } else if (cNextNonWhitespace != '{') {
                                        throw new ParseException2("Unexpected token: " + cNextNonWhitespace);
                                    } else {
                                        stack.push(1);
                                        jsonParser.parseObject(bufferedReader, targetInfo);
                                    }
                                    jsonParser.finish(0);
                                } catch (IOException e3) {
                                    throw new ParseException2(e3);
                                } finally {
                                    // The reader is closed whether parsing succeeded or not. A
                                    // failed close is only logged and does not change the parse
                                    // result.
                                    try {
                                        bufferedReader.close();
                                    } catch (IOException e2) {
                                        Log.w("FastParser", "Failed to close reader while parsing.");
                                    }
                                }
                            } catch (ParseException2 e4) {
                                // Wrapping into PostSetupException sends parse failures to the
                                // POST_SETUP_AUTH_FAILURE handler below.
                                throw new PostSetupException(e4);
                            }
                            // First step: the reply payload comes from a HandshakeCallable over
                            // the parsed TargetInfo, and sendPostSmartSetupAuthPacket serializes
                            // it into the policy field of a FINISH packet.
                            if (forNumber4 == PacketType.POST_SMARTSETUP_AUTH_INIT) {
                                sendPostSmartSetupAuthPacket(PacketType.POST_SMARTSETUP_AUTH_FINISH, new HandshakeCallable(this, targetInfo, 0));
                                return;
                            }
                            if (forNumber4 != PacketType.POST_SMARTSETUP_AUTH_FINISH) {
                                return;
                            }
                            // Second step: the authenticator turns the parsed TargetInfo into a
                            // ConfigInfo whose keyBytes encrypt the Nearby token below.
                            PostSmartSetupAuthenticator postSmartSetupAuthenticator = this.authenticator;
                            PostSmartSetupAuthenticator.LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/PostSmartSetupAuthenticator", "authenticate", 131, "PostSmartSetupAuthenticator.java").log("authenticateAndGetKeyBytes");
                            // execute can throw AuthException, which is caught by the outer
                            // handler as POST_SETUP_AUTH_FAILURE, not as a Nearby failure.
                            ConfigInfo configInfo = (ConfigInfo) postSmartSetupAuthenticator.execute(new PostSmartSetupAuthCallable(postSmartSetupAuthenticator, targetInfo, 1));
                            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processPostSmartSetupAuthPacket", 813, "MultiTransportTargetProtocol.java").log("Post-SmartSetup auth complete.");
                            try {
                                MultiTransport multiTransport = this.multiTransport;
                                byte[] nearbyRawAuthenticationToken = null;
                                // The raw token is read from the WiFi socket's handshake bytes
                                // under STATE_LOCK. If there is no WiFi transport it stays null
                                // and only a severe log records that.
                                synchronized (MultiTransport.STATE_LOCK) {
                                    WifiTransportV2 wifiTransport = multiTransport.wifiTransport;
                                    if (wifiTransport != null) {
                                        nearbyRawAuthenticationToken = wifiTransport.socket.handshakeBytes;
                                    } else {
                                        MultiTransport.LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "getNearbyRawAuthenticationToken", 491, "MultiTransport.java").log("WifiTransport is null while invoking getNearbyRawAuthenticationToken!");
                                    }
                                }
                                // The token is encrypted with AES-GCM under the key returned by
                                // authentication, and the ciphertext becomes the payload of a
                                // NEARBY_AUTHENTICATION packet.
                                byte[] bArrEncryptWithKey = Preconditions.encryptAesGcm(configInfo.keyBytes, nearbyRawAuthenticationToken);
                                // Each field set on the builders is paired with its bit in
                                // bitField0_, the same pattern the other packet builders in this
                                // class use. The wrapper is built first and then attached to the
                                // packet.
                                MessageBuilder builder = Packet.DEFAULT_INSTANCE.newBuilder();
                                PacketType packetType = PacketType.NEARBY_AUTHENTICATION;
                                builder.ensureMutable();
                                Packet packet2 = (Packet) builder.message;
                                packet2.packetType = packetType.number;
                                packet2.bitField0_ |= 1;
                                MessageBuilder builder2 = PayloadWrapper.DEFAULT_INSTANCE.newBuilder();
                                ByteString byteStringCopyFrom = ByteString.copyFrom(bArrEncryptWithKey);
                                builder2.ensureMutable();
                                PayloadWrapper payloadWrapper = (PayloadWrapper) builder2.message;
                                byteStringCopyFrom.getClass();
                                payloadWrapper.bitField0_ |= 1;
                                payloadWrapper.payload_ = byteStringCopyFrom;
                                builder.ensureMutable();
                                Packet packet3 = (Packet) builder.message;
                                PayloadWrapper payloadWrapper2 = (PayloadWrapper) builder2.build();
                                payloadWrapper2.getClass();
                                packet3.wrapper = payloadWrapper2;
                                packet3.bitField0_ |= 64;
                                sendPacket((Packet) builder.build());
                                return;
                            } catch (MigrationException e6) {
                                ErrorReporter.report(LOG.atWarning(), "onPostSmartSetupAuthSuccess error", "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onPostSmartSetupAuthSuccess", '\u0354', "MultiTransportTargetProtocol.java", e6);
                                handleMessage(SmartDeviceErrorCode.NEARBY_AUTHENTICATION_FAILURE, "Failed to encrypt Nearby raw authentication token for Nearby authentication.", true);
                                return;
                            }
                        } catch (PostSetupException | AuthException e5) {
                            ErrorReporter.report(LOG.atWarning(), "processPostSmartSetupAuthPacket error", "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "processPostSmartSetupAuthPacket", '\u0331', "MultiTransportTargetProtocol.java", e5);
                            handleMessage(SmartDeviceErrorCode.POST_SETUP_AUTH_FAILURE, "Post-SmartSetup authentication failed.", true);
                            return;
                        }
                    // Packet types with no case here are handled by the base protocol.
                    default:
                        super.onPacketReceived(packet, connectionType);
                        return;
                }
            }
            // Reached only for ordinal 21.
            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onPacketReceived", 409, "MultiTransportTargetProtocol.java").log("Duplexing device authentication packet already handled at transport layer. Skipping.");
        }
    }

    @Override
    public final Optional getAnyAvailableTransportMedium() {
        Optional optionalOf;
        MultiTransport multiTransport = this.multiTransport;
        synchronized (MultiTransport.STATE_LOCK) {
            synchronized (MultiTransport.TRANSPORT_LOCK) {
                if (multiTransport.isUsbConnected()) {
                    optionalOf = Optional.of(ConnectionType2.USB);
                } else if (multiTransport.wifiTransport != null) {
                    optionalOf = Optional.of(ConnectionType2.WIFI);
                } else {
                    optionalOf = Optional.empty();
                }
            }
        }
        return optionalOf;
    }

    @Override
    public final void attemptToAbortSmartDeviceTransfer() {
        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "attemptToAbortSmartDeviceTransfer", 585, "MultiTransportTargetProtocol.java").log("#attemptToAbortSmartDeviceTransfer");
        requireConnectionType(ConnectionType2.USB);
        MigrationManager migrationManager = this.migrationManager;
        if (migrationManager instanceof MultiTransportTargetManagerV2) {
            ((MultiTransportTargetManagerV2) migrationManager).cancelSmartDeviceCompletionTimeoutTracker();
        } else {
            ((UsbTargetManager) migrationManager).cancelSmartDeviceTimeout();
        }
        SmartDeviceBaseController smartDeviceBaseController = this.smartDeviceController;
        if (smartDeviceBaseController != null) {
            smartDeviceBaseController.stop();
            onStopped();
        }
    }

    @Override
    public final void composeAndSetUsbTransport(TransportFactory transportFactory) {
        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "composeAndSetUsbTransport", 601, "MultiTransportTargetProtocol.java").log("#composeAndSetUsbTransport");
        requireConnectionType(ConnectionType2.WIFI);
        Preconditions.checkNotNull(transportFactory);
        MultiTransport multiTransport = this.multiTransport;
        int i = multiTransport.transportType;
        boolean z = i == 2;
        if (i == 0) {
            throw null;
        }
        CollectionUtils.checkArgument(z, "Primary transport type not WiFi, can not compose and set UsbTransport additionally");
        MultiTransport.LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "composeAndSetUsbTransport", 183, "MultiTransport.java").log("Attach UsbTransport to MultiTransport.");
        UsbTransport usbTransport = (UsbTransport) transportFactory.create(multiTransport.transportSpec);
        synchronized (MultiTransport.TRANSPORT_LOCK) {
            multiTransport.upgradePending = false;
            multiTransport.usbTransport = usbTransport;
            multiTransport.usbTransport.connect();
        }
    }

    @Override
    public final void onDisconnected(ConnectionType2 connectionType) {
        Preconditions.checkNotNull(connectionType);
        if (MigrationFlagsProvider.isPrimaryTransportPreferred() && !this.transferring && Objects.equals(connectionType, ConnectionType2.USB) && Objects.equals(this.connectionType, ConnectionType2.WIFI)) {
            return;
        }
        // Example: a WIFI-built instance that loses WiFi mid-transfer while USB is connected fails
        // the WiFi stream expectation and asks itemFetcher to request again for WIFI, instead of
        // running the base disconnect handling.
        if (!Objects.equals(connectionType, ConnectionType2.USB) || !Objects.equals(this.connectionType, ConnectionType2.USB)) {
            if (!isAnyTransportMediumAvailableAndAuthenticated()) {
                super.onDisconnected(connectionType);
                return;
            }
            // The pending stream for the lost medium is removed and told about the failure with
            // update 3 and an empty event, so it stops waiting for data that will not come.
            if (this.streamHandlers.containsKey(connectionType)) {
                StreamExpectation streamExpectation = this.streamHandlers.get(connectionType);
                this.streamHandlers.remove(connectionType);
                if (streamExpectation != null) {
                    streamExpectation.onUpdate(3, new TransportEvent(null));
                } else {
                    LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onDisconnected", 472, "MultiTransportTargetProtocol.java").log("Null streamExpectation set for connectionTypeToStreamExpectation.");
                }
            }
            // With no itemFetcher set, nothing is requested again after the stream is failed.
            ProtocolMessageListener protocolMessageListener = this.itemFetcher;
            if (protocolMessageListener != null) {
                protocolMessageListener.onRequest(connectionType);
                return;
            }
            return;
        }
        attemptToAbortSmartDeviceTransfer();
        // Completion is reported as unsuccessful only when the shared migrate state exists and the
        // target is in the SMART_DEVICE state, so a USB drop outside that phase does not fire the
        // callback.
        if (D2dMigrateState.findInstance().isPresent() && D2dMigrateState.findInstance().get().getTargetState() == TransferState.SMART_DEVICE) {
            this.callbacks.onSmartDeviceComplete(false);
        }
        super.onDisconnected(connectionType);
    }

    @Override
    public final void resetIndexing() {
        if (isAnyTransportMediumAvailableAndAuthenticated()) {
            return;
        }
        super.resetIndexing();
    }

    @Override
    public final void onTransferFinished() {
        if (ProtocolUtils.isSystemRestoreFlow(this.migrateState) && MigrationFlagsProvider.isDeferredTransferCompletedEnabled()) {
            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onTransferFinished", 504, "MultiTransportTargetProtocol.java").log("Transfer completed package will be send after System Restore and Final Hold runs are completed.");
        } else {
            sendTransferCompletedPacket();
        }
        this.transferring = false;
        this.callbacks.onTransferFinished();
    }

    @Override
    public final void onUpgradeResult(ConnectionResult connectionResult) {
        if (this.disconnected) {
            LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onUpgradeResult", 367, "MultiTransportTargetProtocol.java").log("Old protocol instance. Not forwarding the upgrade result");
            return;
        }
        if (this.migrateState.getTransferType2() == 7) {
            LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "onUpgradeResult", 374, "MultiTransportTargetProtocol.java").log("Ignoring onUpgradeResult because Mid-Transfer Fallback is in progress.");
            return;
        }
        requireConnectionType(ConnectionType2.WIFI);
        super.onUpgradeResult(connectionResult);
        this.migrationManager.onDeviceEvent(connectionResult);
    }

    @Override
    public final void onStopped() {
        this.smartDeviceController = null;
    }

    /**
     * The callable runs on the calling thread, and its result must be a TargetInfo, whose string
     * form is sent as UTF-8 in the policy field of the backup config. That is the same field the
     * receiving side parses. Any exception, including one from the callable or the cast, ends as
     * POST_SETUP_AUTH_FAILURE, and no packet is sent.
     */
    public final void sendPostSmartSetupAuthPacket(PacketType packetType, Callable callable) {
        try {
            MessageBuilder builderNewBuilder = Packet.DEFAULT_INSTANCE.newBuilder();
            builderNewBuilder.ensureMutable();
            Packet packet = (Packet) builderNewBuilder.message;
            packet.packetType = packetType.number;
            packet.bitField0_ |= 1;
            MessageBuilder builderNewBuilder2 = BackupConfigProto.DEFAULT_INSTANCE.newBuilder();
            ByteString byteStringCopyFrom = ByteString.copyFrom(((TargetInfo) callable.call()).toString().getBytes(StandardCharsets.UTF_8));
            builderNewBuilder2.ensureMutable();
            BackupConfigProto backupConfigProto = (BackupConfigProto) builderNewBuilder2.message;
            byteStringCopyFrom.getClass();
            backupConfigProto.bitField0_ |= 32768;
            backupConfigProto.policy = byteStringCopyFrom;
            builderNewBuilder.ensureMutable();
            Packet packet2 = (Packet) builderNewBuilder.message;
            BackupConfigProto backupConfigProto2 = (BackupConfigProto) builderNewBuilder2.build();
            backupConfigProto2.getClass();
            packet2.backupConfig = backupConfigProto2;
            packet2.bitField0_ |= 4;
            sendPacket((Packet) builderNewBuilder.build());
        } catch (Exception e) {
            ErrorReporter.report(LOG.atWarning(), "sendPostSmartSetupAuthPacket error", "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "sendPostSmartSetupAuthPacket", '\u0345', "MultiTransportTargetProtocol.java", e);
            handleMessage(SmartDeviceErrorCode.POST_SETUP_AUTH_FAILURE, "Post-SmartSetup authentication failed.", true);
        }
    }

    @Override
    public final void sendTransferCompletedPacket() {
        Logger2 logger2 = LOG;
        PacketType packetType = PacketType.TRANSFER_COMPLETED;
        logger2.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "sendTransferCompletedPacket", 518, "MultiTransportTargetProtocol.java").logWithArg("onTransferFinished. Sending packet of type: %s", packetType);
        MessageBuilder builderNewBuilder = Packet.DEFAULT_INSTANCE.newBuilder();
        builderNewBuilder.ensureMutable();
        Packet packet = (Packet) builderNewBuilder.message;
        packet.packetType = packetType.number;
        packet.bitField0_ |= 1;
        // The packet is serialized once, before taking the locks. WiFi is tried before USB, the
        // opposite of getAnyAvailableTransportMedium.
        byte[] byteArray = ((Packet) builderNewBuilder.build()).toByteArray();
        MultiTransport multiTransport = this.multiTransport;
        // Both locks are held in the usual order, so the transport cannot change between the null
        // check and the send.
        synchronized (MultiTransport.STATE_LOCK) {
            synchronized (MultiTransport.TRANSPORT_LOCK) {
                WifiTransportV2 wifiTransportV2 = multiTransport.wifiTransport;
                if (wifiTransportV2 != null) {
                    wifiTransportV2.sendPacket(byteArray);
                } else {
                    UsbTransport transport = multiTransport.usbTransport;
                    if (transport != null) {
                        transport.sendPacket(byteArray);
                    } else {
                        MultiTransport.LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "sendPacketOverAnyAvailableTransportMedium", 318, "MultiTransport.java").log("No transport medium available to send packet!");
                    }
                }
            }
        }
    }

    @Override
    public final void startIndexing() {
        if (Objects.equals(this.connectionType, ConnectionType2.WIFI)) {
            super.startIndexing();
            return;
        }
        if (UsbSwitchoverConditionChecker.isUsbSwitchoverEnabled(this.migrateState)) {
            MigrateFlowHolder migrateFlowHolder = this.switchoverState;
            if (migrateFlowHolder.firstStep != null) {
                LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "startIndexing", 544, "MultiTransportTargetProtocol.java").log("Using the prefetched summary to skip indexing.");
                onSummaryArrived(migrateFlowHolder.firstStep);
                UsbD2dMigrateFlowActivity usbD2dMigrateFlowActivity = migrateFlowHolder.activity;
                // The activity may be absent; the summary is still applied without advancing any
                // screen.
                if (usbD2dMigrateFlowActivity != null) {
                    usbD2dMigrateFlowActivity.proceedToTransfer();
                }
                return;
            }
        }
        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "startIndexing", 539, "MultiTransportTargetProtocol.java").log("Re-doing indexing.");
        super.startIndexing();
    }

    @Override
    public final void startSmartDevice() {
        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "startSmartDevice", 551, "MultiTransportTargetProtocol.java").log("#startSmartDevice");
        requireConnectionType(ConnectionType2.USB);
        if (!((Boolean) BackupFlags.enableSmartDeviceFlowInD2dMigrateTarget.get()).booleanValue()) {
            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "startSmartDevice", 555, "MultiTransportTargetProtocol.java").log("Not starting Smart Device; disabled by flag.");
            this.callbacks.onSmartDeviceComplete(false);
            return;
        }
        Context context = this.context;
        ComponentName componentName = new ComponentName("com.google.android.gms", "com.google.android.gms.smartdevice.d2d.ui.TargetDirectTransferActivity");
        try {
            // getActivityInfo throws NameNotFoundException when the component is not installed,
            // which is the only signal used for whether the feature exists.
            context.getPackageManager().getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2 helperLog = SmartDeviceModuleHelper.LOG;
            ErrorReporter.report(helperLog.atInfo(), "Activity not found", "com/google/android/apps/pixelmigrate/component/SmartDeviceModuleHelper", "isActivityEnabled", '\'', "SmartDeviceModuleHelper.java", e);
            helperLog.atWarning().at("com/google/android/apps/pixelmigrate/component/SmartDeviceModuleHelper", "isSmartDeviceEnabled", 27, "SmartDeviceModuleHelper.java").log("SmartDevice NOT ENABLED");
            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "startSmartDevice", 561, "MultiTransportTargetProtocol.java").log("Not starting Smart Device; not enabled.");
            this.callbacks.onSmartDeviceComplete(false);
            return;
        }
        SmartDeviceModuleHelper.LOG.atInfo().at("com/google/android/apps/pixelmigrate/component/SmartDeviceModuleHelper", "isSmartDeviceEnabled", 25, "SmartDeviceModuleHelper.java").log("SmartDevice enabled");
        if (this.restoreFlagsClient.isChallengeRequired()) {
            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "startSmartDevice", 569, "MultiTransportTargetProtocol.java").log("Not starting Smart Device; FRP challenge required.");
            this.callbacks.onSmartDeviceComplete(false);
            return;
        }
        // A second start while a session is live aborts the old controller first, so only one
        // controller is ever referenced.
        if (this.smartDeviceController != null) {
            LOG.atWarning().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "startSmartDevice", 575, "MultiTransportTargetProtocol.java").log("Target controller already initialized, but got Initialized command");
            attemptToAbortSmartDeviceTransfer();
        }
        LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "startSmartDevice", 578, "MultiTransportTargetProtocol.java").log("Starting SmartDevice");
        this.smartDeviceController = (SmartDeviceBaseController) this.controllerFactory.get();
        this.smartDeviceController.start();
    }

    @Override
    public final boolean isAnyTransportMediumAvailableAndAuthenticated() {
        MultiTransport multiTransport;
        if (MigrationFlagsProvider.isPrimaryTransportPreferred() && !this.transferring) {
            LOG.atInfo().at("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetProtocol", "isAnyTransportMediumAvailableAndAuthenticated", 659, "MultiTransportTargetProtocol.java").log("Transfer has not started yet, checking if primary transport is connected.");
            return this.multiTransport.isConnectionAvailable(this.connectionType);
        }
        MultiTransport multiTransport2 = this.multiTransport;
        synchronized (MultiTransport.STATE_LOCK) {
            synchronized (MultiTransport.TRANSPORT_LOCK) {
                multiTransport = multiTransport2;
                if (multiTransport2.wifiTransport == null && !multiTransport2.isUsbConnected()) {
                    multiTransport = null;
                }
            }
        }
        return multiTransport != null;
    }

    @Override
    public final boolean isTransportAvailableFor(ConnectionType2 connectionType) {
        return this.multiTransport.isConnectionAvailable(connectionType);
    }

    @Override
    public final void sendRequestItemCommand(ConfigMessage2 configMessage2, ConnectionType2 connectionType, int i) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(configMessage2.toByteArray());
        StreamErrorListener streamErrorListener = new StreamErrorListener(this, 1);
        Packet packetBuild;
        if (i - 1 != 0) {
            MessageBuilder builder = Packet.DEFAULT_INSTANCE.newBuilder();
            PacketType packetType = PacketType.REQUEST_MULTIPLE_ITEMS;
            builder.ensureMutable();
            Packet packet = (Packet) builder.message;
            packet.packetType = packetType.number;
            packet.bitField0_ |= 1;
            packetBuild = (Packet) builder.build();
        } else {
            MessageBuilder builder = Packet.DEFAULT_INSTANCE.newBuilder();
            PacketType packetType = PacketType.REQUEST_ITEM;
            builder.ensureMutable();
            Packet packet = (Packet) builder.message;
            packet.packetType = packetType.number;
            packet.bitField0_ |= 1;
            packetBuild = (Packet) builder.build();
        }
        MultiTransport multiTransport = this.multiTransport;
        // Ordinal 0 is rejected with a log. When the chosen medium is unavailable, the request is
        // dropped after a log, and the stream error listener is never told.
        switch (connectionType.ordinal()) {
            case 0:
                MultiTransport.LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "sendRequestItemAndOpenStream", 441, "MultiTransport.java").logWithArg("Unsupported connectionType = %s", connectionType.name());
                return;
            case 1:
                // USB is checked and used under TRANSPORT_LOCK alone, so the packet and its stream
                // go out back to back on the same transport.
                synchronized (MultiTransport.TRANSPORT_LOCK) {
                    if (!multiTransport.isUsbConnected()) {
                        MultiTransport.LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "sendRequestItemAndOpenStream", 431, "MultiTransport.java").log("UsbTransport selected by the client, but UsbTransport not available!");
                    } else {
                        MultiTransport.LOG.atInfo().withRateLimit(10, TimeUnit.SECONDS).at("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "sendRequestItemAndOpenStream", 435, "MultiTransport.java").log("Sending stream using UsbTransport.");
                        multiTransport.usbTransport.sendPacket(packetBuild.toByteArray());
                        multiTransport.usbTransport.sendStream(byteArrayInputStream, streamErrorListener);
                    }
                }
                return;
            case 2:
                // WiFi is checked and used under STATE_LOCK alone. The packet is sent before the
                // stream so the source knows what the stream carries.
                synchronized (MultiTransport.STATE_LOCK) {
                    if (multiTransport.wifiTransport == null) {
                        MultiTransport.LOG.atSevere().at("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "sendRequestItemAndOpenStream", 419, "MultiTransport.java").log("WiFiTransport selected by the client, but WiFiTransport not available!");
                        return;
                    }
                    MultiTransport.LOG.atInfo().withRateLimit(10, TimeUnit.SECONDS).at("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/MultiTransport", "sendRequestItemAndOpenStream", 423, "MultiTransport.java").log("Sending stream using WiFiTransport.");
                    multiTransport.wifiTransport.sendPacket(packetBuild.toByteArray());
                    multiTransport.wifiTransport.sendStream(byteArrayInputStream, streamErrorListener);
                    return;
                }
            // Any other ordinal is ignored without a log.
            default:
                return;
        }
    }
}
