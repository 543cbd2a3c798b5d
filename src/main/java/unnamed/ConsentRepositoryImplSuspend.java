/*
 * Continuation for the suspending handleRecordResponse call. It holds the value it was resumed
 * with and a step counter, and resuming it re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConsentRepositoryImplSuspend extends ContinuationImpl {
    public Object result;
    public int label;
    final ConsentRepositoryImpl repository;

    public ConsentRepositoryImplSuspend(ConsentRepositoryImpl repo, Continuation cont) {
        super(cont);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, and passes null as the first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleRecordResponse(null, this);
    }
}
