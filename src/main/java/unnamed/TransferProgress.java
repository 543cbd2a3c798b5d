/*
 * Immutable snapshot of transfer progress, estimated seconds remaining and bytes transferred,
 * compared field by field.
 */
package unnamed;

public final class TransferProgress {
    public final float currentProgress;
    public final long estimatedTimeRemainingSeconds;
    public final long transferredBytes;

    public TransferProgress(float currentProgress, long estimatedTimeRemainingSeconds, long transferredBytes) {
        this.currentProgress = currentProgress;
        this.estimatedTimeRemainingSeconds = estimatedTimeRemainingSeconds;
        this.transferredBytes = transferredBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof TransferProgress) {
            TransferProgress progress = (TransferProgress) other;

            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches the floatToIntBits used in hashCode.
            if (Float.compare(currentProgress, progress.currentProgress) == 0) {
                if (estimatedTimeRemainingSeconds == progress.estimatedTimeRemainingSeconds) {
                    return transferredBytes == progress.transferredBytes;
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // floatToIntBits gives the bit pattern, so values that Float.compare treats as equal hash
        // the same.
        int progressHash = Float.floatToIntBits(currentProgress);
        int timeHash = HashUtil.hashLong(estimatedTimeRemainingSeconds);
        int bytesHash = HashUtil.hashLong(transferredBytes);

        // Each field is folded in with a factor of 31, so swapping the two long values usually
        // changes the result.
        return ((progressHash * 31) + timeHash) * 31 + bytesHash;
    }

    @Override
    public String toString() {
        return "TransferProgress(currentProgress=" + currentProgress + ", estimatedTimeRemainingSeconds=" + estimatedTimeRemainingSeconds + ", transferredBytes=" + transferredBytes + ")";
    }
}
