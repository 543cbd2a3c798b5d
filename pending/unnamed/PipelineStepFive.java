/*
 * Holds a message, an RPC method, an index, a value and labelBits for
 * LegacyConsentRemoteDataSourceImpl.mintConsentToken2, which b re-enters.
 */
package unnamed;

final class PipelineStepFive extends tfq {
    final LegacyConsentRemoteDataSourceImpl owner;
    Object result;
    long stateIndex;
    Object value;
    int labelBits;
    RootMessage message;
    ConsentRpcMethod scope;
    public PipelineStepFive(LegacyConsentRemoteDataSourceImpl owner, tfd continuation) {
        super(continuation);
        this.owner = owner;
    }
    /**
     * Unlike its siblings, this stores the result in value rather than result. It then sets the
     * sign bit of labelBits and calls mintConsentToken2 with two nulls and this object.
     */
    @Override
    public final Object b(Object result) {
        this.value = result;
        this.labelBits |= 0x80000000;
        return this.owner.mintConsentToken2(null, null, this);
    }
}
