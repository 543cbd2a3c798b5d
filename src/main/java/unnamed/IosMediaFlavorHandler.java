/*
 * Restores media items from an iOS transfer into device storage, turns items flagged as live
 * photos into motion photos, and keeps live-photo and burst statistics. prepare() resets
 * per-flavor state and precomputes totals from the full snapshot list. For each item, getStatus()
 * decides whether to skip it and records its path and size, getTempFile() picks and memoizes the
 * file it is written to, and migrateToMotionPhoto() converts or moves that file and records where
 * it ended up. restoreConsent() then reconciles counts, deletes restored files if storage ran out,
 * and publishes the counters. tempFilesByKey and restoredFilesByKey are keyed by the item's
 * deviceName_ and shared by these calls, so every call for one item resolves to the same file.
 */
package unnamed;

import android.content.Context;
import android.util.ArraySet;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Copies iOS media files to the device and converts live photos to motion photos.
 */
public final class IosMediaFlavorHandler extends FlavorHandler {

    private static final ClassLogger logger =
            ClassLogger.forClass(
                    "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler");
    public static final int MAX_VALUE_PLACEHOLDER = 0;

    /**
     * Staging directory for raw live-photo bytes. Files stay here only until migrateToMotionPhoto
     * has written the motion photo, and then the staged source is deleted.
     */
    private final File wifiLivePhotoDir;

    /**
     * Picks destination files: uniqueFile for direct writes, cacheFile for restore-anytime mode,
     * and findAndMoveIfCached to move cached files into place afterwards.
     */
    private final FileConflictResolver mediaFileCache;
    /**
     * Receives transfer-error events from createOutputStream and onItemTransferError, and is also
     * handed to the conflict resolver.
     */
    private final TargetSideLogger driveHelper;

    // Store the absolute path of file and the file size. To avoid copy files with the same name and
    // the same size.
    private final Map<String, Set<Long>> absolutePathSizes = new HashMap<>();

    /**
     * Memoizes each item's write target by deviceName_. Later calls from getStatus and
     * migrateToMotionPhoto therefore get the same file instead of a freshly generated unique name.
     * Items sharing a deviceName_ share one file.
     */
    private final Map<String, File> tempFilesByKey = new HashMap<>();
    /**
     * Final location of each restored item, keyed by deviceName_. migrateToMotionPhoto fills it,
     * getRestoredFile reads it, and restoreConsent deletes its files when storage ran out.
     */
    private final Map<String, File> restoredFilesByKey = new HashMap<>();

    // The total count of files for a category/flavor. It gets initialized in onFlavorStart()
    private int fileCount = 0;
    /**
     * Count of items that getStatus treats as cloud-only and skips. restoreConsent subtracts them
     * from the flavor totals.
     */
    private int iCloudFileCount = 0;
    /**
     * Free space sampled once in prepare(). Only restore-anytime mode compares against it.
     */
    private long availableSpace = 0;
    /**
     * Sticky within a flavor: once set, every later item is skipped in restore-anytime mode, and
     * restoreConsent deletes the files already restored.
     */
    private boolean notEnoughStorage = false;
    // The file size restored, excluding the iCloud files.
    private long restoredFilesSize = 0;
    // The total size of files for a category/flavor. It gets initialized in onFlavorStart()
    private long totalFilesSize = 0;
    /**
     * Sum of startTime_ over cloud-only items. startTime_ is used as the item's size throughout.
     */
    private long iCloudFilesSize = 0;

    /**
     * Precomputed in prepare() from the whole list. A non-zero value makes restoreConsent publish
     * a live_photos counter.
     */
    private long livePhotoCount = 0;
    private long livePhotoSize = 0;

    /**
     * Distinct burst names seen in migrateToMotionPhoto. Its size becomes uniqueBursts in
     * restoreConsent.
     */
    private final Set<String> burstIds = new HashSet<>();
    /**
     * Precomputed in prepare() like the live-photo totals. It feeds the count and totalSize of the
     * burst_photos counter.
     */
    private long burstCount = 0;
    private long burstSize = 0;

    /**
     * One live-photo stats builder per MIME type of the staged source name. Builders are created
     * lazily in migrateToMotionPhoto and summed in restoreConsent.
     */
    private final HashMap<String, MessageBuilder> livePhotoRecords =
            new HashMap<>(); // Key: mime type.
    /**
     * Accumulates per-item burst counts and sizes as migrateToMotionPhoto handles items. The
     * unique-burst count is added only when restoreConsent publishes it.
     */
    private final MessageBuilder burstStatsBuilder =
            Throughput.DEFAULT_INSTANCE.createBuilder();

    /**
     * Both working directories are created under the app's files area. The explicit mkdirs makes
     * sure the staging directory exists before getTempFileForLivePhoto places files in it.
     */
    public IosMediaFlavorHandler(
            Context context, String flavorName, TargetSideLogger driveHelper) {
        super(context, flavorName);
        this.driveHelper = driveHelper;
        wifiLivePhotoDir = FileUtils.createFilesDirectory(context, "wifi_live_photos");
        mediaFileCache =
                new FileConflictResolver(
                        FileUtils.createFilesDirectory(context, "cacheMediaFiles"), driveHelper, true);
        wifiLivePhotoDir.mkdirs();
    }

    /**
     * An item counts as a live photo when any accounts_ entry has detailCase_ 1. That same entry
     * is where migrateToMotionPhoto looks for a TimestampRecord.
     */
    public static boolean hasLivePhoto(TransportSnapshot snap) {
        // The backup info is only set for payload case 100; otherwise the default instance is used.
        return Collection$_EL.stream(
                        (snap.oneofCase_ == 100
                                        ? (DeviceBackupInfoProto) snap.oneofValue_
                                        : DeviceBackupInfoProto.DEFAULT_INSTANCE)
                                .accounts_)
                .anyMatch(
                        accountInfo ->
                                ((RestoreResultProto) accountInfo).detailCase_ == 1);
    }

    /**
     * Finds the first accounts_ entry with detailCase_ 2 and returns its detail_ as
     * BackupSettingsProto, or empty when there is none. The second case check always holds after
     * the filter. Callers treat a present value as marking a burst photo.
     */
    private static final Optional getLivePhotoBackupSettings(TransportSnapshot snap) {
        Optional optBackupSettings = Collection$_EL.stream(
                        (snap.oneofCase_ == 100
                                        ? (DeviceBackupInfoProto) snap.oneofValue_
                                        : DeviceBackupInfoProto.DEFAULT_INSTANCE)
                                .accounts_)
                .filter(
                        accountInfo ->
                                ((RestoreResultProto) accountInfo).detailCase_ == 2)
                .findFirst();
        if (optBackupSettings.isPresent()) {
            RestoreResultProto accountInfo = (RestoreResultProto) optBackupSettings.get();
            optBackupSettings = Optional.ofNullable(accountInfo.detailCase_ == 2 ?
                    (BackupSettingsProto) accountInfo.detail_ :
                    BackupSettingsProto.DEFAULT_INSTANCE);
        }
        return optBackupSettings;
    }

    /**
     * Keeps only the last path segment. For example, "DCIM/100APPLE/IMG_1.HEIC" with directory D
     * becomes D/IMG_1.HEIC, so the source folder structure is dropped.
     */
    private static final File resolveFileInDir(String originalPath, File prefixDir) {
        return new File(prefixDir, new File(originalPath).getName());
    }

    /**
     * Computes the intended destination before any uniqueness or caching is applied. It starts
     * from deviceName_, renames bursts, then picks the first matching directory: DCIM with a
     * motion-photo suffix for live photos, the screenshots directory for items with a
     * HASH_ALGO_FIELD_NUMBER detail, a FileUtils-chosen folder, or DCIM. With the live-photo
     * feature on, a live photo never reaches the screenshots branch.
     */
    protected final File resolveTargetFile(TransportSnapshot transportSnapshot) {
        DeviceBackupInfoProto backupInfo =
                transportSnapshot.oneofCase_ == 100
                        ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                        : DeviceBackupInfoProto.DEFAULT_INSTANCE;

        String path = backupInfo.deviceName_;
        // With burst support on and backup settings present, the name is rebuilt from the
        // settings' name_, the item's size_ and the enabled_ flag.
        if (SetupFeatures.isEnableBurstPhotoWifiD2d()) {
            Optional<BackupSettingsProto> optBackupSettings = getLivePhotoBackupSettings(transportSnapshot);
            if (optBackupSettings.isPresent()) {
                path = Preconditions.burstFileName(optBackupSettings.get().name_, backupInfo.size_,
                        optBackupSettings.get().enabled_);
            }
        }

        final File file;
        if (SetupFeatures.isEnableLivePhotoWifiD2d() && hasLivePhoto(transportSnapshot)) {
            // The suffix is applied to the full path and only the resulting name is kept. The
            // destination carries the motion-photo name, while the staged source keeps the
            // original name.
            String mpName = MigrateUtil.withMpSuffix(new File(path)).getName();
            file = resolveFileInDir(mpName, FileUtils.getDcimDirectory());
        } else if (SetupFeatures.isEnableScreenshotWifiD2d() &&
                Collection$_EL.stream(backupInfo.accounts_)
                        .anyMatch(accountInfo -> ((RestoreResultProto) accountInfo).detailCase_
                                == RestoreResultProto.HASH_ALGO_FIELD_NUMBER)) {
            file = resolveFileInDir(path, FileUtils.getScreenshotsDir());
        }
        else if (SetupFeatures.isBackupCreatePhotoFolders()) {
                // FileUtils picks the directory from the full path with no override, and only the
                // file name is placed inside it.
                file = new File(
                                FileUtils.getDestinationDirectory(path, Optional.empty()),
                                new File(path).getName());
            }
        else {
            file = resolveFileInDir(path, FileUtils.getDcimDirectory());
        }
        return file;
    }

    /**
     * Decides, before an item's bytes arrive, whether to skip it (2) or defer to the base class,
     * updating counters on the way. The order matters. Cloud-only items are counted and skipped
     * first, so they never use the storage budget. Storage is checked next. Only then is the temp
     * file resolved, which also fixes its path in tempFilesByKey.
     */
    @Override
    public final int getStatus(TransportSnapshot transportSnapshot) {
        // The encrypted_ flag on the backup info is what marks an item as cloud-only here.
        boolean isCloudItem =
                (transportSnapshot.oneofCase_ == 100
                                ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                                : DeviceBackupInfoProto.DEFAULT_INSTANCE)
                        .encrypted_;
        // 2 skips the item.
        if (isCloudItem) {
            ++iCloudFileCount;
            iCloudFilesSize += transportSnapshot.startTime_;
            return 2;
        }
        // Example: with availableSpace 1000, restoredFilesSize 900 and an incoming item of 150,
        // the sum 1050 exceeds 1000, so the item is skipped. The flag then skips every later item,
        // even smaller ones. restoredFilesSize only grows in migrateToMotionPhoto.
        if (MigrateUtil.isRestoreAnytime()) {
            if (notEnoughStorage) {
                // At that point, we know there is not enough storage.
                return 2;
            } else if (restoredFilesSize + transportSnapshot.startTime_ > availableSpace) {
                logger
                        .atInfo()
                        .withLocation(
                                "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler",
                                "shouldRestore", 146, "IosMediaFlavorHandler.java")
                        .log(
                                "Flavor %s doesn't have enough storage. AvailableSpace:%s RestoredFilesSize:%s IncomingFileSize: %s",
                                flavorName,
                                availableSpace,
                                restoredFilesSize,
                                transportSnapshot.startTime_);
                notEnoughStorage = true;
                return 2;
            }
        }
        // Resolving the temp file here gives the duplicate check below and the later write the
        // same absolute path.
        File file = getTempFile(transportSnapshot);
        String key = file.getAbsolutePath();
        // A repeat of an already-seen path and size sets a per-category flag and is logged. It
        // still goes to the base class, which makes the final decision.
        if (absolutePathSizes.containsKey(key)
                && absolutePathSizes.get(key).contains(transportSnapshot.startTime_)) {
            logger
                    .atWarning()
                    .withLocation(
                            "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler",
                            "shouldRestore", 161, "IosMediaFlavorHandler.java")
                    .logObjectAndLong(
                            "Found file with same name: %s and size: %d",
                            file.getAbsolutePath(), transportSnapshot.startTime_);
            MigrationCategory2 category = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true).get(flavorName);
            if (category != null) {
                SettingsUtils.setVersionedFlag(
                        BackupState.getInstance(context).context,
                        "file_exists_and_same_size_".concat(category.name()));
            }
            return super.getStatus(transportSnapshot);
        }
        // A new path starts an empty ArraySet. Putting the set back means a later item with the
        // same path but a different size is recorded beside the first.
        Set<Long> fileSet = absolutePathSizes.getOrDefault(key, new ArraySet<>());
        fileSet.add(transportSnapshot.startTime_);
        absolutePathSizes.put(key, fileSet);
        return super.getStatus(transportSnapshot);
    }

    /**
     * Logs a transfer-error event through driveHelper, then rethrows the failure as a new
     * ItemException that keeps the original as its cause.
     */
    @Override
    public final OutputStream createOutputStream(TransportSnapshot transportSnapshot)
            throws ItemException {
        try {
            return super.createOutputStream(transportSnapshot);
        } catch (ItemException e) {
            driveHelper.logTransferError(flavorName, 88, 0L);
            throw new ItemException(e.getMessage(), e);
        }
    }

    /**
     * Resets per-flavor state and precomputes totals from the whole snapshot list. Example: three
     * items of sizes 10, 20 and 30, where only the 20 is a live photo, give fileCount 3,
     * totalFilesSize 60, livePhotoCount 1 and livePhotoSize 20.
     */
    @Override
    public final void prepare(
            BackupState backupState,
            String category,
            List transportSnapshots,
            RestoreRequestProto restoreRequestProto) {
        super.prepare(backupState, category, transportSnapshots, restoreRequestProto);
        fileCount = transportSnapshots.size();
        totalFilesSize = Collection$_EL.stream(transportSnapshots)
                .mapToLong(snap -> ((TransportSnapshot) snap).startTime_).sum();

        livePhotoCount = Collection$_EL.stream(transportSnapshots)
                .filter(snap -> hasLivePhoto((TransportSnapshot) snap)).count();
        livePhotoSize = Collection$_EL.stream(transportSnapshots)
                .filter(snap -> hasLivePhoto((TransportSnapshot) snap))
                .mapToLong(snap -> ((TransportSnapshot) snap).startTime_).sum();

        burstCount = Collection$_EL.stream(transportSnapshots)
                .filter(snap -> MigrateUtil.isBurstPhoto((TransportSnapshot) snap)).count();
        burstSize = Collection$_EL.stream(transportSnapshots)
                .filter(snap -> MigrateUtil.isBurstPhoto((TransportSnapshot) snap))
                .mapToLong(snap -> ((TransportSnapshot) snap).startTime_).sum();

        iCloudFileCount = 0;
        iCloudFilesSize = 0;
        // Free space is sampled once per flavor. getStatus compares against this value, not
        // against live storage.
        availableSpace = MigrateUtil.getAvailableStorage(0L);
        notEnoughStorage = false;
        restoredFilesSize = 0;
        // Clearing these maps scopes duplicate detection and the restored-file list to the current
        // flavor.
        absolutePathSizes.clear();
        restoredFilesByKey.clear();
    }

    /**
     * Records a transfer-error event before the base class handles the failed item.
     */
    @Override
    public final void onItemTransferError(
            OutputStream os, TransportSnapshot transportSnapshot, UsageTracker usageTracker) {
        driveHelper.logTransferError(flavorName, 87, 0L);
        super.onItemTransferError(os, transportSnapshot, usageTracker);
    }

    /**
     * Finalizes a flavor after its items. It undoes restores on a storage shortage, reconciles
     * counts without cloud items, logs duplicate and count-mismatch events, lets the base class
     * finish, and then adds live_photos and burst_photos counters to the session summaries.
     */
    @Override
    public final void restoreConsent(ActivityLauncher transferInfo, TargetSideLogger sessionLogger,
            String requestFlavor, MetricsEventWriter metricsEventWriter) {
        if (notEnoughStorage) {
            logger
                    .atInfo()
                    .withLocation(
                            "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler",
                            "deleteRestoredMediaFiles", 590, "IosMediaFlavorHandler.java")
                    .log(
                            "Delete restored %d files for %s because of not enough storage.",
                            restoredFilesByKey.size(), flavorName);
            // Deletes every file recorded as restored, so a partially restored category is not
            // left on the device. The category's transfer status is then set to 7.
            Collection$_EL.stream(restoredFilesByKey.values())
                    .map(File::getAbsoluteFile)
                    .forEach(File::delete);
            MigrationCategory2 category = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true)
                    .get(flavorName);
            BackupState.getInstance(context).setTransferStatus(category.name(), 7);
        }
        logger
                .atInfo()
                .withLocation(
                        "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler",
                        "onFlavorTransferFinished", 312, "IosMediaFlavorHandler.java")
                .logObjectAndInts(
                        "Flavor %s has number of total files: %d, number of iCloud files: %d",
                        requestFlavor, fileCount, iCloudFileCount);
        BackupState backupState = BackupState.getInstance(context);
        String category = ((MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true)
                .get(requestFlavor)).name();
        // Cloud-only items are removed from the totals. Example: fileCount 10 with iCloudFileCount
        // 3 gives 7 as both the total and the transferred count, and totalFilesSize minus
        // iCloudFilesSize goes to the session log.
        if (iCloudFileCount > 0) {
            backupState.markIcloudItems(category);
            int backupFileCount = fileCount - iCloudFileCount;
            backupState.setTotalItemCount(category, backupFileCount);
            backupState.setSuccessfullyTransferredCount(category, backupFileCount);
            sessionLogger.updateFlavorLog(
                    requestFlavor, backupFileCount, totalFilesSize - iCloudFilesSize);
        }
        // In restore-anytime mode the total is set to fileCount instead. That count includes cloud
        // items and reflects the decrements for duplicates made in migrateToMotionPhoto.
        if (MigrateUtil.isRestoreAnytime()) {
            backupState.setTotalItemCount(category, fileCount);
        }
        MigrationCategory2 bCategory = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true)
                .get(flavorName);
        if (bCategory != null) {
            BackupState bsState = BackupState.getInstance(context);
            TransferSummaryItem summary = bsState.getTransferItem(bCategory);
            int transferred = summary.count;
            int total = summary.total;
            // When more items count as transferred than expected, one of two events is logged. The
            // choice depends on the versioned flag that onFlavorTransferStart sets: 77 when it
            // reads false, 78 when it reads true.
            if (transferred > total) {
                String bcategory = bCategory.name();
                int event =
                        !SettingsUtils.getVersionedBoolean(
                                bsState.context,
                                "file_exists_but_size_differ_".concat(bcategory))
                                ? 77
                                : 78;
                sessionLogger.logTransferError(flavorName, event, 0L);
            }
            String bcategory = bCategory.name();
            // The same-name-same-size flag set in getStatus adds event 83 here.
            if (SettingsUtils.getVersionedBoolean(
                    bsState.context, "file_exists_and_same_size_".concat(bcategory))) {
                sessionLogger.logTransferError(flavorName, 83, 0L);
            }
        }
        // The base finalization runs only after the BackupState counts above have been set.
        super.restoreConsent(transferInfo, sessionLogger, requestFlavor, metricsEventWriter);
        Map storageCounter = sessionLogger.summaries;
        // Extra counters are added only when the flavor had live or burst photos and its own
        // summary entry for requestFlavor is active.
        if (livePhotoCount > 0 || burstCount > 0) {
            SessionCounters storageCounters = (SessionCounters) storageCounter.get(requestFlavor);
            if (storageCounters.active) {
                // Each field is set on a fresh copy of the message and marked in its presence bits.
                if (livePhotoCount > 0) {
                    // Totals across all MIME-type builders. rawSize sums the xmpSize recorded per
                    // conversion, and totalCount sums true conversions. The counter's count and
                    // totalSize come from prepare()'s list-wide totals instead.
                    long rawSize = Collection$_EL.stream(livePhotoRecords.values())
                            .mapToLong(builder -> ((LivePhotoStatsMessage) builder.build()).rawSize)
                            .sum();
                    int totalCount = Collection$_EL.stream(livePhotoRecords.values())
                            .mapToInt(builder -> ((LivePhotoStatsMessage) builder.build()).fileCount)
                            .sum();
                    // Presence bits used per field: 1 name, 0x80 active, 0x40 count, 0x20
                    // totalSize, 0x100 intSum, 0x200 longSum.
                    MessageBuilder counters = SessionCounters.DEFAULT_INSTANCE.createBuilder();
                    counters.copyOnWrite();
                    SessionCounters livePhotoCounters = (SessionCounters) counters.instance;
                    livePhotoCounters.bitField0_ |= 1;
                    livePhotoCounters.name = "live_photos";
                    counters.copyOnWrite();
                    livePhotoCounters = (SessionCounters) counters.instance;
                    livePhotoCounters.bitField0_ |= 0x80;
                    livePhotoCounters.active = true;
                    counters.copyOnWrite();
                    livePhotoCounters = (SessionCounters) counters.instance;
                    livePhotoCounters.bitField0_ |= 0x40;
                    livePhotoCounters.count = livePhotoCount;
                    counters.copyOnWrite();
                    livePhotoCounters = (SessionCounters) counters.instance;
                    livePhotoCounters.bitField0_ |= 0x20;
                    livePhotoCounters.totalSize = livePhotoSize;
                    counters.copyOnWrite();
                    livePhotoCounters = (SessionCounters) counters.instance;
                    livePhotoCounters.bitField0_ |= 0x100;
                    livePhotoCounters.intSum = totalCount;
                    counters.copyOnWrite();
                    livePhotoCounters = (SessionCounters) counters.instance;
                    livePhotoCounters.bitField0_ |= 0x200;
                    livePhotoCounters.longSum = rawSize;
                    storageCounter.put("live_photos", (SessionCounters) counters.build());
                    // Only an IosD2dTargetSideLogger also receives the individual per-MIME stats
                    // messages.
                    if (sessionLogger instanceof IosD2dTargetSideLogger) {
                        ((IosD2dTargetSideLogger) sessionLogger).addAllItems(
                                CollectionTransforms.transform(
                                        livePhotoRecords.values(),
                                        builder -> builder.build()));
                    }
                }
                if (burstCount > 0) {
                    MessageBuilder counters = SessionCounters.DEFAULT_INSTANCE.createBuilder();
                    counters.copyOnWrite();
                    SessionCounters burstCounters = (SessionCounters) counters.instance;
                    burstCounters.bitField0_ |= 1;
                    burstCounters.name = "burst_photos";
                    counters.copyOnWrite();
                    burstCounters = (SessionCounters) counters.instance;
                    burstCounters.bitField0_ |= 0x80;
                    burstCounters.active = true;
                    counters.copyOnWrite();
                    burstCounters = (SessionCounters) counters.instance;
                    burstCounters.bitField0_ |= 0x40;
                    burstCounters.count = burstCount;
                    counters.copyOnWrite();
                    burstCounters = (SessionCounters) counters.instance;
                    burstCounters.bitField0_ |= 0x20;
                    burstCounters.totalSize = burstSize;
                    // Here intSum and longSum come from burstStatsBuilder, which counts items
                    // actually handled in migrateToMotionPhoto. count and totalSize are
                    // prepare()'s precomputed values.
                    long itemCount = ((Throughput) burstStatsBuilder.instance).itemCount;
                    counters.copyOnWrite();
                    burstCounters = (SessionCounters) counters.instance;
                    burstCounters.bitField0_ |= 0x100;
                    burstCounters.intSum = itemCount;
                    long totalSize = ((Throughput) burstStatsBuilder.instance).totalSize;
                    counters.copyOnWrite();
                    burstCounters = (SessionCounters) counters.instance;
                    burstCounters.bitField0_ |= 0x200;
                    burstCounters.longSum = totalSize;
                    storageCounter.put("burst_photos", (SessionCounters) counters.build());
                    if (sessionLogger instanceof IosD2dTargetSideLogger) {
                        // uniqueBursts is written into the shared builder only here, and only for
                        // that logger type. It equals the number of distinct burst names seen
                        // during the flavor.
                        int uniqueBursts = burstIds.size();
                        burstStatsBuilder.copyOnWrite();
                        Throughput throughput = (Throughput) burstStatsBuilder.instance;
                        throughput.bitField0_ |= 1;
                        throughput.uniqueBursts = uniqueBursts;
                        ((IosD2dTargetSideLogger) sessionLogger)
                                .setStorageInfo((Throughput) burstStatsBuilder.build());
                    }
                    // The burst stats are logged to metricsEventWriter whatever the logger type.
                    metricsEventWriter.logRecord(((Throughput) burstStatsBuilder.build()));
                }
            }
        }
    }

    /**
     * Returns null when migrateToMotionPhoto has not recorded the item, including when that method
     * dropped the file as failed or duplicate in restore-anytime mode.
     */
    @Override
    protected final File getRestoredFile(TransportSnapshot transportSnapshot) {
        DeviceBackupInfoProto deviceBackupInfoProto =
                transportSnapshot.oneofCase_ == 100
                        ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                        : DeviceBackupInfoProto.DEFAULT_INSTANCE;
        return restoredFilesByKey.get(deviceBackupInfoProto.deviceName_);
    }

    /**
     * The first call for a deviceName_ chooses the file and caches it, and later calls return it
     * unchanged. Live photos are staged in wifiLivePhotoDir for later conversion. Restore-anytime
     * mode writes to a cache location that is moved later. Otherwise a unique name at the final
     * destination is written directly.
     */
    @Override
    public final File getTempFile(TransportSnapshot transportSnapshot) {
        DeviceBackupInfoProto deviceBackupInfoProto =
                transportSnapshot.oneofCase_ == 100
                        ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                        : DeviceBackupInfoProto.DEFAULT_INSTANCE;
        String key = deviceBackupInfoProto.deviceName_;
        File tempFile;
        if (tempFilesByKey.containsKey(key)) {
            tempFile = tempFilesByKey.get(key);
        } else {
            if (SetupFeatures.isEnableLivePhotoWifiD2d() && hasLivePhoto(transportSnapshot)) {
                tempFile = getTempFileForLivePhoto(transportSnapshot);
            } else if (MigrateUtil.isRestoreAnytime()) {
                // Cache the file rather than save directly to destination
                tempFile = mediaFileCache.cacheFile(resolveTargetFile(transportSnapshot));
            } else {
                // Regular to destination
                tempFile = mediaFileCache.uniqueFile(resolveTargetFile(transportSnapshot));
            }
            tempFilesByKey.put(key, tempFile);
        }
        return tempFile;
    }

    /**
     * Stages the raw live photo under its original file name in wifiLivePhotoDir, passed through
     * uniqueFile as regular destinations are.
     */
    private File getTempFileForLivePhoto(TransportSnapshot transportSnapshot) {
        logger
                .atInfo()
                .withLocation(
                        "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler",
                        "getTempFileForLivePhoto", 206, "IosMediaFlavorHandler.java")
                .debug("getTempFileForLivePhoto %s",
                        (transportSnapshot.oneofCase_ == 100
                                        ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                                        : DeviceBackupInfoProto.DEFAULT_INSTANCE)
                                .deviceName_);
        FileConflictResolver cache = mediaFileCache;
        String path =
                (transportSnapshot.oneofCase_ == 100
                                ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                                : DeviceBackupInfoProto.DEFAULT_INSTANCE)
                        .deviceName_;
        File tempFile;
        tempFile = cache.uniqueFile(resolveFileInDir(path, wifiLivePhotoDir));
        return tempFile;
    }

    /**
     * Finalizes one item after its bytes are written. A live photo is read from staging and
     * written to its resolved destination as a motion photo with injected XMP. If injection fails,
     * the raw bytes are written minus a tail, stats are updated per MIME type, and the source is
     * deleted. Other items keep their temp file. Burst stats are then counted, restore-anytime
     * mode moves cached files into place, and the final path and size are recorded.
     */
    @Override
    protected final void migrateToMotionPhoto(TransportSnapshot transportSnapshot) {
        File motionFile;
        if (SetupFeatures.isEnableLivePhotoWifiD2d() && hasLivePhoto(transportSnapshot)) {
            File destFile = resolveTargetFile(transportSnapshot);
            // Restore-anytime mode writes the motion photo to a cache location that
            // findAndMoveIfCached moves later. Otherwise it goes straight to a unique destination.
            motionFile = MigrateUtil.isRestoreAnytime() ? mediaFileCache.cacheFile(destFile)
                    : mediaFileCache.uniqueFile(destFile);
            if (!motionFile.getParentFile().exists()) {
                motionFile.getParentFile().mkdirs();
            }
            File srcFile = getTempFile(transportSnapshot);
            logger
                    .atInfo()
                    .withLocation(
                            "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler",
                            "migrateToMotionPhoto", 515, "IosMediaFlavorHandler.java")
                    .trace("convertToMotionPhoto From %s to %s",
                            srcFile.getAbsoluteFile(), motionFile.getAbsolutePath());
            byte[] data = null;
            try {
                data = FileBytesReader.readBytes(srcFile);
            } catch (IOException e) {
                logger
                        .atWarning()
                        .withLocation(
                                "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler",
                                "migrateToMotionPhoto", 522, "IosMediaFlavorHandler.java")
                        .debug("Source of live photo doesn't exist: %s", srcFile);
            }

            // Without the source bytes the conversion is skipped, but the target file is still tracked.
            if (data != null) {
                // Stats are grouped by the MIME type of the staged source name, so each source
                // type keeps its own record.
                MessageBuilder statsBuilder =
                        livePhotoRecords.computeIfAbsent(
                                MigrateUtil.getMimeType(srcFile.getName()),
                                m -> LivePhotoStatsMessage.DEFAULT_INSTANCE.createBuilder());
                // The item's detailCase_ 1 entry, the same one that makes it a live photo,
                // supplies a TimestampRecord. Its timestamp_ is turned into xmpSize by
                // ByteSearch.toInitialCapacity, with 0 used when no record is present.
                Optional optTimeStamp = Collection$_EL.stream(
                                (transportSnapshot.oneofCase_ == 100
                                                ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                                                : DeviceBackupInfoProto.DEFAULT_INSTANCE)
                                        .accounts_)
                        .filter(
                                accountInfo ->
                                        ((RestoreResultProto) accountInfo).detailCase_ == 1)
                        .findFirst();
                if (optTimeStamp.isPresent()) {
                    RestoreResultProto accountInfo = (RestoreResultProto) optTimeStamp.get();
                    optTimeStamp = Optional.ofNullable(accountInfo.detailCase_ == 1 ?
                            (TimestampRecord) accountInfo.detail_ : TimestampRecord.DEFAULT_INSTANCE);
                }
                Optional<Long> timestampMultiplier =
                        optTimeStamp.isPresent() ?
                                Optional.of(((TimestampRecord) optTimeStamp.get()).timestamp_) :
                                Optional.empty();

                int xmpSize = ByteSearch.toInitialCapacity(timestampMultiplier.orElse(0L));
                boolean motionPhotoCreated = true;
                // JPEG destination names get the JPEG injection, and every other name is treated
                // as HEIC. Any IOException or RuntimeException marks the conversion as failed.
                try (DataOutputStream out =
                        new DataOutputStream(new FileOutputStream(motionFile))) {
                    if (MigrateUtil.isJpegFile(motionFile.getName())) {
                        MicroVideoWriter.injectXmpIntoJpeg(out, data, xmpSize, null);
                    } else {
                        MicroVideoWriter.injectXmpIntoHeic(out, data, xmpSize, null);
                    }
                } catch (IOException | RuntimeException e) {
                    motionPhotoCreated = false;
                    logger
                            .atWarning()
                            .withCause(e)
                            .withLocation(
                                    "com/google/android/apps/pixelmigrate/migrate/service/types/IosMediaFlavorHandler",
                                    "createMotionPhoto", 581, "IosMediaFlavorHandler.java")
                            .debug("Failed to create Motion Photo of %s", motionFile);
                    // Delete the corrupted file
                    motionFile.delete();
                    // Fallback: the partial motion file is replaced by the source bytes without
                    // their last offset bytes. The offset is xmpSize when deviceName_ is a JPEG
                    // name, and xmpSize plus two int sizes otherwise. Example: a 5000-byte HEIC
                    // source with xmpSize 100 writes 5000 - 108 = 4892 bytes. If data is no longer
                    // than the offset, the whole array is written.
                    int offset = MigrateUtil.isJpegFile(
                                    (transportSnapshot.oneofCase_ == 100
                                                    ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                                                    : DeviceBackupInfoProto.DEFAULT_INSTANCE)
                                            .deviceName_)
                            ? xmpSize
                            : xmpSize + Integer.BYTES + Integer.BYTES;
                    int length = data.length > offset ? data.length - offset : data.length;
                    try (FileOutputStream out = new FileOutputStream(motionFile)) {
                        out.write(data, 0, length);
                        // The fallback counts as a success in this record. It adds the item size
                        // minus xmpSize to totalSize and xmpSize to rawSize. Because
                        // motionPhotoCreated is false, fileCount counts only true conversions.
                        int successCount = ((LivePhotoStatsMessage) statsBuilder.instance).successCount + 1;
                        statsBuilder.copyOnWrite();
                        LivePhotoStatsMessage stats = (LivePhotoStatsMessage) statsBuilder.instance;
                        stats.presenceBits |= 0x20;
                        stats.successCount = successCount;
                        long totalSize = stats.totalSize;
                        statsBuilder.copyOnWrite();
                        stats = (LivePhotoStatsMessage) statsBuilder.instance;
                        stats.presenceBits |= 4;
                        stats.totalSize = totalSize + transportSnapshot.startTime_ - xmpSize;
                        long rawSize = stats.rawSize + xmpSize;
                        statsBuilder.copyOnWrite();
                        stats = (LivePhotoStatsMessage) statsBuilder.instance;
                        stats.presenceBits |= 8;
                        stats.rawSize = rawSize;
                    } catch (IOException ioe) {
                        int failureCount = ((LivePhotoStatsMessage) statsBuilder.instance).failureCount + 1;
                        statsBuilder.copyOnWrite();
                        LivePhotoStatsMessage stats = (LivePhotoStatsMessage) statsBuilder.instance;
                        stats.presenceBits |= 0x40;
                        stats.failureCount = failureCount;
                        motionFile.delete();
                        throw sneakyThrow(ioe);
                    }
                }
                // Example: an item of size 2000 with xmpSize 100 adds 1 to fileCount, 1900 to
                // totalSize and 100 to rawSize.
                if (motionPhotoCreated) {
                    int fileCount = ((LivePhotoStatsMessage) statsBuilder.instance).fileCount + 1;
                    statsBuilder.copyOnWrite();
                    LivePhotoStatsMessage stats = (LivePhotoStatsMessage) statsBuilder.instance;
                    stats.presenceBits |= 2;
                    stats.fileCount = fileCount;
                    long totalSize = stats.totalSize + transportSnapshot.startTime_;
                    statsBuilder.copyOnWrite();
                    stats = (LivePhotoStatsMessage) statsBuilder.instance;
                    stats.presenceBits |= 4;
                    stats.totalSize = totalSize - xmpSize;
                    long rawSize = stats.rawSize + xmpSize;
                    statsBuilder.copyOnWrite();
                    stats = (LivePhotoStatsMessage) statsBuilder.instance;
                    stats.presenceBits |= 8;
                    stats.rawSize = rawSize;
                }
                // The staged source is deleted after either the motion photo or the fallback has
                // been written.
                srcFile.delete();
            }
        } else {
            // Non-live items were written straight to their temp file, so that file is the
            // restored file.
            motionFile = getTempFile(transportSnapshot);
        }

        // With burst support on, every item with backup settings counts here, live photo or not.
        // Each adds one item and its size, and enabled_ also adds to liveCount.
        Optional<BackupSettingsProto> optBackupSettings = getLivePhotoBackupSettings(transportSnapshot);
        if (SetupFeatures.isEnableBurstPhotoWifiD2d() && optBackupSettings.isPresent()) {
            BackupSettingsProto backupSettingsProto = optBackupSettings.get();
            long fileSize = transportSnapshot.startTime_;
            burstIds.add(backupSettingsProto.name_);
            int itemCount = ((Throughput) burstStatsBuilder.instance).itemCount + 1;
            burstStatsBuilder.copyOnWrite();
            Throughput throughput = (Throughput) burstStatsBuilder.instance;
            throughput.bitField0_ |= 2;
            throughput.itemCount = itemCount;
            long totalSize = throughput.totalSize + fileSize;
            burstStatsBuilder.copyOnWrite();
            throughput = (Throughput) burstStatsBuilder.instance;
            throughput.bitField0_ |= 4;
            throughput.totalSize = totalSize;
            if (backupSettingsProto.enabled_) {
                int liveCount = throughput.liveCount + 1;
                burstStatsBuilder.copyOnWrite();
                throughput = (Throughput) burstStatsBuilder.instance;
                throughput.bitField0_ |= 8;
                throughput.liveCount = liveCount;
            }
        }
        // In restore-anytime mode the file sits in the cache and must be moved. SuccessResult2
        // gives the real destination. A duplicate lowers fileCount and the category's transferred
        // counter by 1 each. Failure and duplicate both leave nothing to record.
        if (MigrateUtil.isRestoreAnytime()) {
            Preconditions saved = mediaFileCache.findAndMoveIfCached(motionFile);
            if (saved instanceof SuccessResult2) {
                motionFile = ((SuccessResult2) saved).destination;
            } else if (saved instanceof SkipByDuplicateResult) {
                BackupState backupState = BackupState.getInstance(context);
                String category = ((MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true).get(flavorName)).name();
                fileCount--;
                backupState.incrementCurrentTransferred(category, -1);
            }
            if (saved instanceof FailedResult || saved instanceof SkipByDuplicateResult) {
                motionFile = null;
            }
        }
        // The on-disk length is added rather than startTime_, so the storage check in getStatus
        // counts motion photos at their written size.
        if (motionFile != null) {
            restoredFilesByKey.put(
                (transportSnapshot.oneofCase_ == 100
                                ? (DeviceBackupInfoProto) transportSnapshot.oneofValue_
                                : DeviceBackupInfoProto.DEFAULT_INSTANCE)
                        .deviceName_,
                motionFile);
            restoredFilesSize += motionFile.length();
        }
    }

    /**
     * Sets the file_exists_but_size_differ_ flag for this flavor's category, if it has one, when
     * the flavor starts. restoreConsent reads it to choose between events 77 and 78.
     */
    @Override
    public final void onFlavorTransferStart() {
        MigrationCategory2 category = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true).get(flavorName);
        if (category != null) {
            BackupState backupState = BackupState.getInstance(context);
            SettingsUtils.setVersionedFlag(
                    backupState.context,
                    "file_exists_but_size_differ_".concat(category.name()));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked Throwable escapes unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
