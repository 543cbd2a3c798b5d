/*
 * Continuation state for LayoutSession.createLayout: b() stores the resumed value in thirdResult,
 * sets the sign bit of label and calls createLayout again with null for its first two arguments
 * and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CreateLayoutContinuation extends ContinuationImpl {
    Object firstResult;
    Object secondResult;
    int label;
    ExceptionType exception;
    final LayoutSession session;
    Object thirdResult;

    public CreateLayoutContinuation(LayoutSession session, Continuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.thirdResult = result;
        this.label |= Integer.MIN_VALUE;
        return session.createLayout(null, null, this);
    }
}
