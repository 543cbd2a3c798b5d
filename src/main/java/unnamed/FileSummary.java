/*
 * Immutable counts of files and bytes for one group of files: how many exist, how many were
 * transferred, and how many had an unexpected size, each with a byte total. copyWithoutTransferred
 * derives a copy with the transferred counts reset, and equals and hashCode cover all six fields.
 */
package unnamed;

public final class FileSummary {

    public final int totalFiles;
    public final int transferredFiles;

    public final long totalBytes;

    public final long transferredBytes;

    /**
     * Count and byte total of files whose size was unexpected; copyWithoutTransferred carries both
     * over unchanged.
     */
    public final int unexpectedSizeFileCount;

    public final long unexpectedSizeByteCount;

    /**
     * Empty summary with every count zero.
     */
    public FileSummary() {
        this(0, 0, 0L, 0L, 0, 0L);
    }

    public FileSummary(int totalFiles, int transferredFiles, long totalBytes,
            long transferredBytes, int unexpectedSizeFileCount, long unexpectedSizeByteCount) {
        this.totalFiles = totalFiles;
        this.transferredFiles = transferredFiles;
        this.totalBytes = totalBytes;
        this.transferredBytes = transferredBytes;
        this.unexpectedSizeFileCount = unexpectedSizeFileCount;
        this.unexpectedSizeByteCount = unexpectedSizeByteCount;
    }

    /**
     * Keeps the totals and the unexpected-size counts but zeroes transferredFiles and
     * transferredBytes; for (5, 3, 900, 600, 1, 40) it returns (5, 0, 900, 0, 1, 40).
     */
    public static FileSummary copyWithoutTransferred(FileSummary summary) {
        return new FileSummary(
                summary.totalFiles,
                0,
                summary.totalBytes,
                0L,
                summary.unexpectedSizeFileCount,
                summary.unexpectedSizeByteCount);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSummary)) {
            return false;
        }
        FileSummary that = (FileSummary) other;
        return totalFiles == that.totalFiles &&
               transferredFiles == that.transferredFiles &&
               totalBytes == that.totalBytes &&
               transferredBytes == that.transferredBytes &&
               unexpectedSizeFileCount == that.unexpectedSizeFileCount &&
               unexpectedSizeByteCount == that.unexpectedSizeByteCount;
    }

    @Override
    public final int hashCode() {
        int result = totalFiles;
        result = (result * 31) + transferredFiles;
        // Long fields go through HashUtil.hashLong before joining the 31-based combination; int
        // fields are added directly.
        result = (result * 31) + HashUtil.hashLong(totalBytes);
        result = (result * 31) + HashUtil.hashLong(transferredBytes);
        result = (result * 31) + unexpectedSizeFileCount;
        result = (result * 31) + HashUtil.hashLong(unexpectedSizeByteCount);
        return result;
    }

    @Override
    public final String toString() {
        return "FileSummary(" +
               "totalFiles=" + totalFiles + ", " +
               "transferredFiles=" + transferredFiles + ", " +
               "totalBytes=" + totalBytes + ", " +
               "transferredBytes=" + transferredBytes + ", " +
               "unexpectedSizeFileCount=" + unexpectedSizeFileCount + ", " +
               "unexpectedSizeByteCount=" + unexpectedSizeByteCount + ")";
    }
}
