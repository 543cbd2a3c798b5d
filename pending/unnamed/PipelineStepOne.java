/*
 * Holds an AccountEntry, a VerificationToken, a result and labelBits for
 * LegacyConsentRemoteDataSourceImpl.getAuthenticatedStub, which b re-enters.
 */
package unnamed;

final class PipelineStepOne extends tfq {
    final LegacyConsentRemoteDataSourceImpl owner;
    AccountEntry node;
    VerificationToken ctx;
    Object result;
    int labelBits;

    public PipelineStepOne(LegacyConsentRemoteDataSourceImpl owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saves the result, sets the sign bit of labelBits, then calls getAuthenticatedStub again with
     * this object.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.getAuthenticatedStub(this);
    }
}
