/*
 * Tracks the variance of a stream of samples in constant memory. ProgressEstimationStatsTracker
 * feeds it deltas and reads the variance back as a whole number.
 */
package unnamed;

// Welford's online algorithm: keeps a running mean and sum of squared deviations.
final class WelfordTracker {
    private long count;
    private double mean;
    private double sumOfSquares;

    public final long getVariance() {
        long count = this.count;
        long variance;
        // With no samples it logs a warning and reports 0 instead of dividing by zero.
        if (count < 1) {
            ((LogBuilder) ProgressEstimationStatsTracker.LOGGER.atWarning()
                    .withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ProgressEstimationStatsTrackerImpl$WelfordTracker",
                    "getVariance", 155, "ProgressEstimationStatsTrackerImpl.kt"))
                    .log("Not enough data points to calculate the variance.");
            variance = 0L;
        } else {
            // Population variance, divided by count rather than count - 1 and truncated to a long.
            // For example, samples 2 and 4 give a mean of 3, a sumOfSquares of 2 and a variance of
            // 1.
            variance = (long) (sumOfSquares / count);
        }
        return variance;
    }

    public final void addSample(double sample) {
        long newCount = count += 1;
        double oldMean = this.mean;
        double delta = sample - oldMean;
        // delta uses the old mean and delta2 uses the updated mean. Their product is the increment
        // to the sum of squared deviations; for example, adding 4 after 2 gives 2 * 1 = 2.
        double delta2 = sample - (this.mean = oldMean + delta / newCount);
        sumOfSquares += delta * delta2;
    }

    public WelfordTracker() {
    }
}
