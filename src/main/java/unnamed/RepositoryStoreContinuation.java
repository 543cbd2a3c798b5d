/*
 * Resumption object for the suspending OptInSuspendBridgesKt.enableBackup call: invokeSuspend
 * keeps the value it resumes with, sets the sign bit of label, and re-enters with repository, 0,
 * false and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryStoreContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public int count;
    final PropertyService repository;

    public RepositoryStoreContinuation(PropertyService propertyService, Continuation completion) {
        super(completion);
        this.repository = propertyService;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        label |= 0x80000000; // Integer.MIN_VALUE
        return OptInSuspendBridgesKt.enableBackup(repository, 0, false, this);
    }
}
