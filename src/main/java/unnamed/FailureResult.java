/*
 * A SourceResult carrying only a failure reason, with equality and hashing based on that reason.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements SourceResult {
  public final String reason;

  public FailureResult(String str) {
    this.reason = str;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any other object is equal only if it is a FailureResult whose reason matches, two null
    // reasons included.
    if (this != obj) {
      if ((obj instanceof FailureResult)) {
        if (Intrinsics.areEqual(this.reason, ((FailureResult) obj).reason)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String str = this.reason;
    // A null reason hashes to 0, so equal failures with null reasons still share a hash.
    if (str == null) {
      return 0;
    }
    return str.hashCode();
  }

  @Override
  public final String toString() {
    return "Failure(reason=" + this.reason + ")";
  }
}
