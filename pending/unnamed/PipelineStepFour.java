/*
 * Holds an AccountInfo, a result and labelBits for
 * LegacyConsentRemoteDataSourceImpl.getTargetAccount, which b re-enters with this object.
 */
package unnamed;

final class PipelineStepFour extends tfq {
    final LegacyConsentRemoteDataSourceImpl owner;
    Object result;
    AccountInfo value;
    int labelBits;

    public PipelineStepFour(LegacyConsentRemoteDataSourceImpl owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saves the result, sets the sign bit of labelBits, then calls getTargetAccount again with
     * this object.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.getTargetAccount(this);
    }
}
