/*
 * Saved state for a suspended ContentGateway.suspendInsert call. invokeSuspend stores the resumed
 * result and sets the top bit of label. It then re-enters suspendInsert with null arguments,
 * passing this object as the continuation.
 */
package unnamed;

import android.content.ContentValues;

public final class ContentValuesContinuation extends ContinuationImpl {
    public Object saved0;
    public Object saved1;
    public Object result;
    public int label;
    public ContentValues savedValues;
    final ContentGateway gateway;

    public ContentValuesContinuation(ContentGateway contentGateway, Continuation continuation) {
        super(continuation);
        this.gateway = contentGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.suspendInsert(null, null, this);
    }
}
