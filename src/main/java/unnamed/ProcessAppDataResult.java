/*
 * Immutable outcome of processing one app's data: the preparation state, separate file summaries
 * for optional and required files, counts of extra files and bytes, and a failure reason code. The
 * constructor takes a bit mask that replaces chosen arguments with zero defaults, then derives the
 * total and transferred file counts from the two summaries. toString turns the reason code into a
 * name.
 */
package unnamed;

public final class ProcessAppDataResult {

    public final PrepareStatus state;

    public final FileSummary optionalFiles;

    public final FileSummary requiredFiles;

    public final int extraFileCount;

    public final long extraByteCount;

    public final int totalFileCount;

    public final int transferredFileCount;

    public final int failureReason;

    public ProcessAppDataResult(
            PrepareStatus state,
            FileSummary optionalFiles,
            FileSummary requiredFiles,
            int extraFileCount,
            long extraByteCount,
            int failureReason,
            int mask) {

        // Bit 0x2 replaces optionalFiles with an empty summary and 0x4 does the same for
        // requiredFiles, so a caller may pass null for a summary whose bit is set; the passed
        // value is dropped whenever its bit is set.
        if ((mask & 0x2) != 0) {
            optionalFiles = new FileSummary(0, 0, 0L, 0L, 0, 0L);
        }
        if ((mask & 0x4) != 0) {
            requiredFiles = new FileSummary(0, 0, 0L, 0L, 0, 0L);
        }
        // An optional summary with 3 files (2 transferred) and a required one with 5 (4
        // transferred) give totalFileCount 8 and transferredFileCount 6; a null summary whose bit
        // is clear throws NullPointerException here.
        int total = optionalFiles.totalFiles + requiredFiles.totalFiles;
        int transferred = optionalFiles.transferredFiles + requiredFiles.transferredFiles;
        optionalFiles.getClass();
        requiredFiles.getClass();
        // Bit 0x8 zeroes extraFileCount and 0x10 zeroes extraByteCount; other bits, 0x1 included,
        // change nothing, and state and failureReason are always stored as passed.
        if ((mask & 0x8) != 0) {
            extraFileCount = 0;
        }
        if ((mask & 0x10) != 0) {
            extraByteCount = 0L;
        }

        this.state = state;
        this.optionalFiles = optionalFiles;
        this.requiredFiles = requiredFiles;
        this.extraFileCount = extraFileCount;
        this.extraByteCount = extraByteCount;
        this.totalFileCount = total;
        this.transferredFileCount = transferred;
        this.failureReason = failureReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessAppDataResult)) {
            return false;
        }
        ProcessAppDataResult that = (ProcessAppDataResult) other;

        // state is compared by identity, the summaries through StringUtils2.equal and the numbers
        // by value.
        return this.state == that.state &&
               StringUtils2.equal(this.optionalFiles, that.optionalFiles) &&
               StringUtils2.equal(this.requiredFiles, that.requiredFiles) &&
               this.extraFileCount == that.extraFileCount &&
               this.extraByteCount == that.extraByteCount &&
               this.totalFileCount == that.totalFileCount &&
               this.transferredFileCount == that.transferredFileCount &&
               this.failureReason == that.failureReason;
    }

    @Override
    public final int hashCode() {
        int result = this.state.hashCode();
        result = (result * 31) + this.optionalFiles.hashCode();
        result = (result * 31) + this.requiredFiles.hashCode();
        int reason = this.failureReason;
        if (reason == 0) {
            reason = 0;
        }
        result = (result * 31) + this.extraFileCount;
        result = (result * 31) + HashUtil.hashLong(this.extraByteCount);
        result = (result * 31) + this.totalFileCount;
        result = (result * 31) + this.transferredFileCount;
        result = (result * 31) + reason;
        return result;
    }

    @Override
    public final String toString() {
        int reason = this.failureReason;

        String reasonName;

        // Codes 1 to 4 map to reason names; 0 and any other code print as the text null.
        switch (reason) {
            case 1:
                reasonName = "MISSING_METADATA_JSON";
                break;
            case 2:
                reasonName = "INVALID_METADATA_JSON";
                break;
            case 3:
                reasonName = "MISSING_REQUIRED_FILES";
                break;
            case 4:
                reasonName = "REQUIRED_FILE_UNEXPECTED_SIZE";
                break;
            default:
                reasonName = "null";
                break;
        }

        return "ProcessAppDataResult(" +
               "state=" + this.state + ", " +
               "optionalFiles=" + this.optionalFiles + ", " +
               "requiredFiles=" + this.requiredFiles + ", " +
               "extraFileCount=" + this.extraFileCount + ", " +
               "extraByteCount=" + this.extraByteCount + ", " +
               "totalFileCount=" + this.totalFileCount + ", " +
               "transferredFileCount=" + this.transferredFileCount + ", " +
               "failureReason=" + reasonName + ")";
    }
}
