/*
 * Collects statistics about how steady the progress values and remaining-time estimates are during
 * an import. recordProgress and recordTimeEstimate accept a reading only when at least
 * minIntervalMillis has passed since the last accepted reading of the same kind. Each then feeds
 * the change from the previous accepted reading into its WelfordTracker, and time estimates are
 * also kept as timed samples. getProgressEstimationStatsEvent packs both variances and, on
 * request, the RMSE of the stored estimates into a TimingRecord2. All three methods synchronize on
 * the tracker.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ProgressEstimationStatsTracker {
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/controller/importcontroller/ProgressEstimationStatsTrackerImpl");
    /**
     * Both last-time fields start at 0, so the first reading is accepted once elapsedRealtime
     * reaches minIntervalMillis.
     */
    private long lastProgressTimeMillis;
    private long lastTimeEstimateTimeMillis;
    /**
     * Null until the first accepted reading, so that reading only sets a baseline and adds no
     * variance sample.
     */
    private Float lastProgress;
    private Long lastTimeEstimate;
    private final long minIntervalMillis;
    /**
     * Every accepted time estimate with the time it was taken. Nothing here clears the list, so
     * the RMSE covers the whole lifetime of the tracker.
     */
    private final List samples;
    private final WelfordTracker progressVariance;
    private final WelfordTracker timeEstimationVariance;

    public ProgressEstimationStatsTracker(CollectionUtils restoreEnvironment, long minIntervalMillis) {
        // This is only a null check; the environment is not stored.
        restoreEnvironment.getClass();
        this.minIntervalMillis = minIntervalMillis;
        this.samples = new ArrayList();
        this.progressVariance = new WelfordTracker();
        this.timeEstimationVariance = new WelfordTracker();
    }

    public final synchronized TimingRecord2 getProgressEstimationStatsEvent(boolean computeRmse) {
        // Stays 0 when no RMSE is requested or no samples exist, which also avoids dividing by
        // zero.
        long timeEstimationRmse = 0L;
        if (computeRmse) {
            List samples = this.samples;
            if (!samples.isEmpty()) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                double sumSquaredErrors = 0.0;
                for (EstimationSample sample : (List<EstimationSample>) samples) {
                    // Compares each estimate with the seconds that have passed since it was taken.
                    // For example, an estimate of 120 s taken 100 s ago gives an error of 20.
                    long elapsedMillis = elapsedRealtime - sample.timestampMillis;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Integer division truncates, so 1999 ms counts as 1 s.
                    long elapsedSeconds = elapsedMillis / 1000L;
                    long error = sample.remainingTimeEstimation - elapsedSeconds;
                    sumSquaredErrors += (double) (error * error);
                }
                // Averages the squared errors, takes the square root and truncates to whole
                // seconds. For example, errors of 20 and 0 give sqrt(400 / 2) = 14.
                timeEstimationRmse = (long) Math.sqrt(sumSquaredErrors / samples.size());
            }
        }
        MessageBuilder builder = TimingRecord2.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        WelfordTracker progressVariance = this.progressVariance;
        long progressVarianceValue = progressVariance.getVariance();
        builder.copyOnWrite();
        TimingRecord2 record = (TimingRecord2) builder.instance;
        // Sets bits 1, 2 and 4 of index alongside startTime, endTime and duration, so each field
        // is marked as present in the built message.
        record.index |= 1;
        // startTime carries the progress variance, endTime the time-estimate variance and duration
        // the RMSE.
        record.startTime = progressVarianceValue;
        WelfordTracker timeEstimationVariance = this.timeEstimationVariance;
        long timeEstimationVarianceValue = timeEstimationVariance.getVariance();
        builder.copyOnWrite();
        TimingRecord2 record1 = (TimingRecord2) builder.instance;
        record1.index |= 2;
        record1.endTime = timeEstimationVarianceValue;
        builder.copyOnWrite();
        TimingRecord2 record2 = (TimingRecord2) builder.instance;
        record2.index |= 4;
        record2.duration = timeEstimationRmse;
        GeneratedMessageLite message = builder.build();
        message.getClass();
        TimingRecord2 result = (TimingRecord2) message;
        ((LogBuilder) LOGGER.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ProgressEstimationStatsTrackerImpl",
                "getProgressEstimationStatsEvent", 124, "ProgressEstimationStatsTrackerImpl.kt"))
                .log("Progress estimation stats: progressVariance = %d, timeEstimationVariance = %d, timeEstimationRMSE = %d",
                progressVariance.getVariance(), timeEstimationVariance.getVariance(), timeEstimationRmse);
        return result;
    }

    public final synchronized void recordTimeEstimate(long timeEstimate) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A reading that arrives sooner than minIntervalMillis after the last accepted one is
        // dropped entirely. For example, with a 1000 ms interval, estimates at 5000, 5400 and 6100
        // ms keep only the first and the last.
        if (elapsedRealtime - lastTimeEstimateTimeMillis >= minIntervalMillis) {
            samples.add(new EstimationSample(elapsedRealtime, timeEstimate));
            Number previous = this.lastTimeEstimate;
            if (previous != null) {
                // The variance is taken over changes between accepted estimates, not over the
                // estimates themselves. For example, 300 followed by 280 adds a sample of -20.
                long delta = timeEstimate - previous.longValue();
                timeEstimationVariance.addSample(delta);
            }
            this.lastTimeEstimate = timeEstimate;
            lastTimeEstimateTimeMillis = elapsedRealtime;
        }
    }

    public final synchronized void recordProgress(float progress) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - lastProgressTimeMillis >= minIntervalMillis) {
            Number previousProgress = this.lastProgress;
            if (previousProgress != null) {
                float progressDelta = progress - previousProgress.floatValue();
                // Progress deltas are multiplied by 100 before they are recorded. For example, a
                // change from 0.25 to 0.30 adds a sample of about 5.
                progressVariance.addSample(progressDelta * 100.0);
            }
            this.lastProgress = progress;
            lastProgressTimeMillis = elapsedRealtime;
        }
    }
}
