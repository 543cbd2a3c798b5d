/*
 * Pair of a last-modified value and a size, compared and hashed field by field.
 */
package unnamed;

final class FileStats {
    public final long lastModified;
    public final long size;

    public FileStats(long lastModified, long size) {
        this.lastModified = lastModified;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FileStats) {
            FileStats fileStats = (FileStats) other;
            // Both fields must match; a mismatch in lastModified returns false without checking
            // size.
            if (lastModified == fileStats.lastModified) {
                return size == fileStats.size;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equal objects always hash alike, because the two field hashes feed in a fixed order as
        // hash(lastModified) * 31 + hash(size).
        return HashUtils.hash(lastModified) * 31 + HashUtils.hash(size);
    }

    @Override
    public final String toString() {
        return "FileStats(lastModified=" + lastModified + ", size=" + size + ")";
    }
}
