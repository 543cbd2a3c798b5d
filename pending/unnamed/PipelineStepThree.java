/*
 * Holds a String, a result and labelBits for
 * LegacyConsentRemoteDataSourceImpl.getLegacyTargetAccount, which b re-enters with this object.
 */
package unnamed;

final class PipelineStepThree extends tfq {
    final LegacyConsentRemoteDataSourceImpl owner;
    Object result;
    int labelBits;
    String call;
    public PipelineStepThree(LegacyConsentRemoteDataSourceImpl owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }
    /**
     * Saves the result, sets the sign bit of labelBits, then calls getLegacyTargetAccount again
     * with this object.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.getLegacyTargetAccount(this);
    }
}
