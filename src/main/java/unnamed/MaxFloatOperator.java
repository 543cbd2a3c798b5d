/*
 * Clamps a Float from below at a fixed threshold, as a UnaryOperator.
 */
package unnamed;

import java.util.function.UnaryOperator;

// Raises the given value to at least the threshold.
public final class MaxFloatOperator implements UnaryOperator {

    /**
     * Both branches compute the same result, so the value only changes which identical branch
     * runs.
     */
    private final int caseId;
    public final float threshold;

    public MaxFloatOperator(float threshold, int caseId) {
        this.caseId = caseId;
        this.threshold = threshold;
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            case 0: {
                Float currentValue = (Float) input;
                float maxValue = this.threshold;
                Logger3 logger = ImportControllerImpl.LOGGER;
                // Example: input 0.2 with threshold 0.5 gives 0.5, while 0.8 stays 0.8; NaN on
                // either side yields NaN, and a null input throws NullPointerException on
                // unboxing.
                float result = Math.max(currentValue.floatValue(), maxValue);
                return Float.valueOf(result);
            }
            default: {
                Float currentValue = (Float) input;
                float maxValue = this.threshold;
                Logger3 logger = ImportControllerImpl.LOGGER;
                float result = Math.max(currentValue.floatValue(), maxValue);
                return Float.valueOf(result);
            }
        }
    }
}
