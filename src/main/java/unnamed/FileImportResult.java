/*
 * Immutable result of importing one file: a required completion status, optional details and a
 * result code, with value-based equality.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FileImportResult {
  public final CompletionStatus completionStatus;

  public final ImportDetails details;

  public final Result result;

  /**
   * Short form that leaves details null and sets the code to RESULT_UNSPECIFIED.
   */
  public FileImportResult(CompletionStatus completionStatus) {
    this(completionStatus, null, Result.RESULT_UNSPECIFIED);
  }

  public FileImportResult(CompletionStatus completionStatus, ImportDetails details, Result result) {
    super();
    // Only completionStatus is checked here. details may be null, which hashCode maps to 0.
    if (completionStatus == null) throw new NullPointerException("completionStatus");
    this.completionStatus = completionStatus;
    this.details = details;
    this.result = result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FileImportResult)) return false;
    final FileImportResult other = (FileImportResult) o;
    // Status and result code are compared with != (identity), and details through spn.b.
    if (completionStatus != other.completionStatus) return false;
    if (!Intrinsics.areEqual(details, other.details)) return false;
    if (result != other.result) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals, using multiplier 31, so equal results hash
    // alike.
    int result0 = completionStatus.hashCode();
    result0 = result0 * 31 + (details == null ? 0 : details.hashCode());
    result0 = result0 * 31 + result.hashCode();
    return result0;
  }

  @Override
  public String toString() {
    return "FileImportResult(completionStatus=" + completionStatus + ", details=" + details + ", result=" + result + ')';
  }
}
