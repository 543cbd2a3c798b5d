/*
 * Holds three final int counts and a Duration, with value equality, a matching hash and a readable
 * string; the no-argument and byte-array constructors both pass zeros and Duration.ZERO to the
 * four-argument constructor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class AudioRewriteStats {
    public final int rewrittenCount;

    public final Duration duration;

    public final int skippedCount;

    public final int failedCount;

    /**
     * Gives the same value as the byte-array constructor, so the two results compare equal.
     */
    public AudioRewriteStats() {
        this(0, Duration.ZERO, 0, 0);
    }

    // All counts zero and a zero duration; the argument is not used.
    public AudioRewriteStats(byte[] bs) {
        this(0, Duration.ZERO, 0, 0);
    }

    public AudioRewriteStats(int rewrittenCount, Duration duration, int skippedCount, int failedCount) {
        this.rewrittenCount = rewrittenCount;
        this.duration = duration;
        this.skippedCount = skippedCount;
        this.failedCount = failedCount;
        // getClass() on a null duration throws NullPointerException, so no instance with a null
        // duration leaves the constructor; hashCode depends on this.
        duration.getClass();
    }

    @Override
    public final boolean equals(Object other) {
        if (this  == other) return true;
        if (!(other instanceof AudioRewriteStats )) return false;
        AudioRewriteStats  that = (AudioRewriteStats ) other;
        if (rewrittenCount != that.rewrittenCount) return false;
        // Intrinsics.areEqual is a null-safe equals; Duration.equals compares seconds and nanos,
        // so Duration.ofSeconds(60) matches Duration.ofMinutes(1).
        if (!Intrinsics.areEqual(duration, that.duration)) return false;
        if (skippedCount != that.skippedCount) return false;
        if (failedCount != that.failedCount) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = rewrittenCount;
        // Duration.ZERO hashes to 0, so rewrittenCount 1 with everything else zero gives 1, then
        // 31, then 961, then 29791.
        result = 31 * result + duration.hashCode();
        result = 31 * result + skippedCount;
        result = 31 * result + failedCount;
        return result;
    }

    @Override
    public final String toString() {
        // For example "AudioRewriteStats(rewrittenCount=2, duration=PT1.5S, skippedCount=0,
        // failedCount=1)", using Duration's ISO-8601 text.
        return "AudioRewriteStats(rewrittenCount=" + rewrittenCount + ", duration=" + duration + ", skippedCount=" + skippedCount + ", failedCount=" + failedCount + ")";
    }
}
