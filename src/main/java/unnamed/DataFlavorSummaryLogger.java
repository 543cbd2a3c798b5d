/*
 * Tracks a per-flavor summary record and a per-flavor error list across a migration session, keyed
 * by flavor name. `logDataFlavorsAvailable` must run first: it creates each summary, and every
 * other method except `logTransferError` warns and does nothing for a name it has not seen.
 * `setSelectedFlavors` then marks flavors selected and sets the status to -10. Transfer events are
 * counted only for selected flavors: start, per-item success or ignore, status changes and end.
 * Each update rebuilds the message through its builder and puts the result back into `summaries`,
 * while byte totals are also reported to the subclass through the abstract hooks.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Keeps a summary per data flavor (availability, selection, transfer progress and errors). */
public abstract class DataFlavorSummaryLogger extends DeviceRegistry {
    /**
     * Maps flavor name to its latest `SessionCounters`; every change builds a new message and puts
     * it under the same key, so code holding an older value from this map does not see later
     * updates.
     */
    public final Map summaries;
    /**
     * Maps flavor name to a list of `SizeConfig` error entries; `logTransferError` keeps one entry
     * per distinct (rank, stamp) pair and raises its weight on repeats.
     */
    public final Map errorsByFlavor;
    /**
     * Passed only to `DataFlavorRepository.createSourceRepository` when available flavors come
     * from the source side.
     */
    private final ContentGateway transferConfig;
    /**
     * Names of flavors that arrived as a single item with a positive `flavorSizeBytes`; replaced
     * on each `logDataFlavorsAvailable` call and read by `logSuccessfulTransfer` to count all
     * items at once.
     */
    public GuavaImmutableSet flavorsWithSubItems;
    public static final Logger6 LOGGER = Logger6.getLogger("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger");

    /**
     * Receives the size of each successfully transferred item from `logSuccessfulTransfer`.
     */
    protected abstract void addTransferredBytes(long bytes);

    /**
     * Receives each pending flavor's summed item size from `logDataFlavorsAvailable`, once per
     * flavor per call.
     */
    public abstract void addTotalBytes(long bytes);

    protected abstract void handleSummary(SessionCounters sessionCounters);

    /**
     * Starts from another logger's state: both maps are copied into new `HashMap`s, but the `List`
     * values of `errorsByFlavor` are the same list objects, so errors appended through either
     * logger appear in both; `flavorsWithSubItems` is not copied and starts empty.
     */
    public DataFlavorSummaryLogger(Context context, ContentGateway clock, DataFlavorSummaryLogger dataFlavorSummaryLogger) {
        super(context, dataFlavorSummaryLogger);
        this.flavorsWithSubItems = RegularUriSet.EMPTY_URI_SET;
        this.transferConfig = clock;
        this.summaries = new HashMap(dataFlavorSummaryLogger.summaries);
        this.errorsByFlavor = new HashMap(dataFlavorSummaryLogger.errorsByFlavor);
    }

    /**
     * Starts a fresh session with empty summary and error maps.
     */
    public DataFlavorSummaryLogger(Context context, ContentGateway clock, AndroidMigrateClearcutLogger androidMigrateClearcutLogger) {
        super(context, androidMigrateClearcutLogger);
        this.flavorsWithSubItems = RegularUriSet.EMPTY_URI_SET;
        this.transferConfig = clock;
        this.summaries = new HashMap();
        this.errorsByFlavor = new HashMap();
    }

    /**
     * Returns the flavor's item count, except when there is exactly one item. In that case a
     * positive `endTime_` on that item replaces the count, and a nested item list (case 101)
     * replaces it again with the sum of the nested `priority_` values. Example: one item with
     * `endTime_` 5 gives 5; the same item holding a nested list with priorities 2 and 3 also gives
     * 5; three items give 3.
     */
    public static final long flavorSizeBytes(RestoreSessionProto restoreSessionProto) {
        long size = restoreSessionProto.items_.size();
        if (restoreSessionProto.items_.size() == 1) {
            TransportSnapshot transportSnapshot = (TransportSnapshot) restoreSessionProto.items_.get(0);
            if (transportSnapshot.endTime_ > 0) {
                size = transportSnapshot.endTime_;
            }
            // Case 101 takes precedence over `endTime_`, since it resets the running value to zero
            // before summing.
            if (transportSnapshot.oneofCase_ == 101) {
                size = 0;
                // The ternary always takes the cast branch here because the case was already
                // checked; the nested `items_` are iterated as `RestoreSettingsProto2`.
                for (RestoreSettingsProto2 restoreSettingsProto2 : (Iterable<RestoreSettingsProto2>) (transportSnapshot.oneofCase_ == 101 ? (RestoreItemListProto) transportSnapshot.oneofValue_ : RestoreItemListProto.DEFAULT_INSTANCE).items_) {
                    size += restoreSettingsProto2.priority_;
                }
            }
        }
        return size;
    }

    /**
     * Closes a started transfer: it records the elapsed milliseconds in `timestamp` and the
     * current progress in `endProgress`. A status still at -1 is turned into 0; any other status,
     * such as one from `setTransferStatus`, is kept.
     */
    public void endFlavorTransfer(String flavorName) {
        if (!this.summaries.containsKey(flavorName)) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logDataFlavorTransferEnd", 517, "DataFlavorSummaryLogger.java").log("Logging DataFlavorTransferEnd for a flavor that is not available");
        } else {
            SessionCounters sessionCounters = (SessionCounters) this.summaries.get(flavorName);
            MessageBuilder builder = sessionCounters.toBuilder();
            SessionCounters sessionCounters2 = (SessionCounters) builder.message;
            // A flavor counts as selected only when the presence bit 128 is set and `selected` is
            // true; `logDataFlavorsAvailable` sets the bit with false, and `markFlavorSelected`
            // sets it to true.
            if ((sessionCounters2.bitField0_ & 128) == 0 || !sessionCounters2.selected) {
                LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logDataFlavorTransferEnd", 523, "DataFlavorSummaryLogger.java").log("Logging DataFlavorTransferEnd for a flavor not selected for transfer");
            } else {
                int status = sessionCounters2.transferStatus;
                // -10 is the value `markFlavorSelected` leaves, so ending before
                // `startFlavorTransfer` ran changes nothing.
                if (status == -10) {
                    LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logDataFlavorTransferEnd", 528, "DataFlavorSummaryLogger.java").log("logDataFlavorTransferEnd called without calling logDataFlavorTransferStart");
                    return;
                }
                // -1 is the in-progress value from `startFlavorTransfer`; it becomes 0 here, while
                // an explicit status is left alone.
                if (status == -1) {
                    builder.ensureMutable();
                    SessionCounters sessionCounters3 = (SessionCounters) builder.message;
                    sessionCounters3.bitField0_ |= 2048;
                    sessionCounters3.transferStatus = 0;
                }
                // `timestamp` holds the start time in milliseconds, written by
                // `startFlavorTransfer`.
                long startTime = ((SessionCounters) builder.message).timestamp;
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                // `System.nanoTime() / 1000000` is the same millisecond clock used at start, so
                // the difference is the duration; e.g. a start of 5000 and a reading of 7500 store
                // 2500 over the start time.
                long nanoTime = (System.nanoTime() / 1000000) - startTime;
                builder.ensureMutable();
                SessionCounters sessionCounters4 = (SessionCounters) builder.message;
                sessionCounters4.bitField0_ |= 1024;
                sessionCounters4.timestamp = nanoTime;
                // Pairs with the `startProgress` captured at start, giving the progress range
                // covered by this flavor.
                int progress = getProgress();
                builder.ensureMutable();
                SessionCounters sessionCounters5 = (SessionCounters) builder.message;
                sessionCounters5.bitField0_ |= 8192;
                sessionCounters5.endProgress = progress;
                this.summaries.put(flavorName, (SessionCounters) builder.build());
            }
        }
    }

    /**
     * Marks a selected flavor as in progress (-1) and records the start time in milliseconds plus
     * the current progress. It acts only while the status is -10, so repeated calls keep the first
     * start time, and a flavor whose status was changed by `setTransferStatus` beforehand is not
     * started.
     */
    public void startFlavorTransfer(String flavorName) {
        if (!this.summaries.containsKey(flavorName)) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logDataFlavorTransferStart", 332, "DataFlavorSummaryLogger.java").log("Logging DataFlavorTransferStart for a flavor that is not available");
            return;
        }
        SessionCounters sessionCounters = (SessionCounters) this.summaries.get(flavorName);
        MessageBuilder builder = sessionCounters.toBuilder();
        SessionCounters sessionCounters2 = (SessionCounters) builder.message;
        if ((sessionCounters2.bitField0_ & 128) == 0 || !sessionCounters2.selected) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logDataFlavorTransferStart", 338, "DataFlavorSummaryLogger.java").log("Logging DataFlavorTransferStart for a flavor not selected for transfer");
            return;
        }
        if (sessionCounters2.transferStatus == -10) {
            builder.ensureMutable();
            SessionCounters sessionCounters3 = (SessionCounters) builder.message;
            sessionCounters3.bitField0_ |= 2048;
            sessionCounters3.transferStatus = -1;
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            // Milliseconds from the monotonic clock; `endFlavorTransfer` subtracts this from its
            // own reading.
            long nanoTime = System.nanoTime() / 1000000;
            builder.ensureMutable();
            SessionCounters sessionCounters4 = (SessionCounters) builder.message;
            sessionCounters4.bitField0_ |= 1024;
            sessionCounters4.timestamp = nanoTime;
            int progress = getProgress();
            builder.ensureMutable();
            SessionCounters sessionCounters5 = (SessionCounters) builder.message;
            sessionCounters5.bitField0_ |= 4096;
            sessionCounters5.startProgress = progress;
            this.summaries.put(flavorName, (SessionCounters) builder.build());
        }
    }

    /**
     * Builds a fresh summary for each pending flavor. Each summary gets its name, item count,
     * summed byte size and an unselected flag, plus photo counters for "photos". Every summary is
     * put into `summaries`, replacing any earlier one of the same name and so dropping its
     * selection and progress. The call also rebuilds `flavorsWithSubItems`, and it reports each
     * flavor's bytes through `addTotalBytes`.
     */
    public void logDataFlavorsAvailable(RestoreStatusProto restoreStatusProto, boolean sourceRepository) {
        // Source-side calls build the repository with `transferConfig`; otherwise the repository
        // is created with all optional arguments null.
        DataFlavorRepository repository = sourceRepository ? DataFlavorRepository.createSourceRepository(this.context, this.transferConfig, null) : DataFlavorRepository.create(this.context, null, null, null, null, null);
        ImmutableSet.Builder subItemFlavors = new ImmutableSet.Builder();
        for (RestoreSessionProto restoreSessionProto : (Iterable<RestoreSessionProto>) restoreStatusProto.pending_) {
            BackupProgressProto backupProgressProto = restoreSessionProto.source_;
            // A missing source falls back to the default instance, whose `message_` supplies the
            // flavor name.
            if (backupProgressProto == null) {
                backupProgressProto = BackupProgressProto.DEFAULT_INSTANCE;
            }
            String flavorName = backupProgressProto.message_;
            // Byte size comes from the repository's entry for this flavor together with the
            // session; the same value feeds both `addTotalBytes` and `totalBytes`.
            long sumItemSizes = RestoreChoiceTransformer.sumItemSizes(repository.get(flavorName), restoreSessionProto);
            addTotalBytes(sumItemSizes);
            MessageBuilder builder = SessionCounters.DEFAULT_INSTANCE.newBuilder();
            long size = restoreSessionProto.items_.size();
            builder.ensureMutable();
            SessionCounters sessionCounters = (SessionCounters) builder.message;
            // `getClass()` throws NullPointerException on a null name before it is stored.
            flavorName.getClass();
            sessionCounters.bitField0_ |= 1;
            sessionCounters.flavorName = flavorName;
            builder.ensureMutable();
            SessionCounters sessionCounters2 = (SessionCounters) builder.message;
            sessionCounters2.bitField0_ |= 64;
            sessionCounters2.itemCount = size;
            builder.ensureMutable();
            SessionCounters sessionCounters3 = (SessionCounters) builder.message;
            sessionCounters3.bitField0_ |= 32;
            sessionCounters3.totalBytes = sumItemSizes;
            builder.ensureMutable();
            SessionCounters sessionCounters4 = (SessionCounters) builder.message;
            // Writing false still sets presence bit 128, so selection checks elsewhere see
            // "present but not selected" until `markFlavorSelected` runs.
            sessionCounters4.bitField0_ |= 128;
            sessionCounters4.selected = false;
            // Only "photos" records `photoCount` and `sizeBytes`, using the same item count and
            // byte sum as the general fields.
            if (flavorName.equals("photos")) {
                long size2 = restoreSessionProto.items_.size();
                builder.ensureMutable();
                SessionCounters sessionCounters5 = (SessionCounters) builder.message;
                sessionCounters5.bitField0_ |= 4;
                sessionCounters5.photoCount = size2;
                builder.ensureMutable();
                SessionCounters sessionCounters6 = (SessionCounters) builder.message;
                sessionCounters6.bitField0_ |= 2;
                sessionCounters6.sizeBytes = sumItemSizes;
            }
            // For a single item, `itemCount` is replaced by `flavorSizeBytes`. For example, one
            // item holding nested priorities 4 and 6 gives `itemCount` 10 and puts the flavor in
            // the sub-item set; a result of 0 leaves it out.
            if (restoreSessionProto.items_.size() == 1) {
                long flavorSizeBytes = flavorSizeBytes(restoreSessionProto);
                builder.ensureMutable();
                SessionCounters sessionCounters7 = (SessionCounters) builder.message;
                sessionCounters7.bitField0_ |= 64;
                sessionCounters7.itemCount = flavorSizeBytes;
                if (flavorSizeBytes > 0) {
                    subItemFlavors.add(sessionCounters7.flavorName);
                }
            }
            SessionCounters sessionCounters8 = (SessionCounters) builder.build();
            // Keyed by the stored name, which equals `flavorName` from the source.
            this.summaries.put(sessionCounters8.flavorName, sessionCounters8);
            LogRecord atInfo = LOGGER.atInfo().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logDataFlavorsAvailableAndBuildSetOfFlavorsWithSubItems", 150, "DataFlavorSummaryLogger.java");
            SessionCounters sessionCounters9 = (SessionCounters) builder.message;
            // Bit 64 is always set by this point, so the logged count is never null here.
            Object itemCount = (sessionCounters9.bitField0_ & 64) != 0 ? Long.valueOf(sessionCounters9.itemCount) : null;
            atInfo.log("Logging data flavors available: %s %d", sessionCounters9.flavorName, itemCount);
        }
        // Replaces the whole set, so flavors from earlier calls are forgotten.
        this.flavorsWithSubItems = subItemFlavors.build();
    }

    /**
     * For each pending flavor that already has a summary, it marks the flavor selected and resets
     * its status to -10. For "photos" it also records how many items and bytes were chosen.
     * Unknown names only produce a warning.
     */
    public void setSelectedFlavors(RestoreStatusProto restoreStatusProto) {
        for (RestoreSessionProto restoreSessionProto : (Iterable<RestoreSessionProto>) restoreStatusProto.pending_) {
            BackupProgressProto backupProgressProto = restoreSessionProto.source_;
            if (backupProgressProto == null) {
                backupProgressProto = BackupProgressProto.DEFAULT_INSTANCE;
            }
            if (!this.summaries.containsKey(backupProgressProto.message_)) {
                LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logDataFlavorsSelected", 284, "DataFlavorSummaryLogger.java").log("Tried to selected a flavor that is not available");
            } else {
                // In the restore flow, selecting "settings" also selects every flavor in
                // FlavorHandlerManager.IOS_SUBSETTING_FLAVORS that has a summary.
                if (D2dMigrateState.requireInstance().isRestoreFlowFlag() && backupProgressProto.message_.equals("settings")) {
                    // Sub-setting flavors without a summary are skipped, because
                    // `markFlavorSelected` needs an existing entry.
                    Iterator it = FlavorHandlerManager.IOS_SUBSETTING_FLAVORS.iterator();
                    while (it.hasNext()) {
                        String name = (String) it.next();
                        if (this.summaries.containsKey(name)) {
                            markFlavorSelected(name);
                        }
                    }
                }
                // Marked after its sub-settings; marking resets status to -10 even if the flavor
                // was selected and started earlier.
                markFlavorSelected(backupProgressProto.message_);
                String flavorName = backupProgressProto.message_;
                if (flavorName.equals("photos")) {
                    long size = restoreSessionProto.items_.size();
                    long sumOfItemSizes = ItemSizeUtils.sumOfItemSizes(restoreSessionProto.items_);
                    // Always true here, since the outer check passed and marking keeps the entry.
                    if (this.summaries.containsKey(flavorName)) {
                        MessageBuilder builder = ((SessionCounters) this.summaries.get(flavorName)).toBuilder();
                        builder.ensureMutable();
                        SessionCounters sessionCounters = (SessionCounters) builder.message;
                        sessionCounters.bitField0_ |= 16;
                        sessionCounters.selectedCount = size;
                        builder.ensureMutable();
                        SessionCounters sessionCounters2 = (SessionCounters) builder.message;
                        sessionCounters2.bitField0_ |= 8;
                        sessionCounters2.selectedBytes = sumOfItemSizes;
                        SessionCounters sessionCounters3 = (SessionCounters) builder.build();
                        this.summaries.put(flavorName, sessionCounters3);
                        LogRecord atInfo = LOGGER.atInfo().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "setDataFlavorSelectedItems", 270, "DataFlavorSummaryLogger.java");
                        SessionCounters sessionCounters4 = (SessionCounters) builder.message;
                        String selectedFlavorName = sessionCounters4.flavorName;
                        long selectedCount = sessionCounters4.selectedCount;

                        atInfo.log("Updating data flavors with selected items: %s %d", selectedFlavorName, selectedCount);
                    }
                    // Overwrites `itemCount` and `totalBytes` with the selected figures, so after
                    // selection the photo totals describe the chosen items; e.g. 120 available
                    // photos with 40 selected leaves `itemCount` 40.
                    updateFlavorLog(backupProgressProto.message_, restoreSessionProto.items_.size(), ItemSizeUtils.sumOfItemSizes(restoreSessionProto.items_));
                }
            }
        }
    }

    /**
     * Removes one ignored item from a selected flavor's remaining totals, decreasing `itemCount`
     * by one and `totalBytes` by `size`.
     */
    public final void logIgnoredItem(String flavorName, long size) {
        if (!this.summaries.containsKey(flavorName)) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logIgnoredItem", 488, "DataFlavorSummaryLogger.java").log("Logging ignored item for a flavor that is not available");
            return;
        }
        SessionCounters sessionCounters = (SessionCounters) this.summaries.get(flavorName);
        MessageBuilder builder = sessionCounters.toBuilder();
        SessionCounters sessionCounters2 = (SessionCounters) builder.message;
        if ((sessionCounters2.bitField0_ & 128) == 0 || !sessionCounters2.selected) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logIgnoredItem", 494, "DataFlavorSummaryLogger.java").log("Logging ignored item for a flavor not selected for transfer");
            return;
        }
        // Skips flavors whose count or size is unset or zero, so the counters are not decremented
        // from nothing.
        if ((sessionCounters2.bitField0_ & 64) == 0 || sessionCounters2.itemCount == 0 || (sessionCounters2.bitField0_ & 32) == 0 || sessionCounters2.totalBytes == 0) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logIgnoredItem", 501, "DataFlavorSummaryLogger.java").log("Logging ignored item for a flavor with no available items or size");
            return;
        }
        // Example: `itemCount` 10 and `totalBytes` 1000, ignoring an item of size 200, leave 9 and
        // 800.
        long remainingItems = sessionCounters2.itemCount - 1;
        builder.ensureMutable();
        SessionCounters sessionCounters5 = (SessionCounters) builder.message;
        sessionCounters5.bitField0_ |= 64;
        sessionCounters5.itemCount = remainingItems;

        long remainingBytes = sessionCounters2.totalBytes - size;
        builder.ensureMutable();
        SessionCounters sessionCounters6 = (SessionCounters) builder.message;
        sessionCounters6.bitField0_ |= 32;
        sessionCounters6.totalBytes = remainingBytes;

        sessionCounters = (SessionCounters) builder.build();
        this.summaries.put(flavorName, sessionCounters);
    }

    /**
     * Adds one successful item to a selected flavor's `transferredCount` and `transferredBytes`
     * and forwards `itemSize` to `addTransferredBytes`.
     */
    public void logSuccessfulTransfer(String flavorName, long itemSize) {
        if (!this.summaries.containsKey(flavorName)) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logSuccessfulTransferOfDataItem", 447, "DataFlavorSummaryLogger.java").log("Logging TransferOfDataItem for a flavor that is not available");
        } else {
            SessionCounters sessionCounters = (SessionCounters) this.summaries.get(flavorName);
            MessageBuilder builder = sessionCounters.toBuilder();
            SessionCounters sessionCounters2 = (SessionCounters) builder.message;
            if ((sessionCounters2.bitField0_ & 128) == 0 || !sessionCounters2.selected) {
                LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logSuccessfulTransferOfDataItem", 453, "DataFlavorSummaryLogger.java").log("Logging TransferOfDataItem for a flavor not selected for transfer");
                return;
            }
            // A flavor with sub-items counts all of its items at once; any other flavor counts one item.
            long transferredItems = 1;
            // Example: a sub-item flavor with `itemCount` 10 adds 10 per call, while any other
            // flavor adds 1.
            if (this.flavorsWithSubItems.contains(flavorName)) {
                transferredItems = ((SessionCounters) builder.message).itemCount;
            }
            long transferredCount = transferredItems;
            SessionCounters sessionCounters3 = (SessionCounters) builder.message;
            // Presence bit 256 says a count already exists; without it the sum starts from this
            // call's value alone.
            if ((sessionCounters3.bitField0_ & 256) != 0) {
                transferredCount += sessionCounters3.transferredCount;
            }
            builder.ensureMutable();
            SessionCounters sessionCounters4 = (SessionCounters) builder.message;
            sessionCounters4.bitField0_ |= 256;
            sessionCounters4.transferredCount = transferredCount;
            SessionCounters sessionCounters5 = (SessionCounters) builder.message;
            long transferredBytes = itemSize;
            // Bit 512 plays the same role for the byte total; e.g. a prior 300 bytes plus an
            // `itemSize` of 200 stores 500.
            if ((sessionCounters5.bitField0_ & 512) != 0) {
                transferredBytes += sessionCounters5.transferredBytes;
            }
            builder.ensureMutable();
            SessionCounters sessionCounters6 = (SessionCounters) builder.message;
            sessionCounters6.bitField0_ |= 512;
            sessionCounters6.transferredBytes = transferredBytes;
            addTransferredBytes(itemSize);
            this.summaries.put(flavorName, (SessionCounters) builder.build());
        }
    }

    /**
     * Overwrites the status of a selected flavor with any value. This also controls later calls: a
     * value other than -10 set before `startFlavorTransfer` keeps that start from happening, and a
     * value other than -1 survives `endFlavorTransfer`.
     */
    public void setTransferStatus(String flavorName, int status) {
        if (!this.summaries.containsKey(flavorName)) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logTransferStatus", 551, "DataFlavorSummaryLogger.java").log("Logging TransferStatus for a flavor that is not available");
            return;
        }
        SessionCounters sessionCounters = (SessionCounters) this.summaries.get(flavorName);
        MessageBuilder builder = sessionCounters.toBuilder();
        SessionCounters sessionCounters2 = (SessionCounters) builder.message;
        if ((sessionCounters2.bitField0_ & 128) == 0 || !sessionCounters2.selected) {
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logTransferStatus", 557, "DataFlavorSummaryLogger.java").log("Logging TransferStatus for a flavor not selected for transfer");
            return;
        }
        builder.ensureMutable();
        SessionCounters sessionCounters3 = (SessionCounters) builder.message;
        sessionCounters3.bitField0_ |= 2048;
        sessionCounters3.transferStatus = status;
        sessionCounters = (SessionCounters) builder.build();
        this.summaries.put(flavorName, sessionCounters);
    }

    /**
     * Replaces `itemCount` and `totalBytes` for a known flavor; an unknown name is ignored without
     * a warning.
     */
    public final void updateFlavorLog(String flavorName, long itemCount, long totalBytes) {
        if (this.summaries.containsKey(flavorName)) {
            SessionCounters dataFlavorSummary = (SessionCounters) this.summaries.get(flavorName);
            MessageBuilder builder = dataFlavorSummary.toBuilder();
            builder.ensureMutable();
            SessionCounters sessionCounters = (SessionCounters) builder.message;
            sessionCounters.bitField0_ |= 64;
            sessionCounters.itemCount = itemCount;
            builder.ensureMutable();
            SessionCounters sessionCounters2 = (SessionCounters) builder.message;
            sessionCounters2.bitField0_ |= 32;
            sessionCounters2.totalBytes = totalBytes;
            dataFlavorSummary = (SessionCounters) builder.build();
            this.summaries.put(flavorName, dataFlavorSummary);
            LogRecord atInfo = LOGGER.atInfo().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "updateDataFlavorLogs", 252, "DataFlavorSummaryLogger.java");
            SessionCounters sessionCounters3 = (SessionCounters) builder.message;
            atInfo.log("Updating data flavor logs: %s %d", sessionCounters3.flavorName, (sessionCounters3.bitField0_ & 64) != 0 ? Long.valueOf(sessionCounters3.itemCount) : null);
        }
    }

    /**
     * Requires an existing summary: for an unknown name `get` returns null and `toBuilder()`
     * throws NullPointerException, so callers check `containsKey` first.
     */
    public final void markFlavorSelected(String flavorName) {
        MessageBuilder builder = ((SessionCounters) this.summaries.get(flavorName)).toBuilder();
        builder.ensureMutable();
        SessionCounters sessionCounters = (SessionCounters) builder.message;
        sessionCounters.bitField0_ |= 128;
        sessionCounters.selected = true;
        // -10 marks a selected flavor whose transfer has not started yet; -1 marks one in progress.
        builder.ensureMutable();
        SessionCounters sessionCounters2 = (SessionCounters) builder.message;
        sessionCounters2.bitField0_ |= 2048;
        sessionCounters2.transferStatus = -10;
        this.summaries.put(flavorName, (SessionCounters) builder.build());
    }

    /**
     * Records one error occurrence for a flavor. If the flavor has no summary, a name-only summary
     * is created that counts as not selected. Errors with the same rank and stamp share one entry
     * whose weight counts repeats. New distinct errors stop being added once the list reaches
     * `maxNumberOfDataFlavorErrorsToLog`.
     */
    public final void logTransferError(String flavorName, int rank, long stamp) {
        if (!this.summaries.containsKey(flavorName)) {
            // The placeholder carries only the name, so transfer methods will still warn that it
            // is not selected.
            LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logTransferErrorWithCustomCount", 401, "DataFlavorSummaryLogger.java").log("Logging TransferError for a flavor not logged. Creating empty DataFlavorSummary.");
            MessageBuilder builder = SessionCounters.DEFAULT_INSTANCE.newBuilder();
            builder.ensureMutable();
            SessionCounters sessionCounters = (SessionCounters) builder.message;
            sessionCounters.bitField0_ |= 1;
            sessionCounters.flavorName = flavorName;
            this.summaries.put(flavorName, (SessionCounters) builder.build());
        }
        // The list is created on first use and then mutated in place; the map is not written
        // again.
        if (!this.errorsByFlavor.containsKey(flavorName)) {
            this.errorsByFlavor.put(flavorName, new ArrayList());
        }
        List list = (List) this.errorsByFlavor.get(flavorName);
        int index = 0;
        while (true) {
            if (index >= list.size()) {
                // The cap applies only to adding a new pair; repeats of an existing pair still
                // raise its weight when the list is full.
                if (list.size() >= ((Integer) BackupFlags.maxNumberOfDataFlavorErrorsToLog.get()).intValue()) {
                    LOGGER.atWarning().withLocation("com/google/android/apps/pixelmigrate/migrate/logging/DataFlavorSummaryLogger", "logTransferErrorWithCustomCount", 423, "DataFlavorSummaryLogger.java").log("Not logging transfer error, too many errors already.");
                    return;
                }
                MessageBuilder builder2 = SizeConfig.DEFAULT_INSTANCE.newBuilder();
                builder2.ensureMutable();
                SizeConfig sizeConfig = (SizeConfig) builder2.message;
                sizeConfig.bitField |= 1;
                sizeConfig.rank = rank;
                builder2.ensureMutable();
                SizeConfig sizeConfig2 = (SizeConfig) builder2.message;
                sizeConfig2.bitField |= 2;
                sizeConfig2.stamp = stamp;
                builder2.ensureMutable();
                SizeConfig sizeConfig3 = (SizeConfig) builder2.message;
                sizeConfig3.bitField |= 4;
                // A first occurrence starts with weight 1; each matching call later adds one.
                sizeConfig3.weight = 1;
                list.add((SizeConfig) builder2.build());
                return;
            }
            SizeConfig errorData = (SizeConfig) list.get(index);
            // Matching is a linear scan on both rank and stamp, so the same rank with a different
            // stamp makes a separate entry.
            if (errorData.rank == rank && errorData.stamp == stamp) {
                MessageBuilder builder3 = errorData.toBuilder();
                int newWeight = ((SizeConfig) builder3.message).weight + 1;
                builder3.ensureMutable();
                SizeConfig sizeConfig4 = (SizeConfig) builder3.message;
                sizeConfig4.bitField |= 4;
                sizeConfig4.weight = newWeight;
                // Replaces the entry at the same index, so list order stays the order in which
                // errors were first seen.
                list.set(index, (SizeConfig) builder3.build());
                return;
            }
            index++;
        }
    }
}
