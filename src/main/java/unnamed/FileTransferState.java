package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * The backup's file stream (DriverStateMachine's state 4): the device-link messages the iPhone sends
 * while it backs up (upload, download, free space, directory requests, disconnect). Written from
 * DriverStateMachine (no file holds it); the messages are handled by the older driver's
 * DeviceLinkMessageProcessor, which this state runs. The Manifest.plist and Manifest.db it receives
 * are handed to the archive index when the state ends.
 */
public final class FileTransferState extends AbstractProtocolHandler {
    private final ArchiveIndex archiveIndex;
    private final IosBackupDecryptor received;
    private final DeviceLinkMessageProcessor processor;

    public FileTransferState(SharedPreferences preferences, File dataDir, String deviceUdid, UsageTracker estimate,
            DeviceProfile deviceProfile, int mode, ArchiveIndex archiveIndex, BackupManifest manifest,
            MigrationStats migrationStats) {
        super(preferences, deviceUdid, estimate, deviceProfile);
        this.archiveIndex = archiveIndex;
        // guess: the processor records the manifest files it writes in an IosBackupDecryptor; that
        // one only collects them here, the archive index decrypts (IosDriver.decryptBackup).
        // The older flow (Driver) hands its own decryptor, which IosMigrateHelper decrypts with.
        this.received = archiveIndex != null && archiveIndex.received != null ? archiveIndex.received : new IosBackupDecryptor();
        // guess: IosD2dTargetSideLogger is the only MigrationStats there is.
        this.processor = new DeviceLinkMessageProcessor(preferences, dataDir, deviceUdid, estimate, deviceProfile, mode,
                received, handlerManager(manifest), (IosD2dTargetSideLogger) migrationStats);
    }

    /**
     * The older driver's handler manager for a manifest: the older flow's own (Driver), else one
     * built once from the manifest's own context, keys, folder, stats and storage and kept in it.
     */
    // guess: the older states route files through a FlavorHandlerManager; no file shows one built
    // beside a BackupManifest, so it is built here, without the metrics writer that IosMigrate hands
    // its own, and with the app's client of the Messages app (its graph's one), as IosMigrate's.
    static FlavorHandlerManager handlerManager(BackupManifest manifest) {
        synchronized (manifest) {
            if (manifest.handlerManager == null) {
                manifest.handlerManager = new FlavorHandlerManager(manifest.context, manifest.keys, manifest.backupDir,
                        (IosD2dTargetSideLogger) manifest.stats, manifest.storage, null,
                        new ResourceWrapper(AppComponents.requireComponent(manifest.context).messagesCustomD2DApiClientProvider.get()));
            }
            return manifest.handlerManager;
        }
    }

    @Override
    public final long process(ByteBuffer buffer) {
        return processor.process(buffer);
    }

    @Override
    public final long getExpectedLength() {
        return processor.getExpectedLength();
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer request, ByteBuffer response) throws InterruptedException {
        return processor.transfer(context, request, response);
    }

    @Override
    public final void stopTransport() {
        processor.stopTransport();
    }

    @Override
    public final void startTransport() {
        processor.startTransport();
        // The processor keeps Manifest.db in manifestFile and Manifest.plist in backupDir.
        if (received.manifestFile != null) {
            archiveIndex.manifestDatabase = received.manifestFile;
        }
        if (received.backupDir != null) {
            archiveIndex.manifestPlist = received.backupDir;
        }
    }
}
