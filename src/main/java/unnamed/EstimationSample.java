/*
 * Value object that pairs the elapsed-realtime moment a time estimate was recorded with that
 * estimate, with equality and hashing over both fields.
 */
package unnamed;

final class EstimationSample {
    public final long timestampMillis;
    /**
     * Held in seconds, as the constructor parameter states, and compared with elapsed whole
     * seconds when the tracker computes its RMSE.
     */
    public final long remainingTimeEstimation;

    public EstimationSample(long timestampMillis, long remainingTimeEstimationSeconds) {
        this.timestampMillis = timestampMillis;
        this.remainingTimeEstimation = remainingTimeEstimationSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof EstimationSample) {
                EstimationSample other = (EstimationSample) o;
                if (timestampMillis == other.timestampMillis && remainingTimeEstimation == other.remainingTimeEstimation) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 * hash(timestampMillis) +
        // hash(remainingTimeEstimation), so equal samples always hash equally.
        return HashUtil.hash(timestampMillis) * 31 + HashUtil.hash(remainingTimeEstimation);
    }

    @Override
    public final String toString() {
        return "EstimationSnapshot(timestampMillis=" + timestampMillis + ", remainingTimeEstimation=" + remainingTimeEstimation + ")";
    }
}
