/*
 * Step result for a canceled step, reporting code 0.
 */
package unnamed;

public final class CanceledResult extends StepResult {
    public static final CanceledResult INSTANCE = new CanceledResult(0);

    private CanceledResult() {
    }

    @Override
    public final int getCode() {
        return 0;
    }

    /**
     * Every CanceledResult equals every other, consistent with the fixed hash, so instances made
     * through the public constructor still match INSTANCE.
     */
    public final boolean equals(Object other) {
        return this == other || (other instanceof CanceledResult);
    }

    public final int hashCode() {
        return -1943242359;
    }

    public final String toString() {
        return "Canceled";
    }

    public CanceledResult(int i) {
        super(0);
    }
}
