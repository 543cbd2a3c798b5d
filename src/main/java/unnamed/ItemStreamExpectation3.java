/*
 * Handles the callbacks for one item's transfer stream and keeps the owning TargetItemFetcherV2's
 * shared state in step with them. The output stream is opened lazily from the owner's
 * flavorTransferer, and a NullOutputStream stands in when opening fails. Progress, finished,
 * stream-error, transport-error and paused callbacks first check the owner's finished flag. They
 * then update the transfer session, the progress tracker and the per-category totals, and either
 * requeue the item into pendingItems or close it out. finish() does the closing bookkeeping once
 * per instance: it decrements the owner's batchCount, opens the next expectation's stream, and
 * asks for a new batch when the count reaches zero.
 */
package unnamed;

import android.util.Pair;

import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ItemStreamExpectation3 extends StreamExpectation {
    /**
     * Read outside any lock in fetchOutputStream, so it is volatile; null until first fetched, and
     * replaced by a NullOutputStream when opening fails, both of which isStreamNull treats as
     * having no stream.
     */
    protected volatile OutputStream stream;
    protected TransportSnapshot item;
    /**
     * Starts unspecified until setConnectionType changes it; it tags the bytes added to the
     * tracker, and its ordinal picks which per-category map a finished item's size goes into.
     */
    protected ConnectionType2 connectionType;
    protected final UsageTracker progress;
    /**
     * Set on the first call to finish so its bookkeeping (batch count, next stream, batch request)
     * runs once per instance.
     */
    protected boolean finished;
    /**
     * When non-null, finish opens this expectation's stream so the following item has somewhere to
     * write.
     */
    protected ItemStreamExpectation3 next;
    final TargetItemFetcherV2 owner2;

    public ItemStreamExpectation3(TargetItemFetcherV2 owner, TransportSnapshot item, UsageTracker progress) {
        super(owner.connection);
        this.owner2 = owner;
        this.stream = null;
        this.connectionType = ConnectionType2.CONNECTION_TYPE_UNSPECIFIED;
        this.finished = false;
        this.progress = progress;
        this.item = item;
    }

    @Override
    protected void onStreamError(TransportEvent status) {
        // Once the owner is finished, a late error is only logged; no status, tracker or batch
        // count is touched.
        if (!this.owner2.finished) {
            if (isStreamNull()) {
                ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onStreamError", 921, "TargetItemFetcherV2.java")).log("Item transfer error, but stream is null. Should be ignored.");
            } else {
                // The description comes from the pending request at the owner's current
                // flavorIndex; a missing source falls back to the default instance so message_ can
                // still be read.
                BackupProgressProto itemDesc = this.owner2.transferRequest.pending_.get(this.owner2.flavorIndex).source_;
                if (itemDesc == null) {
                    itemDesc = BackupProgressProto.DEFAULT_INSTANCE;
                }
                // A skippable item is counted as an attempt and logged as ignored; any other item
                // marks the flavor with status 24 and reports status 4 with the current
                // per-category totals.
                if (this.owner2.flavorTransferer.isSkippable(this.item)) {
                    ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onStreamError", 925, "TargetItemFetcherV2.java")).logWithArgs("Ignorable transfer error on item: %s", this.item.itemId);
                    this.owner2.targetRegistry.incrementAttemptCount(TargetItemFetcherV2.flavorTypeName(this.owner2.currentFlavor));
                    this.owner2.transferSession.logIgnoredItem(itemDesc.message_, this.item.startTime_);
                } else {
                    this.owner2.transferSession.setTransferStatus(itemDesc.message_, 24);
                    TransferUtils.reportTransferStatus(this.owner2.eventLogger, this.owner2.currentType, 4, this.owner2.byTypeCounts, this.owner2.byTypeSizes, this.owner2.progressReporter);
                }
                // The transferer's error handler receives the stream, item and tracker whether or
                // not the item was skippable.
                this.owner2.flavorTransferer.onItemTransferError(this.stream, this.item, this.progress);
            }
            // Called even when the stream is null, so the batch count still drops and the next
            // batch can be requested.
            finish(status);
            return;
        }
        ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onStreamError", 916, "TargetItemFetcherV2.java")).log("Item transfer error, but transfer has already completed. Ignoring.");
    }

    @Override
    protected void onProgress(TransportEvent status) {
        if (!this.owner2.finished) {
            // With the flag on, the timeout is started or extended for the flavor's category, read
            // from total_ and mapped to UNKNOWN when the number is not recognized; without it, a
            // single shared timeout is extended.
            if (MigrationFlagsProvider.isNewTargetD2dTransferTimeoutEnabled()) {
                TransferTimeoutTracker transferTimeoutTracker = this.owner2.mediumManager;
                BackupProgressProto itemDesc = this.owner2.transferRequest.pending_.get(this.owner2.flavorIndex).source_;
                ConnectionType category = ConnectionType.forNumber((itemDesc == null ? BackupProgressProto.DEFAULT_INSTANCE : itemDesc).total_);
                transferTimeoutTracker.startOrExtendForFlavor(category == null ? ConnectionType.UNKNOWN : category);
            } else {
                this.owner2.mediumManager.startOrExtend2();
            }
            this.owner2.refreshForceFinishDeadline();
            // The event's byte count is added under the current connection type.
            this.progress.addWithType(status.getBytesTransferred(), this.connectionType);
            if (MigrationFlagsProvider.INSTANCE.getFlags().isHybridMediaRestoreEnabled() && this.owner2.hybridRestorer != null) {
                this.owner2.hybridRestorer.track2(this.owner2.connection, this.owner2.batchTracker);
            }
            return;
        }
        ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onProgress", 981, "TargetItemFetcherV2.java")).log("Item transfer progress, but transfer has already completed. Ignoring.");
    }

    @Override
    protected void onTransferFinished(TransportEvent status) {
        if (this.owner2.finished) {
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onTransferFinished", 947, "TargetItemFetcherV2.java")).log("Item transfer finished, but transfer has already completed. Ignoring.");
            return;
        }
        if (isStreamNull()) {
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onTransferFinished", 952, "TargetItemFetcherV2.java")).log("Item transfer finished, but stream is null. Should be ignored.");
        } else {
            // Only applies when the flag is on and the current type number is 6.
            if (EventLoggingFlagsHolder.isAppDataFlavorSizeLoggingEnabled() && this.owner2.currentType.number == 6) {
                // Record the finish time as the item's start time
                MessageBuilder builder = this.item.toBuilder();
                // The event's byte count is stored in startTime_, and bit 2 of bitField0_ is set
                // with it; the item field is then replaced by the rebuilt copy, which the logging
                // and size totals below read.
                long timestamp = status.getBytesTransferred();
                builder.copyOnWrite();
                TransportSnapshot updated = (TransportSnapshot) builder.instance;
                updated.bitField0_ |= 2;
                updated.startTime_ = timestamp;
                this.item = (TransportSnapshot) builder.build();
            }
            BackupProgressProto itemDesc2 = this.owner2.transferRequest.pending_.get(this.owner2.flavorIndex).source_;
            if (itemDesc2 == null) {
                itemDesc2 = BackupProgressProto.DEFAULT_INSTANCE;
            }
            try {
                ((LogRecord) ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).atMostEvery(10, TimeUnit.SECONDS)).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onTransferFinished", 960, "TargetItemFetcherV2.java")).logWithArgs("Transfer finished for item: %s", this.item.itemId);
                // If this throws ItemException, the session logging, the one-time flag write,
                // markComplete and the size totals are all skipped, and status 22 is set instead.
                this.owner2.flavorTransferer.onItemTransferFinished(this.stream, this.item, this.progress);
                this.owner2.transferSession.logSuccessfulTransfer(itemDesc2.message_, this.item.startTime_);
                // The active flag makes the some_data_transferred setting be written once per
                // owner, on its first successful item.
                if (!this.owner2.active) {
                    this.owner2.active = true;
                    SettingsUtils.putVersionedIntSync(this.owner2.context, "some_data_transferred", 1);
                }
                this.owner2.flavorTransferer.markComplete(this.owner2.targetRegistry, TargetItemFetcherV2.flavorTypeName(this.owner2.currentFlavor));
                // Mode 2 adds startTime into byTypeCounts and mode 3 into byTypeSizes, keyed by
                // category. Example: an entry of 5 and a startTime of 3 give 8; an absent entry
                // becomes 3. Other modes add nothing.
                // guess: the mode is the connection type as a switch-map index (USB 2, Wi-Fi 3)
                int i = this.connectionType.ordinal() + 1;
                ConnectionType category = ConnectionType.forNumber(itemDesc2.total_);
                if (category == null) {
                    category = ConnectionType.UNKNOWN;
                }
                // For type 6 with the flag on, this value is the byte count written above rather
                // than the item's original startTime_.
                long totalSize = this.item.startTime_;
                if (EventLoggingFlagsHolder.isFlavorTransferEventEnabled()) {
                    if (i == 2) {
                        Map counts = this.owner2.byTypeCounts;
                        counts.put(category, counts.get(category) != null ? totalSize + ((Long) counts.get(category)).longValue() : totalSize);
                    } else if (i == 3) {
                        Map sizes = this.owner2.byTypeSizes;
                        sizes.put(category, sizes.get(category) != null ? totalSize + ((Long) sizes.get(category)).longValue() : totalSize);
                    }
                }
            } catch (ItemException e) {
                ErrorLogger.logError(TargetItemFetcherV2.LOG.atSevere(), "Item transfer failed.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onTransferFinished", '\u03ca', "TargetItemFetcherV2.java", e);
                // Even after a failure, execution falls through to finish.
                this.owner2.transferSession.setTransferStatus(itemDesc2.message_, 22);
            }
        }
        // Reached on every path that does not return early, including the null-stream and
        // caught-exception cases.
        finish(status);
    }

    @Override
    protected void onTransportError(TransportEvent status) {
        if (this.owner2.finished) {
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onTransportError", 877, "TargetItemFetcherV2.java")).log("Item transfer error, but transfer has already completed. Ignoring.");
            return;
        }
        if (isStreamNull()) {
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onTransportError", 883, "TargetItemFetcherV2.java")).log("Item transfer error, but stream is null. Should be ignored.");
        } else {
            // Unlike a stream error, a transport error sets status 23, ends the whole flavor
            // transfer in the session, and reports status 3.
            BackupProgressProto desc = this.owner2.transferRequest.pending_.get(this.owner2.flavorIndex).source_;
            if (desc == null) {
                desc = BackupProgressProto.DEFAULT_INSTANCE;
            }
            this.owner2.flavorTransferer.onItemTransferError(this.stream, this.item, this.progress);
            this.owner2.transferSession.setTransferStatus(desc.message_, 23);
            this.owner2.transferSession.endFlavorTransfer(desc.message_);
            TransferUtils.reportTransferStatus(this.owner2.eventLogger, this.owner2.currentType, 3, this.owner2.byTypeCounts, this.owner2.byTypeSizes, this.owner2.progressReporter);
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onTransportError", 896, "TargetItemFetcherV2.java")).logWithArgs("Transport error on item: %s; transfer may be aborted soon if transport can't recover.", this.item.itemId);
        }
        // If a multi-transport connection still has an available, authenticated medium, the item
        // and its tracker are queued for a later retry and the expectation is finished.
        if ((this.owner2.connection instanceof MultiTransportTargetProtocol) && this.owner2.connection.isAnyTransportMediumAvailableAndAuthenticated()) {
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onTransportError", 903, "TargetItemFetcherV2.java")).logWithArgs("Adding item %s back to queue to be retried later.", this.item.itemId);
            this.owner2.pendingItems.add(new Pair<>(this.item, this.progress));
            finish(status);
            return;
        }
        // Otherwise progress is recorded and the tracker closed, but finish is not called, so
        // finished stays false, batchCount is not decremented and next is not opened here.
        onProgress(status);
        this.progress.finish();
    }

    public final void fetchOutputStream() {
        // In locked mode the null check is repeated inside synchronized(this), so concurrent
        // callers create the stream only once; the first, unlocked read depends on the field being
        // volatile.
        boolean locked = MigrationConfig.isLockedStreamFetchEnabled();
        OutputStream current = this.stream;
        if (locked) {
            if (current == null) {
                synchronized (this) {
                    if (this.stream == null) {
                        try {
                            this.stream = this.owner2.flavorTransferer.createOutputStream(this.item);
                        } catch (ItemException e) {
                            ((LogRecord) ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atWarning()).withCause(e)).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "fetchOutputStreamLocked", 1048, "TargetItemFetcherV2.java")).log("UnableToRestoreItemException thrown while opening stream;");
                            // A zero-argument NullOutputStream replaces a failed open, so
                            // getOutputStream still returns an object, while isStreamNull reports
                            // true and the callbacks skip per-item handling.
                            this.stream = new NullOutputStream(0);
                        }
                    }
                }
            }
        } else if (current == null) {
            // Without the flag there is no lock, so two concurrent first calls can each call
            // createOutputStream.
            try {
                this.stream = this.owner2.flavorTransferer.createOutputStream(this.item);
            } catch (ItemException exception) {
                ErrorLogger.logError(TargetItemFetcherV2.LOG.atWarning(), "UnableToRestoreItemException thrown while opening stream;", "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "fetchOutputStream", '\u0407', "TargetItemFetcherV2.java", exception);
                this.stream = new NullOutputStream(0);
            }
        }
    }

    public final void setConnectionType(ConnectionType2 t) {
        // Must run on the owner's executor, which ArgumentChecker checks before the type is
        // changed.
        ArgumentChecker.checkOnExecutor(this.owner2.executor);
        this.connectionType = t;
    }

    final boolean isStreamNull() {
        // A placeholder NullOutputStream counts as no stream, the same as null.
        return this.stream == null || (this.stream instanceof NullOutputStream);
    }

    @Override
    protected final void onPaused(TransportEvent status) {
        // Apart from the logging, a pause is handled like a retry request.
        if (this.owner2.finished) {
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onRetryItem", 1002, "TargetItemFetcherV2.java")).log("Retry item, but transfer has already completed. Ignoring.");
            return;
        }
        if (isStreamNull()) {
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onRetryItem", 1006, "TargetItemFetcherV2.java")).log("Retry item, but stream is null. Should be ignored.");
        } else {
            // The transferer's error handler runs before the item and its existing tracker are
            // queued again in pendingItems; finish still runs, so the batch count drops.
            this.owner2.flavorTransferer.onItemTransferError(this.stream, this.item, this.progress);
            ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectation", "onRetryItem", 1009, "TargetItemFetcherV2.java")).logWithArgs("Adding item %s back to queue to be retried later.", this.item.itemId);
            this.owner2.pendingItems.add(new Pair<>(this.item, this.progress));
        }
        finish(status);
    }

    @Override
    public final OutputStream getOutputStream() {
        // The stream is opened on first request, and later calls return the stored one.
        fetchOutputStream();
        return this.stream;
    }

    private final void finish(TransportEvent status) {
        // Must run on the owner's executor, the same thread setConnectionType requires.
        ArgumentChecker.checkOnExecutor(this.owner2.executor);
        if (!this.finished) {
            this.finished = true;
            // The final event goes through onProgress, which a subclass may override, before the
            // tracker is closed.
            onProgress(status);
            this.progress.finish();
            if (MigrationFlagsProvider.INSTANCE.getFlags().isHybridMediaRestoreEnabled() && this.owner2.hybridRestorer != null) {
                this.owner2.hybridRestorer.track2(this.owner2.connection, this.owner2.batchTracker);
            }
            // The expectation is removed from the downloader under the value estimateSize returns
            // for this item.
            this.owner2.downloader.expectations.remove(this.owner2.flavorTransferer.estimateSize(this.item));
            this.owner2.batchCount = this.owner2.batchCount - 1;
            if (this.next != null) {
                this.next.fetchOutputStream();
            }
            // For example, in a batch of three, the third finish takes batchCount from 1 to 0 and
            // triggers the next batch request.
            if (this.owner2.batchCount == 0) {
                this.owner2.requestNextBatchOfItems();
            }
        }
    }
}
