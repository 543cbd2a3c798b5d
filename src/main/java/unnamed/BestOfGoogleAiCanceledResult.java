/*
 * Stateless singleton for the cancel outcome. Its code 0 equals Activity.RESULT_CANCELED, the
 * value the node's parser maps back to this INSTANCE.
 */
package unnamed;

public final class BestOfGoogleAiCanceledResult extends BestOfGoogleAiResult {
    public static final BestOfGoogleAiCanceledResult INSTANCE =
            new BestOfGoogleAiCanceledResult();

    private BestOfGoogleAiCanceledResult() {
    }

    @Override
    public final int getResultCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality is by type alone, since there is no state to compare.
            return (other instanceof BestOfGoogleAiCanceledResult) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with type-only equality.
        return -2047173116;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Canceled").toString();
    }
}
