package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class ConsentCheckSuspend extends ContinuationImpl {
    final BackupConsentRepository repository;
    Object value;
    int label;

    public ConsentCheckSuspend(BackupConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        Object a = repository.saveConsentState(null, null, null, this);
        return a != CoroutineSingletons.COROUTINE_SUSPENDED ? Failures.box(a) : a;
    }
}
