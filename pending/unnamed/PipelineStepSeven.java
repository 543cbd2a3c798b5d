/*
 * Holds three untyped values, an index, a result and labelBits for
 * LegacyConsentRemoteDataSourceImpl.recordDecision2, which b re-enters.
 */
package unnamed;

final class PipelineStepSeven extends tfq {
    final LegacyConsentRemoteDataSourceImpl owner;
    Object first;
    Object second;
    Object third;
    long stateIndex;
    Object result;
    int labelBits;
    public PipelineStepSeven(LegacyConsentRemoteDataSourceImpl owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }
    /**
     * Saves the result, sets the sign bit of labelBits, then calls recordDecision2 with null for
     * its three leading arguments and this object last.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.recordDecision2(null, null, null, this);
    }
}
