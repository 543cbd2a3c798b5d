/*
 * Pairs an ImportResult2 snapshot with the CompletionStatus the import ended with and a Result for
 * logging. importResult is compared by value, while the status and loggingResult are compared by
 * identity.
 */
package unnamed;

public final class ImportResultAndStatus {
  public final ImportResult2 importResult;
  public final CompletionStatus completionStatus;
  /**
   * May be null; hashCode counts a null here as 0.
   */
  public final Result loggingResult;

  public ImportResultAndStatus(
      ImportResult2 importResult,
      CompletionStatus completionStatus,
      Result loggingResult) {
    this.importResult = importResult;
    this.completionStatus = completionStatus;
    this.loggingResult = loggingResult;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other || ((other instanceof ImportResultAndStatus) &&
            StringUtils2.equal(importResult, ((ImportResultAndStatus) other).importResult) &&
            completionStatus == ((ImportResultAndStatus) other).completionStatus &&
            loggingResult == ((ImportResultAndStatus) other).loggingResult);
  }

  @Override
  public final int hashCode() {
    int hash = 31 * this.importResult.hashCode() + this.completionStatus.hashCode();
    hash = 31 * hash + (this.loggingResult == null ? 0 : this.loggingResult.hashCode());
    return hash;
  }

  @Override
  public final String toString() {
    return "ImportResultAndStatus(importResult=" + importResult + ", completionStatus=" + completionStatus + ", loggingResult=" + loggingResult + ")";
  }
}
