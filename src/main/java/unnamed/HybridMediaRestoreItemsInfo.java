/*
 * Immutable value holding byte totals and item counts for media items and for unsynced media
 * items, with equals, hashCode and toString over all four.
 */
package unnamed;

public final class HybridMediaRestoreItemsInfo {
    public final long totalBytesOfMediaItems;
    public final long totalBytesOfUnsyncedMediaItems;
    public final long totalCountOfMediaItems;
    public final long totalCountOfUnsyncedMediaItems;

    /**
     * The argument order is bytes, count, unsynced bytes, unsynced count, which differs from the
     * field declaration order. Swapping two of these longs still compiles.
     */
    public HybridMediaRestoreItemsInfo(long totalBytesOfMediaItems, long totalCountOfMediaItems, long totalBytesOfUnsyncedMediaItems, long totalCountOfUnsyncedMediaItems) {
        this.totalBytesOfMediaItems = totalBytesOfMediaItems;
        this.totalCountOfMediaItems = totalCountOfMediaItems;
        this.totalBytesOfUnsyncedMediaItems = totalBytesOfUnsyncedMediaItems;
        this.totalCountOfUnsyncedMediaItems = totalCountOfUnsyncedMediaItems;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HybridMediaRestoreItemsInfo) {
            HybridMediaRestoreItemsInfo hybridMediaRestoreItemsInfo = (HybridMediaRestoreItemsInfo) obj;
            return this.totalBytesOfMediaItems == hybridMediaRestoreItemsInfo.totalBytesOfMediaItems && this.totalCountOfMediaItems == hybridMediaRestoreItemsInfo.totalCountOfMediaItems && this.totalBytesOfUnsyncedMediaItems == hybridMediaRestoreItemsInfo.totalBytesOfUnsyncedMediaItems && this.totalCountOfUnsyncedMediaItems == hybridMediaRestoreItemsInfo.totalCountOfUnsyncedMediaItems;
        }
        return false;
    }

    public final int hashCode() {
        long countOfUnsynced = this.totalCountOfUnsyncedMediaItems;
        long bytesOfMedia = this.totalBytesOfMediaItems;
        long bytesOfUnsynced = this.totalBytesOfUnsyncedMediaItems;
        long countOfMedia = this.totalCountOfMediaItems;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, then mixed with
        // multiplier 1000003 in constructor order. The fold maps 0x100000001 to 0 because its two
        // halves cancel.
        return ((((((((int) (bytesOfMedia ^ (bytesOfMedia >>> 32))) ^ 1000003) * 1000003) ^ ((int) (countOfMedia ^ (countOfMedia >>> 32)))) * 1000003) ^ ((int) (bytesOfUnsynced ^ (bytesOfUnsynced >>> 32)))) * 1000003) ^ ((int) (countOfUnsynced ^ (countOfUnsynced >>> 32)));
    }

    public final String toString() {
        return "HybridMediaRestoreItemsInfo{totalBytesOfMediaItems=" + this.totalBytesOfMediaItems + ", totalCountOfMediaItems=" + this.totalCountOfMediaItems + ", totalBytesOfUnsyncedMediaItems=" + this.totalBytesOfUnsyncedMediaItems + ", totalCountOfUnsyncedMediaItems=" + this.totalCountOfUnsyncedMediaItems + "}";
    }

    public HybridMediaRestoreItemsInfo() {
        throw null;
    }
}
