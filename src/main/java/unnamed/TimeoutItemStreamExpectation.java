/*
 * Adds a time limit to ItemStreamExpectation for resumable items. The constructor sets a deadline
 * maxAsks ms ahead and posts timeoutTask on the main looper after minAsks ms. onProgress sets
 * streamDone and, until a terminal event has occurred, calls scheduleFetch, which reports the time
 * left to the tracker and then stops it. Each terminal callback runs advanceToNextItem first and
 * then the superclass handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.OutputStream;

public final class TimeoutItemStreamExpectation extends ItemStreamExpectation {
    public final Handler handler;
    public boolean timedOut = false;
    /**
     * Set by onProgress; makes scheduleFetch report zero instead of the remaining time.
     */
    private boolean streamDone = false;
    public final long deadline;
    public final Runnable timeoutTask = new MigrationTaskRunnable(this, 16);
    public final MultiTransportItemFetcher fetcher;

    public TimeoutItemStreamExpectation(MultiTransportItemFetcher multiTransportItemFetcher, OutputStream output, TransportSnapshot item,
            ConnectionType2 connectionType, int itemIndex, long minAsks, long maxAsks) {
        super(multiTransportItemFetcher, output, item, connectionType, itemIndex);
        this.fetcher = multiTransportItemFetcher;
        ((LogBuilder) ((LogBuilder) MultiTransportItemFetcher.LOG.atInfo()).withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectationWithFakeProgress",
                "<init>", 914, "MultiTransportTargetItemFetcher.java")).log("Fetching: %s",
                item.reason_);
        // Deadline on the elapsedRealtime clock: created at 10000 with maxAsks 5000, it is 15000.
        deadline = SystemClock.elapsedRealtime() + maxAsks;
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(timeoutTask, minAsks);
    }

    /**
     * Reports zero and sets timedOut, so later onProgress calls skip scheduleFetch. It also
     * removes the pending timeoutTask, so the task does not fire after the item has ended.
     */
    private final void advanceToNextItem() {
        getTracker().syncReported(0L);
        timedOut = true;
        handler.removeCallbacks(timeoutTask);
    }

    @Override
    protected final void onStreamError(TransportEvent error) {
        ((LogBuilder) ((LogBuilder) MultiTransportItemFetcher.LOG.atInfo()).withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectationWithFakeProgress",
                "onStreamError", 937, "MultiTransportTargetItemFetcher.java")).log("Stream error: %s",
                item.reason_);
        advanceToNextItem();
        super.onStreamError(error);
    }

    @Override
    protected final void onProgress(TransportEvent event) {
        streamDone = true;
        if (!timedOut) {
            scheduleFetch();
        }
    }

    @Override
    protected final void onTransferFinished(TransportEvent events) {
        ((LogBuilder) ((LogBuilder) MultiTransportItemFetcher.LOG.atInfo()).withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectationWithFakeProgress",
                "onTransferFinished", 944, "MultiTransportTargetItemFetcher.java")).log("Finished: %s",
                item.reason_);
        advanceToNextItem();
        super.onTransferFinished(events);
    }

    @Override
    protected final void onTransportError(TransportEvent event) {
        ((LogBuilder) ((LogBuilder) MultiTransportItemFetcher.LOG.atInfo()).withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/MultiTransportTargetItemFetcher$ItemStreamExpectationWithFakeProgress",
                "onTransportError", 930, "MultiTransportTargetItemFetcher.java")).log("Transport error: %s",
                item.reason_);
        advanceToNextItem();
        super.onTransportError(event);
    }

    public final void scheduleFetch() {
        if (streamDone) {
            getTracker().syncReported(0L);
        } else {
            // Remaining time is clamped at zero: with a deadline of 15000, a call at 12000 reports
            // 3000, and one at 16000 reports 0.
            getTracker().syncReported(Math.max(0L, deadline - SystemClock.elapsedRealtime()));
        }
        // Stops the tracker for this item's connection type after either report.
        getTracker().stopWithType(connectionType);
    }
}
