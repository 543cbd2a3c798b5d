/*
 * Step result for a disabled feature, reporting code 3.
 */
package unnamed;

public final class FeatureDisabledResult extends StepResult {
    public static final FeatureDisabledResult INSTANCE = new FeatureDisabledResult(0);

    private FeatureDisabledResult() {
    }

    @Override
    public final int getCode() {
        return 3;
    }

    /**
     * Every FeatureDisabledResult equals every other, consistent with the fixed hash, so a
     * separately built instance still matches INSTANCE.
     */
    public final boolean equals(Object other) {
        return this == other || (other instanceof FeatureDisabledResult);
    }

    public final int hashCode() {
        return 860315810;
    }

    public final String toString() {
        return "FeatureDisabled";
    }

    public FeatureDisabledResult(int i) {
        super(0);
    }
}
