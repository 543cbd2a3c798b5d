/*
 * Immutable value holding two counts, successful writes and failed writes, with value-based
 * equality, hashing and a readable string form; two results are equal exactly when both counts
 * match.
 */
package unnamed;

public final class LauncherLayoutWriterResult {

  /** Number of successful writes. */
  private final int successfulWrites;

  /** Number of failed writes. */
  private final int failedWrites;

  public LauncherLayoutWriterResult(int successfulWrites, int failedWrites) {
    this.successfulWrites = successfulWrites;
    this.failedWrites = failedWrites;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LauncherLayoutWriterResult)) return false;
    LauncherLayoutWriterResult that = (LauncherLayoutWriterResult) other;
    if (successfulWrites != that.successfulWrites) return false;
    if (failedWrites != that.failedWrites) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the counts with the usual 31 multiplier, so 2 successes and 1 failure hash to
    // 2*31+1 = 63 while 1 and 2 give 33, keeping swapped counts apart.
    int result = successfulWrites;
    result = result * 31 + failedWrites;
    return result;
  }

  @Override
  public final String toString() {
    return "LauncherLayoutWriterResult(successfulWrites="
        + successfulWrites
        + ", failedWrites="
        + failedWrites
        + ")";
  }
}
