/*
 * Step result for a successful step, reporting code -1.
 */
package unnamed;

public final class OkResult extends StepResult {
    public static final OkResult INSTANCE = new OkResult(0);

    private OkResult() {
    }

    @Override
    public final int getCode() {
        return -1;
    }

    /**
     * Every OkResult equals every other, consistent with the fixed hash, so a separately built
     * instance still matches INSTANCE.
     */
    public final boolean equals(Object other) {
        return this == other || (other instanceof OkResult);
    }

    public final int hashCode() {
        return -1357220148;
    }

    public final String toString() {
        return "Ok";
    }

    public OkResult(int i) {
        super(0);
    }
}
