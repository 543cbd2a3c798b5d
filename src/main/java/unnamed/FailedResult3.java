/*
 * Outcome of moveToUniqueFile when nothing was moved; the reason text alone drives equality,
 * hashing and the string form.
 */
package unnamed;

public final class FailedResult3 implements ImportFileResult {
  /**
   * moveToUniqueFile passes either the too-many-names text or the missing-parent text.
   */
  public final String reason;

  public FailedResult3(String reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other ||((other instanceof FailedResult3) && StringUtils2.equal(reason, ((FailedResult3) other).reason));
  }

  @Override
  public final int hashCode() {
    return this.reason.hashCode();
  }

  @Override
  public final String toString() {
    return "Failed(reason=" + reason + ")";
  }
}
