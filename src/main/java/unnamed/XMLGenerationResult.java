/*
 * Immutable value carrying the outcome of producing XML: a total item count, how many of those
 * succeeded, and the resulting text. Equality and hashing cover all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class XMLGenerationResult {
  public final int itemCount;

  public final int successCount;

  /** actual resulting XML */
  public final String xml;

  public XMLGenerationResult(int itemCount, int successCount, String xml) {
    this.itemCount = itemCount;
    this.successCount = successCount;
    this.xml = xml;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof XMLGenerationResult)) return false;
    XMLGenerationResult that = (XMLGenerationResult) other;
    if (itemCount != that.itemCount) return false;
    if (successCount != that.successCount) return false;
    if (!Intrinsics.areEqual(xml, that.xml)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = itemCount;
    result = result * 31 + successCount;
    // Chains the 31-multiplier hash over both counts and then the XML text; xml must be non-null
    // here or this throws NullPointerException.
    result = result * 31 + xml.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "XMLGenerationResult(itemCount="
        + itemCount
        + ", successCount="
        + successCount
        + ", xml="
        + xml
        + ")";
  }
}
