/*
 * Saved state for a suspended ContentGateway.suspendQuery call, including two saved strings.
 * invokeSuspend stores the resumed result and sets the top bit of label. It then re-enters
 * suspendQuery with null arguments, passing this object as the continuation.
 */
package unnamed;

public final class MultiArgQueryContinuation extends ContinuationImpl {
    public Object saved0;
    public Object saved1;
    public Object result;
    public int label;
    public String savedString;
    public String secondSavedString;
    final ContentGateway gateway;

    public MultiArgQueryContinuation(ContentGateway contentGateway, Continuation continuation) {
        super(continuation);
        this.gateway = contentGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.suspendQuery(null, null, null, this);
    }
}
