/*
 * Reports download progress for one item to the owning TargetItemFetcher's current item tracker,
 * on top of the stream handling in ItemStreamExpectation2. The constructor fixes a deadline of now
 * plus progressNoise and posts timeoutTask on a main-looper Handler after baseTimeout. Each
 * terminal callback (stream error, transfer finished, transport error) logs, reports zero, marks
 * the item finished and unposts timeoutTask before handing the event to the superclass. onProgress
 * instead marks the stream ended and, while not finished, settles the item by reporting and
 * stopping the tracker.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.OutputStream;

public final class ItemStreamExpectationWithFakeProgress extends ItemStreamExpectation2 {
    public final TargetItemFetcher fetcher;
    /**
     * Set only by cancelTimeout; once true, onProgress no longer settles the item.
     */
    public boolean finished = false;
    /**
     * Set by onProgress; once true, onItemSettled reports zero instead of the time left until
     * deadlineMillis.
     */
    private boolean streamEnded = false;
    public final Runnable timeoutTask;
    public final long deadlineMillis;
    public final Handler handler;

    public ItemStreamExpectationWithFakeProgress(TargetItemFetcher outer, OutputStream outputStream,
            TransportSnapshot targetItem, long baseTimeout, long progressNoise) {
        super(outer, outputStream, targetItem);
        this.timeoutTask = new MigrationTaskRunnable(this, 19);
        this.fetcher = outer;
        ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOG.atInfo()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectationWithFakeProgress",
                "<init>", 657, "TargetItemFetcher.java"))
                .log("Fetching: %s", itemInfo.itemId);
        this.deadlineMillis = SystemClock.elapsedRealtime() + progressNoise;
        this.handler = new Handler(Looper.getMainLooper());
        // The task can only be removed through this same Handler, which cancelTimeout does; on the
        // main looper it runs on the main thread.
        handler.postDelayed(timeoutTask, baseTimeout);
    }

    private final void cancelTimeout() {
        // itemFetcher is read at call time, so the report goes to whichever item tracker
        // TargetItemFetcher.processNextItem last assigned.
        fetcher.itemFetcher.syncReported(0L);
        finished = true;
        handler.removeCallbacks(timeoutTask);
    }

    @Override
    protected final void onStreamError(TransportEvent error) {
        ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOG.atInfo()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectationWithFakeProgress",
                "onStreamError", 680, "TargetItemFetcher.java"))
                .log("Stream error: %s", itemInfo.itemId);
        cancelTimeout();
        super.onStreamError(error);
    }

    @Override
    protected final void onProgress(TransportEvent event) {
        streamEnded = true;
        if (!finished) {
            onItemSettled();
        }
    }

    @Override
    protected final void onTransferFinished(TransportEvent event) {
        ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOG.atInfo()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectationWithFakeProgress",
                "onTransferFinished", 687, "TargetItemFetcher.java"))
                .log("Finished: %s", itemInfo.itemId);
        cancelTimeout();
        super.onTransferFinished(event);
    }

    @Override
    protected final void onTransportError(TransportEvent event) {
        ((LogBuilder) ((LogBuilder) TargetItemFetcher.LOG.atInfo()).withLogSite(
                "com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetItemFetcher$ItemStreamExpectationWithFakeProgress",
                "onTransportError", 673, "TargetItemFetcher.java"))
                .log("Transport error: %s", itemInfo.itemId);
        cancelTimeout();
        super.onTransportError(event);
    }

    public final void onItemSettled() {
        if (streamEnded) {
            fetcher.itemFetcher.syncReported(0L);
        } else {
            // Example: deadlineMillis 12000 and now 9000 reports 3000; at now 12500 the negative
            // -500 is clamped to 0.
            long delta = deadlineMillis - SystemClock.elapsedRealtime();
            fetcher.itemFetcher.syncReported(Math.max(0L, delta));
        }
        this.fetcher.itemFetcher.stop();
    }
}
