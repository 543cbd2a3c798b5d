/*
 * Estimates transfer rate over a sliding window of fixed-length time buckets. addBytes and
 * computeRate synchronize on the tracker, and both roll the window forward with advanceBucket
 * before reading or writing it, so callers on several threads see consistent totals. computeRate
 * withholds a result until five successive estimates settle, then returns the plain window rate
 * from then on. Every timestamp must come from one nanosecond clock.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import java.util.concurrent.TimeUnit;

public final class ThroughputTracker {
    private static final Logger3 logger = Logger3.create("com/google/android/apps/restore/common/throughput/ThroughputTracker");
    /**
     * Slot 0 holds the open bucket. Older closed buckets shift toward the end, and the last one is
     * recycled.
     */
    private final ThroughputBucket[] buckets;
    private ThroughputBucket currentBucket;
    /**
     * These totals cover only the closed buckets still in the array, and they are recomputed on
     * every roll.
     */
    private long totalBytes;
    private long totalDuration;
    private final int bucketCount;
    private final long bucketLength;
    private final TimeUnit bucketUnit;
    private final long bucketLengthNanos;
    /**
     * Holds up to five rate estimates taken before stabilizing; rollingSum is their running sum.
     */
    private final ArrayDeque rateHistory;
    private long rollingSum;
    /**
     * Set once the estimates agree and never reset, so later calls skip the history.
     */
    private boolean stable;

    public ThroughputTracker(int numBuckets, long bucketLength, TimeUnit bucketUnit, long currentTime) {
        bucketUnit.getClass();
        this.bucketCount = numBuckets;
        this.bucketLength = bucketLength;
        this.bucketUnit = bucketUnit;
        this.buckets = new ThroughputBucket[numBuckets];
        this.rateHistory = new ArrayDeque(5);
        ((LogBuilder) logger.atInfo()
                .withSource("com/google/android/apps/restore/common/throughput/ThroughputTracker", "<init>", 38, "ThroughputTracker.kt"))
                .log("numBuckets=%d bucketLength=%s", numBuckets, bucketLength);
        // bucketLength is converted once to nanoseconds, which is why every currentTime must be in
        // nanoseconds.
        this.bucketLengthNanos = bucketUnit.toNanos(bucketLength);
        ThroughputBucket throughputBucket = new ThroughputBucket();
        this.currentBucket = throughputBucket;
        this.buckets[0] = throughputBucket;
        throughputBucket.startTime = currentTime;
        throughputBucket.endTime = Long.MIN_VALUE;
    }

    /**
     * Rolls at most one bucket per call, even when several bucket lengths have passed. The closed
     * bucket ends at currentTime, so it can be longer than bucketLength.
     */
    private final void advanceBucket(long currentTime) {
        ThroughputBucket throughputBucket = this.currentBucket;
        if (throughputBucket.startTime + this.bucketLengthNanos <= currentTime) {
            throughputBucket.endTime = currentTime;
            ThroughputBucket[] throughputBucketArr = this.buckets;
            // The oldest slot is reused as the new bucket; a new bucket is created while the array
            // is not yet full.
            ThroughputBucket throughputBucket2 = throughputBucketArr[throughputBucketArr.length - 1];
            if (throughputBucket2 == null) {
                throughputBucket2 = new ThroughputBucket();
            }
            this.totalBytes = 0L;
            this.totalDuration = 0L;
            // Shifts every slot one place older and re-sums the bytes and durations of the shifted
            // buckets. The recycled oldest bucket drops out of the totals.
            for (int i = throughputBucketArr.length - 1; i > 0; i--) {
                int i2 = i - 1;
                ThroughputBucket throughputBucket3 = throughputBucketArr[i2];
                throughputBucketArr[i] = throughputBucket3;
                if (throughputBucket3 != null) {
                    this.totalBytes += throughputBucket3.bytesTransferred;
                    this.totalDuration += throughputBucket3.endTime - throughputBucket3.startTime;
                }
            }
            throughputBucket2.startTime = currentTime;
            throughputBucket2.endTime = Long.MIN_VALUE;
            throughputBucket2.bytesTransferred = 0L;
            throughputBucketArr[0] = throughputBucket2;
            this.currentBucket = throughputBucket2;
        }
    }

    // Bytes per minute; Long.MIN_VALUE until the last five samples agree within 20%.
    public final long computeRate(long currentTime) {
        long j;
        synchronized (this) {
            advanceBucket(currentTime);
            // Elapsed time is the closed buckets' duration plus the time spent so far in the open
            // bucket.
            long j2 = this.totalDuration + (currentTime - this.currentBucket.startTime);
            advanceBucket(currentTime);
            long j3 = this.totalBytes + this.currentBucket.bytesTransferred;
            // Zero elapsed time gives no rate.
            if (j2 == 0) {
                return Long.MIN_VALUE;
            }
            if (this.stable) {
                // Multiplying by 6e10 turns bytes per nanosecond into bytes per minute. Example:
                // 30000000 bytes over 2.5e9 ns gives 720000000 per minute.
                j = (long) ((j3 * 6.0E10d) / j2);
            } else {
                ArrayDeque rollingWindow = this.rateHistory;
                // Once five estimates are held, the oldest is dropped and rollingSum is kept in
                // step.
                if (rollingWindow.size() == 5) {
                    this.rollingSum -= ((Number) rollingWindow.removeFirst()).longValue();
                }
                long j4 = (long) ((j3 * 6.0E10d) / j2);
                rollingWindow.addLast(j4);
                this.rollingSum += j4;
                if (this.rateHistory.size() < 5) {
                    return Long.MIN_VALUE;
                }
                long j5 = this.rollingSum;
                ArrayDeque rollingWindow2 = this.rateHistory;
                long j6 = j5 / rollingWindow2.size();
                // The rate is accepted when the newest estimate is within 20% of the mean of the
                // five: a mean of 1000 accepts 800 to 1200. A zero mean is always accepted.
                if (j6 != 0 && (double) Math.abs(j4 - j6) / j6 > 0.2d) {
                    return Long.MIN_VALUE;
                }
                this.stable = true;
                j = j4;
            }
            return j;
        }
    }

    /**
     * The window is rolled first so the bytes land in the bucket that covers currentTime.
     */
    public final void addBytes(long bytes, long currentTime) {
        synchronized (this) {
            advanceBucket(currentTime);
            this.currentBucket.bytesTransferred += bytes;
        }
    }
}
