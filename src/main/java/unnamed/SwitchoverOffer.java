/*
 * Value object for a switchover offer: the medium code, recent throughput in MB/s measured over a
 * window of seconds, and an optional remaining-time estimate that may be null. Equality and
 * hashing cover all four fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchoverOffer {
    public final int medium;
    public final double recentThroughputMbPerSecond;
    public final long throughputWindowSeconds;
    public final Long estimatedRemainingTimeMillis;

    public SwitchoverOffer(int medium, double recentThroughputMbPerSecond, long throughputWindowSeconds, Long estimatedRemainingTimeMillis) {
        this.medium = medium;
        this.recentThroughputMbPerSecond = recentThroughputMbPerSecond;
        this.throughputWindowSeconds = throughputWindowSeconds;
        this.estimatedRemainingTimeMillis = estimatedRemainingTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchoverOffer)) return false;
        SwitchoverOffer that = (SwitchoverOffer) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the doubleToLongBits hash.
        return this.medium == that.medium && Double.compare(this.recentThroughputMbPerSecond, that.recentThroughputMbPerSecond) == 0 && this.throughputWindowSeconds == that.throughputWindowSeconds && Intrinsics.areEqual(this.estimatedRemainingTimeMillis, that.estimatedRemainingTimeMillis);
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.recentThroughputMbPerSecond);
        // Folds the double's bits into an int as Double.hashCode does; a null remaining time
        // contributes 0.
        return (((((this.medium * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + Long.hashCode(this.throughputWindowSeconds)) * 31) + (this.estimatedRemainingTimeMillis == null ? 0 : this.estimatedRemainingTimeMillis.hashCode());
    }

    @Override
    public final String toString() {
        int medium = this.medium;
        double throughput = this.recentThroughputMbPerSecond;
        long windowSeconds = this.throughputWindowSeconds;
        Long remainingMillis = this.estimatedRemainingTimeMillis;
        // Prints under the name UsbSwitchoverOffer, and a null remaining time appears as null.
        StringBuilder append = new StringBuilder().append("UsbSwitchoverOffer(medium=").append(medium).append(", recentThroughputMbPerSecond=").append(throughput).append(", throughputWindowSeconds=").append(windowSeconds).append(", estimatedRemainingTimeMillis=");
        append.append(remainingMillis).append(")");
        return append.toString();
    }
}
