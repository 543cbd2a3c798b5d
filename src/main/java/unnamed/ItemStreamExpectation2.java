/*
 * Stream expectation for one item that a TargetItemFetcher is receiving. It supplies the output
 * stream the transport writes into and reacts to progress, stream errors, transport errors and
 * completion by updating the fetcher's shared fields. Each callback returns early once the
 * fetcher's transferComplete flag is set. Each event handler reads the current flavor's progress
 * entry at flavorIndex to get its connection type and message. Stream errors and finished
 * transfers both advance itemIndex and call processNextItem, while a transport error leaves the
 * fetcher on the current item.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class ItemStreamExpectation2 extends StreamExpectation {
    /**
     * The owning fetcher; its counters, maps, loggers and index are read and mutated from every
     * callback here.
     */
    final TargetItemFetcher transfer;
    private final OutputStream output;
    /**
     * Replaced with a rebuilt copy, not edited in place, when recordItemStatus stores byte counts
     * in it.
     */
    protected TransportSnapshot itemInfo;

    public ItemStreamExpectation2(TargetItemFetcher targetItemFetcher, OutputStream outputStream, TransportSnapshot transportSnapshot) {
        super(targetItemFetcher.listener);
        this.transfer = targetItemFetcher;
        this.output = outputStream;
        this.itemInfo = transportSnapshot;
    }

    @Override
    protected void onTransportError(TransportEvent transportEvent) {
        if (this.transfer.transferComplete) {
            ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOGGER.e()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectation", "onTransportError", 532, "TargetItemFetcher.java")).v("Item transfer error, but transfer has already completed. Ignoring.");
            return;
        }
        RestoreStatusProto restoreStatusProto = this.transfer.restoreStatus;
        int i = this.transfer.flavorIndex;
        RestoreSessionProto restoreSessionProto = restoreStatusProto.pending_.get(i);
        BackupProgressProto backupProgressProto = restoreSessionProto.source_;
        if (backupProgressProto == null) {
            backupProgressProto = BackupProgressProto.defaultInstance;
        }
        // An unrecognized number maps to UNKNOWN so later checks never see null.
        ConnectionType forNumber = ConnectionType.forNumber(backupProgressProto.total_);
        if (forNumber == null) {
            forNumber = ConnectionType.UNKNOWN;
        }
        // Besides size logging, this also extends the timeout, adds the final bytes and finishes
        // the item's byte counter.
        recordItemStatus(transportEvent, forNumber);
        this.transfer.flavorFetcher.onItemTransferError(this.output, this.itemInfo, this.transfer.itemFetcher);
        DataFlavorSummaryLogger dataFlavorSummaryLogger = this.transfer.transferRecord;
        // Marks the flavor with status 23 and closes its transfer record before the status report
        // below.
        dataFlavorSummaryLogger.setTransferStatus(backupProgressProto.message_, 23);
        dataFlavorSummaryLogger.endFlavorTransfer(backupProgressProto.message_);
        TargetItemFetcher targetItemFetcher = this.transfer;
        TransferUtils.reportTransferStatus(targetItemFetcher.transferEventLogger, targetItemFetcher.flavorType, 3, targetItemFetcher.transferredBytesByType, targetItemFetcher.totalBytesByType, targetItemFetcher.metricsWriter);
        ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOGGER.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectation", "onTransportError", 549, "TargetItemFetcher.java")).y("Transport error on item: %s; transfer may be aborted soon if transport can't recover.", this.itemInfo.itemId);
    }

    @Override
    public final OutputStream getOutputStream() {
        return this.output;
    }

    /**
     * When size logging is enabled and the connection type's value is 6, the bytes transferred are
     * written into startTime_. Later code reads that field as the item's size: for example, 5,000
     * bytes transferred become startTime_ 5000, which is then logged and added to the per-type
     * byte totals. It always ends by forwarding to onProgress and finishing the byte counter.
     */
    private final void recordItemStatus(TransportEvent transportEvent, ConnectionType connectionType) {
        if (EventLoggingFlagsHolder.isAppDataFlavorSizeLoggingEnabled() && connectionType.value == 6) {
            qpn builder = this.itemInfo.J();
            long bytesTransferred = transportEvent.getBytesTransferred();
            builder.s();
            TransportSnapshot transportSnapshot = (TransportSnapshot) builder.b;
            transportSnapshot.bitField0_ |= 2;
            transportSnapshot.startTime_ = bytesTransferred;
            this.itemInfo = (TransportSnapshot) builder.p();
        }
        onProgress(transportEvent);
        this.transfer.itemFetcher.finish();
    }

    @Override
    protected void onProgress(TransportEvent transportEvent) {
        if (this.transfer.transferComplete) {
            ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOGGER.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectation", "onProgress", 615, "TargetItemFetcher.java")).v("Item transfer progress, but transfer has already completed. Ignoring.");
            return;
        }
        if (MigrationFlagsProvider.isNewTargetD2dTransferTimeoutEnabled()) {
            TransferTimeoutTracker transferTimeoutTracker = this.transfer.transferTimeoutTracker;
            RestoreStatusProto restoreStatusProto = this.transfer.restoreStatus;
            int i = this.transfer.flavorIndex;
            BackupProgressProto backupProgressProto = restoreStatusProto.pending_.get(i).source_;
            ConnectionType forNumber = ConnectionType.forNumber((backupProgressProto == null ? BackupProgressProto.defaultInstance : backupProgressProto).total_);
            transferTimeoutTracker.startOrExtendForFlavor(forNumber == null ? ConnectionType.UNKNOWN : forNumber);
        } else {
            this.transfer.transferTimeoutTracker.startOrExtend();
        }
        this.transfer.itemFetcher.add(transportEvent.getBytesTransferred());
    }

    @Override
    protected void onStreamError(TransportEvent transportEvent) {
        if (this.transfer.transferComplete) {
            ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOGGER.e()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectation", "onStreamError", 557, "TargetItemFetcher.java")).v("Item transfer error, but transfer has already completed. Ignoring.");
            return;
        }
        DataFlavorHandler dataFlavorHandler = this.transfer.flavorFetcher;
        OutputStream outputStream = this.output;
        // Skippability is decided before recordItemStatus runs, using the item info as it was
        // before any size rewrite.
        boolean ignorable = dataFlavorHandler.isSkippable(this.itemInfo);
        RestoreStatusProto restoreStatusProto = this.transfer.restoreStatus;
        int i = this.transfer.flavorIndex;
        BackupProgressProto backupProgressProto = restoreStatusProto.pending_.get(i).source_;
        if (backupProgressProto == null) {
            backupProgressProto = BackupProgressProto.defaultInstance;
        }
        ConnectionType forNumber = ConnectionType.forNumber(backupProgressProto.total_);
        recordItemStatus(transportEvent, forNumber == null ? ConnectionType.UNKNOWN : forNumber);
        // An ignorable error increments the category's attempt count and logs the item as ignored
        // with its size. Any other error sets status 24 and reports transfer status 4.
        if (ignorable) {
            ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOGGER.e()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectation", "onStreamError", 566, "TargetItemFetcher.java")).y("Ignorable transfer error on item: %s", this.itemInfo.itemId);
            this.transfer.transferTracker.incrementAttemptCount(this.transfer.flavorNameToCategoryName(this.transfer.flavorName));
            this.transfer.transferRecord.logIgnoredItem(backupProgressProto.message_, this.itemInfo.startTime_);
        } else {
            this.transfer.transferRecord.setTransferStatus(backupProgressProto.message_, 24);
            TargetItemFetcher targetItemFetcher = this.transfer;
            TransferUtils.reportTransferStatus(targetItemFetcher.transferEventLogger, targetItemFetcher.flavorType, 4, targetItemFetcher.transferredBytesByType, targetItemFetcher.totalBytesByType, targetItemFetcher.metricsWriter);
        }
        // The flavor handler is told about the error in both branches before the fetcher advances.
        this.transfer.flavorFetcher.onItemTransferError(outputStream, this.itemInfo, this.transfer.itemFetcher);
        onItemSettled();
    }

    @Override
    protected void onTransferFinished(TransportEvent transportEvent) {
        if (this.transfer.transferComplete) {
            ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOGGER.c()).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectation", "onTransferFinished", 586, "TargetItemFetcher.java")).v("Item transfer finished, but transfer has already completed. Ignoring.");
            return;
        }
        RestoreStatusProto restoreStatusProto = this.transfer.restoreStatus;
        int i = this.transfer.flavorIndex;
        BackupProgressProto backupProgressProto = restoreStatusProto.pending_.get(i).source_;
        if (backupProgressProto == null) {
            backupProgressProto = BackupProgressProto.defaultInstance;
        }
        ConnectionType forNumber = ConnectionType.forNumber(backupProgressProto.total_);
        recordItemStatus(transportEvent, forNumber == null ? ConnectionType.UNKNOWN : forNumber);
        try {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOGGER.c()).g(10, TimeUnit.SECONDS)).l("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectation", "onTransferFinished", 594, "TargetItemFetcher.java")).y("Transfer finished for item: %s", this.itemInfo.itemId);
            this.transfer.flavorFetcher.onItemTransferFinished(this.output, this.itemInfo, this.transfer.itemFetcher);
            this.transfer.transferRecord.logSuccessfulTransfer(backupProgressProto.message_, this.itemInfo.startTime_);
            // Only the first successful item per fetcher writes the setting; later items see
            // transferStarted already true.
            if (!this.transfer.transferStarted) {
                this.transfer.transferStarted = true;
                SettingsUtils.putVersionedIntSync(this.transfer.context, "some_data_transferred", 1);
            }
            this.transfer.flavorFetcher.markComplete(this.transfer.transferTracker, this.transfer.flavorNameToCategoryName(this.transfer.flavorName));
            // guess: the transport type is the fetcher's connection mode
            int transportType = this.transfer.connectionMode;
            ConnectionType flavorType = ConnectionType.forNumber(backupProgressProto.total_);
            if (flavorType == null) {
                flavorType = ConnectionType.UNKNOWN;
            }
            // Holds the value recordItemStatus may have overwritten with bytes transferred.
            long sizeBytes = this.itemInfo.startTime_;
            if (EventLoggingFlagsHolder.isFlavorTransferEventEnabled()) {
                // Size goes into transferredBytesByType for mode 2 and totalBytesByType for mode
                // 3; other modes accumulate nothing. For example, an existing 100 plus a size of
                // 40 stores 140, and an absent key stores 40.
                if (transportType == 2) {
                    Map transferredBytesByType = this.transfer.transferredBytesByType;
                    transferredBytesByType.put(flavorType, transferredBytesByType.get(flavorType) != null ? sizeBytes + ((Long) transferredBytesByType.get(flavorType)).longValue() : sizeBytes);
                } else if (transportType == 3) {
                    Map totalBytesByType = this.transfer.totalBytesByType;
                    totalBytesByType.put(flavorType, totalBytesByType.get(flavorType) != null ? sizeBytes + ((Long) totalBytesByType.get(flavorType)).longValue() : sizeBytes);
                }
            }
        } catch (ItemException e) {
            // An ItemException marks the flavor with status 22, but the item still settles and the
            // fetcher moves on.
            ErrorReporter.report(TargetItemFetcher.LOGGER.e(), "Item transfer failed.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectation", "onTransferFinished", '\u025d', "TargetItemFetcher.java", e);
            this.transfer.transferRecord.setTransferStatus(backupProgressProto.message_, 22);
        }
        onItemSettled();
    }

    /**
     * The index is incremented before processNextItem so that the next lookup sees the following
     * item.
     */
    private final void onItemSettled() {
        TargetItemFetcher targetItemFetcher = this.transfer;
        targetItemFetcher.itemIndex++;
        targetItemFetcher.processNextItem();
    }
}
