/*
 * Holds an index, a ConsentRemoteDataSourceImpl in call, an RPC method, a result and labelBits for
 * ConsentRemoteDataSourceImpl.getConsentToken, which b re-enters.
 */
package unnamed;

final class StepOneContinuation extends tfq {
    final ConsentRemoteDataSourceImpl owner;
    long stateIndex;
    Object result;
    int labelBits;
    ConsentRemoteDataSourceImpl call;
    ConsentRpcMethod scope;
    public StepOneContinuation(ConsentRemoteDataSourceImpl owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }
    /**
     * Saves the result, sets the sign bit of labelBits, then calls getConsentToken with three
     * nulls and this object.
     */
    @Override
    public final Object b(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.getConsentToken(null, null, null, this);
    }
}
