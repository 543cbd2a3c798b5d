/*
 * Immutable value holding an item count, a success count and an XML string, with field-by-field
 * equals, hashCode and toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class GenerationResult {

    public final int itemCount;
    public final int successCount;
    public final String xml;

    public GenerationResult(int itemCount, int successCount, String xml) {
        this.itemCount = itemCount;
        this.successCount = successCount;
        this.xml = xml;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GenerationResult) {
                GenerationResult that = (GenerationResult) other;
                if (itemCount == that.itemCount && successCount == that.successCount && Intrinsics.areEqual(xml, that.xml)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = itemCount;
        String str = xml;
        // Computes (itemCount * 31 + successCount) * 31 + xml.hashCode(); counts 2 and 1 with an
        // xml hashing to 0 give 63. A null xml throws here even though equals accepts it.
        return (result * 31 + successCount) * 31 + str.hashCode();
    }

    @Override
    public final String toString() {
        return "XMLGenerationResult(itemCount=" + itemCount + ", successCount=" + successCount + ", xml=" + xml + ")";
    }
}
