/*
 * Stateless singleton cloud-restore outcome with result code 1, reported without a data intent
 * through the inherited toActivityResult.
 */
package unnamed;

public final class SkippedResult2 extends CloudRestoreResult {
    public static final SkippedResult2 INSTANCE =
            new SkippedResult2();

    private SkippedResult2() {
    }

    @Override
    public final int getResultCode() {
        return 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Type-only equality, consistent with the constant hashCode below.
            return (other instanceof SkippedResult2) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1880177218;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Skipped").toString();
    }
}
