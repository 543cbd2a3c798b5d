/*
 * Saved state for a suspended ContentGateway.suspendDelete call. invokeSuspend records the resumed
 * result and sets the top bit of label. It then re-enters suspendDelete with a null argument,
 * passing itself.
 */
package unnamed;

public final class SingleArgQueryContinuation extends ContinuationImpl {
    public Object saved0;
    public Object saved1;
    public Object result;
    public int label;
    final ContentGateway gateway;

    public SingleArgQueryContinuation(ContentGateway contentGateway, Continuation continuation) {
        super(continuation);
        this.gateway = contentGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.suspendDelete(null, this);
    }
}
