/*
 * Stateless singleton for the success outcome. Its code -1 equals Activity.RESULT_OK, which the
 * node's parser maps back to this INSTANCE.
 */
package unnamed;

public final class BestOfGoogleAiOkResult extends BestOfGoogleAiResult {
    public static final BestOfGoogleAiOkResult INSTANCE =
            new BestOfGoogleAiOkResult();

    private BestOfGoogleAiOkResult() {
    }

    @Override
    public final int getResultCode() {
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality is by type alone, as the class has no fields.
            return (other instanceof BestOfGoogleAiOkResult) && true;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Constant hash, matching type-only equality.
        return -1785703545;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Ok").toString();
    }
}
