package unnamed;

/**
 * The timeout of a power-only cable tracker (PowerOnlyCableReceiver builds one per tracker and
 * hands it to TrackerTimeoutRunnable): it ends the tracker once, on the tracker's executor, when no
 * USB device attached before the timeout. What the first commit's service did next with the
 * controller is in no file, so it logs the power-only cable and marks the tracker done.
 */
public final class TrackerTimeout implements Runnable {
    private static final TagLogger LOG = new TagLogger("PowerOnlyCableConnectedTracker");
    public final PowerOnlyCableTracker tracker;

    public TrackerTimeout(PowerOnlyCableTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        // A tracker the service cancelled meanwhile (a device attached, or a new scan) stays quiet.
        if (tracker.cancelled.compareAndSet(false, true)) {
            LOG.info("Power-only cable connected");
        }
    }
}
