package unnamed;

/**
 * Predicts the time a transfer has left from the signals that D2dMigrateState publishes into
 * {@link #signals}: each holds the clock (elapsedRealtime), the amount still to do (remainingBytes)
 * and the amount done (transferredBytes), in the migration's progress units. The rate is measured
 * between the first signals seen since the links last changed and the latest ones, so it is ready
 * once the amount done has grown over some time.
 */
public final class TransferEstimationTimePredictorImpl implements EstimationPredictor {
    public static final GoogleClassNameLogger logger =
            GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/TransferEstimationTimePredictorImpl");

    /** The latest signals; D2dMigrateState writes them on each progress update. */
    public volatile OverallProgressProto signals;

    /** The signals the rate is measured from; null until the first is seen after a reset. */
    private OverallProgressProto baseline;

    private synchronized OverallProgressProto baselineFor(OverallProgressProto latest) {
        if (baseline == null) {
            baseline = latest;
        }
        return baseline;
    }

    @Override
    public boolean isReady() {
        OverallProgressProto latest = signals;
        if (latest == null) {
            return false;
        }
        OverallProgressProto first = baselineFor(latest);
        return latest.elapsedRealtime > first.elapsedRealtime
                && latest.transferredBytes > first.transferredBytes;
    }

    /** The amount left over the measured rate; 0 while not ready. */
    @Override
    public long getEstimatedSeconds() {
        if (!isReady()) {
            return 0L;
        }
        OverallProgressProto latest = signals;
        OverallProgressProto first = baselineFor(latest);
        double perMs = (double) (latest.transferredBytes - first.transferredBytes)
                / (latest.elapsedRealtime - first.elapsedRealtime);
        long remaining = Math.max(0L, latest.remainingBytes);
        return (long) Math.ceil(remaining / perMs / 1000.0);
    }

    /** A change of links changes the rate, so it is measured again from the next signals. */
    @Override
    public synchronized void onConnectionStatusChanged(UsbWifiConnectionState status) {
        baseline = null;
    }
}
