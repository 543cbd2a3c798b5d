package unnamed;

/**
 * Posted on the main looper by PowerOnlyCableReceiver (the first commit calls it TimeoutRunnable
 * there, a name TransferringFragment's auto-continue runnable also has): when it fires and the
 * tracker was not cancelled, it runs the tracker's timeout on the tracker's executor.
 */
public final class TrackerTimeoutRunnable implements Runnable {
    public final PowerOnlyCableTracker tracker;
    public final TrackerTimeout timeout;

    public TrackerTimeoutRunnable(PowerOnlyCableTracker tracker, TrackerTimeout timeout) {
        this.tracker = tracker;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        if (!tracker.cancelled.get()) {
            tracker.executor.execute(timeout);
        }
    }
}
