package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class ConsentFetchSuspend extends ContinuationImpl {
    final BackupConsentRepository repository;
    Object value;
    Object state;
    kotlinx.coroutines.sync.Mutex result;
    int label;

    public ConsentFetchSuspend(BackupConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        Object o = repository.updateConsentState(null, this);
        return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Failures.box(o) : o;
    }
}
