/*
 * Runs the receiving side of a multi-transport restore, with most callbacks required to run on the
 * executor. onRestoreItemData takes the restore plan, builds one UsageTracker per pending session
 * and one per item, may log a summary event, then loads the first flavor and hands control to
 * processNextItem. processNextItem either registers the stream handler of an item the
 * MultiTransportTargetItemPrefetcher has already requested, or retries indexes from
 * failedItemIndexes. The prefetcher is built with this instance, and its flavorIndex must match
 * this one's. onComplete clears connected and fails pending requests, finishTransfer sets
 * finished, and processNextItem stops on either flag.
 */
package unnamed;

import android.content.Context;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class MultiTransportItemFetcher extends ProtocolMessageListener implements TimeoutListener {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher");
    public final D2dMigrateState transportFactory;
    private final TelephonyBackupRestorer tarWriter;
    public final BackupState backupState;

    public final ActivityLauncher statusReporter;
    public final TransferTimeoutTracker progressReporter;
    public final TargetProtocol transportProtocol;

    public final ExecutorService executor;
    public final Context context;
    /**
     * Tracker for the flavor being restored: the child of flavorBatch at flavorIndex, whose own
     * children are one tracker per item, in the same order as flavorItems.
     */
    public UsageTracker currentItems;

    public DataFlavorHandler flavorHandler;
    /**
     * Parent tracker with one child per pending session, in plan order; built in onRestoreItemData
     * before the first loadNextFlavor, which reads it.
     */
    private UsageTracker flavorBatch;
    /**
     * Items of the current session; the indexes passed to skipItem, resetItem and createTransfer,
     * and those in failedItemIndexes, are positions in this list.
     */
    private List flavorItems;
    /**
     * Position in transferPlan.pending_; loadNextFlavor reads it but does not advance it.
     */
    public int flavorIndex;
    public String currentFlavor;
    public ConnectionType currentType;

    public final Map itemCountsByType = new EnumMap(ConnectionType.class);
    public final Map bytesByType = new EnumMap(ConnectionType.class);
    /**
     * Item indexes of the current flavor waiting for a retry; processNextItem drains it only when
     * the prefetcher holds no non-null request for the connection type.
     */
    public final Queue failedItemIndexes = new ArrayDeque();

    public RestoreStatusProto transferPlan;
    /**
     * Set by finishTransfer; ends the processNextItem loop.
     */
    public boolean finished = false;
    public boolean cancelled = false;
    /**
     * Cleared by onComplete and set again by onRestoreItemData; processNextItem returns at once
     * while it is false.
     */
    private boolean connected = true;

    public final MetricsEventWriter metricsLogger;
    public final TargetSideLogger restoreTracker;

    public final MultiTransportTargetItemPrefetcher prefetcher;
    public final DataFlavorRepository flavorProviderFactory;

    public static final ClassLogger LOG =
            ClassLogger.forClassName("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher");

    public MultiTransportItemFetcher(TargetProtocol transportProtocol, D2dMigrateState transportFactory, ExecutorService executor,
                                     DataFlavorRepository flavorProviderFactory,
                                     TargetSideLogger restoreTracker, ActivityLauncher statusReporter, Context context,
                                     TransferTimeoutTracker progressReporter, BackupState backupState,
                                     TelephonyBackupRestorer tarWriter, MetricsEventWriter metricsLogger) {
        this.transportProtocol = transportProtocol;
        this.transportFactory = transportFactory;
        this.executor = executor;
        // getClass() on a required argument throws NullPointerException here rather than at first
        // use.
        flavorProviderFactory.getClass();
        this.flavorProviderFactory = flavorProviderFactory;
        this.restoreTracker = restoreTracker;
        this.statusReporter = statusReporter;
        this.context = context;
        this.progressReporter = progressReporter;
        // Registers this object, so the tracker's timeouts arrive at onTimeout.
        progressReporter.setCallback(this);

        backupState.getClass();
        this.backupState = backupState;
        this.prefetcher = new MultiTransportTargetItemPrefetcher(this.transportProtocol, this, this.backupState);
        this.tarWriter = tarWriter;
        this.metricsLogger = metricsLogger;
    }

    @Override
    public final void onTimeout() {
        // The timeout is not handled inline; it is wrapped and queued on the executor that the
        // other callbacks assert they run on.
        Runnable handler = CallableWrapper.wrap(new MigrationTaskRunnable(this, 14));
        executor.execute(handler);
    }

    @Override
    public final void onRequest(ConnectionType2 connectionType) {
        // Must be called on the executor; it only logs the connection type.
        StringUtils2.assertOnExecutor(executor);
        ((LogBuilder) ((LogBuilder) LOG.atInfo()).withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                "onDisconnect", 278, "MultiTransportTargetItemFetcher.java")).log("onDisconnect(%s)",
                connectionType);
    }

    @Override
    public final void onItemsReceived(List list) {
        // Only stores the list on the prefetcher as its filePayloadFlavors.
        prefetcher.filePayloadFlavors = list;
    }

    @Override
    public final void onComplete() {
        StringUtils2.assertOnExecutor(executor);
        // Flushes counts and stops the timeout tracker, then clears connected, so any later
        // processNextItem call returns without fetching.
        backupState.flushAndClearCounts();
        progressReporter.shutdown();
        connected = false;
        MultiTransportTargetItemPrefetcher prefetcher = this.prefetcher;
        prefetcher.progressTracker.cancel();
        // Each pending request with a non-null value has its expectation notified through onUpdate
        // and is then removed; entries mapped to null are left in place.
        for (Map.Entry entry : (Set<? extends Map.Entry>) prefetcher.pendingRequests.entrySet()) {
            if (entry.getValue() != null) {
                ((PrefetchedItemInfo) entry.getValue()).streamExpectation.onUpdate(3, new TransportEvent(null));
                prefetcher.removePending((ConnectionType2) entry.getKey());
            }
        }
    }

    @Override
    public final void onRestoreItemData(RestoreStatusProto status) {
        ConnectionType2 connectionType;
        StringUtils2.assertOnExecutor(executor);
        LevelLogger logger2 = LOG;
        ((LogBuilder) ((LogBuilder) logger2.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "start", 187, "MultiTransportTargetItemFetcher.java")).log("Transfer started");
        restoreTracker.setSelectedFlavors(status);
        ActivityLauncher statusReporter = this.statusReporter;
        MetricsEventWriter metricsLogger = this.metricsLogger;
        TransferUtils.logTransferStarted(statusReporter, 4, metricsLogger);
        transferPlan = status;
        // Resets the flag, so a fetcher that was disconnected earlier can fetch again.
        connected = true;
        List list = new ArrayList();
        // Each pending session gets a tracker sized by sumItemSizes over its flavor handler and
        // items; a session without source_ uses the default proto's message_ as its flavor.
        for (RestoreSessionProto session : (Iterable<RestoreSessionProto>) transferPlan.pending_) {
            DataFlavorRepository flavorProviderFactory = this.flavorProviderFactory;
            BackupProgressProto backupProgressProto =
                    (session.source_ == null ? BackupProgressProto.DEFAULT_INSTANCE
                            : session.source_);
            list.add(new UsageTracker(RestoreChoiceTransformer.sumItemSizes(
                    flavorProviderFactory.get(backupProgressProto.message_), session), context));
        }

        // First pending session accepted by the filter, or null when there is none; null skips the
        // summary event below.
        RestoreSessionProto firstSession = (RestoreSessionProto) Collection$_EL.stream(transferPlan.pending_).filter(
                        new FilterPredicate(2))
                .findFirst().orElse(null);

        if (EventLoggingFlagsHolder.isTotalMediaItemsInfoOnSourceDeviceEventEnabled() && firstSession != null) {
            // Bit 8 of state_ sets hmrEnabled: state_ 9 gives 9 & 8 = 8, so true, while 3 & 8 = 0
            // gives false.
            boolean hmrEnabled = (transferPlan.state_ & 8) != 0;
            ProtoBuilder builder = Transfer.DEFAULT_INSTANCE.newBuilder();
            // copyOnWrite comes before every write to builder.instance, and each field that is set
            // also ORs its presence bit into bitField0_.
            builder.copyOnWrite();
            Transfer flagTransfer = (Transfer) builder.instance;
            flagTransfer.bitField0_ |= 4;
            flagTransfer.hmrEnabled = hmrEnabled;
            // When hmrEnabled is true and bit 2 of the session's size_ is clear, counts come from
            // the shared FlavorHandler.hybridMediaRestoreItemsInfo; otherwise they come from
            // firstSession's items.
            if (hmrEnabled && ((transferPlan.session_ == null ? BackupFileProto.DEFAULT_INSTANCE
                    : transferPlan.session_).size_ & 2) == 0) {
                HybridMediaRestoreItemsInfo hybridMediaRestoreItemsInfo = FlavorHandler.hybridMediaRestoreItemsInfo;
                // When the shared info is absent, only a severe log is written, and the event
                // carries just hmrEnabled.
                if (hybridMediaRestoreItemsInfo != null) {
                    builder.copyOnWrite();
                    Transfer countTransfer = (Transfer) builder.instance;
                    countTransfer.bitField0_ |= 1;
                    countTransfer.itemCount = hybridMediaRestoreItemsInfo.totalCountOfMediaItems;
                    builder.copyOnWrite();
                    Transfer sizeTransfer = (Transfer) builder.instance;
                    sizeTransfer.bitField0_ |= 2;
                    sizeTransfer.totalBytes = hybridMediaRestoreItemsInfo.totalBytesOfMediaItems;
                    ProtoBuilder statsBuilder = Stats.DEFAULT_INSTANCE.newBuilder();
                    statsBuilder.copyOnWrite();
                    Stats secondaryStats = (Stats) statsBuilder.instance;
                    secondaryStats.b |= 2;
                    secondaryStats.d = hybridMediaRestoreItemsInfo.totalCountOfUnsyncedMediaItems;
                    statsBuilder.copyOnWrite();
                    Stats primaryStats = (Stats) statsBuilder.instance;
                    primaryStats.b |= 1;
                    primaryStats.c = hybridMediaRestoreItemsInfo.totalBytesOfUnsyncedMediaItems;
                    Stats builtStats = (Stats) statsBuilder.build();
                    builder.copyOnWrite();
                    Transfer statsTransfer = (Transfer) builder.instance;
                    builtStats.getClass();
                    statsTransfer.details = builtStats;
                    // detailsCase records which member details holds: 5 for the Stats message
                    // here, 4 for the integer code below.
                    statsTransfer.detailsCase = 5;
                    ((LogBuilder) ((LogBuilder) logger2.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "logMediaInfoSummaryEvent", 327, "MultiTransportTargetItemFetcher.java")).log("HMR is enabled, hybridMediaRestoreItemsInfo successfully logged");
                } else {
                    ((LogBuilder) ((LogBuilder) logger2.atSevere()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "logMediaInfoSummaryEvent", 331, "MultiTransportTargetItemFetcher.java")).log("HMR is enabled, but hybridMediaRestoreItemsInfo info is null");
                }
            } else {
                // Adds each item's startTime_ to the byte total: items with 100 and 250 give 350
                // bytes, and itemCount becomes 2.
                long totalSizeInBytes = 0;
                for (TransportSnapshot size : (Iterable<TransportSnapshot>) firstSession.items_) {
                    totalSizeInBytes += size.startTime_;
                }

                int itemCount = firstSession.items_.size();
                builder.copyOnWrite();
                Transfer transfer = (Transfer) builder.instance;
                transfer.bitField0_ |= 1;
                transfer.itemCount = itemCount;

                builder.copyOnWrite();
                transfer = (Transfer) builder.instance;
                transfer.bitField0_ |= 2;
                transfer.totalBytes = totalSizeInBytes;

                if (hmrEnabled) {
                    int mediaMode = HashUtil.enumNumberOrZero((transferPlan.session_ == null ? BackupFileProto.DEFAULT_INSTANCE
                            : transferPlan.session_).checksum_);
                    // A zero enum number is replaced by 1 before conversion, so an unset checksum_
                    // is converted as 1.
                    if (mediaMode == 0) {
                        mediaMode = 1;
                    }

                    int flavorCode = HybridMediaRestoreUtils.convertOption(mediaMode);
                    builder.copyOnWrite();
                    transfer = (Transfer) builder.instance;

                    // Stores the converted code minus one, so a code of 3 is stored as 2.
                    transfer.details = flavorCode - 1;
                    transfer.detailsCase = 4;
                }
            }
            Transfer builtTransfer = (Transfer) builder.build();
            // The same built event goes to both the status reporter and the metrics logger.
            statusReporter.logEvent(builtTransfer);
            metricsLogger.logSession(builtTransfer);
        }
        // The parent tracker starts at 0 bytes, and its children are the per-session trackers
        // built above, which loadNextFlavor fetches by flavorIndex.
        flavorBatch = new UsageTracker(0L, context);
        flavorBatch.setChildren(list);
        flavorIndex = 0;
        // With no pending sessions, this reaches finishTransfer and sets finished, so
        // processNextItem skips its loop and only logs completion.
        loadNextFlavor();
        Optional connectionTypeOptional;
        TargetProtocol protocol = this.transportProtocol;
        // Only a MultiTransportTargetProtocol can report an available medium; any other protocol
        // yields an empty Optional.
        if (protocol instanceof MultiTransportTargetProtocol) {
            connectionTypeOptional = protocol.getAnyAvailableTransportMedium();
        } else {
            ((LogBuilder) ((LogBuilder) logger2.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "getAvailableTransportMedium", 299, "MultiTransportTargetItemFetcher.java")).log("TransportProtocol is not of type MultiTransportTargetProtocol. Should be impossible!");
            connectionTypeOptional = Optional.empty();
        }
        if (connectionTypeOptional.isEmpty()) {
            ((LogBuilder) ((LogBuilder) logger2.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "start", 212, "MultiTransportTargetItemFetcher.java")).log("No available connectionType, should be impossible, since ideally the fetcher should have been disconnected!");
            // Without a medium nothing can be fetched, so the timeout path is taken through
            // onTimeout.
            onTimeout();
        } else {
            connectionType = (ConnectionType2) connectionTypeOptional.get();

            MultiTransportTargetItemPrefetcher prefetcher = this.prefetcher;
            // The prefetcher loads its own flavor and requests the current item on the chosen
            // medium first, so processNextItem finds that request in pendingRequests.
            prefetcher.loadNextFlavor();
            prefetcher.requestCurrentItem(true, connectionType);
            processNextItem(connectionType);
        }
    }

    /**
     * Loops until finished is set, connected is cleared, or one item has been handed to the
     * protocol on connectionType. A non-null prefetched entry is registered and ends the call.
     * Otherwise failed indexes are retried, and when none remain the prefetcher's tracker is
     * advanced and the loop repeats.
     */
    public final void processNextItem(ConnectionType2 connectionType) {
        PrefetchedItemInfo prefetchedItemInfo;
        while (!finished) {
            if (!connected) {
                ((LogBuilder) ((LogBuilder) LOG.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                        "processNextItem", 402, "MultiTransportTargetItemFetcher.java")).log(
                        "NOT EXPECTED! Attempted to fetch an item after disconnect.");
                return;
            }

            MultiTransportTargetItemPrefetcher prefetcher = this.prefetcher;
            Map pendingRequests = prefetcher.pendingRequests;
            boolean containsKey = pendingRequests.containsKey(connectionType);
            // An existing key blocks a second request on the same medium, even when it maps to
            // null.
            if (containsKey) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) MultiTransportTargetItemPrefetcher.logger.atInfo()).atMostEvery(30, TimeUnit.SECONDS)).withInjectedLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemPrefetcher",
                        "ensureProcessedItemIsFetched", 127, "MultiTransportTargetItemPrefetcher.java")).log(
                        "Prefetch already performed for the connectionType = %s. Skipping.",
                        connectionType.name());
            } else {
                prefetcher.requestCurrentItem(true, connectionType);
            }

            prefetchedItemInfo = (PrefetchedItemInfo) pendingRequests.get(connectionType);
            Queue queue = failedItemIndexes;
            // A null entry means no item is ready for this medium, so this pass retries failed
            // items instead.
            if (prefetchedItemInfo == null) {
                while (!queue.isEmpty()) {
                    Integer itemIndex = (Integer) queue.poll();
                    itemIndex.getClass();
                    int index = itemIndex;
                    TransportSnapshot item = (TransportSnapshot) flavorItems.get(index);
                    resetItem(index);

                    ((LogBuilder) ((LogBuilder) LOG.atInfo()).withInjectedLogSite(
                            "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                            "processFailedItems", 472, "MultiTransportTargetItemFetcher.java")).log(
                            "Processing failed item at index = %d for file = %s using connectionType = %s",
                            itemIndex, item.reason_, connectionType.name());

                    int status = flavorHandler.getStatus(item);
                    // Status 1 or 2 finishes the item's tracker through skipItem without opening a
                    // stream; any other status retries the item.
                    if (status == 2 || status == 1) {
                        skipItem(index);
                    } else {
                        OutputStream createOutputStream;

                        try {
                            // If the output stream cannot be opened, the item is skipped and the
                            // next failed index is tried.
                            createOutputStream = flavorHandler.createOutputStream(item);
                        } catch (ItemException e) {
                            ErrorReporter.logException(LOG.atWarning(), "UnableToRestoreItemException thrown while opening stream;",
                                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                                    "processFailedItems", '\u01e7', "MultiTransportTargetItemFetcher.java", e);
                            ((LogBuilder) ((LogBuilder) LOG.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "processFailedItems", 489, "MultiTransportTargetItemFetcher.java")).log("Ignoring item: %s", item.reason_);
                            skipItem(index);
                            continue;
                        }

                        // At most one failed item is retried per call: its request is sent, its
                        // expectation is registered, and the inner loop stops with any other
                        // indexes still queued.
                        ItemStreamExpectation itemStreamExpectation = createTransfer(createOutputStream, item, connectionType, index, flavorHandler.isResumable(), flavorHandler.getMinVersion(), flavorHandler.getMaxVersion());
                        prefetcher.sendItemRequest(item, connectionType, flavorIndex, index);
                        transportProtocol.registerStreamHandler(itemStreamExpectation, connectionType);
                        break;
                    }
                }
                // Returns while retries remain queued, or when the prefetcher's tracker has no
                // next item; otherwise the outer loop runs again.
                if (!queue.isEmpty() || !prefetcher.progressTracker.moveToNext()) {
                    return;
                }
            } else {
                // The flag chooses between a per-flavor timeout keyed by currentType and the
                // single shared one; either starts or extends the window for this item.
                if (MigrationFlagsProvider.isNewTargetD2dTransferTimeoutEnabled()) {
                    progressReporter.startOrExtendForFlavor(currentType);
                } else {
                    progressReporter.startOrExtend();
                }
                resetItem(prefetchedItemInfo.itemIndex);
                connectionType.name();
                // The prefetched item must belong to the flavor this fetcher is on; checkState
                // fails if the two indexes differ.
                CollectionUtils.checkState(flavorIndex == prefetcher.flavorIndex);
                transportProtocol.registerStreamHandler(prefetchedItemInfo.streamExpectation, connectionType);
                // The expectation is registered first, and only then is the prefetcher told that
                // this medium's item was taken.
                prefetcher.onItemComplete(connectionType, false);
                return;
            }
        }
        ((LogBuilder) ((LogBuilder) LOG.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                "processNextItem", 449, "MultiTransportTargetItemFetcher.java")).log("Item fetching is complete.");
    }

    /**
     * Loads the session at flavorIndex into currentItems, currentFlavor, currentType,
     * flavorHandler and flavorItems, then reports the flavor start. Once flavorIndex reaches the
     * session count (for example, index 3 of 3 sessions), it finishes the transfer instead.
     */
    final void loadNextFlavor() {
        RestoreSessionProto session;
        if (flavorIndex >= transferPlan.pending_.size()) {
            finishTransfer();
            return;
        }

        currentItems = flavorBatch.getChild(flavorIndex);
        session = transferPlan.pending_.get(flavorIndex);
        String actualFlavor = (session.source_ == null ? BackupProgressProto.DEFAULT_INSTANCE :
                session.source_).message_;
        currentFlavor = actualFlavor;
        ConnectionType connectionType = ConnectionType.forNumber((session.source_ == null ?
                BackupProgressProto.DEFAULT_INSTANCE : session.source_).total_);
        // An unrecognised total_ number maps to UNKNOWN, so currentType is non-null after this
        // method.
        if (connectionType == null) {
            connectionType = ConnectionType.UNKNOWN;
        }
        currentType = connectionType;
        flavorHandler = flavorProviderFactory.get(currentFlavor);
        flavorItems = transferPlan.pending_.get(flavorIndex).items_;
        LevelLogger logger2 = LOG;
        ((LogBuilder) ((LogBuilder) logger2.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher", "loadNextFlavor", 381, "MultiTransportTargetItemFetcher.java")).log("Flavor %s transfer started. %d items to transfer.", currentFlavor, flavorItems.size());
        // Children are added in flavorItems order, so index i names the same item in both lists.
        List list = new ArrayList();
        for (TransportSnapshot item : (List<TransportSnapshot>) flavorItems) {
            list.add(new UsageTracker(flavorHandler.getSize(item), context));
        }
        currentItems.setChildren(list);

        restoreTracker.startFlavorTransfer(currentFlavor);
        TransferUtils.logFlavorStarted(statusReporter, currentType, metricsLogger);
    }

    /**
     * Handlers that report isResumable get the timed variant: getMinVersion is the delay before
     * its timeout task and getMaxVersion the span to its deadline, both used as milliseconds.
     */
    final ItemStreamExpectation createTransfer(OutputStream fileOutput, TransportSnapshot item, ConnectionType2 connectionType, int itemIndex,
                                               boolean fakeProgress, long timeoutMin, long timeoutMax) {
        return fakeProgress ? new TimeoutItemStreamExpectation(this, fileOutput, item, connectionType, itemIndex, timeoutMin, timeoutMax) : new ItemStreamExpectation(this, fileOutput, item, connectionType, itemIndex);
    }

    /**
     * Finishes the item's tracker through finishDeferred without any transfer; a missing child
     * throws at getClass().
     */
    final void skipItem(int itemIndex) {
        UsageTracker usageTracker = currentItems.getChild(itemIndex);
        usageTracker.getClass();
        usageTracker.finishDeferred();
    }

    /**
     * Only resumable handlers restart the item's progress with markStart; otherwise the tracker is
     * left as it is.
     */
    final void resetItem(int itemIndex) {
        if (flavorHandler.isResumable()) {
            UsageTracker usageTracker = currentItems.getChild(itemIndex);
            usageTracker.getClass();
            usageTracker.markStart();
        }
    }

    /**
     * Stops the timeout tracker and sets finished, which ends processNextItem's loop. When both
     * the SMS and MMS attachment flavors are present, the plan's MMS attachments are added to the
     * telephony restore file before the protocol is told the transfer is over.
     */
    public final void finishTransfer() {
        ((LogBuilder) ((LogBuilder) LOG.atInfo()).withInjectedLogSite(
                        "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                        "finishTransfer", 558, "MultiTransportTargetItemFetcher.java"))
                .log("Transfer finished");
        progressReporter.shutdown();
        finished = true;
        MigrationCategory2 sms = MigrationCategory2.SMS;
        MigrationCategory2 mms = MigrationCategory2.MMS_ATTACHMENTS;
        if (backupState.hasFlavor(sms.name()) && backupState.hasFlavor(mms.name())) {
            LevelLogger logger = LOG;
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                    "processTelephonyTarForRestoreBlocking", 577, "MultiTransportTargetItemFetcher.java"))
                    .log("Adding mms attachments to telephony tar.");
            // The result is only logged; the protocol is notified whether or not preparation
            // succeeded.
            boolean prepareRestoreFile = tarWriter.prepareRestoreFile(TelephonyBackupRestorer.getBackupDir(context),
                    MigrateUtil.getMmsAttachments(transferPlan));
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withInjectedLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher",
                    "processTelephonyTarForRestoreBlocking", 585, "MultiTransportTargetItemFetcher.java"))
                    .log("Telephony backup copied to d2d transport, success = %b",
                            prepareRestoreFile);
        }
        transportProtocol.onTransferFinished();
    }

    /**
     * Maps a flavor string to its category name; a string missing from the map makes get return
     * null, and name() then throws NullPointerException.
     */
    public static final String lookupFlavorName(String str) {
        return ((MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(false).get(str)).name();
    }
}
