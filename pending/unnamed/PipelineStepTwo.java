/*
 * Holds an index, a LegacyConsentRemoteDataSourceImpl in call, an RPC method, a result and
 * labelBits for getInitialConsentResult2, which b re-enters.
 */
package unnamed;

final class PipelineStepTwo extends tfq {
    final LegacyConsentRemoteDataSourceImpl owner;
    long stateIndex;
    Object result;
    int labelBits;
    LegacyConsentRemoteDataSourceImpl call;
    ConsentRpcMethod scope;
    public PipelineStepTwo(LegacyConsentRemoteDataSourceImpl owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }
    /**
     * Saves the result, sets the sign bit of labelBits, then calls getInitialConsentResult2 again
     * with this object.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.getInitialConsentResult2(this);
    }
}
