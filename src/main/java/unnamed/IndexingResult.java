/*
 * Immutable pair of an item count and a byte total, compared and hashed by both values.
 */
package unnamed;

public final class IndexingResult {
    public final int itemCount;
    public final long bytes;

    public IndexingResult(int itemCount, long bytes) {
        this.itemCount = itemCount;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndexingResult) {
                IndexingResult indexingResult = (IndexingResult) obj;
                if (this.itemCount != indexingResult.itemCount
                        || this.bytes != indexingResult.bytes) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as itemCount * 31 + hashLong(bytes); for itemCount 2 that is 62 plus
        // the long's hash, so equal results hash equally.
        return this.itemCount * 31 + HashUtil.hashLong(this.bytes);
    }

    public final String toString() {
        // Prints the count under the label itemAmount.
        return "IndexingResult(itemAmount=" + this.itemCount + ", bytes=" + this.bytes + ")";
    }
}
