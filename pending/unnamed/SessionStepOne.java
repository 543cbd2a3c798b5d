package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumes submit: b stores the result, sets labelBits' top bit and re-enters with null arguments.
 */
final class SessionStepOne extends ContinuationImpl {
    final Session owner;
    Object result;
    int labelBits;

    public SessionStepOne(Session owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.submit(null, null, this);
    }
}
