/*
 * Holds the suspended state of LauncherGridOptimizer.optimizeGrid with two saved int values; b
 * stores the resumed value, sets the sign bit of label and re-enters optimizeGrid with a null
 * first argument and itself.
 */
package unnamed;

final class ResumableConversionContinuation extends tfq {
    int firstSpilledInt;
    int secondSpilledInt;
    Object result;
    int label;
    final LauncherGridOptimizer owner;

    public ResumableConversionContinuation(LauncherGridOptimizer launcherGridOptimizer, tfd continuation) {
        super(continuation);
        this.owner = launcherGridOptimizer;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.optimizeGrid(null, this);
    }
}
