/*
 * Tracks progress as a tree of trackers, each holding an expected total (totalTimeMs), a completed
 * amount (totalDurationMs), pending and reported amounts, and completed amounts split into
 * wifiDuration and mobileDuration. Leaves grow through add, addWithType, addScaled, stop and
 * addRetry. Each change is applied to the tracker and then, through parent links set by
 * setChildren, to every ancestor, and the root passes itself to the D2dMigrateState instance
 * unless frozen. finish or finishDeferred closes a tracker and, when the flags allow, records time
 * and bucket statistics in its parent's TimeProto and BucketProto builders.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class UsageTracker {
    /**
     * Expected total; starts at startedAt and moves by the total deltas passed to accumulate, so
     * it can grow or shrink.
     */
    public long totalTimeMs;
    /**
     * Initial expected total, not changed afterwards; recordBucket picks a bucket by it.
     */
    public long startedBaseline;
    /**
     * Completed amount; add calls pass a cumulative value, and only the part above this is
     * applied.
     */
    public long totalDurationMs;
    public long wifiDuration;
    public long mobileDuration;
    /**
     * Remaining amount parked by finishDeferred in this tracker or its descendants; add calls and
     * finish count it toward the total.
     */
    public long pendingDuration;
    /**
     * Moved only by syncReported deltas, on this tracker and all ancestors.
     */
    public long reportedDuration;
    public final MessageBuilder timeProto;
    public final MessageBuilder bucketProto;
    /** This tracker's entry in the transfer-estimation signals; its remaining amount is set on each report. */
    public final qpn childProgress = new qpn(ChildProgressProto.DEFAULT_INSTANCE);
    public List children;
    /**
     * Milliseconds since markStart, refreshed on each accumulate and stop.
     */
    public long lastElapsed;
    /**
     * Denominator of the retry fraction in addRetry; callers set it.
     */
    public int divisor;
    private final D2dMigrateState scheduler;
    /**
     * Per-millisecond rate: the per-minute flag value divided by 60000, so 120000 per minute gives
     * 2.0.
     */
    private final double scaleFactor;
    /**
     * Set by freeze; stops the root from passing progress to scheduler.
     */
    private boolean frozen = false;
    /**
     * Zero until markStart, so a stop before markStart measures from device boot.
     */
    private long startTime;
    private int retryCount;
    /**
     * Set by setChildren; null marks the root.
     */
    UsageTracker parent;

    public UsageTracker(long startedAt, Context context) {
        context.getClass();
        scheduler = D2dMigrateState.requireInstance();
        this.totalTimeMs = startedAt;
        startedBaseline = startedAt;
        this.totalDurationMs = 0L;
        double configMs = MigrationFlagsProvider.INSTANCE.getFlags().d2dThroughputEstimateForFakeProgressInBytesPerMinute();
        TimeUnit unit = TimeUnit.MINUTES;
        scaleFactor = configMs / 60000.0;
        startTime = 0L;
        lastElapsed = 0L;
        timeProto = TimeProto.DEFAULT_INSTANCE.newBuilder();
        bucketProto = BucketProto.DEFAULT_INSTANCE.newBuilder();
    }

    /**
     * Truncates toward zero. For example, 120 per minute for 15 seconds gives 120 / 60 * 15 = 30.
     */
    public static long scaledMinutes(int minutes) {
        double perMinute = MigrationFlagsProvider.getD2dThroughputEstimateInBytesPerMinute();
        TimeUnit unit = TimeUnit.MINUTES;
        return (long) (perMinute / 60.0 * minutes);
    }

    // Adds to this tracker and all its ancestors; the root reports the progress
    private final void accumulate(long duration, long total, ConnectionType2 connectionType) {
        totalDurationMs += duration;
        totalTimeMs += total;
        // Ordinal 1 adds to wifiDuration and ordinal 2 to mobileDuration; any other type changes
        // only the completed and total amounts.
        int ordinal = connectionType.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                mobileDuration += duration;
            }
        } else {
            wifiDuration += duration;
        }
        lastElapsed = SystemClock.elapsedRealtime() - startTime;
        UsageTracker p = this.parent;
        if (p != null) {
            p.accumulate(duration, total, connectionType);
        } else if (!frozen) {
            scheduler.updateProgress(this);
        }
    }

    /**
     * Same upward walk for reportedDuration, with no progress report.
     */
    private final void accumulateReported(long delta) {
        reportedDuration += delta;
        UsageTracker p = this.parent;
        if (p != null) {
            p.accumulateReported(delta);
        }
    }

    private final void accumulatePending(long delta) {
        pendingDuration += delta;
        UsageTracker p = this.parent;
        if (p != null) {
            p.accumulatePending(delta);
        }
    }

    /**
     * Adds per-type amounts without touching the completed or total amounts; no progress report.
     */
    private final void accumulateTypes(long wifi, long mobile) {
        wifiDuration += wifi;
        mobileDuration += mobile;
        UsageTracker p = this.parent;
        if (p != null) {
            p.accumulateTypes(wifi, mobile);
        }
    }

    /**
     * Null until setChildren and again after finish; List.get throws on a bad index.
     */
    public final UsageTracker getChild(int index) {
        List children = this.children;
        return children == null ? null : (UsageTracker) children.get(index);
    }

    /**
     * Removes child from this tracker's bucket statistics by decrementing the bucket matching
     * child.startedBaseline and the count. For example, with thresholdA 100 and thresholdB 1000, a
     * baseline of 500 lowers bucketB and count by one each.
     */
    protected final void recordBucket(UsageTracker child) {
        long startedBaseline = child.startedBaseline;
        if (startedBaseline <= MigrationFlagsProvider.getDurationThresholds().thresholdA) {
            MessageBuilder bucket = this.bucketProto;
            long updated = ((BucketProto) bucket.message).bucketA + -1L;
            bucket.makeMutable();
            BucketProto b = (BucketProto) bucket.message;
            b.bitField |= 8;
            b.bucketA = updated;
        } else if (startedBaseline <= MigrationFlagsProvider.getDurationThresholds().thresholdB) {
            MessageBuilder bucket = this.bucketProto;
            long updated = ((BucketProto) bucket.message).bucketB + -1L;
            bucket.makeMutable();
            BucketProto b = (BucketProto) bucket.message;
            b.bitField |= 0x10;
            b.bucketB = updated;
        } else if (startedBaseline <= MigrationFlagsProvider.getDurationThresholds().thresholdC) {
            MessageBuilder bucket = this.bucketProto;
            long updated = ((BucketProto) bucket.message).bucketC + -1L;
            bucket.makeMutable();
            BucketProto b = (BucketProto) bucket.message;
            b.bitField |= 0x20;
            b.bucketC = updated;
        } else {
            long thresholdD = MigrationFlagsProvider.getDurationThresholds().thresholdD;
            MessageBuilder bucket = this.bucketProto;
            if (startedBaseline <= thresholdD) {
                long updated = ((BucketProto) bucket.message).bucketD + -1L;
                bucket.makeMutable();
                BucketProto b = (BucketProto) bucket.message;
                b.bitField |= 0x40;
                b.bucketD = updated;
            } else {
                long updated = ((BucketProto) bucket.message).bucketE + -1L;
                bucket.makeMutable();
                BucketProto b = (BucketProto) bucket.message;
                b.bitField |= 0x80;
                b.bucketE = updated;
            }
        }
        MessageBuilder bucket = this.bucketProto;
        long updated = ((BucketProto) bucket.message).count + -1L;
        bucket.makeMutable();
        BucketProto b = (BucketProto) bucket.message;
        b.bitField |= 4;
        b.count = updated;
    }

    public final void finish() {
        // Adds to the parent's TimeProto: count plus one, totalMs plus totalDurationMs, and one
        // more in the bucket for that amount.
        if (MigrationFlagsProvider.isTimeStatsEnabled()) {
            UsageTracker p = this.parent;
            if (p != null) {
                MessageBuilder timeBuilder = p.timeProto;
                long count = ((TimeProto) timeBuilder.message).count + 1L;
                timeBuilder.makeMutable();
                TimeProto b = (TimeProto) timeBuilder.message;
                b.bitField |= 4;
                b.count = count;
                long totalMs = b.totalMs + this.totalDurationMs;
                timeBuilder.makeMutable();
                TimeProto b1 = (TimeProto) timeBuilder.message;
                b1.bitField |= 2;
                b1.totalMs = totalMs;
                long duration = this.totalDurationMs;
                // Zero goes to zeroCount; otherwise the first threshold at or above the amount
                // picks the bucket, e.g. 500 with thresholdA 100 and thresholdB 1000 lands in
                // bucketB, and anything above thresholdD goes to bucketE.
                if (duration == 0L) {
                    long zeroCount = b1.zeroCount + 1L;
                    timeBuilder.makeMutable();
                    TimeProto b2 = (TimeProto) timeBuilder.message;
                    b2.bitField |= 0x100;
                    b2.zeroCount = zeroCount;
                } else if (duration <= MigrationFlagsProvider.getDurationThresholds().thresholdA) {
                    long bucketCount = ((TimeProto) timeBuilder.message).bucketA + 1L;
                    timeBuilder.makeMutable();
                    TimeProto b2 = (TimeProto) timeBuilder.message;
                    b2.bitField |= 8;
                    b2.bucketA = bucketCount;
                } else if (this.totalDurationMs <= MigrationFlagsProvider.getDurationThresholds().thresholdB) {
                    long bucketCount = ((TimeProto) timeBuilder.message).bucketB + 1L;
                    timeBuilder.makeMutable();
                    TimeProto b2 = (TimeProto) timeBuilder.message;
                    b2.bitField |= 0x10;
                    b2.bucketB = bucketCount;
                } else if (this.totalDurationMs <= MigrationFlagsProvider.getDurationThresholds().thresholdC) {
                    long bucketCount = ((TimeProto) timeBuilder.message).bucketC + 1L;
                    timeBuilder.makeMutable();
                    TimeProto b2 = (TimeProto) timeBuilder.message;
                    b2.bitField |= 0x20;
                    b2.bucketC = bucketCount;
                } else if (this.totalDurationMs <= MigrationFlagsProvider.getDurationThresholds().thresholdD) {
                    long bucketCount = ((TimeProto) timeBuilder.message).bucketD + 1L;
                    timeBuilder.makeMutable();
                    TimeProto b2 = (TimeProto) timeBuilder.message;
                    b2.bitField |= 0x40;
                    b2.bucketD = bucketCount;
                } else {
                    long bucketCount = ((TimeProto) timeBuilder.message).bucketE + 1L;
                    timeBuilder.makeMutable();
                    TimeProto b2 = (TimeProto) timeBuilder.message;
                    b2.bitField |= 0x80;
                    b2.bucketE = bucketCount;
                }
            }
        }
        if (MigrationFlagsProvider.isBucketStatsEnabled()) {
            UsageTracker p = this.parent;
            if (p != null) {
                p.recordBucket(this);
            }
        }
        // Clearing children lets add calls pass their leaf check again.
        children = null;
        // Sets the expected total to completed plus pending, so nothing remains: a total of 100
        // with 70 completed and 10 pending gives a delta of -20 and a total of 80, applied to
        // every ancestor too.
        accumulate(0L, this.totalDurationMs + pendingDuration - this.totalTimeMs, ConnectionType2.CONNECTION_TYPE_UNSPECIFIED);
    }

    /**
     * Makes this tracker's completed and total amounts equal the children's sums, then adds their
     * pending and per-type sums on top of its own; each child gets this tracker as its parent.
     */
    public final void setChildren(List children) {
        this.children = children;
        long durationSum = 0L;
        long totalSum = 0L;
        long pendingSum = 0L;
        long wifiSum = 0L;
        long mobileSum = 0L;
        for (UsageTracker child : (List<UsageTracker>) children) {
            child.parent = this;
            totalSum += child.totalTimeMs;
            durationSum += child.totalDurationMs;
            wifiSum += child.wifiDuration;
            mobileSum += child.mobileDuration;
            pendingSum += child.pendingDuration;
        }
        // For example, children totalling 300 against an own total of 100 pass +200, which also
        // reaches the ancestors and the root's report.
        accumulate(durationSum - totalDurationMs, totalSum - totalTimeMs, ConnectionType2.CONNECTION_TYPE_UNSPECIFIED);
        accumulatePending(pendingSum);
        accumulateTypes(wifiSum, mobileSum);
    }

    /**
     * Passes on the difference from the stored value: with 30 stored, 50 given adds 20 here and to
     * each ancestor.
     */
    public final void syncReported(long reported) {
        accumulateReported(reported - reportedDuration);
    }

    public final void add(long duration) {
        addWithType(duration, ConnectionType2.CONNECTION_TYPE_UNSPECIFIED);
    }

    public final void addWithType(long duration, ConnectionType2 connectionType) {
        // Only leaves take amounts; a tracker with children fails this check.
        CollectionUtils.checkState(children == null);
        long totalDuration = this.totalDurationMs;
        // A duration at or below the completed amount is ignored. With a total of 100, 40
        // completed, 0 pending and a duration of 130, completed rises by 90 and total by 30.
        if (duration > totalDuration) {
            long newTotal = pendingDuration + duration;
            long total = totalTimeMs;
            accumulate(duration - totalDuration, newTotal > total ? newTotal - total : 0L, connectionType);
        }
    }

    public final void addScaled(long duration, double scale) {
        CollectionUtils.checkState(children == null);
        long totalDuration = this.totalDurationMs;
        // A zero scale is skipped, so it is never used as a divisor.
        if (duration > totalDuration && scale != 0.0) {
            // The total grows to (pending + duration) / scale when that is larger: a duration of
            // 50 at scale 0.5 moves a total of 80 up by 20 to 100.
            double scaledTotal = (pendingDuration + duration) / scale;
            long total = totalTimeMs;
            long newTotal = (long) scaledTotal;
            accumulate(duration - totalDuration, newTotal > total ? newTotal - total : 0L, ConnectionType2.CONNECTION_TYPE_UNSPECIFIED);
        }
    }

    // Moves the remaining time to pending instead of completing it, when enabled
    public final void finishDeferred() {
        if (MigrationFlagsProvider.INSTANCE.getFlags().isTrackingEnabled()) {
            // Parks the remaining amount, total minus completed, without changing either amount,
            // so no progress report is made.
            accumulatePending(this.totalTimeMs - totalDurationMs);
            if (MigrationFlagsProvider.isTimeStatsEnabled()) {
                UsageTracker p = this.parent;
                if (p != null) {
                    MessageBuilder timeBuilder = p.timeProto;
                    long childCount = ((TimeProto) timeBuilder.message).childCount + 1L;
                    timeBuilder.makeMutable();
                    TimeProto b = (TimeProto) timeBuilder.message;
                    b.bitField |= 0x400;
                    b.childCount = childCount;
                    // Reads pendingDuration after the step above, so the amount just parked is
                    // included.
                    long childMs = b.childMs + pendingDuration;
                    timeBuilder.makeMutable();
                    TimeProto b1 = (TimeProto) timeBuilder.message;
                    b1.bitField |= 0x200;
                    b1.childMs = childMs;
                }
            }
            if (MigrationFlagsProvider.isBucketStatsEnabled()) {
                UsageTracker p = this.parent;
                if (p != null) {
                    p.recordBucket(this);
                }
            }
        } else {
            finish();
        }
    }

    public final void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * Only a root may freeze; after that, updates still change counters but are not reported.
     */
    public final void freeze() {
        CollectionUtils.checkState(parent == null);
        frozen = true;
    }

    public final void stop() {
        stopWithType(ConnectionType2.CONNECTION_TYPE_UNSPECIFIED);
    }

    public final void stopWithType(ConnectionType2 connectionType) {
        // Time since markStart, converted with scaleFactor, is passed as a cumulative amount: 1500
        // ms at 2.0 gives 3000.
        long elapsed = lastElapsed = SystemClock.elapsedRealtime() - startTime;
        addWithType((long) (scaleFactor * elapsed), connectionType);
    }

    public final void addRetry(int retries) {
        // retryCount keeps the running sum of retries, so the amount is that share of the total:
        // retries summing to 1 with divisor 4 and a total of 200 give 50.
        addWithType((long) ((double) (retryCount += retries) / divisor * totalTimeMs), ConnectionType2.CONNECTION_TYPE_UNSPECIFIED);
    }

    /**
     * Also writes category.value into both the TimeProto and BucketProto builders and sets bit 1
     * on each.
     */
    public UsageTracker(long startedAt, ConnectionType category, Context context) {
        this(startedAt, context);
        MessageBuilder timeBuilder = this.timeProto;
        timeBuilder.makeMutable();
        TimeProto b = (TimeProto) timeBuilder.message;
        TimeProto defaultTime = TimeProto.DEFAULT_INSTANCE;
        b.category = category.value;
        b.bitField |= 1;
        MessageBuilder bucketBuilder = this.bucketProto;
        bucketBuilder.makeMutable();
        BucketProto b1 = (BucketProto) bucketBuilder.message;
        BucketProto defaultBucket = BucketProto.DEFAULT_INSTANCE;
        b1.category = category.value;
        b1.bitField |= 1;
    }
}
