/*
 * Summary of an app-data import held in final fields: file and byte counts, split into required
 * and optional FileSummary parts, plus counts for extra files. The mask constructor fills omitted
 * arguments with defaults and derives some totals from the two summaries. The other constructor
 * stores all seven values as given. equals, hashCode and toString cover every field.
 */
package unnamed;

public final class AppDataImportDetails {

  public final int totalFileCount;
  public final int transferredFileCount;
  public final FileSummary requiredFiles;
  public final FileSummary optionalFiles;
  public final int extraFileCount;
  public final long extraByteCount;
  public final long transferredByteCount;

  /**
   * Mask 127 has all six tested bits set, so both summaries are new all-zero FileSummary objects,
   * and every count, including the two derived totals, comes from them.
   */
  public AppDataImportDetails() {
    this(null, null, 0, 0L, 0, 0, 127);
  }

  public AppDataImportDetails(
      FileSummary optionalFiles,
      FileSummary requiredFiles,
      int extraFileCount,
      long extraByteCount,
      int totalFileCount,
      int transferredFileCount,
      int defaultsMask) {
    // Each set bit of defaultsMask replaces the matching argument with its default value.
    FileSummary optional =
        (defaultsMask & 1) != 0 ? new FileSummary(0, 0, 0L, 0L, 0, 0L) : optionalFiles;
    FileSummary required =
        (defaultsMask & 2) != 0 ? new FileSummary(0, 0, 0L, 0L, 0, 0L) : requiredFiles;
    int extraFiles = (defaultsMask & 4) != 0 ? 0 : extraFileCount;
    long extraBytes = (defaultsMask & 8) != 0 ? 0L : extraByteCount;
    // With bit 0x10 the total is the sum of both summaries' totalFiles; for example, optional 3
    // and required 5 give 8. Bit 0x20 does the same for transferredFiles.
    int totalFiles =
        (defaultsMask & 0x10) != 0
            ? optional.totalFiles + required.totalFiles
            : totalFileCount;
    int transferredFiles =
        (defaultsMask & 0x20) != 0
            ? optional.transferredFiles + required.transferredFiles
            : transferredFileCount;
    // transferredByteCount takes no argument or mask bit: it is always required plus optional
    // transferredBytes, read after defaults have been applied.
    long optionalBytes = optional.transferredBytes;
    this.optionalFiles = optional;
    this.requiredFiles = required;
    this.extraFileCount = extraFiles;
    this.extraByteCount = extraBytes;
    this.totalFileCount = totalFiles;
    this.transferredFileCount = transferredFiles;
    this.transferredByteCount = required.transferredBytes + optionalBytes;
  }

  /**
   * Stores all seven values as given, with no defaults or derived totals, so transferredByteCount
   * need not match the two summaries.
   */
  public AppDataImportDetails(
      FileSummary optionalFiles,
      FileSummary requiredFiles,
      int extraFileCount,
      long extraByteCount,
      int totalFileCount,
      int transferredFileCount,
      long transferredByteCount) {

    this.optionalFiles = optionalFiles;
    this.requiredFiles = requiredFiles;
    this.extraFileCount = extraFileCount;
    this.extraByteCount = extraByteCount;
    this.totalFileCount = totalFileCount;
    this.transferredFileCount = transferredFileCount;
    this.transferredByteCount = transferredByteCount;
  }

  /**
   * Unboxes both arguments as Long and returns their boxed sum; a non-Long argument throws
   * ClassCastException and a null one throws NullPointerException on unboxing.
   */
  public static Object sumLongs(Object first, Object second) {
    Long left = (Long) first;
    Long right = (Long) second;
    return left + right;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AppDataImportDetails)) return false;
    AppDataImportDetails that = (AppDataImportDetails) other;
    return StringUtils2.areEqual(optionalFiles, that.optionalFiles)
        && StringUtils2.areEqual(requiredFiles, that.requiredFiles)
        && extraFileCount == that.extraFileCount
        && extraByteCount == that.extraByteCount
        && totalFileCount == that.totalFileCount
        && transferredFileCount == that.transferredFileCount
        && transferredByteCount == that.transferredByteCount;
  }

  @Override
  public final int hashCode() {
    // Hashes the same seven fields that equals compares, with the longs passed through
    // HashUtil.hashLong.
    int result = optionalFiles.hashCode() * 31 + requiredFiles.hashCode();
    return ((((result * 31 + extraFileCount) * 31 + HashUtil.hashLong(extraByteCount)) * 31
                    + totalFileCount)
                * 31
                + transferredFileCount)
            * 31
        + HashUtil.hashLong(transferredByteCount);
  }

  @Override
  public final String toString() {
    return "AppDataImportDetails(optionalFiles=" + optionalFiles + ", requiredFiles=" + requiredFiles
        + ", extraFileCount=" + extraFileCount + ", extraByteCount=" + extraByteCount
        + ", totalFileCount=" + totalFileCount + ", transferredFileCount=" + transferredFileCount
        + ", transferredByteCount=" + transferredByteCount + ")";
  }
}
