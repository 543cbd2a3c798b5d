/*
 * Reports progress for an item by time instead of bytes, while reusing the parent's end-of-item
 * handling. onProgress no longer adds byte counts; it only marks that progress arrived and, if a
 * report is scheduled, reports again. scheduleProgress sends the milliseconds left until
 * deadlineMillis (zero once progress has arrived) through the tracker and stops it with the
 * connection type. Each terminal callback first stops the ticker, then delegates to the parent.
 * handler must be assigned before any terminal callback, because stopTicker calls removeCallbacks
 * on it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class ItemStreamExpectationWithFakeProgress2 extends ItemStreamExpectation3 {
    public Handler handler;
    public long deadlineMillis;
    public final long startMillis;
    public boolean scheduled = false;
    public final long endMillis;
    private boolean progressDone = false;
    public final Runnable progressTask = new TaskDispatcher2(this, 3);
    final TargetItemFetcherV2 owner3;

    public ItemStreamExpectationWithFakeProgress2(TargetItemFetcherV2 owner, TransportSnapshot item, UsageTracker progress, long startMillis, long endMillis) {
        super(owner, item, progress);
        this.owner3 = owner;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    protected final void onStreamError(TransportEvent status) {
        ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectationWithFakeProgress", "onStreamError", 1129, "TargetItemFetcherV2.java")).logWithArgs("Stream error: %s", this.item.itemId);
        stopTicker();
        super.onStreamError(status);
    }

    @Override
    protected final void onProgress(TransportEvent status) {
        // This override also receives the parent's finish call, so the final event marks progress
        // as done instead of adding bytes.
        this.progressDone = true;
        if (this.scheduled) {
            scheduleProgress();
        }
    }

    @Override
    protected final void onTransferFinished(TransportEvent status) {
        ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectationWithFakeProgress", "onTransferFinished", 1136, "TargetItemFetcherV2.java")).logWithArgs("Finished: %s", this.item.itemId);
        stopTicker();
        super.onTransferFinished(status);
    }

    @Override
    protected final void onTransportError(TransportEvent status) {
        ((LogRecord) ((LogRecord) TargetItemFetcherV2.LOG.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcherV2$ItemStreamExpectationWithFakeProgress", "onTransportError", 1122, "TargetItemFetcherV2.java")).logWithArgs("Transport error: %s", this.item.itemId);
        stopTicker();
        super.onTransportError(status);
    }

    private final void stopTicker() {
        UsageTracker usageTracker = this.progress;
        // Resets the reported value to zero, clears scheduled so later onProgress calls stop
        // reporting, and removes any posted progressTask.
        usageTracker.syncReported(0L);
        this.scheduled = false;
        this.handler.removeCallbacks(this.progressTask);
    }

    public final void scheduleProgress() {
        long millisToReport;
        if (this.progressDone) {
            millisToReport = 0L;
        } else {
            // For example, a deadline of 5000 ms at an elapsedRealtime of 3200 ms reports 1800 ms;
            // once past the deadline, it reports 0.
            millisToReport = Math.max(0L, this.deadlineMillis - SystemClock.elapsedRealtime());
        }
        this.progress.syncReported(millisToReport);
        // The tracker is stopped with the current connection type after each report.
        this.progress.stopWithType(this.connectionType);
        if (MigrationFlagsProvider.INSTANCE.getFlags().isHybridMediaRestoreEnabled() && this.owner3.hybridRestorer != null) {
            this.owner3.hybridRestorer.track2(this.owner3.connection, this.owner3.batchTracker);
        }
    }
}
