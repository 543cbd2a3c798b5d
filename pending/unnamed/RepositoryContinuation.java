package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Ref.ObjectRef lockState;
    public Ref.BooleanRef lockOwner;
    final BackupConsentManager repository;

    public RepositoryContinuation(BackupConsentManager repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.repository.importDeferredResource(null, this);
    }
}
