/*
 * Immutable value of three item counts, compared, hashed and printed by all three fields.
 */
package unnamed;

public final class ResourceResultCounts {
    public final int totalItems;
    public final int transferredItems;
    public final int transferrableItems;

    public ResourceResultCounts(int totalItems, int transferredItems, int transferrableItems) {
        this.totalItems = totalItems;
        this.transferredItems = transferredItems;
        this.transferrableItems = transferrableItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails this instanceof check, so equals returns false.
        if (!(o instanceof ResourceResultCounts)) {
            return false;
        }
        ResourceResultCounts other = (ResourceResultCounts) o;
        return totalItems == other.totalItems && transferredItems == other.transferredItems
                && transferrableItems == other.transferrableItems;
    }

    @Override
    public final int hashCode() {
        // Counts (1, 2, 3) hash to (1*31+2)*31+3 = 1026; equal objects give equal hashes because
        // equals and hashCode use the same three fields.
        return (totalItems * 31 + transferredItems) * 31 + transferrableItems;
    }

    @Override
    public final String toString() {
        return "ResourceResultCounts(totalItems=" + totalItems + ", transferredItems=" + transferredItems
                + ", transferrableItems=" + transferrableItems + ")";
    }
}
