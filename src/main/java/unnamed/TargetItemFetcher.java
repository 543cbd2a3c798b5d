/*
 * Restores items on the target side one flavor at a time. onRestoreItemData records the selection,
 * builds a root UsageTracker with one child per pending session, may emit a media summary event,
 * then loads the first flavor and starts processNextItem. processNextItem walks flavorIndex and
 * itemIndex across restoreStatus.pending_, closing each finished flavor and loading the next, and
 * finishTransfer runs once the sessions run out; the current item's StreamExpectation comes from
 * the prefetcher, whose own cursor this one may trail but must not pass. onComplete marks the link
 * down and fails any in-flight expectation.
 */
package unnamed;

import android.content.Context;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class TargetItemFetcher extends ProtocolMessageListener implements TimeoutListener {
    public static final Logger3 LOG =
         Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher");
    /** The same logger under the name that some callers use. */
    public static final Logger3 LOGGER = LOG;
    public final BackupState transferTracker;
    public boolean transferStarted = false;
    public final TransferTimeoutTracker transferTimeoutTracker;
    private final TargetItemPrefetcher prefetcher;
    /**
     * Items of the current flavor, the same list as that session's items_; set by loadNextFlavor
     * and null before the first onRestoreItemData.
     */
    private List<TransportSnapshot> flavorItems;
    public final TargetProtocol listener;
    /**
     * Index into restoreStatus.pending_ and into rootTracker's children; both lists are built in
     * the same order, so one index serves both.
     */
    public int flavorIndex;
    /**
     * Index into flavorItems and into flavorTracker's children, reset to 0 by loadNextFlavor.
     */
    public int itemIndex;
    /**
     * Cleared by onComplete and set again by onRestoreItemData; while false, processNextItem logs
     * and returns without fetching.
     */
    private boolean connected = true;
    public final ExecutorService executor;
    public RestoreStatusProto restoreStatus;
    public String flavorName;
    public ConnectionType flavorType;
    /**
     * Top of a three-level tracker tree: root, one child per pending session, and under each of
     * those one child per item.
     */
    private UsageTracker rootTracker;
    public UsageTracker flavorTracker;
    /**
     * Tracker of the item processNextItem is on; ItemStreamExpectationWithFakeProgress reads this
     * field at report time, so reassigning it redirects later reports.
     */
    public UsageTracker itemFetcher;
    public DataFlavorHandler flavorFetcher;
    public final DataFlavorRepository flavorFetcherFactory;
    public final TargetSideLogger transferRecord;
    public final ActivityLauncher transferEventLogger;
    /**
     * Set only by finishTransfer; processNextItem checks it first on every pass and stops.
     */
    public boolean transferComplete = false;
    public final Context context;
    private final boolean legacyMode;
    public final TelephonyBackupRestorer telephonyRestorer;
    /**
     * Read from D2dMigrateState at the start of each transfer; processNextItem maps 2 to WIFI and
     * 1 to USB and throws for any other value.
     */
    public int connectionMode;
    public final MetricsEventWriter metricsWriter;
    public final Map transferredBytesByType = new EnumMap<>(ConnectionType.class);
    public final Map totalBytesByType = new EnumMap<>(ConnectionType.class);

    public TargetItemFetcher(TargetProtocol targetProtocol, ExecutorService executorService,
            DataFlavorRepository flavorFetcherFactory, TargetSideLogger transferRecord,
            ActivityLauncher transferLogger, Context context,
            TransferTimeoutTracker transferTimeoutTracker, BackupState transferTracker,
            TelephonyBackupRestorer telephonyRestorer, boolean isLegacyTransferMode,
            MetricsEventWriter metricsWriter) {
        this.listener = targetProtocol;
        this.executor = executorService;
        this.flavorFetcherFactory = Objects.requireNonNull(flavorFetcherFactory);
        this.transferRecord = transferRecord;
        this.transferEventLogger = transferLogger;
        this.context = context;
        this.transferTimeoutTracker = transferTimeoutTracker;
        // Registers this fetcher as the tracker's timeout listener, so onTimeout is how an expired
        // deadline reaches it.
        transferTimeoutTracker.setCallback(this);
        this.transferTracker = Objects.requireNonNull(transferTracker);
        this.legacyMode = isLegacyTransferMode;
        // The prefetcher shares the protocol, tracker and mode, and keeps the item cursor that
        // processNextItem compares against.
        this.prefetcher =
                new TargetItemPrefetcher(
                        targetProtocol, this, transferTracker, isLegacyTransferMode);
        this.telephonyRestorer = telephonyRestorer;
        this.metricsWriter = metricsWriter;
    }

    @Override
    public final void onRequest(ConnectionType2 connectionType) {
        // Only checks that it runs on the executor and logs a warning; the medium is not acted on.
        StringUtils2.assertOnExecutor(executor);
        ((LogBuilder) ((LogBuilder) LOG.atWarning()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                "onDisconnect", 246, "TargetItemFetcher.java"))
                .log("onDisconnect(%s) for specific medium should only be called in duplexing.", connectionType.name());
    }

    @Override
    public final void onItemsReceived(List supportedFlavors) {
        // The list reference is stored as given, so later changes to that list are seen by the
        // prefetcher.
        this.prefetcher.supportedFlavors = supportedFlavors;
    }

    @Override
    public final void onComplete() {
        StringUtils2.assertOnExecutor(executor);
        // Counts are flushed and the timeout stopped first, so no timeout fires after the link is
        // gone.
        this.transferTracker.flushAndClearCounts();
        this.transferTimeoutTracker.shutdown();
        // From here processNextItem refuses to fetch until onRestoreItemData sets this again.
        this.connected = false;
        TargetItemPrefetcher prefetcher = this.prefetcher;
        StreamExpectation streamExpectation = prefetcher.currentTransfer;
        if (streamExpectation != null) {
            // The in-flight expectation gets update code 3 with a null-payload event, the same
            // code and event TaskDispatcher2 kind 16 passes to notifyEvent; the slot is then
            // cleared so it is not notified twice.
            streamExpectation.onUpdate(3, new TransportEvent(null));
            prefetcher.currentTransfer = null;
        }
    }

    @Override
    public final void onRestoreItemData(RestoreStatusProto restoreStatus) {
        ((LogBuilder) ((LogBuilder) LOG.atInfo()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                "start", 196, "TargetItemFetcher.java"))
                .log("Transfer started");
        this.transferRecord.setSelectedFlavors(restoreStatus);
        TransferUtils.logTransferStarted(this.transferEventLogger, 2, this.metricsWriter);
        this.restoreStatus = restoreStatus;
        // Set again so a transfer started after onComplete can fetch.
        this.connected = true;
        // Read once per transfer; processNextItem uses it to pick the medium for every item.
        connectionMode = D2dMigrateState.getInstanceConnectionMode();
        List<UsageTracker> children = new ArrayList<>();
        // One child tracker per pending session, sized by summing its items through that flavor's
        // handler; the list order matches pending_, which loadNextFlavor's getChild(flavorIndex)
        // relies on.
        for (RestoreSessionProto pendingData : (List<RestoreSessionProto>) restoreStatus.pending_) {
            DataFlavorRepository flavorFetcherFactory = this.flavorFetcherFactory;
            BackupProgressProto progress = pendingData.source_;
            if (progress == null) {
                // A session without source_ falls back to the default instance, so reading
                // message_ does not dereference null.
                progress = BackupProgressProto.DEFAULT_INSTANCE;
            }
            String flavorName = progress.message_;
            long flavorSize = RestoreChoiceTransformer.sumItemSizes(flavorFetcherFactory.get(flavorName), pendingData);
            UsageTracker tracker = new UsageTracker(flavorSize, this.context);
            children.add(tracker);
        }
        // Picks the first pending session accepted by FilterPredicate(3); with none, hybridSession
        // is null and no summary event is built.
        java.util.Optional hybridSessionOptional =
                Collection$_EL.stream(this.restoreStatus.pending_)
                        .filter(new FilterPredicate(3))
                        .findFirst();
        RestoreSessionProto hybridSession = (RestoreSessionProto) hybridSessionOptional.orElse(null);
        if (EventLoggingFlagsHolder.isTotalMediaItemsInfoOnSourceDeviceEventEnabled() && hybridSession != null) {
            boolean hybridMediaRestoreEnable =
                    (this.restoreStatus.state_ & 8) != 0;
            ProtoBuilder transferProtoBuilder = Transfer.DEFAULT_INSTANCE.newBuilder();
            transferProtoBuilder.ensureMutable();
            Transfer transferProto2 = (Transfer) transferProtoBuilder.message;
            transferProto2.bitField0_ |= 4;
            transferProto2.hmrEnabled = hybridMediaRestoreEnable;
            // With HMR info available the summary comes from it; otherwise the session's items are summed.
            logMediaInfo:
            {
                if (hybridMediaRestoreEnable) {
                    BackupFileProto sessionFile = this.restoreStatus.session_;
                    // HMR info is used only when bit value 2 of the session file's size_ is clear;
                    // when it is set, control falls through to summing the session's items.
                    if (((sessionFile != null ? sessionFile : BackupFileProto.DEFAULT_INSTANCE).size_ & 2) == 0) {
                        HybridMediaRestoreItemsInfo hybridMediaRestoreItemsInfo = FlavorHandler.hybridMediaRestoreItemsInfo;
                        if (hybridMediaRestoreItemsInfo != null) {
                            transferProtoBuilder.ensureMutable();
                            Transfer transferProto3 = (Transfer) transferProtoBuilder.message;
                            transferProto3.bitField0_ |= 1;
                            transferProto3.itemCount = hybridMediaRestoreItemsInfo.totalCountOfMediaItems;
                            transferProtoBuilder.ensureMutable();
                            Transfer transferProto4 = (Transfer) transferProtoBuilder.message;
                            transferProto4.bitField0_ |= 2;
                            transferProto4.totalBytes = hybridMediaRestoreItemsInfo.totalBytesOfMediaItems;
                            ProtoBuilder hmrStatsProtoBuilder = Stats.DEFAULT_INSTANCE.newBuilder();
                            hmrStatsProtoBuilder.ensureMutable();
                            Stats statsProto = (Stats) hmrStatsProtoBuilder.message;
                            statsProto.b |= 2;
                            statsProto.d = hybridMediaRestoreItemsInfo.totalCountOfUnsyncedMediaItems;
                            hmrStatsProtoBuilder.ensureMutable();
                            Stats statsProto2 = (Stats) hmrStatsProtoBuilder.message;
                            statsProto2.b |= 1;
                            statsProto2.c = hybridMediaRestoreItemsInfo.totalBytesOfUnsyncedMediaItems;
                            Stats hmrStatsProto2 = (Stats) hmrStatsProtoBuilder.build();
                            transferProtoBuilder.ensureMutable();
                            Transfer transferProto5 = (Transfer) transferProtoBuilder.message;
                            // The built Stats must not be null before it becomes the payload;
                            // category 5 marks a Stats payload.
                            if (hmrStatsProto2 == null) {
                                throw new NullPointerException();
                            }
                            transferProto5.payload = hmrStatsProto2;
                            transferProto5.category = 5;
                            ((LogBuilder) ((LogBuilder) LOG.atInfo()).withLogSite(
                                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                                    "logMediaInfoSummaryEvent", 280, "TargetItemFetcher.java"))
                                    .log("HMR is enabled, hybridMediaRestoreItemsInfo successfully logged");
                            break logMediaInfo;
                        }
                        ((LogBuilder) ((LogBuilder) LOG.atSevere()).withLogSite(
                                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                                "logMediaInfoSummaryEvent", 284, "TargetItemFetcher.java"))
                                .log("HMR is enabled, but hybridMediaRestoreItemsInfo info is null");
                        // With HMR info missing, the event is still emitted after the block,
                        // carrying hmrEnabled but no counts or bytes.
                        break logMediaInfo;
                    }
                }
                long totalBytes = 0L;
                for (TransportSnapshot item : (List<TransportSnapshot>) hybridSession.items_) {
                    // Example: two items with startTime_ 100 and 250 give totalBytes 350 and
                    // itemCount 2.
                    totalBytes += item.startTime_;
                }
                int itemCount = hybridSession.items_.size();
                transferProtoBuilder.ensureMutable();
                Transfer transferProto6 = (Transfer) transferProtoBuilder.message;
                transferProto6.bitField0_ |= 1;
                transferProto6.itemCount = itemCount;
                transferProtoBuilder.ensureMutable();
                Transfer transferProto7 = (Transfer) transferProtoBuilder.message;
                transferProto7.bitField0_ |= 2;
                transferProto7.totalBytes = totalBytes;
                if (hybridMediaRestoreEnable) {
                    BackupFileProto sessionFile = this.restoreStatus.session_;
                    int checksumNumber = (sessionFile != null ? sessionFile : BackupFileProto.DEFAULT_INSTANCE).checksum_;
                    // A checksum_ that maps to 0 is treated as 1 before convertOption; the payload
                    // is the converted option minus one, marked by category 4.
                    int mappedType = HashUtil.enumNumberOrZero(checksumNumber);
                    if (mappedType == 0) {
                        mappedType = 1;
                    }
                    int categoryOrFlavor = HybridMediaRestoreUtils.convertOption(mappedType) - 1;
                    transferProtoBuilder.ensureMutable();
                    Transfer transferProto8 = (Transfer) transferProtoBuilder.message;
                    transferProto8.payload = categoryOrFlavor;
                    transferProto8.category = 4;
                }
            }
            // The same built event goes to both the event logger and the metrics writer.
            Transfer transferProto9 = (Transfer) transferProtoBuilder.build();
            this.transferEventLogger.emitSession(transferProto9);
            MetricsEventWriter metricsEventWriter = this.metricsWriter;
            metricsEventWriter.logSession(transferProto9);
        }
        // The root's own size is 0; its children carry the session sizes computed above.
        this.rootTracker = new UsageTracker(0L, this.context);
        this.rootTracker.setChildren(children);
        this.flavorIndex = 0;
        // With no pending sessions this calls finishTransfer at once, and processNextItem then
        // sees transferComplete and returns.
        loadNextFlavor();
        TargetItemPrefetcher prefetcher = this.prefetcher;
        // The prefetcher is reset and marked pending before the first processNextItem reads its
        // cursor.
        prefetcher.resetPrefetch();
        prefetcher.setRequestPending(true);
        processNextItem();
    }

    public final String flavorNameToCategoryName(String flavor) {
        // A flavor missing from the map makes get return null, and the name() call then throws
        // NullPointerException.
        return ((MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(this.legacyMode).get(flavor)).name();
    }

    public final void finishTransfer() {
        ((LogBuilder) ((LogBuilder) LOG.atInfo()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                "finishTransfer", 450, "TargetItemFetcher.java"))
                .log("Transfer finished");
        // Stopping the timeout and setting transferComplete ends processNextItem's loop on its
        // next check.
        this.transferTimeoutTracker.shutdown();
        this.transferComplete = true;
        String sms = MigrationCategory2.SMS.name();
        BackupState transferTracker = this.transferTracker;
        // MMS attachments are merged into the telephony backup only when both SMS and
        // MMS_ATTACHMENTS flavors were tracked; the result is only logged, so a failed prepare
        // still reaches onTransferFinished.
        if (transferTracker.hasFlavor(sms) &&
                transferTracker.hasFlavor(MigrationCategory2.MMS_ATTACHMENTS.name())) {
            ((LogBuilder) ((LogBuilder) LOG.atInfo()).withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                    "processTelephonyTarForRestoreBlocking", 469, "TargetItemFetcher.java"))
                    .log("Adding mms attachments to telephony tar.");
            boolean prepared = this.telephonyRestorer.prepareRestoreFile(
                    TelephonyBackupRestorer.getBackupDir(this.context),
                    MigrateUtil.getMmsAttachments(this.restoreStatus));
            ((LogBuilder) ((LogBuilder) LOG.atInfo()).withLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                    "processTelephonyTarForRestoreBlocking", 477, "TargetItemFetcher.java"))
                    .log("Telephony backup copied to d2d transport, success = %b", prepared);
        }
        this.listener.onTransferFinished();
    }

    private final void loadNextFlavor() {
        // Past the last session the transfer ends instead of loading; in this class this is the
        // only caller of finishTransfer.
        if (this.flavorIndex >= this.restoreStatus.pending_.size()) {
            finishTransfer();
            return;
        }
        this.flavorTracker = this.rootTracker.getChild(this.flavorIndex);
        RestoreSessionProto pendingData = this.restoreStatus.pending_.get(this.flavorIndex);
        BackupProgressProto progress = pendingData.source_;
        if (progress == null) {
            progress = BackupProgressProto.DEFAULT_INSTANCE;
        }
        this.flavorName = progress.message_;
        // An unknown total_ number maps to ConnectionType.UNKNOWN rather than null.
        ConnectionType downloadType = ConnectionType.forNumber(progress.total_);
        if (downloadType == null) {
            downloadType = ConnectionType.UNKNOWN;
        }
        this.flavorType = downloadType;
        this.flavorFetcher = this.flavorFetcherFactory.get(this.flavorName);
        this.flavorItems = this.restoreStatus.pending_.get(this.flavorIndex).items_;
        ((LogBuilder) ((LogBuilder) LOG.atInfo()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                "loadNextFlavor", 334, "TargetItemFetcher.java"))
                .log(
                        "Flavor %s transfer started. %d items to transfer.",
                        this.flavorName, flavorItems.size());
        this.itemIndex = 0;
        // One item tracker per item, sized by the flavor's handler, in list order so
        // getChild(itemIndex) finds the matching item.
        List<UsageTracker> children = new ArrayList();
        for (TransportSnapshot item : flavorItems) {
            long size = this.flavorFetcher.getSize(item);
            UsageTracker tracker = new UsageTracker(size, this.context);
            children.add(tracker);
        }
        this.flavorTracker.setChildren(children);
        this.transferRecord.startFlavorTransfer(this.flavorName);
        TransferUtils.logFlavorStarted(this.transferEventLogger, this.flavorType, this.metricsWriter);
    }

    public final void processNextItem() {
        // Each pass either returns after handing off one item, skips one item, or closes a flavor
        // and loops to re-check the stop flags.
        while (true) {
            if (this.transferComplete) {
                ((LogBuilder) ((LogBuilder) LOG.atInfo()).withLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                        "processNextItem", 405, "TargetItemFetcher.java"))
                        .log("Item fetching is complete.");
                return;
            }
            if (!this.connected) {
                ((LogBuilder) ((LogBuilder) LOG.atWarning()).withLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                        "processNextItem", 356, "TargetItemFetcher.java"))
                        .log("NOT EXPECTED! Attempted to fetch an item after disconnect.");
                return;
            }
            // Current flavor exhausted: restore consent, close the record and metrics, then
            // advance; continue re-checks transferComplete because loadNextFlavor may have
            // finished the transfer.
            if (this.itemIndex >= flavorItems.size()) {
                ((LogBuilder) ((LogBuilder) LOG.atInfo()).withLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher",
                        "finishCurrentFlavor", 409, "TargetItemFetcher.java"))
                        .log("Flavor %s transfer finished", this.flavorName);
                DataFlavorHandler dataFlavorHandler = this.flavorFetcher;
                ActivityLauncher reporter = this.transferEventLogger;
                TargetSideLogger targetSideLogger = this.transferRecord;
                String flavorName = this.flavorName;
                MetricsEventWriter metricsEventWriter = this.metricsWriter;
                dataFlavorHandler.restoreConsent(
                        reporter, targetSideLogger, flavorName, metricsEventWriter);
                this.transferRecord.endFlavorTransfer(this.flavorName);
                this.listener.notifyDataType(flavorType);
                TransferUtils.logFlavorFinished(this.transferEventLogger, this.flavorType, this.transferredBytesByType, this.totalBytesByType, this.metricsWriter);
                this.flavorIndex++;
                this.flavorTracker.finish();
                loadNextFlavor();
                continue;
            }
            // The timeout is started or extended before each item; the per-flavor variant reads
            // the type from the pending session again, derived the same way as flavorType.
            if (MigrationFlagsProvider.isNewTargetD2dTransferTimeoutEnabled()) {
                RestoreSessionProto pendingData =
                                this.restoreStatus.pending_.get(this.flavorIndex);
                BackupProgressProto progress = pendingData.source_;
                if (progress == null) {
                    progress = BackupProgressProto.DEFAULT_INSTANCE;
                }
                ConnectionType flavorType = ConnectionType.forNumber(progress.total_);
                if (flavorType == null) {
                    flavorType = ConnectionType.UNKNOWN;
                }
                this.transferTimeoutTracker.startOrExtendForFlavor(flavorType);
            } else {
                this.transferTimeoutTracker.startOrExtend2();
            }
            TargetItemPrefetcher prefetcher = this.prefetcher;
            // A request is marked pending only if the prefetcher has none already.
            if (!prefetcher.hasPending) {
                prefetcher.setRequestPending(true);
            }
            this.itemFetcher = this.flavorTracker.getChild(this.itemIndex);
            // Only resumable handlers get markStart on the item tracker.
            if (flavorFetcher.isResumable()) {
                itemFetcher.markStart();
            }
            int flavorIndex = this.flavorIndex;
            int flavorIndex2 = prefetcher.flavorIndex;
            // This cursor must not pass the prefetcher's: equal positions hand the item off, and
            // an item behind the prefetcher is finishDeferred and skipped. Example: fetcher at
            // item 2 and prefetcher at item 3 in the same flavor marks item 2 deferred, moves to
            // 3, then hands 3 off and moves the prefetcher to 4.
            if (flavorIndex >= flavorIndex2) {
                Checks.checkTrue(flavorIndex == flavorIndex2);
                int itemIndex = prefetcher.itemIndex;
                int itemIndex2 = this.itemIndex;
                if (itemIndex2 >= itemIndex) {
                    Checks.checkTrue(itemIndex2 == itemIndex);
                    int mode = this.connectionMode;
                    // Mode 2 sends the expectation over WIFI and mode 1 over USB; any other mode
                    // throws after the timeout has already been extended.
                    if (mode == 2) {
                        StreamExpectation currentTransfer = prefetcher.getCurrentTransfer();
                        TargetProtocol targetProtocol = this.listener;
                        targetProtocol.registerStreamHandler(currentTransfer, ConnectionType2.WIFI);
                    } else {
                        if (mode != 1) {
                            String message = "Protocol not supported by TargetItemFetcher!";
                            throw new IllegalStateException(message);
                        }
                        StreamExpectation currentTransfer2 = prefetcher.getCurrentTransfer();
                        TargetProtocol targetProtocol2 = this.listener;
                        targetProtocol2.registerStreamHandler(currentTransfer2, ConnectionType2.USB);
                    }
                    // Only the prefetcher's cursor advances here, so on the next call this item is
                    // behind it and is finishDeferred before moving on.
                    prefetcher.itemIndex++;
                    prefetcher.setRequestPending(false);
                    return;
                }
            }
            itemFetcher.finishDeferred();
            this.itemIndex++;
        }
    }

    @Override
    public final void onTimeout() {
        // The timeout may arrive from the tracker's scheduled task (see TaskDispatcher2 kind 5),
        // so the handling is moved onto executor, where onComplete and onRequest assert they run.
        executor.execute(CallableWrapper.wrap(new MigrationTaskRunnable(this, 17)));
    }
}
