/*
 * Resumption object for the suspending OptInSuspendBridgesKt.disableBackup call: invokeSuspend
 * records the value it resumes with, sets the sign bit of label, and calls back in with
 * repository, 0 and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int pendingFlags;
    final PropertyService repository;

    public RepositoryFetchContinuation(PropertyService propertyService, Continuation completion) {
        super(completion);
        this.repository = propertyService;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        label |= 0x80000000; // Integer.MIN_VALUE
        return OptInSuspendBridgesKt.disableBackup(repository, 0, this);
    }
}
