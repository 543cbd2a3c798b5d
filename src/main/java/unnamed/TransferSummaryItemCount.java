/*
 * Immutable value triple of item counts for a transfer summary: total, transferred and
 * transferrable, compared, hashed and printed by all three.
 */
package unnamed;

public final class TransferSummaryItemCount {
    /**
     * No range or ordering between the counts is checked, so transferred may exceed total.
     */
    public TransferSummaryItemCount(final int total, final int transferred,
                                    final int transferrable) {
        this.total = total;
        this.transferred = transferred;
        this.transferrable = transferrable;
    }

    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof TransferSummaryItemCount) {
                final TransferSummaryItemCount otherCount = (TransferSummaryItemCount) other;
                // Two counts are equal only when all three fields match.
                return this.total == otherCount.total &&
                        this.transferred == otherCount.transferred &&
                        this.transferrable == otherCount.transferrable;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the counts as (total * 31 + transferred) * 31 + transferrable; 10, 4 and 6 give
        // 314 * 31 + 6 = 9740.
        return (this.total * 31 + this.transferred) * 31 +
                this.transferrable;
    }

    public final String toString() {
        final int total = this.total;
        final int transferred = this.transferred;
        final int transferrable = this.transferrable;
        return "TransferSummaryItemCount(total=" + total + ", transferred=" + transferred + ", transferrable=" + transferrable + ")";
    }

    public final int total;
    public final int transferred;
    public final int transferrable;
}
