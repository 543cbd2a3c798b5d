/*
 * Builds the target device's Wi-Fi handshake for an iPhone-side sender and processes the sender's
 * reply, on top of TargetProtocol. composeHandshakePayload fills a DeviceInfoRecord with the
 * device model, SDK level, free storage, account names, app version code and a list of requested
 * features, then sends it as a HANDSHAKE packet. onPacketReceived routes packets by type: one type
 * goes to processHandshakePacket with the packet's handshake record, and another goes to the base
 * class. processHandshakePacket reads optional fields according to flag bits and checks the
 * protocol magic and major version when that config is on. Handshake failures go through
 * failHandshake, and the outcome is recorded on transferCallbacks.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Optional;

import java.util.concurrent.ExecutorService;

/** Handles the target side of a communication over wi-fi. */
public final class IosWifiTargetProtocol extends TargetProtocol {

    public static final GoogleClassNameLogger LOG2 =
            GoogleClassNameLogger.i(
                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol");
    public static final GuavaImmutableList CALENDAR_TYPES = GuavaImmutableList.q("calendar");

    /**
     * Kept here as well as passed to the superclass, so this class can record the handshake state,
     * app version and device identifiers on it.
     */
    private final IosD2dTargetSideLogger transferCallbacks;

    /** The host session as the listener of the iPhone's Wi-Fi events (the restore choices). */
    public final IosWifiTargetListener listener;

    public IosWifiTargetProtocol(
            Context context,
            ContentGateway gateway,
            ExecutorService executorService,
            TransportFactory transportFactory,
            IosWifiTargetManager hostSession,
            IosD2dTargetSideLogger transferCallbacks,
            ActivityLauncher activityLauncher,
            MigrateHelperConnection helperConnection,
            CollectionUtils collectionUtils,
            D2dMigrateState migrationState,
            MetricsEventWriter metricsEventWriter,
            MigrationLogBuilder mLogBuilder,
            CoroutineScope applicationScope,
            SourceRepository bgDispatcher,
            ProfileSyncController profileSyncController,
            SyncGate syncGate) {
        // Everything is forwarded to TargetProtocol, with fixed false and null for two base-class
        // parameters; hostSession serves as both the base-class manager and this class's listener.
        super(context, gateway, executorService, transportFactory, hostSession, transferCallbacks,
                activityLauncher, helperConnection, migrationState,
                false, null, metricsEventWriter,
                mLogBuilder, applicationScope, bgDispatcher, profileSyncController, syncGate);
        this.transferCallbacks = transferCallbacks;
        // This assignment compiles only because IosWifiTargetManager is a subtype of
        // IosWifiTargetListener, so any manager passed in is also the listener.
        this.listener = hostSession;
    }

    /** Records the handshake state and aborts the transfer with the given error. */
    private void failHandshake(int handshakeState, SmartDeviceErrorCode errorCode) {
        // The state is recorded before handleMessage, so it is already set when the abort is
        // reported; the message text is the same for every reason, and only the error code
        // differs.
        transferCallbacks.setHandshakeState(handshakeState);
        handleMessage(
                errorCode,
                "Error while matching version codes, should be impossible because STA already check it.",
                true);
    }

    @Override
    public final void composeHandshakePayload(String googleAccountName) {
        // User name carries Build.MODEL, token carries SDK_INT as text (for example "34" on SDK
        // 34), timestamp carries free storage, region carries the passed account name and config
        // carries the protocol version; processHandshakePacket reads the reply with the same field
        // roles.
        DeviceInfoRecord.Builder data =
                DeviceInfoRecord.builder()
                        .setUserName(Build.MODEL)
                        .setToken(Integer.toString(Build.VERSION.SDK_INT))
                        .setTimestamp(MigrateUtil.getAvailableStorage(0L))
                        .setRegion(googleAccountName)
                        .setConfig(
                                ProtocolVersion.builder()
                                        .setMagic(-757399333)
                                        .setMajorVersion(1)
                                        .setMinorVersion(1)
                                        .build());

        // A missing package entry is only logged, and the handshake is still sent without the host
        // name field.
        try {
            int versionCode =
                    context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0)
                            .versionCode;
            data.setHostName(Integer.toString(versionCode));
        } catch (PackageManager.NameNotFoundException exception) {
            LOG2
                    .d()
                    .k(exception)
                    .l(
                            "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                            "sendHandshake", 278, "IosWifiTargetProtocol.java")
                    .y(
                            "Exception while getting %s version number.", context.getPackageName());
        }

        // The first account on the device, if there is one, becomes the session id; this is
        // separate from googleAccountName, which was put in region.
        Account account = AccountsUtils.getFirstAccount(context);
        if (account != null) {
            LOG2
                    .c()
                    .l(
                            "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                            "sendHandshake", 283, "IosWifiTargetProtocol.java")
                    .y("Sending Google account to STA: %s", account.name);
            data.setSessionId(account.name);
        }

        // Features are appended in a fixed order; ALL_CONTACTS is always requested, and the others
        // only when their feature switch or restore-anytime mode is on.
        if (SetupFeatures.isEnableLivePhotoWifiD2d()) {
            data.addFeatureAfterTrace(PhotoFeatureType.LIVE_PHOTO);
        }

        data.addFeatureAfterTrace(PhotoFeatureType.ALL_CONTACTS);

        if (MigrateUtil.isRestoreAnytime()) {
            data.addFeatureAfterTrace(PhotoFeatureType.RESTORE_ANYTIME);
        }

        if (SetupFeatures.isEnableBurstPhotoWifiD2d()) {
            data.addFeatureAfterTrace(PhotoFeatureType.BURST_PHOTO);
        }

        if (SetupFeatures.isEnableScreenshotWifiD2d()) {
            data.addFeatureAfterTrace(PhotoFeatureType.SCREENSHOT);
        }

        // getFeatureCount() is at least 1 here because ALL_CONTACTS is always added, so whether
        // this loop runs depends only on the logger check.
        if (LOG2.c().W() && data.getFeatureCount() > 0) {
            // The raw feature values are wrapped with DeviceInfoRecord.VALUE_CONVERTER so they can
            // be iterated as PhotoFeatureType.
            for (PhotoFeatureType type :
                    (Iterable<PhotoFeatureType>)
                            new EnumListAdapter(data.getFeatureValueList(), DeviceInfoRecord.VALUE_CONVERTER)) {
                LOG2
                        .c()
                        .l(
                                "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                                "sendHandshake",
                                302,
                                "IosWifiTargetProtocol.java")
                        .y("Handshake asking feature: %s", type.name());
            }
        }
        // The record is built only after every optional field is set, then wrapped in a HANDSHAKE
        // packet from newPacket.
        sendPacket(
                (Packet) newPacket(PacketType.HANDSHAKE)
                        .setHandshake(data.build())
                        .build());
    }

    @Override
    public final void handleSummaryRequest(BackupSessionProto packet) {
        // The Wi-Fi stream handler is registered before the metadata request goes out, so item
        // data sent in answer already has a handler; the incoming packet is then passed to
        // writePayload.
        registerStreamHandler(new IosWifiRestoreItemDataHandler(this, this), ConnectionType2.WIFI);
        sendTypedPacket(PacketType.REQUEST_RESTORE_ITEM_META);
        writePayload(packet);
    }

    @Override
    public final void onPacketReceived(Packet response, ConnectionType2 connectionType) {
        // forNumber returns null for numbers this enum lacks; mapping them to
        // PACKET_TYPE_UNSPECIFIED keeps the switch below from dereferencing null.
        PacketType packetType = PacketType.forNumber(response.getTypeNumber());
        if (packetType == null) {
            packetType = PacketType.PACKET_TYPE_UNSPECIFIED;
        }
        // Dispatch is by enum ordinal, not by wire number: ordinal 1 goes to the handshake
        // handler, ordinal 12 to the base class, and anything else is logged and dropped, so
        // reordering the enum constants changes the routing.
        switch (packetType.ordinal()) {
            case 1:
                processHandshakePacket(response.getHandshake());
                break;
            case 12:
                super.onPacketReceived(response, connectionType);
                return;
            default:
                LOG2
                        .e()
                        .l(
                                "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                                "onPacketReceived", 320,
                                "IosWifiTargetProtocol.java")
                        .w("Unknown/unexpected packet type; ignoring: %s", packetType.getNumber());
                return;
        }
    }

    /**
     * Each optional field is used only when its flag bit is set: for example, flags 0x27 (1 + 2 +
     * 4 + 0x20) supply the app version, device model and OS version and let the protocol-version
     * check run, while without 0x20 that check fails unless the exemption config is on.
     */
    private void processHandshakePacket(DeviceInfoRecord response) {
        // Handshake replies are handled on the protocol's executor.
        TransferUtils.checkOnExecutor(this.executor);

        // The timer is cancelled first, so it is stopped even when the reply then fails the
        // version check.
        transferTimer.cancel();
        // Bit 4 controls only whether the token is stored as the OS version; the token is still
        // passed to setDeviceIdentifiers at the end either way.
        if ((response.getFlags() & 4) > 0) {
            IosVersionHelper.getInstance().setIosVersion(response.getToken());
        } else {
            LOG2
                    .e()
                    .l(
                            "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                            "processHandshakePacket", 376,
                            "IosWifiTargetProtocol.java")
                    .v("Source has not sent the OS version.");
        }
        if ((response.getFlags() & 2) > 0) {
            migrateState.setDeviceModel(response.getUserName());
        } else {
            LOG2
                    .e()
                    .l(
                            "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                            "processHandshakePacket", 382,
                            "IosWifiTargetProtocol.java")
                    .v("Source has not sent the device model.");
        }

        // Version checking runs only when this config is on; when it is off, any magic and version
        // are accepted.
        if (IosWifiD2dConfigs.INSTANCE.getConfig().isEnableProtocolVersions()) {
            if ((response.getFlags() & 0x20) > 0) {
                ProtocolVersion config = response.getConfig();
                // The magic and the major version must equal the values composeHandshakePayload
                // sends; on a mismatch the method records a state and returns before any later
                // field is read.
                if (config.getMagic() != -757399333) {
                    failHandshake(4, SmartDeviceErrorCode.HANDSHAKE_MAGIC_MISMATCH);
                    return;
                }
                if (config.getMajorVersion() != 1) {
                    failHandshake(5, SmartDeviceErrorCode.HANDSHAKE_MAJOR_MISMATCH);
                    return;
                }
                // The minor version is read but not checked.
                int minorVersion = config.getMinorVersion();
            } else {
                // When the version field is missing, the exemption config lets the handshake
                // continue with state 16 recorded; otherwise it fails with that same state.
                if (IosWifiD2dConfigs.INSTANCE.getConfig()
                        .isExemptionForProtocolVersionsEnabled()) {
                    transferCallbacks.setHandshakeState(16);
                } else {
                    failHandshake(16, SmartDeviceErrorCode.HANDSHAKE_PROTOCOL_VERSION_NOT_FOUND);
                    return;
                }
            }
        }

        // A missing app version is not fatal: state 15 is recorded and processing continues.
        if ((response.getFlags() & 1) > 0) {
            transferCallbacks.setAppVersion(response.getHostName());
        } else {
            transferCallbacks.setHandshakeState(15);
            LOG2
                    .e()
                    .l(
                            "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                            "processHandshakePacket", 396,
                            "IosWifiTargetProtocol.java")
                    .v("Source has not sent the app version.");
        }

        if (LOG2.c().W() && response.getFeatureCount() > 0) {
            for (PhotoFeatureType type :
                    (Iterable<PhotoFeatureType>)
                            new EnumListAdapter(response.getFeatureValueList(), DeviceInfoRecord.VALUE_CONVERTER)) {
                LOG2
                        .c()
                        .l(
                                "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                                "processHandshakePacket",
                                400,
                                "IosWifiTargetProtocol.java")
                        .y("Handshake answered feature: %s", type.name());
            }
        }

        // This local shadows the migrateState field used above for the rest of the method;
        // skip-backup is set true exactly when the reply lists ALL_CONTACTS.
        Optional<D2dMigrateState> migrateState = D2dMigrateState.findInstance();
        if (true == migrateState.isPresent()) {
            migrateState.get().setSkipBackup(
                    new EnumListAdapter(response.getFeatureValueList(), DeviceInfoRecord.VALUE_CONVERTER)
                            .contains(PhotoFeatureType.ALL_CONTACTS));
        }

        // These fields are passed whatever flag bits were set.
        transferCallbacks.setDeviceIdentifiers(
                response.getUserName(), response.getToken(), response.getHostName());
    }

    @Override
    public final void onConnectionResult(
            ConnectionResult result, ConnectionType2 connectionType) {
        // Only logs before delegating; all connection handling is in TargetProtocol.
        LOG2
                .c()
                .l(
                        "com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                        "onConnectionResult", 254,
                        "IosWifiTargetProtocol.java")
                .J("onConnectionResult(%s) for connectionType(%s)", result, connectionType);
        super.onConnectionResult(result, connectionType);
    }
}
