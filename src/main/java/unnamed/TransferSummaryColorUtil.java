/*
 * Holds two color ints for transfer summary text as an immutable value, with equality, hashing and
 * printing all driven by both fields.
 */
package unnamed;

public final class TransferSummaryColorUtil {
  /** The default color for the summary text. */
  public final int summaryTextDefaultColor;

  /** The color for the error text. */
  public final int summaryTextNonExpressiveErrorColor;

  public TransferSummaryColorUtil(int summaryTextDefaultColor, int summaryTextNonExpressiveErrorColor) {
    this.summaryTextDefaultColor = summaryTextDefaultColor;
    this.summaryTextNonExpressiveErrorColor = summaryTextNonExpressiveErrorColor;
  }

  @Override
  public final boolean equals(Object other) {
    // The same reference is equal at once; otherwise another instance matches only when both
    // colors match, and any other type or null is unequal.
    if (this != other) {
      if (other instanceof TransferSummaryColorUtil) {
        TransferSummaryColorUtil that = (TransferSummaryColorUtil) other;
        return summaryTextDefaultColor == that.summaryTextDefaultColor
            && summaryTextNonExpressiveErrorColor == that.summaryTextNonExpressiveErrorColor;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields as 31 * default + error; colors 1 and 2 give 33, and overflow wraps
    // silently.
    return summaryTextDefaultColor * 31 + summaryTextNonExpressiveErrorColor;
  }

  @Override
  public final String toString() {
    return "TransferSummaryColorUtil(summaryTextDefaultColor=" + summaryTextDefaultColor
        + ", summaryTextNonExpressiveErrorColor=" + summaryTextNonExpressiveErrorColor
        + ")";
  }
}
