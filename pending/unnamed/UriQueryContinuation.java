/*
 * Saved state for a suspended ContentGateway.suspendApplyBatch call, with one saved string.
 * invokeSuspend records the resumed result and sets label's top bit. It then re-enters
 * suspendApplyBatch with null arguments, passing itself.
 */
package unnamed;

public final class UriQueryContinuation extends ContinuationImpl {
    public Object saved0;
    public Object saved1;
    public Object result;
    public int label;
    public String savedString;
    final ContentGateway gateway;

    public UriQueryContinuation(ContentGateway contentGateway, Continuation continuation) {
        super(continuation);
        this.gateway = contentGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.suspendApplyBatch(null, null, this);
    }
}
