/*
 * Keeps the suspended state of ResourceNode.markAsCompleted, including a CompletionStatus field.
 * Each resume records the value, sets the sign bit of suspendState and calls markAsCompleted again
 * with null, false and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResourceNodeSuspendImpl extends ContinuationImpl {
    Object result;
    Object suspendResult;
    int suspendState;
    CompletionStatus continuation;
    final ResourceNode owner;

    public ResourceNodeSuspendImpl(ResourceNode owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        this.suspendResult = suspendResult;
        suspendState |= Integer.MIN_VALUE;
        return owner.markAsCompleted(null, false, this);
    }
}
