/*
 * Immutable pair of a stream expectation and the item index it serves, held as the values of the
 * prefetcher's pendingRequests; equality, hash and text all use both fields.
 */
package unnamed;

final class PrefetchedItemInfo {
    public final StreamExpectation streamExpectation;
    public final int itemIndex;

    public PrefetchedItemInfo(StreamExpectation streamExpectation, int itemIndex) {
        this.streamExpectation = streamExpectation;
        this.itemIndex = itemIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PrefetchedItemInfo) {
            PrefetchedItemInfo that = (PrefetchedItemInfo) o;
            return streamExpectation.equals(that.streamExpectation) && itemIndex == that.itemIndex;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the constant 1000003; a null streamExpectation makes this throw.
        return ((streamExpectation.hashCode() ^ 1000003) * 1000003) ^ itemIndex;
    }

    @Override
    public final String toString() {
        return "PrefetchedItemInfo{streamExpectation=" + streamExpectation + ", itemIndex=" + itemIndex + "}";
    }

    public PrefetchedItemInfo() {
        throw null;
    }
}
